package lorvilia.opencart.mobikul.common

/** The order-list binding's model variable; it reads no member. */
class Category
