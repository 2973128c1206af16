package com.nokia.em.poseidon.comm.common;

/**
 * <p>
 * Follows file transfers: it is told of each change of a transfer.
 * </p>
 */
public interface TransferListener
{
    /**
     * @param info the state of the transfer
     */
    void transferUpdated(TransferInfo info);
}
