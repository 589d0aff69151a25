package koincontext

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/** The app's started Koin application, or null before Koin is started. */
object KoinContextHolder {
    val application: KoinApplication?
        get() = GlobalContext.getKoinApplicationOrNull()
}
