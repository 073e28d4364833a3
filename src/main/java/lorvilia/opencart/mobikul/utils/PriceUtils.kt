/*
 * Special-price checks for views, built on Validation.
 */
package lorvilia.opencart.mobikul.utils

import lorvilia.opencart.mobikul.alert.Validation

object PriceUtils {
    @JvmStatic fun hasSpecialPrice(special: String?): Boolean = Validation.isPositiveNumber(special)
    /**
     * The exact negation of hasSpecialPrice, so every value falls into one of the two.
     */
    @JvmStatic fun isRegularPrice(special: String?): Boolean = !hasSpecialPrice(special)
    /**
     * The raw special wins; formattedSpecial is used only when special is null.
     */
    @JvmStatic fun getDiscountText(special: String?, formattedSpecial: String?, price: String?): String =
        Validation.discountText(special ?: formattedSpecial, price)
}
