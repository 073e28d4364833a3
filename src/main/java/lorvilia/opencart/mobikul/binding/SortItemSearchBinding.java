/*
 * Gives typed access to the root container, radio button and label of the search sort row. The
 * constructor maps the inflated tree into three slots and keeps the views in final fields, while
 * the static inflate methods create the binding through DataBindingUtil. Nothing is bound to data,
 * so the remaining overrides only keep the dirty flags that report a pending rebind.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class SortItemSearchBinding extends ViewDataBinding 
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView label;
    public final LinearLayout container;
    public final RadioButton radioButton;
    /**
     * Pending-change bits guarded by this object's lock; nonzero means executeBindings has not yet
     * run since the last invalidation.
     */
    private long mDirtyFlags;
    
    public SortItemSearchBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, and invalidateAll below replaces that with 1.
        this.mDirtyFlags = -1L;
        // Slot 0 is the tagged root, while slots 1 and 2 come from the ids registered in the
        // static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, SortItemSearchBinding.sIncludes, SortItemSearchBinding.sViewsWithIds);
        this.label = (TextView)bindings[2];
        this.container = (LinearLayout)bindings[0];
        // Removes the binding tag from the root now that mapBindings has located it.
        this.container.setTag(null);
        this.radioButton = (RadioButton)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static SortItemSearchBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Delegates with the default DataBindingComponent.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static SortItemSearchBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil picks this binding class from the layout and calls the constructor
        // above.
        return DataBindingUtil.inflate(layoutInflater, R.layout.sort_item_layout_for_search, viewGroup, attachToParent, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock; with no bound values, resetting is all this
        // has to do.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never calls for a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts every id without storing anything, as this binding has no variables.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.radio_button, 1);
        SortItemSearchBinding.sViewsWithIds.put(R.id.label, 2);
    }
}
