package com.dorrodor.socuslugi.data.network.dto.act

import com.dorrodor.socuslugi.domain.models.act.ServiceResult
import ru.brivonix.common.toLocalDateTime
import ru.brivonix.common.toUUID

/**
 * Empty strings stand in for absent text fields.
 */
fun ServiceResultDTO.toServiceResult() = ServiceResult(
    id = id.toUUID(),
    date = date.toLocalDateTime(),
    name = name.orEmpty(),
    form = form.orEmpty(),
    measure = measure.orEmpty(),
    count = count,
    tariff = tariff.orEmpty(),
    sum = sum.orEmpty(),
    costs = costs.orEmpty(),
)
