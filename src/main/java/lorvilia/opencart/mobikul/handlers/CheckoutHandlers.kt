/*
 * Handlers for CheckoutActivity's steps 0 to 3. The choices live on the activity as addressId,
 * shippingMethod, paymentMethod and comment. Each continue button checks its step, stores its
 * choice and calls showStep for the next one. The final step sends them all in one confirmOrder
 * call.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.Toast
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.NewAddressForm
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.binding.ShippingMethodBinding
import lorvilia.opencart.mobikul.fragment.CheckoutAddressFragment
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.checkedTag
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/**
 * Shows nothing when the activity is gone.
 */
private fun toast(activity: FragmentActivity?, text: Int) = activity?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }

/** The step icons of CheckoutBinding: a step opens once the steps before it are done. */
class CheckoutHandler2(val activity: CheckoutActivity) {
    fun onClickPaymentAddress(v: View) = activity.showStep(0)
    fun onClickPaymentAddress1(v: View) = activity.showStep(0)
    /**
     * Step icons open only in order: step 1 needs an address id or methods, step 2 a shipping
     * method and step 3 a payment method.
     */
    fun onClickShippingMethod(v: View) { if (activity.addressId != null || activity.methods != null) activity.showStep(1) }
    fun onClickPaymentMethod(v: View) { if (activity.shippingMethod != null) activity.showStep(2) }
    fun onClickConfirmOrderMethod(v: View) { if (activity.paymentMethod != null) activity.showStep(3) }
}

/** Step 0 (ShippingAddressBinding): add an address, or go on with the chosen one. */
class ShippingAddressHandler(val fragment: CheckoutAddressFragment) {
    /**
     * Uses request code 1; CheckoutAddressFragment reloads its list on any OK result.
     */
    fun onClickNewAddress(v: View) = fragment.startActivityForResult(
        Intent(fragment.activity, NewAddressForm::class.java).putExtra("activity_title", fragment.getString(R.string.add_new_add)), 1)

    fun onClickedContinue(v: View) {
        val activity = fragment.activity as CheckoutActivity
        // With no checked address, the toast shows and addressId keeps its old value.
        activity.addressId = checkedTag(fragment.addresses) ?: run { toast(activity, R.string.select_address); return }
        activity.showStep(1)
    }
}

/** The address card of CheckoutAddressBinding. */
class CheckoutActionHandler(val activity: CheckoutActivity) {
    fun onClickEditChange(v: View) = activity.showStep(0)
    fun onClickNewAddress(v: View) = activity.startActivity(Intent(activity, NewAddressForm::class.java))
    fun onClickedContinue(v: View) { if (activity.addressId != null) activity.showStep(1) }
}

/** Step 1 (ShippingMethodFragment): the chosen rate and comment; GDPR consent when asked. */
class ShippingHandler(val activity: FragmentActivity) {
    /**
     * Set through bind; continue does nothing until it is.
     */
    private var binding: ShippingMethodBinding? = null
    fun bind(binding: ShippingMethodBinding) { this.binding = binding }

    /**
     * The chosen code and comment are stored as soon as they are picked, before continue.
     */
    fun selectShippingMethod(code: String, comment: String) {
        (activity as CheckoutActivity).shippingMethod = code
        activity.comment = comment
    }

    fun onClickedContinue(v: View) {
        val checkout = activity as CheckoutActivity
        val b = binding ?: return
        if (checkout.shippingMethod == null) run { toast(activity, R.string.select_shipping); return }
        // Consent is required only while its checkbox is visible.
        if (b.gdprCheckbox.visibility == View.VISIBLE && !b.gdprCheckbox.isChecked) run { toast(activity, R.string.accept_gdpr); return }
        // The field's text replaces the comment stored by selectShippingMethod.
        checkout.comment = b.commentField.text.toString()
        checkout.showStep(2)
    }
}

/** Step 2 (CheckoutContinueBinding). */
class PaymentMethodHandler(val fragment: PaymentMethodFragment) {
    fun onClickedContinue(v: View) {
        val activity = fragment.activity as CheckoutActivity
        // The method is checked before the terms, so only one toast shows at a time.
        val code = checkedTag(fragment.methods) ?: run { toast(activity, R.string.select_payment); return }
        if (!fragment.binding.termsCheckBox.isChecked) run { toast(activity, R.string.accept_terms); return }
        activity.paymentMethod = code
        val comment = fragment.binding.commentField.text.toString()
        // A blank comment here keeps the one from step 1.
        if (comment.isNotBlank()) activity.comment = comment
        activity.showStep(3)
    }
}

/** Step 3 (ConfirmOrderBinding): places the order; the cart is then empty and the placed order shows. */
class CheckoutHandler3(val activity: CheckoutActivity) {
    fun onClickedContinue(v: View) = ApiClient.confirmOrder(activity, activity.addressId, activity.shippingMethod,
        activity.paymentMethod, activity.comment, callback {
            // A null response or a non-zero error shows the message, or order_error when there is
            // none, and stays on this step.
            if (it?.error != 0) return@callback Toast.makeText(activity, it?.message ?: activity.getString(R.string.order_error), Toast.LENGTH_LONG).show()
            // The store's cart is now empty, so the saved count becomes "0".
            SessionManager.saveCartCount(activity, "0")
            activity.showPlaced(it!!)
        })
}
