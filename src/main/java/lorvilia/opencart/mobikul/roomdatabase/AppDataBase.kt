/*
 * Provides the app's single Room database, which holds the recently viewed and recent search
 * tables and hands out its four DAOs. Callers get it through getAppDataBaseInstance, which builds
 * it once from the application context and then returns the same object. An upgrade from schema 9
 * runs an explicit migration, while other version gaps recreate the database.
 */
package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.migration.Migration
import android.content.Context
import lorvilia.opencart.mobikul.cartdataBase.AddToCartDao

/**
 * Version 10 must match the end version of MIGRATION_9_10 so that schema 9 installs keep their
 * rows.
 */
@android.arch.persistence.room.Database(entities = [RecentViewedTable::class, RecentSearchTable::class], version = 10, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {

    abstract fun getDao(): RoomDao
    abstract fun getHomeDao(): HomeDao
    abstract fun getAddToCartDao(): AddToCartDao
    abstract fun getRecentSearchDao(): RecentSearchDao

    companion object {

        /**
         * Cached singleton, null until the first getAppDataBaseInstance call builds it.
         */
        private var instance: AppDataBase? = null

        // Adds the dominant colour column to recently viewed items (schema 9 -> 10)
        @JvmField
        val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE recentViewed ADD domiantColor TEXT")
            }
        }

        fun getAppDataBaseInstance(mContext: Context): AppDataBase {
            if (instance == null) {
                synchronized(AppDataBase::class) {
                    // The application context keeps the cached instance from holding an Activity.
                    // allowMainThreadQueries lets DAO calls run on the UI thread.
                    // fallbackToDestructiveMigration drops and recreates the tables whenever no
                    // migration covers the upgrade, for example from version 8.
                    instance = Room.databaseBuilder(mContext.applicationContext, AppDataBase::class.java, "roomDataBase")
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_9_10)
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }
            return instance!!
        }
    }
}
