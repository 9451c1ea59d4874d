/*
 * A WorkManager coroutine worker that logs its parameters, waits on ChannelRepository.refresh()
 * and then reports success.
 */
package nz.co.zaldelio.FreeviewLiveTV.workmanager

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import app.analytics.AppLogger

import app.channels.ChannelRepository

class UpdateEPGWorker(private val context: Context,
                      private val workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): ListenableWorker.Result {
        AppLogger.logInfo("UpdateEPGWorker", "doWork(), $workerParams")
        
        ChannelRepository.refresh()

        // Success is returned whenever refresh() returns normally; an exception from it is not
        // caught here.
        return ListenableWorker.Result.success()
    }
}
