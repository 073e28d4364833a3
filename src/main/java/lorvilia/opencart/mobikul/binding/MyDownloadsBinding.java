/*
 * Binds the downloads screen layout to typed view fields, looking up nine slots once in the
 * constructor. The layout has no variables or expressions: setVariable stores nothing,
 * onFieldChange observes nothing, and executeBindings only takes and clears mDirtyFlags. As a
 * result, hasPendingBindings is true only between invalidateAll and the next pass.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class MyDownloadsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Slots 2 to 8 are filled through the id map below, while slot 0 is
        // the root and slot 1 the app bar.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.mydownloadsContainer, 3);
        sViewsWithIds.put(R.id.listContainer, 4);
        sViewsWithIds.put(R.id.error_tv, 5);
        sViewsWithIds.put(R.id.myDownloadableProductRequestBar, 6);
        sViewsWithIds.put(R.id.mydownloadsLayout, 7);
        sViewsWithIds.put(R.id.mydownloadsprogress, 8);
    }

    public final AppBarLayout appBar;
    public final TextView errorText;
    public final RelativeLayout listContainer;
    public final ProgressBar requestProgressBar;
    public final ListView downloadsList;
    public final ProgressBar downloadsProgress;
    public final View toolbar;
    public final RelativeLayout rootLayout;
    public final LinearLayout downloadsContainer;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1, the only bit this binding
     * uses.
     */
    private long mDirtyFlags = -1;

    public MyDownloadsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never has a slot to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        // Only the root and the app bar have their tag cleared; the id-mapped views are left as
        // found.
        this.appBar.setTag(null);
        this.errorText = (TextView) bindings[5];
        this.listContainer = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.requestProgressBar = (ProgressBar) bindings[6];
        this.downloadsContainer = (LinearLayout) bindings[3];
        this.downloadsList = (ListView) bindings[7];
        this.downloadsProgress = (ProgressBar) bindings[8];
        this.toolbar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
     * Returns true for every id and stores nothing, so callers always see the variable as
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags under the lock; with no expressions there is nothing else to apply.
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
