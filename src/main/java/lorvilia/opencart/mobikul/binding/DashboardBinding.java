/*
 * Wraps a dashboard layout whose root is a CoordinatorLayout and exposes its app bar, collapsing
 * toolbar, toolbar, title, tab strip and pager as typed fields. The constructor looks up every
 * view once through mapBindings and then forces a first binding pass. No variables or observable
 * fields are bound, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class DashboardBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is left for the root, so
     * the highest slot, 6, gives the array size of 7 used in the constructor.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    static {
        SPARSE_VIEW_IDS.put(R.id.appbar, 1);
        SPARSE_VIEW_IDS.put(R.id.collapsing_toolbar, 2);
        SPARSE_VIEW_IDS.put(R.id.toolbar, 3);
        SPARSE_VIEW_IDS.put(R.id.title, 4);
        SPARSE_VIEW_IDS.put(R.id.dashboard_tablayout, 5);
        SPARSE_VIEW_IDS.put(R.id.dashboard_pager, 6);
    }
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ViewPager dashboardPager;
    @NonNull
    public final TabLayout dashboardTabs;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    // Dirty Flag
    private long dirtyFlags = -1;
    public DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields, which is zero here because
        // nothing is watched.
        super(bindingComponent, root, 0);
        // Slots follow SPARSE_VIEW_IDS: for example, R.id.dashboard_pager lands in bindings[6] and
        // is cast to ViewPager below, so a view of another type fails here with
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS);
        this.appBar = ((AppBarLayout) bindings[1]);
        this.collapsingToolbar = ((CollapsingToolbarLayout) bindings[2]);
        this.dashboardPager = ((ViewPager) bindings[6]);
        this.dashboardTabs = ((TabLayout) bindings[5]);
        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleView = ((TextView) bindings[4]);
        this.toolbar = ((Toolbar) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the single pending bit and schedules a pass; the constructor relies on this to run the
     * first one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Reports every variable as accepted and stores none, so setting one has no effect on the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * Clears the pending bit so hasPendingBindings turns false; there are no views to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
