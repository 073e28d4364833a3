package lorvilia.opencart.mobikul

import android.content.Intent
import android.view.View
import android.widget.ImageView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.adapter.WishlistRvAdapter
import lorvilia.opencart.mobikul.adapterModel.HomePageAdapteModel
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.handlers.RecentViewedHandler
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun wishlist() = Robolectric.buildActivity(MyWishlistActivity::class.java).setup().get().also { AppStart.settle() }
    private fun rows(a: MyWishlistActivity) = texts(a.binding!!.wishlistList!!)
    private fun view(id: String) { Robolectric.buildActivity(ViewProductSimple::class.java, Intent(app, ViewProductSimple::class.java).putExtra("idOfProduct", id)).setup(); AppStart.settle() }
    private fun warning() = (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText

    @Test
    fun emptyWishlistShowsEmptyLayout() {
        logIn()
        val a = wishlist()
        val ids = (a.binding!!.wishlistList!!.adapter as WishlistRvAdapter).items.map { it.id!! }
        ids.forEach { ApiClient.addToWishlist(app, it, callback {}) }
        AppStart.settle()
        a.reloadWishlist()
        AppStart.settle()
        assertEquals(View.VISIBLE, a.binding!!.emptyLayout.visibility)
        assertEquals("Your wishlist is empty.", a.binding!!.emptyText.text.toString())
        assertTrue(a.binding!!.moveToHomeButton.isShown)
        ids.forEach { ApiClient.addToWishlist(app, it, callback {}) }
        AppStart.settle()
    }

    @Test
    fun guestGetsWarningWithoutRequest() {
        StandIn.start()
        SessionManager.logout(app)
        val a = wishlist()
        assertEquals(a.getString(R.string.guest_wishlist_msg), warning())
        assertNotEquals("Please log in to your account.", a.binding!!.emptyText.text.toString())
        RecentViewedHandler(a).onClickAddToWishlist(ImageView(a), HomePageAdapteModel("40"))
        assertEquals(a.getString(R.string.wishlist_msg), warning())
    }

}
