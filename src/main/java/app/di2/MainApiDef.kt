package app.di2

import api.HttpConfig
import com.pelletec.effectscameratakespictures.net.MainApi
import network.RetrofitClients
import o0O0o00O.OooO00o_2
import org.koin.core.scope.Scope

object MainApiDef : Function2<Scope, OooO00o_2, MainApi> {
    override fun invoke(scope: Scope, parameters: OooO00o_2): MainApi {
        // Default HttpConfig and the shared host; Retrofit needs the base URL's trailing slash.
        return RetrofitClients.genRetrofitClient(
            HttpConfig(),
            baseUrl = "https://service.example:443/"
        ).create(MainApi::class.java)
    }
}
