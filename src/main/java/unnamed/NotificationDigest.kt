/*
 * Two roles share one class through the initialized flag and the untyped state field.
 * diffAndStoreMap keeps a copy of a string map in state to report changed keys. The
 * ScrollConnection callbacks read state as a ScrollLogic and forward leftover scroll and fling to
 * it. Because each role casts state to its own type, an instance must serve only one of them. The
 * companion's helpers filter status-bar notifications and fingerprint their visible text as a
 * Base64 SHA-256 digest.
 */
package unnamed

import android.app.Notification
import android.os.Bundle
import android.service.notification.StatusBarNotification
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Base64
import kotlin.coroutines.Continuation
import unnamed.ContinuationBase as ContinuationImpl
import unnamed.CoroutineState as CoroutineSingletons
import unnamed.SuspendResult as PostFlingContinuation
import unnamed.VelocityValue as PackedVelocity

class NotificationDigest : ScrollConnection {
    @JvmField
    var initialized = false

    @JvmField
    var state: Any? = null

    /**
     * The first call only stores a copy and returns an empty set. Later calls report a key whose
     * value differs from the stored one if the key is new or is not in previousKeys; removed keys
     * are never reported. Example: stored {a=1, b=2}, current {a=1, b=3, c=4} and previousKeys {b}
     * give {c}.
     */
    fun diffAndStoreMap(current: HashMap<String, String>, previousKeys: HashSet<String>): HashSet<String> {
        val changedKeys = HashSet<String>()

        if (initialized) {
            val previous = this.state as HashMap<String, String>

            for ((key, value) in current) {
                val previousValue = previous.get(key)

                if (value != previousValue) {
                    if (previousValue == null || !previousKeys.contains(key)) {
                        changedKeys.add(key)
                    }
                }
            }
        }

        state = HashMap<String, String>(current)
        initialized = true

        return changedKeys
    }

    companion object {
        @JvmStatic
        fun isDismissibleNotification(sbn: StatusBarNotification, userId: Int): Boolean {
            val notification = sbn.notification

            // A notification qualifies only if it belongs to userId, is not ongoing, has flag bit
            // 512 clear and comes from neither of the two excluded packages.
            return sbn.userId == userId && !sbn.isOngoing
                && (notification.flags and 512) == 0
                && sbn.packageName != "com.android.systemui"
                && sbn.packageName != "com.miui.fliphome"
        }

        @JvmStatic
        fun hashNotification(notification: Notification): String {
            val digest: MessageDigest
            try {
                digest = MessageDigest.getInstance("SHA-256")
            } catch (exception: NoSuchAlgorithmException) {
                // The Java platform must support SHA-256, so this path is not expected; if it is
                // hit, it surfaces as an AssertionError rather than a checked exception.
                throw AssertionError(exception)
            }

            val extras = notification.extras
            val textKeys = arrayOf(
                "android.title",
                "android.text",
                "android.bigText",
                "android.subText",
                "android.textLines"
            )

            for (textKey in textKeys) {
                // Arrays count only when their elements are CharSequence. Other arrays and missing
                // keys add nothing, but they still get the 0 separator below, which keeps the five
                // fields apart in the hash.
                when (val value = extras.get(textKey)) {
                    is Array<*> -> {
                        if (value.isArrayOf<CharSequence>()) {
                            for (line in value) {
                                updateDigestWithText(digest, line as CharSequence?)
                            }
                        }
                    }

                    is CharSequence -> updateDigestWithText(digest, value)
                }

                digest.update(0.toByte())
            }

            // only the last 25 messages take part in the hash
            val messages = extras.getParcelableArray("android.messages")
            if (messages != null) {
                // Example: with 30 messages the loop covers indices 5 to 29. Entries that are not
                // Bundles are skipped.
                for (index in maxOf(0, messages.size - 25) until messages.size) {
                    val message = messages[index] as? Bundle ?: continue
                    updateDigestWithText(digest, message.getCharSequence("text"))
                    updateDigestWithText(digest, message.getLong("time").toString())
                }
            }

            return Base64.getEncoder().encodeToString(digest.digest())
        }

        @JvmStatic
        fun updateDigestWithText(digest: MessageDigest, text: CharSequence?) {
            if (text != null) {
                digest.update(
                    text.subSequence(0, minOf(8192, text.length)).toString()
                        .toByteArray(StandardCharsets.UTF_8)
                )
            }

            // The 255 byte ends each text and never occurs in UTF-8 output, so adjacent texts
            // cannot run together. A null text and an empty one both add only this byte.
            digest.update(255.toByte())
        }
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        if (initialized) {
            val logic = this.state as ScrollLogic
            // While the scrollable state is scrolling, nothing is consumed. Otherwise the
            // available offset is mapped to a float on the logic's axis, dispatched, and mapped
            // back as the consumed amount.
            if (!logic.scrollableState.isScrollInProgress()) {
                return logic.floatToOffset(
                    logic.reverseIfNeeded(
                        logic.scrollableState.dispatchRawDelta(logic.reverseIfNeeded(logic.offsetToFloat(available)))
                    )
                )
            }
        }
        return 0L
    }

    override fun onPostFling(consumed: Long, available: Long, continuation: Continuation<*>): Any? {
        var velocity = available
        // a frame carrying the resume flag belongs to this call and is reused
        val frame = if (continuation is PostFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // Clearing the sign bit leaves the saved label that the state machine below switches
            // on.
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            PostFlingContinuation(this, continuation as ContinuationImpl)
        }
        var result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var remaining: Long
        if (frame.label != 0) {
            if (frame.label != 1) {
                Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            velocity = frame.savedVelocity
            ResultChecks.throwOnFailure(result)
            remaining = (result as PackedVelocity).packedValue
            remaining = PackedVelocity.subtract(velocity, remaining)
        } else {
            ResultChecks.throwOnFailure(result)
            remaining = 0L
            if (initialized) {
                val logic = this.state as ScrollLogic
                if (!logic.isFlinging) {
                    frame.savedVelocity = velocity
                    frame.label = 1
                    result = logic.animateFling(velocity, frame)
                    if (result === suspended) {
                        return suspended
                    }
                    remaining = (result as PackedVelocity).packedValue
                }
                // The returned value is velocity minus the packed value animateFling produced.
                // When not initialized, 0 is returned; while already flinging, velocity is
                // returned with nothing subtracted.
                remaining = PackedVelocity.subtract(velocity, remaining)
            }
        }
        return PackedVelocity.box(remaining)
    }
}

// The onPostFling frame (SuspendResult) under the names this file reads: its label and the velocity saved
// across the suspension.
private var PostFlingContinuation.label: Int
    get() = state
    set(value) {
        state = value
    }

/**
 * Keeps the velocity given to onPostFling in the frame so that the resumed step can subtract
 * animateFling's result from it.
 */
private var PostFlingContinuation.savedVelocity: Long
    get() = offset
    set(value) {
        offset = value
    }
