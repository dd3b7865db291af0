/*
 * Declares the Room database at schema version 12 over seven entity tables and gives one abstract
 * DAO accessor per table. Room generates the implementation, while the Migration objects in
 * AppDatabaseMigration.kt bring an older installed schema up to this version.
 */
package com.zalvator.data.util.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.zalvator.data.data.local.address.AddressDao
import com.zalvator.data.data.local.address.AddressEntity
import com.zalvator.data.data.local.coupon.CollectedCouponDao
import com.zalvator.data.data.local.coupon.CollectedCouponEntity
import com.zalvator.data.data.local.guide.GuideDao
import com.zalvator.data.data.local.guide.GuideEntity
import com.zalvator.data.data.local.searchhistory.SearchHistoryDao
import com.zalvator.data.data.local.searchhistory.SearchHistoryEntity
import com.zalvator.data.data.local.sellerprofile.SellerProfileViewDao
import com.zalvator.data.data.local.sellerprofile.SellerProfileViewEntity
import com.zalvator.data.data.local.user.UserDao
import com.zalvator.data.data.local.user.UserEntity
import com.zalvator.data.data.local.waitingroom.WaitingRoomDao
import com.zalvator.data.data.local.waitingroom.WaitingRoomEntity

/**
 * The version must be raised whenever an entity's columns change, and each older installed version
 * needs a Migration path reaching it. deepLinkUTM has no entity here because MIGRATION_10_TO_11
 * drops that table.
 */
@Database(
    entities = [
        SearchHistoryEntity::class,
        AddressEntity::class,
        CollectedCouponEntity::class,
        UserEntity::class,
        GuideEntity::class,
        SellerProfileViewEntity::class,
        WaitingRoomEntity::class,
    ],
    version = 12
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun addressDao(): AddressDao
    abstract fun collectedCouponDao(): CollectedCouponDao
    abstract fun userDao(): UserDao
    abstract fun guideDao(): GuideDao
    abstract fun sellerProfileViewDao(): SellerProfileViewDao
    abstract fun waitingRoomDao(): WaitingRoomDao
}
