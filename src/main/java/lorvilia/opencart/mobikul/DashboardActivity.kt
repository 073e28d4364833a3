/*
 * Wraps the inflated layout in DashboardBinding and gives the pager a FragmentPagerAdapter that
 * serves its pages from a fixed list of title-to-fragment pairs. The tab strip is then tied to
 * that pager, so the tabs and their titles come from the adapter.
 */
package lorvilia.opencart.mobikul

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.binding.DashboardBinding
import lorvilia.opencart.mobikul.fragment.DashboardMyAddress
import lorvilia.opencart.mobikul.helper.setToolbar

/** The account dashboard: its parts as tabs (the app has one dashboard part, the address book). */
class DashboardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DashboardBinding(DataBindingUtil.getDefaultComponent(), layoutInflater.inflate(R.layout.activity_dashboard, null, false))
        setContentView(binding.root)
        setToolbar(binding.toolbar, getString(R.string.account_dashboard), true)
        // Each pair is a tab title and its fragment. getCount, getItem and getPageTitle all read
        // this list, so adding a pair adds a tab.
        val tabs = listOf(getString(R.string.address_book) to DashboardMyAddress())
        binding.dashboardPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = tabs[position].second
            override fun getCount() = tabs.size
            override fun getPageTitle(position: Int) = tabs[position].first
        }
        binding.dashboardTabs.setupWithViewPager(binding.dashboardPager)
    }

    override fun onSupportNavigateUp() = true.also { finish() }
}
