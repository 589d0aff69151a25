package app.di2

import image.ImageService
import api.HttpConfig
import network.RetrofitClients
import o0O0o00O.OooO00o_2
import org.koin.core.scope.Scope

object ImageServiceDef : Function2<Scope, OooO00o_2, ImageService> {
    override fun invoke(scope: Scope, parameters: OooO00o_2): ImageService {
        // Retrofit requires the base URL's trailing slash; each call builds a new client and
        // HttpConfig.
        return RetrofitClients.genRetrofitClient(HttpConfig(),
            baseUrl = "https://service.example:443/"
        ).create(ImageService::class.java)
    }
}
