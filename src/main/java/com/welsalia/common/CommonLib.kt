package com.welsalia.common

import android.content.Context
import android.util.Log
import com.welsalia.common.common.SensorsDataHelper
import com.welsalia.common.common.UserStore
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ConfigUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

/**
 * The app's account state and its backend (AhzyApi, from Koin): whether a user is signed in and whether the
 * backend's record of that user says VIP. Nothing else makes a user VIP.
 */
object CommonLib {

    private const val TAG = "CommonLib"

    /** The app's id on the WeChat open platform (sign-in and pay). */
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val ahzyApi: AhzyApi
        get() = KoinJavaComponent.get(AhzyApi::class.java)

    /**
     * Brings the state up to date: the backend's switches (when not loaded yet, or always when [force]) and
     * the signed-in user's record. A backend that does not answer leaves the state as it was.
     */
    suspend fun prepare(context: Context, force: Boolean) {
        try {
            if (force || !ConfigUtil.isLoaded()) {
                withContext(Dispatchers.IO) { ConfigUtil.load(ahzyApi) }
            }
            refreshUser(context)
        } catch (e: Exception) {
            Log.w(TAG, "prepare: the backend did not answer", e)
        }
    }

    fun isLoggedIn(context: Context): Boolean = UserStore.getToken(context) != null

    /** Whether the signed-in user is VIP, as the backend's record of the user says. */
    fun isVip(context: Context): Boolean = UserStore.getUser(context)?.vip == true

    /** After a sign-in: the user's record is fetched again in the background. */
    fun onLoginSuccess(context: Context) {
        val appContext = context.applicationContext
        scope.launch {
            try {
                refreshUser(appContext)
            } catch (e: Exception) {
                Log.w(TAG, "onLoginSuccess: the user's record was not fetched", e)
            }
        }
    }

    /** Notes that the app asks for a runtime permission (an analytics event). */
    fun markPermissionRequest() {
        SensorsDataHelper.track("permission_request")
    }

    /**
     * Fetches the signed-in user's record from the backend and keeps it; null when nobody is signed in. A
     * token the backend no longer knows signs the user out.
     */
    suspend fun refreshUser(context: Context): User? {
        val token = UserStore.getToken(context) ?: return null
        return try {
            val user = withContext(Dispatchers.IO) { ahzyApi.getUserInfo(token) }
            UserStore.saveUser(context, user)
            user
        } catch (e: HttpException) {
            if (e.code() != 401) throw e
            UserStore.clear(context)
            null
        }
    }
}
