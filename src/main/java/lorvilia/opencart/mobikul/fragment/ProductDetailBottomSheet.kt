/*
 * A bottom sheet dialog that shows a product's HTML description in a WebView, under a toolbar with
 * a close icon. Callers hand over the product with setProductDetail before the view is created. If
 * no product was set, onCreateView rebuilds one from the description saved in the arguments.
 * showDescription then either renders the description or reveals the error text, and onStart
 * stretches the sheet to full height.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.content.res.AppCompatResources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.busdriver.andriod.R

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.binding.BottomSheetBinding as FragmentBottomSheetBinding
import lorvilia.opencart.mobikul.model.product.ProductDetail

class ProductDetailBottomSheet : BottomSheetDialogFragment() {
    lateinit private var binding: FragmentBottomSheetBinding
    private var data: ProductDetail? = null
    private fun showDescription() {
        // Only a description longer than one character is rendered; a null, empty or one-character
        // value shows the error text.
        if (data?.description != null && data?.description?.length!! > 1) {
            // The description is loaded as UTF-8 HTML with no base URL or history URL.
            binding.webView.loadDataWithBaseURL(null, data?.description, "text/html", "utf-8", null)
        } else {
            binding.errorText.visibility = View.VISIBLE
        }
    }

    /**
     * Must be called before the view is created. Otherwise data is null and the error text shows.
     * The description is kept in the arguments too, which a recreated sheet gets back.
     */
    fun setProductDetail(data: ProductDetail) {
        this.data = data
        arguments = Bundle().apply { putString("description", data.description) }
    }

    override fun onCreateView(inflater: android.view.LayoutInflater,
                              container: android.view.ViewGroup?,
                              savedInstanceState: android.os.Bundle?): android.view.View? {
        if (isAdded) {
            // The host is only told the sheet is showing when it is a ViewProductSimple.
            if (activity is ViewProductSimple) {
                (activity as BaseActivity).onBottomSheetShown()
            }
        }
        binding = FragmentBottomSheetBinding.inflate(LayoutInflater.from(activity), container, false)
        binding.toolbar.navigationIcon = AppCompatResources.getDrawable(activity!!, R.drawable.cross)
        binding.toolbar.setNavigationOnClickListener {
            v: View ->
            dialog.dismiss()
        }
        binding.toolbar.title = activity?.getString(R.string.description)
        // A rebuilt ProductDetail carries only the description; its other fields keep their
        // defaults.
        if (data == null) data = arguments?.getString("description")?.let { ProductDetail(description = it) }
        showDescription()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onStart() {
        // The support library's sheet container is made full height before super.onStart, so the
        // dialog opens at that size.
        val bottomSheet = dialog.findViewById(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        super.onStart()
    }

}
