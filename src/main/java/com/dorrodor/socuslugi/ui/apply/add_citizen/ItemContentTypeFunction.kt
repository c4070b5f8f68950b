/*
 * Adapts a per-document content-type function to the index-based form a lazy list asks for.
 */
package com.dorrodor.socuslugi.ui.apply.add_citizen

import com.dorrodor.socuslugi.domain.models.CitizenAndDocument

class ItemContentTypeFunction(
    private val contentType: (CitizenAndDocument) -> Any?,
    private val items: List<CitizenAndDocument>
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
