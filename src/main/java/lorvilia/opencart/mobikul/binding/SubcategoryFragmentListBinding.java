/*
 * Exposes the RecyclerView that forms the whole subcategory list fragment layout. The constructor
 * maps a single slot, the tagged root list, and the inflate methods create the binding through
 * DataBindingUtil. No data is bound, so the dirty-flag overrides only report whether the rebind
 * queued at construction has run.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.busdriver.andriod.R;

public class SubcategoryFragmentListBinding extends ViewDataBinding 
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The list is the layout's root, so it doubles as the binding's root view.
     */
    public final RecyclerView list;
    /**
     * Pending-change bits guarded by this object's lock; nonzero means a rebind is still due.
     */
    private long mDirtyFlags;
    
    public SubcategoryFragmentListBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Only 1 slot is needed, and the root list lands at index 0 through its tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, SubcategoryFragmentListBinding.sIncludes, SubcategoryFragmentListBinding.sViewsWithIds);
        this.list = (RecyclerView)bindings[0];
        // Clears the binding tag that located the list.
        this.list.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind.
        this.invalidateAll();
    }
    
    public static SubcategoryFragmentListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Uses the default component when none is supplied.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static SubcategoryFragmentListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.subcategory_fragment_list, viewGroup, attachToParent, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // Resets the flags under the lock; there are no bound values to apply.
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
        // Nothing observable is tracked, so this always reports no change.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id while storing nothing, as this binding has no variables.
        return true;
    }
    
    static {
        sIncludes = null;
        // No view needs an id lookup, because the list is found by its tag.
        sViewsWithIds = null;
    }
}
