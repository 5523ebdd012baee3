/*
 * Holds two untyped slots, database and lock, which each method casts to whatever it needs. The id
 * lookups read a store in database while holding lock's monitor. applyEdits runs commands against
 * an edit buffer in lock and keeps its result in database. The view-mapping methods use a float
 * array in database and an int array in lock. The boundary methods pair text in database with an
 * iterator in lock, and b() creates its span holder in database lazily, so each slot must already
 * hold the cast type before its method runs.
 */
package app.model

import O0.k0_2
import android.text.Spannable
import android.text.SpannableString
import android.view.View

/**
 * The members R8 merged into ProfileDao from library classes it shares a shape with (Compose's
 * EditProcessor and view-to-window matrix, WorkManager's StartStopTokens, emoji2's span callback, a
 * word-boundary helper). The libraries provide these themselves and no project code calls them, so
 * this half is kept out of the build; ProfileDao.kt holds the DAO.
 */
class ProfileDao(@JvmField var database: Any?, @JvmField var lock: Any?) : L1.q_2, k0_2, a1.d_2 {
    /**
     * A fresh Any() becomes the monitor that contains, getWorkSpecs, getWorkInfo and
     * getWorkInfoById synchronize on.
     */
    constructor(database: M2.m_2) : this(database, Any())

    /**
     * Both slots start null: a() then returns null, and the lookups' lock!! throws.
     */
    constructor() : this(null, null)

    /**
     * fs goes through u0.E_2.d first, then mapRectFromView applies each offset along the view's
     * ancestry to it.
     */
    override fun c(view: View, fs: FloatArray) {
        u0.E_2.d(fs)
        mapRectFromView(view, fs)
    }

    /**
     * Applies the commands in list order to the buffer in lock; the first exception stops the
     * batch and is rethrown inside a RuntimeException whose message records the buffer's length,
     * composition, selection and the commands.
     */
    fun applyEdits(list: List<d1.g_2>): d1.z_2 {
        var selectionRange: Y0.N_2? = null
        var command: d1.g_2? = null

        try {
            val size = list.size
            for (commandIndex in 0 until size) {
                val element = list[commandIndex]
                // Set before the command runs, so on failure it names the command that threw.
                command = element
                element.a(this.lock as d1.h_2)
            }
        } catch (throwable: Exception) {
            val builder = StringBuilder()
            val length = (lock as d1.h_2).a.b()
            val composition = (lock as d1.h_2).c().toString()
            val buffer = lock as d1.h_2
            builder.append("Error while applying EditCommand batch to buffer (length=$length, composition=$composition, selection=${Y0.N_2.h(Y0.F_2.b(buffer.b, buffer.c))}):")
            builder.append('\n')
            g4.n_2.t0(list, builder, B.z_2(command, 17, this), 60)
            val message = builder.toString()
            throw RuntimeException(message, throwable)
        }

        // Only reached when every command succeeded; the new value is built from the buffer's
        // text, its b and c positions and its composition.
        val buffer = this.lock as d1.h_2
        val text = Y0.g_2(buffer.a.toString())
        val selection = Y0.F_2.b(buffer.b, buffer.c)
        // Keep the buffer's selection unless the previous value's selection was flagged.
        if (!Y0.N_2.g((this.database as d1.z_2).b)) {
            selectionRange = Y0.N_2(selection)
        }
        val newSelection = selectionRange?.a ?: Y0.F_2.b(Y0.N_2.e(selection), Y0.N_2.f(selection))
        val composition = (this.lock as d1.h_2).c()
        // Becoming database means the next batch's selection check reads this result.
        return d1.z_2(text, newSelection, composition).also {
            this.database = it
        }
    }

    /**
     * lock must be non-null, or lock!! throws before the store is read.
     */
    fun contains(id: x2.h_2): Boolean {
        return synchronized(this.lock!!) { (this.database as M2.m_2).a.containsKey(id) }
    }

    fun getWorkSpecs(workSpecId: String): List<*> {
        return synchronized(this.lock!!) { (this.database as M2.m_2).c(workSpecId) }
    }

    fun getWorkInfo(id: x2.h_2): p2.j_2? {
        return synchronized(this.lock!!) { (this.database as M2.m_2).d(id) }
    }

    fun getWorkInfoById(id: x2.h_2): p2.j_2? {
        return synchronized(this.lock!!) { (this.database as M2.m_2).e(id) }
    }

    /**
     * Recursing to the parent first applies the ancestors' offsets to points before this view's
     * own scroll and position.
     */
    fun mapRectFromView(view: View, points: FloatArray) {
        val any = view.parent
        if (any is View) {
            mapRectFromView(any, points)
            val x = -view.scrollX.toFloat()
            val y = -view.scrollY.toFloat()
            val raw = this.database as FloatArray
            u0.E_2.d(raw)
            u0.E_2.f(raw, x, y, 0.0f)
            O0.N_2.q(points, raw)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            u0.E_2.d(raw)
            u0.E_2.f(raw, left, top, 0.0f)
            O0.N_2.q(points, raw)
        } else {
            // getLocationInWindow needs an int array of at least two entries, so lock must hold
            // one here.
            view.getLocationInWindow(this.lock as IntArray)
            val locationInWindow = this.lock as IntArray
            val x2 = -view.scrollX.toFloat()
            val y2 = -view.scrollY.toFloat()
            val raw = this.database as FloatArray
            u0.E_2.d(raw)
            u0.E_2.f(raw, x2, y2, 0.0f)
            O0.N_2.q(points, raw)
            val i = locationInWindow[0].toFloat()
            val i2 = locationInWindow[1].toFloat()
            u0.E_2.d(raw)
            u0.E_2.f(raw, i, i2, 0.0f)
            O0.N_2.q(points, raw)
        }
        // The view's own matrix is applied last, and skipped when it is the identity.
        val matrix = view.matrix
        if (matrix.isIdentity.not()) {
            u0.z_2.C(matrix, this.database as FloatArray)
            O0.N_2.q(points, this.database as FloatArray)
        }
    }

    override fun a(): Any? {
        return this.database as L1.A_2?
    }

    /**
     * Steps with j from start until the character at the returned index is not whitespace; a -1
     * from the iterator ends the search and is returned as is.
     */
    override fun d(start: Int): Int {
        var index = start
        while (true) {
            index = (lock as a1.e_2).j(index)
            if (index == -1) {
                break
            } else if (Character.isWhitespace((database as CharSequence)[index]).not()) {
                break
            }
        }
        return index
    }

    /**
     * Like d but steps with i and tests the character just before the index.
     */
    override fun e(start: Int): Int {
        var index = start
        while (true) {
            index = (lock as a1.e_2).i(index)
            if (index == -1) {
                break
            } else if (Character.isWhitespace((database as CharSequence)[index - 1]).not()) {
                break
            }
        }
        return index
    }

    /**
     * Reaching the text's end returns -1, since no character lies at that index.
     */
    override fun f(start: Int): Int {
        var index = start
        while (true) {
            index = (lock as a1.e_2).i(index)
            if (index == -1) {
                break
            } else if (index == (database as CharSequence).length) {
                return -1
            } else if (Character.isWhitespace((database as CharSequence)[index]).not()) {
                break
            }
        }
        return index
    }

    /**
     * Index 0 returns -1, since no character lies before it.
     */
    override fun g(start: Int): Int {
        var index = start
        while (true) {
            index = (lock as a1.e_2).j(index)
            if (index == -1) {
                break
            } else if (index == 0) {
                return -1
            } else if (Character.isWhitespace((database as CharSequence)[index - 1]).not()) {
                break
            }
        }
        return index
    }

    /**
     * Always returns true. If spanInfo.c has bit 4 set, for example c = 5 (5 and 4 = 4), nothing
     * is added; with c = 3 the span is set. A non-Spannable text is copied once into a
     * SpannableString on the first call.
     */
    override fun b(text: CharSequence, start: Int, end: Int, spanInfo: L1.x_2): Boolean {
        if ((spanInfo.c and 4) > 0) {
            return true
        }
        else if ((this.database as L1.A_2?) == null) {
            this.database = L1.A_2(if (text is Spannable) text else SpannableString(text))
        }
        (this.lock as A0.g_2).javaClass
        return (this.database as L1.A_2)
            .setSpan(L1.y_2(spanInfo), start, end, 33)
                .let { true }
    }

}
