package com.dorrodor.socuslugi.ui.apply.add_citizen

// Default content type of a list item: always null
object DefaultItemKey : (Any?) -> Any? {
    /**
     * Returning null gives every item one shared, unspecified content type.
     */
    override fun invoke(p1: Any?): Any? = null
}
