/*
 * Tests the home-page service and how the splash screen and MainActivity take its data. Before
 * each test the StandIn server starts, the shared home data is cleared and an "expired" token is
 * stored, so the service must refresh the session before fetching. homeBroadcasts registers a
 * receiver that collects every home-data local broadcast into a list; tests read it after settling
 * to see what the service announced. startApp walks the launcher path, and the remaining tests
 * check caching, broadcasts, error paths, the restart flag and the notifications tab.
 */
package lorvilia.opencart.mobikul

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.database.sqlite.DatabaseQueryHelper
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The launcher entry, then the MainActivity it opens (after the service's answer when it waits for one). */
internal fun startApp(check: (Intent) -> Unit = {}): ActivityController<MainActivity> {
    // Builds and starts the launcher screen, which decides where the app goes next.
    val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
    // The intent the splash screen started; the !! fails the test if it started nothing.
    val home = AppStart.started(splash)!!
    // The splash screen must finish itself and not stay in the back stack.
    assertTrue(splash.isFinishing)
    check(home)
    // MainActivity is built from the splash screen's intent, so any extras it set reach the home
    // screen.
    return Robolectric.buildActivity(MainActivity::class.java, home).setup().also { AppStart.settle() }
}

@RunWith(RobolectricTestRunner::class)
class HomeServiceTest {
    /**
     * Read on each use, so it always gives the current test's application.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * The customer preferences file, where the service stores the session values checked below.
     */
    private fun prefs() = ctx.getSharedPreferences(AppConstants.customerSharedPref, Context.MODE_PRIVATE)

    /** An expired session token, so the app's start refreshes it and gets fresh home data. */
    @Before
    fun expiredSession() {
        // The server must be up before anything the app starts during the test sends its first
        // request.
        StandIn.start()
        MainActivity.setSharedHomeData(null)
        SessionManager.setToken(ctx, "expired")
    }

    /** The home page broadcasts that arrive from now on. */
    private fun homeBroadcasts() = ArrayList<Intent>().also { got ->
        LocalBroadcastManager.getInstance(ctx).registerReceiver(object : BroadcastReceiver() {
            // Appends in arrival order, so got[0] is the first broadcast after registration.
            override fun onReceive(c: Context?, i: Intent) { got.add(i) }
        }, IntentFilter(AppConstants.homeDataAction))
    }

    @Test
    fun serviceRefreshesAnExpiredSessionCachesTheHomePageThenReportsUpToDate() {
        val got = homeBroadcasts()
        AppStart.settle()   // the service the app's start asked for
        // The refreshed session replaced the stored "expired" token.
        assertNotEquals("expired", prefs().getString("token", null))
        assertEquals("0", prefs().getString(AppConstants.CUSTOMER_ID, null))
        assertNotNull(prefs().getString("cartId", null))
        // The service flags that the home page has been loaded once.
        assertTrue(prefs().getBoolean("homepageLoaded", false))
        // Exactly one broadcast, so the refresh itself did not also announce home data.
        assertEquals(1, got.size)
        // The cached home page is read back as the first column of the first row the database
        // helper returns for "getHomepage".
        val cached = DatabaseQueryHelper(ctx).getData("getHomepage", null).apply { moveToFirst() }.getString(0)
        // The broadcast carries the very text that was cached, character for character.
        assertEquals(got[0].getStringExtra("data"), cached)
        assertTrue(cached.contains("iPhone"))

        // A second run with the store unchanged.
        ctx.startService(Intent(ctx, GetHomepageDataService::class.java))
        AppStart.settle()
        assertEquals(2, got.size)
        // This time the broadcast has no data extra at all.
        assertFalse(got[1].hasExtra("data"))
        // The default of true means this passes only when "update" is present and false.
        assertFalse(got[1].getBooleanExtra("update", true))
    }

    @Test
    fun serviceEndsOnTheStoresErrorsWithoutCachingOrAskingAgainAndAgain() {
        val got = homeBroadcasts()
        StandIn.away({ null }) { AppStart.settle() }   // the home page answered with an HTTP error
        // On a failed home page fetch nothing is broadcast, the loaded flag stays false and
        // nothing is cached.
        assertEquals(0, got.size)
        assertFalse(prefs().getBoolean("homepageLoaded", false))
        assertFalse(DatabaseQueryHelper(ctx).getData("getHomepage", null).moveToFirst())
        // an expired session whose refresh the store refuses, or answers with an HTTP error
        for (refresh in listOf(200 to "{\"code\":1}", 500 to "")) {
            // The map answers home page requests with a session-expired body and refresh requests
            // with the pair; other names get null; calls counts the requests made per name.
            StandIn.away({ mapOf("getHomePage" to (200 to "{\"isSessionExpired\":1}"), "refreshSession" to refresh)[it] }) { calls ->
                ctx.startService(Intent(ctx, GetHomepageDataService::class.java))
                AppStart.settle()
                // A refresh that fails must be tried once only, with no second attempt on the next
                // expired answer.
                assertEquals(1, calls["refreshSession"])
            }
        }
    }

    @Test
    fun firstStartHandsMainActivityTheServicesHomePageAndALaterLaunchTheCachedCopyWithTheStoresAnswer() {
        val first = startApp()
        val home = first.get()
        val data = MainActivity.getSharedHomeData()!!
        // The slider shows one indicator dot per slider image in the shared home data.
        assertEquals(data.sliderImages!!.size, home.binding!!.dotGroup.childCount)
        // Finds the "Browse brands" text anywhere in the window and clicks it.
        views(home.window.decorView).first { (it as? TextView)?.text == "Browse brands" }.performClick()
        val brands = shadowOf(home).nextStartedActivity.getParcelableArrayListExtra<CarousalAdapterModel>("data")
        // The brands screen receives the banner promos, with titles in the same order.
        assertEquals(data.bannerPromos!!.map { it.title }, brands.map { it.title })
        home.finish()
        // Takes the first MainActivity fully down before the second launch in the same process.
        first.pause().stop().destroy()

        // a second launch in the same process: the store is unchanged, so the service answers "up to date"
        val later = startApp { assertEquals("r", it.getStringExtra("service")) }
        // One text view shows a product's name and price on two lines.
        assertTrue(texts(later.get().window.decorView).contains("iPhone\n\$89.00"))
        // With an "up to date" answer the pull-to-refresh spinner must not still be running.
        assertFalse(later.get().binding!!.refreshLayout.isRefreshing)
        later.pause().stop()
    }

    @Test
    fun mainActivityTakesTheServicesBroadcast() {
        // MainActivity built directly, with no splash screen; the service's broadcast is what
        // fills in its data.
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.settle()
        // The guest home data reports an empty cart.
        assertEquals(0, MainActivity.getSharedHomeData()!!.cartCount)
        assertEquals("1", prefs().getString("viewType", null))
        // Handling the broadcast stores a view type and turns the grid-view preference on.
        assertTrue(prefs().getBoolean("gridView", false))
    }

    @Test
    fun restartFlagReloadsTheCachedHomePageOnResume() {
        AppStart.settle()   // the service caches the home page, no screen is open
        // Clears the in-memory data and sets the restart flag, so only the cache can supply the
        // home page.
        MainActivity.setSharedHomeData(null)
        SessionManager.setRestartFlag(ctx, true)
        // Resuming with the flag set reloads the cached home page synchronously; no settle is
        // needed before the asserts.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(MainActivity.getSharedHomeData()!!.products!!.isNotEmpty())
        // The reload clears the restart flag, so a later resume does not reload again.
        assertFalse(SessionManager.getRestartFlag(ctx))
    }

    @Test
    fun notificationsTabShowsTheStoresNotifications() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.settle()
        // Walks up from the notification tab's view to the first clickable view, itself or an
        // ancestor, and clicks that.
        generateSequence(activity.findViewById<View>(R.id.bottom_notification)) { it.parent as? View }.first { it.isClickable }.performClick()
        AppStart.settle()
        val texts = ArrayList<String>()
        // Depth-first walk that keeps only the text of text views currently shown, so views hidden
        // on other tabs are left out.
        fun walk(v: View) { if (v is TextView && v.isShown) texts.add(v.text.toString()); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(activity.window.decorView)
        // The collected texts form the failure message, so a miss shows what was on screen.
        assertTrue(texts.toString(), texts.contains("Summer sale") && texts.contains("The new MacBook Air is in stock."))
    }
}
