/*
 * Robolectric tests of the returns list, a return's detail screen and the newsletter setting, run
 * against the StandIn store as a logged-in customer or as a guest. Values on screen are compared
 * with the store's seeded data. The newsletter test reads the store's own answer before and after
 * saving, so it holds whichever way the customer was subscribed.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.activity.NewsLetter
import lorvilia.opencart.mobikul.activity.OrderReturnView
import lorvilia.opencart.mobikul.activity.ReturnInfo
import lorvilia.opencart.mobikul.helper.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReturnsNewsletterTest {

    @Test
    fun returnRowOpensReturnInfoWithTheReturnsFields() {
        logInSeedCustomer()
        val list = Robolectric.buildActivity(OrderReturnView::class.java).setup().get()
        AppStart.settle()
        val rows = list.findViewById<RecyclerView>(R.id.order_return).adapter!!
        assertEquals(2, rows.itemCount)
        // The adapter is driven by hand: a holder is created and bound for row 0 outside any
        // layout, so its click listener exists without any scrolling.
        val holder = rows.createViewHolder(FrameLayout(list), rows.getItemViewType(0))
        rows.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        // The row's click must start the next screen with the RETURN_ID of the first row, which is
        // 1.
        val next = shadowOf(list).nextStartedActivity
        assertEquals("1", next.getStringExtra(Constant.RETURN_ID))
        // The intent the row started is passed on unchanged, so ReturnInfo reads exactly the
        // extras the list put in.
        val info = Robolectric.buildActivity(ReturnInfo::class.java, next).setup().get()
        AppStart.settle()
        assertEquals("HTC Touch HD", info.findViewById<TextView>(R.id.product_name).text.toString())
        assertEquals("The screen flickers.", info.findViewById<TextView>(R.id.comment).text.toString())
        assertEquals("Faulty, please supply details", info.findViewById<TextView>(R.id.reason).text.toString())
    }

    @Test
    fun guestSeesNoReturn() {
        // There is no log-in here, and the screen must show its own no_return text in error_tv.
        StandIn.start()
        val activity = Robolectric.buildActivity(OrderReturnView::class.java).setup().get()
        AppStart.settle()
        val error = activity.findViewById<TextView>(R.id.error_tv)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.no_return), error.text.toString())
    }

    @Test
    fun newsletterShowsTheSubscriptionAndSavesTheOtherChoice() {
        val token = logInSeedCustomer()
        // The current state is read from the store first, so the test picks the opposite choice
        // whichever way the seed data or an earlier test left it.
        val subscribed = standIn("getNewsLetter", "token" to token).contains("\"status\":1")
        val activity = Robolectric.buildActivity(NewsLetter::class.java).setup().get()
        AppStart.settle()
        val yes = activity.findViewById<RadioButton>(R.id.yes)
        val no = activity.findViewById<RadioButton>(R.id.no)
        assertEquals(subscribed, yes.isChecked)
        assertEquals(!subscribed, no.isChecked)
        (if (subscribed) no else yes).performClick()
        activity.findViewById<View>(R.id.save_button).performClick()
        AppStart.settle()
        // The store's status must now be the other value: 0 after unsubscribing, 1 after
        // subscribing.
        assertTrue(standIn("getNewsLetter", "token" to token).contains("\"status\":" + (if (subscribed) 0 else 1)))
        assertEquals("Success: Your newsletter subscription has been successfully updated!", ShadowToast.getTextOfLatestToast())
        // After saving, the screen shows the store's message as a toast and closes itself.
        assertTrue(activity.isFinishing)
    }
}
