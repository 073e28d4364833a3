/*
 * Gives typed access to a notification card's panel, image, product-info layout, title, short
 * description and new-title text, under a MaterialCardView root. The static map gives the six ids
 * slots 1 to 6. No data is bound, so executeBindings only clears the dirty flags that
 * invalidateAll sets. Instances come from inflate, which inflates item_notification without a
 * parent, or from bind, which accepts a view only if its tag matches that layout.
 */
package lorvilia.opencart.mobikul.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.busdriver.andriod.R;

public class NotificationItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's value is the index the constructor reads from the bindings array; both sides
        // must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationPanel, 1);
        sViewsWithIds.put(R.id.notificationImage, 2);
        sViewsWithIds.put(R.id.productInfoLayoutList, 3);
        sViewsWithIds.put(R.id.notificationTitle, 4);
        sViewsWithIds.put(R.id.shortDescriptionNotify, 5);
        sViewsWithIds.put(R.id.newNotificationTitle, 6);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.TextView newTitle;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout notificationPanel;
    @NonNull
    public final android.widget.TextView notificationTitle;
    @NonNull
    public final android.widget.LinearLayout productInfoLayout;
    @NonNull
    public final android.widget.TextView shortDescription;
    @NonNull
    private final android.support.design.card.MaterialCardView cardView;

    public NotificationItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Seven slots: the card root at 0 plus the six mapped views.
        final Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.cardView = (android.support.design.card.MaterialCardView) bindings[0];
        // The root is kept private; callers reach the children through the public fields.
        this.cardView.setTag(null);
        this.newTitle = (android.widget.TextView) bindings[6];
        this.image = (android.widget.ImageView) bindings[2];
        this.notificationPanel = (android.widget.LinearLayout) bindings[1];
        this.notificationTitle = (android.widget.TextView) bindings[4];
        this.productInfoLayout = (android.widget.LinearLayout) bindings[3];
        this.shortDescription = (android.widget.TextView) bindings[5];
        setRootTag(view);
        // Sets bit 0x1 and requests a rebind, so a pass is pending right after construction.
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
        // Returns true for any id without storing it, since no variable is declared.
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
            // Clearing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {

        // With a null parent, layout parameters on the card's root element are not applied against
        // any container.
        return bind(inflater.inflate(R.layout.item_notification, null, false), bindingComponent);

    }
    @NonNull
    public static NotificationItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, fails the equals test and throws, naming the tag found.
        if (!"layout/item_notification_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new NotificationItemBinding(bindingComponent, view);
    }

}
