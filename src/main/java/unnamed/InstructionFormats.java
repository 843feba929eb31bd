package unnamed;

/** Dalvik bytecode facts the dex walker in BinaryResourceReader needs. */
public final class InstructionFormats {
    private InstructionFormats() {
    }

    /** Width of each opcode's instruction in 16-bit code units (from its Dalvik format). */
    public static final int[] OPCODE_KINDS = buildWidths();

    private static int[] buildWidths() {
        int[] widths = new int[256];
        java.util.Arrays.fill(widths, 1);
        set(widths, 0x02, 0x02, 2); // move/from16
        set(widths, 0x03, 0x03, 3); // move/16
        set(widths, 0x05, 0x05, 2); // move-wide/from16
        set(widths, 0x06, 0x06, 3); // move-wide/16
        set(widths, 0x08, 0x08, 2); // move-object/from16
        set(widths, 0x09, 0x09, 3); // move-object/16
        set(widths, 0x13, 0x13, 2); // const/16
        set(widths, 0x14, 0x14, 3); // const
        set(widths, 0x15, 0x16, 2); // const/high16, const-wide/16
        set(widths, 0x17, 0x17, 3); // const-wide/32
        set(widths, 0x18, 0x18, 5); // const-wide
        set(widths, 0x19, 0x1a, 2); // const-wide/high16, const-string
        set(widths, 0x1b, 0x1b, 3); // const-string/jumbo
        set(widths, 0x1c, 0x1c, 2); // const-class
        set(widths, 0x1f, 0x20, 2); // check-cast, instance-of
        set(widths, 0x22, 0x23, 2); // new-instance, new-array
        set(widths, 0x24, 0x26, 3); // filled-new-array(/range), fill-array-data
        set(widths, 0x29, 0x29, 2); // goto/16
        set(widths, 0x2a, 0x2c, 3); // goto/32, packed-switch, sparse-switch
        set(widths, 0x2d, 0x3d, 2); // cmp-kind, if-test, if-testz
        set(widths, 0x44, 0x6d, 2); // array, instance and static field ops
        set(widths, 0x6e, 0x72, 3); // invoke-kind
        set(widths, 0x74, 0x78, 3); // invoke-kind/range
        set(widths, 0x90, 0xaf, 2); // binop
        set(widths, 0xd0, 0xe2, 2); // binop/lit16, binop/lit8
        set(widths, 0xfa, 0xfb, 4); // invoke-polymorphic(/range)
        set(widths, 0xfc, 0xfd, 3); // invoke-custom(/range)
        set(widths, 0xfe, 0xff, 2); // const-method-handle, const-method-type
        return widths;
    }

    private static void set(int[] widths, int from, int to, int width) {
        for (int opcode = from; opcode <= to; opcode++) {
            widths[opcode] = width;
        }
    }
}
