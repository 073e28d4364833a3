/*
 * Binds the wishlist screen layout, including its empty state, scroll view and list, to typed view
 * fields through twelve slots filled once in the constructor. It has no variables or observed
 * fields, so executeBindings only takes and clears mDirtyFlags. hasPendingBindings is therefore
 * true only between invalidateAll and the next pass.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class MyWishlistBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. Slots 2 to 11 are filled from the id map, while slot 0 is the root and slot
        // 1 the app bar.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
        sViewsWithIds.put(R.id.movetohomepage, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.mywishlistContainer, 7);
        sViewsWithIds.put(R.id.mywishlistheading, 8);
        sViewsWithIds.put(R.id.wishlist_recyclerview, 9);
        sViewsWithIds.put(R.id.mywishlistLayout, 10);
        sViewsWithIds.put(R.id.mywishlistprogress, 11);
    }

    public final AppBarLayout appBar;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final MaterialButton moveToHomeButton;
    public final LinearLayout wishlistContainer;
    public final LinearLayout wishlistLayout;
    public final TextView wishlistHeading;
    public final ProgressBar wishlistProgress;
    public final ScrollView scrollView;
    public final View toolbar;
    public final RelativeLayout rootLayout;
    public final RecyclerView wishlistList;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public MyWishlistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so no change notifications ever reach onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        // Only the root and app bar tags are cleared; id-mapped views are left as found.
        this.appBar.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyText = (TextView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moveToHomeButton = (MaterialButton) bindings[5];
        this.wishlistContainer = (LinearLayout) bindings[7];
        this.wishlistLayout = (LinearLayout) bindings[10];
        this.wishlistHeading = (TextView) bindings[8];
        this.wishlistProgress = (ProgressBar) bindings[11];
        this.scrollView = (ScrollView) bindings[6];
        this.toolbar = (View) bindings[2];
        this.wishlistList = (RecyclerView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1 and asks for a rebind, and that rebind only clears them again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing else is tracked, so pending means only that the flags are non-zero.
     */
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
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No slots are observed, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only swaps the flags to zero under the lock; there are no views to update.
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
