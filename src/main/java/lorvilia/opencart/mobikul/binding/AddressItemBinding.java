/*
 * Binds one address card: it shows an address model's text in a TextView and sends edit and delete
 * button clicks to a handler, along with the current address. Each setter stores its variable,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits and
 * applies only the view updates they call for. Bit 0x1 marks the handler, 0x2 the address and 0x4
 * a full invalidation. The click callbacks read the handler and address fields when the click
 * happens, so a new handler needs no view update.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class AddressItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts includes = null;

    /**
     * Maps view ids that have no binding expression to their slots in the bindings array;
     * edit_option goes to slot 4, after the tagged views in slots 0 to 3.
     */
    private static final SparseIntArray viewsWithIds;

    public final TextView addressText;

    public final MaterialButton deleteButton;

    public final MaterialButton editButton;

    public final ImageView editOption;

    private final CardView rootCard;

    private final View.OnClickListener deleteListener;

    private final View.OnClickListener editListener;

    private lorvilia.opencart.mobikul.handlers.AddressHandler2 handler;

    private lorvilia.opencart.mobikul.model.AddressModel2 address;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4, so
     * the first pass is a full one.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_option, 4);
    }

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root card 0, address text 1, edit 2, delete 3, edit option 4. The size must
        // be larger than the highest index used here or in viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.addressText = (TextView) bindings[1];
        // Each tagged view has its tag cleared once it is mapped; editOption, which is found by
        // id, keeps its tag.
        this.addressText.setTag(null);
        this.deleteButton = (MaterialButton) bindings[3];
        this.deleteButton.setTag(null);
        this.editButton = (MaterialButton) bindings[2];
        this.editButton.setTag(null);
        this.editOption = (ImageView) bindings[4];
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // These numbers are the source ids that _internalCallbackOnClick switches on: 1 is edit
        // and 2 is delete.
        this.deleteListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.editListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.AddressHandler2) variable);
        }
        else if (8 == variableId) {
            setAddress((lorvilia.opencart.mobikul.model.AddressModel2) variable);
        }
        else {
            // An unknown id returns false, so the caller learns that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(lorvilia.opencart.mobikul.handlers.AddressHandler2 handler) {
        this.handler = handler;
        // Bit 0x1 falls in neither mask that executeBindings tests (0x6 and 0x4), so no view is
        // touched; the click callbacks pick up the new handler when they run.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setAddress(lorvilia.opencart.mobikul.model.AddressModel2 address) {
        this.address = address;
        // Example: with only 0x2 set, 0x2 & 0x6 is non-zero, so the text is rebound, while 0x2 &
        // 0x4 is zero, so the listeners are not reattached.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already makes executeBindings refresh every
                // view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits in one step; a setter that runs during this pass sets fresh
        // bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.model.AddressModel2 address = this.address;

        java.lang.String addressAddress = null;
        if ((dirtyFlags & 0x6L) != 0) {
                // A null address leaves addressAddress null, and the text view is then set to
                // null.
                if (address != null) {
                    // read address.address
                    addressAddress = address.getAddress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressAddress);
        }
        // The listeners never change, so they are attached only on a full invalidation, once after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteButton.setOnClickListener(deleteListener);
            this.editButton.setOnClickListener(editListener);
        }
    }

    public static AddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates address_items and builds this binding for its root view.
        return DataBindingUtil.<AddressItemBinding>inflate(inflater, R.layout.address_items, root, attachToRoot, bindingComponent);
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor.
        switch(sourceId) {
            case 2: {
                // address
                lorvilia.opencart.mobikul.model.AddressModel2 address = this.address;
                // handler
                lorvilia.opencart.mobikul.handlers.AddressHandler2 handler = this.handler;



                // A click with no handler set is ignored; the address may be null and is passed on
                // as it is.
                if (handler != null) {



                    handler.onClickDelete(callbackArg_0, address);
                }
                break;
            }
            case 1: {
                // address
                lorvilia.opencart.mobikul.model.AddressModel2 address = this.address;
                // handler
                lorvilia.opencart.mobikul.handlers.AddressHandler2 handler = this.handler;



                if (handler != null) {



                    handler.onClickEdit(callbackArg_0, address);
                }
                break;
            }
        }
    }
}
