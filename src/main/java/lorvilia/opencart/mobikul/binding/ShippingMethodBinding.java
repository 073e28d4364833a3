/*
 * Connects the shipping method screen's views and forwards continue-button taps to a
 * ShippingHandler. It uses the same dirty-bit scheme as the other bindings here, but with no
 * observed model the only view work is attaching one listener after a full invalidation. The
 * comment field, error text, checkbox and layouts are only exposed as fields for other code to
 * use.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;
import lorvilia.opencart.mobikul.handlers.ShippingHandler;

public class ShippingMethodBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2–7 are found by id and never get setTag(null); slot 1, the button, is the only one
     * besides the root that is cleared.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.shipping_method, 2);
        viewIds.put(R.id.shipping_method_ll, 3);
        viewIds.put(R.id.shipping_method_cost_ll, 4);
        viewIds.put(R.id.error_tv, 5);
        viewIds.put(R.id.comment, 6);
        viewIds.put(R.id.gdpr_checkbox, 7);
    }

    public final Button continueButton;
    public final android.widget.EditText commentField;
    public final TextView errorText;
    public final android.widget.CheckBox gdprCheckbox;
    private final android.widget.RelativeLayout rootLayout;
    public final LinearLayout shippingMethodLayout;
    public final LinearLayout shippingMethodCostLayout;
    public final LinearLayout shippingMethodLl;

    private final View.OnClickListener mCallback1;

    private ShippingHandler handler;

    /**
     * Bit 0x1 marks a handler change and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;

    /**
     * There are no observed fields (0 passed to super); mapBindings fills 8 slots, numbered 0 to
     * 7.
     */
    public ShippingMethodBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIds);
        this.continueButton = (android.widget.Button) bindings[1];
        this.continueButton.setTag(null);
        this.commentField = (android.widget.EditText) bindings[6];
        this.errorText = (TextView) bindings[5];
        this.gdprCheckbox = (android.widget.CheckBox) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shippingMethodLayout = (LinearLayout) bindings[2];
        this.shippingMethodCostLayout = (LinearLayout) bindings[4];
        this.shippingMethodLl = (LinearLayout) bindings[3];
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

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
     * Only variable id 13 is taken; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setHandler((ShippingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 leads to no view work; the handler is read at tap time.
     */
    public void setHandler(ShippingHandler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * With no observed fields, this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Attaches the single listener only when the full-invalidation bit 0x2 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, so any tap routed here calls onClickedContinue, provided a
        // handler has been set.
        ShippingHandler handler = this.handler;
        if (handler != null) {
            handler.onClickedContinue(callbackArg_0);
        }
    }
}
