/*
 * Binds a CartTotal to a row of two text views, a title and a price, under a LinearLayout root.
 * Setting the item marks bit 0x1 dirty and invalidateAll marks bit 0x2; both then request a rebind
 * that runs executeBindings. executeBindings takes and clears the flags under the object's lock
 * and, if either bit is set, copies the item's title and price into the views. The static inflate
 * and bind methods build an instance only from a view tagged for the item_cart_total layout.
 */
package lorvilia.opencart.mobikul.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.busdriver.andriod.R;
import lorvilia.opencart.mobikul.model.CartTotal;

public class CartTotalBinding extends android.databinding.ViewDataBinding {

    /**
     * Both stay null: the layout has no included layouts and no id-mapped views, so mapBindings
     * fills its three slots without an id map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;

    // variables
    private CartTotal item;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CartTotalBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Slot 0 is the root and slots 1 and 2 are the title and price; their tags are cleared
        // once each view is stored.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(view);
        // Forces a first pass so the views are set even if setItem is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is folded into this full pass; 0x2
                // alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the item variable
        if (8 == variableId) {
            setItem((CartTotal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CartTotal item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 is the item bit; it is set under the same lock executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemPrice = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem that lands during this pass re-marks
            // the flags and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartTotal item = this.item;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so both views are cleared. Example: after
                // setItem the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so the new item is
                // pushed.
                if (item != null) {
                    itemPrice = item.getPrice();
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPrice);
        }
    }

    @NonNull
    public static CartTotalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartTotalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_cart_total, null, false), bindingComponent);

    }
    @NonNull
    public static CartTotalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from any other layout, putting the tag that was found into the exception
        // message.
        if (!"layout/item_cart_total_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new CartTotalBinding(bindingComponent, view);
    }
}
