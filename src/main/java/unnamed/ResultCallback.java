package unnamed;

/** Receives whether an ordered broadcast came back with RESULT_OK. */
public interface ResultCallback {
    void accept(boolean ok);
}
