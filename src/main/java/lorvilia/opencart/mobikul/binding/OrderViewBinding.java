/*
 * Binds the views of an order-detail screen: an app bar and toolbar, a heading, a row of action
 * buttons (cancel order, send mail, invoice, pay commission), a block of text views for the order,
 * invoices, refunds and shipments, a progress bar and one more button. The constructor maps the
 * inflated tree once into sixteen slots and casts each slot into a field by index. No variables
 * are bound, so the dirty flag only marks a pending rebind, and executeBindings clears it.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class OrderViewBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    public final AppBarLayout appBarLayout;
    public final Button cancelOrderButton;
    public final Button changePasswordInfo;
    public final TextView heading;
    public final Button invoiceButton;
    public final TextView invoicesView;
    public final LinearLayout buttonsLayout;
    public final LinearLayout viewOrderLayout;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final Button payCommissionButton;
    public final TextView refundsView;
    public final Button sendMailButton;
    public final TextView shipmentsView;
    public final View toolbar;
    public final TextView viewMyOrderHeading;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 0 is the root and slot 1 the app bar, so ids run from 2 to 15; for example,
        // paycomissionAction is 8 and becomes payCommissionButton.
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.heading, 3);
        // linearLaoyutBtns is the container of the four action buttons at indexes 5 to 8, and it
        // is exposed as buttonsLayout.
        viewIdToIndex.put(R.id.linearLaoyutBtns, 4);
        viewIdToIndex.put(R.id.cancelOrderAction, 5);
        viewIdToIndex.put(R.id.sendmailAction, 6);
        viewIdToIndex.put(R.id.invoiceAction, 7);
        viewIdToIndex.put(R.id.paycomissionAction, 8);
        viewIdToIndex.put(R.id.viewOrderLayout, 9);
        viewIdToIndex.put(R.id.viewmyorderheading, 10);
        viewIdToIndex.put(R.id.invoicesView, 11);
        viewIdToIndex.put(R.id.refundsView, 12);
        viewIdToIndex.put(R.id.shipmentsView, 13);
        viewIdToIndex.put(R.id.myproreviewprogress, 14);
        viewIdToIndex.put(R.id.change_password_info, 15);
    }

    public OrderViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Sixteen slots cover indexes 0 to 15; any new id index must stay below this count.
        Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewIdToIndex);
        this.appBarLayout = (AppBarLayout) bindings[1];
        // Slot 1 is not in the id table, so the app bar is found through its tag, and the tag is
        // cleared once it has been read.
        this.appBarLayout.setTag(null);
        this.cancelOrderButton = (Button) bindings[5];
        // Index 15, the change_password_info id, is cast to Button, so that view in the layout
        // must be a Button or the cast fails.
        this.changePasswordInfo = (Button) bindings[15];
        this.heading = (TextView) bindings[3];
        this.invoiceButton = (Button) bindings[7];
        this.invoicesView = (TextView) bindings[11];
        this.buttonsLayout = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The myproreviewprogress id at index 14 is the progress bar on this screen.
        this.progressBar = (ProgressBar) bindings[14];
        this.payCommissionButton = (Button) bindings[8];
        this.refundsView = (TextView) bindings[12];
        this.sendMailButton = (Button) bindings[6];
        this.shipmentsView = (TextView) bindings[13];
        // The toolbar is typed as a plain View, so callers must cast it to use any
        // toolbar-specific methods.
        this.toolbar = (View) bindings[2];
        this.viewOrderLayout = (LinearLayout) bindings[9];
        this.viewMyOrderHeading = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the only tracked bit and schedules a binding pass with requestRebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, from construction until executeBindings runs.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts every variable id as handled but keeps nothing, so variables set on this binding
     * have no effect.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With zero observable fields passed to the superclass, no field change ever triggers a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset happen under the lock that invalidateAll uses, and the copied
            // flags are not used to update any view.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }
}
