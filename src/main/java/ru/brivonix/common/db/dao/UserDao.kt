/*
 * Room DAO for the users table that reads every row as a list, upserts with replace on conflict,
 * or deletes all rows.
 */
package ru.brivonix.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.brivonix.common.domain.User

@Dao
interface UserDao {

    @Query("SELECT * FROM users")
    fun getUser(): List<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun fetch(users: List<User>)

    @Query("DELETE FROM users")
    fun clear()
}
