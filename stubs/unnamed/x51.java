// A holder ComposeLambda5 kind 0 reads under its short name (library code not in the first commit): k is a state
// holding the composable content it shows, a the state its disposable effect is keyed on. Called members only.
package unnamed;

public final class x51 {
    public o81 a;
    public o81 k;
}
