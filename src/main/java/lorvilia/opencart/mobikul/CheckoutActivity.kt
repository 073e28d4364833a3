package lorvilia.opencart.mobikul

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.binding.CheckoutBinding
import lorvilia.opencart.mobikul.fragment.CheckoutAddressFragment
import lorvilia.opencart.mobikul.fragment.ConfirmOrderFragment
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.handlers.CheckoutHandler2
import lorvilia.opencart.mobikul.helper.setToolbar

/** Checkout in four steps: address, shipping method, payment method, confirmation. */
class CheckoutActivity : AppCompatActivity() {
    var checkoutBinding: CheckoutBinding? = null
    var addressId: String? = null
    var shippingMethod: String? = null
    var paymentMethod: String? = null
    var comment: String? = null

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
            0 -> CheckoutAddressFragment()
            1 -> ShippingMethodFragment().apply { getAddressID(addressId ?: "guest") }
            2 -> PaymentMethodFragment()
            else -> ConfirmOrderFragment()
        }
        supportFragmentManager.beginTransaction().replace(checkoutBinding!!.checkoutContainer.id, fragment).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
