/*
 * Binds a child row: a linear layout with a text view for the child's name. It also exposes an
 * item_first text view and a nested RecyclerView that no binding expression touches. setChild
 * stores the model and sets bit 0x1, invalidateAll sets 0x2, and executeBindings rewrites the name
 * whenever either bit is set.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.busdriver.andriod.R;

public class SearchChildItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray sViewsWithIds1 = new android.util.SparseIntArray();
        // item_first and child_list are found by id at slots 2 and 3, so callers can fill them;
        // they keep their tags.
        sViewsWithIds1.put(R.id.item_first, 2);
        sViewsWithIds1.put(R.id.child_list, 3);
        sViewsWithIds = sViewsWithIds1;
    }

    // views
    public final android.support.v7.widget.RecyclerView childList;
    public final android.widget.TextView itemFirst;
    public final android.widget.LinearLayout root;
    public final android.widget.TextView childName;
    // variables
    private lorvilia.opencart.mobikul.ChildItem mChild;

    private long mDirtyFlags = -1L;

    public SearchChildItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the bound name at 1 and the two id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.childList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.itemFirst = (android.widget.TextView) bindings[2];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.childName = (android.widget.TextView) bindings[1];
        this.childName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit passes the 0x3 mask on its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The setter and executeBindings change the flags under this same monitor, so the read is
        // locked as well.
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled; other ids return false.
        if (8 == variableId) {
            setChild((lorvilia.opencart.mobikul.ChildItem) variable);
        } else  {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null child is accepted and leads to null name text in the next pass.
     */
    public void setChild(lorvilia.opencart.mobikul.ChildItem child) {
        this.mChild = child;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the clear happens under the lock, a setChild call during this pass sets 0x1
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        // This local String shadows the childName field, which is why the view is reached through
        // this.childName below.
        java.lang.String childName = null;
        lorvilia.opencart.mobikul.ChildItem child = mChild;

        if ((dirtyFlags & 0x3L) != 0) {
                if (child != null) {
                    // read child.name
                    childName = child.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.childName, childName);
        }
    }

    public static SearchChildItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchChildItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates search_child_item and returns the binding it built for the new
        // view.
        return DataBindingUtil.<SearchChildItemBinding>inflate(inflater, R.layout.search_child_item, root, attachToRoot, bindingComponent);
    }
}
