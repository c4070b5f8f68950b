/*
 * Converts the network AttrDTO into the domain Attr, copying its name.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.dorrodor.socuslugi.domain.models.frgu.Attr

fun AttrDTO.toAttr(): Attr {
    return Attr(
        name = name
    )
}
