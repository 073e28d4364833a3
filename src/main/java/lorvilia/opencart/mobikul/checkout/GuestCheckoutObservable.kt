/*
 * Holds a guest checkout form's contact and address fields as strings that start empty. Each
 * setter stores the value and then notifies data-binding listeners with a fixed integer id, so
 * bound views refresh whenever a field is assigned.
 */
package lorvilia.opencart.mobikul.checkout

import android.databinding.BaseObservable
import android.databinding.Bindable

/*
 *  This will contain address related and its corresponding user details.
 *  The numbers passed to notifyPropertyChanged are the generated binding ids of each property.
 */
class GuestCheckoutObservable : BaseObservable() {

    @get:Bindable("firstName")
    var firstName: String = ""
        set(value) {
            // The field is written before notifying so listeners that read the getter during the
            // callback see the new value; notification fires even when the value is unchanged.
            field = value
            notifyPropertyChanged(12)
        }

    @get:Bindable("lastName")
    var lastName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(17)
        }

    @get:Bindable("email")
    var email: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

    @get:Bindable("telephone")
    var telephone = ""
        set(value) {
            field = value
            notifyPropertyChanged(24)
        }
    @get:Bindable("fax")
    var fax = ""
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }
    @get:Bindable("company")
    var company = ""
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }
    @get:Bindable("address1")
    var address1 = ""
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }
    @get:Bindable("address2")
    var address2 = ""
        set(value) {
            field = value
            notifyPropertyChanged(2)
        }
    @get:Bindable("city")
    var city = ""
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }
    @get:Bindable("zip")
    var zip = ""
        set(value) {
            field = value
            // zip is stored as text, so leading zeros and letters stay as entered.
            notifyPropertyChanged(29)
        }
    var countryName = ""
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }
    var stateName = ""
        set(value) {
            field = value
            notifyPropertyChanged(22)
        }
}
