/*
 * Fetches one product by id and fills the page in show(). Until that load succeeds, product stays
 * null and the description and feature taps do nothing. Reviews, wishlist and add to cart need
 * only the id, so they work before the load finishes.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.bumptech.glide.Glide
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.activity.Review_List
import lorvilia.opencart.mobikul.binding.ProductViewBinding
import lorvilia.opencart.mobikul.fragment.ProductDetailBottomSheet
import lorvilia.opencart.mobikul.fragment.ProductDetailFeatureFragment
import lorvilia.opencart.mobikul.handlers.CartHandler
import lorvilia.opencart.mobikul.model.product.ProductDetail
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback
import lorvilia.opencart.mobikul.roomdatabase.LocalDatabase

/**
 * The product page of extra "idOfProduct" (title "nameOfProduct"): image, name, price, rating; the description
 * and feature sheets, the reviews, the wishlist and add to cart. The product is recorded as recently viewed.
 */
class ViewProductSimple : BaseActivity() {
    private lateinit var binding: ProductViewBinding
    private var product: ProductDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProductViewBinding(null, layoutInflater.inflate(R.layout.activity_view_product, null, false))
        setContentView(binding.root)
        // Without an id the screen closes and nothing below runs; finish() returns Unit, so it can
        // serve as the early return.
        val id = intent.getStringExtra("idOfProduct") ?: return finish()
        title = intent.getStringExtra("nameOfProduct") ?: ""
        binding.productShortDescription.setOnClickListener { product?.let { ProductDetailBottomSheet().apply { setProductDetail(it) }.show(supportFragmentManager, "description") } }
        binding.productCustomOptions.setOnClickListener { product?.let { ProductDetailFeatureFragment().apply { setProductDetail(it) }.show(supportFragmentManager, "features") } }
        // title is read at click time. After a load the reviews screen gets the product's name;
        // before the load it gets the extra's name.
        binding.noOfReviews.setOnClickListener { startActivity(Intent(this, Review_List::class.java).putExtra("id", id).putExtra("title", title.toString())) }
        binding.moveToWishList.setOnClickListener {
            ApiClient.addToWishlist(this, id, callback {
                // The id joins the session's wishlist ids only when the reply says wishlistStatus
                // is false. A null reply shows an empty toast.
                if (it?.wishlistStatus == false) SessionManager.addWishlistProductId(this, id)
                Toast.makeText(this, it?.message ?: "", Toast.LENGTH_SHORT).show()
            })
        }
        // The add-to-cart button is made in code and appended to linksLl; each tap adds quantity
        // "1".
        val addToCart = Button(this)
        addToCart.id = R.id.addTocartButton
        addToCart.text = getString(R.string.add_to_cart)
        addToCart.setOnClickListener { CartHandler.addToCart(this, id, "1") }
        binding.linksLl.addView(addToCart)
        ApiClient.getProduct(this, id, callback { show(id, it) })
    }

    private fun show(id: String, p: ProductDetail?) {
        // A null reply or error 1 shows a toast and leaves product null, so the page keeps its
        // placeholder texts.
        if (p == null || p.error == 1) return Toast.makeText(this, p?.message ?: getString(R.string.product_error), Toast.LENGTH_SHORT).show()
        product = p
        title = p.name
        binding.productName.text = p.name
        // When a special price exists, both prices show: special "8.00" and price "10.00" give
        // "8.00  (10.00)". Otherwise only the price shows.
        binding.productAvailability.text = if (p.special.isNullOrEmpty()) p.price else "${p.special}  (${p.price})"
        // A missing rating shows as 0 stars.
        binding.productRating.rating = (p.rating ?: 0).toFloat()
        binding.noOfReviews.text = getString(R.string.reviews)
        binding.productShortDescription.text = getString(R.string.description)
        binding.productCustomOptions.text = getString(R.string.features)
        binding.moveToWishList.text = getString(R.string.add_to_wishlist)
        Glide.with(this).load(p.images?.firstOrNull()).into(binding.productImage)
        // This runs only after a successful load, with the first image (or null) and the rating
        // turned into a string.
        LocalDatabase.addRecentViewed(this, id, p.name, p.images?.firstOrNull(), p.price, p.special, (p.rating ?: 0).toString())
    }

    /** The description sheet is over the page: the page's own menu closes. */
    override fun onBottomSheetShown() {
        closeOptionsMenu()
    }
}
