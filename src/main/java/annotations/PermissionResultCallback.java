package annotations;

/** Marks the message parameter of a Play services internal exception (zzi); nothing reads it. */
public @interface PermissionResultCallback {
}
