package listener

import guide.GuideCaller

/**
 * A listener of a guide row's items: the guide, as its rows' owners call it.
 */
interface ListItemListener : GuideCaller
