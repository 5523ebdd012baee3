// Stand-in for kotlin.jvm.functions.Function0 under the invented name runtime.OnDismissAction.
package runtime

typealias OnDismissAction = () -> Any?
