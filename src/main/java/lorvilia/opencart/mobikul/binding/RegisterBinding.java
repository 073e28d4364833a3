/*
 * Binds a registration form to a RegisterViewModel in both directions and routes the submit button
 * to a RegisterHandler. Text flows from the view model into twelve EditText fields in
 * executeBindings, and back through one InverseBindingListener per field that copies the typed
 * text into the matching setter. A single long of dirty bits ties the two sides together: setters
 * and observed property changes set bits, requestRebind schedules a pass, and executeBindings
 * reads and clears the bits to decide which getters to call and which fields to rewrite. The
 * constructor must end with invalidateAll so that the first pass attaches the text watchers and
 * the click listener.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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

import de.hdodenhof.circleimageview.CircleImageView;

import lorvilia.opencart.mobikul.checkout.RegisterViewModel;
import lorvilia.opencart.mobikul.handlers.RegisterHandler;

/**
 * Implements the click listener interface so the shared clickCallback can call back into
 * _internalCallbackOnClick with source id 1.
 */
public class RegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    
    /**
     * Views found by resource id each get a fixed slot from 15 to 54, for example R.id.toolbar in
     * slot 15. Slots 1 to 14 hold the views that carry binding expressions and slot 0 holds the
     * root, giving 55 slots in total.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    static {
        SPARSE_VIEW_IDS.put(R.id.toolbar, 15);
        SPARSE_VIEW_IDS.put(R.id.registerScroll, 16);
        SPARSE_VIEW_IDS.put(R.id.mainContainer, 17);
        SPARSE_VIEW_IDS.put(R.id.registerHeading, 18);
        SPARSE_VIEW_IDS.put(R.id.cust_grp_container, 19);
        SPARSE_VIEW_IDS.put(R.id.radio_grp, 20);
        SPARSE_VIEW_IDS.put(R.id.customer_group, 21);
        SPARSE_VIEW_IDS.put(R.id.group_id, 22);
        SPARSE_VIEW_IDS.put(R.id.yes1, 23);
        SPARSE_VIEW_IDS.put(R.id.no1, 24);
        SPARSE_VIEW_IDS.put(R.id.profile_image, 25);
        SPARSE_VIEW_IDS.put(R.id.fnameTV, 26);
        SPARSE_VIEW_IDS.put(R.id.lnameTV, 27);
        SPARSE_VIEW_IDS.put(R.id.emailAddressTV, 28);
        SPARSE_VIEW_IDS.put(R.id.telephoneTv, 29);
        SPARSE_VIEW_IDS.put(R.id.faxTV, 30);
        SPARSE_VIEW_IDS.put(R.id.container, 31);
        SPARSE_VIEW_IDS.put(R.id.addBookheading, 32);
        SPARSE_VIEW_IDS.put(R.id.addrDataContainer, 33);
        SPARSE_VIEW_IDS.put(R.id.addBookCompanyTitle, 34);
        SPARSE_VIEW_IDS.put(R.id.addBookStreetAddTitle, 35);
        SPARSE_VIEW_IDS.put(R.id.addBookStreetAddSecondTitle, 36);
        SPARSE_VIEW_IDS.put(R.id.addBookCityTitle, 37);
        SPARSE_VIEW_IDS.put(R.id.addBookZipTitle, 38);
        SPARSE_VIEW_IDS.put(R.id.addBookCountryTitle, 39);
        SPARSE_VIEW_IDS.put(R.id.countrySpinner, 40);
        SPARSE_VIEW_IDS.put(R.id.statesSpinner, 41);
        SPARSE_VIEW_IDS.put(R.id.addBookStateTitle, 42);
        SPARSE_VIEW_IDS.put(R.id.passwordLayout, 43);
        SPARSE_VIEW_IDS.put(R.id.password_TV, 44);
        SPARSE_VIEW_IDS.put(R.id.confirm_password_tv, 45);
        SPARSE_VIEW_IDS.put(R.id.become_seller, 46);
        SPARSE_VIEW_IDS.put(R.id.store_name, 47);
        SPARSE_VIEW_IDS.put(R.id.is_subscribed, 48);
        SPARSE_VIEW_IDS.put(R.id.yes, 49);
        SPARSE_VIEW_IDS.put(R.id.no, 50);
        SPARSE_VIEW_IDS.put(R.id.tAndC, 51);
        SPARSE_VIEW_IDS.put(R.id.sameBillingAndDelivery, 52);
        SPARSE_VIEW_IDS.put(R.id.progress, 53);
        SPARSE_VIEW_IDS.put(R.id.bottom_layout, 54);
    }
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final EditText cityField;
    @NonNull
    public final TextInputLayout companyLayout;
    @NonNull
    public final EditText companyField;
    @NonNull
    public final TextView countryLabel;
    @NonNull
    public final TextView stateLabel;
    @NonNull
    public final TextInputLayout address2Layout;
    @NonNull
    public final EditText address2Field;
    @NonNull
    public final TextInputLayout address1Layout;
    @NonNull
    public final EditText address1Field;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final EditText zipField;
    @NonNull
    public final TextView addressHeading;
    @NonNull
    public final LinearLayout addressContainer;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CheckBox becomeSellerCheckBox;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextInputLayout confirmPasswordLayout;
    @NonNull
    public final EditText confirmPasswordField;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final LinearLayout customerGroupContainer;
    @NonNull
    public final TextView customerGroupLabel;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final EditText faxField;
    @NonNull
    public final TextInputLayout faxLayout;
    @NonNull
    public final EditText firstNameField;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final RadioGroup groupIdGroup;
    @NonNull
    public final RadioGroup subscribedGroup;
    @NonNull
    public final EditText lastNameField;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final LinearLayout mainContainer;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton noRadio;
    @NonNull
    public final RadioButton groupNoRadio;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final LinearLayout passwordContainer;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextView registerHeading;
    @NonNull
    public final ScrollView registerScroll;
    @NonNull
    public final CheckBox sameBillingCheckBox;
    @NonNull
    public final Spinner statesSpinner;
    @NonNull
    public final EditText storeNameField;
    @NonNull
    public final CheckBox termsCheckBox;
    @NonNull
    public final EditText telephoneField;
    @NonNull
    public final TextInputLayout telephoneLayout;
    /**
     * Typed as plain View, so callers must cast it before using any toolbar-specific methods.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final RadioButton yesRadio;
    @NonNull
    public final RadioButton groupYesRadio;
    /**
     * Set through setHandler and read only when the submit button is clicked, never during
     * executeBindings.
     */
    @Nullable
    private RegisterHandler handler;
    /**
     * Observed through registration slot 0 so its property changes reach onChangeViewModel. Null
     * is allowed: every field is then bound to null, and typed text is not stored anywhere.
     */
    @Nullable
    private RegisterViewModel viewModel;
    /**
     * One listener instance with source id 1, used for the submit button; it forwards clicks to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener clickCallback;
    /**
     * Two-way half for the city field: it fires on each text change, reads the current text and
     * writes it into the view model, doing nothing while no view model is set. Reading
     * RegisterBinding.this.viewModel into a local keeps the null check and the call on the same
     * instance even if setViewModel runs in between.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCity()
            String cityObj = TextViewBindingAdapter.getTextString(cityField);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setCity(cityObj);
            }
        }
    };
    /**
     * Same pattern as cityListener, copying companyField text into setCompany.
     */
    private InverseBindingListener companyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCompany()
            String companyObj = TextViewBindingAdapter.getTextString(companyField);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setCompany(companyObj);
            }
        }
    };
    /**
     * Same pattern, copying address2Field text into setAddress2.
     */
    private InverseBindingListener address2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddress2()
            String address2Obj = TextViewBindingAdapter.getTextString(address2Field);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setAddress2(address2Obj);
            }
        }
    };
    /**
     * Same pattern, copying address1Field text into setAddress1.
     */
    private InverseBindingListener address1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddress1()
            String address1Obj = TextViewBindingAdapter.getTextString(address1Field);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setAddress1(address1Obj);
            }
        }
    };
    /**
     * Same pattern, copying zipField text into setZip.
     */
    private InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getZip()
            String zipObj = TextViewBindingAdapter.getTextString(zipField);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setZip(zipObj);
            }
        }
    };
    /**
     * Same pattern, copying confirmPasswordField text into setConfirmPassword.
     */
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getConfirmPassword()
            String confirmPasswordObj = TextViewBindingAdapter.getTextString(confirmPasswordField);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setConfirmPassword(confirmPasswordObj);
            }
        }
    };
    /**
     * Same pattern, copying emailField text into setEmail.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            String emailObj = TextViewBindingAdapter.getTextString(emailField);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setEmail(emailObj);
            }
        }
    };
    /**
     * Same pattern, copying faxField text into setFax.
     */
    private InverseBindingListener faxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFax()
            String faxObj = TextViewBindingAdapter.getTextString(faxField);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setFax(faxObj);
            }
        }
    };
    /**
     * Same pattern, copying firstNameField text into setFirstName.
     */
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstName()
            String firstNameObj = TextViewBindingAdapter.getTextString(firstNameField);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setFirstName(firstNameObj);
            }
        }
    };
    /**
     * Same pattern, copying lastNameField text into setLastName.
     */
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLastName()
            String lastNameObj = TextViewBindingAdapter.getTextString(lastNameField);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setLastName(lastNameObj);
            }
        }
    };
    /**
     * Same pattern, copying passwordField text into setPassword.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            String passwordObj = TextViewBindingAdapter.getTextString(passwordField);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setPassword(passwordObj);
            }
        }
    };
    /**
     * Same pattern, copying telephoneField text into setTelephone.
     */
    private InverseBindingListener telephoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTelephone()
            String telephoneObj = TextViewBindingAdapter.getTextString(telephoneField);
            RegisterViewModel viewModel = RegisterBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setTelephone(telephoneObj);
            }
        }
    };
    // Dirty Flag
    private long dirtyFlags = -1;
    /**
     * Builds the binding over an inflated registration layout: it resolves all 55 view slots,
     * keeps typed references, clears the binding tags and schedules the first full binding pass.
     */
    public RegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, reserves one observable registration slot, which setViewModel
        // uses for the view model.
        super(bindingComponent, root, 1);
        // Slots 1 to 14 are absent from SPARSE_VIEW_IDS, so mapBindings finds those views by their
        // binding tags in the layout rather than by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 55, INCLUDES, SPARSE_VIEW_IDS);
        this.cityLayout = ((TextInputLayout) bindings[37]);
        this.cityField = ((EditText) bindings[10]);
        // Once a tagged view is located its tag is set to null; the same happens for every view
        // taken from slots 0 to 14.
        this.cityField.setTag(null);
        this.companyLayout = ((TextInputLayout) bindings[34]);
        this.companyField = ((EditText) bindings[7]);
        this.companyField.setTag(null);
        this.countryLabel = ((TextView) bindings[39]);
        this.stateLabel = ((TextView) bindings[42]);
        this.address2Layout = ((TextInputLayout) bindings[36]);
        this.address2Field = ((EditText) bindings[9]);
        this.address2Field.setTag(null);
        this.address1Layout = ((TextInputLayout) bindings[35]);
        this.address1Field = ((EditText) bindings[8]);
        this.address1Field.setTag(null);
        this.zipLayout = ((TextInputLayout) bindings[38]);
        this.zipField = ((EditText) bindings[11]);
        this.zipField.setTag(null);
        this.addressHeading = ((TextView) bindings[32]);
        this.addressContainer = ((LinearLayout) bindings[33]);
        this.appBar = ((AppBarLayout) bindings[1]);
        this.appBar.setTag(null);
        this.becomeSellerCheckBox = ((CheckBox) bindings[46]);
        this.bottomLayout = ((LinearLayout) bindings[54]);
        this.confirmPasswordLayout = ((TextInputLayout) bindings[45]);
        this.confirmPasswordField = ((EditText) bindings[13]);
        this.confirmPasswordField.setTag(null);
        this.container = ((LinearLayout) bindings[31]);
        this.countrySpinner = ((Spinner) bindings[40]);
        this.customerGroupContainer = ((LinearLayout) bindings[19]);
        this.customerGroupLabel = ((TextView) bindings[21]);
        this.emailField = ((EditText) bindings[4]);
        this.emailField.setTag(null);
        this.emailLayout = ((TextInputLayout) bindings[28]);
        this.faxField = ((EditText) bindings[6]);
        this.faxField.setTag(null);
        this.faxLayout = ((TextInputLayout) bindings[30]);
        this.firstNameField = ((EditText) bindings[2]);
        this.firstNameField.setTag(null);
        this.firstNameLayout = ((TextInputLayout) bindings[26]);
        this.groupIdGroup = ((RadioGroup) bindings[22]);
        this.subscribedGroup = ((RadioGroup) bindings[48]);
        this.lastNameField = ((EditText) bindings[3]);
        this.lastNameField.setTag(null);
        this.lastNameLayout = ((TextInputLayout) bindings[27]);
        this.mainContainer = ((LinearLayout) bindings[17]);
        // Slot 0 is always the root, so the layout root must be a RelativeLayout or this cast
        // fails.
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.noRadio = ((RadioButton) bindings[50]);
        this.groupNoRadio = ((RadioButton) bindings[24]);
        this.passwordField = ((EditText) bindings[12]);
        this.passwordField.setTag(null);
        this.passwordContainer = ((LinearLayout) bindings[43]);
        this.passwordLayout = ((TextInputLayout) bindings[44]);
        this.profileImage = ((CircleImageView) bindings[25]);
        this.progressBar = ((ProgressBar) bindings[53]);
        this.radioGroup = ((RadioGroup) bindings[20]);
        this.submitButton = ((MaterialButton) bindings[14]);
        this.submitButton.setTag(null);
        this.registerHeading = ((TextView) bindings[18]);
        this.registerScroll = ((ScrollView) bindings[16]);
        this.sameBillingCheckBox = ((CheckBox) bindings[52]);
        this.statesSpinner = ((Spinner) bindings[41]);
        this.storeNameField = ((EditText) bindings[47]);
        this.termsCheckBox = ((CheckBox) bindings[51]);
        this.telephoneField = ((EditText) bindings[5]);
        this.telephoneField.setTag(null);
        this.telephoneLayout = ((TextInputLayout) bindings[29]);
        this.toolbar = ((View) bindings[15]);
        this.yesRadio = ((RadioButton) bindings[49]);
        this.groupYesRadio = ((RadioButton) bindings[23]);
        // Stores this binding as a tag on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Must run after clickCallback is created, because the pass it schedules attaches that
        // callback to the submit button.
        invalidateAll();
    }
    /**
     * Marks the whole form for rebinding by setting only bit 0x4000. Every mask in executeBindings
     * includes that bit, so all twelve fields are reread and rewritten, and the watchers and click
     * listener are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any narrower bits already pending, which
                // loses nothing because 0x4000 covers them all.
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }
    /**
     * True while any bit is set, that is, between a change or invalidation and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Generic entry point: id 13 goes to setHandler, id 8 goes to setViewModel, and any other id
     * returns false to signal that it was not accepted. An object of the wrong type for a matched
     * id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setHandler((RegisterHandler) variable);
        }
        else if (8 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the handler and sets bit 0x2. No mask in executeBindings tests that bit on its own,
     * so the pass it requests updates no view; the new handler takes effect at the next click,
     * because _internalCallbackOnClick reads the field at that moment.
     */
    public void setHandler(@Nullable RegisterHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        // requestRebind only schedules executeBindings; the bit set above decides which views that
        // pass touches.
        super.requestRebind();
    }
    /**
     * Switches the observed view model and sets bit 0x1, which every field mask includes. The next
     * pass therefore rereads all twelve getters from the new instance, or writes null into every
     * field when the new value is null.
     */
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // Moves registration slot 0 to the new object, so later property changes from it, and no
        // longer from the old one, arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 8 changed; this is separate from the dirty
        // bit that drives the views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only local slot 0 is registered, so any other id falls through to false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id raised by the view model into one dirty bit and returns true so
     * that a pass is scheduled; an unknown id returns false and nothing is redrawn. Example: id
     * 19, labelled password, sets 0x1000, and 0x1000 & 0x5001 is non-zero, so only getPassword is
     * read and only passwordField is rewritten.
     */
    private boolean onChangeViewModel(RegisterViewModel viewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Bit 0x1 is in every field mask, so an all-properties change refreshes the whole
            // form, just like switching view models.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // first name
        else if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // last name
        else if (fieldId == 17) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // email
        else if (fieldId == 10) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // telephone
        else if (fieldId == 24) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // fax
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // company
        else if (fieldId == 5) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // address line 1
        else if (fieldId == 1) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        // address line 2
        else if (fieldId == 2) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        // city
        else if (fieldId == 4) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        // zip
        else if (fieldId == 29) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        // password
        else if (fieldId == 19) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // confirm password
        else if (fieldId == 6) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies pending changes. It takes and clears the dirty bits under the lock, calls only the
     * getters whose bits are set, writes the text, and on a full invalidation attaches the text
     * watchers and click listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized block means a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPassword = null;
        java.lang.String viewModelTelephone = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelAddress1 = null;
        java.lang.String viewModelFax = null;
        java.lang.String viewModelZip = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelAddress2 = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelCompany = null;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelLastName = null;
        // Read once into a local so every getter call in this pass uses the same instance, even if
        // setViewModel runs meanwhile.
        lorvilia.opencart.mobikul.checkout.RegisterViewModel viewModel = this.viewModel;
        // 0x7ffd is every bit from 0x1 to 0x4000 except 0x2, so a change to the handler alone
        // skips all getter calls.
        if ((dirtyFlags & 0x7ffdL) != 0) {
            // Each field mask combines the full-invalidation bit 0x4000, the whole-view-model bit
            // 0x1 and the field's own bit; for confirm password, 0x6001 = 0x4000 | 0x2000 | 0x1.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmPassword()
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTelephone()
                    viewModelTelephone = viewModel.getTelephone();
                }
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFirstName()
                    viewModelFirstName = viewModel.getFirstName();
                }
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAddress1()
                    viewModelAddress1 = viewModel.getAddress1();
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFax()
                    viewModelFax = viewModel.getFax();
                }
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getZip()
                    viewModelZip = viewModel.getZip();
                }
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAddress2()
                    viewModelAddress2 = viewModel.getAddress2();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCompany()
                    viewModelCompany = viewModel.getCompany();
                }
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCity()
                    viewModelCity = viewModel.getCity();
                }
            }
            if ((dirtyFlags & 0x4009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLastName()
                    viewModelLastName = viewModel.getLastName();
                }
            }
        }
        // Uses the same mask as the matching getter above, so a field is rewritten exactly when
        // its value was read; with a null view model the local stays null and is written as null.
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.cityField, viewModelCity);
        }
        // Runs only on the pass after construction or after invalidateAll, so each field is wired
        // to its InverseBindingListener here rather than on every change.
        if ((dirtyFlags & 0x4000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityField, null, null, null, cityListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyField, null, null, null, companyListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address2Field, null, null, null, address2Listener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address1Field, null, null, null, address1Listener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipField, null, null, null, zipListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, confirmPasswordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.faxField, null, null, null, faxListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordListener);
            // The click listener is set inside the same block, so replacing the handler later
            // never requires rewiring the button.
            this.submitButton.setOnClickListener(clickCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telephoneField, null, null, null, telephoneListener);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            TextViewBindingAdapter.setText(this.companyField, viewModelCompany);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.address2Field, viewModelAddress2);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            TextViewBindingAdapter.setText(this.address1Field, viewModelAddress1);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.zipField, viewModelZip);
        }
        // Rewritten on a full invalidation, on a view-model switch or when property id 6 arrives.
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, viewModelEmail);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            TextViewBindingAdapter.setText(this.faxField, viewModelFax);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameField, viewModelFirstName);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameField, viewModelLastName);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, viewModelPassword);
        }
        // Rewritten when bit 0x4000, bit 0x20 (property id 24) or bit 0x1 is set.
        if ((dirtyFlags & 0x4021L) != 0) {
            TextViewBindingAdapter.setText(this.telephoneField, viewModelTelephone);
        }
    }
    /**
     * Called by clickCallback; sourceId is not checked because, in the code shown, only the submit
     * button uses this callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        lorvilia.opencart.mobikul.handlers.RegisterHandler handler = this.handler;
        lorvilia.opencart.mobikul.checkout.RegisterViewModel viewModel = this.viewModel;
        // With no handler set the click is dropped; the view model is passed as it is, so the
        // handler receives null when none is set.
        if (handler != null) {
            handler.onClick(view, viewModel);
        }
    }
}
