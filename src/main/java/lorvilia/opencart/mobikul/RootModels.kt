/*
 * Holds the data classes that screens and bindings share. Apart from Product.hasBadge they carry
 * no logic. Most fields are nullable vars with defaults, so an object can be created empty and
 * filled field by field.
 */
package lorvilia.opencart.mobikul

/** A section header of the search screen. */
class ChildItem(val name: String)

/** The customer's return requests as the return list shows them. */
class ReturnModel {
    /**
     * All five fields are non-null strings, so a return item cannot be built with a field missing.
     */
    class ReturnItem(val returnId: String, val orderId: String, val productName: String, val reason: String, val status: String)
}

/** The answer to a session refresh: code 0 on success, the customer id, a new token and cart id. */
class ApiResponse(var code: Int? = null, var loggedIn: Int? = null, var id: String? = null, var token: String? = null,
                  var cartId: String? = null)

/** A downloadable product of the customer's orders; link is the file's URL. */
class DownloadableProductInfo(val orderId: String, val date: String, val name: String, val size: String, val mimeType: String,
                              val link: String)

/** A product card of the category and search lists. */
class Product(var productId: String? = null, var name: String? = null, var description: String? = null, var image: String? = null,
              var fallbackImage: String? = null, var price: String? = null, var specialPrice: String? = null,
              var badge: String? = null, var rating: Int = 0, var isInWishlist: Boolean? = null) {
    /**
     * Both null and an empty string count as no badge.
     */
    fun hasBadge(): Boolean = !badge.isNullOrEmpty()
}

/** The home binding's banner variable; the binding only stores it. */
class BannerData

/** The product card binding's view-model variable; the binding only stores it. */
class ProductViewModel
