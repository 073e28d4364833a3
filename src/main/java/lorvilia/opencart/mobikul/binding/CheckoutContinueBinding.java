/*
 * Binds a checkout-continue layout whose only variable is a PaymentMethodHandler. It routes the
 * continue button's clicks to that handler's onClickedContinue. In dirtyFlags, 0x1 marks a new
 * handler and 0x2 a full invalidation; only 0x2 leads to view work, by attaching the click
 * listener.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;
import lorvilia.opencart.mobikul.handlers.PaymentMethodHandler;

public class CheckoutContinueBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.error_tv, 2);
        viewIdMap.put(R.id.payment_method, 3);
        viewIdMap.put(R.id.comment, 4);
        viewIdMap.put(R.id.terms_condition, 5);
        viewIdMap.put(R.id.terms_txt, 6);
    }

    public final Button continueButton;
    public final EditText commentField;
    public final TextView errorText;
    private final RelativeLayout rootLayout;
    public final LinearLayout paymentMethodContainer;
    public final CheckBox termsCheckBox;
    public final TextView termsText;

    private final View.OnClickListener clickListener;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;
    private PaymentMethodHandler handler;

    /**
     * Bit 0x1 is never tested in executeBindings; the handler is only read when a click arrives.
     */
    public void setHandler(PaymentMethodHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public CheckoutContinueBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIdMap);
        this.continueButton = (Button) bindings[1];
        this.continueButton.setTag(null);
        this.commentField = (EditText) bindings[4];
        this.errorText = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentMethodContainer = (LinearLayout) bindings[3];
        this.termsCheckBox = (CheckBox) bindings[5];
        this.termsText = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only one executeBindings acts on.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13: handler
        if (13 == variableId) {
            setHandler((PaymentMethodHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, which happens once from the
        // constructor and again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Only one click source exists, so sourceId is not checked; with no handler set the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PaymentMethodHandler handler = this.handler;
        if (handler != null) {
            handler.onClickedContinue(callbackArg_0);
        }
    }
}
