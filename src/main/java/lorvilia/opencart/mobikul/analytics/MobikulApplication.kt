package lorvilia.opencart.mobikul.analytics

import android.app.Application

/** The app's Application (manifest android:name). */
class MobikulApplication : Application()
