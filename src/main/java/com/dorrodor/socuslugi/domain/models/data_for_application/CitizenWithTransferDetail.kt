/*
 * Pairs a citizen with one transfer detail and renders it as text: a plain summary from toString,
 * and a fuller annotated line with an optional red warning from getInfo.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

data class CitizenWithTransferDetail (
    val citizen: Citizen,
    val td: TransferDetailWithCoAndAccount
) {
    override fun toString(): String {
        return buildString {
            append(citizen.toString())
            // The method name is added only when present, so a missing one leaves no trailing
            // comma.
            td.td.method?.name?.let { append(", ${td.td.method?.name}") }
        }
    }

    /**
     * Joins the citizen text with method, organization name, account number and address, each
     * prefixed by ", " and skipped when null.
     */
    fun getInfo() = buildAnnotatedString {
        append(
            buildString {
                append(citizen.toString())
                td.td.method?.name?.let { append(", ${td.td.method?.name}") }
                td.creditOrganization?.name?.let { append(", ${td.creditOrganization?.name}") }
                td.account?.number?.let { append(", ${td.account?.number}") }
                td.td.address?.fullAddress?.let { append(", ${td.td.address?.fullAddress}") }
            }
        )

        // An invalid detail adds a red warning two lines below the summary.
        if (!td.isValid) {
            append(
                AnnotatedString(
                    "\n\nВыбранный реквизит невалиден. Добавьте новый реквизит.",
                    SpanStyle(Color.Red)
                )
            )
        }
    }
}
