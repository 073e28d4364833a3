/*
 * Holds the views of the cart screen's layout and sends taps on seven of them to a CartHandler.
 * The constructor takes every view from one array that mapBindings fills, with idIndexMap
 * supplying slots 9 to 43. It then builds seven OnClickListener objects, each tagged with a source
 * id from 1 to 7, and calls invalidateAll. The executeBindings pass that this schedules attaches
 * those listeners to their views. A later tap returns through _internalCallbackOnClick, which
 * picks the handler method by source id and reads the handler only at that moment, so setHandler
 * or setVariable can change or clear it without reattaching anything.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.busdriver.andriod.R;

public class CartBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a layout view id to its slot in the array that mapBindings returns. The highest slot
     * listed is 43, which is why the constructor asks for 44 entries.
     */
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.toolbar, 9);
        idIndexMap.put(R.id.svHeader, 10);
        idIndexMap.put(R.id.errorTv, 11);
        idIndexMap.put(R.id.emptyCart, 12);
        idIndexMap.put(R.id.errorBStn, 13);
        idIndexMap.put(R.id.scroll_view, 14);
        idIndexMap.put(R.id.scrollViewMainContainer, 15);
        idIndexMap.put(R.id.outOfStockError, 16);
        idIndexMap.put(R.id.itemsOnTop, 17);
        idIndexMap.put(R.id.totalAmountOnTop, 18);
        idIndexMap.put(R.id.linearLayoutMain, 19);
        idIndexMap.put(R.id.cart_recycler, 20);
        idIndexMap.put(R.id.linearLaoyutAddMoreFromWishlist, 21);
        idIndexMap.put(R.id.linearLaoyutAddMoreFromWishlistChild, 22);
        idIndexMap.put(R.id.WishListImage, 23);
        idIndexMap.put(R.id.WishListText, 24);
        idIndexMap.put(R.id.EmptyCartTitle, 25);
        idIndexMap.put(R.id.linearLaoyutDiscountTop, 26);
        idIndexMap.put(R.id.reward_card, 27);
        idIndexMap.put(R.id.rewardDiscountTop, 28);
        idIndexMap.put(R.id.reward_tv, 29);
        idIndexMap.put(R.id.reward_points_tv, 30);
        idIndexMap.put(R.id.reward_edittxt, 31);
        idIndexMap.put(R.id.reward_button, 32);
        idIndexMap.put(R.id.coupon_container, 33);
        idIndexMap.put(R.id.coupon_edittxt, 34);
        idIndexMap.put(R.id.voucher_container, 35);
        idIndexMap.put(R.id.linearLaoyutApplyVoucher, 36);
        idIndexMap.put(R.id.voucher_edittxt, 37);
        idIndexMap.put(R.id.linearLaoyutCartTotals, 38);
        idIndexMap.put(R.id.linearLaoyutDiscount, 39);
        idIndexMap.put(R.id.discoutCOdeET, 40);
        idIndexMap.put(R.id.discountApplyBtn, 41);
        idIndexMap.put(R.id.discountCancelBtn, 42);
        idIndexMap.put(R.id.main_progress_bar, 43);
    }
    
    @NonNull
    public final Button EmptyCartTitle;
    @NonNull
    public final ImageView WishListImage;
    @NonNull
    public final TextView WishListText;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView cartRecycler;
    @NonNull
    public final TextView continueShopping;
    @NonNull
    public final CardView couponContainer;
    @NonNull
    public final EditText couponEdittxt;
    @NonNull
    public final Button discountApplyBtn;
    @NonNull
    public final Button discountCancelBtn;
    @NonNull
    public final EditText discoutCOdeET;
    @NonNull
    public final TextView emptyCart;
    @NonNull
    public final TextView emptyCartText;
    @NonNull
    public final Button errorBStn;
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final TextView itemsOnTop;
    @NonNull
    public final LinearLayout linearLaoyutAddMoreFromWishlist;
    @NonNull
    public final LinearLayout linearLaoyutAddMoreFromWishlistChild;
    @NonNull
    public final LinearLayout linearLaoyutApplyVoucher;
    @NonNull
    public final LinearLayout linearLaoyutCartTotals;
    @NonNull
    public final LinearLayout linearLaoyutDiscount;
    @NonNull
    public final LinearLayout linearLaoyutDiscountTop;
    @NonNull
    public final LinearLayout linearLayoutMain;
    @NonNull
    public final ProgressBar mainProgressBar;
    /**
     * This field and the three after it are private, so code outside this class cannot reach these
     * views; here they only receive the click listeners set in executeBindings.
     */
    @NonNull
    private final MaterialButton actionButton;
    @NonNull
    private final TextView couponCodeText;
    @NonNull
    private final Button couponCodeButton;
    @NonNull
    private final Button voucherCodeButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView outOfStockError;
    @NonNull
    public final MaterialButton proceedToCheckout;
    @NonNull
    public final Button rewardButton;
    @NonNull
    public final CardView rewardCard;
    @NonNull
    public final LinearLayout rewardDiscountTop;
    @NonNull
    public final EditText rewardEdittxt;
    @NonNull
    public final TextView rewardPointsTv;
    @NonNull
    public final TextView rewardTv;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout scrollViewMainContainer;
    @NonNull
    public final RelativeLayout svHeader;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView totalAmountOnTop;
    @NonNull
    public final CardView voucherContainer;
    @NonNull
    public final EditText voucherEdittxt;
    /**
     * Every forwarded tap goes to this handler. It may be null, and each tap is then ignored.
     */
    @Nullable
    private lorvilia.opencart.mobikul.handlers.CartHandler mHandler;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 marks a full invalidation. The initial -1L sets
     * every bit until the constructor's invalidateAll replaces it with 2. Reads and writes happen
     * while holding this object's monitor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener below is built once in the constructor and carries the source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener couponTextClickListener;
    @Nullable
    private final View.OnClickListener proceedToCheckoutClickListener;
    @Nullable
    private final View.OnClickListener continueShopClickListener;
    @Nullable
    private final View.OnClickListener couponButtonClickListener;
    @Nullable
    private final View.OnClickListener emptyCartClickListener;
    @Nullable
    private final View.OnClickListener voucherCodeClickListener;
    @Nullable
    private final View.OnClickListener actionButtonClickListener;
    
    public CartBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 44 is the highest slot, 43, plus one. Slots 0 to 8 do not appear in idIndexMap; the
        // views read from them are the ones whose tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, includedLayouts, idIndexMap);
        this.EmptyCartTitle = (Button) bindings[25];
        this.WishListImage = (ImageView) bindings[23];
        this.WishListText = (TextView) bindings[24];
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.cartRecycler = (RecyclerView) bindings[20];
        this.continueShopping = (TextView) bindings[3];
        this.continueShopping.setTag(null);
        this.couponContainer = (CardView) bindings[33];
        this.couponEdittxt = (EditText) bindings[34];
        this.discountApplyBtn = (Button) bindings[41];
        this.discountCancelBtn = (Button) bindings[42];
        this.discoutCOdeET = (EditText) bindings[40];
        this.emptyCart = (TextView) bindings[4];
        this.emptyCart.setTag(null);
        this.emptyCartText = (TextView) bindings[12];
        this.errorBStn = (Button) bindings[13];
        this.errorTv = (TextView) bindings[11];
        this.itemsOnTop = (TextView) bindings[17];
        this.linearLaoyutAddMoreFromWishlist = (LinearLayout) bindings[21];
        this.linearLaoyutAddMoreFromWishlistChild = (LinearLayout) bindings[22];
        this.linearLaoyutApplyVoucher = (LinearLayout) bindings[36];
        this.linearLaoyutCartTotals = (LinearLayout) bindings[38];
        this.linearLaoyutDiscount = (LinearLayout) bindings[39];
        this.linearLaoyutDiscountTop = (LinearLayout) bindings[26];
        this.linearLayoutMain = (LinearLayout) bindings[19];
        this.mainProgressBar = (ProgressBar) bindings[43];
        this.actionButton = (MaterialButton) bindings[2];
        this.actionButton.setTag(null);
        this.couponCodeText = (TextView) bindings[5];
        this.couponCodeText.setTag(null);
        this.couponCodeButton = (Button) bindings[6];
        this.couponCodeButton.setTag(null);
        this.voucherCodeButton = (Button) bindings[7];
        this.voucherCodeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.outOfStockError = (TextView) bindings[16];
        this.proceedToCheckout = (MaterialButton) bindings[8];
        this.proceedToCheckout.setTag(null);
        this.rewardButton = (Button) bindings[32];
        this.rewardCard = (CardView) bindings[27];
        this.rewardDiscountTop = (LinearLayout) bindings[28];
        this.rewardEdittxt = (EditText) bindings[31];
        this.rewardPointsTv = (TextView) bindings[30];
        this.rewardTv = (TextView) bindings[29];
        this.scrollView = (ScrollView) bindings[14];
        this.scrollViewMainContainer = (LinearLayout) bindings[15];
        this.svHeader = (RelativeLayout) bindings[10];
        this.toolbar = (View) bindings[9];
        this.totalAmountOnTop = (TextView) bindings[18];
        this.voucherContainer = (CardView) bindings[35];
        this.voucherEdittxt = (EditText) bindings[37];
        // Records this binding on the root view before any rebind is requested.
        this.setRootTag(root);
        // Source ids: 1 action button, 2 continue shopping, 3 empty cart, 4 coupon text, 5 coupon
        // button, 6 voucher button, 7 proceed to checkout. They must stay in step with the cases
        // in _internalCallbackOnClick.
        this.couponTextClickListener = new OnClickListener(this, 4);
        this.proceedToCheckoutClickListener = new OnClickListener(this, 7);
        this.continueShopClickListener = new OnClickListener(this, 2);
        this.couponButtonClickListener = new OnClickListener(this, 5);
        this.emptyCartClickListener = new OnClickListener(this, 3);
        this.voucherCodeClickListener = new OnClickListener(this, 6);
        this.actionButtonClickListener = new OnClickListener(this, 1);
        // Runs last because the rebind it schedules hands the listeners built above to their
        // views. The flags become 2, so the first pass attaches them.
        this.invalidateAll();
    }
    
    /**
     * Overwrites the flags instead of ORing into them, so a pending handler bit 0x1 is dropped.
     * Nothing is lost by this, because executeBindings tests only bit 0x2. requestRebind then
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    /**
     * Returns true from construction, or from any setHandler call, until executeBindings resets
     * the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Accepts only variable id 13, which must hold a CartHandler or null, or the cast throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            this.setHandler((lorvilia.opencart.mobikul.handlers.CartHandler)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Stores the handler before raising bit 0x1, so once the listeners are attached, taps reach
     * the new handler even before the requested rebind runs. notifyPropertyChanged(13) then tells
     * observers of property 13 about the change.
     */
    public void setHandler(@Nullable final lorvilia.opencart.mobikul.handlers.CartHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    /**
     * Returns false because no observable field is bound, so a field change never marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    /**
     * Copies and clears the flags under the lock, so a change made while the views are being
     * updated starts a new dirty set. Example: after the constructor the flags are 2, and
     * setHandler makes them 3. Since 3 & 0x2 is nonzero, all seven listeners are attached. A later
     * setHandler alone gives 1, and 1 & 0x2 is 0, so nothing is reattached; the listeners read
     * mHandler when tapped anyway.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.continueShopping.setOnClickListener(this.continueShopClickListener);
            this.emptyCart.setOnClickListener(this.emptyCartClickListener);
            this.actionButton.setOnClickListener(this.actionButtonClickListener);
            this.couponCodeText.setOnClickListener(this.couponTextClickListener);
            this.couponCodeButton.setOnClickListener(this.couponButtonClickListener);
            this.voucherCodeButton.setOnClickListener(this.voucherCodeClickListener);
            this.proceedToCheckout.setOnClickListener(this.proceedToCheckoutClickListener);
        }
    }
    
    /**
     * Called when one of the seven listeners fires, with that listener's source id. Each case
     * copies mHandler into a local, so the null check and the call see the same handler even if
     * setHandler runs meanwhile. A null handler makes the tap do nothing, and an id outside 1 to 7
     * matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                final lorvilia.opencart.mobikul.handlers.CartHandler handler = this.mHandler;
                if (handler != null) {
                    // The action button is the only source whose handler method gets no view
                    // argument.
                    handler.onClickActionButton();
                    break;
                }
                break;
            }
            case 2: {
                final lorvilia.opencart.mobikul.handlers.CartHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onClickContinueShop(view);
                    break;
                }
                break;
            }
            case 3: {
                final lorvilia.opencart.mobikul.handlers.CartHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onClickEmptyCart(view);
                    break;
                }
                break;
            }
            // Sources 4 and 5, the coupon text and the coupon button, both go to the same
            // onclickCouponCode method.
            case 4: {
                final lorvilia.opencart.mobikul.handlers.CartHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onclickCouponCode(view);
                    break;
                }
                break;
            }
            case 5: {
                final lorvilia.opencart.mobikul.handlers.CartHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onclickCouponCode(view);
                    break;
                }
                break;
            }
            case 6: {
                final lorvilia.opencart.mobikul.handlers.CartHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onClickVoucherCode(view);
                    break;
                }
                break;
            }
            // The proceed-to-checkout button passes the tapped view on like every case except
            // source 1.
            case 7: {
                final lorvilia.opencart.mobikul.handlers.CartHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onClickProceedToCheckout(view);
                    break;
                }
                break;
            }
        }
    }
}
