/*
 * A return-requests response whose list and row fields are private with getters only, so callers
 * can read them but not assign them.
 */
package lorvilia.opencart.mobikul.model.OrderReturnModel

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** The customer's return requests. Callers use getError()/getData() and ReturnDatum's getters. */
class OrderReturnResponse : HomeResponseBase() {
    private var data: List<ReturnDatum>? = null

    fun getData(): List<ReturnDatum>? = data
}

/**
 * Each row's five values stay null until something fills the private fields.
 */
class ReturnDatum {
    private var returnId: String? = null
    private var orderId: String? = null
    private var productName: String? = null
    private var reason: String? = null
    private var status: String? = null

    fun getReturnId(): String? = returnId
    fun getOrderId(): String? = orderId
    fun getProductName(): String? = productName
    fun getReason(): String? = reason
    fun getStatus(): String? = status
}
