package unnamed;

import java.util.function.Predicate;

/**
 * Package tests against a cutout policy. Kind 0 picks the cached package flags to drop: packages
 * the new policy no longer names. Kind 1 accepts only packages the policy names.
 */
public final class SettingsFilter implements Predicate {
    public final int kind;
    public CompatPolicy settings;

    public SettingsFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object packageName) {
        boolean named = packageName instanceof String && settings.names((String) packageName);
        return kind == 0 ? !named : named;
    }
}
