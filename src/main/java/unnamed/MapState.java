package unnamed;

/**
 * The record of a SnapshotMap (Compose's StateMapStateRecord): the persistent map as of one snapshot and a
 * count of the changes made to it, which a writer compares to find out whether someone wrote in between.
 */
public final class MapState extends SnapshotRecord {
    public MapBase map;
    public int count;

    public MapState(MapBase map, long snapshotId) {
        super(snapshotId);
        this.map = map;
    }

    @Override
    public void assignFrom(SnapshotRecord other) {
        MapState record = (MapState) other;
        synchronized (ErrorHelper.lock) {
            this.map = record.map;
            this.count = record.count;
        }
    }

    @Override
    public SnapshotRecord create(long snapshotId) {
        return new MapState(map, snapshotId);
    }
}
