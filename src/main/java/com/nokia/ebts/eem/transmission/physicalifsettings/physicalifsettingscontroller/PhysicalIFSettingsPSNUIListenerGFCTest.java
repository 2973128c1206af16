/*
 * Unit tests for the GFC variant of the physical-interface PSN listener. They cover its UI
 * listener wiring, switching an Ethernet interface on and off, choosing a port interface, and
 * egress CIR validation, all against Mockito mocks. setUp builds the listener with a mocked
 * builder and fixed PIU, context and state values. Each test then injects only the collaborators
 * it needs through setValueOfField, naming the class that declares each field. Tests give the
 * row-0 port-role cell and the matching resource-bundle label the same text, call one listener
 * method, and check the writes to the table models and the port service handler and whether the UI
 * repaints.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFPortTableModelGF;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUIGFC;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * Extends EMTest, from which the unqualified assertEquals, assertTrue and fail calls below are
 * inherited, since no assertion class is imported here.
 */
public class PhysicalIFSettingsPSNUIListenerGFCTest extends EMTest
{

    /**
     * Listener under test. It is rebuilt in setUp, so fields injected by one test never carry into
     * another.
     */
    PhysicalIFSettingsPSNUIListenerGFC classUnderTest;

    /**
     * Mocked builder passed to the constructor. Tests stub getMessageFromResourceBundle to supply
     * interface and role labels, and getIMMutableEthernetPortServiceHandler to supply a read-only
     * handler mock.
     */
    PhysicalIFSettingsPSNUIListener.PhysicalIFSettingsPSNUIListenerBuilder builder;

    /**
     * Mocked UI. It reaches the listener only when a test injects it into the pisPSNUI field
     * declared on PhysicalIFSettingsPSNUIListener.
     */
    PhysicalIFSettingsPSNUIGFC pisPSNUI                                        = null;

    EMComboBoxEDT               myEmComboBoxEDT                                = null;

    EMTable                     myEMTable                                      = null;

    /**
     * Port-role table model mock. Tests stub getValueAt(0, 0) with the interface label of row 0
     * and verify the role text written to column 2.
     */
    PhysicalIFPortTableModelGF  myPortRoleTableModel                           = null;

    /**
     * Change-model mock, injected into the field declared on PhysicalIFSettingsPSNUIListener. No
     * behaviour is stubbed on it.
     */
    PhysicalIFSettingsPSNModel  pisPSNChangeModel                              = null;

    /**
     * Service handler mock, injected into the field on PhysicalIFSettingsPSNUIListenerGF. Most
     * assertions verify the per-port setters called on it.
     */
    EthernetPortServiceHandler  pisServiceHandler                              = null;

    InterfaceUsageType          myInterfaceUsageType                           = null;

    /**
     * Speed table model mock. Tests check writes to its columns 1 and 2 of row 0.
     */
    PhysicalIFPortTableModelGF  myPortSpeedTableModel                          = null;
    /**
     * Shaper table model mock. Tests check that its columns 1 and 2 of row 0 are cleared to an
     * empty string.
     */
    PhysicalIFPortTableModelGF  myPortShaperTableModel                         = null;

    /**
     * Read-only handler mock. The builder returns it in the EIF1 enable test.
     */
    EthernetPortServiceHandlerImmutableInterface myPisImmutableServiceHandler  = null;
    
    /**
     * EIF1 port-interface combo mock. Its getSelectedItem supplies the interface label the user
     * chose.
     */
    EMComboBoxEDT               myEIF1PortInterfaceCmbBox                      = null;

    @Override
    @Before
    public void setUp() throws Exception
    {
        // Collaborator mocks are created fresh for each test but not injected here. Each test
        // decides which of them the listener actually sees.
        pisPSNUI           = mock(PhysicalIFSettingsPSNUIGFC.class);
        builder            = mock(PhysicalIFSettingsPSNUIListener.PhysicalIFSettingsPSNUIListenerBuilder.class);
        pisPSNChangeModel  = mock(PhysicalIFSettingsPSNModel.class);
        myPortRoleTableModel = mock(PhysicalIFPortTableModelGF.class);
        pisServiceHandler  = mock(EthernetPortServiceHandler.class);
        myPortSpeedTableModel = mock(PhysicalIFPortTableModelGF.class);
        myPortShaperTableModel = mock(PhysicalIFPortTableModelGF.class);
        
        // TYPE_NOPIU, LAUNCHED_IN_COMMISSIONING and LOCALLY_ONLINE are the same for every test, so
        // each expectation below is checked only under that combination.
        classUnderTest = new PhysicalIFSettingsPSNUIListenerGFC(PIUType.TYPE_NOPIU,
                ContextType.LAUNCHED_IN_COMMISSIONING, EMState.LOCALLY_ONLINE, builder);
    }

    @Override
    @After
    public void tearDown() throws Exception
    {
        // Drops the references to the listener and its mocks after each test.
        classUnderTest = null;
        builder = null;
        pisPSNUI = null;
        pisPSNChangeModel = null;
        myPortRoleTableModel = null;
        myPortSpeedTableModel = null;
        myPortShaperTableModel = null;
    }

    @Test
    public void testSetListenersForUIComponentsForNotNullUI()
    {
        // Injected into the field declared on the PhysicalIFSettingsPSNUIListener superclass,
        // because getDeclaredField does not search inherited fields.
        setValueOfField("pisPSNUI", pisPSNUI, PhysicalIFSettingsPSNUIListener.class);
        myEmComboBoxEDT = mock(EMComboBoxEDT.class);
        // Both port-interface combo getters return a mock. Any combo box the listener fetches
        // while wiring is then a mock, not Mockito's default null.
        when(pisPSNUI.getMyEIF1PortInterfaceCmbBox()).thenReturn(myEmComboBoxEDT);
        when(pisPSNUI.getMyEIF2PortInterfaceCmbBox()).thenReturn(myEmComboBoxEDT);
        classUnderTest.setListenersForUIComponents();

        // Each UI setter must receive exactly one listener of the named inner type. any() accepts
        // whatever instance the listener built, and the cast only fixes the static type for the
        // overloaded call.
        verify(pisPSNUI, times(1)).setPortRoleComboListener(
                (PhysicalIFSettingsPSNUIListener.PISPortRoleComboListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISPortRoleComboListener.class));
        verify(pisPSNUI, times(1)).setPortSpeedComboListener(
                (PhysicalIFSettingsPSNUIListener.PISPortSpeedComboListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISPortSpeedComboListener.class));
        verify(pisPSNUI, times(1)).setClockModeComboListener(
                (PhysicalIFSettingsPSNUIListener.PISClockModeComboListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISClockModeComboListener.class));
        verify(pisPSNUI, times(1)).setIngressComboListener(
                (PhysicalIFSettingsPSNUIListener.PISIngressComboListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISIngressComboListener.class));
        verify(pisPSNUI, times(1)).setEgressComboListener(
                (PhysicalIFSettingsPSNUIListener.PISEgressComboListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISEgressComboListener.class));
        verify(pisPSNUI, times(1)).setEthernetInterfaceChkBoxListener(
                (PhysicalIFSettingsPSNUIListener.PISEthernetInterfaceChkBoxListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISEthernetInterfaceChkBoxListener.class));
        verify(pisPSNUI, times(1)).setAnuUsageChkBoxListener(
                (PhysicalIFSettingsPSNUIListener.PISAnuUsageChkBoxListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISAnuUsageChkBoxListener.class));
        verify(pisPSNUI, times(1)).setRefreshBtnListener(
                (PhysicalIFSettingsPSNUIListener.PISRefreshBtnListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISRefreshBtnListener.class));
        verify(pisPSNUI, times(1)).setAutoRefreshChkBoxListener(
                (PhysicalIFSettingsPSNUIListener.PISAutoRefreshListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISAutoRefreshListener.class));
        verify(pisPSNUI, times(1)).setRefreshBtnListener(
                (PhysicalIFSettingsPSNUIListener.PISDetailsBtnListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISDetailsBtnListener.class));
        verify(pisPSNUI, times(1)).setMacAddressTextField(
                (PhysicalIFSettingsPSNUIListener.PISMacAddressTextFieldListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISMacAddressTextFieldListener.class));

    }

    @Test
    public void testSetListenersForUIComponentsForNullUI()
    {
        // Unlike the not-null case, pisPSNUI is not injected here, so the listener runs with its
        // UI field as the constructor left it.
        myEmComboBoxEDT = mock(EMComboBoxEDT.class);
        when(pisPSNUI.getMyEIF1PortInterfaceCmbBox()).thenReturn(myEmComboBoxEDT);
        when(pisPSNUI.getMyEIF2PortInterfaceCmbBox()).thenReturn(myEmComboBoxEDT);
        classUnderTest.setListenersForUIComponents();

        // times(0) on every setter asserts that this test's UI mock received none of the wiring
        // calls.
        verify(pisPSNUI, times(0)).setPortRoleComboListener(
                (PhysicalIFSettingsPSNUIListener.PISPortRoleComboListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISPortRoleComboListener.class));
        verify(pisPSNUI, times(0)).setPortSpeedComboListener(
                (PhysicalIFSettingsPSNUIListener.PISPortSpeedComboListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISPortSpeedComboListener.class));
        verify(pisPSNUI, times(0)).setClockModeComboListener(
                (PhysicalIFSettingsPSNUIListener.PISClockModeComboListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISClockModeComboListener.class));
        verify(pisPSNUI, times(0)).setIngressComboListener(
                (PhysicalIFSettingsPSNUIListener.PISIngressComboListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISIngressComboListener.class));
        verify(pisPSNUI, times(0)).setEgressComboListener(
                (PhysicalIFSettingsPSNUIListener.PISEgressComboListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISEgressComboListener.class));
        verify(pisPSNUI, times(0)).setEthernetInterfaceChkBoxListener(
                (PhysicalIFSettingsPSNUIListener.PISEthernetInterfaceChkBoxListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISEthernetInterfaceChkBoxListener.class));
        verify(pisPSNUI, times(0)).setAnuUsageChkBoxListener(
                (PhysicalIFSettingsPSNUIListener.PISAnuUsageChkBoxListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISAnuUsageChkBoxListener.class));
        verify(pisPSNUI, times(0)).setRefreshBtnListener(
                (PhysicalIFSettingsPSNUIListener.PISRefreshBtnListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISRefreshBtnListener.class));
        verify(pisPSNUI, times(0)).setAutoRefreshChkBoxListener(
                (PhysicalIFSettingsPSNUIListener.PISAutoRefreshListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISAutoRefreshListener.class));
        verify(pisPSNUI, times(0)).setRefreshBtnListener(
                (PhysicalIFSettingsPSNUIListener.PISDetailsBtnListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISDetailsBtnListener.class));
        verify(pisPSNUI, times(0)).setMacAddressTextField(
                (PhysicalIFSettingsPSNUIListener.PISMacAddressTextFieldListener) org.mockito.Mockito.any(PhysicalIFSettingsPSNUIListener.PISMacAddressTextFieldListener.class));
    }

    @Test
    public void testUpdateForEthernetInterfaceEIF1() throws EMException
    {
        // The UI, port-role model, change model and handler are each injected into the class that
        // declares them. A wrong class here makes setValueOfField fail the test.
        setValueOfField("pisPSNUI", pisPSNUI, PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        myEMTable = mock(EMTable.class);
        setValueOfField("pisPSNChangeModel", pisPSNChangeModel,PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("pisServiceHandler", pisServiceHandler,PhysicalIFSettingsPSNUIListenerGF.class);
        // getEditingRow on the table mock is left unstubbed, so Mockito returns 0. That matches
        // the getValueAt(0, 0) stub on the next line.
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        // The cell text and the EIF1_ELEC bundle label are stubbed to the same string, so row 0
        // carries the EIF1 label; the handler calls below all target Port_Virtual_EIF1.
        when(myPortRoleTableModel.getValueAt(0, 0)).thenReturn("EIF1(elec.)");
        when(builder.getMessageFromResourceBundle(ResourceBundleType.EIF1_ELEC)).thenReturn("EIF1(elec.)");
        setValueOfField("myPortSpeedTableModel", myPortSpeedTableModel,PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("myPortShaperTableModel", myPortShaperTableModel,PhysicalIFSettingsPSNUIListenerGF.class);
        // Supplies the role label that the listener is expected to write to column 2 of row 0.
        when(builder.getMessageFromResourceBundle(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL)).thenReturn("Access_Backhaul");
        myPisImmutableServiceHandler = mock(EthernetPortServiceHandlerImmutableInterface.class);
        // The builder hands out a read-only handler mock, so the listener receives a mock rather
        // than Mockito's default null.
        when(builder.getIMMutableEthernetPortServiceHandler()).thenReturn(myPisImmutableServiceHandler);
        // Enabling the EIF1 row is expected to reset it to defaults: automatic clock,
        // auto-negotiation on, 1000BASE-T, backhaul role, and ingress policing disabled with an
        // empty DL CIR.
        classUnderTest.updateForEthernetInterface(true);
        assertEquals("EIF1(elec.)", myPortRoleTableModel.getValueAt(0,0));	
        verify(myPortRoleTableModel).setValueAt("Access_Backhaul", 0, 2);
        // Column 1 of the speed table follows auto-negotiation: true here beside
        // AUTO_NEGOTIATION_USAGE_YES, and false in testSetPortInterfaceEIF1Interface beside NO.
        verify(myPortSpeedTableModel).setValueAt(true, 0, 1);
        
        verify(pisServiceHandler).setClockModeType(PortIDType.Port_Virtual_EIF1, ClockModeType.CLOCK_MODE_AUTOMATIC);
        verify(pisServiceHandler).setANUsageType(PortIDType.Port_Virtual_EIF1, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
        verify(pisServiceHandler).setPortSpeed(PortIDType.Port_Virtual_EIF1, PortSpeedType.BASE_1000_T);
        verify(pisServiceHandler).setPortRoleType(PortIDType.Port_Virtual_EIF1, PortRoleType.PORT_ROLE_BACKHAUL);
        verify(pisServiceHandler).setIngressPolicingType(PortIDType.Port_Virtual_EIF1, IngressPolicingType.INGRESS_POLICING_DISABLED);
        verify(pisServiceHandler).setIngressDLCIRValue(PortIDType.Port_Virtual_EIF1, "");
        
        // A successful update repaints the UI exactly once.
        verify(pisPSNUI, times(1)).repaintUI();

    }
    
    @Test
    public void testUpdateForEthernetInterfaceEIF2() throws EMException
    {
        setValueOfField("pisPSNUI", pisPSNUI, PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        myEMTable = mock(EMTable.class);
        setValueOfField("pisPSNChangeModel", pisPSNChangeModel,PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("pisServiceHandler", pisServiceHandler,PhysicalIFSettingsPSNUIListenerGF.class);
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        when(myPortRoleTableModel.getValueAt(0, 0)).thenReturn("EIF2(elec.)");
        // Row 0 now carries the EIF2_ELEC label, so each handler call verified below targets
        // Port_Virtual_EIF2.
        when(builder.getMessageFromResourceBundle(ResourceBundleType.EIF2_ELEC)).thenReturn("EIF2(elec.)");
        setValueOfField("myPortSpeedTableModel", myPortSpeedTableModel,PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("myPortShaperTableModel", myPortShaperTableModel,PhysicalIFSettingsPSNUIListenerGF.class);
        // Same enable flow as EIF1. This case also checks that egress policing is disabled and the
        // UL CIR is cleared.
        classUnderTest.updateForEthernetInterface(true);
        assertEquals("EIF2(elec.)", myPortRoleTableModel.getValueAt(0,0));	
        verify(myPortRoleTableModel).setValueAt("Access_Backhaul", 0, 2);
        verify(myPortSpeedTableModel).setValueAt(true, 0, 1);
        
        verify(pisServiceHandler).setClockModeType(PortIDType.Port_Virtual_EIF2, ClockModeType.CLOCK_MODE_AUTOMATIC);
        verify(pisServiceHandler).setANUsageType(PortIDType.Port_Virtual_EIF2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
        verify(pisServiceHandler).setPortSpeed(PortIDType.Port_Virtual_EIF2, PortSpeedType.BASE_1000_T);
        verify(pisServiceHandler).setPortRoleType(PortIDType.Port_Virtual_EIF2, PortRoleType.PORT_ROLE_BACKHAUL);
        verify(pisServiceHandler).setIngressPolicingType(PortIDType.Port_Virtual_EIF2, IngressPolicingType.INGRESS_POLICING_DISABLED);
        verify(pisServiceHandler).setIngressDLCIRValue(PortIDType.Port_Virtual_EIF2, "");
        // The egress side is reset in step with ingress: policing disabled and an empty UL CIR.
        verify(pisServiceHandler).setEgressPolicingType(PortIDType.Port_Virtual_EIF2, EgressPolicingType.EGRESS_POLICING_DISABLED);
        verify(pisServiceHandler).setEgressULCIRValue(PortIDType.Port_Virtual_EIF2, "");

        verify(pisPSNUI, times(1)).repaintUI();

    }
    
    @Test
    public void testUpdateForEthernetInterfaceEIF3() throws EMException
    {
        setValueOfField("pisPSNUI", pisPSNUI, PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        myEMTable = mock(EMTable.class);
        setValueOfField("pisPSNChangeModel", pisPSNChangeModel,PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("pisServiceHandler", pisServiceHandler,PhysicalIFSettingsPSNUIListenerGF.class);
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        // Row 0 carries the EIF3 optical label. The verifications below expect the
        // Port_Virtual_EIF2 entries in the handler to be reset, and no speed-table write is
        // checked.
        when(myPortRoleTableModel.getValueAt(0, 0)).thenReturn("EIF3(opt.)");
        when(builder.getMessageFromResourceBundle(ResourceBundleType.EIF3_OPT)).thenReturn("EIF3(opt.)");
        setValueOfField("myPortSpeedTableModel", myPortSpeedTableModel,PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("myPortShaperTableModel", myPortShaperTableModel,PhysicalIFSettingsPSNUIListenerGF.class);
        classUnderTest.updateForEthernetInterface(true);
        assertEquals("EIF3(opt.)", myPortRoleTableModel.getValueAt(0,0));	
        verify(myPortRoleTableModel).setValueAt("Access_Backhaul", 0, 2);
        verify(pisServiceHandler).setPortRoleType(PortIDType.Port_Virtual_EIF2, PortRoleType.PORT_ROLE_BACKHAUL);
        verify(pisServiceHandler).setIngressPolicingType(PortIDType.Port_Virtual_EIF2, IngressPolicingType.INGRESS_POLICING_DISABLED);
        verify(pisServiceHandler).setIngressDLCIRValue(PortIDType.Port_Virtual_EIF2, "");
        verify(pisServiceHandler).setEgressPolicingType(PortIDType.Port_Virtual_EIF2, EgressPolicingType.EGRESS_POLICING_DISABLED);
        verify(pisServiceHandler).setEgressULCIRValue(PortIDType.Port_Virtual_EIF2, "");

        verify(pisPSNUI, times(1)).repaintUI();

    }
    
    @Test
    public void testupdateForEthernetInterfaceInvalidRow() throws EMException
    {
        // A negative editing row is expected to turn the update into a no-op.
        int invalidInteger = -1;
        setValueOfField("pisPSNUI", pisPSNUI, PhysicalIFSettingsPSNUIListener.class);
        // A fresh table-model mock replaces the one from setUp. No cell is stubbed, so any read
        // from it returns null.
        myPortRoleTableModel = mock(PhysicalIFPortTableModelGF.class);
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);

        myEMTable = mock(EMTable.class);
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        // The -1 stub overrides Mockito's default of 0, steering the listener away from row 0.
        when(myEMTable.getEditingRow()).thenReturn(invalidInteger);

        // Whatever the flag, a negative row must not reach repaintUI.
        classUnderTest.updateForEthernetInterface(false);
        verify(pisPSNUI, times(0)).repaintUI();

    }
    
    @Test
    public void testUpdateForEthernetInterfaceEIF1CompStateFalse() throws EMException
    {
        setValueOfField("pisPSNUI", pisPSNUI, PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        myEMTable = mock(EMTable.class);
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        setValueOfField("pisPSNChangeModel", pisPSNChangeModel,PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("pisServiceHandler", pisServiceHandler,PhysicalIFSettingsPSNUIListenerGF.class);
        // Same EIF2 row setup as the enable test, but the update is run with false.
        when(myPortRoleTableModel.getValueAt(0, 0)).thenReturn("EIF2(elec.)");
        when(builder.getMessageFromResourceBundle(ResourceBundleType.EIF2_ELEC)).thenReturn("EIF2(elec.)");
        setValueOfField("myPortSpeedTableModel", myPortSpeedTableModel,PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("myPortShaperTableModel", myPortShaperTableModel,PhysicalIFSettingsPSNUIListenerGF.class);
        // Disabling an EIF2 row is expected to set auto-negotiation to NO on Port_Virtual_EIF2 and
        // clear column 2 of both the speed and shaper tables to an empty string.
        classUnderTest.updateForEthernetInterface(false);
        verify(pisServiceHandler).setANUsageType(PortIDType.Port_Virtual_EIF2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
        verify(myPortSpeedTableModel).setValueAt("", 0, 2);
        verify(myPortShaperTableModel).setValueAt("", 0, 2);

        // The disable path also ends with a single repaint.
        verify(pisPSNUI, times(1)).repaintUI();

    }
    
    @Test
    public void testUpdateForEIF1PortInterfaceInvalidRow()
    {
        int invalidInteger = -1;
        setValueOfField("pisPSNUI", pisPSNUI, PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        myEMTable = mock(EMTable.class);
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        // The -1 editing row is expected to stop the port-interface update before it repaints,
        // even though a valid label is selected.
        when(myEMTable.getEditingRow()).thenReturn(invalidInteger);
        myEIF1PortInterfaceCmbBox = mock(EMComboBoxEDT.class);
        when(pisPSNUI.getMyEIF1PortInterfaceCmbBox()).thenReturn(myEIF1PortInterfaceCmbBox);
        // The combo selection is stubbed so the listener has a label to read if it gets that far.
        when(myEIF1PortInterfaceCmbBox.getSelectedItem()).thenReturn("EIF1(elec.)");

        classUnderTest.updateForEIF1PortInterface();
        verify(pisPSNUI, times(0)).repaintUI();
    }
    
    @Test
    public void testUpdateForEIF1PortInterfaceValidRow() throws EMException
    {
        setValueOfField("pisPSNUI", pisPSNUI, PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        myEMTable = mock(EMTable.class);
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        myEIF1PortInterfaceCmbBox = mock(EMComboBoxEDT.class);
        when(pisPSNUI.getMyEIF1PortInterfaceCmbBox()).thenReturn(myEIF1PortInterfaceCmbBox);
        // The combo selection and the row-0 label agree on EIF1(elec.), so the expected handler
        // calls target Port_Virtual_EIF1.
        when(myEIF1PortInterfaceCmbBox.getSelectedItem()).thenReturn("EIF1(elec.)");
        when(myPortRoleTableModel.getValueAt(0, 0)).thenReturn("EIF1(elec.)");
        when(builder.getMessageFromResourceBundle(ResourceBundleType.EIF1_ELEC)).thenReturn("EIF1(elec.)");
        setValueOfField("myPortSpeedTableModel", myPortSpeedTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("myPortShaperTableModel", myPortShaperTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("pisServiceHandler", pisServiceHandler, PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("pisPSNChangeModel", pisPSNChangeModel, PhysicalIFSettingsPSNUIListener.class);

        // Choosing the electrical interface on a valid row is expected to give: one repaint,
        // auto-negotiation NO, RJ45 port type, shaper columns 1 and 2 cleared, and policing
        // disabled both ways with empty CIRs.
        classUnderTest.updateForEIF1PortInterface();
        verify(pisPSNUI, times(1)).repaintUI();
        verify(pisServiceHandler).setANUsageType(PortIDType.Port_Virtual_EIF1, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
        verify(pisServiceHandler).setPortType(PortIDType.Port_Virtual_EIF1, PortType.PORT_TYPE_RJ45);
        verify(myPortShaperTableModel).setValueAt("", 0, 2);
        verify(myPortShaperTableModel).setValueAt("", 0, 1);
        verify(pisServiceHandler).setIngressPolicingType(PortIDType.Port_Virtual_EIF1, IngressPolicingType.INGRESS_POLICING_DISABLED);
        verify(pisServiceHandler).setIngressDLCIRValue(PortIDType.Port_Virtual_EIF1, "");
        verify(pisServiceHandler).setEgressPolicingType(PortIDType.Port_Virtual_EIF1, EgressPolicingType.EGRESS_POLICING_DISABLED);
        verify(pisServiceHandler).setEgressULCIRValue(PortIDType.Port_Virtual_EIF1, "");

    }
    
    @Test
    public void testUpdateForEIF2PortInterfaceValidRow() throws EMException
    {
        setValueOfField("pisPSNUI", pisPSNUI, PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        myEMTable = mock(EMTable.class);
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        myEIF1PortInterfaceCmbBox = mock(EMComboBoxEDT.class);
        when(pisPSNUI.getMyEIF1PortInterfaceCmbBox()).thenReturn(myEIF1PortInterfaceCmbBox);
        // The combo still reads EIF1(elec.) while row 0 is labelled EIF2(elec.). The calls
        // verified below target Port_Virtual_EIF2, so the port id follows the table row label, not
        // the combo selection.
        when(myEIF1PortInterfaceCmbBox.getSelectedItem()).thenReturn("EIF1(elec.)");
        when(myPortRoleTableModel.getValueAt(0, 0)).thenReturn("EIF2(elec.)");
        when(builder.getMessageFromResourceBundle(ResourceBundleType.EIF2_ELEC)).thenReturn("EIF2(elec.)");
        setValueOfField("myPortSpeedTableModel", myPortSpeedTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("myPortShaperTableModel", myPortShaperTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("pisServiceHandler", pisServiceHandler, PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("pisPSNChangeModel", pisPSNChangeModel, PhysicalIFSettingsPSNUIListener.class);
       
		// The same updateForEIF1PortInterface method is exercised here. Only the row label differs
		// from the EIF1 case.
		classUnderTest.updateForEIF1PortInterface();       
        verify(pisPSNUI, times(1)).repaintUI();
        verify(pisServiceHandler).setANUsageType(PortIDType.Port_Virtual_EIF2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
        verify(pisServiceHandler).setPortType(PortIDType.Port_Virtual_EIF2, PortType.PORT_TYPE_RJ45);
        verify(myPortShaperTableModel).setValueAt("", 0, 2);
        verify(myPortShaperTableModel).setValueAt("", 0, 1);
        verify(pisServiceHandler).setIngressPolicingType(PortIDType.Port_Virtual_EIF2, IngressPolicingType.INGRESS_POLICING_DISABLED);
        verify(pisServiceHandler).setIngressDLCIRValue(PortIDType.Port_Virtual_EIF2, "");
        verify(pisServiceHandler).setEgressPolicingType(PortIDType.Port_Virtual_EIF2, EgressPolicingType.EGRESS_POLICING_DISABLED);
        verify(pisServiceHandler).setEgressULCIRValue(PortIDType.Port_Virtual_EIF2, "");
        
    }

    @Test
    public void testUpdateForEIF2PortInterfaceInvalidRow()
    {
        int invalidInteger = -1;
        setValueOfField("pisPSNUI", pisPSNUI, PhysicalIFSettingsPSNUIListener.class);
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        myEMTable = mock(EMTable.class);
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        // A negative editing row again, now with the EIF1 combo selecting the EIF2 label. Still no
        // repaint is expected.
        when(myEMTable.getEditingRow()).thenReturn(invalidInteger);
        myEIF1PortInterfaceCmbBox = mock(EMComboBoxEDT.class);
        when(pisPSNUI.getMyEIF1PortInterfaceCmbBox()).thenReturn(myEIF1PortInterfaceCmbBox);
        when(myEIF1PortInterfaceCmbBox.getSelectedItem()).thenReturn("EIF2(elec.)");

        classUnderTest.updateForEIF1PortInterface();
        verify(pisPSNUI, times(0)).repaintUI();
    }
    
    
    @Test
    public void testSetPortInterfaceEIF1Interface() throws EMException
    {
        // setPortInterface takes the label and row index as arguments. Only the table models and
        // handler are injected, and pisPSNUI is left unset.
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        myEMTable = mock(EMTable.class);
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        setValueOfField("myPortSpeedTableModel", myPortSpeedTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("myPortShaperTableModel", myPortShaperTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        when(myPortRoleTableModel.getValueAt(0, 0)).thenReturn("EIF2(elec.)");
        when(builder.getMessageFromResourceBundle(ResourceBundleType.EIF2_ELEC)).thenReturn("EIF2(elec.)");
        setValueOfField("pisServiceHandler", pisServiceHandler, PhysicalIFSettingsPSNUIListenerGF.class);
        
        // For an electrical EIF2 label at row 0, expected results: speed column 1 set false,
        // auto-negotiation NO, and RJ45 port type on Port_Virtual_EIF2.
        classUnderTest.setPortInterface("EIF2(elec.)", 0);
        verify(myPortSpeedTableModel).setValueAt(false, 0, 1);
        verify(pisServiceHandler).setANUsageType(PortIDType.Port_Virtual_EIF2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
        verify(pisServiceHandler).setPortType(PortIDType.Port_Virtual_EIF2, PortType.PORT_TYPE_RJ45);

         
    }
    
    @Test
    public void testSetPortInterfaceEIF3Interface() throws EMException
    {
        setValueOfField("myPortRoleTableModel", myPortRoleTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        myEMTable = mock(EMTable.class);
        when(pisPSNUI.getPortRoleTableRef()).thenReturn(myEMTable);
        setValueOfField("myPortSpeedTableModel", myPortSpeedTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        setValueOfField("myPortShaperTableModel", myPortShaperTableModel,
                PhysicalIFSettingsPSNUIListenerGF.class);
        when(myPortRoleTableModel.getValueAt(0, 0)).thenReturn("EIF3(opt.)");
        when(builder.getMessageFromResourceBundle(ResourceBundleType.EIF3_OPT)).thenReturn("EIF3(opt.)");
        setValueOfField("pisServiceHandler", pisServiceHandler, PhysicalIFSettingsPSNUIListenerGF.class);
        
        // For the optical EIF3 label, expected results: speed column 1 shows "NA", column 2 holds
        // the integer 1000, and the port type on Port_Virtual_EIF2 becomes SFP.
        classUnderTest.setPortInterface("EIF3(opt.)", 0);
        verify(myPortSpeedTableModel).setValueAt("NA", 0, 1);
        verify(myPortSpeedTableModel).setValueAt(1000, 0, 2);
        verify(pisServiceHandler).setPortType(PortIDType.Port_Virtual_EIF2, PortType.PORT_TYPE_SFP);
        
    }
    
    
    @Test
    public void testIsEgressCIRValid_ForEmptyString() {
    	
        // An empty CIR string is accepted as valid.
        assertTrue(classUnderTest.isEgressCIRValid(""));
    }
    
    @Test
    public void testIsEgressCIRValid_ForValidCIRValue() {

        // A plain numeric CIR such as 200 is accepted.
        assertTrue(classUnderTest.isEgressCIRValid("200"));
    }
    
    // Injects a value into a (possibly private) field of the class under test via reflection.
    private void setValueOfField(String field, Object value,
            Class fieldClass)
    {
        try
        {
            // getDeclaredField sees only fields declared on fieldClass itself. The caller must
            // name the declaring class, and any other class yields NoSuchFieldException.
            Field fieldToSet = fieldClass.getDeclaredField(field);
            // Lifts the access check so a private or protected field can be written from the test.
            fieldToSet.setAccessible(true);
            // Writes into classUnderTest, so setUp must already have built it. A value of the
            // wrong type raises IllegalArgumentException.
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e)
        {
            // Each failure is logged and then turned into a test failure. A misnamed field
            // therefore stops the test instead of leaving the listener partly wired.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown" + e.getMessage());
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist" + e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal" + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception" + e.getMessage());
        }
        catch (Exception e)
        {
            // Catches anything the specific handlers miss, such as the NullPointerException that
            // Field.set throws when classUnderTest is null.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured" + e.getMessage());
        }
    }

}
