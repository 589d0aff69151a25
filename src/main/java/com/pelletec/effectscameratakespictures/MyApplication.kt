package com.pelletec.effectscameratakespictures

import android.app.Application
import app.di.networkModule
import app.di.viewModelModule
import app.di2.AppModules
import org.koin.android.ext.koin.androidContext
import app.di2.AppModules
import org.koin.core.context.startKoin

/** The app: keeps its one instance for the code that reads it, and starts Koin with the app's modules. */
open class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidContext(this@MyApplication)
            modules(networkModule, viewModelModule, AppModules.core, AppModules.viewModels)
        }
    }
}
