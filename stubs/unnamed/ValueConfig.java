// Stand-in for the Compose configuration object a FloatValueKey pairs with its value (compared and hashed only).
package unnamed;

public interface ValueConfig {
}
