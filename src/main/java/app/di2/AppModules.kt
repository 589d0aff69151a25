/*
 * Declares the Koin dependency graph. The core module registers three singletons built by helper
 * functions. The viewModels module registers one definition per screen view model, and each
 * definition fills its constructor from the loaded graph. Both modules must be loaded into the
 * same Koin container. Definitions are resolved lazily by type, so a missing dependency surfaces
 * as an exception only on the first request, not at start-up.
 */
package app.di2

import api.ChatGptApi
import com.pelletec.effectscameratakespictures.net.MainApi
import com.pelletec.effectscameratakespictures.ui.mould.MouldListViewModel
import com.pelletec.effectscameratakespictures.ui.mould.MouldViewModel
import com.pelletec.effectscameratakespictures.ui.picture.PictureModel
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditViewModel
import com.pelletec.effectscameratakespictures.ui.stickers.StickersCenterViewModel
import com.pelletec.effectscameratakespictures.ui.stickers.StickersListViewModel
import com.pelletec.effectscameratakespictures.ui.waterclean.WaterCleanViewModel
import com.pelletec.effectscameratakespictures.ui.waterclean.analysisvideo.AnalysisVideoViewModel
import com.pelletec.effectscameratakespictures.viewmodel.ChangePhotoViewModel
import com.pelletec.effectscameratakespictures.viewmodel.FacialMangaViewModel
import com.pelletec.effectscameratakespictures.viewmodel.FilterListViewModel
import com.pelletec.effectscameratakespictures.viewmodel.FilterViewModel
import com.pelletec.effectscameratakespictures.viewmodel.HomeViewModel
import com.pelletec.effectscameratakespictures.viewmodel.ImageExplainViewModel
import com.pelletec.effectscameratakespictures.viewmodel.ImageMattingLoadingViewModel
import com.pelletec.effectscameratakespictures.viewmodel.ImageMattingResultViewModel
import com.pelletec.effectscameratakespictures.viewmodel.ImageResultViewModel
import com.pelletec.effectscameratakespictures.viewmodel.LeadViewModel
import com.pelletec.effectscameratakespictures.viewmodel.MainVM
import com.pelletec.effectscameratakespictures.viewmodel.MainViewModel
import com.pelletec.effectscameratakespictures.viewmodel.MineViewModel
import com.pelletec.effectscameratakespictures.viewmodel.MontageViewModel
import com.pelletec.effectscameratakespictures.viewmodel.TemplatePreviewViewModel
import com.pelletec.effectscameratakespictures.viewmodel.TemplateViewModel
import com.pelletec.effectscameratakespictures.viewmodel.VipViewModel
import api.ImageService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Groups the two modules; neither takes effect until it is passed to Koin's module list.
 */
object AppModules {

    val core = module {
        // Each helper receives the Koin scope and the parameters of the first request. A single is
        // built once per container, so parameters passed on later requests are ignored.
        single { ImageServiceDef(this, it) }
        single { ChatGptApiDef(this, it) }
        single { MainApiDef(this, it) }
    }

    /**
     * Every bare get() here resolves by the constructor parameter's type. A viewModel instance is
     * retained by its ViewModelStore owner, so it survives configuration changes and is recreated
     * only for a new owner.
     */
    val viewModels = module {
        viewModel { LeadViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { HomeViewModel(get(), get()) }
        viewModel { TemplateViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { VipViewModel(get()) }
        viewModel { ImageExplainViewModel(get()) }
        viewModel { ImageMattingLoadingViewModel(get()) }
        viewModel { ImageMattingResultViewModel(get()) }
        viewModel { ImageResultViewModel(get(), get()) }
        viewModel { TemplatePreviewViewModel(get()) }
        viewModel { FilterListViewModel(get()) }
        viewModel { FilterViewModel(get()) }
        viewModel { WaterCleanViewModel(get(), get()) }
        // it.get() takes a value from the parameters the caller supplies at injection with
        // parametersOf. Injecting without them throws, and the same holds for the StickersList,
        // StickerEdit, ChangePhoto and MouldList view models below.
        viewModel { MontageViewModel(get(), it.get()) }
        viewModel { AnalysisVideoViewModel(get()) }
        viewModel { StickersCenterViewModel(get(), get()) }
        viewModel { StickersListViewModel(get(), get(), it.get()) }
        viewModel { StickerEditViewModel(get(), get(), it.get()) }
        viewModel { FacialMangaViewModel(get()) }
        viewModel { ChangePhotoViewModel(get(), get(), it.get()) }
        viewModel { MouldViewModel(get()) }
        viewModel { MouldListViewModel(get(), it.get()) }
        viewModel { MainVM(get()) }
        viewModel { PictureModel(get()) }
    }
}
