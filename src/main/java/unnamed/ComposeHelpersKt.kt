/*
 * Collects top-level helpers for a Compose UI: factories for state and derived values,
 * remember-style helpers that cache objects in composer slots, settings-row and top-bar
 * composables, a root restart pipeline, and small math for heaps, packed float pairs, text cursor
 * geometry and weighted measurement. The remember helpers share one order: read the next slot with
 * composer.M(), treat the gr.a marker as empty, create and store with composer.j0() when empty or
 * when an input changed, then use the cached object. Slots are read in call order, so the same
 * reads must happen in the same order on every composition. The restart path runs
 * buildRestartScript, then runRestartScript, then parseRestartResults. Those three share the
 * RESULT|scope|sent|failed line format, the ROOT_OK marker and exit codes 10 to 12.
 */
@file:JvmName("ComposeHelpersKt")

package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.belvenix.module.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.ListenerEntry as cm2
import kotlinx.coroutines.flow.StateFlow
import unnamed.MergePolicy as p42
import unnamed.SnapshotMap as w42

/**
 * Every state made here passes the structural-equality policy as the second argument; callers differ only
 * in the starting value. The state is made under its most derived project name, so it fits every state
 * type its callers store it as.
 */
@Suppress("UNCHECKED_CAST")
fun <T> createState(value: Any?): T {
    // The unchecked cast is only tested where the caller uses the result, so a T that does not fit
    // ObservableState fails there with ClassCastException, not here.
    return ObservableState(value, ColorDefaults.CENTER) as T
}

/**
 * Keeps two composer slots in a set order: first the state, created once with a null start, then
 * an r42 built from producer and that state. The r42 is rebuilt only when composer.h reports
 * producer as changed or the slot is still empty, and os0.l then receives the three keys with it.
 * Each sibling gives r42 a last argument equal to the number of keys it hands to os0: 3 here, 2 in
 * rememberStateWith and 1 in rememberNamedState.
 */
fun rememberState(key1: cm2, key2: Any?, key3: Int?, producer: ek0, composer: xk0): o81 {
    var remembered = composer.M();
    val empty = gr.a;
    // The empty marker is compared by identity. This read must stay ahead of the effect read
    // below, because the two slots are taken in call order and swapping them would hand each
    // cached object to the wrong use.
    if (remembered === empty) {
        remembered = createState(null);
        composer.j0(remembered);
    }
    val state = (remembered as o81);
    val changed = composer.h(producer);
    var effect = composer.M();
    // With producer unchanged, the same r42 instance goes to os0.l again. A new producer yields a
    // fresh r42 that captures the same state object, so the state itself survives producer
    // changes.
    if (changed || effect === empty) {
        effect = r42(producer, state, null, 3);
        composer.j0(effect);
    }
    os0.l(key1, key2, key3, effect as ek0, composer);
    return state
}

/**
 * Same two-slot pattern as rememberState, except that the state starts at initial and os0.k gets
 * two keys. initial is only read while the state slot is empty, so a later call with another
 * initial leaves the stored state untouched.
 */
fun rememberStateWith(initial: Any?, key1: Any?, key2: Any?, producer: ek0, composer: xk0, flags: Int): o81 {
    var remembered = composer.M();
    val empty = gr.a;
    if (remembered === empty) {
        remembered = createState(initial);
        composer.j0(remembered);
    }
    val state = (remembered as o81);
    val changed = composer.h(producer);
    var effect = composer.M();
    if (changed || effect === empty) {
        effect = r42(producer, state, null, 2);
        composer.j0(effect);
    }
    os0.k(key1, key2, effect as ek0, composer);
    return state
}

/**
 * Variant with one key: the state starts at initial, and os0.j receives the r42 before the key, an
 * argument order that differs from os0.l and os0.k.
 */
fun rememberNamedState(initial: String, key: Any?, producer: ek0, composer: xk0, flags: Int): o81 {
    var remembered = composer.M();
    val empty = gr.a;
    if (remembered === empty) {
        remembered = createState(initial);
        composer.j0(remembered);
    }
    val state = (remembered as o81);
    val changed = composer.h(producer);
    var effect = composer.M();
    if (changed || effect === empty) {
        effect = r42(producer, state, null, 1);
        composer.j0(effect);
    }
    os0.j(effect as ek0, composer, key);
    return state
}

/**
 * Copies inputs, sets the saver to tu1.a and remaps flags. (flags shl 6) and 0x1c00 moves the
 * caller's bits 4–6 into bits 10–12, and 0x180 is always added. Example: flags 0x30 becomes 0xC00
 * or 0x180, which is 0xD80. Bits 4–6 of the forwarded value are therefore always zero, so
 * rememberSavedValue always checks this saver through composer.h.
 */
fun rememberSavedArray(inputs: Array<Any?>, init: pj0, composer: xk0, flags: Int): Any? {
    // The copy is what the holder stores on first composition and compares against later. Holding
    // a private copy keeps later writes to the caller's array from changing that stored snapshot.
    val inputsCopy = Arrays.copyOf(inputs, inputs.size);
    return rememberSavedValue(inputsCopy, tu1.a, init, composer, ((flags shl 6) and 0x1c00) or 0x180)
}

/**
 * Returns a value that survives both recomposition and a saved-state restore. On first composition
 * it builds a wt1 holding saver, registry, key, value and inputs. The value is seeded from the
 * registry entry for key through saver.g, or else from init. On each composition it takes the
 * stored value when inputs match and otherwise recomputes through init. It then remembers a qq1
 * with the current saver, registry, key, value and inputs and passes it to os0.n. Slot order is
 * holder first, then qq1.
 */
fun rememberSavedValue(inputs: Array<Any?>, saver: su1, init: pj0, composer: xk0, flags: Int): Any? {
    val keyHash = composer.T;
    // The registry key is composer.T written in base 36, so equal T values share one entry. For
    // example, T = 46655 gives "zzz" and T = -35 gives "-z".
    val key = keyHash.toString(36);
    // With no registry provided, registry is null: nothing is restored, the holder records null,
    // and the first value always comes from init.
    val registry = composer.j(fu1.a) as du1?;
    var holder = composer.M();
    var value: Any? = null;
    val empty = gr.a;
    if (holder === empty) {
        val restored = registry?.e(key);
        // saver.g only runs on a non-null restored entry. If it returns null, the elvis still
        // falls back to init.
        val restoredValue = if (restored != null) saver.g(restored) else null;
        val initial = (restoredValue ?: init.a());
        val created = wt1();
        created.d = saver;
        created.e = registry;
        created.f = key;
        created.g = initial;
        created.h = inputs;
        // The j8(18) entry and the holder point at each other through entry.e and created.j.
        val entry = j8(18);
        entry.e = created;
        created.j = entry;
        composer.j0(created);
        holder = created;
    }
    val saveable = (holder as wt1);
    // contentEquals requires equal length and compares element by element with equals. Example:
    // stored [1, "a"] against current [1, "b"] leaves value null here, so init runs below. The
    // holder's h is not reassigned in this function.
    if (inputs.contentEquals(saveable.h)) value = saveable.g;
    // A stored null also reaches init, so a value that is legitimately null makes init run on
    // every composition.
    if (value == null) value = init.a();
    // Kotlin's infix or does not short-circuit, so every composer check here runs on each call;
    // only the && and || inside the saver term can skip composer.h(saver). That term reads the
    // saver's slot in bits 4–6 of flags. Slot 0 asks composer.h(saver). 0x20 counts as changed
    // without a check. 0x10 and 0x30 count as unchanged: for 0x10, 0x10 xor 0x30 gives 32, which
    // is not above 32.
    val changed = composer.h(saveable) or
        ((((flags and 0x70) xor 0x30) > 32 && composer.h(saver)) || (flags and 0x30) == 32) or
        composer.h(registry) or composer.f(key) or composer.h(value) or composer.h(inputs);
    var effect = composer.M();
    if (changed || effect === empty) {
        val update = qq1();
        effect = update;
        update.d = saveable;
        update.e = saver;
        update.f = registry;
        update.g = key;
        update.h = value;
        update.i = inputs;
        composer.j0(effect);
    }
    // os0.n receives the qq1, which is rebuilt whenever any compared input differs, so it always
    // carries the latest saver, registry, key, value and inputs.
    os0.n(effect as pj0, composer);
    return value
}

/**
 * Same as rememberSavedArray, but with a caller-supplied saver and a three-bit shift that lands
 * the caller's bits 7–9 in bits 10–12. Example: flags 0x380 becomes 0x1C00 or 0x180, which is
 * 0x1D80, while flags 0x70 maps to just 0x180.
 */
fun rememberSavedValues(inputs: Array<Any?>, saver: su1, init: pj0, composer: xk0, flags: Int): Any? {
    val inputsCopy = Arrays.copyOf(inputs, inputs.size);
    return rememberSavedValue(inputsCopy, saver, init, composer, ((flags shl 3) and 0x1c00) or 0x180)
}

/**
 * Remembers a qf2 through rememberSavedValues with no inputs and saver qf2.d. The pv1(13) factory
 * has its own slot ahead of the saved value's slots. It is rebuilt only when that slot is empty or
 * one of the three composer.c checks on constant floats reports a change. -3.4028235E38f is the
 * negative of Float.MAX_VALUE.
 */
fun rememberScrollState(composer: xk0): qf2 {
    val inputs = arrayOfNulls<Any?>(0);
    val saver = qf2.d;
    val changed = composer.c(-3.4028235E38f) or composer.c(0.0f) or composer.c(0.0f);
    var factory = composer.M();
    if (changed || factory === gr.a) {
        factory = pv1(13);
        composer.j0(factory);
    }
    return (rememberSavedValues(inputs, saver, factory as pj0, composer, 0) as qf2)
}

/**
 * Creates the state once from the first value, then writes each later value into it during
 * composition, so readers always see the newest argument. On the first call the write repeats the
 * starting value.
 */
fun rememberValue(value: Any?, composer: xk0): o81 {
    var remembered = composer.M();
    if (remembered === gr.a) {
        remembered = createState(value);
        composer.j0(remembered);
    }
    val state = (remembered as o81);
    state.value = value;
    return state
}

/** rememberValue under the name Java callers use, typed as the caller stores it. */
@Suppress("UNCHECKED_CAST")
fun <T> rememberState(value: Any?, composer: xk0): T {
    return rememberValue(value, composer) as T
}

/**
 * Turns the restart script's output and exit code into per-scope text plus one summary message. A
 * line counts only if it has exactly four |-separated fields, starts with RESULT, and its second
 * field equals a requested scope's enum name. The summary depends on the exit code and the ROOT_OK
 * marker. Every requested scope ends up in the returned map, with a constant placeholder for any
 * scope that no valid RESULT line confirmed.
 */
fun parseRestartResults(scopes: Set<OptionType>, output: String, exitCode: Int): RootAuthInfo {
    val results = EnumMap<OptionType, String>(OptionType::class.java);
    // The \R pattern matches any line-break sequence, so output with \r\n endings splits the same
    // way as output with \n.
    val lines = output.split("\\R".toRegex()).toTypedArray();
    for (line in lines) {
        val fields = line.split("\\|".toRegex()).toTypedArray();
        // A line such as RESULT|X|2|1|extra has five fields and is ignored. A later valid line for
        // the same scope overwrites an earlier one.
        if (fields.size == 4 && (fields[0] == "RESULT")) {
            for (scope in scopes) {
                if (scope.name == fields[1]) {
                    try {
                        val sent = fields[2].toInt()
                        val failed = fields[3].toInt()
                        // This continue only leaves the inner scope loop. A negative counter
                        // leaves the scope unset, so it gets the placeholder later.
                        if (sent < 0 || failed < 0) continue
                        // The counts pick one of four outcomes: failed and sent both positive;
                        // failed positive with none sent; none failed and some sent; both zero.
                        // Example: RESULT|X|2|1 picks the first string and RESULT|X|0|0 the last.
                        results[scope] = if (failed > 0) {
                            if (sent > 0) "\u90e8\u5206\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u6838\u5bf9\u8fd0\u884c\u72b6\u6001" else "\u8fdb\u7a0b\u67e5\u8be2\u6216\u7ed3\u675f\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5 Root \u6743\u9650"
                        } else if (sent > 0) "\u5df2\u53d1\u9001\u91cd\u8f7d\u8bf7\u6c42" else "\u672a\u8fd0\u884c\uff0c\u65e0\u9700\u7ed3\u675f\u8fdb\u7a0b"
                    } catch (e: NumberFormatException) {
                        // A malformed counter leaves the scope unconfirmed.
                    }
                }
            }
        }
    }
    val message: String?
    if (exitCode == 12) {
        message = "\u64cd\u4f5c\u8d85\u65f6\uff0c\u8bf7\u6838\u5bf9\u8fd0\u884c\u72b6\u6001\u540e\u518d\u51b3\u5b9a\u662f\u5426\u91cd\u8bd5\u3002"
    } else {
        // The script echoes ROOT_OK right after its uid check, so no such line means it exited
        // with 10 or never ran. This test comes before the exit-code-0 test, so it wins over it.
        if (output.lineSequence().none { it.isNotEmpty() && it.startsWith("ROOT_OK") }) {
            message = "\u672a\u53d6\u5f97 Root \u6743\u9650\uff0c\u8bf7\u5728 Root \u7ba1\u7406\u5668\u4e2d\u6388\u6743 BelveNix \u540e\u91cd\u8bd5\u3002"
        } else if (exitCode == 0 && results.size == scopes.size) {
            message = null
        } else message = "\u672a\u80fd\u5b8c\u6210\u8fdb\u7a0b\u67e5\u8be2\u6216\u7ed3\u675f\u8bf7\u6c42\uff0c\u8bf7\u6838\u5bf9\u8fd0\u884c\u72b6\u6001\u3002"
    }
    for (scope in scopes) {
        // The placeholders are filled only after the summary test. Filling them earlier would make
        // results.size always match and would hide the missing scopes.
        results.putIfAbsent(scope, "\u6267\u884c\u7ed3\u679c\u672a\u786e\u8ba4")
    }
    // java.util.Map.copyOf returns an unmodifiable map and rejects null values, which cannot occur
    // here because every value put in is a string literal.
    return RootAuthInfo(java.util.Map.copyOf(results), message)
}

/**
 * Runs the generated script as root and returns its parsed outcome. An empty scope set returns at
 * once without starting su. Output and errors go to a temp file in workDir, which is deleted
 * whether parsing succeeds or throws. On both paths the process is forcibly destroyed if it is
 * still alive.
 */
@Throws(IOException::class, InterruptedException::class)
fun runRestartScript(scopes: Set<OptionType>, userId: Int, workDir: File, deadline: Long): RootAuthInfo {
    if (scopes.isEmpty()) return RootAuthInfo(Collections.emptyMap<OptionType, String>(), null);
    // createTempFile throws IOException when workDir cannot hold the file. At that point nothing
    // has been started, so nothing needs cleanup.
    val outputFile = File.createTempFile("scope-restart-", ".txt", workDir);
    val result: RootAuthInfo;
    var process: Process? = null;
    try {
        // stderr is merged into the same file, so su or shell errors land among the lines
        // parseRestartResults scans. They count only if they happen to form a four-field RESULT
        // line.
        process = ProcessBuilder("su", "-c", buildRestartScript(scopes, userId, deadline))
            .redirectErrorStream(true).redirectOutput(outputFile).start();
        // Closing stdin gives the child end of input right away, so nothing in it can block
        // waiting to read from this process.
        process.outputStream.close()
        // This wait is capped at 30 seconds regardless of deadline. On timeout the process is
        // destroyed and whatever output it wrote is still parsed.
        val finished = process.waitFor(30L, TimeUnit.SECONDS);
        if (!finished) process.destroyForcibly()
        // exitValue throws IllegalThreadStateException for a process that has not terminated, so a
        // timed-out run is reported as 12 instead of being queried.
        result = parseRestartResults(
            scopes,
            String(Files.readAllBytes(outputFile.toPath()), StandardCharsets.UTF_8),
            if (finished) process.exitValue() else 12
        )
    } catch (t: Throwable) {
        // Any failure, including an InterruptedException from waitFor, kills the child and removes
        // the temp file before the exception is rethrown.
        if (process != null && process.isAlive) process.destroyForcibly()
        outputFile.delete()
        throw t
    }
    // A process may still report alive right after destroyForcibly, so the kill request is
    // repeated here before the file is removed. process is non-null because start returned
    // normally.
    if (process!!.isAlive) process.destroyForcibly()
    outputFile.delete()
    return result
}

/**
 * Drives a spring from startPosition with velocity, one frame per loop pass, and always calls
 * onFinish at the end. The state's c and e fields take the start position, d is reset to 0, b and
 * f take the velocity, and a gets the l52 built below. Each pass hands the same gq1 (its d
 * starting at -1), the state and onFrame to an.z(context).c. A true result from that call ends the
 * loop.
 */
suspend fun runSpringAnimation(state: k52, startPosition: Float, velocity: Float, onFrame: ak0, onFinish: pj0) {
    state.c = startPosition.toDouble()
    state.e = state.c
    state.d = 0.0
    state.b = velocity.toDouble()
    state.f = state.b
    // Faster flings get a stiffer damping ratio.
    val dampingRatio = if (Math.abs(velocity) > 5000.0) 0.55f else 0.4f;
    val spring = l52();
    // Worked values: 0.4 gives 2π/0.4 ≈ 15.708, so b ≈ 246.74 and a ≈ 31.42. 0.55 gives ≈ 11.424,
    // so b ≈ 130.51 and a ≈ 22.85.
    val angularFrequency = 6.283185307179586 / dampingRatio;
    spring.b = angularFrequency * angularFrequency
    spring.a = 2.0 * angularFrequency
    state.a = spring
    val lastFrameTime = gq1();
    // The gq1 instance is handed to every frame object, so anything a frame stores in it is
    // visible to the next frame. It starts at -1.
    lastFrameTime.d = -1L
    var finished = false;
    try {
        while (!finished) {
            val context = coroutineContext;
            // When xl.O reports false for the current context, the loop stops without an error,
            // and the finally block still runs onFinish.
            if (!xl.O(context)) break
            val frame = cf(16);
            frame.e = lastFrameTime
            frame.g = state
            frame.f = onFrame
            finished = an.z(context).c(frame) as Boolean
        }
    } finally {
        // The finally block also covers an exception thrown while waiting on a frame, so onFinish
        // runs on normal completion, on break and on failure alike.
        onFinish.a()
    }
}

/**
 * Builds the shell text that runRestartScript runs. The script exits with 10 unless running as uid
 * 0, prints ROOT_OK, and takes one ps snapshot (exit 11 on failure). It then calls restart_scope
 * for each requested scope. Each call prints one RESULT|name|sent|failed line, or ends the whole
 * script with exit 12 once the deadline has passed. The last line exits with 0.
 */
fun buildRestartScript(scopes: Set<OptionType>, userId: Int, deadline: Long): String {
    // require throws IllegalArgumentException before any script text exists. deadline is compared
    // with the integer part of /proc/uptime before each kill, so it is whole seconds since boot.
    // With deadline 5000, an uptime of 4999.9 still kills, while 5000.1 exits with 12.
    require(userId >= 0 && deadline > 0L) { "Invalid execution identity/deadline" }
    // restart_scope kills a ps row only if all of these hold: its name equals the process name or
    // starts with it plus a colon; pid and uid are plain digits; pid exceeds 100; uid divided by
    // 100000 equals USER_ID (uid 1010123 is user 10); the first NUL-separated cmdline entry equals
    // the name; and /proc/pid is owned by that uid. An unreadable cmdline or stat, or a failed
    // kill, counts as failed. USER_ID and DEADLINE are replaced as plain text.
    val script: String = "[ \"$(id -u)\" = 0 ] || exit 10\necho ROOT_OK\nprocesses=$(ps -A -o PID,UID,NAME) || exit 11\nrestart_scope() {\n    sent=0\n    failed=0\n    expired=0\n    while read -r pid uid name; do\n        case \"\$name\" in \"$1\"|\"$1\":*) ;; *) continue ;; esac\n        case \"\$pid:\$uid\" in *[!0-9:]*|:*|*:) continue ;; esac\n        [ \"\$pid\" -gt 100 ] || continue\n        [ \"$((uid / 100000))\" -eq USER_ID ] || continue\n        actual=$(tr '\\000' '\\n' 2>/dev/null < \"/proc/\$pid/cmdline\") || { failed=$((failed + 1)); continue; }\n        actual=$(printf '%s\\n' \"\$actual\" | head -n 1)\n        [ \"\$actual\" = \"\$name\" ] || continue\n        actual_uid=$(stat -c %u \"/proc/\$pid\" 2>/dev/null) || { failed=$((failed + 1)); continue; }\n        [ \"\$actual_uid\" = \"\$uid\" ] || continue\n        # Late root approval must not execute an expired request.\n        read -r uptime unused < /proc/uptime || { expired=1; break; }\n        [ \"\${uptime%%.*}\" -lt DEADLINE ] || { expired=1; break; }\n        if kill -9 \"\$pid\" 2>/dev/null; then sent=$((sent + 1)); else failed=$((failed + 1)); fi\n    done <<PROCESSES\n\$processes\nPROCESSES\n    [ \"\$expired\" = 0 ] || exit 12\n    printf 'RESULT|%s|%s|%s\\n' \"$2\" \"\$sent\" \"\$failed\"\n}\n".replace(
        "USER_ID",
        userId.toString()
    ).replace("DEADLINE", deadline.toString());
    val builder: StringBuilder = StringBuilder(script);
    // The calls follow OptionType's declaration order, not the set's iteration order, so the
    // RESULT lines come out in a stable order. Each call passes processName and the enum name in
    // single quotes, and parseRestartResults matches on that name.
    for (scope in OptionType.values()) {
        if (scopes.contains(scope)) builder.append("restart_scope '").append(scope.processName).append("' '")
            .append(scope.name).append("'\n")
    }
    return builder.append("exit 0\n").toString()
}

/**
 * Puts block in an o6 with a null second argument and stores that o6 as e of a new gj1(6, false),
 * which is returned.
 */
fun createCoroutineScope(block: () -> Any?): gj1 {
    val launcher = o6(block, null)
    val owner = gj1(6, false)
    owner.e = launcher
    return owner
}

/**
 * Takes the value at index 0 and returns it. The outer loop repeats while the size is non-zero and
 * index 0 still holds that same value, so repeated copies that surface at the top are taken too.
 * Each round writes heap.d() into index 0, calls heap.e with size - 1, then sifts the new top
 * value down by comparing it with its larger child.
 */
fun popHeapMax(heap: p71): Int {
    val initialSize = heap.b;
    val top = heap.c(0);
    while (heap.b != 0 && heap.c(0) == top) {
        heap.f(0, heap.d())
        heap.e(heap.b - 1)
        val size = heap.b;
        // Only indices below size/2 have a left child. Example: size 5 gives half 2, so index 0
        // compares children 1 and 2, and index 1 compares children 3 and 4.
        val half = size ushr 1;
        var index = 0;
        while (index < half) {
            val current = heap.c(index);
            // right is 2i+2 and left is 2i+1; for i = 1 those are 4 and 3.
            val right = (index + 1) * 2;
            val left = right - 1;
            val leftValue = heap.c(left);
            if (right < size) {
                val rightValue = heap.c(right);
                // The right child is chosen only when it is strictly larger than the left. On a
                // tie, the left path below handles the swap.
                if (rightValue > leftValue) {
                    if (rightValue > current) {
                        heap.f(index, rightValue)
                        heap.f(right, current)
                        index = right
                        continue
                    }
                    break
                }
            }
            // The loop stops as soon as no child exceeds current, so equal values never swap.
            if (leftValue <= current) break
            heap.f(index, leftValue)
            heap.f(left, current)
            index = left
        }
    }
    return top
}

/**
 * Runs handler on the platform MotionEvent with its coordinates shifted by minus offset and, when
 * cancel is set, with action 3, which is MotionEvent.ACTION_CANCEL. Afterwards the location and
 * action are put back, so the same MotionEvent reaches later consumers unchanged apart from float
 * rounding.
 */
fun dispatchPointerEvent(pointerEvent: zl1, offset: Long, handler: ak0, cancel: Boolean) {
    val event = pointerEvent.a()
    if (event != null) {
        val action = event.action;
        if (cancel) event.action = 3
        // offset packs two floats the way packFloats does: x bits in the high 32 and y bits in the
        // low 32. Example: packFloats(10f, 20f) moves the event by (-10, -20) for the handler and
        // by (+10, +20) afterwards.
        val xBits = (offset shr 32).toInt();
        val dx = -java.lang.Float.intBitsToFloat(xBits);
        val yBits = (offset and 0xFFFFFFFFL).toInt();
        event.offsetLocation(dx, -java.lang.Float.intBitsToFloat(yBits))
        handler.i(event)
        event.offsetLocation(
            java.lang.Float.intBitsToFloat(xBits),
            java.lang.Float.intBitsToFloat(yBits)
        )
        event.action = action
        return
    }
    // A null MotionEvent is not dispatched; instead this message is passed to uc.r.
    uc.r("The PointerEvent receiver cannot have a null MotionEvent.")
}

/**
 * Emits one settings row: an outer node holding a row that shows i32.c with items, selectedIndex
 * and onSelect, followed by content. The outer modifier chain adds optional list-state behaviour,
 * a position callback, a shadow whose alpha depends on the theme, and an animated or plain shape
 * background. Each argument is compared against the previous composition to build dirty, and the
 * whole body is skipped when composer.R says nothing needs running.
 */
fun renderSettingsItem(
    modifier: f61,
    items: List<*>,
    selectedIndex: Int,
    onSelect: ak0,
    onPositioned: pj0,
    onItemClick: ak0,
    animation: je?,
    listState: tu0?,
    content: aq,
    composer: xk0,
    changed: Int
) {
    composer.b0(-639171488)
    var dirty: Int;
    // Each parameter owns a three-bit slot in changed and dirty: modifier bits 1–3, items 4–6,
    // selectedIndex 7–9, onSelect 10–12, onPositioned 13–15, onItemClick 16–18, animation 19–21,
    // listState 22–24, content 25–27. A slot the caller left at 0 is filled here with the higher
    // value (4, 32, …) when the composer check returns true, and with the lower value (2, 16, …)
    // otherwise.
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // Bit 6 of changed chooses which check items goes through: f when the bit is clear, h when
        // it is set. animation does the same with bit 21.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(items) else composer.h(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(selectedIndex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onSelect)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onPositioned)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onItemClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (if ((0x200000 and changed) == 0) composer.f(animation) else composer.h(animation)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.f(listState)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 67108864 else 33554432)
    }
    // The mask keeps bit 0 and the low marker bit of each slot (bits 1, 4, 7, … 25). The result
    // equals 0x2492492 only when bit 0 is clear and every slot holds the lower marker, meaning no
    // argument was found different. A slot filled with the higher value clears its marker, the
    // comparison turns true, and composer.R is asked to run the body. Otherwise U() is called
    // instead.
    if (composer.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        val insets = jc.a(composer);
        val density = composer.j(ur.h) as j50;
        val darkTheme = mm.Q(composer);
        val shape = qs1.a;
        val base = c61.a;
        // Without a listState the chain starts from the plain c61.a base, so the list-state
        // modifier is only added when one is supplied.
        val stateModifier: f61 = if (listState != null) hm2.y(listState) else base;
        var positionCallback = composer.M();
        val empty = gr.a;
        // (dirty and 0xe000) == 16384 means onPositioned's slot holds exactly the higher value 4.
        // Then a new r80(4) is made that captures the new callback. A slot of 2, or 6 from a
        // caller, keeps the cached r80 after the first run.
        if ((dirty and 0xe000) == 16384 || positionCallback === empty) {
            val callback = r80(4);
            positionCallback = callback
            callback.e = onPositioned
            composer.j0(positionCallback)
        }
        val positioned = z31.o(stateModifier, positionCallback as ak0);
        // The shadow alpha is 0.2 when mm.Q reports true and 0.1 otherwise. The same qs1.a shape
        // serves the shadow and both background branches.
        val shadow = b12(if (darkTheme) 0.2f else 0.1f, pn.b);
        val shadowElement = q12();
        shadowElement.a = shape
        shadowElement.b = shadow
        val shadowed = positioned.c(shadowElement);
        val animated: f61;
        // With no animation, the background is f5.B over the plain base with insets.b and the
        // shape. With an animation, four callbacks are remembered in this order: pv1(6) keyed on
        // shape, rq1(8) capturing density, uu1(23) created once, and l(4) capturing insets. Each
        // branch opens its own a0 group with its own constant and closes it with q(false).
        if (animation == null) {
            composer.a0(-63452667)
            composer.q(false)
            animated = f5.B(base, insets.b, shape)
        } else {
            composer.a0(-63450643)
            val shapeChanged = composer.f(shape);
            var offsetProvider = composer.M();
            if (shapeChanged || offsetProvider === empty) {
                offsetProvider = pv1(6)
                composer.j0(offsetProvider)
            }
            val provider = offsetProvider as pj0;
            val densityChanged = composer.f(density);
            var densityCallback = composer.M();
            if (densityChanged || densityCallback === empty) {
                val callback = rq1(8);
                densityCallback = callback
                callback.e = density
                composer.j0(densityCallback)
            }
            val densityBlock = densityCallback as ak0;
            var staticCallback = composer.M();
            if (staticCallback === empty) {
                staticCallback = uu1(23)
                composer.j0(staticCallback)
            }
            val staticBlock = staticCallback as ak0;
            val insetsChanged = composer.h(insets);
            var insetsCallback = composer.M();
            if (insetsChanged || insetsCallback === empty) {
                val callback = l(4);
                insetsCallback = callback
                callback.e = insets
                composer.j0(insetsCallback)
            }
            animated = f5.I(base, animation, provider, densityBlock, staticBlock, null, insetsCallback as ak0, 0, 1904)
            composer.q(false)
        }
        // The background from either branch is added after the shadow, which itself follows the
        // position callback and the list-state modifier.
        val combined = shadowed.c(animated);
        val boxModifier = p30.J(modifier, js0.Min);
        val boxPolicy = lh.d(k3.h, false);
        val boxHash = composer.T.hashCode();
        val boxLocals = composer.l<Any?>();
        val boxMaterialized = wl.N(composer, boxModifier);
        val constructor = zq.b;
        // composer.S chooses between k(constructor), which gets the node factory zq.b, and m0().
        // Either way the same setters then apply measure policy, locals, hash and modifier, in
        // that order. This opening is matched by the last q(true) in the body.
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = zq.f;
        ck1.J(setMeasurePolicy, composer, boxPolicy)
        val setLocals = zq.e;
        ck1.J(setLocals, composer, boxLocals)
        val setHash = zq.g;
        ck1.J(setHash, composer, boxHash)
        val setHashNode = zq.h;
        ck1.I(setHashNode, composer)
        val setModifier = zq.d;
        ck1.J(setModifier, composer, boxMaterialized)
        var clickCallback = composer.M();
        // (0x70000 and dirty) == 131072 checks onItemClick's slot for the higher value 4, the same
        // way the onPositioned check does for its slot.
        if ((0x70000 and dirty) == 131072 || clickCallback === empty) {
            val callback = ua0(2);
            clickCallback = callback
            callback.e = onItemClick
            composer.j0(clickCallback)
        }
        // Wrapping order: os0.B adds the remembered click callback on top of combined, then g22.b
        // with 64, then ps0.B with 4, and finally oz1.b with false and a uu1(18) that is created
        // anew on every composition.
        val rowModifier = oz1.b(ps0.B(g22.b(os0.B(combined, clickCallback as ak0), 64.0f), 4.0f), false, uu1(18));
        val alignment = k3.o;
        val rowPolicy = ts1.a(ch2.a, alignment, composer, 48);
        val rowHash = composer.T.hashCode();
        val rowLocals = composer.l<Any?>();
        val rowMaterialized = wl.N(composer, rowModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, rowPolicy)
        ck1.J(setLocals, composer, rowLocals)
        // de0.p receives the row hash together with both hash setters, whereas the outer node
        // called ck1.J and ck1.I for them separately.
        de0.p(rowHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, rowMaterialized)
        // The items, selectedIndex and onSelect slots (bits 4–12) are forwarded at the same bit
        // positions, with 0x6006 added on top.
        i32.c(items, selectedIndex, onSelect, composer, (dirty and 0x70) or 0x6006 or (dirty and 0x380) or (dirty and 0x1c00))
        // This q(true) closes the row; content is then emitted in the outer node, which the next
        // q(true) closes.
        composer.q(true)
        // (dirty shr 24) and 0xe moves content's slot from bits 25–27 down to 1–3, so a content
        // slot of 0x4000000 becomes 4.
        content.g(composer, (dirty shr 24) and 0xe)
        composer.q(true)
    } else {
        composer.U()
    }
    // When composer.s returns a scope, the restart object records every argument plus the caller's
    // original changed, not dirty.
    val scope = composer.s<op1?>();
    if (scope != null) {
        val restart = bv1(2);
        restart.e = modifier
        restart.f = items
        restart.i = selectedIndex
        restart.g = onSelect
        restart.h = onPositioned
        restart.j = onItemClick
        restart.l = animation
        restart.n = listState
        restart.m = content
        restart.k = changed
        scope.d = restart
    }
}

/**
 * Remembers a yd0 built from state, a pv1(14) that is created once, a z31.D spec with 0 and 2500,
 * and the value from j52.a. The z31.D call runs on every composition, and its result goes through
 * composer.f along with the others. The yd0 is rebuilt when any of the four checks reports a
 * change. The yd0 and its sj2 point at each other through their e fields.
 */
fun rememberScrollBehavior(state: qf2, composer: xk0): yd0 {
    var remembered = composer.M();
    val empty = gr.a;
    if (remembered === empty) {
        remembered = pv1(14);
        composer.j0(remembered);
    }
    val canScroll = remembered as pj0;
    val snapSpec = z31.D(0.0f, 2500.0f, null, 5);
    val flingSpec = j52.a(composer);
    val changed = composer.f(state) or composer.f(canScroll) or composer.f(snapSpec) or composer.f(flingSpec);
    var behavior = composer.M();
    if (changed || behavior === empty) {
        val created = yd0();
        behavior = created
        created.a = state
        created.b = snapSpec
        created.c = flingSpec
        created.d = canScroll
        val connection = sj2(18, false);
        connection.e = behavior
        created.e = connection
        composer.j0(behavior)
    }
    return behavior as yd0
}

/**
 * Chooses between two ways of calling renderSettingsItem. When enabled and a listState is present,
 * it builds reorder support (a ch2.Z state, a vo holder, a remembered coroutine scope and a ds0)
 * and passes an e32(2) content lambda that captures them. Otherwise it passes a d32(0) lambda and
 * nulls for the seventh and eighth arguments. Both lambdas capture spacing, onPositioned, style,
 * expanded and onReorder.
 */
fun offsetSliders(
    modifier: f61,
    items: List<*>,
    selectedIndex: Int,
    onSelect: ak0,
    enabled: Boolean,
    listState: tu0?,
    spacing: Float,
    onPositioned: pj0,
    style: l30,
    onReorder: pj0,
    expanded: Boolean,
    onItemClick: ak0,
    composer: xk0,
    changed: Int
) {
    composer.b0(-1354901341)
    var dirty: Int;
    // Slots here: modifier 1–3, items 4–6, selectedIndex 7–9, onSelect 10–12, enabled 13–15,
    // listState 16–18, spacing 19–21, onPositioned 22–24, style 25–27 (bit 27 picks h over f), and
    // onReorder 28–30.
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(items) else composer.h(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(selectedIndex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onSelect)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(listState)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.c(spacing)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onPositioned)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (if ((changed and 0x8000000) == 0) composer.f(style) else composer.h(style)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.h(onReorder)) 536870912 else 268435456)
    }
    // expanded and onItemClick go into a second set of slots in dirty1 (expanded 1–3, onItemClick
    // 4–6). Since no second changed value is taken, dirty1 is always computed from composer
    // checks.
    val dirty1 = (if (composer.g(expanded)) 4 else 2) or (if (composer.h(onItemClick)) 32 else 16);
    // Each mask keeps bit 0 and the low marker of each slot, so the body runs when any slot in
    // either value holds the higher value. Example: a changed expanded gives dirty1 = 4 or 16,
    // which is 0x14, and 0x14 and 0x13 is 0x10, not 0x12.
    if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        if (enabled && listState != null) {
            composer.a0(237175070)
            val reorderState = ch2.Z(null, composer, 3);
            val shifted = dirty shr 15;
            // shifted and 0xe is listState's slot moved down to bits 1–3. Slot 0 (0 xor 6 = 6,
            // above 4) asks composer.f. Slots 2 and 6 count as unchanged without a check, and slot
            // 4 counts as changed directly. composer.f(reorderState) is always asked.
            val stateChanged = ((((shifted and 0xe) xor 6) > 4 && composer.f(listState)) || (shifted and 6) == 4) or composer.f(reorderState);
            var holder = composer.M();
            val empty = gr.a;
            if (stateChanged || holder === empty) {
                val created = vo();
                holder = created
                created.a = listState
                created.b = reorderState
                created.c = true
                composer.j0(holder)
            }
            val dragHolder = holder as vo;
            // The scope from os0.y is stored once and never rebuilt, so every later composition
            // reuses it; the moveBlock slot after it is likewise created only once.
            var rememberedScope = composer.M();
            if (rememberedScope === empty) {
                rememberedScope = os0.y(composer)
                composer.j0(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope;
            var rememberedBlock = composer.M();
            if (rememberedBlock === empty) {
                rememberedBlock = vu1(10)
                composer.j0(rememberedBlock)
            }
            val moveBlock = rememberedBlock as ek0;
            val dragChanged = composer.f(coroutineScope) or composer.g(true);
            var dragRemembered = composer.M();
            if (dragChanged || dragRemembered === empty) {
                val created = ds0();
                dragRemembered = created
                created.a = coroutineScope
                created.b = moveBlock
                created.c = hm2.a(0.0f, 0.001f)
                // The w9 starts from pd1.a(0L) and gets a second value that packs 1f into both
                // halves. Since floatToRawIntBits(1f) is 0x3F800000, that long is
                // 0x3F8000003F800000.
                created.d = w9(
                    pd1.a(0L), fi2.f,
                    pd1.a(
                        (java.lang.Float.floatToRawIntBits(1.0f).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(1.0f).toLong() and 0xffffffffL)
                    ), 8
                )
                created.e = 0L
                val sizeBlock = bj0(5);
                created.f = s82(sizeBlock)
                // The layout block and the pointer block both refer to the new ds0 itself, and the
                // results are stored back in its g and h fields.
                val layoutBlock = as0(0);
                layoutBlock.e = created
                val base = c61.a;
                created.g = p30.n(base, layoutBlock)
                val pointerBlock = v1(4);
                pointerBlock.b = dragRemembered
                created.h = h82.a(base, coroutineScope, pointerBlock)
                composer.j0(dragRemembered)
            }
            val dragState = dragRemembered as ds0;
            val itemContent = e32(2);
            itemContent.e = spacing
            itemContent.f = onPositioned
            itemContent.g = style
            itemContent.h = expanded
            itemContent.i = dragHolder
            itemContent.j = dragState
            itemContent.k = onReorder
            // Flags: modifier, items, selectedIndex and onSelect keep their slots. (dirty shr 9)
            // and 0xe000 moves onPositioned from bits 22–24 to 13–15. (dirty1 shl 12) and 0x70000
            // moves onItemClick from 4–6 to 16–18. (dirty shl 3) and 0x380000 moves listState from
            // 16–18 to 19–21, the seventh argument's slot. 0x6000000 fills content's slot.
            renderSettingsItem(
                modifier, items, selectedIndex, onSelect, onPositioned, onItemClick, listState, reorderState,
                dm.T(-545789395, itemContent, composer), composer,
                (dirty and 0xe) or 0x6000000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                    ((dirty shr 9) and 0xe000) or ((dirty1 shl 12) and 0x70000) or (0x380000 and (dirty shl 3))
            )
            composer.q(false)
        } else {
            composer.a0(237710688)
            val itemContent = d32(0);
            itemContent.e = spacing
            itemContent.f = onPositioned
            itemContent.g = style
            itemContent.h = expanded
            itemContent.i = onReorder
            // Same remapping, but without the listState term. 0x6d80000 sets bits 19–20, 22–23 and
            // 25–26, the two low bits of the seventh, eighth and ninth slots, which cover the two
            // nulls and the new lambda.
            renderSettingsItem(
                modifier, items, selectedIndex, onSelect, onPositioned, onItemClick, null, null,
                dm.T(950427766, itemContent, composer), composer,
                0x6d80000 or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                    ((dirty shr 9) and 0xe000) or ((dirty1 shl 12) and 0x70000)
            )
            composer.q(false)
        }
    } else {
        composer.U()
    }
    val scope = composer.s<op1?>();
    if (scope != null) {
        val restart = c32();
        restart.d = modifier
        restart.e = items
        restart.f = selectedIndex
        restart.g = onSelect
        restart.h = enabled
        restart.i = listState
        restart.j = spacing
        restart.k = onPositioned
        restart.l = style
        restart.m = onReorder
        restart.n = expanded
        restart.o = onItemClick
        restart.p = changed
        scope.d = restart
    }
}

/**
 * Emits a single-line top bar through renderTopBarLayout after resolving defaults. In defaults,
 * the value 8 marks titleColor, 0x80 marks actions and 0x100 marks scrollBehavior. A defaulted
 * behavior becomes null and defaulted actions become ps0.G. An mh1(4) holding the resolved
 * behavior goes to os0.n, and actions is wrapped in an hf2(0) lambda before layout.
 */
fun renderTopBar(
    title: String,
    modifier: f61,
    backgroundColor: Long,
    titleColor: Long,
    subtitle: String,
    subtitleColor: Long,
    navigationIcon: aq,
    actions: fk0,
    scrollBehavior: yd0?,
    applyInsets: Boolean,
    titlePadding: Float,
    navigationPadding: Float,
    actionsPadding: Float,
    bottomContent: ek0,
    composer: xk0,
    changed: Int,
    defaults: Int
) {
    composer.b0(-2099730309)
    var resolvedTitleColor = titleColor;
    var resolvedSubtitleColor = subtitleColor;
    var resolvedInsets = applyInsets;
    var resolvedTitlePadding = titlePadding;
    var resolvedNavigationPadding = navigationPadding;
    var resolvedActionsPadding = actionsPadding;
    // title's slot is only filled when the caller left it at 0. modifier's marker is always ORed
    // in, so a caller-supplied modifier slot is combined with the new result.
    val baseDirty = (if ((changed and 6) == 0) changed or (if (composer.f(title)) 4 else 2) else changed) or
        (if (composer.f(modifier)) 32 else 16);
    val titleColorDirty: Int;
    if ((defaults and 8) == 0 && composer.e(titleColor)) {
        titleColorDirty = 2048
    } else {
        titleColorDirty = 1024
    }
    val withTitleColor = baseDirty or titleColorDirty;
    // 0x16000, and 0x30000000 further down, are ORed in without any composer check for the slots
    // they cover.
    val withDefaults = 0x16000 or withTitleColor;
    val actionsDefault = defaults and 0x80;
    val withActions: Int;
    var resolvedActions: fk0;
    if (actionsDefault != 0) {
        withActions = withTitleColor or 0xc16000
        resolvedActions = actions
    } else {
        resolvedActions = actions
        withActions = withDefaults or (if (composer.h(actions)) 8388608 else 4194304)
    }
    val behaviorDefault = defaults and 0x100;
    val withBehavior: Int;
    var resolvedBehavior: yd0?;
    if (behaviorDefault != 0) {
        withBehavior = withActions or 0x6000000
        resolvedBehavior = scrollBehavior
    } else {
        resolvedBehavior = scrollBehavior
        withBehavior = withActions or (if (composer.f(scrollBehavior)) 67108864 else 33554432)
    }
    var dirty = withBehavior or 0x30000000;
    val resolvedBottom: ek0;
    val resolvedSubtitle: String;
    if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.W()
        val finalDirty: Int;
        // When bit 0 of changed is set and composer.z() is false, the passed values are used as
        // they are and U() is called; otherwise the defaults block runs. In that block,
        // titleColor, actions and scrollBehavior follow the defaults bits. subtitleColor,
        // subtitle, bottomContent, the three paddings and applyInsets take set values whatever was
        // passed: paddings of 16, 26 and 16 for navigation, title and actions, an empty subtitle,
        // ps0.H and true.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.U()
            resolvedSubtitle = subtitle
            resolvedBottom = bottomContent
            // finalDirty clears titleColor's slot (0x1c00) when that color was defaulted, and
            // always clears bits 16–18 (0x70000).
            finalDirty = (if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty) and 0x70000.inv()
        } else {
            if ((defaults and 8) != 0) {
                resolvedTitleColor = (composer.j(no.a) as mo).e()
                dirty = dirty and 0x1c00.inv()
            }
            resolvedSubtitleColor = (composer.j(no.a) as mo).f()
            finalDirty = dirty and 0x70000.inv()
            if (actionsDefault != 0) {
                resolvedActions = ps0.G
            }
            resolvedBehavior = if (behaviorDefault != 0) null else resolvedBehavior
            val defaultBottom = ps0.H;
            resolvedNavigationPadding = 16.0f
            resolvedSubtitle = ""
            resolvedBottom = defaultBottom
            resolvedActionsPadding = 16.0f
            resolvedTitlePadding = 26.0f
            resolvedInsets = true
        }
        composer.r()
        var effect = composer.M();
        // (finalDirty and 0xe000000) == 67108864 holds when scrollBehavior's slot has the higher
        // value 4. A defaulted behavior sets that slot to 6, so the mh1(4) is then built only on
        // the first run.
        if ((finalDirty and 0xe000000) == 67108864 || effect === gr.a) {
            val update = mh1(4);
            effect = update
            update.e = resolvedBehavior
            composer.j0(effect)
        }
        os0.n(effect as pj0, composer)
        val actionsContent = hf2(0);
        actionsContent.e = resolvedActions
        val actionsLambda = dm.T(667907524, actionsContent, composer);
        // finalDirty shr 3 moves titleColor's slot from bits 10–12 to 7–9, which is
        // renderTopBarLayout's third slot. It also moves modifier's slot from 4–6 to 1–3, which
        // becomes the first slot of the second flags value.
        val shifted = finalDirty shr 3;
        renderTopBarLayout(
            title, backgroundColor, resolvedTitleColor, resolvedSubtitle, resolvedSubtitleColor, navigationIcon,
            actionsLambda, resolvedTitlePadding, resolvedNavigationPadding, resolvedActionsPadding, modifier,
            resolvedInsets, resolvedBottom, composer,
            (shifted and 0x380) or ((finalDirty and 0xe) or 0x180030) or 0x36c30c00,
            (shifted and 0xe) or 0x1b0
        )
    } else {
        composer.U()
        resolvedBottom = bottomContent
        resolvedSubtitle = subtitle
    }
    val scope = composer.s<op1?>();
    if (scope != null) {
        val restart = if2();
        restart.d = title
        restart.e = modifier
        restart.f = backgroundColor
        restart.g = resolvedTitleColor
        restart.h = resolvedSubtitle
        restart.i = resolvedSubtitleColor
        restart.j = navigationIcon
        restart.k = resolvedActions
        restart.l = resolvedBehavior
        restart.m = resolvedInsets
        restart.n = resolvedTitlePadding
        restart.o = resolvedNavigationPadding
        restart.p = resolvedActionsPadding
        restart.q = resolvedBottom
        restart.r = changed
        restart.s = defaults
        scope.d = restart
    }
}

/**
 * Lays out the bar: a root node with measure policy p7.k holds separately tagged children made
 * with f5.N, named navigationIcon, title, actionIcons, subtitle (only when non-empty) and
 * bottomContent. The title and subtitle colors are read from states that x12.a returns for a
 * z31.G(50, null, 6) spec. applyInsets adds two w52 insets to the background before a third inset
 * and xm.q finish the chain.
 */
fun renderTopBarLayout(
    title: String,
    backgroundColor: Long,
    titleColor: Long,
    subtitle: String,
    subtitleColor: Long,
    navigationIcon: aq,
    actions: aq,
    titlePadding: Float,
    navigationPadding: Float,
    actionsPadding: Float,
    modifier: f61,
    applyInsets: Boolean,
    bottomContent: ek0,
    composer: xk0,
    changed: Int,
    changed1: Int
) {
    composer.b0(-2057609521)
    var dirty: Int;
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.f(title)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(backgroundColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(titleColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.e(subtitleColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(navigationIcon)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(actions)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.c(titlePadding)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.c(navigationPadding)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.c(actionsPadding)) 536870912 else 268435456)
    }
    var dirty1: Int;
    if ((changed1 and 6) == 0) {
        // changed1 slots: modifier 1–3, applyInsets 4–6, bottomContent 7–9. The inverted tests
        // still yield the higher value on a change and the lower one otherwise.
        dirty1 = changed1 or (if (!composer.f(modifier)) 2 else 4)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (!composer.g(applyInsets)) 16 else 32)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.h(bottomContent)) 256 else 128)
    }
    // 0x93 keeps bit 0 and changed1's three slot markers (bits 1, 4 and 7), so 146, which is 0x92,
    // means none of modifier, applyInsets or bottomContent changed.
    if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146)) {
        // (dirty shr 6) and 0xe moves titleColor's slot down to 1–3 for x12.a. subtitleColor, in
        // bits 13–15, uses shr 12 the same way.
        val titleColorState = x12.a(titleColor, z31.G(50, null, 6), composer, ((dirty shr 6) and 0xe) or 0x30, 12);
        val subtitleColorState = x12.a(subtitleColor, z31.G(50, null, 6), composer, ((dirty shr 12) and 0xe) or 0x30, 12);
        val backgroundModifier = f5.B(modifier, backgroundColor, p30.l);
        var insetsModifier: f61 = c61.a;
        // Each branch brackets itself with a0 and its own constant. With applyInsets false, the
        // plain c61.a base is kept and no inset is read.
        if (applyInsets) {
            composer.a0(-469738486)
            val statusBars = w52.g(composer).b;
            val sides = ui1.f;
            insetsModifier = os0.K(os0.K(insetsModifier, p30.A(statusBars, sides)), p30.A(w52.g(composer).e, sides))
            composer.q(false)
        } else {
            composer.a0(-469476381)
            composer.q(false)
        }
        val combined = backgroundModifier.c(insetsModifier);
        // The g inset from w52, with 16, is added after the background and the optional insets,
        // and xm.q then wraps the whole chain.
        val clipped = xm.q(os0.K(combined, p30.A(w52.g(composer).g, 16)));
        // hq.k and p7.k are stored once and never compared, so this handler and this measure
        // policy stay the same for the life of their slots.
        var rememberedHandler = composer.M();
        val empty = gr.a;
        if (rememberedHandler === empty) {
            rememberedHandler = hq.k
            composer.j0(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler;
        val barModifier = h82.a(clipped, ph2.a, handler);
        var rememberedPolicy = composer.M();
        if (rememberedPolicy === empty) {
            rememberedPolicy = p7.k
            composer.j0(rememberedPolicy)
        }
        val barPolicy = rememberedPolicy as g41;
        val barHash = composer.T.hashCode();
        val barLocals = composer.l<Any?>();
        val barMaterialized = wl.N(composer, barModifier);
        val constructor = zq.b;
        // The bar node opened here stays open across all its children. Each child opens with d0
        // and closes with one q(true), and the final two q(true) close bottomContent's node and
        // then the bar. Adding or removing a child means keeping these pairs matched.
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = zq.f;
        ck1.J(setMeasurePolicy, composer, barPolicy)
        val setLocals = zq.e;
        ck1.J(setLocals, composer, barLocals)
        val setHash = zq.g;
        ck1.J(setHash, composer, barHash)
        val setHashNode = zq.h;
        ck1.I(setHashNode, composer)
        val setModifier = zq.d;
        ck1.J(setModifier, composer, barMaterialized)
        val navigationModifier = ps0.F(f5.N("navigationIcon"), navigationPadding, 0.0f, 0.0f, 0.0f, 14);
        val topStart = k3.e;
        val navigationPolicy = lh.d(topStart, false);
        val navigationHash = composer.T.hashCode();
        val navigationLocals = composer.l<Any?>();
        val navigationMaterialized = wl.N(composer, navigationModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, navigationPolicy)
        ck1.J(setLocals, composer, navigationLocals)
        de0.p(navigationHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, navigationMaterialized)
        // navigationIcon's slot moves from bits 16–18 to 1–3. actions later uses shr 18 for bits
        // 19–21, and bottomContent uses dirty1 shr 6.
        navigationIcon.g(composer, (dirty shr 15) and 0xe)
        composer.q(true)
        val titleModifier = ps0.D(f5.N("title"), titlePadding, 0.0f, 2);
        val titlePolicy = lh.d(topStart, false);
        val titleHash = composer.T.hashCode();
        val titleLocals = composer.l<Any?>();
        val titleMaterialized = wl.N(composer, titleModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, titlePolicy)
        ck1.J(setLocals, composer, titleLocals)
        de0.p(titleHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, titleMaterialized)
        val titleColorValue = (titleColorState.value as pn).a;
        val typography = ae2.a;
        gl1.i(
            title, null, titleColorValue, ((composer.j(typography) as zd2).m.value as yd2).a.b, qi0.g, 0L, null, 0L, 2,
            false, 1, 0, null, composer, (dirty and 0xe) or 0x180000, 28032, 233386
        )
        composer.q(true)
        val actionsModifier = ps0.F(f5.N("actionIcons"), 0.0f, 0.0f, actionsPadding, 0.0f, 11);
        val actionsPolicy = lh.d(topStart, false);
        val actionsHash = composer.T.hashCode();
        val actionsLocals = composer.l<Any?>();
        val actionsMaterialized = wl.N(composer, actionsModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, actionsPolicy)
        ck1.J(setLocals, composer, actionsLocals)
        de0.p(actionsHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, actionsMaterialized)
        actions.g(composer, (dirty shr 18) and 0xe)
        composer.q(true)
        // With an empty subtitle no subtitle node is emitted, only an empty group keyed apart from
        // the filled one.
        if (subtitle.length > 0) {
            composer.a0(1316394585)
            val subtitleModifier = f5.N("subtitle");
            val subtitlePolicy = lh.d(topStart, false);
            val subtitleHash = composer.T.hashCode();
            val subtitleLocals = composer.l<Any?>();
            val subtitleMaterialized = wl.N(composer, subtitleModifier);
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            ck1.J(setMeasurePolicy, composer, subtitlePolicy)
            ck1.J(setLocals, composer, subtitleLocals)
            de0.p(subtitleHash, composer, setHash, composer, setHashNode)
            ck1.J(setModifier, composer, subtitleMaterialized)
            gl1.i(
                subtitle, null, (subtitleColorState.value as pn).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(typography) as zd2).a(), composer, (dirty shr 9) and 0xe, 0, 131066
            )
            composer.q(true)
            composer.q(false)
        } else {
            composer.a0(1316674236)
            composer.q(false)
        }
        val bottomModifier = f5.N("bottomContent");
        val bottomPolicy = lh.d(topStart, false);
        val bottomHash = composer.T.hashCode();
        val bottomLocals = composer.l<Any?>();
        val bottomMaterialized = wl.N(composer, bottomModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, bottomPolicy)
        ck1.J(setLocals, composer, bottomLocals)
        de0.p(bottomHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, bottomMaterialized)
        bottomContent.g(composer, (dirty1 shr 6) and 0xe)
        composer.q(true)
        composer.q(true)
    } else {
        composer.U()
    }
    val scope = composer.s<op1?>();
    if (scope != null) {
        val restart = kf2();
        restart.d = title
        restart.e = backgroundColor
        restart.f = titleColor
        restart.g = subtitle
        restart.h = subtitleColor
        restart.i = navigationIcon
        restart.j = actions
        restart.k = titlePadding
        restart.l = navigationPadding
        restart.m = actionsPadding
        restart.n = modifier
        restart.o = applyInsets
        restart.p = bottomContent
        restart.q = changed
        restart.r = changed1
        scope.d = restart
    }
}

/**
 * Returns an a82 constructed with null.
 */
fun createEmpty(): a82 {
    return a82(null)
}

/**
 * Resolves defaults for a bar with two titles and forwards to renderLargeTopBarLayout, passing
 * title for the small row and the resolved large title separately. On the defaults path, colors
 * come from the no.a value (e() for title and large title, f() for subtitle). On that path
 * navigation and bottom content become ps0.E and ps0.F, the paddings become 16, 26 and 16, the
 * subtitle is empty and insets are on, whatever was passed. actions is wrapped in an hf2(1)
 * lambda.
 */
fun renderLargeTopBar(
    title: String,
    modifier: f61,
    backgroundColor: Long,
    titleColor: Long,
    largeTitle: String,
    largeTitleColor: Long,
    subtitle: String,
    subtitleColor: Long,
    navigationIcon: ek0,
    actions: fk0,
    scrollBehavior: yd0,
    applyInsets: Boolean,
    titlePadding: Float,
    navigationPadding: Float,
    actionsPadding: Float,
    bottomContent: ek0,
    composer: xk0,
    changed: Int
) {
    // The large title falls back to the regular title when defaults apply.
    var resolvedLargeTitle = title;
    var resolvedTitleColor = titleColor;
    var resolvedLargeTitleColor = largeTitleColor;
    var resolvedSubtitleColor = subtitleColor;
    var resolvedInsets = applyInsets;
    var resolvedTitlePadding = titlePadding;
    var resolvedNavigationPadding = navigationPadding;
    var resolvedActionsPadding = actionsPadding;
    composer.b0(1371132760)
    // Only title, modifier, actions and scrollBehavior are checked with the composer; every other
    // slot comes from the constants 0x6592400 and 0x36db0.
    val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or 0x6592400 or
        (if (composer.h(actions)) 536870912 else 268435456);
    val dirty1 = (if (composer.f(scrollBehavior)) 4 else 2) or 0x36db0;
    val resolvedSubtitle: String;
    val resolvedNavigation: ek0;
    val resolvedBottom: ek0;
    if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (0x12493 and dirty1) != 74898)) {
        composer.W()
        val finalDirty: Int;
        if ((changed and 1) != 0 && !composer.z()) {
            composer.U()
            resolvedLargeTitle = largeTitle
            resolvedSubtitle = subtitle
            resolvedBottom = bottomContent
            // 0xfe3803ff keeps bits 0–9, 19–21 and 25–31 of dirty and clears the rest.
            finalDirty = dirty and 0xfe3803ff.toInt()
            resolvedNavigation = navigationIcon
        } else {
            val colors = no.a;
            resolvedTitleColor = (composer.j(colors) as mo).e()
            resolvedLargeTitleColor = (composer.j(colors) as mo).e()
            resolvedSubtitleColor = (composer.j(colors) as mo).f()
            val defaultNavigation = ps0.E;
            val defaultBottom = ps0.F;
            resolvedNavigationPadding = 16.0f
            finalDirty = dirty and 0xfe3803ff.toInt()
            resolvedNavigation = defaultNavigation
            resolvedBottom = defaultBottom
            resolvedActionsPadding = 16.0f
            resolvedSubtitle = ""
            resolvedTitlePadding = 26.0f
            resolvedInsets = true
        }
        composer.r()
        val actionsContent = hf2(1);
        actionsContent.e = actions
        // In the second flags value, (dirty1 shl 3) and 0x70 moves scrollBehavior's slot from 1–3
        // to 4–6. (finalDirty shl 3) and 0x380 moves modifier's slot from 4–6 to 7–9, matching the
        // order of renderLargeTopBarLayout's changed1.
        renderLargeTopBarLayout(
            title, backgroundColor, resolvedTitleColor, resolvedLargeTitleColor, resolvedSubtitle, resolvedSubtitleColor,
            resolvedNavigation, dm.T(-1256765535, actionsContent, composer), resolvedTitlePadding,
            resolvedNavigationPadding, resolvedActionsPadding, scrollBehavior, modifier, resolvedLargeTitle,
            resolvedInsets, resolvedBottom, composer, (finalDirty and 0xe) or 0x36d86030,
            6 or ((dirty1 shl 3) and 0x70) or ((finalDirty shl 3) and 0x380) or 0x36000
        )
    } else {
        composer.U()
        resolvedLargeTitle = largeTitle
        resolvedSubtitle = subtitle
        resolvedNavigation = navigationIcon
        resolvedBottom = bottomContent
    }
    val scope = composer.s<op1?>();
    if (scope != null) {
        val restart = jf2();
        restart.d = title
        restart.e = modifier
        restart.f = backgroundColor
        restart.g = resolvedTitleColor
        restart.h = resolvedLargeTitle
        restart.i = resolvedLargeTitleColor
        restart.j = resolvedSubtitle
        restart.k = resolvedSubtitleColor
        restart.l = resolvedNavigation
        restart.m = actions
        restart.n = scrollBehavior
        restart.o = resolvedInsets
        restart.p = resolvedTitlePadding
        restart.q = resolvedNavigationPadding
        restart.r = resolvedActionsPadding
        restart.s = resolvedBottom
        scope.d = restart
    }
}

/**
 * Lays out a bar that collapses with scrollBehavior. A root node measured by an of2 holding the
 * height-offset block contains navigation, a small title, actions, a column with the large title
 * and subtitle, an optional small subtitle, and bottom content. Four blocks built from the
 * behavior (height offset, large-title offset, measure callback and the collapsed flag) are
 * replaced together when the behavior's slot shows a change. The small title and small subtitle
 * share one alpha value and one shift value.
 */
fun renderLargeTopBarLayout(
    title: String,
    backgroundColor: Long,
    titleColor: Long,
    largeTitleColor: Long,
    subtitle: String,
    subtitleColor: Long,
    navigationIcon: ek0,
    actions: aq,
    titlePadding: Float,
    navigationPadding: Float,
    actionsPadding: Float,
    scrollBehavior: yd0,
    modifier: f61,
    largeTitle: String,
    applyInsets: Boolean,
    bottomContent: ek0,
    composer: xk0,
    changed: Int,
    changed1: Int
) {
    composer.b0(-1496676775)
    var dirty: Int;
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.f(title)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(backgroundColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(titleColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(largeTitleColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.e(subtitleColor)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(navigationIcon)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(actions)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.c(titlePadding)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.c(navigationPadding)) 536870912 else 268435456)
    }
    var dirty1: Int;
    if ((changed1 and 6) == 0) {
        // changed1 slots: actionsPadding 1–3, scrollBehavior 4–6, modifier 7–9, largeTitle 10–12,
        // applyInsets 13–15, bottomContent 16–18.
        dirty1 = changed1 or (if (!composer.c(actionsPadding)) 2 else 4)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.f(scrollBehavior)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.f(modifier)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.f(largeTitle)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (!composer.g(applyInsets)) 8192 else 16384)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.h(bottomContent)) 131072 else 65536)
    }
    if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12493) != 74898)) {
        composer.W()
        // No defaults are resolved here. composer.W() and composer.r() bracket an empty section in
        // which U() runs only when bit 0 of changed is set and composer.z() is false.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.U()
        }
        composer.r()
        val behaviorFlags = dirty1 and 0x70;
        var rememberedOffset = composer.M();
        val empty = gr.a;
        // behaviorFlags == 32 means the behavior's slot holds the higher value. In that case all
        // four blocks below are replaced, so none of them keeps a previous behavior.
        if (behaviorFlags == 32 || rememberedOffset === empty) {
            val block = mh1(1);
            rememberedOffset = block
            block.e = scrollBehavior
            composer.j0(rememberedOffset)
        }
        val heightOffset = rememberedOffset as pj0;
        var rememberedLargeOffset = composer.M();
        if (behaviorFlags == 32 || rememberedLargeOffset === empty) {
            val block = mh1(2);
            rememberedLargeOffset = block
            block.e = scrollBehavior
            composer.j0(rememberedLargeOffset)
        }
        val largeTitleOffset = rememberedLargeOffset as pj0;
        var rememberedMeasure = composer.M();
        if (behaviorFlags == 32 || rememberedMeasure === empty) {
            val block = rq1(18);
            rememberedMeasure = block
            block.e = scrollBehavior
            composer.j0(rememberedMeasure)
        }
        val onMeasured = rememberedMeasure as ak0;
        var rememberedCollapsed = composer.M();
        if (behaviorFlags == 32 || rememberedCollapsed === empty) {
            val block = mh1(3);
            block.e = scrollBehavior
            // The collapsed flag is a q50 made by derivedValueOf over mh1(3), so it is computed
            // from the behavior through that block.
            rememberedCollapsed = derivedValueOf(block)
            composer.j0(rememberedCollapsed)
        }
        val collapsed = rememberedCollapsed as z52;
        var rememberedAlpha = composer.M();
        if (rememberedAlpha === empty) {
            // The alpha and shift values are created only once, from the collapsed flag at first
            // composition: alpha 1 and shift 0 when collapsed, alpha 0 and shift 20 otherwise.
            // They are never re-created here; the uw effect below receives both.
            rememberedAlpha = hm2.a(if (collapsed.value as Boolean) 1.0f else 0.0f, 0.01f)
            composer.j0(rememberedAlpha)
        }
        val titleAlpha = rememberedAlpha as w9;
        var rememberedShift = composer.M();
        if (rememberedShift === empty) {
            rememberedShift = hm2.a(if (collapsed.value as Boolean) 0.0f else 20.0f, 0.01f)
            composer.j0(rememberedShift)
        }
        val titleShift = rememberedShift as w9;
        val collapsedValue = collapsed.value as Boolean;
        // The effect is rebuilt when the collapsed holder or either value object differs. os0.j is
        // keyed on the current Boolean, so each flip of collapsed reaches os0.j with a new key.
        val animationChanged = composer.f(collapsed) or composer.h(titleAlpha) or composer.h(titleShift);
        var animation = composer.M();
        if (animationChanged || animation === empty) {
            animation = uw(collapsed, titleAlpha, titleShift, null, 2)
            composer.j0(animation)
        }
        os0.j(animation as ek0, composer, collapsedValue)
        val titleColorState = x12.a(titleColor, z31.G(50, null, 6), composer, ((dirty shr 6) and 0xe) or 0x30, 12);
        val largeTitleColorState = x12.a(largeTitleColor, z31.G(50, null, 6), composer, ((dirty shr 9) and 0xe) or 0x30, 12);
        val subtitleColorState = x12.a(subtitleColor, z31.G(50, null, 6), composer, ((dirty shr 15) and 0xe) or 0x30, 12);
        val backgroundModifier = f5.B(modifier, backgroundColor, p30.l);
        val base = c61.a;
        val insetsModifier: f61;
        if (applyInsets) {
            composer.a0(-1436472992)
            val statusBars = w52.g(composer).b;
            val sides = ui1.f;
            insetsModifier = os0.K(os0.K(base, p30.A(statusBars, sides)), p30.A(w52.g(composer).e, sides))
            composer.q(false)
        } else {
            composer.a0(-1436210887)
            composer.q(false)
            insetsModifier = base
        }
        val combined = backgroundModifier.c(insetsModifier);
        val clipped = xm.q(os0.K(combined, p30.A(w52.g(composer).g, 16)));
        var rememberedHandler = composer.M();
        if (rememberedHandler === empty) {
            rememberedHandler = hq.l
            composer.j0(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler;
        val barModifier = h82.a(clipped, ph2.a, handler);
        // The of2 measure policy holds heightOffset and is replaced whenever the heightOffset
        // block is replaced.
        val offsetChanged = composer.f(heightOffset);
        var rememberedPolicy = composer.M();
        if (offsetChanged || rememberedPolicy === empty) {
            val policy = of2();
            rememberedPolicy = policy
            policy.a = heightOffset
            composer.j0(rememberedPolicy)
        }
        val barPolicy = rememberedPolicy as g41;
        val barHash = composer.T.hashCode();
        val barLocals = composer.l<Any?>();
        val barMaterialized = wl.N(composer, barModifier);
        val constructor = zq.b;
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = zq.f;
        ck1.J(setMeasurePolicy, composer, barPolicy)
        val setLocals = zq.e;
        ck1.J(setLocals, composer, barLocals)
        val setHash = zq.g;
        ck1.J(setHash, composer, barHash)
        val setHashNode = zq.h;
        ck1.I(setHashNode, composer)
        val setModifier = zq.d;
        ck1.J(setModifier, composer, barMaterialized)
        val navigationModifier = ps0.F(f5.N("navigationIcon"), navigationPadding, 0.0f, 0.0f, 0.0f, 14);
        val topStart = k3.e;
        val navigationPolicy = lh.d(topStart, false);
        val navigationHash = composer.T.hashCode();
        val navigationLocals = composer.l<Any?>();
        val navigationMaterialized = wl.N(composer, navigationModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, navigationPolicy)
        ck1.J(setLocals, composer, navigationLocals)
        de0.p(navigationHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, navigationMaterialized)
        navigationIcon.g(composer, (dirty shr 18) and 0xe)
        composer.q(true)
        val titleBaseModifier = ps0.D(f5.N("title"), titlePadding, 0.0f, 2);
        // ff2(0) takes the shared alpha and shift for the small title; ff2(1) later takes the same
        // pair for the small subtitle.
        val titleLayerChanged = composer.h(titleAlpha) or composer.h(titleShift);
        var rememberedTitleLayer = composer.M();
        if (titleLayerChanged || rememberedTitleLayer === empty) {
            val layer = ff2(0);
            rememberedTitleLayer = layer
            layer.e = titleAlpha
            layer.f = titleShift
            composer.j0(rememberedTitleLayer)
        }
        val titleModifier = z31.o(titleBaseModifier, rememberedTitleLayer as ak0);
        val titlePolicy = lh.d(topStart, false);
        val titleHash = composer.T.hashCode();
        val titleLocals = composer.l<Any?>();
        val titleMaterialized = wl.N(composer, titleModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, titlePolicy)
        ck1.J(setLocals, composer, titleLocals)
        de0.p(titleHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, titleMaterialized)
        val titleColorValue = (titleColorState.value as pn).a;
        val typography = ae2.a;
        gl1.i(
            title, null, titleColorValue, ((composer.j(typography) as zd2).m.value as yd2).a.b, qi0.g, 0L, null, 0L, 2,
            false, 0, 0, null, composer, (dirty and 0xe) or 0x180000, 3456, 249770
        )
        composer.q(true)
        val actionsModifier = ps0.F(f5.N("actionIcons"), 0.0f, 0.0f, actionsPadding, 0.0f, 11);
        val actionsPolicy = lh.d(topStart, false);
        val actionsHash = composer.T.hashCode();
        val actionsLocals = composer.l<Any?>();
        val actionsMaterialized = wl.N(composer, actionsModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, actionsPolicy)
        ck1.J(setLocals, composer, actionsLocals)
        de0.p(actionsHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, actionsMaterialized)
        actions.g(composer, (dirty shr 21) and 0xe)
        composer.q(true)
        // The large title gets 52 of top padding from ps0.F plus titlePadding from ps0.D, then an
        // r80(7) layer that reads largeTitleOffset.
        val largeTitleBaseModifier = ps0.D(ps0.F(f5.N("largeTitle"), 0.0f, 52.0f, 0.0f, 0.0f, 13), titlePadding, 0.0f, 2);
        val largeOffsetChanged = composer.f(largeTitleOffset);
        var rememberedLargeLayer = composer.M();
        if (largeOffsetChanged || rememberedLargeLayer === empty) {
            val layer = r80(7);
            rememberedLargeLayer = layer
            layer.e = largeTitleOffset
            composer.j0(rememberedLargeLayer)
        }
        val largeTitleModifier = z31.o(largeTitleBaseModifier, rememberedLargeLayer as ak0);
        val largeTitlePolicy = lh.d(topStart, false);
        val largeTitleHash = composer.T.hashCode();
        val largeTitleLocals = composer.l<Any?>();
        val largeTitleMaterialized = wl.N(composer, largeTitleModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, largeTitlePolicy)
        ck1.J(setLocals, composer, largeTitleLocals)
        de0.p(largeTitleHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, largeTitleMaterialized)
        val heightChanged = composer.f(heightOffset);
        var rememberedOffsetBlock = composer.M();
        if (heightChanged || rememberedOffsetBlock === empty) {
            val block = r80(8);
            rememberedOffsetBlock = block
            block.e = heightOffset
            composer.j0(rememberedOffsetBlock)
        }
        // The column is placed by f5.P with an r80(8) reading heightOffset, and its size goes to
        // onMeasured through ua0(5). The column holds the large title and, when present, the
        // subtitle.
        val offsetModifier = f5.P(base, rememberedOffsetBlock as ak0);
        val measureChanged = composer.f(onMeasured);
        var rememberedSizeBlock = composer.M();
        if (measureChanged || rememberedSizeBlock === empty) {
            val block = ua0(5);
            rememberedSizeBlock = block
            block.e = onMeasured
            composer.j0(rememberedSizeBlock)
        }
        val columnModifier = os0.B(offsetModifier, rememberedSizeBlock as ak0);
        val columnPolicy = oo.a(ch2.c, k3.p, composer, 0);
        val columnHash = composer.T.hashCode();
        val columnLocals = composer.l<Any?>();
        val columnMaterialized = wl.N(composer, columnModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, columnPolicy)
        ck1.J(setLocals, composer, columnLocals)
        de0.p(columnHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, columnMaterialized)
        gl1.i(
            largeTitle, null, (largeTitleColorState.value as pn).a, ((composer.j(typography) as zd2).k.value as yd2).a.b,
            qi0.f, 0L, null, 0L, 0, false, 0, 0, null, composer, ((dirty1 shr 9) and 0xe) or 0x180000, 0, 262058
        )
        if (subtitle.length > 0) {
            composer.a0(675053661)
            gl1.i(
                subtitle, null, (subtitleColorState.value as pn).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(typography) as zd2).a(), composer, (dirty shr 12) and 0xe, 0, 131066
            )
            composer.q(false)
        } else {
            composer.a0(675291989)
            composer.q(false)
        }
        // These two q(true) close the column and then the largeTitle node that encloses it.
        composer.q(true)
        composer.q(true)
        // A non-empty subtitle is emitted twice: once in the column under the large title, and
        // again here in the smallSubtitle node with the shared alpha and shift layer.
        if (subtitle.length > 0) {
            composer.a0(-1933848749)
            val smallSubtitleBaseModifier = f5.N("smallSubtitle");
            val subtitleLayerChanged = composer.h(titleAlpha) or composer.h(titleShift);
            var rememberedSubtitleLayer = composer.M();
            if (subtitleLayerChanged || rememberedSubtitleLayer === empty) {
                val layer = ff2(1);
                rememberedSubtitleLayer = layer
                layer.e = titleAlpha
                layer.f = titleShift
                composer.j0(rememberedSubtitleLayer)
            }
            val smallSubtitleModifier = z31.o(smallSubtitleBaseModifier, rememberedSubtitleLayer as ak0);
            val smallSubtitlePolicy = lh.d(topStart, false);
            val smallSubtitleHash = composer.T.hashCode();
            val smallSubtitleLocals = composer.l<Any?>();
            val smallSubtitleMaterialized = wl.N(composer, smallSubtitleModifier);
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            ck1.J(setMeasurePolicy, composer, smallSubtitlePolicy)
            ck1.J(setLocals, composer, smallSubtitleLocals)
            de0.p(smallSubtitleHash, composer, setHash, composer, setHashNode)
            ck1.J(setModifier, composer, smallSubtitleMaterialized)
            gl1.i(
                subtitle, null, (subtitleColorState.value as pn).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(typography) as zd2).a(), composer, (dirty shr 12) and 0xe, 0, 131066
            )
            composer.q(true)
            composer.q(false)
        } else {
            composer.a0(-1933313472)
            composer.q(false)
        }
        val bottomModifier = f5.N("bottomContent");
        val bottomPolicy = lh.d(topStart, false);
        val bottomHash = composer.T.hashCode();
        val bottomLocals = composer.l<Any?>();
        val bottomMaterialized = wl.N(composer, bottomModifier);
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        ck1.J(setMeasurePolicy, composer, bottomPolicy)
        ck1.J(setLocals, composer, bottomLocals)
        de0.p(bottomHash, composer, setHash, composer, setHashNode)
        ck1.J(setModifier, composer, bottomMaterialized)
        // bottomContent's slot moves from dirty1 bits 16–18 to 1–3. The two q(true) after it close
        // its node and then the bar.
        bottomContent.g(composer, (dirty1 shr 15) and 0xe)
        composer.q(true)
        composer.q(true)
    } else {
        composer.U()
    }
    val scope = composer.s<op1?>();
    if (scope != null) {
        val restart = gf2();
        restart.d = title
        restart.e = backgroundColor
        restart.f = titleColor
        restart.g = largeTitleColor
        restart.h = subtitle
        restart.i = subtitleColor
        restart.j = navigationIcon
        restart.k = actions
        restart.l = titlePadding
        restart.m = navigationPadding
        restart.n = actionsPadding
        restart.o = scrollBehavior
        restart.p = modifier
        restart.q = largeTitle
        restart.r = applyInsets
        restart.s = bottomContent
        restart.t = changed
        restart.u = changed1
        scope.d = restart
    }
}

/**
 * The mask keeps a negative float's bits from sign-extending over the high half. -1f has bits
 * 0xBF800000; without the mask, the top half of the Long would fill with ones. Example:
 * packFloats(1f, 1f) is 0x3F8000003F800000.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(first).toLong();
    return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL) or (high shl 32)
}

/**
 * Builds a cursor rectangle two density-scaled units wide from the layout rectangle at the mapped
 * offset, mirrored when rtl. mapping.b.a converts offset before layout.c is asked; with no layout,
 * aq1.e is used instead. Example: LTR with left 40 and a cursor width of 5 gives 40 and 45, and
 * RTL with width 300 gives 255 and 260. The 0 and 10 go to aq1.b unchanged.
 */
fun getCursorRectangle(density: al1, offset: Int, mapping: bg2, layout: kd2?, rtl: Boolean, width: Int): aq1 {
    val rect: aq1;
    if (layout != null) {
        rect = layout.c(mapping.b.a(offset))
    } else rect = aq1.e;
    val left = rect.a;
    val cursorWidth = density.f0(2.0f);
    return aq1.b(
        rect,
        if (rtl) width - left - cursorWidth else left,
        if (rtl) width - left else cursorWidth + left,
        0.0f,
        10
    )
}

/**
 * Settles a scroll and returns the consumed velocity packed as (0, consumed). It returns 0 at once
 * when state.a() is below 0.01 or exactly 1. Otherwise pi1.h runs a fling when flingSpec exists
 * and |velocity| exceeds 1, handing a cf(20) that holds remaining. Then pi1.j runs a snap when
 * snapSpec exists and state.c.g() lies strictly between state.a and 0.
 */
suspend fun settleScroll(state: qf2, velocity: Float, flingSpec: r30?, snapSpec: n52?): ri2 {
    if (state.a() < 0.01f || state.a() == 1.0f) {
        return ri2.a(0L)
    }
    val remaining = eq1();
    remaining.d = velocity
    if (flingSpec != null && Math.abs(velocity) > 1.0f) {
        val lastValue = eq1();
        val animationState = ch2.d(0.0f, velocity, 28);
        val onFrame = cf(20);
        onFrame.f = lastValue
        onFrame.e = state
        onFrame.g = remaining
        pi1.h(animationState, flingSpec, false, onFrame)
    }
    if (snapSpec != null) {
        // The range test reads the field state.a, which is separate from the function state.a()
        // used above. The snap target is 0 when state.a() is below 0.5, and otherwise that field's
        // value.
        if (state.c.g() < 0.0f && state.c.g() > state.a) {
            val animationState = ch2.d(state.c.g(), 0.0f, 30);
            val target = if (state.a() < 0.5f) 0.0f else state.a;
            val onFrame = rq1(19);
            onFrame.e = state
            pi1.j(animationState, target, snapSpec, false, onFrame, 4)
        }
    }
    // remaining.d starts at velocity, and whatever it holds afterwards is subtracted. Example:
    // velocity 800 with 300 left gives packFloats(0f, 500f). With no fling, remaining stays 800
    // and the result is 0L.
    return ri2.a(packFloats(0.0f, velocity - remaining.d))
}

/**
 * Copies the text and selection into a platform ExtractedText: startOffset 0, partialStartOffset
 * -1 and partialEndOffset at the text length. flags is 1, ExtractedText.FLAG_SINGLE_LINE, exactly
 * when the text has no '\n'. Example: "ab" gives 1 and "a\nb" gives 0.
 */
fun toNativeStatusIntent(value: wc2): ExtractedText {
    val text: ExtractedText = ExtractedText();
    val content = value.a.e;
    text.text = content
    text.startOffset = 0
    text.partialEndOffset = content.length
    text.partialStartOffset = -1
    val selection = value.b;
    text.selectionStart = rd2.g(selection)
    text.selectionEnd = rd2.f(selection)
    text.flags = if ((value.a.e.contains('\n')).not()) 1 else 0;
    return text
}

/**
 * Adds value and sifts it up toward index 0 past smaller parents. The call returns without change
 * when the list is non-empty and value equals the entry at index 0 or at the last index; no other
 * position is compared.
 */
fun heapInsert(heap: p71, value: Int) {
    if (heap.b != 0 && (heap.c(0) == value || heap.c(heap.b - 1) == value)) return;
    var index = heap.b;
    // heap.a(value) makes index a valid position. value itself is written only once, after the
    // loop, while smaller parents move down into the vacated positions.
    heap.a(value)
    while (index > 0) {
        // The parent of index i is ((i + 1) ushr 1) - 1: index 4 and index 3 both map to 1, and
        // index 1 maps to 0.
        val parent = ((index + 1) ushr 1) - 1;
        val parentValue = heap.c(parent);
        // An equal parent stops the climb, so a value equal to its parent stays below it.
        if (value <= parentValue) break;
        heap.f(index, parentValue)
        index = parent
    }
    heap.f(index, value)
}

/**
 * Mirrors a StateFlow into a remembered state. The state starts from the flow's value at first
 * composition, and an s0 producer built from jc0.d and source goes to rememberStateWith with
 * source and jc0.d as keys. The producer is rebuilt when either key changes. A new source's
 * current value becomes the start value only while the state slot is still empty.
 */
fun rememberSavedState(source: StateFlow<*>, composer: xk0): o81 {
    val value = source.value;
    val context = jc0.d;
    val changed = composer.h(context) or composer.h(source);
    var producer = composer.M();
    if (changed || producer === gr.a) {
        producer = s0(context, source, null, 22);
        composer.j0(producer);
    }
    return rememberStateWith(value, source, context, producer as ek0, composer, 0)
}

/**
 * Uses bundle, or fallback when bundle is null; with neither, the holder wraps be(mc0.d). The
 * class loader is set before any read so the Bundle can unparcel values whose classes come from
 * this app's loader. Each key is copied into an s31 sized to the bundle. When values.l is not
 * positive afterwards, the shared s31.q is used in place of the new map.
 */
fun restoreSavedState(bundle: Bundle?, fallback: Bundle?): hu1 {
    val source = bundle ?: fallback;
    if (source == null) {
        val holder = hu1();
        holder.a = be(mc0.d);
        return holder
    }
    source.classLoader = hu1::class.java.classLoader
    val size = source.size();
    var values = s31(size);
    for (key in source.keySet()) {
        values.put(key, source.get(key))
    }
    values.b()
    values.p = true;
    if (values.l <= 0) values = s31.q;
    val holder = hu1();
    holder.a = be(values);
    return holder
}

/**
 * Reads q42.b through f(). When that yields null, a q81 over an empty wk0 array is created, handed
 * to B and returned.
 */
fun getCurrentStore(): q81 {
    val local = q42.b;
    var store = local.f() as q81?;
    if (store == null) {
        store = q81(arrayOfNulls<wk0>(0));
        local.B(store)
    }
    return store
}

/**
 * Wraps calculation in a q50 with a null policy; createCoroutineScopeWith does the same with a
 * policy from the caller.
 */
fun derivedValueOf(calculation: pj0): q50 {
    return q50(calculation, null)
}

fun createCoroutineScopeWith(calculation: pj0, policy: p42?): q50 {
    return q50(calculation, policy)
}

/**
 * value is embedded through string templating, so a null value yields text that begins with
 * "null".
 */
fun unsaveableMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

/**
 * Walks up from view through gl1.x and returns the first qp stored under the
 * R.id.view_tree_view_model_store_owner tag. A tag that is not a qp is passed over through as?.
 * The walk ends with null when gl1.x gives null or something that is not a View.
 */
fun findViewTreeOwner(view: View?): qp? {
    var current = view
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_view_model_store_owner) as? qp
        if (owner != null) return owner
        current = gl1.x(current) as? View
    }
    return null
}

/**
 * Returns the x, y position for offset as packed float bits, with x in the high half. An offset
 * whose line is at or past multiParagraph.f gets the constant instead. x comes from lines.h or
 * lines.i at the paragraph-local offset, depending on whether the direction at the probed offset
 * equals layout.h(offset). x is clamped to [0, width] and y, from multiParagraph.b(line), to [0,
 * height].
 */
fun getOffsetForPosition(layout: kd2, offset: Int, start: Boolean, swapped: Boolean): Long {
    val multiParagraph = layout.b;
    val size = layout.c;
    val line = multiParagraph.d(offset);
    if (line >= multiParagraph.f) return 9205357640488583168L;
    // The probed offset is offset itself when start differs from swapped, and otherwise offset -
    // 1, floored at 0. Example: start true and swapped false at offset 5 probes 5; start true and
    // swapped true probes 4; offset 0 always probes 0.
    val sameDirection = layout.a(if (start && !swapped || !start && swapped) offset else Math.max(offset - 1, 0)) == layout.h(offset);
    multiParagraph.l(offset)
    val length = (multiParagraph.a.a as mb).e.length;
    val paragraphs = multiParagraph.h;
    // When offset equals the text length, xl.K chooses the paragraph instead of wl.w.
    val paragraph = paragraphs[if (offset == length) xl.K(paragraphs) else wl.w(offset, paragraphs)] as ri1;
    val paragraphLayout = paragraph.a;
    val localOffset = paragraph.d(offset);
    val lines = paragraphLayout.d;
    // size holds the width in its high 32 bits and the height in its low 32 bits as integers,
    // converted to float for the clamps.
    val x = ck1.l(
        if (sameDirection) lines.h(localOffset, false) else lines.i(localOffset, false),
        0.0f,
        (size shr 32).toInt().toFloat()
    );
    val y = ck1.l(multiParagraph.b(line), 0.0f, (size and 0xFFFFFFFFL).toInt().toFloat());
    return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

fun getCursorRect(layout: kd2, offset: Int): dr1 {
    val input = layout.a;
    val multiParagraph = layout.b;
    if (input.a.e.length != 0) {
        val line = multiParagraph.d(offset);
        if (offset != 0 && line == multiParagraph.d(offset - 1) ||
            offset != input.a.e.length && line == multiParagraph.d(offset + 1)
        ) {
            return layout.a(offset)
        }
    }
    return layout.h(offset)
}

@Suppress("UNCHECKED_CAST")
fun createDerivedState(block: ek0): Iterator<Any?> {
    // The standard-library iterator builder runs block lazily, advancing it one step on each
    // hasNext or next call up to its next yield, so nothing in block runs during this call.
    return iterator(block as suspend SequenceScope<Any?>.() -> Unit)
}

/**
 * Measures the children from startIndex to endIndex along the main axis of policy. Children
 * without weight are measured first, each limited to the main-axis space still left, and the
 * spacing after each is trimmed to what remains. The space left to the target is then split among
 * weighted children in proportion to weight, with rounding remainders handed out one pixel at a
 * time. policy.c then computes positions for the total main size, and policy.j builds the result.
 */
fun measureWeightedChildren(
    policy: rs1,
    mainAxisMin: Int,
    crossAxisMin: Int,
    mainAxisMax: Int,
    crossAxisMax: Int,
    spacing: Int,
    measureScope: i41,
    measurables: List<*>,
    placeables: Array<bl1?>,
    startIndex: Int,
    endIndex: Int,
    crossAxisOffset: IntArray?,
    currentLineIndex: Int
): h41 {
    val spacingLong = spacing.toLong();
    val count = endIndex - startIndex;
    val mainAxisSizes = IntArray(count);
    var crossAxisSpace = 0;
    var weightChildrenCount = 0;
    var fixedSpace = 0;
    var lastSpacing = 0;
    var totalWeight = 0.0f;
    for (index in startIndex until endIndex) {
        val child = measurables[index] as b41;
        // A child counts as weighted only with a weight strictly above 0; a zero or negative
        // weight is measured as fixed-size.
        val weight = hm1.t(hm1.r(child));
        if (weight > 0.0f) {
            totalWeight += weight
            weightChildrenCount++
        } else {
            val remaining = mainAxisMax - fixedSpace;
            var placeable = placeables[index];
            if (placeable == null) {
                val maxSize: Int;
                // An unbounded main axis keeps the child unbounded. Otherwise the limit is the
                // remaining space floored at 0, so a child after an overflow gets a limit of 0
                // rather than a negative one.
                if (mainAxisMax == Int.MAX_VALUE) {
                    maxSize = Int.MAX_VALUE
                } else {
                    maxSize = if (remaining < 0) 0 else remaining
                }
                // A placeable already present in placeables is reused, and every measured child is
                // written back into the array for the caller.
                placeable = child.e(policy.d(0, maxSize, crossAxisMax, false))
            }
            val mainSize = policy.h(placeable);
            val crossSize = policy.e(placeable);
            mainAxisSizes[index - startIndex] = mainSize
            var left = remaining - mainSize;
            if (left < 0) left = 0
            // The spacing after a child is capped by what is left. Example: with mainAxisMax 100,
            // spacing 8 and a first child of 95, only 5 remains, so 5 spacing is counted and
            // fixedSpace becomes 100.
            lastSpacing = Math.min(spacing, left)
            fixedSpace += mainSize + lastSpacing
            crossAxisSpace = Math.max(crossAxisSpace, crossSize)
            placeables[index] = placeable
        }
    }
    val weightedSpace: Int;
    if (weightChildrenCount == 0) {
        // With no weighted children, the spacing after the last fixed child is removed, since
        // nothing follows it.
        fixedSpace -= lastSpacing
        weightedSpace = 0
    } else {
        // Only the gaps between weighted children are counted here, (count - 1) × spacing; spacing
        // after fixed children is already in fixedSpace. The target is mainAxisMax, or mainAxisMin
        // when the axis is unbounded.
        val totalSpacing = (weightChildrenCount - 1) * spacingLong;
        var remainingToTarget = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing;
        if (remainingToTarget < 0L) remainingToTarget = 0L
        val weightUnitSpace = remainingToTarget / totalWeight;
        // This loop subtracts each child's rounded share, leaving only the rounding error.
        // Example: 100 across weights 1, 1, 1 gives a unit of 33.33 and shares of 33 each, so 1
        // remains. A weight of 0 subtracts nothing.
        for (index in startIndex until endIndex) {
            remainingToTarget -= Math.round(hm1.t(hm1.r(measurables[index] as b41)) * weightUnitSpace).toLong()
        }
        var weightedSize = 0;
        for (index in startIndex until endIndex) {
            if (placeables[index] == null) {
                val child = measurables[index] as b41;
                val parentData = hm1.r(child);
                val weight = hm1.t(parentData);
                if (!(weight > 0.0f)) {
                    bq0.b("All weights <= 0 should have placeables")
                }
                // Spread the rounding remainder one pixel at a time.
                val remainderUnit = java.lang.Long.signum(remainingToTarget);
                // Continuing the example, the first weighted child gets 33 + 1 = 34 and the
                // remainder drops to 0, so the next two get 33 each. A negative remainder instead
                // takes one pixel from each child until it reaches 0.
                val childSize = Math.round(weight * weightUnitSpace) + remainderUnit;
                remainingToTarget -= remainderUnit.toLong()
                val size = Math.max(0, childSize);
                // When the parent data's b is true or the parent data is null, size is both the
                // minimum and the maximum, so the child is made exactly that size. Otherwise the
                // minimum is 0 and the child may be smaller. A size of Int.MAX_VALUE always gets a
                // minimum of 0.
                val placeable = child.e(
                    policy.d(
                        if ((parentData?.b ?: true) && size != Int.MAX_VALUE) size else 0,
                        size,
                        crossAxisMax,
                        true
                    )
                );
                val mainSize = policy.h(placeable);
                val crossSize = policy.e(placeable);
                mainAxisSizes[index - startIndex] = mainSize
                weightedSize += mainSize
                crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                placeables[index] = placeable
            }
        }
        // The weighted total is clamped to [0, mainAxisMax - fixedSpace], so weighted children
        // never push the sum past the maximum.
        var total = (weightedSize + totalSpacing).toInt();
        val available = mainAxisMax - fixedSpace;
        if (total < 0) total = 0
        if (total > available) total = available
        weightedSpace = total
    }
    val mainAxisSize = weightedSpace + fixedSpace;
    // The main size never drops below mainAxisMin, and the cross size never drops below
    // crossAxisMin or 0; otherwise the largest child cross size is used.
    val layoutMainSize = Math.max(if (mainAxisSize < 0) 0 else mainAxisSize, mainAxisMin);
    val layoutCrossSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
    val positions = IntArray(count);
    policy.c(layoutMainSize, mainAxisSizes, positions, measureScope)
    return policy.j(
        placeables, measureScope, positions, layoutMainSize, layoutCrossSize, crossAxisOffset, currentLineIndex,
        startIndex, endIndex
    )
}

/**
 * Maps the whole file behind uri read-only. It returns null when the resolver gives no descriptor
 * or when any IOException occurs, including FileNotFoundException. Both use blocks close the
 * stream and the descriptor after mapping, and the MappedByteBuffer stays valid after its channel
 * closes. Other exceptions, such as SecurityException, still propagate.
 */
fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver;
    return try {
        contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel;
                val size = channel.size();
                channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * Returns a new w42, the SnapshotMap alias, on every call.
 */
fun createDefaultSaveStore(): w42 {
    return w42()
}

/** getCursorRect for the TextLayoutInfo stand-in of the text layout (SelectionInfo's text): the bidi run direction at offset. */
fun getCursorRect(layout: TextLayoutInfo, offset: Int): dr1 = layout.directionAt(offset)
