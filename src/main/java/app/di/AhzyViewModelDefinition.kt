/*
 * Koin factory lambda that creates an AhzyViewModel with the Application resolved from the scope,
 * and the parameters are ignored.
 */
package app.di

import com.welsalia.common.module.base.AhzyViewModel
import android.app.Application
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val AhzyViewModelDefinition =
    { scoped: Scope, parametersHolder: DefinitionParameters ->
        AhzyViewModel(scoped.get<Application>())
    }
