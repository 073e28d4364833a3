/*
 * Shows a product's feature groups in a bottom sheet dialog that fills the screen height. The
 * caller hands over the product through setProductDetail before the view is created. onCreateView
 * inflates the layout, sets up the toolbar, and calls populateFeatures only when a product is
 * present. populateFeatures turns each feature group into one FeatureData list item and shows them
 * in a vertical RecyclerView, or shows a gray message when there are no groups. onStart stretches
 * the sheet before the dialog is shown.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.busdriver.andriod.R

import lorvilia.opencart.mobikul.adapter.FeatureAdapter
import lorvilia.opencart.mobikul.binding.DetailFeatureBinding
import lorvilia.opencart.mobikul.data.FeatureData
import lorvilia.opencart.mobikul.model.product.ProductDetail

class ProductDetailFeatureFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DetailFeatureBinding
    /**
     * Read only in onCreateView; if it is still null then, the container stays empty.
     */
    private var productDetail: ProductDetail? = null

    /**
     * Adds exactly one child to binding.recyclerView, which is used here as a container.
     * featureGroups, every group's featureValues and every name and value must be non-null, or the
     * !! calls throw. It also needs an attached activity.
     */
    private fun populateFeatures(productDetail: ProductDetail) {
        binding.recyclerView.let {
            if (productDetail.featureGroups!!.size != 0) {
                val recyclerView = RecyclerView(activity!!)
                val list = ArrayList<FeatureData>()
                // For example, a group with 3 values and a group with 1 value give two FeatureData
                // entries, with lists of length 3 and 1. A name and a value at the same index
                // belong together.
                for (j in 0 until productDetail.featureGroups!!.size) {
                    // Names and values are collected per feature group
                    val names = ArrayList<String>()
                    val values = ArrayList<String>()
                    for (k in 0 until productDetail.featureGroups!![j].featureValues!!.size) {
                        names.add(productDetail.featureGroups!![j].featureValues!![k].name!!)
                        values.add(productDetail.featureGroups!![j].featureValues!![k].value!!)
                    }
                    list.add(FeatureData(productDetail.featureGroups!![j].name, names, values))
                }
                // The adapter receives one item per group, in the product's group order.
                recyclerView.adapter = FeatureAdapter(activity!!, list)
                recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                it.addView(recyclerView)
            } else {
                val textView = TextView(activity)
                textView.text = activity!!.resources.getString(R.string.no_feature_available)
                textView.setTextColor(ContextCompat.getColor(activity!!, R.color.gray))
                textView.textSize = 16f
                textView.setPadding(20, 20, 20, 20)
                textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                textView.gravity = 4
                it.addView(textView)
            }
        }
    }

    /**
     * Must be called before onCreateView runs; setting it afterwards does not refresh the view
     * that is already shown.
     */
    fun setProductDetail(productDetail: ProductDetail) {
        this.productDetail = productDetail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DetailFeatureBinding.inflate(inflater, container, false)
        binding.toolbar.navigationIcon = AppCompatResources.getDrawable(activity!!, R.drawable.cross)
        // The close icon dismisses the whole dialog.
        binding.toolbar.setNavigationOnClickListener { dialog.dismiss() }
        binding.toolbar.title = activity?.getString(R.string.features)
        productDetail?.let { populateFeatures(it) }
        return binding.root
    }

    override fun onStart() {
        // Let the bottom sheet take the full height
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // This is set before super.onStart, which shows the dialog, so the sheet's first layout
        // already uses the full height. It throws if the design_bottom_sheet view is missing.
        bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        super.onStart()
    }

}
