/*
 * Binds one product and a category click handler to a list row showing image, wishlist icon,
 * badge, name, price, description, rating and an add-to-cart button. Setters record dirty bits and
 * request a rebind. executeBindings reads all product fields at once, derives text, visibilities
 * and the wishlist drawable through Validation, and writes them to the views. Card, image,
 * wishlist and add-to-cart clicks share _internalCallbackOnClick, which looks up the handler and
 * product at click time, so handler changes need no view update.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.alert.ImageLoader;
import lorvilia.opencart.mobikul.alert.Validation;
import lorvilia.opencart.mobikul.handlers.CategoryHandler;

public class ProductListItemBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Static views with no bound values are mapped by resource id to slots 10 to 19. Slots 0
        // to 9 hold the views that receive data or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.productImageLayout, 11);
        sViewsWithIds.put(R.id.outOfStock, 12);
        sViewsWithIds.put(R.id.sale, 13);
        sViewsWithIds.put(R.id.productInfoLayoutList, 14);
        sViewsWithIds.put(R.id.wishpopup, 15);
        sViewsWithIds.put(R.id.sellerStringTV, 16);
        sViewsWithIds.put(R.id.ratingBarFiller, 17);
        sViewsWithIds.put(R.id.model, 18);
        sViewsWithIds.put(R.id.productInfoLayoutPrice, 19);
    }
    public final android.widget.Button addToCartButton;
    public final android.support.v7.widget.CardView productCard;
    public final android.widget.RelativeLayout listLayout;
    private final android.widget.ImageView mBadgeIcon;
    public final android.widget.TextView model;
    public final android.widget.TextView productName;
    public final android.widget.TextView outOfStock;
    public final android.widget.TextView priceText;
    public final android.widget.ImageView productImage;
    public final android.widget.RelativeLayout productImageLayout;
    public final android.widget.LinearLayout productInfoLayoutList;
    public final android.widget.RelativeLayout productInfoLayoutPrice;
    public final android.widget.TextView description;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.RatingBar ratingBarFiller;
    public final android.widget.TextView sale;
    public final android.widget.TextView sellerString;
    public final android.widget.TextView badgeText;
    public final android.widget.ImageView wishlistIcon;
    public final android.widget.ImageView wishPopup;
    private final android.view.View.OnClickListener mAddToCartClickListener;
    private final android.view.View.OnClickListener mCardClickListener;
    private final android.view.View.OnClickListener mImageClickListener;
    private final android.view.View.OnClickListener mWishlistClickListener;
    private CategoryHandler mClickHandler;
    private Product mProduct;
    // bit 0x1: click handler, 0x2: product, 0x4: listeners
    private long mDirtyFlags = -1;

    public ProductListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 20 slots cover indices 0 to 19, the highest slot listed above. Here the rating bar is
        // slot 5 and the badge text slot 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.addToCartButton = (android.widget.Button) bindings[9];
        // Only the views that get bound values or listeners have their tag cleared.
        // ratingBarFiller and wishPopup are only looked up.
        this.addToCartButton.setTag(null);
        this.productCard = (android.support.v7.widget.CardView) bindings[0];
        this.productCard.setTag(null);
        this.listLayout = (android.widget.RelativeLayout) bindings[10];
        this.mBadgeIcon = (android.widget.ImageView) bindings[3];
        this.mBadgeIcon.setTag(null);
        this.model = (android.widget.TextView) bindings[18];
        this.productName = (android.widget.TextView) bindings[7];
        this.productName.setTag(null);
        this.outOfStock = (android.widget.TextView) bindings[12];
        this.priceText = (android.widget.TextView) bindings[8];
        this.priceText.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.productImageLayout = (android.widget.RelativeLayout) bindings[11];
        this.productInfoLayoutList = (android.widget.LinearLayout) bindings[14];
        this.productInfoLayoutPrice = (android.widget.RelativeLayout) bindings[19];
        this.description = (android.widget.TextView) bindings[4];
        this.description.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[5];
        this.ratingBar.setTag(null);
        this.ratingBarFiller = (android.widget.RatingBar) bindings[17];
        this.sale = (android.widget.TextView) bindings[13];
        this.sellerString = (android.widget.TextView) bindings[16];
        this.badgeText = (android.widget.TextView) bindings[6];
        this.badgeText.setTag(null);
        this.wishlistIcon = (android.widget.ImageView) bindings[2];
        this.wishlistIcon.setTag(null);
        this.wishPopup = (android.widget.ImageView) bindings[15];
        setRootTag(root);
        // listeners
        mAddToCartClickListener = new OnClickListener(this, 4);
        mCardClickListener = new OnClickListener(this, 1);
        mImageClickListener = new OnClickListener(this, 2);
        mWishlistClickListener = new OnClickListener(this, 3);
        // Leaves only 0x4 set. That bit falls inside the 0x6 mask, so the first bind attaches the
        // listeners and also fills the views from the current product, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting drops pending 0x1 and 0x2 bits, which is harmless because 0x4 triggers
            // every branch of executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids: 13 = click handler, 8 = product
        boolean variableSet = true;
        if (13 == variableId) {
            setClickHandler((CategoryHandler) variable);
        } else if (8 == variableId) {
            setProduct((Product) variable);
        } else {
            // An unrecognised id returns false without touching the binding.
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(CategoryHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Nothing in executeBindings reacts to 0x1 alone; e.g. flags 0x1 give 0x1 & 0x6 = 0
            // and no view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setProduct(Product product) {
        this.mProduct = product;
        synchronized (this) {
            // The product bit forces all product fields to be re-read on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids outside 1 to 4 do nothing.
        switch (sourceId) {
            case 1: {
                // product
                Product product = mProduct;
                // clickHandler
                CategoryHandler clickHandler = mClickHandler;



                if (clickHandler != null) {


                    // The card click passes the card view; the image click in case 2 calls the
                    // same method with the image view.
                    clickHandler.onProductClick(callbackArg_0, product);
                }
                break;
            }
            case 2: {
                // clickHandler
                CategoryHandler clickHandler = mClickHandler;
                // product
                Product product = mProduct;


                if (clickHandler != null) {




                    clickHandler.onProductClick(callbackArg_0, product);
                }
                break;
            }
            case 3: {
                // clickHandler
                CategoryHandler clickHandler = mClickHandler;
                // product
                Product product = mProduct;


                if (clickHandler != null) {




                    // The wishlist tap is forwarded with the icon view. The icon's drawable here
                    // changes only when a product with a different isInWishlist value is bound.
                    clickHandler.onWishlistClick(callbackArg_0, product);
                }
                break;
            }
            case 4: {
                // clickHandler
                CategoryHandler clickHandler = mClickHandler;
                // product
                Product product = mProduct;



                if (clickHandler != null) {


                    // A null handler makes the tap a no-op; a null product is still passed
                    // through.
                    clickHandler.onAddToCartClick(callbackArg_0, product);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the setters' lock means a setter that runs during
            // this bind re-marks the binding for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        java.lang.String productName = null;
        java.lang.String productDescription = null;
        java.lang.String productImageUrl = null;
        java.lang.String productFallbackImage = null;
        java.lang.String productBadge = null;
        java.lang.String priceString = null;
        int productRating = 0;
        int badgeIconVisibility = 0;
        int priceTextVisibility = 0;
        int ratingBarVisibility = 0;
        int badgeTextVisibility = 0;
        Drawable wishlistDrawable = null;

        // Product values are recomputed when 0x2 (product set) or 0x4 (full refresh) is present.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Boolean productWishlist = null;
            java.lang.Boolean productHasBadge = null;
            java.lang.String productPrice = null;
            java.lang.String productSpecialPrice = null;
            // With no product, the strings stay null, the rating stays 0 and the Booleans stay
            // null. safeUnbox then yields false for the wishlist and badge flags.
            if (product != null) {
                // read product fields
                productBadge = product.getBadge();
                productWishlist = product.isInWishlist();
                productFallbackImage = product.getFallbackImage();
                productImageUrl = product.getImage();
                productDescription = product.getDescription();
                productSpecialPrice = product.getSpecialPrice();
                productHasBadge = product.hasBadge();
                productPrice = product.getPrice();
                productRating = product.getRating();
                productName = product.getName();
            }
            // The badge text and the badge icon are decided separately: text presence for one, the
            // hasBadge flag for the other.
            boolean badgeShown = Validation.hasText(productBadge);
            boolean inWishlist = safeUnbox(productWishlist);
            boolean hasBadge = safeUnbox(productHasBadge);
            boolean priceChecked = Validation.checkPrice(productPrice);
            boolean priceShown = Validation.showPrice(productPrice);
            boolean ratingShown = Validation.hasRating(Integer.valueOf(productRating));
            // The displayed price combines the regular and special price with the name. Whether it
            // is shown depends only on showPrice for the regular price.
            priceString = Validation.getPriceText(productPrice, productSpecialPrice, productName);
            // these bits are not read below
            dirtyFlags |= badgeShown ? 0x1000L : 0x800L;
            dirtyFlags |= inWishlist ? 0x40L : 0x20L;
            dirtyFlags |= hasBadge ? 0x4000L : 0x2000L;
            dirtyFlags |= priceChecked ? 0x400L : 0x200L;
            dirtyFlags |= priceShown ? 0x10L : 0x8L;
            dirtyFlags |= ratingShown ? 0x100L : 0x80L;
            badgeTextVisibility = badgeShown ? View.VISIBLE : View.GONE;
            // The drawable is looked up through the wishlist icon's context and picks the selected
            // or plain image from inWishlist.
            wishlistDrawable = getDrawableFromResource(wishlistIcon, inWishlist ? R.drawable.wishlist_selected : R.drawable.wishlishv3_product_page);
            badgeIconVisibility = hasBadge ? View.VISIBLE : View.GONE;
            priceTextVisibility = priceShown ? View.VISIBLE : View.GONE;
            // In the list, a missing rating hides the bar with GONE, so the row collapses its
            // space.
            ratingBarVisibility = ratingShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are stable objects, so they are attached only on a full refresh and not on
            // each product change.
            this.addToCartButton.setOnClickListener(mAddToCartClickListener);
            this.productCard.setOnClickListener(mCardClickListener);
            this.productImage.setOnClickListener(mImageClickListener);
            this.wishlistIcon.setOnClickListener(mWishlistClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBadgeIcon.setVisibility(badgeIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productName);
            // The product name is set visible on every product refresh.
            this.productName.setVisibility(View.VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
            this.priceText.setVisibility(priceTextVisibility);
            // Both the main URL and the fallback are passed to the loader, even when they are
            // null.
            ImageLoader.loadImageWithFallback(this.productImage, productImageUrl, productFallbackImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, productDescription);
            // The rating bar gets the int rating, which is 0 when no product is bound.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, productRating);
            this.ratingBar.setVisibility(ratingBarVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, productBadge);
            this.badgeText.setVisibility(badgeTextVisibility);
            // Replacing the drawable on each product refresh keeps the icon in step with the last
            // bound product's wishlist state.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, wishlistDrawable);
        }
    }

}
