/*
 * Shows a list of orders fetched from the server and loads further pages as the user scrolls.
 * onCreate requests page 1 with a callback that creates the adapter, sets a linear layout manager
 * and attaches the scroll listener. The scroll listener shows a position toast. Once the last
 * loaded order is visible and the server reports more, it requests the next page through the
 * callback built by setLazyLoad, which appends to the same adapter. The fields loading,
 * pageNumber, totalItems and productTotal are shared by the listener and both callbacks to track
 * paging.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Context
import android.content.res.Resources
import android.databinding.DataBindingUtil
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.View
import android.widget.Toast

import com.busdriver.andriod.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.adapter.DashBoardMyOrderAdapter
import lorvilia.opencart.mobikul.alert.SweetAlertHelper
import lorvilia.opencart.mobikul.data.Category
import lorvilia.opencart.mobikul.binding.MyOrderBinding2 as ActivityMyOrdersBinding
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.DashboardMyOrder.DashboardMyOrder
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class MyOrders : BaseActivity() {

    private var binding: ActivityMyOrdersBinding? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: DashBoardMyOrderAdapter? = null
    private var dashBoardMyOrdersCallback: Callback<DashboardMyOrder>? = null
    private var dashBoardMyOrdersLazyCallback: Callback<DashboardMyOrder>? = null
    protected var mToast: Toast? = null
    private var loading: Boolean = false
    private var productTotal: Int = 0
    /**
     * Running count of orders added to the adapter across all pages; after two pages of 10 it is
     * 20, so the next page is requested when position 19 becomes visible.
     */
    private var totalItems: Int = 0
    /**
     * Page most recently requested; a failed or empty lazy answer steps it back so the next
     * trigger asks for the same page again.
     */
    protected var pageNumber = 1

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Grid layouts are tried when the layout manager is not a LinearLayoutManager
            val lastVisibleItem: Int = try {
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            } catch (e: Exception) {
                (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            // One Toast is kept and only its text is changed; with 4 as the last visible position
            // and 23 orders in total, the text is "5", then the string resource, then "23".
            try {
                if (mToast != null)
                    mToast!!.setText((lastVisibleItem + 1).toString() + resources.getString(R.string.of_toast_for_no_of_item) + productTotal)
                else
                    mToast = Toast.makeText(this@MyOrders, (lastVisibleItem + 1).toString() + resources.getString(R.string.of_toast_for_no_of_item) + productTotal, Toast.LENGTH_SHORT)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }

            // The toast is only shown for downward scrolls of more than 5 pixels; other scrolls
            // update its text without showing it.
            if (dy > 5)
                mToast!!.show()
            try {
                // Loads the next page once the last loaded order is visible
                if (lastVisibleItem == totalItems - 1 && totalItems < productTotal && !loading) {
                    // Setting this flag first stops later scroll events from sending duplicate
                    // requests. Every answer clears it; a page without orders is asked for again.
                    loading = true
                    pageNumber += 1
                    // The lazy callback is rebuilt here so dashBoardMyOrdersLazyCallback is set
                    // before the request on the next line wraps it.
                    setLazyLoad()
                    SweetAlertHelper().showProgressDialog(this@MyOrders)
                    ApiClient.getMyOrders(this@MyOrders, pageNumber.toString(), RetrofitCustomCallback(dashBoardMyOrdersLazyCallback, this@MyOrders))
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    private fun setLazyLoad() {
        dashBoardMyOrdersLazyCallback = object : Callback<DashboardMyOrder> {
            override fun onResponse(call: Call<DashboardMyOrder>, response: Response<DashboardMyOrder>) {
                SweetAlertHelper.getSweetAlertDialog()?.dismissWithAnimation()
                loading = false
                // A missing body counts as error 1: the error text is shown and the page number is
                // stepped back so the same page is requested again.
                if ((response.body()?.error ?: 1) == 1) {
                    binding!!.errorText.visibility = View.VISIBLE
                    pageNumber -= 1
                } else if (response.body()!!.error == 0) {
                    if (response.body()!!.orders != null) {
                        binding!!.errorText.visibility = View.GONE
                        val list = ArrayList<Category>()
                        val orders = response.body()?.orders

                        for (order in orders!!) {
                            list.add(Category(this@MyOrders, order.orderId!!, order.name, order.status, order.dateAdded!!, order.products!!, order.total!!))
                        }
                        // The whole list is refreshed after the new page is appended to the
                        // existing items.
                        adapter?.addItems(list)
                        adapter?.notifyDataSetChanged()
                        // Growing totalItems moves the trigger to the new last item, and
                        // productTotal is refreshed from the server so the upper bound follows the
                        // latest count.
                        totalItems += orders.size
                        productTotal = response.body()!!.totalOrders.toInt()
                    } else {
                        binding?.errorText?.visibility = View.VISIBLE
                        pageNumber -= 1
                    }
                }
            }

            // Clearing the flag and stepping the page back lets a later scroll retry the same
            // page.
            override fun onFailure(call: Call<DashboardMyOrder>, t: Throwable) {
                loading = false
                pageNumber -= 1
            }
        }
    }

    override fun onBackPressed() {
        overridePendingTransition(R.anim.nothing, R.anim.fadeout)
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any callback runs, because both callbacks use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders)
        recyclerView = binding?.orderList
        setToolbar(binding?.toolbar?.findViewById<Toolbar>(R.id.toolbar), getString(R.string.myorder_action_title), true)
        dashBoardMyOrdersCallback = object : Callback<DashboardMyOrder> {
            override fun onResponse(call: Call<DashboardMyOrder>, response: Response<DashboardMyOrder>) {

                binding?.progressBar?.visibility = View.GONE

                // The first-page answer uses the same rule: a missing body or error 1 shows the
                // error text. The progress bar is hidden on every response.
                if ((response.body()?.error ?: 1) == 1) {
                    binding?.errorText?.visibility = View.VISIBLE
                } else if (response.body()?.error == 0) {
                    if (response.body()?.orders != null) {
                        binding!!.errorText.visibility = View.GONE
                        val list = ArrayList<Category>()
                        val orders = response.body()!!.orders

                        for (order in orders!!) {
                            list.add(Category(this@MyOrders, order.orderId!!, order.name, order.status, order.dateAdded!!, order.products!!, order.total!!))
                        }
                        // The adapter is only created here; the lazy callback appends to it with a
                        // safe call.
                        adapter = DashBoardMyOrderAdapter(list, this@MyOrders)

                        recyclerView!!.adapter = adapter
                        recyclerView!!.layoutManager = LinearLayoutManager(this@MyOrders)
                        // The listener is attached only after a successful first page, so paging
                        // can never start before the adapter exists.
                        recyclerView!!.addOnScrollListener(scrollListener)
                        totalItems += orders.size
                        productTotal = response.body()!!.totalOrders.toInt()
                    } else
                        binding?.errorText?.visibility = View.VISIBLE
                }

            }

            // A failed first request only hides the progress bar and does not show the error text.
            override fun onFailure(call: Call<DashboardMyOrder>, t: Throwable) {
                binding?.progressBar?.visibility = View.GONE
            }
        }
        // Page 1 is only requested when checkConn reports a usable network; otherwise
        // handleNoConnection deals with the offline case.
        if (checkConn())
            ApiClient.getMyOrders(this, pageNumber.toString(), RetrofitCustomCallback(dashBoardMyOrdersCallback, this))
        else
            handleNoConnection(this)

    }
    /**
     * The bell action is hidden on this screen every time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.action_bell)
        item.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }
    /**
     * Returns true only when there is an active network that reports itself both connected and
     * available; getActiveNetworkInfo gives null when no network is active.
     */
    fun checkConn(): Boolean {
        val connectivityManager = getApplicationContext().getSystemService(Context
                .CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }
}
