/*
 * Provides one process-wide Room database named "SC_DATABASE" and exposes its DAOs through
 * abstract getters that Room implements. The companion builds the database lazily on the first
 * request and hands the same instance to every later caller.
 */
package com.lorvofen.liaoba.room

import android.content.Context
import com.lorvofen.liaoba.common.base.BaseApplication
import app.elmevio.ElmeVioDao
import app.elmevio.ConversationDao
import app.elmevio.KeyValueStore
import app.elmevio.QuestionDao
import app.elmevio.UserRecentStatusDao
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class LocalDb : RoomDatabase() {
    abstract fun getGiftDao(): KeyValueStore

    abstract fun getMessageDao(): UserRecentStatusDao
    abstract fun getChatDao(): QuestionDao
    abstract fun getRoomDao(): ElmeVioDao
    abstract fun getAccountDao(): ConversationDao

    companion object LocalDbProvider {
        @Volatile
        private var instance: LocalDb? = null

        fun getDatabase(mContext: Context): LocalDb {
            // Double-checked locking: the @Volatile field is read without a lock first. Only when
            // it is null does the second check inside synchronized stop two threads from building
            // two databases.
            return instance ?: synchronized(this) {
                instance ?: createDatabase(mContext).also { instance = it }
            }
        }

        fun getDatabase(): LocalDb {
            return getDatabase(BaseApplication.applicationInstance)
        }

        private fun createDatabase(context: Context): LocalDb {
            val localDb = Room.databaseBuilder(context, LocalDb::class.java, "SC_DATABASE")
                .fallbackToDestructiveMigration()
                .build() as LocalDb
            return localDb
        }
    }
}
