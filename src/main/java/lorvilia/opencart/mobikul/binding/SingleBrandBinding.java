/*
 * Shows one brand image inside a card and reports card taps to a BrandHandler. setBrand and
 * setHandler store the value, set dirty bits 2 and 1 and request a rebind, and invalidateAll sets
 * bit 4. executeBindings loads the brand's image when bit 2 or 4 is set. It attaches the card's
 * click listener only on bit 4, which the constructor's invalidateAll provides. The click callback
 * reads handler and brand at tap time.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.handlers.BrandHandler;
import lorvilia.opencart.mobikul.alert.ImageLoader;
import lorvilia.opencart.mobikul.model.BannerSlide;

public class SingleBrandBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Null because both bound views, the card in slot 0 and the image in slot 1, are found by tag,
     * which gives an array of 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private BannerSlide brand;
    private final View.OnClickListener clickListener;
    private final CardView cardView;
    private long dirtyFlags = -1;
    public final ImageView imageView;
    private BrandHandler handler;

    public SingleBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // This is the only listener and has source id 1, so the callback does not branch on
        // sourceId.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static SingleBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates single_layout_brands through DataBindingUtil, which builds this binding for the
        // inflated view.
        return DataBindingUtil.<SingleBrandBinding>inflate(inflater, R.layout.single_layout_brands, root, attachToRoot, bindingComponent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BrandHandler handler = this.handler;
        BannerSlide brand = this.brand;
        // A tap before setHandler is ignored. A null brand is passed on unchanged.
        if (handler != null)
            handler.onBrandClick(brand);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String brandUrl = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerSlide brand = this.brand;
        // Mask 6 is bit 2 (brand set) or bit 4 (full invalidate). setHandler alone gives 1, and 1
        // & 6 is 0, so the image is not reloaded.
        if ((dirtyFlags & 6) != 0) {
            if (brand != null)
                brandUrl = brand.getImage();
        }
        if ((dirtyFlags & 6) != 0) {
            // A null brand reaches the loader as a null URL, and no placeholder is passed.
            ImageLoader.loadBrandImage(this.imageView, brandUrl, null);
        }
        if ((dirtyFlags & 4) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    public void setHandler(BrandHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setBrand(BannerSlide brand) {
        this.brand = brand;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 8 select setHandler and setBrand, and unknown ids return false. A value of
        // the wrong type for a matched id fails the cast.
        switch (variableId) {
            case 13:
                setHandler((BrandHandler) variable);
                return true;
            case 8:
                setBrand((BannerSlide) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
