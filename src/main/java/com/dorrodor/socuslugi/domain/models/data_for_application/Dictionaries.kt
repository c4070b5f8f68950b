/*
 * Bundles the lookup lists for relationship, citizenship, gender, passport, country, document,
 * questionnaire and transfer types; any list may be null.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireType

data class Dictionaries(
    val id: Long = 0L,
    val relationshipTypes: List<TypeDTO>?,
    val citizenshipTypes: List<TypeDTO>?,
    val genderTypes: List<TypeDTO>?,
    val passportTypes: List<TypeDTO>?,
    val countryTypes: List<AddressTypeDTO>?,
    val documentTypes: List<DocumentType>?,
    val questionnaireTypes: List<QuestionnaireType>?,
    val transferMethods: List<TypeDTO>?,
)
