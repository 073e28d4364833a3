/*
 * Maps the ml_dialog layout's views to fields, for a binding with no variables. The constructor
 * finds the views by the ids in sViewsWithIds, and inflate and bind check the layout's root tag
 * before building it. dirtyFlags only tracks whether a rebind is pending, and executeBindings has
 * nothing to set.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

/**
 * Holds the camera-search popup's two choices: detect a product or detect text. No variables are
 * bound, so executeBindings only clears the flag.
 */
public class MlDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's number is its slot in the array that mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.product_detect, 1);
        sViewsWithIds.put(R.id.text_detect, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts non-zero so that a rebind counts as pending; the constructor's invalidateAll then
     * sets it to 1.
     */
    private long dirtyFlags = -1;
    public final TextView productDetect;
    public final TextView textDetect;

    public MlDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two choices.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // bind has already checked the root's layout tag, so the tag is cleared here, and
        // setRootTag then keeps this binding on the root view.
        this.rootLayout.setTag(null);
        this.productDetect = (TextView) bindings[1];
        this.textDetect = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of the flag holds the same lock, which also makes updates to the
        // 64-bit long atomic.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings through ViewDataBinding instead of running it now.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    public static MlDialogBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // The view is inflated with no parent and not attached, so the caller must add it.
        return bind(inflater.inflate(R.layout.ml_dialog, null, false), component);
    }

    public static MlDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout is refused with an exception, instead of being mapped to
        // the wrong views.
        if (!"layout/ml_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MlDialogBinding(bindingComponent, view);
    }
}
