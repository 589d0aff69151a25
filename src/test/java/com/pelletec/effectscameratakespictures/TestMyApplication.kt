package com.pelletec.effectscameratakespictures

import org.koin.core.context.stopKoin

/**
 * Robolectric's application for the tests (it takes Test + the manifest's application class when there is
 * one): each test makes a new application in the same JVM, so the Koin of the test before is stopped first.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
