/*
 * Copies the nullable name and value into the domain Prop without change.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.dorrodor.socuslugi.domain.models.frgu.Prop

public fun PropDTO.toProp(): Prop {
    return Prop(
        name = name,
        value = value
    )
}
