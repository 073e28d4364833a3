/*
 * Wraps the product detail screen layout. Its constructor locates eleven views, including the app
 * bar, toolbar, price texts, quantity input, add-to-cart controls and a progress bar, and exposes
 * most of them as public fields. No data is bound: executeBindings only clears the dirty mask, so
 * callers update these views themselves.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class ViewProductBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine view ids to binding indices 2 through 10. Indices 0 (root) and 1 (app bar) are
     * found without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout addToCartLayout;
    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView priceMarker;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final EditText quantityInput;
    @NonNull
    public final TextView specialPrice;
    @NonNull
    public final View toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final RelativeLayout rootLayout;
    // holds flag which indicates what values are updated in Binding class
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.price_LL, 3);
        sViewsWithIds.put(R.id.price_marker, 4);
        sViewsWithIds.put(R.id.special_product_price, 5);
        sViewsWithIds.put(R.id.product_price, 6);
        sViewsWithIds.put(R.id.add_to_cart_LL, 7);
        sViewsWithIds.put(R.id.product_qty, 8);
        sViewsWithIds.put(R.id.addTocartButton, 9);
        sViewsWithIds.put(R.id.view_product_progress_bar, 10);
    }

    /**
     * Views found through the id table keep their tags. Only the root and the app bar, found
     * otherwise, have their tags cleared. The toolbar is kept as a plain View, so its type is not
     * checked here.
     */
    public ViewProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addToCartLayout = (LinearLayout) bindings[7];
        this.addToCartButton = (Button) bindings[9];
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLayout = (LinearLayout) bindings[3];
        this.priceMarker = (TextView) bindings[4];
        this.productPrice = (TextView) bindings[6];
        this.quantityInput = (EditText) bindings[8];
        this.specialPrice = (TextView) bindings[5];
        this.toolbar = (View) bindings[2];
        this.progressBar = (ProgressBar) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the mask; after it, hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
            // Replaces the initial -1 with 0x1, so the binding reports pending work until the
            // first pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
        return true;
    }

}
