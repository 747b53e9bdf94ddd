package callback

/** Hears that the permission asked for was granted. */
fun interface PermissionResultCallback {
    fun onPermissionResult()
}
