/*
 * Holds three required string ids and a non-null list of result entries, read and written by
 * QuestionnaireDTOJsonAdapter.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireDTO (
    val typeId:String,
    val serviceTypeId:String,
    val citizenId:String,
    val results: List<QuestionnaireResultDTO>
)
