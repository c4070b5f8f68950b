/*
 * Parses a JSON array of two banners with Moshi's adapter for List<BannerDTO> and maps each one
 * through toBanner. It checks that a serviceId string becomes the same UUID and that a missing
 * serviceId becomes null. An unknown field (extra) must not stop the parse, since a failure would
 * reach the !! as null or throw.
 */
package ru.brivonix.common.data.network.dto

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerDTOTest {

    /**
     * No KotlinJsonAdapterFactory is added to the builder, so BannerDTO's adapter has to come from
     * Moshi's generated code.
     */
    private val adapter = Moshi.Builder().build()
        .adapter<List<BannerDTO>>(Types.newParameterizedType(List::class.java, BannerDTO::class.java))

    @Test
    fun bannersParseThroughTheGeneratedAdapterAndMapToBanners() {
        val id = UUID.randomUUID()
        val banners = adapter.fromJson(
            """[{"image":"http://h/b.png","url":null,"serviceId":"$id","title":"Выплаты"},
                {"image":null,"url":"http://h/n","title":"Новости","extra":1}]"""
        )!!.map { it.toBanner() }

        assertEquals(id, banners[0].serviceId)
        assertEquals("Выплаты", banners[0].title)
        assertNull(banners[1].serviceId)
        assertEquals("http://h/n", banners[1].url)
    }
}
