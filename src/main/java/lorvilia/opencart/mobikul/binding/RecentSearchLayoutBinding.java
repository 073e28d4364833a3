/*
 * Binds one recent-search entry: a card whose inner linear layout is clickable and whose text view
 * shows the entry's name. setItem and setClickHandler store their values and set bits 0x2 and 0x1,
 * invalidateAll sets 0x4, and executeBindings copies the name and attaches the click listener. A
 * click calls back into this binding, which passes the clicked view and the current item to the
 * handler. The static inflate methods build the layout through DataBindingUtil with the default or
 * a given binding component.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.busdriver.andriod.R;

public class RecentSearchLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray sViewsWithIds1 = new android.util.SparseIntArray();
        // productImage has no binding expression, so it is found by id at slot 3 and keeps its
        // tag.
        sViewsWithIds1.put(R.id.productImage, 3);
        sViewsWithIds = sViewsWithIds1;
    }

    // views
    public final android.widget.LinearLayout root;
    public final android.widget.ImageView productImage;
    public final android.widget.TextView productName;

    // variables
    private lorvilia.opencart.mobikul.handlers.ItemClickHandler mClickHandler;

    private final android.support.v7.widget.CardView mboundView0;

    private lorvilia.opencart.mobikul.data.RecentSearch mItem;
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener itemClickListener;

    public RecentSearchLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the card at 0, the clickable layout at 1, the name at 2 and the image at 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[1];
        this.root.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[3];
        this.productName = (android.widget.TextView) bindings[2];
        this.productName.setTag(null);
        // Here root is the constructor's View argument, which shadows the root field.
        setRootTag(root);
        // listeners
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because it passes both the 0x6 mask for the name and the 0x4
            // check for the listener.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setClickHandler((lorvilia.opencart.mobikul.handlers.ItemClickHandler) variable);
        } else  if (8 == variableId) {
            setItem((lorvilia.opencart.mobikul.data.RecentSearch) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 matches no mask below, so setting the handler updates no view. The callback reads
     * mClickHandler at click time instead.
     */
    public void setClickHandler(lorvilia.opencart.mobikul.handlers.ItemClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes only the name text and leaves the listener as it is.
     */
    public void setItem(lorvilia.opencart.mobikul.data.RecentSearch item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public static RecentSearchLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecentSearchLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates recent_search_layout and returns the binding created for it.
        // attachToRoot has its usual LayoutInflater meaning.
        return DataBindingUtil.<RecentSearchLayoutBinding>inflate(inflater, R.layout.recent_search_layout, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        lorvilia.opencart.mobikul.data.RecentSearch item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves the name null, so the text view gets null text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind. It forwards to whatever handler is
            // current when the click happens.
            this.root.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.productName.setText(itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        lorvilia.opencart.mobikul.handlers.ItemClickHandler clickHandler = mClickHandler;
        lorvilia.opencart.mobikul.data.RecentSearch item = mItem;

        // With no handler the click does nothing. The item may be null and is passed on unchanged.
        if (clickHandler != null) {
            clickHandler.onItemClick(callbackArg_0, item);
        }
    }
}
