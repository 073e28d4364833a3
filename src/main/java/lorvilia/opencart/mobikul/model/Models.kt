/*
 * Defines plain mutable row classes for list bindings, almost all with nullable properties
 * defaulting to null, so a row can be built with only the fields a screen fills.
 */
package lorvilia.opencart.mobikul.model

/** Row models of the list bindings; each carries what its binding shows. */
class AddressModel2(var addressId: String? = null, var address: String? = null)

/**
 * One totals row, a label and its price text, reused by CartResponse and OrderInfoResponse.
 */
class CartTotal(var title: String? = null, var price: String? = null)

/** An information row: an order in the order list, or a product's info table (brand, model, categories, tags). */
open class Category(var title: String? = null, var subtitle: String? = null, var value: String? = null, var detail: String? = null,
                    var extra: String? = null, var footer: String? = null) {
    /**
     * Set outside the constructor, these hold the product-info variant's values.
     */
    var name: String? = null
    var brand: String? = null
    var model: String? = null
    var categoryName: String? = null
    var childrenValue: String? = null
    var tags: String? = null
}

/**
 * Distinct from the home package's CategoryItem; HomeClickHandler builds one from each home
 * category's id and name for a drawer row.
 */
class CategoryItem(var id: String? = null, var name: String? = null)

class CurrencyOption(var title: String? = null, var symbolLeft: String? = null, var rightSymbol: String? = null, var model: String? = null)

open class FeatureData(var title: String?)

class ImageItem(var image: String? = null)

/**
 * The type that ItemHandler.onItemClick receives for a gallery image.
 */
class ImageItem2(var image: String? = null, var imagePlaceholder: String? = null)

class LanguageItem(var code: String? = null, var name: String? = null, var title: String? = null, var selectedCode: String? = null)

class OrderItem(var orderId: String? = null, var name: String? = null, var quantity: String? = null, var orderInfo: String? = null,
                var discount: String? = null, var status: String? = null, var productId: String? = null)

class ProductOption(var productOptionValueName: String? = null, var optionPrice: String? = null, var optionImage: String? = null,
                    var model: String? = null)

/**
 * Has no members of its own; it only namespaces ReturnItem.
 */
class ReturnRequest {
    class ReturnItem(var orderId: String? = null, var name: String? = null, var productName: String? = null, var price: String? = null,
                     var quantity: String? = null, var reason: String? = null, var date: String? = null, var selectedDate: String? = null)
}

/** A wishlist row as ThemeItemBinding shows it. */
open class WishlistRowItem(var label: String? = null, var subtitle: String? = null, var detail: String? = null,
                           var thumbnailUrl: String? = null, var placeholder: String? = null, var specialValue: String? = null,
                           var badge: String? = null, var status: String? = null) {
    /**
     * False for a null or empty thumbnailUrl: "" gives false, "a.jpg" gives true.
     */
    val imageVisible: Boolean get() = !thumbnailUrl.isNullOrEmpty()
}
