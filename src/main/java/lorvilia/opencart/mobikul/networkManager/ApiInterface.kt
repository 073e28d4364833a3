/*
 * Declares the store endpoints for Retrofit. Each method is a form-encoded POST to a path under
 * api/, resolved against the base URL. Every parameter becomes a form field named by its @Field,
 * and Gson parses the JSON answer into the declared model. Retrofit omits a field whose value is
 * null, so nullable parameters are sent only when set. login, register and socialLogin carry no
 * token field at all.
 */
package lorvilia.opencart.mobikul.networkManager

import lorvilia.opencart.mobikul.ApiResponse
import lorvilia.opencart.mobikul.downLoadInfo.DownLoadInfoFile
import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase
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
import lorvilia.opencart.mobikul.model.wishlist.WishlistResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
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

/** The store's web API; every call carries the customer's session token as `token` (empty for a guest). */
interface ApiInterface {
    /**
     * The answer is the whole home page model, requested with only the session token.
     */
    @FormUrlEncoded @POST("api/getHomePage")
    fun getHomePage(@Field("token") token: String?): Call<HomeDataModel>

    /**
     * Answers with ApiResponse, not with a HomeResponseBase subtype like most calls here.
     */
    @FormUrlEncoded @POST("api/refreshSession")
    fun refreshSession(@Field("token") token: String?): Call<ApiResponse>

    /**
     * All addresses come back in one GetAddress answer; no page field is sent.
     */
    @FormUrlEncoded @POST("api/getAddresses")
    fun getAddresses(@Field("token") token: String?): Call<GetAddress>

    /**
     * Unpaged, like getAddresses.
     */
    @FormUrlEncoded @POST("api/getWishlist")
    fun getWishlist(@Field("token") token: String?): Call<GetWishlist>

    /**
     * One endpoint for the change; the answer's wishlistStatus says where the product stands
     * afterwards.
     */
    @FormUrlEncoded @POST("api/addToWishlist")
    fun addToWishlist(@Field("token") token: String?, @Field("productId") productId: String): Call<WishlistResponse>

    /**
     * categoryId may be null, and the field is then omitted.
     */
    @FormUrlEncoded @POST("api/getSubcategories")
    fun getSubcategories(@Field("token") token: String?, @Field("categoryId") categoryId: String?): Call<SubcategoryModel>

    /**
     * informationId selects the CMS page to load.
     */
    @FormUrlEncoded @POST("api/getCmsPage")
    fun getCmsPage(@Field("token") token: String?, @Field("informationId") informationId: String): Call<CmsPageResponse>

    /**
     * Only the page is sent, with no limit field.
     */
    @FormUrlEncoded @POST("api/getMyOrders")
    fun getMyOrders(@Field("token") token: String?, @Field("page") page: String): Call<DashboardMyOrder>

    @FormUrlEncoded @POST("api/getOrderInfo")
    fun getOrderInfo(@Field("token") token: String?, @Field("orderId") orderId: String): Call<OrderInfoResponse>

    /**
     * Unpaged, like the address and wishlist lists.
     */
    @FormUrlEncoded @POST("api/getReturnList")
    fun getReturnList(@Field("token") token: String?): Call<OrderReturnResponse>

    /**
     * returnId selects one return from that list.
     */
    @FormUrlEncoded @POST("api/getReturnInfo")
    fun getReturnInfo(@Field("token") token: String?, @Field("returnId") returnId: String): Call<OrderReturnInfoModel>

    /**
     * page and limit are strings sent unchanged; a null productId is left out.
     */
    @FormUrlEncoded @POST("api/getReviews")
    fun getReviews(@Field("token") token: String?, @Field("productId") productId: String?, @Field("page") page: String,
                   @Field("limit") limit: String): Call<ReviewListResponse>

    /**
     * The search text is required here, while getProducts takes it as optional.
     */
    @FormUrlEncoded @POST("api/searchProducts")
    fun searchProducts(@Field("token") token: String?, @Field("search") search: String): Call<CarousalResponse>

    /**
     * key and addressId are both required.
     */
    @FormUrlEncoded @POST("api/fetchShippingMethod")
    fun fetchShippingMethod(@Field("token") token: String?, @Field("key") key: String,
                            @Field("addressId") addressId: String): Call<ShippingMethodResponse>

    /**
     * The token comes last here, but fields are sent by name, so its position matters only to
     * Kotlin callers.
     */
    @FormUrlEncoded @POST("api/getDownloadInfo")
    fun getDownloadInfo(@Field("page") page: String, @Field("limit") limit: String, @Field("token") token: String?): Call<DownLoadInfoFile>

    /**
     * Reads the newsletter setting; the answer is only the base response.
     */
    @FormUrlEncoded @POST("api/getNewsLetter")
    fun getNewLetter(@Field("token") token: String?): Call<HomeResponseBase>

    /**
     * subscribe is a string value chosen by the caller, and the token follows it.
     */
    @FormUrlEncoded @POST("api/setNewsLetter")
    fun setNewLetter(@Field("subscribe") subscribe: String, @Field("token") token: String?): Call<HomeResponseBase>

    /**
     * No token field: the customer is identified by email and password alone.
     */
    @FormUrlEncoded @POST("api/login")
    fun login(@Field("email") email: String, @Field("password") password: String): Call<LoginResponse>

    /**
     * productId is required, and the answer fills ProductDetail.
     */
    @FormUrlEncoded @POST("api/getProduct")
    fun getProduct(@Field("token") token: String?, @Field("productId") productId: String): Call<ProductDetail>

    /**
     * All paging values are strings; ApiClient sets limit to 10 and sets order to ASC whenever a
     * sort is given.
     */
    @FormUrlEncoded @POST("api/getProducts")
    fun getProducts(@Field("token") token: String?, @Field("categoryId") categoryId: String?, @Field("search") search: String?,
                    @Field("page") page: String, @Field("limit") limit: String, @Field("sort") sort: String?,
                    @Field("order") order: String?): Call<ProductListResponse>

    /**
     * quantity is a string, and the answer is the whole cart.
     */
    @FormUrlEncoded @POST("api/addToCart")
    fun addToCart(@Field("token") token: String?, @Field("productId") productId: String, @Field("quantity") quantity: String): Call<CartResponse>

    @FormUrlEncoded @POST("api/getCart")
    fun getCart(@Field("token") token: String?): Call<CartResponse>

    /**
     * Takes a cart entry key rather than a product id.
     */
    @FormUrlEncoded @POST("api/updateCart")
    fun updateCart(@Field("token") token: String?, @Field("key") key: String, @Field("quantity") quantity: String): Call<CartResponse>

    /**
     * Uses the same key as updateCart.
     */
    @FormUrlEncoded @POST("api/removeFromCart")
    fun removeFromCart(@Field("token") token: String?, @Field("key") key: String): Call<CartResponse>

    /**
     * Takes no key or product, so it acts on every entry.
     */
    @FormUrlEncoded @POST("api/emptyCart")
    fun emptyCart(@Field("token") token: String?): Call<CartResponse>

    /**
     * Coupons and vouchers use separate endpoints with the same shape.
     */
    @FormUrlEncoded @POST("api/applyCoupon")
    fun applyCoupon(@Field("token") token: String?, @Field("coupon") coupon: String): Call<CartResponse>

    @FormUrlEncoded @POST("api/applyVoucher")
    fun applyVoucher(@Field("token") token: String?, @Field("voucher") voucher: String): Call<CartResponse>

    /**
     * addressId is required here, unlike in saveAddress.
     */
    @FormUrlEncoded @POST("api/getAddressInfo")
    fun getAddressInfo(@Field("token") token: String?, @Field("addressId") addressId: String): Call<AddressInfo>

    /**
     * The Kotlin names differ from the wire names: address1 goes out as address_1, zip as postcode
     * and firstName as firstname. A null addressId drops that field.
     */
    @FormUrlEncoded @POST("api/saveAddress")
    fun saveAddress(@Field("token") token: String?, @Field("addressId") addressId: String?, @Field("firstname") firstName: String,
                    @Field("lastname") lastName: String, @Field("email") email: String, @Field("telephone") telephone: String,
                    @Field("fax") fax: String, @Field("company") company: String, @Field("address_1") address1: String,
                    @Field("address_2") address2: String, @Field("city") city: String, @Field("postcode") zip: String): Call<AddressInfo>

    /**
     * Answers with AddressInfo, the same model the save call returns.
     */
    @FormUrlEncoded @POST("api/deleteAddress")
    fun deleteAddress(@Field("token") token: String?, @Field("addressId") addressId: String): Call<AddressInfo>

    @FormUrlEncoded @POST("api/paymentMethods")
    fun paymentMethods(@Field("token") token: String?): Call<PaymentMethodResponse>

    /**
     * All four checkout choices are nullable, and each is dropped from the body when null.
     */
    @FormUrlEncoded @POST("api/confirmOrder")
    fun confirmOrder(@Field("token") token: String?, @Field("addressId") addressId: String?, @Field("shippingMethod") shippingMethod: String?,
                     @Field("paymentMethod") paymentMethod: String?, @Field("comment") comment: String?): Call<OrderResponse>

    @FormUrlEncoded @POST("api/getNotifications")
    fun getNotifications(@Field("token") token: String?): Call<NotificationResponse>

    /**
     * Sends the same address fields as saveAddress without addressId, but the answer is the
     * shipping methods for that address.
     */
    @FormUrlEncoded @POST("api/guestAddress")
    fun guestAddress(@Field("token") token: String?, @Field("firstname") firstName: String, @Field("lastname") lastName: String,
                     @Field("email") email: String, @Field("telephone") telephone: String, @Field("fax") fax: String,
                     @Field("company") company: String, @Field("address_1") address1: String, @Field("address_2") address2: String,
                     @Field("city") city: String, @Field("postcode") zip: String): Call<ShippingMethodResponse>
    /**
     * Creates an account without a token; the answer uses the login model.
     */
    @FormUrlEncoded @POST("api/register")
    fun register(@Field("firstname") firstName: String, @Field("lastname") lastName: String, @Field("email") email: String,
                 @Field("telephone") telephone: String, @Field("password") password: String): Call<LoginResponse>

    /**
     * The three identity values from a social sign-in, each of them nullable.
     */
    @FormUrlEncoded @POST("api/socialLogin")
    fun socialLogin(@Field("email") email: String?, @Field("name") name: String?, @Field("id") id: String?): Call<LoginResponse>

    @FormUrlEncoded @POST("api/getAccountInfo")
    fun getAccountInfo(@Field("token") token: String?): Call<AccountInfo>

    /**
     * Four profile fields, none of them nullable.
     */
    @FormUrlEncoded @POST("api/saveAccountInfo")
    fun saveAccountInfo(@Field("token") token: String?, @Field("firstname") firstName: String, @Field("lastname") lastName: String,
                        @Field("email") email: String, @Field("telephone") telephone: String): Call<AccountInfo>

    /**
     * Sends the new password and its confirmation as two fields; nothing here compares them.
     */
    @FormUrlEncoded @POST("api/changePassword")
    fun changePassword(@Field("token") token: String?, @Field("password") password: String, @Field("confirm") confirm: String): Call<AccountInfo>

    /**
     * Reward points and transactions share the AccountRows answer.
     */
    @FormUrlEncoded @POST("api/getRewardPoints")
    fun getRewardPoints(@Field("token") token: String?): Call<AccountRows>

    @FormUrlEncoded @POST("api/getTransactions")
    fun getTransactions(@Field("token") token: String?): Call<AccountRows>

    /**
     * code is the language to switch to.
     */
    @FormUrlEncoded @POST("api/setLanguage")
    fun setLanguage(@Field("token") token: String?, @Field("code") code: String): Call<HomeResponseBase>
}
