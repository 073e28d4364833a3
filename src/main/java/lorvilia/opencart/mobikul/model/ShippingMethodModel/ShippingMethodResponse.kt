/*
 * Nesting runs response, Details, groups, rates, and every level is nullable, so reaching a rate's
 * code needs a null check at each step. Details has its own status beside the inherited one.
 */
package lorvilia.opencart.mobikul.model.ShippingMethodModel

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** The shipping methods offered for an address, in groups of rates, plus the terms text. */
class ShippingMethodResponse(var details: Details? = null) : HomeResponseBase() {
    class Details(var status: Int? = null, var description: String? = null, var groups: List<Group>? = null)
    class Group(var title: String? = null, var rates: List<Rate>? = null)
    class Rate(var code: String? = null, var title: String? = null, var description: String? = null)
}
