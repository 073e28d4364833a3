/*
 * Caches the views of an order-confirmation screen: app bar, toolbar, heading, message and
 * order-id texts, and a continue button. The constructor maps the inflated tree into a 7-slot
 * array and casts each slot into a field. Views with ids go in slots 2 to 6, and the root and app
 * bar, found by tag, go in slots 0 and 1. With no bound variables, the dirty bit only records that
 * one pass is pending until executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class OrderPlacedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final View toolbar;
    /**
     * The LinearLayout root is private; callers reach it through the binding's getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.msg, 4);
        sViewsWithIds.put(R.id.continue1, 5);
        sViewsWithIds.put(R.id.placedOrderId, 6);
    }

    public OrderPlacedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.continueButton = (Button) bindings[5];
        this.headingText = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and the app bar carried binding tags, and clearing them leaves both views
        // untagged after capture.
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[4];
        this.orderIdText = (TextView) bindings[6];
        this.toolbar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the sole dirty bit 0x1 under the lock, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Every id is accepted with no effect, as this class declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Consumes the dirty flags under the lock; no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
