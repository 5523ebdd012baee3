// Stand-in for kotlin.time.DurationUnit under the name app.time.DurationUnit, which the lowered copy
// of kotlin.time.Duration (app.time.Duration) names: it is the real enum.
package app.time

typealias DurationUnit = kotlin.time.DurationUnit
