// Stand-in for android.content.SharedPreferences.Editor under the invented name prefs.PreferencesEditor.
package prefs

typealias PreferencesEditor = android.content.SharedPreferences.Editor
