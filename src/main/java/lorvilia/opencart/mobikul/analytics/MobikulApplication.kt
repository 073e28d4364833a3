/*
 * Starts GetHomepageDataService each time the app's process starts. The request is made before any
 * activity is created, so fetching the home data can begin early.
 */
package lorvilia.opencart.mobikul.analytics

import android.app.Application
import android.content.Intent
import lorvilia.opencart.mobikul.service.GetHomepageDataService

/** The app's Application (manifest android:name); its start fetches the home page in the background. */
class MobikulApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startService(Intent(this, GetHomepageDataService::class.java))
    }
}
