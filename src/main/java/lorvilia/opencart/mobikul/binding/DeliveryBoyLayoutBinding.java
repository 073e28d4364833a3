/*
 * Binds the delivery_boy_layout card: a CardView root with an image, name, vehicle, contact and
 * OTP text views, and a track button. All of them are looked up once, and all except the root are
 * exposed. inflate creates the view tree with no parent and passes it to bind, which checks the
 * root's layout tag before constructing the binding. Nothing is bound from data, so callers set
 * text, images and the button's listener directly, and executeBindings only resets the dirty
 * flags.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.busdriver.andriod.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryBoyLayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * These ids map to slots 1 to 6 in the array that mapBindings fills. Slot 0 is the CardView
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dboy_image, 1);
        sViewsWithIds.put(R.id.dboy_name, 2);
        sViewsWithIds.put(R.id.dboy_vehicle, 3);
        sViewsWithIds.put(R.id.dboy_contact, 4);
        sViewsWithIds.put(R.id.dboy_otp, 5);
        sViewsWithIds.put(R.id.track, 6);
    }

    public final TextView contactText;
    public final CircleImageView imageView;
    public final TextView nameText;
    /**
     * All bits are set at the start, so the binding stays pending until the first rebind.
     */
    private long dirtyFlags = -1;
    public final TextView otpText;
    private final CardView cardRoot;
    public final Button trackButton;
    public final TextView vehicleText;

    public DeliveryBoyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seven slots. Each cast below must match the type of the view with that id, or
        // construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contactText = (TextView) bindings[4];
        this.imageView = (CircleImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.otpText = (TextView) bindings[5];
        this.vehicleText = (TextView) bindings[3];
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.trackButton = (Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static DeliveryBoyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeliveryBoyLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the returned root view itself.
        return bind(inflater.inflate(R.layout.delivery_boy_layout, null, false), bindingComponent);
    }

    public static DeliveryBoyLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/delivery_boy_layout_0".equals(view.getTag())) {
            return new DeliveryBoyLayoutBinding(bindingComponent, view);
        }
        // Reached for a view from another layout or a view with no tag. The message shows the tag
        // that was found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
