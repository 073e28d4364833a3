/*
 * Gson fills this model from the getProduct answer; every field is nullable with a default, so any
 * key the JSON lacks stays null.
 */
package lorvilia.opencart.mobikul.model.product

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** A product page: what the product screen and its description and feature sheets show. */
class ProductDetail(var productId: String? = null, var name: String? = null, var price: String? = null,
                    var special: String? = null, var description: String? = null, var images: List<String>? = null,
                    var rating: Int? = null, var isWishlisted: Boolean? = null,
                    var featureGroups: List<FeatureGroup>? = null) : HomeResponseBase() {
    /**
     * A named group of features, each feature a name and value pair, kept in the order the answer
     * lists them.
     */
    class FeatureGroup(var name: String? = null, var featureValues: List<FeatureValue>? = null)
    class FeatureValue(var name: String? = null, var value: String? = null)
}
