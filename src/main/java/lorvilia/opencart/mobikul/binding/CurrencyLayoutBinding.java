/*
 * Fills one currency option row and forwards taps on it. The model's right symbol and model
 * strings go into the title and subtitle texts. Both texts are coloured accent or gray, depending
 * on whether the left symbol and the title compare equal. A tap on the clickable layout is passed
 * to the handler together with the model. Each setter stores its variable, sets a dirty bit and
 * requests a rebind; executeBindings then takes and clears the bits and updates only the views
 * those bits cover.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.alert.Validation;
import lorvilia.opencart.mobikul.handlers.CurrencyHandler;
import lorvilia.opencart.mobikul.model.CurrencyOption;

/**
 * The object is its own click callback target, so the one OnClickListener made in the constructor
 * calls back into _internalCallbackOnClick.
 */
public class CurrencyLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private CurrencyHandler handler;
    private CurrencyOption model;
    /**
     * Bit 0x1 marks the handler, 0x2 the model and 0x4 a full refresh. The starting value -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;
    public final TextView titleText;
    private final RelativeLayout contentLayout;
    private final TextView subtitleText;
    public final LinearLayout clickableLayout;
    private final View.OnClickListener clickListener;

    public CurrencyLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,0);
    // Slot 0 is the root layout and slots 1 to 3 are the clickable layout, the subtitle and the
    // title, matching the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.titleText = (TextView) bindings[3];
        // Clears the tag that mapBindings used to find this view.
        this.titleText.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending handler or model bits. 0x4 alone still passes the
                // 0x6 mask, so the texts, the colours and the listener are all rebound.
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
        // Id 13 is the handler and id 8 the model; any other id is left alone and reported as
        // false.
        if (13 == variableId) {
            setHandler((CurrencyHandler) variable);
        }
        else if (8 == variableId) {
            setModel((CurrencyOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(CurrencyOption model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHandler(CurrencyHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new handler changes no
            // view; the handler is read only when a click arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets bits for a later pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelDataRightSymbol = null;
        java.lang.String modelDataSymbolLeft = null;
        int titleTextColor = 0;
        java.lang.String modelDataTitle = null;
        java.lang.String modelDataModel = null;
        int subtitleTextColor = 0;
        boolean matching = false;

        CurrencyOption model = this.model;


        // Example: after setModel alone the flags are 0x2. 0x2 & 0x6 is non-zero, so the model
        // values are read, but 0x2 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model every string stays null, and the views are given those nulls.
                if (model != null) {
                    // read model
                    modelDataRightSymbol = model.getRightSymbol();
                    modelDataSymbolLeft = model.getSymbolLeft();
                    modelDataTitle = model.getTitle();
                    modelDataModel = model.getModel();
                }
            // The colour choice rests on this comparison of the left symbol with the title, and on
            // nothing else.
            matching = Validation.isEqual(modelDataSymbolLeft, modelDataTitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(matching) {
                        dirtyFlags |= 0x10L;
                                            dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                                            dirtyFlags |= 0x20L;
                }
            }


                // read matching ? @color/accent_color : @color/gray
                titleTextColor = matching ? getColorFromResource(titleText, R.color.accent_color) : getColorFromResource(titleText, R.color.gray);
                // read matching ? @color/accent_color : @color/gray
                subtitleTextColor = matching ? getColorFromResource(subtitleText, R.color.accent_color) : getColorFromResource(subtitleText, R.color.gray);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The title shows the right symbol and the subtitle shows the model string, not the
            // title.
            TextViewBindingAdapter.setText(this.titleText, modelDataRightSymbol);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.subtitleText, modelDataModel);
            this.subtitleText.setTextColor(subtitleTextColor);
        }
        // Only invalidateAll sets 0x4, so the listener is attached once per full refresh and never
        // from a setter.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickableLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        CurrencyHandler handler = this.handler;
        // model
        CurrencyOption model = this.model;



        // The local copies keep the checked handler and the passed model from the same moment,
        // even if a setter runs meanwhile; a null model is still passed on.
        if (handler != null) {



            handler.onClickCategory(callbackArg_0, model);
        }
    }
    public static CurrencyLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CurrencyLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.currency_layout, null, false), bindingComponent);
    }
    public static CurrencyLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, for example one inflated from another layout,
        // makes this throw a RuntimeException that names the tag it found.
        if (!"layout/currency_layout_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CurrencyLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
