/*
 * Wraps the bottom sheet that holds the sort RecyclerView. Unlike the row bindings, inflate here
 * inflates the layout without a parent and hands the view to bind. That method builds the binding
 * only when the root carries the expected layout tag. The constructor maps two slots, the tagged
 * root container and the list found by id, and the dirty-flag overrides only report whether a
 * rebind is pending.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.busdriver.andriod.R;

public class SorterBottomSheetBinding extends ViewDataBinding 
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView sortList;
    /**
     * Root of the sheet, kept private; callers reach the list through sortList.
     */
    private final LinearLayout container;
    private long mDirtyFlags;
    
    public SorterBottomSheetBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills 2 slots: the root container at index 0 by tag, and the list at index 1 through
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, SorterBottomSheetBinding.sIncludes, SorterBottomSheetBinding.sViewsWithIds);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.sortList = (RecyclerView)bindings[1];
        this.setRootTag(root);
        // Sets the flags to 1 and asks for the first rebind.
        this.invalidateAll();
    }
    
    public static SorterBottomSheetBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static SorterBottomSheetBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must attach the
        // returned root view itself.
        return bind(layoutInflater.inflate(R.layout.sorter_botttom_sheet, null, false), dataBindingComponent);
    }
    
    /**
     * Checks the root's tag before constructing, which guards against binding a view from another
     * layout.
     */
    public static SorterBottomSheetBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/sorter_botttom_sheet_0".equals(view.getTag())) {
            return new SorterBottomSheetBinding(dataBindingComponent, view);
        }
        // Any other tag, including a null one, fails here; equals on null returns false, so the
        // message then reads null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    protected void executeBindings() {
        // Takes and clears the flags atomically; nothing else is bound.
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
        // Returns true for any id and keeps nothing, since there are no variables here.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.sort_list, 1);
    }
}
