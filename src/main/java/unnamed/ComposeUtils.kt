@file:JvmName("ComposeUtils")

package unnamed

import android.content.Context
import android.os.LocaleList
import android.os.SystemClock
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewParent
import com.belvenix.module.R
import java.lang.invoke.VarHandle
import java.util.Arrays
import java.util.Locale
import java.util.function.Predicate
import kotlin.math.abs
import android.graphics.Point
import unnamed.ColorValue as Color2
import unnamed.Constraints as Density2
import unnamed.Controls as Key
import unnamed.ListSnapshot as ListState
import unnamed.SegmentPair as SelectionInfo
import unnamed.SpanStyle as Slot
import unnamed.HostStatusPair as StatusInfo
import kotlin.LazyThreadSafetyMode as LazyMode
import unnamed.SelectionInfo as SelectableItem
import unnamed.ct as DisplayInfo
import unnamed.ft as ModuleEntry
import unnamed.e61 as ChainNode
import unnamed.b50 as DelegateChainNode
import unnamed.q81 as NodeStack
import unnamed.pz1 as SemanticsCarrier
import unnamed.qv0 as TreeNode
import unnamed.Widget as SemanticsConfig
import unnamed.PointerPass as PassKind
import unnamed.PointerChange as InputChange
// The names below stand here for the project's classes of another name or for the pieces written at the end of
// this file (the same names stand for other things in other files).
import unnamed.LifecycleTargetBlock as ComposableBlock
import unnamed.ek0 as SuspendBlock
import unnamed.ek0
import unnamed.RouteKey
import unnamed.g41
import unnamed.TextLocaleList as LocaleKey
import unnamed.LocaleKey as LocaleItem
import unnamed.RouteKey as TextRange
import unnamed.DialogSupport as Composables
import unnamed.StateCell as StateHolder
import unnamed.StateReader as ValueLambda
import unnamed.ProvidedValue as LocalProvision
import unnamed.TextSupport as Composables4
import unnamed.ProvideSupport as ComposeHelpers
import unnamed.ProvideSupport as UiRenderers
import unnamed.ProvidedContent as ComposeNode
import unnamed.ProvideRestart as TaskHandler
import unnamed.g41 as LayoutPolicy
import unnamed.LayoutDefaults as MeasurePolicies
import unnamed.SwitchTone as Tone
import unnamed.ToneSwitchMap as b61
import unnamed.SwitchTrailing as SwitchAction
import unnamed.ListItemPadding as Padding2
import unnamed.ToggleRestart as ComposeLambda
import unnamed.ModifierDefaults2 as Modifier2
import unnamed.PointBounds as Bounds
import unnamed.MultiStepLambda as StatusContent
// runInSnapshot's read observer is a plain function of the value read (MeasureBlock is one such BodyLambda).
import unnamed.BodyLambda as MeasureBlock
import unnamed.BodyLambda

/**
 * Classifies by Unicode general category, so only the seven punctuation categories return true;
 * symbols, spaces, letters and digits are false. Taking an Int code point rather than a Char means
 * supplementary characters are classified correctly. The category constants are Bytes, so each
 * needs toInt() to match getType's Int result.
 */
fun isPunctuationCodePoint(cp: Int): Boolean {
    return when (Character.getType(cp)) {
        Character.CONNECTOR_PUNCTUATION.toInt(),
        Character.DASH_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt() -> true
        else -> false
    }
}

/**
 * Returns a snapshot whose read observer is switched off for the current thread. A transparent
 * snapshot of either kind that belongs to this thread is reused in place by clearing its observer.
 * Any other snapshot is wrapped in a new transparent snapshot that is made current.
 * writeSnapshotRecord handles both outcomes: given the same snapshot back, it sets an observer on
 * it again; given a different one, it restores the previous snapshot and disposes the new one.
 */
fun detachSnapshot(snapshot: Snapshot): Snapshot {
    // Only a snapshot whose threadId matches this thread is changed in place; one owned by another
    // thread is left alone and wrapped instead.
    if (snapshot is Snapshot2 && snapshot.threadId == getCurrentThreadId()) {
        snapshot.readObserver = null
        return snapshot
    }
    if (snapshot is Snapshot3 && snapshot.threadId == getCurrentThreadId()) {
        snapshot.readObserver = null
        return snapshot
    }
    // The null read observer means reads inside the wrapper are reported to no one, and
    // makeCurrent installs the wrapper for this thread until the caller restores the previous
    // snapshot.
    val transparent = Snapshots.createTransparent(snapshot, null, false)
    transparent.makeCurrent()
    return transparent
}

/**
 * Merges incoming over style. When either side is null the other is returned unchanged, so two
 * nulls give null. Otherwise every attribute of incoming is passed to SpanStyleMerger.merge, which
 * applies them to style.
 */
fun mergeTextStyle(style: Slot?, incoming: Slot?): Slot? {
    if (style == null) return incoming
    if (incoming == null) return style
    // Colour, font size and weight come from incoming's foreground token; every other attribute is
    // read from incoming's own fields.
    val textStyle = incoming.foreground

    return SpanStyleMerger.merge(
        style,
        textStyle.color(),
        textStyle.fontSize(),
        textStyle.fontWeight(),
        incoming.fontStyle,
        incoming.fontSynthesis,
        incoming.fontFamily,
        incoming.fontFeatureSettings,
        incoming.letterSpacing,
        incoming.baselineShift,
        incoming.textGeometricTransform,
        incoming.localeList,
        incoming.background,
        incoming.textDecoration,
        incoming.shadow,
        incoming.drawStyle,
        incoming.brush,
        incoming.alpha,
    )
}

/**
 * Despite the parameter names, this scales the alpha of a packed colour value. A factor below 1
 * multiplies the alpha, while a NaN factor or one of 1 or more returns span unchanged, so alpha is
 * never raised. Example: factor 0.5 on a colour with alpha 0.8 gives the same channels with alpha
 * 0.4.
 */
fun scaleSp(density: Float, span: Long): Long {
    return if (density.isNaN() || density >= 1f) {
        span
    } else {
        Color2.copyWithAlpha(Color2.alpha(span) * density, span)
    }
}

/**
 * Runs pj and returns its result, with o added as a read observer while it runs. On a transparent
 * snapshot owned by this thread, o is merged with the existing observer only for the call.
 * Otherwise a nested snapshot carrying o is created, made current, run, and then restored and
 * disposed.
 */
fun runInSnapshot(o: MeasureBlock, pj: Producer): Any? {
    val current = Snapshots.threadSnapshot.get() as Snapshot?
    if (current is Snapshot2 && current.threadId == getCurrentThreadId()) {
        // Both observers are saved so the finally block can put them back even when pj throws;
        // otherwise o would keep observing reads after the call.
        val previousRead = current.readObserver
        val previousWrite = current.writeObserver
        try {
            current.readObserver = Snapshots.mergeObservers(o, previousRead, true)
            // The write observer is set to its own saved value; only reads gain the extra
            // observer.
            current.writeObserver = previousWrite
            return pj.produce()
        } finally {
            current.readObserver = previousRead
            current.writeObserver = previousWrite
        }
    }
    // A current snapshot that is not global can take a nested snapshot. When the current one is
    // global or absent, a transparent Snapshot2 is built over it instead, with current cast to
    // GlobalSnapshot or to null.
    val snapshot = if (current != null && current !is GlobalSnapshot) {
        current.takeNestedSnapshot(o)
    } else {
        Snapshot2(current as? GlobalSnapshot, o, null, true, false)
    }
    // The try blocks are nested so that the previous snapshot is restored before the new one is
    // disposed, and dispose still runs if restoring throws. This way the disposed snapshot is
    // never left current.
    return try {
        val previous = snapshot.makeCurrent()
        try {
            pj.produce()
        } finally {
            Snapshot.restoreCurrent(previous)
        }
    } finally {
        snapshot.dispose()
    }
}

/**
 * A box test, not a circle: true only when both axis gaps are strictly less than distance.
 * Example: with distance 10 around (0,0), the point (9,-9) is within, but (10,0) is not.
 */
fun isWithinDistance(i: Int, i2: Int, ep: Point, distance: Int): Boolean {
    return abs(i - ep.x) < distance && abs(i2 - ep.y) < distance
}

/**
 * Keeps one LifecycleHolder per lifecycle owner across recompositions and drives it toward
 * targetState. Three remembered slots are read in a fixed order, and the composer relies on that
 * order to match slots between passes. The first is the holder, rebuilt when the owner changes.
 * The second is the observer effect, keyed by holder and owner. The third is the launched block,
 * keyed by holder and by the ordinal of targetState.
 */
fun rememberTransitionState(
    targetState: LifecycleState,
    composer: Composer,
): LifecycleHolder {
    val lifecycleOwner = composer.consume(LifecycleOwnerLocal.local) as WindowLayoutController
    val localState = composer.changed(lifecycleOwner)
    var holderValue: Any? = composer.rememberedValue()
    val empty = RememberSentinel.EMPTY
    // A changed owner replaces the holder and drops the old holder's state. A new holder starts
    // with both of its states at INITIALIZED.
    if (localState || holderValue === empty) {
        val holder = LifecycleHolder()
        holderValue = holder
        holder.registry = LifecycleRegistry(holder, true)
        holder.state = LifecycleState.INITIALIZED
        holder.previousState = LifecycleState.INITIALIZED
        // The store-store fence keeps the holder's field writes ordered before the write that
        // publishes it into the slot table, so a reader never sees the holder with its fields
        // unset. The same pattern recurs throughout this file wherever an object is filled in
        // before it is shared.
        VarHandle.storeStoreFence()
        composer.updateRememberedValue(holderValue)
    }
    val ownerState = holderValue as LifecycleHolder

    // Using `or` instead of `||` makes both changedInstance calls run on every pass. Each call
    // records its key in a slot, so short-circuiting would shift every slot that follows.
    val registryChanged = composer.changedInstance(ownerState) or composer.changedInstance(lifecycleOwner)
    var observerValue: Any? = composer.rememberedValue()
    if (registryChanged || observerValue === empty) {
        // When disposableEffect invokes this effect, it sets the holder's recorded parent state
        // and syncs the holder; the instance is kept only while holder and owner stay the same.
        val effect = ObserverFunction(13)
        observerValue = effect
        effect.first = lifecycleOwner
        effect.second = ownerState
        VarHandle.storeStoreFence()
        composer.updateRememberedValue(observerValue)
    }
    // The effect runs again only when the holder or the owner changes, because those two are its
    // keys.
    EffectUtils.disposableEffect(ownerState, lifecycleOwner, observerValue as Transform, composer)

    // Keying on the ordinal means any change of target state rebuilds the block, and
    // launchedEffect then receives it under new keys.
    val stateChanged = composer.changedInstance(ownerState) or composer.changedInt(targetState.ordinal)
    var blockValue: Any? = composer.rememberedValue()
    if (stateChanged || blockValue === empty) {
        blockValue = ComposableBlock(ownerState, targetState, null, 10)
        composer.updateRememberedValue(blockValue)
    }
    // The block, when it runs, sets the holder's state to targetState and then syncs.
    EffectUtils.launchedEffect(ownerState, targetState, blockValue as SuspendBlock, composer)

    return ownerState
}

/**
 * Converts the text unit l to pixels, using f as a base size in pixels. For the 1 shl 32 type tag
 * (the tag toSp produces): at a font scale of 1.05 or below, the unit converts directly; above
 * that, l is divided by f converted back to the same unit, and the ratio is applied to f. For the
 * 2 shl 32 tag, l's value is used directly as a multiplier of f. Any other tag returns NaN.
 * Examples: with maxValue 2, minValue 1 and f 20, toSp gives 10, so an l of 15 gives a ratio of
 * 1.5 and 30 px; an l of 1.2 under the second tag gives 24 px.
 */
fun convertToPx(l: Long, f: Float, j: Density2): Float {
    val type = TextUnit.type(l)
    val ratio: Float
    if (TextUnitType.isSame(type, 4294967296L)) {
        // Writing the test as !(x > 1.05) also sends a NaN font scale down the direct path.
        if (!(j.fontScale() > 1.05)) {
            return j.toPx(l)
        }
        val scaled = j.toSp(f)
        ratio = TextUnit.value(l) / TextUnit.value(scaled)
    } else {
        if (!TextUnitType.isSame(type, 8589934592L)) {
            return Float.NaN
        }
        ratio = TextUnit.value(l)
    }
    return ratio * f
}

/**
 * Pairs with detachSnapshot. When snapshot is previous itself (a reused transparent snapshot), its
 * read observer is set to observer; a reused snapshot of any other kind fails through
 * Preconditions. When they differ, previous is made current again first and snapshot is disposed
 * after, so the disposed snapshot is never left current.
 */
fun writeSnapshotRecord(previous: Snapshot?, snapshot: Snapshot, observer: Transform?) {
    if (previous === snapshot) {
        when (previous) {
            is Snapshot2 -> previous.readObserver = observer
            is Snapshot3 -> previous.readObserver = observer
            else -> Preconditions.failWithValue(previous, "Non-transparent snapshot was reused: ")
        }
    } else {
        Snapshot.restoreCurrent(previous)
        snapshot.dispose()
    }
}

/**
 * Takes one reading of each clock and uses it for both processes, so both entries are judged
 * against the same instant. buildPluginInfo needs the wall clock and the time since boot together
 * to tell whether a report comes from the current boot.
 */
fun buildPluginStatus(controller: SettingsController, key: Key, listState: ListState): StatusInfo {
    val systemNow = System.currentTimeMillis()
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val fliphome = buildPluginInfo(controller, listState, key, systemNow, elapsedRealtime, "fliphome")
    val systemui = buildPluginInfo(controller, listState, key, systemNow, elapsedRealtime, "systemui")
    return StatusInfo(fliphome, systemui)
}

/**
 * Turns one process's runtime report and the module list into a status code and a note. freshness
 * is 1 when the reported pid appears in the list under the process's package, 2 when the report
 * looks stale or that pid is missing, and 3 when this cannot be checked. The if-chain is ordered:
 * framework entry states 4, 3 and 2, and a loaded entry of another version, come first. Then come
 * a missing report, a stale report, a version mismatch, a report without a version, and finally
 * the generation checks.
 */
fun buildPluginInfo(
    controller: SettingsController,
    listState: ListState,
    key: Key,
    wallClock: Long,
    elapsed: Long,
    process: String,
): DisplayInfo {
    val mode = listState.mode
    val modules = listState.modules as List<ModuleEntry>
    val report = controller.readReport(process)
    val currentGeneration = key.generation
    val received = report.received
    val reportedVersionName = report.hookVersionName
    val reportedGeneration = report.generation
    val reportedVersionCode = report.hookVersionCode
    val reportedPid = report.pid
    // 1: the reporting process is confirmed, 2: the report is stale, 3: cannot be confirmed
    val freshness = if (received) {
        val reportedElapsed = report.reportedElapsed
        // Both clocks give an estimate of the boot time (wall minus elapsed). The report passes
        // when its elapsed time is not after now's and the two estimates differ by at most 600000
        // ms. A negative timestamp skips the test and passes. Example: now 1,000,000 wall and
        // 100,000 elapsed, report 950,000 and 60,000: the estimates are 900,000 and 890,000,
        // 10,000 apart, so the report passes.
        if (reportedElapsed < 0L || report.reportedWallTime < 0L ||
            reportedElapsed <= elapsed &&
            abs(wallClock - elapsed - (report.reportedWallTime - reportedElapsed)) <= 600000L
        ) {
            // Only mode 3 with a positive pid can confirm the process against the list; in any
            // other mode even a passing report gets 3.
            if (mode == 3 && reportedPid > 0) {
                // "fliphome" and "systemui" each map to their own package, and any other process
                // name falls back to the third package.
                val expectedPackage = if (process != "fliphome") {
                    if (process != "systemui") "com.miui.screenshot" else "com.android.systemui"
                } else {
                    "com.miui.fliphome"
                }
                // Gives 1 only when an entry has both the expected package and the reported pid;
                // otherwise 2.
                if (modules.any { expectedPackage == it.packageName && it.pid == reportedPid }) 1 else 2
            } else {
                3
            }
        } else {
            2
        }
    } else {
        3
    }
    val expectedPackage = if (process != "fliphome") {
        if (process != "systemui") "com.miui.screenshot" else "com.android.systemui"
    } else {
        "com.miui.fliphome"
    }
    // Prefers the entry with the reported pid, then falls back to any entry for the package, so a
    // report from an old pid still finds its package's entry; the result is null when the package
    // is not listed.
    val moduleInfo = modules.firstOrNull {
        it.pid == reportedPid && expectedPackage == it.packageName
    } ?: modules.firstOrNull { expectedPackage == it.packageName }
    // Counts as loaded only with state 1 and version code 222, the same code that is formatted
    // alongside "0.7.54" in the notes below.
    val loadedCurrent = moduleInfo != null && moduleInfo.state == 1 && moduleInfo.versionCode == 222L
    val detail = UiSupport.moduleDetail(listState, moduleInfo, 222L)
    // A missing report never counts as matching, whatever generation its fields hold.
    val generationMatches = received && reportedGeneration == currentGeneration
    val status: Int
    val note: String
    // The first matching branch decides. Entry states are checked before the report, so a
    // framework failure (4) or a reload in progress (3) is shown even when a fresh report exists.
    if (moduleInfo != null && moduleInfo.state == 4) {
        status = 8
        note = "\u6846\u67b6\u62a5\u544a\u52a0\u8f7d\u5931\u8d25\uff1b\u6700\u8fd1\u4e00\u6b21\u914d\u7f6e\u56de\u6267\u4e0d\u80fd\u786e\u8ba4\u672c\u6b21\u52a0\u8f7d\u6210\u529f"
    } else if (moduleInfo != null && moduleInfo.state == 3) {
        status = 7
        note = "\u6846\u67b6\u6b63\u5728\u91cd\u65b0\u52a0\u8f7d\uff1b\u5b8c\u6210\u540e\u53ef\u5237\u65b0\u786e\u8ba4"
    } else if (moduleInfo != null && moduleInfo.state == 2 && moduleInfo.versionCode == 222L) {
        status = 6
        note = "\u7248\u672c\u53f7\u76f8\u540c\uff0c\u4f46\u6846\u67b6\u6807\u8bb0\u6b64\u8fdb\u7a0b\u4ecd\u9700\u52a0\u8f7d\u66f4\u65b0"
    } else if (moduleInfo != null && moduleInfo.state == 2) {
        status = 5
        note = "\u6846\u67b6\u672a\u52a0\u8f7d\u5f53\u524d\u6a21\u5757\u7248\u672c\uff1b\u91cd\u65b0\u52a0\u8f7d\u5bbf\u4e3b\u540e\u786e\u8ba4"
    } else if (moduleInfo != null && moduleInfo.state == 1 &&
        moduleInfo.versionCode > 0L && moduleInfo.versionCode != 222L
    ) {
        // A loaded entry of another positive version gets the same status 5 and note as the state
        // 2 branch above it.
        status = 5
        note = "\u6846\u67b6\u672a\u52a0\u8f7d\u5f53\u524d\u6a21\u5757\u7248\u672c\uff1b\u91cd\u65b0\u52a0\u8f7d\u5bbf\u4e3b\u540e\u786e\u8ba4"
    } else if (!received) {
        // Without a report the status is always 1, and the note depends on the entry: loaded
        // (state 1), present in another state, absent in mode 3, or absent otherwise.
        note = if (moduleInfo != null && moduleInfo.state == 1) {
            "\u6846\u67b6\u663e\u793a\u6a21\u5757\u5df2\u52a0\u8f7d\uff0c\u5bbf\u4e3b\u5c1a\u672a\u56de\u6267\uff1b\u53ef\u80fd\u5c1a\u672a\u6302\u8f7d\u6216\u8be5\u7248\u672c\u7cfb\u7edf\u4e0d\u517c\u5bb9"
        } else if (moduleInfo != null) {
            "\u6846\u67b6\u5c1a\u672a\u786e\u8ba4\u52a0\u8f7d\u72b6\u6001\uff0c\u5bbf\u4e3b\u4e5f\u5c1a\u672a\u56de\u6267"
        } else if (mode == 3) {
            "\u5bbf\u4e3b\u5f53\u524d\u672a\u8fd0\u884c\u672c\u6a21\u5757"
        } else {
            "\u5c1a\u672a\u6536\u5230\u5bbf\u4e3b\u56de\u6267"
        }
        status = 1
    } else if (freshness == 2) {
        // freshness 2 outranks every version and generation check, so an old process's report
        // never yields a matching status.
        note = "\u6700\u8fd1\u56de\u6267\u6765\u81ea\u5df2\u7ed3\u675f\u7684\u8fdb\u7a0b\uff0c\u4e0d\u4ee3\u8868\u5f53\u524d\u8fd0\u884c\u72b6\u6001"
        status = 3
    } else if (loadedCurrent && reportedVersionCode > 0 && reportedVersionCode != 222) {
        // Status 2: the framework loaded this build, but the last report still carries another
        // positive version code, so the note names both versions.
        note = "\u6846\u67b6\u5df2\u52a0\u8f7d " + UiSupport.formatVersion("0.7.54", 222L) +
            "\uff0c\u6700\u8fd1\u56de\u6267\u4ecd\u6765\u81ea " +
            UiSupport.formatVersion(reportedVersionName, reportedVersionCode.toLong())
        status = 2
    } else if (received && reportedVersionCode <= 0) {
        // A report with no positive version code gets status 4 until a newer report arrives.
        note = "\u65e7\u683c\u5f0f\u56de\u6267\u672a\u63d0\u4f9b\u6a21\u5757\u7248\u672c\uff0c\u7b49\u5f85\u65b0\u7684\u5bbf\u4e3b\u56de\u6267"
        status = 4
    } else if (reportedVersionCode == 222) {
        // With matching version codes the generation decides: a mismatch gives 9 (e.g. reported 5
        // while current is 6); a confirmed pid with this build loaded gives 11; anything else
        // gives 10, with a note chosen by freshness and mode.
        if (!generationMatches) {
            note = "\u5df2\u6536\u5230\u7b2c " + reportedGeneration +
                " \u4ee3\u914d\u7f6e\uff0c\u5f53\u524d\u4e3a\u7b2c " + currentGeneration + " \u4ee3"
            status = 9
        } else if (freshness == 1 && loadedCurrent) {
            note = Texts.concat("\u5f53\u524d\u7248\u672c\u5df2\u63a5\u6536\u7b2c ", currentGeneration, " \u4ee3\u914d\u7f6e")
            status = 11
        } else {
            note = if (freshness == 1) {
                "\u5df2\u6536\u5230\u5f53\u524d\u914d\u7f6e\uff0c\u6846\u67b6\u5c1a\u672a\u786e\u8ba4\u5f53\u524d\u6a21\u5757\u7248\u672c"
            } else if (mode == 3) {
                "\u65e0\u6cd5\u786e\u8ba4\u56de\u6267\u8fdb\u7a0b"
            } else {
                "\u5f53\u524d\u6846\u67b6\u65e0\u6cd5\u786e\u8ba4\u5bbf\u4e3b\u8fdb\u7a0b\u4ecd\u5728\u8fd0\u884c"
            }
            status = 10
        }
    } else {
        // Any remaining version code (positive and not 222) gives status 5, and the note names the
        // host's version and this build's.
        note = "\u5bbf\u4e3b\u8fd0\u884c " + UiSupport.formatVersion(reportedVersionName, reportedVersionCode.toLong()) +
            "\uff0c\u672c\u673a\u4e3a " + UiSupport.formatVersion("0.7.54", 222L) +
            "\uff1b\u91cd\u65b0\u52a0\u8f7d\u5bbf\u4e3b\u540e\u751f\u6548"
        status = 5
    }
    // DisplayInfo is filled in field by field and fenced before it is returned.
    val info = DisplayInfo()
    info.processName = process
    info.status = status
    info.note = note
    info.moduleBuild = detail
    VarHandle.storeStoreFence()
    return info
}

/**
 * A value of 16L is treated as no colour and adds no span; TextItem treats 16L as unset too. Flag
 * 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range does not take the
 * colour.
 */
fun applyForegroundColor(spannable: Spannable, l: Long, i: Int, i1: Int) {
    if (l != 16L) {
        spannable.setSpan(ForegroundColorSpan(DisplayUtils2.toArgb(l)), i, i1, 33)
    }
}

/**
 * A size under the 1 shl 32 tag becomes an AbsoluteSizeSpan in rounded pixels, where false means
 * the value is not in dip. Under the 2 shl 32 tag it becomes a RelativeSizeSpan of the raw value,
 * e.g. 1.5 draws the text at 150%. Any other tag adds nothing.
 */
fun applyFontSize(spannable: Spannable, l: Long, j: Density2, i: Int, i1: Int) {
    val type = TextUnit.type(l)
    if (TextUnitType.isSame(type, 4294967296L)) {
        spannable.setSpan(AbsoluteSizeSpan(MathUtils.roundToInt(j.toPx(l)), false), i, i1, 33)
        return
    }
    if (TextUnitType.isSame(type, 8589934592L)) {
        spannable.setSpan(RelativeSizeSpan(TextUnit.value(l)), i, i1, 33)
    }
}

/**
 * Collects each item's Locale, in order, into one platform LocaleList span over the range; a null
 * list adds no span.
 */
fun applyLocaleSpan(spannable: Spannable, x: LocaleKey?, i: Int, i1: Int) {
    if (x != null) {
        val list = ArrayList<Locale>(ListUtils.collectionSizeOrDefault(x))
        for (w in x.items as List<LocaleItem>) {
            list.add(w.locale)
        }
        val locales = list.toTypedArray()
        val array = Arrays.copyOf(locales, locales.size)
        spannable.setSpan(LocaleSpan(LocaleList(*array)), i, i1, 33)
    }
}

/**
 * Creates a RefreshAction that holds d; the fence orders the field write before the record is
 * returned.
 */
fun createRecord(d: AbandonSet): RefreshAction {
    val lv = RefreshAction()
    lv.target = d
    VarHandle.storeStoreFence()
    return lv
}

/**
 * Shows the scheme-name dialog and works out whether the current text is an acceptable name. Each
 * parameter owns a 3-bit slot in flags: 4 means changed and 2 means same for visible, then 32 and
 * 16, and so on up to 131072 and 65536 for onConfirm. Every parameter is checked on each pass, and
 * the caller's bits are ORed in.
 */
fun RenameSchemeDialog(
    visible: Boolean,
    renaming: Boolean,
    state: TextRange,
    onValueChange: BodyLambda,
    onDismiss: Producer,
    onConfirm: Producer,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1013759123)
    var flags = changed
    flags = flags or (if (composer.changedBoolean(visible)) 4 else 2)
    flags = flags or (if (composer.changedBoolean(renaming)) 32 else 16)
    flags = flags or (if (composer.changed(state)) 256 else 128)
    flags = flags or (if (composer.changedInstance(onValueChange)) 2048 else 1024)
    flags = flags or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
    flags = flags or (if (composer.changedInstance(onConfirm)) 131072 else 65536)
    // 0x12493 picks bit 0 and each parameter's "same" bit. The body is skipped only when all six
    // report same (74898 in total) and bit 0 is clear.
    if (composer.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
        val text = state.annotated.text
        // Trimming first keeps leading and trailing spaces out of the 24 limit. Counting code
        // points means a supplementary character counts once, so 24 emoji pass even though they
        // take 48 chars.
        val trimmed = CharSequences.trimmed(text).toString()
        // a name is accepted when it is non-blank, at most 24 code points and on a single line
        val presetValid = (
            if (trimmed.length <= 0 || trimmed.codePointCount(0, trimmed.length) > 24 ||
                CharSequences.containsChar(trimmed, '\n') || CharSequences.containsChar(trimmed, '\r')
            ) null else trimmed
            ) != null
        val title = if (renaming) "\u91cd\u547d\u540d\u65b9\u6848" else "\u4fdd\u5b58\u5916\u89c2\u65b9\u6848"

        // The dialog content object receives every input plus nameValid, so the content can gate
        // its confirm action and show the field from one place.
        val jn = PresetNameDialog()
        jn.visible = visible
        jn.nameValid = presetValid
        jn.onConfirm = onConfirm
        jn.state = state
        jn.onValueChange = onValueChange
        jn.renaming = renaming
        jn.onDismiss = onDismiss

        VarHandle.storeStoreFence()

        // Only visible's slot passes on unchanged (flags and 0xe); onDismiss's bits move up 12
        // places into bits 25–27.
        Composables.dialog(
            visible,
            null,
            title,
            0L,
            0L,
            0L,
            false,
            onDismiss,
            null,
            0L,
            0L,
            false,
            false,
            DisplayUtils2.composableLambda(1832035685, jn, composer),
            composer,
            flags and 0xe or (flags shl 12 and 0xe000000),
            16122,
        )
    } else {
        composer.skipToGroupEnd()
    }

    // A non-null scope receives a block that calls RenameSchemeDialog again with the same six
    // arguments.
    val op = composer.endRestartGroup<op1?>()
    if (op != null) {
        val kn2 = ComposeInvoker()
        kn2.visible = visible
        kn2.renaming = renaming
        kn2.state = state
        kn2.onValueChange = onValueChange
        kn2.onDismiss = onDismiss
        kn2.onConfirm = onConfirm

        VarHandle.storeStoreFence()

        op.block = kn2
    }
}

/**
 * Provides two composition locals and runs content inside them. A state (starting null, with an
 * equality policy) and a producer that reads it are remembered once, since their slots are filled
 * only while EMPTY. The producer goes through rememberFrom into the secondary local, and a
 * remembered spec goes into the primary. ProvidedContent then runs content inside the provided
 * locals.
 */
fun ProvideLocalsContent(
    modifier: AnimationSpec,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(790527681)
    // A zero in the caller's bits for modifier's slot (mask 6) means nothing is known, so this
    // group checks modifier itself; content is handled the same way with mask 0x30.
    var flags = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 32 else 16)
    }

    // 0x13 covers bit 0 and the "same" bits of both parameters. 18 means both are known unchanged
    // and nothing forces a run, which is the only case that skips.
    if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        var stateValue: Any? = composer.rememberedValue()
        val empty = RememberSentinel.EMPTY
        if (stateValue === empty) {
            val policy = Alignment2.equalityPolicy
            val holder = StateHolder(null, policy)
            composer.updateRememberedValue(holder)
            stateValue = holder
        }
        val state = stateValue as StateValue
        var producerValue: Any? = composer.rememberedValue()
        if (producerValue === empty) {
            val lambda = ValueLambda(11)
            producerValue = lambda
            lambda.first = state
            VarHandle.storeStoreFence()
            composer.updateRememberedValue(producerValue)
        }
        val provisions = arrayOfNulls<LocalProvision>(2)
        val producer = producerValue as Producer
        // The spec and the producer pass through remember helpers, so the provided values keep
        // their identity between passes unless their inputs change.
        val spec = MathUtils.rememberSpec(Composables4.defaultSpec, composer, 6)
        val rememberedProducer = ComposeHelpers.rememberFrom(producer, composer, 2)
        provisions[0] = SpringTokens.localSecondary.provides(rememberedProducer)
        provisions[1] = SpringTokens.localPrimary.provides(spec)

        val m1 = ComposeNode(2)
        m1.modifier = modifier
        m1.state = state
        m1.content = content
        m1.spec = spec
        m1.producer = producer

        VarHandle.storeStoreFence()

        DisplayUtils2.provideLocals(
            provisions,
            DisplayUtils2.composableLambda(1070596993, m1, composer),
            composer,
            56,
        )
    } else {
        composer.skipToGroupEnd()
    }

    val op = composer.endRestartGroup<op1?>()
    if (op != null) {
        // TaskHandler kind 5 calls ProvideLocalsContent again, with the original changed plus bit
        // 0 passed through updateChangedFlags.
        val q = TaskHandler(5)

        q.modifier = modifier
        q.content = content
        q.flags = changed

        VarHandle.storeStoreFence()

        op.block = q
    }
}

/**
 * Chooses how content is hosted, based on which of the two locals already exist. With both
 * present, it emits a layout node and renders content directly. With only one, the matching helper
 * runs. With neither, ProvideLocalsContent supplies both. Each branch opens its own replace-group
 * key, so the slot table never mixes one branch's slots with another's when the choice changes.
 */
fun ProvideBackendContent(
    modifier: AnimationSpec,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(155925518)
    var flags = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 32 else 16)
    }

    if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        // Consuming both locals makes this group depend on them, so providing or removing either
        // one recomposes it into a different branch.
        val hasPrimary = composer.consume(SpringTokens.localPrimary) != null
        val hasSecondary = composer.consume(SpringTokens.localSecondary) != null
        if (hasPrimary && hasSecondary) {
            composer.startReplaceGroup(-1977187922)

            val policy = BoxMeasure.measurePolicy(Alignment2.defaultAlignment, true)
            val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
            val localMap = composer.currentLocalMap<Any?>()
            val materialized = ModifierSupport.materialize(composer, modifier)
            val factory = NodeSetters.nodeFactory
            // startNode must be followed by createNode while inserting or useNode when reusing,
            // then the setters, and finally end(true) to close the node.
            composer.startNode()

            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            // The node receives its measure policy, local map, key hash, composite key and
            // modifier in this order, the same order SimpleLayout uses.
            UiSupport.updateNode(NodeSetters.setMeasurePolicy, composer, policy)
            UiSupport.updateNode(NodeSetters.setLocalMap, composer, localMap)
            UiSupport.updateNode(NodeSetters.setCompositeKeyHash, composer, hashCode)
            UiSupport.updateNodeKey(NodeSetters.setCompositeKey, composer)
            UiSupport.updateNode(NodeSetters.setModifier, composer, materialized)

            // flags shr 3 and 0xe moves content's slot (bits 4–6) down into the first slot (bits
            // 1–3), which is where the lambda reads its own changed bits.
            content.render(composer, flags shr 3 and 0xe)

            // end(true) closes the node and end(false) closes the replace group opened above.
            composer.end(true)
            composer.end(false)
        } else if (hasPrimary) {
            composer.startReplaceGroup(-1976997706)
            // flags and 0x7e passes both parameter slots on and drops bit 0.
            ComposeHelpers.alternateContent(modifier, content, composer, flags and 0x7e)
            composer.end(false)
        } else if (hasSecondary) {
            composer.startReplaceGroup(-1976846922)
            UiRenderers.secondaryContent(modifier, content, composer, flags and 0x7e)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1976716505)
            ProvideLocalsContent(modifier, content, composer, flags and 0x7e)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }

    val op = composer.endRestartGroup<op1?>()
    if (op != null) {
        val q = TaskHandler(4)

        q.modifier = modifier
        q.content = content
        q.flags = changed

        VarHandle.storeStoreFence()

        op.block = q
    }
}

/**
 * Shows the runtime status page. Six controller flows are read as states. The two process entries
 * from buildPluginStatus are remembered and rebuilt only when the generation value, the list state
 * or the key's generation changes. A StatusContent holding the entries, controller, key, states,
 * context and a remembered scope is rebuilt when any of those inputs changes, and Sections.section
 * renders it under the page title with onBack.
 */
fun RuntimeStatusSection(
    controller: SettingsController,
    key: Key,
    onBack: Producer,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1233941975)
    val flags = changed or (if (composer.changedInstance(controller)) 4 else 2) or
        (if (composer.changed(key)) 32 else 16) or
        (if (composer.changedInstance(onBack)) 256 else 128)
    // 0x93 picks bit 0 and the "same" bits 2, 16 and 128 of the three parameters; the body is
    // skipped only when the masked value equals 146.
    if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
        val context = composer.consume(AndroidLocals.localContext) as Context
        val generationState = StateSupport.collectAsState(controller.generationFlow, composer)
        val statusState = StateSupport.collectAsState(controller.statusFlow, composer)
        val listState = StateSupport.collectAsState(controller.listStateFlow, composer)
        val pendingState = StateSupport.collectAsState(controller.pendingFlow, composer)
        val resultState = StateSupport.collectAsState(controller.resultFlow, composer)
        val extraState = StateSupport.collectAsState(controller.extraFlow, composer)
        val generationValue = (generationState.value as Number).toInt()
        val currentList = listState.value as ListState
        val generation = key.generation
        // The `or` keeps all three checks running, so the slot count stays the same on every pass.
        val inputsChanged = composer.changedInt(generationValue) or composer.changed(currentList) or
            composer.changedInt(generation)
        var reportsValue: Any? = composer.rememberedValue()
        val empty = RememberSentinel.EMPTY
        if (inputsChanged || reportsValue === empty) {
            val entries = arrayOfNulls<Any>(2)
            val latestList = listState.value as ListState
            val status = buildPluginStatus(controller, key, latestList)
            entries[0] = status.fliphome
            entries[1] = status.systemui
            // Index 0 holds the fliphome entry and index 1 the systemui entry.
            reportsValue = CollectionHelpers.listOfArray(entries)
            composer.updateRememberedValue(reportsValue)
        }
        val reports = reportsValue as List<*>
        val scope = CoroutineSupport.rememberScope(composer)
        // (flags and 0x70) == 32 reads key as changed from the caller's bits rather than from a
        // slot check; (flags and 0xe) == 4 does the same for controller below.
        val contentChanged = composer.changed(statusState) or ((flags and 0x70) == 32) or
            composer.changed(extraState) or composer.changedInstance(reports)
        val needsUpdate = ((flags and 0xe) == 4 || composer.changedInstance(controller)) or contentChanged or
            composer.changedInstance(context) or composer.changed(listState) or composer.changed(pendingState) or
            composer.changed(resultState) or composer.changedInstance(scope)
        var contentValue: Any? = composer.rememberedValue()
        if (needsUpdate || contentValue === empty) {
            val statusContent = StatusContent(0)
            contentValue = statusContent
            statusContent.reports = reports
            statusContent.controller = controller
            statusContent.key = key
            statusContent.statusState = statusState
            statusContent.extraState = extraState
            statusContent.context = context
            statusContent.listState = listState
            statusContent.pendingState = pendingState
            statusContent.resultState = resultState
            statusContent.scope = scope
            VarHandle.storeStoreFence()
            composer.updateRememberedValue(contentValue)
        }
        // flags shr 3 and 0x70 moves onBack's slot (bits 7–9) into the second slot (bits 4–6), and
        // 6 marks the title literal as static.
        Sections.section(
            "\u8fd0\u884c\u72b6\u6001",
            onBack,
            null,
            0.0f,
            null,
            null,
            null,
            contentValue as Transform,
            composer,
            flags shr 3 and 0x70 or 6,
            124,
        )
    } else {
        composer.skipToGroupEnd()
    }

    val op = composer.endRestartGroup<op1?>()
    if (op != null) {
        // ScopeLambda calls the section again with changed 1, so every argument's slot is computed
        // again from the composer's checks.
        val restart = ScopeLambda(11)
        restart.controller = controller
        restart.key = key
        restart.onBack = onBack
        VarHandle.storeStoreFence()
        op.block = restart
    }
}

/**
 * Walks the node chain from its head to the first node whose mask has bit 8 set and which is a
 * SemanticsCarrier, and searches delegating nodes depth first. The entry is built from that node's
 * inner node, z, the tree, and the tree's configuration, or a new SemanticsConfig when there is
 * none. When no carrier is found, found!! throws.
 */
fun buildSemanticsEntry(tree: TreeNode, z: Boolean): SemanticsEntry {
    val head = tree.nodes.head as ChainNode
    var node: ChainNode? = head
    var found: ChainNode? = null
    // childKindMask is treated as covering a node and the nodes after it. A clear bit 8 on the
    // head skips the search entirely, and on a later node ends it.
    if ((head.childKindMask and 8) != 0) {
        outer@ while (node != null) {
            if ((node.kindMask and 8) != 0) {
                var current: ChainNode? = node
                var stack: NodeStack? = null
                while (current != null) {
                    if (current is SemanticsCarrier) {
                        found = current
                        break@outer
                    }
                    // In a delegating node with the bit set, the first matching delegate replaces
                    // current directly. Each further match goes onto a stack (created with room
                    // for 16), together with the displaced current, to be visited later.
                    if ((current.kindMask and 8) != 0 && current is DelegateChainNode) {
                        var delegate = current.firstDelegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindMask and 8) != 0) {
                                if (++count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = NodeStack(arrayOfNulls<ChainNode>(16))
                                    }
                                    if (current != null) {
                                        stack.push(current)
                                        current = null
                                    }
                                    stack.push(delegate)
                                }
                            }
                            delegate = delegate.next
                        }
                        // Exactly one matching delegate continues the walk without touching the
                        // stack. Zero or several fall through and pop the next pending node, and
                        // the inner walk ends when popOrNull returns null.
                        if (count == 1) {
                            continue
                        }
                    }
                    current = CollectionHelpers.popOrNull(stack)
                }
            }
            if ((node.childKindMask and 8) == 0) {
                break
            }
            node = node.next
        }
    }
    val target = found!!.node
    val config = tree.config()
    val resolved = config ?: SemanticsConfig()
    return SemanticsEntry(target, z, tree, resolved)
}

/**
 * Emits one layout node with the remembered default policy and the materialized modifier, and
 * renders content into it with changed 6, which marks content as static.
 */
fun SimpleLayout(
    modifier: AnimationSpec,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1854833411)
    // content is never checked here. The skip test can pass only when the caller's changed already
    // carries content's "same" bit (16); otherwise the body runs every time.
    val flags = changed or (if (composer.changed(modifier)) 4 else 2)
    if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        // The policy slot is filled once with defaultPolicy and never rebuilt.
        var policyValue: Any? = composer.rememberedValue()
        if (policyValue === RememberSentinel.EMPTY) {
            policyValue = MeasurePolicies.defaultPolicy
            composer.updateRememberedValue(policyValue)
        }
        val policy = policyValue as LayoutPolicy
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap<Any?>()
        val materialized = ModifierSupport.materialize(composer, modifier)
        val factory = NodeSetters.nodeFactory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        UiSupport.updateNode(NodeSetters.setMeasurePolicy, composer, policy)
        UiSupport.updateNode(NodeSetters.setLocalMap, composer, localMap)
        UiSupport.updateNode(NodeSetters.setCompositeKeyHash, composer, hashCode)
        UiSupport.updateNodeKey(NodeSetters.setCompositeKey, composer)
        UiSupport.updateNode(NodeSetters.setModifier, composer, materialized)
        content.render(composer, 6)
        // A single end(true) closes the node; this function opens no replace group.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }

    val op = composer.endRestartGroup<op1?>()
    if (op != null) {
        val restart = LayoutRestart(1)
        restart.modifier = modifier
        restart.content = content
        VarHandle.storeStoreFence()
        op.block = restart
    }
}

/**
 * Builds a settings row with a trailing switch. Colours are read from the scheme local, and three
 * of them depend on the tone local. A SwitchColors keyed on all eight colours is remembered, and
 * listItem receives a trailing switch and a click action that flips checked. Bits in defaults mark
 * omitted parameters: 0x20 drops subtitle, icon is used only while 0x80 is clear, and 0x2000 makes
 * enabled true. No restart group is opened, so the row recomposes only as part of its caller.
 */
fun SettingsRow(
    checked: Boolean,
    onCheckedChange: Function1<Any?, Any?>,
    title: String,
    subtitle: String?,
    icon: ComposableLambdaImpl?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var isEnabled = enabled
    val titleStyle = SizeHolder.titleStyle(composer)
    val s2: String?
    var iconContent: ComposableLambdaImpl?
    if ((defaults and 0x20) != 0) {
        s2 = null
        iconContent = null
    } else {
        s2 = subtitle
        iconContent = null
    }
    val subtitleStyle = SizeHolder.subtitleStyle(composer)
    if ((defaults and 0x80) == 0) {
        iconContent = icon
    }
    val toneLocal = TextItemKeys.toneLocal

    val tn1 = composer.consume(toneLocal) as Tone?
    val i2 = if (tn1 == null) -1 else b61.`$SwitchMap$unnamed$tn`[tn1.ordinal]
    val scheme1: Scheme
    // A tone mapped to 1, 2 or 3 takes the first branch group, and anything else, including no
    // tone (-1), takes the second. Each branch opens its own replace-group key before consuming
    // the local.
    if (i2 != 1 && i2 != 2 && i2 != 3) {
        composer.startReplaceGroup(-437738970)
        scheme1 = composer.consume(SchemeLocal.local) as Scheme
    } else {
        composer.startReplaceGroup(-437740186)
        scheme1 = composer.consume(SchemeLocal.local) as Scheme
    }
    val checkedColor = scheme1.primaryColor()
    composer.end(false)

    val tn2 = composer.consume(toneLocal) as Tone?
    val i3 = if (tn2 == null) -1 else b61.`$SwitchMap$unnamed$tn`[tn2.ordinal]
    val mutedColor: Long
    if (i3 != 1 && i3 != 2 && i3 != 3) {
        composer.startReplaceGroup(-437734552)
        // Without a tone, the muted colour comes from the scheme's muted state; with one, it is
        // onSurface at 38% alpha.
        mutedColor = ((composer.consume(SchemeLocal.local) as Scheme).mutedState.value as Color2).value
    } else {
        composer.startReplaceGroup(-437735832)
        mutedColor = Color2.copyWithAlpha(0.38f, (composer.consume(SchemeLocal.local) as Scheme).onSurfaceColor())
    }
    composer.end(false)

    val tn3 = composer.consume(toneLocal) as Tone?
    val i4 = if (tn3 == null) -1 else b61.`$SwitchMap$unnamed$tn`[tn3.ordinal]
    val trackColor: Long
    if (i4 != 1 && i4 != 2 && i4 != 3) {
        composer.startReplaceGroup(-437730322)
        // Without a tone the track uses the accent colour; with one it uses the surface-variant
        // colour.
        trackColor = (composer.consume(SchemeLocal.local) as Scheme).accentColor()
    } else {
        composer.startReplaceGroup(-437731484)
        trackColor = (composer.consume(SchemeLocal.local) as Scheme).surfaceVariantColor()
    }
    composer.end(false)

    val schemeLocal = SchemeLocal.local
    val uncheckedColor = ((composer.consume(schemeLocal) as Scheme).trackState.value as Color2).value
    val outlineColor = (composer.consume(schemeLocal) as Scheme).outlineColor()
    val borderColor = ((composer.consume(schemeLocal) as Scheme).borderState.value as Color2).value
    val iconColor = ((composer.consume(schemeLocal) as Scheme).iconState.value as Color2).value
    val disabledColor = ((composer.consume(schemeLocal) as Scheme).disabledState.value as Color2).value

    // The `or` keeps all eight changedLong checks running, so the slots stay aligned on every
    // pass.
    val colorsChanged = composer.changedLong(checkedColor) or composer.changedLong(mutedColor) or
        composer.changedLong(trackColor) or composer.changedLong(uncheckedColor) or
        composer.changedLong(outlineColor) or composer.changedLong(borderColor) or
        composer.changedLong(iconColor) or composer.changedLong(disabledColor)

    var colorsValue: Any? = composer.rememberedValue()
    val empty = RememberSentinel.EMPTY
    if (colorsChanged || colorsValue === empty) {
        val colors = SwitchColors()
        colorsValue = colors
        colors.checkedColor = checkedColor
        colors.mutedColor = mutedColor
        colors.trackColor = trackColor
        colors.uncheckedColor = uncheckedColor
        colors.outlineColor = outlineColor
        colors.borderColor = borderColor
        colors.iconColor = iconColor
        colors.disabledColor = disabledColor
        VarHandle.storeStoreFence()
        composer.updateRememberedValue(colorsValue)
    }
    val colors = colorsValue as SwitchColors
    val shape = SizeHolder.defaultShape
    if ((defaults and 0x2000) != 0) {
        isEnabled = true
    }
    val i5 = changed shr 3
    // The callback is wrapped in an updated state, so the switch and the click action always call
    // the latest onCheckedChange through the state's value.
    val onChange = StateSupport.rememberUpdated(onCheckedChange, composer)

    // The trailing lambda is rebuilt on every pass with the current values, unlike the click
    // action below, which is remembered.
    val action = SwitchAction(1)
    action.checked = checked
    action.enabled = isEnabled
    action.colors = colors
    action.onChange = onChange
    VarHandle.storeStoreFence()
    val trailing = DisplayUtils2.composableLambda(-353467035, action, composer)

    // The click action is rebuilt only when the callback state, enabled or checked changes, so its
    // captured checked value stays current.
    val onClickChanged = composer.changed(onChange) or composer.changedBoolean(isEnabled) or
        composer.changedBoolean(checked)
    var clickValue: Any? = composer.rememberedValue()
    if (onClickChanged || clickValue === empty) {
        val click = SwitchAction2()
        clickValue = click
        click.checked = checked
        click.onChange = onChange
        click.enabled = isEnabled
        VarHandle.storeStoreFence()
        composer.updateRememberedValue(clickValue)
    }
    val onClick = clickValue as Producer
    val padding = Padding2.of(2)
    val i6 = changed shr 6

    // i5 and 0x70 moves title's slot (bits 7–9 in changed) into listItem's second slot; 0x180000
    // marks one slot as static without a check.
    Composables3.listItem(
        Modifier2.empty,
        title,
        titleStyle,
        s2,
        subtitleStyle,
        iconContent,
        trailing,
        shape,
        onClick,
        padding,
        false,
        isEnabled,
        null,
        composer,
        i5 and 0x70 or 0x180000 or (i6 and 0x1c00) or (i6 and 0x70000),
        0,
        17408,
    )
}

/**
 * A restartable wrapper that forwards its four arguments to SwitchRow. It skips only when all four
 * report same (1170 under mask 0x493) and bit 0 is clear.
 */
fun ToggleSwitchItem(
    checked: Boolean,
    onChange: Function1<Any?, Any?>,
    enabled: Boolean,
    colors: SwitchColors,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1768941147)
    var flags = changed
    flags = flags or (if (composer.changedBoolean(checked)) 4 else 2)
    flags = flags or (if (composer.changedInstance(onChange)) 32 else 16)
    flags = flags or (if (composer.changedBoolean(enabled)) 256 else 128)
    flags = flags or (if (composer.changed(colors)) 2048 else 1024)

    if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
        // 0x1c7e keeps the slots of checked, onChange and colors, which is fourth in both
        // signatures, in place; shl 6 moves enabled's slot (bits 7–9) to bits 13–15, SwitchRow's
        // fifth slot.
        UiSupport.SwitchRow(checked, onChange, null, colors, enabled, composer, flags and 0x1c7e or (flags shl 6 and 0xe000))
    } else {
        composer.skipToGroupEnd()
    }

    val op = composer.endRestartGroup<op1?>()
    if (op != null) {
        val xt1 = ComposeLambda(2)
        xt1.checked = checked
        xt1.onChange = onChange
        xt1.enabled = enabled
        xt1.colors = colors

        VarHandle.storeStoreFence()

        op.block = xt1
    }
}

/**
 * Resolves text parameters with defaults and draws them through basicText. changed and changed1
 * carry 3-bit slots for the parameters. Bits in defaults mark omitted parameters (2 modifier, 4
 * color, 0x10 fontSize, 0x40 fontWeight, 0x400 decoration, 0x800 lineHeight, 0x1000 overflow,
 * 0x2000 softWrap, 0x4000 maxLines, 0x20000 style). Omitted values are replaced only on a fresh
 * run; a restart with valid defaults keeps the stored values.
 */
fun TextItem(
    text: String,
    modifier: AnimationSpec?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textDecoration: FontFamily?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: ColorToken?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // The parameters are copied into vars so that defaults can replace them before the call and
    // the restart block can store the resolved values.
    var color = color
    var fontSize = fontSize
    var letterSpacing = letterSpacing
    var lineHeight = lineHeight
    var overflow = overflow
    var softWrap = softWrap
    var maxLines = maxLines

    composer.startRestartGroup(1564786705)

    // Each check runs only when the caller left that slot at zero; a caller that already knows a
    // value is same or changed passes that knowledge through.
    var i2 = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed

    val i3 = defaults and 2
    if (i3 != 0) {
        // An omitted parameter gets 0x30 in its slot, the static pattern, so it never triggers a
        // run.
        i2 = i2 or 0x30
    } else if ((changed and 0x30) == 0) {
        i2 = i2 or (if (composer.changed(modifier)) 32 else 16)
    }

    val i4 = defaults and 4
    if (i4 != 0) {
        i2 = i2 or 0x180
    } else if ((changed and 0x180) == 0) {
        i2 = i2 or (if (composer.changedLong(color)) 256 else 128)
    }

    // 0xc00 makes slot 3 (bits 10–12) static without any check.
    var i5 = i2 or 0xc00
    val i6 = defaults and 0x10
    val i7 = 8192
    if (i6 != 0) {
        i5 = i2 or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        i5 = i5 or (if (composer.changedLong(fontSize)) 16384 else 8192)
    }

    var i8 = i5 or 0x30000
    val i9 = defaults and 0x40
    var weight: FontWeight?
    if (i9 != 0) {
        i8 = i5 or 0x1b0000
        weight = fontWeight
    } else if ((0x180000 and changed) == 0) {
        weight = fontWeight
        i8 = i8 or (if (composer.changed(fontWeight)) 1048576 else 524288)
    } else {
        weight = fontWeight
    }

    // 0x36c00000 sets the static pattern in the three highest slots of the first int.
    val i10 = i8 or 0x36c00000
    val i11 = defaults and 0x400
    var i12: Int
    var decoration: FontFamily?
    if (i11 != 0) {
        i12 = changed1 or 6
        decoration = textDecoration
    } else {
        decoration = textDecoration
        i12 = (if (composer.changed(textDecoration)) 4 else 2) or changed1
    }

    val i13 = defaults and 0x800
    if (i13 != 0) {
        i12 = i12 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        i12 = i12 or (if (composer.changedLong(lineHeight)) 32 else 16)
    }

    val i14 = defaults and 0x1000
    if (i14 != 0) {
        i12 = i12 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        i12 = i12 or (if (composer.changedInt(overflow)) 256 else 128)
    }

    val i15 = defaults and 0x2000
    if (i15 != 0) {
        i12 = i12 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        i12 = i12 or (if (composer.changedBoolean(softWrap)) 2048 else 1024)
    }

    val i16 = defaults and 0x4000
    if (i16 != 0) {
        i12 = i12 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        i12 = i12 or (if (composer.changedInt(maxLines)) 16384 else i7)
    }

    // 0x1b0000 makes slots 5 and 6 of the second int static.
    var i17 = i12 or 0x1b0000
    if ((changed1 and 0xc00000) == 0) {
        // With style omitted the slot is set to "same" (4194304) and changed(style) is not called.
        i17 = i17 or (if ((defaults and 0x20000) == 0 && composer.changed(style)) 8388608 else 4194304)
    }

    // i18 becomes the effective minLines. A fresh run leaves it at 1, while a restart with valid
    // defaults, or a skip, takes the given minLines.
    var i18 = 1
    val f2: AnimationSpec?
    val yd1: ColorToken?
    if (composer.shouldExecute(i10 and 1, (i10 and 0x12492493) != 306783378 || (0x492493 and i17) != 4793490)) {
        composer.startDefaults()
        // Bit 0 of changed with valid defaults means a restart that already resolved its defaults,
        // so the stored arguments are used as they are.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x20000) != 0) {
                // 0xfe3fffff clears bits 22–24, style's bits in changed1, once a default style
                // stands in for the argument.
                i17 = i17 and 0xfe3fffff.toInt()
            }
            f2 = modifier
            i18 = minLines
            yd1 = style
        } else {
            f2 = if (i3 != 0) Modifier2.empty else modifier
            if (i4 != 0) {
                color = Color2.Unspecified
            }
            if (i6 != 0) {
                fontSize = TextUnit.UNSPECIFIED
            }
            if (i9 != 0) {
                weight = null
            }
            letterSpacing = TextUnit.UNSPECIFIED
            if (i11 != 0) {
                decoration = null
            }
            if (i13 != 0) {
                lineHeight = letterSpacing
            }
            if (i14 != 0) {
                // An omitted overflow becomes 1, softWrap becomes true and maxLines becomes
                // Int.MAX_VALUE.
                overflow = 1
            }
            if (i15 != 0) {
                softWrap = true
            }
            if (i16 != 0) {
                maxLines = Int.MAX_VALUE
            }
            if ((defaults and 0x20000) != 0) {
                // An omitted style is taken from the style local's main style.
                yd1 = (composer.consume(StyleLocals.localStyle) as ColorScheme).style()
                i17 = i17 and 0xfe3fffff.toInt()
            } else {
                yd1 = style
            }
        }
        composer.endDefaults()

        composer.startReplaceGroup(521493780)
        val resolvedColor: Long
        // 16L counts as unset. Example: color 16L with a style colour that is also 16L ends up
        // using the content-colour local.
        if (color != 16L) {
            resolvedColor = color
        } else {
            composer.startReplaceGroup(521494553)
            var styleColor = yd1!!.color()
            if (styleColor == 16L) {
                styleColor = (composer.consume(ContentColors.local) as Color2).value
            }
            composer.end(false)
            resolvedColor = styleColor
        }
        composer.end(false)

        // The merged style gets the resolved colour, so 16L reaches it only if the content-colour
        // local holds that value; a null decoration passes 0.
        val mergedStyle = ColorToken.merge(
            yd1,
            resolvedColor,
            fontSize,
            weight,
            letterSpacing,
            if (decoration != null) decoration.value else 0,
            lineHeight,
            16609104,
        )
        val i19 = i17 shl 6
        Composables4.basicText(
            text,
            f2,
            mergedStyle,
            overflow,
            softWrap,
            maxLines,
            i18,
            null,
            composer,
            i10 and 0x7e or 0xc00 or (i19 and 0xe000) or (i19 and 0x70000) or (i19 and 0x380000) or
                0xc00000 or (i10 shl 18 and 0x70000000),
            256,
        )
    } else {
        composer.skipToGroupEnd()
        // On a skip, the given modifier, minLines and style go into the restart block unchanged.
        f2 = modifier
        i18 = minLines
        yd1 = style
    }

    val op = composer.endRestartGroup<op1?>()
    if (op != null) {
        // The block keeps the resolved values together with the original changed, changed1 and
        // defaults, so a rerun resolves the same way.
        val restart = TextItemRestart()
        restart.text = text
        restart.modifier = f2
        restart.color = color
        restart.fontSize = fontSize
        restart.fontWeight = weight
        restart.letterSpacing = letterSpacing
        restart.textDecoration = decoration
        restart.lineHeight = lineHeight
        restart.overflow = overflow
        restart.softWrap = softWrap
        restart.maxLines = maxLines
        restart.minLines = i18
        restart.style = yd1
        restart.changed = changed
        restart.changed1 = changed1
        restart.defaults = defaults
        VarHandle.storeStoreFence()
        op.block = restart
    }
}

/**
 * Draws a label through basicText with value passed on. A fresh run replaces modifier, style,
 * letterSpacing, overflow, softWrap, minLines and maxLines with fixed values (empty modifier,
 * local style, unspecified, 1, true, 1, Int.MAX_VALUE). Only a restart with valid defaults keeps
 * the arguments given.
 */
fun ButtonLabel(
    text: String,
    value: ValueBox,
    modifier: AnimationSpec?,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: ColorToken?,
    composer: Composer,
    changed: Int,
) {
    var letterSpacing = letterSpacing
    var overflow = overflow
    var softWrap = softWrap
    var maxLines = maxLines
    var minLines = minLines

    composer.startRestartGroup(369419409)

    // Only text, value and fontSize are checked in the first int, and lineHeight in the second;
    // the constants fill the remaining slots.
    val flags = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or
        0xd80 or (if (composer.changedLong(fontSize)) 16384 else 8192) or 0x36c30000
    val flags1 = 0x5b6d86 or (if (composer.changedLong(lineHeight)) 32 else 16)

    val f1: AnimationSpec?
    val yd1: ColorToken?
    if (composer.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378 || (flags1 and 0x492493) != 4793490)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            f1 = modifier
            yd1 = style
        } else {
            letterSpacing = TextUnit.UNSPECIFIED
            yd1 = (composer.consume(StyleLocals.localStyle) as ColorScheme).style()
            val empty = Modifier2.empty
            overflow = 1
            softWrap = true
            minLines = 1
            f1 = empty
            maxLines = Int.MAX_VALUE
        }
        composer.endDefaults()
        // Unlike TextItem, the colour passed to the merge is 0L, and value is handed to basicText.
        Composables4.basicText(
            text,
            f1,
            ColorToken.merge(yd1, 0L, fontSize, fontWeight, letterSpacing, 0, lineHeight, 16609105),
            overflow,
            softWrap,
            maxLines,
            minLines,
            value,
            composer,
            flags and 0xe or 0xdb6c30 or (flags shl 21 and 0xe000000) or 0x30000000,
            0,
        )
    } else {
        composer.skipToGroupEnd()
        f1 = modifier
        yd1 = style
    }

    val op = composer.endRestartGroup<op1?>()
    if (op != null) {
        // The restart block stores the resolved values and reruns with changed 1.
        val restart = ButtonLabelRestart()
        restart.text = text
        restart.value = value
        restart.modifier = f1
        restart.fontSize = fontSize
        restart.fontWeight = fontWeight
        restart.letterSpacing = letterSpacing
        restart.lineHeight = lineHeight
        restart.overflow = overflow
        restart.softWrap = softWrap
        restart.maxLines = maxLines
        restart.minLines = minLines
        restart.style = yd1
        VarHandle.storeStoreFence()
        op.block = restart
    }
}

/**
 * Resolves both ends of a selection. The start anchor comes from the start info and slot with
 * isCurrent true, and the end anchor from the end info with false. compareSelf records whether the
 * handles crossed, and resolveOffset uses it to pick which end of each boundary range to take.
 */
fun createSelectionHandles(yy: ResolveContext, k: Alignment2): SelectionInfo {
    val compareSelf = yy.crossStatus() == CrossingState.CROSSED
    return SelectionInfo(
        resolveOffset(yy.startInfo(), compareSelf, true, yy.startSlot(), k),
        resolveOffset(yy.endInfo(), compareSelf, false, yy.endSlot(), k),
        compareSelf,
    )
}

/**
 * Suspends on main-pass pointer events until an event of a matching type has only fresh presses
 * (down now, not down before, not consumed), and returns that event's first change.
 */
suspend fun awaitFirstResult(g: SuspendHost): Any? {
    while (true) {
        val zl = g.awaitEvent(PassKind.Main) as PointerEvent
        val d = zl.type
        val a = zl.changes

        // 0x42 marks the event kinds whose changes are inspected
        if ((d and 0x42) != 0) {
            val n = a.size
            var i = 0
            while (true) {
                if (i >= n) {
                    // Reached only after every change has passed, so the first change stands for
                    // the whole event.
                    return a[0]
                }
                // One change that is not a fresh press abandons the whole event, and the outer
                // loop waits for the next one.
                if (!ChangeChecks.isPressChange(a[i] as InputChange)) {
                    break
                }
                i++
            }
        }
    }
}

/**
 * Returns a copy two items longer, with o at i, o1 at i+1, and the old items from i onward shifted
 * up by two. Example: [a,b,c] with i 1 gives [a,o,o1,b,c]. i must be between 0 and size.
 */
fun insertPair(os1: Array<Any?>, i: Int, o: Any?, o1: Any?): Array<Any?> {
    val os2 = arrayOfNulls<Any>(os1.size + 2)
    ArrayUtils.copyIntoDefault(os1, os2, 0, i, 6)
    ArrayUtils.copyInto(os1, os2, i + 2, i, os1.size)
    os2[i] = o
    os2[i + 1] = o1
    return os2
}

/**
 * Returns a copy two items shorter, without the items at i and i+1, e.g. [a,b,c,d] with i 1 gives
 * [a,d].
 */
fun removePair(i: Int, os1: Array<Any?>): Array<Any?> {
    val os2 = arrayOfNulls<Any?>(os1.size - 2)
    ArrayUtils.copyIntoDefault(os1, os2, 0, i, 6)
    ArrayUtils.copyInto(os1, os2, i, i + 2, os1.size)
    return os2
}

/**
 * Returns a copy one item shorter, without the item at i, e.g. [a,b,c] with i 0 gives [b,c].
 */
fun removeItem(i: Int, os1: Array<Any?>): Array<Any?> {
    val os2 = arrayOfNulls<Any?>(os1.size - 1)
    ArrayUtils.copyIntoDefault(os1, os2, 0, i, 6)
    ArrayUtils.copyInto(os1, os2, i, i + 1, os1.size)
    return os2
}

/**
 * Picks the anchor for the handle being moved within one selectable. Outside its slot, the raw
 * offset is anchored. Otherwise the resolver's answer is used when the anchor lies in another
 * selectable or the offset reached a new line. An unchanged offset returns the old anchor. On the
 * same line, when the handle grows the selection or there is no previous offset, an anchor
 * strictly inside its word gives the raw offset and one on a word edge gives the resolver's
 * answer. Any other case gives the raw offset.
 */
fun adjustCursorPosition(
    g: ResolveContext,
    f: SelectableItem,
    ay: AnchorInfo,
): AnchorInfo {
    val c = if (g.isStartHandle()) f.startOffset else f.endOffset
    val i = if (g.isStartHandle()) g.startSlot() else g.endSlot()
    val b = f.slot
    val f1 = f.layout
    val e = f.previousOffset
    if (i != b) return f.anchorAt(c)

    // NONE skips locking, and both lazies stay local to this call. The resolver receives the line
    // lazy as well, so the line is computed once, whichever side reads it first.
    val mode = LazyMode.NONE
    val lineLambda = LazyOffsetLambda(2)
    lineLambda.item = f
    lineLambda.offset = c
    VarHandle.storeStoreFence()
    val jw = DisplayUtils2.createLazy(mode, lineLambda)
    val i1 = if (g.isStartHandle()) f.endOffset else f.startOffset

    val ey = LineOffsetResolver()
    ey.item = f
    ey.offset = c
    ey.otherOffset = i1
    ey.context = g
    ey.lineLazy = jw
    VarHandle.storeStoreFence()

    val jw1 = DisplayUtils2.createLazy(mode, ey)

    if (f.selectableId != ay.selectableId) return jw1.value as AnchorInfo
    // An offset equal to the previous one keeps the existing anchor as it is.
    if (c == e) return ay
    val line = f1.paragraphs.lineOf(e)
    // A move onto another line takes the resolver's answer; the word check below applies only
    // within the same line.
    if ((jw.value as Number).toInt() != line) return jw1.value as AnchorInfo

    val b1 = ay.offset
    // The word range is packed with its start in the high 32 bits and its end in the low 32, as
    // the two unpackings below read it.
    val j = f1.wordBoundary(b1)
    val a = g.isStartHandle()
    // The direction test counts as growing when an uncrossed start handle moves left or an
    // uncrossed end handle moves right; crossing reverses both. A previous offset of -1 always
    // passes.
    if (e == -1 || c != e && (if (a xor (f.crossStatus() == CrossingState.CROSSED)) c < e else c > e)) {
        if (b1 != (j shr 32).toInt() && b1 != (j and 0xffffffffL).toInt()) {
            return f.anchorAt(c)
        }
        return jw1.value as AnchorInfo
    }

    return f.anchorAt(c)
}

/**
 * Anchors one selection end at a boundary, using the raw offset when slot is not the item's slot.
 * With alignment kind 28 the boundary is the line around the offset, and otherwise the word around
 * it. crossed xor isCurrent takes the range start (high 32 bits) and otherwise the end (low bits).
 * Example: "ab\ncd" at offset 4 with kind 28 packs (3,5); an uncrossed start handle gets 3 and an
 * uncrossed end handle gets 5.
 */
fun resolveOffset(
    info: SelectableItem,
    crossed: Boolean,
    isCurrent: Boolean,
    slot: Int,
    alignment: Alignment2,
): AnchorInfo {
    val c = if (isCurrent) info.startOffset else info.endOffset
    if (slot != info.slot) return info.anchorAt(c)

    val clamped = when (alignment.kind) {
        28 -> {
            val text = info.layout.input.annotated.text
            val beginIdx = findLineStart(text, c)
            val endIdx = findLineEnd(text, c)
            RangePacking.pack(beginIdx, endIdx)
        }
        else -> info.layout.wordBoundary(c)
    }

    val x = if (crossed xor isCurrent) {
        clamped shr 32
    } else {
        0xffffffffL and clamped
    }
    return info.anchorAt(x.toInt())
}

/**
 * Builds a new anchor at i with the layout's direction there, keeping ay's selectable id.
 */
fun moveToOffset(ay: AnchorInfo, ux: SelectableItem, i: Int): AnchorInfo {
    val dr = ux.layout.directionAt(i)
    val c = ay.selectableId
    return AnchorInfo(dr, i, c)
}

/**
 * The thread id the snapshot helpers compare with each snapshot's threadId.
 */
fun getCurrentThreadId(): Long = Thread.currentThread().id

/**
 * Returns the index of the first '\n' at or after i, or length when there is none; an i at or past
 * length returns length. Only '\n' counts, so a '\r' stays inside the line.
 */
fun findLineEnd(sequence: CharSequence, i: Int): Int {
    for (index in i until sequence.length) {
        if (sequence[index] == '\n') return index
    }
    return sequence.length
}

/**
 * Returns the index just after the last '\n' before i, or 0 when there is none. A newline at i
 * itself is not counted: "ab\ncd" gives 0 for i 2 and 3 for i 3.
 */
fun findLineStart(sequence: CharSequence, i: Int): Int {
    for (index in i downTo 1) {
        if (sequence[index - 1] == '\n') return index
    }
    return 0
}

/**
 * Searches a 6×6 grid of candidate coordinates for the point closest to ep2, by squared distance.
 * A candidate qualifies when it lies inside the usable box, keeps at least margin from ep and from
 * ep2 on at least one axis, and passes predicate. Returns null when nothing qualifies or the area
 * is too small. predicate is asked only for candidates closer than the best found so far.
 */
fun findNearestPoint(
    dp: Bounds,
    ep: Point,
    ep2: Point,
    predicate: Predicate<Point?>,
): Point? {
    var bestDistance = Long.MAX_VALUE
    var nearest: Point? = null

    val i5 = dp.inset
    val i6 = dp.padding
    // Example: width 1000, height 800, inset 20 and padding 10 give a margin of 30, yLittleBound
    // 970 as the x limit, and xLittleBound 770 as the y limit.
    val margin = i5 + i6
    val yLittleBound = dp.width - i5 - i6
    val xLittleBound = dp.height - i5 - i6

    // A zero inset, or bounds below padding, returns null without searching.
    if (i5 > 0 && yLittleBound >= i6 && xLittleBound >= i6) {
        // candidates are built around the target point, clear of both points by the margin
        val i8 = intArrayOf(
            ep2.x, ep.x,
            ep2.x - margin, ep2.x + margin,
            i6, yLittleBound,
        )
        // The y candidates lie just below and above both points, on each point's row, and at the
        // two edges of the box.
        val i9 = intArrayOf(
            Math.max(ep.y, ep2.y) + margin, Math.min(ep.y, ep2.y) - margin,
            ep2.y, ep.y,
            dp.padding, xLittleBound,
        )

        for (i10 in i8.indices) {
            val x = i8[i10]
            for (i11 in i9.indices) {
                val y = i9[i11]
                // dp.padding equals i6, so both coordinates are kept inclusively between padding
                // and their bound.
                if (x >= dp.padding && x <= yLittleBound && y >= dp.padding && y <= xLittleBound &&
                    !isWithinDistance(x, y, ep, margin) &&
                    !isWithinDistance(x, y, ep2, margin)
                ) {
                    val dx = x - ep2.x
                    val dy = y - ep2.y
                    // Long arithmetic keeps the sum of squares from overflowing Int for large
                    // coordinates. The strict comparison keeps the earlier candidate on a tie.
                    val distanceSquared = dy.toLong() * dy + dx.toLong() * dx
                    if (distanceSquared < bestDistance) {
                        val candidate = dp.pointAt(x, y)
                        if (predicate.test(candidate)) {
                            bestDistance = distanceSquared
                            nearest = candidate
                        }
                    }
                }
            }
        }
    }

    return nearest
}

/**
 * Reads this thread's current snapshot, which is null when none is set.
 */
fun currentSnapshot(): Snapshot? = Snapshots.threadSnapshot.get() as Snapshot?

fun getDisjointParent(view: View): ViewParent? {
    // The view_tree_disjoint_parent tag is consulted only when the view has no parent; a tag
    // holding anything other than a ViewParent gives null.
    val immediateParent = view.parent
    if (immediateParent != null) return immediateParent

    val disjointParent = view.getTag(R.id.view_tree_disjoint_parent)
    return if (disjointParent is ViewParent) disjointParent else null
}

/**
 * Extracts the 5-bit field starting at shift, e.g. 864 (0b1101100000) with shift 5 gives 27.
 */
fun extractBitField(
    i: Int,
    shift: Int,
): Int = i shr shift and 31

/**
 * Same computation as extractBitField.
 */
fun extractBitSegment(
    i: Int,
    shift: Int,
): Int = i shr shift and 31

// Short names: the members this file reads under other names than the project's classes give them.
private val Key.generation: Int get() = revision
private fun SettingsController.readReport(process: String): RuntimeStatus = readRuntimeStatus(process)
private var op1.block: Any?
    get() = d
    set(value) {
        d = value
    }
private fun Snapshot.takeNestedSnapshot(readObserver: BodyLambda?): Snapshot = takeMutable(readObserver)
private val Color2.value: Long get() = value()
/**
 * fontScale reads maxValue; the conversions below multiply by both maxValue and minValue.
 */
private fun Density2.fontScale(): Float = maxValue
// A TextUnit in sp (the float in the low 32 bits) to pixels, and pixels back to sp.
private fun Density2.toPx(sp: Long): Float = Float.fromBits(sp.toInt()) * maxValue * minValue
/**
 * The float bits of px/(maxValue*minValue) go into the low 32 bits under the 1 shl 32 tag that
 * convertToPx and applyFontSize test for. Example: 20 px with maxValue 2 and minValue 1 gives 10.
 */
private fun Density2.toSp(px: Float): Long = (1L shl 32) or (px / (maxValue * minValue)).toRawBits().toLong().and(0xffffffffL)
private var LifecycleHolder.previousState: LifecycleState
    get() = otherState
    set(value) {
        otherState = value
    }

/** Compose's Updater.set and init under the names the Java callers use (FlipStatusUtilsKt has the bodies). */
fun applySetter(setter: ek0, composer: xk0, value: Any?) = updateIfChanged(setter, composer, value)

fun applyInit(init: ak0, composer: xk0) = emitNode(init, composer)

// The helpers this file calls through UiSupport live in FlipStatusUtilsKt.kt under these names.
private object UiSupport {
    fun formatVersion(name: String, code: Long): String = formatVersionLabel(name, code)

    fun moduleDetail(list: ListState, entry: ModuleEntry?, expected: Long): String = describeLoadState(list, entry, expected)

    fun updateNode(setter: ek0, composer: xk0, value: Any?) = updateIfChanged(setter, composer, value)

    fun updateNodeKey(init: ak0, composer: xk0) = emitNode(init, composer)

    // A non-null onChange is adapted into an ak0 lambda for renderStatusCard, and a null one stays
    // null.
    fun SwitchRow(checked: Boolean, onChange: Function1<Any?, Any?>?, modifier: f61?, colors: SwitchColors, enabled: Boolean, composer: xk0, changed: Int) =
        renderStatusCard(checked, onChange?.let { change -> ak0 { change.invoke(it) } }, modifier, colors, enabled, composer, changed)
}

/** Kotlin's coerceIn for comparables, under this file's class as the Java callers name it. */
fun <T : Comparable<T>> coerceIn(value: T, minimumValue: T, maximumValue: T): T =
    value.coerceIn(minimumValue, maximumValue)

/** FlipStatusUtilsKt's formatVersionLabel under this file's class, as the Java callers name it. */
@JvmName("formatVersionLabel")
fun formatVersionLabelOf(name: String, code: Long): String = formatVersionLabel(name, code)

/** ButtonLabel under the name the Java callers use. */
fun text(
    text: String,
    value: ValueBox,
    modifier: AnimationSpec?,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: ColorToken?,
    composer: Composer,
    changed: Int,
) = ButtonLabel(text, value, modifier, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
    minLines, style, composer, changed)

/** Compose's Spacer(modifier) as the Java callers name it (FlipStatusUtilsKt's saveSnapshotState has the body). */
fun spacer(composer: xk0, modifier: f61) = saveSnapshotState(composer, modifier)

// Compose's rememberUpdatedState and StateFlow.collectAsState. The stand-in composition starts no collector, so
// the state takes the flow's current value on every pass.
private object StateSupport {
    fun rememberUpdated(value: Any?, composer: Composer): SnapshotMutableState = pm1.I(value, composer)

    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): SnapshotMutableState =
        pm1.I(flow.value, composer)
}

// SwitchColors' eight colours (fields a..h) under the names this file sets them by, in the same order.
private var SwitchColors.checkedColor: Long
    get() = a
    set(value) { a = value }
private var SwitchColors.mutedColor: Long
    get() = b
    set(value) { b = value }
private var SwitchColors.trackColor: Long
    get() = c
    set(value) { c = value }
private var SwitchColors.uncheckedColor: Long
    get() = d
    set(value) { d = value }
private var SwitchColors.outlineColor: Long
    get() = e
    set(value) { e = value }
private var SwitchColors.borderColor: Long
    get() = f
    set(value) { f = value }
private var SwitchColors.iconColor: Long
    get() = g
    set(value) { g = value }
private var SwitchColors.disabledColor: Long
    get() = h
    set(value) { h = value }

// The Modifier.Node chain (e61, b50, q81, qv0 stand-ins) under the names this file reads it by.
private val ChainNode.kindMask: Int get() = f
private val ChainNode.childKindMask: Int get() = g
private val ChainNode.next: ChainNode? get() = i
private val ChainNode.node: ChainNode get() = d
private val DelegateChainNode.firstDelegate: ChainNode? get() = s
private fun NodeStack.push(node: ChainNode?) = b(node)
private val TreeNode.nodes: TreeNode.Chain get() = I
private val TreeNode.Chain.head: ChainNode? get() = f
// The stand-in layout node collects no semantics configuration.
private fun TreeNode.config(): SemanticsConfig? = null

// Compose's packInts for a TextRange: start in the high 32 bits, end in the low 32.
private object RangePacking {
    fun pack(start: Int, end: Int): Long = ChangedFlags.packRange(start, end)
}

// Compose's changedToDown: pressed now, not pressed before, and not consumed.
private object ChangeChecks {
    fun isPressChange(change: InputChange): Boolean = !change.isConsumed && change.down && !change.previousDown
}


// ---- The pieces below (z1) join the rest of this file's calls: the project's classes under the names this file
// uses, and the composable lambdas and restart blocks the shortened build merged away.

// rememberTransitionState's DisposableEffect body (lifecycle-runtime-compose's rememberLifecycleOwner): the holder
// follows its parent owner's state. The parent here (the local's WindowLayoutController) offers no Lifecycle to
// observe, so the parent counts as RESUMED and the holder syncs once; nothing is registered, so nothing is removed.
private class ObserverFunction(val kind: Int) : Transform {
    var first: WindowLayoutController? = null
    var second: LifecycleHolder? = null

    /**
     * With no holder set it returns at once. Otherwise the parent state is recorded as RESUMED
     * before syncState, so the sync sees that parent state.
     */
    override fun invoke(scope: Any?): Any? {
        val holder = second ?: return Unit
        holder.previousState = LifecycleState.RESUMED
        holder.syncState()
        return Unit
    }
}

// rememberTransitionState's LaunchedEffect block: caps the holder at the target state and syncs its registry.
private class LifecycleTargetBlock(
    val holder: LifecycleHolder,
    val target: LifecycleState,
    val completion: Any?,
    val kind: Int,
) : ek0 {
    /**
     * The target is stored before syncState, so the sync moves the holder toward it.
     */
    override fun g(scope: Any?, continuation: Any?): Any? {
        holder.state = target
        holder.syncState()
        return Unit
    }
}

// Compose's DisposableEffect(key1, key2) and LaunchedEffect(key1, key2). The stand-in composition runs a disposable
// effect when its keys change (its result is kept, nothing is ever disposed); launched effects are not started
// (os0.k), as everywhere in the stand-in.
private object EffectUtils {
    /**
     * Both key checks always run before the slot read, which keeps the slots aligned. The effect
     * runs and its result is stored only on a key change or on first composition.
     */
    fun disposableEffect(key1: Any?, key2: Any?, effect: Transform, composer: Composer) {
        val changed = composer.changed(key1) or composer.changed(key2)
        val held = composer.rememberedValue()
        if (changed || held === RememberSentinel.EMPTY) {
            composer.updateRememberedValue(effect.invoke(null))
        }
    }

    fun launchedEffect(key1: Any?, key2: Any?, block: ek0, composer: Composer) = os0.k(key1, key2, block, composer)
}

/** The record createRecord makes for an abandon set: it only holds the set it was made for. */
class RefreshAction {
    @JvmField
    var target: AbandonSet? = null
}

// RenameSchemeDialog's content (PresetNameDialog) and restart block (ComposeInvoker) under the names this file
// sets their fields by.
private var PresetNameDialog.visible: Boolean
    get() = active
    set(value) { active = value }
private var PresetNameDialog.onConfirm: Producer?
    get() = onSave
    set(value) { onSave = value }
private var PresetNameDialog.state: RouteKey?
    get() = nameState
    set(value) { nameState = value }
private var PresetNameDialog.onValueChange: BodyLambda?
    get() = onNameChange
    set(value) { onNameChange = value }
private var PresetNameDialog.onDismiss: Producer?
    get() = onCancel
    set(value) { onCancel = value }
private var ComposeInvoker.visible: Boolean
    get() = firstFlag
    set(value) { firstFlag = value }
private var ComposeInvoker.renaming: Boolean
    get() = secondFlag
    set(value) { secondFlag = value }
private var ComposeInvoker.state: RouteKey?
    get() = routeKey
    set(value) { routeKey = value }
private var ComposeInvoker.onValueChange: BodyLambda?
    get() = body
    set(value) { body = value }
private var ComposeInvoker.onDismiss: Producer?
    get() = firstProducer
    set(value) { firstProducer = value }
private var ComposeInvoker.onConfirm: Producer?
    get() = secondProducer
    set(value) { secondProducer = value }

/** RenameSchemeDialog for the Java restart block, which holds the composer under its base type. */
fun RenameSchemeDialog(
    visible: Boolean,
    renaming: Boolean,
    state: TextRange,
    onValueChange: BodyLambda,
    onDismiss: Producer,
    onConfirm: Producer,
    composer: xk0,
    changed: Int,
) = RenameSchemeDialog(visible, renaming, state, onValueChange, onDismiss, onConfirm, composer as Composer, changed)

// miuix's SuperDialog as RenameSchemeDialog (and InfoContent's restart dialog) calls it. Nothing is shown here: while
// visible, its content runs once per pass.
object DialogSupport {
    fun dialog(
        visible: Boolean, modifier: Any?, title: String?, titleColor: Long, summaryColor: Long, backgroundColor: Long,
        enableWindowDim: Boolean, onDismiss: Producer?, onDismissFinished: Any?, outsideMargin: Long, insideMargin: Long,
        defaultWindowInsetsPadding: Boolean, dismissOnBack: Boolean, content: ComposableLambdaImpl, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        if (visible) {
            // Content receives changed 0, so none of its slots is known and its own checks decide
            // what to skip.
            content.invoke(composer, 0)
        }
    }
}

// ProvideLocalsContent's remembered producer: it reads the remembered state.
private class StateReader(val kind: Int) : Producer {
    var first: StateValue? = null

    /**
     * Gives null while no state is set, and otherwise the state's current value at the time of the
     * call.
     */
    override fun invoke(): Any? = first?.value
}

// The text and spec helpers this file calls under Composables4 (Compose foundation's BasicText and the default
// spec ProvideLocalsContent remembers). The stand-in lays out no text; it keeps the text it is given (kind "text").
private object TextSupport {
    val defaultSpec: Any? = null

    fun basicText(
        text: String, modifier: AnimationSpec?, style: ColorToken?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, value: ValueBox?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Only the text reaches the shown item; style, line limits and value are not kept.
        composer.show(ShownItem("text", text, null, null, null, null))
    }
}

// The two ProvideBackendContent branches where one of the two locals is already there, and the remembered producer
// (rememberUpdatedState): both branches provide the locals the way ProvideLocalsContent does.
private object ProvideSupport {
    fun rememberFrom(producer: Producer, composer: Composer, changed: Int): Any? = pm1.I(producer, composer)

    fun alternateContent(modifier: AnimationSpec, content: ComposableLambdaImpl, composer: Composer, changed: Int) =
        ProvideLocalsContent(modifier, content, composer, changed)

    fun secondaryContent(modifier: AnimationSpec, content: ComposableLambdaImpl, composer: Composer, changed: Int) =
        ProvideLocalsContent(modifier, content, composer, changed)
}

// ProvideLocalsContent's content block, run inside the provided locals: the content itself.
private class ProvidedContent(val kind: Int) : ek0 {
    var modifier: AnimationSpec? = null
    var state: StateValue? = null
    var content: ComposableLambdaImpl? = null
    var spec: Any? = null
    var producer: Producer? = null

    override fun g(composer: Any?, changed: Any?): Any? {
        val flags = changed as Int
        val c = composer as Composer
        // (flags and 3) != 2 skips only when bit 0 is clear and the "same" bit 2 is set.
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            content?.invoke(c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

// The restart blocks of ProvideBackendContent (kind 4) and ProvideLocalsContent (kind 5).
private class ProvideRestart(val kind: Int) : ek0 {
    var modifier: AnimationSpec? = null
    var content: ComposableLambdaImpl? = null
    var flags: Int = 0

    override fun g(composer: Any?, changed: Any?): Any? {
        // updateChangedFlags(flags or 1) forces a run while keeping the caller's original bits.
        val update = ChangedFlags.updateChangedFlags(flags or 1)
        // Kind 4 reruns ProvideBackendContent, and any other kind reruns ProvideLocalsContent.
        if (kind == 4) {
            ProvideBackendContent(modifier!!, content!!, composer as Composer, update)
        } else {
            ProvideLocalsContent(modifier!!, content!!, composer as Composer, update)
        }
        return Unit
    }
}

// Compose's Box measure policy (rememberBoxMeasurePolicy) and Composer.materializeModifier.
private object BoxMeasure {
    /**
     * Ignores both arguments and always returns p7.j.
     */
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): g41 = p7.j
}

private object ModifierSupport {
    fun materialize(composer: Composer, modifier: f61): f61 = wl.N(composer, modifier)
}

private fun ComposableLambdaImpl.render(composer: Composer, changed: Int) {
    invoke(composer, changed)
}

// The controller's state flows as the runtime status section collects them: the host report counter
// (fliphome_/systemui_ keys), the framework connection (SettingState), the running-module list, the system policy
// status, the settings snapshot the framework last applied and the save pipeline's state. The types follow from
// what MultiStepLambda's rows read of them in the order the section hands them on.
private val SettingsController.generationFlow: ListenerScope get() = bootState
private val SettingsController.statusFlow: ListenerScope get() = state
private val SettingsController.listStateFlow: ListenerScope get() = listState
private val SettingsController.pendingFlow: ListenerScope get() = moduleDetail
private val SettingsController.resultFlow: ListenerScope get() = appliedSnapshot
private val SettingsController.extraFlow: ListenerScope get() = processingState

private object CoroutineSupport {
    fun rememberScope(composer: Composer): kotlinx.coroutines.CoroutineScope = os0.y(composer)
}

// RuntimeStatusSection's list content is MultiStepLambda's stage 0 (StatusContent here), its fields under the names
// the section sets them by, in the same order.
private var StatusContent.reports: List<*>? get() = items; set(value) { items = value }
private var StatusContent.key: Key? get() = config as Key?; set(value) { config = value }
private var StatusContent.statusState: StateHolder3? get() = firstState; set(value) { firstState = value }
private var StatusContent.extraState: StateHolder3? get() = secondState; set(value) { secondState = value }
private var StatusContent.context: Context? get() = target as Context?; set(value) { target = value }
private var StatusContent.listState: StateHolder3? get() = thirdState; set(value) { thirdState = value }
private var StatusContent.pendingState: StateHolder3? get() = fourthState; set(value) { fourthState = value }
private var StatusContent.resultState: Any? get() = extra; set(value) { extra = value }
private var StatusContent.scope: kotlinx.coroutines.CoroutineScope?
    get() = palette as kotlinx.coroutines.CoroutineScope?
    set(value) { palette = value }

// miuix's settings page section (title, back action, lazy content). Nothing is laid out here: the back button is
// kept in the composer's shown list and the lazy content's items are composed.
private object Sections {
    fun section(
        title: String, onBack: Producer?, modifier: Any?, topPadding: Float, actions: Any?, scrollState: Any?,
        bottomContent: Any?, content: Transform, composer: Composer, changed: Int, defaults: Int,
    ) {
        if (onBack != null) composer.show(ShownItem("button", null, null, null, onBack, null))
        Base.items(content, composer)
    }
}

private class ScopeLambda(val kind: Int) : ek0 {
    var controller: SettingsController? = null
    var key: Key? = null
    var onBack: Producer? = null

    override fun g(composer: Any?, changed: Any?): Any? {
        // changed 1 drops the caller's earlier bits, so each argument's slot is checked again.
        RuntimeStatusSection(controller!!, key!!, onBack!!, composer as Composer, ChangedFlags.updateChangedFlags(1))
        return Unit
    }
}

// SimpleLayout's default measure policy and restart block.
private object LayoutDefaults {
    val defaultPolicy: g41 = p7.j
}

private class LayoutRestart(val kind: Int) : ek0 {
    var modifier: AnimationSpec? = null
    var content: ComposableLambdaImpl? = null

    override fun g(composer: Any?, changed: Any?): Any? {
        SimpleLayout(modifier!!, content!!, composer as Composer, ChangedFlags.updateChangedFlags(1))
        return Unit
    }
}

// miuix's text styles and colours as SettingsRow and TextItem read them: a local holding the text styles (style()
// is the main one), the row's title and summary styles and the content colour local.
private class TextStyles {
    /**
     * Each call builds a new token with an unspecified colour, a font size of 16 under the 1 shl
     * 32 tag, and unspecified units elsewhere.
     */
    fun style(): ColorToken = ColorToken(
        ColorToken.UNSPECIFIED_COLOR, (1L shl 32) or 16f.toRawBits().toLong(), null,
        ColorToken.UNSPECIFIED_UNIT, 0, ColorToken.UNSPECIFIED_UNIT, 0,
    )
}

private object StyleLocals {
    val localStyle = CompositionLocal { TextStyles() }
}

private object ContentColors {
    val local = CompositionLocal { Color2(Color2.Black) }
}

private object SizeHolder {
    val defaultShape: Any? = null

    /**
     * The title and subtitle styles are both the main style from the local, built as two separate
     * tokens.
     */
    fun titleStyle(composer: Composer): ColorToken = (composer.consume(StyleLocals.localStyle) as TextStyles).style()

    fun subtitleStyle(composer: Composer): ColorToken = (composer.consume(StyleLocals.localStyle) as TextStyles).style()
}

private typealias ColorScheme = TextStyles

// The switch tone local SettingsRow reads (none is provided in the app: null takes the default colours) and the
// switch map javac made over its ordinals.
private enum class SwitchTone { NORMAL, PRIMARY, SECONDARY, TERTIARY }

private object TextItemKeys {
    val toneLocal = CompositionLocal { null }
}

private object ToneSwitchMap {
    val `$SwitchMap$unnamed$tn` = intArrayOf(0, 1, 2, 3)
}

// SettingsRow's trailing switch (a composable lambda over the row scope) and its click action.
private class SwitchTrailing(val kind: Int) : fk0 {
    var checked = false
    var enabled = false
    var colors: SwitchColors? = null
    var onChange: SnapshotMutableState? = null

    override fun f(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val flags = changed as Int
        val c = composer as Composer
        // (flags and 17) != 16 skips only when bit 0 is clear and bit 16 is set.
        if (c.shouldExecute(flags and 1, (flags and 17) != 16)) {
            val state = onChange
            // The lambda reads the state's value on each call, so a newer callback from
            // SettingsRow reaches the switch without rebuilding it.
            ToggleSwitchItem(checked, { value -> (state?.value as Function1<Any?, Any?>?)?.invoke(value) }, enabled, colors!!, c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

private class SwitchAction2 : Producer {
    var checked = false
    var onChange: SnapshotMutableState? = null
    var enabled = false

    /**
     * Does nothing while disabled. Otherwise it calls the latest callback with the opposite of
     * checked, as captured when the action was built; SettingsRow rebuilds the action whenever
     * checked changes.
     */
    override fun invoke(): Any? {
        if (enabled) {
            (onChange?.value as Function1<Any?, Any?>?)?.invoke(!checked)
        }
        return Unit
    }
}

// miuix's BasicComponent insets (kind 2: the default 16 dp on every side) and the list item. Nothing is laid out
// here: the item is kept in the composer's shown list (a switch when its trailing content is SettingsRow's switch),
// and its icon and trailing content run once per pass.
private object ListItemPadding {
    /**
     * kind is not read; every call returns 16 on each side.
     */
    fun of(kind: Int): PaddingValues = PaddingValues(16f, 16f, 16f, 16f)
}

private object Composables3 {
    fun listItem(
        modifier: Any?, title: String?, titleStyle: ColorToken?, summary: String?, summaryStyle: ColorToken?,
        leading: ComposableLambdaImpl?, trailing: ComposableLambdaImpl?, shape: Any?, onClick: Producer?, insets: Any?,
        holdDown: Boolean, enabled: Boolean, interaction: Any?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        // A trailing lambda whose block is a SwitchAction turns the item into a switch entry
        // carrying its checked value and current callback; anything else gives a plain row.
        val switch = trailing?.block as? SwitchAction
        composer.show(
            if (switch == null) ShownItem("row", title, summary, null, onClick, null)
            else ShownItem("switch", title, switch.checked, null, onClick, switch.onChange?.value as Function1<*, *>?)
        )
        // The icon is a plain composable; the trailing content runs in the row's scope (none here).
        leading?.invoke(composer, 0)
        trailing?.invoke(null, composer, 0)
    }
}

private object ModifierDefaults2 {
    val empty: AnimationSpec = object : AnimationSpec {}
}

// ToggleSwitchItem's restart block.
private class ToggleRestart(val kind: Int) : ek0 {
    var checked = false
    var onChange: Function1<Any?, Any?>? = null
    var enabled = false
    var colors: SwitchColors? = null

    override fun g(composer: Any?, changed: Any?): Any? {
        // updateChangedFlags(1) drops the captured caller bits, so all four arguments are checked
        // again.
        ToggleSwitchItem(checked, onChange!!, enabled, colors!!, composer as Composer, ChangedFlags.updateChangedFlags(1))
        return Unit
    }
}

// A text decoration as TextItem passes it to the style merge: no decoration (the callers pass none).
private val FontFamily.value: Int get() = 0

private class TextItemRestart : ek0 {
    var text: String = ""
    var modifier: AnimationSpec? = null
    var color = 0L
    var fontSize = 0L
    var fontWeight: FontWeight? = null
    var letterSpacing = 0L
    var textDecoration: FontFamily? = null
    var lineHeight = 0L
    var overflow = 0
    var softWrap = false
    var maxLines = 0
    var minLines = 0
    var style: ColorToken? = null
    var changed = 0
    var changed1 = 0
    var defaults = 0

    override fun g(composer: Any?, changed: Any?): Any? {
        TextItem(
            text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
            maxLines, minLines, style, composer as Composer, ChangedFlags.updateChangedFlags(this.changed or 1),
            ChangedFlags.updateChangedFlags(changed1), defaults,
        )
        return Unit
    }
}

private class ButtonLabelRestart : ek0 {
    var text: String = ""
    var value: ValueBox? = null
    var modifier: AnimationSpec? = null
    var fontSize = 0L
    var fontWeight: FontWeight? = null
    var letterSpacing = 0L
    var lineHeight = 0L
    var overflow = 0
    var softWrap = false
    var maxLines = 0
    var minLines = 0
    var style: ColorToken? = null

    override fun g(composer: Any?, changed: Any?): Any? {
        ButtonLabel(
            text, value!!, modifier, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer as Composer, ChangedFlags.updateChangedFlags(1),
        )
        return Unit
    }
}

// adjustCursorPosition's lazy line: the line the offset is on.
private class LazyOffsetLambda(val kind: Int) : Producer {
    var item: SelectableItem? = null
    var offset = 0

    /**
     * Computed on the first read of the lazy, whether that read comes from adjustCursorPosition or
     * from the resolver, and cached after that.
     */
    override fun invoke(): Any? = item!!.layout.paragraphs.lineOf(offset)
}

// LineOffsetResolver's fields under the names this file sets them by.
private var LineOffsetResolver.item: SelectableItem?
    get() = textState
    set(value) { textState = value }
private var LineOffsetResolver.otherOffset: Int
    get() = lastOffset
    set(value) { lastOffset = value }
private var LineOffsetResolver.context: ResolveContext?
    get() = selectionState
    set(value) { selectionState = value }
private var LineOffsetResolver.lineLazy: Lazy<*>?
    get() = lineIndex
    set(value) { lineIndex = value }
private val TextLayoutInfo.paragraphs: LineBreakTable get() = lineTable
private fun LineBreakTable.lineOf(offset: Int): Int = lineForOffset(offset)

/**
 * The area findNearestPoint searches: its size, the inset that must be kept clear at the edges and the padding
 * around the points; pointAt makes the point found.
 */
class PointBounds(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val inset: Int,
    @JvmField val padding: Int,
) {
    // Builds the Point for a grid position that findNearestPoint has chosen; predicate tests this
    // object before the search accepts it.
    fun pointAt(x: Int, y: Int): Point = Point(x, y)
}
