/*
 * Binds the order list screen layout to typed view fields through six slots and holds a Category
 * passed in as variable 8. setViewModel only stores the value, and executeBindings only takes and
 * clears mDirtyFlags, so the model changes no view here. hasPendingBindings is true only between
 * invalidateAll and the next pass.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.common.Category;

public class MyOrderBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. Slots 2 to 5 come from the id map, while slot 0 is the root and slot 1 the
        // content layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.error_tv, 3);
        sViewsWithIds.put(R.id.myorder_recylcerview, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public final TextView errorText;
    public final ProgressBar progressBar;
    public final View toolbar;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    public final RecyclerView orderList;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;
    private Category mViewModel;

    public MyOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.errorText = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and the content layout lose their tag; the remaining views are found by id
        // through sViewsWithIds.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.orderList = (RecyclerView) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        this.toolbar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 8, cast to Category, so a value of another type throws ClassCastException.
     * Any other id returns false and is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without a dirty bit or a rebind request.
     */
    public void setViewModel(@Nullable Category ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the pending flags under the lock; no view depends on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
