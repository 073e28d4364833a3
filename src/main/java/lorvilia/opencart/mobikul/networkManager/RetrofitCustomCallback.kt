/*
 * Wraps another Callback. Every HTTP answer, error statuses included, passes straight through,
 * while a transport failure first closes the shared progress dialog.
 */
package lorvilia.opencart.mobikul.networkManager

import android.app.Activity
import android.content.Context
import lorvilia.opencart.mobikul.alert.SweetAlertHelper
import lorvilia.opencart.mobikul.helper.NetworkIssue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Passes responses to [callback]; a failed call closes the progress dialog and, on a screen, offers a retry. */
class RetrofitCustomCallback<T>(private val callback: Callback<T>?, private val context: Context) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A null inner callback drops the response.
        callback?.onResponse(call, response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        SweetAlertHelper.dismissProgressDialog()
        // Only an Activity can show the network prompt; a null message is passed on as empty text.
        if (context is Activity) NetworkIssue.getNetworkIssue(t.message ?: "", context)
        callback?.onFailure(call, t)
    }
}
