package unnamed;

/** The states ModifierStateUpdater reads: the header value, the items and the filters. */
public final class ParamsHolder {
    public StateHolder3 valueState;
    public StateHolder3 itemsState;
    public StateHolder3 filtersState;
}
