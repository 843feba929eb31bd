// Stands in for the modifier parameter of the composable that ArgumentBinder replays (PercentMapper.render), as the
// shortened build typed it. Marker only: it is only passed on.
package unnamed;

public interface ModifierSpec {
}
