/*
 * Koin definition that produces MainApi through RetrofitClients, using the same HttpConfig.baseUrl
 * as the ChatGptApi and ImageService definitions; the scope and parameters passed in are unused.
 */
package app.di2

import api.HttpConfig
import com.pelletec.effectscameratakespictures.net.MainApi
import network.RetrofitClients
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainApiDef : Function2<Scope, DefinitionParameters, MainApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainApi {
        return RetrofitClients.genRetrofitClient(
            HttpConfig(),
            baseUrl = HttpConfig.baseUrl
        ).create(MainApi::class.java)
    }
}
