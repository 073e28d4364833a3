/*
 * Gives typed access to the text option layout: a text input wrapper, its edit field and a
 * required marker, found by id. There are no bound variables or expressions, so a rebind only
 * resets the dirty flag. The binding is built through inflate or bind, and callers set the text,
 * hints and visibility themselves.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class CustomOptionTextBinding extends ViewDataBinding {
    
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps R.id.edt_layout, R.id.edt and R.id.required to slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final EditText editText;
    public final TextInputLayout editLayout;
    private final LinearLayout rootLayout;
    public final TextView requiredText;

    static {
        viewsWithIds.put(R.id.edt_layout, 1);
        viewsWithIds.put(R.id.edt, 2);
        viewsWithIds.put(R.id.required, 3);
    }

    public CustomOptionTextBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,0);
    // Four slots in total. For example, R.id.edt is slot 2, so editText reads bindings[2], while
    // editLayout, its wrapper, reads slot 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.editText = (EditText) bindings[2];
        this.editLayout = (TextInputLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the views found by id are not touched.
        this.rootLayout.setTag(null);
        this.requiredText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag, 0x1, stands for a full refresh, which has nothing to bind here.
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
        // Reports every id as set, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step makes hasPendingBindings false after
            // the pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    public static CustomOptionTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomOptionTextBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller attaches the root.
        return bind(inflater.inflate(R.layout.custom_option_text, null, false), bindingComponent);
    }
    public static CustomOptionTextBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when the view does not carry the text
        // option layout tag.
        if (!"layout/custom_option_text_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomOptionTextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
