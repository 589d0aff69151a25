package app.di

import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

// Each definition is registered as a singleton
val networkModule = module {
    // Kind.Single keeps one AhzyApi, which the feedback, complaint and web page view models all
    // share.
    single(definition = AhzyApiDefinition)
    // Also a single, so every RequestApi lookup returns the same client.
    single(definition = RequestApiDefinition)
    // Registered under Moshi, so the moshiClient is resolved by that type.
    single(definition = MoshiDefinition)
}

// Each view model is registered as a factory and then flagged as a view model
val viewModelModule = module {
    // Kind.Factory runs the definition again on every lookup, so no view model instance is shared.
    viewModel(definition = AhzyViewModelDefinition)
    // Feedback, complaint and web page view models resolve AhzyApi, so networkModule must be
    // loaded alongside this module.
    viewModel(definition = FeedbackViewModelDefinition)
    viewModel(definition = AhzyVipServiceComplaintViewModelDefinition)
    viewModel(definition = WebPageViewModelDefinition)
    viewModel(definition = WeChatLoginViewModelDefinition)
    // Every view model here resolves Application from the scope, so a lookup fails if none is
    // registered.
    viewModel(definition = AccountSettingViewModelDefinition)
    viewModel(definition = AhzyMineViewModelDefinition)
}
