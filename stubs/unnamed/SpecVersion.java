// Stands in for material-color-utilities' ColorSpec.SpecVersion: which edition of the Material colour spec a
// dynamic colour scheme follows.
package unnamed;

public enum SpecVersion {
    SPEC_2021,
    SPEC_2025
}
