/*
 * Request body for an application: a required date, department, service type and citizen list,
 * plus optional fields whose defaults let the JSON adapter leave them out.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.CitizenDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.DelegateDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TransferDetailDTO
import com.squareup.moshi.JsonClass

/**
 * ApplicationDTOJsonAdapter tracks the defaults on the last eight parameters with its bit mask.
 */
@JsonClass(generateAdapter = true)
data class ApplicationDTO(
    val date: String,
    val departmentId: String,
    val serviceTypeId: String,
    val citizens: List<CitizenDTO>,
    val transferDetail: TransferDetailDTO? = null,
    val number: String? = null,
    val isClarification: Boolean = false,
    val parentId: String? = null,
    val id: String? = null,
    val documents: List<DocumentDTO>? = null,
    val questionnaires: List<QuestionnaireDTO>? = null,
    val delegate: DelegateDTO? = null
)
