/*
 * finish sets finished to true, and nothing in this class resets it.
 */
package processing;

/** One stage of a capture's processing; finish marks it done. */
public class ProcessingStage {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
