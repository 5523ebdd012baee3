// Stand-in for the one-argument function R8 merged under the lowered name g4.f_2 (app.task.DispatchLambda's
// last kind invokes it with a show): kotlin.jvm.functions.Function1.
package g4

typealias f_2 = (Any?) -> Any?
