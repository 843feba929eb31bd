/*
 * Gathers prefetch requests for a PrefetchScheduler: addCommand appends a request for the given
 * index, using the source's controller and pool.
 */
package unnamed;

import java.util.ArrayList;

public final class DrawCommandList {
   public int index;
   public ArrayList commands;
   public PrefetchScheduler source;

   public final void addCommand(int index) {
      PrefetchScheduler source = this.source;
      Slot controller = source.controller;
      // When the source has no controller, the index is dropped without notice. source must be set
      // first.
      if (controller != null) {
         ArrayList commands = this.commands;
         StartupInitializer pool = source.pool;
         commands.add(new PrefetchRequest(controller, index, pool, null));
      }
   }
}
