/*
 * Shows the title of a FeatureData in a text view. setFeature, or setVariable with id 8, stores
 * the item, marks it dirty and schedules a rebind. executeBindings then reads the title and writes
 * it to the text view, writing null when no feature is set.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.model.FeatureData;

public class FeatureLayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the featured layout is found by id. The text view in slot 1 is found through its
        // binding tag, which the constructor clears.
        sViewsWithIds.put(R.id.featured, 2);
    }

    private FeatureData feature;
    public final LinearLayout featuredLayout;
    /**
     * Bit 1 means a new feature and bit 2 a full invalidation. The mask 3 in executeBindings tests
     * both bits.
     */
    private long dirtyFlags = -1;
    private final TextView featureText;
    private final LinearLayout root;

    public FeatureLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.featuredLayout = (LinearLayout) bindings[2];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.featureText = (TextView) bindings[1];
        this.featureText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FeatureLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeatureLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Throws ClassCastException if feature_layout maps to another binding class. With
        // attachToRoot true, the view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.feature_layout, root, attachToRoot, bindingComponent);
    }

    public void setFeature(FeatureData feature) {
        this.feature = feature;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 8 is the same id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeatureData feature = this.feature;
        // After setFeature the flags are 1, and 1 & 3 is 1, so the title is read. After
        // invalidateAll the flags are 2, and 2 & 3 is 2, so the title is read again. With flags 0,
        // or with no feature set, text is null.
        String text = ((dirtyFlags & 3) == 0 || feature == null) ? null : feature.getTitle();
        // The text view is written only when a flag is pending, so a rebind with nothing pending
        // leaves it as it is.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.featureText, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // For id 8 the cast throws ClassCastException if the value is not a FeatureData. Other ids
        // return false.
        switch (variableId) {
            case 8:
                setFeature((FeatureData) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
