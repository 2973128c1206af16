package com.nokia.em.poseidon.services.state;

/**
 * Something that has a state and takes part in state changes: it may veto a change, carries it
 * out, or cancels it when another holder vetoed.
 */
public interface PStateHolder {

    /**
     * @param theState state asked for
     * @return false to veto the change
     * @throws PStateException when the holder cannot answer
     */
    boolean canChangeState(PState theState) throws PStateException;

    /**
     * Changes to the state of the event.
     *
     * @param theEvent the change
     * @throws PStateException when the change fails
     */
    void changeState(PStateEvent theEvent) throws PStateException;

    /**
     * Cancels a change being prepared.
     *
     * @param theEvent the change
     * @throws PStateException when cancelling fails
     */
    void cancelStateChange(PStateEvent theEvent) throws PStateException;
}
