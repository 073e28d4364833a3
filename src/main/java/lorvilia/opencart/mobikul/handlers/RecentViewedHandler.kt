/*
 * Adds a product to the customer's wishlist from a recently viewed card, or shows guests a warning
 * popup instead. The login flag from preferences picks the path. For a logged-in customer, a
 * progress dialog is shown and the product id is sent through ApiClient, wrapped in
 * RetrofitCustomCallback. The reply closes the dialog, toasts the server message and sets the
 * heart icon from the returned status.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.support.v7.content.res.AppCompatResources
import android.view.View
import android.widget.ImageView
import com.busdriver.andriod.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.adapterModel.HomePageAdapteModel
import lorvilia.opencart.mobikul.alert.MakeToast
import lorvilia.opencart.mobikul.alert.SweetAlertHelper
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.model.wishlist.WishlistResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class RecentViewedHandler(val mContext: Context){

    /**
     * On a successful reply, view is cast to ImageView in each branch, so it must be one.
     */
    fun onClickAddToWishlist(view: View, product: HomePageAdapteModel) {
        // The flag defaults to false, so a missing preference takes the guest path.
        val isLoggedIn = mContext.getSharedPreferences(AppConstants.PreferenceKeys.customerSharedPreferenceName, Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)
        if (isLoggedIn) {
            val wishlistResponseCall = object : Callback<WishlistResponse> {

                override fun onResponse(call: Call<WishlistResponse>, response: Response<WishlistResponse>) {
                    // The dialog is closed first on every reply, whatever the error code.
                    SweetAlertHelper.dismissProgressDialog()
                    // an error code of 0 means the request succeeded
                    if (response.body()!!.error == 0) {
                        MakeToast().shortToast(mContext, response.body()!!.message)
                        // A null status shows the unselected icon, the same as false.
                        if (response.body()!!.wishlistStatus != null) {
                            if (response.body()!!.wishlistStatus == true) {
                                (view as ImageView).setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.wishlist_selected))
                            } else {
                                (view as ImageView).setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.wishlist_v3_unselected))
                            }
                        } else {
                            (view as ImageView).setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.wishlist_v3_unselected))

                        }

                    }
                }

                override fun onFailure(call: Call<WishlistResponse>, t: Throwable) {
                    // A failed call only closes the dialog; no message is shown and the icon stays
                    // as it was.
                    SweetAlertHelper.dismissProgressDialog()
                }
            }
            val sweetAlertHelper = SweetAlertHelper()
            // The dialog opens before the request is queued, and both callbacks close it.
            sweetAlertHelper.showProgressDialog(mContext)
            ApiClient.addToWishlist(mContext, product.productId.toString(), RetrofitCustomCallback(wishlistResponseCall, mContext))
        } else {
            val sweetAlertHelper = SweetAlertHelper()
            // Guests get an empty title and the wishlist message, with the product id passed
            // along; no request is sent.
            sweetAlertHelper.showWishlistWarningPopUp(mContext, "", mContext.resources.getString(R.string.wishlist_msg), product.productId.toString())
        }
    }

    /** The wishlist icon of a recently viewed card (ProductItemBinding2). */
    fun onWishlistClick(view: View, item: ProductItem) = onClickAddToWishlist(view, HomePageAdapteModel(item.productId))
}
