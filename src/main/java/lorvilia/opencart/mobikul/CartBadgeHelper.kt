/*
 * Puts a count badge on a layer-list icon. setBadgeCount reuses or creates the badge drawable in
 * the ic_badge layer, stores the count and invalidates the icon. CartBadgeUpdater only forwards to
 * it.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import com.busdriver.andriod.R

/** Draws a count on the badge layer (id ic_badge) of a menu icon's layer-list. */
object CartBadgeHelper {
    fun setBadgeCount(context: Context, icon: LayerDrawable, count: String?) {
        // A layer that is not already a BadgeDrawable is replaced by a new one. A null count
        // becomes "0", which draws nothing.
        val badge = icon.findDrawableByLayerId(R.id.ic_badge) as? BadgeDrawable ?: BadgeDrawable(context)
        badge.count = count ?: "0"
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_badge, badge)
        icon.invalidateSelf()
    }

    object CartBadgeUpdater {
        fun setBadgeCount(context: Context, icon: LayerDrawable, count: String?) = CartBadgeHelper.setBadgeCount(context, icon, count)
    }

    /** A red dot with the count in it; nothing for "0", empty or "null". */
    private class BadgeDrawable(context: Context) : Drawable() {
        var count = ""
            set(value) { field = value; invalidateSelf() }
        private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
        private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 10 * context.resources.displayMetrics.density
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }

        override fun draw(canvas: Canvas) {
            if (count.isEmpty() || count == "0" || count == "null") return
            val b: Rect = bounds
            // For 48×48 bounds the radius is 12, centred at (right−12, top+12), so the dot fills
            // the top-right quarter.
            val radius = Math.max(b.width(), b.height()) / 4f
            val cx = b.right - radius
            val cy = b.top + radius
            canvas.drawCircle(cx, cy, radius, dot)
            // Adding a third of the text size to the baseline lowers the text so it sits roughly
            // centred on the dot. For example, 10 dp at density 3 is 30 px, which gives a 10 px
            // drop.
            canvas.drawText(count, cx, cy + text.textSize / 3, text)
        }

        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity() = PixelFormat.UNKNOWN
    }
}
