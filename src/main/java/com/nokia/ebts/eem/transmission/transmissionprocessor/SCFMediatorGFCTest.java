/*
 * JUnit test that drives SCFMediatorGFC's handler-based write with a real
 * EthernetPortServiceHandler and a mocked SCF model chain. setUp builds a fresh handler, model
 * mock and mediator before each test, and tearDown clears them. The test stubs the model so that
 * the mode is PAoPSNMode and an Ethernet port Mo already exists, which takes the write past the
 * mode check and onto the existing-Mo branch.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SCFMediatorGFCTest extends EMTest {

    SCFMediatorGFC classUnderTest = null;
    EthernetPortServiceHandler pisServiceHandler = null;
    SCFDataModel mySCFDataModel = null;
    TRScmData mytrsCMData = null;
    TRENEmo myTrenemo = null;

    @Override
    @Before
    public void setUp() throws Exception {
        pisServiceHandler = new EthernetPortServiceHandler();
        mySCFDataModel = Mockito.mock(SCFDataModel.class);
        classUnderTest = new SCFMediatorGFC();
    }

    @Override
    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
        pisServiceHandler = null;
        mySCFDataModel = null;
    }

    @Test
    public void testwriteEthernetInterfaceData() throws EMException {
        
        // Each level of the model is mocked and wired to the next, because the write reads the
        // model, then TRScmData, then TRENEmo to get the mode.
        mytrsCMData = Mockito.mock(TRScmData.class);
        Mockito.when(mySCFDataModel.getMyTRScmData()).thenReturn(mytrsCMData);
        
        myTrenemo = Mockito.mock(TRENEmo.class);
        Mockito.when(mytrsCMData.getMyTRENEmo()).thenReturn(myTrenemo);
        
        Mockito.when(myTrenemo.getTrsMode()).thenReturn(ModeType.PAoPSNMode);
        
        // Returning a Mo mock makes the write reuse it instead of the inherited global Mo, and
        // Mockito only records the setter calls made on it.
        EthernetPortmo ethernetPortMo = Mockito.mock(EthernetPortmo.class);
        Mockito.when(mytrsCMData.getMyEthernetPortmo()).thenReturn(ethernetPortMo);
        
        List<PortInterfaceSettingsItemList> itemArrayListFromMo = new ArrayList<PortInterfaceSettingsItemList>();
        PortInterfaceSettingsItemList item = Mockito.mock(PortInterfaceSettingsItemList.class);
        itemArrayListFromMo.add(item);
        // Success here means the write completes without throwing.
        classUnderTest.writeEthernetInterfaceData(pisServiceHandler, mySCFDataModel);
   
    }
}
