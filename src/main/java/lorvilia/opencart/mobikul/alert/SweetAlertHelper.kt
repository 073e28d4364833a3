/*
 * Shows SweetAlert dialogs: warning and error pop-ups built by popUp, and a network error whose
 * retry recreates the activity. It also keeps one progress dialog at a time in the companion. Any
 * code can close that dialog through the static dismiss calls, without the helper instance that
 * showed it.
 */
package lorvilia.opencart.mobikul.alert

import android.app.Activity
import android.content.Context
import cn.pedant.SweetAlert.SweetAlertDialog
import com.busdriver.andriod.R

/** Dialogs of the app. The progress dialog is shared: shown on any instance, closed through the static calls. */
class SweetAlertHelper {

    fun showProgressDialog(context: Context) {
        // Closes any progress dialog still open, so a second call never leaves an earlier one
        // showing with nothing referencing it.
        dismissProgressDialog()
        progressDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).apply {
            setTitleText(context.getString(R.string.loading))
            // Not cancelable, so it stays open until a dismiss call closes it.
            setCancelable(false)
            show()
        }
    }

    fun showWarningPopUp(context: Context, title: String, message: String) =
        popUp(context, SweetAlertDialog.WARNING_TYPE, title, message)

    /** Warning shown when a guest tries to wishlist [productId]. */
    fun showWishlistWarningPopUp(context: Context, title: String, message: String, productId: String) =
        popUp(context, SweetAlertDialog.WARNING_TYPE, title, message)

    fun showAreYouSurePopUp(activity: Activity, title: String, message: String?) =
        popUp(activity, SweetAlertDialog.ERROR_TYPE, title, message)

    /** Tells that the server could not be reached; "Retry" restarts the screen, which repeats its request. */
    fun retryNetWorkCall(context: Context) {
        val dialog = popUp(context, SweetAlertDialog.ERROR_TYPE, context.getString(R.string.network_issue), context.getString(R.string.retry_msg))
        // Retry is only wired when the context is an Activity; for any other context the dialog
        // keeps its default button.
        if (context is Activity) dialog.setConfirmText(context.getString(R.string.retry)).setConfirmClickListener {
            it.dismissWithAnimation()
            context.recreate()
        }
    }

    private fun popUp(context: Context, type: Int, title: String, message: String?): SweetAlertDialog {
        val dialog = SweetAlertDialog(context, type).setTitleText(title).setContentText(message)
        dialog.show()
        return dialog
    }

    companion object {
        private var progressDialog: SweetAlertDialog? = null
        private val instance = SweetAlertHelper()

        fun getInstance() = instance
        fun getSweetAlertDialog(): SweetAlertDialog? = progressDialog

        fun dismissProgressDialog() {
            // A dialog that is already dismissed is left alone. The reference is dropped either
            // way, so the old dialog's context is not held.
            progressDialog?.takeIf { it.isShowing }?.dismiss()
            progressDialog = null
        }

        fun hideProgressDialog() = dismissProgressDialog()
        fun dismissSweetAlertDialog() = dismissProgressDialog()
    }
}
