/*
 * Hands out an SCFPreviewDataModelUpdater created through InstanceCreator from the abstract class
 * name. Each call builds a new instance and stores it in a static field before returning it.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * 
 * This class represents the factory class for getting specific instance of
 * SCFPreviewDataModelUpdater class.
 * 
 */
public class SCFPreviewDataModelUpdaterFactory
{

    /**
     * Keeps the instance from the latest successful call; it starts as null.
     */
    private static SCFPreviewDataModelUpdater mySCFPreviewDataModelUpdater = null;

 
    public static SCFPreviewDataModelUpdater getSCFPreviewDataModelUpdaterFactory(LaunchingModeBTSType argSelectedBTSType)
    {
        try
        {
            // If creation throws, the exception is logged and the method returns whatever the
            // field held from an earlier call, or null on the first call.
            mySCFPreviewDataModelUpdater = (SCFPreviewDataModelUpdater)InstanceCreator
                    .createInstance(SCFPreviewDataModelUpdater.class.getName());
        }
        catch (Exception ex)
        {
            EMLogger.logError("Unknown BTSType recieved", ex);
        }

        return mySCFPreviewDataModelUpdater;
    }
}
