/*
 * Implements a two-argument function whose body is chosen by kind, as in a fold step or a
 * save/restore mapping. Many kinds ignore p1 and return one field of p2. Others use the scope in
 * p1 to build a list of values, some of them converted through Y0.E_2.a. Kinds 10 to 12 take an
 * accumulator in p1 and an element in p2. Any kind not listed from 0 to 28 runs the else body.
 */
package app.render

import B.D_2

import D.d0_2

import H.A0_2

import Y0.N_2

import app.model.CatalogItem
import app.model.StreamItem

import u0.M_2

import v.n0_2

/** Two-argument lambdas merged into one class; [kind] selects which body runs. */
class ArgumentMapper(
  val kind: Int,
) : (Any?, Any?) -> Any? {

  override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> {
      val state = p2 as D_2
      listOf(state.e.b.d(), state.e.c.d())
    }
    1 -> C.d_2(u4.a_2.c(1))
    2 -> {
      val state = p2 as C.D_2
      listOf(state.d.b.d(), state.d.c.d())
    }
    3 -> {
      val map = (p2 as d0_2).d()
      // An empty map becomes null, so only a map with entries is returned.
      if (map.isNotEmpty()) map else null
    }
    4 -> p1 as Boolean
    5 -> (p1 as j4.h_2).d(p2 as j4.f_2)
    6 -> (p1 as j4.h_2).d(p2 as j4.f_2)
    7 -> {
      val state = p2 as A0_2
      listOf(state.a.d(), (state.f.value as n0_2) == n0_2.Vertical)
    }
    8 -> (p1 as Int) + 1
    9 -> (p2 as StreamItem).id
    // Elements that are not I4.v_2 pass p1 through unchanged. For a match, a count of 0 returns
    // the element, and otherwise the count is incremented: 2 gives 3, and a non-Int p1 counts as 1
    // and gives 2.
    10 -> {
      val element = p2 as j4.f_2
      if (element is I4.v_2) {
        val count = p1 as? Int
        val current = count ?: 1
        if (current == 0) element else current + 1
      } else {
        p1
      }
    }
    11 -> {
      val found = p1 as I4.v_2?
      val element = p2 as j4.f_2
      found ?: (element as? I4.v_2)
    }
    // Stores the element in slot d of c and its b(state.a) value in slot d of b, then moves d
    // forward, so both arrays need room at that index.
    12 -> {
      val state = p1 as I4.y_2
      val element = p2 as j4.f_2
      if (element is I4.v_2) {
        val oldValue = element.b(state.a)
        val index = state.d
        state.b[index] = oldValue
        state.d = 1 + index
        state.c[index] = element
      }
      state
    }
    13 -> (p2 as CatalogItem).id
    14 -> {
      val scope = p1 as k0.b_2
      val range = p2 as Y0.g_2
      val text = range.b
      arrayListOf(text, Y0.E_2.a(range.a, Y0.E_2.a, scope))
    }
    15 -> (p2 as j1.l_2).a
    16 -> {
      val size = p2 as j1.p_2
      arrayListOf(size.a, size.b)
    }
    17 -> {
      val scope = p1 as k0.b_2
      val range = p2 as j1.q_2
      val saver = Y0.E_2.v
      arrayListOf(Y0.E_2.a(k1.o_2(range.a), saver, scope), Y0.E_2.a(k1.o_2(range.b), saver, scope))
    }
    18 -> (p2 as c1.k_2).d
    19 -> {
      val scope = p1 as k0.b_2
      val annotation = p2 as Y0.l_2
      arrayListOf(annotation.a, Y0.E_2.a(annotation.b, Y0.E_2.i, scope))
    }
    20 -> (p2 as j1.a_2).a
    21 -> {
      val scope = p1 as k0.b_2
      val list = p2 as List<*>
      val result = ArrayList<Any?>(list.size)
      for (index in 0 until list.size) {
        result.add(Y0.E_2.a(list[index] as Y0.e_2, Y0.E_2.b, scope))
      }
      result
    }
    22 -> {
      val range = p2 as N_2
      // Splits the 64-bit value into its high and low 32-bit halves. For example,
      // 0x0000000300000007 gives [3, 7].
      arrayListOf((range.a shr 32).toInt(), (range.a and 0xffffffffL).toInt())
    }
    23 -> {
      val scope = p1 as k0.b_2
      val shadow = p2 as M_2
      arrayListOf(
        Y0.E_2.a(u0.s_2(shadow.a), Y0.E_2.p, scope),
        Y0.E_2.a(t0.d_2(shadow.b), Y0.E_2.x, scope),
        shadow.c,
      )
    }
    24 -> (p2 as j1.k_2).a
    25 -> (p2 as j1.m_2).a
    26 -> (p2 as j1.d_2).a
    27 -> (p2 as c1.i_2).a
    28 -> (p2 as c1.j_2).a
    else -> {
      val scope = p1 as k0.b_2
      val unit = p2 as k1.o_2?
      val unspecified = k1.o_2.c
      // Returns false when the unit equals k1.o_2.c. Otherwise it returns a list of the unit's c
      // value and the converted result.
      if (if (unit == null) false else k1.o_2.a(unit.a, unspecified)) {
        false
      } else {
        arrayListOf(k1.o_2.c(unit!!.a), Y0.E_2.a(k1.p_2(k1.o_2.b(unit.a)), Y0.E_2.w, scope))
      }
    }
  }
}
