/*
 * Connects a guest checkout form layout to a form object and a click handler through the Android
 * data binding library. The constructor pulls every view out of the inflated layout. A 13-bit
 * dirty mask, guarded by synchronizing on the binding, records what changed: the form itself, the
 * handler, each of ten form text properties, or a full rebind. executeBindings drains that mask
 * and copies only the matching form properties into their EditTexts, attaching text watchers and
 * the click listener on full passes. Typing flows back through the per-field
 * InverseBindingListeners, which call the form's setters, and the continue button reports to the
 * handler together with the current form.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.busdriver.andriod.R;

/**
 * Implements the click Listener interface so the one OnClickListener built in the constructor can
 * route taps back into _internalCallbackOnClick with its source id.
 */
public class GuestFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 12 through 47 of the array mapBindings returns. Slots 0 to
        // 11 are not listed here: they hold the root, the ten text inputs and the continue button,
        // which are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registerScroll, 12);
        sViewsWithIds.put(R.id.mainContainer, 13);
        sViewsWithIds.put(R.id.registerHeading, 14);
        sViewsWithIds.put(R.id.cust_grp_container, 15);
        sViewsWithIds.put(R.id.radio_grp, 16);
        sViewsWithIds.put(R.id.customer_group, 17);
        sViewsWithIds.put(R.id.group_id, 18);
        sViewsWithIds.put(R.id.yes1, 19);
        sViewsWithIds.put(R.id.no1, 20);
        sViewsWithIds.put(R.id.fnameTV, 21);
        sViewsWithIds.put(R.id.lnameTV, 22);
        sViewsWithIds.put(R.id.emailAddressTV, 23);
        sViewsWithIds.put(R.id.telephoneTv, 24);
        sViewsWithIds.put(R.id.faxTV, 25);
        sViewsWithIds.put(R.id.container, 26);
        sViewsWithIds.put(R.id.addBookheading, 27);
        sViewsWithIds.put(R.id.addrDataContainer, 28);
        sViewsWithIds.put(R.id.addBookCompanyTitle, 29);
        sViewsWithIds.put(R.id.addBookStreetAddTitle, 30);
        sViewsWithIds.put(R.id.addBookStreetAddSecondTitle, 31);
        sViewsWithIds.put(R.id.addBookCityTitle, 32);
        sViewsWithIds.put(R.id.addBookZipTitle, 33);
        sViewsWithIds.put(R.id.countrySpinner, 34);
        sViewsWithIds.put(R.id.statesSpinner, 35);
        sViewsWithIds.put(R.id.passwordLayout, 36);
        sViewsWithIds.put(R.id.password_TV, 37);
        sViewsWithIds.put(R.id.password, 38);
        sViewsWithIds.put(R.id.confirm_password_tv, 39);
        sViewsWithIds.put(R.id.confirmation, 40);
        sViewsWithIds.put(R.id.is_subscribed, 41);
        sViewsWithIds.put(R.id.yes, 42);
        sViewsWithIds.put(R.id.no, 43);
        sViewsWithIds.put(R.id.tAndC, 44);
        sViewsWithIds.put(R.id.sameBillingAndDelivery, 45);
        sViewsWithIds.put(R.id.register, 46);
        sViewsWithIds.put(R.id.progress, 47);
    }
    // views
    @NonNull
    public final android.support.design.widget.TextInputLayout cityLayout;
    @NonNull
    public final android.widget.EditText cityInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout companyLayout;
    @NonNull
    public final android.widget.EditText companyInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout address2Layout;
    @NonNull
    public final android.widget.EditText address2Input;
    @NonNull
    public final android.support.design.widget.TextInputLayout address1Layout;
    @NonNull
    public final android.widget.EditText address1Input;
    @NonNull
    public final android.support.design.widget.TextInputLayout zipLayout;
    @NonNull
    public final android.widget.EditText zipInput;
    @NonNull
    public final android.widget.TextView addressHeading;
    @NonNull
    public final android.widget.LinearLayout addressContainer;
    @NonNull
    public final android.support.design.button.MaterialButton continueButton;
    @NonNull
    public final android.support.design.widget.TextInputLayout confirmPasswordLayout;
    @NonNull
    public final android.widget.EditText confirmPasswordInput;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.Spinner countrySpinner;
    @NonNull
    public final android.widget.LinearLayout customerGroupContainer;
    @NonNull
    public final android.widget.TextView customerGroupLabel;
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout emailLayout;
    @NonNull
    public final android.widget.EditText faxInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout faxLayout;
    @NonNull
    public final android.widget.EditText firstNameInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout firstNameLayout;
    @NonNull
    public final android.widget.RadioGroup customerGroupRadio;
    @NonNull
    public final android.widget.RadioGroup subscribedRadioGroup;
    @NonNull
    public final android.widget.EditText lastNameInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout lastNameLayout;
    @NonNull
    public final android.widget.LinearLayout mainContainer;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RadioButton subscribeNoButton;
    @NonNull
    public final android.widget.RadioButton groupNoButton;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.LinearLayout passwordContainer;
    @NonNull
    public final android.support.design.widget.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.Button registerButton;
    @NonNull
    public final android.widget.TextView registerHeading;
    @NonNull
    public final android.widget.ScrollView registerScroll;
    @NonNull
    public final android.widget.CheckBox sameAddressCheckBox;
    @NonNull
    public final android.widget.Spinner statesSpinner;
    @NonNull
    public final android.widget.CheckBox termsCheckBox;
    @NonNull
    public final android.widget.EditText telephoneInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout telephoneLayout;
    @NonNull
    public final android.widget.RadioButton subscribeYesButton;
    @NonNull
    public final android.widget.RadioButton groupYesButton;
    // variables
    @Nullable
    private lorvilia.opencart.mobikul.handlers.GuestCheckoutHandler mHandler;
    /**
     * The current form, read by the text listeners, executeBindings and the click callback. It may
     * be null: typed text is then not stored, and every input is cleared to empty on the next pass
     * that refreshes it.
     */
    @Nullable
    private lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable mForm;
    // listeners
    private final android.view.View.OnClickListener mContinueClickListener;
    /**
     * Runs on every text change in cityInput once a full binding pass has attached it through
     * setTextWatcher, and pushes the new text into the form as a String.
     */
    private InverseBindingListener cityInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.city
            //         is form.setCity(TextViewBindingAdapter.getTextString(cityInput))
            String text = TextViewBindingAdapter.getTextString(cityInput);
            // localize variables for thread safety
            // form
            lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



            // mForm is copied into a local once, so the null test and the setter call see the same
            // object even if setForm replaces it in between. With no form the edit is simply not
            // stored.
            if (form != null) {




                // If setCity notifies the city property, onChangeForm sets flag 0x400 and the next
                // pass writes the same text back. TextViewBindingAdapter.setText leaves the view
                // alone when its text already matches, so this round trip does not loop or move
                // the cursor.
                form.setCity(text);
            }
        }
    };
    /**
     * Same write-back as the city listener, from companyInput into form.setCompany; a company
     * change notice then maps to flag 0x80.
     */
    private InverseBindingListener companyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.company
            //         is form.setCompany(TextViewBindingAdapter.getTextString(companyInput))
            String text = TextViewBindingAdapter.getTextString(companyInput);
            // localize variables for thread safety
            // form
            lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



            if (form != null) {




                form.setCompany(text);
            }
        }
    };
    /**
     * Keeps form.address2 in step with address2Input; a resulting address2 change notice sets flag
     * 0x200 in onChangeForm.
     */
    private InverseBindingListener address2InputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.address2
            //         is form.setAddress2(TextViewBindingAdapter.getTextString(address2Input))
            String text = TextViewBindingAdapter.getTextString(address2Input);
            // localize variables for thread safety
            // form
            lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



            if (form != null) {




                form.setAddress2(text);
            }
        }
    };
    /**
     * Keeps form.address1 in step with address1Input; its change notice maps to flag 0x100.
     */
    private InverseBindingListener address1InputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.address1
            //         is form.setAddress1(TextViewBindingAdapter.getTextString(address1Input))
            String text = TextViewBindingAdapter.getTextString(address1Input);
            // localize variables for thread safety
            // form
            lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



            if (form != null) {




                form.setAddress1(text);
            }
        }
    };
    /**
     * Keeps form.zip in step with zipInput; its change notice maps to flag 0x800.
     */
    private InverseBindingListener zipInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.zip
            //         is form.setZip(TextViewBindingAdapter.getTextString(zipInput))
            String text = TextViewBindingAdapter.getTextString(zipInput);
            // localize variables for thread safety
            // form
            lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



            if (form != null) {




                form.setZip(text);
            }
        }
    };
    /**
     * Keeps form.email in step with emailInput; its change notice maps to flag 0x10.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.email
            //         is form.setEmail(TextViewBindingAdapter.getTextString(emailInput))
            String text = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // form
            lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



            if (form != null) {




                form.setEmail(text);
            }
        }
    };
    /**
     * Keeps form.fax in step with faxInput; its change notice maps to flag 0x40.
     */
    private InverseBindingListener faxInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.fax
            //         is form.setFax(TextViewBindingAdapter.getTextString(faxInput))
            String text = TextViewBindingAdapter.getTextString(faxInput);
            // localize variables for thread safety
            // form
            lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



            if (form != null) {




                form.setFax(text);
            }
        }
    };
    /**
     * Keeps form.firstName in step with firstNameInput; its change notice maps to flag 0x4.
     */
    private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.firstName
            //         is form.setFirstName(TextViewBindingAdapter.getTextString(firstNameInput))
            String text = TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // form
            lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



            if (form != null) {




                form.setFirstName(text);
            }
        }
    };
    /**
     * Keeps form.lastName in step with lastNameInput; its change notice maps to flag 0x8.
     */
    private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.lastName
            //         is form.setLastName(TextViewBindingAdapter.getTextString(lastNameInput))
            String text = TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // form
            lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



            if (form != null) {




                form.setLastName(text);
            }
        }
    };
    /**
     * Keeps form.telephone in step with telephoneInput; its change notice maps to flag 0x20.
     */
    private InverseBindingListener telephoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.telephone
            //         is form.setTelephone(TextViewBindingAdapter.getTextString(telephoneInput))
            String text = TextViewBindingAdapter.getTextString(telephoneInput);
            // localize variables for thread safety
            // form
            lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



            if (form != null) {




                form.setTelephone(text);
            }
        }
    };

    public GuestFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, matching the single local field id 0 that
        // setForm registers the form under.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 48 slots: index 0 is the root, 1 to 11 are the bound
        // views, and 12 to 47 are the ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.cityLayout = (android.support.design.widget.TextInputLayout) bindings[32];
        this.cityInput = (android.widget.EditText) bindings[9];
        // Clears the binding tag that marked this view for lookup, leaving the tag free. The same
        // step follows each bound view and the root.
        this.cityInput.setTag(null);
        this.companyLayout = (android.support.design.widget.TextInputLayout) bindings[29];
        this.companyInput = (android.widget.EditText) bindings[6];
        this.companyInput.setTag(null);
        this.address2Layout = (android.support.design.widget.TextInputLayout) bindings[31];
        this.address2Input = (android.widget.EditText) bindings[8];
        this.address2Input.setTag(null);
        this.address1Layout = (android.support.design.widget.TextInputLayout) bindings[30];
        this.address1Input = (android.widget.EditText) bindings[7];
        this.address1Input.setTag(null);
        this.zipLayout = (android.support.design.widget.TextInputLayout) bindings[33];
        this.zipInput = (android.widget.EditText) bindings[10];
        this.zipInput.setTag(null);
        this.addressHeading = (android.widget.TextView) bindings[27];
        this.addressContainer = (android.widget.LinearLayout) bindings[28];
        this.continueButton = (android.support.design.button.MaterialButton) bindings[11];
        this.continueButton.setTag(null);
        this.confirmPasswordLayout = (android.support.design.widget.TextInputLayout) bindings[39];
        this.confirmPasswordInput = (android.widget.EditText) bindings[40];
        this.container = (android.widget.LinearLayout) bindings[26];
        this.countrySpinner = (android.widget.Spinner) bindings[34];
        this.customerGroupContainer = (android.widget.LinearLayout) bindings[15];
        this.customerGroupLabel = (android.widget.TextView) bindings[17];
        this.emailInput = (android.widget.EditText) bindings[3];
        this.emailInput.setTag(null);
        this.emailLayout = (android.support.design.widget.TextInputLayout) bindings[23];
        this.faxInput = (android.widget.EditText) bindings[5];
        this.faxInput.setTag(null);
        this.faxLayout = (android.support.design.widget.TextInputLayout) bindings[25];
        this.firstNameInput = (android.widget.EditText) bindings[1];
        this.firstNameInput.setTag(null);
        this.firstNameLayout = (android.support.design.widget.TextInputLayout) bindings[21];
        this.customerGroupRadio = (android.widget.RadioGroup) bindings[18];
        this.subscribedRadioGroup = (android.widget.RadioGroup) bindings[41];
        this.lastNameInput = (android.widget.EditText) bindings[2];
        this.lastNameInput.setTag(null);
        this.lastNameLayout = (android.support.design.widget.TextInputLayout) bindings[22];
        this.mainContainer = (android.widget.LinearLayout) bindings[13];
        this.rootLayout =  (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeNoButton = (android.widget.RadioButton) bindings[43];
        this.groupNoButton = (android.widget.RadioButton) bindings[20];
        this.passwordInput = (android.widget.EditText) bindings[38];
        this.passwordContainer = (android.widget.LinearLayout) bindings[36];
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[37];
        this.progressBar = (android.widget.ProgressBar) bindings[47];
        this.radioGroup = (android.widget.RadioGroup) bindings[16];
        this.registerButton = (android.widget.Button) bindings[46];
        this.registerHeading = (android.widget.TextView) bindings[14];
        this.registerScroll = (android.widget.ScrollView) bindings[12];
        this.sameAddressCheckBox = (android.widget.CheckBox) bindings[45];
        this.statesSpinner = (android.widget.Spinner) bindings[35];
        this.termsCheckBox = (android.widget.CheckBox) bindings[44];
        this.telephoneInput = (android.widget.EditText) bindings[4];
        this.telephoneInput.setTag(null);
        this.telephoneLayout = (android.support.design.widget.TextInputLayout) bindings[24];
        this.subscribeYesButton = (android.widget.RadioButton) bindings[42];
        this.groupYesButton = (android.widget.RadioButton) bindings[19];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mContinueClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only flag 12, which every per-field mask includes. The first pass therefore reads
        // all ten properties, and it is also a pass that attaches the text watchers and the click
        // listener, which need that flag.
        invalidateAll();
    }

    @NonNull
    public static GuestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_guest and returns the binding DataBindingUtil builds for it. root
        // supplies layout parameters even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_guest, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by flag 12, which
                // already covers every field.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. This includes the handler bit 0x2, which no pass reads
            // but which still clears when executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id: 13 goes to setHandler and 8 goes to setForm. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        // handler
        if (13 == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.GuestCheckoutHandler) variable);
        }
        // form
        else if (8 == variableId) {
            setForm((lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2 and requests a rebind, but no step in executeBindings depends on that bit. The
     * click callback reads mHandler only when a tap arrives, so a new handler takes effect on the
     * next tap.
     */
    public void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.GuestCheckoutHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see the handler change under id 13.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setForm(@Nullable lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form) {
        // Drops the observer on the previous form and observes the new one under local field id 0,
        // which is why onFieldChange handles only case 0. Passing null only unregisters.
        updateRegistration(0, form);
        this.mForm = form;
        synchronized(this) {
            // Flag 0x1 is in every per-field mask, so a new form refreshes all ten inputs. The
            // watchers are not attached again because they read mForm at the moment of each
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object reports a change; returning true makes the base class
        // schedule a rebind. Only the form is registered, so any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeForm((lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the form's property id to one dirty bit, and id 0 means every property changed, so it
     * sets the form bit. For example, fieldId 4 (city) sets 0x400, and the next pass reads only
     * getCity and updates only cityInput. Unknown ids return false, so properties not used by this
     * layout cause no rebind.
     */
    private boolean onChangeForm(lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // firstName
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // lastName
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // email
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // telephone
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // fax
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // company
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // address1
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // address2
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // city
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // zip
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its property is read below, so with no form every refreshed
        // input is set to null text.
        java.lang.String formTelephone = null;
        java.lang.String formFax = null;
        java.lang.String formAddress1 = null;
        java.lang.String formFirstName = null;
        java.lang.String formCompany = null;
        java.lang.String formLastName = null;
        java.lang.String formEmail = null;
        java.lang.String formAddress2 = null;
        lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;
        java.lang.String formCity = null;
        java.lang.String formZip = null;

        // 0x1ffd covers bits 0 and 2 through 12, everything except the handler bit, so a
        // handler-only change skips every read.
        if ((dirtyFlags & 0x1ffdL) != 0) {

            // Each property mask combines its own bit, the form bit 0x1 and the full-rebind bit
            // 0x1000. For telephone that gives 0x20 | 0x1 | 0x1000 = 0x1021.
            if ((dirtyFlags & 0x1021L) != 0 && form != null) {
                // read form.telephone
                formTelephone = form.getTelephone();
            }
            if ((dirtyFlags & 0x1005L) != 0 && form != null) {
                // read form.firstName
                formFirstName = form.getFirstName();
            }
            if ((dirtyFlags & 0x1101L) != 0 && form != null) {
                // read form.address1
                formAddress1 = form.getAddress1();
            }
            if ((dirtyFlags & 0x1041L) != 0 && form != null) {
                // read form.fax
                formFax = form.getFax();
            }
            // Zip follows the same rule: 0x800 | 0x1 | 0x1000 = 0x1801, so a zip notice, a new
            // form or a full rebind all read it.
            if ((dirtyFlags & 0x1801L) != 0 && form != null) {
                // read form.zip
                formZip = form.getZip();
            }
            if ((dirtyFlags & 0x1201L) != 0 && form != null) {
                // read form.address2
                formAddress2 = form.getAddress2();
            }
            if ((dirtyFlags & 0x1011L) != 0 && form != null) {
                // read form.email
                formEmail = form.getEmail();
            }
            if ((dirtyFlags & 0x1081L) != 0 && form != null) {
                // read form.company
                formCompany = form.getCompany();
            }
            if ((dirtyFlags & 0x1401L) != 0 && form != null) {
                // read form.city
                formCity = form.getCity();
            }
            if ((dirtyFlags & 0x1009L) != 0 && form != null) {
                // read form.lastName
                formLastName = form.getLastName();
            }
        }
        // Each write uses the same mask as its read above, so a view is set only when its string
        // was just read. With dirtyFlags equal to 0x400, only the city read and this write run.
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.cityInput, formCity);
        }
        // Only passes that carry flag 12 attach the listeners. invalidateAll sets that flag, and
        // setForm and the property notices never do, so listeners are not piled up on ordinary
        // updates.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyInput, null, null, null, companyInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.address2Input, null, null, null, address2InputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.address1Input, null, null, null, address1InputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, zipInputandroidTextAttrChanged);
            // Routes continue taps through the shared OnClickListener with source id 1 into
            // _internalCallbackOnClick.
            this.continueButton.setOnClickListener(mContinueClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.faxInput, null, null, null, faxInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.telephoneInput, null, null, null, telephoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.companyInput, formCompany);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setText(this.address2Input, formAddress2);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.address1Input, formAddress1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.zipInput, formZip);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, formEmail);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.faxInput, formFax);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameInput, formFirstName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameInput, formLastName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.telephoneInput, formTelephone);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // handler
        lorvilia.opencart.mobikul.handlers.GuestCheckoutHandler handler = mHandler;
        // form
        lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable form = mForm;



        // The sourceId is always the 1 given in the constructor, because there is only one
        // callback, so it is not checked. The handler gets the form as it stands at tap time,
        // which may be null. With no handler the tap does nothing.
        if (handler != null) {




            handler.onClickContinue(view, form);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): handler
        flag 2 (0x4L): form.firstName
        flag 3 (0x8L): form.lastName
        flag 4 (0x10L): form.email
        flag 5 (0x20L): form.telephone
        flag 6 (0x40L): form.fax
        flag 7 (0x80L): form.company
        flag 8 (0x100L): form.address1
        flag 9 (0x200L): form.address2
        flag 10 (0x400L): form.city
        flag 11 (0x800L): form.zip
        flag 12 (0x1000L): null
    flag mapping end*/
}
