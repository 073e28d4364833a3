/*
 * Shared base for screens. initActivity caches the application object and refreshes the network
 * flag. The toolbar menu is inflated, and its cart and bell items are kept for later badge
 * updates. Session data comes from the customer preferences file. Several differently named
 * methods all open the same no-internet warning, and setToolbar and setupToolbar both just store
 * the toolbar.
 */
package lorvilia.opencart.mobikul;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.busdriver.andriod.R;

import lorvilia.opencart.mobikul.alert.SweetAlertHelper;
import lorvilia.opencart.mobikul.analytics.MobikulApplication;
import lorvilia.opencart.mobikul.helper.AppConstants;

/** Base of the app's screens: network state, the toolbar menu (bell, wishlist, cart with badges), session prefs. */
public class BaseActivity extends AppCompatActivity {
    /**
     * Starts true and changes only through isOnline or setOnline, so before initActivity runs a
     * screen counts as online.
     */
    protected boolean isInternetAvailable = true;
    public MenuItem cartMenuItem;
    private MenuItem notificationMenuItem;
    private MobikulApplication mobikulApplication;
    private Toolbar toolbar;

    public MenuItem cartMenuItem() { return cartMenuItem; }

    public MobikulApplication getMobikulApplication() { return mobikulApplication; }

    public void setMobikulApplication(MobikulApplication application) { mobikulApplication = application; }

    public void setupBaseActivity() { initActivity(); }

    public void initActivity() {
        // The cast is guarded, so under another Application class the field stays null and
        // getMobikulApplication returns null.
        if (getApplication() instanceof MobikulApplication) mobikulApplication = (MobikulApplication) getApplication();
        isOnline();
    }

    public boolean isNAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Updates {@link #isInternetAvailable}. */
    public void isOnline() { isInternetAvailable = isNAvailable(); }

    public void setOnline(boolean online) { isInternetAvailable = online; }

    public void showNoInternetDialog(Activity activity) {
        new SweetAlertHelper().showWarningPopUp(activity, getString(R.string.no_internet), getString(R.string.no_internet_msg));
    }

    public void showNetworkError(Activity activity) { showNoInternetDialog(activity); }

    public void showOfflineMessage(Activity activity) { showNoInternetDialog(activity); }

    public void handleNoConnection(Activity activity) { showNoInternetDialog(activity); }

    public void showConnectionError(Activity activity) { showNoInternetDialog(activity); }

    public void showNoNetworkPopUp(Activity activity) { showNoInternetDialog(activity); }

    public void handleException(Exception e, Activity activity) {
        // Only logs the exception under the calling activity's class name; nothing is shown to the
        // user.
        Log.e(activity.getClass().getSimpleName(), "error", e);
    }

    public SharedPreferences getSessionPreferences() {
        return getSharedPreferences(AppConstants.customerSharedPref, MODE_PRIVATE);
    }

    public void setToolbar(Toolbar toolbar) { this.toolbar = toolbar; }

    public void setupToolbar(Toolbar toolbar) { this.toolbar = toolbar; }

    public Toolbar getToolbar() { return toolbar; }

    public MenuItem getNotificationIcon() { return notificationMenuItem; }

    public void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide from, so nothing happens.
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Called by the product page's description sheet when it is shown. */
    public void onBottomSheetShown() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.base_menu, menu);
        return true;
    }

    /** Keeps the cart and bell items of whichever menu the screen shows (a subclass may inflate its own). */
    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        // The super result is returned unchanged, so this override only records menu items and
        // never hides the panel.
        boolean show = super.onPreparePanel(featureId, view, menu);
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL && menu != null) {
            // The cart item is replaced only when found, so a menu without one keeps the previous
            // item. The bell item is always replaced and may become null.
            if (menu.findItem(R.id.action_cart) != null) cartMenuItem = menu.findItem(R.id.action_cart);
            notificationMenuItem = menu.findItem(R.id.action_bell);
        }
        return show;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
