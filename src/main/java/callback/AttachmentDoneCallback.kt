package callback

/** Hears that the attach menu is in place. */
fun interface AttachmentDoneCallback {
    fun onDone()
}
