/*
 * Shows the signed-in customer's downloadable products in a paged list and hands a chosen file to
 * the system DownloadManager. onCreate binds the layout and calls makeApiCall for the first page
 * of limit items. getDownloadInfoResponse fills the adapter and installs a scroll listener; when
 * the last row is on screen and more items remain, the listener raises pageNumber and calls
 * makeLazyCall, whose result getDownloadInfoResponseLazyLoad appends. pageNumber, pageLoading and
 * totalItems are shared by these paths, and pageLoading lets only one lazy request run at a time.
 * Each row's button asks for confirmation, checks storage permission, then enqueues the file into
 * the public Downloads folder.
 */
package lorvilia.opencart.mobikul

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast

import com.busdriver.andriod.R

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.binding.MyDownloadsBinding as ActivityMyDownloadsBinding
import lorvilia.opencart.mobikul.binding.MyDownloadableProductBinding as ItemMyDownloadableProductBinding
import lorvilia.opencart.mobikul.di.ApiComponent
import lorvilia.opencart.mobikul.di.ApiModule
import lorvilia.opencart.mobikul.di.ContextModule
import lorvilia.opencart.mobikul.downLoadInfo.DownLoadInfoFile
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.NetworkIssue
import lorvilia.opencart.mobikul.helper.Utils
import lorvilia.opencart.mobikul.helper.setToolbar

class MyDownloadsActivity : BaseActivity() {
    lateinit var mDownloadManager: DownloadManager
    lateinit var mDownloadProductInfo : MutableList<DownloadableProductInfo>

    lateinit var downloadableList : ListView

    /**
     * 0 when no lazy page request is in flight, 1 while one is pending; set by the scroll listener
     * and cleared by makeLazyCall's callbacks or by getDownloadInfoResponseLazyLoad.
     */
    private var pageLoading = 0
    /**
     * Count of rows received so far across all pages, compared with the server's total to decide
     * whether another page exists. With limit 5 and a total of 12 it goes 5, 10, 12, and at 12 the
     * listener stops asking.
     */
    private var totalItems = 0
    /**
     * 1-based page sent to the server; raised before each lazy request and lowered again when that
     * request fails, so the same page is asked for next time.
     */
    private var pageNumber = 1
    private var downloadedFileId = 0L
    /**
     * Page size sent with every request.
     */
    private val limit = 5
    internal var mAdapter: DownloadableDataAdapter? = null
    lateinit var mBinding: ActivityMyDownloadsBinding

    /**
     * A fault of 1 leaves the screen as it is. An error of 1 shows errorText and hides the
     * spinner. Anything else, including a null body whose fault and error are both null, goes to
     * getDownloadInfoResponse.
     */
    private fun makeApiCall() {
        ApiComponent.builder().contextModule(ContextModule(this))
                .apiModule(ApiModule())
                .build()
                .getApiInterface()
                ?.getDownloadInfo(pageNumber.toString(), limit.toString(),
                        SessionManager.getString(this, AppConstants.sessionKey))?.enqueue(object : Callback<DownLoadInfoFile> {
                    override fun onFailure(call: Call<DownLoadInfoFile>, t: Throwable) {
                        t.printStackTrace()
                        mBinding.downloadsProgress?.visibility = View.GONE
                        // NetworkIssue gets an empty string when the throwable carries no message.
                        NetworkIssue.getNetworkIssue(t.message ?: "", this@MyDownloadsActivity)
                    }

                    override fun onResponse(call: Call<DownLoadInfoFile>, response: Response<DownLoadInfoFile>) {
                        if (response.body()?.fault != 1)
                        {
                            if (response.body()?.error == 1)
                            {
                                mBinding.errorText.visibility = View.VISIBLE
                                mBinding.downloadsProgress?.visibility = View.GONE
                            }
                            else {
                                mBinding.errorText.visibility = View.GONE
                                getDownloadInfoResponse(response.body())
                            }
                        }
                    }
                })
    }

    /**
     * Unlike makeApiCall, an error response here leaves errorTv untouched, so rows already shown
     * stay visible. A page that does not arrive is asked for again on the next scroll.
     */
    private fun makeLazyCall() {
        ApiComponent.builder().contextModule(ContextModule(this))
                .apiModule(ApiModule())
                .build()
                .getApiInterface()
                ?.getDownloadInfo(pageNumber.toString(), limit.toString(),
                        SessionManager.getString(this, AppConstants.sessionKey))?.enqueue(object : Callback<DownLoadInfoFile> {
                    override fun onFailure(call: Call<DownLoadInfoFile>, t: Throwable) {
                        t.printStackTrace()
                        NetworkIssue.getNetworkIssue(t.message ?: "", this@MyDownloadsActivity)
                        mBinding.requestProgressBar.visibility = View.GONE
                        // Undoes the increment made in the scroll listener; clearing pageLoading
                        // lets the next idle scroll retry this page.
                        pageNumber--
                        pageLoading = 0
                    }

                    override fun onResponse(call: Call<DownLoadInfoFile>, response: Response<DownLoadInfoFile>) {
                        if (response.body()?.fault != 1)
                        {
                            // A null body also falls through to the rollback below.
                            if (response.body() != null && response.body()?.error != 1)
                            {
                                getDownloadInfoResponseLazyLoad(response.body())
                                return
                            }
                        }
                        // Fault, error or missing body all get the same rollback as onFailure.
                        mBinding.requestProgressBar.visibility = View.GONE
                        pageNumber--
                        pageLoading = 0
                    }
                })
    }

    /**
     * Replaces mDownloadProductInfo with a new list, adds the page size to totalItems and maps
     * each download to a DownloadableProductInfo. A null field in any download throws on the !!;
     * the outer catch logs it, and the adapter and the visibility changes further down are then
     * skipped.
     */
    fun getDownloadInfoResponse(response: DownLoadInfoFile?)
    {
        try {
            mDownloadProductInfo = ArrayList()

            // An error of 1, or an empty or missing downloads list, takes the else branch and
            // shows the server message in errorText.
            if(response?.error != 1 && response?.downloads?.isNotEmpty() == true) {
                downloadableList = mBinding.downloadsList
                totalItems += response.downloads!!.size

                for(downloadableProduct in response.downloads!!) {
                    mDownloadProductInfo.add(DownloadableProductInfo(downloadableProduct.orderId!!, downloadableProduct.date!!, downloadableProduct.name!!, downloadableProduct.size!!,
                            downloadableProduct.mimeType!!, downloadableProduct.link!!))
                }

                // Loads the next page once the list is scrolled to its last item
                downloadableList.setOnScrollListener(object : AbsListView.OnScrollListener {
                    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) { }

                    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                        // The check runs once scrolling stops rather than on every scroll
                        // frame.
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                            try {
                                // response is the first page's object captured by this listener,
                                // so total always comes from that first reply. Example: limit 5,
                                // total 12, totalItems 5, last visible position 4, so page 2 is
                                // requested. A null or non-numeric total makes parseInt throw
                                // NumberFormatException, caught below, and no page is loaded.
                                if (view.lastVisiblePosition == totalItems - 1 && totalItems < Integer.parseInt(response?.total.toString()) && pageLoading == 0) {
                                    mBinding.requestProgressBar.visibility = View.VISIBLE
                                    // Set before the request so repeated idle events do not
                                    // request the same page twice. It is cleared when the page
                                    // arrives, or when it does not.
                                    pageLoading = 1
                                    pageNumber++
                                    makeLazyCall()
                                }
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
                // The adapter holds this first list; later pages reach it only through
                // mAdapter.addAll.
                mAdapter = DownloadableDataAdapter(this, mDownloadProductInfo)
                downloadableList.adapter = mAdapter
            } else {
                mBinding.errorText.text = response?.message
                mBinding.errorText.visibility = View.VISIBLE
            }
            // Runs on both branches, so the spinner is hidden and the container shown whether rows
            // or a message appear.
            mBinding.downloadsProgress?.visibility = View.GONE
            mBinding.downloadsContainer.visibility = View.VISIBLE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a list holding only this page and hands it to addAll, which appends the rows to the
     * adapter and refreshes the ListView. Hides the footer spinner first and clears pageLoading
     * last, so the next idle scroll may ask for another page.
     */
    fun getDownloadInfoResponseLazyLoad(response: DownLoadInfoFile?) {
        mBinding.requestProgressBar.visibility = View.GONE
        mDownloadProductInfo = ArrayList()
        // Moves the last-row index the scroll listener waits for; after page 2 of 5 items it
        // expects position 9.
        totalItems += response!!.downloads!!.size
        for(downloadableProduct in response.downloads!!) {
            mDownloadProductInfo.add(DownloadableProductInfo(downloadableProduct.orderId!!, downloadableProduct.date!!, downloadableProduct.name!!, downloadableProduct.size!!,
                    downloadableProduct.mimeType!!, downloadableProduct.link!!))
        }
        mAdapter?.addAll(mDownloadProductInfo)
        pageLoading = 0
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Plays the fade-out animation as the activity closes.
        overridePendingTransition(R.anim.nothing, R.anim.fadeout)
    }

    /**
     * When offline only the offline message is shown and no request is made. When online, the
     * layout is bound and the toolbar titled; if the isLoggedIn preference is not true,
     * LoginActivity is started, yet makeApiCall still runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
        isOnline()
        if (!isInternetAvailable){
            showOfflineMessage(this)
        } else {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloads)
            val toolbar = mBinding.toolbar?.findViewById<Toolbar>(R.id.toolbar)
            setToolbar(toolbar, resources.getString(R.string.title_activity_my_downloads), true)
            if (!getSessionPreferences().getBoolean("isLoggedIn", false))
                startActivity(Intent(this, LoginActivity::class.java))
            makeApiCall()
        }

        // Obtained whichever branch ran; the row's OK handler fetches its own instance instead.
        mDownloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    inner class DownloadableDataAdapter(context: Context, myList: List<DownloadableProductInfo>) : ArrayAdapter<DownloadableProductInfo>(context, R.layout.item_my_downloadable_product, myList) {
        /**
         * Inflates a fresh row binding on every call instead of reusing convertView. Any exception
         * while filling the row makes it return convertView instead.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            try {
                val info = getItem(position)
                val binding = ItemMyDownloadableProductBinding.inflate(LayoutInflater.from(this@MyDownloadsActivity), parent, false)
                binding.orderNo.text = "${resources.getString(R.string.order_id)} #${info!!.orderId}"
                binding.date.text = info.date
                binding.title.text = info.name
                binding.size.text = info.size
                binding.downloadButton.tag = position
                binding.downloadButton.setOnClickListener {
                    val builder = AlertDialog.Builder(this@MyDownloadsActivity, R.style.AlertDialogTheme)
                    builder.setNegativeButton(resources.getString(android.R.string.cancel), DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() })
                    // If permission is missing, the system prompt is requested and nothing is
                    // enqueued, so the user has to confirm again after granting it.
                    builder.setPositiveButton(resources.getString(android.R.string.ok)) { _, _ ->
                        try {
                            if (haveStoragePermission()) {
                                val downloadLink = info.link
                                val downloadTitle = info.name
                                // The link goes through Utils.fromHtml before it is parsed as a
                                // Uri. The file is saved under the product name in the public
                                // Downloads folder.
                                val request = DownloadManager.Request(Uri.parse("" + Utils.fromHtml(downloadLink).toString()))
                                request.setTitle(downloadTitle)
                                request.allowScanningByMediaScanner()
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                request.setMimeType(info.mimeType)
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadTitle)
                                val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                // enqueue returns the id of the new download, kept in
                                // downloadedFileId.
                                downloadedFileId = manager.enqueue(request)
                                Toast.makeText(applicationContext, getString(R.string.download_started), Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) { e.printStackTrace()
                        }
                    }
                    builder.setMessage(getString(R.string.do_you_want_download)).show()
                }
                return binding.root
            } catch (e: Exception) {
            }
            return convertView!!
        }
    }

    /**
     * On API 23 and up, returns whether WRITE_EXTERNAL_STORAGE is granted; when it is not, it also
     * asks for it with request code 1 and returns false right away, before the user answers.
     */
    fun haveStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                false
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            true
        }
    }
}
