/*
 * Robolectric tests that drive the catalogue's search and browse screens: price sorting,
 * subcategory drill-down, camera and voice search, the ML search popup, category row actions and
 * the home drawer. Each test first starts the StandIn server or logs in the seed customer. It then
 * opens a screen with openScreen, acts on its views and calls AppStart.settle so pending answers
 * arrive. Started intents are followed with nextScreen, so each next activity is built from
 * exactly the intent the app produced. Error paths run inside StandIn.away blocks, and the tests
 * expect normal answers again once a block ends.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.databinding.DataBindingUtil
import android.support.v4.view.GravityCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import android.widget.ListView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.MLKIT.CameraSearchActivity
import lorvilia.opencart.mobikul.activity.CMSPage
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.binding.ProductListItemBinding
import lorvilia.opencart.mobikul.roomdatabase.LocalDatabase
import lorvilia.opencart.mobikul.utils.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CatalogueSearchTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun sortByPriceShowsTheStandInsOrderOfWhatIsPaid() {
        StandIn.start()
        val all = openScreen(CategoryActivity::class.java)
        all.binding.sortByText.performClick()
        // single() fails the test if the popup's content holds no ListView or more than one.
        val menu = views(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
        // Clicks position 1 with id 1, the menu's second entry; a null view is enough because only
        // the position and id reach the listener.
        menu.performItemClick(null, 1, 1)
        AppStart.settle()
        // An exact list, so a different order, a missing product or an extra one all fail; a set
        // comparison would hide a wrong sort.
        assertEquals(listOf("30", "40", "42", "28", "33", "43", "44", "46"), all.products.map { it.productId })
    }

    @Test
    fun subcategoryWithChildrenOpensSubcategory() {
        StandIn.start()
        // The intent carries category id 20 together with the name and colour extras the screen is
        // opened with.
        val desktops = openScreen(Subcategory::class.java, Intent(app, Subcategory::class.java).putExtra("id", "20")
            .putExtra("CATEGORY_NAME", "Desktops").putExtra("dominant", "#FFFFFF"))
        // The fragment's root view is itself the RecyclerView, hence the cast; row 1 is the second
        // child category, which has children of its own.
        clickRow(desktops.supportFragmentManager.fragments.filterIsInstance<SubcategoryListFragment>().single().view as RecyclerView, 1)
        // nextScreen asserts the started class and builds the new Subcategory from that same
        // intent, so the clicked row's id reaches it.
        val pc = nextScreen(desktops, Subcategory::class.java) as Subcategory
        // The paths of the clicked category's children; a leaf category would have opened
        // CategoryActivity, and nextScreen would have failed on the class.
        assertEquals(listOf("26", "29"), pc.mCategories!!.map { it.path })
        // Reopening with the first screen's intent while answers fail must still leave mCategories
        // non-null (the !! would throw otherwise) but empty.
        StandIn.away({ null }) { assertTrue(openScreen(Subcategory::class.java, desktops.intent).mCategories!!.isEmpty()) }   // an HTTP error: no list
    }

    @Test
    fun cameraTextBecomesASearch() {
        StandIn.start()
        val camera = openScreen(CameraSearchActivity::class.java, Intent(app, CameraSearchActivity::class.java)
            .putExtra(AppConstant.MODE_KEY, AppConstant.MODE_TEXT_RECOGNITION).putExtra("scene", "MacBook\nAir"))
        // Clicking the image view is what turns the recognised text into a started
        // CategoryActivity.
        camera.findViewById<android.view.View>(R.id.imageView).performClick()
        val results = nextScreen(camera, CategoryActivity::class.java) as CategoryActivity
        assertEquals(listOf("MacBook Air"), results.products.map { it.name })
    }

    @Test
    fun voiceResultIsSavedAndSearched() {
        StandIn.start()
        val search = openScreen(SearchDialogActivity::class.java)
        val t = SystemClock.uptimeMillis()
        // A single ACTION_UP with the current uptime as both its down time and its event time; the
        // asserts that follow require it to start speech recognition.
        search.searchDialogActivityBinding!!.searchEdt.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100000f, 10f, 0))
        val asked = shadowOf(search).nextStartedActivityForResult
        // Action and request code are compared as one pair, so a failure reports both values
        // together.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH to 1001, asked.intent.action to asked.requestCode)
        // Delivers a successful recognizer result holding the one word "iphone" back to the search
        // screen's result handling.
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("iphone")))
        // The spoken word must already be in the recent searches before the results screen is
        // built.
        assertTrue(LocalDatabase.getRecentSearches(search)!!.any { it.word == "iphone" })
        val results = nextScreen(search, CategoryActivity::class.java) as CategoryActivity
        // The query is lower-case but the product comes back as "iPhone", so matching must ignore
        // case.
        assertEquals(listOf("iPhone"), results.products.map { it.name })
    }

    @Test
    fun searchWithoutHomeDataFetchesItAndAnErrorShowsThePopup() {
        // With no shared home data, the search screen has to fetch the home data itself on
        // opening.
        MainActivity.setSharedHomeData(null)
        StandIn.away({ null }) {
            val failed = openScreen(SearchDialogActivity::class.java)
            // The latest dialog must be the SweetAlertDialog titled with the Error string; the
            // cast fails if another dialog type came last.
            assertEquals(failed.getString(R.string.Error), (ShadowDialog.getLatestDialog() as SweetAlertDialog).titleText)
            // On a failed fetch the search list gets no adapter at all, not an empty one.
            assertNull(failed.searchDialogActivityBinding!!.searchList.adapter)
        }
        // Outside the away block the fetch succeeds: the shared home data is filled in and the
        // list gets its adapter.
        val search = openScreen(SearchDialogActivity::class.java)
        assertNotNull(MainActivity.getSharedHomeData())
        assertNotNull(search.searchDialogActivityBinding!!.searchList.adapter)
    }

    @Test
    fun mlIconOffersProductAndTextCameraSearch() {
        StandIn.start()
        val search = openScreen(SearchDialogActivity::class.java)
        // Each pair is the popup option to click and the camera mode the started screen must
        // receive.
        for ((option, mode) in listOf(R.id.product_detect to AppConstant.MODE_MLKITPRODUCT, R.id.text_detect to AppConstant.MODE_TEXT_RECOGNITION)) {
            // The popup is reopened on every pass; latestPopupWindow then returns the one just
            // shown.
            search.searchDialogActivityBinding!!.mlkit.performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(option).performClick()
            // nextScreen consumes the started intent, so the second pass sees only the camera
            // screen its own click started.
            assertEquals(mode, nextScreen(search, CameraSearchActivity::class.java).intent.getStringExtra(AppConstant.MODE_KEY))
        }
    }

    @Test
    fun categoryRowAddsToCartTogglesWishlistAndSwitchesToGrid() {
        // Row actions need a customer session, and the token also authorises the direct calls to
        // the server below.
        val token = logInSeedCustomer()
        standIn("emptyCart", "token" to token)
        val list = openScreen(CategoryActivity::class.java, Intent(app, CategoryActivity::class.java).putExtra("id", "20"))
        // Reaches the generated binding of the first laid-out row to click its buttons directly.
        val row = DataBindingUtil.getBinding<ProductListItemBinding>(list.binding.myRecyclerView.getChildAt(0))!!
        val id = list.products[0].productId!!
        // Reads the wishlist from the server and looks for the JSON text "id":"<id>"; it is a text
        // match, not a parse.
        val wished = { standIn("getWishlist", "token" to token).contains("\"id\":\"$id\"") }
        // The wishlist is shared across runs, so the starting state is read first and the click is
        // checked as a flip from it.
        val before = wished()
        row.addToCartButton.performClick()
        row.wishlistIcon.performClick()
        // Lets both the add-to-cart and the wishlist requests finish before the server is asked
        // about them.
        AppStart.settle()
        assertTrue(standIn("getCart", "token" to token).contains("\"productId\":\"$id\""))
        // One click on the wishlist icon must invert the earlier state, whichever way it started.
        assertEquals(!before, wished())
        // Adds the product to the wishlist through the server whichever way the toggle went, so it
        // ends up there.
        standIn("addToWishlist", "token" to token, "productId" to id)
        list.binding.viewSwitcherButton.performClick()
        // The view switcher swaps the list's layout manager for a GridLayoutManager.
        assertTrue(list.binding.myRecyclerView.layoutManager is GridLayoutManager)
    }

    @Test
    fun homeDrawerCategoriesPagesAndLinksOpenTheirScreens() {
        StandIn.start()
        // Goes through the splash screen, as a real launch does, so MainActivity gets the
        // service's home data.
        val screen = startApp()
        val m = screen.get()
        val drawer = m.binding!!.drawerLayout
        // Opens the drawer without animation, so its items exist right away.
        drawer.openDrawer(GravityCompat.START, false)
        AppStart.settle(300)
        // The first category of the shared home data is the one whose drawer entry is clicked by
        // its name.
        val first = MainActivity.getSharedHomeData()!!.categories!![0]
        click(byText(m.findViewById(R.id.navigation_view), first.name!!))
        // The started CategoryActivity must carry that category's id in its "id" extra.
        assertEquals(first.id, nextScreen(m, CategoryActivity::class.java).intent.getStringExtra("id"))
        repeat(10) { drawer.computeScroll(); AppStart.settle(60) }   // the frames of the drawer's closing
        // After the click the drawer must have closed itself.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // The second footer menu entry, an information page, is opened from the drawer next.
        val page = MainActivity.getSharedHomeData()!!.footerMenu!![1]
        drawer.openDrawer(GravityCompat.START, false)
        val toolbar = m.findViewById<android.support.v7.widget.Toolbar>(R.id.toolbar)
        val items = toolbar.menu.size()
        // Rebuilding the options menu must leave the toolbar with the same number of items, not a
        // duplicated set.
        m.invalidateOptionsMenu(); AppStart.settle(200)
        assertEquals(items, toolbar.menu.size())
        click(byText(m.findViewById(R.id.navigation_view), page.title!!))
        val cms = nextScreen(m, CMSPage::class.java)
        // The CMS page shows the page title fetched for that footer entry, not the drawer's label.
        assertEquals("Delivery Information", cms.findViewById<TextView>(R.id.title).text.toString())
        // The page's HTML is handed to the WebView with loadData, which Robolectric records for
        // this check.
        assertTrue(shadowOf(cms.findViewById<WebView>(R.id.webView)).lastLoadData.data.contains("two working days"))
        // Both the "view all" text and the action button must start a CategoryActivity; nextScreen
        // fails on anything else.
        m.binding!!.viewAllText.performClick()
        nextScreen(m, CategoryActivity::class.java)
        m.binding!!.actionButton.performClick()
        nextScreen(m, CategoryActivity::class.java)
        // Pauses and stops the main screen so it is not left resumed when the test ends.
        screen.pause().stop()
    }
}
