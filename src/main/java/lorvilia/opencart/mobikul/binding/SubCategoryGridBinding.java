/*
 * Binds one subcategory grid cell: a card holding an image and a title, taken from a Category
 * item, with clicks on the inner layout forwarded to a SubCategoryGridHandler. setItem and
 * setHandler store their value, set a dirty bit and schedule a rebind. executeBindings then
 * redraws the image and title only when the item bit or the full-rebind bit is set. The click
 * listener is attached once, on the first full rebind, and it reads the handler and item at click
 * time, so a new handler needs no redraw.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.handlers.SubCategoryGridHandler;
import lorvilia.opencart.mobikul.model.SubCategoryData.Category;
import lorvilia.opencart.mobikul.util.ImageUtils;

public class SubCategoryGridBinding extends ViewDataBinding implements OnClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout root;
    public final CardView card;
    public final ImageView image;
    public final LinearLayout subcategoryLayout;
    public final TextView title;
    /**
     * Read at click time, not during executeBindings, so changing it never touches the views.
     */
    private SubCategoryGridHandler handler;
    private Category item;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 handler changed, 0x2 item changed, 0x4 full rebind requested by invalidateAll.
     */
    private long mDirtyFlags;
    
    public SubCategoryGridBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills 5 slots: card, root, image and title come from binding tags, and subcategoryLayout
        // at index 4 comes from its id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, SubCategoryGridBinding.sIncludes, SubCategoryGridBinding.sViewsWithIds);
        this.root = (RelativeLayout)bindings[1];
        this.root.setTag(null);
        this.card = (CardView)bindings[0];
        this.card.setTag(null);
        this.image = (ImageView)bindings[2];
        this.image.setTag(null);
        // Found by id, so there is no binding tag to clear on it.
        this.subcategoryLayout = (LinearLayout)bindings[4];
        this.title = (TextView)bindings[3];
        this.title.setTag(null);
        this.setRootTag(root);
        // Passes this binding as the listener with source id 1; _internalCallbackOnClick ignores
        // the id because this is the only click source created.
        this.clickListener = new OnClickListener(this, 1);
        // Leaves the flags at 4 so the first pass attaches the click listener and draws the item
        // even before setItem runs.
        this.invalidateAll();
    }
    
    public static SubCategoryGridBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static SubCategoryGridBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.sub_category_grid, viewGroup, attachToParent, dataBindingComponent);
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Copies both fields into locals so that one click sees a consistent pair.
        final SubCategoryGridHandler handler = this.handler;
        final Category item = this.item;
        if (handler != null) {
            // The item may still be null when the handler is set but setItem never ran.
            handler.onCategoryClick(view, item);
        }
    }
    
    public void setHandler(final SubCategoryGridHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Sets only the handler bit; executeBindings masks with 0x6, so this bit alone redraws
            // nothing.
            this.mDirtyFlags |= 0x1L;
        }
        // 13 is the binding id of the handler variable
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    public void setItem(final Category item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reloads the image and title.
            this.mDirtyFlags |= 0x2L;
        }
        // 8 is the binding id of the item variable
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Category item = this.item;
        // Nonzero when the item changed or a full rebind is due; for example, flags 4|2 = 6 gives
        // 6, while flags 1 gives 0 and skips the item views.
        long itemChanged = dirtyFlags & 0x6L;
        String imageUrl = null;
        String dominantColor = null;
        String name = null;
        // A null item leaves all three strings null, so the views below are set from nulls rather
        // than skipped.
        if (itemChanged != 0L && item != null) {
            imageUrl = item.getImage();
            dominantColor = item.getDominantColor();
            name = item.getName();
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Runs only on a full rebind, because the listener object never changes after
            // construction.
            this.root.setOnClickListener(this.clickListener);
        }
        if (itemChanged != 0L) {
            // Image URL and dominant color go to ImageUtils together.
            ImageUtils.loadImage(this.image, imageUrl, dominantColor);
            TextViewBindingAdapter.setText(this.title, name);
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
        // Id 13 is the handler and id 8 is the item; a value of the wrong type throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            this.setHandler((SubCategoryGridHandler)variable);
        }
        else {
            if (8 != variableId) {
                // Unknown ids are reported as not handled, leaving the fields unchanged.
                handled = false;
                return handled;
            }
            this.setItem((Category)variable);
        }
        return handled;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.subcategory_layout, 4);
    }
}
