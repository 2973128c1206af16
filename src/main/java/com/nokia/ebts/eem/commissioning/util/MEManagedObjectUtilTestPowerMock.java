/*
 * Checks with PowerMock that isLNCELShared reports an LNCEL as shared when its id matches an LCELL
 * whose isLcellShared result is stubbed to true. A mocked SCFDataModel supplies three LCELLs.
 * MEManagedObjectUtil is partially mocked, so only isLcellShared is faked while isLNCELShared runs
 * its real code.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * These classes are prepared so that the PowerMock class loader can mock or stub their static and
 * final members.
 */
@RunWith(PowerMockRunner.class)
// Powermock Annotations
// Prepare the class for test
@PrepareForTest(value = {MEManagedObjectUtil.class , LCELLmo.class, SCFDataModel.class})
public class MEManagedObjectUtilTestPowerMock{

    /**
     * This method is the junit test case for testisLNCELSharedForValidValues
     * 
     */
    @Test
    public void testisLNCELSharedForValidValues() {
        //Arrange
        boolean myResult;
        final SCFDataModel mSCFDataModel = PowerMockito.mock(SCFDataModel.class);
        final ArrayList<LCELLmo> lcellMoList= getLcellList128();

        // The model returns the same list the stubs below index into, so each stub matches the
        // very LCELL objects the model hands out.
        Mockito.when(mSCFDataModel.getLCELLList()).thenReturn(lcellMoList);
        PowerMockito.spy(MEManagedObjectUtil.class);
        // Each stub is tied to one LCELL and this mock model; calls with other arguments still
        // reach the real isLcellShared.
        PowerMockito.when(MEManagedObjectUtil.isLcellShared(lcellMoList.get(0),mSCFDataModel)).thenReturn(true);
        PowerMockito.when(MEManagedObjectUtil.isLcellShared(lcellMoList.get(1),mSCFDataModel)).thenReturn(true);
        PowerMockito.when(MEManagedObjectUtil.isLcellShared(lcellMoList.get(2),mSCFDataModel)).thenReturn(true);
        
        // Act
        myResult = MEManagedObjectUtil.isLNCELShared(127, mSCFDataModel);
        Assert.assertEquals("LNCEL id matched", true, myResult );
        
        // Ids 127, 128 and 255 match the trailing LCELL numbers of the three distinguished names
        // in the fixture list.
        myResult = MEManagedObjectUtil.isLNCELShared(128, mSCFDataModel);
        Assert.assertEquals("LNCEL id matched", true, myResult );
        
        myResult = MEManagedObjectUtil.isLNCELShared(255, mSCFDataModel);
        Assert.assertEquals("LNCEL id matched", true, myResult );
       
        
    }


    // Builds three LCELLs in a fixed order; the test's stubs refer to them by index 0 to 2.
    private ArrayList<LCELLmo> getLcellList128()
    {
        final ArrayList<LCELLmo> lcellList = new ArrayList<LCELLmo>();
        
        LCELLmo lcellMo = new LCELLmo();
        lcellMo.setMyDistNameAtrb("MRBTS-7238/BTSSCL-1/LCELL-127");
        lcellList.add(lcellMo);
        
        lcellMo = new LCELLmo();
        lcellMo.setMyDistNameAtrb("MRBTS-7238/BTSSCL-1/LCELL-128");
        lcellList.add(lcellMo);
        
        lcellMo = new LCELLmo();
        lcellMo.setMyDistNameAtrb("MRBTS-7238/BTSSCL-1/LCELL-255");
        lcellList.add(lcellMo);
        
        return lcellList;
        
    }
    
}
