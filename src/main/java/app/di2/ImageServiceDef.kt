/*
 * Koin definition for ImageService: each invoke asks RetrofitClients for a client using a new
 * HttpConfig and HttpConfig.baseUrl, then has Retrofit implement the interface.
 */
package app.di2

import api.ImageService
import api.HttpConfig
import network.RetrofitClients
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ImageServiceDef : Function2<Scope, DefinitionParameters, ImageService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImageService {
        return RetrofitClients.genRetrofitClient(HttpConfig(),
            baseUrl = HttpConfig.baseUrl
        ).create(ImageService::class.java)
    }
}
