/*
 * Binds a layout whose root is a material card and which declares no variables, so the binding
 * tracks only a single dirty bit. The constructor finds the root, marks everything dirty and
 * schedules a rebind. executeBindings then only clears the flag, because no value has to be copied
 * into a view.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class CardLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.support.design.card.MaterialCardView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public CardLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.card.MaterialCardView) bindings[0];
        // Clears the tag that the mapping pass used to find this view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit this binding uses. The rebind that follows just resets it to zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
