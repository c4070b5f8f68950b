/*
 * Adapts a per-document key function to an index lookup, and an index outside items throws.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import com.dorrodor.socuslugi.domain.models.CitizenAndDocument

class ItemKeyFunction(
    private val key: (CitizenAndDocument) -> Any,
    private val items: List<CitizenAndDocument>
) : (Int) -> Any {

    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
