/*
 * Data for one row of a document list, its type derived from two flags.
 */
package com.dorrodor.socuslugi.domain.models

data class DocRubricWithCitizenDocument(
    val id: Int,

    val name: String,

    val docType: CitizenAndDocument? = null,

    val isTitle: Boolean = false,

    val isLast: Boolean = false
) {
    val type: Int
        get() = when {
            // isTitle is checked first, so a row with both flags set is TITLE.
            isTitle -> TITLE
            isLast -> DIVIDER
            else -> DOCUMENT
        }

    companion object {
        const val TITLE = 0
        const val DOCUMENT = 1
        const val DIVIDER = 2
    }
}
