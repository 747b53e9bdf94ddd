package com.soltetix.color.messenger.sms.ext

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/** Closes and ignores a failure to close; null is allowed. */
fun Closeable?.closeSilent() {
    try {
        this?.close()
    } catch (ignored: IOException) {
    }
}

@JvmName("closeSilentOf")
fun closeSilent(closeable: Closeable?) = closeable.closeSilent()

/** Copies all of input to output, then closes both, also when the copy fails. */
@Throws(IOException::class)
fun writeToOutputAndCleanup(input: InputStream, output: OutputStream) {
    try {
        input.copyTo(output)
        output.flush()
    } finally {
        input.closeSilent()
        output.closeSilent()
    }
}
