/*
 * Formats a Passport as one comma-separated line: type, series and number, then issue date, issuer
 * code, issuer and expiry date, each skipped when null.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import ru.brivonix.common.toddMMYYYY

fun Passport.parsePassport(): String {
    val issueDate = issueDate?.toddMMYYYY()
    val expireDate = expireDate?.toddMMYYYY()
    // Example: type name "P", series "12", number "34", code "111" and all other fields null give
    // "P, 12 34, код подразделения 111".
    val result = with(StringBuilder()) {
        // Series and number are only shown together with the document type name
        type?.name?.let {
            append("$it, ")
            append("${series ?: ""} ")
            append("${number ?: ""}")
        }
        if (issueDate != null) {
            append(", выдан $issueDate")
        }
        if (this@parsePassport.issuerCode != null) {
            append(", код подразделения ${this@parsePassport.issuerCode}")
        }
        if (this@parsePassport.issuer != null) {
            append(", ${this@parsePassport.issuer}")
        }
        return@with toString()
    }
    return if (expireDate != null) "$result, $expireDate".trim() else result
}
