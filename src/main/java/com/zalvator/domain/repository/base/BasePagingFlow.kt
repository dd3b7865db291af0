/*
 * Loads pages keyed by page numbers: load picks a page, calls the subclass's callService and
 * mapResponse, and wraps a non-empty list in a Page with neighbouring keys. An empty list becomes
 * an Error whose message is END_OF_PAGING_DATA, and a 429 response that names a waiting-room
 * interval is retried after that wait.
 */
package com.zalvator.domain.repository.base

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.zalvator.common.core.model.cloudflare.CloudflareRateLimitResponse
import com.zalvator.common.core.model.exception.HttpRateLimitException
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import retrofit2.HttpException

abstract class BasePagingFlow<Response, Model : Any>(var DEFAULT_PAGE_INDEX: Int = 1) : PagingSource<Int, Model>() {
    companion object {
        const val END_OF_PAGING_DATA = "END_OF_PAGING_DATA"
    }

    var itemCount: Int = 0

    override val keyReuseSupported: Boolean
        get() = true

    /**
     * With a null refresh key, every refresh starts from DEFAULT_PAGE_INDEX.
     */
    override fun getRefreshKey(state: PagingState<Int, Model>): Int? = null
    abstract fun isForceReFetch(): Boolean
    abstract suspend fun callService(params: LoadParams<Int>): Response
    abstract fun mapResponse(from: Response): List<Model>

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Model> {
        // A forced refetch ignores params.key; otherwise a null key means the first page.
        val page = if (!isForceReFetch()) params.key ?: DEFAULT_PAGE_INDEX else DEFAULT_PAGE_INDEX
        return try {
            val response = callService(params)
            val models: List<Model> = mapResponse(response)
            if (models.isNotEmpty()) {
                // With DEFAULT_PAGE_INDEX 1, page 3 gives prevKey 2 and nextKey 4, and page 1
                // gives prevKey null; nextKey is always set, so only an empty result ends the
                // paging.
                LoadResult.Page(
                    data = models,
                    prevKey = if (page == DEFAULT_PAGE_INDEX) null else page.minus(1),
                    nextKey = page.plus(1)
                )
            } else {
                LoadResult.Error(Throwable(END_OF_PAGING_DATA))
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            if (e.code() == 429) {
                // 429 Too Many Requests → อ่านเวลารอจาก error body
                val errorBody = e.response()?.errorBody()
                // If the body is missing or is not parseable JSON, this yields null, so no
                // interval is found and the HttpException is returned without a retry.
                val errorResponse = errorBody?.let {
                    runCatching { Gson().fromJson(it.string(), CloudflareRateLimitResponse::class.java) }.getOrNull()
                }
                val exception = errorResponse?.let { HttpRateLimitException(it) } ?: HttpRateLimitException()
                val refreshIntervalSeconds = exception.response?.cfWaitingRoom?.refreshIntervalSeconds
                if (refreshIntervalSeconds != null) {
                    delay(TimeUnit.SECONDS.toMillis(refreshIntervalSeconds.toLong()) + 500)
                    load(params) // ลองโหลดใหม่
                } else {
                    LoadResult.Error(e)
                }
            } else {
                LoadResult.Error(e)
            }
        } catch (e: RuntimeException) {
            LoadResult.Error(e)
        }
    }


}
