/*
 * Adapts a lambda into a Room Migration between two schema versions; migrate passes the database
 * straight to that lambda.
 */
package app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CallbackMigration(
  startVersion: Int,
  endVersion: Int,
  val migrateCallback: (SupportSQLiteDatabase) -> Unit
) : Migration(startVersion, endVersion) {
  override fun migrate(db: SupportSQLiteDatabase) {
    migrateCallback.invoke(db)
  }
}
