// Stand-in for a device camera and an on-device ML detector (a device and a service that no package registry
// serves). The "lens" sees the text of the starting intent's extra "scene"; the detector reads that text back.
package lorvilia.opencart.mobikul.MLKIT.standin

import android.app.Activity
import android.view.View
import android.widget.TextView
import lorvilia.opencart.mobikul.utils.AppConstant

/** A captured frame: the text of what was in front of the lens. */
class Frame(val content: String)

/** The camera: a preview view and the capture of one frame. */
class StandInCamera(activity: Activity) {
    private val scene: String = activity.intent.getStringExtra("scene") ?: ""
    val preview: View = TextView(activity).apply { text = scene }
    fun capture() = Frame(scene)
}

/** The detector: product labels (one per line of the frame) or the recognised text (all lines). */
object StandInDetector {
    fun detect(frame: Frame, mode: String?): List<String> {
        val lines = frame.content.lines().map { it.trim() }.filter { it.isNotEmpty() }
        return if (mode == AppConstant.MODE_TEXT_RECOGNITION) listOfNotNull(lines.joinToString(" ").ifEmpty { null }) else lines
    }
}
