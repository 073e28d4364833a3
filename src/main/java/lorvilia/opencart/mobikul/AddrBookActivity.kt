/*
 * Shows the logged-in customer's address book. On create it checks connectivity, binds the layout
 * and requests the address list through ApiClient; the callback built there fills the RecyclerView
 * through GetAddressAdapter. Adding or editing an address opens NewAddressForm under
 * REQUEST_CODE_ADDRESS. When the form returns RESULT_OK, the list is fetched again with the same
 * callback and RESULT_OK is passed back to the caller. A back press returns 201 instead.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.databinding.DataBindingUtil
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.busdriver.andriod.R


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.adapter.GetAddressAdapter
import lorvilia.opencart.mobikul.adapterModel.GetAddressAdaperModel
import lorvilia.opencart.mobikul.binding.AddressBookBinding2 as ActivityAddrBookBinding
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.GetAddressModel.GetAddress
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class AddrBookActivity : BaseActivity() {


    private var progressBar: ProgressBar? = null
    private var isInternetAvailable: Boolean = false
    private var sharedPreferences: SharedPreferences? = null
    private var dataContainer: LinearLayout? = null
    private var binding: ActivityAddrBookBinding? = null
    internal lateinit var mAddrbookdataContainer: LinearLayout
    /**
     * Looked up with findViewById on every access rather than cached, so it reflects whatever
     * layout is currently set.
     */
    private val errorText: TextView? get() = findViewById(R.id.error_tv)

    /**
     * Passes only a title extra. Unlike changeAddress, it sends no mAddressId.
     */
    fun addNewAddress(v: View) {
        launchActivity(NewAddressForm::class.java, {
            putExtra("activity_title", resources.getString(R.string.add_new_add))
        }, REQUEST_CODE_ADDRESS)
    }

    /**
     * Stores its result in isInternetAvailable instead of returning it. A null active network
     * counts as offline; otherwise the network must be both connected and available.
     */
    override fun isOnline() {
        val connectionManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectionManager.activeNetworkInfo
        isInternetAvailable = (networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable)
    }

    /**
     * The clicked view's tag holds the address id, converted with toString. The form receives the
     * same title as when adding an address.
     */
    fun changeAddress(v: View) {
        launchActivity(NewAddressForm::class.java, {
            putExtra("mAddressId", v.tag.toString())
            putExtra("activity_title", resources.getString(R.string.add_new_add))
        }, REQUEST_CODE_ADDRESS)
    }


    /**
     * Only results from the address form with RESULT_OK trigger a refresh, which reuses the
     * addressCallback built in onCreate; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            ApiClient.getAddresses(this, RetrofitCustomCallback(addressCallback, this))
        }
    }

    private var addressCallback: Callback<GetAddress>? = null

    private var adapter: GetAddressAdapter? = null
    private var addressList: ArrayList<GetAddressAdaperModel>? = null
    /**
     * Shared by both form launches so that onActivityResult can recognise their results.
     */
    internal var REQUEST_CODE_ADDRESS = 1

    override fun onBackPressed() {
        // setResult must run before super.onBackPressed finishes the activity, or the caller would
        // not receive 201.
        setResult(backResultCode)
        super.onBackPressed()
        overridePendingTransition(R.anim.nothing, R.anim.fadeout)
    }

    /**
     * Distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a plain back
     * press from a change.
     */
    private val backResultCode = 201

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView. When offline, onCreate returns with no layout bound and no
        // request sent.
        isOnline()
        if (!isInternetAvailable) {
            showNetworkError(this)
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addr_book)
        // On API 21 and above the shadow view is hidden; on older versions it stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding!!.shadowView.visibility = View.GONE
        }
        setToolbar(findViewById<Toolbar>(R.id.toolbar), getString(R.string.addrbook_action_title), true)
        val recyclerView = binding?.addressLayout
        recyclerView?.isNestedScrollingEnabled = false
        dataContainer = binding!!.addressBookContainer
        progressBar = binding?.addressBookProgress!!
        // Kept hidden until a response with error other than 1 makes it visible.
        dataContainer!!.visibility = View.GONE
        mAddrbookdataContainer = binding!!.addressBookContainer
        mAddrbookdataContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        sharedPreferences = getSharedPreferences("customerData", Context.MODE_PRIVATE)
        // Launches login but does not return, so the address request below is still sent.
        if (!sharedPreferences!!.getBoolean("isLoggedIn", false))
            launchActivity(LoginActivity::class.java)
        addressList = ArrayList<GetAddressAdaperModel>()


        addressCallback = object : Callback<GetAddress> {
            override fun onFailure(call: Call<GetAddress>, t: Throwable) {

            }

            override fun onResponse(call: Call<GetAddress>, response: Response<GetAddress>) {
                // Any error value other than 1 is treated as success. The body is asserted
                // non-null, so a null body throws here.
                if (response.body()!!.error != 1) {
                    progressBar?.visibility = View.GONE
                    dataContainer?.visibility = View.VISIBLE
                    binding?.addressLayout?.removeAllViews()
                    // Cleared so that a refresh replaces the previous entries instead of appending
                    // to them.
                    if (addressList!!.size != 0)
                        addressList!!.clear()

                    // An empty address list shows errorText in place of the list.
                    if (response.body()?.address?.size == 0) {
                        errorText?.visibility = View.VISIBLE
                    } else {
                        errorText?.visibility = View.GONE
                    }

                    // Each pass appends one entry and then rebuilds the adapter and layout
                    // manager. For example, 3 addresses create the adapter 3 times, and only the
                    // last adapter holds all 3. With 0 addresses the body never runs.
                    for (i in 0 until response.body()?.address!!.size) {
                        if (addressList != null) {
                            // Every entry carries the response's single defaultAddress, so the
                            // adapter can compare each addressId against it.
                            addressList!!.add(GetAddressAdaperModel(response.body()!!.address!![i].addressId, response.body()!!.address!![i].value!!, response.body()!!.defaultAddress))
                        }
                        adapter = this@AddrBookActivity.let { GetAddressAdapter(it, addressList!!) }
                        recyclerView?.layoutManager = LinearLayoutManager(this@AddrBookActivity, LinearLayoutManager.VERTICAL, false)
                        recyclerView?.adapter = adapter
                    }

                } else {
                    // An error of 1 shows the server's message in errorText.
                    if (response.body()?.error == 1) {
                        progressBar?.visibility = View.GONE
                        errorText?.visibility = View.VISIBLE
                        errorText?.text = response.body()?.message
                    } else {
                        progressBar?.visibility = View.GONE

                    }
                }
            }
        }
        ApiClient.getAddresses(this, RetrofitCustomCallback(addressCallback, this))
    }

    override fun onResume() {
        // Refresh the cart badge on the toolbar menu item
        if(cartMenuItem() != null)
        {
            var sharedPreference = getSharedPreferences(AppConstants.customerSharedPreferenceName(), Context.MODE_PRIVATE)
            val shoppingItem = cartMenuItem();
            CartBadgeHelper.setBadgeCount(this, shoppingItem!!.getIcon() as LayerDrawable, sharedPreference.getString("cartItems", "0")!!)
        }
        super.onResume()
    }

}
