/*
 * Holds the constant table name used for frgu data.
 */
package com.dorrodor.socuslugi.domain.models.frgu

object FrguContract
{
    const val TABLE_NAME = "frgu"
}
