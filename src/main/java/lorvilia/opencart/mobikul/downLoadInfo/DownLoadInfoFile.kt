/*
 * Response model for the downloads list: a page of entries, each with order id, date, name, size,
 * MIME type and link, all nullable.
 */
package lorvilia.opencart.mobikul.downLoadInfo

import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

/** One page of the customer's downloadable products; total counts them all. */
class DownLoadInfoFile(var downloads: List<DownloadItem>? = null, var total: String? = null) : HomeResponseBase() {
    class DownloadItem(var orderId: String? = null, var date: String? = null, var name: String? = null, var size: String? = null,
                       var mimeType: String? = null, var link: String? = null)
}
