/*
 * Document record with all-string fields and a list of FioDTO network objects.
 */
package com.dorrodor.socuslugi.domain.models

import com.dorrodor.socuslugi.data.network.dto.documents.FioDTO

data class LargeFamilyDocument(
    val id: String,

    val type: String,

    val number: String,

    val date: String,

    val fio: List<FioDTO>
)
