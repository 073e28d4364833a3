/*
 * Tests the cart and checkout: the cart list, quantity changes and removal, coupons, emptying,
 * guest and customer checkout through the address, shipping, payment and confirm steps, the GDPR
 * checkbox, and the cart badge. StandIn is started before every test, and carts are filled through
 * CartHandler.addToCart before the cart screen opens. The checkout helpers act on whichever single
 * fragment CheckoutActivity holds at the time, so every click is followed by a settle before the
 * next step is read.
 */
package lorvilia.opencart.mobikul

import android.databinding.DataBindingUtil
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.binding.ConfirmOrderBinding
import lorvilia.opencart.mobikul.binding.GuestFragmentBinding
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {
    @Before fun server() { StandIn.start() }

    private fun cartWith(vararg ids: String): Cart {
        // Each product is added with quantity "1", followed by a 300 ms settle, so every add has
        // been answered before the cart opens.
        ids.forEach { CartHandler.addToCart(RuntimeEnvironment.getApplication(), it, "1"); AppStart.settle(300) }
        return openScreen(Cart::class.java)
    }

    private fun totals(cart: Cart) = textOf(cart.binding.linearLaoyutCartTotals)

    /**
     * Joins a subtree's TextView texts depth-first with spaces and, unlike texts, includes hidden
     * views.
     */
    private fun textOf(v: View): String = if (v is android.widget.TextView) v.text.toString()
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { textOf(g.getChildAt(it)) } } ?: ""

    /** Clicks the [label] button of the cart row that shows [name]. */
    private fun press(cart: Cart, name: String, label: String) {
        // The recycler is measured and laid out at 1080x1920 by hand so that its rows exist as
        // children. single requires exactly one row that shows the name.
        val list = cart.binding.cartRecycler.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { textOf(it).contains(name) }
        // Returns the first Button, depth-first, whose text equals the label.
        fun find(v: View): View? = if (v is android.widget.Button && v.text == label) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it)) }.firstOrNull() }
        find(row)!!.performClick(); AppStart.settle()
    }

    @Test fun cartListsChangesQuantityAndRemoves() {
        freshGuest()
        val cart = cartWith("33", "42")
        assertEquals(2, cart.binding.cartRecycler.adapter!!.itemCount)
        press(cart, "Samsung SyncMaster", "+")
        // Two products at quantity 1 give a count of 2. After "+" raises one of them to 2, the
        // stored cart count must be 3.
        assertEquals("3", SessionManager.getString(cart, AppConstants.cartCountKey))
        press(cart, "Apple Cinema", "-")
        // "-" on a quantity of 1 removes the row, leaving one row that shows "2 x".
        assertEquals(1, cart.binding.cartRecycler.adapter!!.itemCount)
        assertTrue(textOf(cart.binding.cartRecycler).contains("2 x"))
        assertTrue(totals(cart).contains("Total"))
    }

    @Test fun couponRefusedThenApplied() {
        freshGuest()
        val cart = cartWith("30")
        // The coupon handler is called directly with the binding root. A refused code toasts a
        // warning and adds no coupon line to the totals.
        cart.binding.couponEdittxt.setText("NOPE"); CartHandler(cart).onclickCouponCode(cart.binding.root); AppStart.settle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Warning"))
        assertTrue(!totals(cart).contains("Coupon"))
        cart.binding.couponEdittxt.setText("save10"); CartHandler(cart).onclickCouponCode(cart.binding.root); AppStart.settle()
        // The code is typed in lower case, and the totals must show it in upper case.
        assertTrue(totals(cart).contains("Coupon (SAVE10)"))
    }

    @Test fun emptyCartShowsEmptyView() {
        freshGuest()
        val cart = cartWith("30")
        cart.binding.emptyCart.performClick(); AppStart.settle()
        assertEquals(View.VISIBLE, cart.binding.emptyCartText.visibility)
        assertEquals("Your shopping cart is empty!", cart.binding.emptyCartText.text.toString())
        // The empty state must not offer Retry, and the stored count must drop to "0".
        assertFalse(texts(cart.window.decorView).contains("Retry"))
        assertEquals("0", SessionManager.getString(cart, AppConstants.cartCountKey))
    }

    /**
     * single fails unless exactly one fragment is present, so each checkout step replaces the
     * previous one.
     */
    private fun step(checkout: CheckoutActivity) = checkout.supportFragmentManager.fragments.single()

    /** Picks the first shipping rate (GDPR accepted when [gdpr]), payment method and terms, and confirms. */
    private fun shipPayConfirm(checkout: CheckoutActivity, gdpr: Boolean = false) {
        val shipping = (step(checkout) as ShippingMethodFragment).binding!!
        val rates = shipping.shippingMethodLl.getChildAt(0) as RadioGroup
        // Continuing with no rate chosen must keep the shipping step.
        shipping.continueButton.performClick(); AppStart.settle(200)
        assertTrue(step(checkout) is ShippingMethodFragment)
        rates.check(rates.getChildAt(0).id)
        shipping.gdprCheckbox.isChecked = gdpr
        shipping.continueButton.performClick(); AppStart.settle()
        // When shipping does not lead on to payment, as with GDPR unaccepted, the helper stops
        // here, which gdprTermsMustBeAccepted relies on.
        val payment = step(checkout) as? PaymentMethodFragment ?: return
        payment.methods.check(payment.methods.getChildAt(0).id)
        payment.binding.termsCheckBox.isChecked = true
        payment.binding.continueButton.performClick(); AppStart.settle()
        // The confirm step has no typed field here, so its binding is looked up from the
        // fragment's view.
        DataBindingUtil.getBinding<ConfirmOrderBinding>(step(checkout).view!!)!!.continueButton.performClick(); AppStart.settle()
    }

    /** A guest's checkout of product 28: the address form, refused while empty, then sent. */
    private fun guestCheckout(): CheckoutActivity {
        cartWith("28").binding.proceedToCheckout.performClick()
        val checkout = openScreen(CheckoutActivity::class.java)
        val form = DataBindingUtil.getBinding<GuestFragmentBinding>(step(checkout).view!!)!!
        // An empty address form must be refused with the address_required toast.
        form.continueButton.performClick(); AppStart.settle(200)
        assertEquals(checkout.getString(R.string.address_required), ShadowToast.getTextOfLatestToast())
        listOf(form.firstNameInput to "Ann", form.lastNameInput to "Lee", form.emailInput to "ann@example.com",
            form.telephoneInput to "0123", form.address1Input to "2 Low Road", form.cityInput to "Leeds").forEach { it.first.setText(it.second) }
        form.continueButton.performClick(); AppStart.settle()
        return checkout
    }

    /** The app's start with a fresh session: the main screen once the background home fetch has reached it. */
    private fun started(): ActivityController<MainActivity> {
        // The token is set to "expired" before MainActivity is built.
        SessionManager.setToken(RuntimeEnvironment.getApplication(), "expired")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits up to 20 × 250 ms for the homepageLoaded flag, then settles once more.
        for (i in 1..20) if (!prefs().getBoolean("homepageLoaded", false)) AppStart.settle(250)
        AppStart.settle(250)
        return home
    }

    private fun placedId(checkout: CheckoutActivity) = checkout.findViewById<TextView>(R.id.placedOrderId).text.toString()

    @Test fun guestGivesAddressAndPlacesOrder() {
        freshGuest()
        val checkout = guestCheckout()
        shipPayConfirm(checkout)
        assertTrue(placedId(checkout).matches(Regex("Order #\\d+")))
        assertEquals("0", SessionManager.getString(checkout, AppConstants.cartCountKey))
    }

    @Test fun gdprTermsMustBeAccepted() {
        started()   // the start's home page brings the store's GDPR setting
        val checkout = guestCheckout()
        // With the start's GDPR setting in place, the shipping step must show the checkbox.
        assertEquals(View.VISIBLE, (step(checkout) as ShippingMethodFragment).binding!!.gdprCheckbox.visibility)
        shipPayConfirm(checkout)
        // The first pass, with GDPR unchecked, must toast accept_gdpr and stay on shipping. The
        // second pass, with it checked, places the order.
        assertEquals(checkout.getString(R.string.accept_gdpr), ShadowToast.getTextOfLatestToast())
        assertTrue(step(checkout) is ShippingMethodFragment)
        shipPayConfirm(checkout, true)
        assertTrue(placedId(checkout).startsWith("Order #"))
    }

    @Test fun cartBadgeFollowsTheCart() {
        val home = started()
        fun badge() = (home.get().getCartIcon()!!.icon as LayerDrawable).findDrawableByLayerId(R.id.ic_badge)
            .let { d -> d.javaClass.getDeclaredMethod("getCount").apply { isAccessible = true }.invoke(d) }
        assertEquals("0", badge())
        CartHandler.addToCart(home.get(), "46", "2"); AppStart.settle(300)
        // Adding quantity 2 of one product must show "2", so the badge counts units, not rows.
        assertEquals("2", badge())
        openScreen(Cart::class.java).binding.emptyCart.performClick(); AppStart.settle()
        // The cart was emptied on another screen, and pausing then resuming the home screen must
        // bring its badge back to "0".
        home.pause().resume()
        assertEquals("0", badge())
    }

    @Test fun checkoutStepsPlaceOrderThatShowsInOrders() {
        val app = RuntimeEnvironment.getApplication()
        // Logs the seed customer in straight through ApiClient and stores the session, without
        // LoginActivity.
        ApiClient.login(app, "john@example.com", "secret123", callback { SessionManager.login(app, it!!.token!!, it.customerId, it.name, it.email, "0") })
        AppStart.settle(500)
        // Empties the customer's cart so that it holds only product 43.
        ApiClient.emptyCart(app, callback { }); AppStart.settle(300)
        cartWith("43").binding.proceedToCheckout.performClick()
        val checkout = openScreen(CheckoutActivity::class.java)
        val address = step(checkout) as CheckoutAddressFragment
        // The address step must preselect the radio button tagged "1".
        assertEquals("1", address.addresses!!.findViewById<View>(address.addresses!!.checkedRadioButtonId).tag)
        DataBindingUtil.getBinding<ShippingAddressBinding>(address.view!!)!!.continueButton.performClick(); AppStart.settle()
        fun rates() = ((step(checkout) as ShippingMethodFragment).binding!!.shippingMethodLl.getChildAt(0) as RadioGroup).childCount
        val rates = rates()
        // A shipping-method answer is fetched and placed in checkout.methods before the step is
        // shown again.
        ApiClient.fetchShippingMethod(app, "shippingMethod", "1", callback { checkout.methods = it }); AppStart.settle(300)
        checkout.showStep(1); AppStart.settle()   // an answer at hand, then the address's own: each rate once
        // The rate count must match the first showing, so no rate is listed twice.
        assertEquals(rates, rates())
        shipPayConfirm(checkout)
        assertEquals("0", SessionManager.getString(checkout, AppConstants.cartCountKey))
        val orderId = placedId(checkout).removePrefix("Order #")
        checkout.findViewById<View>(R.id.continue1).performClick()
        // continue1 must lead back to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        val orders = openScreen(MyOrders::class.java)
        // The placed order's number must appear in My Orders.
        assertTrue(textOf(orders.window.decorView).contains(orderId))
    }
}
