/*
 * Binds a ProductDetail, held here as the theme, to a row with a price, a product image and a
 * remove icon, and forwards taps to an ItemHandler. setTheme and setHandler record dirty bits and
 * request a rebind. executeBindings attaches the two click listeners on a full refresh and writes
 * the price whenever the theme changed. Bit 1 marks the handler, bit 2 the theme and bit 4 a full
 * refresh. The handler bit never triggers view work, because the handler is looked up on each
 * click.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class ThemeItemBinding2 extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final ImageView removeImage;
    /**
     * Carries source id 1 and is attached to removeImage.
     */
    private final View.OnClickListener mcallback1;
    /**
     * Carries source id 2 and is attached to newthemeImage.
     */
    private final View.OnClickListener mcallback2;
    private lorvilia.opencart.mobikul.handlers.ItemHandler mHandler;
    private lorvilia.opencart.mobikul.model.product.ProductDetail mTheme;
    private long mDirtyFlags;
    public final ImageView newthemeImage;
    private final RelativeLayout mboundView0;
    public final LinearLayout newthemeLayout;
    public final TextView newthemePrice;
    public final LinearLayout qtyLayout;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        lorvilia.opencart.mobikul.model.product.ProductDetail theme;
        lorvilia.opencart.mobikul.handlers.ItemHandler handler;
        switch(sourceId) {
            case 1:
                handler = this.mHandler;
                theme = this.mTheme;
                if(handler != null) {
                    handler.onRemoveClick(view, theme);
                }
                break;
            case 2:
                handler = this.mHandler;
                theme = this.mTheme;
                if(handler != null) {
                    handler.onImageClick(view, theme);
                }
        }

    }

    public void setHandler(lorvilia.opencart.mobikul.handlers.ItemHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setTheme(lorvilia.opencart.mobikul.model.product.ProductDetail theme) {
        this.mTheme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Ids 13 and 8 go to setHandler and setTheme, and the cast throws ClassCastException if
        // the value has the wrong type. Other ids return false.
        if(13 == variableId) {
            this.setHandler((lorvilia.opencart.mobikul.handlers.ItemHandler)variable);
        } else {
            if(8 != variableId) {
                handled = false;
                return handled;
            }

            this.setTheme((lorvilia.opencart.mobikul.model.product.ProductDetail)variable);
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
        String price = null;
        lorvilia.opencart.mobikul.model.product.ProductDetail theme = this.mTheme;
        // Non-zero when the theme changed or after invalidateAll. Example: setTheme right after
        // construction leaves the flags at 6, so the listeners are attached and the price is
        // written. A later setTheme leaves 2, which rewrites only the price.
        long themeDirtyFlags = dirtyFlags & 6L;
        // With a null theme the price stays null, and the price text is then set to null.
        if (themeDirtyFlags != 0L && theme != null) {
            price = theme.getPrice();
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.newthemeImage.setOnClickListener(this.mcallback2);
            this.removeImage.setOnClickListener(this.mcallback1);
        }
        if (themeDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.newthemePrice, price);
        }
    }

    public ThemeItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots. Views 1 to 3 have their tags cleared after lookup, while the two layouts at 4
        // and 5 are listed in VIEWS_WITH_IDS.
        Object[] views = this.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.mboundView0 = (RelativeLayout)views[0];
        this.mboundView0.setTag(null);
        this.newthemeImage = (ImageView)views[3];
        this.newthemeImage.setTag(null);
        this.newthemeLayout = (LinearLayout)views[4];
        this.newthemePrice = (TextView)views[2];
        this.newthemePrice.setTag(null);
        this.qtyLayout = (LinearLayout)views[5];
        this.removeImage = (ImageView)views[1];
        this.removeImage.setTag(null);
        this.setRootTag(root);
        // Each listener carries its source id back into _internalCallbackOnClick.
        this.mcallback2 = new OnClickListener(this, 2);
        this.mcallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.newTheme_layout, 4);
        VIEWS_WITH_IDS.put(R.id.qtyLayout, 5);
    }
}
