/*
 * Shows the details of one product return. On creation it checks connectivity. If the launching
 * intent carries a return id, it shows a progress dialog and asks the API client for that return's
 * info, and the response callback dismisses the dialog and fills ten text views from the returned
 * model. Without a connection it shows a no-network popup and requests nothing. Between onStart
 * and onStop the activity is registered on the shared event bus, where a posted String is stored
 * in returnId.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.busdriver.andriod.R
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.alert.SweetAlertHelper
import lorvilia.opencart.mobikul.eventbus.EventBusHolder
import lorvilia.opencart.mobikul.helper.Constant
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.OrderReturnInfoModel.OrderReturnInfoModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class ReturnInfo : BaseActivity() {

    /**
     * Written only by getMessageEvent; reading it before a String event has arrived throws,
     * because it is lateinit.
     */
    lateinit var returnId: String

    @Subscribe
    fun getMessageEvent(message: String) {
        returnId = message
    }

    override fun onBackPressed() {
        this.overridePendingTransition(R.anim.nothing, R.anim.fadeout)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_info)

        val tool = findViewById<Toolbar>(R.id.toolbar)
        // View.findViewById matches the view itself first, so this passes the same toolbar found
        // above.
        setToolbar(tool.findViewById(R.id.toolbar) as Toolbar, getString(R.string.return_inforation), true)

        if (checkConn()) {
            if (intent.hasExtra(Constant.RETURN_ID)) {
                // Without this extra no request is made, and the views keep their layout defaults.
                loadReturnInfo(intent.getStringExtra(Constant.RETURN_ID))
            }
        } else {
            showNoNetworkPopUp(this)
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with the unregister in onStop so that registration happens once per start; the !!
        // throws if the holder returns no bus.
        EventBusHolder.getEventBus()!!.register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBusHolder.getEventBus()!!.unregister(this)
    }

    private fun loadReturnInfo(id: String) {
        val callback = object : retrofit2.Callback<OrderReturnInfoModel> {
            override fun onFailure(call: Call<OrderReturnInfoModel>?, t: Throwable?) {
            }

            override fun onResponse(call: Call<OrderReturnInfoModel>?, response: Response<OrderReturnInfoModel>?) {
                SweetAlertHelper.dismissProgressDialog()
                // A null response or body leaves the views untouched, but the dialog is still
                // dismissed first.
                response?.body()?.let { setData(it) }
            }
        }
        SweetAlertHelper().showProgressDialog(this)
        // The custom callback wraps the anonymous callback together with this activity.
        ApiClient.getReturnInfo(this, id, RetrofitCustomCallback<OrderReturnInfoModel>(callback, this))
    }

    private fun setData(body: OrderReturnInfoModel?) {
        val returnId = findViewById<View>(R.id.return_id) as TextView
        val orderId = findViewById<View>(R.id.order_id) as TextView
        val dateAdded = findViewById<View>(R.id.date_added) as TextView
        val orderDate = findViewById<View>(R.id.order_date) as TextView
        val productName = findViewById<View>(R.id.product_name) as TextView
        val model = findViewById<View>(R.id.model) as TextView
        val quantity = findViewById<View>(R.id.quantity) as TextView
        val reason = findViewById<View>(R.id.reason) as TextView
        val opened = findViewById<View>(R.id.opened) as TextView
        val comment = findViewById<View>(R.id.comment) as TextView

        // Callers pass a non-null model from the let above, so the !! holds on that path.
        returnId.setText(body!!.returnId)
        orderId.setText(body.orderId)
        dateAdded.setText(body.dateAdded)
        orderDate.setText(body.orderDate)
        productName.setText(body.productName)
        model.setText(body.model)
        quantity.setText(body.quantity)
        reason.setText(body.reason)
        opened.setText(body.opened)
        // An empty comment is replaced by a placeholder text
        comment.setText(if (!body.comment.equals("")) {
            body.comment
        } else {
            getString(R.string.no_comment_review)
        })
    }

    fun checkConn(): Boolean {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and is both connected and available; no active
        // network gives false.
        return (activeNetworkInfo?.isConnected ?: false) && activeNetworkInfo.isAvailable
    }
}
