/*
 * Wires the four tabs of a bottom bar (home, category, notification and account) to a handler.
 * Each tab layout gets its own click listener, and the listener's source id picks which handler
 * method to call. The handler is read when the click happens, so replacing it needs no view
 * update. The icons and labels are only exposed as fields; nothing here writes to them. Bit 0x1
 * marks a new handler and 0x2 a full invalidation; only 0x2 makes executeBindings do any work.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class BottomNavBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts includes = null;

    /**
     * Nine views with no binding expression are found by id into slots 5 to 13. The tagged tab
     * layouts sit in slots 1 to 4 and the root in slot 0.
     */
    private static final SparseIntArray viewsWithIds;

    public final ImageView accountIcon;

    public final ImageView categoryIcon;

    public final TextView categoryText;

    public final ImageView homeIcon;

    public final TextView homeText;

    public final LinearLayout bottomLayout;

    public final ImageView notificationIcon;

    public final TextView notificationText;

    public final TextView profileText;

    public final LinearLayoutCompat categoryLayout;

    public final LinearLayoutCompat homeLayout;

    private final LinearLayout rootLayout;

    public final LinearLayoutCompat notificationLayout;

    public final LinearLayoutCompat accountLayout;

    private final View.OnClickListener homeListener;

    private final View.OnClickListener categoryListener;

    private final View.OnClickListener notificationListener;

    private final View.OnClickListener accountListener;

    private lorvilia.opencart.mobikul.handlers.BottomBarHandler handler;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom_layout, 5);
        viewsWithIds.put(R.id.bottom_home, 6);
        viewsWithIds.put(R.id.bottom_home_tv, 7);
        viewsWithIds.put(R.id.bottom_category, 8);
        viewsWithIds.put(R.id.bottom_category_tv, 9);
        viewsWithIds.put(R.id.bottom_notification, 10);
        viewsWithIds.put(R.id.bottom_notification_tv, 11);
        viewsWithIds.put(R.id.bottom_account, 12);
        viewsWithIds.put(R.id.bottom_profile_tv, 13);
    }

    public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 slots, one more than the highest index, 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.accountIcon = (ImageView) bindings[12];
        this.categoryIcon = (ImageView) bindings[8];
        this.categoryText = (TextView) bindings[9];
        this.homeIcon = (ImageView) bindings[6];
        this.homeText = (TextView) bindings[7];
        this.bottomLayout = (LinearLayout) bindings[5];
        this.notificationIcon = (ImageView) bindings[10];
        this.notificationText = (TextView) bindings[11];
        this.profileText = (TextView) bindings[13];
        this.categoryLayout = (LinearLayoutCompat) bindings[2];
        this.categoryLayout.setTag(null);
        this.homeLayout = (LinearLayoutCompat) bindings[1];
        this.homeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationLayout = (LinearLayoutCompat) bindings[3];
        this.notificationLayout.setTag(null);
        this.accountLayout = (LinearLayoutCompat) bindings[4];
        this.accountLayout.setTag(null);
        setRootTag(root);
        // These ids are the cases in _internalCallbackOnClick: 1 home, 2 category, 3 notification,
        // 4 account.
        this.homeListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.categoryListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.notificationListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.accountListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.BottomBarHandler) variable);
        }
        else {
            // Only id 13 is accepted; any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(lorvilia.opencart.mobikul.handlers.BottomBarHandler handler) {
        this.handler = handler;
        // Bit 0x1 is never tested in executeBindings, so setting a handler changes no view.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners are attached once, on the full pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.categoryLayout.setOnClickListener(this.categoryListener);
            this.homeLayout.setOnClickListener(this.homeListener);
            this.notificationLayout.setOnClickListener(this.notificationListener);
            this.accountLayout.setOnClickListener(this.accountListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on accountLayout arrives with sourceId 4 and calls onClickAccount with
        // the tapped view.
        switch(sourceId) {
            case 4: {
                // handler
                lorvilia.opencart.mobikul.handlers.BottomBarHandler handler = this.handler;



                // Each case drops the click when no handler has been set.
                if (handler != null) {




                    handler.onClickAccount(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler
                lorvilia.opencart.mobikul.handlers.BottomBarHandler handler = this.handler;



                if (handler != null) {




                    handler.onClickNotification(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler
                lorvilia.opencart.mobikul.handlers.BottomBarHandler handler = this.handler;



                if (handler != null) {




                    handler.onClickCategory(callbackArg_0);
                }
                break;
            }
            case 1: {
                // handler
                lorvilia.opencart.mobikul.handlers.BottomBarHandler handler = this.handler;



                if (handler != null) {




                    handler.onClickHome(callbackArg_0);
                }
                break;
            }
        }
    }
}
