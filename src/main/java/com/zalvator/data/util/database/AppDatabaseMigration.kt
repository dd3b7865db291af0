/*
 * Defines the schema steps that bring an installed database older than AppDatabase's version 12 up
 * to date, each a Migration whose migrate issues raw SQL. Together they chain from 5 or 6 up to
 * 12, where 5_TO_7 skips version 6 by creating both the deepLinkUTM and user tables in one step.
 * Every CREATE uses IF NOT EXISTS, so a table that is already present is left as it is.
 */
package com.zalvator.data.util.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Must build the same user table as MIGRATION_5_TO_7, since Room checks the table against
 * UserEntity whichever path was taken.
 */
val MIGRATION_6_TO_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS user (
                    _id INTEGER PRIMARY KEY NOT NULL DEFAULT 0,
                    isGuestMode INTEGER NOT NULL DEFAULT 1
                )
            """.trimIndent()
        )
    }
}

val MIGRATION_5_TO_7 = object : Migration(5, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS deepLinkUTM (
                productId TEXT PRIMARY KEY NOT NULL,
                source TEXT,
                medium TEXT,
                content TEXT,
                term TEXT,
                campaign TEXT,
                timeStamp INTEGER NOT NULL
                )
            """.trimIndent()
        )

        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS user (
                    _id INTEGER PRIMARY KEY NOT NULL DEFAULT 0,
                    isGuestMode INTEGER NOT NULL DEFAULT 1
                )
            """.trimIndent()
        )
    }
}

val MIGRATION_7_TO_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `guide` (
                    `typeId` TEXT PRIMARY KEY NOT NULL,
                    `shouldShow` INTEGER NOT NULL DEFAULT 1
                )
            """.trimIndent()
        )
    }
}

val MIGRATION_8_TO_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `sellerProfileView` (
                    sellerId TEXT PRIMARY KEY NOT NULL,
                    timeStamp INTEGER NOT NULL
                )
            """.trimIndent()
        )
    }
}

val MIGRATION_9_TO_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The new addressId column is nullable and has no default, so every existing address row
        // holds NULL after this step.
        database.execSQL(
            """
            ALTER TABLE address
            ADD addressId INTEGER;
        """.trimIndent()
        )
    }
}

val MIGRATION_10_TO_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Removes the table that MIGRATION_5_TO_7 created; IF EXISTS lets a database that started
        // at 6, and so never had that table, pass this step.
        database.execSQL(
            """
                DROP TABLE IF EXISTS deepLinkUTM;
            """.trimIndent()
        )
    }
}

val MIGRATION_11_TO_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // All four columns default to 0, so a row inserted with only some columns named gets 0 for
        // the rest.
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `waiting_room` (
                    _id INTEGER PRIMARY KEY NOT NULL DEFAULT 0,
                    isWaitingRoom INTEGER NOT NULL DEFAULT 0,
                    waitingRoomTime INTEGER NOT NULL DEFAULT 0,
                    refreshIntervalSeconds INTEGER NOT NULL DEFAULT 0
                );
            """.trimIndent()
        )
    }
}
