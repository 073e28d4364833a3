/*
 * Binds one category row in search results: a clickable linear layout holding a text view with the
 * category's name. setCategory and setClickHandler store their values and set dirty bits 0x2 and
 * 0x1; invalidateAll sets 0x4. executeBindings copies the name whenever 0x2 or 0x4 is set, and
 * attaches the click listener only on 0x4. A click is forwarded, together with the current
 * category, to the handler's onCategoryClick.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.busdriver.andriod.R;

public class SearchCategoryItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // variables
    private lorvilia.opencart.mobikul.handlers.CategoryClickHandler mClickHandler;

    /**
     * root is private and nameView public. Both are found by binding tags, since no id map is
     * given.
     */
    private lorvilia.opencart.mobikul.model.CategoryItem mCategory;private final android.widget.LinearLayout root;
    public final android.widget.TextView nameView;
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener categoryClickListener;

    public SearchCategoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the layout at 0 and the name view at 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        categoryClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static SearchCategoryItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SearchCategoryItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates search_category_item through DataBindingUtil, which builds and returns this
        // binding for the new view.
        return DataBindingUtil.<SearchCategoryItemBinding>inflate(inflater, R.layout.search_category_item, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 13 and 8 select the handler and the category; any other id returns false.
        if (13 == variableId) {
            setClickHandler((lorvilia.opencart.mobikul.handlers.CategoryClickHandler) variable);
        } else  if (8 == variableId) {
            setCategory((lorvilia.opencart.mobikul.model.CategoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x1 matches no mask in executeBindings, so swapping the handler updates no view. The click
     * path reads mClickHandler when the click happens.
     */
    public void setClickHandler(lorvilia.opencart.mobikul.handlers.CategoryClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Worked case: after the first pass the flags are 0, and this call sets 0x2. In the next pass
     * 0x2 & 0x6 is non-zero, so the name is rewritten. 0x2 & 0x4 is 0, so the listener stays as it
     * is.
     */
    public void setCategory(lorvilia.opencart.mobikul.model.CategoryItem category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear are one locked step, so a setter call during the pass sets fresh
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.model.CategoryItem category = mCategory;
        java.lang.String categoryName = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null category leaves the name null, and the text view gets null text.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(categoryClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        lorvilia.opencart.mobikul.handlers.CategoryClickHandler clickHandler = mClickHandler;
        lorvilia.opencart.mobikul.model.CategoryItem category = mCategory;

        // Without a handler the click is ignored. The category is passed even if it is null.
        if (clickHandler != null) {
            clickHandler.onCategoryClick(callbackArg_0, category);
        }
    }
}
