/*
 * Runs checkout as fragments swapped into one container by showStep, while the activity's public
 * fields carry choices between steps. Which fragment step 0 shows depends on whether the session
 * is logged in. Step 1 receives the chosen address id, or "guest", and any shipping methods
 * already fetched for a guest. showPlaced finally replaces the whole content view with the order
 * confirmation.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.binding.CheckoutBinding
import lorvilia.opencart.mobikul.binding.OrderPlacedBinding
import lorvilia.opencart.mobikul.fragment.CheckoutAddressFragment
import lorvilia.opencart.mobikul.fragment.ConfirmOrderFragment
import lorvilia.opencart.mobikul.fragment.GuestAddressFragment
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.handlers.CheckoutHandler2
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.OrderResponse
import lorvilia.opencart.mobikul.model.ShippingMethodModel.ShippingMethodResponse

/** Checkout in four steps: address, shipping method, payment method, confirmation. */
class CheckoutActivity : AppCompatActivity() {
    /**
     * The binding is null until onCreate, and showStep dereferences it with !!, so showStep must
     * not run earlier.
     */
    var checkoutBinding: CheckoutBinding? = null
    var addressId: String? = null
    /**
     * shippingMethod, paymentMethod and comment are not read or written anywhere in this class.
     */
    var shippingMethod: String? = null
    var paymentMethod: String? = null
    var comment: String? = null
    /** A guest's shipping methods, the store's answer to the guest's address. */
    var methods: ShippingMethodResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CheckoutBinding(null, layoutInflater.inflate(R.layout.activity_checkout, null, false))
        checkoutBinding = binding
        setContentView(binding.root)
        setToolbar(binding.toolbar.findViewById<Toolbar>(R.id.toolbar), getString(R.string.checkout_title), true)
        binding.setHandler(CheckoutHandler2(this))
        binding.executePendingBindings()
        showStep(0)
    }

    /** Shows step 0 address, 1 shipping method, 2 payment method or 3 confirmation. */
    fun showStep(step: Int) {
        val fragment = when (step) {
            0 -> if (SessionManager.isLoggedIn(this)) CheckoutAddressFragment() else GuestAddressFragment()
            // With no address chosen the fragment gets "guest", and the guest's methods are handed
            // over only if present.
            1 -> ShippingMethodFragment().apply { setAddressID(addressId ?: "guest"); methods?.let { setShippingMethod(it) } }
            2 -> PaymentMethodFragment()
            else -> ConfirmOrderFragment()
        }
        // replace without addToBackStack means Back leaves checkout rather than returning to the
        // previous step.
        supportFragmentManager.beginTransaction().replace(checkoutBinding!!.checkoutContainer.id, fragment).commit()
    }

    /** The placed-order view: the new order's id and message; continue goes home. */
    fun showPlaced(order: OrderResponse) {
        val placed = OrderPlacedBinding(null, layoutInflater.inflate(R.layout.activity_order_placed, null, false))
        // The checkout layout is swapped out here, so the container that showStep replaces into is
        // no longer on screen.
        setContentView(placed.root)
        setToolbar(placed.appBar.findViewById<Toolbar>(R.id.toolbar), getString(R.string.order_placed), false)
        placed.headingText.setText(R.string.order_placed)
        placed.messageText.text = order.message
        placed.orderIdText.text = getString(R.string.order_number, order.orderId)
        placed.continueButton.setOnClickListener {
            // CLEAR_TOP brings back an existing MainActivity in the task and closes the screens
            // above it, and finish then ends this one.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
