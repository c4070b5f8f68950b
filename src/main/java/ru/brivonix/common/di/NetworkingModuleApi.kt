/*
 * Creates a Retrofit instance aimed at the region URL from BuildEsiaInfo and turns it into the
 * RegionApi and GeoApi service proxies. Neither provider is scoped, so each injection builds a new
 * Retrofit.
 */
package ru.brivonix.common.di

import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.brivonix.common.data.network.api.GeoApi
import ru.brivonix.common.data.network.api.RegionApi
import ru.brivonix.common.domain.BuildEsiaInfo

@Module
object NetworkingModuleApi {

    @RegionRetrofit
    @Provides
    fun provideRegionRetrofit(okHttpClient: OkHttpClient, buildAppInfo: BuildEsiaInfo): Retrofit {
        // baseUrl throws IllegalArgumentException for a malformed or empty regionUrl.
        // MoshiConverterFactory.create() builds its own default Moshi, not the one configured in
        // NetworkingModuleBase.
        return Retrofit.Builder()
            .baseUrl(buildAppInfo.regionUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun providesRegionApi(
        @RegionRetrofit retrofit: Retrofit,
    ): RegionApi {
        return retrofit.create(RegionApi::class.java)
    }

    @Provides
    fun providesRuStoreGeoApi(
        @RegionRetrofit retrofit: Retrofit,
    ): GeoApi {
        return retrofit.create(GeoApi::class.java)
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RegionRetrofit
}
