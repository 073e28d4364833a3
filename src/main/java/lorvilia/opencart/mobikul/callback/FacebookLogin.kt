/*
 * Single-method callback that hands a Boolean status to openFaceBookLogin.
 */
package lorvilia.opencart.mobikul.callback

interface FacebookLogin {
    fun openFaceBookLogin(status: Boolean)
}
