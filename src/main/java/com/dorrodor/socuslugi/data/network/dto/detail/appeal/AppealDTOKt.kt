/*
 * Converts an AppealDTO into the domain Appeal, turning each null text field into an empty string
 * and each null list into an empty list.
 */
package com.dorrodor.socuslugi.data.network.dto.detail.appeal

import com.dorrodor.socuslugi.data.network.dto.toAttachment
import com.dorrodor.socuslugi.domain.models.detail.appeal.Appeal

fun AppealDTO.toAppeal() = Appeal(
    id=id,
    date=date,
    office=office?: "",
    status=status?: "",
    subject=subject?: "",
    text=text?: "",
    files=files?.map { it.toAttachment() } ?: emptyList(),
    answers=answers?.map { it.toAppealAnswer() } ?: emptyList(),
)
