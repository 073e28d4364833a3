/*
 * Binds the edit_change_address form for entering an address. It holds name, company, two street
 * lines, city and zip inputs, country and state spinners, a yes/no default choice, a confirm
 * button, a fetch-address button and a progress bar. The constructor finds every view once through
 * an id-to-slot table and exposes the views as public fields, so callers read and write the form
 * directly. No variables are bound, so executeBindings only resets the dirty flags. inflate
 * creates the tree without a parent, and bind checks its layout tag first.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class EditChangeAddressBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps 23 layout ids to slots 1 to 23, with slot 0 for the root RelativeLayout, which gives
     * the 24 slots passed to mapBindings. Adding a view means adding an id here, raising the slot
     * count and adding a matching field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkoutScroll, 1);
        sViewsWithIds.put(R.id.newAddrContainer, 2);
        sViewsWithIds.put(R.id.addBookheading, 3);
        sViewsWithIds.put(R.id.fetch_address_button, 4);
        sViewsWithIds.put(R.id.addrDataContainer, 5);
        sViewsWithIds.put(R.id.addBookfirstnameValue, 6);
        sViewsWithIds.put(R.id.addBooklastnameValue, 7);
        sViewsWithIds.put(R.id.addBookCompanyValue, 8);
        sViewsWithIds.put(R.id.addressHeading, 9);
        sViewsWithIds.put(R.id.addBookStreetAddValue, 10);
        sViewsWithIds.put(R.id.addBookStreetAddSecondValue, 11);
        sViewsWithIds.put(R.id.addBookCityValue, 12);
        sViewsWithIds.put(R.id.addBookZipValue, 13);
        sViewsWithIds.put(R.id.addBookCountryTitle, 14);
        sViewsWithIds.put(R.id.countrySpinner, 15);
        sViewsWithIds.put(R.id.addBookStateTitle, 16);
        sViewsWithIds.put(R.id.statesSpinner, 17);
        sViewsWithIds.put(R.id.defaultAddress, 18);
        sViewsWithIds.put(R.id.defaultAddressTitle, 19);
        sViewsWithIds.put(R.id.yes, 20);
        sViewsWithIds.put(R.id.no, 21);
        sViewsWithIds.put(R.id.button1, 22);
        sViewsWithIds.put(R.id.progress, 23);
    }

    public final EditText cityInput;
    public final Button confirmButton;
    public final TextView countryTitle;
    public final Spinner countrySpinner;
    public final EditText companyInput;
    public final TextView stateTitle;
    public final EditText streetInput2;
    public final EditText streetInput1;
    public final EditText zipInput;
    public final EditText firstNameInput;
    public final TextView headingText;
    public final RadioButton noRadio;
    public final TextView addressHeadingText;
    public final EditText lastNameInput;
    /**
     * Starts at -1, with all bits set, so the binding reports pending bindings until its first
     * pass.
     */
    private long dirtyFlags = -1;
    public final LinearLayout addressDataContainer;
    public final Button fetchAddressButton;
    public final ProgressBar progressBar;
    private final RelativeLayout rootLayout;
    public final ScrollView checkoutScroll;
    public final CardView newAddressContainer;
    public final RadioGroup defaultAddressGroup;
    public final RadioButton yesRadio;
    public final TextView defaultAddressTitle;
    public final Spinner statesSpinner;

    public EditChangeAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every slot's cast must match the type of the view carrying that id in the layout, or the
        // constructor throws ClassCastException. A mapped id missing from the layout leaves its
        // slot, and so its field, null.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.cityInput = (EditText) bindings[12];
        this.companyInput = (EditText) bindings[8];
        this.countryTitle = (TextView) bindings[14];
        this.stateTitle = (TextView) bindings[16];
        this.streetInput2 = (EditText) bindings[11];
        this.streetInput1 = (EditText) bindings[10];
        this.zipInput = (EditText) bindings[13];
        this.firstNameInput = (EditText) bindings[6];
        this.headingText = (TextView) bindings[3];
        this.lastNameInput = (EditText) bindings[7];
        this.addressDataContainer = (LinearLayout) bindings[5];
        this.addressHeadingText = (TextView) bindings[9];
        this.confirmButton = (Button) bindings[22];
        this.checkoutScroll = (ScrollView) bindings[1];
        this.countrySpinner = (Spinner) bindings[15];
        this.defaultAddressGroup = (RadioGroup) bindings[18];
        this.defaultAddressTitle = (TextView) bindings[19];
        this.fetchAddressButton = (Button) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is the only view whose tag is reset here. The other views keep whatever tags
        // the layout gives them.
        this.rootLayout.setTag(null);
        this.newAddressContainer = (CardView) bindings[2];
        this.noRadio = (RadioButton) bindings[21];
        this.progressBar = (ProgressBar) bindings[23];
        this.statesSpinner = (Spinner) bindings[17];
        this.yesRadio = (RadioButton) bindings[20];
        setRootTag(root);
        invalidateAll();
    }

    public static EditChangeAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EditChangeAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller places the returned view.
        return bind(inflater.inflate(R.layout.edit_change_address, null, false), bindingComponent);
    }

    public static EditChangeAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/edit_change_address_0".equals(view.getTag())) {
            return new EditChangeAddressBinding(bindingComponent, view);
        }
        // Thrown when the view's tag is not this layout's tag, including when the view has no tag.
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
            // Sets the one flag bit this binding uses and schedules a rebind, which then only
            // clears the bit.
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
        // Accepts every id and ignores the value, since the layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
