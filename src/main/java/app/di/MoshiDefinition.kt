/*
 * Koin definition that returns RetrofitClients.moshiClient rather than constructing a new
 * instance.
 */
package app.di

import network.RetrofitClients
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val MoshiDefinition = { scope: Scope, params: DefinitionParameters ->
    RetrofitClients.moshiClient
}
