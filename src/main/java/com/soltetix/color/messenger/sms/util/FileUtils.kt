/*
 * Writes bitmaps to disk as PNG and copies data between files and streams. The copy helpers open
 * the FileInputStream before the FileOutputStream. If the output cannot be opened, they close the
 * input themselves before the exception leaves. The copyFile overloads all lead into the
 * stream-to-stream version, which does the copying and closing and reports the result as a
 * Boolean. The copy functions log or throw instead of returning a result.
 */
package com.soltetix.color.messenger.sms.util

import android.graphics.Bitmap
import android.util.Log
import com.soltetix.color.messenger.sms.ext.closeSilent
import com.soltetix.color.messenger.sms.ext.writeToOutputAndCleanup
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtils {
    /**
     * Returns true once compress has run without throwing. An existing file is deleted first, and
     * FileOutputStream then creates it again. A new path gets its parent directories made first.
     */
    fun writeBitmap(file: File, bmp: Bitmap): Boolean {
        var result = false
        var out: FileOutputStream? = null
        try {
            if (file.exists()) {
                file.delete()
            } else {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            out = FileOutputStream(file)

            bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        } finally {
            try {
                // A failure caught while closing turns an otherwise successful write into false.
                out?.closeSilent()
            } catch (e: IOException) {
                e.printStackTrace()
                result = false
            }
        }
        return result
    }

    fun copy(src: File, dst: File) {
        try {
            val input = FileInputStream(src)
            // If dst cannot be opened, input is closed here before the exception reaches the catch
            // below, where it is only logged.
            val output = try { FileOutputStream(dst) } catch (e: IOException) { input.closeSilent(); throw e }
            writeToOutputAndCleanup(input, output)
        } catch (e: IOException) {
            Log.e("File", "error copying file", e)
        }

    }

    @Throws(IOException::class)
    fun copy(input: InputStream, dst: File) {
        // The FileOutputStream is built before the call, so a failure to open dst reaches the
        // caller, and input stays open for the caller to close.
        writeToOutputAndCleanup(input, FileOutputStream(dst))
    }

    fun copyFile(input: File?, output: File?): Boolean {
        var state: Boolean
        state = try {
            // A null input or output makes the stream constructor throw, and the catch below turns
            // that into false.
            val inStream = FileInputStream(input)
            val outStream = try { FileOutputStream(output) } catch (e: Exception) { inStream.closeSilent(); throw e }
            copyFile(inStream, outStream)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        return state
    }

    fun copyFile(input: InputStream?, output: File?): Boolean {
        var state: Boolean
        state = try {
            copyFile(input, FileOutputStream(output))
        } catch (e: Exception) {
            // Reached when output cannot be opened, so the input is closed here rather than left
            // to the caller.
            input.closeSilent()
            e.printStackTrace()
            false
        }
        return state
    }

    fun copyFile(input: InputStream?, output: OutputStream?): Boolean {
        try {
            // Copies in 1024-byte chunks until read returns -1 at end of stream. For example, a
            // 2500-byte input takes reads of 1024, 1024 and 452 bytes, then one that returns -1.
            val buffer = ByteArray(1024)
            var read: Int
            while (true) {
                read = input!!.read(buffer)
                if (read > 0) {
                    output!!.write(buffer, 0, read)
                }else{
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // Closing errors are ignored
            try {
                // Both streams are closed on success and on failure, so callers hand over
                // ownership of them.
                input?.close()
                output?.close()
            } catch (e: Exception) {
            }
        }
        return true
    }
}
