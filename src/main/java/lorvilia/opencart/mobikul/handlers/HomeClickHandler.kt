/*
 * Handles clicks from MainActivity's home page, navigation drawer and account tab, mostly by
 * starting another activity through open. setHomeData must run before setDrawerLayout, because the
 * drawer rows are built from homeData once, at that call. setBannerList supplies the list that
 * onClickBrandsLink copies at click time. Product-card clicks go to RecentViewedHandler and
 * CartHandler, and logout clears the session and recreates the activity.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.AccountInfoActivity
import lorvilia.opencart.mobikul.AccountListActivity
import lorvilia.opencart.mobikul.AddrBookActivity
import lorvilia.opencart.mobikul.DashboardActivity
import lorvilia.opencart.mobikul.RegisterActivity
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.LoginActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.MyDownloadsActivity
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.activity.BrowerByBrands
import lorvilia.opencart.mobikul.activity.MyOrders
import lorvilia.opencart.mobikul.activity.NewsLetter
import lorvilia.opencart.mobikul.activity.OrderReturnView
import lorvilia.opencart.mobikul.adapter.FooterMenuAdapter
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.binding.LeftNavLayoutBinding
import lorvilia.opencart.mobikul.model.CategoryItem
import lorvilia.opencart.mobikul.model.BannerSlide
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.model.home.HomeDataModel

/**
 * Clicks of the home page, the drawer and the account tab (ProfileBinding). Each dashboard entry opens the
 * screen its icon shows. The seller entries, which ProfileBinding shows to a seller only, do nothing.
 */
class HomeClickHandler(val activity: MainActivity) {
    /**
     * Read only by setDrawerLayout; setting it later does not rebuild the drawer.
     */
    private var homeData: HomeDataModel? = null
    private var drawerLayout: DrawerLayout? = null
    private var bannerList = ArrayList<BannerSlide>()

    fun setHomeData(data: HomeDataModel) { homeData = data }
    /** The drawer lists the home page's categories, then its footer pages; a category opens its products, a page CMSPage. */
    fun setDrawerLayout(drawer: DrawerLayout) {
        drawerLayout = drawer
        val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // Each home category becomes one LeftNavLayoutBinding row holding a model CategoryItem
        // built from just its id and name, with its own CategoryClickHandler.
        // executePendingBindings fills the row before it is added.
        homeData?.categories?.forEach { c ->
            rows.addView(LeftNavLayoutBinding.inflate(activity.layoutInflater).apply {
                setItem(CategoryItem(c.id, c.name)); setHandler(CategoryClickHandler(activity)); executePendingBindings() }.root)
        }
        // The footer pages get a single RecyclerView below the category rows; a null footerMenu
        // adds nothing.
        homeData?.footerMenu?.let { pages ->
            rows.addView(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = FooterMenuAdapter(activity, ArrayList(pages)) })
        }
        drawer.findViewById<NavigationView>(R.id.navigation_view).addView(ScrollView(activity).apply { addView(rows) })
    }
    fun setBannerList(list: ArrayList<BannerSlide>) { bannerList = list }

    /**
     * The drawer is closed first, and nothing happens there if setDrawerLayout was never called.
     * The default request code -1 is negative, so Android returns no result and the call acts like
     * startActivity. extras runs on the new Intent before it starts.
     */
    private fun open(cls: Class<out Activity>, code: Int = -1, extras: Intent.() -> Unit = {}) {
        drawerLayout?.closeDrawer(GravityCompat.START)
        activity.startActivityForResult(Intent(activity, cls).apply(extras), code)
    }

    // home page
    fun onClickViewAll(v: View) = open(CategoryActivity::class.java)
    fun onClickActionButton() = open(CategoryActivity::class.java)
    fun onClickSellerTitle(v: View, data: HomeDataModel?) {}
    fun onClickSellerProfile(v: View) {}
    fun onClickBrandsLink() = open(BrowerByBrands::class.java) {
        // Each banner is copied into a CarousalAdapterModel, and a null link becomes an empty
        // string.
        putParcelableArrayListExtra("data", ArrayList(bannerList.map { CarousalAdapterModel(it.title, it.image, it.link ?: "", it.id) }))
    }

    // product cards
    fun onClickProduct(v: View, item: ProductItem?) = item?.let {
        // The id goes as text under idOfProduct, the same extra key ItemHandler uses.
        open(ViewProductSimple::class.java) { putExtra("idOfProduct", it.productId.toString()); putExtra("nameOfProduct", it.name) }
    }
    fun onClickWishlist(v: View, item: ProductItem?) = item?.let { RecentViewedHandler(activity).onWishlistClick(v, it) }
    /**
     * Passes quantity "1"; a null item does nothing.
     */
    fun onClickAddToCart(v: View, item: ProductItem?) = item?.let { CartHandler.addToCart(activity, it.productId.toString(), "1") }
    fun viewMore(v: View) = open(CategoryActivity::class.java)

    // account tab
    fun onClickWishlist(v: View) = open(MyWishlistActivity::class.java)
    fun onClickAddressBook(v: View) = open(AddrBookActivity::class.java)
    fun onClickMyOrders(v: View) = open(MyOrders::class.java)
    fun onClickDownloadProducts(v: View) = open(MyDownloadsActivity::class.java)
    fun onClickEditProfile() = open(NewsLetter::class.java)
    fun onClickOrderReturn(v: View) = open(OrderReturnView::class.java)
    /**
     * Simulates a tap on the bottom navigation's notification layout; if any part of that chain is
     * null, nothing happens.
     */
    fun onClickNotification(v: View) { activity.binding?.bottomNavigation?.notificationLayout?.performClick() }
    /**
     * Login and sign-up share request code 1010, so both results come back under the same code.
     */
    fun onClickLogin(v: View) = open(LoginActivity::class.java, 1010)
    fun onClickSignUp(v: View) = open(RegisterActivity::class.java, 1010)
    fun onClickFacebook(v: View) = activity.openFaceBookLogin(true)
    fun onClickGmail(v: View) = activity.openGoogleLogin(true)
    fun onClickLogout(v: View) {
        // The session is cleared before recreate, so the activity is rebuilt only after logout.
        SessionManager.logout(activity)
        Toast.makeText(activity, R.string.logged_out, Toast.LENGTH_SHORT).show()
        activity.recreate()
    }
    fun onClickDashBoard(v: View) = open(DashboardActivity::class.java)
    fun onClickEditAccountInformation(v: View) = open(AccountInfoActivity::class.java)
    /**
     * AccountInfoActivity serves both editing and password change, told apart by the "password"
     * extra; rewards and transactions share AccountListActivity the same way through
     * "transactions".
     */
    fun onClickChangePassword(v: View) = open(AccountInfoActivity::class.java) { putExtra("password", true) }
    fun onClickReward(v: View) = open(AccountListActivity::class.java)
    fun onClickTransaction(v: View) = open(AccountListActivity::class.java) { putExtra("transactions", true) }
    fun onClickAddProduct(v: View) {}
    fun onClickProductList(v: View) {}
    fun onClickSellerDashboard(v: View) {}
    fun onClickSellerOrder(v: View) {}
}
