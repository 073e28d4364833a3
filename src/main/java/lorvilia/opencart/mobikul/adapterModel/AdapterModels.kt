/*
 * Plain row models for the search, brands and address screens. Only CarousalAdapterModel is
 * Parcelable, so it alone can travel in an Intent.
 */
package lorvilia.opencart.mobikul.adapterModel

import android.os.Parcel
import android.os.Parcelable

/** A brand (home banner) as the search screen and the brands screen list it; passed between them in an Intent. */
class CarousalAdapterModel(val title: String, val imageUrl: String, val url: String, val id: String?) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them. The first three were written
     * non-null, so the !! holds for parcels that this class wrote.
     */
    constructor(p: Parcel) : this(p.readString()!!, p.readString()!!, p.readString()!!, p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(url)
        dest.writeString(id)
    }

    /**
     * No file descriptors are written, so there are no special contents to flag.
     */
    override fun describeContents() = 0

    /**
     * Parcelable looks up the creator by the name CREATOR, hence the companion's name.
     */
    companion object CREATOR : Parcelable.Creator<CarousalAdapterModel> {
        override fun createFromParcel(p: Parcel) = CarousalAdapterModel(p)
        override fun newArray(size: Int) = arrayOfNulls<CarousalAdapterModel>(size)
    }
}

/** A home category as the search screen lists it. */
class CategoryItem(val name: String, val image: String?, val url: String?, val description: String?, val parentId: String?, val isActive: Boolean?)

/** An address row of the address book; defaultAddress is the id of the default address. */
class GetAddressAdaperModel(val addressId: String?, val value: String, val defaultAddress: String?)

/** A product card of the home page. */
class HomePageAdapteModel(val productId: String?)
