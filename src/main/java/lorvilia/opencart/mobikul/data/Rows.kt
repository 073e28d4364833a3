package lorvilia.opencart.mobikul.data

/** A feature group of a product: its name and the feature names with their values. */
class FeatureData(val name: String?, val features: ArrayList<String>, val values: ArrayList<String>) :
    lorvilia.opencart.mobikul.model.FeatureData(name)

/** A wishlist row, shown through ThemeItemBinding (name, price, date added, rating, image). */
class WishlistRowItem(val id: String?, val name: String, val image: String?, val price: String, val minPrice: String?,
                      val maxPrice: String?, val dateAdded: String?, val ratings: String, val ratingCount: String?,
                      val reviewCount: String?, val type: String?) :
    lorvilia.opencart.mobikul.model.WishlistRowItem(subtitle = name, status = price, detail = dateAdded, thumbnailUrl = image, badge = ratings)

/** A subcategory tile of the single-column list. */
class CategoryItem(var name: String? = null, var image: String? = null, var dominantColor: String? = null)

/** A category row of the category tab. */
class ThemeCategoryItem(var name: String? = null)

/** A recent search word. */
class RecentSearch(var name: String? = null)
