/*
 * Builder-style component wiring: the context module's context goes to ApiClient.api, and the
 * component holds the resulting ApiInterface, with both accessors returning that same instance.
 */
package lorvilia.opencart.mobikul.di

import android.content.Context
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.ApiInterface

/** Holds the context the API is built with. */
class ContextModule(val context: Context)

/** Provides the app's [ApiInterface]. */
class ApiModule {
    fun provideApiInterface(context: Context): ApiInterface = ApiClient.api(context)
}

/** Component handing out the [ApiInterface]; built as `ApiComponent.builder().contextModule(..).apiModule(..).build()`. */
class ApiComponent private constructor(private val api: ApiInterface) {
    fun apiInterface(): ApiInterface = api
    fun getApiInterface(): ApiInterface = api

    class Builder {
        private var contextModule: ContextModule? = null
        private var apiModule = ApiModule()
        fun contextModule(module: ContextModule) = apply { contextModule = module }
        fun apiModule(module: ApiModule) = apply { apiModule = module }
        /**
         * Throws when contextModule was never set. apiModule defaults to a new ApiModule, and each
         * build calls ApiClient.api again.
         */
        fun build() = ApiComponent(apiModule.provideApiInterface(contextModule!!.context))
    }

    companion object {
        fun builder() = Builder()
    }
}
