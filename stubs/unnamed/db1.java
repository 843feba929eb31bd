// A navigation destination under its short name (the value ComposeLambda5 kind 8 hands to an entry's content); no
// member is called.
package unnamed;

public class db1 {
}
