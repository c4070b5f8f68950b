/*
 * Holds the table name used for stored department records.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

object DepartmentContract {
    const val TABLE_NAME = "departments"
}
