/*
 * Turns the guest address form into an AddressInfo and sends it through ApiClient, either to save
 * it or to continue checkout. Both click methods call address first, so a form that fails
 * validation never reaches the network. After the reply, saving closes the activity on error 0.
 * Continuing stores the reply in CheckoutActivity and shows step 1.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable
import lorvilia.opencart.mobikul.model.AddressInfo
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/** Saves the address form (a new address, or the one of [addressId]); the screen closes with RESULT_OK. */
class GuestCheckoutHandler(val activity: Activity, val addressId: String?) {
    /** The form as an address; null, with a message, while a required field is empty. */
    private fun address(form: GuestCheckoutObservable?): AddressInfo? {
        form ?: return null
        // Required: first name, last name, first address line, city and telephone must be
        // non-blank, and email must contain '@' (so "a.b" fails). Fax, company, second line and
        // zip may be empty.
        if (listOf(form.firstName, form.lastName, form.address1, form.city, form.telephone).any { it.isBlank() } || !form.email.contains('@'))
            return null.also { Toast.makeText(activity, R.string.address_required, Toast.LENGTH_SHORT).show() }
        return AddressInfo(form.firstName, form.lastName, form.email, form.telephone, form.fax, form.company,
            form.address1, form.address2, form.city, form.zip)
    }

    fun onClickedSave(v: View, form: GuestCheckoutObservable?) {
        val address = address(form) ?: return
        // A null reply counts as failure: the toast falls back to address_error and error == 0 is
        // false, so the screen stays open.
        ApiClient.saveAddress(activity, addressId, address, callback {
            Toast.makeText(activity, it?.message ?: activity.getString(R.string.address_error), Toast.LENGTH_SHORT).show()
            if (it?.error == 0) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        })
    }

    /** A guest's checkout address (GuestFragmentBinding): the store answers with the shipping methods, the next step. */
    fun onClickContinue(v: View, form: GuestCheckoutObservable?) {
        val address = address(form) ?: return
        ApiClient.guestAddress(activity, address, callback {
            // A null reply also fails this check, so methods is set and showStep is reached only
            // for error 0.
            if (it?.error != 0) return@callback Toast.makeText(activity, it?.message ?: activity.getString(R.string.address_error), Toast.LENGTH_SHORT).show()
            (activity as CheckoutActivity).methods = it
            activity.showStep(1)
        })
    }
}
