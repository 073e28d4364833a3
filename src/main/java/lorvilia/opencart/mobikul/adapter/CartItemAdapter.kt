/*
 * Shows each CartItem as a ThemeItemBinding2 row whose price text combines the name, quantity,
 * unit price and total. The row's remove action and its -/+ buttons all go through cart.update
 * with a product id and a new quantity.
 */
package lorvilia.opencart.mobikul.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.Button
import com.bumptech.glide.Glide
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.binding.ThemeItemBinding2
import lorvilia.opencart.mobikul.model.product.ProductDetail
import lorvilia.opencart.mobikul.handlers.ItemHandler
import lorvilia.opencart.mobikul.model.CartItem

/** The cart's products: image, name, quantity x price = total, quantity -/+ and remove. */
class CartItemAdapter(val cart: Cart, val items: List<CartItem>) : RecyclerView.Adapter<CartItemAdapter.Holder>() {
    class Holder(val binding: ThemeItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ThemeItemBinding2(null, cart.layoutInflater.inflate(R.layout.theme_item2, parent, false)))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A missing or non-numeric quantity counts as 1, so "3" gives 3 and "" gives 1, and the
        // buttons step from there.
        val quantity = item.quantity?.toIntOrNull() ?: 1
        // Removing a product is an update to quantity 0.
        holder.binding.setHandler(ItemHandler(cart) { cart.update(it, 0) })
        holder.binding.setTheme(ProductDetail(productId = item.productId, name = item.name,
            price = "${item.name}\n$quantity x ${item.price} = ${item.total}"))
        holder.binding.executePendingBindings()
        Glide.with(cart).load(item.image).into(holder.binding.newthemeImage)
        // A recycled row may still hold the previous item's buttons, so they are cleared before
        // the two new ones are added.
        holder.binding.qtyLayout.removeAllViews()
        for ((label, change) in listOf("-" to -1, "+" to 1)) {
            val button = Button(cart)
            button.text = label
            // Each button sends the row's quantity plus its change: with quantity 1, "-" asks for
            // 0 and "+" asks for 2.
            button.setOnClickListener { cart.update(item.productId ?: "", quantity + change) }
            holder.binding.qtyLayout.addView(button)
        }
    }
}
