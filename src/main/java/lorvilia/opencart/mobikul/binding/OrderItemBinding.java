/*
 * Binds an OrderItem and an OrderItemHandler to an order card: name, order number, discount,
 * quantity, status and order-info texts, plus an image and a button that both report clicks. Three
 * dirty bits drive executeBindings: 0x1 for the handler, 0x2 for the item and 0x4 for a full
 * invalidation. Text views are refreshed when 0x2 or 0x4 is set, while click listeners are
 * attached only on a 0x4 pass. Clicks arrive in _internalCallbackOnClick, which reads the current
 * handler and item at click time, so a new handler takes effect without a rebind.
 */
package lorvilia.opencart.mobikul.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.busdriver.andriod.R;
import lorvilia.opencart.mobikul.handlers.OrderItemHandler;
import lorvilia.opencart.mobikul.model.OrderItem;

public class OrderItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 9 to 12; slots 1 to 8 are tagged views and slot 0 is the card root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_in_card_view, 9);
        sViewsWithIds.put(R.id.order, 10);
        sViewsWithIds.put(R.id.myview, 11);
        sViewsWithIds.put(R.id.noOfProRow, 12);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout container;
    // variables
    @Nullable
    private OrderItemHandler handler;
    @NonNull
    public final android.widget.ImageView myView;
    @Nullable
    private OrderItem item;
    /**
     * Bits: 0x1 handler, 0x2 item, 0x4 full invalidation; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.support.design.button.MaterialButton button;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView orderNumberText;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TableRow noOfProRow;
    @NonNull
    public final android.widget.TextView orderText;
    @NonNull
    public final android.widget.TextView orderDateText;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback ids 1 and 2 are passed to _internalCallbackOnClick with each click.
     */
    private final android.view.View.OnClickListener mCallback2;

    public OrderItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Thirteen slots: root 0, tagged views 1 to 8, id-mapped views 9 to 12.
        final Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[9];
        this.myView = (android.widget.ImageView) bindings[3];
        this.myView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.button = (android.support.design.button.MaterialButton) bindings[2];
        this.button.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.orderNumberText = (android.widget.TextView) bindings[1];
        this.orderNumberText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[4];
        this.discountText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[6];
        this.quantityText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.divider = (android.view.View) bindings[11];
        this.noOfProRow = (android.widget.TableRow) bindings[12];
        this.orderText = (android.widget.TextView) bindings[8];
        this.orderText.setTag(null);
        this.orderDateText = (android.widget.TextView) bindings[10];
        setRootTag(view);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4; the full pass then meets both the 0x4 listener test and the 0x6
                // text test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the handler variable, 8 that of the item variable
        if (13 == variableId) {
            setHandler((OrderItemHandler) variable);
        }
        else if (8 == variableId) {
            setItem((OrderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable OrderItemHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 is outside both masks, so a handler change alone rebinds no text and
            // attaches no listener; the new handler is read when the next click is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setItem(@Nullable OrderItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass refreshes every text view.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemQuantity = null;
        java.lang.String itemStatus = null;
        synchronized(this) {
            // Snapshot and clear under the lock; setters racing with this pass re-mark bits for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemOrderInfo = null;
        OrderItem item = this.item;
        java.lang.String orderIdText = null;
        java.lang.String itemDiscount = null;
        java.lang.String itemOrderId = null;

        // Example: after setItem the flags are 0x2, and 0x2 & 0x6 = 0x2, so the texts are read;
        // after only setHandler, 0x1 & 0x6 = 0, so they are left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every field stays null, and the matching text views are
                // cleared.
                if (item != null) {
                    itemQuantity = item.getQuantity();
                    itemName = item.getName();
                    itemOrderInfo = item.getOrderInfo();
                    itemDiscount = item.getDiscount();
                    itemOrderId = item.getOrderId();
                    itemStatus = item.getStatus();
                }

                // Example: an order id of "42" is shown as "#42".
                orderIdText = "#" + itemOrderId;
        }
        // Listeners are attached only on a full pass, which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.myView.setOnClickListener(mCallback2);
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The order date text, divider and product-count row are not set here; they are only
            // exposed through their fields.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, orderIdText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, itemDiscount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, itemQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderText, itemOrderInfo);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids share one branch, so the button and the image trigger the same onOrderClick
        // with the clicked view and the current item.
        switch (sourceId) {
            case 1:
            case 2: {
                OrderItemHandler handler = this.handler;
                OrderItem item = this.item;
                // A missing handler makes the click a no-op; the item is passed on even when null.
                if (handler != null) {
                    handler.onOrderClick(callbackArg_0, item);
                }
                break;
            }
            default:
                break;
        }
    }
}
