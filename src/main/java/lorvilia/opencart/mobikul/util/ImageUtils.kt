/*
 * Paints a colour behind an ImageView, then lets ImageLoader load the picture into it.
 */
package lorvilia.opencart.mobikul.util

import android.graphics.Color
import android.widget.ImageView
import lorvilia.opencart.mobikul.alert.ImageLoader

object ImageUtils {
    /** Shows the image's dominant colour behind it while it loads. */
    @JvmStatic fun loadImage(view: ImageView, url: String?, dominantColor: String?) {
        // parseColor throws IllegalArgumentException on an unknown colour string; the view then
        // keeps its old background and the image still loads.
        try {
            if (!dominantColor.isNullOrEmpty()) view.setBackgroundColor(Color.parseColor(dominantColor))
        } catch (e: IllegalArgumentException) {
        }
        ImageLoader.loadImage(view, url)
    }
}
