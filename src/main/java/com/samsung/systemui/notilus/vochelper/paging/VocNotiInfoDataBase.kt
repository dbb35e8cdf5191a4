package com.samsung.systemui.notilus.vochelper.paging

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

abstract class VocNotiInfoDataBase:RoomDatabase(){
    /**
     * Room generates this DAO's implementation.
     */
    abstract fun vocNotiInfoDao(): VocNotiInfoDao

    companion object{
        private const val DB_NAME = "VOC_NOTI_INFO.db"
        private var INSTANCE: VocNotiInfoDataBase? = null

        /** Lazily builds the single database instance. */
        @JvmStatic
        @Synchronized
        fun getVocNotiInfoDatabase(context: Context): VocNotiInfoDataBase? {
            if (INSTANCE == null) {
                INSTANCE =
                    Room.databaseBuilder(context, VocNotiInfoDataBase::class.java, DB_NAME).build()
            }
            return INSTANCE
        }

        @JvmStatic
        @Synchronized
        fun destroyInstance(){
            // Closes and drops the cached instance, so the next getVocNotiInfoDatabase call builds a
            // new instance.
            INSTANCE?.close()
            INSTANCE = null
        }
    }

}
