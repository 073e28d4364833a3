/*
 * Wishlist response: a nullable list of WishlistItem, each holding id, name, image, prices, date,
 * ratings, counts and type, all as nullable strings defaulting to null.
 */
package lorvilia.opencart.mobikul.model.GetWishlist

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

class GetWishlist(var wishlist: List<WishlistItem>? = null) : HomeResponseBase() {
    class WishlistItem(var id: String? = null, var name: String? = null, var image: String? = null, var price: String? = null,
                       var minPrice: String? = null, var maxPrice: String? = null, var dateAdded: String? = null,
                       var ratings: String? = null, var ratingCount: String? = null, var reviewCount: String? = null,
                       var type: String? = null)
}
