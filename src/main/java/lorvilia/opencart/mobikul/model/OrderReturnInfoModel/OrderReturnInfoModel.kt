package lorvilia.opencart.mobikul.model.OrderReturnInfoModel

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** One return request in full. */
class OrderReturnInfoModel(var returnId: String? = null, var orderId: String? = null, var dateAdded: String? = null,
                           var orderDate: String? = null, var productName: String? = null, var model: String? = null,
                           var quantity: String? = null, var reason: String? = null, var opened: String? = null,
                           var comment: String? = null) : HomeResponseBase()
