/*
 * Binds a registration and address form to a GuestCheckoutObservable in both directions:
 * executeBindings copies the observable's getters into the EditTexts, and the text-watcher
 * listeners at the end of the class write edits back through its setters. A long bitmask,
 * dirtyFlags, records what is stale. Bit 0x1 means the address object changed, 0x2 the handler,
 * 0x4 through 0x800 one address property each, and 0x1000 a full invalidation. setAddress,
 * setHandler, invalidateAll and onAddressFieldChanged set bits and ask for a rebind.
 * executeBindings takes and clears the bits under the lock and then touches only the views whose
 * masks match. A click on the save button goes through clickListener to _internalCallbackOnClick,
 * which passes the current address to the handler.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import lorvilia.opencart.mobikul.checkout.GuestCheckoutObservable;
import lorvilia.opencart.mobikul.handlers.GuestCheckoutHandler;

public class AddressRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array.
     * Slots 0 to 11 are left for the root and the bound views, which are found by tag instead.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Every index here must stay below the 46 slots requested from mapBindings in the
        // constructor.
        viewIdMap.put(R.id.registerScroll, 12);
        viewIdMap.put(R.id.mainContainer, 13);
        viewIdMap.put(R.id.registerHeading, 14);
        viewIdMap.put(R.id.customer_group, 15);
        viewIdMap.put(R.id.group_id, 16);
        viewIdMap.put(R.id.yes1, 17);
        viewIdMap.put(R.id.no1, 18);
        viewIdMap.put(R.id.fnameTV, 19);
        viewIdMap.put(R.id.lnameTV, 20);
        viewIdMap.put(R.id.emailAddressTV, 21);
        viewIdMap.put(R.id.telephoneTv, 22);
        viewIdMap.put(R.id.faxTV, 23);
        viewIdMap.put(R.id.container, 24);
        viewIdMap.put(R.id.addBookheading, 25);
        viewIdMap.put(R.id.addrDataContainer, 26);
        viewIdMap.put(R.id.addBookCompanyTitle, 27);
        viewIdMap.put(R.id.addBookStreetAddTitle, 28);
        viewIdMap.put(R.id.addBookStreetAddSecondTitle, 29);
        viewIdMap.put(R.id.addBookCityTitle, 30);
        viewIdMap.put(R.id.addBookZipTitle, 31);
        viewIdMap.put(R.id.countrySpinner, 32);
        viewIdMap.put(R.id.statesSpinner, 33);
        viewIdMap.put(R.id.passwordLayout, 34);
        viewIdMap.put(R.id.password_TV, 35);
        viewIdMap.put(R.id.password, 36);
        viewIdMap.put(R.id.confirm_password_tv, 37);
        viewIdMap.put(R.id.confirmation, 38);
        viewIdMap.put(R.id.is_subscribed, 39);
        viewIdMap.put(R.id.yes, 40);
        viewIdMap.put(R.id.no, 41);
        viewIdMap.put(R.id.tAndC, 42);
        viewIdMap.put(R.id.sameBillingAndDelivery, 43);
        viewIdMap.put(R.id.register, 44);
        viewIdMap.put(R.id.progress, 45);
    }

    public final TextInputLayout cityLayout;
    public final EditText cityField;
    public final TextInputLayout companyLayout;
    public final EditText companyField;
    public final TextInputLayout address2Layout;
    public final EditText address2Field;
    public final TextInputLayout address1Layout;
    public final EditText address1Field;
    public final TextInputLayout zipLayout;
    public final EditText zipField;
    public final TextView addressHeading;
    public final LinearLayout addressDataContainer;
    public final MaterialButton saveButton;
    public final TextInputLayout confirmPasswordLayout;
    public final EditText confirmPasswordField;
    public final LinearLayout container;
    public final Spinner countrySpinner;
    public final TextView customerGroupText;
    public final EditText emailField;
    public final TextInputLayout emailLayout;
    public final EditText faxField;
    public final TextInputLayout faxLayout;
    public final EditText firstNameField;
    public final TextInputLayout firstNameLayout;
    public final RadioGroup groupRadioGroup;
    public final RadioGroup subscribedRadioGroup;
    public final EditText lastNameField;
    public final TextInputLayout lastNameLayout;
    public final LinearLayout mainContainer;
    public final RadioButton noRadio;
    public final RadioButton noTopRadio;
    public final EditText passwordField;
    public final LinearLayout passwordContainer;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public final Button registerButton;
    public final TextView registerHeading;
    public final ScrollView registerScroll;
    public final CheckBox sameBillingCheckBox;
    public final Spinner statesSpinner;
    public final CheckBox termsCheckBox;
    public final EditText telephoneField;
    public final TextInputLayout telephoneLayout;
    public final RadioButton yesRadio;
    public final RadioButton yesTopRadio;
    /**
     * Slot 0 of the bindings array; its tag is cleared like those of the other bound views.
     */
    private final RelativeLayout rootLayout;

    /**
     * Created with source id 1, so save-button clicks arrive at _internalCallbackOnClick.
     */
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * before any binding runs. It is read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * Read only when the save button is clicked; executeBindings never uses it.
     */
    private GuestCheckoutHandler handler;
    /**
     * Observed through registration slot 0, so its property changes arrive in onFieldChange with
     * localFieldId 0.
     */
    private GuestCheckoutObservable address;

    /**
     * Sets bit 0x2 and reports property 13. executeBindings has no branch for 0x2 alone, since its
     * outer mask 0x1ffd leaves that bit out. A new handler therefore refreshes no views and only
     * takes effect on the next click.
     */
    public void setHandler(GuestCheckoutHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Registration comes first, so later property changes on the new object reach
     * onAddressFieldChanged. Bit 0x1 is in every per-field mask, so a new address, or null,
     * rewrites all ten text fields on the next pass.
     */
    public void setAddress(GuestCheckoutObservable address) {
        updateRegistration(0, address);
        this.address = address;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The 1 passed to super reserves one observable slot, the one setAddress fills. invalidateAll
     * runs last because the rebind it requests uses the views and clickListener assigned above.
     */
    public AddressRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills a 46-slot array: indices 0 to 11 come from view tags, and 12 to 45 come from
        // viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 46, includes, viewIdMap);
        this.cityLayout = (TextInputLayout) bindings[30];
        this.cityField = (EditText) bindings[9];
        // Slots 0 to 11 were found by tag, so each such view has its tag cleared once it is
        // stored.
        this.cityField.setTag(null);
        this.companyLayout = (TextInputLayout) bindings[27];
        this.companyField = (EditText) bindings[6];
        this.companyField.setTag(null);
        this.address2Layout = (TextInputLayout) bindings[29];
        this.address2Field = (EditText) bindings[8];
        this.address2Field.setTag(null);
        this.address1Layout = (TextInputLayout) bindings[28];
        this.address1Field = (EditText) bindings[7];
        this.address1Field.setTag(null);
        this.zipLayout = (TextInputLayout) bindings[31];
        this.zipField = (EditText) bindings[10];
        this.zipField.setTag(null);
        this.addressHeading = (TextView) bindings[25];
        this.addressDataContainer = (LinearLayout) bindings[26];
        this.saveButton = (MaterialButton) bindings[11];
        this.saveButton.setTag(null);
        this.confirmPasswordLayout = (TextInputLayout) bindings[37];
        this.confirmPasswordField = (EditText) bindings[38];
        this.container = (LinearLayout) bindings[24];
        this.countrySpinner = (Spinner) bindings[32];
        this.customerGroupText = (TextView) bindings[15];
        this.emailField = (EditText) bindings[3];
        this.emailField.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[21];
        this.faxField = (EditText) bindings[5];
        this.faxField.setTag(null);
        this.faxLayout = (TextInputLayout) bindings[23];
        this.firstNameField = (EditText) bindings[1];
        this.firstNameField.setTag(null);
        this.firstNameLayout = (TextInputLayout) bindings[19];
        this.groupRadioGroup = (RadioGroup) bindings[16];
        this.subscribedRadioGroup = (RadioGroup) bindings[39];
        this.lastNameField = (EditText) bindings[2];
        this.lastNameField.setTag(null);
        this.lastNameLayout = (TextInputLayout) bindings[20];
        this.mainContainer = (LinearLayout) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noRadio = (RadioButton) bindings[41];
        this.noTopRadio = (RadioButton) bindings[18];
        this.passwordField = (EditText) bindings[36];
        this.passwordContainer = (LinearLayout) bindings[34];
        this.passwordLayout = (TextInputLayout) bindings[35];
        this.progressBar = (ProgressBar) bindings[45];
        this.registerButton = (Button) bindings[44];
        this.registerHeading = (TextView) bindings[14];
        this.registerScroll = (ScrollView) bindings[12];
        this.sameBillingCheckBox = (CheckBox) bindings[43];
        this.statesSpinner = (Spinner) bindings[33];
        this.termsCheckBox = (CheckBox) bindings[42];
        this.telephoneField = (EditText) bindings[4];
        this.telephoneField.setTag(null);
        this.telephoneLayout = (TextInputLayout) bindings[22];
        this.yesRadio = (RadioButton) bindings[40];
        this.yesTopRadio = (RadioButton) bindings[17];
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x1000. Every mask in
     * executeBindings contains 0x1000, so this one bit refreshes all text fields and also installs
     * the text watchers and the click listener. For example, 0x1000 & 0x1401 is nonzero, so
     * cityField gets address.getCity(), or null if no address is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * Reports work whenever any bit is set, including 0x2, even though that bit alone refreshes no
     * views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 13 is the handler and id 8 is the address; any other id returns false and is
     * ignored. A value of the wrong type makes the cast throw a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13: handler, 8: address
        if (13 == variableId) {
            setHandler((GuestCheckoutHandler) variable);
        } else if (8 == variableId) {
            setAddress((GuestCheckoutObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only slot 0 is ever registered, by setAddress, so every other local id returns false and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAddressFieldChanged((GuestCheckoutObservable) object, fieldId);
        }
        return false;
    }

    /**
     * Turns an observable property id into one dirty bit and returns true so a rebind follows; an
     * unlisted id returns false and nothing is redrawn. For example, fieldId 24 sets 0x20, and in
     * executeBindings only mask 0x1021 matches 0x20, so only telephoneField is rewritten.
     */
    private boolean onAddressFieldChanged(GuestCheckoutObservable address, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        // first name
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        // last name
        } else if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        // email
        } else if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        // telephone
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        // fax
        } else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        // company
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        // address line 1
        } else if (fieldId == 1) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        // address line 2
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        // city
        } else if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        // zip
        } else if (fieldId == 29) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside one lock. A change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String addressCity = null;
        String addressBillingAddress2 = null;
        String addressBillingAddress1 = null;
        String addressCompany = null;
        String addressFax = null;
        String addressTelephone = null;
        String addressEmail = null;
        // Reads the field once so that every getter in this pass uses the same object, even if
        // setAddress runs meanwhile.
        GuestCheckoutObservable address = this.address;
        String addressPostCode = null;
        String addressCustomerFirstName = null;
        String addressCustomerLastName = null;

        // 0x1ffd is bits 0x1 through 0x1000 without 0x2, so a handler-only change skips every
        // getter. Each inner mask is one property bit plus 0x1 plus 0x1000. For example, 0x1401 is
        // city 0x400, address 0x1 and full refresh 0x1000. With a null address the strings stay
        // null and the fields are cleared.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                if (address != null) {
                    addressCity = address.getCity();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (address != null) {
                    addressBillingAddress2 = address.getAddress2();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (address != null) {
                    addressBillingAddress1 = address.getAddress1();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (address != null) {
                    addressCompany = address.getCompany();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (address != null) {
                    addressFax = address.getFax();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (address != null) {
                    addressTelephone = address.getTelephone();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (address != null) {
                    addressEmail = address.getEmail();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (address != null) {
                    addressPostCode = address.getZip();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (address != null) {
                    addressCustomerFirstName = address.getFirstName();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (address != null) {
                    addressCustomerLastName = address.getLastName();
                }
            }
        }
        // Uses the same mask as the getter above, so a field is written exactly when its value was
        // fetched.
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.cityField, addressCity);
        }
        // Only the full-refresh bit reaches this branch, so the listeners are attached on the
        // first pass and after invalidateAll, not on each property change.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cityField, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.companyField, null, null, null, companyListener);
            TextViewBindingAdapter.setTextWatcher(this.address2Field, null, null, null, address2Listener);
            TextViewBindingAdapter.setTextWatcher(this.address1Field, null, null, null, address1Listener);
            TextViewBindingAdapter.setTextWatcher(this.zipField, null, null, null, zipListener);
            this.saveButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.faxField, null, null, null, faxListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.telephoneField, null, null, null, telephoneListener);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.companyField, addressCompany);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.address2Field, addressBillingAddress2);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.address1Field, addressBillingAddress1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.zipField, addressPostCode);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, addressEmail);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.faxField, addressFax);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameField, addressCustomerFirstName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameField, addressCustomerLastName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.telephoneField, addressTelephone);
        }
    }

    /**
     * sourceId is not checked because clickListener, with id 1, is the only source. The click is
     * dropped when no handler is set, while a null address is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        GuestCheckoutHandler handler = this.handler;
        GuestCheckoutObservable address = this.address;
        if ((handler) != null) {
            handler.onClickedSave(callbackArg_0, address);
        }
    }

    /**
     * Runs after each edit to cityField. It reads the field address on every call, so edits go to
     * whichever object setAddress last stored. When no address is set the text stays only in the
     * view.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.city
            String cityFieldgetTextString = TextViewBindingAdapter.getTextString(cityField);
            // The field is copied into a local so the null check and the setter act on the same
            // object.
            GuestCheckoutObservable address1 = address;
            if (address1 != null) {
                address1.setCity(cityFieldgetTextString);
            }
        }
    };
    /**
     * Pairs with bit 0x80 and mask 0x1081: if setCompany reports property id 5,
     * onAddressFieldChanged marks the company field for the next pass.
     */
    private InverseBindingListener companyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.company
            String companyFieldgetTextString = TextViewBindingAdapter.getTextString(companyField);
            GuestCheckoutObservable address1 = address;
            if (address1 != null) {
                address1.setCompany(companyFieldgetTextString);
            }
        }
    };
    /**
     * Pairs with bit 0x200 and mask 0x1201, the second address line, property id 2.
     */
    private InverseBindingListener address2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.address2
            String address2FieldgetTextString = TextViewBindingAdapter.getTextString(address2Field);
            GuestCheckoutObservable address1 = address;
            if (address1 != null) {
                address1.setAddress2(address2FieldgetTextString);
            }
        }
    };
    /**
     * Pairs with bit 0x100 and mask 0x1101; the local named address1 here holds the whole
     * observable, not the first address line.
     */
    private InverseBindingListener address1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.address1
            String address1FieldgetTextString = TextViewBindingAdapter.getTextString(address1Field);
            GuestCheckoutObservable address1 = address;
            if (address1 != null) {
                address1.setAddress1(address1FieldgetTextString);
            }
        }
    };
    /**
     * Pairs with bit 0x800 and mask 0x1801; executeBindings reads the same value back through
     * getZip, property id 29.
     */
    private InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.zip
            String zipFieldgetTextString = TextViewBindingAdapter.getTextString(zipField);
            GuestCheckoutObservable address1 = address;
            if (address1 != null) {
                address1.setZip(zipFieldgetTextString);
            }
        }
    };
    /**
     * Pairs with bit 0x10 and mask 0x1011, property id 10.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.email
            String emailFieldgetTextString = TextViewBindingAdapter.getTextString(emailField);
            GuestCheckoutObservable address1 = address;
            if (address1 != null) {
                address1.setEmail(emailFieldgetTextString);
            }
        }
    };
    /**
     * Pairs with bit 0x40 and mask 0x1041, property id 11.
     */
    private InverseBindingListener faxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.fax
            String faxFieldgetTextString = TextViewBindingAdapter.getTextString(faxField);
            GuestCheckoutObservable address1 = address;
            if (address1 != null) {
                address1.setFax(faxFieldgetTextString);
            }
        }
    };
    /**
     * Pairs with bit 0x4 and mask 0x1005, property id 12.
     */
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.firstName
            String firstNameFieldgetTextString = TextViewBindingAdapter.getTextString(firstNameField);
            GuestCheckoutObservable address1 = address;
            if (address1 != null) {
                address1.setFirstName(firstNameFieldgetTextString);
            }
        }
    };
    /**
     * Pairs with bit 0x8 and mask 0x1009, property id 17.
     */
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.lastName
            String lastNameFieldgetTextString = TextViewBindingAdapter.getTextString(lastNameField);
            GuestCheckoutObservable address1 = address;
            if (address1 != null) {
                address1.setLastName(lastNameFieldgetTextString);
            }
        }
    };
    /**
     * Pairs with bit 0x20 and mask 0x1021, property id 24. Like the other watchers it is installed
     * only in the 0x1000 branch of executeBindings.
     */
    private InverseBindingListener telephoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.telephone
            String telephoneFieldgetTextString = TextViewBindingAdapter.getTextString(telephoneField);
            GuestCheckoutObservable address1 = address;
            if (address1 != null) {
                address1.setTelephone(telephoneFieldgetTextString);
            }
        }
    };
}
