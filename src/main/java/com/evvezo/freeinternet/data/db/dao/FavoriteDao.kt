/*
 * Room access to the favorites table: suspend calls to add or remove one row and to read all rows.
 */
package com.evvezo.freeinternet.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.evvezo.freeinternet.data.db.entities.Favorite

@Dao
interface FavoriteDao {
    /**
     * Room's default conflict strategy aborts, so inserting an existing id throws.
     */
    @Insert
    suspend fun insert(favorite: Favorite)

    @Delete
    suspend fun delete(favorite: Favorite)

    @Query("SELECT * FROM favorites")
    suspend fun getAll():List<Favorite>

}
