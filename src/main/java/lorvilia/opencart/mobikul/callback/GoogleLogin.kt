/*
 * Single-method callback that hands a Boolean status to openGoogleLogin.
 */
package lorvilia.opencart.mobikul.callback

interface GoogleLogin {
    fun openGoogleLogin(status: Boolean)
}
