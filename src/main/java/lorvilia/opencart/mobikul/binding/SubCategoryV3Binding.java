/*
 * Binds a sub-category screen whose RelativeLayout root holds a single RecyclerView. It also
 * offers static inflate methods that inflate the activity_sub_category_v3_theme layout through
 * DataBindingUtil and return the binding. The constructor maps the tree into two slots, the root
 * and the recycler, and casts them into fields. No variables are bound, so the dirty flag only
 * marks a pending rebind, and executeBindings clears it.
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
import android.widget.RelativeLayout;

import com.busdriver.andriod.R;

public class SubCategoryV3Binding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 0 is the root, so the subcategory_v3_recylcer id takes index 1 and becomes
        // subCategoryRecycler.
        viewIdToIndex.put(R.id.subcategory_v3_recylcer, 1);
    }

    public final RecyclerView subCategoryRecycler;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    public SubCategoryV3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots cover the root at 0 and the recycler at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdToIndex);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The view with the subcategory_v3_recylcer id must be a RecyclerView, or this cast
        // throws.
        this.subCategoryRecycler = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the one tracked bit and schedules executeBindings through requestRebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True while any dirty bit is set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports any variable id as handled and keeps nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so there is nothing to react to.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, and no view is updated from the copy.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }

    /**
     * Uses the default DataBindingComponent, so callers that have no custom component can use this
     * shorter form.
     */
    public static SubCategoryV3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of DataBindingUtil.inflate is typed to this class, so whatever binding the
     * library creates for activity_sub_category_v3_theme must be a SubCategoryV3Binding, or a
     * ClassCastException is thrown. If attachToRoot is true, the inflated view is added to root.
     */
    public static SubCategoryV3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sub_category_v3_theme, root, attachToRoot, bindingComponent);
    }
}
