package app.di

import network.RetrofitClients
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import request.ConverterFactory
import request.RequestApi
import request.StringUtils

val RequestApiDefinition = { scope: Scope, params: ParametersHolder ->
    RetrofitClients.create(
        ConverterFactory(),
        StringUtils.http + "://" + StringUtils.api + ":" + StringUtils.port + "/"
    ).create(RequestApi::class.java)
}
