/*
 * Gives callers typed references to the views of an address book screen, so they need no view
 * lookups. The constructor walks the inflated tree once with mapBindings. sViewsWithIds places
 * each view at a fixed slot of the returned array, and each slot is then cast into a public field.
 * mDirtyFlags records whether a binding pass is owed: invalidateAll sets it and requestRebind
 * schedules executeBindings, which only clears it because nothing here binds data to a view.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.busdriver.andriod.R;

public class AddressBookBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; the slots run 1 to 8 because
     * slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button newAddressButton;
    public final LinearLayout addressBookContainer;
    public final LinearLayout addressBookDataContainer;
    public final LinearLayout addressBookItemsLayout;
    public final ProgressBar addressBookProgress;
    public final RecyclerView addressLayout;
    public final LinearLayout newAddressLayout;
    public final View shadowView;
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first binding
     * pass clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.new_address, 1);
        sViewsWithIds.put(R.id.addrbookContainer, 2);
        sViewsWithIds.put(R.id.addNewAddress, 3);
        sViewsWithIds.put(R.id.addrbookdataContainer, 4);
        sViewsWithIds.put(R.id.address_layout, 5);
        sViewsWithIds.put(R.id.addrbookitemslayout, 6);
        sViewsWithIds.put(R.id.addrbookprogress, 7);
        sViewsWithIds.put(R.id.shadow_view, 8);
    }

    public AddressBookBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 9 covers the root plus the eight ids in sViewsWithIds; an id the inflated
        // layout lacks leaves its slot null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.newAddressButton = (Button) bindings[3];
        this.addressBookContainer = (LinearLayout) bindings[2];
        this.addressBookDataContainer = (LinearLayout) bindings[4];
        this.addressBookItemsLayout = (LinearLayout) bindings[6];
        this.addressBookProgress = (ProgressBar) bindings[7];
        this.addressLayout = (RecyclerView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag now that its view is held in rootLayout.
        this.rootLayout.setTag(null);
        this.newAddressLayout = (LinearLayout) bindings[1];
        this.shadowView = (View) bindings[8];
        // Stores this binding on the root view so the binding can be fetched again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and zeroed under the lock so a concurrent invalidateAll is not
            // lost; no bit selects any view update.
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
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
