package common

/** A value handed to the auth classes in one box; kind is the merged holder's number. */
class PreferencesHolder(@JvmField val kind: Int, @JvmField val value: Any?)
