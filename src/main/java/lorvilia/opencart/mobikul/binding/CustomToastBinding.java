/*
 * Binds the custom_toast layout, a root LinearLayout holding one text view, and exposes both to
 * callers. inflate builds the view tree with no parent and hands it to bind, which accepts it only
 * when the root carries this layout's tag. The layout has no bound variables, so rebinding only
 * clears the dirty flags.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class CustomToastBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toast_txt, 1);
    }

    private long dirtyFlags = -1;
    public final LinearLayout toastLayout;
    public final TextView toastText;

    public CustomToastBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two slots: the root at 0 and the toast text at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toastLayout = (LinearLayout) bindings[0];
        this.toastLayout.setTag(null);
        this.toastText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static CustomToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomToastBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root's layout params from the XML are not
        // applied, and the caller places the returned view wherever it is shown.
        return bind(inflater.inflate(R.layout.custom_toast, null, false), bindingComponent);
    }

    public static CustomToastBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag names the layout the view came from. Any other view, or a view with no tag,
        // falls through to the RuntimeException below.
        if ("layout/custom_toast_0".equals(view.getTag())) {
            return new CustomToastBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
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
        // Accepts any id and ignores the value, as there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
