/*
 * A suggestions response: a nullable list of SearchDatum, each holding just an id and a name.
 */
package lorvilia.opencart.mobikul.model.SearchProductModel

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** Search suggestions: the products whose name contains the typed text. */
class CarousalResponse(var items: List<SearchDatum>? = null) : HomeResponseBase()

class SearchDatum(var id: String? = null, var name: String? = null)
