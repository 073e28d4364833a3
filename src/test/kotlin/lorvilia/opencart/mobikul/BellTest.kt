/*
 * Checks the main screen's notification bell badge. It must show two unseen notifications at
 * start, zero after the notification tab is opened, and still zero after a later run of the
 * homepage fetch service. bell calls onUserInteraction, then reads the badge drawable's count by
 * reflection, which gives a String.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BellTest {
    private fun bell(m: MainActivity): Any? {
        m.onUserInteraction()
        val badge = (m.getNotificationIcon()!!.icon as LayerDrawable).findDrawableByLayerId(R.id.ic_badge)
        return badge.javaClass.getMethod("getCount").apply { isAccessible = true }.invoke(badge)
    }

    @Test
    fun bellCountsTheNotificationsNotYetSeenOnTheTab() {
        StandIn.start()
        val m = mainScreen()
        assertEquals("2", bell(m))
        click(m.findViewById(R.id.bottom_notification))
        assertEquals("0", bell(m))
        m.startService(Intent(m, GetHomepageDataService::class.java))   // a later background fetch
        AppStart.settle()
        assertEquals("0", bell(m))
    }
}
