package helper

import android.app.Activity

/**
 * The guide screen's helper over its [activity]; the guide reads its data from the channel database itself.
 */
class DataHelper(val activity: Activity)
