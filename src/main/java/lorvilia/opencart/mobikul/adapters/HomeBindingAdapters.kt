/*
 * Turns the home data's lists into views built in code. Each entry becomes an Item with a title,
 * an image URL and an optional open action. itemView lays an Item out as an image with its text,
 * and show puts a list of Items into a RecyclerView through ItemAdapter. Categories can also go
 * into a ViewPager, and languages use LanguageLayoutBinding rows through BindingAdapter instead.
 * Products open ViewProductSimple and categories open Subcategory. Banners, collections and brands
 * have no open action. Every setter replaces the view's adapter, and a null list shows nothing.
 */
package lorvilia.opencart.mobikul.adapters

import android.content.Context
import android.content.Intent
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.Subcategory
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.adapter.BindingAdapter
import lorvilia.opencart.mobikul.alert.ImageLoader
import lorvilia.opencart.mobikul.binding.LanguageLayoutBinding
import lorvilia.opencart.mobikul.handlers.LanguageHandler
import lorvilia.opencart.mobikul.model.LanguageItem
import lorvilia.opencart.mobikul.model.home.BrandItem
import lorvilia.opencart.mobikul.model.home.CategoryItem
import lorvilia.opencart.mobikul.model.home.CollectionData
import lorvilia.opencart.mobikul.model.home.HomeBanner
import lorvilia.opencart.mobikul.model.home.HomeCategory
import lorvilia.opencart.mobikul.model.home.HomeProduct
import lorvilia.opencart.mobikul.model.home.LanguageInfo

/** Fills the home page's lists from the home data: each entry is an image with its title; products and categories open. */
object HomeBindingAdapters {
    /**
     * open takes a Context, so the row can start an activity from whatever context it is shown in.
     */
    class Item(val title: String?, val image: String?, val open: ((Context) -> Unit)? = null)

    /**
     * The title is the name and then, on a second line, the special price when it is non-empty,
     * otherwise the regular price. For example, special "" and price "$20" shows "$20".
     */
    private fun product(p: HomeProduct) = Item("${p.name}\n${if (p.special.isNullOrEmpty()) p.price else p.special}", p.image) {
        it.startActivity(Intent(it, ViewProductSimple::class.java).putExtra("idOfProduct", p.productId).putExtra("nameOfProduct", p.name))
    }

    private fun category(id: String?, name: String?, image: String?) = Item(name, image) {
        // The extras are passed under these exact keys, and dominant is always "#FFFFFF".
        it.startActivity(Intent(it, Subcategory::class.java).putExtra("id", id).putExtra("CATEGORY_NAME", name)
            .putExtra("image", image).putExtra("dominant", "#FFFFFF"))
    }

    private fun itemView(context: Context, item: Item, vertical: Boolean = true): View {
        // Sizes are given in dp and multiplied by the screen density to get pixels. At density 2.0
        // the 8dp padding becomes 16px and the 96dp image is 192px square.
        val density = context.resources.displayMetrics.density
        val row = LinearLayout(context)
        row.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        row.setPadding((8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt())
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        row.addView(image, LinearLayout.LayoutParams((96 * density).toInt(), (96 * density).toInt()))
        val title = TextView(context)
        title.text = item.title
        row.addView(title)
        ImageLoader.loadImage(image, item.image)
        // Only items with an open action get a click listener, so only their rows respond to taps;
        // the tapped view's own context starts the activity.
        item.open?.let { open -> row.setOnClickListener { open(it.context) } }
        return row
    }

    class ItemAdapter(private val items: List<Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder.itemView as FrameLayout).run {
            // The recycled frame still holds the previous item's row, so it is emptied before the
            // new one is added.
            removeAllViews()
            addView(itemView(context, items[position]))
        }
    }

    private fun show(view: RecyclerView, items: List<Item>?, orientation: Int = LinearLayoutManager.HORIZONTAL) {
        // A layout manager that is already set, in XML or by an earlier call, is kept, so
        // orientation only applies when the view has none.
        if (view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context, orientation, false)
        // A null list becomes an empty adapter, which clears whatever was shown before.
        view.adapter = ItemAdapter(items ?: emptyList())
    }

    @JvmStatic fun setHomeCategories(view: RecyclerView, list: List<HomeCategory>?) =
        show(view, list?.map { category(it.id, it.name, it.image) })

    @JvmStatic fun setCategories(pager: ViewPager, list: List<CategoryItem>?) {
        // A null list gives a pager with no pages.
        val items = list.orEmpty().map { category(it.id, it.name, it.image) }
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = items.size
            // instantiateItem returns the page view itself as its key, so identity is the test.
            override fun isViewFromObject(view: View, other: Any) = view === other
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                itemView(container.context, items[position]).also { container.addView(it) }
            // Removes a page the pager no longer needs; the key is the view added in
            // instantiateItem.
            override fun destroyItem(container: ViewGroup, position: Int, other: Any) = container.removeView(other as View)
        }
    }

    @JvmStatic fun setBanners(view: RecyclerView, list: List<HomeBanner>?) = show(view, list?.map { Item(it.title, it.imageUrl) })

    @JvmStatic fun setProducts(view: RecyclerView, list: List<HomeProduct>?) = show(view, list?.map { product(it) })

    /**
     * Shows the same cards as setProducts, but with a vertical manager when the view has none yet.
     */
    @JvmStatic fun setProductGrid(view: RecyclerView, list: List<HomeProduct>?) =
        show(view, list?.map { product(it) }, LinearLayoutManager.VERTICAL)

    @JvmStatic fun setCollection(view: RecyclerView, data: CollectionData?) = show(view, data?.promoItems?.map { Item(it.title, it.image) })

    /** A LanguageLayoutBinding row per language; the home data's language is the selected one. */
    @JvmStatic fun setLanguageInfo(view: RecyclerView, info: LanguageInfo?) {
        // The selected language comes from the home data shared by MainActivity, and is null when
        // there is none.
        val selected = MainActivity.getSharedHomeData()?.language?.code
        val items = info?.languages.orEmpty().mapTo(ArrayList()) { LanguageItem(it.code, it.name, it.code, selected) }
        // Unlike show, this uses a vertical manager when none is set.
        if (view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context)
        // The rows are inflated without a parent, and every row gets its own LanguageHandler.
        view.adapter = BindingAdapter(items, { i, _ -> LanguageLayoutBinding.inflate(i) }, { b, item -> b.setItem(item); b.setHandler(LanguageHandler()) })
    }

    @JvmStatic fun setBrands(view: RecyclerView, list: List<BrandItem>?) = show(view, list?.map { Item(it.name, it.image) })
}
