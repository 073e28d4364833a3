/*
 * Maps the home screen's drawer layout to typed view fields and pushes a HomeDataModel into its
 * lists and section visibilities. Setters record which inputs changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, derives
 * visibilities from counts and list sizes, and hands the lists to HomeBindingAdapters. Click
 * listeners are attached on a full rebind and route through _internalCallbackOnClick to whatever
 * HomeClickHandler is set when the click happens. The included bottom navigation binding is
 * invalidated, polled and executed together with this one.
 */
package lorvilia.opencart.mobikul.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.busdriver.andriod.R;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.BannerData;
import lorvilia.opencart.mobikul.adapters.HomeBindingAdapters;
import lorvilia.opencart.mobikul.handlers.HomeClickHandler;
import lorvilia.opencart.mobikul.model.home.BrandItem;
import lorvilia.opencart.mobikul.model.home.CategoryItem;
import lorvilia.opencart.mobikul.model.home.CollectionData;
import lorvilia.opencart.mobikul.model.home.HomeBanner;
import lorvilia.opencart.mobikul.model.home.HomeCategory;
import lorvilia.opencart.mobikul.model.home.HomeDataModel;
import lorvilia.opencart.mobikul.model.home.HomeProduct;
import lorvilia.opencart.mobikul.model.home.LanguageInfo;
import lorvilia.opencart.mobikul.model.home.LanguageItem;
import lorvilia.opencart.mobikul.model.home.PromoItem;
import lorvilia.opencart.mobikul.viewmodel.AccountViewModel;

/**
 * Implements the click callback Listener so the five OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick, each tagged with its own source id.
 */
public class HomeBinding2 extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Forty slots cover every view, the include and the id-only views. The include hangs under
        // slot 1, and the bottom_navigation layout's binding is stored in slot 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, new String[]{"bottom_navigation"}, new int[]{26}, new int[]{R.layout.bottom_navigation});
        // Maps layout view ids to binding slots for views that no expression touches; mapBindings
        // uses it to fill slot 25 and slots 27 to 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.header, 27);
        sViewsWithIds.put(R.id.container, 28);
        sViewsWithIds.put(R.id.refresh, 29);
        sViewsWithIds.put(R.id.content_frame, 30);
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.pagerLayout, 32);
        sViewsWithIds.put(R.id.dot_group, 33);
        sViewsWithIds.put(R.id.browseByBrands_layout, 34);
        sViewsWithIds.put(R.id.browseByBrands, 35);
        sViewsWithIds.put(R.id.recent_viewed_container, 36);
        sViewsWithIds.put(R.id.recent_viewed, 37);
        sViewsWithIds.put(R.id.main_progress_bar, 38);
        sViewsWithIds.put(R.id.navigation_view, 39);
    }

    public final RecyclerView bannerPager;
    public final ViewPager sliderPager;
    public final TextView browseByBrandsTitle;
    public final LinearLayout browseByBrandsLayout;
    public final TextView viewAllText;
    public final RecyclerView recentList;
    public final FrameLayout container;
    public final FrameLayout contentFrame;
    public final LinearLayout sectionLayout;
    public final LinearLayout dotGroup;
    public final DrawerLayout drawerLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout heroLayout;
    public final RelativeLayout bottomNavigationContainer;
    public final ProgressBar mainProgressBar;
    private final View sellerTopDivider;
    private final View sellerBottomDivider;
    private final TextView homeCategoriesTitle;
    private final LinearLayout sellerProfileLayout;
    private final LinearLayout sliderLayout;
    private final View sellerProfileTopDivider;
    private final View sellerProfileBottomDivider;
    private final TextView brandsLink;
    private final TextView loggedInLabel;
    public final RecyclerView productList;
    public final RecyclerView collectionList;
    public final RecyclerView featuredList;
    public final BottomNavBinding bottomNavigation;
    public final NavigationView navigationView;
    public final TextView sellerTitle;
    public final LinearLayout pagerLayout;
    public final RecyclerView brandsList;
    public final RecyclerView recentViewed;
    public final LinearLayout recentViewedContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final TextView sellerProfileButton;
    public final RecyclerView categoryWeekList;
    public final MaterialButton actionButton;
    public final View toolbar;
    private final View.OnClickListener sellerProfileClickListener;
    private final View.OnClickListener brandsLinkClickListener;
    private final View.OnClickListener actionButtonClickListener;
    private final View.OnClickListener sellerTitleClickListener;
    private final View.OnClickListener viewAllClickListener;
    /**
     * Bits: 0x1 bottom navigation changed, 0x2 user session changed, 0x4 home data set, 0x8
     * handlers set, 0x20 full rebind. Higher bits are set only inside executeBindings, on a local
     * copy, to record which branch each derived value took. The field holds -1 until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    private AccountViewModel mUserSession;
    private HomeDataModel mHomeData;
    private HomeClickHandler mHandlers;
    private BannerData mBannerData;

    public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: slot 0 is the bottom navigation binding
        // and slot 1 the user session, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.bannerPager = (RecyclerView) bindings[18];
        // Each view that bindings drive (slots below 25) has its tag cleared. Views found only
        // through sViewsWithIds (slots 25 and up) are left as found.
        this.bannerPager.setTag(null);
        this.sliderPager = (ViewPager) bindings[3];
        this.sliderPager.setTag(null);
        this.browseByBrandsTitle = (TextView) bindings[35];
        this.browseByBrandsLayout = (LinearLayout) bindings[34];
        this.viewAllText = (TextView) bindings[6];
        this.viewAllText.setTag(null);
        this.recentList = (RecyclerView) bindings[7];
        this.recentList.setTag(null);
        this.container = (FrameLayout) bindings[28];
        this.contentFrame = (FrameLayout) bindings[30];
        this.sectionLayout = (LinearLayout) bindings[12];
        this.sectionLayout.setTag(null);
        this.dotGroup = (LinearLayout) bindings[33];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[27];
        this.heroLayout = (LinearLayout) bindings[10];
        this.heroLayout.setTag(null);
        this.bottomNavigationContainer = (RelativeLayout) bindings[1];
        this.bottomNavigationContainer.setTag(null);
        this.mainProgressBar = (ProgressBar) bindings[38];
        this.sellerTopDivider = (View) bindings[14];
        this.sellerTopDivider.setTag(null);
        this.sellerBottomDivider = (View) bindings[16];
        this.sellerBottomDivider.setTag(null);
        this.homeCategoriesTitle = (TextView) bindings[17];
        this.homeCategoriesTitle.setTag(null);
        this.sellerProfileLayout = (LinearLayout) bindings[19];
        this.sellerProfileLayout.setTag(null);
        this.sliderLayout = (LinearLayout) bindings[2];
        this.sliderLayout.setTag(null);
        this.sellerProfileTopDivider = (View) bindings[20];
        this.sellerProfileTopDivider.setTag(null);
        this.sellerProfileBottomDivider = (View) bindings[22];
        this.sellerProfileBottomDivider.setTag(null);
        this.brandsLink = (TextView) bindings[23];
        this.brandsLink.setTag(null);
        this.loggedInLabel = (TextView) bindings[24];
        this.loggedInLabel.setTag(null);
        this.productList = (RecyclerView) bindings[9];
        this.productList.setTag(null);
        this.collectionList = (RecyclerView) bindings[13];
        this.collectionList.setTag(null);
        this.featuredList = (RecyclerView) bindings[11];
        this.featuredList.setTag(null);
        this.bottomNavigation = (BottomNavBinding) bindings[26];
        // Registers the include as a child binding, so the include stays attached to this
        // binding's lifecycle.
        setContainedBinding(this.bottomNavigation);
        this.navigationView = (NavigationView) bindings[39];
        this.sellerTitle = (TextView) bindings[15];
        this.sellerTitle.setTag(null);
        this.pagerLayout = (LinearLayout) bindings[32];
        this.brandsList = (RecyclerView) bindings[5];
        this.brandsList.setTag(null);
        this.recentViewed = (RecyclerView) bindings[37];
        this.recentViewedContainer = (LinearLayout) bindings[36];
        this.refreshLayout = (SwipeRefreshLayout) bindings[29];
        this.scrollView = (NestedScrollView) bindings[31];
        this.sellerProfileButton = (TextView) bindings[21];
        this.sellerProfileButton.setTag(null);
        this.categoryWeekList = (RecyclerView) bindings[4];
        this.categoryWeekList.setTag(null);
        this.actionButton = (MaterialButton) bindings[8];
        this.actionButton.setTag(null);
        this.toolbar = (View) bindings[25];
        setRootTag(root);
        // listeners
        sellerProfileClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Source ids are 4 seller profile, 5 brands link, 2 action button, 3 seller title and 1
        // view all; _internalCallbackOnClick switches on these numbers.
        brandsLinkClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        actionButtonClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        sellerTitleClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        viewAllClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which is the pass that attaches these listeners and hides
        // the seller profile views.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them, because 0x20 alone already makes the next
     * pass redo every data-driven view and the listener setup. The include keeps its own flags, so
     * it is invalidated separately here; otherwise it would not rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included bottom navigation counts as pending here too, since
     * executeBindings flushes it at the end of this binding's pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter: 15 home data, 8 user session, 14 handlers, 3
     * banner data. Any other id returns false and the value is dropped. A value of the wrong type
     * for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setHomeData((HomeDataModel) variable);
        } else if (8 == variableId) {
            setUserSession((AccountViewModel) variable);
        } else if (14 == variableId) {
            setHandlers((HomeClickHandler) variable);
        } else if (3 == variableId) {
            setBannerData((BannerData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the session without setting a dirty bit or requesting a rebind.
     */
    public void setUserSession(@Nullable AccountViewModel userSession) {
        this.mUserSession = userSession;
    }

    public AccountViewModel getUserSession() {
        return mUserSession;
    }

    public HomeDataModel getHomeData() {
        return mHomeData;
    }

    /**
     * Marks bit 0x4 so the next executeBindings recomputes every data-driven view, notifies
     * listeners of property 15, then schedules the rebind.
     */
    public void setHomeData(@Nullable HomeDataModel homeData) {
        this.mHomeData = homeData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Marks bit 0x8 and schedules a rebind. No view reads the handler during binding, because each
     * click looks up mHandlers only when it happens.
     */
    public void setHandlers(@Nullable HomeClickHandler handlers) {
        this.mHandlers = handlers;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public HomeClickHandler getHandlers() {
        return mHandlers;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is scheduled.
     */
    public void setBannerData(@Nullable BannerData bannerData) {
        this.mBannerData = bannerData;
    }

    /**
     * Turns the dirty bits into view updates. Home-data work runs when 0x4 or 0x20 is set, and
     * listener setup runs only on 0x20. Derived branch bits are OR-ed into the local copy as it
     * goes, so later steps can test which case an earlier step chose.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running at the same time sets its bit for
        // the following pass instead of having it wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model, even if setHomeData
        // replaces it during the pass.
        HomeDataModel homeData = mHomeData;
        // 0x24L: homeData changed or a full rebind was requested
        long homeDataDirty = dirtyFlags & 0x24L;
        boolean sellerTitleShown = true;
        List<HomeProduct> products;
        int languageHeaderVisibility;
        ArrayList<CategoryItem> categories;
        ArrayList<BrandItem> brands;
        boolean shopByCategoryOne;
        CollectionData collectionData;
        ArrayList<HomeBanner> banners;
        int homeCategoriesTitleVisibility;
        boolean productSliderEmpty;
        LanguageInfo languageInfo;
        int collectionHeaderVisibility;
        ArrayList<HomeCategory> homeCategories;
        if (homeDataDirty != 0) {
            int shopByCategoryCount;
            int productSliderCount;
            if (homeData != null) {
                categories = homeData.getCategories();
                shopByCategoryCount = homeData.getShopByCategoryCount();
                brands = homeData.getBrands();
                banners = homeData.getBanners();
                languageInfo = homeData.getLanguageInfo();
                homeCategories = homeData.getHomeCategories();
                productSliderCount = homeData.getProductSliderCount();
                collectionData = homeData.getCollectionData();
                products = homeData.getProducts();
            } else {
                shopByCategoryCount = 0;
                languageInfo = null;
                categories = null;
                brands = null;
                banners = null;
                productSliderCount = 0;
                products = null;
                homeCategories = null;
                collectionData = null;
            }
            // Exactly one shop-by-category entry sets 0x8000, any other count sets 0x4000; the
            // seller title check further down reads 0x8000.
            shopByCategoryOne = shopByCategoryCount == 1;
            // A slider count of 0 sets 0x20000 and 0x2000000, which later select the
            // login-dependent visibilities for the brands link and the logged-in label. Any other
            // count sets 0x10000 and 0x1000000 instead.
            productSliderEmpty = productSliderCount == 0;
            if (homeDataDirty != 0) {
                if (shopByCategoryOne) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (productSliderEmpty) {
                    dirtyFlags |= 0x20000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x1000000L;
                }
            }
            List<LanguageItem> languages;
            if (languageInfo != null) {
                languages = languageInfo.getLanguages();
            } else {
                languages = null;
            }
            int homeCategoriesSize;
            if (homeCategories != null) {
                homeCategoriesSize = homeCategories.size();
            } else {
                homeCategoriesSize = 0;
            }
            List<PromoItem> promoItems;
            if (collectionData != null) {
                promoItems = collectionData.getPromoItems();
            } else {
                promoItems = null;
            }
            // Zero or one language hides the language header; two or more show it.
            int languagesSize = languages != null ? languages.size() : 0;
            // Example: three home categories make the title VISIBLE; an empty or null list makes
            // it GONE.
            boolean hasHomeCategories = homeCategoriesSize != 0;
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= hasHomeCategories ? 0x2000L : 0x1000L;
            }
            int promoItemsSize = promoItems != null ? promoItems.size() : 0;
            boolean singleLanguage = languagesSize <= 1;
            homeCategoriesTitleVisibility = hasHomeCategories ? View.VISIBLE : View.GONE;
            // Promo items use the same threshold as languages: one promo item hides the collection
            // header, two show it.
            boolean singlePromoItem = promoItemsSize <= 1;
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= singleLanguage ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= singlePromoItem ? 0x80000L : 0x40000L;
            }
            languageHeaderVisibility = singleLanguage ? View.GONE : View.VISIBLE;
            collectionHeaderVisibility = singlePromoItem ? View.GONE : View.VISIBLE;
        } else {
            products = null;
            languageHeaderVisibility = 0;
            categories = null;
            brands = null;
            shopByCategoryOne = false;
            collectionData = null;
            banners = null;
            homeCategoriesTitleVisibility = 0;
            productSliderEmpty = false;
            languageInfo = null;
            collectionHeaderVisibility = 0;
            homeCategories = null;
        }
        long fullRebind = dirtyFlags & 0x20L;
        if (fullRebind != 0 && fullRebind != 0) {
            dirtyFlags |= 0x80L;
        }
        int loggedInLabelVisibility;
        int brandsLinkVisibility;
        if ((dirtyFlags & 0x2020000L) != 0) {
            // safeUnbox turns a null Boolean, or a missing model, into false, so an unknown login
            // state counts as logged out.
            boolean loggedIn = ViewDataBinding.safeUnbox(homeData != null ? homeData.isLoggedIn() : null);
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= loggedIn ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= loggedIn ? 0x800L : 0x400L;
            }
            // Parsed as (bit && loggedIn) ? View.GONE : View.VISIBLE. With an empty slider, logged
            // in gives brands link GONE and label VISIBLE; logged out gives the reverse.
            brandsLinkVisibility = (dirtyFlags & 0x20000L) != 0 && loggedIn ? View.GONE : View.VISIBLE;
            loggedInLabelVisibility = (dirtyFlags & 0x2000000L) != 0 && !loggedIn ? View.GONE : View.VISIBLE;
        } else {
            loggedInLabelVisibility = 0;
            brandsLinkVisibility = 0;
        }
        // The seller title needs both the exactly-one shop-by-category bit and exactly one
        // featured product. For example, counts 1 and 1 keep it shown, while counts 1 and 2 or 2
        // and 1 hide it. Short-circuiting means the featured count is read only when the category
        // bit is set.
        if ((dirtyFlags & 0x8000L) == 0 || (homeData != null ? homeData.getFeaturedProductsCount() : 0) != 1) {
            sellerTitleShown = false;
        }
        long homeDataDirtyAgain = dirtyFlags & 0x24L;
        int sellerTitleVisibility;
        if (homeDataDirtyAgain != 0) {
            if (!shopByCategoryOne) {
                sellerTitleShown = false;
            }
            // A non-empty slider hides both the brands link and the logged-in label, whatever the
            // login state.
            if (!productSliderEmpty) {
                brandsLinkVisibility = View.GONE;
            }
            if (!productSliderEmpty) {
                loggedInLabelVisibility = View.GONE;
            }
            if (homeDataDirtyAgain != 0) {
                dirtyFlags |= sellerTitleShown ? 0x200000L : 0x100000L;
            }
            // The same value drives the seller title and both dividers around it, so the three
            // appear and disappear together.
            sellerTitleVisibility = !sellerTitleShown ? View.GONE : View.VISIBLE;
        } else {
            sellerTitleVisibility = 0;
            loggedInLabelVisibility = 0;
            brandsLinkVisibility = 0;
        }
        // Runs on a new model or a full rebind. The adapters receive null lists and null
        // collection or language data when the model is null.
        if ((dirtyFlags & 0x24L) != 0) {
            HomeBindingAdapters.setHomeCategories(this.bannerPager, homeCategories);
            HomeBindingAdapters.setCategories(this.sliderPager, categories);
            HomeBindingAdapters.setBanners(this.recentList, banners);
            this.sectionLayout.setVisibility(collectionHeaderVisibility);
            this.heroLayout.setVisibility(languageHeaderVisibility);
            this.sellerTopDivider.setVisibility(sellerTitleVisibility);
            this.sellerBottomDivider.setVisibility(sellerTitleVisibility);
            this.homeCategoriesTitle.setVisibility(homeCategoriesTitleVisibility);
            this.brandsLink.setVisibility(brandsLinkVisibility);
            this.loggedInLabel.setVisibility(loggedInLabelVisibility);
            HomeBindingAdapters.setProducts(this.productList, products);
            HomeBindingAdapters.setCollection(this.collectionList, collectionData);
            HomeBindingAdapters.setLanguageInfo(this.featuredList, languageInfo);
            this.sellerTitle.setVisibility(sellerTitleVisibility);
            HomeBindingAdapters.setBrands(this.brandsList, brands);
            HomeBindingAdapters.setProductGrid(this.categoryWeekList, products);
        }
        // Runs only on a full rebind, which the constructor triggers. The listeners are attached
        // here, and the seller profile row, its button and both its dividers are hidden
        // unconditionally.
        if ((dirtyFlags & 0x20L) != 0) {
            this.viewAllText.setOnClickListener(this.viewAllClickListener);
            this.sellerProfileLayout.setVisibility(View.GONE);
            this.sellerProfileTopDivider.setVisibility(View.GONE);
            this.sellerProfileBottomDivider.setVisibility(View.GONE);
            this.brandsLink.setOnClickListener(this.brandsLinkClickListener);
            this.sellerTitle.setOnClickListener(this.sellerTitleClickListener);
            this.sellerProfileButton.setOnClickListener(this.sellerProfileClickListener);
            this.sellerProfileButton.setVisibility(View.GONE);
            this.actionButton.setOnClickListener(this.actionButtonClickListener);
        }
        // Flushes the included bottom navigation after this binding's own views are updated.
        executeBindingsOn(this.bottomNavigation);
    }

    /**
     * For field id 0, marks bit 0x1 and returns true, which keeps hasPendingBindings true until
     * the next pass clears it. Any other id returns false.
     */
    private boolean onChangeBottomNavigation(BottomNavBinding bottomNavigation, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * For field id 0, marks bit 0x2 and returns true; any other id returns false. No view update
     * in executeBindings tests this bit.
     */
    private boolean onChangeUserSession(AccountViewModel userSession, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Routes by observed slot: 0 goes to the bottom navigation and 1 to the user session, each
     * cast to that slot's type. Unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNavigation((BottomNavBinding) object, fieldId);
            case 1 :
                return onChangeUserSession((AccountViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a listener's source id to a handler call. The handler and model are read at click time,
     * so a null handler makes the click do nothing, and case 3 passes whatever model is current,
     * which may be null. Unknown ids return without action.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                HomeClickHandler handlers = mHandlers;
                if (handlers != null) {
                    handlers.onClickViewAll(callbackArg_0);
                }
                break;
            }
            case 2: {
                HomeClickHandler handlers = mHandlers;
                if (handlers != null) {
                    handlers.onClickActionButton();
                }
                break;
            }
            case 3: {
                HomeDataModel homeData = mHomeData;
                HomeClickHandler handlers = mHandlers;
                if (handlers != null) {
                    handlers.onClickSellerTitle(callbackArg_0, homeData);
                }
                break;
            }
            case 4: {
                HomeClickHandler handlers = mHandlers;
                if (handlers != null) {
                    handlers.onClickSellerProfile(callbackArg_0);
                }
                break;
            }
            case 5: {
                HomeClickHandler handlers = mHandlers;
                if (handlers != null) {
                    handlers.onClickBrandsLink();
                }
                break;
            }
            default:
                return;
        }
    }
}
