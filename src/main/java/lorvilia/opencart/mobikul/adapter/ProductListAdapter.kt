/*
 * Binds CategoryActivity's products into either grid cells or list rows. The choice is fixed by
 * grid for the adapter's whole life. Every card gets the same CategoryHandler for clicks.
 */
package lorvilia.opencart.mobikul.adapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.Product
import lorvilia.opencart.mobikul.binding.ProductGridItemBinding
import lorvilia.opencart.mobikul.binding.ProductListItemBinding
import lorvilia.opencart.mobikul.handlers.CategoryHandler

/** The product cards of CategoryActivity, as list rows or grid cells. */
class ProductListAdapter(val activity: CategoryActivity, val products: List<Product>, val grid: Boolean) :
    RecyclerView.Adapter<ProductListAdapter.Holder>() {
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One handler is shared by all rows instead of being made on each bind.
     */
    private val handler = CategoryHandler(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = activity.layoutInflater
        /**
         * Every row has the same layout, so viewType is not consulted; switching between grid and
         * list needs a new adapter.
         */
        return Holder(if (grid) ProductGridItemBinding(null, inflater.inflate(R.layout.item_product_grid, parent, false))
                      else ProductListItemBinding(null, inflater.inflate(R.layout.item_product_list, parent, false)))
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val b = holder.binding
        // The two binding classes are set up alike but are separate types, so each is cast and
        // filled on its own.
        if (b is ProductGridItemBinding) { b.setClickHandler(handler); b.setProduct(products[position]) }
        if (b is ProductListItemBinding) { b.setClickHandler(handler); b.setProduct(products[position]) }
        // Forces the values in now, so a recycled card does not show the previous product for a
        // frame.
        b.executePendingBindings()
    }
}
