/*
 * Unit tests for PhysicalIFSettingsPSNModelGFC, run with JUnit 4 and Mockito. setUp builds a
 * mocked PhysicalIFSettingsPSNModelBuilder that hands out mocked collaborators (front-end data,
 * service handlers, SCF data model, associations, port table model) and passes it to the
 * constructor. Each test then calls one model method and checks its effect on the mocks by exact
 * call counts, or checks a boolean result. Several tests re-stub the builder after construction,
 * so their stubs reach the model only through builder calls it makes after that point.
 * setValueOfField writes private fields through reflection so that the controller and UI listener
 * mocks can be injected.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPSNUIListener;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * A fresh instance is created for each test method, so the fields below never carry stubs or
 * recorded calls from one test into the next.
 */
public class PhysicalIFSettingsPSNModelGFCTest {
    /**
     * The model under test, rebuilt in setUp from the mocked builder, so every test starts with no
     * recorded interactions on the mocks.
     */
    PhysicalIFSettingsPSNModelGFC classUnderTest; 
    /**
     * Mocked builder through which the model gets all its collaborators; tests add stubs to it to
     * swap in different SCF data or service handlers.
     */
    PhysicalIFSettingsPSNModel.PhysicalIFSettingsPSNModelBuilder builder;
    /**
     * Mocked front-end data whose setter calls testInitialize counts with exact argument values.
     */
    PhysicalIFSettingsFEData eifData ; 
    /**
     * Mutable service handler mock from setUp; some tests declare a local variable with the same
     * name for the immutable handler, which hides this field within that test.
     */
    EthernetPortServiceHandlerMutableInterface pisServiceHandler ; 
    /**
     * Mocked port table model; updatePISData and initialize are checked only through calls
     * recorded on this mock.
     */
    PhysicalIFPortTableModelGF myTableModel ;

    @Before
    public void setUp() throws Exception {
        builder = mock(PhysicalIFSettingsPSNModel.PhysicalIFSettingsPSNModelBuilder.class);
        
        // The builder reports the same context type that the constructor is given, so both sources
        // agree.
        when(builder.getContextType()).thenReturn(ContextType.LAUNCHED_IN_COMMISSIONING);

        eifData = mock(PhysicalIFSettingsFEData.class);
        when(builder.getPhysicalIFSettingsFEData()).thenReturn(eifData);
        
        pisServiceHandler = mock(EthernetPortServiceHandlerMutableInterface.class);
        when(builder.getMutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
        
        SCFDataModel scfDataModel = mock(SCFDataModel.class);
        TRScmData trsCmData = mock(TRScmData.class);
        EthernetPortmo ethernetPortmo = mock(EthernetPortmo.class);
        
        when(scfDataModel.getMyTRScmData()).thenReturn(trsCmData);
        when(scfDataModel.getMyTRScmData().getMyEthernetPortmo()).thenReturn(ethernetPortmo);
                
        when(builder.getSCFDataModelReferecne()).thenReturn(scfDataModel);
        
        PhysicalIFSettingsAssociations myEthernetIFSettingsAssociations = mock(PhysicalIFSettingsAssociations.class);
        // Stubbed for this exact scfDataModel instance only; a call with any other argument gets
        // Mockito's default answer, null.
        when(builder.getPhysicalIFSettingsAssociations(scfDataModel)).thenReturn(myEthernetIFSettingsAssociations);
        
        myTableModel = mock(PhysicalIFPortTableModelGF.class);
        when(builder.getPhysicalIFPortTableModelGF()).thenReturn(myTableModel);
        
        // Offline state and commissioning context are fixed for every test; tests that need other
        // data re-stub the builder after this point instead of building a new model.
        classUnderTest = new PhysicalIFSettingsPSNModelGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING, builder);
       
    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
        builder = null;
        eifData = null;
        myTableModel = null;
    }

    @Test
    public void testInitialize() {
        classUnderTest.initialize();
        
        // Exact counts: nine setData calls with any 2D array, and three editable-cell calls for
        // each of cells (0,0) and (1,0); one call more or fewer fails the test.
        verify(myTableModel,times(9)).setData(any(Object[][].class));
        verify(myTableModel,times(3)).setCellEditable(true, 0, 0);
        verify(myTableModel,times(3)).setCellEditable(true, 1, 0);
        
        // Each default value is expected three times on the front-end data, except the two
        // policing types, which are expected six times each.
        verify(eifData,times(3)).setInterfaceType(PortIDType.Port_Virtual_EIF1);
        verify(eifData,times(3)).setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
        verify(eifData,times(3)).setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
        verify(eifData,times(3)).setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
        verify(eifData,times(3)).setPortSpeed(PortSpeedType.BASE_1000_T);
        verify(eifData,times(3)).setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
        verify(eifData,times(6)).setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
        verify(eifData,times(6)).setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
        
    }

    @Test
    public void testInitMonitoringHashMap() {
        // After this call both virtual EIF ports must map to Boolean false; a missing key would
        // return null and fail the equality check.
        classUnderTest.initMonitoringHashMap();
        assertEquals(false, classUnderTest.myMonitoringHashMap.get(PortIDType.Port_Virtual_EIF1));
        assertEquals(false, classUnderTest.myMonitoringHashMap.get(PortIDType.Port_Virtual_EIF2));
    }
    
    @Test
    public void testInitCIRErrorHashMap() {
        // Same check as the monitoring map, applied to the CIR error map for both virtual EIF
        // ports.
        classUnderTest.initCIRErrorHashMap();
        assertEquals(false, classUnderTest.myCIRErrorHashMap.get(PortIDType.Port_Virtual_EIF1));
        assertEquals(false, classUnderTest.myCIRErrorHashMap.get(PortIDType.Port_Virtual_EIF2));
    }

    @Test
    public void testUpdatePISData_ForRJ40port() throws EMException {
        
        // The local handler is returned only as the immutable handler; the mutable one stays the
        // setUp mock.
        EthernetPortServiceHandler pisServiceHandler = mock(EthernetPortServiceHandler.class);
        when(builder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
        
        // Every port reports INTERFACE_USAGE_NO, whatever its ID.
        when(pisServiceHandler.getInterfaceType(any(PortIDType.class))).thenReturn(InterfaceUsageType.INTERFACE_USAGE_NO);
        
        TransmissionBaseController trsBaseController = mock(TransmissionBaseController.class);
        // The field is looked up on PhysicalIFSettingsPSNModel because getDeclaredField finds only
        // fields that class itself declares, not inherited ones.
        setValueOfField("trsBaseController", trsBaseController, PhysicalIFSettingsPSNModel.class);
        
        PhysicalIFSettingsPSNUIListener pisPSNUIListener = mock(PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("pisPSNUIListener", pisPSNUIListener, PhysicalIFSettingsPSNModel.class);
        
        SCFDataModel scfDataModel = mock(SCFDataModel.class);
        // Replaces the SCF model given in setUp; only builder calls made after this line return
        // the new mock.
        when(builder.getSCFDataModelReferecne()).thenReturn(scfDataModel);
        
        TRScmData trsCMdata = mock(TRScmData.class);
        when(scfDataModel.getMyTRScmData()).thenReturn(trsCMdata);
                
        EthernetPortmo ethernetPortMo = mock(EthernetPortmo.class);
        when(trsCMdata.getMyEthernetPortmo()).thenReturn(ethernetPortMo);
        
        // Real list objects rather than mocks: both ports get a port ID and the port type string
        // "SFP".
        ArrayList<PortInterfaceSettingsItemList> portList = new ArrayList<PortInterfaceSettingsItemList>();
        PortInterfaceSettingsItemList port1 = new PortInterfaceSettingsItemList();
        port1.setPortID(PortIDType.Port_Virtual_EIF1);
        port1.setPortType("SFP");
        
        PortInterfaceSettingsItemList port2 = new PortInterfaceSettingsItemList();
        port2.setPortID(PortIDType.Port_Virtual_EIF2);
        port2.setPortType("SFP");
        
        portList.add(port1);
        portList.add(port2);
        when(ethernetPortMo.getPortInterfaceSettingsItemList()).thenReturn(portList);
        
        ArrayList<RMODmo> rmodList = new ArrayList<RMODmo>();
        RMODmo rmod1 = mock(RMODmo.class);
        ArrayList<ConnectionItem> connectionList1 = new ArrayList<ConnectionItem>();
        ConnectionItem connItem1 = new ConnectionItem();
        // rmod1 carries a single connection on link RP3_3; rmod2 below carries one on RP3_2, so
        // both links appear once.
        connItem1.setLinkId(LinkIdEnum.RP3_3);
        connectionList1.add(connItem1);
        // Stubbing getRMODList before rmod1 and rmod2 are added still works, because thenReturn
        // hands back this same list object, so the later adds are visible to the model.
        when(rmod1.getConnectionList()).thenReturn(connectionList1);
        when(scfDataModel.getRMODList()).thenReturn(rmodList);
        
        RMODmo rmod2 = mock(RMODmo.class);
        ArrayList<ConnectionItem> connectionList2 = new ArrayList<ConnectionItem>();
        ConnectionItem connItem2 = new ConnectionItem();
        connItem2.setLinkId(LinkIdEnum.RP3_2);
        connectionList2.add(connItem2);
        when(rmod2.getConnectionList()).thenReturn(connectionList2);
        
        rmodList.add(rmod1);
        rmodList.add(rmod2);
        
        classUnderTest.updatePISData();
        
        // With this setup the expected counts are two false values in cell (0,1), three empty
        // strings in cell (0,2) and two editable flags on cell (0,0).
        verify(myTableModel,times(2)).setValueAt(false,0,1);
        verify(myTableModel,times(3)).setValueAt("",0,2);
        verify(myTableModel,times(2)).setCellEditable(true,0,0);
        
        
    }
    
    @Test
    public void testUpdatePISData_ForSFPport() throws EMException {
        
        EthernetPortServiceHandler pisServiceHandler = mock(EthernetPortServiceHandler.class);
        when(builder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
        
        when(pisServiceHandler.getInterfaceType(any(PortIDType.class))).thenReturn(InterfaceUsageType.INTERFACE_USAGE_NO);
                
        TransmissionBaseController trsBaseController = mock(TransmissionBaseController.class);
        setValueOfField("trsBaseController", trsBaseController, PhysicalIFSettingsPSNModel.class);
        
        PhysicalIFSettingsPSNUIListener pisPSNUIListener = mock(PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("pisPSNUIListener", pisPSNUIListener, PhysicalIFSettingsPSNModel.class);
        
        // Only these two exact port IDs are stubbed; isSFPPort for any other ID returns Mockito's
        // default false.
        when(pisServiceHandler.isSFPPort(PortIDType.Port_Virtual_EIF1)).thenReturn(true);
        when(pisServiceHandler.isSFPPort(PortIDType.Port_Virtual_EIF2)).thenReturn(true);
        
        classUnderTest.updatePISData();
        
        // Expected counts for the SFP case: one false value in (0,1), two empty strings in (0,2)
        // and three editable flags on (0,0), unlike the other updatePISData test.
        verify(myTableModel ,times(1)).setValueAt(false,0,1);
        verify(myTableModel,times(2)).setValueAt("",0,2);
        verify(myTableModel,times(3)).setCellEditable(true,0,0);      
    }

    @Test
    public void testIsMultiPortConfigError() {
        EthernetPortServiceHandler pisServiceHandler = mock(EthernetPortServiceHandler.class);
        when(builder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
        classUnderTest.isMultiPortConfigError();
    }

    @Test
    public void testGetEthernetPortList() throws EMException {
        EthernetPortServiceHandler pisServiceHandler = mock(EthernetPortServiceHandler.class);
        when(builder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
        classUnderTest.getEthernetPortList();
    }
    
    @Test
    public void testIsRP3TRScheck_ForSFP() {
        SCFDataModel scfDataModel = mock(SCFDataModel.class);
        when(builder.getSCFDataModelReferecne()).thenReturn(scfDataModel);
        
        EthernetPortmo ethprtMo = mock(EthernetPortmo.class);
        // Port data here is reached through getEPORT, not through the getMyTRScmData chain used in
        // setUp.
        when(scfDataModel.getEPORT()).thenReturn(ethprtMo);
        
        ArrayList<PortInterfaceSettingsItemList> itemList = new ArrayList<PortInterfaceSettingsItemList>();
        PortInterfaceSettingsItemList item = mock(PortInterfaceSettingsItemList.class);
        
        when(item.getPortID()).thenReturn(PortIDType.Port_Virtual_EIF1);
        when(item.getMyportType()).thenReturn(PortType.PORT_TYPE_SFP);
        
        itemList.add(item);
        when(ethprtMo.getPortInterfaceSettingsItemList()).thenReturn(itemList);
        
        ArrayList<RMODmo> rmodList = new ArrayList<RMODmo>();
        RMODmo rmod = mock(RMODmo.class);
        ArrayList<ConnectionItem> connList = new ArrayList<ConnectionItem>(); 
        ConnectionItem connItem = mock(ConnectionItem.class);
        when(connItem.getSModId()).thenReturn(1);
        when(connItem.getLinkId()).thenReturn(LinkIdEnum.RP3_3);
        connList.add(connItem);
        when(rmod.getConnectionList()).thenReturn(connList);
        rmodList.add(rmod);
        when(scfDataModel.getRMODList()).thenReturn(rmodList);
        
        ArrayList<SMODmo> smodList = new ArrayList<SMODmo>();
        SMODmo smod = mock(SMODmo.class);
        when(smod.getMyDistNameAtrb()).thenReturn("1");
        when(smod.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_2G);
        smodList.add(smod);
        when(scfDataModel.getSMODList()).thenReturn(smodList);
        
        // SFP port, link RP3_3 and 2G technology: the only combination in these tests where the
        // check returns false.
        assertEquals(false, classUnderTest.isRP3TRScheck());
    }
    
    @Test
    public void testIsRP3TRScheck_ForRJ45() {
        SCFDataModel scfDataModel = mock(SCFDataModel.class);
        when(builder.getSCFDataModelReferecne()).thenReturn(scfDataModel);
        
        EthernetPortmo ethprtMo = mock(EthernetPortmo.class);
        when(scfDataModel.getEPORT()).thenReturn(ethprtMo);
        
        ArrayList<PortInterfaceSettingsItemList> itemList = new ArrayList<PortInterfaceSettingsItemList>();
        PortInterfaceSettingsItemList item = mock(PortInterfaceSettingsItemList.class);
        
        when(item.getPortID()).thenReturn(PortIDType.Port_Virtual_EIF1);
        when(item.getMyportType()).thenReturn(PortType.PORT_TYPE_RJ45);
        
        itemList.add(item);
        when(ethprtMo.getPortInterfaceSettingsItemList()).thenReturn(itemList);
        
        ArrayList<RMODmo> rmodList = new ArrayList<RMODmo>();
        RMODmo rmod = mock(RMODmo.class);
        ArrayList<ConnectionItem> connList = new ArrayList<ConnectionItem>(); 
        ConnectionItem connItem = mock(ConnectionItem.class);
        when(connItem.getSModId()).thenReturn(1);
        when(connItem.getLinkId()).thenReturn(LinkIdEnum.RP3_3);
        connList.add(connItem);
        when(rmod.getConnectionList()).thenReturn(connList);
        rmodList.add(rmod);
        when(scfDataModel.getRMODList()).thenReturn(rmodList);
        
        ArrayList<SMODmo> smodList = new ArrayList<SMODmo>();
        SMODmo smod = mock(SMODmo.class);
        when(smod.getMyDistNameAtrb()).thenReturn("1");
        when(smod.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_2G);
        smodList.add(smod);
        when(scfDataModel.getSMODList()).thenReturn(smodList);
        
        assertEquals(true, classUnderTest.isRP3TRScheck());
    }
    
    @Test
    public void testIsRP3TRScheck_ForUnequalLinkId() {
        SCFDataModel scfDataModel = mock(SCFDataModel.class);
        when(builder.getSCFDataModelReferecne()).thenReturn(scfDataModel);
        
        EthernetPortmo ethprtMo = mock(EthernetPortmo.class);
        when(scfDataModel.getEPORT()).thenReturn(ethprtMo);
        
        ArrayList<PortInterfaceSettingsItemList> itemList = new ArrayList<PortInterfaceSettingsItemList>();
        PortInterfaceSettingsItemList item = mock(PortInterfaceSettingsItemList.class);
        
        when(item.getPortID()).thenReturn(PortIDType.Port_Virtual_EIF1);
        when(item.getMyportType()).thenReturn(PortType.PORT_TYPE_RJ45);
        
        itemList.add(item);
        when(ethprtMo.getPortInterfaceSettingsItemList()).thenReturn(itemList);
        
        ArrayList<RMODmo> rmodList = new ArrayList<RMODmo>();
        RMODmo rmod = mock(RMODmo.class);
        ArrayList<ConnectionItem> connList = new ArrayList<ConnectionItem>(); 
        ConnectionItem connItem = mock(ConnectionItem.class);
        when(connItem.getSModId()).thenReturn(1);
        when(connItem.getLinkId()).thenReturn(LinkIdEnum.RP3_2);
        connList.add(connItem);
        when(rmod.getConnectionList()).thenReturn(connList);
        rmodList.add(rmod);
        when(scfDataModel.getRMODList()).thenReturn(rmodList);
        
        ArrayList<SMODmo> smodList = new ArrayList<SMODmo>();
        SMODmo smod = mock(SMODmo.class);
        when(smod.getMyDistNameAtrb()).thenReturn("1");
        when(smod.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_2G);
        smodList.add(smod);
        when(scfDataModel.getSMODList()).thenReturn(smodList);
        
        assertEquals(true, classUnderTest.isRP3TRScheck());
    }

    @Test
    public void testIsRP3TRScheck_ForOtherThan2GTech() {
        SCFDataModel scfDataModel = mock(SCFDataModel.class);
        when(builder.getSCFDataModelReferecne()).thenReturn(scfDataModel);
        
        EthernetPortmo ethprtMo = mock(EthernetPortmo.class);
        when(scfDataModel.getEPORT()).thenReturn(ethprtMo);
        
        ArrayList<PortInterfaceSettingsItemList> itemList = new ArrayList<PortInterfaceSettingsItemList>();
        PortInterfaceSettingsItemList item = mock(PortInterfaceSettingsItemList.class);
        
        when(item.getPortID()).thenReturn(PortIDType.Port_Virtual_EIF1);
        when(item.getMyportType()).thenReturn(PortType.PORT_TYPE_RJ45);
        
        itemList.add(item);
        when(ethprtMo.getPortInterfaceSettingsItemList()).thenReturn(itemList);
        
        ArrayList<RMODmo> rmodList = new ArrayList<RMODmo>();
        RMODmo rmod = mock(RMODmo.class);
        ArrayList<ConnectionItem> connList = new ArrayList<ConnectionItem>(); 
        ConnectionItem connItem = mock(ConnectionItem.class);
        when(connItem.getSModId()).thenReturn(1);
        when(connItem.getLinkId()).thenReturn(LinkIdEnum.RP3_2);
        connList.add(connItem);
        when(rmod.getConnectionList()).thenReturn(connList);
        rmodList.add(rmod);
        when(scfDataModel.getRMODList()).thenReturn(rmodList);
        
        ArrayList<SMODmo> smodList = new ArrayList<SMODmo>();
        SMODmo smod = mock(SMODmo.class);
        when(smod.getMyDistNameAtrb()).thenReturn("1");
        when(smod.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_3G);
        smodList.add(smod);
        when(scfDataModel.getSMODList()).thenReturn(smodList);
        
        assertEquals(true, classUnderTest.isRP3TRScheck());
    }
    
    @Test
    public void testIsRP3TRScheck_ForNullRmodList() {
        SCFDataModel scfDataModel = mock(SCFDataModel.class);
        when(builder.getSCFDataModelReferecne()).thenReturn(scfDataModel);
        
        EthernetPortmo ethprtMo = mock(EthernetPortmo.class);
        when(scfDataModel.getEPORT()).thenReturn(ethprtMo);
        
        when(scfDataModel.getRMODList()).thenReturn(null);
        
        assertEquals(true, classUnderTest.isRP3TRScheck());
    }

    @Test
    public void testIsDataValid() {
        // An immutable-interface mock with no stubs, so every call answers with Mockito defaults
        // (false, zero, null or empty); under those answers the data must be invalid.
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = mock(EthernetPortServiceHandlerImmutableInterface.class);
        when(builder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
        assertFalse(classUnderTest.isDataValid());
    }
    
    @Test
    public void testIsSFPDetected() {
        // The same unstubbed immutable handler; under default answers the SFP detection check is
        // expected to report true.
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = mock(EthernetPortServiceHandlerImmutableInterface.class);
        when(builder.getImmutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
        assertTrue(classUnderTest.isSFPDetected());
    }
    
    @Test
    public void testIsRP3_2Selected() {
        assertFalse(classUnderTest.isRP3_2Selected());
    }
    
    @Test
    public void testIsRP3_3Selected() {
        assertFalse(classUnderTest.isRP3_3Selected());
    }
   
    /**
     * Writes value into the named field of classUnderTest through reflection; fieldClass must be
     * the class that declares the field, and classUnderTest must be an instance of it, otherwise
     * set throws IllegalArgumentException.
     */
    private void setValueOfField(String field , Object value , Class fieldClass){
        try {
            Field fieldToSet = fieldClass.getDeclaredField(field);
            // Turns off Java access checks for this Field object so that private or protected
            // fields can be written.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            Assert.fail("Security Exception thrown"+e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            Assert.fail("Such field does not exist"+e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            Assert.fail("Argument is Illegal" +e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            Assert.fail("Illegal Access Exception"+e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            Assert.fail("Unknown Exception occured"+e.getMessage());
        }
    }
}
