package callback

/**
 * Whom an async list loader (async.list.loader.DialogCallback) reports to: the guide screen.
 */
interface AsyncResultCallback
