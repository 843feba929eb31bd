/*
 * Provides standalone helpers that share no state. They cover text slicing around a selection,
 * packed-float geometry, and building an android.graphics.Path from a command list, with arcs
 * turned into cubic segments. They also walk chains of e61 nodes upward and downward, filtering by
 * key, and render a toggle driven by spring values and drag callbacks. applyPathData hands each
 * arc command to addArcSegments. renderStatusCard and saveSnapshotState push their values through
 * updateIfChanged and emitNode. readBatteryState and toNativeStatusIntent use the same extra keys
 * for the same BatteryState fields, so one can rebuild what the other wrote, apart from the
 * filtering of "rat".
 */
@file:JvmName("FlipStatusUtilsKt")

package unnamed

import android.content.Intent
import android.graphics.Path
import java.util.concurrent.CancellationException
import unnamed.CurveToSegment as kj1
import unnamed.HorizontalTo as lj1
import unnamed.LineTo as mj1
import unnamed.ListSnapshot as ListState
import unnamed.ct as ModuleInfo
import unnamed.ft as LoadedInfo
import unnamed.PathClose as jj1
import unnamed.PathCommand as bk1
import unnamed.PathMove as nj1
import unnamed.PathQuad as oj1
import unnamed.PathRelativeHorizontal as tj1
import unnamed.PathRelativeLine as uj1
import unnamed.PathVerticalAbs as ak1
import unnamed.RelativeVerticalTo as zj1
import unnamed.StatusCardRestart as ComposeLambdaBlock
import unnamed.SwitchColors as ToggleColors
import unnamed.SwitchDragStartHandler as DragStartHandler

/**
 * Declares no members of its own; a concrete subclass must supply whatever StatusContract
 * requires.
 */
abstract class FlipStatusUtils : StatusContract

/**
 * Returns up to i characters that end at the position rd2.g derives from wc.b; for example an end
 * of 10 with i = 4 slices 6 until 10.
 */
fun textBeforeCursor(wc: wc2, i: Int): mb {
    val a = wc.a
    val b = wc.b
    val g = rd2.g(b)
    var i2 = g - i
    // Subtraction overflowed: clamp to the start of the text
    if ((g xor i2) and (i xor g) < 0) {
        i2 = 0
    }
    // Math.max keeps the start from going negative when i is larger than the end: an end of 3 with
    // i = 5 gives i2 = -2, so the slice is 0 until 3.
    return a.subSequence(Math.max(0, i2), rd2.g(b))
}

/**
 * Merges several nq0 specs into one nq0(0) that keeps the inputs in f and holds four combined sn0
 * values, each built from one accessor called on every input in order.
 */
fun combineSpecs(vararg f: nq0): nq0 {
    val nq = nq0(0)
    nq.f = f
    var array = arrayOfNulls<sn0>(f.size)
    for (i in f.indices) array[i] = f[i].b()
    nq.b = sn0(1, aj2(array, 0))

    array = arrayOfNulls(f.size)
    for (i in f.indices) array[i] = f[i].d()
    // The mapping crosses over: nq.c collects each input's d() and nq.d collects each input's c().
    // b and d are wrapped with aj2 and flag 1, c and e with rn0 and flag 0, so keep the pairing
    // when editing.
    nq.c = sn0(0, rn0(array, 0))

    array = arrayOfNulls(f.size)
    for (i in f.indices) array[i] = f[i].c()
    nq.d = sn0(1, aj2(array, 1))

    array = arrayOfNulls(f.size)
    for (i in f.indices) array[i] = f[i].a()
    nq.e = sn0(0, rn0(array, 1))

    return nq
}

fun invalidateLayoutNode(pz: pz1) {
    // Calls E() on the qv0 that xl.c0 returns for pz.
    xl.c0(pz).E()
}

fun isUnsetSentinel(o: Any?): Boolean {
    // Compares by identity, so an object equal to ch2.l but not the same instance returns false;
    // toSegmentOrNull tests the same sentinel.
    return o === ch2.l
}

/**
 * Builds a 0.01-wide square centred on (f, f1) as a temporary path and combines it with
 * pathBuilder through y3.g in mode 1. Returns true when the combined path is not empty.
 */
fun pathContainsPoint(f: Float, f1: Float, pathBuilder: y6): Boolean {
    val aq = aq1(f - 0.005f, f1 - 0.005f, f + 0.005f, f1 + 0.005f)
    val y2 = a7.a()
    y6.b(y2, aq)
    val y3 = a7.a()
    y3.g(pathBuilder, y2, 1)
    // isEmpty is read before h() is called on either temporary, so this line must stay ahead of
    // the two h() calls.
    val empty = y3.a.isEmpty
    y3.h()
    y2.h()
    return !empty
}

/**
 * Tests (f, f1) against the ellipse centred at (f2, f3) with the standard normalised equation. For
 * radii 10 and 5, the offset (6, 3) gives 0.36 + 0.36 = 0.72, which is inside. A zero radius makes
 * its term infinite, or NaN when that offset is also zero, so the test returns false.
 */
fun isInsideEllipse(f: Float, f1: Float, f2: Float, f3: Float, l: Long): Boolean {
    val xa = f - f2
    val ya = f1 - f3
    // The radii are packed as two float bit patterns: x in the high word, y in the low word
    val radiusX = Float.fromBits((l shr 32).toInt())
    val radiusY = Float.fromBits((l and 0xffffffffL).toInt())
    return ya * ya / (radiusY * radiusY) + xa * xa / (radiusX * radiusX) <= 1f
}

/**
 * Returns a label when either module's b equals i or i1. It returns the combined label when both
 * match, otherwise one chosen from the matching module's a. It returns null when neither matches.
 */
fun getDisplayLabel(ct: ModuleInfo, ct2: ModuleInfo, i: Int, i1: Int): String? {
    val b = ct.b
    val b1 = ct2.b
    val z2 = b == i || b == i1
    val z3 = b1 == i || b1 == i1
    if (z2 && z3) return "外屏桌面与系统界面"
    if (z2) {
        // Only "fliphome" and "systemui" have their own labels; any other a falls through to the
        // third label.
        return when (ct.a) {
            "fliphome" -> "外屏桌面"
            "systemui" -> "系统界面"
            else -> "系统截图"
        }
    }
    if (z3) {
        return when (ct2.a) {
            "fliphome" -> "外屏桌面"
            "systemui" -> "系统界面"
            else -> "系统截图"
        }
    }
    return null
}

fun createFloatRange(a: Float, b: Float): en {
    // Builds an en whose a and b are the given values; coerceInRange reads the same two fields as
    // its bounds.
    val en1 = en()
    en1.a = a
    en1.b = b
    return en1
}

/**
 * Wraps e in a new tm0 constructed with 27 and passes it to xk.b with ph2.a. Both node-emitting
 * sequences in this file call it between their updateIfChanged steps.
 */
fun emitNode(e: ak0, xk: xk0) {
    val tm = tm0(27)
    tm.e = e
    xk.b(tm, ph2.a)
}

/**
 * Writes o through ek only when needed: when xk.S is false and ps0.j reports that xk.M() already
 * matches o, nothing happens. When xk.S is true, the store with j0 and the xk.b call always run.
 */
fun updateIfChanged(ek: ek0, xk: xk0, o: Any?) {
    if (!xk.S && ps0.j(xk.M(), o)) {
        return
    }
    xk.j0(o)
    xk.b(ek, o)
}

/**
 * Copies tr1's d and e and derives the step from f's sign: f = 3 gives 2, while f = 0 or any
 * negative f gives -2.
 */
fun toProgressionInfo(tr1: tr0): rr0 {
    val d = tr1.d
    val e = tr1.e
    val i = if (tr1.f > 0) 2 else -2
    return rr0(d, e, i)
}

fun createSpinnerLayout(je1: je, e: ps1, d: Float, f: wf, i: Int): f61 {
    // Bit 64 of i picks 3 instead of 6 for the value handed to f5.I; the same d is written to both
    // he.d and he.e.
    val i1 = if (i and 64 != 0) 3 else 6
    val ge = ge2(0)
    ge.e = e
    val he = he2()
    he.d = d
    he.e = d
    he.f = f
    return f5.I(c61.a, je1, ge, he, null, null, null, i1, 496)
}

/**
 * Multiplies two packed float pairs component by component, with the first float in the high 32
 * bits and the second in the low 32 bits. For example (2, 3) times (0.5, 4) gives (1, 12).
 */
fun multiplyScaleFactors(l: Long, l1: Long): Long {
    val intBitsToFloat = Float.fromBits((l shr 32).toInt())
    val f = Float.fromBits((l1 shr 32).toInt()) * intBitsToFloat
    val intBitsToFloat1 = Float.fromBits((l and 0xffffffffL).toInt())
    val f1 = Float.fromBits((l1 and 0xffffffffL).toInt()) * intBitsToFloat1
    val l2 = f.toRawBits().toLong()
    // The low word is masked after widening because toLong sign-extends; without the mask a
    // negative low float would overwrite the high 32 bits.
    return (f1.toRawBits().toLong() and 0xffffffffL) or (l2 shl 32)
}

fun toRect(yq: yq0): hr0 {
    // Copies the four fields of yq one to one into a new hr0, which createNamedState then wraps.
    val hr = hr0()
    hr.a = yq.a
    hr.b = yq.b
    hr.c = yq.c
    hr.d = yq.d
    return hr
}

/**
 * Replays path commands into y1, tracking the current point, the start of the current subpath and
 * the last control point in absolute coordinates. Relative commands go straight to the platform
 * Path in a, and absolute lines and curves go through y1.f and y1.d.
 */
fun applyPathData(list: List<*>, y1: y6) {
    val a = y1.a
    val fillType = a.fillType
    val isEvenOdd = fillType == Path.FillType.EVEN_ODD
    // The fill type is read before y1.i() and written back after it, so an even-odd path stays
    // even-odd and every other type comes back as winding.
    y1.i()
    a.fillType = if (isEvenOdd) Path.FillType.EVEN_ODD else Path.FillType.WINDING

    var currentX = 0f
    var currentY = 0f
    var prevCtrlX = 0f
    var prevCtrlY = 0f
    var startX = 0f
    var startY = 0f
    // lastCommand starts as the first command itself, or jj1 for an empty list, so a smooth
    // command at index 0 consults its own a or b flag.
    var lastCommand: bk1 = if (list.isEmpty()) jj1.INSTANCE else list[0] as bk1

    list.forEach { item ->
        val command = item as bk1
        when (command) {
            is jj1 -> {
                a.close()
                // Closing returns the current point to the subpath start and moves the control
                // point there too, so a later smooth curve reflects about that start.
                prevCtrlX = startX; currentX = prevCtrlX
                prevCtrlY = startY; currentY = prevCtrlY
            }
            is vj1 -> {
                // A relative move also sets the new subpath start, which a later close returns to.
                currentX += command.c; currentY += command.d
                a.rMoveTo(command.c, command.d)
                startX = currentX; startY = currentY
            }
            is nj1 -> {
                currentX = command.c; currentY = command.d
                a.moveTo(currentX, currentY)
                startY = currentY; startX = currentX
            }
            is uj1 -> {
                a.rLineTo(command.c, command.d)
                currentX += command.c; currentY += command.d
            }
            is mj1 -> {
                currentY = command.d; currentX = command.c
                // Absolute lines update both coordinates before calling y1.f, while the relative
                // forms just advance the tracked point by the deltas already passed to rLineTo.
                y1.f(currentX, currentY)
            }
            is tj1 -> {
                a.rLineTo(command.c, 0f)
                currentX += command.c
            }
            is lj1 -> {
                currentX = command.c
                y1.f(currentX, currentY)
            }
            is zj1 -> {
                a.rLineTo(0f, command.c)
                currentY += command.c
            }
            is ak1 -> {
                currentY = command.c
                y1.f(currentX, currentY)
            }
            is sj1 -> {
                a.rCubicTo(command.c, command.d, command.e, command.f, command.g, command.h)
                // The control point is stored in absolute terms by adding the current point before
                // that point is advanced. For example, current (10, 10) with control offset (2, 3)
                // stores (12, 13).
                prevCtrlX = command.e + currentX; prevCtrlY = command.f + currentY
                currentX += command.g; currentY += command.h
            }
            is kj1 -> {
                y1.d(command.c, command.d, command.e, command.f, command.g, command.h)
                prevCtrlX = command.e; prevCtrlY = command.f
                currentX = command.g; currentY = command.h
            }
            is xj1 -> {
                val dx1: Float
                val dy1: Float
                // Reflect the previous control point only after a curve command
                if (lastCommand.a) {
                    // The first control offset is the mirror of the last control about the current
                    // point: current (10, 10) and last control (8, 6) give (2, 4).
                    dx1 = currentX - prevCtrlX
                    dy1 = currentY - prevCtrlY
                } else {
                    dx1 = 0f
                    dy1 = 0f
                }
                a.rCubicTo(dx1, dy1, command.c, command.d, command.e, command.f)
                // The second control offset and the end offset are turned into absolute values
                // before the current point moves, in the same order as the relative cubic above.
                prevCtrlX = command.c + currentX
                prevCtrlY = command.d + currentY
                currentX += command.e
                currentY += command.f
            }
            is pj1 -> {
                if (lastCommand.a) {
                    // currentX and currentY hold the reflected first control point until the
                    // endpoint overwrites them: current 10 with last control 8 gives 12. Without a
                    // preceding curve, the current point itself is used as the control.
                    currentX = currentX * 2f - prevCtrlX
                    currentY = 2f * currentY - prevCtrlY
                }
                y1.d(currentX, currentY, command.c, command.d, command.e, command.f)
                prevCtrlX = command.c; prevCtrlY = command.d
                currentX = command.e; currentY = command.f
            }
            is wj1 -> {
                // Relative quadratic: the single control point is stored in absolute terms so a
                // following smooth quadratic can mirror it.
                a.rQuadTo(command.c, command.d, command.e, command.f)
                prevCtrlX = command.c + currentX; prevCtrlY = command.d + currentY
                currentX += command.e; currentY += command.f
            }
            is oj1 -> {
                currentY = command.f; currentX = command.e
                prevCtrlY = command.d; prevCtrlX = command.c
                a.quadTo(prevCtrlX, prevCtrlY, currentX, currentY)
            }
            is yj1 -> {
                val dx1: Float
                val dy1: Float
                // Reflect the previous control point only after a quadratic command
                if (lastCommand.b) {
                    dx1 = currentX - prevCtrlX
                    dy1 = currentY - prevCtrlY
                } else {
                    dx1 = 0f
                    dy1 = 0f
                }
                a.rQuadTo(dx1, dy1, command.c, command.d)
                // The mirrored control, converted to absolute, becomes the last control so chains
                // of smooth quadratics keep reflecting correctly.
                prevCtrlX = dx1 + currentX
                prevCtrlY = dy1 + currentY
                currentX += command.c
                currentY += command.d
            }
            is qj1 -> {
                if (lastCommand.b) {
                    currentX = currentX * 2f - prevCtrlX
                    currentY = 2f * currentY - prevCtrlY
                }
                // As in the absolute smooth cubic, the current point first holds the reflected
                // control, here passed straight to quadTo, and is then saved as the last control.
                a.quadTo(currentX, currentY, command.c, command.d)
                prevCtrlX = currentX; prevCtrlY = currentY
                currentX = command.c; currentY = command.d
            }
            is rj1 -> {
                // The prevCtrl pair is reused as scratch for the absolute arc endpoint, current
                // plus h and i. After the arc, both the current point and the last control sit on
                // that endpoint.
                prevCtrlX = command.h + currentX
                prevCtrlY = command.i + currentY
                addArcSegments(y1, currentX.toDouble(), currentY.toDouble(), prevCtrlX.toDouble(), prevCtrlY.toDouble(),
                    command.c.toDouble(), command.d.toDouble(), command.e.toDouble(), command.f, command.g)
                currentX = prevCtrlX; currentY = prevCtrlY
            }
            is ij1 -> {
                // The absolute arc takes its endpoint directly from h and i; the radii, rotation
                // and both flags pass through unchanged to addArcSegments.
                prevCtrlY = command.i
                prevCtrlX = command.h
                addArcSegments(y1, currentX.toDouble(), currentY.toDouble(), prevCtrlX.toDouble(), prevCtrlY.toDouble(),
                    command.c.toDouble(), command.d.toDouble(), command.e.toDouble(), command.f, command.g)
                currentY = prevCtrlY; currentX = prevCtrlX
            }
            else -> {
                // This return exits applyPathData itself, since the forEach lambda is inline, so
                // commands after an unrecognised one are not applied.
                uc.q()
                return
            }
        }
        // Updated only after a command is handled, so each smooth command sees its predecessor's a
        // and b flags.
        lastCommand = command
    }
}

/**
 * Walks upward from a.d.h through each node chain via h, then moves to the qv0 returned by qv.u()
 * and continues from its I.e. It passes every pg2 whose w() equals o to ak and stops as soon as ak
 * returns false.
 */
fun traverseAncestors(a: a50, o: Any, ak: ak0) {
    if (!(a as e61).d.q) {
        dq0.b("visitAncestors called on an unattached node")
    }
    var h: e61? = (a as e61).d.h
    var qv: qv0? = xl.c0(a)
    while (qv != null) {
        // A qv0 whose I.f node lacks bit 0x40000 in g is skipped without walking its chain;
        // inside, each node is checked on its own f.
        if ((qv.I.f as e61).g and 0x40000 != 0) {
            while (h != null) {
                if (h.f and 0x40000 != 0) {
                    var e: e61? = h
                    var q: q81? = null
                    while (e != null) {
                        // Because the b50 check is an else-if, a pg2 that is also a b50 is visited
                        // but its delegates are not expanded.
                        if (e is pg2) {
                            val pg = e
                            if (o == pg.w()) {
                                if (ak.i(pg) as Boolean == false) return
                            }
                        } else if (e.f and 0x40000 != 0 && e is b50) {
                            val delegate = e
                            var count = 0
                            var s = delegate.s
                            while (s != null) {
                                if (s.f and 0x40000 != 0) {
                                    // A single matching delegate is visited directly by restarting
                                    // the loop on it. From the second match on, the first and
                                    // later ones are added to q and drawn back one at a time by
                                    // xl.p. q is allocated only when a second match appears.
                                    count++
                                    if (count == 1) {
                                        e = s
                                    } else {
                                        if (q == null) q = q81(arrayOfNulls<e61>(16))
                                        if (e != null) {
                                            q.b(e)
                                            e = null
                                        }
                                        q.b(s)
                                    }
                                }
                                s = s.i
                            }
                            // This continue restarts the while over e, so the lone delegate is
                            // examined without touching q.
                            if (count == 1) continue
                        }
                        e = xl.p(q)
                    }
                }
                h = h.h
            }
        }
        qv = qv.u()
        // The next qv0's chain starts at I.e, and a null qv0 ends the walk.
        h = qv?.I?.e as q92?
    }
}

/**
 * Works like traverseAncestors, but the key and runtime class both come from pg. Only ancestors
 * with the same w() and exactly the same class reach ak, and a false result stops the walk.
 */
fun traverseAncestorsOfType(pg: pg2, ak: ak0) {
    val e = pg as e61
    if (!e.d.q) {
        dq0.b("visitAncestors called on an unattached node")
    }
    var h: e61? = e.d.h
    var qv: qv0? = xl.c0(pg)
    while (qv != null) {
        if ((qv.I.f as e61).g and 0x40000 != 0) {
            while (h != null) {
                if (h.f and 0x40000 != 0) {
                    var e1: e61? = h
                    var q: q81? = null
                    while (e1 != null) {
                        if (e1 is pg2) {
                            val pg1 = e1
                            // javaClass equality excludes subclasses: a node of a subclass of pg's
                            // class with the same key is skipped.
                            if (pg.w() == pg1.w() && pg.javaClass == pg1.javaClass) {
                                if (ak.i(pg1) as Boolean == false) return
                            }
                        } else if (e1.f and 0x40000 != 0 && e1 is b50) {
                            val delegate = e1
                            var count = 0
                            var s = delegate.s
                            while (s != null) {
                                if (s.f and 0x40000 != 0) {
                                    count++
                                    if (count == 1) {
                                        e1 = s
                                    } else {
                                        if (q == null) q = q81(arrayOfNulls<e61>(16))
                                        if (e1 != null) {
                                            q.b(e1)
                                            e1 = null
                                        }
                                        q.b(s)
                                    }
                                }
                                s = s.i
                            }
                            if (count == 1) continue
                        }
                        e1 = xl.p(q)
                    }
                }
                h = h.h
            }
        }
        qv = qv.u()
        h = qv?.I?.e as q92?
    }
}

/**
 * Visits attached descendants of e depth-first, passing every pg2 whose w() equals s to ak. ak's
 * og2 result continues, cancels the whole walk, or skips the current subtree.
 */
fun traverseSubtreeIf(e: e61, s: String, ak: ak0) {
    if (!e.d.q) {
        dq0.b("visitSubtreeIf called on an unattached node")
    }
    val q = q81(arrayOfNulls<e61>(16))
    val child = e.d.i
    // With no e.d.i, the children of e.d are added through xl.o; otherwise the walk starts at that
    // single child.
    if (child == null) {
        xl.o(q, e.d)
    } else {
        q.b(child)
    }
    outer@ while (q.f != 0) {
        // Takes the entry at index q.f - 1, the last one added, so the walk goes depth-first.
        val e1 = q.k(q.f - 1) as e61
        if (e1.g and 0x40000 != 0) {
            var node: e61? = e1
            // Walks down the i chain while nodes are attached (q true); a detached node ends that
            // chain.
            while (node != null && node.q) {
                if (node.f and 0x40000 != 0) {
                    var e2: e61? = node
                    var q1: q81? = null
                    while (e2 != null) {
                        if (e2 is pg2) {
                            val pg = e2
                            val og = if (s == pg.w()) ak.i(pg) as og2 else og2.ContinueTraversal
                            if (og == og2.CancelTraversal) return
                            // Skipping jumps to the outer loop before xl.o(q, e1) runs, so neither
                            // the rest of this chain nor e1's children are queued.
                            if (og == og2.SkipSubtreeAndContinueTraversal) continue@outer
                        } else if (e2.f and 0x40000 != 0 && e2 is b50) {
                            val delegate = e2
                            var count = 0
                            var s1 = delegate.s
                            while (s1 != null) {
                                if (s1.f and 0x40000 != 0) {
                                    count++
                                    if (count == 1) {
                                        e2 = s1
                                    } else {
                                        if (q1 == null) q1 = q81(arrayOfNulls<e61>(16))
                                        if (e2 != null) {
                                            q1.b(e2)
                                            e2 = null
                                        }
                                        q1.b(s1)
                                    }
                                }
                                s1 = s1.i
                            }
                            if (count == 1) continue
                        }
                        e2 = xl.p(q1)
                    }
                }
                node = node.i
            }
        }
        // Children of e1 are queued only after its whole chain has been visited without a skip.
        xl.o(q, e1)
    }
}

/**
 * Subtree counterpart of traverseAncestorsOfType: starting below pg, only pg2 nodes with pg's key
 * and exact runtime class are offered to ak. The same cancel and skip handling applies.
 */
fun traverseSubtreeOfSameType(pg: pg2, ak: ak0) {
    val e0 = pg as e61
    if (!e0.d.q) {
        dq0.b("visitSubtreeIf called on an unattached node")
    }
    val q = q81(arrayOfNulls<e61>(16))
    val child = e0.d.i
    if (child == null) {
        xl.o(q, e0.d)
    } else {
        q.b(child)
    }
    outer@ while (q.f != 0) {
        val e = q.k(q.f - 1) as e61
        if (e.g and 0x40000 != 0) {
            var e1: e61? = e
            while (e1 != null && e1.q) {
                if (e1.f and 0x40000 != 0) {
                    var e2: e61? = e1
                    var q1: q81? = null
                    while (e2 != null) {
                        if (e2 is pg2) {
                            val pg1 = e2
                            val og = if (pg.w() == pg1.w() && pg.javaClass == pg1.javaClass) ak.i(pg1) as og2 else og2.ContinueTraversal
                            if (og == og2.CancelTraversal) return
                            if (og == og2.SkipSubtreeAndContinueTraversal) continue@outer
                        } else if (e2.f and 0x40000 != 0 && e2 is b50) {
                            val delegate = e2
                            var count = 0
                            var s = delegate.s
                            while (s != null) {
                                if (s.f and 0x40000 != 0) {
                                    count++
                                    if (count == 1) {
                                        e2 = s
                                    } else {
                                        if (q1 == null) q1 = q81(arrayOfNulls<e61>(16))
                                        if (e2 != null) {
                                            q1.b(e2)
                                            e2 = null
                                        }
                                        q1.b(s)
                                    }
                                }
                                s = s.i
                            }
                            if (count == 1) continue
                        }
                        e2 = xl.p(q1)
                    }
                }
                e1 = e1.i
            }
        }
        xl.o(q, e)
    }
}

/**
 * Builds the half-open range i until i1 with step 1, for example (0, 5) gives 0..4. The MIN_VALUE
 * case returns tr0.g because i1 - 1 would overflow.
 */
fun createRangeOrEmpty(i: Int, i1: Int): tr0 {
    if (i1 <= Int.MIN_VALUE) return tr0.g
    return tr0(i, i1 - 1, 1)
}

/**
 * An empty name yields "versionCode" followed by the number; otherwise the number follows the name
 * in full-width parentheses, so "1.2" and 12 give "1.2（12）".
 */
fun formatVersionLabel(s: String, l: Long): String {
    if (s.isEmpty()) return "versionCode $l"
    return "$s（$l）"
}

fun createStringSpec(f: String): nq0 {
    // Same shape as combineSpecs with no inputs: an nq0(1) holding f, with the same 1, 0, 1, 0
    // flags but null contents.
    val nq = nq0(1)
    nq.f = f
    nq.b = sn0(1, null)
    nq.c = sn0(0, null)
    nq.d = sn0(1, null)
    nq.e = sn0(0, null)
    return nq
}

/**
 * All four values are captured before xk.d0() opens the node; xk.S decides whether xk.k(zq.b) or
 * xk.m0() follows. Each value then goes through updateIfChanged, and xk.q(true) closes the node.
 */
fun saveSnapshotState(xk: xk0, f: f61) {
    val j = p7.j
    val hashCode = xk.T.hashCode()
    val f1 = wl.N(xk, f)
    val jk = xk.l<Any?>()
    val b = zq.b
    xk.d0()
    if (xk.S) {
        xk.k(b)
    } else {
        xk.m0()
    }
    // Order here is f, e, the emitNode step, then d and g; renderStatusCard runs the same steps
    // with g before the emitNode step.
    updateIfChanged(zq.f, xk, j)
    updateIfChanged(zq.e, xk, jk)
    emitNode(zq.h, xk)
    updateIfChanged(zq.d, xk, f1)
    updateIfChanged(zq.g, xk, hashCode)
    xk.q(true)
}

/**
 * Renders a toggle. Values remembered in xk slots drive spring-animated position, scale and two
 * colours, and when e1 holds, drag handlers move the thumb. At the end the arguments are stored
 * for the next call into xk.
 */
fun renderStatusCard(d: Boolean, e: ak0?, f: f61?, g: ToggleColors, e1: Boolean, xk: xk0, i: Int) {
    xk.b0(-2068316749)
    // Each argument contributes one of two bits depending on whether xk.g, xk.h or xk.f returns
    // true. For d that is 4 versus 2, for e 32 versus 16, for g 2048 versus 1024. 0x180 is always
    // set, and i's own bits are merged in.
    var i1 = (if (xk.g(d)) 4 else 2) or i or (if (xk.h(e)) 32 else 16) or 0x180 or (if (xk.f(g)) 2048 else 1024)
    // e1's bits are computed only when i has none of the 0x6000 bits set.
    if (i and 0x6000 == 0) {
        i1 = i1 or (if (xk.g(e1)) 16384 else 8192)
    }
    val f1: f61?
    if (xk.R(i1 and 1, (i1 and 0x2493) != 9362)) {
        xk.W()
        val a = c61.a
        // f1 takes f only when bit 1 of i is set and xk.z() is false; otherwise it is c61.a.
        if (i and 1 != 0 && !xk.z()) {
            xk.U()
            f1 = f
        } else {
            f1 = a
        }
        xk.r()
        val o = pm1.I(e, xk)
        var o1 = xk.M()
        val a1 = gr.a
        // When xk.M() returns the sentinel gr.a, a new value is built and stored with xk.j0; on
        // later calls the stored value is reused. Every remembered value below follows this
        // pattern.
        if (o1 === a1) {
            o1 = xm.e()
            xk.j0(o1)
        }
        val s = o1 as s71
        val z = am1.n(s, xk)
        var o2 = xk.M()
        if (o2 === a1) {
            o2 = pm1.A(false)
            xk.j0(o2)
        }
        val o3 = o2 as o81
        var o4 = xk.M()
        if (o4 === a1) {
            // The two InteractionStateCollector instances, created with 0 and 2, share s but write
            // into separate holders o3 and o6; both feed the scale choice below.
            o4 = InteractionStateCollector(s, o3, null, 0)
            xk.j0(o4)
        }
        os0.j(o4 as ek0, xk, s)
        var o5 = xk.M()
        if (o5 === a1) {
            o5 = pm1.A(false)
            xk.j0(o5)
        }
        val o6 = o5 as o81
        var o7 = xk.M()
        if (o7 === a1) {
            o7 = InteractionStateCollector(s, o6, null, 2)
            xk.j0(o7)
        }
        os0.j(o7 as ek0, xk, s)
        val im = xk.j(ur.l) as im0
        val o8 = pm1.I(im, xk)
        var o10 = xk.M()
        if (o10 === a1) {
            o10 = pm1.A(false)
            xk.j0(o10)
        }
        val o11 = o10 as o81
        var o12 = xk.M()
        if (o12 === a1) {
            o12 = pm1.A(false)
            xk.j0(o12)
        }
        val o13 = o12 as o81
        var o14 = xk.M()
        if (o14 === a1) {
            o14 = yi1(0f)
            xk.j0(o14)
        }
        val yi = o14 as yi1
        var o15 = xk.M()
        if (o15 === a1) {
            o15 = pm1.A(null)
            xk.j0(o15)
        }
        val o16 = o15 as o81
        val a2 = qs1.a
        var o17 = xk.M()
        if (o17 === a1) {
            o17 = z31.D(0.7f, 987f, null, 4)
            xk.j0(o17)
        }
        val n = o17 as n52
        var o18 = xk.M()
        if (o18 === a1) {
            o18 = z31.D(0.6f, 987f, null, 4)
            xk.j0(o18)
        }
        val n1 = o18 as n52
        var o19 = xk.M()
        if (o19 === a1) {
            o19 = yi1(0f)
            xk.j0(o19)
        }
        val yi2 = o19 as yi1
        // The offset target is 25 when d holds and 4 otherwise, plus yi2's current value, animated
        // with spring n.
        val f2 = if (d) 25f else 4f
        val z2 = y9.a(yi2.g() + f2, n, xk, 48, 12)
        val z3 = y9.b(
            if (e1 && (z.value as Boolean || o3.value as Boolean || o6.value as Boolean)) 1.127f else 1f,
            n1, null, xk, 48, 28
        )
        // Colours are picked from g by d and e1: d and e1 give a, d alone gives c, e1 alone gives
        // b, neither gives d. The second colour uses e, g, f and h in the same pattern.
        val z4 = x12.a(if (d) (if (e1) g.a else g.c) else (if (e1) g.b else g.d), null, xk, 0, 14)
        val z5 = x12.a(
            if (d) (if (e1) g.e else g.g) else (if (e1) g.f else g.h),
            z31.D(0.99f, 438.6f, null, 4), xk, 48, 12
        )
        val modifier: f61
        if (e != null) {
            xk.a0(-1621301421)
            // The masked tests match the bits xk.g(e1) and xk.g(d) produce when they return true,
            // so the modifier is rebuilt when either of them does or when no modifier is stored
            // yet.
            val i2 = (if (i1 and 0xe000 == 16384) 1 else 0) or (if (i1 and 0xe == 4) 1 else 0)
            var o20 = xk.M()
            if (i2 != 0 || o20 === a1) {
                val yr = yr1.a(2)
                val hv1 = StateSetterLambda(2)
                hv1.e = o
                hv1.f = o8
                o20 = ch2.f0(d, e1, yr, s, hv1)
                xk.j0(o20)
            }
            modifier = o20 as f61
            xk.q(false)
        } else {
            xk.a0(-1620740538)
            val i2 = (if (i1 and 0xe000 == 16384) 1 else 0) or (if (i1 and 0xe == 4) 1 else 0)
            var o20 = xk.M()
            if (i2 != 0 || o20 === a1) {
                val n2 = SwitchSemanticsSetter()
                o20 = n2
                n2.d = d
                n2.e = e1
                xk.j0(o20)
            }
            modifier = oz1.b(a, false, o20 as ak0)
            xk.q(false)
        }
        val f4 = xm.p(g22.f(g22.j(f1), 49f, 28f), a2)
        val f6 = xk.f(z5)
        var o21 = xk.M()
        // Rebuilt when xk.f(z5) reports a change, so the lambda always reads the current z5; the
        // lambdas built from z2, z3 and z4 below follow the same rule.
        if (f6 || o21 === a1) {
            val y1 = StateReaderLambda(4)
            o21 = y1
            y1.e = z5
            xk.j0(o21)
        }
        val f7 = hm2.v(p30.l(f4, o21 as ak0), s, e1).c(modifier)
        // Opens the outer node with the same sequence as saveSnapshotState; its matching
        // xk.q(true) comes only after the inner content is emitted through lh.a.
        val g1 = lh.d(k3.e, false)
        val hashCode = xk.T.hashCode()
        val jk = xk.l<Any?>()
        val f8 = wl.N(xk, f7)
        val b = zq.b
        xk.d0()
        if (xk.S) {
            xk.k(b)
        } else {
            xk.m0()
        }
        updateIfChanged(zq.f, xk, g1)
        updateIfChanged(zq.e, xk, jk)
        updateIfChanged(zq.g, xk, hashCode)
        emitNode(zq.h, xk)
        updateIfChanged(zq.d, xk, f8)
        val f9 = g22.e(a, 20f)
        val h = k3.h
        val f10 = ph.a.a(f9, h)
        val f11 = xk.f(z2)
        var o22 = xk.M()
        if (f11 || o22 === a1) {
            val y1 = StateReaderLambda(5)
            o22 = y1
            y1.e = z2
            xk.j0(o22)
        }
        val f12 = f5.P(f10, o22 as ak0)
        val f13 = xk.f(z3)
        var o23 = xk.M()
        if (f13 || o23 === a1) {
            val y1 = StateReaderLambda(6)
            o23 = y1
            y1.e = z3
            xk.j0(o23)
        }
        val f14 = z31.o(f12, o23 as ak0)
        val f15 = xk.f(z4)
        var o25 = xk.M()
        if (f15 || o25 === a1) {
            val y1 = StateReaderLambda(7)
            o25 = y1
            y1.e = z4
            xk.j0(o25)
        }
        val f16 = p30.l(f14, o25 as ak0)

        val f17: f61
        // Drag handling is attached only when e1 holds. DragDeltaHandler is rebuilt when d's bits
        // show a change or im changes, DragStartHandler is created once, and DragStopHandler is
        // also rebuilt when o changes.
        if (e1) {
            xk.a0(1717560674)
            val wf2 = wf1.Vertical
            val i2 = i1 and 0xe
            val z6 = (i2 == 4) or xk.h(im)
            var o24 = xk.M()
            if (z6 || o24 === a1) {
                val pw1 = DragDeltaHandler(1)
                o24 = pw1
                pw1.e = d
                pw1.f = im
                pw1.g = yi
                pw1.h = yi2
                pw1.i = o13
                pw1.j = o11
                xk.j0(o24)
            }
            val dragState = n90.b(o24 as ak0, xk)
            var o26 = xk.M()
            if (o26 === a1) {
                o26 = DragStartHandler(s, o16, o11, o13, yi, null)
                xk.j0(o26)
            }
            val fk = o26 as fk0
            val z7 = (i2 == 4) or xk.f(o) or xk.h(im)
            var o28 = xk.M()
            if (z7 || o28 === a1) {
                val q = DragStopHandler(d, im, yi2, o, o13, o16, s, yi, null)
                xk.j0(q)
                o28 = q
            }
            f17 = n90.a(a, dragState, fk, o28 as fk0)
            xk.q(false)
        } else {
            // Both branches pair xk.a0 with xk.q(false), so the calls stay matched whichever
            // branch runs.
            xk.a0(1720499133)
            xk.q(false)
            f17 = a
        }
        lh.a(f16.c(f17), xk, 0)
        xk.q(true)
    } else {
        xk.U()
        f1 = f
    }
    // When xk.s returns a holder, a block capturing every argument is placed in op.d, with the
    // resolved f1 in place of f.
    val op = xk.s<op1?>()
    if (op != null) {
        val o = ComposeLambdaBlock()
        o.d = d
        o.e = e
        o.f = f1
        o.g = g
        o.h = e1
        o.i = i
        op.d = o
    }
}

/**
 * Copies yq into a new hr0, wraps it with pm1.A and stores it with the name a in a new ai2.
 */
fun createNamedState(yq: yq0, a: String): ai2 {
    val hr: hr0 = toRect(yq)
    val ai = ai2()
    ai.a = a
    ai.b = pm1.A(hr)
    return ai
}

/**
 * Runs pi1.h on h with a flag that is true when h's current value is not zero. x gets i through
 * x.f, and i.d is read only after pi1.h returns. The result pairs e - i.d with h, for example 100
 * - 30 = 70.
 */
suspend fun awaitSettledValue(g: kw1, e: Float, h: cb, r: r30, h1: ak0): Any {
    val i = eq1()
    val z = !((h.a() as Number).toFloat() == 0f)
    val x = x32(0)
    x.e = e
    x.f = i
    x.g = g
    x.h = h1
    pi1.h(h, r, z, x)
    val f = e - i.d
    return ya(f, h)
}

/**
 * Reads i's value before and after pi1.i. The later value is clamped toward the earlier one and
 * passed to ch2.C with 0 and 29, and that result is paired with g1 - j.d. For example, 300 before
 * and 400 after gives 300.
 */
suspend fun animateDecayValue(g: kw1, g1: Float, e: Float, i: cb, n: n52, h: ak0): Any {
    val j = eq1()
    val h1 = (i.a() as Number).toFloat()
    val z1 = !((i.a() as Number).toFloat() == 0f)
    val x = x32(1)
    x.e = e
    x.f = j
    x.g = g
    x.h = h
    pi1.i(i, g1, n, z1, x)
    val q = clampToLimit((i.a() as Number).toFloat(), h1)
    val f = g1 - j.d
    val cb1 = ch2.C(i, 0f, q, 29)
    return ya(f, cb1)
}

/**
 * Passes f to kw.a and forwards the result to ak. A CancellationException is caught, which calls
 * ab1.a() and forwards 0. ab1.a() also runs whenever the result differs from f by more than 0.5: f
 * = 10 with 9.8 back does not call it, but 9 back does.
 */
fun updateValueSafely(ab1: ab, kw: kw1, ak: ak0, f: Float) {
    var clamped: Float
    try {
        clamped = kw.a(f)
    } catch (e: CancellationException) {
        ab1.a()
        clamped = 0f
    }
    ak.i(clamped)
    if (f - clamped > 0.5f || f - clamped < -0.5f) {
        ab1.a()
    }
}

/**
 * Uses only the first six values, three points, and returns the absolute shoelace area of that
 * triangle. (0,0), (4,0), (0,3) give 12 × 0.5 = 6. Fewer than six values return 0, and values past
 * the sixth are ignored.
 */
fun computePolygonArea(fs: FloatArray): Float {
    val d = 0.5f
    if (fs.size < 6) return 0f
    val f = fs[0]
    val f1 = fs[1]
    val f2 = fs[2]
    val f3 = fs[3]
    val f4 = fs[4]
    val f6 = fs[5]
    val area: Float = (f2 * f6 + (f1 * f4 + f * f3) - f3 * f4 - f1 * f2 - f * f6) * d
    return if (area < 0) -area else area
}

fun ceilToInt(f: Float): Int {
    // Rounds up through double, then Math.round on the float: 2.1 gives 3 and -2.5 gives -2. NaN
    // gives 0, and values past the Int range saturate.
    return Math.round(Math.ceil(f.toDouble()).toFloat())
}

fun checkNotNullParam(o: Any?, s: String) {
    // The thrown exception carries s as its message.
    if (o == null) throw NullPointerException(s)
}

fun clampDouble(d: Double, d1: Double, d2: Double, ): Double {
    // Equal bounds are accepted; min greater than max throws. A NaN value or bound makes every
    // comparison false, so the value comes back unchanged. The float, int and long versions below
    // follow the same rules.
    if (d1 > d2) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $d2 is less than minimum $d1.")
    if (d < d1) return d1  
    if (d > d2) return d2  
    return d
}

fun clampFloat(f: Float, f1: Float, f2: Float): Float {
    if (f1 > f2) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $f2 is less than minimum $f1.")
    if (f < f1) return f1  
    if (f > f2) return f2  
    return f
}

fun clampInt(i: Int, i1: Int, i2: Int ): Int {
    if (i1 > i2) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $i2 is less than minimum $i1.")
    if (i < i1) return i1  
    if (i > i2) return i2  
    return i
}

fun clampLong(l: Long, l1: Long, l2: Long ): Long {
    if (l1 > l2) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $l2 is less than minimum $l1.")
    if (l < l1) return l1  
    if (l > l2) return l2  
    return l
}

fun clampComparable(z: z70, z1: z70, z2: z70 ): Comparable<*>? {
    // Uses compareTo on the z70 values; when the minimum exceeds the maximum, uc.k receives the
    // message parts and null is returned.
    if (z1.compareTo(z2) > 0) {
        uc.k("Cannot coerce value to an empty range: maximum ", z2, " is less than minimum ", z1, 46)
        return null 
    }
    if (z.compareTo(z1) < 0) return z1
    if (z.compareTo(z2) > 0) return z2
    return z
}

fun coerceInRange(comparable: Comparable<Float>, en1: en): Comparable<Float> {
    val b = en1.b
    val a = en1.a
    // en1.c() is the emptiness check. A bound is returned only when en1.d orders the value
    // strictly past it in both directions checked, so a value tied with a bound comes back as
    // given.
    if (en1.c()) { 
        throw IllegalArgumentException("Cannot coerce value to an empty range: $en1.")
    }
    return when {
        en1.d(comparable, a) && !en1.d(a, comparable) -> a
        en1.d(b, comparable) && !en1.d(comparable, b) -> b
        else -> comparable
    }
}

fun clampToLimit(f: Float, f1: Float): Float {
    // The limit caps only in its own direction: f = 5 with limit 3 gives 3, f = -5 with limit 3
    // gives -5, and f = -5 with limit -3 gives -3.
    if (f1 == 0f) return 0f // -0f also compares equal to 0f here
    return when {
        f1 > 0 && f > f1 -> f1
        f1 < 0 && f < f1 -> f1
        else -> f
    }
}

/**
 * Reads each extra into BatteryState, using -1 for missing int fields, false for flags, 0 for
 * status_tint and 0L for tint_at.
 */
fun readBatteryState(intent: Intent): BatteryState {
    val yg = BatteryState()
    yg.a = intent.getIntExtra("battery", -1)
    yg.d = intent.getBooleanExtra("charging", false)
    yg.e = intent.getBooleanExtra("saver", false)
    yg.f = intent.getBooleanExtra("wk", false)
    yg.g = intent.getBooleanExtra("we", false)
    yg.h = intent.getBooleanExtra("wc", false)
    yg.b = intent.getIntExtra("wl", -1)
    yg.i = intent.getBooleanExtra("mk", false)
    yg.j = intent.getBooleanExtra("sim", false)
    yg.k = intent.getBooleanExtra("service", false)
    yg.l = intent.getBooleanExtra("air", false)
    yg.c = intent.getIntExtra("ml", -1)
    // A missing "rat" and any value other than 2G, 3G, 4G or 5G both become an empty string; "4G"
    // is kept, "LTE" is dropped.
    yg.m = (intent.getStringExtra("rat") ?: "").takeIf { it.matches(Regex("[2345]G"))} ?: ""
    yg.n = intent.getBooleanExtra("tint_known", false)
    yg.o = intent.getIntExtra("status_tint", 0)
    yg.p = intent.getIntExtra("tint_display", -1)
    yg.q = intent.getLongExtra("tint_at", 0L)
    return yg
}

// Appends an elliptical arc as a series of cubic segments of at most a quarter turn each
fun addArcSegments(y1: y6, d0: Double, d1: Double, d2: Double, d3: Double,
                   d8: Double, d9: Double, d10: Double, z: Boolean, z1: Boolean) {
    // Converts the rotation from degrees; s2 and s3 are reused both to map the endpoints in and to
    // map the centre back out.
    val d11 = d10 / 180.0 * 3.141592653589793
    val s2 = Math.cos(d11)
    val s3 = Math.sin(d11)

    // Rotates both endpoints by minus the rotation and divides by the radii, so the ellipse
    // becomes a unit circle and its centre can be found from the chord.
    val tx0 = (d1 * s3 + d0 * s2) / d8
    val ty0 = (d1 * s2 + -d0 * s3) / d9
    val tx1 = (d3 * s3 + d2 * s2) / d8
    val ty1 = (d3 * s2 + -d2 * s3) / d9

    val dx = tx0 - tx1
    val dy = ty0 - ty1
    val mx = (tx0 + tx1) / 2.0
    val my = (ty0 + ty1) / 2.0
    val dl = dy * dy + dx * dx
    // Coincident endpoints add nothing to the path.
    if (dl == 0.0) return

    // In unit space the centre lies at distance sqrt(1 - dl/4) from the chord midpoint. A negative
    // value means the chord is longer than the diameter: dl = 9 means a chord of 3 against a
    // diameter of 2.
    val disc = 1.0 / dl - 0.25
    if (disc < 0.0) {
        // Radii too small for the endpoints: scale them up and retry
        val baseScale = (Math.sqrt(dl) / 1.99999).toFloat().toDouble()
        addArcSegments(y1, d0, d1, d2, d3, d8 * baseScale, d9 * baseScale, d10, z, z1)
        return
    }

    val sq = Math.sqrt(disc)
    val cx = dx * sq
    val cy = sq * dy
    val cx2: Double
    val cy2: Double
    // Of the two centres on either side of the chord, the equal-flags case takes one and the
    // unequal case the other.
    if (z == z1) {
        cx2 = mx - cy
        cy2 = my + cx
    } else {
        cx2 = mx + cy
        cy2 = my - cx
    }

    var a0 = Math.atan2(ty0 - cy2, tx0 - cx2)
    var da = Math.atan2(ty1 - cy2, tx1 - cx2) - a0
    // Forces the sweep sign to follow z1: z1 true makes da non-negative and z1 false makes it
    // negative, by adding or removing a full turn.
    if (z1 != (da >= 0.0)) {
        if (da > 0.0) {
            da -= 6.283185307179586
        } else {
            da += 6.283185307179586
        }
    }

    // Maps the unit-space centre back by scaling with the radii and rotating by the original
    // angle.
    val scaledX = cx2 * d8
    val scaledY = cy2 * d9
    val centerX = scaledX * s2 - scaledY * s3
    val centerY = scaledY * s2 + scaledX * s3

    // Each segment spans at most π/4: a half turn gives 4 segments and a quarter turn gives 2.
    val segments = Math.ceil(Math.abs(da * 4.0 / 3.141592653589793)).toInt()
    val cosPhi = Math.cos(d11)
    val sinPhi = Math.sin(d11)
    val cosStart = Math.cos(a0)
    val sinStart = Math.sin(a0)
    val negRx = -d8
    val rxCos = negRx * cosPhi
    val rySin = d9 * sinPhi
    val rxSin = negRx * sinPhi
    val ryCos = d9 * cosPhi
    val step = da / segments
    // Holds the ellipse tangent at the start angle, reused as each segment's start tangent and
    // replaced by the end tangent after each step.
    var derivX = rxCos * sinStart - rySin * cosStart
    var derivY = cosStart * ryCos + sinStart * rxSin
    var x = d0
    var y = d1

    for (i in 0 until segments) {
        val a = a0 + step
        val sinA = Math.sin(a)
        val cosA = Math.cos(a)
        val endX = d8 * cosPhi * cosA + centerX - rySin * sinA
        val endY = ryCos * sinA + (d8 * sinPhi * cosA + centerY)
        val endDerivX = rxCos * sinA - rySin * cosA
        val endDerivY = cosA * ryCos + sinA * rxSin
        val delta = a - a0
        val tan = Math.tan(delta / 2.0)
        val sinDelta = Math.sin(delta)
        // Sets how far the control points lie along the tangents. For a quarter-turn step,
        // tan(π/4) = 1 gives (sqrt(7) - 1) / 3 ≈ 0.549.
        val k = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0
        y1.d(
            (derivX * k + x).toFloat(),
            (derivY * k + y).toFloat(),
            (endX - k * endDerivX).toFloat(),
            (endY - k * endDerivY).toFloat(),
            endX.toFloat(),
            endY.toFloat()
        )
        // The end point and tangent carry over as the next segment's start, so only the first
        // segment begins at the caller's exact start point.
        x = endX
        a0 = a
        derivY = endDerivY
        derivX = endDerivX
        y = endY
    }
}

fun getNodeBounds(e: e61, z: Boolean, z1: Boolean): aq1 {
   // An unattached node returns aq1.e. Otherwise z chooses M1() on xl.Z(e, 8), and when z is false
   // the result comes from mm.F's X with z1.
   if (!e.d.q) return aq1.e
   return if (z) {
      xl.Z(e, 8).M1()
   } else {
      val vc = xl.Z(e, 8)
      val c = mm.F(vc)
      c.X(vc, z1)
   }
}

fun toNativeStatusIntent(yg: BatteryState): Intent {
    // Writes every BatteryState field under the same key readBatteryState reads, with an explicit
    // action and target package.
    return Intent("com.belvenix.module.NATIVE_STATUS")
        .setPackage("com.miui.fliphome")
        .putExtra("battery", yg.a)
        .putExtra("charging", yg.d)
        .putExtra("saver", yg.e)
        .putExtra("wk", yg.f)
        .putExtra("we", yg.g)
        .putExtra("wc", yg.h)
        .putExtra("wl", yg.b)
        .putExtra("mk", yg.i)
        .putExtra("sim", yg.j)
        .putExtra("service", yg.k)
        .putExtra("air", yg.l)
        .putExtra("ml", yg.c)
        .putExtra("rat", yg.m)
        .putExtra("tint_known", yg.n)
        .putExtra("status_tint", yg.o)
        .putExtra("tint_display", yg.p)
        .putExtra("tint_at", yg.q)
}

/**
 * Walks upward in the same order as traverseAncestors and returns the first pg2 whose w() equals
 * o, or null when none matches.
 */
fun findAncestorByKey(b: b50, o: Any): pg2? {
    if (!b.d.q) {
        dq0.b("visitAncestors called on an unattached node")
    }
    var h: e61? = b.d.h
    var qv: qv0? = xl.c0(b)
    while (qv != null) {
        if ((qv.I.f as e61).g and 0x40000 != 0) {
            while (h != null) {
                if (h.f and 0x40000 != 0) {
                    var e: e61? = h
                    var q: q81? = null
                    while (e != null) {
                        if (e is pg2 && o == e.w()) {
                            return e
                        }

                        // This check is separate, not an else-if, so a non-matching pg2 that is
                        // also a b50 still has its delegates expanded.
                        if (e.f and 0x40000 != 0 && e is b50) {
                            val delegate = e
                            var count = 0
                            var s = delegate.s
                            while (s != null) {
                                if (s.f and 0x40000 != 0) {
                                    count++
                                    if (count == 1) {
                                        e = s
                                    } else {
                                        if (q == null) q = q81(arrayOfNulls<e61>(16))
                                        if (e != null) {
                                            q.b(e)
                                            e = null
                                        }
                                        q.b(s)
                                    }
                                }
                                s = s.i
                            }
                            if (count == 1) continue
                        }
                        e = xl.p(q)
                    }
                }
                h = h.h
            }
        }
        qv = qv.u()
        h = qv?.I?.e as q92?
    }
    return null
}


/**
 * Modes 0, 1 and 2 each return a fixed message, with mode 1 embedding apiVersion; any other mode
 * goes on to check ft.
 */
fun describeLoadState(gt: ListState, ft: LoadedInfo?, l: Long): String {
   when (gt.mode) {
      0 -> return "框架未连接"
      1 -> return "当前框架 API ${gt.apiVersion} 不支持查询运行目标"
      2 -> return "暂时无法查询运行目标"
   }

   if (ft == null) return "未运行或未加载本模块"

   // Whether ft.d equals l picks the version wording for case 0 and the reload wording for case 1.
   // For example, with l = 12, ft.d = 12 and case 0, the result is the current-version text
   // followed by " · PID " and ft.b.
   val versionText = if (ft.d == l) "已加载当前版本" else "已加载 versionCode ${ft.d}"
   return when (FormatUtils.w(ft.c)) {
      0 -> "$versionText · PID ${ft.b}"
      1 -> "${if (ft.d == l) "同版本号更新，需重新加载" else "仍为旧版 versionCode ${ft.d}，需重新加载"} · PID ${ft.b}"
      2 -> FormatUtils.h("正在重新加载 · PID ", ft.b)
      3 -> FormatUtils.h("加载失败 · PID ", ft.b)
      else -> FormatUtils.h("状态未知 · PID ", ft.b)
   }
}

fun toSegmentOrNull(o: Any?): sx1? {
   // The ch2.l sentinel goes to uc.j and then null; any other value is cast, so a non-null value
   // of another type throws ClassCastException.
   if (o === ch2.l) {
      uc.j("Does not contain segment")
      return null
   } else {
      return o as sx1?
   }
}

/**
 * Slices between the two positions rd2.g and rd2.f derive from wc.b; textBeforeCursor ends at the
 * first and textAfterCursor starts at the second.
 */
fun selectedText(wc: wc2 ): mb {
   return wc.a.subSequence(
      rd2.g(wc.b),
      rd2.f(wc.b)
   )
}

/**
 * Takes up to i characters from the rd2.f position, capped at wc.a.e.length. With length 20, start
 * 15 and i 10, the end 25 becomes 20.
 */
fun textAfterCursor(wc: wc2, i: Int ): mb {
   val f1 = rd2.f(wc.b)
   val t = wc.a
   val end = f1 + i
   return t.subSequence(
      rd2.f(wc.b),
      // Addition overflowed: fall back to the text length
      Math.min(if ((i xor end) and (f1 xor end) < 0) wc.a.e.length else end, wc.a.e.length)
   )
}

// The path nodes that exist under their long names, read by the short member names used above.
private val bk1.a: Boolean get() = isCurve
/**
 * applyPathData reads a to decide whether smooth cubics mirror the last control, and b to decide
 * the same for smooth quadratics.
 */
private val bk1.b: Boolean get() = isQuad
private val nj1.c: Float get() = x
private val nj1.d: Float get() = y
private val lj1.c: Float get() = x
private val mj1.c: Float get() = x
private val mj1.d: Float get() = y
private val uj1.c: Float get() = dx
private val uj1.d: Float get() = dy
private val tj1.c: Float get() = dx
private val zj1.c: Float get() = dy
private val ak1.c: Float get() = y
private val oj1.c: Float get() = x1
private val oj1.d: Float get() = y1
private val oj1.e: Float get() = x2
private val oj1.f: Float get() = y2
/**
 * For the absolute cubic, c and d give the first control, e and f the second control, and g and h
 * the endpoint, in the order applyPathData passes them to y1.d.
 */
private val kj1.c: Float get() = x1
private val kj1.d: Float get() = y1
private val kj1.e: Float get() = x2
private val kj1.f: Float get() = y2
private val kj1.g: Float get() = x3
private val kj1.h: Float get() = y3

// First-commit lambdas read by the short member names used above.
private var StateSetterLambda.e: Any?
    get() = targetState
    set(value) { targetState = value as StateHolder3 }
/**
 * Both setters cast to StateHolder3, so the values renderStatusCard assigns must be StateHolder3
 * instances at runtime or the cast throws ClassCastException.
 */
private var StateSetterLambda.f: Any?
    get() = flagState
    set(value) { flagState = value as StateHolder3 }
/**
 * renderStatusCard writes its d into on here and e1 into silent.
 */
private var SwitchSemanticsSetter.d: Boolean
    get() = on
    set(value) { on = value }
private var SwitchSemanticsSetter.e: Boolean
    get() = silent
    set(value) { silent = value }
