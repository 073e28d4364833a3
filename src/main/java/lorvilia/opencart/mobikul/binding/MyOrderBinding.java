/*
 * Binds a my orders screen with a RecyclerView for the order list and a TextView for an error
 * message, and accepts a Category under variable id 8. The constructor maps views into fields with
 * mapBindings and requests a pass. invalidateAll sets flag 0x2, and executeBindings only zeroes
 * the flags because it updates no view. setVariable routes id 8 to setViewModel, which only stores
 * the reference.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.model.Category;

public class MyOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the error text in slot 1 and the list in slot 2; the root occupies slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView errorText;
    public final RecyclerView myOrderRecyclerView;
    private final RelativeLayout rootLayout;
    private Category viewModel;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.error_tv, 1);
        sViewsWithIds.put(R.id.myorder_recylcerview, 2);
    }

    public MyOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 matches the root plus the two ids in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.errorText = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myOrderRecyclerView = (RecyclerView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only stores the reference; it sets no dirty flag and requests no rebind.
     */
    public void setViewModel(final Category viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind here, the same role 0x1 has in the layouts without
            // variables.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 8 is the data binding variable id of the view model
        if (8 == variableId) {
            // A value that is not a Category throws ClassCastException; a null value is stored as
            // null.
            this.setViewModel((Category) variable);
        } else {
            // Returning false tells the caller this binding does not take that variable id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
