/*
 * Maps the search screen's layout to fields, for a binding with no variables. The constructor
 * finds the six views by the ids in sViewsWithIds and stores this binding on the root. dirtyFlags
 * only records whether a rebind is pending. Unlike MlDialogBinding there is no inflate or bind
 * helper, so the caller inflates the layout and passes its root to the constructor.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

/**
 * Holds the search screen's views: back button, search field, ML Kit button, empty-search image,
 * brands label and the section list. No variables are bound, so executeBindings only clears the
 * flag.
 */
public class SearchDialogActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The number is the view's slot in the array from mapBindings, 1 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.search_edt, 2);
        sViewsWithIds.put(R.id.mlkit, 3);
        sViewsWithIds.put(R.id.empty_search, 4);
        sViewsWithIds.put(R.id.tv_brand, 5);
        sViewsWithIds.put(R.id.search_list, 6);
    }

    private final LinearLayout rootLayout;
    /**
     * Non-zero at the start, so a rebind counts as pending before the first executeBindings.
     */
    private long dirtyFlags = -1;
    public final ImageView backButton;
    public final AutoCompleteTextView searchEdt;
    public final ImageView mlkit;
    public final ImageView emptySearch;
    public final TextView tvBrand;
    public final RecyclerView searchList;

    public SearchDialogActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root and the six views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here; setRootTag then stores this binding on the root
        // so it can be found from the view.
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.searchEdt = (AutoCompleteTextView) bindings[2];
        this.mlkit = (ImageView) bindings[3];
        this.emptySearch = (ImageView) bindings[4];
        this.tvBrand = (TextView) bindings[5];
        this.searchList = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There are no variables to write into views, so running the bindings only marks them
        // done.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is answered true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
