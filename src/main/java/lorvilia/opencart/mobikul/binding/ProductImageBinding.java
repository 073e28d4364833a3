/*
 * Binds the views of a product-image screen: an app bar with toolbar, an ExtendedViewPager for the
 * large images, and a horizontal scroll view that wraps a row of small image buttons. The
 * constructor maps the inflated tree once into six slots and casts each slot into a field. No
 * variables are bound; the dirty flag records only that a rebind is pending, and executeBindings
 * clears it.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.ExtendedViewPager;

public class ProductImageBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    public final AppBarLayout appBarLayout;
    public final HorizontalScrollView smallImageBtnHsv;
    public final LinearLayout smallImageBtnLayout;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final View toolbar;
    public final ExtendedViewPager viewPager;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slots 0 and 1 are the root and the app bar, so ids start at 2; view_pager maps to 3 and
        // becomes viewPager.
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.view_pager, 3);
        // The scroll view at 4 holds the layout at 5, so smallImageBtnLayout is the container that
        // receives the small image buttons.
        viewIdToIndex.put(R.id.smallImageBtnHSV, 4);
        viewIdToIndex.put(R.id.smallImageBtnlayout, 5);
    }

    public ProductImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots cover indexes 0 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdToIndex);
        this.appBarLayout = (AppBarLayout) bindings[1];
        // The app bar has no id entry, so it is taken from its tag at slot 1, and the tag is
        // cleared afterwards.
        this.appBarLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smallImageBtnHsv = (HorizontalScrollView) bindings[4];
        this.smallImageBtnLayout = (LinearLayout) bindings[5];
        this.toolbar = (View) bindings[2];
        // The view_pager view must be an ExtendedViewPager in the layout, or this cast throws.
        this.viewPager = (ExtendedViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending bit and schedules executeBindings through requestRebind.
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

    /**
     * Any variable id is reported as handled, and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The flags are read and reset under the lock, and no view is changed from the copy.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }
}
