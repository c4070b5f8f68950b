/*
 * Fetches the question list from a relative path that lacks the mobile/api/v2 prefix.
 */
package com.dorrodor.socuslugi.data.network.api

import com.dorrodor.socuslugi.domain.models.Question
import retrofit2.Call
import retrofit2.http.GET

interface QuestionApi {
    @GET("questions")
    fun getQuestions(): Call<List<Question>>
}
