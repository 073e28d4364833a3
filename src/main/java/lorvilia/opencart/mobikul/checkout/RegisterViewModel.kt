/*
 * Observable sign-up form state that RegisterHandler reads when the form is submitted. Every field
 * starts as an empty string, and each setter stores the value before notifying, so a bound view
 * reading it back on the change sees the new text. RegisterHandler requires first name, last name,
 * email, telephone and password to be non-blank, and confirmPassword to match password. Fax,
 * company, address1, address2, city and zip are never checked.
 */
package lorvilia.opencart.mobikul.checkout

import android.databinding.BaseObservable

/** The sign-up form. The numbers passed to notifyPropertyChanged are the binding ids of each property. */
class RegisterViewModel : BaseObservable() {
    var firstName = ""
        set(value) { field = value; notifyPropertyChanged(12) }
    var lastName = ""
        set(value) { field = value; notifyPropertyChanged(17) }
    var email = ""
        set(value) { field = value; notifyPropertyChanged(10) }
    var telephone = ""
        set(value) { field = value; notifyPropertyChanged(24) }
    var fax = ""
        set(value) { field = value; notifyPropertyChanged(11) }
    var company = ""
        set(value) { field = value; notifyPropertyChanged(5) }
    var address1 = ""
        set(value) { field = value; notifyPropertyChanged(1) }
    var address2 = ""
        set(value) { field = value; notifyPropertyChanged(2) }
    var city = ""
        set(value) { field = value; notifyPropertyChanged(4) }
    var zip = ""
        set(value) { field = value; notifyPropertyChanged(29) }
    var password = ""
        set(value) { field = value; notifyPropertyChanged(19) }
    var confirmPassword = ""
        set(value) { field = value; notifyPropertyChanged(6) }
}
