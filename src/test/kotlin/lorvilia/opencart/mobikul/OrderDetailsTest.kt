/*
 * Tests of a customer's order details, downloads paging and return information. Each test logs the
 * seed customer in first. Set-up calls to the server go straight through standIn, for example
 * emptying the cart, adding product 44 twice and confirming an order. The screens are then opened
 * and followed with openScreen, clickRow and nextScreen. Failure cases run in StandIn.away blocks
 * and check that spinners end, that nothing is shown, or that a page lost to an error is requested
 * again on the next scroll.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.activity.MyOrders
import lorvilia.opencart.mobikul.activity.OrderView
import lorvilia.opencart.mobikul.activity.ReturnInfo
import lorvilia.opencart.mobikul.helper.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {

    @Test
    fun orderRowOpensThatOrdersProductsAndTotals() {
        val token = logInSeedCustomer()
        // Empties the cart first, so the order holds only the two units of product 44 added next.
        standIn("emptyCart", "token" to token)
        standIn("addToCart", "token" to token, "productId" to "44", "quantity" to "2")
        // Keeps the server's reply text to match against the order id the details screen receives.
        val placed = standIn("confirmOrder", "token" to token, "shippingMethod" to "flat.flat", "paymentMethod" to "cod", "addressId" to "1")
        val orders = openScreen(MyOrders::class.java)
        clickRow(orders.findViewById(R.id.myorder_recylcerview), 0)
        val details = nextScreen(orders, OrderView::class.java)
        // The opened order's id must appear in the reply as "orderId":"<id>".
        assertTrue(placed.contains("\"orderId\":\"" + details.intent.getStringExtra("orderId") + "\""))
        val shown = texts(details.window.decorView)
        // Name, quantity, line total, status and the combined sub-total and total text must all be
        // shown.
        assertTrue(shown.toString(), shown.containsAll(listOf("MacBook Air", "2", "\$1900.00", "Pending", "Sub-Total: \$1900.00\nTotal: \$1905.00")))
        click(byText(details.window.decorView, "View product"))
        // "View product" opens the simple product screen for product 44.
        assertEquals("44", nextScreen(details, ViewProductSimple::class.java).intent.getStringExtra("idOfProduct"))
    }

    @Test
    fun downloadsLoadTheSecondPageAtTheLastRow() {
        logInSeedCustomer()
        val downloads = openScreen(MyDownloadsActivity::class.java)
        val list = downloads.mBinding.downloadsList
        // The first page of downloads holds five rows.
        assertEquals(5, list.adapter.count)
        // Scrolling well past the end reaches the last row, which asks for the next page.
        list.smoothScrollBy(5000, 200)
        AppStart.settle()
        // The second page adds one row, six in total.
        assertEquals(6, list.adapter.count)
    }

    @Test
    fun downloadsThatCannotBeHadEndTheirSpinnersAndALostPageIsAskedForAgain() {
        logInSeedCustomer()
        // With a failing default answer the screen opens with its spinner gone, not left spinning.
        StandIn.away { assertEquals(View.GONE, openScreen(MyDownloadsActivity::class.java).mBinding.downloadsProgress?.visibility) }
        val downloads = openScreen(MyDownloadsActivity::class.java)
        val list = downloads.mBinding.downloadsList
        // Each failure lookup in turn answers the page 2 request.
        for (store in StandIn.failures) StandIn.away(store) {   // page 2
            list.smoothScrollBy(5000, 200); AppStart.settle()
            // The paging spinner is hidden again after a failed page.
            assertEquals(View.GONE, downloads.mBinding.requestProgressBar.visibility)
            // Scrolls back up so the next pass crosses the last row again and asks once more.
            list.smoothScrollBy(-5000, 200); AppStart.settle()
        }
        list.smoothScrollBy(5000, 200); AppStart.settle()
        // Once answers are normal, scrolling to the end again loads the lost page: six rows.
        assertEquals(6, list.adapter.count)
    }

    @Test
    fun returnWithoutCommentShowsThePlaceholder() {
        logInSeedCustomer()
        val info = openScreen(ReturnInfo::class.java, Intent(RuntimeEnvironment.getApplication(), ReturnInfo::class.java).putExtra(Constant.RETURN_ID, "2"))
        assertEquals("Canon EOS 5D", info.findViewById<TextView>(R.id.product_name).text.toString())
        // A return with no comment shows the placeholder string in the comment view.
        assertEquals(info.getString(R.string.no_comment_review), info.findViewById<TextView>(R.id.comment).text.toString())
        StandIn.away({ null }) {   // an HTTP error: nothing shown
            // After a failed request the product name view stays empty.
            assertEquals("", openScreen(ReturnInfo::class.java, info.intent).findViewById<TextView>(R.id.product_name).text.toString())
        }
    }
}
