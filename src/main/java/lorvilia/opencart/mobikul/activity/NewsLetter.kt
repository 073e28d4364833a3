/*
 * Lets the signed-in customer view and change a newsletter subscription through a pair of no/yes
 * radio buttons. On creation the activity fetches the current status with makeApiCall and checks
 * the matching button from the response. A group listener keeps the local selected value in step
 * with the checked button, and the save button sends that value through updateNewsLetter. Both
 * requests build a fresh API interface from the component and pass the stored customer token.
 * After a save whose response has neither flag set to 1, the buttons are reset from the returned
 * status, the message is toasted and the screen closes.
 */
package lorvilia.opencart.mobikul.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.busdriver.andriod.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.binding.SubscriptionBinding
import lorvilia.opencart.mobikul.di.ApiComponent
import lorvilia.opencart.mobikul.di.ApiModule
import lorvilia.opencart.mobikul.di.ContextModule
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.alert.SessionManager

class NewsLetter : BaseActivity() {
    /**
     * Assigned in onCreate before either request is enqueued, so both response callbacks can reach
     * the radio buttons through it.
     */
    lateinit private var binding: SubscriptionBinding

    /**
     * newLetterSubscription is 0 for no and 1 for yes, as set by the group listener in onCreate,
     * and is sent as its decimal string, e.g. 1 becomes "1".
     */
    private fun updateNewsLetter(newLetterSubscription: Int) {
        val onResult = object : Callback<HomeResponseBase> {
            override fun onFailure(call: Call<HomeResponseBase>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<HomeResponseBase>, response: Response<HomeResponseBase>) {

                // The radio update, toast and finish below run only when neither the success nor
                // the error flag is 1, which includes a null body, since both comparisons are then
                // false.
                if (response.body()?.getSuccess() == 1 || response.body()?.getError() == 1) {

                } else {
                    // A status of 0 checks no; any other status, or a missing body or status,
                    // checks yes, e.g. 0 gives no and 1 gives yes.
                    if (response.body() != null && (response.body()?.getStatus() != null) && (response.body()?.getStatus()!!.toInt() == 0)) {
                        binding.noRadio.isChecked = true
                        binding.yesRadio.isChecked = false
                    } else {
                        binding.noRadio.isChecked = false
                        binding.yesRadio.isChecked = true
                    }

                    showToast(response.body()?.getMessage())
                    // Closing here returns the user to the previous screen once the message has
                    // been shown.
                    finish()
                }
            }

        }
        // A new component is built for every request, with this activity passed in as the context.
        val apiInterface = ApiComponent.builder()
                .contextModule(ContextModule(this))
                .apiModule(ApiModule())
                .build()
                .apiInterface()
        apiInterface
                ?.setNewLetter(newLetterSubscription.toString(), SessionManager.getPreference(this, AppConstants.getCustomerToken()))
                ?.enqueue(RetrofitCustomCallback(onResult, this))

    }

    private fun makeApiCall() {
        val onResult = object : Callback<HomeResponseBase> {
            override fun onFailure(call: Call<HomeResponseBase>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<HomeResponseBase>, response: Response<HomeResponseBase>) {

                if (response.body()?.getSuccess() == 1 || response.body()?.getError() == 1) {

                } else {
                    // Same mapping as in updateNewsLetter but with no toast or finish, so loading
                    // only preselects the current status and leaves the screen open.
                    if (response.body() != null && (response.body()?.getStatus() != null) && (response.body()?.getStatus()!!.toInt() == 0)) {
                        binding.noRadio.isChecked = true
                        binding.yesRadio.isChecked = false
                    } else {
                        binding.noRadio.isChecked = false
                        binding.yesRadio.isChecked = true
                    }
                }
            }
        }
        val apiInterface = ApiComponent.builder()
                .contextModule(ContextModule(this))
                .apiModule(ApiModule())
                .build()
                .apiInterface()
        apiInterface?.getNewLetter(SessionManager.getPreference(this, AppConstants.getCustomerToken()))?.enqueue(RetrofitCustomCallback(onResult, this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_letter)
        setToolbar(binding.gapView?.findViewById(R.id.toolbar), getString(R.string.newsletter), true)
        makeApiCall()

        // Starts at 0 (no). Checking a button from the load callback also fires this listener, so
        // after loading it matches the status the server returned.
        var selected = 0
        binding.subscriptionGroup.setOnCheckedChangeListener { group, checkedId ->
            selected = if (checkedId == binding.noRadio.id)
                0
            else
                1
        }

        binding.saveButton.setOnClickListener {
            updateNewsLetter(selected)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }
}
