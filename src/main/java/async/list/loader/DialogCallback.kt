/*
 * Runs one shared background load for a list and delivers its result to every item view that asked
 * for it while that load was running. asyncLoad queues the caller's view and position under a
 * lock, and starts a coroutine on Dispatchers.Default only when no load is active. The coroutine
 * then switches to Dispatchers.Main to call processLoadResult and afterwards onLoadComplete.
 * processLoadResult clears the job and updates the SubscriptionState listener according to the
 * result code. dispatchResult binds the data into the queued views.
 */
package async.list.loader

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.state.SubscriptionState
import async.list.view.ListItemView
import callback.AsyncResultCallback

/**
 * 리스트의 Async 로딩을 위한 Callback 의 Abstraction Layer
 */
abstract class DialogCallback {
    val logTag = this::class.simpleName
    var listener: SubscriptionState? = null
    private var loadJob: Job? = null
    var resultCallback: AsyncResultCallback? = null
    /**
     * Guarded by LOCK because entries are added when loads are queued and read and removed when
     * results are dispatched.
     */
    private val pendingLoads = mutableSetOf<Pair<ListItemView, Int>>()

    /**
     * Item ViewType 을 지정하기 위한 함수
     */
    abstract fun getViewType(position: Int): Int

    /**
     * 로딩 작업이 진행 중인지 확인한다.
     */
    fun isLoading(): Boolean = loadJob != null && loadJob?.isActive == true

    /**
     * 로딩이 끝난 뒤 Main 스레드에서 호출된다.
     */
    open fun onLoadComplete(){}

    /**
     * 데이터를 비동기로 로딩하고 대기 중인 DataBinder 에 결과를 전달한다.
     */
    open fun asyncLoad(context: Context, dataBinder: ListItemView, position: Int) {
        Log.d(logTag, "asyncLoad position : $position, loading : ${isLoading()}")
        synchronized(LOCK) {
            pendingLoads.add(Pair(dataBinder, position))
        }
        // A call made during an active load only queues its view. For example, calls for positions
        // 3 and then 5 run loadData once, and both queued views receive the same data.
        if(isLoading()) {
            return
        }
        loadJob = CoroutineScope(Dispatchers.Default).launch {
            try {
                val data = loadData(context)
                Log.d(logTag, "asyncLoad data : $data")
                // A null result is reported with code -1, the same code used when loadData throws.
                if(data == null) {
                    withContext(Dispatchers.Main) {
                        processLoadResult(-1, data, position)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        processLoadResult(0, data, position)
                    }
                }
            } catch (e: Exception) {
                Log.e(logTag, e.toString())
                withContext(Dispatchers.Main){
                    processLoadResult(-1, null, position)
                }
            }
            withContext(Dispatchers.Main) {
                onLoadComplete()
            }
        }
    }

    abstract suspend fun loadData(context: Context): Any?

    fun processLoadResult(code: Int, t: Any?, position: Int) {
        Log.d(logTag, "processLoadResult code : $code, position : $position, t : $t")
        // Clearing the job here, before onLoadComplete runs, makes isLoading return false, so the
        // next asyncLoad starts a fresh load.
        loadJob = null
        when(code) {
            0 -> {
                listener?.extra = t
                listener?.retain()
                dispatchResult(t, position)
            }
            else -> {
                dispatchResult(t, position)
                listener?.invalidate()
            }
        }
    }

    fun dispatchResult(data: Any?, position: Int) {
        synchronized(LOCK) {
            pendingLoads.forEach {
                // canBind and bind both use each entry's own queued position.
                if(it.first.canBind(it.second)) {
                    it.first.bind(data, it.second)
                }
            }
            pendingLoads.removeIf { !it.first.isReleased() }
        }
    }

    companion object {
        /**
         * Held in the companion object, so every DialogCallback instance shares this one lock.
         */
        private val LOCK = Object()
    }
}
