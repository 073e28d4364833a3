/*
 * Attached to the main activity's lifecycle, this observer reacts to two events. On create it
 * fills a screen-name-to-index table, opens a product page when the launching intent's URI carries
 * a product_id, and clears one preferences file. On resume it shows recently viewed products from
 * the local database and highlights the bottom-navigation tab for the top back-stack fragment.
 * When the user is logged in with stored wishlist ids, it also resets matching brand options. Most
 * methods cast mContext to MainActivity, so the observer needs that activity as its context, and
 * the index table must be filled by onCreate before setBottomNavigationHome can do anything.
 */
package lorvilia.opencart.mobikul.lifecylclerObserver

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.NotificationActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.activity.SubCategoryV3Theme
import lorvilia.opencart.mobikul.adapter.RecentProductAdapter
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.binding.HomeBinding2 as ActivityMainBinding
import lorvilia.opencart.mobikul.fragment.ProfileFragment
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.setLinearLayoutManager
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.roomdatabase.LocalDatabase
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedTable

/**
 * Both constructor values are nullable, but the casts to MainActivity in each lifecycle method
 * throw unless mContext is a non-null MainActivity.
 */
class MainActivityObserver(val mContext: Context?, val mMainActivityBinding: ActivityMainBinding?) : LifecycleObserver{

    companion object {
        /**
         * Position is meaningful: each name's index becomes its value in fragmentIndexMap, and the
         * when branches 0 to 3 in setBottomNavigationHome map to home, category, notification and
         * account in this order.
         */
        private val fragmentNames = arrayOf(
            MainActivity::class.java.simpleName,
            SubCategoryV3Theme::class.java.simpleName,
            NotificationActivity::class.java.simpleName,
            ProfileFragment::class.java.simpleName
        )
        /**
         * Held in the companion, so every instance shares it; onCreate refills it with the same
         * name-to-index pairs each time, and it stays empty until the first create.
         */
        private val fragmentIndexMap = HashMap<String, Int>()
    }

    private fun createBrowserIntent() {
        val intent = Intent(AppConstants.PreferenceKeys.BROWSER_ACTION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        val bundle = Bundle()
        bundle.putString("msg_from_browser", "Launched from Browser")
        intent.putExtras(bundle)

    }

    /**
     * Nothing happens without a data URI and a product_id query. For example, a URI ending in
     * ?product_id=42&name=Shoe starts ViewProductSimple with extras idOfProduct "42" and
     * nameOfProduct "Shoe". A missing name is passed on as null. The catch covers
     * getQueryParameter throwing on a non-hierarchical URI.
     */
    private fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data
        if (intent != null && uri != null) {
            try {
                val idOfProduct = uri.getQueryParameter("product_id")
                if (idOfProduct != null) {
                    val nameOfProduct = uri.getQueryParameter("name")
                    val moveToProductPageIntent = Intent(mContext, ViewProductSimple::class.java)
                    moveToProductPageIntent.putExtra("idOfProduct", idOfProduct)
                    moveToProductPageIntent.putExtra("nameOfProduct", nameOfProduct)
                    mContext?.startActivity(moveToProductPageIntent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Each row's rating is unwrapped with !!, so one row with a null rating throws. The list
     * renders through a horizontal linear layout.
     */
    private fun setRecentViewedProductData(list: List<RecentViewedTable>) {
        // Each row is copied field by field into a ProductItem whose last flag is always false.
        // The adapter and layout manager are set only when mContext is non-null.
        val recyclerView = mMainActivityBinding?.recentViewed
        val productItems = ArrayList<ProductItem>()
        for (i in list.indices) {
            productItems.add(
                ProductItem(
                    list[i].productId,
                    list[i].name,
                    list[i].image,
                    list[i].description,
                    list[i].price,
                    list[i].specialPrice,
                    list[i].isWishlisted,
                    list[i].rating!!,
                    list[i].thumbnail,
                    false
                )
            )
        }
        recyclerView?.adapter = mContext?.let { RecentProductAdapter(it, productItems,0) }
        mContext?.let { recyclerView?.setLinearLayoutManager(it, LinearLayoutManager.HORIZONTAL) }
    }

    /**
     * For each stored wishlist product id, every option in every brand of homeData whose name
     * equals that id gets selected set to false. After the cast, mContext is treated as non-null,
     * which is why the preferences call below needs no safe call.
     */
    private fun checkWishListProduct() {
        val activity = mContext as MainActivity
        activity.let {
            if (mContext!=null){
                val wishlistProductIdsList =
                    SessionManager.getWishlistProductIds(mContext)
                if (wishlistProductIdsList != null) {
                    wishlistProductIdsList.map { productId ->
                        mMainActivityBinding?.homeData?.brands?.map { brandItem->
                            brandItem.options?.filter {
                                it.name==productId
                            }?.map {
                                it.selected=false
                            }
                        }
                    }
                }
            }
        }
        // Passes the mutated homeData back through the binding's setter instead of leaving the
        // change only inside the object.
        mMainActivityBinding?.let { binding-> binding.homeData = binding.homeData }
        val sharedPreferences = mContext.getSharedPreferences(
            AppConstants.PreferenceKeys.SHARED_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
        // Clears every entry in the shared preferences file, the same one onCreate clears; apply
        // writes in the background.
        sharedPreferences?.edit()?.clear()?.apply()
    }

    /**
     * If mContext is null, the let yields null and the !! throws. An empty list leaves the
     * container's visibility untouched rather than hiding it.
     */
    private fun checkRecentViewedProduct() {
        val list = mContext?.let { LocalDatabase.getRecentViewedProducts(it) }
        if (list!!.size != 0) {
            mMainActivityBinding?.recentViewedContainer?.visibility =View.VISIBLE
            setRecentViewedProductData(list)
        }
    }


    private fun setBottomNavigationHome() {
        //set bottom navigation
        val fragmentManager = (mContext as MainActivity).supportFragmentManager
        // The current screen is the class name of the fragment tagged with the top back-stack
        // entry's name. An empty back stack counts as MainActivity, which is index 0.
        val currentFragment: String = if (fragmentManager.backStackEntryCount >= 1) {
            val backStackEntry = mContext.supportFragmentManager.getBackStackEntryAt(mContext.supportFragmentManager.backStackEntryCount - 1)
            // Throws if no fragment carries the entry's name as its tag.
            mContext.supportFragmentManager.findFragmentByTag(backStackEntry.name)?.javaClass?.simpleName!!
        } else {
            fragmentNames[0]
        }
        // A name missing from the map, or a map not yet filled by onCreate, returns without
        // changing any tab. For example, a ProfileFragment on top maps to 3 and highlights the
        // account icon and profile text.
        when (fragmentIndexMap[currentFragment] ?: return) {
            // The home case only recolours; unlike the others, it does not call
            // setBottomNavLayout.
            0 -> {
                mMainActivityBinding?.bottomNavigation?.homeText?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.accent_color
                    )
                )
                mMainActivityBinding?.bottomNavigation!!.homeIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        mContext,
                        R.drawable.bottom_home_select
                    )
                )
            }
            1 -> {
                mMainActivityBinding?.bottomNavigation!!.categoryIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        mContext,
                        R.drawable.bottom_category_select
                    )
                )
                setBottomNavLayout(fragmentNames[1])
                mMainActivityBinding.bottomNavigation.categoryText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.accent_color
                    )
                )
            }
            2 -> {
                mMainActivityBinding?.bottomNavigation!!.notificationIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        mContext,
                        R.drawable.bottom_notification_select
                    )
                )
                setBottomNavLayout(fragmentNames[2])
                mMainActivityBinding.bottomNavigation.notificationText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.accent_color
                    )
                )
            }
            3 -> {
                mMainActivityBinding?.bottomNavigation!!.accountIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        mContext,
                        R.drawable.bottom_user_select
                    )
                )
                setBottomNavLayout(
                    fragmentNames[3]
                )
                mMainActivityBinding.bottomNavigation.profileText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.accent_color
                    )
                )
            }
        }
    }

    /**
     * The map is filled first because setBottomNavigationHome depends on it on resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        for (count in fragmentNames.indices)
            fragmentIndexMap[fragmentNames[count]] = count
        createBrowserIntent()
        val activity = mContext as MainActivity
        // Uses the intent that launched the activity, so a product deep link opens the product
        // page right after creation.
        activity.let { handleDeepLink(it.intent) }
        val sharedPreferences = mContext.getSharedPreferences(
            AppConstants.PreferenceKeys.SHARED_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
        sharedPreferences?.edit()?.clear()?.apply()
    }

    /**
     * Order on resume: recent items, a home-tab highlight when the back stack is empty, and the
     * isMainCreated flag. Then the browser-launch layout switch, the tab highlight from the back
     * stack, and finally the wishlist reset.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume(){
        val activity = mContext as MainActivity
        activity.let {
            checkRecentViewedProduct()
            if (mMainActivityBinding!=null) {
                if (mContext.supportFragmentManager.backStackEntryCount == 0) {
                    mMainActivityBinding.bottomNavigation?.let {nav->
                            nav.homeText?.setTextColor(ContextCompat.getColor(mContext, R.color.accent_color))
                        nav.homeIcon?.setImageDrawable(
                            AppCompatResources.getDrawable(mContext, R.drawable.bottom_home_select)
                        )
                    }
                }
                val sharedPreferences = mContext.getSharedPreferences("configureView", Context.MODE_PRIVATE)
                sharedPreferences.edit().putBoolean("isMainCreated",true).apply()
            }
            // With the browser-launch extra present, the fragment container is hidden and the
            // refresh layout shown before the activity's own tab methods run.
            if (mContext.intent.hasExtra(AppConstants.PreferenceKeys.LAUNCH_FROM_BROWSER)) {
                mMainActivityBinding?.container?.visibility = View.GONE
                mMainActivityBinding?.refreshLayout?.visibility =View.VISIBLE
                activity.let {
                    it.resetBottomIcons()
                    it.selectBottomTab()
                }
            }
        }
        setBottomNavigationHome()
        // The wishlist reset runs only when the user is logged in and the stored id list is
        // non-null and non-empty; the ids are fetched again for the emptiness check.
        if (SessionManager.isLoggedIn(mContext) && SessionManager.getWishlistProductIds(mContext) != null) {
            val wishlistProductIdsList =
                SessionManager.getWishlistProductIds(mContext)
            if (wishlistProductIdsList?.isNotEmpty()!!) {
                checkWishListProduct()
            }
        }
    }

    /**
     * Always hides refreshLayout and shows the container. The container content is replaced only
     * when a fragment is already registered under the given tag, which here is a class simple
     * name; otherwise only visibility changes.
     */
    fun setBottomNavLayout(fragment:String){
        val activity= (mContext as MainActivity)
        mMainActivityBinding?.refreshLayout?.visibility =View.GONE
        mMainActivityBinding?.container?.visibility = View.VISIBLE
        val existingFragment =activity.supportFragmentManager.findFragmentByTag(fragment)
        if (existingFragment != null) {
            activity.supportFragmentManager
                .beginTransaction()
                .replace(mMainActivityBinding!!.container.id, existingFragment, fragment)
                .commit()
        }

    }
}
