/*
 * Binds a product item to a card showing its image, name, price, an optional discount and a
 * wishlist toggle, and forwards four kinds of taps to a ProductHandler2. setProduct and setHandler
 * store their values and set dirty bits 2 and 1, and invalidateAll sets bit 4. executeBindings
 * reads every product field in one pass and derives the wishlist icon, price colour and discount
 * visibility through PriceUtils before writing them to the views. Listeners are attached only on a
 * full refresh, and the handler is looked up on each click, so changing the handler needs no view
 * update.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class ViewMoreItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final ImageView productImage;
    private final Button mboundView6;
    /**
     * Source ids: 1 is used on the card, 2 on the product image, 3 on the wishlist icon and 4 on
     * the button.
     */
    private final View.OnClickListener mcallback1;
    private final View.OnClickListener mcallback2;
    private final View.OnClickListener mcallback3;
    private final View.OnClickListener mcallback4;
    private lorvilia.opencart.mobikul.handlers.ProductHandler2 mHandler;
    private lorvilia.opencart.mobikul.model.ProductItem mProduct;
    private long mDirtyFlags;
    public final CardView cardView;
    public final TextView discountText;
    public final LinearLayout parentLayout;
    public final TextView priceText;
    public final RelativeLayout productLayout;
    public final TextView nameText;
    public final ImageView wishlistIcon;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        lorvilia.opencart.mobikul.model.ProductItem product;
        lorvilia.opencart.mobikul.handlers.ProductHandler2 handler;
        switch(sourceId) {
            case 1:
                handler = this.mHandler;
                product = this.mProduct;
                if(handler != null) {
                    handler.onProductClick(view, product);
                }
                break;
            case 2:
                handler = this.mHandler;
                product = this.mProduct;
                if(handler != null) {
                    handler.onProductClick(view, product);
                }
                break;
            case 3:
                handler = this.mHandler;
                product = this.mProduct;
                if(handler != null) {
                    handler.onWishlistClick(view, product);
                }
                break;
            case 4:
                handler = this.mHandler;
                product = this.mProduct;
                if(handler != null) {
                    handler.onButtonClick(view, product);
                }
        }

    }

    public void setProduct(lorvilia.opencart.mobikul.model.ProductItem product) {
        this.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setHandler(lorvilia.opencart.mobikul.handlers.ProductHandler2 handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 13 goes to setHandler and 8 to setProduct; any other id returns false and changes
        // nothing.
        if(13 == variableId) {
            this.setHandler((lorvilia.opencart.mobikul.handlers.ProductHandler2)variable);
        } else {
            if(8 != variableId) {
                handled = false;
                return handled;
            }

            this.setProduct((lorvilia.opencart.mobikul.model.ProductItem)variable);
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them, so pending handler or product bits are
            // dropped. Bit 4 alone still satisfies every mask tested in executeBindings, so no
            // update is skipped.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        lorvilia.opencart.mobikul.model.ProductItem product = this.mProduct;
        // Mask 6 covers a product change and a full refresh. When it is zero, as after setHandler
        // alone, no view is touched.
        long productDirtyFlags = dirtyFlags & 6L;
        String image = null;
        Boolean inWishlist = null;
        String name;
        String discount;
        String price;
        String imagePlaceholder;
        Drawable wishlistDrawable;
        int priceColor;
        int discountVisibility;
        if (productDirtyFlags != 0L) {
            String special;
            String formattedSpecial;
            if (product != null) {
                inWishlist = product.isInWishlist();
                imagePlaceholder = product.getImagePlaceholder();
                name = product.getName();
                image = product.getImage();
                formattedSpecial = product.getFormattedSpecial();
                price = product.getPrice();
                special = product.getSpecial();
            } else {
                // A null product gives empty text and a null image, and its nulls are still passed
                // into PriceUtils.
                special = null;
                formattedSpecial = null;
                price = null;
                imagePlaceholder = null;
                name = null;
                image = null;
            }
            // safeUnbox turns a null Boolean into false, so a product with no wishlist state shows
            // the unselected icon.
            boolean wishlisted = ViewDataBinding.safeUnbox(inWishlist);
            boolean regularPrice = lorvilia.opencart.mobikul.utils.PriceUtils.isRegularPrice(special);
            // The special price decides how the card looks: with a special, the discount text is
            // shown and the price colour changes. Without one, the discount is set to GONE and
            // takes no space.
            boolean hasSpecial = lorvilia.opencart.mobikul.utils.PriceUtils.hasSpecialPrice(special);
            discount = lorvilia.opencart.mobikul.utils.PriceUtils.getDiscountText(special, formattedSpecial, price);
            if (productDirtyFlags != 0L) {
                // The outcome of each condition is recorded in bits 8 to 1024 of the local flags
                // only; the field was already cleared and keeps none of them.
                dirtyFlags |= wishlisted ? 256L : 128L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= regularPrice ? 64L : 32L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hasSpecial ? (16L | 1024L) : (8L | 512L);
            }
            wishlistDrawable = getDrawableFromResource(this.wishlistIcon,
                    wishlisted ? R.drawable.wishlist_selected : R.drawable.wishlist_v3_unselected);
            // the regular price is greyed out when a special price is shown
            priceColor = getColorFromResource(this.priceText,
                    hasSpecial ? R.color.light_gray : R.color.v3_price_color);
            discountVisibility = hasSpecial ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach the views, because the apply step below tests the same
            // mask 6 that led here.
            name = null;
            discount = null;
            price = null;
            imagePlaceholder = null;
            wishlistDrawable = null;
            priceColor = 0;
            discountVisibility = 0;
        }
        // Listeners are attached on each full refresh; the OnClickListener objects themselves are
        // created only in the constructor.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView6.setOnClickListener(this.mcallback4);
            this.cardView.setOnClickListener(this.mcallback1);
            this.productImage.setOnClickListener(this.mcallback2);
            this.wishlistIcon.setOnClickListener(this.mcallback3);
        }
        // Same result as productDirtyFlags, since the bits added above lie outside mask 6.
        // Example: setProduct after construction gives 6, so the listeners and all fields are
        // written. A later setProduct gives 2, which rewrites the fields only.
        if ((dirtyFlags & 6L) != 0L) {
            lorvilia.opencart.mobikul.utils.ImageBindingUtils.loadProductImage(this.productImage, image, imagePlaceholder);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.priceText.setTextColor(priceColor);
            // The price text is made visible on every product update, whatever its visibility was
            // before.
            this.priceText.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.discountText, discount);
            this.discountText.setVisibility(discountVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, wishlistDrawable);
        }
    }

    public static ViewMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout and returns the binding created for it.
        return DataBindingUtil.inflate(inflater, R.layout.view_more_item_layout, root, attachToRoot, bindingComponent);
    }

    public ViewMoreItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Nine slots. Views 0 to 6 have their tags cleared below, and the two layouts at 7 and 8
        // are found by id through VIEWS_WITH_IDS.
        Object[] views = mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);
        this.productImage = (ImageView)views[1];
        this.productImage.setTag(null);
        this.cardView = (CardView)views[0];
        this.cardView.setTag(null);
        this.discountText = (TextView)views[5];
        this.discountText.setTag(null);
        this.mboundView6 = (Button)views[6];
        this.mboundView6.setTag(null);
        this.nameText = (TextView)views[3];
        this.nameText.setTag(null);
        this.parentLayout = (LinearLayout)views[8];
        this.priceText = (TextView)views[4];
        this.priceText.setTag(null);
        this.productLayout = (RelativeLayout)views[7];
        this.wishlistIcon = (ImageView)views[2];
        this.wishlistIcon.setTag(null);
        this.setRootTag(root);
        this.mcallback3 = new OnClickListener(this, 3);
        this.mcallback1 = new OnClickListener(this, 1);
        this.mcallback4 = new OnClickListener(this, 4);
        this.mcallback2 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.product_layout, 7);
        VIEWS_WITH_IDS.put(R.id.ll_parent, 8);
    }
}
