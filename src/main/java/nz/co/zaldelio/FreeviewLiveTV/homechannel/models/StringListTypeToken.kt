/*
 * Subclasses Gson's TypeToken to capture the generic type List<String?>? at runtime for
 * deserialization.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models

import com.google.gson.reflect.TypeToken

class StringListTypeToken: TypeToken<List<String?>?>()
