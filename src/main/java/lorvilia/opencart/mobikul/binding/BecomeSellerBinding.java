/*
 * Binds the become-a-seller form both ways: the shop name and description fields show a SellerInfo
 * model's values, and text typed by the user is written back to that model through text watchers.
 * The model is registered as observable local field 0, so its change notices reach onFieldChange,
 * which sets the dirty bits that decide which field to refresh. Bit 0x1 marks a new model or a
 * whole-model change, 0x2 the handler, 0x4 and 0x8 single-property changes, and 0x10 a full
 * invalidation. The submit button passes the current model to the handler.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.busdriver.andriod.R;

public class BecomeSellerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts includes = null;

    /**
     * shop_layout has no binding expression, so it is found by id and placed in slot 4.
     */
    private static final SparseIntArray viewsWithIds;

    public final EditText descriptionEdit;

    private final LinearLayout rootLayout;

    private final MaterialButton submitButton;

    public final EditText shopNameEdit;

    public final TextInputLayout shopLayout;

    private final View.OnClickListener submitListener;

    private lorvilia.opencart.mobikul.data.seller.SellerInfo model;

    private lorvilia.opencart.mobikul.handlers.BecomeSellerHandler handler;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x10.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shop_layout, 4);
    }

    public BecomeSellerBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields and matches the single slot 0 that
        // setModel registers.
        super(bindingComponent, root, 1);
        // Slots: root 0, shop name 1, description 2, submit 3, shop layout 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.descriptionEdit = (EditText) bindings[2];
        this.descriptionEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (MaterialButton) bindings[3];
        this.submitButton.setTag(null);
        this.shopNameEdit = (EditText) bindings[1];
        this.shopNameEdit.setTag(null);
        this.shopLayout = (TextInputLayout) bindings[4];
        setRootTag(root);
        // This is the only click source, so the callback never checks its id.
        this.submitListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.BecomeSellerHandler) variable);
        }
        else if (8 == variableId) {
            setModel((lorvilia.opencart.mobikul.data.seller.SellerInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(lorvilia.opencart.mobikul.data.seller.SellerInfo model) {
        // Moves the change listener from the previous model to this one, so notices from an old
        // model stop marking this binding dirty.
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setHandler(lorvilia.opencart.mobikul.handlers.BecomeSellerHandler handler) {
        this.handler = handler;
        // Bit 0x2 is in no mask that executeBindings tests; the submit callback reads the handler
        // field at click time.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so this bit alone refreshes both
                // fields and attaches the watchers and the click listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel; no other local field is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvilia.opencart.mobikul.data.seller.SellerInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvilia.opencart.mobikul.data.seller.SellerInfo model, int fieldId) {
        // fieldId 0 reports a change to every property, so it is handled like a new model and both
        // fields are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: fieldId 21 sets 0x4. Since 0x4 & 0x15 is non-zero and 0x4 & 0x19 is zero, only
        // the shop name is read again and set.
        if (fieldId == 21) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // fieldId 9 sets 0x8, which only the 0x19 mask contains, so only the description is
        // refreshed.
        if (fieldId == 9) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for any other property tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.data.seller.SellerInfo model = this.model;

        java.lang.String modelDescription = null;
        java.lang.String modelShopName = null;
        // 0x1d is the union of 0x15 and 0x19, so the model is read only when at least one field
        // needs it.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // A null model leaves both strings null, and both fields are then set to null.
                    if (model != null) {
                        // read model.shopName
                        modelShopName = model.getShopName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, modelDescription);
        }
        // The watchers and the listener are attached once, on a full pass. The inverse listeners
        // are instance fields that are set up before the constructor body runs, so they are not
        // null here.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionListener);
            this.submitButton.setOnClickListener(submitListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopNameEdit, null, null, null, shopNameListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameEdit, modelShopName);
        }
    }
    // Writes the edited description back to the model
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text watcher calls this after each edit. It copies the current text to the
            // model; if no model is set, the edit is not stored.
            java.lang.String description = android.databinding.adapters.TextViewBindingAdapter.getTextString(BecomeSellerBinding.this.descriptionEdit);
            // model
            lorvilia.opencart.mobikul.data.seller.SellerInfo model = BecomeSellerBinding.this.model;



            if (model != null) {




                model.setDescription(description);
            }
        }
    };
    // Writes the edited shop name back to the model
    private InverseBindingListener shopNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the description listener, but it reads the shop name field and calls
            // setShopName.
            java.lang.String shopName = android.databinding.adapters.TextViewBindingAdapter.getTextString(BecomeSellerBinding.this.shopNameEdit);
            // model
            lorvilia.opencart.mobikul.data.seller.SellerInfo model = BecomeSellerBinding.this.model;



            if (model != null) {




                model.setShopName(shopName);
            }
        }
    };




    public static BecomeSellerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BecomeSellerBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates the layout with no parent and passes its root to bind, which checks it.
        return bind(inflater.inflate(R.layout.become_a_seller, null, false), component);
    }

    public static BecomeSellerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the become_a_seller layout gives it; any other view, or one
        // with no tag, throws before a binding is built.
        if ((!"layout/become_a_seller_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new BecomeSellerBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        lorvilia.opencart.mobikul.handlers.BecomeSellerHandler handler = this.handler;
        // model
        lorvilia.opencart.mobikul.data.seller.SellerInfo model = this.model;



        // A click with no handler set is ignored; a null model is passed on unchanged.
        if (handler != null) {




            handler.onClickSubmit(model);
        }
    }
}
