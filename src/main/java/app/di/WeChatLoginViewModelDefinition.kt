package app.di

import android.app.Application
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Signs in through AhzyApi, so it takes the Application and the single AhzyApi; parameters are ignored.
 */
val WeChatLoginViewModelDefinition =
    { scoped: Scope, parametersHolder: DefinitionParameters ->
        WeChatLoginViewModel(
            scoped.get<Application>(),
            scoped.get<AhzyApi>()
        )
    }
