/*
 * Binds the views of a return-detail screen: an app bar and toolbar, a container with a heading,
 * two subheadings each over a TableLayout, text views for the return, order and product fields, a
 * comments section and a progress bar. The constructor maps the inflated tree once into twenty-two
 * slots and casts each slot into a field. No variables are bound, so the dirty flag only marks a
 * pending rebind, which executeBindings clears.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class ReturnViewBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    public final TextView actionValue;
    public final AppBarLayout appBarLayout;
    public final TextView dateAdded;
    public final TextView heading;
    public final TextView model;
    public final TextView openedValue;
    public final TextView orderDate;
    public final TextView orderId;
    public final TextView productName;
    public final TextView quantity;
    public final TextView reasonValue;
    public final TextView returnCommentsValue;
    public final TextView returnId;
    public final LinearLayout  containerLayout;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final ProgressBar signupProgress;
    public final TextView subHeading1;
    public final TextView subHeading2;
    public final TableLayout tableLayout;
    public final TableLayout tableLayout1;
    public final View toolbar;
    public final LinearLayout returnCommentsLayout;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 0 is the root and slot 1 the app bar, so ids start at 2. For example,
        // return_comments_value maps to 20 and becomes returnCommentsValue.
        viewIdToIndex.put(R.id.toolbar, 2);
        // The capitalised Container id at 3 is a LinearLayout exposed as containerLayout, not the
        // root.
        viewIdToIndex.put(R.id.Container, 3);
        viewIdToIndex.put(R.id.heading, 4);
        viewIdToIndex.put(R.id.subHeading1, 5);
        // The first table at 6 is followed by the return id, date added, order id and order date
        // at 7 to 10.
        viewIdToIndex.put(R.id.tableLayout, 6);
        viewIdToIndex.put(R.id.return_id, 7);
        viewIdToIndex.put(R.id.date_added, 8);
        viewIdToIndex.put(R.id.order_id, 9);
        viewIdToIndex.put(R.id.order_date, 10);
        viewIdToIndex.put(R.id.subHeading2, 11);
        // The second table at 12 is followed by the product name, model, quantity, reason, opened
        // and action values at 13 to 18.
        viewIdToIndex.put(R.id.tableLayout1, 12);
        viewIdToIndex.put(R.id.product_name, 13);
        viewIdToIndex.put(R.id.model, 14);
        viewIdToIndex.put(R.id.quantity, 15);
        viewIdToIndex.put(R.id.reasonValue, 16);
        viewIdToIndex.put(R.id.openedValue, 17);
        viewIdToIndex.put(R.id.actionValue, 18);
        // The comments layout at 19 holds the comments value at 20, so callers can hide the layout
        // to drop both views together.
        viewIdToIndex.put(R.id.return_comments_layput, 19);
        viewIdToIndex.put(R.id.return_comments_value, 20);
        viewIdToIndex.put(R.id.signupprogress, 21);
    }

    public ReturnViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Twenty-two slots cover indexes 0 to 21, the last being the progress bar.
        Object[] bindings = mapBindings(bindingComponent, root, 22, includes, viewIdToIndex);
        this.containerLayout = (LinearLayout) bindings[3];
        this.actionValue = (TextView) bindings[18];
        this.appBarLayout = (AppBarLayout) bindings[1];
        // The app bar has no id entry, so slot 1 is filled from its tag, and the tag is cleared
        // once it has been read.
        this.appBarLayout.setTag(null);
        this.dateAdded = (TextView) bindings[8];
        this.heading = (TextView) bindings[4];
        this.model = (TextView) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root RelativeLayout in slot 0 also has its tag cleared before setRootTag attaches
        // this binding.
        this.rootLayout.setTag(null);
        this.openedValue = (TextView) bindings[17];
        this.orderDate = (TextView) bindings[10];
        this.orderId = (TextView) bindings[9];
        this.productName = (TextView) bindings[13];
        this.quantity = (TextView) bindings[15];
        this.reasonValue = (TextView) bindings[16];
        this.returnCommentsLayout = (LinearLayout) bindings[19];
        this.returnCommentsValue = (TextView) bindings[20];
        this.returnId = (TextView) bindings[7];
        // The signupprogress id at 21 is the progress bar on this screen, exposed as
        // signupProgress.
        this.signupProgress = (ProgressBar) bindings[21];
        this.subHeading1 = (TextView) bindings[5];
        this.subHeading2 = (TextView) bindings[11];
        // tableLayout and tableLayout1 correspond to subHeading1 and subHeading2, at slots 6 and
        // 12.
        this.tableLayout = (TableLayout) bindings[6];
        this.tableLayout1 = (TableLayout) bindings[12];
        // The toolbar is kept as a plain View, so callers must cast it for toolbar-specific calls.
        this.toolbar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single tracked bit and schedules a binding pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from construction until executeBindings resets the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every variable id is accepted, but nothing is stored, so no value reaches the views.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With no observable fields registered, field changes never request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, and the copied value is not used to
            // change any view.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }
}
