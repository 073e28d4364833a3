/*
 * Wraps a feature row that holds a name text and a second text inside a linear layout, and has no
 * bound variables. bind checks the root's tag before it constructs the binding, and inflate
 * creates the layout detached and passes it to bind. The constructor captures the views, and
 * invalidateAll marks a pass that executeBindings completes by clearing the mask.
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

public class SingleFeatureBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    private long dirtyFlags = -1;
    public final TextView nameText;
    private final LinearLayout rootLayout;
    public final TextView textView;

    public SingleFeatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the tagged root, and the name and text come from resource ids in slots 1 and
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.textView = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static SingleFeatureBinding bind(View root, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string. A view from any other layout, or with
        // no tag, throws, and the message includes the tag that was found.
        if (!"layout/single_feature_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new SingleFeatureBinding(bindingComponent, root);
    }

    public static SingleFeatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SingleFeatureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container.
        return bind(inflater.inflate(R.layout.single_feature, null, false), bindingComponent);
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
        // Every variable id is reported as handled, although nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
