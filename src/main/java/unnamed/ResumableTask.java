package unnamed;

/** A suspended task that can be resumed with a value; ResumeOnCancellation resumes it with Unit. */
public interface ResumableTask {
    void resume(Object value);
}
