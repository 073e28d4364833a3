/*
 * Holds the views of a saved-address card: a default-value label plus edit and delete buttons,
 * found by id and exposed as fields. No variable, observable field or listener is bound, so
 * executeBindings only clears the dirty bits. After that first pass, hasPendingBindings returns
 * false until invalidateAll runs again.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class SavedAddressBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Three views are found by id into slots 1 to 3; the root card is slot 0 and is the only view
     * whose tag is cleared.
     */
    private static final SparseIntArray viewsWithIds;

    public final TextView addressDefaultValue;

    public final Button deleteButton;

    public final Button editButton;

    private final CardView rootCard;

    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.addrbookdefaultValue, 1);
        viewsWithIds.put(R.id.editBtn, 2);
        viewsWithIds.put(R.id.deleteBtn, 3);
    }

    public SavedAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, one more than the highest index, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.addressDefaultValue = (TextView) bindings[1];
        this.deleteButton = (Button) bindings[3];
        this.editButton = (Button) bindings[2];
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit in use; executeBindings clears it and does nothing else
                // with it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; with no view work to do, this pass only resets
        // the pending state.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
