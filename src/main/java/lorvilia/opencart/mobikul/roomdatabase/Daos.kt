/*
 * Room DAOs for the history tables. Both reads return the newest row first by descending generated
 * id, and the delete-by-value queries let LocalDatabase drop an older copy before inserting, which
 * moves an entry to the front.
 */
package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query

@Dao
interface RoomDao {
    @Query("SELECT * FROM recentViewed ORDER BY id DESC")
    fun getRecentViewed(): List<RecentViewedTable>

    /**
     * A null argument matches no row, because NULL = NULL is not true in SQL.
     */
    @Query("DELETE FROM recentViewed WHERE productId = :productId")
    fun deleteRecentViewed(productId: String?)

    @Insert
    fun insertRecentViewed(row: RecentViewedTable)
}

@Dao
interface RecentSearchDao {
    @Query("SELECT * FROM recentSearch ORDER BY id DESC")
    fun getRecentSearches(): List<RecentSearchTable>

    @Query("DELETE FROM recentSearch WHERE word = :word")
    fun deleteRecentSearch(word: String?)

    @Insert
    fun insertRecentSearch(row: RecentSearchTable)
}

/** Home page queries: none are made yet (the home page is cached by DatabaseQueryHelper). */
@Dao
interface HomeDao
