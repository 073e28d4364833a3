/*
 * Shared string constants, so the sender and the receiver of the mode extra compare equal values.
 */
package lorvilia.opencart.mobikul.utils

/** Extra telling the camera search which recognition to run. */
object AppConstant {
    const val MODE_KEY = "mode"
    const val MODE_MLKITPRODUCT = "mlkitProduct"
    const val MODE_TEXT_RECOGNITION = "textRecognition"
}
