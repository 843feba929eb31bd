/*
 * Routes each emitted value to one of seven behaviours chosen by mode, reusing the untyped state
 * and collector fields as whatever that mode expects, so they must hold the matching types before
 * collection or the casts fail. Mode 0 rebuilds the settings status from a service connection,
 * mode 2 drops repeats, mode 3 stops collection at the first match, and the rest pass values to
 * objects held in the two fields.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.belvenix.module.BelveNixApplication
import java.util.Collections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.BelveNixSettingsLoader as ServiceSuspendLambda
import unnamed.Controls as SettingsSnapshot
import unnamed.LightCancellationException as a
import unnamed.ListSnapshot as ScopeSummary
import unnamed.ListenerEntry as cm2
import unnamed.SettingState as StatusMessage
import unnamed.SettingsController as SettingsViewModel
import unnamed.SystemPolicyStatus as NoticeState

/**
 * [mode] 값에 따라 서로 다른 Flow 수집 동작을 수행하는 수집자입니다.
 */
class SuspendLambdaHost(
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Holds the settings model in mode 0, a w9 in modes 1 and 5, the last-value holder in mode 2,
     * the predicate in mode 3 and an o81 otherwise.
     */
    var state: Any? = null
    var collector: Any? = null

    /**
     * Acts only on yb1 events whose b is -1, passing progress to state's e and its complement to
     * collector's h, so 0.25 gives 0.75; other events, null included, are ignored.
     */
    suspend fun collectProgress(event: zb1?) {
        if (event is yb1 && event.b == -1) {
            val progress = event.a.b
            (state as w9).e(progress)
            (collector as yi1).h(1f - progress)
        }
    }

    suspend fun checkActivation(service: cm2?) {
        val model = state as SettingsViewModel
        // Resets applied snapshot, generation, pending dispatches and status first, so nothing
        // from an earlier connection survives.
        model.appliedSnapshot.update(null, null)
        model.lastSettingsGeneration = -1L
        model.changeDispatcher.cancel()
        model.state.update(null, StatusMessage())

        if (service == null) {
            model.listState.update(null, ScopeSummary(0, 0, Collections.EMPTY_LIST))
            model.moduleDetail.update(
                null,
                NoticeState(null, "\u8fde\u63a5 LSPosed \u540e\u786e\u8ba4\u751f\u6548\u72b6\u6001", 0, 22),
            )
            return
        }

        try {
            // Runs the loader on the IO dispatcher; its result carries preferences in d, granted
            // scope names in e and a nullable revision in f.
            val loaded = withContext(Dispatchers.IO, ServiceSuspendLambda(0, null, service) as suspend CoroutineScope.() -> Any?) as zg2<*, *, *>
            val preferences = loaded.d as SharedPreferences
            val scopes = loaded.e as Set<String>
            val revision = loaded.f as String?
            // 그 사이 연결된 서비스가 바뀌었으면 중단합니다.
            if (BelveNixApplication.listenerScope.value !== service) {
                return
            }

            model.subtitle.update(
                null,
                if (scopes.contains("com.miui.screenshot")) {
                    "\u622a\u56fe\u4f5c\u7528\u57df\u5df2\u6388\u6743"
                } else {
                    "\u70b9\u51fb\u6388\u6743\u7cfb\u7edf\u622a\u56fe\u4f5c\u7528\u57df"
                },
            )
            // Either system or android in the scope set selects the second message.
            model.statusLine.update(
                null,
                if (!scopes.contains("system") && !scopes.contains("android")) {
                    "\u70b9\u51fb\u6388\u6743\u7cfb\u7edf\u6846\u67b6\u4f5c\u7528\u57df"
                } else {
                    "\u7cfb\u7edf\u6846\u67b6\u5df2\u6388\u6743\uff1b\u9996\u6b21\u52a0\u8f7d\u9700\u91cd\u542f\u624b\u673a"
                },
            )

            // Remote preferences seed local settings only when nothing is pending and local prefs
            // lack a revision key; pendingChanges is checked again after the IO load, since edits
            // may arrive meanwhile.
            if (!model.pendingChanges && !model.localPrefs.contains("revision")) {
                val snapshot = withContext(Dispatchers.IO) { SettingsViewModel.loadSettingsFromPrefs(preferences) } as SettingsSnapshot
                if (BelveNixApplication.listenerScope.value !== service) {
                    return
                }
                if (!model.pendingChanges) {
                    model.settings.value = snapshot
                    model.changeDispatcher.submit(snapshot)
                }
            }

            model.state.update(null, StatusMessage(revision, "\u6b63\u5728\u540c\u6b65\u8bbe\u7f6e\u2026", true))
            val applicationContext = (collector as Context).applicationContext
            // Status is set before beginSync, and both watchers restart after it.
            SettingsViewModel.beginSync(model, applicationContext, service, preferences)
            model.restartStatusWatch()
            model.restartWatcher()
        } catch (e: Exception) {
            // Cancelling before the rethrow means coroutine cancellation also stops pending
            // dispatches; any other exception becomes an error status and local settings are left
            // untouched.
            model.changeDispatcher.cancel()
            if (e is CancellationException) throw e
            model.state.update(
                null,
                StatusMessage(
                    "\u6846\u67b6\u8fde\u63a5\u5f02\u5e38",
                    "\u672c\u673a\u8bbe\u7f6e\u5df2\u4fdd\u7559\uff0c\u53ef\u91cd\u65b0\u6253\u5f00\u5e94\u7528\u91cd\u8bd5",
                    false,
                ),
            )
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> checkActivation(value as cm2?)
            1 -> collectProgress(value as zb1?)
            2 -> {
                // 직전 값과 같으면 다시 내보내지 않습니다.
                val previous = state as hq1<Any?>
                val last = previous.d
                // Forwards when d is identical to hm2.r or not equal to the value, storing it in d
                // before the downstream emit.
                if (last === hm2.r || last != value) {
                    previous.d = value
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }

            3 -> {
                // 조건을 만족하는 값을 저장하고 수집을 중단합니다.
                if ((state as suspend (Any?) -> Boolean)(value)) {
                    (collector as hq1<Any?>).d = value
                    // The exception carries this collector in errorInfo before it leaves the collect loop.
                    // The matched value stays in the collector's d.
                    val abort = a("Flow was aborted, no more elements needed")
                    abort.errorInfo = this
                    throw abort
                }
            }

            4 -> {
                // Values are truncated to Int and passed to collector's h only when state holds no
                // active Job, so emissions during a running job are dropped.
                val intValue = (value as Number).toInt()
                val current = (state as o81).value as Job?
                if (current == null || !current.isActive) {
                    (collector as zi1).h(intValue)
                }
            }

            5 -> {
                val target = (value as pd1).a
                val animatable = state as w9
                // 두 좌표가 모두 지정되어 있고 y 값이 다르면 애니메이션을 시작하고, 아니면 바로 값을 바꿉니다.
                if (((animatable.d() as pd1).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as pd1).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    // Hands the collector scope and an AnimatableSuspendLambda for animatable and
                    // target to p30.x; the other branch writes the target through pd1.a and e
                    // instead.
                    p30.x(collector as CoroutineScope, null, AnimatableSuspendLambda(animatable, target, null, 1), 3)
                } else {
                    animatable.e(pd1.a(target))
                }
            }

            else -> {
                // Sets the collector's flag to true only for h90 values while the state's flag is
                // true.
                if (value is h90 && ((state as o81).value as Boolean)) {
                    (collector as o81).value = true
                }
            }
        }
    }
}
