/*
 * Subclasses Gson's TypeToken to capture the generic type List<EPGData?>? at runtime for
 * deserialization.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models

import com.google.gson.reflect.TypeToken

import nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs.EPGData

class EpgListTypeToken : TypeToken<List<EPGData?>?>()
