/*
 * Wraps a sort option row that holds a radio button and a label inside a linear layout, and has no
 * bound variables. inflate builds sort_item_layout detached and hands it to bind, which checks the
 * root's tag before constructing. The constructor keeps the views in public fields for the caller
 * to fill. executeBindings only clears the dirty mask.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class SortItemBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 1.
     */
    private long dirtyFlags = -1;
    public final TextView labelText;
    public final LinearLayout rootLayout;
    public final RadioButton radioButton;

    public SortItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root in slot 0 is found by its tag. The radio button in slot 1 and the label in slot
        // 2 are found by resource id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.labelText = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton = (RadioButton) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static SortItemBinding bind(View root, DataBindingComponent bindingComponent) {
        // Throws if the root is not tagged as this layout, and the message reports the tag it
        // found.
        if (!"layout/sort_item_layout_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new SortItemBinding(bindingComponent, root);
    }

    public static SortItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SortItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the view detached, so the caller has to attach it.
        return bind(inflater.inflate(R.layout.sort_item_layout, null, false), bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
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
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
