/*
 * Room access to the payments table, keyed by the integer tempId rather than a UUID. It offers
 * batch insert that replaces clashing rows, delete by tempId, and single lookup.
 */
package com.dorrodor.socuslugi.data.db.dao.detail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.detail.payment.Payment

@Dao
interface PaymentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Payment>)

    /**
     * Deleting a tempId that has no row changes nothing and raises no error.
     */
    @Query("DELETE FROM payments WHERE tempId=:tempId")
    fun removeById(tempId: Int)

    @Query("SELECT * FROM payments WHERE tempId=:tempId")
    fun getPaymentById(tempId: Int): Payment
}
