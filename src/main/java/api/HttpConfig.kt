package api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * What network.RetrofitClients.genRetrofitClient builds a client with, and the one setting that every
 * base URL of the app's backends comes from: [baseUrl].
 */
class HttpConfig {

    /**
     * The image calls answer only when the server has worked on the pixels, so reads may take a while.
     */
    fun okHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    companion object {
        /**
         * The system property naming the server of the app's backends; tests set it to the local server.
         */
        const val SERVER_URL_PROPERTY = "app.server.url"

        /**
         * The base URL of the app's backends, ending in '/' as Retrofit needs: the local server on this
         * machine unless [SERVER_URL_PROPERTY] says otherwise. Read at each use.
         */
        @JvmStatic
        val baseUrl: String
            get() = System.getProperty(SERVER_URL_PROPERTY, "http://127.0.0.1:8866/")
    }
}
