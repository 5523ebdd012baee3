/*
 * Implements a single-argument function whose behaviour is fixed by the integer kind given at
 * construction. invoke switches on kind and casts receiver, argument and the call's input to the
 * types that body expects. Some bodies only cause side effects on the receiver and return Unit,
 * while others return a computed value such as a list of pairs, a string or another call's result.
 * Any kind not listed from 0 to 28 runs the else body. Each kind must be paired with a receiver
 * and an argument of the matching types, or invoke throws ClassCastException.
 */
package app.render

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import B.j_2
import B.u_2

import D.c0_2
import D.d0_2
import D.h0_2

import N0.J_2

import Z.Y_2
import Z.e0_2
import Z.f0_2
import Z.t0_2
import Z.z0_2

import app.content.ItemContentLambda
import app.grid.GridLambda
import app.lists.KeyedListLambda
import app.lists.ListLambda
import app.rails.RailLambda

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import o.H_2

import r.r0_2
import r.u0_2
import r.w0_2
import r.x0_2

import u0.P_2

import v.Q0
import v.T0_2
import v.n0_2
import v.v1_2

/** One-argument lambdas merged into one class; [kind] selects which body runs. */
class ActionLambda(
  val receiver: Any?, val kind: Int, val argument: Any?
) : Function1<Any?, Any?> {

  /**
   * Takes the argument first and passes the values to the primary constructor in its own order,
   * keeping the given kind.
   */
  constructor(argument: Any?, receiver: (Any?) -> Any?, kind: Int) : this(receiver, kind, argument)

  // Always selects kind 0; the given kind is ignored.
  constructor(
    receiver: ((Any?) -> Any?)?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    argument: u_2,
  ) : this(receiver, 0, argument)

  /**
   * Casts to function types check only that the object is a function, so a lambda with the wrong
   * parameter types fails later, when it is called.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(o1: Any?): Any? = when (kind) {
    // Runs only when a callback is present; when info.e is null the count is 0, so the loop is
    // skipped and the callback still fires once.
    0 -> {
      val info = o1 as h0_2
      val onEvent = receiver as ((Any?) -> Any?)?
      if (onEvent != null) {
        val count = info.e?.b() ?: 0
        for (index in 0 until count) {
          if ((argument as u_2).p == n0_2.Vertical) {
            info.e?.d(index)
          } else {
            info.e?.d(index)
          }
        }
        onEvent(A0.g_2(1))
      }
      Unit
    }
    // Gives each span a start offset equal to the sum of the spans before it. For example, spans
    // 2, 1 and 3 with line.d = 5 give item 5 from a(0, 2), item 6 from a(2, 1) and item 7 from
    // a(3, 3).
    1 -> {
      val lineIndex = o1 as Int
      val line = (receiver as C.z_2).c(lineIndex)
      val spans = line.e as List<*>
      val result = ArrayList<Any?>(spans.size)
      val size = spans.size
      var itemIndex = line.d
      var start = 0
      for (index in 0 until size) {
        val span = (spans[index] as C.d_2).a.toInt()
        val constraints = (argument as C.q_2).a(start, span)
        result.add(Pair(itemIndex, k1.a_2(constraints)))
        itemIndex++
        start += span
      }
      result
    }
    // The start offset is always 0 and the span comes from the provider for that index.
    2 -> {
      val index = o1 as Int
      val measure = receiver as C.q_2
      val provider = measure.e
      provider.f
      val span = provider.g(index)
      val constraints = measure.a(0, span)
      val factory = argument as C.p_2
      factory.u(index, 0, span, constraints, factory.g)
    }
    // Each field is used and then set to null, so a second call finds both null and the safe calls
    // do nothing.
    3 -> {
      val node = receiver as D.e_2
      node.r?.b()
      node.r = null
      val request = argument as D.f_2
      request.b?.R(Unit)
      request.b = null
      Unit
    }
    4 -> {
      val holder = receiver as d0_2
      holder.f.i(argument)
      c0_2(holder, 0, argument)
    }
    5 -> {
      val map = o1 as Map<*, *>
      d0_2(receiver as k0.f_2, map, argument as k0.d_2)
    }
    6 -> {
      (receiver as E4.d_2).f.removeCallbacks(argument as X2.t_2)
      Unit
    }
    // scope.a() always runs, but the call after it happens only when at least one of the two
    // boolean values is true.
    7 -> {
      val scope = o1 as J_2
      scope.a()
      val state = receiver as H.d0_2
      if (state.s.value as Boolean || state.t.value as Boolean) {
        q.a_2.j(scope, argument as u0.o_2, 0L, 0L, 0.0f, null, 126)
      }
      Unit
    }
    8 -> c0_2(receiver as Y_2, 1, argument as x.l_2)
    9 -> {
      val minutes = o1 as Int
      (receiver as e0_2).f(minutes)
      // Turns minutes into an absolute time in milliseconds. For example, 5 gives now + 300000,
      // and 0 or a negative value stores 0.
      val deadline = if (minutes > 0) minutes * 60000L + System.currentTimeMillis() else 0L
      (argument as f0_2).f(deadline)
      Unit
    }
    10 -> {
      val owner = (argument as M4.b_2).e
      (receiver as M4.c_2).f(owner)
      Unit
    }
    // The first match's start is recorded only while the first slot is still -1, but the second
    // slot is overwritten on every match, so it ends as the last match's end + 1. Each match
    // returns an empty string.
    11 -> {
      val match = o1 as A4.j_2
      val first = receiver as Ref.IntRef
      if (first.element == -1) {
        val matcher = match.a
        first.element = t0.k_2.o(matcher.start(), matcher.end()).d
      }
      val matcher = match.a
      val end = t0.k_2.o(matcher.start(), matcher.end()).e + 1
      (argument as Ref.IntRef).element = end
      ""
    }
    // The receiver callback always runs first. The dialog closes when there is no shouldClose or
    // when it returns true.
    12 -> {
      val dialog = o1 as K.g_2
      (receiver as () -> Any?).invoke()
      val shouldClose = argument as (() -> Any?)?
      if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
        dialog.close()
      }
      Unit
    }
    // Key, content type and content all read the same items snapshot, so their indices match the
    // size passed to q.
    13 -> {
      val scope = o1 as j_2
      val items = (argument as Y_2).value as List<*>
      val keyOf = RailLambda(26)
      val size = items.size
      val key = KeyedListLambda(keyOf, 17, items)
      val contentType = ListLambda(18, items)
      val content = ItemContentLambda(items, receiver as (Any?) -> Any?, 0)
      scope.q(size, key, contentType, h0.f_2(802480018, content, true))
      Unit
    }
    14 -> {
      val scope = o1 as C.k_2
      val items = (receiver as Y_2).value as List<*>
      val keyOf = GridLambda(0)
      val size = items.size
      val key = KeyedListLambda(keyOf, 18, items)
      val contentType = ListLambda(19, items)
      val content = ItemContentLambda(items, argument as (Any?, Any?) -> Any?, 1)
      scope.q(size, key, null, contentType, h0.f_2(-1117249557, content, true))
      Unit
    }
    15 -> {
      (receiver as Z.x_2).A(o1)
      (argument as H_2?)?.a(o1)
      Unit
    }
    // The lock makes the error update and the state change happen together. The cause is attached
    // only when both throwables exist and the cause is not a cancellation, and the error is stored
    // even when it is null.
    16 -> {
      val recomposer = receiver as z0_2
      val error = argument as Throwable?
      val cause = o1 as Throwable?
      synchronized(recomposer.c) {
        if (error != null && cause != null && cause !is CancellationException) {
          error.addSuppressed(cause)
        }
        recomposer.e = error
        recomposer.u.l(null, t0_2.ShutDown)
      }
      Unit
    }
    17 -> {
      val command = o1 as d1.g_2
      // A command identical to the receiver gets " > ", and every other command gets three spaces
      // so the lines stay aligned.
      val line = StringBuilder(if (receiver as d1.g_2 === command) " > " else "   ")
      val text = when (command) {
        is d1.a_2 -> "CommitTextCommand(text.length=" + command.a.b.length + ", newCursorPosition=" + command.b + ')'
        is d1.x_2 -> "SetComposingTextCommand(text.length=" + command.a.b.length + ", newCursorPosition=" + command.b + ')'
        is d1.w -> command.toString()
        is d1.e_2 -> command.toString()
        is d1.f_2 -> command.toString()
        is d1.y_2 -> command.toString()
        is d1.i_2 -> "FinishComposingTextCommand()"
        is d1.d_2 -> "DeleteAllCommand()"
        else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
      }
      line.append(text).toString()
    }
    // The interaction is added and the flag is set before c0_2 is called.
    18 -> {
      val state = receiver as r.H_2
      val interaction = argument as r.E_2
      state.a.c(interaction)
      state.b.value = true
      c0_2(state, 6, interaction)
    }
    19 -> {
      val start = CoroutineStart.UNDISPATCHED
      val block = w0_2(argument as x0_2, null)
      D4.A_2.v(receiver as CoroutineScope, null, start, block, 1)
      X1.u_2(1)
    }
    20 -> c0_2(receiver as x0_2, 8, argument as r0_2)
    // Kinds 21 and 22 each add the child to a different list and then call c0_2 with a different
    // code, 7 or 9.
    21 -> {
      val state = receiver as x0_2
      val child = argument as x0_2
      state.j.add(child)
      c0_2(state, 7, child)
    }
    22 -> {
      val state = receiver as x0_2
      val child = argument as u0_2
      state.i.add(child)
      c0_2(state, 9, child)
    }
    23 -> {
      val interaction = argument as x.m_2
      (receiver as x.l_2).b(interaction)
      Unit
    }
    24 -> {
      val scope = o1 as J_2
      scope.a()
      q.a_2.i(scope, receiver as u0.h_2, argument as P_2, 0.0f, null, 60)
      Unit
    }
    25 -> {
      val scope = o1 as J_2
      scope.a()
      q.a_2.i(scope, (receiver as u0.F_2).f, argument as P_2, 0.0f, null, 60)
      Unit
    }
    26 -> {
      val interaction = argument as x.k_2
      (receiver as x.l_2).b(interaction)
      Unit
    }
    27 -> {
      (receiver as D.l_2).a.k(argument as v.e_2)
      Unit
    }
    28 -> {
      // The sign is -1 when delta.b is set. The offset is built with mode 1 for Horizontal and
      // mode 2 otherwise, then scaled by the sign.
      val delta = o1 as v.u_2
      val sign = if (delta.b) -1.0f else 1.0f
      val orientation = (argument as T0_2).d
      val offset = delta.a
      val scaled = t0.d_2.g(
        if (orientation == n0_2.Horizontal) t0.d_2.a(offset, 0.0f, 1) else t0.d_2.a(offset, 0.0f, 2),
        sign,
      )
      (receiver as Q0).a(1, scaled)
      Unit
    }
    else -> {
      // Reads the pending amount and resets it to 0 before calling the callback, so it is
      // delivered only once. For example, e = 3.5 passes 3.5 and leaves 0.
      val state = argument as v1_2
      val pending = state.e
      state.e = 0.0f
      (receiver as (Any?) -> Any?).invoke(pending)
      Unit
    }
  }
}
