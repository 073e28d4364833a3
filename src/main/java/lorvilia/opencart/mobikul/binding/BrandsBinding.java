/*
 * Holds the views of a brands screen, which are a root container, an inner layout, a toolbar and a
 * recycler view, and has no bound variables. The constructor takes each view from the array filled
 * by mapBindings and then calls invalidateAll. executeBindings only clears the dirty mask, so a
 * pending pass finishes without touching any view.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.busdriver.andriod.R;

public class BrandsBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view resource ids to their slot in the bindings array. Slots 0 and 1 are filled from
     * tagged views instead, which is why mapBindings is asked for 4 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.brands_recyclerview, 3);
    }

    private final RelativeLayout container;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. The
     * constructor's invalidateAll then narrows the mask to 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout innerLayout;
    public final RecyclerView recyclerView;
    public final View toolbar;

    public BrandsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below must match these slot numbers: 0 is the container, 1 the inner layout, 2
        // the toolbar and 3 the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[3];
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.toolbar = (View) bindings[2];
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
        // Reports any variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
