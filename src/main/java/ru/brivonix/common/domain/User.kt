/*
 * Stores a user profile as one Room row whose id defaults to a shared constant, so saves using the
 * default id target the same row.
 */
package ru.brivonix.common.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import java.util.UUID
import ru.brivonix.common.getShortName

@Entity(tableName = UserContract.TABLE_NAME)
data class User(
    @PrimaryKey val id: Long = UserContract.ALWAYS_SINGLE_ID,
    val sub: UUID,
    val iss: String?,
    val aud: String?,
    val region: String?,
    val familyName: String?,
    val givenName: String?,
    val middleName: String?,
    val birthdate: LocalDateTime?,
    val snils: String?,
    val email: String?,
    val phoneNumber: List<String>?
) {
    /**
     * Recomputed from the three name parts on each read; with no backing field, Room does not
     * store it as a column.
     */
    val name: String
        get() = getShortName(familyName, givenName, middleName)
}
