/*
 * Exposes two view ids as properties under AppIds.ResourceIds.
 */
package lorvilia.opencart.mobikul

import com.busdriver.andriod.R

object AppIds {
    object ResourceIds {
        val error_tv = R.id.error_tv
        val mlkit = R.id.mlkit
    }
}
