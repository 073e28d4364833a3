/*
 * Backs the model's account properties with getters over private preferences, keeping only the
 * application context so that no activity is held.
 */
package lorvilia.opencart.mobikul.viewmodel

import android.content.Context

/** The logged-in customer as the "customerData" preferences hold it; read afresh on every access. */
class AccountViewModel(context: Context) : lorvilia.opencart.mobikul.model.AccountViewModel() {
    private val prefs = context.applicationContext.getSharedPreferences("customerData", Context.MODE_PRIVATE)

    override val customerName: String? get() = prefs.getString("customerName", null)
    /**
     * Missing keys read as logged out and not a seller.
     */
    override val isLoggedIn: Boolean get() = prefs.getBoolean("isLoggedIn", false)
    override val isSeller: Boolean get() = prefs.getBoolean("isSeller", false)
}
