/*
 * Shows the customer's product returns in a vertical list. onCreate sets up the toolbar and, only
 * when a connected network is found, shows a progress dialog and requests the return data. The
 * response callback dismisses the dialog and either fills the list through setData or shows a
 * no-returns message in the error text view. The activity is registered with the event bus only
 * between onStart and onStop, through an empty String handler.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.busdriver.andriod.R
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AppIds
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.ReturnModel
import lorvilia.opencart.mobikul.adapter.ReturnListAdapter
import lorvilia.opencart.mobikul.eventbus.EventBusHolder
import lorvilia.opencart.mobikul.model.OrderReturnModel.OrderReturnResponse
import lorvilia.opencart.mobikul.model.OrderReturnModel.ReturnDatum
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.alert.SweetAlertHelper

class OrderReturnView : BaseActivity() {

    /**
     * Copies each datum into a ReturnItem while asserting every field non-null, so a single
     * missing field throws. The adapter is created only after the whole list is built.
     */
    private fun setData(returnData: List<ReturnDatum>) {
        val orderReturn = findViewById<View>(R.id.order_return) as RecyclerView
        val returnList = ArrayList<ReturnModel.ReturnItem>()
        for (index in 0 until returnData.size) {
            val returnId = returnData[index].getReturnId()!!
            val orderId = returnData[index].getOrderId()!!
            val productName = returnData[index].getProductName()!!
            val reason = returnData[index].getReason()!!
            val status = returnData[index].getStatus()!!
            returnList.add(ReturnModel.ReturnItem(returnId, orderId, productName, reason, status))
        }
        val adapter = ReturnListAdapter(returnList, this)
        // Vertical and not reversed, so items appear top to bottom in response order.
        orderReturn.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        orderReturn.adapter = adapter

    }
    private fun loadReturnData() {
        val onResult = object : Callback<OrderReturnResponse> {
            override fun onFailure(call: Call<OrderReturnResponse>?, t: Throwable?) {

            }

            override fun onResponse(call: Call<OrderReturnResponse>?, response: Response<OrderReturnResponse>?) {
                // Dismissed before the body is inspected, so the dialog closes even when an
                // assertion below throws.
                SweetAlertHelper.dismissProgressDialog()
                // An error flag of 1 is shown with the same no-returns text as an empty list, not
                // as a separate error message.
                if (response!!.body()!!.getError() == 1) {
                    val errorTV = findViewById<TextView>(AppIds.ResourceIds.error_tv)
                    errorTV!!.visibility = View.VISIBLE
                    // errorTV and errorText look up the same id, so both refer to one view.
                    val errorText = findViewById<TextView>(AppIds.ResourceIds.error_tv)
                    errorText.text = resources.getString(R.string.no_return)
                } else {
                    val returnData = response.body()!!.getData()!!
                    // An empty list takes the message path instead of attaching an empty adapter.
                    if(returnData.size==0){
                        val errorTV = findViewById<TextView>(AppIds.ResourceIds.error_tv)
                        errorTV!!.visibility = View.VISIBLE
                        val errorText = findViewById<TextView>(AppIds.ResourceIds.error_tv)
                        errorText.text = resources.getString(R.string.no_return)

                    }else {
                        setData(returnData)
                    }
                }
            }

        }
        // Shown before the request is enqueued; onResponse is the only place that dismisses it.
        SweetAlertHelper().showProgressDialog(this)
        // The wrapped callback receives the result typed as OrderReturnResponse.
        ApiClient.callApi(this, RetrofitCustomCallback(onResult, this))
    }


    @Subscribe
    fun getMessageEvent(message: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_return_view)
        // The outer lookup finds the included toolbar layout and the inner one finds the Toolbar
        // view inside it that shares its id. The title TextView is found in the same container
        // below.
        val toolbar = findViewById<ViewGroup>(R.id.toolbar).findViewById<View>(R.id.toolbar) as Toolbar
        setupToolbar(toolbar)
        setSupportActionBar(getToolbar())

        (findViewById<ViewGroup>(R.id.toolbar).findViewById<View>(R.id.title) as TextView).text = getString(R.string.return_inforation)
        // When offline, no request is made and no progress dialog is shown.
        if (checkConn()) {
            loadReturnData()
        } else {
            showConnectionError(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events reach the activity only while it is started.
        EventBusHolder.getInstance()?.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusHolder.getInstance()?.unregister(this)
    }

    /**
     * activeNetworkInfo is null when no network is active, and a network counts only when it is
     * both connected and available.
     */
    fun checkConn(): Boolean {
        val info = (applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
        return info != null && info.isConnected && info.isAvailable
    }
}
