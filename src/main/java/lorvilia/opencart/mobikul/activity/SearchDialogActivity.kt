/*
 * Runs the search screen: every edit of the search field sends a product search request, and a
 * non-empty reply becomes the field's autocomplete dropdown. The keyboard search action and a
 * voice result each store the word as a recent search and open CategoryActivity with a "search"
 * extra. A camera icon opens a popup that launches CameraSearchActivity in product-detection or
 * text-recognition mode. onResume builds the list below the field from the home data shared
 * through MainActivity and the local database. If that shared data is still null, onResume fetches
 * the home page, stores it, and then calls itself again so the list gets built.
 */
package lorvilia.opencart.mobikul.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.speech.RecognizerIntent
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.busdriver.andriod.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AppIds
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.ChildItem
import lorvilia.opencart.mobikul.MLKIT.CameraSearchActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.adapter.AutoCompleteCustomAdapter
import lorvilia.opencart.mobikul.adapter.SearchResultAdapter
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.adapterModel.CategoryItem
import lorvilia.opencart.mobikul.alert.SweetAlertHelper
import lorvilia.opencart.mobikul.alert.Validation
import lorvilia.opencart.mobikul.binding.MlDialogBinding
import lorvilia.opencart.mobikul.binding.SearchDialogActivityBinding
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.log
import lorvilia.opencart.mobikul.model.home.HomeDataModel
import lorvilia.opencart.mobikul.model.home.HomeProduct as Product
import lorvilia.opencart.mobikul.model.RecentSearchModel
import lorvilia.opencart.mobikul.model.SearchProductModel.CarousalResponse
import lorvilia.opencart.mobikul.model.SearchProductModel.SearchDatum
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.LocalDatabase
import lorvilia.opencart.mobikul.roomdatabase.RecentSearchTable
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedTable
import lorvilia.opencart.mobikul.utils.AppConstant

class SearchDialogActivity : BaseActivity() {
    /**
     * Holds the home-page callback built in makeHomeDataCall, which passes it to the request
     * wrapped in RetrofitCustomCallback.
     */
    private var homeDataModelCallback: Callback<HomeDataModel>? = null
    /**
     * Set in onCreate before any listener is registered, so the listeners and later callbacks
     * dereference it with !! on that basis.
     */
    var searchDialogActivityBinding: SearchDialogActivityBinding? = null
    /**
     * Assigned only when a search returns at least one item, so reading it before the first such
     * reply throws UninitializedPropertyAccessException.
     */
    lateinit var autoCompleteAdapter: ArrayAdapter<String>

    // adding data to recent view model
    private fun setRecentViewedData(context: Context, list: List<RecentViewedTable>?, binding: SearchDialogActivityBinding): ArrayList<RecentSearchModel> {
        // Copies each viewed row into a RecentSearchModel in the same order, carrying id, name,
        // image, price, rating and stock flag; a null list throws at the !! below.
        val recentSearch: ArrayList<RecentSearchModel> = ArrayList()
        val searchResult: ArrayList<RecentViewedTable> = ArrayList()
        searchResult.addAll(list!!)
        for (result: RecentViewedTable in searchResult) {
            recentSearch.add(RecentSearchModel(result.id, result.name, result.image, result.price, result.rating, result.inStock))
        }
        return recentSearch
    }

    // adding data to recent search model
    private fun setRecentSearchData(context: Context, recentSearchData: List<RecentSearchTable>?, binding: SearchDialogActivityBinding): ArrayList<RecentSearchTable> {
        // Builds new RecentSearchTable objects that carry only the id and word of each stored row,
        // keeping the stored order; a null list throws at the !! below.
        val recentSearchResult: ArrayList<RecentSearchTable> = ArrayList()
        val searchResult: ArrayList<RecentSearchTable> = ArrayList()
        searchResult.addAll(recentSearchData!!)
        for (result: RecentSearchTable in searchResult) {
            val recentSearch = RecentSearchTable()
            recentSearch.id = result.id
            recentSearch.word = result.word
            recentSearchResult.add(recentSearch)
        }
        return recentSearchResult
    }

    //On Search Item Click
    private class searchItemClickListener(context: Context, ids: List<String>, labels: List<String>) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        }
    }

    /**
     * Called from afterTextChanged, so each edit of the field, deletions included, sends one
     * request for the whole current text; the result of Validation.isEmoji on that text is only
     * logged.
     */
    private fun makeApiCall(search: String, mContext: Context, binding: SearchDialogActivityBinding) {
        log(Validation.isEmoji(search))

        // The reply picks the hasResults flag for setSearchSuggestions; for example, two items
        // give true and the dropdown is replaced, while zero items or a null body give false.
        ApiClient.searchProducts(mContext, search, RetrofitCustomCallback(object : Callback<CarousalResponse> {
            override fun onResponse(call: Call<CarousalResponse>, response: Response<CarousalResponse>) {
                // An empty or null item list still reaches setSearchSuggestions, with hasResults false.
                val list = response.body()?.items
                if (list != null && list.isNotEmpty()) {
                    setSearchSuggestions(mContext, list, binding, true, search)
                } else {
                    setSearchSuggestions(mContext, list, binding, false, search)
                }
            }

            override fun onFailure(call: Call<CarousalResponse>, t: Throwable) {

            }

        }, mContext))
    }

    // setting search result
    private fun setSearchSuggestions(context: Context, list: List<SearchDatum>?, binding: SearchDialogActivityBinding, hasResults: Boolean, enteredWord: String) {
        val resultList = ArrayList<String>()
        val idList = ArrayList<String>()
        // Names and ids are added in step, so index i of one list matches index i of the other.
        // When hasResults is false nothing changes and the previous suggestions stay in place.
        if (hasResults) {
            // The !! holds because hasResults is true only when makeApiCall saw a non-null,
            // non-empty list; an item with a null name or id still throws.
            for (datum: SearchDatum in list!!) {
                resultList.add(datum.name!!)
                idList.add(datum.id!!)
            }
            // hide the empty-search image once results exist
            binding.emptySearch.visibility = View.GONE
            //    CUSTOM ARRAY ADAPTER FOR AUTOCOMPLETE
            autoCompleteAdapter = AutoCompleteCustomAdapter(context, R.layout.search_product, resultList)
            binding.searchEdt.setAdapter(autoCompleteAdapter)
            binding.searchEdt.setOnItemClickListener(searchItemClickListener(context, idList, resultList))
        }
    }


    // creating brand list
    private fun setBrandListing(activity: Activity, binding: SearchDialogActivityBinding): ArrayList<CarousalAdapterModel> {
        // Reads banners from the shared home data, which onResume has checked for null before
        // calling here.
        val totalBanner = MainActivity.getSharedHomeData()!!.banners?.size
        // The brand label is hidden when there are no banners and shown again below when any
        // exist, so it tracks the current count on every resume.
        if (totalBanner == 0) binding.tvBrand.visibility = View.GONE
        val brandListing: ArrayList<CarousalAdapterModel> = ArrayList()
        val list = MainActivity.getSharedHomeData()!!.banners!!
        if (list.size != 0) {
            binding.tvBrand.visibility = View.VISIBLE
            // Caps the brand row at four: three banners give all three, while six banners give
            // only indices 0 to 3.
            if (totalBanner!! <= 4) {
                for (banner in list) {
                    brandListing.add(CarousalAdapterModel(banner.title!!, banner.imageUrl!!, banner.url!!, banner.id))
                }
            } else {
                // 0..3 is inclusive, so this loop adds exactly four entries.
                for (i: Int in 0..3) {
                    brandListing.add(CarousalAdapterModel(list[i].title!!, list[i].imageUrl!!, list[i].url!!, list[i].id))
                }
            }
        }
        return brandListing
    }


    // setting up the search screen
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout, sets it as the content view and returns its binding, which every
        // later step reads.
        searchDialogActivityBinding = DataBindingUtil.setContentView(this, R.layout.search_dialog_activity)
        searchDialogActivityBinding?.let {
            it.searchList?.let {
                it.layoutManager = LinearLayoutManager(this)
            }
        }
        searchDialogActivityBinding?.let {
            it.searchList?.let {
                it.isNestedScrollingEnabled = false
            }
        }
        searchDialogActivityBinding?.let {
            it.searchEdt?.let {
                // AutoCompleteTextView shows suggestions only after two typed characters, so
                // typing one letter still sends a request but shows no dropdown.
                it.threshold =2
            }
        }

        searchDialogActivityBinding?.let {
            it.searchEdt?.let {
                // Puts the voice icon in the end slot, index 2 of compoundDrawables, which is the
                // slot the touch listener measures.
                it.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        AppCompatResources.getDrawable(this, R.drawable.ic_keyboard_voice_black_24dp), null)
            }
        }

        searchDialogActivityBinding?.let {
            it.backButton?.setOnClickListener {
                hideSoftKeyboard(this)
                onBackPressed()
            }
        }

        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open when the screen appears, so typing can start at once.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        searchDialogActivityBinding?.let {
            it.searchEdt?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    val enteredWord = editable.toString()
                    val context = this@SearchDialogActivity
                    makeApiCall(enteredWord, context, searchDialogActivityBinding!!)
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                }

            })
        }
        // On Search From Editor
        searchDialogActivityBinding?.let {
            it.searchEdt?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the search action opens results, but true is returned for every action,
                    // so the field never handles editor actions itself.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        openSearchResult(this@SearchDialogActivity, searchDialogActivityBinding!!)
                    }
                    return true
                }

            })
        }

        // onActivityResult compares against the literal 1001, so this value and that check must
        // stay equal.
        val REQUEST_CODE_SPEECH_INPUT = 1001

        // a tap on the drawable at the end of the search field starts voice input
        searchDialogActivityBinding?.let {
            it.searchEdt?.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // The hit zone is the drawable's width measured in from the field's right
                    // edge. With right at 1000 and a 48-wide icon, a release at rawX 952 or more
                    // starts voice input, and true consumes the touch. Any other touch returns
                    // false so the field handles it normally.
                    if (event.rawX >= searchDialogActivityBinding!!.searchEdt.right - searchDialogActivityBinding!!.searchEdt.compoundDrawables[2]
                                    .bounds
                                    .width()) {
                        val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        i.putExtra(
                                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                        startActivityForResult(i, REQUEST_CODE_SPEECH_INPUT)
                        return@OnTouchListener true
                    }
                }
                false
            })
        }

        // The view is looked up by an id from AppIds, while the popup below anchors to the
        // binding's mlkit view.
        val imageView = findViewById<ImageView>(AppIds.ResourceIds.mlkit)
        imageView.let {
            imageView.setOnClickListener {

                val dialogBinding = MlDialogBinding.inflate(LayoutInflater.from(this), null)
                // Created as focusable, so it takes focus from the screen while it is showing.
                val popupWindow = PopupWindow(
                        dialogBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true
                )
                popupWindow.showAsDropDown(searchDialogActivityBinding!!.mlkit)

                // Each option dismisses the popup before launching, then passes its mode through
                // AppConstant.MODE_KEY so CameraSearchActivity knows which detection to run.
                dialogBinding.productDetect.setOnClickListener {
                    popupWindow.dismiss()
                    launchActivity(CameraSearchActivity::class.java, {
                        putExtra(AppConstant.MODE_KEY, AppConstant.MODE_MLKITPRODUCT)
                    })
                }
                dialogBinding.textDetect.setOnClickListener {
                    popupWindow.dismiss()
                    launchActivity(CameraSearchActivity::class.java, {
                        putExtra(AppConstant.MODE_KEY, AppConstant.MODE_TEXT_RECOGNITION)
                    })
                }
            }
        }
    }

    /**
     * Reads the field's current text; empty text only shows a toast, so nothing is stored or
     * opened.
     */
    private fun openSearchResult(activity: Activity, binding: SearchDialogActivityBinding) {
        val enteredString = binding.searchEdt.text.toString()
        if (enteredString.isEmpty()) {
            Toast.makeText(activity, "Empty String", Toast.LENGTH_SHORT).show()
            return
        } else {
            val recentSearchTable = RecentSearchTable()
            recentSearchTable.word = enteredString
            // The word is stored before CategoryActivity opens, and onResume rereads the recent
            // searches whenever this screen comes back.
            LocalDatabase.insertRecentSearch(activity, recentSearchTable)
            val intent = Intent(activity, CategoryActivity::class.java)
            intent.putExtra("search", enteredString)
            activity.startActivity(intent)
        }
    }


    //  getting latest product data
    private fun setLatestProductListing(): ArrayList<Product> {
        // Returns a new list holding the shared latest products, or an empty list when the home
        // data, product list or products are null.
        val latestProduct: ArrayList<Product> = ArrayList()
        if (MainActivity.getSharedHomeData()?.productList?.products != null) {
            latestProduct.addAll(MainActivity.getSharedHomeData()?.productList?.products!!)
        }
        return latestProduct
    }

    /**
     * Same path as openSearchResult but takes the word directly; the voice result goes through
     * here, and an empty word only shows a toast.
     */
    fun setData(searchKey: String, activity: Activity) {
        if (searchKey.isEmpty()) {
            Toast.makeText(activity, "Empty String", Toast.LENGTH_SHORT).show()
            return
        } else {
            val recentSearchTable = RecentSearchTable()
            recentSearchTable.word = searchKey
            LocalDatabase.insertRecentSearch(activity, recentSearchTable)
            launchActivity(CategoryActivity::class.java, {
                putExtra("search", searchKey)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The first pass with no shared data goes to makeHomeDataCall. A successful reply stores
        // the data and calls onResume again, which then takes this branch. An error reply leaves
        // the list unbuilt.
        if (MainActivity.getSharedHomeData() != null) {
            val categoryItems = ArrayList<CategoryItem>()
            // Categories with a null name are skipped, so categoryItems can be shorter than the
            // category list.
            MainActivity.getSharedHomeData()?.categories?.forEach {
                it.name?.let { name ->
                    categoryItems.add(CategoryItem(name, it.image, it.url, it.description, it.parentId, it.isActive))
                }
            }
            // Four section titles in a fixed order: category, recent search, recent view and
            // browse products, passed to SearchResultAdapter with the data lists.
            var childItemList = ArrayList<ChildItem>()
            childItemList.add(ChildItem(resources.getString(R.string.category_search)))
            childItemList.add(ChildItem(resources.getString(R.string.recent_search)))
            childItemList.add(ChildItem(resources.getString(R.string.recent_view)))
            childItemList.add(ChildItem(resources.getString(R.string.browse_prd)))
            searchDialogActivityBinding?.let { binding ->
                binding.searchList?.let {
                    val context: Context = this@SearchDialogActivity
                    // Recent data is reread from the database on every resume, so views and
                    // searches made on other screens appear after returning.
                    val recentViewedList = setRecentViewedData(context, LocalDatabase.getRecentViewed(context), binding)
                    val recentSearchList = setRecentSearchData(context, LocalDatabase.getRecentSearches(context), binding)
                    val brandListing = setBrandListing(this@SearchDialogActivity, binding)
                    val latestProductListing = setLatestProductListing()
                    it.adapter = SearchResultAdapter(this, childItemList, categoryItems, recentViewedList, recentSearchList, brandListing, latestProductListing)
                }
            }
        } else {
            makeHomeDataCall()
        }
    }

    private fun makeHomeDataCall() {
        homeDataModelCallback = object : Callback<HomeDataModel> {

            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>) {
                // Closes the progress dialog opened by makeHomeDataCall, if one is still showing.
                SweetAlertHelper.getSweetAlertDialog()?.let {
                    SweetAlertHelper.dismissSweetAlertDialog()
                }
                // Status 0 counts as success; a null body or any other status shows an error popup
                // with the body's message, which is null when the body is.
                if (response.body() == null || response.body()!!.status != 0) {
                    SweetAlertHelper.getInstance().showAreYouSurePopUp(
                            this@SearchDialogActivity,
                            resources.getString(R.string.Error),
                            response.body()?.message
                    )
                } else {
                    MainActivity.setSharedHomeData(response.body())
                    // Calls onResume directly so the list builds from the data just stored,
                    // without waiting for another lifecycle event.
                    onResume()

                }
            }

            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                t.printStackTrace()
            }
        }
        // The progress dialog is shown before the request starts, and onResponse dismisses it.
        SweetAlertHelper().showProgressDialog(this@SearchDialogActivity)
        ApiClient.getHomePage(this@SearchDialogActivity, RetrofitCustomCallback(homeDataModelCallback, this@SearchDialogActivity))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the voice request and requires data; the first entry of the recognizer's
        // result list is used as the search word.
        if (requestCode == 1001 && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            setData(result[0], this)
        }
    }
}
