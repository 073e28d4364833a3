/*
 * Switches MainActivity between its home content and three tab fragments shown in a container.
 * Every switch first pops the whole back stack, so at most one tab fragment is stacked. It then
 * sets visibility, resets the icons and highlights the chosen tab. current records the tab for
 * refreshBottomView.
 */
package lorvilia.opencart.mobikul.handlers

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.NotificationActivity
import lorvilia.opencart.mobikul.activity.SubCategoryV3Theme
import lorvilia.opencart.mobikul.fragment.ProfileFragment

/**
 * The bottom tabs. A tab other than home puts its fragment into the activity's container, tagged (and
 * back-stacked) with the fragment's simple name, which MainActivityObserver reads back as the tab.
 */
class BottomBarHandler(val activity: MainActivity, val home: ImageView, val category: ImageView,
                       val notification: ImageView, val account: ImageView) {
    /**
     * 0 is home, 1 category, 2 notification and 3 account; these match the text array index in
     * show.
     */
    private var current = 0

    fun onClickHome(v: View) {
        // Clears any tab fragment before the home content is shown again.
        activity.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity.binding?.container?.visibility = View.GONE
        activity.binding?.refreshLayout?.visibility = View.VISIBLE
        activity.resetBottomIcons()
        activity.selectBottomTab()
        current = 0
    }

    fun onClickCategory(v: View) = show(1, SubCategoryV3Theme(), category, R.drawable.bottom_category_select)
    fun onClickNotification(v: View) = show(2, NotificationActivity(), notification, R.drawable.bottom_notification_select)
    fun onClickAccount(v: View) = show(3, ProfileFragment(), account, R.drawable.bottom_user_select)

    /** After a log-in (request 1010) the account tab is drawn again with the new session. */
    fun refreshBottomView() {
        // A fresh ProfileFragment replaces the old one only while the account tab is showing.
        if (current == 3) show(3, ProfileFragment(), account, R.drawable.bottom_user_select)
    }

    private fun show(tab: Int, fragment: Fragment, icon: ImageView, selectedIcon: Int) {
        // Without a binding nothing changes, current included.
        val binding = activity.binding ?: return
        val tag = fragment.javaClass.simpleName
        // Pops before the new transaction, so the stack holds only this tab.
        activity.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        binding.refreshLayout.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        activity.supportFragmentManager.beginTransaction().replace(binding.container.id, fragment, tag).addToBackStack(tag).commit()
        activity.resetBottomIcons()
        icon.setImageResource(selectedIcon)
        val nav = binding.bottomNavigation
        // Indexed by tab, e.g. tab 2 colours notificationText, so the array order must follow the
        // tab numbers.
        val text: TextView = arrayOf(nav.homeText, nav.categoryText, nav.notificationText, nav.profileText)[tab]
        text.setTextColor(ContextCompat.getColor(activity, R.color.accent_color))
        current = tab
    }
}
