/*
 * Holds typed references to the views of a category-image screen so callers reach them without
 * findViewById. The constructor lets mapBindings walk the inflated tree once and fill a four-slot
 * array. Each slot is then cast into a field: the root layout, a toolbar, an ImageView and a
 * FrameLayout. A long of dirty bits, guarded by this object's lock, records whether a rebind is
 * pending, and executeBindings only clears it because no variables are bound here.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.busdriver.andriod.R;

public class CategoryImageBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    public final ImageView catImage;
    public final FrameLayout container;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final View toolbar;

    static {
        // Slot 0 is the root, so ids start at 1: a view with id cat_image goes to bindings[2] and
        // becomes catImage, and container goes to slot 3.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.cat_image, 2);
        viewIdToIndex.put(R.id.container, 3);
    }

    public CategoryImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 4 covers the root plus the three mapped ids, so the largest index in the table
        // must stay below it.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIdToIndex);
        this.catImage = (ImageView) bindings[2];
        this.container = (FrameLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view after mapping has read the tags.
        this.rootLayout.setTag(null);
        this.toolbar = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else is tracked; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the same lock their writers use, so a bit set
            // between the read and the reset cannot be lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }
}
