/*
 * Opens the local cache database and reports the outcome on the UI thread to an InitResultHandler,
 * which may be null. On completion it compares the app id saved in LocalCachePrefs with this
 * task's app id and resets auth state if they differ. It then records the configured app id and
 * marks the database ready before calling onInitSucceed, and a schema upgrade posts
 * onMigrationStarted. If init throws, local caching is switched off and cached data is cleared,
 * after which onInitFailed is delivered.
 */
package com.sendbird.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.sendbird.android.handlers.DBInitHandler;
import com.sendbird.android.handlers.InitResultHandler;
import com.sendbird.android.log.Logger;

public final class DatabaseInitTask implements Runnable {
    public final String appId;
    public final Context context;
    public final InitResultHandler initHandler;

    public DatabaseInitTask(Context context, InitResultHandler initHandler, String applicationId) {
        this.context = context;
        this.initHandler = initHandler;
        this.appId = applicationId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final Context context = this.context;
        try {
            // Each callback that reaches the handler is posted to the UI thread.
            CacheDatabase.CacheDatabaseHolder.instance.init(context.getApplicationContext(), new DBInitHandler() {
                @Override // com.sendbird.android.handlers.DBInitHandler
                public void onCreate(SQLiteDatabase db) {
                    Logger.d(">> SendBird database onCreate");
                }

                @Override // com.sendbird.android.handlers.DBInitHandler
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    Logger.d(">> onUpgrade, oldVersion=%s, newVersion=%s", Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
                    SendBird.runOnUIThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            InitResultHandler initResultHandler = DatabaseInitTask.this.initHandler;
                            if (initResultHandler != null) {
                                initResultHandler.onMigrationStarted();
                            }
                        }
                    });
                }

                @Override // com.sendbird.android.handlers.DBInitHandler
                public void onStarted() {
                    Logger.d(">> SendBird database onStarted");
                }

                @Override // com.sendbird.android.handlers.DBInitHandler
                public void onCompleted() {
                    Logger.d(">> SendBird database onCompleted");
                    String currentAppId = LocalCachePrefs.getString("KEY_CURRENT_APPID");
                    // Runs only when a previous app id is stored and differs; a first run, with
                    // nothing stored, skips this block.
                    if (!TextUtils.isEmpty(currentAppId) && !currentAppId.equals(DatabaseInitTask.this.appId)) {
                        Logger.w("-- The previous app id and current app id is not matched.");
                        SendBird instance = SendBird.getInstance();
                        // The in-memory app id is switched only while disconnected; an open
                        // connection keeps its current app id.
                        if (SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED) {
                            instance.appId = DatabaseInitTask.this.appId;
                        }
                        AuthErrors.AuthErrorsHolder.instance.resetState(true, null);
                    }
                    // Saves SendBird.appIdConfig.appId, not this task's appId, as the id to
                    // compare on the next init.
                    LocalCachePrefs.putString("KEY_CURRENT_APPID", SendBird.appIdConfig.appId);
                    // Set before the success callback is posted, so the database is already marked
                    // ready when the handler runs.
                    SendBird.databaseReady = true;
                    SendBird.runOnUIThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            InitResultHandler initResultHandler = DatabaseInitTask.this.initHandler;
                            if (initResultHandler != null) {
                                initResultHandler.onInitSucceed();
                            }
                        }
                    });
                }

                @Override // com.sendbird.android.handlers.DBInitHandler
                public void onOpened(SQLiteDatabase db) {
                    Logger.d(">> SendBird database has been opened");
                }
            });
        } catch (Exception e) {
            Logger.w("++ Changing to useLocalCache=false mode from exception:\n%s", Log.getStackTraceString(e));
            // Turns caching off only if it is currently on.
            SendBird.localCacheEnabled.compareAndSet(true, false);
            // Reporting continues in CacheClearCompletionHandler after clearing finishes, carrying
            // this task and the original exception.
            SendBird.clearCachedData(context, new CacheClearCompletionHandler(this, e));
        }
    }
}
