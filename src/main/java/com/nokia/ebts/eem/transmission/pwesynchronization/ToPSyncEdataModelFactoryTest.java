/*
 * Checks that the factory picks the model class from the platform and the MIV set on the
 * ObjectModel. EP with MIV 6.5 is expected to give ToPSyncEdataModelEX5_1, and EP with MIV 5.5 a
 * ToPSyncEdataModel.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import org.junit.Assert;
import org.junit.Test;
import org.powermock.core.classloader.annotations.PrepareForTest;

public class ToPSyncEdataModelFactoryTest
{
    
    @Test
    @PrepareForTest(ObjectModel.class)
    public void testGetToPSyncEdataModel() throws Exception
    {
        int majorMIV = 6;
        int minorMIV =5;
        MIV miv = new MIV(majorMIV,minorMIV);
        // The ObjectModel singleton has to exist before getReference below, and the platform and
        // MIV must both be set before the factory is called.
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        InstanceCreator.setPlatform("EP");
        ObjectModel.getReference().setMIVVersion(miv);
        ToPSyncEdataModel result = ToPSyncEdataModelFactory.getToPSyncEdataModel();
        Assert.assertTrue(result instanceof ToPSyncEdataModelEX5_1);
    }

    @Test
    @PrepareForTest(ObjectModel.class)
    public void testGetToPSyncEdataModelForLessMIV() throws Exception
    {
        int majorMIV = 5;
        int minorMIV =5;
        // Major version 5 is below the 6 used in the first test, so the plain base model is
        // expected here.
        MIV miv = new MIV(majorMIV,minorMIV);
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        InstanceCreator.setPlatform("EP");
        ObjectModel.getReference().setMIVVersion(miv);
        ToPSyncEdataModel result = ToPSyncEdataModelFactory.getToPSyncEdataModel();
        Assert.assertTrue(result instanceof ToPSyncEdataModel);
    }
}
