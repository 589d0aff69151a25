package app.di

import com.welsalia.common.net.AhzyApi
import network.RetrofitClients
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import request.ClientFactory

/**
 * Scope and parameters are unused, and the API is built on ClientFactory.baseUrl.
 */
val AhzyApiDefinition = { scope: Scope, params: ParametersHolder ->
    RetrofitClients.create(ClientFactory(), ClientFactory.baseUrl).create(AhzyApi::class.java)
}
