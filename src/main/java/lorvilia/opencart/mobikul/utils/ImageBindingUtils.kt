/*
 * Two static binding adapters that pass url and placeholder unchanged to ImageLoader, so item and
 * product images load the same way.
 */
package lorvilia.opencart.mobikul.utils

import android.widget.ImageView
import lorvilia.opencart.mobikul.alert.ImageLoader

object ImageBindingUtils {
    @JvmStatic fun loadItemImage(view: ImageView, url: String?, placeholder: String?) = ImageLoader.loadImage(view, url, placeholder)
    @JvmStatic fun loadProductImage(view: ImageView, url: String?, placeholder: String?) = ImageLoader.loadImage(view, url, placeholder)
}
