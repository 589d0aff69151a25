package com.pelletec.effectscameratakespictures.viewmodel

import com.pelletec.effectscameratakespictures.ui.fragment.FacialMangaFragment

/**
 * The page's one action, run as the page opens: the login/VIP check, then the permission request
 * and the picture selector. (An extension beside FacialMangaViewModel, which Koin's module needs
 * compiled while FacialMangaFragment waits on the start cycle.)
 */
fun FacialMangaViewModel.click(fragment: FacialMangaFragment) {
    fragment.checkVipAndPermissions()
}
