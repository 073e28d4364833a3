/*
 * Card models for product rows, similar products, recent searches and brand banners; ProductItem
 * adds read-only aliases over its own fields.
 */
package lorvilia.opencart.mobikul.model

/** A product card (recently viewed strip, "view more" lists). */
class ProductItem(var productId: String?, var name: String?, var image: String?, var description: String?,
                  var price: String?, var specialPrice: String?, var isWishList: Boolean?, var rating: String?,
                  var imagePlaceholder: String?, var addedToWishlist: Boolean?) {
    var discount: String? = null
    /**
     * special and formattedSpecial both return specialPrice unchanged, just as priceValue returns
     * price.
     */
    val special: String? get() = specialPrice
    val formattedSpecial: String? get() = specialPrice
    val priceValue: String? get() = price
    /**
     * Reads isWishList, not addedToWishlist; the two are separate fields.
     */
    val isInWishlist: Boolean? get() = isWishList
    /**
     * True only for a non-empty specialPrice: null or "" gives false.
     */
    val hasDiscount: Boolean get() = !specialPrice.isNullOrEmpty()
}

/** A product card of a similar-products row. */
class Product(var name: String? = null, var image: String? = null, var imagePlaceholder: String? = null, var price: String? = null,
              var discountPrice: String? = null, var discount: String? = null, var showBadge: Boolean? = null)

/** A recently viewed product, as the search screen lists it. */
class RecentSearchModel(var id: Int?, var name: String?, var image: String?, var price: String?, var rating: String?, var inStock: Boolean?)

/** A banner of the home page's brand row. */
class BannerSlide(var id: String, var title: String, var image: String, var link: String?)
