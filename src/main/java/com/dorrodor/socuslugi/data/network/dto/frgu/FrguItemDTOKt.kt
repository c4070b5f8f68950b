/*
 * Maps the DTO tree to the domain FrguItem recursively, replacing null attrs, props or items lists
 * with empty lists.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.dorrodor.socuslugi.domain.models.frgu.FrguItem

fun FrguItemDTO.toServiceInfoItem(): FrguItem {
    return FrguItem(
        name = name,
        text = text,
        attrs = attrs?.map { it.toAttr() } ?: listOf(),
        isAttrsNumbered = isAttrsNumbered,
        props = props?.map { it.toProp() } ?: listOf(),
        items = items?.map { it.toServiceInfoItem() } ?: listOf()
    )
}
