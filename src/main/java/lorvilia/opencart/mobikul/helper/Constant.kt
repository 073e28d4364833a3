/*
 * Holds one shared key name, "returnId", for a return's id.
 */
package lorvilia.opencart.mobikul.helper

object Constant {
    const val RETURN_ID = "returnId"
}
