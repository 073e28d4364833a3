/*
 * Shows the checkout step where the user picks a shipping rate from radio buttons, each with a
 * description listed below. Rates come either from a response stored through setShippingMethod or
 * from a fetch that onCreateView starts when setAddressID left a non-null id. Both paths end in
 * populateShippingMethods, which also decides whether to show a GDPR checkbox whose link opens the
 * response's description as HTML in a dialog. Checking a button passes that rate's code and the
 * comment text to ShippingHandler, so both setters must run before the view is created.
 */
package lorvilia.opencart.mobikul.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.content.res.AppCompatResources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.busdriver.andriod.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.alert.SweetAlertHelper
import lorvilia.opencart.mobikul.binding.ShippingMethodBinding
import lorvilia.opencart.mobikul.handlers.ShippingHandler
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.Utils
import lorvilia.opencart.mobikul.model.ShippingMethodModel.ShippingMethodResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

/**
 * Purpose - This Fragment class provides the user all the radio buttons related to the Shipping methods
 * and their options to choose from, along with the description of each method.
 */

open class ShippingMethodFragment : Fragment() {

    /**
     * Holds the radio group; it and the cost layout are assigned in onCreateView, so touching them
     * earlier throws.
     */
    private lateinit var shippingMethodLl: LinearLayout
    private lateinit var shippingMethodCostLl: LinearLayout
    var binding: ShippingMethodBinding? = null

    private var shippingMethodCallback: Callback<ShippingMethodResponse>? = null
    /**
     * When null, onCreateView starts no fetch and only a stored response can fill the list.
     */
    private var addressId: String? = null
    /**
     * The preset or last fetched response; onStop clears it so a recreated view does not redraw
     * it.
     */
    private var shippingMethod: ShippingMethodResponse? = null
    private var handler: ShippingHandler? = null
    /**
     * One RadioGroup per created view, emptied and refilled on every populate call.
     */
    private var group: RadioGroup? = null
    private val shippingMethodKey = "shippingMethod"

    /**
     * Turns the text from character 32 to the end of gdpr_check_value into a link, so that string
     * must be at least 32 characters long or setSpan throws.
     */
    private fun setGdprSpannable(description: String?) {

        val text = resources.getString(R.string.gdpr_check_value)
        val spannable = SpannableString(text)

        val termsLink = object : ClickableSpan() {
            override fun onClick(v: View) {
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.terms_and_conditions_text)
                val webView = dialog.findViewById<View>(R.id.webView) as WebView
                val settings = webView.settings
                settings.setDisplayZoomControls(true)
                val container = dialog.findViewById<View>(R.id.container)
                // Sizes the dialog's container to the full device screen dimensions kept by Utils.
                val params = RelativeLayout.LayoutParams(Utils.deviceScreenWidth, Utils.deviceScreenHeight)
                container.layoutParams = params

                dialog.findViewById<View>(R.id.close).setOnClickListener { dialog.dismiss() }
                try {
                    // The description is rendered as HTML markup; if loading throws, the trace is
                    // printed and the dialog still opens.
                    webView.loadData(description, "text/html; charset=UTF-8", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The close control and button3 both only dismiss the dialog.
                dialog.findViewById<View>(R.id.button3).setOnClickListener { dialog.dismiss() }
                dialog.show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        // For a 50-character string, characters 32 to 49 become the link; exclusive bounds mean
        // text typed at either edge is not part of it.
        spannable.setSpan(termsLink, 32, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.gdprCheckbox?.text = spannable
        // Without LinkMovementMethod, taps would never reach the ClickableSpan.
        binding?.gdprCheckbox?.movementMethod = LinkMovementMethod.getInstance()
    }

    @SuppressLint("SetTextI18n")
    private fun populateShippingMethods(response: ShippingMethodResponse) {
        if (response.details != null) {
            if (context != null) {
                if (SessionManager.getPreference(context!!) == "1") {
                    if (response.details?.status != null && response.details?.status == 1) {
                        binding?.gdprCheckbox?.visibility = View.VISIBLE
                        setGdprSpannable(response.details?.description)
                    } else {
                        binding?.gdprCheckbox?.visibility = View.GONE
                    }
                } else {
                    binding?.gdprCheckbox?.visibility = View.GONE
                }
            } else {
                binding?.gdprCheckbox?.visibility = View.GONE
            }

            if (response.details?.groups == null) {
                binding?.continueButton?.isClickable = false
                binding?.errorText?.visibility = View.VISIBLE
                return
            }

            val shippingMethods = response.details!!.groups
            // An empty list keeps the old buttons but still reaches the step that re-adds the
            // group below.
            if (shippingMethods!!.isEmpty()) {
                binding?.continueButton?.isClickable = false
                binding?.continueButton?.isEnabled = false
                binding?.errorText?.visibility = View.VISIBLE
            } else {
                binding?.continueButton?.isClickable = true
                binding?.errorText?.visibility = View.GONE
                // A second drawing (a preset answer, then the fetch) replaces the first one's rates.
                group?.removeAllViews()
                for (shippingGroup in shippingMethods) {
                    val rates = shippingGroup.rates
                    for (x in rates!!.indices) {
                        val button = RadioButton(activity)
                        val rateTitle = rates[x].title
                        button.text = rateTitle
                        val tag = rates[x].code
                        button.tag = tag
                        group?.addView(button)
                        // Each pass replaces the previous listener, so one listener serves every
                        // button; it reads the rate code stored as the checked button's tag.
                        group?.setOnCheckedChangeListener { group, checkedId ->
                            if (handler != null) {
                                // The comment text is read at the moment a rate is checked, not
                                // when the list was drawn.
                                handler!!.selectShippingMethod(group.findViewById<View>(checkedId).tag as String, binding!!.commentField.text.toString())
                            }
                        }
                    }
                }
            }
            // Clearing detaches the group added by an earlier call, since a view may have only one
            // parent.
            if (shippingMethodLl.parent != null) {
                shippingMethodLl.removeAllViews()
            }
            shippingMethodLl.addView(group)
            // The descriptions are added in the same order as the radio buttons, one TextView per
            // rate, in place of any drawn before.
            shippingMethodCostLl.removeAllViews()
            // Walks the groups in the same order as the button loop, so the nth description
            // matches the nth button.
            for (shippingGroup in shippingMethods) {
                val rates = shippingGroup.rates
                for (x in rates!!.indices) {
                    val descriptionText = TextView(activity)
                    descriptionText.textSize = 15f
                    descriptionText.gravity = Gravity.LEFT
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Margins are in pixels, not density-independent units.
                    params.setMargins(5, 15, 5, 5)
                    descriptionText.layoutParams = params

                    descriptionText.text = rates[x].description
                    shippingMethodCostLl.addView(descriptionText)
                }
            }
        }
    }

    /**
     * Only stores the response; it is drawn when onCreateView runs.
     */
    open fun setShippingMethod(shippingMethod: ShippingMethodResponse) {
        this.shippingMethod = shippingMethod
    }

    /**
     * Any other value, including an empty string, is kept as the id to fetch with.
     */
    open fun setAddressID(id: String) {
        addressId = id
        // "guest" means there is no saved address to fetch the methods for
        if (addressId == "guest") {
            addressId = null
        }
    }

    /**
     * Binds the handler to the layout, marks the earlier checkout steps as done, then draws a
     * stored response at once and, with an address id, fetches fresh rates whose result replaces
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_method, container, false)
        group = RadioGroup(activity)
        shippingMethodLl = binding!!.shippingMethodLl
        shippingMethodCostLl = binding!!.shippingMethodCostLayout
        handler = ShippingHandler(activity!!)
        binding!!.setHandler(handler)
        handler!!.bind(binding!!)
        val isLoggedIn = activity!!.getSharedPreferences(AppConstants.getSharedPreferenceName(), Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)
        val selectedBackground = AppCompatResources.getDrawable(activity!!, R.drawable.checkout_selected)

        (activity as CheckoutActivity).checkoutBinding!!.billingPipeView.setBackgroundColor(Color.parseColor("#1D89E3"))
        (activity as CheckoutActivity).checkoutBinding!!.billingPipeView1.setBackgroundColor(Color.parseColor("#1D89E3"))
        (activity as CheckoutActivity).checkoutBinding!!.billingAddressButton.background = selectedBackground
        (activity as CheckoutActivity).checkoutBinding!!.paymentAddressButton.background = selectedBackground

        // Dismisses the progress dialog and keeps the body, but draws only while the fragment is
        // still added, so a late reply after leaving does not touch views.
        shippingMethodCallback = object : Callback<ShippingMethodResponse> {
            override fun onResponse(call: Call<ShippingMethodResponse>, response: Response<ShippingMethodResponse>) {
                SweetAlertHelper.dismissProgressDialog()
                shippingMethod = response.body()
                if (isAdded) {
                    populateShippingMethods(shippingMethod!!)
                }
            }

            // A failed call leaves the list as it was.
            override fun onFailure(call: Call<ShippingMethodResponse>, t: Throwable) {

            }
        }

        // Draws a response handed in through setShippingMethod before the fetch result arrives.
        if (shippingMethod != null) {
            if (isAdded) {
                populateShippingMethods(shippingMethod!!)
            }
        }
        if (addressId != null) {
            val progressDialog = SweetAlertHelper()
            progressDialog.showProgressDialog(activity!!)
            // The fragment's callback is wrapped in RetrofitCustomCallback together with the
            // checkout activity.
            ApiClient.fetchShippingMethod(activity!!, shippingMethodKey, addressId!!, RetrofitCustomCallback(shippingMethodCallback, activity as CheckoutActivity))
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Only the response is cleared; addressId stays, so a recreated view fetches again.
        shippingMethod = null
    }

}
