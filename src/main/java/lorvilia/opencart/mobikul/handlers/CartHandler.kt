/*
 * Buttons of the cart screen, each calling ApiClient with the Cart activity as context and passing
 * the response to cart.show. Also holds a shared addToCart used from product lists.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.Toast
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.CartBadgeHelper
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.model.CartResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/** The cart screen's buttons (CartBinding). */
class CartHandler(val cart: Cart) {
    fun onClickActionButton() = cart.load()
    fun onClickContinueShop(v: View) = cart.finish()
    fun onClickEmptyCart(v: View) = ApiClient.emptyCart(cart, callback { cart.show(it) })
    /**
     * The typed code is trimmed before it is sent; coupon and voucher answers both go to show with
     * true.
     */
    fun onclickCouponCode(v: View) =
        ApiClient.applyCoupon(cart, cart.binding.couponEdittxt.text.toString().trim(), callback { cart.show(it, true) })
    fun onClickVoucherCode(v: View) =
        ApiClient.applyVoucher(cart, cart.binding.voucherEdittxt.text.toString().trim(), callback { cart.show(it, true) })
    /**
     * Checkout opens over the cart screen without closing it.
     */
    fun onClickProceedToCheckout(v: View) = cart.startActivity(Intent(cart, CheckoutActivity::class.java))

    companion object {
        /** Puts a product into the cart, shows the server's message and keeps the badge count. */
        fun addToCart(ctx: Context, productId: String, quantity: String) =
            ApiClient.addToCart(ctx, productId, quantity, callback<CartResponse> {
                // The count and badge change only on error 0, and the badge only when ctx is
                // MainActivity with a cart icon.
                if (it?.error == 0) {
                    SessionManager.saveCartCount(ctx, it.cartCount.toString())
                    (ctx as? MainActivity)?.getCartIcon()?.let { m -> CartBadgeHelper.setBadgeCount(ctx, m.icon as LayerDrawable, it.cartCount.toString()) }
                }
                // The toast always shows, with empty text when there is no response or message.
                Toast.makeText(ctx, it?.message ?: "", Toast.LENGTH_SHORT).show()
            })
    }
}
