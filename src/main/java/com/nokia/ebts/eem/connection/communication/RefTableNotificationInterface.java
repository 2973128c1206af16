package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.constants.RefTableEntryType;

/**
 * This is an interface that is used by classes that need to be
 * registered for notification on updates of RefTable entries.
 * 
 */
public interface RefTableNotificationInterface {

    /**
     * RefTable calls this after the watched entry has been removed. A listener must register again
     * to hear about later removals.
     */
    void notifyForRefTableUpdate(RefTableEntryType entryType);
  
}
