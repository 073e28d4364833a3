/*
 * Holds a filter row's name text, drop-down icon and root linear layout, and has no bound
 * variables. Constructing it captures the views, and invalidateAll marks one pending pass, which
 * executeBindings completes by clearing the mask.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class FilterItemBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * The name and the drop-down icon are found by resource id in slots 1 and 2. The root in slot
     * 0 is found by its tag, which gives an array of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filter_name, 1);
        sViewsWithIds.put(R.id.filter_drop_down, 2);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1;
    public final ImageView filterDropDown;
    public final TextView filterName;
    private final LinearLayout rootLayout;

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.filterDropDown = (ImageView) bindings[2];
        this.filterName = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has its tag cleared, because only the root was found by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
