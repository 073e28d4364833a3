/*
 * Reads and writes the customer's session in SharedPreferences. login stores the token, ids, name,
 * email and cart count in one edit, and logout removes them and the cart id in one edit, so a
 * reader never sees half of either. Almost every key lives in the file named by
 * AppConstants.customerSharedPref. putStringValue and saveCustomer write to a file the caller
 * names, and the wishlist ids live in a separate file. Every write uses apply, so it lands in
 * memory at once and reaches disk later.
 */
package lorvilia.opencart.mobikul.alert

import android.content.Context
import android.content.SharedPreferences
import lorvilia.opencart.mobikul.helper.AppConstants

/** The customer's session, kept in the one preferences file "customerData". */
object SessionManager {
    private fun prefs(ctx: Context): SharedPreferences =
        ctx.getSharedPreferences(AppConstants.customerSharedPref, Context.MODE_PRIVATE)

    private fun edit(ctx: Context) = prefs(ctx).edit()

    fun setRestartFlag(ctx: Context, flag: Boolean) = edit(ctx).putBoolean("restartFlag", flag).apply()
    fun getRestartFlag(ctx: Context): Boolean = prefs(ctx).getBoolean("restartFlag", false)

    /**
     * A null count removes the key, as putString does with any null value.
     */
    fun saveCartCount(ctx: Context, count: String?) = edit(ctx).putString(AppConstants.cartCountKey, count).apply()

    /**
     * Any value is stored as its toString text, so true becomes "true"; null removes the key.
     */
    fun setFeatureEnabled(ctx: Context, enabled: Any?) = edit(ctx).putString("featureEnabled", enabled?.toString()).apply()
    fun setGridView(ctx: Context, grid: Boolean) = edit(ctx).putBoolean("gridView", grid).apply()
    fun saveViewType(ctx: Context, viewType: String) = edit(ctx).putString("viewType", viewType).apply()

    /**
     * Writes to the preferences file prefName, which need not be the session file; saveCustomer
     * makes the same call.
     */
    fun putStringValue(ctx: Context, prefName: String, key: String, value: String) =
        ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putString(key, value).apply()

    /**
     * getStringValue, getString and getPreference(key) read the same file in the same way, and
     * return null for a missing key.
     */
    fun getStringValue(ctx: Context, key: String): String? = prefs(ctx).getString(key, null)
    fun getString(ctx: Context, key: String): String? = prefs(ctx).getString(key, null)
    fun getPreference(ctx: Context, key: String): String? = prefs(ctx).getString(key, null)
    /** The GDPR flag ("1" = the customer must accept the terms). */
    fun getPreference(ctx: Context): String? = prefs(ctx).getString("gdprStatus", null)

    /** Records whether a progress dialog is wanted for the screen being loaded. */
    fun showProgressDialog(ctx: Context, show: Boolean) = edit(ctx).putBoolean("showProgressDialog", show).apply()

    /**
     * The set returned by getStringSet must not be changed, so a copy is returned for the caller
     * to edit and pass back to setRecentSearches.
     */
    fun getRecentSearches(ctx: Context): MutableSet<String>? =
        prefs(ctx).getStringSet("recentSearches", null)?.let { HashSet(it) }

    fun setRecentSearches(ctx: Context, set: MutableSet<String>) = edit(ctx).putStringSet("recentSearches", set).apply()

    fun saveCustomer(ctx: Context, prefName: String, key: String, value: String) = putStringValue(ctx, prefName, key, value)
    /**
     * The token's key comes from AppConstants.getCustomerToken(), the same key that login writes
     * and logout removes.
     */
    fun setToken(ctx: Context, token: String) = edit(ctx).putString(AppConstants.getCustomerToken(), token).apply()
    /**
     * Only logout clears the cart id; login leaves it alone.
     */
    fun setCartId(ctx: Context, cartId: String) = edit(ctx).putString("cartId", cartId).apply()
    fun setHomepageLoaded(ctx: Context, loaded: Boolean) = edit(ctx).putBoolean("homepageLoaded", loaded).apply()

    /** Wishlisted product ids waiting to be reflected on the home page (cleared once applied). */
    fun getWishlistProductIds(ctx: Context): Set<String>? =
        ctx.getSharedPreferences(AppConstants.PreferenceKeys.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getStringSet("wishlistProductIds", null)

    /** A product taken off the wishlist away from the home page, which unmarks it on its next resume. */
    fun addWishlistProductId(ctx: Context, id: String) = ctx.getSharedPreferences(AppConstants.PreferenceKeys.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit().putStringSet("wishlistProductIds", getWishlistProductIds(ctx).orEmpty() + id).apply()

    /**
     * Defaults to false, so a fresh install or a cleared file reads as a guest; login sets it to
     * true and logout sets it to false.
     */
    fun isLoggedIn(ctx: Context): Boolean = prefs(ctx).getBoolean("isLoggedIn", false)

    /** Stores a logged-in customer. */
    fun login(ctx: Context, token: String, customerId: String?, name: String?, email: String?, cartCount: String?) =
        edit(ctx).putBoolean("isLoggedIn", true).putString(AppConstants.getCustomerToken(), token)
            .putString(AppConstants.CUSTOMER_ID, customerId).putString("customerName", name).putString("customerEmail", email)
            .putString(AppConstants.cartCountKey, cartCount).apply()

    /** Forgets the customer: back to a guest session. */
    fun logout(ctx: Context) = edit(ctx).putBoolean("isLoggedIn", false).remove(AppConstants.getCustomerToken())
        .remove("customerName").remove("customerEmail").remove(AppConstants.CUSTOMER_ID).remove("cartId")
        .remove(AppConstants.cartCountKey).apply()
}
