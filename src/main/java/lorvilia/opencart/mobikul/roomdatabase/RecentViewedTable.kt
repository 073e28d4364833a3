/*
 * Room entity holding a snapshot of a viewed product's display fields, so the list shows them as
 * they were when the product was opened.
 */
package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/** A product the customer opened; the newest row has the highest id. */
@Entity(tableName = "recentViewed")
class RecentViewedTable {
    /**
     * Left at 0 so that Room assigns ids in insert order, which the newest-first query relies on.
     */
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int = 0
    @JvmField var productId: String? = null
    @JvmField var name: String? = null
    @JvmField var image: String? = null
    @JvmField var thumbnail: String? = null
    @JvmField var description: String? = null
    @JvmField var price: String? = null
    @JvmField var specialPrice: String? = null
    @JvmField var rating: String? = null
    @JvmField var isWishlisted: Boolean? = null
    @JvmField var inStock: Boolean? = null
    @JvmField var domiantColor: String? = null
}
