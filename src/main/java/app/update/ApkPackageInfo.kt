/*
 * Value pairing a package name and version code with its signer digests.
 */
package app.update

internal data class ApkPackageInfo(
    val packageName: String,
    val versionCode: Long,
    val signerDigests: Set<String>,
)
