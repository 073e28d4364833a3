/*
 * Binds a detail feature screen that pairs a Toolbar with a LinearLayout container and inflates it
 * from R.layout.fragment_detail_feature. The short inflate overload passes the default component
 * to the full one. The full overload lets DataBindingUtil inflate the layout and create this
 * binding, whose constructor maps the root and two child views into fields. The binding holds no
 * variables, so a binding pass only clears the dirty flag that invalidateAll set.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.busdriver.andriod.R;

public class DetailFeatureBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the toolbar slot 1 and the container slot 2 in the array from mapBindings, with slot
     * 0 kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout recyclerView;
    public final Toolbar toolbar;
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so a pending binding is reported until the constructor's invalidateAll and the
     * following pass reset it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public DetailFeatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 matches the root plus the two mapped ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The field named recyclerView holds a LinearLayout, because that is how slot 2 is cast.
        this.recyclerView = (LinearLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Uses DataBindingUtil's default component so callers that do not supply one get the same
     * behavior as the full overload.
     */
    public static DetailFeatureBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return DetailFeatureBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result fits only while R.layout.fragment_detail_feature produces this binding class.
     * Pointing this at a different layout makes the return throw ClassCastException.
     */
    public static DetailFeatureBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DetailFeatureBinding>inflate(inflater, R.layout.fragment_detail_feature, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and zeroed under the lock to stay consistent with invalidateAll
            // and hasPendingBindings.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
