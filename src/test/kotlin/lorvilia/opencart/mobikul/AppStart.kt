/*
 * Drives the app from its launcher, replays steps read from the "steps" system property, and after
 * each step prints a dump of the visible views and writes a PNG. The companion's settle and follow
 * are what every other test uses to run the main looper, deliver network callbacks and create
 * started services. follow asks started for the activity's recorded start request, and started
 * polls settle until one appears. follow then builds the new activity from that intent. settle
 * keeps the running map across calls, so a service that has not stopped itself is not created a
 * second time.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start: the stand-in store server, then the launcher entry (SplashScreen), which opens
 * MainActivity with its home page, under Robolectric. Prints what the
 * screen shows after the start and after each user step, and saves a PNG of it (target/screens/).
 *
 *   mvn -q test -Dtest=AppStart -Dsteps="click:bottom_account;back"
 *
 * Steps, separated by ';': open:<activity class>[:key=value,...]  click:<view id>  type:<view id>=<text>  back
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        StandIn.start()
        // The launcher screen is followed into the activity it starts, before screen 0 is shown.
        var activity = follow(Robolectric.buildActivity(SplashScreen::class.java).setup().get())
        show(activity, 0, "start")
        // An empty or missing property leaves no steps after filtering, so only screen 0 is
        // produced.
        System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, step ->
                val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                // A verb matching no branch does nothing, but the step is still followed and
                // shown.
                when (verb) {
                    "open" -> {
                        val parts = arg.split(':', limit = 2)
                        // A name without a dot is taken from the app's package; for example,
                        // "open:Cart" loads lorvilia.opencart.mobikul.Cart.
                        val intent = Intent(activity, Class.forName(parts[0].let { if ('.' in it) it else "lorvilia.opencart.mobikul.$it" }))
                        // Extras follow a second colon and are separated by commas. A key without
                        // '=' gets "", and every value is put as a String.
                        parts.getOrNull(1)?.split(',')?.forEach { kv -> kv.split('=', limit = 2).let { intent.putExtra(it[0], it.getOrElse(1) { "" }) } }
                        activity = Robolectric.buildActivity(intent.component!!.className.let { Class.forName(it) as Class<Activity> }, intent).setup().get()
                    }
                    "click" -> generateSequence(view(activity, arg)) { it.parent as? View }.first { it.isClickable }.performClick()
                    "type" -> arg.split('=', limit = 2).let { (view(activity, it[0]) as TextView).text = it.getOrElse(1) { "" } }
                    "back" -> activity.onBackPressed()
                }
                activity = follow(activity)
                show(activity, i + 1, step)
            }
    }

    private fun view(activity: Activity, idName: String): View {
        // The id name is resolved in the app's package. An unknown name gives 0, findViewById
        // returns null, and an AssertionError names the screen.
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return activity.findViewById<View>(id) ?: throw AssertionError("no view with id $idName on ${activity.javaClass.simpleName}")
    }

    private fun show(activity: Activity, n: Int, step: String) {
        val root = activity.window.decorView
        println("==== screen $n after '$step': ${activity.javaClass.simpleName}")
        print(dump(root))
        // createBitmap throws on a zero width or height, so a root not yet laid out still gets at
        // least a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Files are numbered by step, so a new run overwrites the earlier one's screens.
        val file = File("target/screens/screen-$n.png").apply { parentFile.mkdirs() }
        file.outputStream().use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        println("saved ${file.path}")
    }

    private fun dump(v: View, depth: Int = 0, out: StringBuilder = StringBuilder()): StringBuilder {
        // Invisible and gone views are skipped along with their whole subtree.
        if (v.visibility != View.VISIBLE) return out
        // Ids that the resources cannot name make getResourceEntryName throw, and those views are
        // treated as having no id.
        val id = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { null } else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }
        // unnamed images (such as the pager's dots) are counted under their group
        val images = (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
            ?.count { it is ImageView && it.id == View.NO_ID && it.visibility == View.VISIBLE } ?: 0
        // Only views with an id or text get a line; the others still add depth to their children.
        if (id != null || text != null) out.append("  ".repeat(depth)).append(id ?: v.javaClass.simpleName).append(text?.let { " \"$it\"" } ?: "")
            .append(if (images > 0) " [$images images]" else "").append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
        return out
    }

    companion object {
        /**
         * The activity that [activity] started, at once or after settling (the launcher entry, waiting for a
         * first home page, is given more time).
         */
        fun started(activity: Activity): Intent? {
            var next = shadowOf(activity).nextStartedActivity
            // The launcher screen gets up to 10 settles and other activities get one. The loop
            // stops as soon as a start has been recorded.
            repeat(if (activity is SplashScreen) 10 else 1) { if (next == null) { settle(); next = shadowOf(activity).nextStartedActivity } }
            return next
        }

        /** Plays the system's part in opening the activity that [activity] started, if any. */
        fun follow(activity: Activity): Activity {
            val next = started(activity) ?: return activity
            // The recorded intent itself is passed, so its extras reach the new activity.
            return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get().also { settle() }
        }

        /** The service of each class that [settle] created last. */
        private val running = HashMap<String, Service>()

        /**
         * Plays the system's part for a while: runs the main looper, its clock moving on, so that frames are
         * laid out and network answers reach their callbacks, and creates the services the app started (as
         * Android does, a running one not again until it has stopped itself).
         */
        fun settle(ms: Long = 1500) {
            // The loop is timed by the wall clock. Each pass moves the looper 50 ms and sleeps 20
            // ms, so the default 1500 ms runs at most about 75 passes, which advance the looper by
            // up to about 3.75 s.
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                val app = RuntimeEnvironment.getApplication()
                // At most one started service is taken each pass.
                shadowOf(app).nextStartedService?.let { intent ->
                    val name = intent.component?.className ?: return@let
                    val live = running[name]?.takeIf { it.application === app && !shadowOf(it).isStoppedBySelf }
                    // Robolectric's create() runs only onCreate, not onStartCommand.
                    if (live == null) running[name] = Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create().get()
                }
                Thread.sleep(20)
            }
        }
    }
}
