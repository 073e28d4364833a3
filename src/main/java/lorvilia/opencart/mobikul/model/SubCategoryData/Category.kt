package lorvilia.opencart.mobikul.model.SubCategoryData

/** A subcategory tile of the grid. */
class Category(var name: String? = null, var image: String? = null, var dominantColor: String? = null)
