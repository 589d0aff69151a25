package app.di

import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import org.koin.core.definition.BeanDefinition
import org.koin.dsl.module
import org.koin.core.module.addDefinition
import org.koin.core.definition.Kind
import org.koin.core.scope.ScopeDefinition
import request.RequestApi
import org.koin.androidx.viewmodel.dsl.setIsViewModel

// Each definition is registered as a singleton
val networkModule = module {
    val ahzyApiOptions = makeOptions(false)
    // Kind.Single keeps one AhzyApi, which the feedback, complaint and web page view models all
    // share.
    val ahzyApiBean = BeanDefinition(
        ScopeDefinition.ROOT_SCOPE_QUALIFIER, AhzyApi::class, null, AhzyApiDefinition, Kind.Single, emptyList(), ahzyApiOptions
    )
    addDefinition(definitions, ahzyApiBean)

    val requestApiOptions = makeOptions(false)
    // Also a single, so every RequestApi lookup returns the same client.
    val requestApiBean = BeanDefinition(
        ScopeDefinition.ROOT_SCOPE_QUALIFIER, RequestApi::class, null, RequestApiDefinition, Kind.Single, emptyList(), requestApiOptions
    )
    addDefinition(definitions, requestApiBean)

    val moshiOptions = makeOptions(false)
    // Registered under Moshi, so the moshiClient is resolved by that type.
    val moshiBean = BeanDefinition(
        ScopeDefinition.ROOT_SCOPE_QUALIFIER, Moshi::class, null, MoshiDefinition, Kind.Single, emptyList(), moshiOptions
    )
    addDefinition(definitions, moshiBean)
}

// Each view model is registered as a factory and then flagged as a view model
val viewModelModule = module {
    val ahzyViewModelOptions = makeOptions(false)
    // Kind.Factory runs the definition again on every lookup, so no view model instance is shared.
    val ahzyViewModelBean = BeanDefinition(
        ScopeDefinition.ROOT_SCOPE_QUALIFIER, AhzyViewModel::class, null, AhzyViewModelDefinition, Kind.Factory, emptyList(),
        ahzyViewModelOptions
    )
    addDefinition(definitions, ahzyViewModelBean)
    // Each bean is flagged only after it has been added, the same order used for every view model
    // below.
    ahzyViewModelBean.setIsViewModel()

    val feedbackOptions = makeOptions(false)
    // Feedback, complaint and web page view models resolve AhzyApi, so networkModule must be
    // loaded alongside this module.
    val feedbackBean = BeanDefinition(
        ScopeDefinition.ROOT_SCOPE_QUALIFIER, FeedbackViewModel::class, null, FeedbackViewModelDefinition, Kind.Factory, emptyList(),
        feedbackOptions
    )
    addDefinition(definitions, feedbackBean)
    feedbackBean.setIsViewModel()

    val complaintOptions = makeOptions(false)
    val complaintBean = BeanDefinition(
        ScopeDefinition.ROOT_SCOPE_QUALIFIER, AhzyVipServiceComplaintViewModel::class, null, AhzyVipServiceComplaintViewModelDefinition,
        Kind.Factory, emptyList(), complaintOptions
    )
    addDefinition(definitions, complaintBean)
    complaintBean.setIsViewModel()

    val webPageOptions = makeOptions(false)
    val webPageBean = BeanDefinition(
        ScopeDefinition.ROOT_SCOPE_QUALIFIER, WebPageViewModel::class, null, WebPageViewModelDefinition, Kind.Factory, emptyList(),
        webPageOptions
    )
    addDefinition(definitions, webPageBean)
    webPageBean.setIsViewModel()

    val weChatLoginOptions = makeOptions(false)
    val weChatLoginBean = BeanDefinition(
        ScopeDefinition.ROOT_SCOPE_QUALIFIER, WeChatLoginViewModel::class, null, WeChatLoginViewModelDefinition, Kind.Factory, emptyList(),
        weChatLoginOptions
    )
    addDefinition(definitions, weChatLoginBean)
    weChatLoginBean.setIsViewModel()

    val accountSettingOptions = makeOptions(false)
    // Every view model here resolves Application from the scope, so a lookup fails if none is
    // registered.
    val accountSettingBean = BeanDefinition(
        ScopeDefinition.ROOT_SCOPE_QUALIFIER, AccountSettingViewModel::class, null, AccountSettingViewModelDefinition, Kind.Factory,
        emptyList(), accountSettingOptions
    )
    addDefinition(definitions, accountSettingBean)
    accountSettingBean.setIsViewModel()

    val ahzyMineOptions = makeOptions(false)
    val ahzyMineBean = BeanDefinition(
        ScopeDefinition.ROOT_SCOPE_QUALIFIER, AhzyMineViewModel::class, null, AhzyMineViewModelDefinition, Kind.Factory, emptyList(),
        ahzyMineOptions
    )
    addDefinition(definitions, ahzyMineBean)
    ahzyMineBean.setIsViewModel()
}
