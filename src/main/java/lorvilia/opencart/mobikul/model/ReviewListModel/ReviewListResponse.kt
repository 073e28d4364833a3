/*
 * A reviews response holding a mutable ArrayList of Review rows, each with author, date, text and
 * an Int rating, beside total as text.
 */
package lorvilia.opencart.mobikul.model.ReviewListModel

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** One page of a product's reviews; total counts them all. */
class ReviewListResponse(var reviews: ArrayList<Review>? = null, var total: String? = null) : HomeResponseBase()

class Review(var author: String? = null, var date: String? = null, var rating: Int? = null, var text: String? = null)
