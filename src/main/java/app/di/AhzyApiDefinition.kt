package app.di

import com.welsalia.common.net.AhzyApi
import api.HttpConfig
import network.RetrofitClients
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Scope and parameters are unused, and the API is built on HttpConfig.baseUrl.
 */
val AhzyApiDefinition = { scope: Scope, params: DefinitionParameters ->
    RetrofitClients.genRetrofitClient(HttpConfig(), HttpConfig.baseUrl).create(AhzyApi::class.java)
}
