/*
 * Shows either reward points or transactions in one vertical list. The boolean extra
 * "transactions" picks both the toolbar title and the API call. Both calls share one callback,
 * which builds a fresh adapter from the reply.
 */
package lorvilia.opencart.mobikul

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.adapter.BindingAdapter
import lorvilia.opencart.mobikul.binding.ClickableInfoBinding
import lorvilia.opencart.mobikul.binding.RecyclerListBinding
import lorvilia.opencart.mobikul.helper.setLinearLayoutManager
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.model.AccountRows
import lorvilia.opencart.mobikul.model.Category
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/** The customer's reward points, or with extra "transactions" the transactions: their sum, then one row each. */
class AccountListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RecyclerListBinding>(this, R.layout.activity_review__list)
        val transactions = intent.getBooleanExtra("transactions", false)
        setToolbar(binding.toolbar as Toolbar, getString(if (transactions) R.string.transactions else R.string.reward_points), true)
        binding.recyclerView.setLinearLayoutManager(this, LinearLayoutManager.VERTICAL)
        val show = callback<AccountRows> { r ->
            if (r?.error != 0) return@callback showToast(r?.message ?: getString(R.string.retry_msg))
            // The total always comes first, as a row with only its value set, so a reply with
            // three rows gives a list of four.
            val rows = arrayListOf(Category(getString(R.string.total), value = r.total))
            r.rows?.mapTo(rows) { Category(it.description, it.date, it.amount) }
            binding.recyclerView.adapter = BindingAdapter(rows, { i, p -> ClickableInfoBinding(null, i.inflate(R.layout.item_dashboard_my_order, p, false)) },
                { b, row -> b.setItem(row); b.actionButton.visibility = View.GONE })
        }
        if (transactions) ApiClient.getTransactions(this, show) else ApiClient.getRewardPoints(this, show)
    }

    override fun onSupportNavigateUp() = true.also { finish() }
}
