/*
 * Thin helpers over the two DAOs from AppDataBase; every call runs its Room query directly on the
 * caller's thread.
 */
package lorvilia.opencart.mobikul.roomdatabase

import android.content.Context

/** Recently viewed products and recent searches, newest first. */
object LocalDatabase {
    private fun db(ctx: Context) = AppDataBase.getAppDataBaseInstance(ctx)

    fun getRecentViewed(ctx: Context): List<RecentViewedTable>? = db(ctx).getDao().getRecentViewed()
    fun getRecentViewedProducts(ctx: Context): List<RecentViewedTable>? = getRecentViewed(ctx)

    /** Records a viewed product (a product viewed again moves to the front). */
    fun addRecentViewed(ctx: Context, productId: String, name: String?, image: String?, price: String?, specialPrice: String?, rating: String?) {
        val row = RecentViewedTable()
        row.productId = productId
        row.name = name
        row.image = image
        // The one image URL fills both image and thumbnail.
        row.thumbnail = image
        row.price = price
        row.specialPrice = specialPrice
        row.rating = rating
        row.isWishlisted = false
        row.inStock = true
        // Deleting first and then inserting gives the product a new, higher id, so it sorts first
        // and appears only once.
        db(ctx).getDao().deleteRecentViewed(productId)
        db(ctx).getDao().insertRecentViewed(row)
    }

    fun getRecentSearches(ctx: Context): List<RecentSearchTable>? = db(ctx).getRecentSearchDao().getRecentSearches()

    fun insertRecentSearch(ctx: Context, row: RecentSearchTable) {
        // Same move-to-front as addRecentViewed, keyed by word; a null word deletes nothing.
        db(ctx).getRecentSearchDao().deleteRecentSearch(row.word)
        db(ctx).getRecentSearchDao().insertRecentSearch(row)
    }
}
