/*
 * Fetches homepage data in the background, publishes it through a local broadcast, caches it in
 * SQLite and then stops itself. onCreate starts the homepage request and, independently, fetches
 * notifications for NotificationActivity.keepUnread. The homepage callback branches on the body.
 * An expired session triggers refreshSession, whose callback may store a new customer id, token
 * and cart id and then requests the homepage again. An up-to-date body only broadcasts
 * update=false. Any other body is broadcast as JSON and saved. A failed request or a refused
 * refresh stops the service.
 */
package lorvilia.opencart.mobikul.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.content.LocalBroadcastManager
import android.util.Log
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.ApiResponse
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.home.HomeDataModel
import lorvilia.opencart.mobikul.database.sqlite.DatabaseQueryHelper
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.networkManager.callback
import lorvilia.opencart.mobikul.NotificationActivity

class GetHomepageDataService : Service() {

    /**
     * Only started, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.d(TAG, "OnCreate======>")
        makeHomeDataCall()
        // This request runs apart from the homepage chain, and its result never stops the service.
        // The notification list, possibly null, is passed on with false.
        ApiClient.getNotifications(this, callback { NotificationActivity.keepUnread(this, it?.notifications, false) })
        super.onCreate()
    }


    private fun makeHomeDataCall() {
        Log.d(TAG, "makeHomeDataCall======>")
        val homeCallback = object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>?) {
                if (response?.body()?.code == 0) {
                    // Session data is saved only after a successful refresh (code 0) whose
                    // loggedIn is not 1. A logged-in customer keeps the existing id, token and
                    // cart id.
                    if (response?.body()?.loggedIn != 1) {
                        SessionManager.saveCustomer(this@GetHomepageDataService, AppConstants.CUSTOMER_SHARED_PREF, AppConstants.CUSTOMER_ID, response?.body()!!.id.toString())
                        SessionManager.setToken(this@GetHomepageDataService, response?.body()?.token!!)
                        SessionManager.setCartId(this@GetHomepageDataService, response?.body()?.cartId!!)
                    }
                }
                // The homepage is requested again with the refreshed session; a refused refresh ends
                // the service.
                if (response?.body()?.code == 0) makeHomeDataCall() else stopSelf()
            }

            override fun onFailure(call: Call<ApiResponse>, e: Throwable) { stopSelf() }
        }
        val homeDataCallback = object : Callback<HomeDataModel> {
            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>?) {
                Log.d(TAG, "onResponse======>")
                val homeDataModel = response?.body()

                // Expiry is checked first. The refresh callback either re-requests the homepage or
                // stops the service, so this branch returns without calling stopSelf.
                if (homeDataModel != null && homeDataModel.isSessionExpired == 1) {
                    ApiClient.refreshSession(
                        this@GetHomepageDataService,
                        RetrofitCustomCallback(homeCallback, this@GetHomepageDataService)
                    )
                    return
                } else if (homeDataModel != null && homeDataModel.isUpToDate == 1) {
                    // The cached homepage is current, so only a no-update signal goes out and
                    // nothing is stored.
                    val intent = Intent(AppConstants.BROADCAST_HOME_DATA)
                    intent.putExtra("update", false)
                    LocalBroadcastManager.getInstance(this@GetHomepageDataService).sendBroadcast(intent)
                } else if (homeDataModel != null) {
                    val databaseQueryHelper = DatabaseQueryHelper(this@GetHomepageDataService)
                    // The body is serialized once so that the broadcast and the row cached under
                    // "getHomepage" carry the same JSON.
                    val data: String = GsonBuilder().create().toJson(response?.body())
                    val intent = Intent(AppConstants.BROADCAST_HOME_DATA)
                    intent.putExtra("data", data)
                    LocalBroadcastManager.getInstance(this@GetHomepageDataService).sendBroadcast(intent)
                    databaseQueryHelper.saveData("getHomepage", data, null)
                    databaseQueryHelper.close()
                    // These flags are set only after the broadcast and the save, so they mark a
                    // stored, fresh copy.
                    SessionManager.setHomepageLoaded(this@GetHomepageDataService, true)
                    // A MainActivity that misses the broadcast reloads this copy on its next resume.
                    SessionManager.setRestartFlag(this@GetHomepageDataService, true)
                }
                // Reached for up-to-date, fresh and null bodies alike. A null body, such as one
                // from an HTTP error, stops the service with no broadcast.
                this@GetHomepageDataService.stopSelf()
            }

            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) { stopSelf() }

        }
        // The same entry point is used for the first request and for each request after a session
        // refresh.
        ApiClient.fetchHomepage(this@GetHomepageDataService, RetrofitCustomCallback(homeDataCallback, this@GetHomepageDataService))
    }

    companion object {
        val TAG: String = javaClass.simpleName
    }
}
