/*
 * Binds the views of a drawer-based home screen: the DrawerLayout root, an app bar with toolbar, a
 * tab strip over a ViewPager, and a NavigationView holding three RecyclerViews. The constructor
 * maps the inflated tree once into a ten-slot array and casts each slot into its field, so the id
 * table and the casts must agree on indexes. No variables are bound. The dirty flag only tracks
 * whether a rebind is pending, and executeBindings resets it without touching any view.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.busdriver.andriod.R;

public class HomeBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    public final AppBarLayout appBarLayout;
    public final RelativeLayout container;
    public final DrawerLayout drawerLayout;
    public final RecyclerView navDrawerCurrencyRecycler;
    public final RecyclerView navDrawerLanguageRecycler;
    public final RecyclerView navDrawerRecycler;
    public final NavigationView navigationView;
    public final ViewPager pager;
    private long mDirtyFlags;
    public final TabLayout tabLayout;
    public final View toolbar;

    static {
        viewIdToIndex = new SparseIntArray();
        // Indexes 2 to 9 come from view ids, while slot 0 is the root and slot 1 is left to the
        // app bar, which is not in this table. For example, nav_drawer_recycler_view_currency maps
        // to 9 and ends up in navDrawerCurrencyRecycler.
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.container, 3);
        viewIdToIndex.put(R.id.tablayout, 4);
        viewIdToIndex.put(R.id.pager, 5);
        viewIdToIndex.put(R.id.navigation_view, 6);
        viewIdToIndex.put(R.id.nav_drawer_recycler_view, 7);
        viewIdToIndex.put(R.id.nav_drawer_recycler_view_language, 8);
        viewIdToIndex.put(R.id.nav_drawer_recycler_view_currency, 9);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten slots hold indexes 0 to 9; adding a view means adding a table entry, raising this
        // count and adding a cast.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewIdToIndex);
        this.appBarLayout = (AppBarLayout) bindings[1];
        // The app bar has no entry in the id table, so slot 1 is filled from the view's tag, which
        // is then cleared.
        this.appBarLayout.setTag(null);
        this.container = (RelativeLayout) bindings[3];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // The DrawerLayout is the root view in slot 0, and its tag is cleared for the same reason.
        this.drawerLayout.setTag(null);
        this.navDrawerRecycler = (RecyclerView) bindings[7];
        this.navDrawerCurrencyRecycler = (RecyclerView) bindings[9];
        this.navDrawerLanguageRecycler = (RecyclerView) bindings[8];
        this.navigationView = (NavigationView) bindings[6];
        this.pager = (ViewPager) bindings[5];
        this.tabLayout = (TabLayout) bindings[4];
        this.toolbar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the one bit and calling requestRebind schedules a pass; hasPendingBindings
            // stays true until executeBindings resets the bit.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, which includes the -1 value the constructor starts
        // with.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every variable id is reported as handled without storing anything, so a variable set on this
     * binding changes no view.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the constructor passes 0 observable fields), so no field
        // change ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, and no view is updated from the
            // copied value.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }
}
