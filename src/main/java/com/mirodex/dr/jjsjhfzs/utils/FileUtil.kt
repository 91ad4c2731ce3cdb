package com.mirodex.dr.jjsjhfzs.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.bean.FileInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files found or exported by the app: their list entries, type icons and sizes, and handing them
 * to other apps through the app's FileProvider.
 */
object FileUtil {

    /**
     * This must equal the provider authority declared in the manifest, or getUriForFile throws.
     */
    private const val AUTHORITY = "com.mirodex.dr.jjsjhfzs.fileprovider"

    /**
     * Name, absolute path, size in bytes and the last-modified time as "yyyy-MM-dd HH:mm:ss", so
     * the text sorts by date. A missing file gives size 0 and the epoch as its time.
     */
    fun getFileInfoFromFile(file: File): FileInfo {
        // The time is formatted in the device time zone, with a new formatter on each call.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(file.lastModified()))
        return FileInfo(file.name, file.absolutePath, file.length(), time)
    }

    /**
     * Bytes as "512B", "1.50KB", "2.25MB" or "1.02GB".
     */
    fun FormetFileSize(size: Long): String {
        return when {
            // A negative size lands here too and gives, for example, "-5B".
            size < 1024 -> "${size}B"
            // 1536 bytes gives 1.50KB. Locale.US keeps the decimal point a dot in any device
            // language.
            size < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", size / 1024.0)
            // 1024 * 1024 * 1024 is 1073741824, which still fits in an Int, and it is widened to
            // Long for the comparison.
            size < 1024 * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024))
            else -> String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024))
        }
    }

    /**
     * The type icon for a file name or URL, chosen by its extension.
     */
    fun getFileTypeImageId(context: Context, path: String?): Int {
        // Matching ignores case because the extension is lowercased. A name with no extension gets
        // file_other.
        return when (extensionOf(path)) {
            "pdf" -> R.drawable.file_pdf
            "doc", "docx", "wps" -> R.drawable.file_word
            "ppt", "pptx" -> R.drawable.file_ppt
            "zip", "rar", "7z" -> R.drawable.file_zip
            "wmv", "avi", "mp4", "mov", "flv", "mkv", "m4v" -> R.drawable.file_video
            "jpg", "jpeg", "png", "gif", "bmp", "webp" -> R.drawable.file_image
            "dwg", "dxf", "dwf" -> R.drawable.file_cad
            else -> R.drawable.file_other
        }
    }

    /**
     * Opens the file in another app that can view its type. A null context (a fragment no longer
     * attached) does nothing.
     */
    fun openFileByPath(context: Context?, path: String) {
        if (context == null) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // The file is passed as a content URI. FileProvider throws for a path outside the roots it
        // is configured to serve.
        intent.setDataAndType(uriOf(context, path), mimeTypeOf(path))
        // The read grant lets the viewer open the URI, and NEW_TASK allows starting from a
        // non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no installed app handles the type, startActivity throws ActivityNotFoundException.
        context.startActivity(intent)
    }

    /**
     * Offers the file to the apps that accept a shared file of its type.
     */
    fun shareFile(context: Context, path: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = mimeTypeOf(path)
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(context, path))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, "分享文件")
        // The chooser itself also needs NEW_TASK when the context is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    private fun uriOf(context: Context, path: String): Uri {
        return FileProvider.getUriForFile(context, AUTHORITY, File(path))
    }

    private fun mimeTypeOf(path: String): String {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionOf(path)) ?: "*/*"
    }

    private fun extensionOf(path: String?): String {
        if (path == null) {
            return ""
        }
        // The name is cut after the last slash first, so dots in folder names are ignored.
        // "/a.b/readme" has no extension, and "/x/Photo.JPG" gives "jpg".
        return path.substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)
    }
}
