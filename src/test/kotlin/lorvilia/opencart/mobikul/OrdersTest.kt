/*
 * Shared helpers plus tests of the orders list and the downloads screen. logInSeedCustomer starts
 * the StandIn server, logs in through ApiClient, stores the session as the login screen does and
 * returns the token. standIn posts a form to the server directly, so set-up such as placing orders
 * bypasses the app's screens. The tests place orders, open MyOrders or MyDownloadsActivity, scroll
 * a list with an exact size to trigger paging, and check counts, toasts, error views and download
 * requests against the server's answers.
 */
package lorvilia.opencart.mobikul

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.activity.MyOrders
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Logs the seed customer in as LoginActivity does; returns the session token. */
fun logInSeedCustomer(): String {
    // The server has to be up before the login request is sent.
    StandIn.start()
    val ctx = RuntimeEnvironment.getApplication()
    ApiClient.login(ctx, "john@example.com", "secret123", callback {
        // Stores the session from the login answer; a null cart count is stored as "0", and a
        // missing answer or token fails at the !!.
        SessionManager.login(ctx, it!!.token!!, it.customerId, it.name, it.email, (it.cartCount ?: 0).toString())
    })
    // Gives the login request and its callback time to complete before the token is read.
    AppStart.settle(800)
    // The token as stored by SessionManager.login; the !! fails if the login never completed.
    return SessionManager.getString(ctx, "token")!!
}

/** Calls the stand-in directly (test set-up only, e.g. placing orders). */
fun standIn(name: String, vararg p: Pair<String, String>): String {
    // A POST to the server on the local host under /api/ followed by the call name.
    val c = URL("http://127.0.0.1:" + StandIn.start().port + "/api/" + name).openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    // Form body: keys as given, values URL-encoded, joined with "&"; ("token" to "a b") becomes
    // "token=a+b".
    c.outputStream.use { it.write(p.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray()) }
    // Reads the whole reply as text; for an error status HttpURLConnection throws when the input
    // stream is read, failing the set-up.
    return c.inputStream.bufferedReader().readText()
}

@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Test
    fun myOrdersLoadsTheNextPageAtTheLastRowAndToastsNOfTotal() {
        val token = logInSeedCustomer()
        // Five orders of one unit of product 40 each, added to whatever orders the customer
        // already has.
        repeat(5) {
            standIn("addToCart", "token" to token, "productId" to "40", "quantity" to "1")
            standIn("confirmOrder", "token" to token, "shippingMethod" to "flat.flat", "paymentMethod" to "cod", "addressId" to "1")
        }
        // The total is read from the server's own first page, where it is a quoted number such as
        // "totalOrders":"7".
        val total = Regex("\"totalOrders\":\"(\\d+)\"").find(standIn("getMyOrders", "token" to token, "page" to "1"))!!.groupValues[1].toInt()
        val activity = Robolectric.buildActivity(MyOrders::class.java).setup().get()
        AppStart.settle()
        val list = activity.findViewById<RecyclerView>(R.id.myorder_recylcerview)
        // An exact 1080 by 600 size makes the list shorter than its rows, so scrolling moves them
        // and reaches the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        // Twenty steps of 400 pixels, each followed by a settle, so each page request completes
        // before the next scroll.
        repeat(20) { list.scrollBy(0, 400); AppStart.settle(300) }
        // At most 10 rows: a total of 7 gives 7, a total of 15 gives 10.
        assertEquals(Math.min(10, total), list.adapter!!.itemCount)
        // The toast reports the shown count out of the total, as "N of total".
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(" of $total"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.error_tv).visibility)
    }

    @Test
    fun ordersThatCannotBeHadEndTheSpinnerOrShowTheErrorAndALostPageIsAskedForAgain() {
        // A failing default answer must still hide the spinner.
        StandIn.away { assertEquals(View.GONE, openScreen(MyOrders::class.java).findViewById<View>(R.id.progress_bar).visibility) }
        // A null answer, an HTTP error, shows the error text instead.
        StandIn.away({ null }) { assertEquals(View.VISIBLE, openScreen(MyOrders::class.java).findViewById<View>(R.id.error_tv).visibility) }
        val token = logInSeedCustomer()
        // Ten more orders, so more than one page exists.
        repeat(10) {
            standIn("addToCart", "token" to token, "productId" to "40", "quantity" to "1")
            standIn("confirmOrder", "token" to token, "shippingMethod" to "flat.flat", "paymentMethod" to "cod", "addressId" to "1")
        }
        val total = Regex("\"totalOrders\":\"(\\d+)\"").find(standIn("getMyOrders", "token" to token, "page" to "1"))!!.groupValues[1].toInt()
        val list = openScreen(MyOrders::class.java).findViewById<RecyclerView>(R.id.myorder_recylcerview)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        // Rows on the first page, used below to work out the two-page count.
        val firstPage = list.adapter!!.itemCount
        // Each failure lookup in turn answers the page 2 request.
        for (store in StandIn.failures) StandIn.away(store) {   // page 2
            repeat(20) { list.scrollBy(0, 400); AppStart.settle(300) }
            // One step back up, so the next scroll crosses the last row again.
            list.scrollBy(0, -400)
        }
        list.scrollBy(0, 400)
        AppStart.settle(300)
        // A lost page is asked for again; with a first page of 10 and a total of 14 the list holds
        // 14.
        assertEquals(Math.min(2 * firstPage, total), list.adapter!!.itemCount)
    }

    @Test
    fun guestSeesTheOrdersError() {
        StandIn.start()
        val activity = Robolectric.buildActivity(MyOrders::class.java).setup().get()
        // No login, so the orders request cannot succeed and the error text shows.
        AppStart.settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.error_tv).visibility)
    }

    @Test
    fun downloadButtonAsksThenEnqueuesTheLinkIntoDownloads() {
        logInSeedCustomer()
        val activity = Robolectric.buildActivity(MyDownloadsActivity::class.java).setup().get()
        AppStart.settle()
        // Builds row 0 straight from the adapter, with no layout pass needed.
        val row = activity.mBinding.downloadsList.adapter.getView(0, null, FrameLayout(activity))
        assertEquals("Canon EOS 5D manual", row.findViewById<TextView>(R.id.title).text.toString())
        // Robolectric's shadow records each request enqueued with the download manager.
        val dm = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        row.findViewById<View>(R.id.download_btn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle(200)
        assertEquals(0, dm.requestCount)   // no storage permission yet: asked for, nothing enqueued
        // With storage permission granted, the same click and confirmation go on to enqueue the
        // download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        row.findViewById<View>(R.id.download_btn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle(200)
        assertEquals(1, dm.requestCount)
        // Looks up request ids 0 to 3 without assuming which id the shadow assigned; single()
        // fails unless exactly one request exists.
        val request = shadowOf((0L..3L).mapNotNull { dm.getRequest(it) }.single())
        // The enqueued link ends in the download's path for download 1.
        assertTrue(request.uri.toString().endsWith("/download/1"))
        assertEquals("Canon EOS 5D manual", request.title.toString())
    }
}
