package com.zalvator.data.util.sendbird

import android.content.Context
import android.util.Log
import callbacks.DisconnectCallback
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.handlers.InitResultHandler
import handlers.DisconnectThenInitHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AppSendBirdImpl(val context: Context) : AppSendBird {
    var isConnected = false

    /**
     * When already connected, the disconnect handler receives this flow and the installer flag, so
     * re-initialisation follows the disconnect.
     */
    override suspend fun initSendBird(isInstaller: Boolean): Flow<Unit> = callbackFlow {
        if (isConnected) {
            SendBird.disconnect(DisconnectThenInitHandler(this@AppSendBirdImpl,this,isInstaller))
        } else{
            // The value is sent by init's result handler, once init succeeds.
            initConnect(isInstaller, this)
        }
        // The flow stays open until the collector cancels it or init fails; closing needs no cleanup.
        awaitClose {  }
    }

    override suspend fun disconnectSendBird(): Flow<Unit> = callbackFlow {
        // The flow receives this instance, so the callback can reach its state.
        SendBird.disconnect(DisconnectCallback(this@AppSendBirdImpl,this))
        awaitClose {  }
    }

    // Installer accounts use a separate SendBird application
    internal fun initConnect(isInstaller: Boolean, producer: ProducerScope<Unit>) {
        // The installer flag picks which of two application ids SendBird is initialised with.
        val id = if (isInstaller) "YOUR_SENDBIRD_INSTALLER_APP_ID" else "YOUR_SENDBIRD_APP_ID"
        SendBird.init(id, context, false, object : InitResultHandler {
            // Failure is logged and ends the flow with the error; isConnected stays unchanged.
            override fun onInitFailed(e: SendBirdException) {
                Log.d("onInitFailed", "onInitFailed ${e.localizedMessage}")
                producer.close(e)
            }

            override fun onInitSucceed() {
                // Only a successful init sets this flag, which makes the next initSendBird
                // disconnect first.
                isConnected = true
                Log.d("initSendbird", "onInitSucceed add id ${SendBird.getApplicationId()}")
                producer.trySendBlocking(Unit)
            }

            override fun onMigrationStarted() {
                Log.d("initSendbird", "onMigrationStarted")
            }
        })
    }

}
