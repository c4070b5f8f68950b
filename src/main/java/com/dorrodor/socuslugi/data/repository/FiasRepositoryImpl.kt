/*
 * Each loader wraps one FiasApi call in runNetworkOperation and turns the response body into a
 * Result. The list levels go countries, regions, then cities by region, streets by city, houses by
 * FIAS object and apartments by house. loadIndex and loadFullName take the ids gathered along that
 * chain. loadIndex turns a missing body into "", and loadFullName gives null for a missing body or
 * text. loadFullName also renames its arguments on the way out: aoLevel goes as cityId, flat as
 * apartmentId, postcode as index and fullName as additionalInfo.
 */
package com.dorrodor.socuslugi.data.repository

import com.dorrodor.socuslugi.data.network.api.FiasApi
import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import javax.inject.Inject
import retrofit2.Call
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.repositories.CTimestampRepository
import ru.brivonix.common.di.api_factories.DataApiFactory

/**
 * Address directory (FIAS) lookups for the address dialog: each level is asked for by the id
 * chosen at the level above. Nothing is cached.
 */
class FiasRepositoryImpl @Inject constructor(
    private val apiFactory: DataApiFactory,
    appRepository: AppRepository,
    timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {

    /**
     * A getter, not a stored field: every access asks the factory for the API again.
     */
    private val api get() = apiFactory.getApi<FiasApi>()

    // A null body gives an empty list
    private suspend fun loadList(call: () -> Call<List<AddressTypeDTO>>): Result<List<AddressTypeDTO>> =
        runNetworkOperation(
            call = call,
            onSuccess = { Result.success(it.body() ?: emptyList()) }
        )

    /**
     * The top levels need no parent id.
     */
    suspend fun loadCountries() = loadList { api.getCountries() }

    suspend fun loadRegions() = loadList { api.getRegions() }

    /**
     * The regionId is sent as given and is not checked here.
     */
    suspend fun loadCities(regionId: Int) = loadList { api.getCities(regionId) }

    suspend fun loadStreets(cityId: Int) = loadList { api.getStreets(cityId) }

    /**
     * Houses are asked for by fiasObjectId, the same id that loadIndex takes for a street or city.
     */
    suspend fun loadHouses(fiasObjectId: Int) = loadList { api.getHouses(fiasObjectId) }

    /**
     * fiasHouseId is also what loadIndex takes for a house's postal code.
     */
    suspend fun loadApartments(fiasHouseId: Int) = loadList { api.getApartments(fiasHouseId) }

    /**
     * The postal code of a house, or of the street/city when no house is given.
     */
    suspend fun loadIndex(fiasObjectId: Int?, fiasHouseId: Int?): Result<String> =
        runNetworkOperation(
            call = { api.getIndex(fiasObjectId, fiasHouseId) },
            onSuccess = { Result.success(it.body().orEmpty()) }
        )

    /**
     * The full address text as the directory writes it; the *ByText values stand in where no id
     * was chosen.
     */
    suspend fun loadFullName(
        countryId: Int?,
        postcode: String?,
        regionId: Int?,
        aoLevel: Int?,
        cityByText: String?,
        streetId: Int?,
        streetByText: String?,
        houseId: Int?,
        flat: Int?,
        fullName: String?,
    ): Result<String?> = runNetworkOperation(
        call = {
            api.getFullName(
                countryId = countryId,
                index = postcode,
                regionId = regionId,
                cityId = aoLevel,
                city = cityByText,
                streetId = streetId,
                street = streetByText,
                houseId = houseId,
                apartmentId = flat,
                additionalInfo = fullName,
            )
        },
        onSuccess = { Result.success(it.body()?.text) }
    )
}
