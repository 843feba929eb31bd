/*
 * Reads a little-endian byte image with no validation. The constructor caches eight header words
 * read at fixed offsets, and every later lookup indexes the tables those words point to through
 * readInt and readUnsignedShort. Strings sit in a pool reached through stringOffsets:
 * readUtf8String fetches one by index, and indexOfString binary-searches the pool. Three scanners
 * walk a code block whose 32-bit unit count is 12 bytes in and whose 16-bit units start 16 bytes
 * in, stepping by widths from InstructionFormats.OPCODE_KINDS. An offset outside the array throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reader over a little-endian binary image whose header gives the offsets of a string
 * pool, type, prototype, field and method tables; it also walks instruction streams.
 */
public final class BinaryResourceReader {

    /**
     * The header values below are copied out of this array at construction, so later edits to the
     * array do not update them.
     */
    public final byte[] data;

    public final int typeTableOffset;

    public final int keyTableOffset;

    public final int typeOffsets;

    public final int secondaryOffsets;

    public final int entryOffset;

    public final int entryCount;

    public final int stringOffsets;

    public final int stringCount;

    /**
     * Reads header words at byte offsets 56 through 100, so an array shorter than 104 bytes throws
     * here.
     */
    public BinaryResourceReader(byte[] data) {
        this.data = data;
        stringCount = readInt(56);
        stringOffsets = readInt(60);
        secondaryOffsets = readInt(68);
        typeOffsets = readInt(76);
        typeTableOffset = readInt(84);
        keyTableOffset = readInt(92);
        entryOffset = readInt(96);
        entryCount = readInt(100);
    }

    public final String getKeyName(int resIdIndex) {
        // Key-table records are 8 bytes each, and the 32-bit word at +4 is a string-pool index;
        // for example, index 3 reads the word at keyTableOffset + 28.
        Object r = readUtf8String(readInt(keyTableOffset + resIdIndex * 8 + 4));
        return (String) r;
    }

    /** Reads a UTF-8 pooled string by index. */
    public final String readUtf8String(int index) {
        int strOff = stringOffsets;
        // The offsets table holds one absolute 4-byte offset per string, and each string starts
        // with a length prefix in which every byte but the last has its high bit set.
        int offset = readInt(strOff + index * 4);
        byte[] d = data;
        // skip length prefix
        for (; (d[offset] & 0x80) != 0; offset++) {
        }
        // Steps past the last prefix byte, the one whose high bit is clear.
        offset++;
        int end = offset;
        // The prefix value is not used; the end is found by scanning to the zero terminator
        // instead.
        while (d[end] != 0) {
            end++;
        }
        return new String(d, offset, end - offset, StandardCharsets.UTF_8);
    }

    public final String getTypeName(int typeIndex) {
        // Uses the same 8-byte record layout as getKeyName, with the word at +4 as the string
        // index, but in the table at typeTableOffset.
        Object r = readUtf8String(readInt(typeTableOffset + typeIndex * 8 + 4));
        return (String) r;
    }

    /**
     * Finds a string in the pool via binary search.
     * @return index of the matching string, -1 if not found
     */
    public final int indexOfString(String str) {
        // Only works if the pool is sorted in the order this loop compares, which is decoded units
        // against the query's chars one by one.
        int lo = 0;
        int hi = stringCount - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint from going negative when lo + hi overflows.
            int mid = (lo + hi) >>> 1;
            int off = readInt(stringOffsets + mid * 4);
            int byteOff = off;
            byte[] d = data;
            // skip length prefix
            while ((d[byteOff++] & 0x80) != 0) {
            }
            // a pool string that ends before the query sorts lower
            int cmp = -1;
            int strLen = str.length();
            int i = 0;
            while (true) {
                if (i >= strLen) {
                    // The query is used up, so the strings match only if the pool string also ends
                    // here; otherwise the pool string is longer and sorts higher.
                    cmp = (d[byteOff] & 0xFF) == 0 ? 0 : 1;
                    break;
                }
                byte b = d[byteOff];
                int c = b & 0xFF;
                // The pool string ended first, so it sorts lower and cmp keeps -1.
                if (c == 0) { break; }
                if (c < 0x80) {
                    byteOff++;
                } else if ((b & 0xE0) == 0xC0) {
                    // Two-byte form takes 5 bits from the lead byte and 6 from the next; for
                    // example, bytes 0xC3 0xA9 decode to 0xE9.
                    c = ((b & 0x1F) << 6) | (d[byteOff + 1] & 0x3F);
                    byteOff += 2;
                } else {
                    // Any other lead byte is decoded as a three-byte form with 4 + 6 + 6 payload
                    // bits.
                    c = ((b & 0x0F) << 12)
                        | ((d[byteOff + 1] & 0x3F) << 6)
                        | (d[byteOff + 2] & 0x3F);
                    byteOff += 3;
                }
                int diff = c - str.charAt(i);
                if (diff != 0) {
                    cmp = diff;
                    break;
                }
                i++;
            }
            if (cmp == 0) {
                return mid;
            }
            if (cmp < 0) {
                // The pool string sorts below the query, so the search continues in the upper
                // half.
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return -1;
    }

    /** Collects (offset, opcode, target) triples for each instruction. */
    public final ArrayList collectInstructions(int entryOff) {
        ArrayList result = new ArrayList();
        // Code starts 16 bytes past the entry, and the 32-bit count at +12 is in 16-bit units,
        // hence the doubling.
        int base = entryOff + 16;
        int size = readInt(entryOff + 12) * 2;
        int end = base + size;
        int off = base;
        while (off + 2 <= end) {
            int opcode = data[off] & 0xFF;
            // Opcode 0 with a second byte of 1, 2 or 3 ends the scan early, returning the triples
            // gathered so far.
            if (opcode == 0 && (data[off + 1] == 1 || data[off + 1] == 2 || data[off + 1] == 3)) {
                return result;
            }
            // Instruction position in 16-bit units from the start of the code; byte offset base +
            // 10 gives 5.
            int dst = ((off - base) >>> 1);
            int target;
            // The six listed opcodes take the next unsigned 16-bit word as an absolute target if 4
            // bytes remain; if not, they fall through to the branch below and get -1.
            if (opcode != 34 && opcode != 82 && opcode != 98 && opcode != 105
                && opcode != 110 && opcode != 113 || off + 4 > end) {
                if (opcode == 40) {
                    // Takes a signed 8-bit offset from the second byte, relative to dst; byte 0xFE
                    // at dst 7 gives 5.
                    target = data[off + 1] + dst;
                } else if ((opcode == 41 || opcode == 56 || opcode == 57) && off + 4 <= end) {
                    int val = readUnsignedShort(off + 2);
                    // The short cast makes the 16-bit offset signed; 0xFFFC at dst 10 gives 6.
                    target = (short) val + dst;
                } else if (opcode == 42 && off + 6 <= end) {
                    int val = readInt(off + 2);
                    target = val + dst;
                } else {
                    // -1 marks an instruction with no target, including one whose operand runs
                    // past end.
                    target = -1;
                }
            } else {
                target = readUnsignedShort(off + 2);
            }
            result.add(new int[]{dst, opcode, target});
            // The table gives each opcode's width in 16-bit units.
            off += InstructionFormats.OPCODE_KINDS[opcode] * 2;
        }
        return result;
    }

    /** Checks whether an opcode 26 or 27 instruction refers to the given index. */
    public final boolean containsReference(int entryOff, int targetId) {
        // Uses the same walk and the same stop marker as collectInstructions; opcode 26 compares a
        // 16-bit operand and opcode 27 a 32-bit one, each only when its bytes fit before end.
        int base = entryOff + 16;
        int size = readInt(entryOff + 12) * 2;
        int end = base + size;
        int off = base;
        while (off + 2 <= end) {
            int opcode = data[off] & 0xFF;
            if (opcode == 0 && (data[off + 1] == 1 || data[off + 1] == 2 || data[off + 1] == 3)) {
                // Reaching the stop marker before a match means no reference.
                return false;
            }
            if (opcode == 26 && off + 4 <= end && readUnsignedShort(off + 2) == targetId) {
                return true;
            }
            if (opcode == 27 && off + 6 <= end && readInt(off + 2) == targetId) {
                return true;
            }
            off += InstructionFormats.OPCODE_KINDS[opcode] * 2;
        }
        return false;
    }

    /** Collects the 16-bit operands of all instructions with the given opcode. */
    public final ArrayList collectReferences(int entryOff, int refType) {
        ArrayList result = new ArrayList();
        int base = entryOff + 16;
        int size = readInt(entryOff + 12) * 2;
        int end = base + size;
        int off = base;
        while (off + 2 <= end) {
            int opcode = data[off] & 0xFF;
            if (opcode == 0 && (data[off + 1] == 1 || data[off + 1] == 2 || data[off + 1] == 3)) {
                return result;
            }
            // Operands are added as boxed Integers in the order found, with duplicates kept.
            if (opcode == refType && off + 4 <= end) {
                int val = readUnsignedShort(off + 2);
                result.add(val);
            }
            off += InstructionFormats.OPCODE_KINDS[opcode] * 2;
        }
        return result;
    }

    /** Reads a ULEB128 varint from offset holder and advances. */
    public final int readVarint(int[] holder) {
        // holder[0] is both the input offset and the output, left just past the last byte read.
        // Each byte adds 7 bits, lowest group first; for example, 0xE5 0x8E 0x26 gives 624485.
        int off = holder[0];
        int result = 0;
        int shift = 0;
        while (true) {
            byte b = data[off++];
            result |= (b & 0x7F) << shift;
            // A byte with a clear high bit is the last one.
            if ((b & 0xFF) < 0x80) {
                break;
            }
            shift += 7;
        }
        holder[0] = off;
        return result;
    }

    /** Reads an unsigned 16-bit LE short. */
    public final int readUnsignedShort(int offset) {
        // Low byte first, so bytes 0x34 0x12 give 0x1234.
        int lo = data[offset] & 0xFF;
        int hi = (data[offset + 1] & 0xFF) << 8;
        return lo | hi;
    }

    /** Reads a signed 32-bit LE int. */
    public final int readInt(int offset) {
        // Shifting the top byte by 24 sets the sign bit, so stored values above 0x7FFFFFFF come
        // back negative.
        int a = data[offset] & 0xFF;
        int b = (data[offset + 1] & 0xFF) << 8;
        int c = (data[offset + 2] & 0xFF) << 16;
        int d = (data[offset + 3] & 0xFF) << 24;
        return a | b | c | d;
    }

    public final String getPoolString(int poolIndex) {
        // Goes through one extra table: each 4-byte entry at secondaryOffsets holds a string-pool
        // index, which readUtf8String then resolves.
        Object r = readUtf8String(readInt(secondaryOffsets + poolIndex * 4));
        return (String) r;
    }

    /** Reconstructs a method signature from the key table index. */
    public final String getMethodSignature(int keyIndex) {
        // The 16-bit word at +2 of the 8-byte key record indexes 12-byte records at typeOffsets.
        int idx = readUnsignedShort(keyTableOffset + keyIndex * 8 + 2);
        int off = typeOffsets + idx * 12;
        // Word +4 is the entry index of the return part, and word +8 is the offset of the
        // parameter list, with 0 meaning no parameters.
        int retType = readInt(off + 4);
        int paramsOff = readInt(off + 8);
        StringBuilder sig = new StringBuilder("(");
        if (paramsOff != 0) {
            // The list is a 32-bit count followed by one 16-bit entry index per parameter.
            int count = readInt(paramsOff);
            for (int i = 0; i < count; i++) {
                int pIdx = readUnsignedShort(paramsOff + 4 + i * 2);
                sig.append(getPoolString(pIdx));
            }
        }
        // Builds the form (params)return from the getPoolString text of each part, with no
        // separators.
        sig.append(')');
        sig.append(getPoolString(retType));
        return sig.toString();
    }

}
