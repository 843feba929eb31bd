/*
 * Returns a default value chosen by the kind fixed at construction, with one switch case per kind
 * in produce(). Many cases wrap an initial value (false, true, null, an empty string, a device
 * mode, a route key or option defaults) with ComposeHelpersKt.createState; others return shared
 * constants, boxed values, a packed value, a new int holder or null. Kind 6 decodes the Base64
 * text built from EncodedPayload.CHARS into a byte array. Kind 12 reports a failure and then
 * throws. Every kind above 28 or below 0 falls to the default, a state seeded with true.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class DefaultValueProvider implements Producer {
    /**
     * Selects the switch case in produce(); it is final, so one instance keeps producing the same
     * kind of value.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        return switch (kind) {
            case 0 -> CoroutineLauncher.DEFAULT;
            case 1 -> ComposeHelpersKt.createState(null);
            case 2 -> ComposeHelpersKt.createState(Boolean.FALSE);
            case 3 -> Boolean.TRUE;
            case 4 -> ShapeSpec.of(0.0F);
            case 5 -> new PackedValue(CommonUtils.toPackedLong(1308617531));
            case 6 -> {
                // Base64-decodes the embedded payload; yields null on malformed input
                Base64Codec codec = Base64Codec.DEFAULT;
                String text = CharArrays.toText(62, EncodedPayload.CHARS);
                int length = text.length();
                // Both bounds checks cover the full length, so decoding runs over the whole text
                // and then the whole byte array.
                Base64Codec.checkBounds(text.length(), length);
                byte[] bytes = text.substring(0, length).getBytes(CharsetConstants.BYTE_CHARSET);
                int byteCount = bytes.length;
                // When lenient is set, symbols the table rejects are skipped and counted out of
                // the output size instead of raising an error.
                boolean lenient = codec.lenient;
                Base64Codec.checkBounds(bytes.length, byteCount);
                int outputSize;
                // An empty input gives an empty array; a single byte is rejected because one
                // symbol carries only 6 bits, less than a whole byte.
                if (byteCount == 0) {
                    outputSize = 0;
                } else {
                    if (byteCount == 1) {
                        Failures.illegalArgument(Messages.withValue(
                                "Input should have at least 2 symbols for Base64 decoding, startIndex: 0, endIndex: ",
                                byteCount));
                        yield null;
                    }
                    int symbolCount;
                    // In lenient mode every byte is looked up. Each negative entry other than the
                    // pad marker -2 removes one symbol, and the first pad removes itself and
                    // everything after it, e.g. 10 bytes with a pad at index 8 and no other bad
                    // bytes leave 8 symbols.
                    if (lenient) {
                        symbolCount = byteCount;
                        for (int index = 0; index < byteCount; index++) {
                            int symbol = Base64Tables.DECODE[bytes[index] & 0xff];
                            if (symbol < 0) {
                                if (symbol == -2) {
                                    symbolCount -= byteCount - index;
                                    break;
                                }
                                symbolCount--;
                            }
                        }
                    } else if (bytes[byteCount - 1] == '=') {
                        symbolCount = byteCount - 1;
                        if (bytes[byteCount - 2] == '=') {
                            symbolCount = byteCount - 2;
                        }
                    } else {
                        symbolCount = byteCount;
                    }
                    // Each symbol carries 6 bits and only whole bytes are kept, so 8 symbols give
                    // 6 bytes and 6 symbols give 36 bits, that is 4 bytes; the long arithmetic
                    // keeps the product from overflowing.
                    outputSize = (int) (symbolCount * 6L / 8L);
                }
                byte[] output = new byte[outputSize];
                int[] table = codec.urlSafe ? Base64Tables.URL_SAFE_DECODE : Base64Tables.DECODE;
                int outIndex = 0;
                int index = 0;
                // bitBuffer holds bits read but not yet written, and bitState equals the number of
                // those bits minus 8: -8 means none are pending, -2 six, -4 four and -6 two.
                int bitBuffer = 0;
                int bitState = -8;
                while (true) {
                    // Every error path that does not throw breaks out of this block, which sets
                    // output to null and ends the loop; only the success check at the end leaves
                    // the loop with output kept.
                    invalid: {
                        boolean padded;
                        if (index < byteCount) {
                            // Fast path: on a 4-symbol boundary with at least four bytes left,
                            // four lookups are merged into 24 bits. Invalid and pad entries are
                            // negative, so any one of them makes quad negative and those bytes are
                            // handled one by one below.
                            if (bitState == -8) {
                                int last = index + 3;
                                if (last < byteCount) {
                                    int first = table[bytes[index] & 0xff];
                                    int second = table[bytes[index + 1] & 0xff];
                                    int third = table[bytes[index + 2] & 0xff];
                                    // For example, symbol values 1, 2, 3 and 4 give 0x0420C4,
                                    // which is written as the bytes 0x04, 0x20 and 0xC4.
                                    int quad = first << 18 | second << 12 | third << 6 | table[bytes[last] & 0xff];
                                    if (quad >= 0) {
                                        output[outIndex] = (byte) (quad >> 16);
                                        output[outIndex + 1] = (byte) (quad >> 8);
                                        output[outIndex + 2] = (byte) quad;
                                        outIndex += 3;
                                        index += 4;
                                        continue;
                                    }
                                }
                            }
                            int code = bytes[index] & 0xff;
                            int symbol = table[code];
                            if (symbol >= 0) {
                                index++;
                                // Slow path: six bits are appended, and once at least 8 are
                                // pending the top 8 are written and only the low bits kept. From
                                // bitState -2 (six bits pending), a new symbol makes shift 4, so
                                // bitBuffer >>> 4 is written, the low 4 bits stay and bitState
                                // becomes -4.
                                bitBuffer = bitBuffer << 6 | symbol;
                                int shift = bitState + 6;
                                if (shift >= 0) {
                                    output[outIndex] = (byte) (bitBuffer >>> shift);
                                    bitBuffer &= (1 << shift) - 1;
                                    bitState -= 2;
                                    outIndex++;
                                    continue;
                                }
                                bitState = shift;
                                continue;
                            }
                            // Negative entries other than the pad marker are invalid symbols. They
                            // are skipped in lenient mode; otherwise they are reported with the
                            // symbol and its octal code.
                            if (symbol != -2) {
                                if (lenient) {
                                    index++;
                                    continue;
                                }
                                RadixChecks.check(8);
                                String octal = Integer.toString(code, 8);
                                throw new IllegalArgumentException(
                                        "Invalid symbol '" + (char) code + "'(" + octal + ") at index " + index);
                            }
                            // A pad needs pending bits. After 3 symbols (bitState -6) one pad ends
                            // the unit. After 2 (bitState -4) a second '=' must follow, possibly
                            // after ignorable bytes in lenient mode. After 1 (bitState -2) the
                            // unit is rejected below for having too few bits.
                            if (bitState == -8) {
                                Failures.illegalArgument(Messages.withValue("Redundant pad character at index ", index));
                                break invalid;
                            }
                            if (bitState != -6) {
                                if (bitState == -4) {
                                    index++;
                                    if (lenient) {
                                        for (; index < byteCount; index++) {
                                            // In lenient mode, bytes whose DECODE entry is -1 are
                                            // passed over before the second pad is looked for.
                                            if (Base64Tables.DECODE[bytes[index] & 0xff] != -1) {
                                                break;
                                            }
                                        }
                                    }
                                    if (index == byteCount || bytes[index] != '=') {
                                        Failures.illegalArgument(Messages.withValue("Missing one pad character at index ", index));
                                        break invalid;
                                    }
                                    index++;
                                } else {
                                    if (bitState != -2) {
                                        Failures.illegalState("Unreachable");
                                        break invalid;
                                    }
                                    index++;
                                }
                            } else {
                                index++;
                            }
                            padded = true;
                        } else {
                            padded = false;
                        }
                        // Final checks: a one-symbol unit fails, leftover bits without padding
                        // fail, and nonzero leftover bits fail. After skipping -1 bytes in lenient
                        // mode, any byte still left behind the padding is rejected.
                        if (bitState != -2) {
                            if (bitState != -8 && !padded) {
                                Failures.illegalArgument("The padding option is set to PRESENT, but the input is not properly padded");
                            } else if (bitBuffer == 0) {
                                if (lenient) {
                                    for (; index < byteCount; index++) {
                                        if (Base64Tables.DECODE[bytes[index] & 0xff] != -1) {
                                            break;
                                        }
                                    }
                                }
                                if (index < byteCount) {
                                    int code = bytes[index] & 0xff;
                                    RadixChecks.check(8);
                                    String octal = Integer.toString(code, 8);
                                    index--;
                                    throw new IllegalArgumentException("Symbol '" + (char) code + "'(" + octal + ") at index "
                                            + index + " is prohibited after the pad character");
                                }
                                // Success needs the written count to equal the size computed
                                // before decoding; the array is then yielded.
                                if (outIndex == outputSize) {
                                    break;
                                }
                                Failures.illegalState("Check failed.");
                            } else {
                                Failures.illegalArgument("The pad bits must be zeros");
                            }
                        } else {
                            Failures.illegalArgument("The last unit of input does not have enough bits");
                        }
                    }
                    output = null;
                    break;
                }
                yield output;
            }
            case 7 -> null;
            case 8 -> 2;
            case 9 -> DefaultFactory.create();
            case 10 -> UnitValue.INSTANCE;
            case 11 -> null;
            case 12 -> {
                // Preconditions.fail reports the failure, and the throw after it ensures this case
                // never yields a value.
                Preconditions.fail("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            case 13 -> ComposeHelpersKt.createState(Boolean.FALSE);
            case 14 -> ComposeHelpersKt.createState(DeviceMode.MENU);
            case 15 -> ComposeHelpersKt.createState(null);
            case 16 -> ComposeHelpersKt.createState(Boolean.FALSE);
            case 17 -> ComposeHelpersKt.createState("");
            case 18 -> ComposeHelpersKt.createState(Boolean.FALSE);
            case 19 -> new MutableIntStateHolder(0);
            case 20 -> ComposeHelpersKt.createState(Boolean.FALSE);
            case 21 -> ComposeHelpersKt.createState(new RouteKey("", 0L, 6));
            case 22 -> ComposeHelpersKt.createState(Boolean.FALSE);
            case 23 -> null;
            case 24 -> UnitValue.INSTANCE;
            case 25 -> Boolean.TRUE;
            case 26 -> ComposeHelpersKt.createState(OptionDefaults.INITIAL);
            case 27 -> ComposeHelpersKt.createState("");
            case 28 -> ComposeHelpersKt.createState(Boolean.FALSE);
            // Kinds 29 and up and all negative kinds land here.
            default -> ComposeHelpersKt.createState(Boolean.TRUE);
        };
    }
}
