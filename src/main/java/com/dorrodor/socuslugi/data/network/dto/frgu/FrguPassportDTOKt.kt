/*
 * Turns the network passport into the domain FrguPassport, converting serviceId with toUUID and
 * replacing a null title with "" and null items with an empty list.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.dorrodor.socuslugi.domain.models.frgu.FrguPassport
import ru.brivonix.common.toUUID

public fun FrguPassportDTO.toFrguPasspor(): FrguPassport {
    return FrguPassport(
        id = id,
        serviceId = this.serviceId.toUUID(),
        title = title.orEmpty(),
        items = items?.map { it.toServiceInfoItem() }.orEmpty()
    )
}
