/*
 * Declares read-only properties for implementers: an integer level, a question id, a questionnaire
 * type and two integer sort orders.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.QuestionnaireTypeDTO

interface IQDTO {
    val level: Int
    val questionId: String
    val questionnaireType: QuestionnaireTypeDTO
    val rootSortOrder: Int
    val sortOrder: Int
}
