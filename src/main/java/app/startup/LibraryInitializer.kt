package app.startup

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * Initialises, once at start, the libraries that need the application before use: ThreeTenABP loads its
 * time-zone data here (DateTimeHelper's ZoneId.systemDefault() needs it).
 */
object LibraryInitializer {
    @JvmStatic
    fun init(application: Application) {
        AndroidThreeTen.init(application)
    }
}
