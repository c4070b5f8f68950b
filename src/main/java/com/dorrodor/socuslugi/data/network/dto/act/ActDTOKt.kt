/*
 * Maps an ActDTO to the domain Act: it parses the id to a UUID and the dates to date-times, turns
 * null optional strings into empty strings, and keeps a null month as null.
 */
package com.dorrodor.socuslugi.data.network.dto.act

import com.dorrodor.socuslugi.domain.models.act.Act
import ru.brivonix.common.toLocalDateTime
import ru.brivonix.common.toUUID

fun ActDTO.toAct() = Act(
    id = id.toUUID(),
    month = month?.toLocalDateTime(),
    sum = sum.orEmpty(),
    actDate = actDate.toLocalDateTime(),
    actNumber = actNumber.orEmpty(),
    contractDate = contractDate.toLocalDateTime(),
    contractNumber = contractNumber.orEmpty(),
)
