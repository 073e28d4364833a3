/*
 * Binds a single subcategory entry: a circular image and a title, filled from a CategoryItem,
 * inside a container whose clicks are forwarded to a SubcategorySingleHandler. inflate builds the
 * view with no parent and passes it to bind, which requires the expected root tag. Setters store
 * their value, set a dirty bit and request a rebind. executeBindings redraws the item views when
 * the item or full-rebind bit is set, and attaches the container's click listener only on a full
 * rebind. The handler and item are read when the click happens.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import de.hdodenhof.circleimageview.CircleImageView;

import lorvilia.opencart.mobikul.data.CategoryItem;
import lorvilia.opencart.mobikul.handlers.SubcategorySingleHandler;
import lorvilia.opencart.mobikul.util.ImageUtils;

public class SubcategorySingleLayoutBinding extends ViewDataBinding implements OnClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CircleImageView image;
    public final LinearLayout container;
    public final TextView title;
    /**
     * Read only in the click callback, so setting it never changes what is drawn.
     */
    private SubcategorySingleHandler handler;
    private CategoryItem item;
    /**
     * Root of the layout, kept private; clicks are taken on the inner container instead.
     */
    private final RelativeLayout root;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 handler, 0x2 item, 0x4 full rebind requested by invalidateAll.
     */
    private long mDirtyFlags;
    
    public SubcategorySingleLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills 4 slots, all located by binding tag, since sViewsWithIds is null: root 0,
        // container 1, image 2, title 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, SubcategorySingleLayoutBinding.sIncludes, SubcategorySingleLayoutBinding.sViewsWithIds);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);
        this.image = (CircleImageView)bindings[2];
        this.image.setTag(null);
        this.container = (LinearLayout)bindings[1];
        this.container.setTag(null);
        this.title = (TextView)bindings[3];
        this.title.setTag(null);
        this.setRootTag(root);
        // Wraps this binding as the click listener with source id 1; that id is not checked
        // because only one source exists.
        this.clickListener = new OnClickListener(this, 1);
        // Sets the flags to 4 so the first pass attaches the listener and draws whatever item is
        // set, even if none is.
        this.invalidateAll();
    }
    
    public static SubcategorySingleLayoutBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static SubcategorySingleLayoutBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to its hierarchy.
        return bind(layoutInflater.inflate(R.layout.subcategory_single_layout, null, false), dataBindingComponent);
    }
    
    /**
     * Only a root tagged for this layout is accepted, so a view from another layout cannot be
     * bound by mistake.
     */
    public static SubcategorySingleLayoutBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/subcategory_single_layout_0".equals(view.getTag())) {
            return new SubcategorySingleLayoutBinding(dataBindingComponent, view);
        }
        // A wrong or null tag throws here; the message shows the tag that was found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final SubcategorySingleHandler handler = this.handler;
        // Locals give one consistent handler-item pair for this click.
        final CategoryItem item = this.item;
        if (handler != null) {
            // The item passed may be null if setItem has not been called.
            handler.onCategoryClick(view, item);
        }
    }
    
    public void setItem(final CategoryItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x6 mask used in executeBindings, so the image and title
            // refresh.
            this.mDirtyFlags |= 0x2L;
        }
        // 8 is the binding id of the item variable
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    public void setHandler(final SubcategorySingleHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Sets bit 0x1, which executeBindings never tests, so only the stored reference
            // changes.
            this.mDirtyFlags |= 0x1L;
        }
        // 13 is the binding id of the handler variable
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CategoryItem item = this.item;
        // For example, flags 6 after construction plus setItem gives 6 and redraws, while flags 1
        // from setHandler alone gives 0 and skips the item views.
        long itemChanged = dirtyFlags & 0x6L;
        String dominantColor = null;
        String name = null;
        String imageUrl = null;
        // With a null item the strings stay null and are still pushed into the views below.
        if (itemChanged != 0L && item != null) {
            dominantColor = item.getDominantColor();
            name = item.getName();
            imageUrl = item.getImage();
        }
        if (itemChanged != 0L) {
            ImageUtils.loadImage(this.image, imageUrl, dominantColor);
            TextViewBindingAdapter.setText(this.title, name);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Only needed once, because the listener object is final.
            this.container.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Id 13 selects the handler and id 8 the item; a value of the wrong type fails at the
        // cast.
        if (13 == variableId) {
            this.setHandler((SubcategorySingleHandler)variable);
        }
        else {
            if (8 != variableId) {
                // Any other id is refused and nothing is stored.
                handled = false;
                return handled;
            }
            this.setItem((CategoryItem)variable);
        }
        return handled;
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
