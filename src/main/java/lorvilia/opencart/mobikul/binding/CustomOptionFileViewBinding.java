/*
 * Gives typed access to the file option layout: the browse image and the selected-file text, found
 * by id. Nothing is bound from variables, so executeBindings only consumes the dirty flag.
 * Instances come from inflate or bind; callers set the text and the browse action themselves.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class CustomOptionFileViewBinding extends ViewDataBinding {
    
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps R.id.fileSelectedTV to slot 1 and R.id.browseButton to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ImageView browseButton;
    public final TextView fileSelectedText;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.fileSelectedTV, 1);
        viewsWithIds.put(R.id.browseButton, 2);
    }

    public CustomOptionFileViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,0);
    // Three slots, the root and two ids, which is why browseButton reads slot 2 and
    // fileSelectedText slot 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.browseButton = (ImageView) bindings[2];
        this.fileSelectedText = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view whose binding tag is cleared, because the children are found
        // by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full refresh, which binds nothing in this
                // layout.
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
        // Returns true for every id, though no variable is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets hasPendingBindings report false once this pass
            // runs.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    public static CustomOptionFileViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomOptionFileViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated detached, with a null parent, and the caller must add it.
        return bind(inflater.inflate(R.layout.custom_option_file_view, null, false), bindingComponent);
    }
    public static CustomOptionFileViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without the file option layout tag causes a RuntimeException that shows the tag
        // it had.
        if (!"layout/custom_option_file_view_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomOptionFileViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
