/*
 * Actions for the two social sign-in buttons; each starts its flow from the given activity.
 */
package lorvilia.opencart.mobikul.sociallogin

import android.app.Activity

interface OnClickSocialLoginBtn {
    fun onClickGoogleLogin(activity: Activity)
    fun onClickFacebookLogin(activity: Activity)
}
