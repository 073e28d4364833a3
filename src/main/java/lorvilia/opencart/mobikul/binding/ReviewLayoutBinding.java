/*
 * Wraps the review card layout. Its author, date, rating bar and message views are public fields
 * that callers fill directly. The layout declares no variables, so binding passes only clear the
 * single dirty bit. Static factories build it either through DataBindingUtil with a parent, or by
 * inflating without a parent and running bind, which checks the root tag before constructing the
 * binding.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.busdriver.andriod.R;

public class ReviewLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray sViewsWithIds1 = new android.util.SparseIntArray();
        // All four content views are found by id at slots 1 to 4, so none of them has a binding
        // tag to clear.
        sViewsWithIds1.put(R.id.review_msg, 1);
        sViewsWithIds1.put(R.id.ratingBar, 2);
        sViewsWithIds1.put(R.id.auther, 3);
        sViewsWithIds1.put(R.id.date, 4);
        sViewsWithIds = sViewsWithIds1;
    }

    // views
    public final android.widget.TextView author;
    public final android.widget.TextView date;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView reviewMessage;

    private final android.support.v7.widget.CardView mboundView0;
    private long mDirtyFlags = -1L;
    public ReviewLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the card root at 0 plus the four id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The author field is taken from the view with id auther at slot 3.
        this.author = (android.widget.TextView) bindings[3];
        this.date = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[2];
        this.reviewMessage = (android.widget.TextView) bindings[1];

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit this binding uses; executeBindings clears it without touching any
            // view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ReviewLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReviewLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ReviewLayoutBinding>inflate(inflater, R.layout.review_layout, root, attachToRoot, bindingComponent);
    }

    public static ReviewLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so LayoutInflater ignores the layout parameters of the XML
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReviewLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then validates and wraps the new
        // view.
        return bind(inflater.inflate(R.layout.review_layout, null, false), bindingComponent);
    }

    public static ReviewLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry the tag "layout/review_layout_0". A view from any other
        // layout, or with no tag, makes this throw before a binding is built.
        if (!"layout/review_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor then maps the views and schedules an initial pass.
        return new ReviewLayoutBinding(bindingComponent, view);
    }
}
