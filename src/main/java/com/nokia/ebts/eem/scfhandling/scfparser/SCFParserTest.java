/*
 * Unit tests for SCFParserEP that plug in a stub builder, so the parser under test gets its
 * EthernetPortmo and validation objects from this test instead of real ones. setUp wires the stub
 * builder into a fresh parser. Each test builds RAMLManagedObject or RAMLItemList input from
 * parameter name/value strings, resets the parser's myModifiedInfoList by reflection, calls a
 * populate method directly or through invokeMethod, and then checks the filled model objects. The
 * stub validators only raise boolean flags on the test instance, and setInvalidInstance makes the
 * first list validation fail once. The assertions cover mapped values, fallback values for invalid
 * input and how many entries are added to myModifiedInfoList.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MonitoringEnabled;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.CompleteSCFParserValidations;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

public class SCFParserTest extends EMTest {
    
    /**
     * Parser under test; setUp replaces it with an instance built around myBuilderStub.
     */
    private SCFParserEP classUnderTest = null;

    /**
     * Builder stub handed to the parser; its enclosing SCFParserEP is the throwaway instance
     * created first in setUp, not classUnderTest.
     */
    private SCFParserBuilderStub myBuilderStub = null;

    /**
     * Managed-object input used only by the create-operation test; several other tests declare a
     * local EthernetPortmo with the same name that shadows this field.
     */
    private RAMLManagedObject mo = null;

    /**
     * Last EthernetPortmo handed out by the builder stub, kept so a test can read what the parser
     * wrote into it; it stays null until the parser asks the builder for an instance.
     */
    private EthernetPortmo myEthernetPortmoStub = null;

    /**
     * Validation stub the parser obtained from the builder; tests call setInvalidInstance on it
     * without a null check, so they rely on the parser having requested its validations reference
     * while setUp ran.
     */
    private CompleteSCFParserValidationsStub myCompleteSCFParserValidationsStub = null;

    /**
     * Raised by the stub's validateEthernetPortmoData; nothing here resets it, so it proves that
     * at least one call happened during the test.
     */
    private boolean valEthPortmoCalled;

    /**
     * Raised when the parser calls the stub's validatePseudoPSNTunnelConfiqListData; all four
     * pseudo-wire tests assert it.
     */
    private boolean valPsuedoPSNTunnoCalled;

    /**
     * Raised when the parser calls the stub's validatePortInterfaceSettingsItemData; five of the
     * six populateEthernetPortList tests assert it.
     */
    private boolean validatePortInterfaceSettingsItemDataMethod;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // SCFParserBuilder is an inner class of SCFParserEP, so a builder needs an enclosing
        // parser instance; this first parser exists only to serve as that enclosing instance.
        classUnderTest = new SCFParserEP();
        myBuilderStub = new SCFParserBuilderStub(classUnderTest);
        // The parser actually tested is built with the stub builder, so any EthernetPortmo or
        // validations object it gets from the builder comes from the overrides below and is
        // recorded in this test's fields.
        classUnderTest = new SCFParserEP(myBuilderStub);
    }

    @Override
    protected void tearDown() throws Exception {
        // Only the parser and builder references are dropped; the recorded stubs and the call
        // flags are left as they are.
        super.tearDown();
        classUnderTest = null;
        myBuilderStub = null;
    }

    /**
     * Writes a field of classUnderTest by reflection; here it gives the parser a fresh, empty
     * myModifiedInfoList before each call. getDeclaredField finds only fields declared on the
     * parser's own class, not inherited ones, and setAccessible allows private fields to be
     * written. Every exception becomes a failed test through fail, so callers never see an
     * exception.
     */
    private void setValueOfField(String field, Object value) {
        Class classType = classUnderTest.getClass();

        try {
            Field fieldToSet = classType.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            // Raised when no field with exactly this name is declared on SCFParserEP itself, for
            // example after a rename.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch (Exception e) {
            // Any other exception type also fails the test instead of escaping from the helper.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

    /**
     * Calls a method of classUnderTest by name and parameter types through ReflectionHelper; the
     * tests use it to reach populateEthernetPortList. classArray must describe the parameter list,
     * for example {RAMLItemList.class, EthernetPortmo.class}, and objectArray must hold matching
     * arguments in the same order. A failed lookup, an exception thrown by the invoked method or
     * an access error each fail the test.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps an exception thrown inside the invoked method; that
            // exception is only logged, and the failure text names just the method.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        // Reached only after a successful call, because fail throws on every error path; obj is
        // null for a void method, and the callers here ignore it.
        return obj;
    }

    /*
     * 1. Initial conditions
     * 2. Test condition
     * 3. Expected Results
     */

    /**
     * 1. For populateEthernetPortMO create a stub for validateEthernetPortmoData method and call populateEthernetPortMO
     * 2. Check MonitoringEnabled field set to Ethernet port mo and check if validateEthernetPortmoData method is
     * called.
     * 3. MonitoringEnabled field set properly to "YES" and validateEthernetPortmoData method called.
     */
    public void testPopulateEthernetPortMO_ForCreateOperation() {
        
        // The managed object carries a single MONITORING_ENABLED parameter whose value is the
        // string form of MonitoringEnabled.YES; the test expects the parser to turn that string
        // back into the enum constant.
        mo = new RAMLManagedObject();
        RAMLParameter param = new RAMLParameter(EthernetPortPnameValueType.MONITORING_ENABLED
                .getEthernetPortPnameValueTypetr(), MonitoringEnabled.YES.toString());
        TRScmData trscmData = new TRScmData();
        new RAMLItemList();
        new RAMLItem();
        
        // Operation, class and distinguished name describe an EthernetPort create request.
        mo.setOperation("Create");
        mo.setMOClass(MoAttributeTagClassValueType.EthernetPort.toString());
        mo.setDistName(MoAttributeTagClassValueType.EthernetPort.toString());
        mo.setAttribute("version", "3.1");
        mo.setParameter(param);
        try {
            // populateEthernetPortMO is reachable directly and declares EMException; any such
            // exception fails the test.
            classUnderTest.populateEthernetPortMO(mo, trscmData);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EM exception is raised" + e.getMessage());
        }
        // Both checks depend on the stubs: the flag comes from validateEthernetPortmoData, and the
        // object read comes from getNewInstanceOfEthernetPortMo. If the parser built its
        // EthernetPortmo some other way, myEthernetPortmoStub would still be null and the second
        // assertion would throw.
        assertTrue("validateEthernetPortmoData method not called", valEthPortmoCalled);
        assertEquals("", myEthernetPortmoStub.getMonitoringEnabled(), MonitoringEnabled.YES);

    }

    /**
     * 1. For populateEthernetPortList create a stub for validateEthernetPortList and
     * validatePortInterfaceSettingsItemData.
     * 2. Check the values set by populateEthernetPortList for PortInterfaceSettingsItem and check the flag for stubbed
     * methods
     */
    public void testPopulateEthernetPortList_NoInvalidInstance() {
        
        // One RAMLItem carrying all four port parameters, each a valid enum string: port FE1,
        // in-use NO, ingress FE2 and egress SFP.
        RAMLItemList ethernetPortList = new RAMLItemList();
        RAMLItem ramlItem = new RAMLItem();
        
        RAMLParameter PortIdparam = new RAMLParameter(EthernetPortPnameValueType.PORT_ID
                .getEthernetPortPnameValueTypetr(), PortIDType.Port_FE1.getPortId());
        RAMLParameter PortInUseParam = new RAMLParameter(EthernetPortPnameValueType.PORT_INUSE
                .getEthernetPortPnameValueTypetr(), InterfaceUsageType.INTERFACE_USAGE_NO
                .getInterfaceUsageTypeStr());
        RAMLParameter PortDestIngParam = new RAMLParameter(
                EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),
                PortIDType.Port_FE2.getPortId());
        RAMLParameter PortDestEgrParam = new RAMLParameter(
                EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),
                PortIDType.Port_SFP.getPortId());

        ramlItem.addParameter(PortIdparam);
        ramlItem.addParameter(PortInUseParam);
        ramlItem.addParameter(PortDestIngParam);
        ramlItem.addParameter(PortDestEgrParam);
        ethernetPortList.add(ramlItem);

        EthernetPortmo mo = new EthernetPortmo();

        // With the flag true, the stub's first validateEthernetPortList call returns false and
        // clears the flag; even so, the assertions below expect every value to be mapped into item
        // 0.
        myCompleteSCFParserValidationsStub.setInvalidInstance(true);
        // A fresh, empty Vector, so the parser's modified-info list holds only what this call
        // adds.
        setValueOfField("myModifiedInfoList", new Vector<ModifiedSCFRowModel>());
        String methodToTest = "populateEthernetPortList";
        // The EthernetPortmo is passed in as an argument, so results are read from this local
        // object, not from myEthernetPortmoStub.
        Class[] classTypes = { RAMLItemList.class, EthernetPortmo.class };
        Object[] objectTypes = { ethernetPortList, mo };
        invokeMethod(methodToTest, classTypes, objectTypes);

        assertTrue("Method is not called", validatePortInterfaceSettingsItemDataMethod);
        // Item 0 is cast to PortInterfaceSettingsItemList, and each string parameter is expected
        // back as its PortIDType or InterfaceUsageType constant.
        assertEquals(" PORT_ID param in RAMLItem is not set to the PortInterfaceSettingsItem",
                ((PortInterfaceSettingsItemList) mo.getPortInterfaceSettingsItemList().get(0)).getPortID(),
                PortIDType.Port_FE1);
        assertEquals(" PORT_INUSE param in RAMLItem is not set to the PortInterfaceSettingsItem",
                ((PortInterfaceSettingsItemList) mo.getPortInterfaceSettingsItemList().get(0)).getPortInUse(),
                InterfaceUsageType.INTERFACE_USAGE_NO);
        assertEquals("DEST_INGRESS_PORT param in RAMLItem is not set to the PortInterfaceSettingsItem",
                ((PortInterfaceSettingsItemList) mo.getPortInterfaceSettingsItemList().get(0))
                        .getDestinationIngressPort(), PortIDType.Port_FE2);
        assertEquals("DEST_EGRESS_PORT param in RAMLItem is not set to the PortInterfaceSettingsItem",
                ((PortInterfaceSettingsItemList) mo.getPortInterfaceSettingsItemList().get(0))
                        .getDestinationEgressPort(), PortIDType.Port_SFP);
    }

    /**
     * 1. For populateEthernetPortList create a stub for validateEthernetPortList which returns true.
     * 2. Check that populateEthernetPortList adds one element to the modified info list.
     */
    public void testPopulateEthernetPortListForInvalidInstance() {
        
        RAMLItemList ethernetPortList = new RAMLItemList();
        RAMLItem ramlItem = new RAMLItem();
        
        RAMLParameter PortIdparam = new RAMLParameter(EthernetPortPnameValueType.PORT_ID
                .getEthernetPortPnameValueTypetr(), PortIDType.Port_FE1.getPortId());
        RAMLParameter PortInUseParam = new RAMLParameter(EthernetPortPnameValueType.PORT_INUSE
                .getEthernetPortPnameValueTypetr(), InterfaceUsageType.INTERFACE_USAGE_NO
                .getInterfaceUsageTypeStr());
        RAMLParameter PortDestIngParam = new RAMLParameter(
                EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(),
                PortIDType.Port_FE2.getPortId());
        RAMLParameter PortDestEgrParam = new RAMLParameter(
                EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(),
                PortIDType.Port_SFP.getPortId());

        ramlItem.addParameter(PortIdparam);
        ramlItem.addParameter(PortInUseParam);
        ramlItem.addParameter(PortDestIngParam);
        ramlItem.addParameter(PortDestEgrParam);
        ethernetPortList.add(ramlItem);

        EthernetPortmo mo = new EthernetPortmo();

        // With the flag false, every validateEthernetPortList call on the stub returns true; the
        // input is the same fully valid item as in the previous test, yet one entry is expected in
        // myModifiedInfoList.
        myCompleteSCFParserValidationsStub.setInvalidInstance(false);
        setValueOfField("myModifiedInfoList", new Vector<ModifiedSCFRowModel>());
        // The field is read directly after it was set by reflection; the fresh Vector starts at
        // size 0, so the assertion expects size 1.
        int initialListSize = classUnderTest.myModifiedInfoList.size();
        String methodToTest = "populateEthernetPortList";
        Class[] classTypes = { RAMLItemList.class, EthernetPortmo.class };
        Object[] objectTypes = { ethernetPortList, mo };
        invokeMethod(methodToTest, classTypes, objectTypes);
        int currentListSize = classUnderTest.myModifiedInfoList.size();

        // None of the overridden stub validators writes to the list, so the expected extra entry
        // has to come from code outside these stubs.
        assertEquals("PortInterfaceSettingsItem list is not ignored and element is not added in modifiedinfo list",
                initialListSize + 1, currentListSize);

    }

    /**
     * 1. For populateEthernetPortList create a stub for validatePortInterfaceSettingsItemData.
     * 2. Check the values set by populateEthernetPortList for PortInterfaceSettingsItem mentioned invalid value and
     * check the flag for stubbed methods
     */
    public void testPopulateEthernetPortListForInvalidValueOfPORT_ID() {
        
        RAMLItemList ethernetPortList = new RAMLItemList();
        RAMLItem ramlItem = new RAMLItem();
        // Only PORT_ID is given, with the string 5, which this test uses as an invalid port value.
        RAMLParameter PortIdparam = new RAMLParameter(EthernetPortPnameValueType.PORT_ID
                .getEthernetPortPnameValueTypetr(), "5");

        ramlItem.addParameter(PortIdparam);
        ethernetPortList.add(ramlItem);

        EthernetPortmo mo = new EthernetPortmo();

        myCompleteSCFParserValidationsStub.setInvalidInstance(true);
        setValueOfField("myModifiedInfoList", new Vector<ModifiedSCFRowModel>());
        int initialListSize = classUnderTest.myModifiedInfoList.size();
        String methodToTest = "populateEthernetPortList";
        Class[] classTypes = { RAMLItemList.class, EthernetPortmo.class };
        Object[] objectTypes = { ethernetPortList, mo };
        invokeMethod(methodToTest, classTypes, objectTypes);
        int currentListSize = classUnderTest.myModifiedInfoList.size();

        assertTrue("Method is not called", validatePortInterfaceSettingsItemDataMethod);
        // An invalid port ID is expected to leave a null entry at index 0 instead of a partly
        // filled item, and to add one modified-info entry.
        assertEquals(" PORT_ID param in RAMLItem is not set to the PortInterfaceSettingsItem",
                mo.getPortInterfaceSettingsItemList().get(0), null);
        assertEquals("PortInterfaceSettingsItem list is not ignored Element is not added in modifiedinfo list",
                initialListSize + 1, currentListSize);

    }

    /**
     * 1. For populateEthernetPortList create a stub for validatePortInterfaceSettingsItemData.
     * 2. Check the values set by populateEthernetPortList for PortInterfaceSettingsItem mentioned invalid value and
     * check the flag for stubbed methods
     */
    public void testPopulateEthernetPortListForInvalidValueOfPORT_INUSE() {
        
        RAMLItemList ethernetPortList = new RAMLItemList();
        RAMLItem ramlItem = new RAMLItem();
        // Only PORT_INUSE is given, with a value that is not one of the InterfaceUsageType
        // strings.
        RAMLParameter PortInUseParam = new RAMLParameter(EthernetPortPnameValueType.PORT_INUSE
                .getEthernetPortPnameValueTypetr(), "5");

        ramlItem.addParameter(PortInUseParam);
        ethernetPortList.add(ramlItem);

        EthernetPortmo mo = new EthernetPortmo();

        myCompleteSCFParserValidationsStub.setInvalidInstance(true);
        setValueOfField("myModifiedInfoList", new Vector<ModifiedSCFRowModel>());
        int initialListSize = classUnderTest.myModifiedInfoList.size();
        String methodToTest = "populateEthernetPortList";
        Class[] classTypes = { RAMLItemList.class, EthernetPortmo.class };
        Object[] objectTypes = { ethernetPortList, mo };
        invokeMethod(methodToTest, classTypes, objectTypes);
        int currentListSize = classUnderTest.myModifiedInfoList.size();

        assertTrue("Method is not called", validatePortInterfaceSettingsItemDataMethod);
        // As with an invalid PORT_ID, a bad in-use value is expected to replace the whole item
        // with a null entry.
        assertEquals(" PORT_INUSE param in RAMLItem is not set to the PortInterfaceSettingsItem",
                mo.getPortInterfaceSettingsItemList().get(0), null);
        assertEquals("PortInterfaceSettingsItem list is not ignored Element is not added in modifiedinfo list",
                initialListSize + 1, currentListSize);

    }

    /**
     * 1. For populateEthernetPortList create a stub for validatePortInterfaceSettingsItemData.
     * 2. Check the values set by populateEthernetPortList for PortInterfaceSettingsItem mentioned invalid value and
     * check the flag for stubbed methods
     */
    public void testPopulateEthernetPortListForInvalidValueOfDEST_INGRESS_PORT() {
        
        RAMLItemList ethernetPortList = new RAMLItemList();
        RAMLItem ramlItem = new RAMLItem();
        // Only the destination ingress port is given, with an invalid value.
        RAMLParameter PortDestIngParam = new RAMLParameter(
                EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(), "5");

        ramlItem.addParameter(PortDestIngParam);
        ethernetPortList.add(ramlItem);

        EthernetPortmo mo = new EthernetPortmo();

        myCompleteSCFParserValidationsStub.setInvalidInstance(true);
        setValueOfField("myModifiedInfoList", new Vector<ModifiedSCFRowModel>());
        int initialListSize = classUnderTest.myModifiedInfoList.size();
        String methodToTest = "populateEthernetPortList";
        Class[] classTypes = { RAMLItemList.class, EthernetPortmo.class };
        Object[] objectTypes = { ethernetPortList, mo };
        invokeMethod(methodToTest, classTypes, objectTypes);
        int currentListSize = classUnderTest.myModifiedInfoList.size();

        assertTrue("Method is not called", validatePortInterfaceSettingsItemDataMethod);
        // Unlike PORT_ID and PORT_INUSE, an invalid destination port is expected to keep the item
        // and fall back to PortIDType.Port_NONE, while still adding one modified-info entry.
        assertEquals("DEST_INGRESS_PORT param in RAMLItem is not set to the PortInterfaceSettingsItem",
                ((PortInterfaceSettingsItemList) mo.getPortInterfaceSettingsItemList().get(0))
                        .getDestinationIngressPort(), PortIDType.Port_NONE);
        assertEquals("PortInterfaceSettingsItem list is not ignored Element is not added in modifiedinfo list",
                initialListSize + 1, currentListSize);

    }

    /**
     * 1. For populateEthernetPortList create a stub for validatePortInterfaceSettingsItemData.
     * 2. Check the values set by populateEthernetPortList for PortInterfaceSettingsItem mentioned invalid value and
     * check the flag for stubbed methods
     */
    public void testPopulateEthernetPortListForInvalidValueOfDEST_EGRESS_PORT() {
        
        RAMLItemList ethernetPortList = new RAMLItemList();
        RAMLItem ramlItem = new RAMLItem();
        RAMLParameter PortDestEgrParam = new RAMLParameter(EthernetPortPnameValueType.DEST_EGRESS_PORT
                .getEthernetPortPnameValueTypetr(), "5");

        ramlItem.addParameter(PortDestEgrParam);
        ethernetPortList.add(ramlItem);

        EthernetPortmo mo = new EthernetPortmo();

        myCompleteSCFParserValidationsStub.setInvalidInstance(true);
        setValueOfField("myModifiedInfoList", new Vector<ModifiedSCFRowModel>());
        int initialListSize = classUnderTest.myModifiedInfoList.size();
        String methodToTest = "populateEthernetPortList";
        Class[] classTypes = { RAMLItemList.class, EthernetPortmo.class };
        Object[] objectTypes = { ethernetPortList, mo };
        invokeMethod(methodToTest, classTypes, objectTypes);
        int currentListSize = classUnderTest.myModifiedInfoList.size();

        assertTrue("Method is not called", validatePortInterfaceSettingsItemDataMethod);
        // Egress behaves like ingress: the item is kept and its destination egress port is
        // expected to become Port_NONE.
        assertEquals("DEST_EGRESS_PORT param in RAMLItem is not set to the PortInterfaceSettingsItem",
                ((PortInterfaceSettingsItemList) mo.getPortInterfaceSettingsItemList().get(0))
                        .getDestinationEgressPort(), PortIDType.Port_NONE);
        assertEquals("PortInterfaceSettingsItem list is not ignored Element is not added in modifiedinfo list",
                initialListSize + 1, currentListSize);

    }

    /*
     * 1. For populatePseudoWirePSNTunnelConfigItemList create a stub for validatePseudoPSNTunnelConfiqListData method
     * and call populatePseudoWirePSNTunnelConfigItemList
     * 2. Check the values set by populatePseudoWirePSNTunnelConfigItemList for all the parms of PSNTunnelConfigItem and
     * check flag for the sytubbed method.
     * 3. All parameters set properly to PSNTunnelConfigItem and flag for the sytubbed method is set.
     */
    public void testPopulatePseudoWirePSNTunnelConfigItemListt_NoInvalidInstance() {
        
        RAMLItemList pseudoWireConfigList = new RAMLItemList();
        RAMLItem ramlItem = new RAMLItem();
        
        // One item carrying all nine pseudo-wire parameters as strings; they are added in a
        // different order from their declaration, with type of service last, and the test expects
        // each one mapped by name.
        RAMLParameter GateWayIPParam = new RAMLParameter(
                PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr(),
                "10.203.30.23");
        RAMLParameter LocalIPParam = new RAMLParameter(PseudoWireConfigPnameValueType.LOCAL_IPADDRESS
                .getPseudoWireConfigPnameValueTypetr(), "10.203.10.23");
        RAMLParameter PSNTunnelParam = new RAMLParameter(
                PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr(), "1");
        RAMLParameter RemoteIPunnelParam = new RAMLParameter(
                PseudoWireConfigPnameValueType.REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr(),
                "10.203.40.23");
        RAMLParameter SubnetMaskParam = new RAMLParameter(
                PseudoWireConfigPnameValueType.SUBNET_MASK.getPseudoWireConfigPnameValueTypetr(), "24");
        // Type of service is expected back unchanged as the string 000001, not as a number.
        RAMLParameter TypeServiceParam = new RAMLParameter(PseudoWireConfigPnameValueType.TYPE_OFSERVICE
                .getPseudoWireConfigPnameValueTypetr(), "000001");
        // The VLAN ID is zero-padded to sixteen digits, and the assertion expects the numeric
        // value 1 back.
        RAMLParameter VLAN_IDParam = new RAMLParameter(
                PseudoWireConfigPnameValueType.VLAN_ID.getPseudoWireConfigPnameValueTypetr(), "0000000000000001");
        RAMLParameter VLAN_INUSEParam = new RAMLParameter(PseudoWireConfigPnameValueType.VLAN_INUSE
                .getPseudoWireConfigPnameValueTypetr(), InterfaceUsageType.INTERFACE_USAGE_YES
                .getInterfaceUsageTypeStr());
        RAMLParameter VLAN_PRIORITYVALUElParam = new RAMLParameter(PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE
                .getPseudoWireConfigPnameValueTypetr(), "1");

        ramlItem.addParameter(GateWayIPParam);
        ramlItem.addParameter(LocalIPParam);
        ramlItem.addParameter(PSNTunnelParam);
        ramlItem.addParameter(RemoteIPunnelParam);
        ramlItem.addParameter(SubnetMaskParam);
        ramlItem.addParameter(VLAN_IDParam);
        ramlItem.addParameter(VLAN_INUSEParam);
        ramlItem.addParameter(VLAN_PRIORITYVALUElParam);
        ramlItem.addParameter(TypeServiceParam);

        pseudoWireConfigList.add(ramlItem);

        PseudoWireConfigmo pseudoWireConfigmo = new PseudoWireConfigmo();
        // The one-shot failure flag is set, so the stub's first
        // validatePseudoPSNTunnelConfigItemList call returns false; the assertions still expect
        // every field mapped into item 0.
        myCompleteSCFParserValidationsStub.setInvalidInstance(true);
        setValueOfField("myModifiedInfoList", new Vector<ModifiedSCFRowModel>());
        // Called directly rather than through invokeMethod; the test method has no try block and
        // no throws clause, so this method declares no checked exceptions.
        classUnderTest.populatePseudoWirePSNTunnelConfigItemList(pseudoWireConfigList, pseudoWireConfigmo);

        assertTrue("Method validatePseudoPSNTunnelConfiqListData is not called", valPsuedoPSNTunnoCalled);
        assertEquals(" GATEWAY_IPADDRESS param in RAMLItem is not set to the PSNTunnelConfigItem",
                ((PSNTunnelConfigItem) pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0)).getGatewayIpAddress(),
                "10.203.30.23");
        assertEquals("  LOCAL_IPADDRESS param in RAMLItem is not set to the PSNTunnelConfigItem",
                ((PSNTunnelConfigItem) pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0)).getLocalIPAddress(),
                "10.203.10.23");
        // The tunnel ID and VLAN priority come back as objects read through getPSNTunnelId and
        // getInt, and the subnet mask is compared as Integer.valueOf(24).
        assertEquals(" PSNTUNNEL_ID param in RAMLItem is not set to the PSNTunnelConfigItem",
                ((PSNTunnelConfigItem) pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0)).getPSNTunnelId()
                        .getPSNTunnelId(), "1");
        assertEquals(" REMOTE_IPADDRESS param in RAMLItem is not set to the PSNTunnelConfigItem",
                ((PSNTunnelConfigItem) pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0)).getRemoteIPAddress(),
                "10.203.40.23");
        assertEquals(" SUBNET_MASK param in RAMLItem is not set to the PSNTunnelConfigItem",
                ((PSNTunnelConfigItem) pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0)).getSubnetMask(),
                Integer.valueOf(24));
        assertEquals(" TYPE_OFSERVICE param in RAMLItem is not set to the PSNTunnelConfigItem",
                ((PSNTunnelConfigItem) pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0)).getTypeOfService(),
                "000001");
        assertEquals(" VLAN_ID param in RAMLItem is not set to the PSNTunnelConfigItem",
                ((PSNTunnelConfigItem) pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0)).getVlanID(), 1);
        assertEquals(" VLAN_INUSE param in RAMLItem is not set to the PSNTunnelConfigItem",
                ((PSNTunnelConfigItem) pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0)).getVlanInUse(),
                InterfaceUsageType.INTERFACE_USAGE_YES);
        assertEquals(" VLAN_PRIORITYVALUE param in RAMLItem is not set to the PSNTunnelConfigItem",
                ((PSNTunnelConfigItem) pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0)).getVlanPriorityValue()
                        .getInt(), 1);

    }

    /**
     * 1. For populatePseudoWirePSNTunnelConfigItemList create a stub for validatePseudoPSNTunnelConfiqListData method.
     * 2. Check the values set by populatePseudoWirePSNTunnelConfigItemList for PSNTunnelConfigItem mentioned invalid
     * value and check the flag for stubbed methods
     * 3. There is invalid instance of PSNTunnelConfigItem and values for check it.
     */
    public void testPopulatePseudoWirePSNTunnelConfigItemListt_InvalidPSNTUNNEL_ID() {
        
        RAMLItemList pseudoWireConfigList = new RAMLItemList();
        RAMLItem ramlItem = new RAMLItem();
        // The tunnel ID 167 is this test's invalid input.
        RAMLParameter PSNTunnelParam = new RAMLParameter(
                PseudoWireConfigPnameValueType.PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr(), "167");

        ramlItem.addParameter(PSNTunnelParam);

        pseudoWireConfigList.add(ramlItem);

        PseudoWireConfigmo pseudoWireConfigmo = new PseudoWireConfigmo();

        myCompleteSCFParserValidationsStub.setInvalidInstance(true);
        setValueOfField("myModifiedInfoList", new Vector<ModifiedSCFRowModel>());
        int initialListSize = classUnderTest.myModifiedInfoList.size();
        classUnderTest.populatePseudoWirePSNTunnelConfigItemList(pseudoWireConfigList, pseudoWireConfigmo);
        int currentListSize = classUnderTest.myModifiedInfoList.size();

        assertTrue("Method validatePseudoPSNTunnelConfiqListData is not called", valPsuedoPSNTunnoCalled);
        // A bad tunnel ID is expected to leave a null entry at index 0 and to add one
        // modified-info entry.
        assertEquals(" PSNTUNNEL_ID param in RAMLItem is not set to the PSNTunnelConfigItem",
                pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0), null);
        assertEquals("PortInterfaceSettingsItem list is not ignored Element is not added in modifiedinfo list",
                initialListSize + 1, currentListSize);
    }

    /**
     * 1. For populatePseudoWirePSNTunnelConfigItemList create a stub for validatePseudoPSNTunnelConfiqListData method.
     * 2. Check the values set by populatePseudoWirePSNTunnelConfigItemList for PSNTunnelConfigItem mentioned invalid
     * value and check the flag for stubbed methods
     * 3. There is invalid instance of PSNTunnelConfigItem and values for check it.
     */
    public void testPopulatePseudoWirePSNTunnelConfigItemListt_InvalidVLAN_INUSE() {
        
        RAMLItemList pseudoWireConfigList = new RAMLItemList();
        RAMLItem ramlItem = new RAMLItem();
        // The VLAN in-use value is a string that matches no InterfaceUsageType.
        RAMLParameter VLAN_INUSEParam = new RAMLParameter(
                PseudoWireConfigPnameValueType.VLAN_INUSE.getPseudoWireConfigPnameValueTypetr(), "Invalid");

        ramlItem.addParameter(VLAN_INUSEParam);

        pseudoWireConfigList.add(ramlItem);

        PseudoWireConfigmo pseudoWireConfigmo = new PseudoWireConfigmo();

        myCompleteSCFParserValidationsStub.setInvalidInstance(true);
        setValueOfField("myModifiedInfoList", new Vector<ModifiedSCFRowModel>());
        int initialListSize = classUnderTest.myModifiedInfoList.size();
        classUnderTest.populatePseudoWirePSNTunnelConfigItemList(pseudoWireConfigList, pseudoWireConfigmo);
        int currentListSize = classUnderTest.myModifiedInfoList.size();

        assertTrue("Method validatePseudoPSNTunnelConfiqListData is not called", valPsuedoPSNTunnoCalled);
        // Instead of dropping the item, an unrecognised in-use value is expected to fall back to
        // INTERFACE_USAGE_NO on the kept item.
        assertEquals(" PSNTUNNEL_ID param in RAMLItem is not set to the PSNTunnelConfigItem",
                ((PSNTunnelConfigItem) pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0)).getVlanInUse(),
                InterfaceUsageType.INTERFACE_USAGE_NO);
        assertEquals("PortInterfaceSettingsItem list is not ignored Element is not added in modifiedinfo list",
                initialListSize + 1, currentListSize);
    }

    /**
     * 1. For populatePseudoWirePSNTunnelConfigItemList create a stub for validatePseudoPSNTunnelConfiqListData method.
     * 2. Check the values set by populatePseudoWirePSNTunnelConfigItemList for PSNTunnelConfigItem mentioned invalid
     * value and check the flag for stubbed methods
     * 3. There is invalid instance of PSNTunnelConfigItem and values for check it.
     */
    public void testPopulatePseudoWirePSNTunnelConfigItemListt_InvalidVLAN_PRIORITYVALUE() {
        
        RAMLItemList pseudoWireConfigList = new RAMLItemList();
        RAMLItem ramlItem = new RAMLItem();
        // The priority value 10 is this test's invalid input.
        RAMLParameter VLAN_PRIORITYVALUEParam = new RAMLParameter(
                PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr(), "10");

        ramlItem.addParameter(VLAN_PRIORITYVALUEParam);

        pseudoWireConfigList.add(ramlItem);

        PseudoWireConfigmo pseudoWireConfigmo = new PseudoWireConfigmo();

        myCompleteSCFParserValidationsStub.setInvalidInstance(true);
        setValueOfField("myModifiedInfoList", new Vector<ModifiedSCFRowModel>());
        int initialListSize = classUnderTest.myModifiedInfoList.size();
        classUnderTest.populatePseudoWirePSNTunnelConfigItemList(pseudoWireConfigList, pseudoWireConfigmo);
        int currentListSize = classUnderTest.myModifiedInfoList.size();

        assertTrue("Method validatePseudoPSNTunnelConfiqListData is not called", valPsuedoPSNTunnoCalled);
        // Like a bad tunnel ID, an invalid priority is expected to replace the whole item with a
        // null entry.
        assertEquals(" VLAN_PRIORITYVALUE param in RAMLItem is not set to the PSNTunnelConfigItem",
                pseudoWireConfigmo.getMyPSNTunnelConfigItemList().get(0), null);
        assertEquals("PortInterfaceSettingsItem list is not ignored Element is not added in modifiedinfo list",
                initialListSize + 1, currentListSize);
    }

    /**
     * Stub built for SCFParserBuilder Stub overrided the methods of SCFParserBuilder to return objects created for test
     * 1. Return the refroce of CompleteSCFParserValidationsStub 2. Return the Instance of EthernetPortmo
     */
    public class SCFParserBuilderStub extends SCFParserEP.SCFParserBuilder {

        public SCFParserBuilderStub(SCFParserEP outerClassRef) {
            // This is a qualified superclass constructor call: SCFParserBuilder is an inner class
            // of SCFParserEP, so its constructor needs an enclosing parser, supplied here as
            // outerClassRef.
            outerClassRef.super();
        }

        @Override
        public EthernetPortmo getNewInstanceOfEthernetPortMo() {
            // Creates a new EthernetPortmo on every call and overwrites myEthernetPortmoStub, so
            // after several calls the test sees only the last instance handed out.
            myEthernetPortmoStub = new EthernetPortmo();
            return myEthernetPortmoStub;
        }

        @Override
        public GenericSCFParserValidationsInterface getParserValidationsReference() {
            // Each call creates a fresh validations stub and replaces the recorded one; if the
            // parser asked more than once, a test's setInvalidInstance would reach only the newest
            // stub.
            myCompleteSCFParserValidationsStub = new CompleteSCFParserValidationsStub();
            return myCompleteSCFParserValidationsStub;
        }
    }

    /**
     * Stub of CompleteSCFParserValidations. Overrides the methods of CompleteSCFParserValidations which are to be
     * used by test cases to test prime methods.
     */
    public class CompleteSCFParserValidationsStub extends CompleteSCFParserValidations {

        /**
         * A one-shot failure switch shared by validateEthernetPortList and
         * validatePseudoPSNTunnelConfigItemList: whichever of them runs first while it is true
         * returns false and clears it, and both return true after that.
         */
        private boolean invalidInstance = false;

        private Vector itemList = null;

        public void setInvalidInstance(boolean isInvalid) {
            invalidInstance = isInvalid;
        }

        /**
         * Only records the call; the parent's validation is skipped and modifiedInfoList is left
         * untouched.
         */
        @Override
        public void validateEthernetPortmoData(RAMLManagedObject mo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
            valEthPortmoCalled = true;
        }

        /**
         * Only records the call; neither argument is examined or changed.
         */
        @Override
        public void validatePseudoPSNTunnelConfiqListData(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
            valPsuedoPSNTunnoCalled = true;
        }

        /**
         * Fails once when an invalid instance was requested, then succeeds.
         * 
         * @param itemList
         *            the items to validate
         * @return boolean Returns true if validation is successful else false.
         */
        @Override
        public boolean validateEthernetPortList(Vector itemList) {
            // The flag is cleared before false is returned, which is what limits the failure to
            // one call; the itemList argument is never read, so the result depends only on the
            // flag.
            if (invalidInstance) {
                invalidInstance = false;
                return false;
            } else {
                return true;
            }
        }

        /**
         * Fails once when an invalid instance was requested, then succeeds.
         * 
         * @param itemList
         *            the items to validate
         * @return boolean Returns true if validation is successful else false.
         */
        @Override
        public boolean validatePseudoPSNTunnelConfigItemList(Vector itemList) {
            // Shares invalidInstance with validateEthernetPortList, so an earlier call to that
            // method would already have used up the single failure.
            if (invalidInstance) {
                invalidInstance = false;
                return false;
            } else {
                return true;
            }
        }

        /**
         * Only raises the flag checked by the populateEthernetPortList tests; the item data and
         * the list are not examined.
         */
        @Override
        public void validatePortInterfaceSettingsItemData(Vector data, Vector<ModifiedSCFRowModel> modifiedInfoList) {
            validatePortInterfaceSettingsItemDataMethod = true;
        }

        public Vector getItemList() {
            return itemList;
        }

    }

}
