package unnamed

import kotlin.sequences.SequenceScope

/**
 * [source]에 담긴 값을 순서대로 내보내는 시퀀스 본문입니다.
 *
 * 먼저 배열에 담긴 값을, 이어서 두 64비트 마스크에서 켜진 비트에 해당하는 값을 내보냅니다.
 */
class BitmaskCollector(
    val source: g42,
) {
    suspend fun SequenceScope<Any?>.invoke() {
        val lowerBits = source.d
        val baseIndexPart1 = source.f
        val upperBits = source.e
        val upperArray = source.g

        if (upperArray != null) {
            for (chunkIndex in upperArray.indices) {
                val setBits = upperArray[chunkIndex]
                // Array entries are emitted as they are, without adding f.
                yield(setBits)
            }
        }

        if (upperBits != 0L) {
            for (bit in 0 until 64) {
                if ((upperBits and (1L shl bit)) != 0L) {
                    // A set bit n in e emits f + n, lowest bit first. In d it emits f + 64 + n, so
                    // f = 128 with bit 3 gives 195.
                    yield(baseIndexPart1 + bit)
                }
            }
        }

        if (lowerBits != 0L) {
            for (bit in 0 until 64) {
                if ((1L shl bit and lowerBits) != 0L) {
                    yield(baseIndexPart1 + bit + 64L)
                }
            }
        }
    }
}
