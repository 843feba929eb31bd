// The brush a drop-shadow modifier node draws with (Compose UI's Brush as that node keeps it; not read here).
package unnamed;

public class OverlayBrush {
}
