package app.di

import api.HttpConfig
import com.pelletec.effectscameratakespictures.util.StringUtils
import network.RetrofitClients
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import request.RequestApi

val RequestApiDefinition = { scope: Scope, params: DefinitionParameters ->
    RetrofitClients.genRetrofitClient(
        HttpConfig(),
        StringUtils.http + "://" + StringUtils.api + ":" + StringUtils.port + "/"
    ).create(RequestApi::class.java)
}
