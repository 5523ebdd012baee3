/*
 * Accepts only files whose extension equals apk, ignoring letter case.
 */
package app.update

import java.io.File
import java.io.FileFilter

class ApkFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.extension.equals("apk", ignoreCase = true)
}
