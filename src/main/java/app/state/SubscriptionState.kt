package app.state

import async.list.loader.DialogCallback

class SubscriptionState() {
    private var value: Any? = null
    val done: Boolean? = false
    private var extra: Any? = null
    private var owner: DialogCallback? = null
    private var refCount = 0

    companion object

    fun setValue(value: Any?) {
        this.value = value
    }

    fun getValue() = value

    fun setExtra(extra: Any?) {
        this.extra = extra
    }

    fun getExtra() = extra

    fun retain() {
        refCount++
    }

    fun invalidate() {
        // At -1, isUnreferenced is false, but one retain brings the count back to 0, which reads
        // as unreferenced.
        refCount = -1
    }

    val isUnreferenced: Boolean
        get() = refCount == 0

    fun reset() {
        refCount = 0
    }

    fun setOwner(owner: DialogCallback?) {
        owner?.listener = this
        this.owner = owner
    }

    fun getOwner() = owner
}
