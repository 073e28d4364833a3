/*
 * Binds one product card: image, name, price, discount text and a wishlist icon, plus a click
 * route from that icon to a handler. setProduct and setClickHandler store their values, set dirty
 * bits 0x2 and 0x1, and request a rebind; invalidateAll sets 0x4 for a full pass. executeBindings
 * reads the product's getters, asks ProductUtils for price checks and the discount text, and picks
 * colors, drawables and visibilities from the results. Clicks come back through
 * _internalCallbackOnClick, which reads the current handler and product at click time rather than
 * at bind time.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.alert.ImageLoader;
import lorvilia.opencart.mobikul.util.ProductUtils;

public class ProductItemBinding2 extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.container to slot 6, so the container view, which has no binding expression, is
     * still found by id during mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(R.id.container, 6);
        sViewsWithIds = sViewsWithIds1;
    }

    // views
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView productImage;

    // variables
    private lorvilia.opencart.mobikul.handlers.RecentViewedHandler mClickHandler;

    private final android.support.v7.widget.CardView mboundView0;

    private lorvilia.opencart.mobikul.model.ProductItem mProduct;
    private final android.widget.TextView nameText;
    public final android.widget.TextView price;
    public final android.widget.TextView discount;
    public final android.widget.ImageView wishlistButton;
    private long mDirtyFlags = -1L;
    /**
     * A single listener with source id 1 forwards to _internalCallbackOnClick on this binding. It
     * is created once and attached to the wishlist button only on a full rebind.
     */
    private final android.view.View.OnClickListener wishlistClickListener;

    public ProductItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the card root at 0, the bound views at 1 to 5 found by layout tags, and the
        // container at 6 found by id. That is why only the container keeps its tag.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[6];
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.price = (android.widget.TextView) bindings[3];
        this.price.setTag(null);
        this.discount = (android.widget.TextView) bindings[4];
        this.discount.setTag(null);
        this.wishlistButton = (android.widget.ImageView) bindings[5];
        this.wishlistButton.setTag(null);
        setRootTag(root);
        // listeners
        wishlistClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x4. executeBindings treats this bit as covering the product
            // views through the 0x6 mask, and as the trigger for attaching the click listener.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 routes to the click handler and id 8 to the product; both setters accept null.
        if (13 == variableId) {
            setClickHandler((lorvilia.opencart.mobikul.handlers.RecentViewedHandler) variable);
        } else  if (8 == variableId) {
            setProduct((lorvilia.opencart.mobikul.model.ProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings, so no view changes. The new handler still takes
     * effect, because the click callback reads mClickHandler when the click happens.
     */
    public void setClickHandler(lorvilia.opencart.mobikul.handlers.RecentViewedHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes the 0x6 mask and refreshes every product-driven view, but it does not
     * reattach the click listener.
     */
    public void setProduct(lorvilia.opencart.mobikul.model.ProductItem product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under the lock. A setter racing with this pass
            // therefore sets fresh bits for the next pass rather than having them wiped out.
            mDirtyFlags = 0;
        }
        java.lang.Boolean productIsWishList = null;
        java.lang.String productPrice = null;
        boolean priceValueZero = false;
        android.graphics.drawable.Drawable wishlistButtonDrawable = null;
        int priceTextColor = 0;
        boolean inWishlist = false;
        java.lang.String productDiscount = null;
        lorvilia.opencart.mobikul.model.ProductItem product = mProduct;
        java.lang.String productUrl = null;
        java.lang.String productPriceValue = null;
        java.lang.String productSpecial = null;
        java.lang.String productName = null;
        boolean priceValueExists = false;
        int discountVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With product null, every string stays null and productIsWishList stays null.
                if (product != null) {
                    // read product.isWishList
                    productIsWishList = product.isWishList();
                    // read product.name
                    productName = product.getName();
                    // read product.image
                    productUrl = product.getImage();
                    // read product.special
                    productSpecial = product.getSpecial();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.priceValue
                    productPriceValue = product.getPriceValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing product or flag shows
                // the unselected icon.
                inWishlist = android.databinding.ViewDataBinding.safeUnbox(productIsWishList);
            // read ProductUtils.isValueZero(product.priceValue)
            priceValueZero = ProductUtils.isValueZero(productPriceValue);
            // read ProductUtils.isPriceValueExist(product.priceValue)
            priceValueExists = ProductUtils.isPriceValueExist(productPriceValue);
            // read ProductUtils.getDiscount(product.priceValue, product.special, product.price)
            productDiscount = ProductUtils.getDiscount(productPriceValue, productSpecial, productPrice);
        if((dirtyFlags & 0x6L) != 0) {
            if(inWishlist) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(priceValueZero) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(priceValueExists) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }
        }

                // Worked case: isWishList returning true loads wishlist_selected, while false or
                // null gives wishlist_v3_unselected.
                if (inWishlist) {
                    // read @drawable/wishlist_selected
                    wishlistButtonDrawable = getDrawableFromResource(wishlistButton, R.drawable.wishlist_selected);
                }
                else {
                    // read @drawable/wishlist_v3_unselected
                    wishlistButtonDrawable = getDrawableFromResource(wishlistButton, R.drawable.wishlist_v3_unselected);
                }

                // One check drives two outputs. When isPriceValueExist is true the price turns
                // light_gray and the discount is VISIBLE; otherwise the price uses v3_price_color
                // and the discount is GONE.
                if (priceValueExists) {
                    // read @color/light_gray
                    priceTextColor = getColorFromResource(price, R.color.light_gray);
                }
                else {
                    // read @color/v3_price_color
                    priceTextColor = getColorFromResource(price, R.color.v3_price_color);
                }
        // read ProductUtils.isPriceValueExist(product.priceValue) ? View.VISIBLE : View.GONE
        discountVisibility = ((priceValueExists) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs on a product change or a full rebind. A change to the click handler alone (0x1)
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            // The product image is loaded into productImage, and the third argument is null.
            ImageLoader.loadImage(this.productImage, productUrl, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, productPrice);
            this.price.setTextColor(priceTextColor);
            // A zero price value hides the price; the discount's visibility depends on the price
            // value too.
            this.price.setVisibility(priceValueZero ? View.GONE : View.VISIBLE);

            // The discount text comes from ProductUtils.getDiscount, called with priceValue,
            // special and price in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discount, productDiscount);
            this.discount.setVisibility(discountVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wishlistButton, wishlistButtonDrawable);
        }
        // Only a full rebind attaches the listener. The listener object never changes, so later
        // passes do not need to set it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.wishlistButton.setOnClickListener(wishlistClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        lorvilia.opencart.mobikul.handlers.RecentViewedHandler clickHandler = mClickHandler;
        lorvilia.opencart.mobikul.model.ProductItem product = mProduct;

        // With no handler set, the click is dropped. The product is passed along even when it is
        // null.
        if (clickHandler != null) {
            clickHandler.onWishlistClick(callbackArg_0, product);
        }
    }
}
