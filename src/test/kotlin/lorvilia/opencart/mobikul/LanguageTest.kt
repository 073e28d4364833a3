/*
 * Checks that picking a language in the home screen's list reloads the home data in that language
 * and highlights the chosen row. The session is set up as in HomeServiceTest, with an expired
 * token, so this test gets its own refreshed guest session. The list's rows are reached through
 * their view holders' generated bindings, clicked, and compared by language code and text colour
 * after the reload settles.
 */
package lorvilia.opencart.mobikul

import android.support.v4.content.ContextCompat
import android.view.View
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.adapter.BindingAdapter
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.binding.LanguageLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    /** A guest session of this test's own (the expired token is refreshed), so no other test sees its language. */
    @Test
    fun choosingTheSecondLanguageReloadsTheHomeWithItSelected() {
        StandIn.start()
        MainActivity.setSharedHomeData(null)
        SessionManager.setToken(RuntimeEnvironment.getApplication(), "expired")
        // MainActivity built directly; its home data arrives through the service after settling.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.settle()
        val binding = activity.binding!!
        assertEquals(View.VISIBLE, binding.heroLayout.visibility)
        assertEquals("en", MainActivity.getSharedHomeData()!!.language!!.code)
        // Fails with a ClassCastException if the row at position i is not a language row.
        fun row(i: Int) = (binding.featuredList.findViewHolderForAdapterPosition(i) as BindingAdapter.Holder<*>).binding as LanguageLayoutBinding
        // Row 1 is the second language, the one the test selects.
        assertEquals("ar", row(1).titleView.text.toString())
        row(1).languageLayout.performClick()
        AppStart.settle()
        // The reloaded shared home data now reports the selected language.
        assertEquals("ar", MainActivity.getSharedHomeData()!!.language!!.code)
        // The selected row's title uses the accent colour and the other row's title is gray.
        assertEquals(ContextCompat.getColor(activity, R.color.accent_color), row(1).titleView.currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.gray), row(0).titleView.currentTextColor)
    }
}
