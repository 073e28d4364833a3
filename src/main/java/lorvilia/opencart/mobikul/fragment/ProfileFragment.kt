/*
 * Builds the account dashboard screen from ProfileBinding. Every label and button gets an icon,
 * and the screen is wired to the host activity's handlers and user session. onCreateView inflates
 * the layout, sets the drawables, and then, if the fragment is attached, passes MainActivity's
 * handlers and userSession into this binding. Layout expressions can then read account data and
 * send clicks to those handlers. The host must be a MainActivity, or the casts throw. The binding
 * is nullable and is only reached through safe calls.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.content.res.AppCompatResources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.busdriver.andriod.R

import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.binding.ProfileBinding

class ProfileFragment : Fragment() {

    /**
     * Assigned only in onCreateView; because every use goes through ?., calls made before
     * inflation do nothing.
     */
    private var binding: ProfileBinding? = null

    /**
     * Needs an attached activity, because every lookup uses activity!!.
     */
    private fun setDrawables() {
        // The profile image gets its drawable as a background, not as a compound icon.
        binding?.profileImage?.background = AppCompatResources.getDrawable(activity!!, R.drawable.profile_background)
        binding?.rewardText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.order_return), null, null, null)
        // These dashboard tiles put the icon in the top slot, above their text.
        binding?.wishlistDashboard?.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(activity!!, R.drawable.wishlist_dashboard), null, null)
        binding?.addressBookDashboard?.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(activity!!, R.drawable.addressbook_dashboard), null, null)
        binding?.orderDashboard?.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(activity!!, R.drawable.order_dashboard), null, null)
        // The Relative variant puts the icon on the start side, which is the right side in
        // right-to-left layouts.
        binding?.customerGroupText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_notifications_black_24dp), null, null, null)
        binding?.editAccountText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_acc_info_account), null, null, null)
        binding?.downloadProductsText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.edit_dashboard), null, null, null)
        binding?.emailText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_password), null, null, null)
        binding?.changePasswordText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_download_account), null, null, null)
        binding?.notificationText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_reward_point), null, null, null)
        binding?.facebookText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.ic_transaction), null, null, null)
        binding?.logoutText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.logout), null, null, null)
        binding?.myOrdersText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.seller_dashboard), null, null, null)
        binding?.addProductText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.seller_order), null, null, null)
        binding?.sellerDashboardButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.facebook), null, null, null)
        binding?.sellerOrderButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.googleplus), null, null, null)
        binding?.nameText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.add_product), null, null, null)
        binding?.transactionText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.product_list), null, null, null)
        binding?.customerNameText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!, R.drawable.news_letter), null, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProfileBinding.inflate(inflater, container, false)
        setDrawables()
        // If MainActivity's own binding is null, the safe calls pass null handlers and a null
        // model into this binding.
        if (isAdded) {
            binding?.setHandler((activity as MainActivity).binding?.handlers)
            binding?.setAccountModel((activity as MainActivity).binding?.userSession)
        }
        return binding?.root
    }
}
