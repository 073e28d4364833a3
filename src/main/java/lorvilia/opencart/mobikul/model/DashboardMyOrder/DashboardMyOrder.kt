/*
 * Orders response: orders is nullable, while totalOrders is a non-null string that defaults to "0"
 * when built through the constructor.
 */
package lorvilia.opencart.mobikul.model.DashboardMyOrder

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** One page of the customer's orders; totalOrders counts them all. */
class DashboardMyOrder(var orders: List<Order>? = null, var totalOrders: String = "0") : HomeResponseBase() {
    class Order(var orderId: String? = null, var name: String? = null, var status: String? = null,
                var dateAdded: String? = null, var products: String? = null, var total: String? = null)
}
