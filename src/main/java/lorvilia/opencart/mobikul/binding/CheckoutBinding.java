/*
 * Holds the checkout screen's step icons, the pipe views between them and a container, and sends
 * taps on five step icons to a CheckoutHandler2. The constructor takes views from the mapBindings
 * array, builds five listeners tagged with source ids 1 to 5 and calls invalidateAll. The
 * executeBindings pass that follows attaches the listeners. A tap returns through
 * _internalCallbackOnClick, which picks the handler method by source id and reads the handler only
 * then, so setHandler can change or clear it at any time.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.busdriver.andriod.R;

public class CheckoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only slots 7 to 14 come from this map, so the array holds 15 entries.
     */
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.toolbar, 7);
        idIndexMap.put(R.id.billing_pipeView12, 8);
        idIndexMap.put(R.id.billing_pipeView, 9);
        idIndexMap.put(R.id.billing_pipeView1, 10);
        idIndexMap.put(R.id.payment_pipeView, 11);
        idIndexMap.put(R.id.confirm_pipeView, 12);
        idIndexMap.put(R.id.confirm_pipeView12, 13);
        idIndexMap.put(R.id.checkout_container, 14);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView billingAddressButton;
    @NonNull
    public final View billingPipeView;
    @NonNull
    public final View billingPipeView1;
    @NonNull
    public final View billingPipeView12;
    @NonNull
    public final FrameLayout checkoutContainer;
    @NonNull
    public final ImageView confirmOrderButton;
    @NonNull
    public final View confirmPipeView;
    @NonNull
    public final View confirmPipeView12;
    /**
     * Private and read on each tap. A null handler makes taps no-ops.
     */
    @Nullable
    private lorvilia.opencart.mobikul.handlers.CheckoutHandler2 mHandler;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView paymentAddressButton;
    @NonNull
    public final ImageView paymentMethodButton;
    @NonNull
    public final View paymentPipeView;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidation. Only bit 0x2 makes
     * executeBindings attach listeners.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView shippingMethodButton;
    @NonNull
    public final View toolbar;
    @Nullable
    private final View.OnClickListener shippingMethodClickListener;
    @Nullable
    private final View.OnClickListener paymentMethodClickListener;
    @Nullable
    private final View.OnClickListener billingAddressClickListener;
    @Nullable
    private final View.OnClickListener paymentAddressClickListener;
    @Nullable
    private final View.OnClickListener confirmOrderClickListener;
    
    public CheckoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 15 is the highest slot, 14, plus one. Slots 0 to 6 hold the root, the app bar and the
        // five tappable icons, whose tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, idIndexMap);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.billingAddressButton = (ImageView) bindings[2];
        this.billingAddressButton.setTag(null);
        this.billingPipeView = (View) bindings[9];
        this.billingPipeView1 = (View) bindings[10];
        this.billingPipeView12 = (View) bindings[8];
        this.checkoutContainer = (FrameLayout) bindings[14];
        this.confirmOrderButton = (ImageView) bindings[6];
        this.confirmOrderButton.setTag(null);
        this.confirmPipeView = (View) bindings[12];
        this.confirmPipeView12 = (View) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentAddressButton = (ImageView) bindings[3];
        this.paymentAddressButton.setTag(null);
        this.paymentMethodButton = (ImageView) bindings[5];
        this.paymentMethodButton.setTag(null);
        this.paymentPipeView = (View) bindings[11];
        this.shippingMethodButton = (ImageView) bindings[4];
        this.shippingMethodButton.setTag(null);
        this.toolbar = (View) bindings[7];
        this.setRootTag(root);
        // Source ids: 1 billing address icon, 2 payment address icon, 3 shipping method, 4 payment
        // method, 5 confirm order.
        this.shippingMethodClickListener = new OnClickListener(this, 3);
        this.paymentMethodClickListener = new OnClickListener(this, 4);
        this.billingAddressClickListener = new OnClickListener(this, 1);
        this.paymentAddressClickListener = new OnClickListener(this, 2);
        this.confirmOrderClickListener = new OnClickListener(this, 5);
        // Comes after the listeners are built, since the pass it schedules hands them to the
        // icons.
        this.invalidateAll();
    }
    
    /**
     * Replaces the flags with 2 and schedules the pass that attaches all five listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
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
    
    /**
     * Accepts only variable id 13, the same id the cart binding uses. A value that is not a
     * CheckoutHandler2 or null throws ClassCastException on the cast, and any other id returns
     * false.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            this.setHandler((lorvilia.opencart.mobikul.handlers.CheckoutHandler2)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * The handler is stored before the flag and notification, so taps after this line use it even
     * if the rebind has not run yet.
     */
    public void setHandler(@Nullable final lorvilia.opencart.mobikul.handlers.CheckoutHandler2 handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    /**
     * Copies and clears the flags under the lock. With 0x2 set, as after construction (2, or 3
     * with a handler), the listeners are attached; a lone handler change (1) reattaches nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.billingAddressButton.setOnClickListener(this.billingAddressClickListener);
            this.paymentAddressButton.setOnClickListener(this.paymentAddressClickListener);
            this.confirmOrderButton.setOnClickListener(this.confirmOrderClickListener);
            this.paymentMethodButton.setOnClickListener(this.paymentMethodClickListener);
            this.shippingMethodButton.setOnClickListener(this.shippingMethodClickListener);
        }
    }
    
    /**
     * Source 1, the billing address icon, calls onClickPaymentAddress, and source 2, the payment
     * address icon, calls onClickPaymentAddress1. Sources 3 to 5 call the method named after their
     * icon. A null handler or an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                final lorvilia.opencart.mobikul.handlers.CheckoutHandler2 handler = this.mHandler;
                if (handler != null) {
                    handler.onClickPaymentAddress(view);
                    break;
                }
                break;
            }
            case 2: {
                final lorvilia.opencart.mobikul.handlers.CheckoutHandler2 handler = this.mHandler;
                if (handler != null) {
                    handler.onClickPaymentAddress1(view);
                    break;
                }
                break;
            }
            case 3: {
                final lorvilia.opencart.mobikul.handlers.CheckoutHandler2 handler = this.mHandler;
                if (handler != null) {
                    handler.onClickShippingMethod(view);
                    break;
                }
                break;
            }
            case 4: {
                final lorvilia.opencart.mobikul.handlers.CheckoutHandler2 handler = this.mHandler;
                if (handler != null) {
                    handler.onClickPaymentMethod(view);
                    break;
                }
                break;
            }
            case 5: {
                final lorvilia.opencart.mobikul.handlers.CheckoutHandler2 handler = this.mHandler;
                if (handler != null) {
                    handler.onClickConfirmOrderMethod(view);
                    break;
                }
                break;
            }
        }
    }
}
