/*
 * Unit test for BTSDisplayUtil.modifyIncludedObjectListOfSector. The setup uses PowerMock to stub
 * the static ObjectModel.getReference, so the utility sees a mocked object model whose SCF data
 * model returns an empty LSECT list. The test builds a sector with one included-object entry and
 * calls the method.
 */
package com.nokia.ebts.eem.application.snapshots;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.BTSDisplayUtil;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner together with PrepareForTest on ObjectModel is what lets mockStatic intercept
 * the static getReference call.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ObjectModel.class })
public class BTSDisplayUtilTest 
{

    private ObjectModel mObjectModel;
    private SCFDataModel mSCFDataModel;
    private ArrayList<LSECTmo> mLSECTmo;
    
    @Before
    public void setUp() 
    {
        mObjectModel = Mockito.mock(ObjectModel.class);
        mSCFDataModel = Mockito.mock(SCFDataModel.class);
        mLSECTmo = Mockito.mock(ArrayList.class);
        PowerMockito.mockStatic(ObjectModel.class) ;
        PowerMockito.when(ObjectModel.getReference()).thenReturn(mObjectModel);
        Mockito.when(mObjectModel.getSCFDataModel()).thenReturn(mSCFDataModel);
        // The stubbed LSECT list is empty, so any LSECT lookup made through the SCF model during
        // the test finds nothing.
        ArrayList<LSECTmo> mLSECTmoList= new ArrayList<LSECTmo>() ;
        Mockito.when(mSCFDataModel.getLSECTList()).thenReturn(mLSECTmoList);
    }
    
    @Test
    public void testModifyIncludedObjectListOfSector()
    {
        Sector mSector = new Sector();
        mSector.setLocalSectorId(1);
        ArrayList <Sector> includedSectorList = new ArrayList <Sector> ();
        HashMap <String, ArrayList<String>> includedObjetList = new HashMap <String, ArrayList<String>> ();
        ArrayList <String> listOfBts = new ArrayList<String>();
        listOfBts.add("TRX1");
        listOfBts.add("TRX2");
        // The key joins two parts with "-" and maps to two object names, giving the sector exactly
        // one included-object entry.
        String key = "FXEA.1.1-" + "ANT1";
        includedObjetList.put(key, listOfBts);
        
        mSector.setIncludedObjects (includedObjetList);
        
        // There is no assertion, so the test passes as long as this call throws nothing.
        BTSDisplayUtil.modifyIncludedObjectListOfSector(includedObjetList, mSector);
    }
}
