package callback

/** Hears which entry of the attach menu was chosen, by its index. */
fun interface AttachmentIndexCallback {
    fun onIndexSelected(index: Int)
}
