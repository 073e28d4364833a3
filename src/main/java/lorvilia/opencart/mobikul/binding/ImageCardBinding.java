/*
 * Binds one image item and a click handler to a card that holds a single ImageView. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the object lock, then reloads the image when the item or full-refresh bit is set.
 * The shared click listener is attached only on a full refresh, and a click reads the current
 * handler and item at that moment.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import lorvilia.opencart.mobikul.alert.ImageLoader;
import lorvilia.opencart.mobikul.handlers.ImageClickHandler;
import lorvilia.opencart.mobikul.model.ImageItem;

public class ImageCardBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.ImageView image;
    private final android.support.design.card.MaterialCardView mRootCard;
    private final android.view.View.OnClickListener mImageClickListener;
    private ImageClickHandler mClickHandler;
    private ImageItem mImageItem;
    // bit 0x1: click handler, 0x2: image item, 0x4: listeners
    private long mDirtyFlags = -1;

    public ImageCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills two slots: slot 0 is the root card and slot 1 the image, matching the
        // count of 2 passed here.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.mRootCard = (android.support.design.card.MaterialCardView) bindings[0];
        this.mRootCard.setTag(null);
        setRootTag(root);
        // listeners
        mImageClickListener = new OnClickListener(this, 1);
        // Replaces the starting -1 with the single bit 0x4. Because 0x4 also falls inside the 0x6
        // mask, the first executeBindings both wires the listener and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // variable ids: 13 = click handler, 8 = image item
        boolean variableSet = true;
        if (13 == variableId) {
            setClickHandler((ImageClickHandler) variable);
        } else if (8 == variableId) {
            setImageItem((ImageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(ImageClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // No branch in executeBindings tests 0x1, because the handler is only read when a
            // click arrives. A handler change still counts as pending in hasPendingBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setImageItem(ImageItem imageItem) {
        this.mImageItem = imageItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // clickHandler
        ImageClickHandler clickHandler = mClickHandler;
        // imageItem
        ImageItem imageItem = mImageItem;



        if (clickHandler != null) {





            clickHandler.onImageClick(imageItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Setters take the same lock, so a setter that runs during a bind sets its bit after
            // this clear and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItem imageItem = mImageItem;
        // imageItem.image
        java.lang.String imageItemImage = null;

        // For example, flags 0x1 (handler only) give 0x1 & 0x6 = 0, so the image is skipped, while
        // 0x2 or 0x4 reload it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (imageItem != null) {
                // read imageItem.image
                imageItemImage = imageItem.getImage();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mImageClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadImage(this.image, imageItemImage);
        }
    }

}
