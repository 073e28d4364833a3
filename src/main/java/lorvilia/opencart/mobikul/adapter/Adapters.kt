/*
 * Gathers the list adapters. Each is a BindingAdapter given its item list, a lambda that inflates
 * a row binding and a lambda that fills it; GetAddressAdapter overrides bind instead. Rows pass
 * taps to handler objects or click listeners, which start other screens or call ApiClient.
 * Adapters whose list grows or shrinks change items in place and then call notifyDataSetChanged.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.bumptech.glide.Glide
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.AddrBookActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.NewAddressForm
import lorvilia.opencart.mobikul.ReturnModel
import lorvilia.opencart.mobikul.Subcategory
import lorvilia.opencart.mobikul.activity.OrderView
import lorvilia.opencart.mobikul.activity.ReturnInfo
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.adapterModel.GetAddressAdaperModel
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.binding.AddressItemBinding
import lorvilia.opencart.mobikul.binding.ClickableInfoBinding
import lorvilia.opencart.mobikul.binding.FeatureLayoutBinding
import lorvilia.opencart.mobikul.binding.ProductItemBinding2
import lorvilia.opencart.mobikul.binding.ReviewLayoutBinding
import lorvilia.opencart.mobikul.binding.SingleBrandBinding
import lorvilia.opencart.mobikul.binding.SubcategoryV3themeLayoutBinding
import lorvilia.opencart.mobikul.binding.ThemeItemBinding
import lorvilia.opencart.mobikul.data.Category
import lorvilia.opencart.mobikul.data.FeatureData
import lorvilia.opencart.mobikul.data.ThemeCategoryItem
import lorvilia.opencart.mobikul.data.WishlistRowItem
import lorvilia.opencart.mobikul.handlers.AddressHandler2
import lorvilia.opencart.mobikul.handlers.BrandHandler
import lorvilia.opencart.mobikul.handlers.CartHandler
import lorvilia.opencart.mobikul.handlers.DashBoardMyOrderHandler
import lorvilia.opencart.mobikul.handlers.RecentViewedHandler
import lorvilia.opencart.mobikul.handlers.SubcategoryV3ThemeHandler
import lorvilia.opencart.mobikul.handlers.ThemeHandler
import lorvilia.opencart.mobikul.handlers.openProduct
import lorvilia.opencart.mobikul.helper.Constant
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.item.CategoryItem2
import lorvilia.opencart.mobikul.model.AddressModel2
import lorvilia.opencart.mobikul.model.BannerSlide
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.model.ReviewListModel.Review
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/** Search suggestions: the server already filtered them, so every item is offered as it is. */
class AutoCompleteCustomAdapter(context: Context, resource: Int, val items: ArrayList<String>) : ArrayAdapter<String>(context, resource, items) {
    /**
     * Filtering ignores the typed text: performFiltering always returns the whole list. The
     * dropdown therefore shows whatever items holds at that moment.
     */
    override fun getFilter() = object : Filter() {
        override fun performFiltering(text: CharSequence?) = FilterResults().apply { values = items; count = items.size }
        override fun publishResults(text: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
    }
}

/** The brands grid: a brand opens its products. */
class BrandsAdapter(context: Context, brands: ArrayList<CarousalAdapterModel>) : BindingAdapter<CarousalAdapterModel, SingleBrandBinding>(
    brands, { i, p -> SingleBrandBinding.inflate(i, p, false) }, { b, brand ->
        b.setHandler(BrandHandler(context))
        // A brand without an id gets an empty string; title, image and url pass through unchanged.
        b.setBrand(BannerSlide(brand.id ?: "", brand.title, brand.imageUrl, brand.url))
    })

/** The category tab: a category opens its subcategories (Subcategory screen). */
class CategoryAdapter(items: ArrayList<CategoryItem2>, activity: FragmentActivity) : BindingAdapter<CategoryItem2, SubcategoryV3themeLayoutBinding>(
    items, { i, p -> SubcategoryV3themeLayoutBinding.inflate(i, p, false) }, { b, item ->
        b.setItem(ThemeCategoryItem(item.name))
        b.setHandler(SubcategoryV3ThemeHandler {
            // The shared home data is looked up by the item's position. When that data or that
            // index is missing, item.url is sent as the id instead.
            val category = MainActivity.getSharedHomeData()?.categories?.getOrNull(item.position)
            // The dominant colour sent is always white.
            activity.startActivity(Intent(activity, Subcategory::class.java).putExtra("id", category?.id ?: item.url)
                .putExtra("CATEGORY_NAME", item.name).putExtra("image", item.image).putExtra("dominant", "#FFFFFF"))
        })
        Glide.with(activity).load(item.image).into(b.image)
    })

/** The order list rows: a row opens the order's details. */
class DashBoardMyOrderAdapter(items: ArrayList<Category>, context: Context) : BindingAdapter<Category, ClickableInfoBinding>(
    items, { i, p -> ClickableInfoBinding(null, i.inflate(R.layout.item_dashboard_my_order, p, false)) }, { b, order ->
        val open = { context.startActivity(Intent(context, OrderView::class.java).putExtra("orderId", order.orderId)) }
        b.setItem(order)
        b.setHandler(DashBoardMyOrderHandler { open() })
        b.getRoot().setOnClickListener { open() }
    }) {
    // Appends the next page and redraws every row.
    fun addItems(more: ArrayList<Category>) {
        items.addAll(more)
        notifyDataSetChanged()
    }
}

/** A product's feature groups: the group name, then one "name: value" line per feature. */
class FeatureAdapter(context: Context, items: ArrayList<FeatureData>) : BindingAdapter<FeatureData, FeatureLayoutBinding>(
    items, { i, p -> FeatureLayoutBinding.inflate(i, p, false) }, { b, feature ->
        b.setFeature(feature)
        // Rows are reused, so every child after the first is removed before the new lines go in.
        // Without this, lines from earlier features would pile up.
        while (b.featuredLayout.childCount > 1) b.featuredLayout.removeViewAt(1)
        // values is read by index, so it needs at least as many entries as features; otherwise
        // this throws IndexOutOfBoundsException.
        feature.features.forEachIndexed { k, name ->
            b.featuredLayout.addView(TextView(context).apply { text = "$name: ${feature.values[k]}" })
        }
    })

/** The address cards of the address book: edit opens the form, delete removes the address. */
class GetAddressAdapter(val context: Context, items: ArrayList<GetAddressAdaperModel>) :
    BindingAdapter<GetAddressAdaperModel, AddressItemBinding>(items, { i, p -> AddressItemBinding.inflate(i, p, false) }) {
    // One handler serves all rows. Edit starts the form for a result with request code 1, but only
    // when context is an Activity; otherwise the tap does nothing.
    private val handler = AddressHandler2({ address ->
        (context as? Activity)?.startActivityForResult(Intent(context, NewAddressForm::class.java)
            .putExtra("mAddressId", address.addressId).putExtra("activity_title", context.getString(R.string.edit_address)), 1)
    }, { address ->
        ApiClient.deleteAddress(context, address.addressId ?: "", callback {
            // On error 0, every row with that id is removed from the list locally, without a
            // reload. Any other reply shows its message as a toast.
            if (it?.error == 0) {
                items.removeAll { row -> row.addressId == address.addressId }
                notifyDataSetChanged()
            } else (context as? Activity)?.showToast(it?.message)
        })
    })

    override fun bind(binding: AddressItemBinding, item: GetAddressAdaperModel) {
        // The default address gets the default_address text and a newline before its value. For
        // example, addressId "5" with defaultAddress "5" shows that label above the address; any
        // other id shows the value alone.
        val default = if (item.addressId == item.defaultAddress) context.getString(R.string.default_address) + "\n" else ""
        binding.setAddress(AddressModel2(item.addressId, default + item.value))
        binding.setHandler(handler)
    }
}

/** The recently viewed strip of the home page: a card opens its product. */
class RecentProductAdapter(context: Context, items: ArrayList<ProductItem>, type: Int) : BindingAdapter<ProductItem, ProductItemBinding2>(
    items, { i, p -> ProductItemBinding2(null, i.inflate(R.layout.item_recent_viewed_product, p, false)) }, { b, item ->
        b.setClickHandler(RecentViewedHandler(context))
        b.setProduct(item)
        // Tapping the card opens the product by its id and name.
        b.getRoot().setOnClickListener { openProduct(context, item.productId, item.name) }
    })

/** The return requests: a row opens the return's details. */
class ReturnListAdapter(items: ArrayList<ReturnModel.ReturnItem>, context: Context) : BindingAdapter<ReturnModel.ReturnItem, ClickableInfoBinding>(
    items, { i, p -> ClickableInfoBinding(null, i.inflate(R.layout.item_dashboard_my_order, p, false)) }, { b, item ->
        val open = { context.startActivity(Intent(context, ReturnInfo::class.java).putExtra(Constant.RETURN_ID, item.returnId)) }
        // A return is shown in the order row layout by mapping it to model.Category, not the
        // imported data.Category. It carries the return number, product, status, reason and order
        // number.
        b.setItem(lorvilia.opencart.mobikul.model.Category(context.getString(R.string.return_number, item.returnId), item.productName,
            item.status, item.reason, context.getString(R.string.order_number, item.orderId)))
        b.setHandler(DashBoardMyOrderHandler { open() })
        b.getRoot().setOnClickListener { open() }
    })

/** The reviews of a product; more pages are appended. */
class ReviewListAdapter(context: Context, reviews: ArrayList<Review>?) : BindingAdapter<Review, ReviewLayoutBinding>(
    reviews ?: ArrayList(), { i, p -> ReviewLayoutBinding.inflate(i, p, false) }, { b, review ->
        b.author.text = review.author
        b.date.text = review.date
        // A missing rating shows as 0 stars.
        b.ratingBar.rating = (review.rating ?: 0).toFloat()
        b.reviewMessage.text = review.text
    }) {
    fun addReviews(more: ArrayList<Review>) {
        items.addAll(more)
        notifyDataSetChanged()
    }
}

/** The wishlist: a row opens the product, its price adds it to the cart, its title removes it from the wishlist. */
class WishlistRvAdapter(activity: MyWishlistActivity, items: ArrayList<WishlistRowItem>) : BindingAdapter<WishlistRowItem, ThemeItemBinding>(
    items, { i, p -> ThemeItemBinding(null, i.inflate(R.layout.theme_item, p, false)) }, { b, item ->
        b.setItem(item)
        // Three actions: open the product, add quantity "1" to the cart, and send the wishlist
        // request; the last two do nothing for a null id. After any wishlist reply the activity
        // reloads its wishlist. The id joins the session's wishlist ids only when wishlistStatus
        // is false.
        b.setHandler(ThemeHandler({ openProduct(activity, item.id, item.name) },
            { item.id?.let { CartHandler.addToCart(activity, it, "1") } },
            { item.id?.let { id -> ApiClient.addToWishlist(activity, id, callback { if (it?.wishlistStatus == false) SessionManager.addWishlistProductId(activity, id); activity.reloadWishlist() }) } }))
    })
