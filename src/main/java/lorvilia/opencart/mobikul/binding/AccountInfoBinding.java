/*
 * Holds typed references to every view of an account-details form, so screen code can reach them
 * without repeated lookups. Those views are name, email, phone, fax and password fields with their
 * input layouts, a consent checkbox, buttons and a progress bar. The constructor walks the
 * inflated tree once through mapBindings, and sViewsWithIds places each view that has an id in a
 * fixed slot of a 29-element array. Each slot is then cast into a final field. No variables are
 * bound: the dirty-flag methods only track that one binding pass is pending, and executeBindings
 * clears that flag without touching any view.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout accountInfoContainer;
    @NonNull
    public final LinearLayout accountInfoContainer1;
    @NonNull
    public final EditText faxValue;
    @NonNull
    public final EditText phoneValue;
    @NonNull
    public final EditText emailValue;
    @NonNull
    public final EditText firstNameValue;
    @NonNull
    public final TextView heading;
    @NonNull
    public final EditText lastNameValue;
    @NonNull
    public final EditText confirmPasswordValue;
    @NonNull
    public final EditText newPasswordValue;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout bottomEditLayout;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final Button changePasswordInfo;
    @NonNull
    public final CheckBox gdprCheckBox;
    @NonNull
    public final TextInputLayout confirmPasswordLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout faxLayout;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final LinearLayout passwordContainer;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final View toolbar;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits are set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.accinfoContainer, 3);
        sViewsWithIds.put(R.id.accinfoheading, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.accinfoemailValue, 7);
        sViewsWithIds.put(R.id.accinfoContainer1, 8);
        sViewsWithIds.put(R.id.firstname, 9);
        sViewsWithIds.put(R.id.accinfofirstnameValue, 10);
        sViewsWithIds.put(R.id.lastname, 11);
        sViewsWithIds.put(R.id.accinfolastnameValue, 12);
        sViewsWithIds.put(R.id.phone, 13);
        sViewsWithIds.put(R.id.accinfoPhoneValue, 14);
        sViewsWithIds.put(R.id.fax, 15);
        sViewsWithIds.put(R.id.accinfoFaxValue, 16);
        sViewsWithIds.put(R.id.passwrodLayout, 17);
        sViewsWithIds.put(R.id.password, 18);
        sViewsWithIds.put(R.id.accinfonewpasswordValue, 19);
        sViewsWithIds.put(R.id.confirmpassword, 20);
        sViewsWithIds.put(R.id.accinfonewconfirmpasswordValue, 21);
        sViewsWithIds.put(R.id.checkbox_gdpr, 22);
        sViewsWithIds.put(R.id.button1, 23);
        sViewsWithIds.put(R.id.change_password_info, 24);
        sViewsWithIds.put(R.id.bottom_edit_layout, 25);
        sViewsWithIds.put(R.id.cancel, 26);
        sViewsWithIds.put(R.id.button2, 27);
        sViewsWithIds.put(R.id.accountinfoprogress, 28);
    }

    public AccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 29 is one more than the highest slot, which is 28 for R.id.accinfoprogress. A new view
        // mapped by id needs an entry in sViewsWithIds, a cast below, and a higher count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.accountInfoContainer = (LinearLayout) bindings[3];
        this.accountInfoContainer1 = (LinearLayout) bindings[8];
        this.faxValue = (EditText) bindings[16];
        this.phoneValue = (EditText) bindings[14];
        this.emailValue = (EditText) bindings[7];
        this.firstNameValue = (EditText) bindings[10];
        this.heading = (TextView) bindings[4];
        this.lastNameValue = (EditText) bindings[12];
        this.confirmPasswordValue = (EditText) bindings[21];
        this.newPasswordValue = (EditText) bindings[19];
        this.progress = (ProgressBar) bindings[28];
        this.appBar = (AppBarLayout) bindings[1];
        // The app bar was found through its binding tag rather than an id, so the tag is cleared
        // once the view has been captured.
        this.appBar.setTag(null);
        this.bottomEditLayout = (LinearLayout) bindings[25];
        this.primaryButton = (Button) bindings[23];
        this.secondaryButton = (MaterialButton) bindings[27];
        this.cancelButton = (MaterialButton) bindings[26];
        this.changePasswordInfo = (Button) bindings[24];
        this.gdprCheckBox = (CheckBox) bindings[22];
        this.confirmPasswordLayout = (TextInputLayout) bindings[20];
        this.emailLayout = (TextInputLayout) bindings[6];
        this.faxLayout = (TextInputLayout) bindings[15];
        this.firstNameLayout = (TextInputLayout) bindings[9];
        this.lastNameLayout = (TextInputLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Field names and ids cross here: passwordLayout takes slot 18 (R.id.password), while
        // passwordContainer takes slot 17 (R.id.passwrodLayout).
        this.passwordLayout = (TextInputLayout) bindings[18];
        this.passwordContainer = (LinearLayout) bindings[17];
        this.phoneLayout = (TextInputLayout) bindings[13];
        this.profileImage = (CircleImageView) bindings[5];
        this.toolbar = (View) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which for this class only resets the flag.
        invalidateAll();
    }

    /**
     * Sets exactly bit 0x1, the only flag this class uses, under the object's lock. It then asks
     * the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The read happens under the same lock that invalidateAll and
     * executeBindings use.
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
     * Accepts every variable id and reports success without storing anything, since this class
     * holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The super constructor registered zero observable fields, so this switch has no cases and
     * every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Takes and clears the dirty flags atomically, so a flag set concurrently is not lost between
     * the read and the reset. With nothing bound, no view is updated afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
