/*
 * Shows a two-column grid of brands handed over in the launching intent, inside a data-bound
 * layout with a custom toolbar title. It hides the bell menu action and plays a fade-out
 * transition when the user goes back.
 */
package lorvilia.opencart.mobikul.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import com.busdriver.andriod.R

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.adapter.BrandsAdapter
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.binding.BrandsBinding as ActivityBrowerByBrandsBinding

class BrowerByBrands : BaseActivity() {
    private var brandsBinding: ActivityBrowerByBrandsBinding? = null
    private var recyclerView: RecyclerView? = null
    private var brands: ArrayList<CarousalAdapterModel>? = null
    private var adapter: BrandsAdapter? = null
    private var title: TextView? = null


    public override fun onBackPressed() {
        super.onBackPressed()
        // The fade-out transition is set after super so that it applies to this exit. finish()
        // then closes the activity.
        overridePendingTransition(R.anim.fadeout, R.anim.nothing)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brandsBinding = DataBindingUtil.setContentView(this, R.layout.activity_brower_by_brands)
        recyclerView = brandsBinding!!.recyclerView
        // The toolbar is looked up inside the included toolbar binding and registered with the
        // base class. It is then read back through getToolbar() to become the support action bar.
        val toolbar = brandsBinding!!.toolbar!!.findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar)
        setSupportActionBar(getToolbar())
        title = brandsBinding!!.toolbar!!.findViewById(R.id.title)
        setTitle(getString(R.string.browse_by_brands))
        // The "data" extra is a precondition. Without it, brands stays null and the non-null
        // assertion when the adapter is built throws.
        if (intent.hasExtra("data")) {
            brands = intent.getParcelableArrayListExtra("data")
        }
        // setTitle only changes the activity title, so the visible custom TextView in the toolbar
        // is filled in separately.
        title!!.text = resources.getString(R.string.browse_by_brands)
        adapter = BrandsAdapter(this, brands!!)
        recyclerView!!.adapter = adapter
        // A span count of 2 places two brand cells in each row.
        recyclerView!!.layoutManager = GridLayoutManager(this, 2)
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.action_bell)
        // The bell item is hidden each time the menu is prepared, so it never appears on this
        // screen.
        item.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }
}
