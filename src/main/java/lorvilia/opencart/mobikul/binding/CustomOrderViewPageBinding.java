/*
 * Gives typed access to an order detail page made of nineteen views: order id, date and status
 * texts, shipping and billing addresses with headings, shipping and payment methods, a product
 * container, a history card with its container and table, and gift-certificate and reorder texts.
 * Each view is found by id, and no variables or expressions are bound, so rebinding only clears
 * the dirty flag. Callers create the binding through inflate or bind and fill every view
 * themselves.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class CustomOrderViewPageBinding extends ViewDataBinding {
    
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array, from 1 to 19; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Public fields give callers direct access to the views; each one is cast from the slot its id
     * is mapped to.
     */
    public final LinearLayout dboyLayout;
    public final LinearLayout historyContainer;
    private final RelativeLayout rootLayout;
    public final MaterialCardView orderHistory;
    public final TextView orderStatus;
    public final LinearLayout productLayout;
    public final TextView shippingMethod;
    public final TextView shippingMethodTitle;
    public final TableLayout tableLayout;
    public final TextView canReorder;
    public final TextView giftCertificate;
    public final TextView billingAddress;
    public final TextView billingAddressHeading;
    public final TextView orderDate;
    public final TextView orderId;
    public final TextView paymentMethod;
    public final TextView paymentMethodHeading;
    public final TextView shippingAddress;
    public final TextView shippingAddressHeading;
    public final TextView orderStatusText;

    static {
        viewsWithIds.put(R.id.tv_order_id, 1);
        viewsWithIds.put(R.id.tv_order_date, 2);
        viewsWithIds.put(R.id.order_status, 3);
        viewsWithIds.put(R.id.tv_order_shippingaddressheading, 4);
        viewsWithIds.put(R.id.tv_order_shippingaddress, 5);
        viewsWithIds.put(R.id.tv_order_billingaddressheading, 6);
        viewsWithIds.put(R.id.tv_order_billingaddress, 7);
        viewsWithIds.put(R.id.shipping_method_title, 8);
        viewsWithIds.put(R.id.shipping_method, 9);
        viewsWithIds.put(R.id.tv_order_paymentmethodheading, 10);
        viewsWithIds.put(R.id.tv_order_paymentmethod, 11);
        viewsWithIds.put(R.id.dboy, 12);
        viewsWithIds.put(R.id.tv_order_status, 13);
        viewsWithIds.put(R.id.productLayout, 14);
        viewsWithIds.put(R.id.order_history, 15);
        viewsWithIds.put(R.id.history_container, 16);
        viewsWithIds.put(R.id.tableLayout, 17);
        viewsWithIds.put(R.id.tv_gift_certificate, 18);
        viewsWithIds.put(R.id.tv_can_reorder, 19);
    }

    public CustomOrderViewPageBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,0);
    // Twenty slots: the root plus the nineteen ids above. Adding a view needs a new id entry, a
    // larger count here and a matching field.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds);
        // Example: R.id.dboy is mapped to 12, so dboyLayout reads bindings[12] and is cast to
        // LinearLayout.
        this.dboyLayout = (LinearLayout) bindings[12];
        this.historyContainer = (LinearLayout) bindings[16];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root has its binding tag cleared; the views found by id are not touched.
        this.rootLayout.setTag(null);
        // The history card is the design library's MaterialCardView, so the layout must use that
        // type at R.id.order_history, or this cast fails.
        this.orderHistory = (MaterialCardView) bindings[15];
        // Both R.id.order_status (slot 3) and R.id.tv_order_status (slot 13) are mapped, so there
        // are two status texts, orderStatus and orderStatusText.
        this.orderStatus = (TextView) bindings[3];
        this.productLayout = (LinearLayout) bindings[14];
        this.shippingMethod = (TextView) bindings[9];
        this.shippingMethodTitle = (TextView) bindings[8];
        this.tableLayout = (TableLayout) bindings[17];
        this.canReorder = (TextView) bindings[19];
        this.giftCertificate = (TextView) bindings[18];
        this.billingAddress = (TextView) bindings[7];
        this.billingAddressHeading = (TextView) bindings[6];
        this.orderDate = (TextView) bindings[2];
        this.orderId = (TextView) bindings[1];
        this.paymentMethod = (TextView) bindings[11];
        this.paymentMethodHeading = (TextView) bindings[10];
        this.shippingAddress = (TextView) bindings[5];
        this.shippingAddressHeading = (TextView) bindings[4];
        this.orderStatusText = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full refresh, with nothing to bind here.
                dirtyFlags = 0x1L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock makes hasPendingBindings false after
            // the pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    public static CustomOrderViewPageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomOrderViewPageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The page root is inflated with a null parent and unattached, so the caller places it.
        return bind(inflater.inflate(R.layout.custom_order_view_page, null, false), bindingComponent);
    }
    public static CustomOrderViewPageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the order view page layout tag causes a RuntimeException naming the tag
        // it had.
        if (!"layout/custom_order_view_page_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomOrderViewPageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
