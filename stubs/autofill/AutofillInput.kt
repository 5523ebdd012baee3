// Stand-in for Compose UI's autofill value holder under the lowered name autofill.AutofillInput
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package autofill

interface AutofillInput {
    val value: Value

    interface Value {
        val isToggle: Boolean
        val toggleValue: Boolean
    }
}
