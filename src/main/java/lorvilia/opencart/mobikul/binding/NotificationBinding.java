/*
 * Gives typed access to a notification screen's views: app bar, toolbar, two linear layouts, and a
 * title with a short-description text. mapBindings fills a 7-slot array once in the constructor.
 * The id table supplies slots 2 to 6, and binding tags supply the root and app bar in slots 0 and
 * 1. No data is bound; the single dirty bit only marks a pending pass that executeBindings resets.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class NotificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout othersLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView othersTitle;
    @NonNull
    public final TextView shortDescriptionText;
    @NonNull
    public final View toolbar;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layoutOthers, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.notificationOthersTitle, 5);
        sViewsWithIds.put(R.id.shortDescriptionNotifyOthers, 6);
    }

    public NotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots, 0 to 6. The slot numbers above and the casts below must stay in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.othersLayout = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags on the two views found by tag are cleared once those views are held in fields.
        this.rootLayout.setTag(null);
        this.othersTitle = (TextView) bindings[5];
        this.shortDescriptionText = (TextView) bindings[6];
        this.toolbar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used. It is set under the lock before a pass is requested.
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
     * Returns true for any id, although the class has no variables to set.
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
     * Reads and clears the flags atomically; there is nothing to apply.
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
