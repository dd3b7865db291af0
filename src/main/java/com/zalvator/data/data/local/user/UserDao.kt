/*
 * Room access to the user table, treated as one row: insert replaces by _id, reads return that row
 * or null, and delete clears it.
 */
package com.zalvator.data.data.local.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlocking(item: UserEntity)

    @Query("SELECT * FROM user")
    suspend fun getItem(): UserEntity?

    @Query("SELECT * FROM user")
    fun getItemBlocking(): UserEntity?

    @Query("SELECT * FROM user")
    fun getItemFlow(): Flow<UserEntity?>

    @Query("DELETE FROM user")
    suspend fun delete()
}
