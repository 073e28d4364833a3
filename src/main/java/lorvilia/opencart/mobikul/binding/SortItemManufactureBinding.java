/*
 * Gives typed access to the three views of the manufacturer sort row: the root container, a radio
 * button and a label. The constructor maps the inflated tree once and keeps the views in final
 * fields, while the static inflate methods build it through DataBindingUtil. No data is bound, so
 * the dirty-flag methods only track whether a queued rebind is still pending.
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

public class SortItemManufactureBinding extends ViewDataBinding 
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView label;
    public final LinearLayout container;
    public final RadioButton radioButton;
    /**
     * Pending-change bits, read and written only under this object's lock; any nonzero value means
     * a rebind is still due.
     */
    private long mDirtyFlags;
    
    public SortItemManufactureBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // All bits set for now; invalidateAll at the end of the constructor narrows this to the
        // single full-rebind bit.
        this.mDirtyFlags = -1L;
        // Fills 3 slots: the root at index 0, found by its binding tag, and the radio button and
        // label at the indexes that sViewsWithIds gives their ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, SortItemManufactureBinding.sIncludes, SortItemManufactureBinding.sViewsWithIds);
        this.label = (TextView)bindings[2];
        this.container = (LinearLayout)bindings[0];
        // Drops the binding tag that mapBindings used to find the root, since it is no longer
        // needed.
        this.container.setTag(null);
        this.radioButton = (RadioButton)bindings[1];
        this.setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings pass.
        this.invalidateAll();
    }
    
    public static SortItemManufactureBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Falls back to the default component when the caller gives none.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static SortItemManufactureBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.sort_item_layout_for_manufacture, viewGroup, attachToParent, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // Only clears the flags so that hasPendingBindings turns false; no view in this row takes
        // bound data.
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
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports any id as handled yet stores nothing, since this binding keeps no variables.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.radio_button, 1);
        SortItemManufactureBinding.sViewsWithIds.put(R.id.label, 2);
    }
}
