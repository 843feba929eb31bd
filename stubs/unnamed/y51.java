// A holder ComposeLambda5 kind 1 reads under its short name (library code not in the first commit): i is a state
// holding the composable content it shows, a the state its disposable effect is keyed on. Called members only.
package unnamed;

public final class y51 {
    public o81 a;
    public o81 i;
}
