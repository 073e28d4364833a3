/*
 * Wraps a small product-image layout that binds no data: the constructor finds the root layout and
 * the image view and keeps them, and the binding methods only manage the dirty mask. Callers use
 * the public smallImage field directly.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.busdriver.andriod.R;

public class SmallImageViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView smallImage;
    @NonNull
    private final LinearLayout rootLayout;
    // holds flag which indicates what values are updated in Binding class
    private long dirtyFlags = -1;

    static {
        // The image is found through this id table at index 1, so its tag is left as it is.
        sViewsWithIds.put(R.id.smallimageButton, 1);
    }

    /**
     * mapBindings returns two views, 0 the root layout and 1 the image. Only the root has its tag
     * cleared.
     */
    public SmallImageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smallImage = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SmallImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull DataBindingComponent component) {
        // Inflates with no parent and without attaching; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.layout_view_product_small_image_view, null, false), component);
    }

    public static SmallImageViewBinding bind(@NonNull View view,
                                             @NonNull DataBindingComponent component) {
        // Any other tag, or no tag, ends in a RuntimeException instead of a binding.
        if (!"layout/layout_view_product_small_image_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmallImageViewBinding(component, view);
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the only work done here; after it, hasPendingBindings returns
        // false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x1 so the binding reports pending work until its first
            // pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, though the value is ignored.
        return true;
    }

}
