package lorvilia.opencart.mobikul.item

/** A category row of the category tab; url opens it. */
class CategoryItem2(val name: String?, val image: String, val description: String?, val position: Int, val url: String?, val enabled: Boolean?)
