/*
 * Groups a questionnaire result item with its optional CitizenAndDocument list, which defaults to
 * null.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import com.dorrodor.socuslugi.domain.models.CitizenAndDocument

data class QuestionnaireResult_(
    val result: QuestionnaireResultItem,
    val documents: List<CitizenAndDocument>? = null
)
