/*
 * Tests password login and holds the shared helpers that the other account, address and cart tests
 * use. These helpers log the seed customer in, read the "customerData" preferences, open the main
 * screen, and list, find and click views by walking the view tree. Each helper that acts settles
 * the looper afterwards, so network answers have reached the screen before callers assert.
 */
package lorvilia.opencart.mobikul

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.helper.AppConstants
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logs the seed customer in through LoginActivity. */
internal fun logIn(password: String = "secret123"): LoginActivity {
    StandIn.start()
    val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    a.findViewById<EditText>(R.id.email).setText("john@example.com")
    a.findViewById<EditText>(R.id.password).setText(password)
    a.findViewById<View>(R.id.login_button).performClick()
    AppStart.settle()
    return a
}

internal fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("customerData", 0)
internal fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { AppStart.settle() }
/**
 * Climbs from the view to the first clickable view, itself included, so a label inside a clickable
 * row triggers the row. It then settles for 800 ms. If no view in the chain is clickable, first
 * throws.
 */
internal fun click(v: View) { generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick(); AppStart.settle(800) }
/**
 * Lists the tree depth-first, each parent before its children.
 */
internal fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
/**
 * Only shown TextViews count; EditText and Button are included, since both are TextViews.
 */
internal fun texts(v: View): List<String> = views(v).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
/**
 * Matches the whole text exactly, not a substring.
 */
internal fun byText(v: View, text: String): View = views(v).first { it.isShown && (it as? TextView)?.text?.toString() == text }

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Test
    fun logInStoresSessionAndCloses() {
        val a = logIn()
        assertTrue(a.isFinishing)
        assertTrue(prefs().getBoolean("isLoggedIn", false))
        // Login must also store a non-empty customer token under the key from AppConstants.
        assertFalse(prefs().getString(AppConstants.getCustomerToken(), null).isNullOrEmpty())
        assertEquals("John Doe", prefs().getString("customerName", null))
    }

    @Test
    fun wrongPasswordOrEmptyFieldShowsErrorAndStays() {
        val a = logIn("wrong")
        val error = a.findViewById<TextView>(R.id.error_tv)
        // The store's warning text is shown as it stands.
        assertEquals("Warning: No match for E-Mail Address and/or Password.", error.text.toString())
        assertFalse(a.isFinishing || prefs().getBoolean("isLoggedIn", false))
        a.findViewById<EditText>(R.id.password).setText("")
        // No settle follows this click, so the empty-field message must be set at once, without
        // waiting on the looper.
        a.findViewById<View>(R.id.login_button).performClick()
        assertEquals(a.getString(R.string.login_required), error.text.toString())
        assertFalse(a.isFinishing)
    }

}
