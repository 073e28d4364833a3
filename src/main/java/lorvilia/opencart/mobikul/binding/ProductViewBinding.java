/*
 * Binds the views of a product-detail screen held in a ScrollView: the main image and a strip of
 * small image buttons, the name, rating and review count, availability and short description, a
 * wishlist action, tier prices, a sold-by block with seller rating, three rows of average ratings,
 * a contact link, custom options, and a links area. The constructor maps the inflated tree once
 * into thirty-two slots and casts each into a field. The id table sets the index of every view. No
 * variables are bound, so the dirty flag only records a pending rebind, and executeBindings clears
 * it.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class ProductViewBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    public final TextView averageRatingLabel1;
    public final TextView averageRatingLabel2;
    public final TextView averageRatingLabel3;
    public final RatingBar averageRatingBar1;
    public final RatingBar averageRatingBar2;
    public final RatingBar averageRatingBar3;
    public final TextView averageRatingTitle;
    public final TextView contactUs;
    public final HorizontalScrollView featuredProductHsv;
    public final TextView moveToWishList;
    public final TextView noOfReviews;
    public final TextView productAvailability;
    public final TextView productCustomOptions;
    public final TextView productCustomOptionsRequiredField;
    public final ImageView productImage;
    public final TextView productName;
    public final RatingBar productRating;
    public final LinearLayout productRatingLayout;
    public final TextView productShortDescription;
    public final TextView sellerRatingText;
    public final LinearLayout smallImageBtnLayout;
    public final LinearLayout soldByContainer;
    public final TextView soldByLabel;
    public final LinearLayout soldByLayout;
    public final TextView soldByTitle;
    public final LinearLayout tierPricesLayout;
    public final LinearLayout tierPricesLayoutStyle;
    public final LinearLayout viewProductDownloadableDetailLayout;
    public final ScrollView viewProductScrollView;
    public final LinearLayout linksLl;
    public final LinearLayout linksLlOuter;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Slot 0 is the root LinearLayout and ids take 1 to 31 with no gaps, so no view here is
        // found by tag. For example, product_image_view maps to 3 and is cast to ImageView as
        // productImage.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.view_product_scroll_view, 1);
        viewIdToIndex.put(R.id.view_product_downloadable_detail_layout, 2);
        viewIdToIndex.put(R.id.product_image_view, 3);
        viewIdToIndex.put(R.id.featured_product_hsv, 4);
        viewIdToIndex.put(R.id.smallImageBtnlayout, 5);
        viewIdToIndex.put(R.id.product_name, 6);
        // The rating layout at 7 holds the RatingBar at 8 and the review count text at 9.
        viewIdToIndex.put(R.id.productRatinglayout, 7);
        viewIdToIndex.put(R.id.productRating, 8);
        viewIdToIndex.put(R.id.noOfReviewTV, 9);
        viewIdToIndex.put(R.id.product_availability, 10);
        viewIdToIndex.put(R.id.product_shortDescription, 11);
        viewIdToIndex.put(R.id.moveTOWishList, 12);
        // tierPricesLinearLayoutStyle at 13 and tierPricesLinearLayout at 14 become
        // tierPricesLayoutStyle and tierPricesLayout respectively.
        viewIdToIndex.put(R.id.tierPricesLinearLayoutStyle, 13);
        viewIdToIndex.put(R.id.tierPricesLinearLayout, 14);
        // Indexes 15 to 19 form the sold-by block: the outer layout, its container, the label, the
        // title, and the seller rating text.
        viewIdToIndex.put(R.id.sold_by_layout, 15);
        viewIdToIndex.put(R.id.sold_by_container, 16);
        viewIdToIndex.put(R.id.sold_by_label, 17);
        viewIdToIndex.put(R.id.sold_by_title, 18);
        viewIdToIndex.put(R.id.sellerratingTV, 19);
        // The average ratings come as label and bar pairs: 21 and 22, 23 and 24, 25 and 26, each
        // following the title at 20.
        viewIdToIndex.put(R.id.averageRatingTitle, 20);
        viewIdToIndex.put(R.id.averageRating_label1, 21);
        viewIdToIndex.put(R.id.averageRating_rating1, 22);
        viewIdToIndex.put(R.id.averageRating_label2, 23);
        viewIdToIndex.put(R.id.averageRating_rating2, 24);
        viewIdToIndex.put(R.id.averageRating_label3, 25);
        viewIdToIndex.put(R.id.averageRating_rating3, 26);
        viewIdToIndex.put(R.id.contact_us, 27);
        viewIdToIndex.put(R.id.product_customOptions, 28);
        viewIdToIndex.put(R.id.product_customOptions_RequiredField, 29);
        // The outer links layout at 30 wraps the inner one at 31.
        viewIdToIndex.put(R.id.links_ll_outer, 30);
        viewIdToIndex.put(R.id.links_ll, 31);
    }

    public ProductViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Thirty-two slots cover indexes 0 to 31; a new view needs a table entry, a larger count
        // and a matching cast.
        Object[] bindings = mapBindings(bindingComponent, root, 32, includes, viewIdToIndex);
        // The order of these assignments does not matter; only the slot index and the cast type
        // must match the view the table puts there.
        this.averageRatingLabel1 = (TextView) bindings[21];
        this.averageRatingLabel2 = (TextView) bindings[23];
        this.averageRatingLabel3 = (TextView) bindings[25];
        // averageRatingBar1 reads slot 22, so it is paired with averageRatingLabel1 from slot 21;
        // bars 2 and 3 follow the same pattern.
        this.averageRatingBar1 = (RatingBar) bindings[22];
        this.averageRatingBar2 = (RatingBar) bindings[24];
        this.averageRatingBar3 = (RatingBar) bindings[26];
        this.averageRatingTitle = (TextView) bindings[20];
        this.contactUs = (TextView) bindings[27];
        // featured_product_hsv at 4 is the scroll view that wraps the smallImageBtnlayout
        // container at 5.
        this.featuredProductHsv = (HorizontalScrollView) bindings[4];
        this.linksLl = (LinearLayout) bindings[31];
        this.linksLlOuter = (LinearLayout) bindings[30];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        this.moveToWishList = (TextView) bindings[12];
        this.noOfReviews = (TextView) bindings[9];
        this.productAvailability = (TextView) bindings[10];
        this.productCustomOptions = (TextView) bindings[28];
        this.productCustomOptionsRequiredField = (TextView) bindings[29];
        this.productImage = (ImageView) bindings[3];
        this.productName = (TextView) bindings[6];
        // productRating reads slot 8, inside productRatingLayout at 7.
        this.productRating = (RatingBar) bindings[8];
        this.productRatingLayout = (LinearLayout) bindings[7];
        this.productShortDescription = (TextView) bindings[11];
        this.sellerRatingText = (TextView) bindings[19];
        this.smallImageBtnLayout = (LinearLayout) bindings[5];
        this.soldByContainer = (LinearLayout) bindings[16];
        // soldByLabel and soldByTitle, at 17 and 18, sit inside soldByContainer at 16, which sits
        // inside soldByLayout at 15.
        this.soldByLabel = (TextView) bindings[17];
        this.soldByLayout = (LinearLayout) bindings[15];
        this.soldByTitle = (TextView) bindings[18];
        this.tierPricesLayout = (LinearLayout) bindings[14];
        this.tierPricesLayoutStyle = (LinearLayout) bindings[13];
        this.viewProductDownloadableDetailLayout = (LinearLayout) bindings[2];
        // The ScrollView at slot 1 is the first view after the root and contains the product
        // content.
        this.viewProductScrollView = (ScrollView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is set and requestRebind schedules a pass; hasPendingBindings stays true
            // until that pass clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True while any dirty bit remains set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every id is reported as handled without storing the value, so no variable reaches these
     * views.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The superclass was given zero observable fields, so this method always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset are done together under the lock, and the copy is not applied to
            // any view.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }
}
