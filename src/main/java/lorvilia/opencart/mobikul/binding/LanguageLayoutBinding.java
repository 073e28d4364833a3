/*
 * Binds one language row: it finds four views in the inflated layout, copies an item's title and
 * name into two text views, colours both with the accent colour when the item is selected and gray
 * otherwise, and sends clicks on the row to a handler. Setters record what changed as bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views they call for. The handler is read at click time, so changing it
 * needs no view update.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.alert.Validation;
import lorvilia.opencart.mobikul.handlers.LanguageHandler;
import lorvilia.opencart.mobikul.model.LanguageItem;

public class LanguageLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-to-index table are passed to mapBindings, yet the constructor
     * still gets back four views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout languageLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    /**
     * Read only when a click arrives; while it is null, clicks do nothing.
     */
    @Nullable
    private LanguageHandler handler;
    // holds flag which indicates what values are updated in Binding class
    private long dirtyFlags = -1;

    /**
     * Source of title, name, code and selected code; when it is null, all four stay null during
     * binding.
     */
    @Nullable
    private LanguageItem item;

    /**
     * mapBindings returns four views in index order (0 root, 1 row layout, 2 name, 3 title). Each
     * is cast to its type, which throws ClassCastException if the layout holds different view
     * types. Each then has its tag cleared. Next the constructor creates the click listener with
     * source id 1 and calls invalidateAll, so that the first binding pass attaches that listener.
     */
    public LanguageLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.languageLayout = (LinearLayout) bindings[1];
        this.languageLayout.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new OnClickListener(this, 1);
        // Replaces the initial all-bits value of -1 with 0x4. Without this call the row's click
        // listener would never be attached.
        invalidateAll();
    }

    @NonNull
    public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull DataBindingComponent component) {
        // Inflates with no parent and without attaching; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.language_layout, null, false), component);
    }

    public static LanguageLayoutBinding bind(@NonNull View view,
                                             @NonNull DataBindingComponent component) {
        // Any view whose tag differs, including one with no tag, is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/language_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LanguageLayoutBinding(component, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        LanguageHandler handler = this.handler;
        // item
        LanguageItem item = this.item;

        if (handler != null) {
            handler.onLanguageClick(callbackArg_0, item);
        }
    }

    /**
     * Sets bit 0x2 under the lock, notifies property id 8 (the id setVariable maps to this setter)
     * and requests a rebind. The views change only when executeBindings runs.
     */
    public void setItem(@Nullable LanguageItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x1 is tested by no branch of executeBindings, because the handler is only read inside
     * the click callback.
     */
    public void setHandler(@Nullable LanguageHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so a bit set by a setter during this pass
        // stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String selectedCode = null;
        int nameColor = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemCode = null;
        int titleColor = 0;
        java.lang.String itemName = null;
        LanguageItem item = this.item;
        boolean selected = false;

        // Mask 0x6 covers setItem (0x2) and invalidateAll (0x4). Right after construction the mask
        // is 0x4, so texts, colours and the listener are all set. A later setItem alone gives 0x2,
        // which refreshes texts and colours but leaves the listener in place.
        if ((dirtyFlags & 0x6L) != 0) {


            if (item != null) {
                // read item.selectedCode
                selectedCode = item.getSelectedCode();
                // read item.code
                itemCode = item.getCode();
                // read item.title
                itemTitle = item.getTitle();
                // read item.name
                itemName = item.getName();
            }


            selected = Validation.areEqual(itemCode, selectedCode);
            if ((dirtyFlags & 0x6L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read item.code == item.selectedCode ? @color/accent_color : @color/gray
            nameColor = selected ? getColorFromResource(nameView, R.color.accent_color) : getColorFromResource(nameView, R.color.gray);
            // read item.code == item.selectedCode ? @color/accent_color : @color/gray
            titleColor = selected ? getColorFromResource(titleView, R.color.accent_color) : getColorFromResource(titleView, R.color.gray);
        }
        // Applies the values computed above; a null item sends null text to both views.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            this.nameView.setTextColor(nameColor);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.languageLayout.setOnClickListener(cardClickListener);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 13 or 8 returns false and changes nothing; a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setHandler((LanguageHandler) variable);
        } else if (8 == variableId) {
            setItem((LanguageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
