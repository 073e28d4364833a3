/*
 * Lists products page by page from getProducts, filtered by the category id or search text from
 * the intent and ordered by sort. The products list is shared with the adapter, so load changes it
 * in place and only sends a notification. The scroll listener asks for the next page at the bottom
 * of the list; the loading flag blocks repeat requests and total bounds the paging. A search term
 * is also saved to recent searches.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.adapter.ProductListAdapter
import lorvilia.opencart.mobikul.binding.CategoryBinding
import lorvilia.opencart.mobikul.handlers.CategoryHandler
import lorvilia.opencart.mobikul.helper.Utils
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/**
 * A product list: the search results of extra "search", or the products of the category of extra "id"
 * (title extra "name"), or every product. Pages load as the list is scrolled to its end.
 */
class CategoryActivity : AppCompatActivity() {
    lateinit var binding: CategoryBinding
    val products = ArrayList<Product>()
    var categoryId: String? = null
    private var search: String? = null
    private var page = 1
    private var total = 0
    private var loading = false
    var grid = false
    var sort: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        search = intent.getStringExtra("search")
        categoryId = intent.getStringExtra("id")
        search?.let { Utils.setRecentSearchData(it, this) }
        setToolbar(binding.toolbar.findViewById<Toolbar>(R.id.toolbar),
            search?.let { getString(R.string.search_results, it) } ?: intent.getStringExtra("name") ?: getString(R.string.all_products), true)
        binding.setHandler(CategoryHandler(this))
        binding.executePendingBindings()
        binding.subCategoryRecyclerView.visibility = View.GONE
        binding.myRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Fires only at the bottom of the list, with no request in flight and fewer rows
                // than the reported total. For example, 20 loaded of 45 asks for page 2.
                if (!rv.canScrollVertically(1) && !loading && products.size < total) load(page + 1)
            }
        })
        showList()
        load(1)
    }

    /** Loads page [p]; page 1 starts the list again (a new category or sort). */
    fun load(p: Int) {
        loading = true
        binding.listcategoryRequestBar.visibility = View.VISIBLE
        ApiClient.getProducts(this, categoryId, search, p, sort, callback {
            loading = false
            binding.listcategoryRequestBar.visibility = View.GONE
            // page and total are set from every reply, even a null one. A null reply gives total
            // 0, which stops further paging.
            if (p == 1) products.clear()
            page = p
            total = it?.total ?: 0
            it?.products?.let { list -> products.addAll(list) }
            binding.errorTv.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
            binding.errorTv.text = it?.message ?: getString(R.string.no_products)
            // Notifies whichever adapter showList installed last; each adapter reads the same
            // products list.
            binding.myRecyclerView.adapter?.notifyDataSetChanged()
        })
    }

    /** Draws the products as a list or, after the view switcher, as a two-column grid. */
    fun showList() {
        // A new adapter is built each time because the grid flag is passed in at construction.
        binding.myRecyclerView.layoutManager = if (grid) GridLayoutManager(this, 2) else LinearLayoutManager(this)
        binding.myRecyclerView.adapter = ProductListAdapter(this, products, grid)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
