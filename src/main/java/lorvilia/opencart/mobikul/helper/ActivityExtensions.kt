/*
 * Provides extension helpers for routine Activity, fragment and RecyclerView work: toasts,
 * snackbars, logging, preference writes, fragment transactions, starting activities with a fade,
 * toolbars and list layouts. Each helper builds or fetches the Android object and lets an optional
 * lambda configure it. Only then does it commit, start or show that object, so the lambda always
 * runs first.
 */
package lorvilia.opencart.mobikul.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.model.BaseModel.HomeResponseBase

fun Activity.showToast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
/**
 * Opens the named preferences file in private mode and passes its editor to action as receiver,
 * e.g. putData(AppConstants.customerSharedPref) { putString(AppConstants.sessionKey, value) }.
 */
fun Activity.putData(name: String, action: SharedPreferences.Editor.() -> Unit) {
    getSharedPreferences(name, Context.MODE_PRIVATE).let {
        val editor = it.edit()
        action(editor)
        // apply() runs once after every edit in action, so the edits are written together and
        // asynchronously.
        editor.apply()
    }
}

fun FragmentManager.transaction(action: FragmentTransaction.() -> Unit) {
    // The transaction is committed only after action has added all its operations.
    beginTransaction().apply { action(this) }.commit()
}

fun AppCompatActivity.addFragment(containerId: Int, fragment: Fragment, tag: String? = null) {
    // The tag is also the back-stack name, so Back removes this fragment again.
    supportFragmentManager.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit()
}

fun <K : AppCompatActivity> K.launchActivity(
    cls: Class<*>,
    action: Intent.() -> Unit = {},
    code: Int? = null
) {

    val intent = Intent(this, cls)
    action(intent)
    // A null code starts the activity plainly; any other code, including 0, uses
    // startActivityForResult.
    if (code == null) startActivity(intent)
    else startActivityForResult(intent, code)
    // Must follow startActivity so that it applies to this transition instead of the system
    // default.
    this.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
}

fun <T : AppCompatActivity> T.setToolbar(toolbar: Toolbar?, title: String?, homeAsUpEnable: Boolean) {
    // Must come before setDisplayHomeAsUpEnabled so that the up arrow is set on the action bar
    // this toolbar provides.
    this.setSupportActionBar(toolbar)
    // The title goes into the toolbar's own TextView with id title; a null toolbar or a missing
    // view skips it.
    toolbar?.findViewById<TextView>(R.id.title)?.text = title
    this.supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUpEnable)

}

/**
 * The result depends only on m: null when m is null, true only when fault is 1.
 */
fun <M : HomeResponseBase> M?.isFault(m: M?): Boolean? = m?.fault == 1

/**
 * Same rule as isFault: null for a null m, true only when error is 1.
 */
fun <M : HomeResponseBase> M?.isError(m: M?): Boolean? = m?.error == 1

fun <C : Activity> C.log(msg: Any?) {
    // Tag is the concrete activity's simple class name, e.g. "MainActivity"; a null msg logs as
    // "========>null".
    Log.d(this.javaClass.simpleName, "========>$msg")
}

fun Activity.showSnackBar(msg: String, length: Int, action: Snackbar.() -> Unit = {}) {
    // Attaches to the activity's content root, so it works without a CoordinatorLayout reference.
    val snackbar = Snackbar.make(findViewById(android.R.id.content), msg, length)
    snackbar.action()
    snackbar.show()

}

fun RecyclerView.setLinearLayoutManager(mContext: Context, orientation: Int) {
    this.run {
        // Scrolling is left to an enclosing scroll parent, so this list moves with the page.
        isNestedScrollingEnabled = false
        // Items are not reversed and start at the top or left.
        layoutManager = LinearLayoutManager(mContext, orientation, false)
    }
}

fun RecyclerView.setGridLayoutManager(mContext: Context, count: Int) {
    this.run {
        isNestedScrollingEnabled = false
        // count is the number of columns of a vertical grid.
        layoutManager = GridLayoutManager(mContext, count)
    }
}
