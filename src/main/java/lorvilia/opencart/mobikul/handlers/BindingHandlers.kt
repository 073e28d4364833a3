/*
 * Click handlers that layout bindings call for list rows, banners and forms. Most take a nullable
 * item and do nothing when it is null. Otherwise they open a screen through openProducts or
 * openProduct, or pass the item to a function the owner supplied. Only language choice and sign-up
 * call the store through ApiClient and act on its answer.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.view.GravityCompat
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.checkout.RegisterViewModel
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import lorvilia.opencart.mobikul.data.CategoryItem as SingleCategory
import lorvilia.opencart.mobikul.data.RecentSearch
import lorvilia.opencart.mobikul.data.ThemeCategoryItem
import lorvilia.opencart.mobikul.data.seller.SellerInfo
import lorvilia.opencart.mobikul.model.AddressModel2
import lorvilia.opencart.mobikul.model.BannerSlide
import lorvilia.opencart.mobikul.model.Category
import lorvilia.opencart.mobikul.model.CategoryItem
import lorvilia.opencart.mobikul.model.CurrencyOption
import lorvilia.opencart.mobikul.model.ImageItem
import lorvilia.opencart.mobikul.model.LanguageItem
import lorvilia.opencart.mobikul.model.OrderItem
import lorvilia.opencart.mobikul.model.Product
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.model.ProductOption
import lorvilia.opencart.mobikul.model.SubCategoryData.Category as Tile
import lorvilia.opencart.mobikul.model.WishlistRowItem

// Handlers of list rows and forms. Where the app has no screen or endpoint for an action (currency,
// seller, return request, product options), the method does nothing.

/** Opens the product list of a category (id), or the search results of a text. */
fun openProducts(ctx: Context, id: String? = null, name: String? = null, search: String? = null) =
    ctx.startActivity(Intent(ctx, CategoryActivity::class.java).putExtra("id", id).putExtra("name", name).putExtra("search", search))

/**
 * Does nothing when id is null; the product screen reads idOfProduct and nameOfProduct.
 */
fun openProduct(ctx: Context, id: String?, name: String?) = id?.let {
    ctx.startActivity(Intent(ctx, ViewProductSimple::class.java).putExtra("idOfProduct", it).putExtra("nameOfProduct", name))
}

class CategoryClickHandler(val context: Context) {
    /**
     * The drawer closes only when the context is MainActivity with a binding; the category then
     * opens by id and name.
     */
    fun onCategoryClick(v: View, item: CategoryItem?) = item?.let {
        (context as? MainActivity)?.binding?.drawerLayout?.closeDrawer(GravityCompat.START)
        openProducts(context, it.id, it.name)
    }
}

/**
 * The owner decides what a tile does; a null tile is ignored.
 */
class SubCategoryGridHandler(val open: (Tile) -> Unit) {
    fun onCategoryClick(v: View, item: Tile?) = item?.let(open)
}

class SubcategorySingleHandler(val context: Context) {
    /**
     * Opens a search for the tile's name, not a category id.
     */
    fun onCategoryClick(v: View, item: SingleCategory?) = item?.let { openProducts(context, search = it.name) }
}

class SubcategoryV3ThemeHandler(val open: (ThemeCategoryItem) -> Unit) {
    fun onCategoryClick(v: View, item: ThemeCategoryItem?) = item?.let(open)
}

class BrandHandler(val context: Context) {
    /**
     * The banner title becomes the search text.
     */
    fun onBrandClick(brand: BannerSlide?) = brand?.let { openProducts(context, search = it.title) }
}

class ItemClickHandler(val context: Context) {
    fun onItemClick(v: View, item: RecentSearch?) = item?.let { openProducts(context, search = it.name) }
}

class ProductHandler(val context: Context) {
    /**
     * A product row searches by its name rather than opening a product page.
     */
    fun onProductClick(v: View, product: Product?) = product?.let { openProducts(context, search = it.name) }
    fun onAddToCartClick(v: View, product: Product?) = onProductClick(v, product)
    fun onCompareClick(v: View, product: Product?) {}
}

class ProductHandler2(val context: Context) {
    fun onProductClick(v: View, item: ProductItem?) = item?.let { openProduct(context, it.productId, it.name) }
    /**
     * Wishlist work goes to RecentViewedHandler for the same context.
     */
    fun onWishlistClick(v: View, item: ProductItem?) = item?.let { RecentViewedHandler(context).onWishlistClick(v, it) }
    /**
     * Adds one unit; an item without a productId is ignored.
     */
    fun onButtonClick(v: View, item: ProductItem?) = item?.productId?.let { CartHandler.addToCart(context, it, "1") }
}

/** A wishlist row (ThemeItemBinding): the row, its price and its title each run their action. */
class ThemeHandler(val onRow: (WishlistRowItem) -> Unit, val onPrice: (WishlistRowItem) -> Unit, val onTitle: (WishlistRowItem) -> Unit) {
    /**
     * Each action runs only for a non-null row.
     */
    fun onRowClick(item: WishlistRowItem?) = item?.let(onRow)
    fun onPriceClick(item: WishlistRowItem?) = item?.let(onPrice)
    fun onNewTitleClick(item: WishlistRowItem?) = item?.let(onTitle)
}

/** An address card (AddressItemBinding): edit opens the form, delete removes the address. */
class AddressHandler2(val onEdit: (AddressModel2) -> Unit, val onDelete: (AddressModel2) -> Unit) {
    /**
     * Edit and delete go to the functions the owner supplied.
     */
    fun onClickEdit(v: View, address: AddressModel2?) = address?.let(onEdit)
    fun onClickDelete(v: View, address: AddressModel2?) = address?.let(onDelete)
}

/** The action button of an info row (ClickableInfoBinding): an order or return row opens its details. */
class DashBoardMyOrderHandler(val onAction: (Category) -> Unit = {}) { fun onActionClick(item: Category?) = item?.let(onAction) }
class CurrencyHandler { fun onClickCategory(v: View, option: CurrencyOption?) {} }
/** A language row: the store keeps the chosen language, then the home page is fetched again in it. */
class LanguageHandler {
    /**
     * A language without a code does nothing, and v.context must be an Activity for the error
     * toast. Any error other than 0, a null response included, shows the message; on success,
     * GetHomepageDataService is started.
     */
    fun onLanguageClick(v: View, item: LanguageItem?) = item?.code?.let { code ->
        ApiClient.setLanguage(v.context, code, callback {
            if (it?.error != 0) (v.context as Activity).showToast(it?.message)
            else v.context.startService(Intent(v.context, GetHomepageDataService::class.java))
        })
    }
}
class BecomeSellerHandler { fun onClickSubmit(info: SellerInfo?) {} }
class ImageClickHandler { fun onImageClick(item: ImageItem?) {} }
class OptionClickHandler { fun onClickOption(v: View, option: ProductOption?) {} }
/**
 * Opens the product page of an order line; a line without a productId opens nothing.
 */
class OrderItemHandler { fun onOrderClick(v: View, item: OrderItem?) = item?.let { openProduct(v.context, it.productId, it.name) } }
/** Sign-up (RegisterActivity): the store creates the customer, who is then logged in as LoginActivity does, and the form closes. */
class RegisterHandler {
    /**
     * A null model does nothing.
     */
    fun onClick(v: View, model: RegisterViewModel?) {
        val m = model ?: return
        val activity = v.context as Activity
        // Blank fields are checked before the password match, so only one message shows. Example:
        // with every field filled, password "abc" and confirm "abd" give password_mismatch; 0
        // means the form is accepted. Fax, company and the address fields are never required.
        val refused = if (listOf(m.firstName, m.lastName, m.email, m.telephone, m.password).any { it.isBlank() }) R.string.fill_all_fields
            else if (m.password != m.confirmPassword) R.string.password_mismatch else 0
        if (refused != 0) return activity.showToast(activity.getString(refused))
        // Names, email and telephone are sent trimmed; the password is sent as typed.
        ApiClient.register(activity, m.firstName.trim(), m.lastName.trim(), m.email.trim(), m.telephone.trim(), m.password, callback {
            // A null response, a non-zero error or an empty token stops here with the message, or
            // with login_failed when there is none.
            if (it?.error != 0 || it.token.isNullOrEmpty()) return@callback activity.showToast(it?.message ?: activity.getString(R.string.login_failed))
            // A missing cart count is saved as "0".
            SessionManager.login(activity, it.token, it.customerId, it.name, it.email, (it.cartCount ?: 0).toString())
            // RESULT_OK tells the caller the customer is now logged in.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        })
    }
}
class ReturnRequestHandler { fun onSubmitClick() {} }
