/*
 * Binds one product card. It loads the product image, shows the name and the price, shows a
 * special price and a discount icon only when the item calls for them, and picks a wishlist
 * drawable from the item's wishlist flag. Six click listeners, each built with its own source id,
 * funnel into one callback that switches on that id to call the matching handler method with the
 * current item. Setters set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and updates only what they call for.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.ProductViewModel;
import lorvilia.opencart.mobikul.alert.ImageLoader;
import lorvilia.opencart.mobikul.alert.Validation;
import lorvilia.opencart.mobikul.handlers.HomeClickHandler;
import lorvilia.opencart.mobikul.model.ProductItem;

public class ProductItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the product layout id to index 10 and the main layout id to index 11 for mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final LinearLayout sharingLayout;
    @NonNull
    public final CardView productCard;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RelativeLayout productLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView specialPriceText;
    @NonNull
    public final ImageView wishlistIcon;
    /**
     * Source ids: card 1, sharing 2, image 3, wishlist icon 4, wishlist image 5, cart 6. The
     * switch in _internalCallbackOnClick relies on these numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener wishlistClickListener;
    @Nullable
    private final android.view.View.OnClickListener cartClickListener;
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;
    @Nullable
    private final android.view.View.OnClickListener wishlistIconClickListener;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    @Nullable
    private final android.view.View.OnClickListener sharingClickListener;
    @NonNull
    private final ImageView discountIcon;
    @NonNull
    private final ImageView wishlistImage;
    @NonNull
    private final Button cartButton;
    /**
     * Only stored by setViewModel; executeBindings does not read it.
     */
    @Nullable
    private ProductViewModel viewModel;
    @Nullable
    private HomeClickHandler handler;
    @Nullable
    private ProductItem item;
    // holds flag which indicates what values are updated in Binding class
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.product_layout, 10);
        sViewsWithIds.put(R.id.ll_main, 11);
    }

    /**
     * mapBindings returns twelve views. Indices 0 to 9 are the card, sharing layout, image,
     * wishlist icon, discount icon, title, price, special price, wishlist image and cart button,
     * and their tags are cleared. Indices 10 and 11, found through the id table, keep their tags.
     * The six listeners are created before invalidateAll, because the first pass attaches them.
     */
    public ProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mainLayout = (LinearLayout) bindings[11];
        this.sharingLayout = (LinearLayout) bindings[1];
        this.sharingLayout.setTag(null);
        this.discountIcon = (ImageView) bindings[4];
        this.discountIcon.setTag(null);
        this.wishlistImage = (ImageView) bindings[8];
        this.wishlistImage.setTag(null);
        this.cartButton = (Button) bindings[9];
        this.cartButton.setTag(null);
        this.productCard = (CardView) bindings[0];
        this.productCard.setTag(null);
        this.productImage = (ImageView) bindings[2];
        this.productImage.setTag(null);
        this.productLayout = (RelativeLayout) bindings[10];
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.specialPriceText = (TextView) bindings[7];
        this.specialPriceText.setTag(null);
        this.wishlistIcon = (ImageView) bindings[3];
        this.wishlistIcon.setTag(null);
        setRootTag(root);
        // listeners
        wishlistClickListener = new OnClickListener(this, 5);
        cartClickListener = new OnClickListener(this, 6);
        imageClickListener = new OnClickListener(this, 3);
        wishlistIconClickListener = new OnClickListener(this, 4);
        cardClickListener = new OnClickListener(this, 1);
        sharingClickListener = new OnClickListener(this, 2);
        // Replaces the initial -1 with 0x8 so the first pass attaches every listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        HomeClickHandler handler = this.handler;
        // item
        ProductItem item = this.item;


        // The card and the image both open the product, and the wishlist icon and wishlist image
        // both call onClickWishlist. Sharing calls viewMore without the item. An unknown source
        // id, or a null handler, does nothing.
        switch (sourceId) {
            case 1: {
                if (handler != null) {
                    handler.onClickProduct(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.viewMore(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    handler.onClickProduct(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.onClickWishlist(callbackArg_0, item);
                }
                break;
            }
            case 5: {
                if (handler != null) {
                    handler.onClickWishlist(callbackArg_0, item);
                }
                break;
            }
            case 6: {
                if (handler != null) {
                    handler.onClickAddToCart(callbackArg_0, item);
                }
                break;
            }
        }
    }

    /**
     * Returns the handler last passed to setHandler, possibly null.
     */
    public HomeClickHandler getHandler() {
        return handler;
    }

    /**
     * Sets bit 0x4 and notifies id 8, the id setVariable maps here; every item-derived view is
     * refreshed on the next pass.
     */
    public void setItem(@Nullable ProductItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which no branch of executeBindings tests: the handler is read only when a
     * click arrives.
     */
    public void setHandler(@Nullable HomeClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so this call
     * alone changes no view.
     */
    public void setViewModel(@Nullable ProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so bits set during the pass stay for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imagePlaceholder = null;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable wishlistImageDrawable = null;
        java.lang.String discount = null;
        java.lang.String itemImage = null;
        android.graphics.drawable.Drawable wishlistIconDrawable = null;
        int priceTextColor = 0;
        int discountIconVisibility = 0;
        int specialPriceVisibility = 0;
        ProductItem item = this.item;
        java.lang.Boolean isAddedToWishlist = null;
        java.lang.Boolean hasDiscount = null;
        java.lang.String itemPrice = null;
        String specialPriceString = null;
        boolean specialPriceNotFalse = false;
        boolean booleanIsAddedToWishlist = false;
        java.lang.String specialPrice = null;
        boolean specialPricePositive = false;
        boolean booleanHasDiscount = false;

        // Mask 0xc is item (0x4) or invalidateAll (0x8). After a setItem alone (0x4), all texts,
        // images and visibilities are refreshed but the listeners are not reattached.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null item every field stays null, and safeUnbox turns the two null Booleans
            // into false: the discount icon is hidden and the not-in-wishlist drawable is used.
            if (item != null) {
                // read item.addedToWishlist
                isAddedToWishlist = item.getAddedToWishlist();
                // read item.imagePlaceholder
                imagePlaceholder = item.getImagePlaceholder();
                // read item.name
                itemName = item.getName();
                // read item.image
                itemImage = item.getImage();
                // read item.hasDiscount
                hasDiscount = item.getHasDiscount();
                // read item.discount
                discount = item.getDiscount();
                // read item.price
                itemPrice = item.getPrice();
                // read item.specialPrice
                specialPrice = item.getSpecialPrice();
            }
            // read ViewDataBinding.safeUnbox(item.addedToWishlist)
            booleanIsAddedToWishlist = ViewDataBinding.safeUnbox(isAddedToWishlist);
            // read ViewDataBinding.safeUnbox(item.hasDiscount)
            booleanHasDiscount = ViewDataBinding.safeUnbox(hasDiscount);
            // read Validation.isNotFalseString(item.specialPrice)
            specialPriceNotFalse = Validation.isNotFalseString(specialPrice);
            // read Validation.isPositiveNumber(item.specialPrice)
            specialPricePositive = Validation.isPositiveNumber(specialPrice);
            // read Validation.ValueIfPositive(item.specialPrice, item.discount, item.price)
            specialPriceString = Validation.ValueIfPositive(specialPrice, discount, itemPrice);


            if ((dirtyFlags & 0xcL) != 0) {
                if (booleanIsAddedToWishlist) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (booleanHasDiscount) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (specialPriceNotFalse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (specialPricePositive) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                }
            }


            // read item.addedToWishlist ? @drawable/wishlist_selected : @drawable/wishlishv3_product_page
            wishlistImageDrawable = booleanIsAddedToWishlist ? getDrawableFromResource(this.wishlistImage, R.drawable.wishlist_selected) : getDrawableFromResource(this.wishlistImage, R.drawable.wishlishv3_product_page);
            // read item.addedToWishlist ? @drawable/wishlist_selected : @drawable/wishlishv3_product_page
            wishlistIconDrawable = booleanIsAddedToWishlist ? getDrawableFromResource(this.wishlistIcon, R.drawable.wishlist_selected) : getDrawableFromResource(this.wishlistIcon, R.drawable.wishlishv3_product_page);
            // read item.hasDiscount ? View.VISIBLE : View.GONE
            discountIconVisibility = booleanHasDiscount ? View.VISIBLE : View.GONE;
            // read Validation.isPositiveNumber(item.specialPrice) ? @color/light_gray : @color/v3_price_color
            priceTextColor = specialPricePositive ? getColorFromResource(priceText, R.color.light_gray) : getColorFromResource(priceText, R.color.v3_price_color);
            // read Validation.isPositiveNumber(item.specialPrice) ? View.VISIBLE : View.GONE
            specialPriceVisibility = specialPricePositive ? View.VISIBLE : View.GONE;
        }
        // Only invalidateAll sets 0x8, so the six listeners are attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sharingLayout.setOnClickListener(sharingClickListener);
            this.wishlistImage.setOnClickListener(wishlistClickListener);
            this.cartButton.setOnClickListener(cartClickListener);
            this.productCard.setOnClickListener(cardClickListener);
            this.productImage.setOnClickListener(imageClickListener);
            this.wishlistIcon.setOnClickListener(wishlistIconClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.discountIcon.setVisibility(discountIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.wishlistImage, wishlistImageDrawable);
            ImageLoader.loadImage(this.productImage, itemImage, imagePlaceholder);
            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.priceText, itemPrice);
            this.priceText.setTextColor(priceTextColor);
            // The regular price stays visible whatever the special price is; only its colour
            // changes.
            this.priceText.setVisibility(View.VISIBLE);
            // Shows the result of ValueIfPositive on special price, discount and price, not the
            // raw special price.
            TextViewBindingAdapter.setText(this.specialPriceText, specialPriceString);
            this.specialPriceText.setVisibility(specialPriceVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, wishlistIconDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 23 goes to setViewModel, 13 to setHandler and 8 to setItem. Other ids return false. A
        // wrong-typed value throws ClassCastException.
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((ProductViewModel) variable);
        } else if (13 == variableId) {
            setHandler((HomeClickHandler) variable);
        } else if (8 == variableId) {
            setItem((ProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
