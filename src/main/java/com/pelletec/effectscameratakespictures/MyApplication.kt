package com.pelletec.effectscameratakespictures

import android.app.Application
import app.di.networkModule
import app.di.viewModelModule
import app.di2.AppModules
import app.pay.WxMiniPayHelper
import com.drake.brv.BindingAdapter
import com.welsalia.common.PayManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app: keeps its one instance for the code that reads it, starts Koin with the app's modules,
 * binds each list row's model to its layouts' variable `m`, and hands WeChat pay to the mini-program cashier.
 */
open class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        BindingAdapter.modelId = BR.m
        WxMiniPayHelper.configureAppId()
        PayManager.wxPayHandler = WxMiniPayHelper
        startKoin {
            androidContext(this@MyApplication)
            modules(networkModule, viewModelModule, AppModules.core, AppModules.viewModels)
        }
    }
}
