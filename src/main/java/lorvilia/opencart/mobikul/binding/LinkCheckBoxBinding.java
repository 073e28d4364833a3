/*
 * Holds typed references to a check box and a sample text view under a LinearLayout root, and
 * binds no variables. The static map sends the two view ids to slots 1 and 2 of the bindings
 * array. The dirty flags only record whether a rebind pass is pending, and executeBindings does
 * nothing but clear them.
 */
package lorvilia.opencart.mobikul.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.busdriver.andriod.R;

public class LinkCheckBoxBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.each_link_check_box, 1);
        sViewsWithIds.put(R.id.sampleTV, 2);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView sampleText;

    public LinkCheckBoxBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        this.sampleText = (android.widget.TextView) bindings[2];
        setRootTag(view);
        // Marks bit 0x1 so hasPendingBindings stays true until the first pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this binding keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
