package lorvilia.opencart.mobikul

import android.net.Uri
import com.busdriver.andriod.R
import org.robolectric.RuntimeEnvironment
import storeserver.StoreServer

/** Starts the stand-in store server once, on the port of the app's own setting (api_base_url). */
object StandIn {
    private var server: StoreServer? = null

    fun start(): StoreServer {
        server?.let { return it }
        val url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url))
        return StoreServer(url.port).also { it.start(); server = it }
    }
}
