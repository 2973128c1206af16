/*
 * Picks a software enquiry factory for a launching mode. EP gets EPSWEnquiryFactory; ME, FC and GF
 * get MESWEnquiryFactory; anything else, null included, logs at fatal and returns null.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;

public class SWEnquiryConcreteFactory {

    private static SWEnquiryFactoryInterface swEnquiryFactoryInterface;

    public static SWEnquiryFactoryInterface getSWEnquiryFactory( LaunchingModeBTSType launchingModeBTSType ) {

        // The static field, shared by all callers, is cleared first so an unmatched type yields
        // null rather than the previous call's factory.
        swEnquiryFactoryInterface = null;
        if ( LaunchingModeBTSType.EP == launchingModeBTSType ) {
            swEnquiryFactoryInterface = new EPSWEnquiryFactory();
        } else if ( ( LaunchingModeBTSType.ME == launchingModeBTSType ) || ( LaunchingModeBTSType.FC == launchingModeBTSType || ( LaunchingModeBTSType.GF == launchingModeBTSType ))) {
            swEnquiryFactoryInterface = new MESWEnquiryFactory();
        } else {
            EMLogger.logFatal( "Unknown BTSType recieved" );
        }

        return swEnquiryFactoryInterface;

    }
}
