/*
 * Holds one question and its answer; Moshi generates its JSON adapter.
 */
package com.dorrodor.socuslugi.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question(
    val id: Int,
    val questionText: String,
    val answerText: String
)
