/*
 * Shows one product card built from a Product: an image with a placeholder, the name, the price, a
 * discount price and a badge. Taps on the card, the compare icon and the cart button go to a
 * ProductHandler. setProduct and setHandler set dirty bits 2 and 1 and request a rebind, and
 * invalidateAll sets bit 4. executeBindings reads the product only when bit 2 or 4 is set, works
 * out the visibilities and the price color from whether the discount is valid, and attaches the
 * three listeners only on bit 4. The click callbacks read handler and product at tap time and pick
 * the handler method by the listener's source id.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.button.MaterialButton;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.alert.ImageLoader;
import lorvilia.opencart.mobikul.alert.Validation;
import lorvilia.opencart.mobikul.handlers.ProductHandler;
import lorvilia.opencart.mobikul.model.Product;

public class SimilarProductsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Lookups by resource id fill slots 8 to 22 and tagged views fill slots 1 to 7. With the root
     * in slot 0, the array needs 23 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative, 8);
        sViewsWithIds.put(R.id.productImageLayout, 9);
        sViewsWithIds.put(R.id.outOfStock, 10);
        sViewsWithIds.put(R.id.sale, 11);
        sViewsWithIds.put(R.id.trans, 12);
        sViewsWithIds.put(R.id.relativeLayout, 13);
        sViewsWithIds.put(R.id.tv_add_to_cart, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.textView6, 16);
        sViewsWithIds.put(R.id.productInfoLayout, 17);
        sViewsWithIds.put(R.id.productInfoLayoutInner, 18);
        sViewsWithIds.put(R.id.shortDescription, 19);
        sViewsWithIds.put(R.id.sellerStringTV, 20);
        sViewsWithIds.put(R.id.ratingBar, 21);
        sViewsWithIds.put(R.id.model, 22);
    }

    public final MaterialButton cartButton;
    private final View.OnClickListener addToCartListener;
    public final MaterialCardView cardView;
    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener compareListener;
    public final RelativeLayout contentLayout;
    public final TextView discountText;
    public final LinearLayout infoLayout;
    private final ImageView badgeImage;
    public final ImageView compareButton;
    private long dirtyFlags = -1;
    private ProductHandler handler;
    public final TextView labelText;
    public final TextView modelText;
    public final TextView nameText;
    public final TextView outOfStockText;
    private Product product;
    public final ImageView productImage;
    public final RelativeLayout productImageLayout;
    public final LinearLayout productInfoLayout;
    public final LinearLayout productInfoLayoutInner;
    public final TextView priceText;
    public final RatingBar ratingBar;
    public final RelativeLayout relativeContainer;
    public final TextView saleText;
    public final TextView sellerText;
    public final TextView shortDescriptionText;
    public final RelativeLayout transLayout;
    public final TextView addToCartText;

    public SimilarProductsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds);
        // Views found by tag (slots 0 to 7) get their tags cleared, while views found by id keep
        // theirs.
        this.cartButton = (MaterialButton) bindings[7];
        this.cartButton.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.infoLayout = (LinearLayout) bindings[15];
        this.badgeImage = (ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.modelText = (TextView) bindings[22];
        this.outOfStockText = (TextView) bindings[10];
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.productImageLayout = (RelativeLayout) bindings[9];
        this.productInfoLayout = (LinearLayout) bindings[17];
        this.productInfoLayoutInner = (LinearLayout) bindings[18];
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.ratingBar = (RatingBar) bindings[21];
        this.relativeContainer = (RelativeLayout) bindings[8];
        this.contentLayout = (RelativeLayout) bindings[13];
        this.saleText = (TextView) bindings[11];
        this.sellerText = (TextView) bindings[20];
        this.shortDescriptionText = (TextView) bindings[19];
        this.discountText = (TextView) bindings[4];
        this.discountText.setTag(null);
        this.labelText = (TextView) bindings[16];
        this.transLayout = (RelativeLayout) bindings[12];
        this.addToCartText = (TextView) bindings[14];
        this.compareButton = (ImageView) bindings[6];
        this.compareButton.setTag(null);
        setRootTag(root);
        // listeners
        this.addToCartListener = new OnClickListener(this, 3);
        this.cardClickListener = new OnClickListener(this, 1);
        this.compareListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static SimilarProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SimilarProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the similar_products layout through DataBindingUtil, which builds this binding
        // for it. attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<SimilarProductsBinding>inflate(inflater, R.layout.similar_products, root, attachToRoot, bindingComponent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ProductHandler handler;
        Product product;
        // Each case reads the fields again at tap time, so the latest handler and product are
        // used. A tap with no handler set does nothing, and an unknown source id matches no case.
        switch (sourceId) {
            case 1:
                handler = this.handler;
                product = this.product;
                if (handler != null)
                    handler.onProductClick(callbackArg_0, product);
                break;
            case 2:
                handler = this.handler;
                product = this.product;
                if (handler != null)
                    handler.onCompareClick(callbackArg_0, product);
                break;
            case 3:
                handler = this.handler;
                product = this.product;
                if (handler != null)
                    handler.onAddToCartClick(callbackArg_0, product);
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String productDiscount = null;
        String productImageUrl = null;
        String productImagePlaceholder = null;
        String productName = null;
        String productPrice = null;
        String productDiscountPrice = null;
        Boolean productShowBadge = null;
        int badgeVisibility = 0;
        int priceTextColor = 0;
        int discountTextVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Product product = this.product;
        // Mask 6 means the product changed (bit 2) or everything was invalidated (bit 4). A
        // handler change alone leaves mask 1 and skips every view update below.
        if ((dirtyFlags & 6) != 0) {
            // With a null product every string stays null and the badge flag stays null.
            if (product != null) {
                productDiscount = product.getDiscount();
                productPrice = product.getPrice();
                productImagePlaceholder = product.getImagePlaceholder();
                productShowBadge = product.getShowBadge();
                productDiscountPrice = product.getDiscountPrice();
                productName = product.getName();
                productImageUrl = product.getImage();
            }
            // onSale is decided by the discount field, but the text shown in discountText is the
            // separate discount price.
            final boolean onSale = Validation.isValid(productDiscount);
            // safeUnbox turns a null Boolean into false, so a product without the flag hides the
            // badge.
            final boolean showBadge = safeUnbox(productShowBadge);
            if ((dirtyFlags & 6) != 0) {
                if (onSale)
                    dirtyFlags |= 0x10L | 0x100L | 0x400L;
                else
                    dirtyFlags |= 0x8L | 0x80L | 0x200L;
            }
            if ((dirtyFlags & 6) != 0) {
                if (showBadge)
                    dirtyFlags |= 64;
                else
                    dirtyFlags |= 32;
            }
            // For example, a true flag gives VISIBLE, while a false or missing flag gives GONE,
            // which also takes the badge out of the layout.
            badgeVisibility = showBadge ? View.VISIBLE : View.GONE;
            discountTextVisibility = onSale ? View.VISIBLE : View.GONE;
            // For example, a valid discount grays the regular price and shows the discount price.
            // Otherwise the price uses the price color and the discount text is GONE. The color is
            // looked up through priceText.
            priceTextColor = getColorFromResource(this.priceText, onSale ? R.color.light_gray :
                    R.color.v3_price_color);
        }
        // Listeners are set only on a full invalidate, which the constructor triggers, so later
        // setProduct calls do not set them again.
        if ((dirtyFlags & 4) != 0) {
            this.cartButton.setOnClickListener(this.addToCartListener);
            this.cardView.setOnClickListener(this.cardClickListener);
            this.compareButton.setOnClickListener(this.compareListener);
        }
        if ((dirtyFlags & 6) != 0) {
            this.badgeImage.setVisibility(badgeVisibility);
            // The placeholder comes from the product and is passed along with the URL. Both are
            // null when no product is set.
            ImageLoader.loadImage(this.productImage, productImageUrl, productImagePlaceholder);
            TextViewBindingAdapter.setText(this.nameText, productName);
            TextViewBindingAdapter.setText(this.priceText, productPrice);
            this.priceText.setTextColor(priceTextColor);
            // priceText is made visible on every product pass, whatever onSale is.
            this.priceText.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.discountText, productDiscountPrice);
            this.discountText.setVisibility(discountTextVisibility);
        }
    }

    public void setHandler(ProductHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            // The new product only reaches the views once the requested rebind runs
            // executeBindings.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 8 go to setHandler and setProduct, and other ids return false. A value of the
        // wrong type for a matched id throws a ClassCastException.
        switch (variableId) {
            case 13:
                setHandler((ProductHandler) variable);
                return true;
            case 8:
                setProduct((Product) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
