/*
 * Wraps Glide for the bindings and the home lists. It offers either a plain load, or a load whose
 * error request fetches a second URL.
 */
package lorvilia.opencart.mobikul.alert

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Glide loads for the bindings; the placeholder/fallback is another image URL shown when the first fails. */
object ImageLoader {
    @JvmStatic fun loadImage(view: ImageView, url: String?) {
        // Glide.with(view) ties the request to the view's lifecycle.
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic fun loadImage(view: ImageView, url: String?, placeholder: String?) = loadImageWithFallback(view, url, placeholder)

    @JvmStatic fun loadBrandImage(view: ImageView, url: String?, placeholder: String?) = loadImageWithFallback(view, url, placeholder)

    @JvmStatic fun loadImageWithFallback(view: ImageView, url: String?, fallbackUrl: String?) {
        val request = Glide.with(view).load(url)
        (if (fallbackUrl.isNullOrEmpty()) request else request.error(Glide.with(view).load(fallbackUrl))).into(view)
    }
}
