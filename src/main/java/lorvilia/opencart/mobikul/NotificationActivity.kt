/*
 * Fetches notifications when the view is created, marks every fetched one as read through
 * keepUnread, and rebuilds contentLayout with one inflated row per notification. keepUnread sits
 * in the companion and needs only a Context, so it can run without a fragment instance.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.binding.NotificationBinding
import lorvilia.opencart.mobikul.binding.NotificationItemBinding
import lorvilia.opencart.mobikul.model.NotificationItem
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/** The notifications tab of MainActivity (a fragment, whose simple name is the tab's tag). */
class NotificationActivity : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NotificationBinding(null, inflater.inflate(R.layout.activity_notification, container, false))
        // Shown inside MainActivity, whose toolbar stays on top.
        binding.appBar.visibility = View.GONE
        binding.othersTitle.text = getString(R.string.notifications)
        ApiClient.getNotifications(inflater.context, callback {
            // The reply can arrive after the fragment has left its activity. Stopping here keeps
            // getString and Glide.with(this) from running on a detached fragment.
            if (!isAdded) return@callback
            val list = it?.notifications ?: emptyList()
            keepUnread(inflater.context, list, true)
            binding.shortDescriptionText.text = if (list.isEmpty()) it?.message ?: getString(R.string.no_notifications) else ""
            // Old rows are cleared first, so the list is rebuilt rather than appended to.
            binding.contentLayout.removeAllViews()
            list.forEach { n ->
                val row = NotificationItemBinding.inflate(inflater)
                row.notificationTitle.text = n.title
                row.shortDescription.text = n.content
                row.newTitle.text = n.date
                Glide.with(this).load(n.image).into(row.image)
                binding.contentLayout.addView(row.root)
            }
        })
        return binding.root
    }

    companion object {
        /** The bell's unread set: notifications fetched but not yet seen on this tab; those seen here are kept as read. */
        fun keepUnread(ctx: Context, list: List<NotificationItem>?, seen: Boolean) {
            val prefs = ctx.getSharedPreferences("com.lorvilia.mobikul.notification", Context.MODE_PRIVATE)
            // Notifications without an id are left out of both sets.
            val ids = list.orEmpty().mapNotNull { it.id }.toSet()
            // The read set only grows: ids stay in it after the server stops sending them.
            val read = prefs.getStringSet("readNotifications", emptySet())!! + if (seen) ids else emptySet()
            // Unread is rewritten from the current fetch each time. With read {1}, fetched {1, 2,
            // 3} and seen false, unread becomes {2, 3}. With seen true, read becomes {1, 2, 3} and
            // unread becomes empty.
            prefs.edit().putStringSet("readNotifications", read).putStringSet("unreadNotifications", ids - read).apply()
        }
    }
}
