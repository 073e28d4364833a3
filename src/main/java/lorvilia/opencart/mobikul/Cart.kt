/*
 * Shows the cart and keeps it in step with the server. onResume reloads it each time the screen
 * returns, and every reply from load, a quantity change or a removal is drawn by show. show either
 * reveals the error layout or rebuilds the product list and totals rows from scratch, and it saves
 * the cart count to the session.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.adapter.CartItemAdapter
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.binding.CartBinding
import lorvilia.opencart.mobikul.binding.CartTotalBinding
import lorvilia.opencart.mobikul.handlers.CartHandler
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.CartResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/** The cart: its products (quantity and remove), coupon and voucher, the totals, and the way to checkout. */
class Cart : AppCompatActivity() {
    lateinit var binding: CartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CartBinding(null, layoutInflater.inflate(R.layout.activity_cart, null, false))
        setContentView(binding.root)
        setToolbar(binding.toolbar.findViewById<Toolbar>(R.id.toolbar), getString(R.string.cart_title), true)
        // The handler is set and the pending bindings executed at once, so its listeners are in
        // place before the first reply arrives.
        binding.setHandler(CartHandler(this))
        binding.executePendingBindings()
        binding.cartRecycler.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    fun load() {
        binding.mainProgressBar.visibility = View.VISIBLE
        ApiClient.getCart(this, callback { show(it) })
    }

    /**
     * A quantity of 0 or less removes the line instead of updating it, and both replies go to
     * show.
     */
    fun update(key: String, quantity: Int) =
        if (quantity > 0) ApiClient.updateCart(this, key, quantity.toString(), callback { show(it) })
        else ApiClient.removeFromCart(this, key, callback { show(it) })

    /** Draws a cart response; [toast] also shows its message (coupon, voucher). */
    fun show(response: CartResponse?, toast: Boolean = false) {
        binding.mainProgressBar.visibility = View.GONE
        // The toast shows on any error as well as when asked for, so an error is both toasted and
        // written into the error layout.
        if (toast || response?.error != 0) Toast.makeText(this, response?.message ?: getString(R.string.cart_error), Toast.LENGTH_SHORT).show()
        if (response == null || response.error != 0) {
            findViewById<View>(R.id.error_layout).visibility = View.VISIBLE
            binding.errorTv.text = response?.message ?: getString(R.string.cart_error)
            return
        }
        findViewById<View>(R.id.error_layout).visibility = View.GONE
        val items = response.items ?: emptyList()
        // The count is saved only for successful replies, and a missing count is stored as "0".
        SessionManager.saveCartCount(this, (response.cartCount ?: 0).toString())
        binding.emptyCartText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.emptyCartText.text = response.message ?: getString(R.string.cart_empty)
        binding.scrollView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // The checkout button follows the list's visibility, so it is hidden for an empty cart.
        binding.proceedToCheckout.visibility = binding.scrollView.visibility
        binding.itemsOnTop.text = getString(R.string.cart_items, response.cartCount ?: 0)
        // The last totals row is taken as the headline amount; with no totals the text is empty.
        binding.totalAmountOnTop.text = response.totals?.lastOrNull()?.price ?: ""
        binding.cartRecycler.adapter = CartItemAdapter(this, items)
        // Old rows are removed first so repeated replies don't stack totals.
        binding.linearLaoyutCartTotals.removeAllViews()
        response.totals?.forEach {
            val row = CartTotalBinding.inflate(layoutInflater)
            row.setItem(it)
            row.executePendingBindings()
            binding.linearLaoyutCartTotals.addView(row.root)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
