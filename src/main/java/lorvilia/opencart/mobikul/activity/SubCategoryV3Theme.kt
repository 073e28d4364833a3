/*
 * Fragment that lists the home data's categories vertically. onCreateView reuses home data already
 * held by MainActivity. When none is available or the fragment is not added, it requests the home
 * page and builds the list in the response. setCategoryImage turns each category into a
 * CategoryItem2 for CategoryAdapter and needs homeDataModel and its categories to be non-null.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.adapter.CategoryAdapter
import lorvilia.opencart.mobikul.binding.SubCategoryV3Binding
import lorvilia.opencart.mobikul.model.home.HomeDataModel
import lorvilia.opencart.mobikul.item.CategoryItem2
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class SubCategoryV3Theme : Fragment() {
    private var homeDataModel: HomeDataModel? = null
   private var categoryRecyclerview: RecyclerView? = null
    private fun setCategoryImage() {
        val categories = ArrayList<CategoryItem2>()
        // The loop index is passed as each item's position, so items keep the order of the
        // category list. A null image on any category throws.
        for (index in homeDataModel!!.categories!!.indices)
            categories.add(CategoryItem2(homeDataModel!!.categories!![index].name,homeDataModel!!.categories!![index].image!!,homeDataModel!!.categories!![index].description,index, homeDataModel!!.categories!![index].url ,homeDataModel!!.categories!![index].enabled))

        val mAdapter = CategoryAdapter(categories,activity!!)
        categoryRecyclerview?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        categoryRecyclerview?.adapter = mAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {

        val binding = SubCategoryV3Binding.inflate(inflater,container,false)
        categoryRecyclerview = binding.subCategoryRecycler
        homeDataModel = MainActivity.getSharedHomeData()
        // isAdded is checked because setCategoryImage reads activity!!. If either test fails, the
        // data is fetched instead of reused.
        if (homeDataModel != null && isAdded)
            setCategoryImage()
        else {
            val callback = object : Callback<HomeDataModel> {
                override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>) {
                    // The fetched body becomes homeDataModel before the list is built from it.
                    homeDataModel = response.body()
                    setCategoryImage()
                }

                override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {

                }
            }
            ApiClient.getHomePage(activity!!,RetrofitCustomCallback(callback, activity!!))
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
