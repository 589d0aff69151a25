/*
 * Koin factory lambda that builds a WebPageViewModel from the scope's Application and AhzyApi and
 * ignores the definition parameters.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val WebPageViewModelDefinition =
    { scoped: Scope, parametersHolder: DefinitionParameters ->
        WebPageViewModel(scoped.get<Application>(), scoped.get<AhzyApi>())
    }
