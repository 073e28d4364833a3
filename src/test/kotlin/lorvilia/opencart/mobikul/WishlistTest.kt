/*
 * Robolectric tests of the wishlist screen, the wishlist marks on the home screen and the recently
 * viewed strip, run against the StandIn store. The helpers open MyWishlistActivity, collect the
 * texts its rows show, open a product page to record a view, and read the text of the latest
 * SweetAlertDialog. The tests treat ApiClient.addToWishlist as a toggle: a second call for the
 * same id takes it off the list again.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.content.res.AppCompatResources
import android.view.View
import android.widget.ImageView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.adapter.WishlistRvAdapter
import lorvilia.opencart.mobikul.adapterModel.HomePageAdapteModel
import lorvilia.opencart.mobikul.binding.ProductItemBinding2
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.handlers.RecentViewedHandler
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun wishlist() = Robolectric.buildActivity(MyWishlistActivity::class.java).setup().get().also { AppStart.settle() }
    private fun rows(a: MyWishlistActivity) = texts(a.binding!!.wishlistList!!)
    /**
     * Only setup and settle are needed, because opening the page is what records the view, and the
     * activity is not kept.
     */
    private fun view(id: String) { Robolectric.buildActivity(ViewProductSimple::class.java, Intent(app, ViewProductSimple::class.java).putExtra("idOfProduct", id)).setup(); AppStart.settle() }
    private fun warning() = (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText

    @Test
    fun emptyWishlistShowsEmptyLayout() {
        logIn()
        val a = wishlist()
        // The ids now on the list are kept so they can be taken off and put back afterwards.
        val ids = (a.binding!!.wishlistList!!.adapter as WishlistRvAdapter).items.map { it.id!! }
        // Each id is already listed, so each call takes it off, which empties the wishlist.
        ids.forEach { ApiClient.addToWishlist(app, it, callback {}) }
        AppStart.settle()
        a.reloadWishlist()
        AppStart.settle()
        assertEquals(View.VISIBLE, a.binding!!.emptyLayout.visibility)
        assertEquals("Your wishlist is empty.", a.binding!!.emptyText.text.toString())
        assertTrue(a.binding!!.moveToHomeButton.isShown)
        // The same calls again put every id back for the tests that follow.
        ids.forEach { ApiClient.addToWishlist(app, it, callback {}) }
        AppStart.settle()
        // This case is an answer with an empty wishlist array, and the empty layout must show for
        // it as well.
        StandIn.away({ if (it == "getWishlist") 200 to "{\"error\":0,\"wishlist\":[]}" else null }) {   // an empty list
            assertEquals(View.VISIBLE, wishlist().binding!!.emptyLayout.visibility)
        }
    }

    @Test
    fun guestGetsWarningWithoutRequest() {
        StandIn.start()
        SessionManager.logout(app)
        val a = wishlist()
        // A guest must get guest_wishlist_msg in a dialog, not the store's log-in message in
        // emptyText.
        assertEquals(a.getString(R.string.guest_wishlist_msg), warning())
        assertNotEquals("Please log in to your account.", a.binding!!.emptyText.text.toString())
        // Tapping a wishlist button on the strip as a guest must show wishlist_msg.
        RecentViewedHandler(a).onClickAddToWishlist(ImageView(a), HomePageAdapteModel("40"))
        assertEquals(a.getString(R.string.wishlist_msg), warning())
    }

    @Test
    fun rowsShowTheWishlistAndARowOpensItsProduct() {
        logIn()
        val a = wishlist()
        // The row texts must include the name, the price and the date added exactly as the store
        // formats them.
        assertTrue(rows(a).containsAll(listOf("MacBook", "\$500.00", "2024-02-01")))
        assertFalse(a.binding!!.moveToHomeButton.isShown)
        click(byText(a.binding!!.wishlistList!!, "MacBook"))
        // Clicking a row opens the product page with its id in idOfProduct.
        assertEquals("43", shadowOf(a).nextStartedActivity.getStringExtra("idOfProduct"))
    }

    @Test
    fun removeTakesTheRowOffOnTheStandInAndHomeUnmarksIt() {
        logIn()
        ApiClient.addToWishlist(app, "44", callback {})
        app.startService(Intent(app, GetHomepageDataService::class.java))   // the app's next start
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().also { AppStart.settle() }
        // option is the home brands option named by product id 44, and its selected flag must
        // follow the wishlist.
        fun option() = home.get().binding!!.homeData!!.brands!!.flatMap { it.options!! }.single { it.name == "44" }
        assertTrue(option().selected)
        // The home screen is only paused, so resuming it later shows whether it updates the mark
        // without being rebuilt.
        home.pause()
        val a = wishlist()
        val list = a.binding!!.wishlistList!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)   // the row added last, below the first
        AppStart.settle(300)
        // Only direct children of the list are rows, and the first one showing that name is the
        // one whose Remove is clicked.
        val row = views(list).first { it.parent == list && "MacBook Air" in texts(it) }
        click(byText(row, "Remove"))
        assertFalse("MacBook Air" in rows(a))
        assertTrue("MacBook" in rows(a))
        // The removed id stays in SessionManager until the home screen resumes. Resuming clears
        // the mark on the home screen, and then clears the stored set as well.
        assertEquals(setOf("44"), SessionManager.getWishlistProductIds(app))
        home.resume()
        assertFalse(option().selected)
        assertNull(SessionManager.getWishlistProductIds(app))
    }

    @Test
    fun recentStripShowsViewedProductsNewestFirst() {
        StandIn.start()
        view("28")
        view("30")
        val names = texts(mainScreen().binding!!.recentViewed)
        // indexOf gives -1 for a missing name, so the range check fails when either name is absent
        // as well as when the order is wrong. Product 30, viewed last, must come before 28.
        assertTrue(names.toString(), names.indexOf("Canon EOS 5D") in 0 until names.indexOf("HTC Touch HD"))
    }

    @Test
    fun stripWishlistButtonTogglesOnTheStandInAndSwapsTheIcon() {
        logIn()
        view("42")
        val strip = mainScreen().binding!!.recentViewed
        // Strip rows are newest first, so the first child is product 42, and its binding gives the
        // wishlist button.
        val button = DataBindingUtil.getBinding<ProductItemBinding2>(strip.getChildAt(0))!!.wishlistButton
        // Drawables are compared by constantState, which is shared by drawables loaded from the
        // same resource.
        fun shows(icon: Int) = button.drawable.constantState == AppCompatResources.getDrawable(app, icon)!!.constantState
        // The store is asked for the wishlist after each click, so the check covers the store's
        // data and not only the icon.
        fun onStandIn(): Boolean { var ids = listOf<String?>(); ApiClient.getWishlist(app, callback { ids = it?.wishlist.orEmpty().map { w -> w.id } }); AppStart.settle(); return "42" in ids }
        click(button)
        assertTrue(shows(R.drawable.wishlist_selected) && onStandIn())
        click(button)
        assertTrue(shows(R.drawable.wishlist_v3_unselected) && !onStandIn())
    }

}
