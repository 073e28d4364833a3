/*
 * Binds the order confirmation screen's views and routes taps on its continue button to a
 * CheckoutHandler3. The constructor first maps views into fields and creates one click callback
 * with source id 1. invalidateAll then sets flag 0x2, so the first executeBindings attaches that
 * callback to continueButton. On a tap, _internalCallbackOnClick reads the handler current at that
 * moment. A handler set after binding therefore still receives clicks, and a tap while the handler
 * is null does nothing.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.handlers.CheckoutHandler3;

public class ConfirmOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The continue button is absent here because mapBindings finds it by its tag; it lands in slot
     * 1 and its tag is cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout billingAddress;
    public final Button continueButton;
    public final RecyclerView confirmOrderRecyclerView;
    public final LinearLayout productTotalLayout;
    public final ScrollView scrollView;
    public final CheckBox shipToThisAddress;
    public final LinearLayout shippingAddress;
    private final RelativeLayout rootLayout;
    /**
     * A single listener kept for the life of the binding; it forwards to _internalCallbackOnClick
     * with source id 1.
     */
    private final View.OnClickListener clickCallback;
    private CheckoutHandler3 handler;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.billing_address, 3);
        sViewsWithIds.put(R.id.shipping_address, 4);
        sViewsWithIds.put(R.id.ship_to_this_address, 5);
        sViewsWithIds.put(R.id.confirmOrderRecyclerview, 6);
        sViewsWithIds.put(R.id.product_total_ll, 7);
    }

    public ConfirmOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 8 covers slot 0 for the root, slot 1 for the button and slots 2 to 7 from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.billingAddress = (LinearLayout) bindings[3];
        this.continueButton = (Button) bindings[1];
        this.continueButton.setTag(null);
        this.confirmOrderRecyclerView = (RecyclerView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productTotalLayout = (LinearLayout) bindings[7];
        this.scrollView = (ScrollView) bindings[2];
        this.shipToThisAddress = (CheckBox) bindings[5];
        this.shippingAddress = (LinearLayout) bindings[4];
        this.setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Copies the field to a local so the null check and the call see the same handler, even if
        // setHandler runs on another thread in between.
        final CheckoutHandler3 handler = this.handler;
        if (handler != null) {
            handler.onClickedContinue(callbackArg_0);
        }
    }

    /**
     * The field is written before the flag update and the rebind request, so any later click
     * already sees the new handler.
     */
    public void setHandler(final CheckoutHandler3 handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 13 is the data binding variable id of the handler
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0x2 is set by invalidateAll. A full pass such as the constructor's (flags 0x2, 0x2 &
        // 0x2 != 0) attaches the click callback.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; a value that is not a CheckoutHandler3 throws
        // ClassCastException, and any other id returns false.
        if (13 == variableId) {
            this.setHandler((CheckoutHandler3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
