/*
 * JUnit tests for the static write path of SCFMediatorGF, each building a mocked SCF model chain
 * and passing an empty port list. One test sets PAoTDMMode to reach the mode rejection. The other
 * two set PAoPSNMode, stub an existing Ethernet port Mo with an empty item list, and call
 * CompatibilityChecker.initialize with different arguments before writing. With no ports, the
 * write loop never runs and only the PWE item goes into the new list.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SCFMediatorGFTest {

    /**
     * Fields are reassigned per test, and only classUnderTest is cleared in tearDown; the others
     * are overwritten by the next test that uses them.
     */
    SCFMediatorGF classUnderTest = null;
    List<EthernetPort> ethernetPortList = null;
    SCFDataModel scfDataModel = null;
    TRScmData trsCMData = null;
    TRENEmo myTreneMo = null;
    ModeType mymodetype = null;
    EthernetPortmo ethernetportMo = null;
    ArrayList<PortInterfaceSettingsItemList> itemArrayListFromMo = null;

    @Before
    public void setUp() throws Exception {

        // A fresh model mock for each test keeps one test's stubbing out of the next.
        scfDataModel = Mockito.mock(SCFDataModel.class);
        classUnderTest = new SCFMediatorGF();

    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
    }

    @Test
    public void testWriteEthernetIFSettingsDataPAoTDM() throws EMException {
        ethernetPortList = new ArrayList<EthernetPort>();
        trsCMData = Mockito.mock(TRScmData.class);
        Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
        myTreneMo = Mockito.mock(TRENEmo.class);
        Mockito.when(trsCMData.getMyTRENEmo()).thenReturn(myTreneMo);
        // Any mode other than PAoPSNMode makes the write throw EMException before the Mo is read.
        Mockito.when(myTreneMo.getTrsMode()).thenReturn(ModeType.PAoTDMMode);
        // The exception is caught and logged rather than rethrown, so it does not fail the test.
        try {
            SCFMediatorGF.writeEthernetIFSettingsData(ethernetPortList, scfDataModel);
        } catch (EMException e) {
            EMLogger.logError("Exception: Invalid mode type received ", e);
        }
    }

    @Test
    public void testWriteEthernetIFSettingsDataPAoPSN() throws EMException {
        ethernetPortList = new ArrayList<EthernetPort>();
        trsCMData = Mockito.mock(TRScmData.class);
        Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
        myTreneMo = Mockito.mock(TRENEmo.class);
        Mockito.when(trsCMData.getMyTRENEmo()).thenReturn(myTreneMo);
        Mockito.when(myTreneMo.getTrsMode()).thenReturn(ModeType.PAoPSNMode);
        // Compatibility state is initialized with the GF arguments before writing, and the next
        // test uses different ones.
        CompatibilityChecker.initialize("GF", 7.0f);
        ethernetportMo = Mockito.mock(EthernetPortmo.class);
        Mockito.when(trsCMData.getMyEthernetPortmo()).thenReturn(ethernetportMo);
        itemArrayListFromMo = new ArrayList<PortInterfaceSettingsItemList>();
        // The Mo's item list is stubbed as an empty list.
        Mockito.when(ethernetportMo.getPortInterfaceSettingsItemList()).thenReturn(itemArrayListFromMo);
        SCFMediatorGF.writeEthernetIFSettingsData(ethernetPortList, scfDataModel);
    }

    @Test
    public void testWriteEthernetIFSettingsDataPAoPSNFullGESupportGFC() throws EMException {
        ethernetPortList = new ArrayList<EthernetPort>();
        trsCMData = Mockito.mock(TRScmData.class);
        Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
        myTreneMo = Mockito.mock(TRENEmo.class);
        Mockito.when(trsCMData.getMyTRENEmo()).thenReturn(myTreneMo);
        Mockito.when(myTreneMo.getTrsMode()).thenReturn(ModeType.PAoPSNMode);
        // Same setup as the previous test except for the CompatibilityChecker arguments.
        CompatibilityChecker.initialize("FC", 7.1f);
        ethernetportMo = Mockito.mock(EthernetPortmo.class);
        Mockito.when(trsCMData.getMyEthernetPortmo()).thenReturn(ethernetportMo);
        itemArrayListFromMo = new ArrayList<PortInterfaceSettingsItemList>();
        Mockito.when(ethernetportMo.getPortInterfaceSettingsItemList()).thenReturn(itemArrayListFromMo);
        SCFMediatorGF.writeEthernetIFSettingsData(ethernetPortList, scfDataModel);
    }
}
