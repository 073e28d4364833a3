/*
 * Loads the customer's account details into four text fields, saves edits to them, and changes the
 * password from a separate pair of fields. Every server reply for the details comes back through
 * show, which hides the progress bar and then either toasts the message or fills the fields. The
 * fields property and the layout list in save share one order (first name, last name, e-mail,
 * telephone), and the indexes into values depend on that order.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.binding.AccountInfoBinding
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.model.AccountInfo
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.callback

/**
 * The account information: shows, edits and saves name, e-mail and telephone, and changes the password
 * (extra "password": opened for that). An empty field or an unmatched confirmation is refused.
 */
class AccountInfoActivity : AppCompatActivity() {
    private lateinit var binding: AccountInfoBinding
    /**
     * This is a getter rather than a stored list, so it reads binding only after onCreate has set
     * it. Its order is the order in which values are passed to saveAccountInfo.
     */
    private val fields get() = listOf(binding.firstNameValue, binding.lastNameValue, binding.emailValue, binding.phoneValue)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountInfoBinding(null, layoutInflater.inflate(R.layout.activity_account_info, null, false))
        setContentView(binding.root)
        setToolbar(binding.toolbar as Toolbar, getString(R.string.account_information), true)
        binding.primaryButton.setOnClickListener { save() }
        binding.changePasswordInfo.setOnClickListener { changePassword() }
        binding.cancelButton.setOnClickListener { finish() }
        if (intent.getBooleanExtra("password", false)) binding.newPasswordValue.requestFocus()
        ApiClient.getAccountInfo(this, callback { show(it) })
    }

    private fun show(info: AccountInfo?) {
        binding.progress.visibility = View.GONE
        // A null reply or any nonzero error code stops here with a toast, so past this line info
        // is non-null with error 0.
        if (info?.error != 0) return showToast(info?.message ?: getString(R.string.retry_msg))
        listOf(info.firstname, info.lastname, info.email, info.telephone).forEachIndexed { i, v -> fields[i].setText(v) }
    }

    private fun save() {
        val values = fields.map { it.text.toString().trim() }
        listOf(binding.firstNameLayout, binding.lastNameLayout, binding.emailLayout, binding.phoneLayout)
            .forEachIndexed { i, l -> l.error = if (values[i].isEmpty()) getString(R.string.field_required) else null }
        if (values.any { it.isEmpty() }) return
        ApiClient.saveAccountInfo(this, values[0], values[1], values[2], values[3], callback {
            show(it)
            if (it?.error != 0) return@callback
            showToast(it.message)
            // On success the name and e-mail are also written to the customer preferences. The
            // name is first and last joined by one space, so values "A" and "B" are stored as "A
            // B".
            getSharedPreferences(AppConstants.customerSharedPref, MODE_PRIVATE).edit().putString("customerName", "${values[0]} ${values[1]}").putString("customerEmail", values[2]).apply()
        })
    }

    private fun changePassword() {
        val password = binding.newPasswordValue.text.toString()
        val confirm = binding.confirmPasswordValue.text.toString()
        binding.passwordLayout.error = if (password.isEmpty()) getString(R.string.field_required) else null
        binding.confirmPasswordLayout.error = if (password != confirm) getString(R.string.password_mismatch) else null
        // Both checks run before returning so both errors can show at once. Only the new password
        // is tested for emptiness, since a matching confirmation is then non-empty too.
        if (password.isEmpty() || password != confirm) return
        ApiClient.changePassword(this, password, confirm, callback {
            showToast(it?.message ?: getString(R.string.retry_msg))
            // The fields are cleared only on error code 0, so a failed change keeps what was
            // typed.
            if (it?.error == 0) listOf(binding.newPasswordValue, binding.confirmPasswordValue).forEach { f -> f.setText("") }
        })
    }

    override fun onSupportNavigateUp() = true.also { finish() }
}
