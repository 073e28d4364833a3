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

/** The store's web API; every call carries the customer's session token as `token` (empty for a guest). */
interface ApiInterface {
    @FormUrlEncoded @POST("api/getHomePage")
    fun getHomePage(@Field("token") token: String?): Call<HomeDataModel>

    @FormUrlEncoded @POST("api/refreshSession")
    fun refreshSession(@Field("token") token: String?): Call<ApiResponse>

    @FormUrlEncoded @POST("api/getAddresses")
    fun getAddresses(@Field("token") token: String?): Call<GetAddress>

    @FormUrlEncoded @POST("api/getWishlist")
    fun getWishlist(@Field("token") token: String?): Call<GetWishlist>

    @FormUrlEncoded @POST("api/addToWishlist")
    fun addToWishlist(@Field("token") token: String?, @Field("productId") productId: String): Call<WishlistResponse>

    @FormUrlEncoded @POST("api/getSubcategories")
    fun getSubcategories(@Field("token") token: String?, @Field("categoryId") categoryId: String?): Call<SubcategoryModel>

    @FormUrlEncoded @POST("api/getCmsPage")
    fun getCmsPage(@Field("token") token: String?, @Field("informationId") informationId: String): Call<CmsPageResponse>

    @FormUrlEncoded @POST("api/getMyOrders")
    fun getMyOrders(@Field("token") token: String?, @Field("page") page: String): Call<DashboardMyOrder>

    @FormUrlEncoded @POST("api/getReturnList")
    fun getReturnList(@Field("token") token: String?): Call<OrderReturnResponse>

    @FormUrlEncoded @POST("api/getReturnInfo")
    fun getReturnInfo(@Field("token") token: String?, @Field("returnId") returnId: String): Call<OrderReturnInfoModel>

    @FormUrlEncoded @POST("api/getReviews")
    fun getReviews(@Field("token") token: String?, @Field("productId") productId: String?, @Field("page") page: String,
                   @Field("limit") limit: String): Call<ReviewListResponse>

    @FormUrlEncoded @POST("api/searchProducts")
    fun searchProducts(@Field("token") token: String?, @Field("search") search: String): Call<CarousalResponse>

    @FormUrlEncoded @POST("api/fetchShippingMethod")
    fun fetchShippingMethod(@Field("token") token: String?, @Field("key") key: String,
                            @Field("addressId") addressId: String): Call<ShippingMethodResponse>

    @FormUrlEncoded @POST("api/getDownloadInfo")
    fun getDownloadInfo(@Field("page") page: String, @Field("limit") limit: String, @Field("token") token: String?): Call<DownLoadInfoFile>

    @FormUrlEncoded @POST("api/getNewsLetter")
    fun getNewLetter(@Field("token") token: String?): Call<HomeResponseBase>

    @FormUrlEncoded @POST("api/setNewsLetter")
    fun setNewLetter(@Field("subscribe") subscribe: String, @Field("token") token: String?): Call<HomeResponseBase>
}
