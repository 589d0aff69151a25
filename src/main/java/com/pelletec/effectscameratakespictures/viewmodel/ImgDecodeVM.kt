/*
 * Empty view model extending com.rainy.base.BaseViewModel, adding no state.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import com.rainy.base.BaseViewModel

class ImgDecodeVM : BaseViewModel() {
}
