/*
 * Base response fields, all nullable and null by default, so an absent field stays null; isFault
 * and isError treat that as not 1.
 */
package lorvilia.opencart.mobikul.model.BaseModel

/**
 * The envelope every response shares. Callers read it both as properties (`fault`, `error`) and through
 * Java-style getters (`getSuccess()`, `getStatus()`...), so the fields are plain JVM fields with explicit getters.
 */
open class HomeResponseBase {
    @JvmField var fault: Int? = null
    @JvmField var error: Int? = null
    @JvmField var success: Int? = null
    @JvmField var status: Int? = null
    @JvmField var message: String? = null

    fun getFault(): Int? = fault
    fun getError(): Int? = error
    fun getSuccess(): Int? = success
    fun getStatus(): Int? = status
    fun getMessage(): String? = message
}
