/*
 * Room entity for one recent search, keyed by a generated id.
 */
package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/** A search the customer ran; the newest row has the highest id. */
@Entity(tableName = "recentSearch")
class RecentSearchTable {
    /**
     * Left at 0 so that Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int = 0
    @JvmField var word: String? = null
}
