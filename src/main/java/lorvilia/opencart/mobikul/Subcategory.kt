/*
 * Shows a category screen with a banner image, a toolbar titled with the category name, and a
 * fragment listing the category's subcategories. onCreate checks connectivity, inflates the
 * layout, sets up the toolbar and banner, and then starts the request, so mBinding is set before
 * any later step reads it. The response callback puts a "view all" entry for the parent category
 * before the fetched list, then adds a fragment built from that list. The intent extras "id",
 * "image", "dominant" and "CATEGORY_NAME" feed both the header and that leading entry.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.busdriver.andriod.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.binding.CategoryImageBinding as ActivitySubcategoryBinding
import lorvilia.opencart.mobikul.helper.Utils
import lorvilia.opencart.mobikul.model.SubcategoryModel.Category
import lorvilia.opencart.mobikul.model.SubcategoryModel.SubcategoryModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.alert.SweetAlertHelper

class Subcategory : BaseActivity() {
    lateinit var mBinding: ActivitySubcategoryBinding
    /**
     * Nothing here clears this list, so each successful response appends the parent entry and
     * fetched categories to whatever it already holds.
     */
    var mCategories: ArrayList<Category>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isOnline()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subcategory)
        setToolbar()
        // Banner spans the screen width at half that height; 1080 wide gives 1080 by 540.
        mBinding.catImage.layoutParams=LinearLayout.LayoutParams(Utils.deviceScreenWidth,Utils.deviceScreenWidth/2)
        // The dominant color fills the banner until Glide draws the image, and parseColor needs a
        // color string such as "#RRGGBB" in the "dominant" extra.
        mBinding.catImage.setBackgroundColor(Color.parseColor(intent.getStringExtra("dominant")))
        Glide.with(this).load(intent.getStringExtra("image")).into(mBinding.catImage)
        makeApiCall()
    }

    private fun setToolbar() {
        setSupportActionBar(mBinding.toolbar?.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.app_name)
        val title: TextView? = mBinding.toolbar?.findViewById<TextView>(R.id.title)
        // Setting the typeface to null makes the title use the default typeface.
        title?.typeface = null
        val extras = intent.extras
        if (extras != null && title != null) {
            title.text = extras.getString("CATEGORY_NAME")
        }
    }


    /**
     * Shows the progress dialog, then requests subcategories for the "id" extra, and both callback
     * paths dismiss the dialog first.
     */
    private fun makeApiCall() {
        val responseManager = object : Callback<SubcategoryModel> {
            override fun onFailure(call: Call<SubcategoryModel>?, t: Throwable?) {
                SweetAlertHelper.dismissProgressDialog()
                if(t!=null)
                    t.printStackTrace();
                // When no throwable is given, this logs the text "null".
                Log.d("Navdrawer", t.toString())
            }
            override fun onResponse(call: Call<SubcategoryModel>?, response: Response<SubcategoryModel>?) {
                SweetAlertHelper.dismissProgressDialog()
                // A status of 1 or an empty or missing category list returns without adding a
                // fragment, so the container stays empty.
                if (response?.body()?.getStatus() == 1) {
                    return
                } else if ((response?.body()?.getCategories()?.size ?: 0) == 0) {
                    return
                }
                // Leading "view all" entry for the parent category
                val parentEntry = Category()
                parentEntry.viewAll = false
                parentEntry.name = "${getString(R.string.view_all)} ${intent.extras?.getString("CATEGORY_NAME")}"
                parentEntry.dominantColor = intent.getStringExtra("dominant")
                parentEntry.path = intent.getStringExtra("id")
                parentEntry.icon = intent.getStringExtra("image")
                parentEntry.image = intent.getStringExtra("image")
                mCategories?.add(parentEntry)
                // The size check above returned unless the categories list was present, so the
                // non-null assertion holds here.
                mCategories?.addAll(response?.body()?.getCategories()!!)
                // The fragment is added rather than replaced, and no back stack entry is recorded.
                supportFragmentManager.beginTransaction().add(mBinding.container.id, CategoryFragmentFactory.createFragment(mCategories!!)).commit()

            }
        }
        SweetAlertHelper.getInstance().showProgressDialog(this@Subcategory)
        ApiClient.getSubcategories(this,intent.getStringExtra("id"), RetrofitCustomCallback(responseManager,this))
    }

    override fun isOnline() {
        val cm = this.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // Counts as online only if an active network exists and is both connected and available.
        setOnline(networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val notificationItem = menu.findItem(R.id.action_bell)
        // findItem must find action_bell in the inflated menu, or this line throws.
        notificationItem.isVisible = false

        return super.onPrepareOptionsMenu(menu)
    }
    override fun onBackPressed() {
        val fragmentManager = this.supportFragmentManager
        // The default back handling runs only when the back stack holds at most one entry. With
        // more entries, the press does nothing.
        if ((fragmentManager.backStackEntryCount <= 1)) {
            super.onBackPressed()
        }
    }
}
