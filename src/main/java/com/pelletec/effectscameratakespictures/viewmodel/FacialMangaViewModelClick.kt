package com.pelletec.effectscameratakespictures.viewmodel

import com.pelletec.effectscameratakespictures.ui.fragment.FacialMangaFragment

/**
 * The page's one action, run as the page opens (FacialMangaFragment.onActivityCreated calls it): the
 * fragment's login/VIP check, then the permission request and the picture selector.
 */
fun FacialMangaViewModel.click(fragment: FacialMangaFragment) {
    fragment.checkVipAndPermissions()
}
