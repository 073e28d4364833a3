/*
 * Passes a reported network failure to the shared alert helper's network-call retry routine for
 * the given context.
 */
package lorvilia.opencart.mobikul.helper

import android.content.Context
import lorvilia.opencart.mobikul.alert.SweetAlertHelper

class NetworkIssue {
    companion object {
        fun getNetworkIssue(message: String, mContext: Context) {
            SweetAlertHelper.getInstance().retryNetWorkCall(mContext)
        }
    }

}
