package listener

import guide.GuideCaller

/**
 * Listener of a guide row's items; the guide implements it.
 */
interface ListItemListener : GuideCaller
