/*
 * Holds typed references to the views of a product review screen, all inside a scroll view. Those
 * views are a product image, a heading, a table with date and detail texts, an average rating bar
 * and a progress bar. There is no app bar here: the id table covers slots 1 to 9, and only the
 * ScrollView root in slot 0 is found by its binding tag. The constructor fills a 10-slot array
 * through mapBindings once. The single dirty bit only tracks a pass that executeBindings clears
 * without writing any view.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class ProductReviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout reviewDetails;
    @NonNull
    public final RatingBar averageRating;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView reviewDate;
    @NonNull
    public final TextView reviewDetail;
    @NonNull
    public final TextView reviewProductHeading;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    private final ScrollView scrollView;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layoutContainer, 1);
        sViewsWithIds.put(R.id.ContainerReviewDetails, 2);
        sViewsWithIds.put(R.id.productReviewImage, 3);
        sViewsWithIds.put(R.id.reviewProductHeading, 4);
        sViewsWithIds.put(R.id.tableLayout, 5);
        sViewsWithIds.put(R.id.reviewDate, 6);
        sViewsWithIds.put(R.id.reviewDetail, 7);
        sViewsWithIds.put(R.id.averageRating, 8);
        sViewsWithIds.put(R.id.signupprogress, 9);
    }

    public ProductReviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots, 0 to 9, matching the highest id slot of 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.reviewDetails = (LinearLayout) bindings[2];
        this.averageRating = (RatingBar) bindings[8];
        this.layoutContainer = (LinearLayout) bindings[1];
        this.scrollView = (ScrollView) bindings[0];
        // Only the root was found by tag, so it alone has its tag cleared.
        this.scrollView.setTag(null);
        this.productImage = (ImageView) bindings[3];
        this.reviewDate = (TextView) bindings[6];
        this.reviewDetail = (TextView) bindings[7];
        this.reviewProductHeading = (TextView) bindings[4];
        this.progress = (ProgressBar) bindings[9];
        this.tableLayout = (TableLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag. It is set under the lock before a pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * No variables exist, so every id is accepted and dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Flags are read and zeroed atomically; nothing is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
