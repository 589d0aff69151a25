package app.di

import com.welsalia.common.net.AhzyApi
import api.HttpConfig
import network.RetrofitClients
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Scope and parameters are unused, and the API is built on HttpConfig.baseUrl.
 */
val AhzyApiDefinition = { scope: Scope, params: ParametersHolder ->
    RetrofitClients.genRetrofitClient(HttpConfig(), HttpConfig.baseUrl).create(AhzyApi::class.java)
}
