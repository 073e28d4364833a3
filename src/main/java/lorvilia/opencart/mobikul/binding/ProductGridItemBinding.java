/*
 * Binds one product and a category click handler to a grid card showing image, wishlist icon,
 * badge, name, price, description, rating and an add-to-cart button. Setters record dirty bits and
 * request a rebind. executeBindings reads every product field in one pass, turns them into text,
 * visibilities and a wishlist drawable through Validation, and then pushes the results to the
 * views. Four listeners, for card, image, wishlist and add to cart, are attached only on a full
 * refresh. They dispatch through _internalCallbackOnClick, which reads the handler and product
 * current at click time.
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

public class ProductGridItemBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no binding expressions are listed here with their slot in the bindings
        // array (10 to 25), so mapBindings finds them by resource id. Slots 0 to 9 hold the views
        // that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative, 10);
        sViewsWithIds.put(R.id.productImageLayout, 11);
        sViewsWithIds.put(R.id.outOfStock, 12);
        sViewsWithIds.put(R.id.sale, 13);
        sViewsWithIds.put(R.id.trans, 14);
        sViewsWithIds.put(R.id.relativeLayout, 15);
        sViewsWithIds.put(R.id.tv_add_to_cart, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.productInfoLayout, 19);
        sViewsWithIds.put(R.id.productInfoLayoutInner, 20);
        sViewsWithIds.put(R.id.sellerStringTV, 21);
        sViewsWithIds.put(R.id.model, 22);
        sViewsWithIds.put(R.id.productInfoLayoutPrice, 23);
        sViewsWithIds.put(R.id.btnLayout, 24);
        sViewsWithIds.put(R.id.addToCartPop, 25);
    }
    public final android.widget.Button addToCartButton;
    public final android.widget.ImageView addToCartPop;
    public final android.widget.LinearLayout buttonLayout;
    public final android.support.v7.widget.CardView productCard;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.ImageView mBadgeIcon;
    public final android.widget.TextView model;
    public final android.widget.TextView productName;
    public final android.widget.TextView outOfStock;
    public final android.widget.TextView priceText;
    public final android.widget.ImageView productImage;
    public final android.widget.RelativeLayout productImageLayout;
    public final android.widget.LinearLayout productInfoLayout;
    public final android.widget.LinearLayout productInfoLayoutInner;
    public final android.widget.RelativeLayout productInfoLayoutPrice;
    public final android.widget.TextView description;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.RelativeLayout relative;
    public final android.widget.RelativeLayout relativeLayout;
    public final android.widget.TextView sale;
    public final android.widget.TextView sellerString;
    public final android.widget.TextView badgeText;
    public final android.widget.TextView textView6;
    public final android.widget.RelativeLayout trans;
    public final android.widget.TextView addToCartText;
    public final android.widget.ImageView wishlistIcon;
    private final android.view.View.OnClickListener mAddToCartClickListener;
    private final android.view.View.OnClickListener mWishlistClickListener;
    private final android.view.View.OnClickListener mImageClickListener;
    private final android.view.View.OnClickListener mCardClickListener;
    private CategoryHandler mClickHandler;
    private Product mProduct;
    // bit 0x1: click handler, 0x2: product, 0x4: listeners
    private long mDirtyFlags = -1;

    public ProductGridItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 26 slots cover indices 0 to 25, which is the highest slot assigned in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.addToCartButton = (android.widget.Button) bindings[9];
        // Tags are cleared only on the views that take bound values or listeners. Id-mapped views
        // such as addToCartPop or buttonLayout keep theirs.
        this.addToCartButton.setTag(null);
        this.addToCartPop = (android.widget.ImageView) bindings[25];
        this.buttonLayout = (android.widget.LinearLayout) bindings[24];
        this.productCard = (android.support.v7.widget.CardView) bindings[0];
        this.productCard.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[17];
        this.mBadgeIcon = (android.widget.ImageView) bindings[3];
        this.mBadgeIcon.setTag(null);
        this.model = (android.widget.TextView) bindings[22];
        this.productName = (android.widget.TextView) bindings[7];
        this.productName.setTag(null);
        this.outOfStock = (android.widget.TextView) bindings[12];
        this.priceText = (android.widget.TextView) bindings[8];
        this.priceText.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.productImageLayout = (android.widget.RelativeLayout) bindings[11];
        this.productInfoLayout = (android.widget.LinearLayout) bindings[19];
        this.productInfoLayoutInner = (android.widget.LinearLayout) bindings[20];
        this.productInfoLayoutPrice = (android.widget.RelativeLayout) bindings[23];
        this.description = (android.widget.TextView) bindings[4];
        this.description.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[6];
        this.ratingBar.setTag(null);
        this.relative = (android.widget.RelativeLayout) bindings[10];
        this.relativeLayout = (android.widget.RelativeLayout) bindings[15];
        this.sale = (android.widget.TextView) bindings[13];
        this.sellerString = (android.widget.TextView) bindings[21];
        this.badgeText = (android.widget.TextView) bindings[5];
        this.badgeText.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[18];
        this.trans = (android.widget.RelativeLayout) bindings[14];
        this.addToCartText = (android.widget.TextView) bindings[16];
        this.wishlistIcon = (android.widget.ImageView) bindings[2];
        this.wishlistIcon.setTag(null);
        setRootTag(root);
        // listeners
        mAddToCartClickListener = new OnClickListener(this, 4);
        mWishlistClickListener = new OnClickListener(this, 3);
        mImageClickListener = new OnClickListener(this, 2);
        mCardClickListener = new OnClickListener(this, 1);
        // Sets only bit 0x4, which also lies in the 0x6 mask. The first bind therefore reads the
        // product, possibly still null, as well as attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier 0x1 or 0x2 bits are dropped. 0x4 alone already
            // drives every update in executeBindings.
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
            // Any other id is refused and changes no state.
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(CategoryHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // This bit marks the binding as pending, but no view update tests it, since the
            // handler is looked up when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setProduct(Product product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read every product field.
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
        // Any source id other than 1 to 4 falls through with no action.
        switch (sourceId) {
            case 1: {
                // clickHandler
                CategoryHandler clickHandler = mClickHandler;
                // product
                Product product = mProduct;


                // A null handler makes the click a no-op. The product is passed even when it is
                // null.
                if (clickHandler != null) {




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




                    // The image click (case 2) calls the same onProductClick as the card click
                    // (case 1). The clicked view passed as the first argument is the only
                    // difference between them.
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


                    // Wishlist taps pass the icon view and the product to the handler. This
                    // binding does not toggle the drawable itself; the drawable changes only when
                    // the product is set again and its isInWishlist value differs.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock the setters use, so a change that
            // arrives mid-bind sets a fresh bit and triggers another pass instead of being lost.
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

        // Runs when the product bit 0x2 or the full-refresh bit 0x4 is set. For example, flags 0x4
        // give 0x4 & 0x6 = 4, which is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Boolean productWishlist = null;
            java.lang.Boolean productHasBadge = null;
            java.lang.String productPrice = null;
            java.lang.String productSpecialPrice = null;
            // With a null product, every string stays null, the rating stays 0 and both Booleans
            // stay null. safeUnbox turns null into false, so the icon gets the unselected wishlist
            // drawable and the badge icon is GONE.
            if (product != null) {
                // read product fields
                productWishlist = product.isInWishlist();
                productBadge = product.getBadge();
                productFallbackImage = product.getFallbackImage();
                productImageUrl = product.getImage();
                productDescription = product.getDescription();
                productSpecialPrice = product.getSpecialPrice();
                productHasBadge = product.hasBadge();
                productPrice = product.getPrice();
                productRating = product.getRating();
                productName = product.getName();
            }
            boolean inWishlist = safeUnbox(productWishlist);
            // The badge text's visibility follows whether the badge string has text, while the
            // badge icon follows the separate hasBadge flag. The two can therefore differ.
            boolean badgeShown = Validation.hasText(productBadge);
            boolean hasBadge = safeUnbox(productHasBadge);
            boolean priceChecked = Validation.checkPrice(productPrice);
            boolean priceShown = Validation.showPrice(productPrice);
            boolean ratingShown = Validation.hasRating(Integer.valueOf(productRating));
            // The price text is built from the regular price, the special price and the name. Its
            // visibility comes from showPrice on the regular price alone.
            priceString = Validation.getPriceText(productPrice, productSpecialPrice, productName);
            // these bits are not read below
            dirtyFlags |= inWishlist ? 0x100L : 0x80L;
            dirtyFlags |= badgeShown ? 0x1000L : 0x800L;
            dirtyFlags |= hasBadge ? 0x4000L : 0x2000L;
            dirtyFlags |= priceChecked ? 0x40L : 0x20L;
            dirtyFlags |= priceShown ? 0x10L : 0x8L;
            dirtyFlags |= ratingShown ? 0x400L : 0x200L;
            // getDrawableFromResource resolves the id through the wishlist icon's own context. The
            // drawable shows the selected or plain heart depending on inWishlist.
            wishlistDrawable = getDrawableFromResource(wishlistIcon, inWishlist ? R.drawable.wishlist_selected : R.drawable.wishlishv3_product_page);
            badgeTextVisibility = badgeShown ? View.VISIBLE : View.GONE;
            badgeIconVisibility = hasBadge ? View.VISIBLE : View.GONE;
            priceTextVisibility = priceShown ? View.VISIBLE : View.GONE;
            // In the grid, a missing rating leaves the bar INVISIBLE, so it still takes up its
            // space; the other flags use GONE.
            ratingBarVisibility = ratingShown ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener objects never change, so they are attached only on a full refresh. A
            // product change (0x2) leaves them in place.
            this.addToCartButton.setOnClickListener(mAddToCartClickListener);
            this.productCard.setOnClickListener(mCardClickListener);
            this.productImage.setOnClickListener(mImageClickListener);
            this.wishlistIcon.setOnClickListener(mWishlistClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBadgeIcon.setVisibility(badgeIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productName);
            // The name is made visible on every product refresh, whatever the data holds.
            this.productName.setVisibility(View.VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
            this.priceText.setVisibility(priceTextVisibility);
            // The loader receives both the image URL and a fallback image; either may be null if
            // the product is null.
            ImageLoader.loadImageWithFallback(this.productImage, productImageUrl, productFallbackImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, productDescription);
            // The rating is passed as the int from getRating, which is 0 when there is no product.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, productRating);
            this.ratingBar.setVisibility(ratingBarVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, productBadge);
            this.badgeText.setVisibility(badgeTextVisibility);
            // The icon's drawable is replaced on every product refresh, so a changed wishlist
            // state shows after setProduct is called again.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, wishlistDrawable);
        }
    }

}
