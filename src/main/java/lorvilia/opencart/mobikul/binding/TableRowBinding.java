/*
 * Gives typed access to a two-column table row: a root container with a heading and a value text
 * view. inflate inflates the layout without a parent and passes it to bind, which constructs the
 * binding only when the root carries this layout's tag. The constructor maps three slots, and no
 * data is bound, so the dirty flags only report whether the queued rebind has run.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class TableRowBinding extends ViewDataBinding 
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView heading;
    public final TextView value;
    /**
     * Row root, kept private; only the two text views are exposed.
     */
    private final LinearLayout container;
    /**
     * Pending-change bits guarded by this object's lock.
     */
    private long mDirtyFlags;
    
    public TableRowBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills 3 slots: the container at 0 by tag, then the heading at 1 and the value at 2 by
        // the ids in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, TableRowBinding.sIncludes, TableRowBinding.sViewsWithIds);
        this.heading = (TextView)bindings[1];
        this.container = (LinearLayout)bindings[0];
        // Drops the root's binding tag once it has been found.
        this.container.setTag(null);
        this.value = (TextView)bindings[2];
        this.setRootTag(root);
        // Sets the flags to 1 and queues the first rebind.
        this.invalidateAll();
    }
    
    public static TableRowBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static TableRowBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflated with a null parent and not attached, so the caller must add the row to a parent
        // itself.
        return bind(layoutInflater.inflate(R.layout.table_row, null, false), dataBindingComponent);
    }
    
    /**
     * Requires the root tag of this layout before constructing the binding.
     */
    public static TableRowBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/table_row_0".equals(view.getTag())) {
            return new TableRowBinding(dataBindingComponent, view);
        }
        // Fails for any other tag, and for a missing one, which prints as null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    protected void executeBindings() {
        // Only takes and clears the flags; neither text view is bound to data here.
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
        // Accepts every id while keeping nothing, as this row has no variables.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.heading, 1);
        TableRowBinding.sViewsWithIds.put(R.id.value, 2);
    }
}
