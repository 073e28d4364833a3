/*
 * Price checks for product views, each delegating to Validation.
 */
package lorvilia.opencart.mobikul.util

import lorvilia.opencart.mobikul.alert.Validation

object ProductUtils {
    @JvmStatic fun isValueZero(priceValue: String?): Boolean = Validation.isZero(priceValue)
    @JvmStatic fun isPriceValueExist(priceValue: String?): Boolean = Validation.isPositiveNumber(priceValue)
    /**
     * priceValue is used whenever it is non-null; price serves only as the fallback.
     */
    @JvmStatic fun getDiscount(priceValue: String?, special: String?, price: String?): String =
        Validation.discountText(special, priceValue ?: price)
}
