package lorvilia.opencart.mobikul.cartdataBase

import android.arch.persistence.room.Dao

/** Cart rows kept on the device: none are (the cart lives on the server). */
@Dao
interface AddToCartDao
