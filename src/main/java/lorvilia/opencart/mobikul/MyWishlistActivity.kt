/*
 * Shows the signed-in customer's wishlist. onCreate checks connectivity and the stored login flag,
 * then requests the wishlist through ApiClient with a callback that passes the response body to
 * setWishlistData. That method either builds WishlistRowItem rows for a vertical list adapter or
 * shows the empty layout with the server message, and it hides the progress bar in both cases. The
 * callback and the spinner are kept in fields so reloadWishlist can request again with the same
 * callback after the first response has been handled. onResume refreshes the cart badge from the
 * stored cart count.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Point
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.View
import android.widget.ProgressBar
import com.busdriver.andriod.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.adapter.WishlistRvAdapter
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.alert.SweetAlertHelper
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.data.WishlistRowItem
import lorvilia.opencart.mobikul.binding.MyWishlistBinding as ActivityMyWishlistBinding
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.GetWishlist.GetWishlist
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class MyWishlistActivity : BaseActivity() {
    /**
     * Set only on the logged-in path of onCreate and passed again by reloadWishlist, so it stays
     * null for guests.
     */
    private var wishlistCallback: Callback<GetWishlist>? = null

    var binding: ActivityMyWishlistBinding? = null

    /**
     * Assigned from the binding inside setWishlistData, so it is uninitialized until the first
     * response has been handled.
     */
    internal lateinit var spinner: ProgressBar

    private var adapter: WishlistRvAdapter? = null
    /**
     * Private method : Used to bind data to the view
     * @param wishlistData - the reference of wishlist data holder [GetWishlist] type
     */
    private fun setWishlistData(wishlistData: GetWishlist?) {
        // A null body or a null or empty wishlist shows the empty layout with the server message.
        if (!wishlistData?.wishlist.isNullOrEmpty()) {
            if (!wishlistData!!.wishlist!!.isEmpty()) {
                // Copies each server entry into a row item in list order, so three entries give
                // rows at positions 0 to 2. The !! on name, price and ratings throws if any of
                // those is null.
                val wishlistRowItems = ArrayList<WishlistRowItem>()
                val list = binding!!.wishlistList
                for (i in 0 until wishlistData.wishlist!!.size) {
                    val id = wishlistData.wishlist!![i].id
                    val name = wishlistData.wishlist!![i].name!!
                    val image = wishlistData.wishlist!![i].image
                    val price = wishlistData.wishlist!![i].price!!
                    val minPrice = wishlistData.wishlist!![i].minPrice
                    val maxPrice = wishlistData.wishlist!![i].maxPrice
                    val dateAdded = wishlistData.wishlist!![i].dateAdded
                    val ratings = wishlistData.wishlist!![i].ratings!!
                    val ratingCount = wishlistData.wishlist!![i].ratingCount
                    val reviewCount = wishlistData.wishlist!![i].reviewCount
                    val type = wishlistData.wishlist!![i].type
                    wishlistRowItems.add(WishlistRowItem(id, name, image, price, minPrice,
                            maxPrice, dateAdded, ratings, ratingCount, reviewCount, type))
                }
                binding?.wishlistContainer?.visibility = View.VISIBLE
                // A new adapter is built on every response, so a reload replaces the previous rows
                // instead of appending to them.
                adapter = WishlistRvAdapter(this, wishlistRowItems)
                list?.adapter = adapter
                list?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                spinner = binding!!.wishlistProgress
                spinner.visibility = View.GONE
            }
        } else {
            binding?.scrollView?.visibility = View.GONE
            binding?.wishlistContainer?.visibility = View.GONE
            binding?.emptyLayout?.visibility = View.VISIBLE
            // With a null response body the message is null too, so the text view ends up empty.
            binding?.emptyText?.text = wishlistData?.message
            binding?.emptyText?.visibility = View.VISIBLE
        }
        // This runs after both branches, so the progress bar is hidden whether rows or the empty
        // layout are shown.
        spinner = binding?.wishlistProgress!!
        spinner.visibility = View.GONE
    }

    override fun isOnline() {
        val connectivityManager = applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Counts as online only when an active network exists and reports both connected and
        // available. The result goes to the inherited isInternetAvailable flag that onCreate reads
        // next.
        isInternetAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
    }

    /**
     * Public Overridden method : Called when the activity is starting. This is where most initialization
     * should go: calling setContentView(int) to inflate the activity's UI, using
     * findViewById(int) to programmatically interact with widgets in the UI,
     * calling managedQuery(android.net.Uri, String[], String, String[], String) to retrieve cursors
     * for data being displayed, etc.
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle). Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs before setContentView, so when offline the activity returns with only
        // the dialog, and binding is left null.
        isOnline()
        if (!isInternetAvailable) {
            showNoInternetDialog(this)
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wishlist)
        mobikulApplication = application as MobikulApplication
        setToolbar(binding?.toolbar?.findViewById<Toolbar>(R.id.toolbar), getString(R.string.mywishlist_action_title), true)
        val sharedPreferences = getSharedPreferences("customerData", Context.MODE_PRIVATE)
        val isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false)
        // Guests get a warning popup and return before any request is made, leaving
        // wishlistCallback null.
        if (!isLoggedIn) {
            SweetAlertHelper().showWarningPopUp(this, "", resources.getString(R.string.guest_wishlist_msg))
            return
        } else {
            wishlistCallback = object : Callback<GetWishlist> {
                override fun onFailure(call: Call<GetWishlist>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<GetWishlist>, response: Response<GetWishlist>) {
                    setWishlistData(response.body())
                }
            }
            // The request is asynchronous. setWishlistData runs later, after the rest of onCreate
            // has already hidden the container below.
            ApiClient.getWishlist(this, RetrofitCustomCallback(wishlistCallback, this))
        }
        SessionManager.showProgressDialog(this, true)
        // Stays hidden until setWishlistData receives a non-empty list and makes it visible.
        binding!!.wishlistContainer.visibility = View.GONE
        val point = Point()
        this.windowManager.defaultDisplay.getSize(point)
        // Finishes this screen before starting the main activity, so the wishlist is not left on
        // the back stack behind it.
        binding?.moveToHomeButton?.setOnClickListener {
            finish()
            launchActivity(MainActivity::class.java)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // Hides the wishlist action while this screen is showing.
            val item = menu.findItem(R.id.action_wishlist)
            if (item != null) item.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        if (cartMenuItem != null) {
            val sharedPreferences = getSharedPreferences("customerData", Context.MODE_PRIVATE)
            // Uses the stored cartItems count, or "0" when none is saved. This is skipped while
            // the cart menu item has not been set yet.
            CartBadgeHelper.CartBadgeUpdater.setBadgeCount(this, (cartMenuItem!!.icon as LayerDrawable), sharedPreferences.getString("cartItems",  "0"))
        }
        super.onResume()
    }

    fun reloadWishlist() {
        // Requires spinner to have been set by an earlier setWishlistData and wishlistCallback by
        // onCreate. The new response rebuilds the list through the same callback.
        spinner.visibility = View.VISIBLE
        ApiClient.getWishlist(this, RetrofitCustomCallback(wishlistCallback, this))
    }
}
