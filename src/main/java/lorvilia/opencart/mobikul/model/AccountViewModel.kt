/*
 * An open observable with fixed defaults (no name, logged out, not a seller) that subclasses
 * override.
 */
package lorvilia.opencart.mobikul.model

import android.databinding.BaseObservable

/** What the account tab shows of the customer: name, and whether logged in and a seller. */
open class AccountViewModel : BaseObservable() {
    open val customerName: String? = null
    open val isLoggedIn: Boolean = false
    open val isSeller: Boolean = false
}
