/*
 * Actions of CategoryActivity's product list. The filter and sort menus set fields on the activity
 * and reload it, and the switcher flips grid mode. Product cards open a product, add it to the
 * wishlist or add it to the cart.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Intent
import android.support.v7.widget.PopupMenu
import android.view.View
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.Product
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.adapterModel.HomePageAdapteModel

/** The product list's bar (shop by category, sort, list/grid) and its product cards. */
class CategoryHandler(val activity: CategoryActivity) {
    fun onClickShopBy(v: View) {
        // Without shared home data, no menu appears.
        val categories = MainActivity.getSharedHomeData()?.categories ?: return
        val menu = PopupMenu(activity, v)
        // The item id is the list index, so a pick maps straight back: item 2 sets categoryId to
        // categories[2].id.
        categories.forEachIndexed { i, c -> menu.menu.add(0, i, i, c.name) }
        menu.setOnMenuItemClickListener {
            activity.categoryId = categories[it.itemId].id
            activity.load(1)
            true
        }
        menu.show()
    }

    fun onClickSortBy(v: View) {
        val menu = PopupMenu(activity, v)
        menu.menu.add(0, 0, 0, R.string.sort_name)
        menu.menu.add(0, 1, 1, R.string.sort_price)
        menu.setOnMenuItemClickListener {
            // Item 0 sorts by "name"; any other item sorts by "price".
            activity.sort = if (it.itemId == 0) "name" else "price"
            activity.load(1)
            true
        }
        menu.show()
    }

    fun onClickSortByViewMore(v: View) = onClickSortBy(v)

    fun onClickViewSwitcher(v: View) {
        // Flips the mode, then showList redraws with it.
        activity.grid = !activity.grid
        activity.showList()
    }

    fun onProductClick(v: View, product: Product?) = product?.let {
        activity.startActivity(Intent(activity, ViewProductSimple::class.java).putExtra("idOfProduct", it.productId).putExtra("nameOfProduct", it.name))
    }

    /**
     * Only the product id is passed, wrapped in HomePageAdapteModel, to RecentViewedHandler.
     */
    fun onWishlistClick(v: View, product: Product?) = product?.productId?.let { RecentViewedHandler(activity).onClickAddToWishlist(v, HomePageAdapteModel(it)) }

    /**
     * Adds one unit of the product.
     */
    fun onAddToCartClick(v: View, product: Product?) = product?.productId?.let { CartHandler.addToCart(activity, it, "1") }
}
