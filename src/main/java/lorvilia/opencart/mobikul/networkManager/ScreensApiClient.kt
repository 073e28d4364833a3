package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.AddressInfo
import lorvilia.opencart.mobikul.model.CartResponse
import lorvilia.opencart.mobikul.model.LoginResponse
import lorvilia.opencart.mobikul.model.NotificationResponse
import lorvilia.opencart.mobikul.model.OrderResponse
import lorvilia.opencart.mobikul.model.PaymentMethodResponse
import lorvilia.opencart.mobikul.model.ProductListResponse
import lorvilia.opencart.mobikul.model.product.ProductDetail
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Facade of ScreensApiInterface; the session token is sent with every call (empty for a guest). */
object ScreensApiClient {
    private var api: ScreensApiInterface? = null

    private fun api(ctx: Context): ScreensApiInterface = api ?: Retrofit.Builder()
        .baseUrl(ctx.getString(R.string.api_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ScreensApiInterface::class.java).also { api = it }

    private fun token(ctx: Context): String? = SessionManager.getPreference(ctx, AppConstants.getCustomerToken())

    fun login(ctx: Context, email: String, password: String, cb: Callback<LoginResponse>) =
        api(ctx).login(email, password).enqueue(cb)

    fun getProduct(ctx: Context, productId: String, cb: Callback<ProductDetail>) =
        api(ctx).getProduct(token(ctx), productId).enqueue(cb)

    fun getProducts(ctx: Context, categoryId: String?, search: String?, page: Int, cb: Callback<ProductListResponse>) =
        api(ctx).getProducts(token(ctx), categoryId, search, page.toString(), "10").enqueue(cb)

    fun addToCart(ctx: Context, productId: String, quantity: String, cb: Callback<CartResponse>) =
        api(ctx).addToCart(token(ctx), productId, quantity).enqueue(cb)

    fun getCart(ctx: Context, cb: Callback<CartResponse>) = api(ctx).getCart(token(ctx)).enqueue(cb)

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

    fun saveAddress(ctx: Context, addressId: String?, a: AddressInfo, cb: Callback<AddressInfo>) =
        api(ctx).saveAddress(token(ctx), addressId, a.firstname, a.lastname, a.email, a.telephone, a.fax, a.company,
            a.address1, a.address2, a.city, a.postcode).enqueue(cb)

    fun deleteAddress(ctx: Context, addressId: String, cb: Callback<AddressInfo>) =
        api(ctx).deleteAddress(token(ctx), addressId).enqueue(cb)

    fun paymentMethods(ctx: Context, cb: Callback<PaymentMethodResponse>) = api(ctx).paymentMethods(token(ctx)).enqueue(cb)

    fun confirmOrder(ctx: Context, addressId: String?, shippingMethod: String?, paymentMethod: String?, comment: String?, cb: Callback<OrderResponse>) =
        api(ctx).confirmOrder(token(ctx), addressId, shippingMethod, paymentMethod, comment).enqueue(cb)

    fun getNotifications(ctx: Context, cb: Callback<NotificationResponse>) = api(ctx).getNotifications(token(ctx)).enqueue(cb)
}

/** A Callback that hands the response body (null when the call failed) to [done]. */
fun <T> callback(done: (T?) -> Unit): Callback<T> = object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) = done(response.body())
    override fun onFailure(call: Call<T>, t: Throwable) = done(null)
}
