/*
 * Holds the string constants for preference files, preference keys and intent actions, with
 * aliases so callers can use either spelling.
 */
package lorvilia.opencart.mobikul.helper

/** Names shared across the app: the one customer preferences file "customerData", its keys, broadcasts. */
object AppConstants {
    const val customerSharedPref = "customerData"
    /**
     * Aliases share one value, so changing customerSharedPref also changes this name and the two
     * name functions below.
     */
    const val CUSTOMER_SHARED_PREF = customerSharedPref
    const val statusKey = "status"
    const val cartCountKey = "cartItems"
    const val sessionKey = "token"
    const val CUSTOMER_ID = "customerId"
    const val homeDataAction = "lorvilia.opencart.mobikul.HOME_DATA"
    const val BROADCAST_HOME_DATA = homeDataAction

    fun customerSharedPreferenceName() = customerSharedPref
    fun getSharedPreferenceName() = customerSharedPref
    /** The preference key of the customer's session token. */
    fun getCustomerToken() = sessionKey

    object PreferenceKeys {
        const val customerSharedPreferenceName = AppConstants.customerSharedPref
        /**
         * A second preferences file, separate from customerData.
         */
        const val SHARED_PREFERENCES_NAME = "homeSync"
        const val BROWSER_ACTION = "android.intent.action.VIEW"
        const val LAUNCH_FROM_BROWSER = "launchFromBrowser"
    }
}
