/*
 * Turns each ApiInterface endpoint into a one-line function that gets the shared Retrofit service,
 * reads the saved customer token and enqueues the request, so the caller's Callback runs when
 * Retrofit delivers the answer. The service is built on first use and then reused. The token is
 * looked up on every request, so a login or logout is seen by the very next call. Several
 * functions are aliases that delegate to another wrapper, and the top-level callback helper turns
 * a lambda into a Callback that receives only the body or null.
 */
package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.ApiResponse
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.DashboardMyOrder.DashboardMyOrder
import lorvilia.opencart.mobikul.model.GetAddressModel.GetAddress
import lorvilia.opencart.mobikul.model.GetWishlist.GetWishlist
import lorvilia.opencart.mobikul.model.OrderReturnInfoModel.OrderReturnInfoModel
import lorvilia.opencart.mobikul.model.OrderReturnModel.OrderReturnResponse
import lorvilia.opencart.mobikul.model.ReviewListModel.ReviewListResponse
import lorvilia.opencart.mobikul.model.SearchProductModel.CarousalResponse
import lorvilia.opencart.mobikul.model.ShippingMethodModel.ShippingMethodResponse
import lorvilia.opencart.mobikul.model.SubcategoryModel.SubcategoryModel
import lorvilia.opencart.mobikul.model.cms.CmsPageResponse
import lorvilia.opencart.mobikul.model.home.HomeDataModel
import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase
import lorvilia.opencart.mobikul.model.wishlist.WishlistResponse
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import lorvilia.opencart.mobikul.model.AddressInfo
import lorvilia.opencart.mobikul.model.CartResponse
import lorvilia.opencart.mobikul.model.LoginResponse
import lorvilia.opencart.mobikul.model.NotificationResponse
import lorvilia.opencart.mobikul.model.OrderInfoResponse
import lorvilia.opencart.mobikul.model.OrderResponse
import lorvilia.opencart.mobikul.model.PaymentMethodResponse
import lorvilia.opencart.mobikul.model.ProductListResponse
import lorvilia.opencart.mobikul.model.product.ProductDetail
import lorvilia.opencart.mobikul.model.AccountInfo
import lorvilia.opencart.mobikul.model.AccountRows
import retrofit2.Call
import retrofit2.Response

/** Static-style facade of [ApiInterface]; Retrofit is built once from the `api_base_url` setting. */
object ApiClient {
    /**
     * Null until the first api() call, then the single service that every wrapper uses.
     */
    private var api: ApiInterface? = null

    /**
     * The first call builds Retrofit with the base URL string resource and a Gson converter,
     * creates the interface proxy and stores it through also. Later calls return the stored
     * service, so a changed base URL is not picked up while this object lives. Retrofit needs that
     * URL to end in a slash, because paths such as api/getCart are resolved against it.
     */
    fun api(ctx: Context): ApiInterface = api ?: Retrofit.Builder()
        .baseUrl(ctx.getString(R.string.api_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiInterface::class.java).also { api = it }

    private fun token(ctx: Context): String? = SessionManager.getPreference(ctx, AppConstants.getCustomerToken())

    fun getHomePage(ctx: Context, cb: Callback<HomeDataModel>) = api(ctx).getHomePage(token(ctx)).enqueue(cb)
    /**
     * Alias of getHomePage; it and fetchHomepage send exactly the same request.
     */
    fun getHomeData(ctx: Context, cb: Callback<HomeDataModel>) = getHomePage(ctx, cb)
    fun fetchHomepage(ctx: Context, cb: Callback<HomeDataModel>) = getHomePage(ctx, cb)
    /**
     * The language code goes out as the code field; only the base response comes back.
     */
    fun setLanguage(ctx: Context, code: String, cb: Callback<HomeResponseBase>) = api(ctx).setLanguage(token(ctx), code).enqueue(cb)

    fun refreshSession(ctx: Context, cb: Callback<ApiResponse>) = api(ctx).refreshSession(token(ctx)).enqueue(cb)

    fun getAddresses(ctx: Context, cb: Callback<GetAddress>) = api(ctx).getAddresses(token(ctx)).enqueue(cb)
    fun getAddress(ctx: Context, cb: Callback<GetAddress>) = getAddresses(ctx, cb)

    fun getWishlist(ctx: Context, cb: Callback<GetWishlist>) = api(ctx).getWishlist(token(ctx)).enqueue(cb)

    /**
     * Sends just the product id; the wishlistStatus in the answer shows whether the product ended
     * up on the list.
     */
    fun addToWishlist(ctx: Context, productId: String, cb: Callback<WishlistResponse>) =
        api(ctx).addToWishlist(token(ctx), productId).enqueue(cb)

    /**
     * A null categoryId is left out of the form body rather than sent empty.
     */
    fun getSubcategories(ctx: Context, categoryId: String?, cb: Callback<SubcategoryModel>) =
        api(ctx).getSubcategories(token(ctx), categoryId).enqueue(cb)

    fun getCmsPage(ctx: Context, informationId: String, cb: Callback<CmsPageResponse>) =
        api(ctx).getCmsPage(token(ctx), informationId).enqueue(cb)

    fun getMyOrders(ctx: Context, page: String, cb: Callback<DashboardMyOrder>) = api(ctx).getMyOrders(token(ctx), page).enqueue(cb)

    fun getOrderInfo(ctx: Context, orderId: String, cb: Callback<OrderInfoResponse>) = api(ctx).getOrderInfo(token(ctx), orderId).enqueue(cb)

    fun getReturnList(ctx: Context, cb: Callback<OrderReturnResponse>) = api(ctx).getReturnList(token(ctx)).enqueue(cb)
    /**
     * Alias of getReturnList under a generic name.
     */
    fun callApi(ctx: Context, cb: Callback<OrderReturnResponse>) = getReturnList(ctx, cb)

    fun getReturnInfo(ctx: Context, returnId: String, cb: Callback<OrderReturnInfoModel>) =
        api(ctx).getReturnInfo(token(ctx), returnId).enqueue(cb)

    /**
     * page and limit are passed through as given; a null productId is left out.
     */
    fun getReviews(ctx: Context, productId: String?, page: String, limit: String, cb: Callback<ReviewListResponse>) =
        api(ctx).getReviews(token(ctx), productId, page, limit).enqueue(cb)

    fun searchProducts(ctx: Context, search: String, cb: Callback<CarousalResponse>) =
        api(ctx).searchProducts(token(ctx), search).enqueue(cb)

    fun fetchShippingMethod(ctx: Context, key: String, addressId: String, cb: Callback<ShippingMethodResponse>) =
        api(ctx).fetchShippingMethod(token(ctx), key, addressId).enqueue(cb)

    /**
     * Sends no token; the LoginResponse carries the new token.
     */
    fun login(ctx: Context, email: String, password: String, cb: Callback<LoginResponse>) =
        api(ctx).login(email, password).enqueue(cb)

    fun getProduct(ctx: Context, productId: String, cb: Callback<ProductDetail>) =
        api(ctx).getProduct(token(ctx), productId).enqueue(cb)

    /**
     * Fixes the page size at 10 and sends ascending order only when a sort key is given. Page 2
     * with sort name sends page 2, limit 10, sort name and order ASC; a null sort makes both sort
     * and order null, so neither field is sent.
     */
    fun getProducts(ctx: Context, categoryId: String?, search: String?, page: Int, sort: String?, cb: Callback<ProductListResponse>) =
        api(ctx).getProducts(token(ctx), categoryId, search, page.toString(), "10", sort, sort?.let { "ASC" }).enqueue(cb)

    fun addToCart(ctx: Context, productId: String, quantity: String, cb: Callback<CartResponse>) =
        api(ctx).addToCart(token(ctx), productId, quantity).enqueue(cb)

    fun getCart(ctx: Context, cb: Callback<CartResponse>) = api(ctx).getCart(token(ctx)).enqueue(cb)

    /**
     * Cart changes address an entry by key, not by product id, and like the other cart calls they
     * answer with the whole CartResponse.
     */
    fun updateCart(ctx: Context, key: String, quantity: String, cb: Callback<CartResponse>) =
        api(ctx).updateCart(token(ctx), key, quantity).enqueue(cb)

    fun removeFromCart(ctx: Context, key: String, cb: Callback<CartResponse>) =
        api(ctx).removeFromCart(token(ctx), key).enqueue(cb)

    fun emptyCart(ctx: Context, cb: Callback<CartResponse>) = api(ctx).emptyCart(token(ctx)).enqueue(cb)

    fun applyCoupon(ctx: Context, coupon: String, cb: Callback<CartResponse>) =
        api(ctx).applyCoupon(token(ctx), coupon).enqueue(cb)

    fun applyVoucher(ctx: Context, voucher: String, cb: Callback<CartResponse>) =
        api(ctx).applyVoucher(token(ctx), voucher).enqueue(cb)

    fun getAddressInfo(ctx: Context, addressId: String, cb: Callback<AddressInfo>) =
        api(ctx).getAddressInfo(token(ctx), addressId).enqueue(cb)

    /**
     * Copies the AddressInfo fields into the form in the interface's order; a null addressId
     * leaves that field out of the request.
     */
    fun saveAddress(ctx: Context, addressId: String?, a: AddressInfo, cb: Callback<AddressInfo>) =
        api(ctx).saveAddress(token(ctx), addressId, a.firstname, a.lastname, a.email, a.telephone, a.fax, a.company,
            a.address1, a.address2, a.city, a.postcode).enqueue(cb)

    fun deleteAddress(ctx: Context, addressId: String, cb: Callback<AddressInfo>) =
        api(ctx).deleteAddress(token(ctx), addressId).enqueue(cb)

    fun paymentMethods(ctx: Context, cb: Callback<PaymentMethodResponse>) = api(ctx).paymentMethods(token(ctx)).enqueue(cb)

    /**
     * Every field is nullable, and any null one is omitted from the body.
     */
    fun confirmOrder(ctx: Context, addressId: String?, shippingMethod: String?, paymentMethod: String?, comment: String?, cb: Callback<OrderResponse>) =
        api(ctx).confirmOrder(token(ctx), addressId, shippingMethod, paymentMethod, comment).enqueue(cb)

    fun getNotifications(ctx: Context, cb: Callback<NotificationResponse>) = api(ctx).getNotifications(token(ctx)).enqueue(cb)

    /** A guest's checkout address; the answer is the shipping methods for it. */
    fun guestAddress(ctx: Context, a: AddressInfo, cb: Callback<ShippingMethodResponse>) = api(ctx).guestAddress(token(ctx),
        a.firstname, a.lastname, a.email, a.telephone, a.fax, a.company, a.address1, a.address2, a.city, a.postcode).enqueue(cb)
    /**
     * Like login, sends no token; the password goes out as a plain form field.
     */
    fun register(ctx: Context, firstName: String, lastName: String, email: String, telephone: String, password: String, cb: Callback<LoginResponse>) =
        api(ctx).register(firstName, lastName, email, telephone, password).enqueue(cb)

    /**
     * No token; all three identity values may be null and are then omitted.
     */
    fun socialLogin(ctx: Context, email: String?, name: String?, id: String?, cb: Callback<LoginResponse>) =
        api(ctx).socialLogin(email, name, id).enqueue(cb)

    fun getAccountInfo(ctx: Context, cb: Callback<AccountInfo>) = api(ctx).getAccountInfo(token(ctx)).enqueue(cb)

    fun saveAccountInfo(ctx: Context, firstName: String, lastName: String, email: String, telephone: String, cb: Callback<AccountInfo>) =
        api(ctx).saveAccountInfo(token(ctx), firstName, lastName, email, telephone).enqueue(cb)

    /**
     * Sends both values as given; nothing here compares them.
     */
    fun changePassword(ctx: Context, password: String, confirm: String, cb: Callback<AccountInfo>) =
        api(ctx).changePassword(token(ctx), password, confirm).enqueue(cb)

    /**
     * Reward points and transactions share the AccountRows model.
     */
    fun getRewardPoints(ctx: Context, cb: Callback<AccountRows>) = api(ctx).getRewardPoints(token(ctx)).enqueue(cb)

    fun getTransactions(ctx: Context, cb: Callback<AccountRows>) = api(ctx).getTransactions(token(ctx)).enqueue(cb)
}

/** A Callback that hands the response body (null when the call failed) to [done]. */
fun <T> callback(done: (T?) -> Unit): Callback<T> = object : Callback<T> {
    // body() is also null for a non-2xx answer, so done gets the same null there as it does on
    // failure.
    override fun onResponse(call: Call<T>, response: Response<T>) = done(response.body())
    // The Throwable is dropped; done learns only that no body arrived.
    override fun onFailure(call: Call<T>, t: Throwable) = done(null)
}
