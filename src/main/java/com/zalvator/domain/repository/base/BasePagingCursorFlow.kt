/*
 * Loads pages keyed by cursor strings: load calls the subclass's callService, maps the response
 * with mapResponse, splices extraItems into the first mapped list, and returns a Page whose keys
 * are the cursors last stored through setNextCursor. An empty list becomes an Error carrying
 * END_OF_PAGING_DATA, and a 429 response that names a waiting-room interval is retried after that
 * wait.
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

abstract class BasePagingCursorFlow<Response, Model : Any>(
    private val extraItems: List<Pair<Int, Model>>? = null
) : PagingSource<String, Model>() {

    /**
     * Public flag that the first mergeExtraItems call sets; nothing in this class resets it, so
     * extraItems are merged at most once per instance.
     */
    var firstPage: Boolean = false
    private var previousCursor: String? = null
    private var nextCursor: String? = null

    override fun getRefreshKey(state: PagingState<String, Model>): String? = null
    abstract fun isForceReFetch(): Boolean
    abstract suspend fun callService(params: LoadParams<String>): Response
    abstract fun mapResponse(from: Response): List<Model>

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Model> {
        // Clearing both cursors before callService makes a forced refetch return null keys unless
        // the subclass stores new ones.
        if (isForceReFetch()) {
            previousCursor = null
            nextCursor = null
        }

        return try {
            // ดึงข้อมูลจาก API
            val response = callService(params)

            // แปลง response → list ของ Model
            val items = mergeExtraItems(mapResponse(response))
            // The keys are read only after callService and mapping, so a cursor stored during
            // callService becomes this page's nextKey.
            return if (items.isNotEmpty()) {
                // ส่ง LoadResult.Page
                LoadResult.Page(
                    data = items,
                    prevKey = previousCursor,
                    nextKey = nextCursor,
                )
            } else {
                LoadResult.Error(Throwable(BasePagingFlow.END_OF_PAGING_DATA))
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            if (e.code() == 429) {
                // 429 Too Many Requests → อ่านเวลารอจาก error body
                val errorBody = e.response()?.errorBody()
                val errorResponse = errorBody?.let {
                    runCatching { Gson().fromJson(it.string(), CloudflareRateLimitResponse::class.java) }.getOrNull()
                }
                val exception = errorResponse?.let { HttpRateLimitException(it) } ?: HttpRateLimitException()
                val refreshIntervalSeconds = exception.response?.cfWaitingRoom?.refreshIntervalSeconds
                if (refreshIntervalSeconds != null) {
                    // Waits the server's interval plus 500 ms, so 30 seconds gives 30,500 ms, then
                    // reruns load with the same params.
                    delay(TimeUnit.SECONDS.toMillis(refreshIntervalSeconds.toLong()) + 500)
                    load(params) // ลองโหลดใหม่
                } else {
                    LoadResult.Error(e)
                }
            } else {
                LoadResult.Error(e)
            }
        } catch (e: IllegalStateException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    fun setNextCursor(cursor: String?) {
        previousCursor = nextCursor
        nextCursor = cursor
    }

    // แทรก extraItems เฉพาะหน้าแรกที่โหลดเท่านั้น
    fun mergeExtraItems(items: List<Model>): List<Model> {
        if (firstPage) return items
        firstPage = true
        val merged: MutableList<Model> = items.toMutableList()
        extraItems?.forEach { entry ->
            if (entry.first < items.size) {
                merged.add(entry.first, entry.second)
            }
        }
        return merged
    }

    override val keyReuseSupported: Boolean
        get() = true
}
