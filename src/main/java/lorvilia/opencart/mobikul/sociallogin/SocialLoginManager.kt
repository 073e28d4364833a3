/*
 * Runs Google or Facebook sign-in and then logs the customer into the store. For Google, the
 * sign-in screen starts under a request code, and the host must pass the outcome to
 * handleGoogleSignInResult. For Facebook, a callback is registered on the shared CallbackManager,
 * and the host must forward onActivityResult so that the callback fires. Both paths end in
 * logInToStore, which saves the session.
 */
package lorvilia.opencart.mobikul.sociallogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.busdriver.andriod.R
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/** Google and Facebook sign-in through their SDKs; the host activity passes its results back here. */
class SocialLoginManager private constructor() : OnClickSocialLoginBtn {
    /**
     * Created once with the singleton; the Facebook callback is registered on it and fires only
     * when onActivityResult feeds results to this same instance.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private var activity: Activity? = null

    fun initialize(activity: Activity) {
        this.activity = activity
    }

    override fun onClickGoogleLogin(activity: Activity) {
        // requestEmail makes the account carry an email for the store login.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        // The host must match its onActivityResult against getGoogleRequestCode().
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).signInIntent, GOOGLE_REQUEST_CODE)
    }

    override fun onClickFacebookLogin(activity: Activity) {
        // Initialises the SDK on first use, with the app id from resources.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId(activity.getString(R.string.facebook_app_id))
            FacebookSdk.sdkInitialize(activity.applicationContext)
        }
        // Registered on every click, capturing this click's activity. On success, a Graph me
        // request with a null answer passes null email and name, while the id always comes from
        // the access token.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // The store needs the account's e-mail and name, which Facebook's Graph API gives.
            override fun onSuccess(result: LoginResult) = GraphRequest.newMeRequest(result.accessToken) { me, _ ->
                logInToStore(activity, me?.optString("email"), me?.optString("name"), result.accessToken.userId)
            }.apply { parameters = Bundle().apply { putString("fields", "id,name,email") } }.executeAsync().let {}
            // Cancel and error end the same way, with the failure toast.
            override fun onCancel() = show(activity, activity.getString(R.string.social_login_failed))
            override fun onError(error: FacebookException) = show(activity, activity.getString(R.string.social_login_failed))
        })
        // email must be among the read permissions for the Graph request to return it.
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun handleGoogleSignInResult(result: GoogleSignInResult?, activity: Activity) {
        val account = result?.signInAccount
        // Needs a non-null result, a success flag and an account; anything else shows the failure
        // toast.
        if (result != null && result.isSuccess && account != null) logInToStore(activity, account.email, account.displayName, account.id)
        else show(activity, activity.getString(R.string.social_login_failed))
    }

    /** After the service's answer: the store finds or creates the customer of that e-mail; the session is kept as LoginActivity keeps it. */
    fun logInToStore(activity: Activity, email: String?, name: String?, id: String?) = ApiClient.socialLogin(activity, email, name, id, callback {
        // A null answer makes it?.error null, which is not 0, so the failure branch runs with the
        // fallback text. Error 0 with a null or empty token also fails. Passing both checks lets
        // the compiler treat it and its token as non-null below.
        if (it?.error != 0 || it.token.isNullOrEmpty()) return@callback show(activity, it?.message ?: activity.getString(R.string.social_login_failed))
        // A missing cart count is stored as 0.
        SessionManager.login(activity, it.token, it.customerId, it.name, it.email, (it.cartCount ?: 0).toString())
        show(activity, activity.getString(R.string.social_login_success, it.name))
        // Recreating the activity rebuilds it with the saved session.
        activity.recreate()
    })

    private fun show(activity: Activity, message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    companion object {
        private const val GOOGLE_REQUEST_CODE = 9001
        // Created eagerly when the class loads; getInstance always returns this one object.
        private val instance = SocialLoginManager()
        fun getInstance() = instance
        fun getGoogleRequestCode() = GOOGLE_REQUEST_CODE
    }
}
