/*
 * Binds the fragment_bottom_sheet layout. The constructor looks up the root LinearLayout, the
 * toolbar, the error text and the web view once and keeps them in fields, and the inflate methods
 * create an instance through DataBindingUtil. The layout has no bound variables, so
 * executeBindings only clears the dirty flags, and callers fill the exposed views themselves.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class BottomSheetBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slot 0 is taken by the
     * root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.error_tv, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public final TextView errorText;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final WebView webView;

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the root plus the three id-mapped views. Each cast below must
        // match the view type in the layout, or construction fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.errorText = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag left on the root view once the root has been mapped.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The result fits only when fragment_bottom_sheet maps to this binding class. Otherwise it
        // throws ClassCastException. With attachToRoot true the inflated view is also added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
