package ru.brivonix.common.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 *
 * @property id [UUID]
 * @property image [String]
 * @property url [String]
 * @property serviceId [UUID]
 */
@Entity(tableName = BannersContract.TABLE_NAME)
data class Banner(
    @PrimaryKey(autoGenerate = false) val id: UUID = UUID.randomUUID(),
    val image: String?,
    val url: String?,
    val serviceId: UUID?,
    val title: String?,
)
