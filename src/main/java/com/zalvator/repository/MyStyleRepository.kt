/*
 * Declares suspend calls to read and submit a style quiz. Both Flows may emit a null model.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.mystyle.MyStyleRequest
import com.zalvator.model.model.mystyle.MyStyleModel
import kotlinx.coroutines.flow.Flow

interface MyStyleRepository {
    suspend fun getQuizsResult(): Flow<MyStyleModel?>
    suspend fun submitQuiz(
        request: MyStyleRequest,
    ): Flow<MyStyleModel?>
}
