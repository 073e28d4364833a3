/*
 * Holds references to a camera preview frame and an image view inside a relative layout, and
 * tracks whether a rebind is pending. The constructor finds the views and then marks everything
 * dirty. No variables or expressions are bound, so executeBindings only clears the dirty flags and
 * changes no view.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.busdriver.andriod.R;

public class CameraPreviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the layout's view ids to slots in the array that mapBindings returns; slot 0 holds the
     * root, so these ids start at 1.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final FrameLayout cameraPreview;
    private long mDirtyFlags;
    public final ImageView imageView;
    private final RelativeLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction or invalidateAll until executeBindings clears the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public CameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: the root at 0, then the preview frame and the image view at the indexes
        // given in VIEWS_WITH_IDS.
        Object[] views = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.cameraPreview = (FrameLayout)views[1];
        this.imageView = (ImageView)views[2];
        this.mboundView0 = (RelativeLayout)views[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.camera_preview, 1);
        VIEWS_WITH_IDS.put(R.id.imageView, 2);
    }
}
