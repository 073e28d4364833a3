/*
 * Exercises the account area under Robolectric: the profile tab for guests and customers, the
 * bottom tabs' fragment swaps, where each profile entry leads, sign-up, editing the account, the
 * reward and transaction lists and social login. The top-level helpers open activities and settle
 * the looper through AppStart.settle, find form fields by the hint of their TextInputLayout, and
 * drive sign-up and login through the real screens. The shared helpers click, texts, byText,
 * prefs, mainScreen and logIn come from AccountTest.kt. Every test starts StandIn first, either
 * directly or through signUp or logIn, and reads the session back from the "customerData"
 * preferences. Order matters within a test, because sign-up and login write the session that later
 * screens read.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Intent
import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.EditText
import com.busdriver.andriod.R
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import lorvilia.opencart.mobikul.activity.MyOrders
import lorvilia.opencart.mobikul.activity.NewsLetter
import lorvilia.opencart.mobikul.activity.OrderReturnView
import lorvilia.opencart.mobikul.sociallogin.SocialLoginManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * setup() creates, starts and resumes the activity, and the settle lets layout and network
 * callbacks land before the caller looks. The default intent names only the class, so a caller
 * that passes a recorded started intent replays it with its extras.
 */
private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
    Robolectric.buildActivity(cls, intent).setup().get().also { AppStart.settle() }
/**
 * Walks every view under the decor view and takes the first TextInputLayout whose hint equals the
 * text exactly, then returns its inner EditText. When no layout matches, first throws
 * NoSuchElementException, and a layout without an edit text fails on the !!.
 */
private fun field(a: Activity, hint: String) = views(a.window.decorView).first { (it as? TextInputLayout)?.hint == hint }.let { (it as TextInputLayout).editText!! }
/**
 * Fills the fields in argument order; in each pair, first is the hint passed to field and second
 * is the text to set.
 */
private fun fill(a: Activity, vararg hintText: Pair<String, String>) = hintText.forEach { field(a, it.first).setText(it.second) }

/** Signs a new customer up through RegisterActivity (logged in on success). */
private fun signUp(email: String, confirm: String = "pw123"): RegisterActivity {
    // StandIn is started on every sign-up. Even so, signUpCreatesTheCustomerAndLogsIn shows that
    // an account made by an earlier call is still known to a later one.
    StandIn.start()
    val a = open(RegisterActivity::class.java)
    // The confirmation defaults to the same password, so passing any other confirm value makes the
    // form mismatch.
    fill(a, "First name" to "Jane", "Last name" to "Roe", "Email" to email, "Telephone" to "555", "Password" to "pw123", "Confirm password" to confirm)
    // Only the 800 ms settle inside click runs before returning. On success the returned activity
    // is finishing, which callers check.
    click(byText(a.window.decorView, "Submit"))
    return a
}

/**
 * Unlike logIn, this does not start StandIn, so the server must already be running, and it waits
 * only through the settle inside click.
 */
private fun logInAs(email: String, password: String): LoginActivity = open(LoginActivity::class.java).also {
    it.findViewById<EditText>(R.id.email).setText(email)
    it.findViewById<EditText>(R.id.password).setText(password)
    click(it.findViewById(R.id.login_button))
}

@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {
    /**
     * Returns the fragment container rather than the whole window, so callers search only the
     * tab's content. It needs the binding to be set, or the !! throws.
     */
    private fun accountTab(m: MainActivity): View { click(m.findViewById(R.id.bottom_account)); return m.binding!!.container }

    @Test
    fun profileTabShowsGuestOrCustomerViewAndLogsOut() {
        StandIn.start()
        val guest = texts(accountTab(mainScreen()))
        // A guest must see log in, both social sign-ins and sign up, and no log out.
        assertTrue(guest.containsAll(listOf("Log in", "Facebook", "Google", "Sign up")) && "Log out" !in guest)
        logIn()
        // A second MainActivity is built after logging in, and its account tab is read with the
        // stored session in place.
        val c = Robolectric.buildActivity(MainActivity::class.java).setup().also { AppStart.settle() }
        val customer = texts(accountTab(c.get()))
        // A customer must see the account entries and log out, with neither the login entry nor
        // "Add product".
        assertTrue(customer.containsAll(listOf("Wishlist", "Reward points", "Log out")) && "Log in" !in customer && "Add product" !in customer)
        click(byText(c.get().binding!!.container, "Log out"))
        // The default of true means that a removed isLoggedIn key fails this check, so logging out
        // must write false explicitly and must also drop customerName.
        assertFalse(prefs().getBoolean("isLoggedIn", true) || prefs().contains("customerName"))
        // The same container switches back to the guest view without the activity being reopened.
        assertTrue("Log in" in texts(c.get().binding!!.container))
    }

    @Test
    fun tabsSwapTheirFragmentsAndBackShowsHome() {
        StandIn.start()
        val m = mainScreen()
        val b = m.binding!!
        // For each tab, its fragment, found by tag, must sit in the container, with the container
        // shown and the home refresh layout hidden.
        for ((id, tag) in listOf(R.id.bottom_category to "SubCategoryV3Theme", R.id.bottom_notification to "NotificationActivity",
                R.id.bottom_account to "ProfileFragment")) {
            click(m.findViewById(id))
            assertEquals(b.container.id, m.supportFragmentManager.findFragmentByTag(tag)!!.id)
            assertTrue(b.container.isShown && !b.refreshLayout.isShown)
        }
        // Back from a tab returns to home. Choosing home from another tab must give the same
        // result.
        m.onBackPressed()
        assertTrue(b.refreshLayout.isShown && !b.container.isShown)
        click(m.findViewById(R.id.bottom_category))
        click(m.findViewById(R.id.bottom_home))
        assertTrue(b.refreshLayout.isShown && !b.container.isShown)
    }

    @Test
    fun eachProfileEntryOpensItsScreen() {
        StandIn.start()
        val guest = mainScreen()
        // nextStartedActivity removes the intent it returns, so each pass reads only the start
        // caused by its own click.
        for ((text, cls) in listOf("Log in" to LoginActivity::class.java.name, "Sign up" to RegisterActivity::class.java.name,
                "Google" to "com.google.android.gms.auth.api.signin.internal.SignInHubActivity", "Facebook" to "com.facebook.FacebookActivity")) {
            click(byText(accountTab(guest), text))
            assertEquals(cls, shadowOf(guest).nextStartedActivity.component!!.className)
        }
        logIn()
        val m = mainScreen()
        // Some entries share a target. Edit account information and change password both open
        // AccountInfoActivity. Reward points and transactions both open AccountListActivity, which
        // a "transactions" extra switches, as rewardPointsAndTransactionsAreListed shows.
        val entries = listOf("Wishlist" to MyWishlistActivity::class.java, "Address book" to AddrBookActivity::class.java,
            "My orders" to MyOrders::class.java, "Account dashboard" to DashboardActivity::class.java,
            "Edit account information" to AccountInfoActivity::class.java, "Newsletter" to NewsLetter::class.java,
            "Change password" to AccountInfoActivity::class.java, "Downloads" to MyDownloadsActivity::class.java,
            "Reward points" to AccountListActivity::class.java, "Transactions" to AccountListActivity::class.java,
            "Returns" to OrderReturnView::class.java)
        for ((text, cls) in entries) {
            click(byText(accountTab(m), text))
            val next = shadowOf(m).nextStartedActivity
            // The entry text is the assertion message, so a failure names the entry.
            assertEquals(text, cls.name, next.component!!.className)
            // The dashboard's started intent is replayed through open, and the screen it builds
            // must list the address book.
            if (text == "Account dashboard") assertTrue("Address book" in texts(open(DashboardActivity::class.java, next).window.decorView))
        }
        // Notifications starts no activity; it swaps a fragment into MainActivity.
        click(byText(accountTab(m), "Notifications"))
        assertNotNull(m.supportFragmentManager.findFragmentByTag("NotificationActivity"))
    }

    @Test
    fun signUpCreatesTheCustomerAndLogsIn() {
        // A mismatched confirmation is refused. The later successful sign-up with the same address
        // shows that the refused attempt created no account.
        val refused = signUp("jane@example.com", confirm = "other")
        assertEquals(refused.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast())
        assertFalse(refused.isFinishing || prefs().getBoolean("isLoggedIn", false))
        assertTrue(signUp("jane@example.com").isFinishing)
        assertEquals("Jane Roe", prefs().getString("customerName", null))
        assertTrue(logInAs("jane@example.com", "pw123").isFinishing)
        // A second sign-up with an address already taken is refused, so the screen stays open.
        assertFalse(signUp("jane@example.com").isFinishing)
    }

    @Test
    fun accountInfoSavesAndChangesThePassword() {
        // signUp leaves the new customer logged in, so AccountInfoActivity loads that customer's
        // details.
        signUp("info@example.com")
        val a = open(AccountInfoActivity::class.java)
        assertEquals("Jane", field(a, "First name").text.toString())
        // The phone is cleared so that Save fails with an error on the phone layout.
        fill(a, "Last name" to "Smith", "Phone" to "")
        click(byText(a.window.decorView, "Save"))
        assertNotNull(a.findViewById<TextInputLayout>(R.id.phone).error)
        fill(a, "Phone" to "777")
        click(byText(a.window.decorView, "Save"))
        // A newly opened screen must read back the saved last name, and the stored customer name
        // must follow the change.
        assertEquals("Smith", field(open(AccountInfoActivity::class.java), "Last name").text.toString())
        assertEquals("Jane Smith", prefs().getString("customerName", null))
        fill(a, "New password" to "pw456", "Confirm password" to "pw4")
        click(byText(a.window.decorView, "Change password"))
        assertEquals(a.getString(R.string.password_mismatch), a.findViewById<TextInputLayout>(R.id.confirmpassword).error)
        fill(a, "Confirm password" to "pw456")
        click(byText(a.window.decorView, "Change password"))
        // Success of the password change is proved by logging in with the new password.
        assertTrue(logInAs("info@example.com", "pw456").isFinishing)
    }

    @Test
    fun rewardPointsAndTransactionsAreListed() {
        logIn()
        val rewards = texts(open(AccountListActivity::class.java).window.decorView)
        // logIn's seed customer must show a total of 385 and a birthday bonus row of 100.
        assertTrue(rewards.containsAll(listOf("Reward points", "Total", "385", "Birthday bonus", "100")))
        // The "transactions" extra makes the same activity list transactions, with credits and
        // debits signed and formatted as amounts.
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountListActivity::class.java).putExtra("transactions", true)
        val transactions = texts(open(AccountListActivity::class.java, intent).window.decorView)
        assertTrue(transactions.containsAll(listOf("Transactions", "$80.00", "Store credit used", "-$20.00")))
    }

    @Test
    fun socialAccountIsLoggedInToTheStore() {
        StandIn.start()
        val m = mainScreen()
        // A cancelled sign-in result must end in the social_login_failed toast.
        SocialLoginManager.getInstance().handleGoogleSignInResult(GoogleSignInResult(null, Status(CommonStatusCodes.CANCELED)), m)
        assertEquals(m.getString(R.string.social_login_failed), ShadowToast.getTextOfLatestToast())
        // The social account's email, name and id are logged into the store. The settle lets the
        // network answer arrive before the session is read.
        SocialLoginManager.getInstance().logInToStore(m, "sam@example.com", "Sam Poe", "g-1")
        AppStart.settle()
        assertTrue(prefs().getBoolean("isLoggedIn", false))
        assertEquals("Sam Poe", prefs().getString("customerName", null))
    }
}
