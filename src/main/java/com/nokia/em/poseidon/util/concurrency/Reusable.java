package com.nokia.em.poseidon.util.concurrency;

/**
 * <p>
 * An object that {@link ObjectPool} can hand out again after it is reset.
 * </p>
 */
public interface Reusable
{
    /**
     * Drops the state of the last use.
     */
    void reset();
}
