/*
 * Binds one image item to a clickable image view. setItem and setHandler store their values, set
 * dirty bits and request a rebind, and executeBindings later applies them. Bit 1 marks the
 * handler, bit 2 the item and bit 4 a full refresh. Only bits 2 and 4 change views, because the
 * handler is read at click time in _internalCallbackOnClick and not during binding. The click
 * listener is created once in the constructor and attached on a full refresh.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import lorvilia.opencart.mobikul.handlers.ItemHandler;
import lorvilia.opencart.mobikul.model.ImageItem2;

public class ImageItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final ImageView image;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mImageClickListener;
    private ItemHandler mHandler;
    private ImageItem2 mItem;
    private long mDirtyFlags;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the current handler and item at the moment of the click, so a handler set later
        // takes effect without a rebind. A null handler makes the click do nothing, while a null
        // item is still passed on.
        ItemHandler handler = this.mHandler;
        ImageItem2 item = this.mItem;
        if(handler != null) {
            handler.onItemClick(item);
        }

    }

    public void setItem(ImageItem2 item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Announces the change under id 8, the same id that setVariable routes to setItem.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setHandler(ItemHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if(13 == variableId) {
            this.setHandler((ItemHandler)variable);
        } else {
            // Any id other than 13 or 8 returns false and stores nothing.
            if(8 != variableId) {
                handled = false;
                return handled;
            }

            this.setItem((ImageItem2)variable);
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageItem2 item = this.mItem;
        // Mask 6 is non-zero when the item changed (2) or after invalidateAll (4). Example: right
        // after construction the flags are 4, and setItem adds 2 to give 6, so the listener is
        // attached and the image passed to loadItemImage. A later setItem alone gives 2, so only
        // the image call runs.
        long itemDirtyFlags = dirtyFlags & 6L;
        String imagePlaceholder = null;
        String imageUrl;
        // A null item leaves both the URL and the placeholder null, and those nulls are still
        // handed to the loader.
        if (itemDirtyFlags != 0L && item != null) {
            imagePlaceholder = item.getImagePlaceholder();
            imageUrl = item.getImage();
        } else {
            imageUrl = null;
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.image.setOnClickListener(this.mImageClickListener);
        }
        if (itemDirtyFlags != 0L) {
            lorvilia.opencart.mobikul.utils.ImageBindingUtils.loadItemImage(this.image, imageUrl, imagePlaceholder);
        }
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this with
        // 4.
        this.mDirtyFlags = -1L;
        Object[] views = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
        this.image = (ImageView)views[1];
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout)views[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.mImageClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
}
