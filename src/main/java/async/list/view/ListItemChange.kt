package async.list.view

/**
 * A change to [count] items of a list from [start]; [action] is the payload.
 */
class ListItemChange(val start: Int, val count: Int, val action: Any?)
