/*
 * Koin factory lambda that builds an AhzyVipServiceComplaintViewModel from the scope's Application
 * and AhzyApi. Resolution fails unless an AhzyApi definition is loaded, and the parameters go
 * unused.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val AhzyVipServiceComplaintViewModelDefinition =
    { scoped: Scope, parametersHolder: DefinitionParameters ->
        AhzyVipServiceComplaintViewModel(
            scoped.get<Application>(),
            scoped.get<AhzyApi>()
        )
    }
