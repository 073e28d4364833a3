package lorvilia.opencart.mobikul.model.wishlist

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** The answer to a wishlist toggle: whether the product is now on the wishlist. */
class WishlistResponse(var wishlistStatus: Boolean? = null) : HomeResponseBase()
