package unnamed;

/**
 * ModelBase (a ViewModel) holding its ModelSession. The field is null until assigned.
 */
public final class SettingsModel extends ModelBase {

    public ModelSession session;
}
