package network

import api.HttpConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClients {

    /**
     * The app's one Moshi (also handed out by Koin): Kotlin classes are read through their constructors.
     */
    val moshiClient: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * A new Retrofit on [baseUrl], with [config]'s OkHttp client; bodies are JSON through [moshiClient].
     */
    fun genRetrofitClient(config: HttpConfig, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(config.okHttpClient())
        .addConverterFactory(MoshiConverterFactory.create(moshiClient))
        .build()
}
