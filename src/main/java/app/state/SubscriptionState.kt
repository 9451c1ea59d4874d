/*
 * Wraps a value with a reference counter and an owner callback that points back to this state.
 */
package app.state

import async.list.loader.DialogCallback

class SubscriptionState() {
    var value: Any? = null
    val done: Boolean? = false
    var extra: Any? = null
    private var refCount = 0

    companion object

    fun retain() {
        refCount++
    }

    fun invalidate() {
        // Minus one keeps isUnreferenced false until reset, because it checks for exactly zero.
        refCount = -1
    }

    val isUnreferenced: Boolean
        get() = refCount == 0

    fun reset() {
        refCount = 0
    }

    var owner: DialogCallback? = null
        set(owner) {
            owner?.listener = this
            field = owner
        }
}
