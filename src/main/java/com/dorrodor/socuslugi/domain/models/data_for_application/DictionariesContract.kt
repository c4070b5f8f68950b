/*
 * Holds the table name used for stored dictionary bundles.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

object DictionariesContract {
    const val TABLE_NAME = "dictionaries"
}
