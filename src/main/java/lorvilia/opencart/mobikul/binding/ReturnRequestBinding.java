/*
 * Binds a return-request form to a ReturnRequest.ReturnItem and forwards submit clicks to a
 * ReturnRequestHandler. setHandler and setModel store their variable, raise a dirty bit and
 * request a rebind. executeBindings later takes the collected bits under the lock and, depending
 * on which are set, copies the item's eight string getters into matching text views and attaches
 * the click listener to the submit button. The listener calls _internalCallbackOnClick, which
 * reads the handler at click time, so a handler set after a pass still takes effect. Slots 0 to 10
 * come from binding tags and slots 11 to 18 from the id table.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.handlers.ReturnRequestHandler;
import lorvilia.opencart.mobikul.model.ReturnRequest;

public class ReturnRequestBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with no bound value are looked up by id here, in slots 11 to 18. For example,
     * R.id.comment sits in slot 18 and becomes commentInput, which no binding writes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final TextView selectDateText;
    @NonNull
    public final EditText quantityInput;
    @NonNull
    public final EditText reasonInput;
    @NonNull
    public final EditText orderIdInput;
    @NonNull
    public final RadioButton noRadio;
    @NonNull
    public final EditText priceInput;
    @NonNull
    public final EditText dateInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText productQtyInput;
    @NonNull
    public final Spinner reasonSpinner;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView selectDateIcon;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText productNameInput;
    @NonNull
    public final View toolbar;
    @NonNull
    public final RadioButton yesRadio;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private ReturnRequestHandler handler;
    /**
     * Null until setModel is called. While it is null, a pass writes null to every bound text
     * view.
     */
    private ReturnRequest.ReturnItem model;
    // runtime
    private final View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.select_date, 13);
        sViewsWithIds.put(R.id.product_qty, 14);
        sViewsWithIds.put(R.id.reason, 15);
        sViewsWithIds.put(R.id.yes, 16);
        sViewsWithIds.put(R.id.no, 17);
        sViewsWithIds.put(R.id.comment, 18);
    }

    public ReturnRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 19 slots, 0 to 18. Views found by tag fill 0 to 10, and the id table fills 11 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.commentInput = (EditText) bindings[18];
        this.selectDateText = (TextView) bindings[7];
        this.selectDateText.setTag(null);
        this.quantityInput = (EditText) bindings[4];
        this.quantityInput.setTag(null);
        this.reasonInput = (EditText) bindings[2];
        this.reasonInput.setTag(null);
        this.orderIdInput = (EditText) bindings[3];
        this.orderIdInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noRadio = (RadioButton) bindings[17];
        this.priceInput = (EditText) bindings[6];
        this.priceInput.setTag(null);
        this.dateInput = (EditText) bindings[9];
        this.dateInput.setTag(null);
        this.nameInput = (EditText) bindings[8];
        this.nameInput.setTag(null);
        this.productQtyInput = (EditText) bindings[14];
        this.reasonSpinner = (Spinner) bindings[15];
        this.scrollView = (ScrollView) bindings[12];
        this.selectDateIcon = (ImageView) bindings[13];
        this.submitButton = (Button) bindings[10];
        this.submitButton.setTag(null);
        this.productNameInput = (EditText) bindings[5];
        this.productNameInput.setTag(null);
        this.toolbar = (View) bindings[11];
        this.yesRadio = (RadioButton) bindings[16];
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Must run after clickListener is created, because the pass it triggers attaches that
        // listener to the submit button.
        invalidateAll();
    }

    /**
     * Stores the handler and sets bit 0x1. executeBindings tests only the 0x6 and 0x4 masks, so
     * this bit alone updates no view; the handler is read again on each click instead. The
     * notified id 13 is the one setVariable routes to this setter.
     */
    public void setHandler(@Nullable ReturnRequestHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Stores the item and sets bit 0x2, which falls inside the 0x6 mask, so the next pass re-reads
     * every getter. Id 8 matches setVariable's model branch. For example, with flags 0 beforehand,
     * the pass sees 0x2 & 0x6 = 0x2 and rewrites the eight texts. It skips the 0x4 test, leaving
     * the already attached click listener alone.
     */
    public void setModel(@Nullable ReturnRequest.ReturnItem model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called through clickListener, the only listener created, whose source id is 1. The handler
     * is copied into a local before the null check, so a concurrent setHandler(null) cannot clear
     * it between check and call. A null handler makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ReturnRequestHandler handler = this.handler;

        if (handler != null) {
            handler.onSubmitClick();
        }
    }

    /**
     * Sets only bit 0x4, which the pass treats both as the listener bit and as part of the model
     * mask 0x6. A full refresh therefore redoes both the listener and all texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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

    /**
     * Routes id 13 to setHandler and id 8 to setModel, casting the object; any other id returns
     * false. A value of the wrong type for its id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setHandler((ReturnRequestHandler) variable);
        } else if (8 == variableId) {
            setModel((ReturnRequest.ReturnItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The super constructor registered zero observable fields, so this switch has no cases and
     * every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one item even if setModel runs
        // concurrently.
        ReturnRequest.ReturnItem model = this.model;
        String modelReason = null;
        String modelProductName = null;
        String modelName = null;
        String modelOrderId = null;
        String modelPrice = null;
        String modelSelectedDate = null;
        String modelDate = null;
        String modelQuantity = null;

        // Bits 0x2 (from setModel) and 0x4 (from invalidateAll) both require reading the model.
        // For example, after construction the flags are 0x4, so 0x4 & 0x6 = 0x4 and the texts are
        // written.
        long modelDirtyFlags = dirtyFlags & 0x6L;
        if (modelDirtyFlags != 0) {
            // read the model's values
            if (model != null) {
                // If the model is null, all eight strings stay null and are still written below,
                // which clears those views.
                modelReason = model.getReason();
                modelProductName = model.getProductName();
                modelName = model.getName();
                modelOrderId = model.getOrderId();
                modelPrice = model.getPrice();
                modelSelectedDate = model.getSelectedDate();
                modelDate = model.getDate();
                modelQuantity = model.getQuantity();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on passes with bit 0x4, that is the first pass and any later
            // invalidateAll; the listener object itself never changes.
            this.submitButton.setOnClickListener(clickListener);
        }
        if (modelDirtyFlags != 0) {
            // Each value goes to its own view: selectedDate to selectDateText, date to dateInput,
            // quantity to quantityInput, and so on. The binding runs one way only: nothing here
            // copies user edits back into the item.
            TextViewBindingAdapter.setText(this.selectDateText, modelSelectedDate);
            TextViewBindingAdapter.setText(this.quantityInput, modelQuantity);
            TextViewBindingAdapter.setText(this.reasonInput, modelReason);
            TextViewBindingAdapter.setText(this.orderIdInput, modelOrderId);
            TextViewBindingAdapter.setText(this.priceInput, modelPrice);
            TextViewBindingAdapter.setText(this.dateInput, modelDate);
            TextViewBindingAdapter.setText(this.nameInput, modelName);
            TextViewBindingAdapter.setText(this.productNameInput, modelProductName);
        }
    }
}
