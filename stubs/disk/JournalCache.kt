// Stand-in for Coil's DiskLruCache under the lowered name disk.JournalCache
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package disk

interface JournalCache {
    var hasJournalErrors: Boolean
}
