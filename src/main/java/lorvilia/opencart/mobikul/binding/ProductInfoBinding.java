/*
 * Shows six text fields of a Category in six labels inside a relative layout. setInfo or
 * setVariable stores the model, sets its dirty bit and requests a rebind. executeBindings later
 * reads the getters once and pushes the strings into the labels. Bit 0x1 means the info variable
 * changed and 0x2 means a full rebind from invalidateAll; the mask 0x3 covers both, so either one
 * refreshes every label.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ProductInfoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView firstLabel;
    private final android.widget.TextView secondLabel;
    private final android.widget.TextView thirdLabel;
    private final android.widget.TextView fourthLabel;
    private final android.widget.TextView fifthLabel;
    private final android.widget.TextView sixthLabel;
    // variables
    private lorvilia.opencart.mobikul.model.Category mInfo;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProductInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the labels at 1 through 6. All are found through layout
        // binding tags, since no id map is given.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[1];
        this.firstLabel.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[2];
        this.secondLabel.setTag(null);
        this.thirdLabel = (android.widget.TextView) bindings[3];
        this.thirdLabel.setTag(null);
        this.fourthLabel = (android.widget.TextView) bindings[4];
        this.fourthLabel.setTag(null);
        this.fifthLabel = (android.widget.TextView) bindings[5];
        this.fifthLabel.setTag(null);
        this.sixthLabel = (android.widget.TextView) bindings[6];
        this.sixthLabel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, so a pending 0x1 is dropped. Nothing is
            // lost, because 0x2 alone passes the 0x3 mask and rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The setter and executeBindings write the flags under this same monitor, so the read is
        // locked too.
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
        // Only id 8 is known here. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (8 == variableId) {
            setInfo((lorvilia.opencart.mobikul.model.Category) variable);
        } else  {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null info is accepted; the next pass then gives all six labels null text.
     */
    public void setInfo(lorvilia.opencart.mobikul.model.Category info) {
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 8 are notified first, and the view update is only scheduled here, not
        // run inside this call.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter call that lands while the views
        // are being updated sets a new bit and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoBrand = null;
        lorvilia.opencart.mobikul.model.Category info = mInfo;
        java.lang.String infoTags = null;
        java.lang.String infoName = null;
        java.lang.String infoModel = null;
        java.lang.String infoCategoryName = null;
        java.lang.String infoChildrenValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With info null, every string stays null.
                if (info != null) {
                    // read info.brand
                    infoBrand = info.getBrand();
                    // read info.name
                    infoName = info.getName();
                    // read info.model
                    infoModel = info.getModel();
                    // read info.categoryName
                    infoCategoryName = info.getCategoryName();
                    // read info.childrenValue
                    infoChildrenValue = info.getChildrenValue();
                    // read info.tags
                    infoTags = info.getTags();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label order does not follow the getter order: childrenValue goes to the first
            // label, then model, tags, categoryName, name and brand.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, infoChildrenValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, infoModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, infoTags);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, infoCategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fifthLabel, infoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sixthLabel, infoBrand);
        }
    }
}
