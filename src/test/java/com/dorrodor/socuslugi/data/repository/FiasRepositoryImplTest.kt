/*
 * Walks FiasRepositoryImpl's address lookups level by level against the StubServer, from regions
 * down to houses. At each level it takes the first item and passes that item's id to the next
 * lookup. It then asks for the postcode of the chosen street and house and for the full address
 * text built from those ids.
 */
package com.dorrodor.socuslugi.data.repository

import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiasRepositoryImplTest {
    private val f = RepositoryFixture()
    private val repository = FiasRepositoryImpl(f.apiFactory, f.appRepository, f.timestamps)

    @After
    fun close() = f.close()

    @Test
    fun lookupsChainFromCountryToHouseAndNameTheAddress() = runBlocking {
        assertTrue(repository.loadCountries().getOrThrow().any { it.id == AddressTypeDTO.RUSSIA_ID })
        // each level is asked for by the id chosen at the level above
        val region = repository.loadRegions().getOrThrow().first()
        // Ids are nullable, so !! asserts that each chosen level has one. first() asserts that
        // each level returns at least one item.
        val city = repository.loadCities(region.id!!).getOrThrow().first()
        val street = repository.loadStreets(city.id!!).getOrThrow().first()
        val house = repository.loadHouses(street.id!!).getOrThrow().first()
        // The postcode is looked up by street and house and must be six characters long.
        val index = repository.loadIndex(street.id, house.id).getOrThrow()
        assertEquals(6, index.length)

        // Only ids are given; the text and flat fields are null. So the name must be assembled
        // from the chosen levels.
        val name = repository.loadFullName(
            countryId = AddressTypeDTO.RUSSIA_ID, postcode = index, regionId = region.id, aoLevel = city.id,
            cityByText = null, streetId = street.id, streetByText = null, houseId = house.id, flat = null, fullName = null,
        ).getOrThrow()
        // The expected text is the postcode, region, city and street, followed by the house
        // prefixed with "д. ", all joined by commas.
        assertEquals(listOf(index, region.text, city.text, street.text, "д. ${house.text}").joinToString(", "), name)
    }
}
