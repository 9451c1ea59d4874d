package callback

/**
 * Result callback of the async list loader (async.list.loader.DialogCallback); the guide screen implements it.
 */
interface AsyncResultCallback
