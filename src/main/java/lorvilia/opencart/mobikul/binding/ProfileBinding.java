/*
 * Connects the profile screen's views to an AccountViewModel and a HomeClickHandler, turning the
 * model's login and seller state into view visibility and sending taps to the handler. Setters and
 * model change notices OR bits into the shared dirtyFlags while holding this object's lock, then
 * ask for a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose bits are set. Click listeners are attached once, on a full invalidation; each carries a
 * source number that _internalCallbackOnClick switches on, and the handler is read at tap time.
 * Instances come from the static inflate methods, which inflate the profile fragment layout.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.TextView;

import com.busdriver.andriod.R;
import lorvilia.opencart.mobikul.handlers.HomeClickHandler;
import lorvilia.opencart.mobikul.model.AccountViewModel;

public class ProfileBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings is given no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 33–36 of the bindings array, for views that carry no binding
     * expression and so are found by id; those four slots never get setTag(null) in the
     * constructor.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.profile_image, 33);
        viewIds.put(R.id.wishlist_dashboard, 34);
        viewIds.put(R.id.addressbook_dashboard, 35);
        viewIds.put(R.id.order_dashboard, 36);
    }

    /**
     * Each view field is read from a fixed slot of the array built by mapBindings, so a slot index
     * must match the view's position in the layout or the cast in the constructor fails with
     * ClassCastException.
     */
    public final TextView nameText;
    public final TextView addressBookDashboard;
    public final TextView emailText;
    public final TextView editAccountText;
    public final TextView changePasswordText;
    public final TextView downloadProductsText;
    public final MaterialButton sellerDashboardButton;
    public final MaterialButton sellerOrderButton;
    public final TextView logoutText;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ScrollView scrollView;
    private final android.view.View wishlistDivider;
    private final android.support.v7.widget.CardView wishlistCard;
    private final android.view.View addressBookDivider;
    private final android.support.v7.widget.CardView addressBookCard;
    private final android.support.v7.widget.CardView dashboardCard;
    private final android.view.View ordersDivider;
    private final android.support.v7.widget.CardView ordersCard;
    private final android.view.View returnsDivider;
    private final android.support.v7.widget.CardView returnsCard;
    private final android.widget.LinearLayout dashboardLayout;
    private final MaterialButton logoutButton;
    private final android.support.v7.widget.CardView sellerCard;
    private final MaterialButton sellerOrdersButton;
    private final android.support.v7.widget.CardView productsCard;
    public final TextView customerNameText;
    public final TextView customerGroupText;
    public final TextView orderDashboard;
    public final TextView rewardText;
    public final TextView transactionText;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final TextView notificationText;
    public final TextView myOrdersText;
    public final TextView addProductText;
    public final android.widget.LinearLayout sellerLayout;
    public final TextView facebookText;
    public final TextView wishlistDashboard;

    /**
     * There is one listener per source number from 1 to 21, and each forwards to
     * _internalCallbackOnClick with its number, so the number, not the field name, decides which
     * handler method runs.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;

    /**
     * Observed through slot 0, so property change notices from the current model reach
     * onFieldChange.
     */
    private AccountViewModel accountModel;
    /**
     * Not observed; the click code reads this field at every tap, so replacing it needs no
     * rebinding of views.
     */
    private lorvilia.opencart.mobikul.handlers.HomeClickHandler handler;

    /**
     * Pending-work bits, read and written only under synchronized(this): 0x1 model replaced, 0x2
     * handler replaced, 0x4 a login-related property changed, 0x8 a seller property changed, 0x20
     * full invalidation. It starts as -1 (every bit set), so hasPendingBindings is true until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed fields, which matches the single slot 0 used
     * by setAccountModel and onFieldChange; mapBindings fills 37 slots, numbered 0 to 36.
     */
    public ProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 37, includes, viewIds);
        this.nameText = (TextView) bindings[16];
        // Clears the tag that mapBindings matched on to find this view; views fetched through
        // viewIds (slots 33–36) skip this step.
        this.nameText.setTag(null);
        this.addressBookDashboard = (TextView) bindings[35];
        this.emailText = (TextView) bindings[9];
        this.emailText.setTag(null);
        this.editAccountText = (TextView) bindings[6];
        this.editAccountText.setTag(null);
        this.changePasswordText = (TextView) bindings[10];
        this.changePasswordText.setTag(null);
        this.downloadProductsText = (TextView) bindings[7];
        this.downloadProductsText.setTag(null);
        this.sellerDashboardButton = (MaterialButton) bindings[30];
        this.sellerDashboardButton.setTag(null);
        this.sellerOrderButton = (MaterialButton) bindings[31];
        this.sellerOrderButton.setTag(null);
        this.logoutText = (TextView) bindings[26];
        this.logoutText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.wishlistDivider = (android.view.View) bindings[14];
        this.wishlistDivider.setTag(null);
        this.wishlistCard = (android.support.v7.widget.CardView) bindings[15];
        this.wishlistCard.setTag(null);
        this.addressBookDivider = (android.view.View) bindings[17];
        this.addressBookDivider.setTag(null);
        this.addressBookCard = (android.support.v7.widget.CardView) bindings[18];
        this.addressBookCard.setTag(null);
        this.dashboardCard = (android.support.v7.widget.CardView) bindings[2];
        this.dashboardCard.setTag(null);
        this.ordersDivider = (android.view.View) bindings[20];
        this.ordersDivider.setTag(null);
        this.ordersCard = (android.support.v7.widget.CardView) bindings[21];
        this.ordersCard.setTag(null);
        this.returnsDivider = (android.view.View) bindings[23];
        this.returnsDivider.setTag(null);
        this.returnsCard = (android.support.v7.widget.CardView) bindings[24];
        this.returnsCard.setTag(null);
        this.dashboardLayout = (android.widget.LinearLayout) bindings[27];
        this.dashboardLayout.setTag(null);
        this.logoutButton = (MaterialButton) bindings[28];
        this.logoutButton.setTag(null);
        this.sellerCard = (android.support.v7.widget.CardView) bindings[3];
        this.sellerCard.setTag(null);
        this.sellerOrdersButton = (MaterialButton) bindings[32];
        this.sellerOrdersButton.setTag(null);
        this.productsCard = (android.support.v7.widget.CardView) bindings[4];
        this.productsCard.setTag(null);
        this.customerNameText = (TextView) bindings[8];
        this.customerNameText.setTag(null);
        this.customerGroupText = (TextView) bindings[5];
        this.customerGroupText.setTag(null);
        this.orderDashboard = (TextView) bindings[36];
        this.rewardText = (TextView) bindings[13];
        this.rewardText.setTag(null);
        this.transactionText = (TextView) bindings[19];
        this.transactionText.setTag(null);
        this.profileImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[33];
        this.notificationText = (TextView) bindings[11];
        this.notificationText.setTag(null);
        this.myOrdersText = (TextView) bindings[22];
        this.myOrdersText.setTag(null);
        this.addProductText = (TextView) bindings[25];
        this.addProductText.setTag(null);
        this.sellerLayout = (android.widget.LinearLayout) bindings[29];
        this.sellerLayout.setTag(null);
        this.facebookText = (TextView) bindings[12];
        this.facebookText.setTag(null);
        this.wishlistDashboard = (TextView) bindings[34];
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Listeners are created only after every view field is assigned; they are attached to
        // views in the first executeBindings pass.
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 18);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 21);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 16);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 19);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 17);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 20);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 15);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 12);
        // Schedules the first pass, which attaches the listeners and sets the visibilities; until
        // that pass runs, the views keep their layout defaults.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in, which drops any other pending bits; that loses
     * nothing, because 0x20 falls inside every mask in executeBindings (0x3d, 0x25, 0x29 and 0x20)
     * and so reruns all of it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit remains, including a lone 0x2 from setHandler, even though
     * that bit leads to no view change.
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
     * Generic setter by variable id: 8 goes to setAccountModel and 14 goes to setHandler. Any
     * other id changes nothing and returns false, so the caller can tell the variable was not
     * taken. A value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAccountModel((AccountViewModel) variable);
        }
        else if (14 == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.HomeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation slot 0 to the new model, so only the current model's changes reach
     * onFieldChange. Bit 0x1 makes the next pass redo both the login and the seller visibility,
     * but not the listener block, since 0x1 & 0x20 is 0. notifyPropertyChanged uses the same id 8
     * as setVariable.
     */
    public void setAccountModel(AccountViewModel accountModel) {
        updateRegistration(0, accountModel);
        this.accountModel = accountModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which is outside every mask in executeBindings, so a new handler changes no view.
     * Taps reach it anyway because each case in _internalCallbackOnClick reads this.handler when
     * the tap happens.
     */
    public void setHandler(lorvilia.opencart.mobikul.handlers.HomeClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Only slot 0, the account model, is observed; notices from any other slot return false. The
     * boolean reports whether a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into a dirty bit: 0 (the whole model) gives 0x1, 25 or 18 give
     * 0x4, 20 gives 0x8, and any other id marks nothing and returns false. For example, id 20 sets
     * 0x8; on the next pass 0x8 & 0x29 is nonzero, so the seller views update, while 0x8 & 0x25 is
     * 0, so the login views are left as they are.
     */
    private boolean onChangeAccountModel(AccountViewModel accountModel, int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits in one locked step means a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost or cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works with one model, even if a
        // setter swaps it meanwhile.
        AccountViewModel accountModel = this.accountModel;
        if ((dirtyFlags & 0x20L) != 0) {
            dirtyFlags |= 0x1000L;
        }
        // These defaults are what a null model yields: isLoggedIn false makes scrollView GONE and
        // dashboardLayout VISIBLE, and isSeller false hides the seller views. The visibility ints
        // are applied only by blocks guarded by the same masks that compute them.
        boolean accountModelIsLoggedIn = false;
        boolean accountModelIsSeller = false;
        int scrollViewVisibility = 0;
        int dashboardLayoutVisibility = 0;
        int sellerViewsVisibility = 0;

        // 0x3d covers bits 0x20, 0x10, 0x8, 0x4 and 0x1, so a pass with only 0x2 pending skips
        // every model read.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (accountModel != null) {
                    accountModel.getCustomerName();
                }
            }
            // 0x25 is set by a full invalidation, a model swap or a 0x4 property. For example,
            // after setAccountModel the flags are 0x1, 0x1 & 0x25 is 0x1, and the login state is
            // read again.
            if ((dirtyFlags & 0x25L) != 0) {
                if (accountModel != null) {
                    accountModelIsLoggedIn = accountModel.isLoggedIn();
                }
                if (accountModelIsLoggedIn) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
                // the account views show for a logged-in user, the login layout otherwise
                scrollViewVisibility = accountModelIsLoggedIn ? View.VISIBLE : View.GONE;
                dashboardLayoutVisibility = accountModelIsLoggedIn ? View.GONE : View.VISIBLE;
            }
            // 0x29 is set by a full invalidation, a model swap or a 0x8 property; the login bit
            // 0x4 alone does not reach this block.
            if ((dirtyFlags & 0x29L) != 0) {
                if (accountModel != null) {
                    accountModelIsSeller = accountModel.isSeller();
                }
                if (accountModelIsSeller) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    dirtyFlags |= 0x40L;
                }
                // the seller views show for a seller only
                sellerViewsVisibility = accountModelIsSeller ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on a full invalidation, because the listener objects never
        // change and the handler behind them is looked up per tap. sellerLayout is set to GONE
        // here, and no other block changes it, so its visibility does not follow isSeller.
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback number sets the target: nameText gets mCallback13, and source 13 in
            // _internalCallbackOnClick calls onClickAddProduct.
            this.nameText.setOnClickListener(mCallback13);
            this.emailText.setOnClickListener(mCallback8);
            this.editAccountText.setOnClickListener(mCallback5);
            this.changePasswordText.setOnClickListener(mCallback9);
            this.downloadProductsText.setOnClickListener(mCallback6);
            this.sellerDashboardButton.setOnClickListener(mCallback19);
            this.sellerOrderButton.setOnClickListener(mCallback20);
            this.logoutText.setOnClickListener(mCallback17);
            this.dashboardCard.setOnClickListener(mCallback1);
            this.logoutButton.setOnClickListener(mCallback18);
            this.sellerCard.setOnClickListener(mCallback2);
            this.sellerOrdersButton.setOnClickListener(mCallback21);
            this.productsCard.setOnClickListener(mCallback3);
            this.customerNameText.setOnClickListener(mCallback7);
            this.customerGroupText.setOnClickListener(mCallback4);
            this.rewardText.setOnClickListener(mCallback12);
            this.transactionText.setOnClickListener(mCallback14);
            this.notificationText.setOnClickListener(mCallback10);
            this.myOrdersText.setOnClickListener(mCallback15);
            this.addProductText.setOnClickListener(mCallback16);
            this.sellerLayout.setVisibility(View.GONE);
            this.facebookText.setOnClickListener(mCallback11);
        }
        // The two views always get opposite states, so exactly one of the scroll view and the
        // dashboard layout shows.
        if ((dirtyFlags & 0x25L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.dashboardLayout.setVisibility(dashboardLayoutVisibility);
        }
        // All eight views share one value, so the wishlist, address book, orders and returns cards
        // and their dividers are shown or hidden together.
        if ((dirtyFlags & 0x29L) != 0) {
            this.wishlistDivider.setVisibility(sellerViewsVisibility);
            this.wishlistCard.setVisibility(sellerViewsVisibility);
            this.addressBookDivider.setVisibility(sellerViewsVisibility);
            this.addressBookCard.setVisibility(sellerViewsVisibility);
            this.ordersDivider.setVisibility(sellerViewsVisibility);
            this.ordersCard.setVisibility(sellerViewsVisibility);
            this.returnsDivider.setVisibility(sellerViewsVisibility);
            this.returnsCard.setVisibility(sellerViewsVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies this.handler into a local so that the null check and the call use the
        // same object; with a null handler the tap does nothing. A source number without a case is
        // ignored.
        switch(sourceId) {
            case 6: {
                // handler.onClickEditAccountInformation(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickEditAccountInformation(view);
                }
                break;
            }
            case 18: {
                // handler.onClickLogin(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickLogin(view);
                }
                break;
            }
            case 9: {
                // handler.onClickDownloadProducts(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickDownloadProducts(view);
                }
                break;
            }
            case 21: {
                // handler.onClickSignUp(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickSignUp(view);
                }
                break;
            }
            // Unlike the other cases, this one calls the handler without passing the tapped view.
            case 7: {
                // handler.onClickEditProfile()
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickEditProfile();
                }
                break;
            }
            case 10: {
                // handler.onClickReward(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickReward(view);
                }
                break;
            }
            case 4: {
                // handler.onClickNotification(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickNotification(view);
                }
                break;
            }
            case 16: {
                // handler.onClickSellerOrder(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickSellerOrder(view);
                }
                break;
            }
            case 3: {
                // handler.onClickMyOrders(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickMyOrders(view);
                }
                break;
            }
            case 19: {
                // handler.onClickFacebook(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickFacebook(view);
                }
                break;
            }
            case 17: {
                // handler.onClickLogout(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickLogout(view);
                }
                break;
            }
            case 5: {
                // handler.onClickDashBoard(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickDashBoard(view);
                }
                break;
            }
            case 20: {
                // handler.onClickGmail(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickGmail(view);
                }
                break;
            }
            case 13: {
                // handler.onClickAddProduct(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickAddProduct(view);
                }
                break;
            }
            case 1: {
                // handler.onClickWishlist(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickWishlist(view);
                }
                break;
            }
            case 15: {
                // handler.onClickSellerDashboard(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickSellerDashboard(view);
                }
                break;
            }
            case 2: {
                // handler.onClickAddressBook(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickAddressBook(view);
                }
                break;
            }
            case 14: {
                // handler.onClickProductList(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickProductList(view);
                }
                break;
            }
            case 8: {
                // handler.onClickChangePassword(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickChangePassword(view);
                }
                break;
            }
            case 11: {
                // handler.onClickTransaction(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickTransaction(view);
                }
                break;
            }
            case 12: {
                // handler.onClickOrderReturn(view)
                lorvilia.opencart.mobikul.handlers.HomeClickHandler handler = this.handler;


                if (handler != null) {



                    handler.onClickOrderReturn(view);
                }
                break;
            }
        }
    }
    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static ProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_profile and constructs this class on the root view; root
     * and attachToRoot mean what they mean for LayoutInflater.
     */
    public static ProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
}
