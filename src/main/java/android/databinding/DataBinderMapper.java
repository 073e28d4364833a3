/*
 * Tells the data-binding library which binding class to build for a layout. getDataBinder switches
 * on the layout resource id and wraps the already inflated root view in the matching binding.
 * getLayoutId turns a root view's "layout/<name>_0" tag back into that id by reflection over
 * R.layout. Only the single-view path ever yields a binding, because the array overload and
 * convertBrIdToString always answer null. The class keeps no state, so one instance can serve
 * every call, and a layout missing from the switch gets no binding.
 */
package android.databinding;

import android.view.View;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.binding.*;

/**
 * Stands for the class the data-binding compiler generates. DataBindingUtil and ViewDataBinding
 * (library 1.3.1) call exactly these members. Each layout inflated through DataBindingUtil
 * (inflate, setContentView, bind, and includes) maps to the hand-written binding of its views.
 */
class DataBinderMapper {
    /** ViewDataBinding keeps its binding in a View tag keyed by R.id.dataBinding when >= 14. */
    static final int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    /**
     * Each case hands the caller's component and root view straight to a binding constructor. A
     * layout added to the app therefore needs a case here, plus a binding class whose constructor
     * takes (DataBindingComponent, View). The component may be null, which is what the activities
     * in this document pass when they build bindings directly.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_sub_category_v3_theme:
                return new SubCategoryV3Binding(bindingComponent, view);
            case R.layout.address_items:
                return new AddressItemBinding(bindingComponent, view);
            case R.layout.feature_layout:
                return new FeatureLayoutBinding(bindingComponent, view);
            case R.layout.footer_menu_layout:
                return new FooterMenuLayoutBinding(bindingComponent, view);
            case R.layout.fragment_bottom_sheet:
                return new BottomSheetBinding(bindingComponent, view);
            case R.layout.fragment_detail_feature:
                return new DetailFeatureBinding(bindingComponent, view);
            case R.layout.fragment_guest:
                return new GuestFragmentBinding(bindingComponent, view);
            case R.layout.fragment_profile:
                return new ProfileBinding(bindingComponent, view);
            case R.layout.fragment_shipping_address:
                return new ShippingAddressBinding(bindingComponent, view);
            case R.layout.item_my_downloadable_product:
                return new MyDownloadableProductBinding(bindingComponent, view);
            case R.layout.recent_search_layout:
                return new RecentSearchLayoutBinding(bindingComponent, view);
            case R.layout.review_layout:
                return new ReviewLayoutBinding(bindingComponent, view);
            case R.layout.search_category_item:
                return new SearchCategoryItemBinding(bindingComponent, view);
            case R.layout.search_child_item:
                return new SearchChildItemBinding(bindingComponent, view);
            case R.layout.similar_products:
                return new SimilarProductsBinding(bindingComponent, view);
            case R.layout.single_layout_brands:
                return new SingleBrandBinding(bindingComponent, view);
            case R.layout.sort_item_layout_for_manufacture:
                return new SortItemManufactureBinding(bindingComponent, view);
            case R.layout.sort_item_layout_for_search:
                return new SortItemSearchBinding(bindingComponent, view);
            case R.layout.sub_category_grid:
                return new SubCategoryGridBinding(bindingComponent, view);
            case R.layout.subcategory_fragment_list:
                return new SubcategoryFragmentListBinding(bindingComponent, view);
            case R.layout.subcategory_v3theme_layout:
                return new SubcategoryV3themeLayoutBinding(bindingComponent, view);
            case R.layout.view_more_item_layout:
                return new ViewMoreItemBinding(bindingComponent, view);
            case R.layout.bottom_navigation:
                return new BottomNavBinding(bindingComponent, view);
            case R.layout.activity_main:
                return new HomeBinding2(bindingComponent, view);
            // This case and the next bind two different layouts with the same AddressBookBinding2
            // class.
            case R.layout.activity_addr_book:
                return new AddressBookBinding2(bindingComponent, view);
            case R.layout.fragment_dashboard_my_address:
                return new AddressBookBinding2(bindingComponent, view);
            case R.layout.activity_my_downloads:
                return new MyDownloadsBinding(bindingComponent, view);
            case R.layout.activity_my_wishlist:
                return new MyWishlistBinding(bindingComponent, view);
            case R.layout.activity_subcategory:
                return new CategoryImageBinding(bindingComponent, view);
            case R.layout.activity_brower_by_brands:
                return new BrandsBinding(bindingComponent, view);
            case R.layout.activity_cmspage:
                return new WebViewBinding(bindingComponent, view);
            case R.layout.activity_my_orders:
                return new MyOrderBinding2(bindingComponent, view);
            // The generic list layout: AccountListActivity inflates it through
            // DataBindingUtil.setContentView and receives the RecyclerListBinding built by this
            // case.
            case R.layout.activity_review__list:
                return new RecyclerListBinding(bindingComponent, view);
            case R.layout.search_dialog_activity:
                return new SearchDialogActivityBinding(bindingComponent, view);
            case R.layout.fragment_shipping_method:
                return new ShippingMethodBinding(bindingComponent, view);
            case R.layout.activity_news_letter:
                return new SubscriptionBinding(bindingComponent, view);
        }
        // Any layout id not listed above, including 0 from getLayoutId, falls through to null.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a merge root, so none binds several root views.
        return null;
    }

    /** Maps a root tag such as "layout/activity_main_0" to R.layout.activity_main, or 0. */
    int getLayoutId(String tag) {
        // Only default-folder tags for the first root pass this check, so
        // "layout-land/activity_main_0" or "layout/activity_main_1" both give 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads
            // the static int field of that name. For example, "layout/activity_main_0" (22
            // characters) gives substring(7, 20) = "activity_main". A name with no such field
            // throws NoSuchFieldException, which is caught below.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures give 0, the same answer as a malformed tag, so callers see a
            // single "unknown" value.
            return 0;
        }
    }

    String convertBrIdToString(int id) {
        // The bindings use literal variable ids, and one id stands for several names, so there
        // is no single name to give.
        return null;
    }
}
