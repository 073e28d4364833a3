/*
 * Wraps the inflated registration layout in RegisterBinding and gives the toolbar the sign-up
 * title with an up arrow. It hides the address, group, seller and newsletter views, then binds a
 * fresh RegisterViewModel and RegisterHandler.
 */
package lorvilia.opencart.mobikul

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.binding.RegisterBinding
import lorvilia.opencart.mobikul.checkout.RegisterViewModel
import lorvilia.opencart.mobikul.handlers.RegisterHandler
import lorvilia.opencart.mobikul.helper.setToolbar

/** Sign-up: the form of RegisterBinding; its handler creates the customer, logs in and closes the screen. */
class RegisterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RegisterBinding(DataBindingUtil.getDefaultComponent(), layoutInflater.inflate(R.layout.activity_register, null, false))
        setContentView(binding.root)
        // The binding's toolbar field is cast to Toolbar before setToolbar; any other view type
        // there throws ClassCastException.
        setToolbar(binding.toolbar as Toolbar, getString(R.string.sign_up), true)
        // The store's account takes no address, group, seller or newsletter choice here: those parts stay hidden.
        listOf(binding.customerGroupContainer, binding.radioGroup, binding.customerGroupLabel, binding.groupIdGroup, binding.faxLayout,
            binding.addressHeading, binding.companyLayout, binding.address1Layout, binding.address2Layout, binding.cityLayout,
            binding.zipLayout, binding.countryLabel, binding.countrySpinner, binding.statesSpinner, binding.stateLabel,
            binding.becomeSellerCheckBox, binding.storeNameField, binding.subscribedGroup, binding.termsCheckBox,
            binding.sameBillingCheckBox, binding.progressBar).forEach { it.visibility = View.GONE }
        binding.setViewModel(RegisterViewModel())
        binding.setHandler(RegisterHandler())
        // Applies the new variables to the views at once instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Up just finishes, which returns to the screen that opened sign-up.
     */
    override fun onSupportNavigateUp() = true.also { finish() }
}
