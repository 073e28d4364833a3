/*
 * Runs the home screen. It keeps one process-wide HomeDataModel in the companion object and fills
 * it from the launch intent, from local broadcasts, from a pull-to-refresh network call or from
 * the cached database row, pushing each new value into the data binding. onCreate stores intent
 * data first and only then builds the binding, so layout setup reads populated data;
 * initializeActivityViews then wires the toolbar, refresh layout, drawer, slider dots and banner
 * list in a fixed order. The receiver is registered only between onStart and onStop. Cart and
 * notification badges are drawn from shared preferences whenever their menu items exist.
 */
package lorvilia.opencart.mobikul

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.database.Cursor
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatDelegate
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.busdriver.andriod.R
import com.google.android.gms.auth.api.Auth
import com.google.gson.Gson

import java.util.HashSet
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.alert.SweetAlertHelper
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.binding.HomeBinding2
import lorvilia.opencart.mobikul.callback.FacebookLogin
import lorvilia.opencart.mobikul.callback.GoogleLogin
import lorvilia.opencart.mobikul.model.home.HomeDataModel
import lorvilia.opencart.mobikul.database.sqlite.DatabaseQueryHelper
import lorvilia.opencart.mobikul.handlers.BottomBarHandler
import lorvilia.opencart.mobikul.handlers.HomeClickHandler
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.DotPageChangeListener
import lorvilia.opencart.mobikul.helper.Utils
import lorvilia.opencart.mobikul.helper.isFault
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.putData
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.lifecylclerObserver.MainActivityObserver
import lorvilia.opencart.mobikul.model.BannerSlide
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.sociallogin.SocialLoginManager
import lorvilia.opencart.mobikul.viewmodel.AccountViewModel

/**
 * Implements GoogleLogin and FacebookLogin by handing each request to the SocialLoginManager
 * created in onCreate; each does nothing if that manager is null.
 */
class MainActivity : BaseActivity(), GoogleLogin, FacebookLogin {

    /**
     * Index of the slider page the banner timer last showed; only BannerRemindTask changes it, and
     * it does so on the UI thread.
     */
    private var currentPage: Int = 0
    /**
     * Drives the slider; created in pageSwitcher and cancelled in onStop, or when BannerRemindTask
     * finds currentPage beyond the banner count.
     */
    private var bannerTimer: Timer? = null

    private var toolbar: Toolbar? = null
    var binding: HomeBinding2? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Assigned only in onPrepareOptionsMenu, so it stays null until the menu is first prepared,
     * and every badge update before that is skipped.
     */
    private var cartMenuItem: MenuItem? = null

    private var navigationHandler: HomeClickHandler? = null
    private var bottomBarHandler: BottomBarHandler? = null
    /**
     * Shared by pull-to-refresh and checkUpdateHome; it must be created before either of them
     * starts a request.
     */
    private var homeCallback: Callback<HomeDataModel>? = null
    /**
     * Time in ms of the back press that last showed the exit toast; starting at 0 makes the first
     * press always show it.
     */
    private var lastBackPressTime: Long = 0
    private var pager: ViewPager? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var bottomHome: ImageView? = null
    private var bottomCategory: ImageView? = null
    private var bottomNotification: ImageView? = null
    private var bottomAccount: ImageView? = null
    private var socialLoginManager: SocialLoginManager? = null
    private var drawerLayout: DrawerLayout? = null

    /**
     * Handles AppConstants.homeDataAction broadcasts: a data extra replaces the shared home data,
     * while an update extra set to true only shows the spinner.
     */
    private val homeDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Every broadcast stops the spinner first, so an update-only broadcast turns it back
            // on in the branch below.
            refreshLayout?.isRefreshing = false
            if (!isFinishing && intent != null && intent.hasExtra("data")) {
                refreshLayout?.isRefreshing = false
                // The data extra is JSON text; JSONObject parses it first and throws JSONException
                // on malformed text, before Gson maps it to the model.
                val jsonReader = JSONObject(intent.getStringExtra("data"))
                setSharedHomeData(Gson().fromJson(jsonReader.toString(), HomeDataModel::class.java))
                binding?.homeData = getSharedHomeData()
                // Fresh data has arrived, so onResume does not need to reload the cached copy from
                // the database.
                SessionManager.setRestartFlag(this@MainActivity, false)
                // Parses the same extra again to post it on EventBus and to save the feature, view
                // type and GDPR settings.
                storeHomeDataFromIntent(intent)
            } else if (!isFinishing && intent != null && intent.hasExtra("update") && intent.getBooleanExtra("update", false)) {
                refreshLayout?.isRefreshing = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated so that vector drawables referenced from resources
        // can be loaded through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setupBaseActivity()
        socialLoginManager = SocialLoginManager.getInstance()
        socialLoginManager?.initialize(this)
        // Runs before initializeBinding so the shared home data is already set when the layout
        // reads it; cartMenuItem is still null here, so no badge is drawn.
        storeHomeDataFromIntent(intent)
        initializeBinding()
    }

    /**
     * Initializes Data Variable for the DataBinding
     */
    private fun initializeBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The observer receives the binding, so setContentView must come first.
        lifecycle.addObserver(MainActivityObserver(this, binding))
        navigationHandler = HomeClickHandler(this)
        setMobikulApplication(application as MobikulApplication)
        initializeActivityViews()
        // This is the data set by storeHomeDataFromIntent in onCreate, or left over from an
        // earlier instance, because the companion field outlives activities.
        binding?.homeData = getSharedHomeData()
        // A service extra equal to "r" only shows the spinner; removing the extra keeps a later
        // check of this intent from repeating that.
        if (intent.hasExtra("service") && intent.getStringExtra("service") == "r") {
            refreshLayout?.isRefreshing = true
            intent.removeExtra("service")
        }
    }

    /**
     * Initializes Home Activity ToolBar and Navigation View
     */
    private fun initializeActivityViews() {
        // Any exception goes to handleException, and the steps after the failing one are skipped,
        // so order matters: initializeLayout assigns refreshLayout and pager, and
        // createHomeCallback must come before checkUpdateHome.
        try {
            binding?.userSession = AccountViewModel(this)
            binding?.handlers = navigationHandler
            toolbar = binding?.toolbar?.findViewById(R.id.toolbar)
            setToolbar(toolbar, resources.getString(R.string.app_name), true)
            initializeLayout()
            createHomeCallback()
            refreshLayout?.setColorSchemeColors(Color.MAGENTA, Color.CYAN, Color.BLUE, Color.YELLOW, Color.GRAY)
            refreshLayout?.setOnRefreshListener {
                // isNAvailable is read on each pull; without a connection the spinner stops at
                // once and a dialog is shown.
                if (isNAvailable) {
                    // RetrofitCustomCallback wraps homeCallback, and the result comes back through
                    // its onResponse or onFailure.
                    ApiClient.getHomeData(this, RetrofitCustomCallback(homeCallback, this))
                } else {
                    refreshLayout?.isRefreshing = false
                    showNoInternetDialog(this)
                }
            }
            setupDrawerLayout()
            setupPagerIndicators()
            checkUpdateHome()
            setBannerImages()
        } catch (e: Exception) {
            handleException(e, this)
            e.printStackTrace()
        }

    }

    /**
     * Create Home Callback variable which will be called
     * when user triggers Network Call to update Home Data
     */
    private fun createHomeCallback() {
        // Both outcomes stop the spinner: a failure stops it at once, and a success stops it after
        // a 500 ms delay.
        homeCallback = object : Callback<HomeDataModel> {


            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                t.printStackTrace()
                refreshLayout?.isRefreshing = false
            }

            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>?) {
                // A body that isFault reports ends handling here, before the shared data or the
                // binding change; the !! requires a non-null body.
                if (response?.body()?.let { it.isFault(response.body()) }!!) {
                    return
                }
                setSharedHomeData(response?.body())
                binding?.homeData = response?.body()
                // Status 1 is written to the customer preferences as the string "1"; other
                // statuses leave the stored value untouched.
                if (response?.body()?.status == 1) {
                    putData(AppConstants.customerSharedPref) {
                        putString(AppConstants.statusKey, response?.body()?.status.toString())
                    }
                }
                // The spinner is stopped 500 ms later through a posted Handler callback.
                Handler().postDelayed({
                    refreshLayout?.isRefreshing = false
                }, 500)
                // The badge refresh needs the inflated menu; before onPrepareOptionsMenu has run,
                // the count is neither shown nor saved here.
                if (getCartIcon() != null) {
                    // The cart menu icon is cast to LayerDrawable so CartBadgeHelper can take it.
                    val layerDrawable = getCartIcon()?.icon as LayerDrawable
                    if (getSharedHomeData()?.cartCount != null) {
                        getSharedHomeData()?.cartCount?.toString()?.let {
                            CartBadgeHelper.setBadgeCount(this@MainActivity,
                                    layerDrawable,
                                    it)
                        }
                    }
                    SessionManager.saveCartCount(this@MainActivity, getSharedHomeData()?.cartCount?.toString())
                }
            }
        }
    }

    private fun initializeLayout() {
        binding?.scrollView?.isNestedScrollingEnabled = true
        refreshLayout = binding?.refreshLayout
        // The navigation handler gets the data only when some exists; later refreshes in this file
        // update the binding but do not call setHomeData again.
        getSharedHomeData()?.let {
            navigationHandler?.setHomeData(it)
        }
        setupBottomNavigation()
        pager = binding?.sliderPager

        // For language code "ar", the dot row is rotated 180 degrees about the Y axis, mirroring
        // it so the indicator runs right to left.
        if (getSharedHomeData()?.language?.code == "ar") {
            binding?.dotGroup?.rotationY = 180f
        }

    }

    /**
     * Setup Drawer/Side Navigation And Drawer Layout Open And Close Action
     */
    private fun setupDrawerLayout() {
        // drawerLayout stays null until this runs; onBackPressed checks for that before using it.
        drawerLayout = binding?.drawerLayout
        drawerToggle = object : ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            // slideOffset runs from 0 to 1. With a 300 px drawer at half open, content
            // shifts 150 px and its alpha becomes 0.5.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding?.container?.translationZ = drawerView.width.times(slideOffset)
                    binding?.contentFrame?.translationZ = drawerView.width.times(slideOffset)
                }

                binding?.contentFrame?.alpha = 1 - slideOffset
                binding?.container?.translationX = drawerView.width * slideOffset
                binding?.contentFrame?.translationX = drawerView.width * slideOffset
                drawerLayout?.bringChildToFront(drawerView)
                drawerLayout?.requestLayout()
            }
        }
        if (drawerToggle != null) {
            // The toggle's own drawer indicator is turned off and toolbar_overflow is shown
            // instead, so toolbar navigation clicks go to the listener set below rather than to
            // the toggle.
            drawerToggle?.setHomeAsUpIndicator(R.drawable.toolbar_overflow)
            drawerToggle?.isDrawerIndicatorEnabled = false
        }
        drawerLayout?.setDrawerShadow(R.drawable.toolbar_overflow, Gravity.LEFT)
        // Half-transparent black scrim drawn over the content while a drawer is open.
        drawerLayout?.setScrimColor(Color.parseColor("#80000000"))
        // The toggle also receives drawer events, and these drive the onDrawerSlide override
        // above.
        drawerLayout?.setDrawerListener(drawerToggle!!)
        // The open drawer is closed, and the handler always ends by opening the start drawer.
        drawerToggle?.setToolbarNavigationClickListener {
            if (drawerLayout?.isDrawerOpen(GravityCompat.END)!!) {
                drawerLayout?.closeDrawer(GravityCompat.END)
            } else if (drawerLayout?.isDrawerOpen(GravityCompat.START)!!) {
                drawerLayout?.closeDrawer(GravityCompat.START)
            }
            drawerLayout?.openDrawer(GravityCompat.START)
        }
        // HomeClickHandler receives the same drawer layout; the !! needs the binding to have
        // provided one.
        navigationHandler?.setDrawerLayout(drawerLayout!!)
    }

    private fun setupBottomNavigation() {
        val bottomBinding = binding?.bottomNavigation
        bottomHome = bottomBinding?.homeIcon
        bottomCategory = bottomBinding?.categoryIcon
        bottomNotification = bottomBinding?.notificationIcon
        bottomAccount = bottomBinding?.accountIcon

        // All four bottom icons must exist in the binding, or the !! operators throw inside the
        // catch of initializeActivityViews.
        bottomBarHandler = BottomBarHandler(this, bottomHome!!, bottomCategory!!, bottomNotification!!, bottomAccount!!)
        binding?.bottomNavigation?.setHandler(bottomBarHandler)

    }

    private fun setupPagerIndicators() {
        // Requires sliderImages to be non-null; an empty list hides pagerLayout and starts no
        // timer.
        val sliderLength = getSharedHomeData()?.sliderImages?.size
        if (sliderLength!! != 0) {
            val dotLinearLayout = binding?.dotGroup
            // Collects one image URL per slider entry; for example, three slides give three URLs,
            // three dots and a timer told there are 3 banners.
            val imageUrls = arrayOfNulls<String?>(getSharedHomeData()!!.sliderImages!!.size)
            for (i in getSharedHomeData()!!.sliderImages!!.indices) {
                imageUrls[i] = getSharedHomeData()!!.sliderImages!![i].image
            }
            val dots = arrayOfNulls<ImageView>(imageUrls.size)
            // An argument of 6 gives a period of 6 * 1500 = 9000 ms between page changes.
            pageSwitcher(6, imageUrls.size)
            for (i in imageUrls.indices) {
                val imageView = ImageView(this)
                dots[i] = imageView
                // Only the first dot starts as selected, matching page 0.
                if (i == 0) {
                    dots[i]?.setBackgroundResource(R.drawable.selected_dot_icon)
                } else {
                    dots[i]?.setBackgroundResource(R.drawable.unselected_dot_icon)
                }
                // Each dot is a square one forty-fifth of the screen width wide, for example 24 px
                // on a 1080 px screen, with 10 px margins on each side.
                val params = LinearLayout.LayoutParams(Utils.deviceScreenWidth / 45, Utils.deviceScreenWidth / 45)
                params.setMargins(10, 0, 10, 0)
                dotLinearLayout?.addView(imageView, params)
            }
            // DotPageChangeListener gets the URL array and the dot views created above.
            pager?.addOnPageChangeListener(DotPageChangeListener(imageUrls, dots))
        } else {
            binding?.pagerLayout?.visibility = View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the toggle's indicator in step with the drawer after a configuration change;
        // onPostCreate does the same after state restore.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerToggle?.syncState()
    }

    /**
     * The menu is built in onPrepareOptionsMenu instead, each time it is about to be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Clearing first stops repeated preparation from adding duplicate items.
        menu.clear()
        menuInflater.inflate(R.menu.home_menu, menu)
        cartMenuItem = menu.findItem(R.id.action_cart)
        if (cartMenuItem != null) {
            // Writes the shared cart count into preferences, then reads it back under the same key
            // for the badge, so both hold the same value.
            SessionManager.putStringValue(this, AppConstants.customerSharedPref, AppConstants.cartCountKey, getSharedHomeData()?.cartCount.toString())
            CartBadgeHelper.setBadgeCount(this,
                    cartMenuItem?.icon as LayerDrawable,
                    SessionManager.getStringValue(this, AppConstants.cartCountKey))
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        val settings = getSharedPreferences(AppConstants.customerSharedPref, MODE_PRIVATE)
        // Login state comes from the isLoggedIn flag in the customer preferences, read on each
        // selection and defaulting to false.
        val isLoggedIn = settings.getBoolean("isLoggedIn", false)
        if (id == R.id.wishlist) {
            if (isLoggedIn) {
                launchActivity(MyWishlistActivity::class.java)
            } else {
                SweetAlertHelper().showWarningPopUp(this, "", resources.getString(R.string.guest_wishlist_msg))
            }
            return true
        }
        if (id == R.id.action_cart) {
            launchActivity(Cart::class.java)
            return true
        }
        if (id == R.id.search) {
            // SINGLE_TOP with CLEAR_TOP reuses a search activity already on the back stack and
            // removes the activities above it, instead of stacking another one.
            launchActivity(SearchDialogActivity::class.java, {
                this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
        // Every item, handled or not, reports the selection as consumed.
        return true
    }

    private fun loadHomeDataFromDatabase() {
        // The cached home JSON is read from the first column of the first row of the getHomepage
        // query.
        val cursor: Cursor? = DatabaseQueryHelper(this).getData("getHomepage", null)
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            val jsonResponse = cursor.getString(0)
            // Wrapping the JSON in a bare intent lets storeHomeDataFromIntent apply the same
            // preference and EventBus steps as it does for a launch intent.
            val intent = Intent()
            intent.putExtra("data", jsonResponse)
            storeHomeDataFromIntent(intent)
            setSharedHomeData(Gson().fromJson(jsonResponse.toString(), HomeDataModel::class.java))
            binding?.homeData = getSharedHomeData()
        }
        // The cursor is closed on both paths, including when it is empty.
        cursor?.close()
    }

    override fun onResume() {
        // The restart flag is cleared here and in the receiver, so the database copy is loaded
        // only when no broadcast has cleared the flag first.
        if (SessionManager.getRestartFlag(this)) {
            loadHomeDataFromDatabase()
            SessionManager.setRestartFlag(this, false)
        }
        // Redraws the cart badge from the count stored under cartCountKey.
        if (cartMenuItem != null) {
            val layerDrawable = cartMenuItem?.icon as LayerDrawable
            CartBadgeHelper.setBadgeCount(this,
                    layerDrawable,
                    SessionManager.getStringValue(this, AppConstants.cartCountKey))
        }
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the social login manager; a result with the Google request code is
        // also turned into a GoogleSignInResult and handled.
        socialLoginManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SocialLoginManager.getGoogleRequestCode()) {
            socialLoginManager?.handleGoogleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data), this@MainActivity)
        }
        if (requestCode == 1010) {
            bottomBarHandler?.refreshBottomView()
        }
    }

    private fun storeHomeDataFromIntent(intent: Intent) {
        // Without a data extra, nothing is parsed and only the cart badge step below runs.
        if (intent.extras != null && intent.extras!!.containsKey("data")) {
            try {
                val jsonObject = JSONObject(intent.extras!!.getString("data"))
                setSharedHomeData(Gson().fromJson(jsonObject.toString(), HomeDataModel::class.java))
                // Subscribers on the default EventBus receive the new model right after it is
                // stored.
                EventBus.getDefault().post(getSharedHomeData())

                if (getSharedHomeData() != null) {
                    SessionManager.setFeatureEnabled(this, getSharedHomeData()?.isFeatureEnabled)
                }

                // A viewType of 0 leaves the grid setting unchanged; 1 turns grid view on, and any
                // other value turns it off.
                if (getSharedHomeData() != null && getSharedHomeData()?.viewType != 0) {
                    SessionManager.setGridView(this, getSharedHomeData()?.viewType == 1)
                }

                // The view type is saved as a string even when it is 0.
                SessionManager.saveViewType(this, getSharedHomeData()?.viewType.toString())
                SessionManager.putStringValue(this, AppConstants.customerSharedPref, "gdprStatus", getSharedHomeData()?.gdprStatus.toString())
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }
        // This step runs whether or not data was parsed: the cart count is written to preferences,
        // while the badge shows the cartItems preference, which defaults to "0".
        if (cartMenuItem != null) {
            val settings = getSharedPreferences(AppConstants.customerSharedPref, MODE_PRIVATE)
            SessionManager.putStringValue(this, AppConstants.customerSharedPref, AppConstants.cartCountKey, getSharedHomeData()?.cartCount.toString())
            val layerDrawable = cartMenuItem!!.icon as LayerDrawable
            val cartItems = settings.getString("cartItems", "0")
            CartBadgeHelper.setBadgeCount(this, layerDrawable, cartItems)

        }
    }

    override fun onStart() {
        // Registered before super.onStart and removed in onStop, so broadcasts sent while the
        // activity is stopped never reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(homeDataReceiver, IntentFilter(AppConstants.homeDataAction))
        super.onStart()
    }

    override fun onStop() {
        if (refreshLayout != null) {
            if (refreshLayout?.isRefreshing!!) {
                refreshLayout?.isRefreshing = false
            }


        }
        // Stops slider page changes while the screen is not visible.
        bannerTimer?.cancel()
        // Restores the home content and hides the fragment container, so returning shows home with
        // all bottom tabs unselected.
        binding?.refreshLayout?.visibility = View.VISIBLE
        binding?.container?.visibility = View.GONE
        resetBottomIcons()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(homeDataReceiver)
        super.onStop()
    }

    /**
     * Refreshes the notification badge with the number of unread
     * notifications whenever the user interacts with the screen.
     */
    override fun onUserInteraction() {
        val item = getNotificationIcon()
        if (item != null) {
            // Unread notification IDs are kept as a string set in a separate preference file; the
            // badge shows its size, so three unread IDs show "3".
            val sharedPrefs = getSharedPreferences("com.lorvilia.mobikul.notification", Context.MODE_MULTI_PROCESS)
            val layerDrawable = item.icon as LayerDrawable
            val unreadNotifications = sharedPrefs.getStringSet("unreadNotifications", HashSet<String>()) as HashSet<String>
            CartBadgeHelper.setBadgeCount(this, layerDrawable, "" + unreadNotifications.size.toString())

        }
    }

    /**
     * Gives homeCallback the cart menu item; it returns null until the menu has been prepared.
     */
    fun getCartIcon(): MenuItem? = cartMenuItem

    override fun openGoogleLogin(status: Boolean) {
        if (socialLoginManager != null) {
            socialLoginManager!!.onClickGoogleLogin(this)
        }
    }

    /**
     * Returns all four bottom icons to their plain drawables and all labels to gray; onBackPressed
     * follows this with selectBottomTab.
     */
    fun resetBottomIcons() {
        bottomCategory?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_category))
        bottomHome?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_home))
        bottomNotification?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_notification))
        bottomAccount?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_user))

        if (binding?.bottomNavigation != null) {
            arrayOf(binding?.bottomNavigation?.homeText,
                binding?.bottomNavigation?.categoryText,
                binding?.bottomNavigation?.profileText,
                binding?.bottomNavigation?.notificationText).forEach {
                it?.setTextColor(ContextCompat.getColor(this, R.color.gray))
            }

        }
    }

    /**
     * Highlights the home tab: the home label gets the accent color and the other labels turn
     * gray, and the home icon switches to its selected drawable while the others stay plain.
     */
    fun selectBottomTab() {
        val bottomBinding = binding?.bottomNavigation
        bottomBinding?.let {
            it.homeText.apply {
                setTextColor(ContextCompat.getColor(this@MainActivity, R.color.accent_color))
            }
            (arrayOf(
                bottomBinding.categoryText,
                bottomBinding.notificationText,
                bottomBinding.profileText)).forEach { textView ->
                textView.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.gray))
            }
        }
        bottomCategory?.setImageResource(R.drawable.bottom_category)
        bottomHome?.setImageResource(R.drawable.bottom_home_select)
        bottomNotification?.setImageResource(R.drawable.bottom_notification)
        bottomAccount?.setImageResource(R.drawable.bottom_user)
    }

    /**
     * Check For updateHome of extra data is equal to true
     * if true then sends network call to update the home data
     */
    fun checkUpdateHome() {
        // Only an updateHome extra set to true starts a request at launch; the spinner stays shown
        // until homeCallback stops it.
        if (intent?.hasExtra("updateHome")!! && intent.getBooleanExtra("updateHome", false)) {
            refreshLayout?.isRefreshing = true
            ApiClient.getHomeData(this, RetrofitCustomCallback(homeCallback, this))
        }
    }

    /**
     * Runs on the timer thread but moves each step onto the UI thread, since each step touches the
     * pager and currentPage.
     */
    inner class BannerRemindTask(val noOfBanners: Int) : TimerTask() {

        override fun run() {
            runOnUiThread {
                // Ends the timer once currentPage is greater than the banner count.
                if (currentPage > noOfBanners) {
                    if (bannerTimer != null) {
                        bannerTimer!!.cancel()
                    }
                } else {
                    // Wraps from the last page back to the first; with 3 banners the pages go 1,
                    // 2, 0, 1 and so on, because the first tick, at delay 0, already moves off
                    // page 0.
                    if (currentPage == noOfBanners - 1) {
                        pager?.currentItem = 0
                        currentPage = 0
                    } else {
                        pager?.let {
                            currentPage++
                            pager?.setCurrentItem(currentPage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates timer for Banner Slider
     *
     * @param seconds banner slider banner change delay timer
     * @param noOfBanners Total Banner
     */
    fun pageSwitcher(seconds: Int, noOfBanners: Int) {
        bannerTimer = Timer()
        // The first tick fires at once, and later ticks follow at a fixed rate of seconds * 1500
        // ms.
        bannerTimer?.scheduleAtFixedRate(BannerRemindTask(noOfBanners), 0, (seconds * 1500).toLong())
    }

    private fun setBannerImages() {
        // A null or empty promo list hides the browse-by-brands layout and leaves the handler's
        // banner list unset.
        if (getSharedHomeData()?.bannerPromos == null || getSharedHomeData()?.bannerPromos?.size == 0) {
            binding?.browseByBrandsLayout?.visibility = View.GONE
            return
        }
        if (getSharedHomeData()?.bannerPromos?.size!! == 0) {
            binding?.browseByBrandsLayout?.visibility = View.GONE
        }

        if (getSharedHomeData()?.bannerPromos?.size == 0) {
            return
        }
        binding?.browseByBrandsTitle?.visibility = View.VISIBLE

        val arrBannerPromo = ArrayList<BannerSlide>()
        getSharedHomeData()?.bannerPromos?.forEach {
            // Each promo must have a non-null id, title and image; link may be null.
            val bannerSlide = BannerSlide(it.id!!, it.title!!, it.image!!, it.link)
            arrBannerPromo.add(bannerSlide)
        }
        navigationHandler?.setBannerList(arrBannerPromo)
    }

    override fun onBackPressed() {
        val fragmentManager: FragmentManager = this@MainActivity.supportFragmentManager
        val currentTimeStamp = System.currentTimeMillis()

        // With exactly one fragment on the back stack, the home content is shown again and the
        // home tab selected before the press is handled.
        if (fragmentManager.backStackEntryCount == 1) {
            binding?.container?.visibility = View.GONE
            binding?.refreshLayout?.visibility = View.VISIBLE
            resetBottomIcons()
            selectBottomTab()
        }
        // Leaving takes two presses within 2000 ms: a press at 10000 ms shows the toast, and a
        // press at 11500 ms, 1500 ms later, goes to the default back handling.
        if (currentTimeStamp - lastBackPressTime > 2000) {
            lastBackPressTime = currentTimeStamp
            Toast.makeText(this@MainActivity, resources.getString(R.string.press_back_to_exit), Toast.LENGTH_SHORT).show()
            // A press that shows the toast also closes an open start drawer.
            if (drawerLayout != null && drawerLayout!!.isDrawerOpen(GravityCompat.START)) {

                drawerLayout?.closeDrawer(GravityCompat.START)
            }
        } else {
            super@MainActivity.onBackPressed()
        }
    }

    companion object {
        /**
         * Kept in the companion object, so one model is shared by every MainActivity instance and
         * outlives activity recreation within the process.
         */
        private var homeData: HomeDataModel? = null
        fun getSharedHomeData(): HomeDataModel? = homeData
        fun setSharedHomeData(homeData: HomeDataModel?) {
            this.homeData = homeData
        }
    }

    override fun openFaceBookLogin(status: Boolean) {
        if (socialLoginManager != null) {
            socialLoginManager!!.onClickFacebookLogin(this)
        }
    }

}
