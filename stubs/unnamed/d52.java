// Stands in for Compose UI graphics' SolidColor brush under its short name: one colour (a packed Compose Color).
package unnamed;

public final class d52 {
    public final long value;

    public d52(long value) {
        this.value = value;
    }
}
