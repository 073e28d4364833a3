/*
 * Home page response: flags, counts and the lists that feed the home screen, with helper row types
 * declared at top level in the same package.
 */
package lorvilia.opencart.mobikul.model.home

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase
import lorvilia.opencart.mobikul.model.GetHomePage.FooterMenu

/** The home page response: what the home screen, the category tab, search and the background refresh read. */
class HomeDataModel : HomeResponseBase() {
    /**
     * The session and update flags are Ints, while isLoggedIn and isFeatureEnabled are Booleans,
     * so each must be compared in its own type.
     */
    var isSessionExpired: Int? = null
    var isUpToDate: Int? = null
    var isLoggedIn: Boolean? = null
    var cartCount: Int? = null
    var isFeatureEnabled: Boolean? = null
    var viewType: Int? = null
    /** 1: the customer accepts the terms (GDPR) at checkout. */
    var gdprStatus: Int? = null
    var language: Language? = null
    var languageInfo: LanguageInfo? = null
    var sliderImages: List<SliderImage>? = null
    var bannerPromos: List<BannerPromo>? = null
    /**
     * Holds this package's CategoryItem; HomeClickHandler reads only id and name from each entry
     * when building drawer rows.
     */
    var categories: ArrayList<CategoryItem>? = null
    var homeCategories: ArrayList<HomeCategory>? = null
    var banners: ArrayList<HomeBanner>? = null
    var brands: ArrayList<BrandItem>? = null
    /**
     * Products appear both directly and inside productList, each time as HomeProduct.
     */
    var products: List<HomeProduct>? = null
    var productList: ProductList? = null
    var collectionData: CollectionData? = null
    /**
     * Read once by HomeClickHandler.setDrawerLayout to build the footer list; null adds no list.
     */
    var footerMenu: List<FooterMenu>? = null
    /**
     * These counts default to 0 rather than null.
     */
    var shopByCategoryCount: Int = 0
    var productSliderCount: Int = 0
    var featuredProductsCount: Int = 0

    /**
     * Language holds one code, separate from languageInfo's list.
     */
    class Language(var code: String? = null)
    class SliderImage(var image: String? = null)
    class BannerPromo(var id: String? = null, var title: String? = null, var image: String? = null, var link: String? = null)
    class ProductList(var products: List<HomeProduct>? = null)
}

class CategoryItem(var id: String? = null, var name: String? = null, var image: String? = null, var description: String? = null,
                   var url: String? = null, var enabled: Boolean? = null, var parentId: String? = null, var isActive: Boolean? = null)

class HomeCategory(var id: String? = null, var name: String? = null, var image: String? = null)

class HomeBanner(var id: String? = null, var title: String? = null, var imageUrl: String? = null, var url: String? = null)

class BrandItem(var id: String? = null, var name: String? = null, var image: String? = null, var options: List<Option>? = null) {
    /**
     * Each option starts unselected.
     */
    class Option(var name: String? = null, var selected: Boolean = false)
}

class HomeProduct(var productId: String? = null, var name: String? = null, var image: String? = null, var price: String? = null,
                  var special: String? = null, var rating: Int? = null, var isWishlisted: Boolean? = null)

/**
 * Resolves to the LanguageItem in this package, which has only code and name, not to the one in
 * model.
 */
class LanguageInfo(var languages: List<LanguageItem>? = null)

class LanguageItem(var code: String? = null, var name: String? = null)

class CollectionData(var promoItems: List<PromoItem>? = null)

class PromoItem(var title: String? = null, var image: String? = null, var link: String? = null)
