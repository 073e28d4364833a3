/*
 * Runs the StoreServer that the app talks to during tests, and can swap it out for a while. start
 * keeps one server in the object field and hands back that same server on later calls. away stops
 * that server and, when given an answer function, puts a plain HttpServer on the same port. It
 * then runs the block and always starts the original server again.
 */
package lorvilia.opencart.mobikul

import android.net.Uri
import com.busdriver.andriod.R
import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment
import storeserver.StoreServer
import java.net.InetSocketAddress

/** Starts the stand-in store server once, on the port of the app's own setting (api_base_url). */
object StandIn {
    private var server: StoreServer? = null

    fun start(): StoreServer {
        server?.let { return it }
        // The port is taken from the app's api_base_url string, so the app reaches this server
        // unchanged. Uri.getPort gives -1 when the URL has no explicit port, so the setting needs
        // one.
        val url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url))
        return StoreServer(url.port).also { it.start(); server = it }
    }

    /** The [away] answers of a store that fails: an HTTP error for every call, then no store at all. */
    val failures = listOf<((String) -> Pair<Int, String>?)?>({ null }, null)

    /**
     * Runs [block] with the stand-in away: nothing listens when [answer] is null, else a store that
     * answers each api/<name> with the status and JSON [answer] gives for the name (null: 404, no
     * body). [block] gets the count of calls by name. Then the stand-in goes on as it was.
     */
    fun <T> away(answer: ((String) -> Pair<Int, String>?)? = null, block: (Map<String, Int>) -> T): T {
        // start() first makes sure the server exists, then it is stopped so that its port is free
        // for the replacement.
        val standIn = start().also { it.stop() }
        val calls = HashMap<String, Int>()
        val store = answer?.let { HttpServer.create(InetSocketAddress("127.0.0.1", standIn.port), 0) }
        store?.createContext("/") { ex ->
            val name = ex.requestURI.path.substringAfterLast('/').also { synchronized(calls) { calls.merge(it, 1, Int::plus) } }
            val (code, body) = answer(name) ?: (404 to "")
            // To HttpServer, -1 means no body, while a length of 0 would mean chunked encoding.
            ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.toByteArray().size.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        store?.start()
        // finally restores the original server even when block throws, so a failing test does not
        // leave later tests without a store.
        try { return block(calls) } finally { store?.stop(0); standIn.start() }
    }
}
