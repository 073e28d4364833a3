/*
 * Fills one product option card and forwards taps on it. The model's option image goes to
 * ImageLoader with the image view; its price, model string and option value name go into three
 * texts. A tap on the option label is passed to the handler with the model. Each setter stores its
 * variable and sets a dirty bit; executeBindings takes and clears the bits under the lock and
 * rebinds only what they cover. The details, model, unit and option views are found by id and left
 * for callers to fill.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.alert.ImageLoader;
import lorvilia.opencart.mobikul.handlers.OptionClickHandler;
import lorvilia.opencart.mobikul.model.ProductOption;

/**
 * The object is its own click callback target, so the one OnClickListener made in the constructor
 * calls back into _internalCallbackOnClick.
 */
public class ProductOptionBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private OptionClickHandler handler;
    private ProductOption model;
    /**
     * Bit 0x1 marks the handler, 0x2 the model and 0x4 a full refresh. The starting value -1 is
     * replaced with 0x4 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Only the unbound views are found by id, in slots 6 to 9. The bound views in slots 1 to 5 are
     * found through their binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextView optionLabel;
    public final LinearLayout detailsLayout;
    private final CardView cardView;
    public final TextView modelText;
    public final TextView optionText;
    public final ImageView image;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView subtitleText;
    public final TextView unitText;
    private final View.OnClickListener clickListener;

    static {
        viewsWithIds.put(R.id.details_layout, 6);
        viewsWithIds.put(R.id.model, 7);
        viewsWithIds.put(R.id.unit, 8);
        viewsWithIds.put(R.id.option_layout, 9);
    }

    public ProductOptionBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,0);
    final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
        this.optionLabel = (TextView) bindings[5];
        // The tags are cleared only on the root and the five bound views, in slots 0 to 5.
        this.optionLabel.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[6];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.modelText = (TextView) bindings[7];
        this.optionText = (TextView) bindings[9];
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.unitText = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone passes both masks, so a full refresh attaches the listener and
                // reloads the image and all three texts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 is the handler and id 8 the model; other ids are reported as not set.
        if (13 == variableId) {
            setHandler((OptionClickHandler) variable);
        }
        else if (8 == variableId) {
            setModel((ProductOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ProductOption model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHandler(OptionClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 is outside the 0x4 and 0x6 masks, so a new handler triggers no view update;
            // the handler is read only on click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags inside the lock means a setter running during this pass marks a
            // new pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String modelDataOptionImage = null;
        ProductOption model = this.model;
        java.lang.String modelDataOptionPrice = null;
        java.lang.String modelDataProductOptionValueName = null;
        java.lang.String modelDataModel = null;

        // Example: after setModel alone the flags are 0x2, so the model values are rebound but the
        // listener, which needs 0x4, is not set again.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model, null is passed to the image loader and to all three texts.
                if (model != null) {
                    // read model
                    modelDataOptionImage = model.getOptionImage();
                    modelDataOptionPrice = model.getOptionPrice();
                    modelDataProductOptionValueName = model.getProductOptionValueName();
                    modelDataModel = model.getModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the option label gets the click listener, and only on a full refresh.
            this.optionLabel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadImage(this.image, modelDataOptionImage, null);
            TextViewBindingAdapter.setText(this.valueText, modelDataOptionPrice);
            // labelText shows the model string and subtitleText shows the option value name; the
            // order of these assignments does not affect the result.
            TextViewBindingAdapter.setText(this.labelText, modelDataModel);
            TextViewBindingAdapter.setText(this.subtitleText, modelDataProductOptionValueName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        OptionClickHandler handler = this.handler;
        // model
        ProductOption model = this.model;



        // The handler and model were copied into locals above, so both come from the same moment
        // even if a setter runs concurrently; a null model is passed on unchanged.
        if (handler != null) {



            handler.onClickOption(callbackArg_0, model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
