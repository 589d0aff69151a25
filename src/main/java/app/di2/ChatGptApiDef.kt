package app.di2

import api.ChatGptApi
import api.HttpConfig
import network.RetrofitClients
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatGptApiDef : Function2<Scope, ParametersHolder, ChatGptApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChatGptApi {
        // Same host as ImageServiceDef; a new client is built on every invoke.
        return RetrofitClients.genRetrofitClient(HttpConfig(),
            baseUrl = HttpConfig.baseUrl
        ).create(ChatGptApi::class.java)
    }
}
