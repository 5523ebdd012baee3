// Stand-in for androidx.activity.result.ActivityResult under the lowered name results.ActivityOutcome:
// the real type (what an ActivityResultLauncher for StartActivityForResult hands back).
package results

typealias ActivityOutcome = androidx.activity.result.ActivityResult
