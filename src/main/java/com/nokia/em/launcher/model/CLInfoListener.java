package com.nokia.em.launcher.model;

/**
 * Listener of the reading of the site information from a network element.
 */
public interface CLInfoListener
{
    /**
     * Called when the site information has been read.
     * 
     * @param nextFunction the function to perform next (Definitions.NEXT_*)
     */
    void infoRead(int nextFunction);

    /**
     * Called when the site information could not be read.
     * 
     * @param startNewest true if the newest manager is to be started nevertheless
     */
    void infoReadingFailed(boolean startNewest);
}
