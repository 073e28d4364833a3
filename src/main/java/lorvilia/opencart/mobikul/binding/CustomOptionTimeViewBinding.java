/*
 * Gives typed access to the time option layout: its time edit field, add image and reset button,
 * found by id. No variables are bound, so executeBindings only clears the dirty flag. Callers
 * obtain it through inflate or bind and wire the pickers and reset logic onto the exposed views.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.busdriver.andriod.R;

public class CustomOptionTimeViewBinding extends ViewDataBinding {
    
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps R.id.timeET to slot 1, R.id.add_date_img to slot 2 and R.id.resetBtn to slot 3; slot 0
     * is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ImageView addDateImage;
    private final LinearLayout rootLayout;
    public final Button resetButton;
    public final EditText timeEdit;

    static {
        viewsWithIds.put(R.id.timeET, 1);
        viewsWithIds.put(R.id.add_date_img, 2);
        viewsWithIds.put(R.id.resetBtn, 3);
    }

    public CustomOptionTimeViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,0);
    // Four slots, so timeEdit comes from slot 1 and resetButton from slot 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.addDateImage = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has its binding tag cleared; the children found by id keep theirs.
        this.rootLayout.setTag(null);
        this.resetButton = (Button) bindings[3];
        this.timeEdit = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full refresh, which binds nothing in this layout.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set, but no variable is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets hasPendingBindings return false after the
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    public static CustomOptionTimeViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomOptionTimeViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and left detached for the caller to add.
        return bind(inflater.inflate(R.layout.custom_option_time_view, null, false), bindingComponent);
    }
    public static CustomOptionTimeViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the tag it found unless the view came from the time
        // option layout.
        if (!"layout/custom_option_time_view_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomOptionTimeViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
