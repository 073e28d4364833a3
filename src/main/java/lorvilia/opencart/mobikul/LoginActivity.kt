/*
 * Builds the sign-in form in code, without a layout file. The button sends the trimmed e-mail and
 * the password through ApiClient.login, and the callback either shows the error line or saves the
 * session and closes.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.alert.SessionManager
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/**
 * Sign-in with e-mail and password. On success the session (token, name, e-mail, cart count) is stored and
 * the screen closes with RESULT_OK; otherwise the error shows and the screen stays.
 */
class LoginActivity : AppCompatActivity() {
    private lateinit var email: EditText
    private lateinit var password: EditText
    private lateinit var error: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.login_title)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        // Padding is in raw pixels, so 32 is not scaled for screen density.
        layout.setPadding(32, 32, 32, 32)
        // The resource ids let Android save and restore each field's text when the activity is
        // recreated.
        email = EditText(this).apply { id = R.id.email; hint = getString(R.string.login_email); inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS }
        password = EditText(this).apply {
            id = R.id.password; hint = getString(R.string.login_password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        error = TextView(this).apply { id = R.id.error_tv; visibility = View.GONE }
        val button = Button(this).apply { id = R.id.login_button; text = getString(R.string.login_title); setOnClickListener { login() } }
        listOf(email, password, error, button).forEach { layout.addView(it) }
        setContentView(layout)
    }

    private fun showError(message: String?) {
        error.text = message ?: getString(R.string.login_failed)
        error.visibility = View.VISIBLE
    }

    private fun login() {
        val mail = email.text.toString().trim()
        val pass = password.text.toString()
        // Only the e-mail is trimmed, so a password made of spaces counts as filled. Either field
        // being empty shows the required message and sends nothing.
        if (mail.isEmpty() || pass.isEmpty()) return showError(getString(R.string.login_required))
        ApiClient.login(this, mail, pass, callback {
            // A null response makes it?.error null, which is not 0, so it lands here too and
            // showError falls back to the generic failure text. Past this line the response and
            // its token are known to be non-null.
            if (it?.error != 0 || it.token.isNullOrEmpty()) return@callback showError(it?.message)
            // Missing fields fall back: the typed e-mail is used instead, and a null cart count is
            // stored as "0".
            SessionManager.login(this, it.token, it.customerId, it.name, it.email ?: mail, (it.cartCount ?: 0).toString())
            setResult(Activity.RESULT_OK)
            finish()
        })
    }
}
