/*
 * Room database whose only table holds Favorite rows, reached through one lazily built instance
 * shared by the whole process.
 */
package com.evvezo.freeinternet.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evvezo.freeinternet.data.db.dao.FavoriteDao
import com.evvezo.freeinternet.data.db.entities.Favorite

@Database(entities = [Favorite::class], version = 1)
abstract class FreeInternetDatabase : RoomDatabase() {

    companion object{
        @Volatile
        private var INSTANCE:FreeInternetDatabase? = null

        fun getDatabase(context: Context):FreeInternetDatabase{
            // Double-checked locking: the unlocked read skips synchronization once the database
            // exists, and the repeated check inside the lock stops two threads that both saw null
            // from each building a database; @Volatile makes the stored instance visible to other
            // threads.
            return INSTANCE ?: kotlin.run {
                synchronized(this) {
                    INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        FreeInternetDatabase::class.java,
                        "internet_database"
                    ).build()
                        .also { INSTANCE = it }
                }
            }
        }
    }
        abstract fun favoriteDao():FavoriteDao
}
