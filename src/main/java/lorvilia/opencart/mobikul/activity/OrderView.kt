/*
 * Requests the order by id and fills the page in the callback, or shows the error in the heading.
 * A filled page has date and status on top, then one OrderItemBinding row per product, then
 * totals, address with shipping method, and payment method in three text views.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.binding.OrderItemBinding
import lorvilia.opencart.mobikul.binding.OrderViewBinding
import lorvilia.opencart.mobikul.handlers.OrderItemHandler
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/** One order's details (extra "orderId"): date, status, its products in OrderItemBinding rows, totals, address and methods. */
class OrderView : BaseActivity() {
    lateinit var binding: OrderViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderViewBinding(null, layoutInflater.inflate(R.layout.activity_order_view, null, false))
        setContentView(binding.root)
        // A missing extra becomes an empty id, which is still requested and shown in the title.
        val orderId = intent.getStringExtra("orderId") ?: ""
        setToolbar(binding.toolbar.findViewById<Toolbar>(R.id.toolbar), getString(R.string.order_number, orderId), true)
        ApiClient.getOrderInfo(this, orderId, callback {
            // The spinner is hidden on both outcomes.
            binding.progressBar.visibility = View.GONE
            if (it == null || it.error != 0) {
                binding.heading.text = it?.message ?: getString(R.string.network_issue)
                return@callback
            }
            binding.heading.text = it.dateAdded
            binding.viewMyOrderHeading.text = it.orderStatus
            it.products?.forEach { item ->
                val row = OrderItemBinding(null, layoutInflater.inflate(R.layout.item_order, binding.viewOrderLayout, false))
                row.setItem(item)
                row.setHandler(OrderItemHandler())
                row.executePendingBindings()
                binding.viewOrderLayout.addView(row.root)
            }
            // Each total becomes one line: totals Sub-Total 10.00 and Total 12.00 give "Sub-Total:
            // 10.00\nTotal: 12.00".
            binding.invoicesView.text = it.totals?.joinToString("\n") { t -> "${t.title}: ${t.price}" }
            binding.shipmentsView.text = "${it.address}\n${it.shippingMethod}"
            binding.refundsView.text = it.paymentMethod
        })
    }
}
