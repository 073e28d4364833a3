/*
 * Holds the views of a category list screen and connects its floating action button to a handler's
 * onClickSortByViewMore. The list, progress bar, notification area and sort controls are only
 * exposed as fields; no data is bound to them here. Setting the handler sets bit 0x1 and a full
 * invalidation sets 0x2. Only the full pass attaches the button's listener.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class CategoryListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts includes = null;

    /**
     * Nine views with no binding expression are found by id into slots 3 to 11. Slots 0 to 2 hold
     * the tagged root, app bar and fab.
     */
    private static final SparseIntArray viewsWithIds;

    public final AppBarLayout appBar;

    public final FloatingActionButton fab;

    public final View line2;

    public final RelativeLayout listCategoryContainer;

    public final ProgressBar listCategoryRequestBar;

    private final RelativeLayout rootLayout;

    public final LinearLayout notificationLayout;

    public final TextView notificationMessage;

    public final Button sortButton;

    public final LinearLayout sortByButtonLayout;

    public final View toolbar;

    public final RecyclerView viewList;

    private final View.OnClickListener clickListener;

    private lorvilia.opencart.mobikul.handlers.CategoryHandler handler;

    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.listCategoryContainer, 4);
        viewsWithIds.put(R.id.notificationLayout, 5);
        viewsWithIds.put(R.id.notificationMessage, 6);
        viewsWithIds.put(R.id.line2, 7);
        viewsWithIds.put(R.id.sort_by_button_layout, 8);
        viewsWithIds.put(R.id.sort, 9);
        viewsWithIds.put(R.id.view_list, 10);
        viewsWithIds.put(R.id.listcategoryRequestBar, 11);
    }

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 slots, one more than the highest index, 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.fab = (FloatingActionButton) bindings[2];
        this.fab.setTag(null);
        this.line2 = (View) bindings[7];
        this.listCategoryContainer = (RelativeLayout) bindings[4];
        this.listCategoryRequestBar = (ProgressBar) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationLayout = (LinearLayout) bindings[5];
        this.notificationMessage = (TextView) bindings[6];
        this.sortButton = (Button) bindings[9];
        this.sortByButtonLayout = (LinearLayout) bindings[8];
        this.toolbar = (View) bindings[3];
        this.viewList = (RecyclerView) bindings[10];
        setRootTag(root);
        // This is the only click source, so the callback does not check sourceId.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Here the handler is accepted under variable id 14; any other id returns false.
        if (14 == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.CategoryHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public lorvilia.opencart.mobikul.handlers.CategoryHandler getHandler() {
        return handler;
    }

    public void setHandler(lorvilia.opencart.mobikul.handlers.CategoryHandler handler) {
        this.handler = handler;
        // Bit 0x1 is never tested in executeBindings; the callback reads the handler field when
        // the fab is clicked.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Attaches the fab listener once, on the full pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fab.setOnClickListener(this.clickListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        lorvilia.opencart.mobikul.handlers.CategoryHandler handler = this.handler;



        // A click before any handler is set is ignored.
        if (handler != null) {




            handler.onClickSortByViewMore(callbackArg_0);
        }
    }
}
