/*
 * Holds the views of a wallet screen: balance text, amount field, add-balance button, terms text,
 * and a tab layout with a view pager, all exposed as fields. No model is bound and no listener is
 * set here, so each binding pass only clears the dirty bits, and hasPendingBindings is false after
 * the first one.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class WalletBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Seven views are found by id into slots 2 to 8; the root in slot 0 and the app bar in slot 1
     * are tagged, and their tags are cleared in the constructor.
     */
    private static final SparseIntArray viewsWithIds;

    public final Button addBalance;

    public final AppBarLayout appBar;

    public final EditText editxtAmount;

    private final RelativeLayout rootLayout;

    public final ViewPager viewPager;

    public final TabLayout tabLayout;

    public final TextView termsConditions;

    public final View toolbar;

    public final TextView walletBalance;

    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.wallet_balance, 3);
        viewsWithIds.put(R.id.editxt_amt, 4);
        viewsWithIds.put(R.id.add_balance, 5);
        viewsWithIds.put(R.id.terms_conditons, 6);
        viewsWithIds.put(R.id.tablayout, 7);
        viewsWithIds.put(R.id.pager, 8);
    }

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, one more than the highest index, 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.addBalance = (Button) bindings[5];
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.editxtAmount = (EditText) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[8];
        this.tabLayout = (TabLayout) bindings[7];
        this.termsConditions = (TextView) bindings[6];
        this.toolbar = (View) bindings[2];
        this.walletBalance = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full invalidation; the next pass clears it without changing any view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
