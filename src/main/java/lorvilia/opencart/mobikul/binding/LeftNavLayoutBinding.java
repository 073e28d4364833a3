/*
 * Binds one category row of a navigation list: it shows the item's name in a text view and sends
 * clicks on the row layout to a category handler together with the current item. Setters store a
 * value, set a bit in dirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views they call for. The image view is located but never
 * bound here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.handlers.CategoryClickHandler;
import lorvilia.opencart.mobikul.model.CategoryItem;

public class LeftNavLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image view's id to binding index 3 so mapBindings can find it by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout navItemLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    /**
     * Read only when a click arrives; while it is null, clicks do nothing.
     */
    @Nullable
    private CategoryClickHandler handler;
    /**
     * Only its name is shown; when it is null, the title text is set to null.
     */
    @Nullable
    private CategoryItem item;
    // holds flag which indicates what values are updated in Binding class
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.image, 3);
    }

    /**
     * mapBindings returns four views: 0 root, 1 row layout, 2 title, 3 image. The image, found
     * through the id table, keeps its tag; the other three have their tags cleared. The click
     * listener gets source id 1, and invalidateAll makes the first pass attach it.
     */
    public LeftNavLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.image = (ImageView) bindings[3];
        this.navItemLayout = (LinearLayout) bindings[1];
        this.navItemLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static LeftNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeftNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull DataBindingComponent component) {
        // Inflates with no parent and without attaching; bind checks that the root is this layout.
        return bind(inflater.inflate(R.layout.left_nav_layout, null, false), component);
    }

    public static LeftNavLayoutBinding bind(@NonNull View view,
                                            @NonNull DataBindingComponent component) {
        // A root with a different tag, or with none, is rejected with a RuntimeException.
        if (!"layout/left_nav_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeftNavLayoutBinding(component, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        CategoryClickHandler handler = this.handler;
        // item
        CategoryItem item = this.item;

        if (handler != null) {
            handler.onCategoryClick(callbackArg_0, item);
        }
    }

    /**
     * Sets bit 0x2 and notifies id 8, the same id setVariable maps here. The name is copied at the
     * next executeBindings.
     */
    public void setItem(@Nullable CategoryItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x1 triggers no view update, because the handler is read only in the click callback.
     */
    public void setHandler(@Nullable CategoryClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so bits set during the pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        CategoryItem item = this.item;

        // Mask 0x6 is item (0x2) or invalidateAll (0x4). For example, setItem alone gives 0x2: the
        // title changes and the listener is not touched.
        if ((dirtyFlags & 0x6L) != 0) {


            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.navItemLayout.setOnClickListener(cardClickListener);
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
        // Replaces the initial -1 with 0x4 and schedules a rebind.
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // Ids 13 and 8 match the setters' notify ids; any other id returns false. A value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setHandler((CategoryClickHandler) variable);
        } else if (8 == variableId) {
            setItem((CategoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
