/*
 * Binds one category tile for the v3 theme: a card whose title comes from a ThemeCategoryItem,
 * with card clicks passed to a SubcategoryV3ThemeHandler. setItem and setHandler store their
 * value, mark a dirty bit and request a rebind. executeBindings sets only the title and, on a full
 * rebind, the card's click listener; the image view is mapped by id but given no value here. At
 * click time the current handler and item are read and passed along.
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
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.data.ThemeCategoryItem;
import lorvilia.opencart.mobikul.handlers.SubcategoryV3ThemeHandler;

public class SubcategoryV3themeLayoutBinding extends ViewDataBinding implements OnClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView image;
    /**
     * Tile root and click target; callers cannot reach it directly.
     */
    private final CardView card;
    /**
     * Private because executeBindings writes its text from the item.
     */
    private final TextView title;
    /**
     * Consulted only when the card is clicked, so changing it needs no redraw.
     */
    private SubcategoryV3ThemeHandler handler;
    private ThemeCategoryItem item;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 handler, 0x2 item, 0x4 full rebind.
     */
    private long mDirtyFlags;
    
    public SubcategoryV3themeLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills 3 slots: the card at 0 and the title at 1 by binding tag, and the image at 2 by
        // id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, SubcategoryV3themeLayoutBinding.sIncludes, SubcategoryV3themeLayoutBinding.sViewsWithIds);
        // Found by id, so there is no binding tag to clear here.
        this.image = (ImageView)bindings[2];
        this.card = (CardView)bindings[0];
        this.card.setTag(null);
        this.title = (TextView)bindings[1];
        this.title.setTag(null);
        this.setRootTag(root);
        // Registers this binding as the listener with source id 1; since it is the only source,
        // the callback ignores the id.
        this.clickListener = new OnClickListener(this, 1);
        // Flags become 4, so the first pass attaches the card listener and writes the title.
        this.invalidateAll();
    }
    
    public static SubcategoryV3themeLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static SubcategoryV3themeLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.subcategory_v3theme_layout, viewGroup, attachToParent, dataBindingComponent);
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final SubcategoryV3ThemeHandler handler = this.handler;
        // Both fields are read once so that a single click uses matching values.
        final ThemeCategoryItem item = this.item;
        if (handler != null) {
            // The item can be null when only the handler has been set.
            handler.onCategoryClick(view, item);
        }
    }
    
    public void setItem(final ThemeCategoryItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 makes the next pass rewrite the title.
            this.mDirtyFlags |= 0x2L;
        }
        // 8 is the binding id of the item variable
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    public void setHandler(final SubcategoryV3ThemeHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 lies outside the 0x6 mask, so this alone triggers no view changes.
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
        String name = null;
        final ThemeCategoryItem item = this.item;
        // Nonzero for an item change or a full rebind; for example, flags 1 gives 0, while 2 or 4
        // gives a nonzero value.
        long itemChanged = dirtyFlags & 0x6L;
        if (itemChanged != 0L && item != null) {
            // Only the name is read; a null item leaves it null, so the title is set to null.
            name = item.getName();
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Skipped after the first full pass, because the listener never changes.
            this.card.setOnClickListener(this.clickListener);
        }
        if (itemChanged != 0L) {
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
        // Id 13 is the handler and id 8 is the item; any other id returns false.
        if (13 == variableId) {
            this.setHandler((SubcategoryV3ThemeHandler)variable);
        }
        else {
            if (8 != variableId) {
                handled = false;
                return handled;
            }
            this.setItem((ThemeCategoryItem)variable);
        }
        return handled;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.image, 2);
    }
}
