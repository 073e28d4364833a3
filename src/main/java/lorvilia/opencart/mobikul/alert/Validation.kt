/*
 * Gives the yes/no checks and price texts that screens and binding expressions use. Prices are
 * compared as numbers after stripping everything but digits and dots.
 */
package lorvilia.opencart.mobikul.alert

/** Checks used by the screens and the bindings' expressions. Prices are texts such as "$12.50". */
object Validation {
    /**
     * For example, "$12.50" gives 12.5 and "1,299.00" gives 1299.0. Text with no digits, or with
     * two dots, gives null, and a minus sign is dropped.
     */
    private fun number(s: String?): Double? = s?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()

    @JvmStatic fun isEmoji(text: String): Boolean = text.any { Character.getType(it) == Character.SURROGATE.toInt() || Character.getType(it) == Character.OTHER_SYMBOL.toInt() }
    @JvmStatic fun isEqual(a: String?, b: String?): Boolean = a == b
    @JvmStatic fun areEqual(a: String?, b: String?): Boolean = a == b
    @JvmStatic fun hasText(s: String?): Boolean = !s.isNullOrEmpty()
    /**
     * Null or unreadable text counts as 0, so it is never positive.
     */
    @JvmStatic fun isPositiveNumber(s: String?): Boolean = (number(s) ?: 0.0) > 0
    @JvmStatic fun isValid(s: String?): Boolean = isPositiveNumber(s)
    @JvmStatic fun checkPrice(price: String?): Boolean = isPositiveNumber(price)
    @JvmStatic fun showPrice(price: String?): Boolean = hasText(price)
    @JvmStatic fun hasRating(rating: Int?): Boolean = rating != null && rating > 0
    @JvmStatic fun isNotFalseString(s: String?): Boolean = hasText(s) && s != "false"
    /** The special price when there is one, else the price. */
    @JvmStatic fun getPriceText(price: String?, specialPrice: String?, name: String?): String =
        if (isPositiveNumber(specialPrice)) specialPrice!! else price ?: ""
    @JvmStatic fun ValueIfPositive(specialPrice: String?, discount: String?, price: String?): String? =
        if (isPositiveNumber(specialPrice)) specialPrice else price

    /** "N% off" from a price and a lower special price; empty when there is no discount. */
    @JvmStatic fun discountText(special: String?, price: String?): String {
        val s = number(special) ?: return ""
        val p = number(price) ?: return ""
        // For example, special "$80" and price "$100" give (100 − 80) × 100 / 100 = 20, so the
        // text is "20% off". A special equal to or above the price gives "".
        return if (s > 0 && p > s) "${Math.round((p - s) * 100 / p)}% off" else ""
    }

    /**
     * Text with no readable number is not zero: "Free" gives false, while "$0.00" gives true.
     */
    @JvmStatic fun isZero(s: String?): Boolean = number(s) == 0.0
}
