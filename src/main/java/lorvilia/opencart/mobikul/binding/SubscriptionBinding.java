/*
 * Maps the newsletter screen's layout to fields, for a binding with no variables. The constructor
 * finds the toolbar holder, the radio group with its yes and no buttons, and the save button by
 * the ids in sViewsWithIds. The root has no id and fills slot 0. dirtyFlags only records whether a
 * rebind is pending. The caller inflates the layout and passes its root to the constructor.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.busdriver.andriod.R;

/**
 * Holds the newsletter screen's views: the bar holding the toolbar, the yes/no subscription group
 * and the save button. No variables are bound, so executeBindings only clears the flag.
 */
public class SubscriptionBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gap_view, 1);
        sViewsWithIds.put(R.id.subscription_group, 2);
        sViewsWithIds.put(R.id.yes, 3);
        sViewsWithIds.put(R.id.no, 4);
        // Slots 1 to 5 follow the order of the fields below; mapBindings puts each view at its
        // number.
        sViewsWithIds.put(R.id.save_button, 5);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    // Holds the toolbar, which callers find inside it by R.id.toolbar.
    public final View gapView;
    public final RadioGroup subscriptionGroup;
    public final RadioButton yesRadio;
    public final RadioButton noRadio;
    public final Button saveButton;

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root and the five views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gapView = (View) bindings[1];
        this.subscriptionGroup = (RadioGroup) bindings[2];
        this.yesRadio = (RadioButton) bindings[3];
        this.noRadio = (RadioButton) bindings[4];
        this.saveButton = (Button) bindings[5];
        setRootTag(root);
        // Marks the new binding dirty and asks for a rebind, as every fresh binding starts out.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change leads to a rebind.
        return false;
    }
}
