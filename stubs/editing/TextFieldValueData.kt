// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the invented name editing.TextFieldValueData.
package editing

typealias TextFieldValueData = androidx.compose.ui.text.input.TextFieldValue
