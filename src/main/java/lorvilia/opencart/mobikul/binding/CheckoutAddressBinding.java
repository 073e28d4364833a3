/*
 * Binds the checkout address layout and sends clicks on three of its views to a
 * CheckoutActionHandler. The constructor maps thirteen view slots and creates one generated
 * OnClickListener per clickable view, each tagged with a source id, and executeBindings attaches
 * them after invalidateAll. A click arrives in _internalCallbackOnClick, which picks the handler
 * method by source id and reads the handler at that moment. Because of that, setHandler can be
 * called before or after the views are bound. Without a handler, clicks do nothing.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.handlers.CheckoutActionHandler;

public class CheckoutAddressBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are left out of this table. They hold the clickable views, which are found
     * through their own tags in the layout, and the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.main_card, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.error_tv, 7);
        sViewsWithIds.put(R.id.default_address, 8);
        sViewsWithIds.put(R.id.countrySpinner, 9);
        sViewsWithIds.put(R.id.edit_change_address, 10);
        sViewsWithIds.put(R.id.ship_to_this_address, 11);
        sViewsWithIds.put(R.id.billing_checkout_continue, 12);
    }

    public final LinearLayout addressLayout;
    public final LinearLayout billingContinueLayout;
    public final Spinner countrySpinner;
    public final TextView defaultAddressText;
    public final TextView editChangeText;
    public final TextView errorText;
    public final CardView mainCard;
    /**
     * Read on every click. When it is null, clicks are ignored.
     */
    private CheckoutActionHandler handler;
    /**
     * Bit 1 marks a new handler and bit 2 marks a full invalidation. The initial -1 keeps
     * everything pending until the first pass.
     */
    private long dirtyFlags = -1;
    private final Button continueButton;
    private final LinearLayout editChangeLayout;
    private final View.OnClickListener continueClickListener;
    private final View.OnClickListener newAddressClickListener;
    private final View.OnClickListener editChangeClickListener;
    private final RelativeLayout rootLayout;
    public final CardView newAddressCard;
    public final CheckBox shipToThisAddressCheck;
    public final ScrollView scrollView;

    public CheckoutAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are thirteen slots: the root at 0, the three clickable views at 1 to 3, and nine
        // id-mapped views at 4 to 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addressLayout = (LinearLayout) bindings[6];
        this.billingContinueLayout = (LinearLayout) bindings[12];
        this.countrySpinner = (Spinner) bindings[9];
        this.defaultAddressText = (TextView) bindings[8];
        this.editChangeText = (TextView) bindings[10];
        this.errorText = (TextView) bindings[7];
        this.mainCard = (CardView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editChangeLayout = (LinearLayout) bindings[1];
        this.editChangeLayout.setTag(null);
        this.continueButton = (Button) bindings[3];
        this.continueButton.setTag(null);
        this.newAddressCard = (CardView) bindings[2];
        this.newAddressCard.setTag(null);
        this.scrollView = (ScrollView) bindings[4];
        this.shipToThisAddressCheck = (CheckBox) bindings[11];
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick. The
        // listeners are created before invalidateAll so the first pass can attach them.
        this.editChangeClickListener = new OnClickListener(this, 1);
        this.continueClickListener = new OnClickListener(this, 3);
        this.newAddressClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    // Source ids match the click listeners created in the constructor.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CheckoutActionHandler handler;
        switch (sourceId) {
            case 1:
                // The field is copied to a local before the null check, so a setHandler(null) on
                // another thread cannot turn the call into a NullPointerException.
                handler = this.handler;
                if (handler != null) {
                    handler.onClickEditChange(callbackArg_0);
                    return;
                }
                return;
            case 2:
                handler = this.handler;
                if (handler != null) {
                    handler.onClickNewAddress(callbackArg_0);
                    return;
                }
                return;
            case 3:
                handler = this.handler;
                if (handler != null) {
                    handler.onClickedContinue(callbackArg_0);
                    return;
                }
                return;
            // Unknown source ids are ignored.
            default:
                return;
        }
    }

    public void setHandler(CheckoutActionHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Sets only bit 1, which executeBindings does not test. Listeners already in place
            // read the new handler on the next click, so no view needs updating.
            this.dirtyFlags |= 1;
        }
        // 13 is the same id that setVariable accepts for the handler.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll sets bit 2, which the constructor does,
        // so they are in place after the first pass. For example, setHandler alone leaves the
        // flags at 1, and 1 & 2 is 0, so nothing is reattached.
        if ((2 & dirtyFlags) != 0) {
            this.editChangeLayout.setOnClickListener(this.editChangeClickListener);
            this.continueButton.setOnClickListener(this.continueClickListener);
            this.newAddressCard.setOnClickListener(this.newAddressClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, which triggers no view work anyway.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13 is known. The cast throws ClassCastException if the value is not a
        // CheckoutActionHandler.
        switch (variableId) {
            case 13:
                setHandler((CheckoutActionHandler) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
