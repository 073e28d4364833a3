/*
 * Holds typed references to the views of a returns screen: an app bar and toolbar, a heading, a
 * list of returns and two progress bars. The constructor fills a 9-slot array through mapBindings.
 * Ids in sViewsWithIds claim slots 2 to 8, and the root and app bar fill slots 0 and 1 from their
 * binding tags. Nothing is bound to data, so the dirty flag only records one pending pass, which
 * executeBindings clears.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class MyReturnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout returnContainer;
    @NonNull
    public final RelativeLayout returnListContainer;
    @NonNull
    public final ListView returnList;
    @NonNull
    public final ProgressBar requestProgressBar;
    @NonNull
    public final TextView heading;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final View toolbar;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.myReturnContainer, 3);
        sViewsWithIds.put(R.id.myReturnheading, 4);
        sViewsWithIds.put(R.id.myReturnContainerList, 5);
        sViewsWithIds.put(R.id.myReturnRequestBar, 6);
        sViewsWithIds.put(R.id.myReturnList, 7);
        sViewsWithIds.put(R.id.myprogress, 8);
    }

    public MyReturnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 9 covers slots 0 to 8. A new view mapped by id needs a new slot here and an
        // entry in the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and the app bar were found by tag, so their tags are cleared after capture.
        this.rootLayout.setTag(null);
        this.returnContainer = (RelativeLayout) bindings[3];
        this.returnListContainer = (RelativeLayout) bindings[5];
        this.returnList = (ListView) bindings[7];
        this.requestProgressBar = (ProgressBar) bindings[6];
        this.heading = (TextView) bindings[4];
        this.progress = (ProgressBar) bindings[8];
        this.toolbar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only dirty bit. Setting it under the lock and requesting a rebind schedules a
     * pass that just clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Swaps the flags to zero under the lock; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
