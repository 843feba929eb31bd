/*
 * Tests how snapshots isolate StateCell values: a mutable snapshot's writes stay invisible outside
 * it until apply, a read-only snapshot keeps the value it saw when taken and throws
 * IllegalStateException on a write, and a nested snapshot's apply publishes only into its parent,
 * which must apply in turn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SnapshotTest {
    @Test
    public void mutableSnapshotWritesShowOnlyAfterApply() {
        StateCell state = new StateCell(1, Alignment2.DEFAULT);
        MutableSnapshotBase snapshot = SnapshotRuntime.takeMutableSnapshot(null, null);
        snapshot.enter(() -> {
            state.setValue(2);
            return null;
        });
        // The write made inside the snapshot has not reached the global value yet, so this still
        // reads 1 while enter reads 2.
        assertEquals(1, state.getValue());
        assertEquals(2, snapshot.enter(state::getValue));
        snapshot.apply();
        snapshot.dispose();
        assertEquals(2, state.getValue());
    }

    @Test
    public void readOnlySnapshotKeepsItsValueAndRefusesWrites() {
        StateCell state = new StateCell("old", Alignment2.DEFAULT);
        Snapshot readOnly = SnapshotRuntime.takeReadOnlySnapshot(null);
        MutableSnapshotBase writer = SnapshotRuntime.takeMutableSnapshot(null, null);
        writer.enter(() -> {
            state.setValue("new");
            return null;
        });
        writer.apply();
        // The read-only snapshot was taken before the writer applied, so it still reads "old".
        assertEquals("old", readOnly.enter(state::getValue));
        assertThrows(IllegalStateException.class, () -> readOnly.enter(() -> {
            state.setValue("x");
            return null;
        }));
        readOnly.dispose();
        assertEquals("new", state.getValue());
    }

    @Test
    public void nestedSnapshotAppliesIntoItsParentFirst() {
        StateCell state = new StateCell(0, Alignment2.DEFAULT);
        MutableSnapshotBase parent = SnapshotRuntime.takeMutableSnapshot(null, null);
        MutableSnapshotBase nested = parent.takeNested(null, null);
        nested.enter(() -> {
            state.setValue(5);
            return null;
        });
        nested.apply();
        assertEquals(5, parent.enter(state::getValue));
        // The nested apply reached only the parent, so the global value stays 0 until
        // parent.apply.
        assertEquals(0, state.getValue());
        parent.apply();
        assertEquals(5, state.getValue());
    }
}
