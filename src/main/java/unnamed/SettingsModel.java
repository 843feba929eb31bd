package unnamed;

/**
 * CoverBase holding its ModelSession. The field is null until assigned.
 */
public final class SettingsModel extends CoverBase {

    public ModelSession session;
}
