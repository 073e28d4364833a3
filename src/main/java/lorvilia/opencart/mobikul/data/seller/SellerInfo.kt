/*
 * Observable seller sign-up form whose two nullable fields start as null; each setter stores the
 * value, then notifies its bound views.
 */
package lorvilia.opencart.mobikul.data.seller

import android.databinding.BaseObservable

/** The "become a seller" form; 21 and 9 are the binding ids of its two fields. */
class SellerInfo : BaseObservable() {
    var shopName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(21)
        }
    var description: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }
}
