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
import definition.BeanDefinition
import dsl.buildModule
import modules.addDefinition
import org.koin.core.definition.Kind
import request.RequestApi
import viewmodel.markViewModel

// Each definition is registered as a singleton
val networkModule = buildModule {
    val ahzyApiOptions = makeOptions(false)
    // Kind.Single keeps one AhzyApi, which the feedback, complaint and web page view models all
    // share.
    val ahzyApiBean = BeanDefinition(
        scopeQualifier, AhzyApi::class, AhzyApiDefinition, Kind.Single, emptyList(), ahzyApiOptions
    )
    addDefinition(definitions, ahzyApiBean)

    val requestApiOptions = makeOptions(false)
    // Also a single, so every RequestApi lookup returns the same client.
    val requestApiBean = BeanDefinition(
        scopeQualifier, RequestApi::class, RequestApiDefinition, Kind.Single, emptyList(), requestApiOptions
    )
    addDefinition(definitions, requestApiBean)

    val moshiOptions = makeOptions(false)
    // Registered under Moshi, so the moshiClient is resolved by that type.
    val moshiBean = BeanDefinition(
        scopeQualifier, Moshi::class, MoshiDefinition, Kind.Single, emptyList(), moshiOptions
    )
    addDefinition(definitions, moshiBean)
}

// Each view model is registered as a factory and then flagged as a view model
val viewModelModule = buildModule {
    val ahzyViewModelOptions = makeOptions(false)
    // Kind.Factory runs the definition again on every lookup, so no view model instance is shared.
    val ahzyViewModelBean = BeanDefinition(
        scopeQualifier, AhzyViewModel::class, AhzyViewModelDefinition, Kind.Factory, emptyList(),
        ahzyViewModelOptions
    )
    addDefinition(definitions, ahzyViewModelBean)
    // Each bean is flagged only after it has been added, the same order used for every view model
    // below.
    markViewModel(ahzyViewModelBean)

    val feedbackOptions = makeOptions(false)
    // Feedback, complaint and web page view models resolve AhzyApi, so networkModule must be
    // loaded alongside this module.
    val feedbackBean = BeanDefinition(
        scopeQualifier, FeedbackViewModel::class, FeedbackViewModelDefinition, Kind.Factory, emptyList(),
        feedbackOptions
    )
    addDefinition(definitions, feedbackBean)
    markViewModel(feedbackBean)

    val complaintOptions = makeOptions(false)
    val complaintBean = BeanDefinition(
        scopeQualifier, AhzyVipServiceComplaintViewModel::class, AhzyVipServiceComplaintViewModelDefinition,
        Kind.Factory, emptyList(), complaintOptions
    )
    addDefinition(definitions, complaintBean)
    markViewModel(complaintBean)

    val webPageOptions = makeOptions(false)
    val webPageBean = BeanDefinition(
        scopeQualifier, WebPageViewModel::class, WebPageViewModelDefinition, Kind.Factory, emptyList(),
        webPageOptions
    )
    addDefinition(definitions, webPageBean)
    markViewModel(webPageBean)

    val weChatLoginOptions = makeOptions(false)
    val weChatLoginBean = BeanDefinition(
        scopeQualifier, WeChatLoginViewModel::class, WeChatLoginViewModelDefinition, Kind.Factory, emptyList(),
        weChatLoginOptions
    )
    addDefinition(definitions, weChatLoginBean)
    markViewModel(weChatLoginBean)

    val accountSettingOptions = makeOptions(false)
    // Every view model here resolves Application from the scope, so a lookup fails if none is
    // registered.
    val accountSettingBean = BeanDefinition(
        scopeQualifier, AccountSettingViewModel::class, AccountSettingViewModelDefinition, Kind.Factory,
        emptyList(), accountSettingOptions
    )
    addDefinition(definitions, accountSettingBean)
    markViewModel(accountSettingBean)

    val ahzyMineOptions = makeOptions(false)
    val ahzyMineBean = BeanDefinition(
        scopeQualifier, AhzyMineViewModel::class, AhzyMineViewModelDefinition, Kind.Factory, emptyList(),
        ahzyMineOptions
    )
    addDefinition(definitions, ahzyMineBean)
    markViewModel(ahzyMineBean)
}
