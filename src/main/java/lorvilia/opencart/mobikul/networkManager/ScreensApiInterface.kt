package lorvilia.opencart.mobikul.networkManager

import lorvilia.opencart.mobikul.model.AddressInfo
import lorvilia.opencart.mobikul.model.CartResponse
import lorvilia.opencart.mobikul.model.LoginResponse
import lorvilia.opencart.mobikul.model.NotificationResponse
import lorvilia.opencart.mobikul.model.OrderResponse
import lorvilia.opencart.mobikul.model.PaymentMethodResponse
import lorvilia.opencart.mobikul.model.ProductListResponse
import lorvilia.opencart.mobikul.model.product.ProductDetail
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Endpoints of the screens (login, product, cart, address form, checkout, notifications). */
interface ScreensApiInterface {
    @FormUrlEncoded @POST("api/login")
    fun login(@Field("email") email: String, @Field("password") password: String): Call<LoginResponse>

    @FormUrlEncoded @POST("api/getProduct")
    fun getProduct(@Field("token") token: String?, @Field("productId") productId: String): Call<ProductDetail>

    @FormUrlEncoded @POST("api/getProducts")
    fun getProducts(@Field("token") token: String?, @Field("categoryId") categoryId: String?, @Field("search") search: String?,
                    @Field("page") page: String, @Field("limit") limit: String): Call<ProductListResponse>

    @FormUrlEncoded @POST("api/addToCart")
    fun addToCart(@Field("token") token: String?, @Field("productId") productId: String, @Field("quantity") quantity: String): Call<CartResponse>

    @FormUrlEncoded @POST("api/getCart")
    fun getCart(@Field("token") token: String?): Call<CartResponse>

    @FormUrlEncoded @POST("api/updateCart")
    fun updateCart(@Field("token") token: String?, @Field("key") key: String, @Field("quantity") quantity: String): Call<CartResponse>

    @FormUrlEncoded @POST("api/removeFromCart")
    fun removeFromCart(@Field("token") token: String?, @Field("key") key: String): Call<CartResponse>

    @FormUrlEncoded @POST("api/emptyCart")
    fun emptyCart(@Field("token") token: String?): Call<CartResponse>

    @FormUrlEncoded @POST("api/applyCoupon")
    fun applyCoupon(@Field("token") token: String?, @Field("coupon") coupon: String): Call<CartResponse>

    @FormUrlEncoded @POST("api/applyVoucher")
    fun applyVoucher(@Field("token") token: String?, @Field("voucher") voucher: String): Call<CartResponse>

    @FormUrlEncoded @POST("api/getAddressInfo")
    fun getAddressInfo(@Field("token") token: String?, @Field("addressId") addressId: String): Call<AddressInfo>

    @FormUrlEncoded @POST("api/saveAddress")
    fun saveAddress(@Field("token") token: String?, @Field("addressId") addressId: String?, @Field("firstname") firstName: String,
                    @Field("lastname") lastName: String, @Field("email") email: String, @Field("telephone") telephone: String,
                    @Field("fax") fax: String, @Field("company") company: String, @Field("address_1") address1: String,
                    @Field("address_2") address2: String, @Field("city") city: String, @Field("postcode") zip: String): Call<AddressInfo>

    @FormUrlEncoded @POST("api/deleteAddress")
    fun deleteAddress(@Field("token") token: String?, @Field("addressId") addressId: String): Call<AddressInfo>

    @FormUrlEncoded @POST("api/paymentMethods")
    fun paymentMethods(@Field("token") token: String?): Call<PaymentMethodResponse>

    @FormUrlEncoded @POST("api/confirmOrder")
    fun confirmOrder(@Field("token") token: String?, @Field("addressId") addressId: String?, @Field("shippingMethod") shippingMethod: String?,
                     @Field("paymentMethod") paymentMethod: String?, @Field("comment") comment: String?): Call<OrderResponse>

    @FormUrlEncoded @POST("api/getNotifications")
    fun getNotifications(@Field("token") token: String?): Call<NotificationResponse>
}
