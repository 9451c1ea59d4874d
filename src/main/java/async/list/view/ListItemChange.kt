package async.list.view

/**
 * A change to [count] items of a list from [start], with the payload [action] that tells what changed.
 */
class ListItemChange(val start: Int, val count: Int, val action: Any?)
