package com.rainy.base

import androidx.lifecycle.ViewModel

/** A view model that needs no application. */
open class BaseViewModel : ViewModel()
