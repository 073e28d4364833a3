/*
 * Fetches a list of addresses through ApiClient.getAddress and shows them in a RecyclerView, with
 * a progress bar visible until the first response arrives. onCreateView wires the views, builds
 * the Retrofit callback and starts the request in one pass, so every field the callback reads is
 * assigned before the call goes out. Both add controls open NewAddressForm for a result under
 * REQUEST_CODE_ADDRESS.
 */
package lorvilia.opencart.mobikul.fragment

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.busdriver.andriod.R

import java.util.ArrayList

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.NewAddressForm
import lorvilia.opencart.mobikul.adapter.GetAddressAdapter
import lorvilia.opencart.mobikul.adapterModel.GetAddressAdaperModel
import lorvilia.opencart.mobikul.binding.AddressBookBinding2 as FragmentDashboardMyAddressBinding
import lorvilia.opencart.mobikul.model.GetAddressModel.GetAddress
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class DashboardMyAddress : Fragment() {

    lateinit private var binding: FragmentDashboardMyAddressBinding
    lateinit private var contentLayout: LinearLayout
    lateinit private var spinner: ProgressBar
    private var margin: Int = 0
    private var layoutParams: LinearLayout.LayoutParams? = null
    private var jsonObject: JSONObject? = null
    lateinit private var addAddressLayout: LinearLayout
    private var addressCallback: Callback<GetAddress>? = null
    lateinit private var addressLayout: RecyclerView
    private var adapter: GetAddressAdapter? = null
    /**
     * Reused across responses: cleared and refilled each time, and the adapter reads this same
     * instance.
     */
    private var list: ArrayList<GetAddressAdaperModel> = arrayListOf()
    val REQUEST_CODE_ADDRESS = 1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_my_address, container, false)

        // From API 21 on, the shadow view is hidden; older versions keep it visible.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) binding.shadowView.visibility = View.GONE
        contentLayout = binding.addressBookContainer
        spinner = binding.addressBookProgress
        addAddressLayout = binding.newAddressLayout
        addAddressLayout.setOnClickListener {
            val i = Intent(activity, NewAddressForm::class.java)
            i.putExtra("activity_title", resources.getString(R.string.add_new_add))
            startActivityForResult(i, REQUEST_CODE_ADDRESS)
        }
        // The button forwards to the layout's click, so both controls share one handler and one
        // request code.
        binding.newAddressButton.setOnClickListener { addAddressLayout.performClick() }

        // Stays hidden while the spinner shows, until onResponse swaps the two.
        contentLayout.visibility = View.GONE
        // This is 10dp in pixels, truncated; for example, a density of 2.0 gives 20 and 1.5 gives
        // 15.
        margin = (10 * (resources.displayMetrics.density)).toInt()
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        jsonObject = JSONObject()
        addressLayout = binding.addressLayout
        addressLayout.isNestedScrollingEnabled = false
        list = arrayListOf()
        addressCallback = object : Callback<GetAddress> {
            override fun onFailure(call: Call<GetAddress>, t: Throwable) {
            }

            override fun onResponse(call: Call<GetAddress>, response: Response<GetAddress>) {
                spinner.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
                binding.addressLayout.removeAllViews()
                // Emptying the list first keeps a repeated response from appending duplicate
                // entries.
                if (list.size != 0) {
                    list.clear()
                }
                val body = response.body()!!
                val addresses = body.address
                if (addresses != null) {
                    for (i in 0..addresses.size - 1) {
                        // Each model gets its own id and value, plus the same defaultAddress from
                        // the response body.
                        list.add(GetAddressAdaperModel(addresses.get(i).addressId, addresses.get(i).value!!, response.body()!!.defaultAddress))
                        // The adapter is only built while the fragment is attached, since
                        // activity!! needs a host activity.
                        if (isAdded) {


                            adapter = GetAddressAdapter(activity!!, list)

                        }
                        addressLayout.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        addressLayout.adapter = adapter


                    }
                }
            }
        }
        // The callback is wrapped with the host activity, and the request starts only after the
        // callback is assigned.
        ApiClient.getAddress(activity!!, RetrofitCustomCallback<GetAddress>(addressCallback, activity!!))

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
