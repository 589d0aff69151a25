/*
 * Koin factory lambda that builds a FeedbackViewModel from the Application and AhzyApi in the
 * scope, so an AhzyApi must be resolvable when it runs.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val FeedbackViewModelDefinition =
    { scoped: Scope, parametersHolder: DefinitionParameters ->
        FeedbackViewModel(
            scoped.get<Application>(),
            scoped.get<AhzyApi>()
        )
    }
