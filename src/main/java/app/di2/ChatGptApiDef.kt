/*
 * Koin definition function that ignores its scope and parameters and builds ChatGptApi from a
 * Retrofit client made with a new HttpConfig and HttpConfig.baseUrl.
 */
package app.di2

import api.ChatGptApi
import api.HttpConfig
import network.RetrofitClients
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChatGptApiDef : Function2<Scope, DefinitionParameters, ChatGptApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatGptApi {
        return RetrofitClients.genRetrofitClient(HttpConfig(),
            baseUrl = HttpConfig.baseUrl
        ).create(ChatGptApi::class.java)
    }
}
