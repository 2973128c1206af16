/*
 * Hands out reference numbers from one static counter shared by all callers, and logs each value.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.log.EMLogger;

public class ReferenceNumberGenerator {

    private static short theReferenceNumber = -1;
    
    public static short getReferenceNumber() {
        EMLogger.logMethodEntry();
        if (theReferenceNumber == -1) {
            theReferenceNumber = 1;
        }
        // The first call turns -1 into 1 and adds 2, returning 3. Later calls return 5, 7 and so
        // on, and the short wraps negative after 32767.
        theReferenceNumber += 2;
        EMLogger.logInfo("Reference No appended is :" + theReferenceNumber );
        return theReferenceNumber;
    }
}
