package app.di2

import api.ChatGptApi
import api.HttpConfig
import network.RetrofitClients
import o0O0o00O.OooO00o_2
import org.koin.core.scope.Scope

object ChatGptApiDef : Function2<Scope, OooO00o_2, ChatGptApi> {
    override fun invoke(scope: Scope, parameters: OooO00o_2): ChatGptApi {
        // Same host as ImageServiceDef; a new client is built on every invoke.
        return RetrofitClients.genRetrofitClient(HttpConfig(),
            baseUrl = "https://service.example:443/"
        ).create(ChatGptApi::class.java)
    }
}
