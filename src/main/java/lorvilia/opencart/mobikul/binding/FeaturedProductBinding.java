/*
 * Holds references to a featured products screen: a RecyclerView for the items and a TextView for
 * an error message. The constructor maps them from the inflated root with mapBindings and then
 * requests one binding pass. That pass only clears mDirtyFlags, since nothing here binds data to a
 * view.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class FeaturedProductBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the error text in slot 1 and the list in slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView errorText;
    public final RecyclerView featuredProductRecyclerView;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.error_tv, 1);
        sViewsWithIds.put(R.id.featured_product, 2);
    }

    public FeaturedProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 fits the root and the two mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.errorText = (TextView) bindings[1];
        this.featuredProductRecyclerView = (RecyclerView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once rootLayout holds the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags under the lock is what makes hasPendingBindings turn false after a
            // pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
