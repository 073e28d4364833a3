/*
 * Holds the category listing screen's views and sends taps on the shop-by text, the sort-by text
 * and the view switcher button to a CategoryHandler. Callers either construct it around an
 * existing root, or use inflate/bind, which inflate R.layout.activity_category and check the
 * root's tag first. The constructor fills its fields from the mapBindings array, creates three
 * source-tagged listeners and calls invalidateAll, and the executeBindings pass that follows
 * attaches them. Taps come back through _internalCallbackOnClick, which reads whatever handler
 * setHandler or setVariable last stored.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class CategoryBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 5 to 19 come from this map, so the constructor asks mapBindings for 20 entries.
     */
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.toolbar, 5);
        idIndexMap.put(R.id.listCategoryContainer, 6);
        idIndexMap.put(R.id.notificationLayout, 7);
        idIndexMap.put(R.id.notificationMessage, 8);
        idIndexMap.put(R.id.line2, 9);
        idIndexMap.put(R.id.funtionBar, 10);
        idIndexMap.put(R.id.shop_by_button_layout, 11);
        idIndexMap.put(R.id.sort_by_button_layout, 12);
        idIndexMap.put(R.id.view_switcher_button_layout, 13);
        idIndexMap.put(R.id.view1, 14);
        idIndexMap.put(R.id.view2, 15);
        idIndexMap.put(R.id.subCategoryRecyclerView, 16);
        idIndexMap.put(R.id.my_recycler_view, 17);
        idIndexMap.put(R.id.error_tv, 18);
        idIndexMap.put(R.id.listcategoryRequestBar, 19);
    }
    
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final LinearLayout funtionBar;
    @NonNull
    public final View line2;
    @NonNull
    public final RelativeLayout listCategoryContainer;
    @NonNull
    public final ProgressBar listcategoryRequestBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView myRecyclerView;
    @NonNull
    public final TextView shopByText;
    @NonNull
    public final TextView sortByText;
    @NonNull
    public final ImageButton viewSwitcherButton;
    @NonNull
    public final LinearLayout notificationLayout;
    @NonNull
    public final TextView notificationMessage;
    @NonNull
    public final LinearLayout shopByButtonLayout;
    @NonNull
    public final LinearLayout sortByButtonLayout;
    @NonNull
    public final RecyclerView subCategoryRecyclerView;
    @NonNull
    public final View toolbar;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final LinearLayout viewSwitcherButtonLayout;
    /**
     * Read on each tap. While it is null, taps are ignored.
     */
    @Nullable
    private lorvilia.opencart.mobikul.handlers.CategoryHandler mHandler;
    /**
     * Bit 0x1 is set by setHandler and bit 0x2 by invalidateAll. Only bit 0x2 causes work in
     * executeBindings. The initial -1L is replaced by 2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener sortByClickListener;
    @Nullable
    private final View.OnClickListener shopByClickListener;
    @Nullable
    private final View.OnClickListener viewSwitcherClickListener;

    /**
     * Uses DataBindingUtil's default binding component.
     */
    @NonNull
    public static CategoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return CategoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned binding's
     * root view to a hierarchy.
     */
    @NonNull
    public static CategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_category, null, false), bindingComponent);
    }
    
    /**
     * Any root tag other than "layout/activity_category_0", including null, throws a
     * RuntimeException that names the tag, so a view from another layout never reaches the
     * constructor.
     */
    @NonNull
    public static CategoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryBinding(bindingComponent, view);
    }
    
    public CategoryBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 20 is the highest slot, 19, plus one. Slots 0 to 4 are missing from idIndexMap; their
        // views, the root, the app bar and the three tappable views, have their tags cleared
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, includedLayouts, idIndexMap);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.errorTv = (TextView) bindings[18];
        this.funtionBar = (LinearLayout) bindings[10];
        this.line2 = (View) bindings[9];
        this.listCategoryContainer = (RelativeLayout) bindings[6];
        this.listcategoryRequestBar = (ProgressBar) bindings[19];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myRecyclerView = (RecyclerView) bindings[17];
        this.shopByText = (TextView) bindings[2];
        this.shopByText.setTag(null);
        this.sortByText = (TextView) bindings[3];
        this.sortByText.setTag(null);
        this.viewSwitcherButton = (ImageButton) bindings[4];
        this.viewSwitcherButton.setTag(null);
        this.notificationLayout = (LinearLayout) bindings[7];
        this.notificationMessage = (TextView) bindings[8];
        this.shopByButtonLayout = (LinearLayout) bindings[11];
        this.sortByButtonLayout = (LinearLayout) bindings[12];
        this.subCategoryRecyclerView = (RecyclerView) bindings[16];
        this.toolbar = (View) bindings[5];
        this.view1 = (View) bindings[14];
        this.view2 = (View) bindings[15];
        this.viewSwitcherButtonLayout = (LinearLayout) bindings[13];
        this.setRootTag(root);
        // Source ids: 1 shop by, 2 sort by, 3 view switcher. Each must match a case in
        // _internalCallbackOnClick.
        this.sortByClickListener = new OnClickListener(this, 2);
        this.shopByClickListener = new OnClickListener(this, 1);
        this.viewSwitcherClickListener = new OnClickListener(this, 3);
        // Called after the listeners exist, because the scheduled pass attaches them.
        this.invalidateAll();
    }
    
    /**
     * Sets the flags to 2 rather than ORing into them, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * This binding's handler uses variable id 14. A value for that id that is not a
     * CategoryHandler or null throws ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            this.setHandler((lorvilia.opencart.mobikul.handlers.CategoryHandler)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Stores the handler first, so taps reach it even before the requested rebind. Observers of
     * property 14 are then notified.
     */
    public void setHandler(@Nullable final lorvilia.opencart.mobikul.handlers.CategoryHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    /**
     * Returns false because nothing observable is bound.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    /**
     * Takes and clears the flags under the lock. The listeners are attached only when bit 0x2 is
     * set: flags of 3 after construction plus setHandler attach them, but flags of 1 from a lone
     * setHandler do not.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.shopByText.setOnClickListener(this.shopByClickListener);
            this.sortByText.setOnClickListener(this.sortByClickListener);
            this.viewSwitcherButton.setOnClickListener(this.viewSwitcherClickListener);
        }
    }
    
    /**
     * Dispatches on source id. Each case copies mHandler to a local before the null check, a null
     * handler makes the tap a no-op, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                final lorvilia.opencart.mobikul.handlers.CategoryHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onClickShopBy(view);
                    break;
                }
                break;
            }
            case 2: {
                final lorvilia.opencart.mobikul.handlers.CategoryHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onClickSortBy(view);
                    break;
                }
                break;
            }
            case 3: {
                final lorvilia.opencart.mobikul.handlers.CategoryHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onClickViewSwitcher(view);
                    break;
                }
                break;
            }
        }
    }
}
