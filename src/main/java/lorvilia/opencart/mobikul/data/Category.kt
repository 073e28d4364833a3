package lorvilia.opencart.mobikul.data

import android.content.Context

/** An order of the order list, shown through ClickableInfoBinding as a model.Category row. */
class Category(context: Context, val orderId: String, name: String?, status: String?, val dateAdded: String, val products: String,
               val total: String) : lorvilia.opencart.mobikul.model.Category(orderId, name, status, dateAdded, products, total)
