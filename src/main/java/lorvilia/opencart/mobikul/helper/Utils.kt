/*
 * Stateless helpers: screen size from system display metrics, HTML to Spanned across API levels,
 * recent searches kept through SessionManager, MD5 hex hashing and a horizontal shake animation.
 */
package lorvilia.opencart.mobikul.helper

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import java.security.NoSuchAlgorithmException
import java.util.HashSet
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.alert.SessionManager

object Utils {

    val deviceScreenWidth: Int
        get() {
            // System display metrics need no Context; the value is in pixels.
            val metrics = Resources.getSystem().displayMetrics
            return metrics.widthPixels
        }

    fun fromHtml(source: String): Spanned {
        val result: Spanned
        // API 24 and above take a mode flag, and legacy mode matches the older one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            result = Html.fromHtml(source)
        }
        return result
    }

    fun setRecentSearchData(search: String, categoryActivity: CategoryActivity) {
        var recentSearches: MutableSet<String>
        if (SessionManager.getRecentSearches(categoryActivity) != null) {
            recentSearches = SessionManager.getRecentSearches(categoryActivity) as HashSet<String>
            // The stored set is changed in place and then saved again, and a repeated search
            // leaves it the same.
            recentSearches.add(search)
        } else {
            recentSearches = mutableSetOf(search)
        }
        SessionManager.setRecentSearches(categoryActivity, recentSearches)
    }

    val deviceScreenHeight: Int
        get() {

            val metrics = Resources.getSystem().displayMetrics
            return metrics.heightPixels
        }

    fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest = java.security.MessageDigest
                .getInstance("MD5")
            digest.update(s.toByteArray(Charsets.UTF_8))
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF maps the signed byte to 0..255, so -1 gives ff, not ffffffff,
                // and the loop pads 0x0a to 0a so each byte yields two digits.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only when MD5 is unavailable.
        return ""
    }

    val screenWidth: String
        get() {
            return deviceScreenWidth.toString()
        }

    fun objectAnimator(view: View){

        // Pixel offsets swing right and left with shrinking amplitude, then settle back at 0 to
        // give a shake.
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
        animator.duration = 1400
        animator.start()
    }

}
