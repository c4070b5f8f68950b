/*
 * Retrofit calls for a news list and for a single news item, both under a caller-supplied path
 * prefix.
 */
package ru.brivonix.common.data.network.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

import ru.brivonix.common.data.network.dto.news.NewsDTO
import ru.brivonix.common.data.network.dto.news.NewsDetailDTO

interface NewsApi {

    @GET("{path}/news")
    fun getNews(
        @Path("path", encoded = true) path: String
    ): Call<List<NewsDTO>>

    /**
     * Both path and id are inserted unencoded, so an id containing slashes or reserved characters
     * changes the request path.
     */
    @GET("{path}/news/{id}")
    fun getNewsDetail(
        @Path("path", encoded = true) path: String,
        @Path("id", encoded = true) id: String
    ): Call<NewsDetailDTO>
}
