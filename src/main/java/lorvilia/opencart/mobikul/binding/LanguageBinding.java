/*
 * Binds the views of a language-choice screen: a background image, a progress bar, and a block
 * with English and Arabic radio buttons and a continue button. Unlike the simpler bindings, it
 * accepts two variables through setVariable: an AccountViewModel and a Boolean. It watches the
 * view model as local field 0, and a change with field id 0 sets dirty bit 1. invalidateAll sets
 * bit 4 instead. The setters store their values, and executeBindings only takes and clears the
 * flags.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.viewmodel.AccountViewModel;

public class LanguageBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex;
    public final AppCompatRadioButton arabicRb;
    public final ImageView backgroundImage;
    public final MaterialButton continueBtn;
    private Boolean enabled;
    public final AppCompatRadioButton englishRb;
    private long mDirtyFlags;
    private AccountViewModel languageModel;
    public final LinearLayout llLanguage;
    private final RelativeLayout rootLayout;
    public final ProgressBar progressBar;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 0 is the root RelativeLayout and ids take 1 to 6; progressBar2 lands in slot 2 and
        // becomes progressBar.
        viewIdToIndex.put(R.id.background_image, 1);
        viewIdToIndex.put(R.id.progressBar2, 2);
        viewIdToIndex.put(R.id.ll_langauge, 3);
        viewIdToIndex.put(R.id.english_rb, 4);
        viewIdToIndex.put(R.id.arabic_rb, 5);
        viewIdToIndex.put(R.id.continue_btn, 6);
    }

    public LanguageBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument 1 sets up one observable-field slot, which is the localFieldId 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Seven slots hold indexes 0 to 6, matching the highest id index in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIdToIndex);
        this.arabicRb = (AppCompatRadioButton) bindings[5];
        this.backgroundImage = (ImageView) bindings[1];
        this.continueBtn = (MaterialButton) bindings[6];
        this.englishRb = (AppCompatRadioButton) bindings[4];
        this.llLanguage = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands apart from bit 1, which onLanguageModelChanged sets, so the two sources
            // of dirtiness stay distinguishable.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Id 8 routes to setLanguageModel and id 16 to setEnabled, and any other id returns false
        // so the caller can see it was not taken. A value of the wrong type fails the cast with a
        // ClassCastException.
        switch (variableId) {
            case 8:
                setLanguageModel((AccountViewModel) variable);
                return true;
            case 16:
                setEnabled((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the language model, is handled, and other indexes report that no
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onLanguageModelChanged((AccountViewModel) object, fieldId);
            default:
                return false;
        }
    }

    public void setEnabled(Boolean enabled) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested here.
        this.enabled = enabled;
    }

    public void setLanguageModel(AccountViewModel languageModel) {
        // Stores the model without registering it for observation or requesting a rebind.
        this.languageModel = languageModel;
    }

    private boolean onLanguageModelChanged(AccountViewModel languageModel, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, which tells the base class to schedule a
        // rebind; other field ids leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else
            return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock so no concurrently set bit is lost,
            // and no view is updated from them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }
}
