/*
 * Address book response: each Address pairs an id with display text, and all values default to
 * null.
 */
package lorvilia.opencart.mobikul.model.GetAddressModel

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** The address book: each address as one formatted text, and the id of the default one. */
class GetAddress(var address: List<Address>? = null, var defaultAddress: String? = null) : HomeResponseBase() {
    class Address(var addressId: String? = null, var value: String? = null)
}
