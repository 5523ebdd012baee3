// Stand-ins for the names coil's mappers (app.media.MultiTypeLoader) use: Options is coil.request.Options
// (app.imagerequest.StringSerializer2); ModelReference a model that holds a Uri (only uri is read);
// isAndroidAssetUri is coil's asset-URI test (a file URI whose first segment is android_asset).
package app.media

import android.net.Uri

typealias Options = app.imagerequest.StringSerializer2

class ModelReference(val uri: Uri)

fun Uri.isAndroidAssetUri(): Boolean = scheme == "file" && pathSegments.firstOrNull() == "android_asset"
