/*
 * Robolectric tests of the app's Room storage. They check that LocalDatabase keeps recently viewed
 * products and recent searches newest first, with one row per key. They also check that
 * MIGRATION_9_10 opens a version 9 file without losing its rows.
 */
package lorvilia.opencart.mobikul

import android.arch.persistence.room.Room
import lorvilia.opencart.mobikul.roomdatabase.AppDataBase
import lorvilia.opencart.mobikul.roomdatabase.LocalDatabase
import lorvilia.opencart.mobikul.roomdatabase.RecentSearchTable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun recentViewedAndSearchesAreNewestFirstWithoutRepeats() {
        // r1 is added twice. The first two ids can only be r1 then r2 if the second add moves r1
        // to the front instead of storing a second r1 row.
        listOf("r1", "r2", "r1").forEach { LocalDatabase.addRecentViewed(app, it, "name $it", null, "$1", null, "0") }
        assertEquals(listOf("r1", "r2"), LocalDatabase.getRecentViewedProducts(app)!!.map { it.productId }.take(2))
        listOf("lamp", "desk", "lamp").forEach { w -> LocalDatabase.insertRecentSearch(app, RecentSearchTable().apply { word = w }) }
        assertEquals(listOf("lamp", "desk"), LocalDatabase.getRecentSearches(app)!!.map { it.word }.take(2))
    }

    @Test
    fun migration9To10KeepsRows() {
        // The version 9 schema and one row are created by hand with the platform SQLite API,
        // before Room opens the same file.
        app.openOrCreateDatabase("v9.db", 0, null).use { db ->
            db.execSQL("CREATE TABLE recentViewed (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, productId TEXT, name TEXT, image TEXT, thumbnail TEXT, " +
                "description TEXT, price TEXT, specialPrice TEXT, rating TEXT, isWishlisted INTEGER, inStock INTEGER)")
            db.execSQL("CREATE TABLE recentSearch (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, word TEXT)")
            db.execSQL("INSERT INTO recentViewed (productId, name) VALUES ('40', 'iPhone')")
            // With version 9 stored, Room needs a migration path from 9 to its current version,
            // and MIGRATION_9_10 is the only one added.
            db.version = 9
        }
        val room = Room.databaseBuilder(app, AppDataBase::class.java, "v9.db").allowMainThreadQueries().addMigrations(AppDataBase.MIGRATION_9_10).build()
        // single() also fails if the migration dropped the row or duplicated it.
        assertEquals("iPhone", room.getDao().getRecentViewed().single().name)
        room.close()
    }
}
