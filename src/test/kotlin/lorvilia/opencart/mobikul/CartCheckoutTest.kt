package lorvilia.opencart.mobikul

import android.databinding.DataBindingUtil
import android.view.View
import lorvilia.opencart.mobikul.binding.ConfirmOrderBinding
import lorvilia.opencart.mobikul.binding.ShippingAddressBinding
import android.widget.RadioGroup
import lorvilia.opencart.mobikul.activity.MyOrders
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.fragment.CheckoutAddressFragment
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.handlers.CartHandler
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {
    @Before fun server() { StandIn.start() }

    private fun cartWith(vararg ids: String): Cart {
        ids.forEach { CartHandler.addToCart(RuntimeEnvironment.getApplication(), it, "1"); AppStart.settle(300) }
        return openScreen(Cart::class.java)
    }

    private fun totals(cart: Cart) = textOf(cart.binding.linearLaoyutCartTotals)

    private fun textOf(v: View): String = if (v is android.widget.TextView) v.text.toString()
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { textOf(g.getChildAt(it)) } } ?: ""

    /** Clicks the [label] button of the cart row that shows [name]. */
    private fun press(cart: Cart, name: String, label: String) {
        val list = cart.binding.cartRecycler.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { textOf(it).contains(name) }
        fun find(v: View): View? = if (v is android.widget.Button && v.text == label) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it)) }.firstOrNull() }
        find(row)!!.performClick(); AppStart.settle()
    }

    @Test fun cartListsChangesQuantityAndRemoves() {
        freshGuest()
        val cart = cartWith("33", "42")
        assertEquals(2, cart.binding.cartRecycler.adapter!!.itemCount)
        press(cart, "Samsung SyncMaster", "+")
        assertEquals("3", SessionManager.getString(cart, AppConstants.cartCountKey))
        press(cart, "Apple Cinema", "-")
        assertEquals(1, cart.binding.cartRecycler.adapter!!.itemCount)
        assertTrue(textOf(cart.binding.cartRecycler).contains("2 x"))
        assertTrue(totals(cart).contains("Total"))
    }

    @Test fun couponRefusedThenApplied() {
        freshGuest()
        val cart = cartWith("30")
        cart.binding.couponEdittxt.setText("NOPE"); CartHandler(cart).onclickCouponCode(cart.binding.root); AppStart.settle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Warning"))
        assertTrue(!totals(cart).contains("Coupon"))
        cart.binding.couponEdittxt.setText("save10"); CartHandler(cart).onclickCouponCode(cart.binding.root); AppStart.settle()
        assertTrue(totals(cart).contains("Coupon (SAVE10)"))
    }

    @Test fun emptyCartShowsEmptyView() {
        freshGuest()
        val cart = cartWith("30")
        cart.binding.emptyCart.performClick(); AppStart.settle()
        assertEquals(View.VISIBLE, cart.binding.emptyCartText.visibility)
        assertEquals("0", SessionManager.getString(cart, AppConstants.cartCountKey))
    }

    @Test fun guestProceedsToSignIn() {
        freshGuest()
        val cart = cartWith("30")
        cart.binding.proceedToCheckout.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }

    @Test fun checkoutStepsPlaceOrderThatShowsInOrders() {
        val app = RuntimeEnvironment.getApplication()
        ApiClient.login(app, "john@example.com", "secret123", callback { SessionManager.login(app, it!!.token!!, it.customerId, it.name, it.email, "0") })
        AppStart.settle(500)
        ApiClient.emptyCart(app, callback { }); AppStart.settle(300)
        cartWith("43").binding.proceedToCheckout.performClick()
        val checkout = openScreen(CheckoutActivity::class.java)
        fun step() = checkout.supportFragmentManager.fragments.single()
        val address = step() as CheckoutAddressFragment
        assertEquals("1", address.addresses!!.findViewById<View>(address.addresses!!.checkedRadioButtonId).tag)
        DataBindingUtil.getBinding<ShippingAddressBinding>(address.view!!)!!.continueButton.performClick(); AppStart.settle()
        val shipping = step() as ShippingMethodFragment
        val rates = shipping.binding!!.shippingMethodLl.getChildAt(0) as RadioGroup
        shipping.binding!!.continueButton.performClick(); AppStart.settle(200)
        assertTrue(step() is ShippingMethodFragment)
        rates.check(rates.getChildAt(0).id)
        shipping.binding!!.continueButton.performClick(); AppStart.settle()
        val payment = step() as PaymentMethodFragment
        payment.methods.check(payment.methods.getChildAt(0).id)
        payment.binding.termsCheckBox.isChecked = true
        payment.binding.continueButton.performClick(); AppStart.settle()
        DataBindingUtil.getBinding<ConfirmOrderBinding>(step().view!!)!!.continueButton.performClick(); AppStart.settle()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("has been placed"))
        assertEquals("0", SessionManager.getString(checkout, AppConstants.cartCountKey))
        val orderId = Regex("#(\\d+)").find(ShadowToast.getTextOfLatestToast())!!.groupValues[1]
        val orders = openScreen(MyOrders::class.java)
        assertTrue(textOf(orders.window.decorView).contains(orderId))
    }
}
