/*
 * Serves as the live TV application object. At startup it sets the shared instance, prepares
 * launch preferences and the library, refreshes channels if the last refresh was at least an hour
 * ago, and schedules a daily EPG worker. It then builds device info and telemetry config and loads
 * the remote config, whose session is stored and used to build a telemetry reporter. The rest
 * answers library callbacks, either starting MainPlayerActivity or settings or passing screen,
 * button and setting events to a new AnalyticsTracker each time. onCreate's order matters because
 * later steps read state that earlier steps set.
 */
package nz.co.zaldelio.FreeviewLiveTV

import android.content.Context
import android.content.Intent
import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.analytics.AnalyticsTracker
import app.analytics.AppLogger
import app.analytics.LaunchPrefs
import config.CastDefaults
import app.channels.ChannelRepository
import app.loading.onLoaded
import app.playback.PlayerCallbacks
import app.startup.LibraryInitializer
import app.telemetry.ConfigLoader
import app.telemetry.Environment
import app.telemetry.SessionIdProvider
import app.telemetry.TelemetryReporter
import app.telemetry.UserInfo
import config.AppConfig
import config.DeviceInfo
import config.ServiceConfig
import transport.EventHandler
import utils.Logger
import java.util.concurrent.TimeUnit
import nz.co.galmedex.on_demand_library.settings.SettingsOnDemand
import nz.co.zaldelio.FreeviewLiveTV.workmanager.UpdateEPGWorker
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks

/**
 * Implementing Configuration.Provider lets WorkManager take its configuration from the application
 * object. The other interfaces make this object the callback target for playback, user info and
 * the library's main-class actions.
 */
class DemoApplication : CastDefaults(), PlayerCallbacks, UserInfo, MainClassCallbacks, Configuration.Provider {

    /** WorkManager starts on first use with the default configuration (scheduleEpgUpdate is the first). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    companion object {
        // Assigned first in onCreate; reading it any earlier throws
        // UninitializedPropertyAccessException.
        lateinit var instance: DemoApplication

        // Gives the config callback in onCreate a way into the private onTelemetryReady.
        private fun dispatchTelemetry(app: DemoApplication, session: AppConfig) {
            app.onTelemetryReady(session)
        }
    }

    /**
     * Stays null until the config callback delivers a session; buildTracker returns null until
     * then.
     */
    private var session: AppConfig? = null

    /**
     * These three are copied from deviceInfo in onCreate.
     */
    private var osName: String? = null
    private var deviceModel: String? = null
    private var appVersion: String? = null
    private lateinit var deviceInfo: DeviceInfo

    /**
     * Built at construction, before onCreate sets the device fields. onCreate replaces it before
     * anything here reads it.
     */
    private var telemetryConfig =  ServiceConfig(
        "FVNZ",
        "Android",
        Environment.Production,
        "v1",
        SessionIdProvider.sessionId,
        "$osName$deviceModel$appVersion"
    )

    override fun backFromMainClicked(activity: FragmentActivity) {
        val intent = Intent(
            activity,
            MainPlayerActivity::class.java
        )
        // The new-task flag is needed because startActivity is called on the application context
        // rather than on an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        activity.finish()
    }

    override fun sendScreenEvent(screenName: String) {
        // Each event builds a fresh AnalyticsTracker with this application as context.
        AnalyticsTracker(this).logScreenView(screenName)
    }
    override fun sendScreenEvent(
        screenName: String,
        genre: String
    ) {
        AnalyticsTracker(this).logGenreScreenView(screenName, genre)
    }

    override fun sendScreenEvent(
        screenName: String,
        channel: String,
        show: String,
        season: String,
        episode: String,
        episodeTitle: String
    ) {
        AnalyticsTracker(this).logShowScreenView(screenName, channel, show, season, episode, episodeTitle)
    }

    override fun showSelectedEvent(
        channel: String,
        show: String,
        season: String,
        episode: String,
        episodeTitle: String,
        genre: String,
        rating: String,
        duration: String
    ) {
        AnalyticsTracker(this).logEpisodeScreenView(channel, show, season, episode, episodeTitle, genre, rating, duration)
    }

    override fun backFromShowPageClicked(
        activity: FragmentActivity,
        fromPlayer: Boolean,
        fromGuide: Boolean,
        regionId: String?
    ) {
        // Goes back to the player only when the show page was opened from the player or the guide.
        // Otherwise, finishing reveals whatever activity lies beneath.
        if (fromGuide || fromPlayer) {
            val intent = Intent(activity, MainPlayerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            activity.finish()
        } else {
            activity.finish()
        }
    }
    /**
     * Uses the same navigation as the overload above, but without the region argument.
     */
    override fun backFromShowPageClicked(
        activity: FragmentActivity,
        fromPlayer: Boolean,
        fromGuide: Boolean
    ) {
        if (fromPlayer || fromGuide) {
            val intent = Intent(activity, MainPlayerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            activity.finish()
        } else {
            activity.finish()
        }
    }

    /**
     * 安排一个每隔24小时执行一次的定期任务，用于更新EPG数据。
     */
    private fun scheduleEpgUpdate() {
        AppLogger.logInfo("DemoApplication", "addUpdateEPGWorker()")
        val updateRequestconstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED) //设置网络类型为已连接，这意味着只有当设备连接到互联网时，任务才会在此网络下执行
            .build()

        val updateRequest =
            PeriodicWorkRequest.Builder(UpdateEPGWorker::class.java, 24L, TimeUnit.HOURS) //设置工作周期为每隔24小时执行一次
                .setConstraints(updateRequestconstraints)
                .setInitialDelay(24L, TimeUnit.HOURS) //设置了初始延迟为24小时,这意味着当首次调度这个工作请求时,系统会延迟24小时才开始执行第一次
                .build()

        // With a unique name and KEEP, calling this on every launch does not restart the 24-hour
        // initial delay.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "updateEPGWorker", //给这个工作请求命名为 "updateEPGWorker"
            ExistingPeriodicWorkPolicy.KEEP, //选择了 KEEP 策略，意味着如果已存在同名工作请求，则保留原有请求
            updateRequest
        )
    }

    /**
     * 检查距离上次打开应用程序的时间间隔是否大于或等于1小时，
     * 如果是，则更新上次打开的时间戳并刷新频道列表。
     * 如果距离上次打开的时间小于1小时，则只记录相应的日志信息。
     */
    private fun refreshIfExpired() {
        val currentTime = System.currentTimeMillis()
        val lastLaunchUpdateTime = LaunchPrefs.getLaunchUpdateTime()
        val timeDiff = currentTime - lastLaunchUpdateTime
        // For example, a last update at 10:00 and a launch at 10:59 gives a 59-minute difference,
        // below 3,600,000 ms, so nothing refreshes. At 11:00 the difference equals one hour
        // exactly and the refresh runs.
        if (timeDiff >= TimeUnit.HOURS.toMillis(1L)) {
            AppLogger.logInfo(
                "DemoApplication",
                "checkExpiredAndRequest(), The time more than or equal to 1 hour since the data was last opened and updated"
            )
            // The time is stored before refresh is called, so any launch within the next hour
            // skips refreshing whatever this refresh does.
            LaunchPrefs.setLaunchUpdateTime(currentTime)
            ChannelRepository.refresh()
        } else {
            AppLogger.logInfo(
                "DemoApplication",
                "checkExpiredAndRequest(), The time less than 1 hour since the data was last opened and updated"
            )
        }
    }

    private fun getStoredPreference(): String? {
        val context = applicationContext
        // This resource value is returned when key sv10 has never been written.
        val defaultPrefValue = context.getString(R.string.first_region_id)
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPrefs.getString("sv10", defaultPrefValue)
    }

    /**
     * The app version is a fixed literal, and appId is the device's ANDROID_ID read through the
     * application's content resolver.
     */
    private fun createDeviceInfo() = DeviceInfo(
        osName = System.getProperty("os.name"),
        model = "Android",
        type = Build.MODEL,
        brand = Build.BRAND,
        appId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID),
        appVersion = "1.9.38"
    )

    private fun onTelemetryReady(session: AppConfig) {
        // The session must be stored before buildTracker runs, because buildTracker returns null
        // without it.
        this.session = session
        buildTracker()
        val context = "$telemetryConfig${session.collectionEndpoint}${session.apiKey}"
        AppLogger.logDebug("Telemetry:", context)
    }

    /**
     * 将用户信息对象映射为键值对的映射表，并返回该映射表。
     */
    override fun getAnalyticsParams(): Map<String, String> {
        return params
    }

    /**
     * 从 SharedPreferences 中获取用户名。
     * 如果 SharedPreferences 中不存在用户名，则使用默认值为空字符串。
     */
    override fun getUserID(): String {
        return getSharedPreferences("data", Context.MODE_PRIVATE).getString("username", "")!!
    }

    /**
     * Returns null until onTelemetryReady has stored a session. Otherwise it combines the current
     * telemetryConfig, the session, deviceInfo and this object as user source, plus an
     * EventHandler given the session's endpoint, API key and the config description. Calling it
     * before onCreate sets deviceInfo throws, because deviceInfo is lateinit.
     */
    fun buildTracker(): TelemetryReporter? {
        val nonNullSession = session ?: return null
        return TelemetryReporter(
            telemetryConfig,
            nonNullSession,
            deviceInfo,
            userRef = this,
            logger = null,
            eventHandler = EventHandler(
                Logger(),
                nonNullSession.collectionEndpoint,
                nonNullSession.apiKey,
                telemetryConfig.description,
                null
            )
        )
    }

    /**
     * LaunchPrefs.init must run before refreshIfExpired reads the last launch time, and
     * LibraryInitializer.init before the refresh parses the guide's times; deviceInfo
     * and the rebuilt telemetryConfig must exist before loadConfig, whose callback leads to
     * buildTracker using both.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        LaunchPrefs.init(this)
        LibraryInitializer.init(this)
        refreshIfExpired()
        scheduleEpgUpdate()
        // This must come before the three copies below and the telemetryConfig rebuild that reads
        // them.
        deviceInfo = createDeviceInfo()
        osName = deviceInfo.osName
        deviceModel = deviceInfo.deviceModel
        appVersion = deviceInfo.appVersion

        // Replaces the construction-time config, so ConfigLoader and later reporters get brand,
        // model and version in the description.
        telemetryConfig = ServiceConfig(
            "FVNZ",
            "Android",
            Environment.Production,
            "v1",
            SessionIdProvider.sessionId,
            "Brand:${Build.BRAND} Model:$deviceModel App Version:$appVersion"
        )

        // Read once per process start, with the resource default when nothing is stored.
        regionId = getStoredPreference()
        // The loaded config goes through onLoaded, and its session callback reaches
        // onTelemetryReady via dispatchTelemetry.
        ConfigLoader(telemetryConfig, Logger()).loadConfig { config ->
            onLoaded(config) { session ->
                dispatchTelemetry(this, session)
            }
        }
    }

    override fun onMenuClicked(activity: FragmentActivity) {
    }

    override fun tvGuideClicked(activity: FragmentActivity) {
        val intent = Intent(
            activity,
            MainPlayerActivity::class.java
        )
        // Unlike the back handlers, this adds the startFullguide extra and leaves the calling
        // activity open.
        intent.putExtra("startFullguide", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun openSettings(activity: FragmentActivity) {
        // Started from the activity itself, so no new-task flag is needed.
        val intent = Intent(activity, SettingsOnDemand::class.java)
        activity.startActivity(intent)
    }

    override fun sendCTAEvent(cta: String) {
        AnalyticsTracker(this).logButtonClick(cta)
    }

    override fun sendScreenEventWithInterstital(screenName: String, genre: String) {
        AnalyticsTracker(this).logInterstitialScreenView(screenName, genre)
    }

    override fun sendSettingsEvent(name: String, value: String) {
        // Forwards the setting name and its new value as one analytics event.
        AnalyticsTracker(this).logSettingChanged(name, value)
    }

    override fun onDataUpdated(data: Any?) {
    }

    override fun onInternetPopupCanceled(activity: FragmentActivity) {
    }

    /**
     * Always reports LoggedIn, whatever getUserID returns.
     */
    override fun getStatus() = UserInfo.LoginStatus.LoggedIn
}
