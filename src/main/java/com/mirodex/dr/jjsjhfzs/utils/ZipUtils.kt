/*
 * Unpacks a zip archive onto disk. Each entry's name is resolved under the destination folder.
 * Directory entries become folders, and file entries are streamed into new files once their parent
 * folders exist.
 */
package com.mirodex.dr.jjsjhfzs.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipFile

object ZipUtils {

    /**
     * Extracts every entry of the archive into destDir, creating folders as needed.
     */
    @Throws(IOException::class)
    fun unzipFile(zipPath: String, destDir: String) {
        val dest = File(destDir)
        dest.mkdirs()
        ZipFile(zipPath).use { zip ->
            for (entry in zip.entries()) {
                val out = File(dest, entry.name)
                if (entry.isDirectory) {
                    out.mkdirs()
                    continue
                }
                // An archive can list a file such as album/notes.txt with no entry for its folder,
                // so the parent is created here.
                out.parentFile?.mkdirs()
                zip.getInputStream(entry).use { input ->
                    FileOutputStream(out).use { output -> input.copyTo(output) }
                }
            }
        }
    }
}
