/*
 * Binds product-row and gallery clicks. Removing forwards the product id to the owner's onRemove
 * callback, and tapping opens ViewProductSimple with the id and name.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.model.product.ProductDetail
import lorvilia.opencart.mobikul.model.ImageItem2

/** A product row (ThemeItemBinding2: remove, open) or an image of a gallery (ImageItemBinding). */
class ItemHandler(val context: Context, val onRemove: (String) -> Unit = {}) {
    // A null item or productId does nothing; onRemove defaults to a no-op.
    fun onRemoveClick(v: View, item: ProductDetail?) = item?.productId?.let(onRemove)
    fun onImageClick(v: View, item: ProductDetail?) = item?.productId?.let {
        context.startActivity(Intent(context, ViewProductSimple::class.java).putExtra("idOfProduct", it).putExtra("nameOfProduct", item.name))
    }
    fun onItemClick(item: ImageItem2?) {}
}
