/*
 * Fragments for the checkout steps that CheckoutActivity shows, with the radio-group helpers they
 * share. Each step fetches its data through ApiClient, builds its choices with fillChoices and
 * preselects what CheckoutActivity already holds, so going back to a step keeps the earlier pick.
 * The bound handlers read the checked tag on continue and store it on the activity. In layouts
 * shared with other screens, the unused widgets are hidden.
 */
package lorvilia.opencart.mobikul.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.binding.CartTotalBinding
import lorvilia.opencart.mobikul.binding.CheckoutContinueBinding
import lorvilia.opencart.mobikul.binding.ConfirmOrderBinding
import lorvilia.opencart.mobikul.binding.GuestFragmentBinding
import lorvilia.opencart.mobikul.binding.ShippingAddressBinding
import lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable
import lorvilia.opencart.mobikul.handlers.CheckoutHandler3
import lorvilia.opencart.mobikul.handlers.GuestCheckoutHandler
import lorvilia.opencart.mobikul.handlers.PaymentMethodHandler
import lorvilia.opencart.mobikul.handlers.ShippingAddressHandler
import lorvilia.opencart.mobikul.model.GetAddressModel.GetAddress
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/** Fills [group] with one radio button per (tag, text), checking the one tagged [selected]. */
private fun fillChoices(group: RadioGroup, choices: List<Pair<String?, String?>>, selected: String?) {
    // Cleared first, so a reload replaces the choices rather than adding a second set.
    group.removeAllViews()
    for ((tag, text) in choices) {
        val button = RadioButton(group.context)
        // RadioGroup.check works by view id, so each button needs a unique one.
        button.id = View.generateViewId()
        button.tag = tag
        button.text = text
        group.addView(button)
        // Runs after addView so the group can find the button. Example: choices ("5","Home") and
        // ("7","Work") with selected "7" check Work; a selected value that matches no tag checks
        // nothing.
        if (tag == selected) group.check(button.id)
    }
}

/** The tag of the checked radio button of [group], or null. */
fun checkedTag(group: RadioGroup?): String? = group?.findViewById<View>(group.checkedRadioButtonId)?.tag as String?

/** Step 0: choose one of the customer's addresses, or add one. */
class CheckoutAddressFragment : Fragment() {
    var addresses: RadioGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShippingAddressBinding.inflate(inflater, container, false)
        binding.setHandler(ShippingAddressHandler(this))
        listOf(binding.countrySpinner, binding.shipToThisAddressCheckbox, binding.gdprCheckbox, binding.editChangeAddressText)
            .forEach { it.visibility = View.GONE }
        binding.defaultAddressText.setText(R.string.select_address)
        addresses = RadioGroup(inflater.context)
        binding.addressLayout.addView(addresses)
        load()
        return binding.root
    }

    // Needs an attached fragment. When choosing the checked button, the activity's addressId from
    // an earlier pass wins over the store's default; a missing list just empties the group.
    fun load() = ApiClient.getAddresses(activity!!, callback<GetAddress> {
        // A response that arrives before the group exists changes nothing.
        val group = addresses ?: return@callback
        fillChoices(group, it?.address?.map { a -> a.addressId to a.value } ?: emptyList(),
            (activity as CheckoutActivity).addressId ?: it?.defaultAddress)
    })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any OK result, such as a saved new address, reloads the list; the request code is not
        // checked.
        if (resultCode == Activity.RESULT_OK) load()
    }
}

/** Step 0 for a guest: the address form, sent to the store. */
class GuestAddressFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GuestFragmentBinding.inflate(inflater, container, false)
        // The form is the address part of the registration layout: the account parts stay hidden.
        listOf(binding.customerGroupRadio, binding.passwordContainer, binding.subscribedRadioGroup, binding.termsCheckBox,
            binding.sameAddressCheckBox, binding.registerButton, binding.progressBar, binding.countrySpinner, binding.statesSpinner)
            .forEach { it.visibility = View.GONE }
        // A fresh, empty form each time the view is made.
        binding.setForm(GuestCheckoutObservable())
        binding.setHandler(GuestCheckoutHandler(activity!!, null))
        binding.executePendingBindings()
        return binding.root
    }
}

/** Step 2: choose a payment method, accept the terms, add a comment. */
class PaymentMethodFragment : Fragment() {
    /**
     * PaymentMethodHandler reads the terms box and the comment field from this, so continue must
     * come after onCreateView.
     */
    lateinit var binding: CheckoutContinueBinding
    /**
     * Made on first use with the activity as context; PaymentMethodHandler reads the chosen code
     * from it.
     */
    val methods by lazy { RadioGroup(activity) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CheckoutContinueBinding(null, inflater.inflate(R.layout.fragment_payment_method, container, false))
        binding.setHandler(PaymentMethodHandler(this))
        binding.termsText.setText(R.string.accept_terms)
        binding.paymentMethodContainer.addView(methods)
        ApiClient.paymentMethods(inflater.context, callback {
            // Any error other than 0, a null response included, shows the error line with the
            // message.
            binding.errorText.visibility = if (it?.error == 0) View.GONE else View.VISIBLE
            binding.errorText.text = it?.message
            // With a host other than CheckoutActivity, nothing is preselected.
            fillChoices(methods, it?.methods?.map { m -> m.code to m.title } ?: emptyList(), (activity as? CheckoutActivity)?.paymentMethod)
        })
        return binding.root
    }
}

/** Step 3: the cart's products and totals, and the button that places the order. */
class ConfirmOrderFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConfirmOrderBinding(null, inflater.inflate(R.layout.fragment_confirm_order, container, false))
        binding.setHandler(CheckoutHandler3(activity as CheckoutActivity))
        binding.confirmOrderRecyclerView.visibility = View.GONE
        binding.shipToThisAddress.visibility = View.GONE
        ApiClient.getCart(inflater.context, callback {
            // The cart may answer after the fragment is detached, when activity is null for the
            // rows built below.
            if (!isAdded) return@callback
            binding.productTotalLayout.removeAllViews()
            // One line per product, e.g. "Shirt  2 x 10.00 = 20.00"; all total rows come after the
            // products.
            it?.items?.forEach { item ->
                binding.productTotalLayout.addView(TextView(activity).apply { text = "${item.name}  ${item.quantity} x ${item.price} = ${item.total}" })
            }
            it?.totals?.forEach { total ->
                val row = CartTotalBinding.inflate(inflater)
                // Bound at once, so the row shows its values when it is added.
                row.setItem(total)
                row.executePendingBindings()
                binding.productTotalLayout.addView(row.root)
            }
        })
        return binding.root
    }
}
