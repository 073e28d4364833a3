/*
 * A subcategory response that keeps its list private behind getCategories.
 */
package lorvilia.opencart.mobikul.model.SubcategoryModel

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** The subcategories of one category. Callers use getStatus()/getCategories(). */
class SubcategoryModel : HomeResponseBase() {
    private var categories: List<Category>? = null

    fun getCategories(): List<Category>? = categories
}

/**
 * A separate Category from those in model and SubCategoryData; viewAll is false by default.
 */
class Category {
    var viewAll: Boolean = false
    var name: String? = null
    var dominantColor: String? = null
    var path: String? = null
    var icon: String? = null
    var image: String? = null
}
