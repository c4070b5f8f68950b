package com.dorrodor.socuslugi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.appointment.Appointment
import com.dorrodor.socuslugi.domain.models.appointment.AppointmentItem
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
interface AppointmentDao {
    /**
     * The return type is non-null, so a missing id throws instead of returning null.
     */
    @Query("SELECT * FROM appointment WHERE id = :id")
    fun getAppointmentById(id: UUID): Appointment

    /**
     * The sort is by the start of the interval, latest first. The Flow variant below uses the
     * same order so both readers see identical lists.
     */
    @Query("SELECT * FROM appointment_item ORDER BY interval_begin DESC")
    fun getAppointmentItems(): List<AppointmentItem>

    /**
     * The Flow emits again on every write to appointment_item, including clearItems.
     */
    @Query("SELECT * FROM appointment_item ORDER BY interval_begin DESC")
    fun getAppointmentItemsFlow(): Flow<List<AppointmentItem>>

    @Insert(entity = Appointment::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertAppointments(appointments: List<Appointment>)

    @Insert(entity = AppointmentItem::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertAppointmentItems(appointments: List<AppointmentItem>)

    @Query("DELETE FROM appointment WHERE id = :id")
    fun removeAppointmentById(id: UUID)

    @Query("DELETE FROM appointment_item WHERE id = :id")
    fun removeAppointmentItemById(id: UUID)

    @Query("DELETE FROM appointment_item")
    fun clearItems()
}
