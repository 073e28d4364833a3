/*
 * Holds the web view screen's app bar, toolbar and WebView and binds no variables or listeners.
 * Its binding pass therefore only clears the dirty flag that invalidateAll sets.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.busdriver.andriod.R;

public class WebViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 2 and 3 come from this map, and slots 0 and 1 hold the root and the app bar, so the
     * array has 4 entries.
     */
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.toolbar, 2);
        idIndexMap.put(R.id.webView, 3);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Only bit 0x1, set by invalidateAll, is ever raised. It just keeps hasPendingBindings true
     * until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final View toolbar;
    @NonNull
    public final WebView webView;
    
    public WebViewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, idIndexMap);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (View) bindings[2];
        this.webView = (WebView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
     * Returns true for every id and value while storing nothing, since this binding has no
     * variables.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    /**
     * Nothing is bound, so the pass only resets the flags to zero under the lock, which ends
     * hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
