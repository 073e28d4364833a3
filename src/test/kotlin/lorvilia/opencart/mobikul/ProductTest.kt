/*
 * Robolectric tests of the product page, its description and feature sheets, and paging in the
 * Review_List screen, all run against the store that StandIn starts before each test. Each test
 * builds or opens an activity, lets queued work run through AppStart.settle, and then reads views,
 * the local Room data or the SessionManager preferences. freshGuest swaps the saved token for a
 * newly refreshed session, so that a cart count can be checked from a known start. product opens
 * ViewProductSimple for one product id.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.net.Uri
import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.activity.Review_List
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.fragment.ProductDetailBottomSheet
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.product.ProductDetail
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback
import lorvilia.opencart.mobikul.roomdatabase.LocalDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fresh guest session of the stand-in (own cart), through the app's refreshSession. */
fun freshGuest() {
    val app = RuntimeEnvironment.getApplication()
    // The token is saved inside the callback, and the !! make a null answer or a null token throw
    // at that point.
    ApiClient.refreshSession(app, callback { SessionManager.setToken(app, it!!.token!!) })
    // The token is only set once the callback has run, so the settle has to happen before anything
    // reads it.
    AppStart.settle(500)
}

/**
 * idOfProduct is the extra that ViewProductSimple is started with, and WishlistTest checks the
 * same key.
 */
private fun product(id: String) = openScreen(ViewProductSimple::class.java,
    Intent(RuntimeEnvironment.getApplication(), ViewProductSimple::class.java).putExtra("idOfProduct", id))

@RunWith(RobolectricTestRunner::class)
class ProductTest {
    // StandIn.start returns the server it already started if there is one, so running this before
    // every test starts only one server.
    @Before fun server() { StandIn.start() }

    @Test fun deepLinkOpensProductPageAndRecordsIt() {
        // The product id travels as the product_id query parameter. MainActivity is expected to
        // start ViewProductSimple for product 28 rather than show the product itself.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/index.php?product_id=28&name=HTC"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        AppStart.settle()
        // nextStartedActivity gives null once the queue is empty, which ends the sequence, so
        // every intent that was started is drained. single then requires exactly one of them to
        // target ViewProductSimple, so a duplicate start fails the test.
        val intents = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val page = openScreen(ViewProductSimple::class.java, intents.single { it.component?.className == ViewProductSimple::class.java.name })
        assertEquals("HTC Touch HD", page.findViewById<TextView>(R.id.product_name).text.toString())
        // Opening the page must also store product 28 in the local recently viewed table.
        assertTrue(LocalDatabase.getRecentViewed(page)!!.any { it.productId == "28" })
    }

    @Test fun addToCartUpdatesCount() {
        // Without a fresh session, items already in the cart would make the count larger than 1.
        freshGuest()
        val page = product("46")
        page.findViewById<View>(R.id.addTocartButton).performClick(); AppStart.settle()
        // The count is read as a string from the preference stored under cartCountKey.
        assertEquals("1", SessionManager.getString(page, AppConstants.cartCountKey))
    }

    private fun sheet(page: ViewProductSimple, tag: String): View {
        // The settle lets a fragment shown by the click get attached. The cast and !! then make a
        // missing tag, or a fragment without a view, fail at this point.
        AppStart.settle(300)
        return (page.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).view!!
    }

    @Test fun descriptionSheetAndItsEmptyCase() {
        val shown = Robolectric.buildActivity(ViewProductSimple::class.java,
            Intent(RuntimeEnvironment.getApplication(), ViewProductSimple::class.java).putExtra("idOfProduct", "40")).setup()
        AppStart.settle()
        shown.get().findViewById<View>(R.id.product_shortDescription).performClick()
        // The sheet is looked up before recreating only to wait for it, and to fail early if it
        // never appeared.
        sheet(shown.get(), "description")
        val page = shown.recreate().get()   // e.g. the screen turned: the sheet comes back with its description
        val web = sheet(page, "description").findViewById<android.webkit.WebView>(R.id.webView)
        // lastLoadDataWithBaseURL is Robolectric's record of the last loadDataWithBaseURL call.
        // The check therefore needs the sheet to load its HTML that way, not through loadUrl.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("changed phones"))
        // A sheet given a detail whose description is empty is shown under its own tag, and it
        // must show error_tv instead of content.
        ProductDetailBottomSheet().apply { setProductDetail(ProductDetail(description = "")) }.show(page.supportFragmentManager, "empty")
        assertEquals(View.VISIBLE, sheet(page, "empty").findViewById<View>(R.id.error_tv).visibility)
    }

    @Test fun featureSheetAndItsNoneCase() {
        val page = product("43")
        page.findViewById<View>(R.id.product_customOptions).performClick()
        // The recyclerview view here is a container whose first child changes type with the data:
        // a RecyclerView when there are features, a TextView when there are none. That is why the
        // two lookups use different casts.
        val list = sheet(page, "features").findViewById<ViewGroup>(R.id.recyclerview).getChildAt(0) as RecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val none = product("44")
        none.findViewById<View>(R.id.product_customOptions).performClick()
        val text = sheet(none, "features").findViewById<ViewGroup>(R.id.recyclerview).getChildAt(0) as TextView
        assertEquals(none.getString(R.string.no_feature_available), text.text.toString())
    }

    @Test fun reviewsLoadPageByPage() {
        val screen = Robolectric.buildActivity(Review_List::class.java,
            Intent(RuntimeEnvironment.getApplication(), Review_List::class.java).putExtra("id", "40").putExtra("title", "iPhone"))
        // limit is set between buildActivity and setup, because setup runs the lifecycle that
        // loads page 1, and that first request must already ask for 2 rows.
        screen.get().limit = 2
        val reviews = screen.setup().get(); AppStart.settle()
        val list = reviews.findViewById<RecyclerView>(R.id.recyclerview)
        // page 1 (2 rows) fits the screen, so its last row shows and page 2 (1 row) follows; then no more
        list.scrollBy(0, 100); AppStart.settle(500)
        // 3 is the two rows of page 1 plus the one row of page 2.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test fun reviewsAskForALostPageAgainAndAnHttpErrorShowsNone() {
        // Each call builds a new screen with limit 2, so every use starts again from page 1.
        fun reviews() = Robolectric.buildActivity(Review_List::class.java, Intent(RuntimeEnvironment.getApplication(), Review_List::class.java)
            .putExtra("id", "40").putExtra("title", "iPhone")).apply { get().limit = 2 }.setup().get().also { AppStart.settle() }
        // The answer lambda returns null for every name, so each call gets a 404 with no body, and
        // the screen must leave the list without an adapter.
        StandIn.away({ null }) { assertEquals(null, reviews().findViewById<RecyclerView>(R.id.recyclerview).adapter) }
        // This is the JSON body of page 1 with limit 2, taken from the running store and replayed
        // below as the first answer.
        val first = standIn("getReviews", "productId" to "40", "page" to "1", "limit" to "2")
        var asked = 0
        // asked counts only getReviews calls. The first one gets page 1 with status 200, and every
        // later one gets a 404.
        val list = StandIn.away({ if (it == "getReviews" && ++asked == 1) 200 to first else null }) {   // page 2: an HTTP error
            reviews().findViewById<RecyclerView>(R.id.recyclerview)
        }
        // By the time this loop runs, away has already brought the normal store back. Showing the
        // last row a second time must make the screen request page 2 again, and this time the
        // normal store answers.
        for (h in listOf(1, 1920)) {   // the last row hidden, then shown again
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, h)
        }
        AppStart.settle(500)
        // 3 is the 2 replayed rows of page 1 plus the 1 row of the retried page 2. Without the
        // retry the count would stay at 2.
        assertEquals(3, list.adapter!!.itemCount)
    }
}
