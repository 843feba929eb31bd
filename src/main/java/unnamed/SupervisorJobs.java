package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines' {@code SupervisorJob()}, under the code's name. */
public final class SupervisorJobs {
    private SupervisorJobs() {
    }

    /** A new supervisor job without a parent. */
    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }
}
