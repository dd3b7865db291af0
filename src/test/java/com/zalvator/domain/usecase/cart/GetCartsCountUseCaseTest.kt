/*
 * Sends the cart count use case through CartRepositoryImpl and a Retrofit CartMobileService to a
 * MockWebServer that is started fresh for each test. setUp starts the server, writes its URL to
 * the RetrofitConfigurer property, and only then builds the service. tearDown clears the property,
 * so later tests don't inherit the server's address.
 */
package com.zalvator.domain.usecase.cart

import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.cart.CartMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.repository.CartRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.config.RetrofitConfigurer
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit

/** The cart count use case through CartRepositoryImpl and the Retrofit service, against a local server. */
class GetCartsCountUseCaseTest {
    private val server = MockWebServer()
    private lateinit var useCase: GetCartsCountUseCase

    @Before
    fun setUp() {
        server.start()
        // This must come before the configure call below, which reads the property while it builds
        // the Retrofit instance.
        System.setProperty(RetrofitConfigurer.API_URL_PROPERTY, server.url("/").toString())
        // As the app's network definition builds the service: the configurer moves the code's own URL to the setting.
        val service = RetrofitConfigurer.configure(RetrofitBuilder(OkHttpClient()), Retrofit.Builder(), "https://shop.example/mobile-api/")
            .build().create(CartMobileService::class.java)
        // useCase is set here before each test, which is why it is lateinit.
        useCase = GetCartsCountUseCase(CartRepositoryImpl(service))
    }

    @After
    fun tearDown() {
        System.clearProperty(RetrofitConfigurer.API_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun countComesFromTheServiceAtTheSetHost() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"count":3}"""))

        assertEquals(3, useCase.execute(Unit).first().count)
        // The path shows that the server URL replaces the host, while the "/mobile-api/" path from
        // the code's URL is kept in front of the service's own path.
        assertEquals("/mobile-api/api/v2/carts/count", server.takeRequest().path)
    }

    @Test
    fun errorBodyBecomesHttpErrorExceptionWithItsCode() = runBlocking {
        // A 401 with a JSON error body is expected to reach the caller as an HttpErrorException
        // carrying the body's two fields.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"errorCode":"UNAUTHORIZED","errorMessage":"Missing token"}"""))

        try {
            useCase.execute(Unit).first()
            // fail throws an AssertionError, not an HttpErrorException, so the catch below can't
            // hide a missing error.
            fail("expected an HttpErrorException")
        } catch (e: HttpErrorException) {
            assertEquals("UNAUTHORIZED", e.errorCode)
            assertEquals("Missing token", e.errorMessage)
        }
    }
}
