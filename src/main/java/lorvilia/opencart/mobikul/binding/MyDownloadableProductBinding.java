/*
 * Exposes typed references to the views of a downloadable-product card: the card, an inner
 * container, order number, download button, title, size and date, under a RelativeLayout root. A
 * static id map gives these seven views slots 1 to 7, and the constructor casts each slot to its
 * field. No variables are bound, so the dirty flags only track whether a rebind pass is pending.
 * The inflate methods go through DataBindingUtil with the item_my_downloadable_product layout,
 * using the default component when none is given.
 */
package lorvilia.opencart.mobikul.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.busdriver.andriod.R;

public class MyDownloadableProductBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the casts in the constructor; a view whose type differs from its
        // field throws ClassCastException at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_downloads_card_view, 1);
        sViewsWithIds.put(R.id.innerContainer, 2);
        sViewsWithIds.put(R.id.order_no, 3);
        sViewsWithIds.put(R.id.download_btn, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.size, 6);
        sViewsWithIds.put(R.id.date, 7);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageView downloadButton;
    @NonNull
    public final android.widget.LinearLayout innerContainer;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.support.design.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView orderNo;
    @NonNull
    public final android.widget.TextView size;
    @NonNull
    public final android.widget.TextView title;

    public MyDownloadableProductBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Eight slots: the root at 0 plus the seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.date = (android.widget.TextView) bindings[7];
        this.downloadButton = (android.widget.ImageView) bindings[4];
        this.innerContainer = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the mapped children are reached through the public
        // fields.
        this.rootLayout.setTag(null);
        this.cardView = (android.support.design.card.MaterialCardView) bindings[1];
        this.orderNo = (android.widget.TextView) bindings[3];
        this.size = (android.widget.TextView) bindings[6];
        this.title = (android.widget.TextView) bindings[5];
        setRootTag(view);
        // Marks bit 0x1 so hasPendingBindings is true until the first pass clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass binds nothing and only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyDownloadableProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDownloadableProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // With attachToRoot false the root only supplies layout parameters; with true the inflated
        // card is also added to it.
        return android.databinding.DataBindingUtil.<MyDownloadableProductBinding>inflate(inflater, R.layout.item_my_downloadable_product, root, attachToRoot, bindingComponent);
    }
}
