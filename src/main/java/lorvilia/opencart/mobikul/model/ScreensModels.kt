/*
 * Immutable response and row classes for the screens' endpoints. Unlike the HomeResponseBase
 * subclasses, each response declares its own error and message, so isError does not apply to them.
 * AddressInfo alone is mutable and has empty-string defaults.
 */
package lorvilia.opencart.mobikul.model

import lorvilia.opencart.mobikul.Product

// CartTotal (the totals rows) is in Models.kt.
// Responses of the screens' endpoints (ApiInterface); `error` 1 means the request failed.

class LoginResponse(val error: Int?, val message: String?, val token: String?, val customerId: String?,
                    val name: String?, val email: String?, val cartCount: Int?)

/**
 * products uses the Product imported from the mobikul package, because an explicit import wins
 * over model.Product in this package.
 */
class ProductListResponse(val error: Int?, val message: String?, val products: List<Product>?, val total: Int?)

/**
 * Prices, quantity and total are kept as strings.
 */
class CartItem(val key: String?, val productId: String?, val name: String?, val image: String?, val price: String?,
               val quantity: String?, val total: String?)

class CartResponse(val error: Int?, val message: String?, val items: List<CartItem>?, val totals: List<CartTotal>?,
                   val cartCount: Int?, val coupon: String?, val voucher: String?)

/**
 * GuestCheckoutHandler fills the first ten parameters by position, with form.zip ending up in
 * postcode. All of them are Strings, so reordering them would swap values without a compile error.
 * addressId, error and message keep their defaults there.
 */
class AddressInfo(var firstname: String = "", var lastname: String = "", var email: String = "", var telephone: String = "",
                  var fax: String = "", var company: String = "", var address1: String = "", var address2: String = "",
                  var city: String = "", var postcode: String = "", var addressId: String? = null,
                  var error: Int? = null, var message: String? = null)

class PaymentMethod(val code: String?, val title: String?)

class PaymentMethodResponse(val error: Int?, val message: String?, val methods: List<PaymentMethod>?)

class OrderResponse(val error: Int?, val message: String?, val orderId: String?)

/**
 * totals reuses CartTotal rows, and products reuses OrderItem from Models.kt.
 */
class OrderInfoResponse(val error: Int?, val message: String?, val dateAdded: String?, val orderStatus: String?, val products: List<OrderItem>?,
                        val totals: List<CartTotal>?, val address: String?, val shippingMethod: String?, val paymentMethod: String?)

class NotificationItem(val id: String?, val title: String?, val content: String?, val image: String?, val date: String?)

class NotificationResponse(val error: Int?, val message: String?, val notifications: List<NotificationItem>?)

class AccountInfo(val error: Int?, val message: String?, val firstname: String?, val lastname: String?, val email: String?, val telephone: String?)

/** Reward points or transactions of the customer: one row each, and their sum. */
class AccountRow(val date: String?, val description: String?, val amount: String?)

class AccountRows(val error: Int?, val message: String?, val rows: List<AccountRow>?, val total: String?)
