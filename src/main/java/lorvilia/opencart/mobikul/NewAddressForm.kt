/*
 * Reuses the registration layout as an address form by hiding the account fields. It binds a
 * GuestCheckoutObservable as the form's data and a GuestCheckoutHandler that receives the same
 * address id. In edit mode the address is fetched, and its fields are copied into that observable
 * one by one.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.View
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.binding.AddressRegisterBinding
import lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable
import lorvilia.opencart.mobikul.handlers.GuestCheckoutHandler
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/** Adds an address, or edits the one of extra "mAddressId"; title from extra "activity_title". RESULT_OK after a save. */
class NewAddressForm : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AddressRegisterBinding(null, layoutInflater.inflate(R.layout.activity_new_address_form, null, false))
        setContentView(binding.root)
        title = intent.getStringExtra("activity_title") ?: getString(R.string.add_new_add)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The heading shows the same text as the screen title, including the fallback.
        binding.registerHeading.text = title
        // The form is the address part of the registration layout: the account parts stay hidden.
        listOf(binding.customerGroupText, binding.groupRadioGroup, binding.passwordContainer, binding.subscribedRadioGroup,
            binding.termsCheckBox, binding.sameBillingCheckBox, binding.registerButton, binding.progressBar,
            binding.countrySpinner, binding.statesSpinner).forEach { it.visibility = View.GONE }
        // A null id means add mode: no fetch runs and the form starts empty.
        val addressId = intent.getStringExtra("mAddressId")
        val form = GuestCheckoutObservable()
        binding.setAddress(form)
        binding.setHandler(GuestCheckoutHandler(this, addressId))
        if (addressId != null) ApiClient.getAddressInfo(this, addressId, callback {
            // A failed fetch leaves the form blank. Country and state are never copied, since
            // their spinners are hidden.
            it ?: return@callback
            form.firstName = it.firstname; form.lastName = it.lastname; form.email = it.email; form.telephone = it.telephone
            form.fax = it.fax; form.company = it.company; form.address1 = it.address1; form.address2 = it.address2
            form.city = it.city; form.zip = it.postcode
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the form without calling setResult, so the caller does not get RESULT_OK.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
