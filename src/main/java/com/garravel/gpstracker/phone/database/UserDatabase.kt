package com.garravel.gpstracker.phone.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import tracking.db.UserTrackedDao
import tracking.db.UserTrackingDao

abstract class UserDatabase : RoomDatabase() {


    abstract fun userDao(): UserTrackedDao
    abstract fun locationDao(): UserTrackingDao

    companion object {
        @Volatile
        private var INSTANCE: UserDatabase? = null

        fun getInstance(context: Context): UserDatabase? {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        val builder = Room
                            .databaseBuilder(
                                context,
                                UserDatabase::class.java,
                                "UserTracker.db"
                            )
                        builder.allowMainThreadQueries()
                        INSTANCE = builder.build()
                    }
                }
            }
            // Never null once this method has run, despite the nullable return type.
            return INSTANCE
        }
    }
}
