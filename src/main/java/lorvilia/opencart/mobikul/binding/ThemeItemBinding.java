/*
 * Binds a WishlistRowItem and a ThemeHandler to a card row: badge, subtitle, status, detail and
 * label texts, an image whose visibility follows the item, and a thumbnail loaded through
 * ImageLoader. Dirty bit 0x1 marks the handler, 0x2 the item and 0x4 a full invalidation. Item
 * data is pushed when 0x2 or 0x4 is set, and the three click listeners are attached only on a 0x4
 * pass. The special value decides both the label's visibility and the status text color. Clicks on
 * the row, the price and the new title are routed by callback id to separate handler methods,
 * which read the handler and item at click time.
 */
package lorvilia.opencart.mobikul.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.busdriver.andriod.R;
import lorvilia.opencart.mobikul.alert.ImageLoader;
import lorvilia.opencart.mobikul.alert.Validation;
import lorvilia.opencart.mobikul.handlers.ThemeHandler;
import lorvilia.opencart.mobikul.model.WishlistRowItem;

public class ThemeItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the layout group is found by id, in slot 11; slots 1 to 10 come from tagged views
        // and slot 0 is the card root.
        sViewsWithIds.put(R.id.newTheme_layout, 11);
    }

    // views
    @NonNull
    public final android.widget.TextView newTitle;
    @NonNull
    public final android.widget.TextView price;
    // variables
    @Nullable
    private ThemeHandler handler;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView badge;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.LinearLayout layoutGroup;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView labelText;
    /**
     * Source of every text, visibility and color set in executeBindings; setItem marks bit 0x2.
     */
    @Nullable
    private WishlistRowItem item;
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    /**
     * Bits: 0x1 handler, 0x2 item, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener priceClickListener;
    private final android.view.View.OnClickListener newTitleClickListener;
    /**
     * Listener ids are 1 for the row, 2 for the price and 3 for the new title, matching the cases
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener rowClickListener;

    public ThemeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Twelve slots: root 0, tagged views 1 to 10, the id-mapped group at 11.
        final Object[] bindings = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.newTitle = (android.widget.TextView) bindings[10];
        this.newTitle.setTag(null);
        this.price = (android.widget.TextView) bindings[9];
        this.price.setTag(null);
        this.image = (android.widget.ImageView) bindings[3];
        this.image.setTag(null);
        this.badge = (android.widget.TextView) bindings[5];
        this.badge.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[4];
        this.subtitle.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.layoutGroup = (android.widget.LinearLayout) bindings[11];
        this.thumbnail = (android.widget.ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.detailText = (android.widget.TextView) bindings[6];
        this.detailText.setTag(null);
        this.labelText = (android.widget.TextView) bindings[8];
        this.labelText.setTag(null);
        this.rowLayout = (android.widget.LinearLayout) bindings[1];
        this.rowLayout.setTag(null);
        setRootTag(view);
        // listeners
        priceClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        newTitleClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        rowClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which meets both the 0x4 listener test and the 0x6 data test.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 13 is the binding id of the handler variable, 8 that of the item variable
        if (13 == variableId) {
            setHandler((ThemeHandler) variable);
        }
        else if (8 == variableId) {
            setItem((WishlistRowItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ThemeHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 and 0x4 masks, so a handler change alone redraws nothing;
            // the new handler is read at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ThemeHandler getHandler() {
        // Returns the handler last passed to setHandler, possibly null.
        return handler;
    }
    public void setItem(@Nullable WishlistRowItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass recomputes every item-driven
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
            // Snapshot and clear under the lock; a setter called during this pass re-marks bits
            // and requests another rebind.
            mDirtyFlags = 0;
        }
        WishlistRowItem item = this.item;
        java.lang.String itemPlaceholder = null;
        java.lang.String itemStatus = null;
        java.lang.Boolean itemImageVisible = null;
        java.lang.String itemDetail = null;
        java.lang.String itemSpecialValue = null;
        java.lang.String itemLabel = null;
        java.lang.String itemSubtitle = null;
        java.lang.String itemThumbnailUrl = null;
        java.lang.String itemBadge = null;
        int imageVisibility = 0;
        int labelVisibility = 0;
        int statusTextColor = 0;

        // Example: after setItem the flags are 0x2, and 0x2 & 0x6 is non-zero, so all item fields
        // are read and the visibilities and color are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every field stays null: texts are cleared, the image is hidden
                // and the special value is tested as null.
                if (item != null) {
                    itemPlaceholder = item.getPlaceholder();
                    itemStatus = item.getStatus();
                    itemImageVisible = item.getImageVisible();
                    itemDetail = item.getDetail();
                    itemSpecialValue = item.getSpecialValue();
                    itemLabel = item.getLabel();
                    itemSubtitle = item.getSubtitle();
                    itemThumbnailUrl = item.getThumbnailUrl();
                    itemBadge = item.getBadge();
                }
                // A null Boolean, including the one left by a null item, unboxes to false, which
                // hides the image.
                boolean showImage = android.databinding.ViewDataBinding.safeUnbox(itemImageVisible);
                // One check on the special value drives both the label visibility and the status
                // color below.
                boolean hasSpecialValue = Validation.isPositiveNumber(itemSpecialValue);

                if((dirtyFlags & 0x6L) != 0) {
                    if(showImage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasSpecialValue) {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                }

                // GONE takes the image out of the layout as well as hiding it.
                imageVisibility = ((showImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                labelVisibility = ((hasSpecialValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the status text turns gray while a special value is shown
                statusTextColor = ((hasSpecialValue) ? (getColorFromResource(this.statusText, R.color.light_gray)) : (getColorFromResource(this.statusText, R.color.v3_price_color)));
        }
        // Listeners are attached only on a full pass, which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.newTitle.setOnClickListener(newTitleClickListener);
            this.price.setOnClickListener(priceClickListener);
            this.rowLayout.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.image.setVisibility(imageVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badge, itemBadge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatus);
            this.statusText.setTextColor(statusTextColor);
            // Receives the thumbnail view, URL and placeholder exactly as read from the item; both
            // strings are null when the item is null.
            ImageLoader.loadImage(this.thumbnail, itemThumbnailUrl, itemPlaceholder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, itemDetail);
            // The label text is set even while the label is GONE, so it is ready if a later item
            // makes it visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemLabel);
            this.labelText.setVisibility(labelVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Each case reads the handler and item at click time; a null handler drops the click,
            // while a null item is still passed on.
            case 1: {
                ThemeHandler handler = this.handler;
                WishlistRowItem item = this.item;
                if (handler != null) {
                    handler.onRowClick(item);
                }
                break;
            }
            case 2: {
                ThemeHandler handler = this.handler;
                WishlistRowItem item = this.item;
                if (handler != null) {
                    handler.onPriceClick(item);
                }
                break;
            }
            case 3: {
                ThemeHandler handler = this.handler;
                WishlistRowItem item = this.item;
                if (handler != null) {
                    handler.onNewTitleClick(item);
                }
                break;
            }
            // Ids other than 1 to 3 are ignored.
            default:
                break;
        }
    }
}
