/*
 * Koin factory lambda that creates an AhzyMineViewModel, resolving only the Application from the
 * scope and ignoring the parameters.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val AhzyMineViewModelDefinition =
    { scoped: Scope, parametersHolder: DefinitionParameters ->
        AhzyMineViewModel(scoped.get<Application>())
    }
