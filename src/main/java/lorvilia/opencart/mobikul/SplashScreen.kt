/*
 * Starts the home-page fetch service first, then reads the "getHomepage" row from
 * DatabaseQueryHelper. With a row, home opens at once. Without one, a local broadcast receiver
 * waits for the service's page, and openHome finishes this screen in both cases.
 */
package lorvilia.opencart.mobikul

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AppCompatActivity
import lorvilia.opencart.mobikul.database.sqlite.DatabaseQueryHelper
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.service.GetHomepageDataService

/**
 * The launcher entry: opens MainActivity with its home page as "data". That is the cached copy, with
 * "service" = "r" while GetHomepageDataService fetches a fresh one; on a first start, the service's
 * first home page. It asks for that fetch (a service already running fetches nothing more).
 */
class SplashScreen : AppCompatActivity() {
    private val homeDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Broadcasts without "data" are ignored. The fresh page opens with a null service
            // flag, so MainActivity gets no "r".
            intent.getStringExtra("data")?.let { openHome(it, null) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startService(Intent(this, GetHomepageDataService::class.java))
        val database = DatabaseQueryHelper(this)
        val cached = database.getData("getHomepage", null)
        // moveToFirst is false on an empty cursor, which is the first-start case.
        if (cached.moveToFirst()) openHome(cached.getString(0), "r")
        else LocalBroadcastManager.getInstance(this).registerReceiver(homeDataReceiver, IntentFilter(AppConstants.homeDataAction))
        // getString has already copied the value, so the cursor and database can close right after
        // openHome.
        cached.close()
        database.close()
    }

    private fun openHome(data: String, service: String?) {
        startActivity(Intent(this, MainActivity::class.java).putExtra("data", data).putExtra("service", service))
        finish()
    }

    override fun onDestroy() {
        // The receiver is only registered on the first-start path. Removing it here stops a later
        // broadcast from reaching a finished screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(homeDataReceiver)
        super.onDestroy()
    }
}
