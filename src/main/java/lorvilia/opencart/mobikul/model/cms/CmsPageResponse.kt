package lorvilia.opencart.mobikul.model.cms

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** An information page: its title and its HTML body. */
class CmsPageResponse(var title: String? = null, var html: String? = null) : HomeResponseBase()
