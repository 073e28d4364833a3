/*
 * Tests the address book: the list and its redirect for guests, adding through NewAddressForm with
 * the result returned to the list, validation, editing, deleting, the store's refusal to delete
 * the default address, and the dashboard fragment's list. The helpers open the list and the form
 * with a settle, read the rows under address_layout, and fill the form by matching hints. Every
 * test except the first logs the seed customer in, which also starts StandIn.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.support.design.widget.TextInputLayout
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.fragment.DashboardMyAddress
import lorvilia.opencart.mobikul.model.AddressInfo
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private fun book() = Robolectric.buildActivity(AddrBookActivity::class.java).setup().get().also { AppStart.settle() }
    /**
     * Reads only the shown texts under address_layout, so each row's lines appear as separate
     * strings.
     */
    private fun rows(a: Activity) = texts(a.findViewById(R.id.address_layout))
    /**
     * The extras lambda runs on the intent before the form is built, so tests can open the form in
     * edit mode.
     */
    private fun form(extras: Intent.() -> Unit = {}) = Robolectric.buildActivity(NewAddressForm::class.java,
        Intent(RuntimeEnvironment.getApplication(), NewAddressForm::class.java).apply(extras)).setup().get().also { AppStart.settle() }
    /**
     * Uses the EditText's own hint, or, if it has none, the hint of the nearest enclosing
     * TextInputLayout found by climbing parents until null. The comparison is an exact string
     * match.
     */
    private fun field(a: Activity, hint: String) = views(a.window.decorView).first { it is EditText &&
        (it.hint ?: generateSequence(it.parent) { p -> p.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint)?.toString() == hint } as EditText
    private fun fill(a: Activity, first: String, street: String) {
        // Sets the six fields every test needs and leaves the others, such as Company, as the form
        // has them. Passing "" as the first name exercises validation.
        mapOf("First name" to first, "Last name" to "Test", "Email" to "t@example.com", "Telephone" to "555", "Address 1" to street, "City" to "Leeds")
            .forEach { (hint, value) -> field(a, hint).setText(value) }
    }

    @Test
    fun listShowsAddressesAndGuestIsSentToLogin() {
        StandIn.start()
        // Logging out first means the list opens as a guest and must send the user to login.
        SessionManager.logout(RuntimeEnvironment.getApplication())
        assertEquals(LoginActivity::class.java.name, shadowOf(book()).nextStartedActivity.component!!.className)
        logIn()
        assertTrue(rows(book()).any { "1 High Street" in it })
    }

    @Test
    fun newAddressIsSavedAndListReloads() {
        logIn()
        val a = book()
        // The add button starts the form for a result, and the captured intent is replayed to
        // build the form.
        click(a.findViewById(R.id.addNewAddress))
        val started = shadowOf(a).nextStartedActivityForResult
        val f = Robolectric.buildActivity(NewAddressForm::class.java, started.intent).setup().get()
        fill(f, "Ann", "7 Test Lane")
        click(byText(f.window.decorView, "Save"))
        assertTrue(f.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(f).resultCode)
        // The result is handed back to the list by hand with the started intent, and the list must
        // then show the new street.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, null)
        AppStart.settle()
        assertTrue(rows(a).any { "7 Test Lane" in it })
    }

    @Test
    fun emptyFieldIsRefused() {
        logIn()
        val f = form()
        fill(f, "", "8 Empty Lane")
        click(byText(f.window.decorView, "Save"))
        // A blank first name must give the address_required toast and keep the form open.
        assertEquals(f.getString(R.string.address_required), ShadowToast.getTextOfLatestToast())
        assertFalse(f.isFinishing)
    }

    @Test
    fun editLoadsAndSavesTheAddress() {
        logIn()
        // The extras mAddressId "1" and activity_title switch the form to editing address 1, which
        // must load its street.
        val f = form { putExtra("mAddressId", "1"); putExtra("activity_title", "Edit") }
        assertEquals("1 High Street", field(f, "Address 1").text.toString())
        field(f, "Company").setText("Acme Ltd")
        click(byText(f.window.decorView, "Save"))
        assertTrue(f.isFinishing)
        // The saved company must appear in a newly opened list.
        assertTrue(rows(book()).any { "Acme Ltd" in it })
    }

    @Test
    fun deleteRemovesTheRow() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        // Saving with a null id adds a new address straight through ApiClient, without the form.
        ApiClient.saveAddress(app, null, AddressInfo("Del", "Test", "d@example.com", "555", "", "", "9 Delete Road", "", "Leeds", ""), callback {})
        AppStart.settle()
        val a = book()
        // Only direct children of address_layout count as rows, so the Delete found belongs to
        // this address's row.
        val row = views(a.findViewById(R.id.address_layout)).first { it.parent == a.findViewById(R.id.address_layout) && texts(it).any { t -> "9 Delete Road" in t } }
        click(byText(row, "Delete"))
        assertFalse(rows(a).any { "9 Delete Road" in it })
        // The row must disappear from both the current list and a newly opened one.
        assertFalse(rows(book()).any { "9 Delete Road" in it })
    }

    @Test
    fun deletingTheDefaultAddressShowsTheStoresRefusal() {
        logIn()
        val a = book()
        // The default address's row is the one showing the default_address label.
        val row = views(a.findViewById(R.id.address_layout)).first { it.parent == a.findViewById(R.id.address_layout) && texts(it).any { t -> a.getString(R.string.default_address) in t } }
        click(byText(row, "Delete"))
        assertEquals("Warning: You can not delete your default address!", ShadowToast.getTextOfLatestToast())
        // After the refusal, the row still shows the default label.
        assertTrue(texts(row).any { a.getString(R.string.default_address) in it })
    }

    @Test
    fun dashboardListsAddressesAndOpensTheForm() {
        logIn()
        val m = mainScreen()
        // texts skips views that are not shown, so the container is made visible by hand before
        // the fragment is swapped in.
        m.binding!!.container.visibility = View.VISIBLE
        m.supportFragmentManager.beginTransaction().replace(m.binding!!.container.id, DashboardMyAddress()).commitNow()
        AppStart.settle()
        val root = m.binding!!.container
        assertTrue(texts(root).any { "1 High Street" in it })
        click(root.findViewById(R.id.addNewAddress))
        assertEquals(NewAddressForm::class.java.name, shadowOf(m).nextStartedActivity.component!!.className)
    }
}
