/*
 * Loads an information page by the "id" from the launching intent and renders the HTML it returns
 * in a web view, with the toolbar title taken from the "title" extra. onCreate binds the layout
 * and then calls loadInformationPage. That method shows a progress dialog and requests the page
 * through ApiClient, wrapping the callback in RetrofitCustomCallback. Both callback outcomes
 * dismiss the dialog, and the home button routes to onBackPressed.
 */
package lorvilia.opencart.mobikul.activity

import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.TextView

import com.busdriver.andriod.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.alert.SweetAlertHelper
import lorvilia.opencart.mobikul.binding.WebViewBinding as ActivityCmspageBinding
import lorvilia.opencart.mobikul.model.cms.CmsPageResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class CMSPage : AppCompatActivity() {
    private lateinit var binding: ActivityCmspageBinding

    /**
     * informationId must be non-null, because the non-null assertion on the API call throws if the
     * "id" extra is missing.
     */
    private fun loadInformationPage(informationId: String?) {
        val cmsPageResponseCallback = object : Callback<CmsPageResponse> {
            // On failure only the dialog is hidden, so the web view stays empty.
            override fun onFailure(call: Call<CmsPageResponse>, t: Throwable) {
                SweetAlertHelper.hideProgressDialog()
            }

            override fun onResponse(call: Call<CmsPageResponse>, response: Response<CmsPageResponse>?) {
                SweetAlertHelper.hideProgressDialog()
                // The page content is skipped when the response reports status 1
                if (response?.body() != null && response.body()!!.status != 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The HTML is passed as page content with the mime type and charset
                        // combined and a null encoding. The html field must be non-null here, or
                        // the assertion throws.
                        binding.webView.loadData(response?.body()?.html!!, "text/html; charset=UTF-8", null)
                    } else {
                        binding.webView.loadData(response?.body()?.html!!, "text/html; charset=UTF-8", null)
                    }
                }
            }
        }
        // The dialog is shown before the request starts, so the hide calls in both callbacks pair
        // with it.
        SweetAlertHelper.getInstance().showProgressDialog(this)
        ApiClient.getCmsPage(this, informationId!!, RetrofitCustomCallback(cmsPageResponseCallback, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cmspage)
        val toolbar = binding.toolbar!!.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        (binding.toolbar?.findViewById<TextView>(R.id.title) as TextView).text = intent.getStringExtra("title")
        loadInformationPage(intent.getStringExtra("id"))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.let {
            // Only the home (up) button is handled here. It goes back, and every item still
            // reaches the superclass.
            if (item.itemId == android.R.id.home) {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
