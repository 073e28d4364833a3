/*
 * Shows a paged, scrolling list of reviews for the id passed in the intent, with the intent's
 * title in the toolbar. onCreate fetches page 1 through makeApiCall, whose response builds the
 * adapter and attaches a scroll listener in setReview. That listener calls makeLazyCall to append
 * later pages. The fields page, currentTotal, totalReview and loading are shared by the listener
 * and both callbacks, and loading stops a second page request from starting while one is pending.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.busdriver.andriod.R
import android.databinding.DataBindingUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.adapter.ReviewListAdapter
import lorvilia.opencart.mobikul.alert.SweetAlertHelper
import lorvilia.opencart.mobikul.binding.RecyclerListBinding as ActivityReviewListBinding
import lorvilia.opencart.mobikul.helper.setLinearLayoutManager
import lorvilia.opencart.mobikul.model.ReviewListModel.Review
import lorvilia.opencart.mobikul.model.ReviewListModel.ReviewListResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class Review_List  : AppCompatActivity() {
    private lateinit var mBinding: ActivityReviewListBinding
    /**
     * The page number sent to the server starts at 1. It is raised before a lazy request and
     * lowered again when that request fails or brings nothing.
     */
    var page = 1
    var totalReview = 0
    var limit = 10
    var currentTotal = 0
    var loading = false
    var mAdapter: ReviewListAdapter? = null
    /**
     * Called only from the first response. It replaces the adapter and adds a scroll listener, so
     * calling it twice would stack listeners.
     */
    private fun setReview(reviewList: ArrayList<Review>?) {
        mAdapter = ReviewListAdapter(this@Review_List,reviewList)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.setLinearLayoutManager(this@Review_List, LinearLayoutManager.VERTICAL)

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Fires when the last loaded row becomes visible. With limit 10 and a total of 25,
                // position 9 asks for page 2, which brings currentTotal to 20, and page 3 brings
                // it to 25, where the check below stops paging.
                if (layoutManager.findLastVisibleItemPosition() == currentTotal - 1) {
                    if (currentTotal < totalReview && !loading) {
                        page++
                        loading = true
                        makeLazyCall()
                    }
                }
            }
        })

    }

    private fun makeApiCall() {
        val callback = object : Callback<ReviewListResponse> {
            override fun onResponse(call: Call<ReviewListResponse>?, response: Response<ReviewListResponse>?) {
                SweetAlertHelper.hideProgressDialog()
                if (response?.body() != null) {
                    // An error flag of 1 leaves the screen empty after the dialog is hidden.
                    if (response.body()!!.error == 1) {
                        return
                    }
                }
                // Only a non-empty first page sets the counters and builds the adapter. A missing
                // body or an empty list leaves the list unset.
                if ((response?.body()?.reviews?.size ?: 0) != 0) {
                    totalReview = response!!.body()!!.total!!.toInt()
                    currentTotal = response.body()!!.reviews!!.size
                    setReview(response.body()?.reviews!!)
                }
            }

            override fun onFailure(call: Call<ReviewListResponse>?, t: Throwable?) {
                SweetAlertHelper.hideProgressDialog()
            }
        }
        SweetAlertHelper.getInstance().showProgressDialog(this@Review_List)
        ApiClient.getReviews(this@Review_List,intent.getStringExtra("id"),page.toString(),limit.toString(), RetrofitCustomCallback(callback, this@Review_List))
    }
    private fun makeLazyCall() {
        val callback = object : Callback<ReviewListResponse> {
            override fun onResponse(call: Call<ReviewListResponse>?, response: Response<ReviewListResponse>?) {
                SweetAlertHelper.hideProgressDialog()
                // Every answer clears loading; a page without reviews is asked for again.
                loading = false
                if (response?.body() != null) {
                    if (response.body()!!.error == 1) {
                        // This undoes the increment from the scroll listener, so the next scroll
                        // asks for the same page.
                        page--
                        return
                    }
                }
                if ((response?.body()?.reviews?.size ?: 0) != 0) {
                    // The scroll listener compares the last visible position against this count,
                    // so it must grow with each appended page.
                    currentTotal += response!!.body()!!.reviews!!.size
                    mAdapter?.addReviews(response.body()?.reviews!!)
                } else page--
            }

            override fun onFailure(call: Call<ReviewListResponse>?, t: Throwable?) {
                SweetAlertHelper.hideProgressDialog()
                loading = false
                // On a network failure, page is rolled back and loading is freed, so scrolling can
                // retry.
                page--
            }
        }
        SweetAlertHelper.getInstance().showProgressDialog(this@Review_List)
        ApiClient.getReviews(this@Review_List,intent.getStringExtra("id"),page.toString(),limit.toString(), RetrofitCustomCallback(callback, this@Review_List))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this@Review_List, R.layout.activity_review__list)

        // The toolbar and title view are looked up inside the included toolbar layout.
        setSupportActionBar(mBinding.toolbar!!.findViewById<View>(R.id.toolbar) as Toolbar)
        (mBinding.toolbar?.findViewById<View>(R.id.title) as TextView).text = intent.getStringExtra("title")

        // Only the first page is fetched here, and later pages come from scrolling.
        makeApiCall()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if(item != null)
            // The home button acts as back, and the call to super still runs afterwards.
            if(item.itemId == android.R.id.home) {
                  onBackPressed()
            }
        return super.onOptionsItemSelected(item)
    }


}
