/*
 * Koin factory lambda that builds an AccountSettingViewModel from the scope's Application, with
 * the definition parameters left unused.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val AccountSettingViewModelDefinition =
    { scoped: Scope, parametersHolder: DefinitionParameters ->
        AccountSettingViewModel(scoped.get<Application>())
    }
