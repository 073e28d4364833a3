/*
 * Connects the shipping address screen's views and sends taps on the new address card and the
 * continue button to a ShippingAddressHandler. No model is observed, so a full invalidation only
 * attaches the two click listeners. The handler is read when a tap arrives, so it can be set or
 * replaced at any time without a rebind.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.busdriver.andriod.R;
import lorvilia.opencart.mobikul.handlers.ShippingAddressHandler;

public class ShippingAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3–10 hold views with no binding expression that are found by id; only slots 0–2 get
     * setTag(null) in the constructor.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.scroll_view, 3);
        viewIds.put(R.id.main_card, 4);
        viewIds.put(R.id.address, 5);
        viewIds.put(R.id.default_address, 6);
        viewIds.put(R.id.countrySpinner, 7);
        viewIds.put(R.id.edit_change_address, 8);
        viewIds.put(R.id.ship_to_this_address, 9);
        viewIds.put(R.id.gdpr_checkbox, 10);
    }

    public final android.widget.LinearLayout addressLayout;
    public final Button continueButton;
    public final android.widget.Spinner countrySpinner;
    public final TextView defaultAddressText;
    public final TextView editChangeAddressText;
    public final android.widget.CheckBox gdprCheckbox;
    public final android.support.v7.widget.CardView mainCard;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.CardView newAddressCard;
    public final ScrollView scrollView;
    public final android.widget.CheckBox shipToThisAddressCheckbox;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    private ShippingAddressHandler handler;

    /**
     * Bit 0x1 marks a handler change and 0x2 a full invalidation; the start value -1 counts as
     * pending until invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    /**
     * The 0 passed to super means there are no observed fields, so onFieldChange never has a slot
     * to handle. mapBindings fills 11 slots, numbered 0 to 10.
     */
    public ShippingAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIds);
        this.addressLayout = (android.widget.LinearLayout) bindings[5];
        this.continueButton = (android.widget.Button) bindings[2];
        this.continueButton.setTag(null);
        this.countrySpinner = (android.widget.Spinner) bindings[7];
        this.defaultAddressText = (TextView) bindings[6];
        this.editChangeAddressText = (TextView) bindings[8];
        this.gdprCheckbox = (android.widget.CheckBox) bindings[10];
        this.mainCard = (android.support.v7.widget.CardView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newAddressCard = (android.support.v7.widget.CardView) bindings[1];
        this.newAddressCard.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.shipToThisAddressCheckbox = (android.widget.CheckBox) bindings[9];
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x2, the only bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is taken, and it goes to setHandler; other ids return false and change
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setHandler((ShippingAddressHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested in executeBindings, so nothing about the views changes; the listeners
     * pick up the new handler at the next tap.
     */
    public void setHandler(ShippingAddressHandler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The switch has no cases, so it always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Attaches mCallback1 to the card and mCallback2 to the button only when 0x2 is set; once
     * attached, the listeners stay for the life of the binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback2);
            this.newAddressCard.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the new address card and source 2 is the continue button. A null handler
        // makes the tap a no-op, and other numbers are ignored.
        switch(sourceId) {
            case 1: {
                // handler.onClickNewAddress(callbackArg_0)
                ShippingAddressHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickNewAddress(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler.onClickedContinue(callbackArg_0)
                ShippingAddressHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickedContinue(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default component, then inflates fragment_shipping_address through DataBindingUtil,
     * which constructs this class.
     */
    public static ShippingAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShippingAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ShippingAddressBinding>inflate(inflater, R.layout.fragment_shipping_address, root, attachToRoot, bindingComponent);
    }
}
