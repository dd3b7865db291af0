package network.config

import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.network.providers.ConverterFactoryProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit

/**
 * Prepares each service's Retrofit.Builder: the shared client, the Gson converter and the base URL.
 *
 * The Java system property [API_URL_PROPERTY] (`zalvator.api.url`, e.g. `http://127.0.0.1:8080`),
 * when set, replaces the scheme, host and port of every base URL and keeps its path, so all hosts
 * reach one server. Unset, each base URL stays as the caller gives it.
 */
object RetrofitConfigurer {
    const val API_URL_PROPERTY = "zalvator.api.url"

    /**
     * The given URL with the scheme, host and port of the setting, or the URL itself when unset.
     */
    fun apiUrl(url: String): String {
        val target = System.getProperty(API_URL_PROPERTY)?.toHttpUrl() ?: return url
        return url.toHttpUrl().newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
            .toString()
    }

    /**
     * Callers add the shared builder's own factories afterwards, so the Gson converter set here is
     * tried first.
     */
    fun configure(builder: RetrofitBuilder, retrofit: Retrofit.Builder, baseUrl: String): Retrofit.Builder =
        retrofit.client(builder.okHttpClient)
            .addConverterFactory(ConverterFactoryProvider.gsonConverterFactory)
            .baseUrl(apiUrl(baseUrl))

    fun configureBuilder(builder: RetrofitBuilder, retrofit: Retrofit.Builder, baseUrl: String) =
        configure(builder, retrofit, baseUrl)

    fun prepareBuilder(builder: RetrofitBuilder, retrofit: Retrofit.Builder, baseUrl: String) =
        configure(builder, retrofit, baseUrl)
}
