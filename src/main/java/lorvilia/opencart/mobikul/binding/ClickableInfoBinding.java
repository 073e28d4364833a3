/*
 * Shows six text fields of a Category in a row and sends taps on its action button to a
 * DashBoardMyOrderHandler. setItem and setHandler store the value, set a dirty bit (2 for the
 * item, 1 for the handler) and request a rebind, while invalidateAll sets bit 4. executeBindings
 * reads and clears the mask under the lock. It copies the item's strings into the text views when
 * bit 2 or 4 is set, and attaches the click listener only on bit 4. The click callback reads
 * handler and item at tap time, so a new handler needs no view update.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.handlers.DashBoardMyOrderHandler;
import lorvilia.opencart.mobikul.model.Category;

public class ClickableInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Null because every bound view in this layout is found by its tag and none is looked up by
     * resource id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final MaterialButton actionButton;
    private final View.OnClickListener clickListener;
    private final RelativeLayout container;
    private long dirtyFlags = -1;
    public final TextView detailText;
    public final TextView extraText;
    public final TextView footerText;
    private DashBoardMyOrderHandler handler;
    private Category item;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    public ClickableInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root container and slots 1 to 7 are the tagged child views. The casts
        // below must match this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.actionButton = (MaterialButton) bindings[2];
        this.actionButton.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.detailText = (TextView) bindings[5];
        this.detailText.setTag(null);
        this.valueText = (TextView) bindings[6];
        this.valueText.setTag(null);
        this.extraText = (TextView) bindings[4];
        this.extraText.setTag(null);
        this.footerText = (TextView) bindings[7];
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DashBoardMyOrderHandler handler = this.handler;
        Category item = this.item;
        // With no handler set the tap is dropped. The item may still be null and is passed on as
        // is.
        if (handler != null)
            handler.onActionClick(item);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemTitle = null;
        String itemValue = null;
        String itemExtra = null;
        String itemFooter = null;
        String itemSubtitle = null;
        String itemDetails = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Category item = this.item;
        // Mask 6 covers bit 2 (item set) and bit 4 (full invalidate). For example, after
        // setHandler alone the mask is 1, and 1 & 6 is 0, so no text is rewritten.
        if ((dirtyFlags & 6) != 0) {
            // A null item leaves all six strings null, and the calls below then set each text view
            // to null.
            if (item != null) {
                itemFooter = item.getFooter();
                itemValue = item.getValue();
                itemDetails = item.getDetail();
                itemTitle = item.getTitle();
                itemSubtitle = item.getSubtitle();
                itemExtra = item.getExtra();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            TextViewBindingAdapter.setText(this.detailText, itemDetails);
            TextViewBindingAdapter.setText(this.valueText, itemValue);
            TextViewBindingAdapter.setText(this.extraText, itemExtra);
            TextViewBindingAdapter.setText(this.footerText, itemFooter);
        }
        // Bit 4 is set only by invalidateAll, which the constructor calls, so the listener is
        // attached on the first pass.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    public void setHandler(DashBoardMyOrderHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // No branch in executeBindings checks bit 1, because the handler is read directly when
            // a tap arrives.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setItem(Category item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 goes to setHandler and id 8 to setItem. Any other id returns false so the caller
        // knows it was not consumed. A value of the wrong type for either id fails the cast with a
        // ClassCastException.
        switch (variableId) {
            case 13:
                setHandler((DashBoardMyOrderHandler) variable);
                return true;
            case 8:
                setItem((Category) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
