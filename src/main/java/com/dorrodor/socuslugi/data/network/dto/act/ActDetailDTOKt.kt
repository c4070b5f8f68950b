/*
 * Maps an ActDetailDTO to the domain ActDetail, converting each service result and replacing a
 * null provider or list with an empty value.
 */
package com.dorrodor.socuslugi.data.network.dto.act

import com.dorrodor.socuslugi.domain.models.act.ActDetail
import ru.brivonix.common.toUUID

fun ActDetailDTO.toActDetail() = ActDetail(
    id = id.toUUID(),
    provider = provider.orEmpty(),
    serviceResults = serviceResults?.map { it.toServiceResult() }.orEmpty()
)
