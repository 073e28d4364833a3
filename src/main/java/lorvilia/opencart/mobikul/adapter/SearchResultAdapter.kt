/*
 * Lays out the search screen as a vertical list of header rows, each holding a horizontal
 * RecyclerView that shows one section's inner adapter. The constructor turns each input list into
 * the row model its section shows, and appends a brands header after the given headers. When a
 * header is bound, its position in items picks the inner adapter from sections. A section with no
 * rows hides its header row.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.ChildItem
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.adapterModel.CategoryItem
import lorvilia.opencart.mobikul.binding.RecentSearchLayoutBinding
import lorvilia.opencart.mobikul.binding.SearchCategoryItemBinding
import lorvilia.opencart.mobikul.binding.SearchChildItemBinding
import lorvilia.opencart.mobikul.binding.ViewMoreItemBinding
import lorvilia.opencart.mobikul.data.RecentSearch
import lorvilia.opencart.mobikul.handlers.CategoryClickHandler
import lorvilia.opencart.mobikul.handlers.ItemClickHandler
import lorvilia.opencart.mobikul.handlers.ProductHandler2
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.model.RecentSearchModel
import lorvilia.opencart.mobikul.model.home.HomeProduct
import lorvilia.opencart.mobikul.roomdatabase.RecentSearchTable
import lorvilia.opencart.mobikul.model.CategoryItem as CategoryRow

/**
 * The sections of the search screen, in the order of [headers]: categories, recent searches, recently viewed
 * products, latest products; then the brands. An empty section is not shown.
 */
class SearchResultAdapter(val context: Context, headers: ArrayList<ChildItem>, categories: ArrayList<CategoryItem>,
                          recentViewed: ArrayList<RecentSearchModel>, recentSearches: ArrayList<RecentSearchTable>,
                          brands: ArrayList<CarousalAdapterModel>, latest: ArrayList<HomeProduct>) :
    BindingAdapter<ChildItem, SearchChildItemBinding>(ArrayList(headers + ChildItem(context.getString(R.string.browse_by_brands))),
        { i, p -> SearchChildItemBinding.inflate(i, p, false) }) {

    // One handler is shared by the recently viewed rows and the latest product rows.
    private val productHandler = ProductHandler2(context)
    // An adapter's index in this list must match its header's index in items: 0 categories, 1
    // recent searches, 2 recently viewed, 3 latest, 4 brands.
    private val sections: List<RecyclerView.Adapter<*>> = listOf(
        BindingAdapter(categories.map { CategoryRow(it.url, it.name) }.toMutableList(),
            { i, p -> SearchCategoryItemBinding.inflate(i, p, false) }, { b, item -> b.setCategory(item); b.setClickHandler(CategoryClickHandler(context)) }),
        BindingAdapter(recentSearches.map { RecentSearch(it.word) }.toMutableList(),
            { i, p -> RecentSearchLayoutBinding.inflate(i, p, false) }, { b, item -> b.setItem(item); b.setClickHandler(ItemClickHandler(context)) }),
        products(recentViewed.map { ProductItem(it.id?.toString(), it.name, it.image, null, it.price, null, false, it.rating, null, false) }),
        products(latest.map { ProductItem(it.productId, it.name, it.image, null, it.price, null, false, null, null, false) }),
        BrandsAdapter(context, brands))

    private fun products(list: List<ProductItem>) = BindingAdapter(list.toMutableList(),
        { i, p -> ViewMoreItemBinding.inflate(i, p, false) }, { b, item -> b.setProduct(item); b.setHandler(productHandler) })

    override fun bind(binding: SearchChildItemBinding, item: ChildItem) {
        // Headers are matched to sections by their position in items, found with indexOf.
        val section = sections[items.indexOf(item)]
        // Visibility is set on every bind, so a recycled header row that was hidden is shown again
        // when its new section has rows.
        binding.getRoot().visibility = if (section.itemCount == 0) View.GONE else View.VISIBLE
        binding.setChild(item)
        // Each bind gives the inner list a new horizontal layout manager and swaps in the
        // section's adapter, so a recycled header row shows the right section.
        binding.childList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.childList.adapter = section
    }
}
