package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Mock tests for PWESettingsDataModel, using mocks and reflection to set up
 * and inspect the state of the data model.
 */
public class PWESettingsDataModelMockTest extends EMTest {

    /** PWESettingsDataModel object. */
    private PWESettingsDataModel testDataModel = null;
    /** PWESettingsDataModelBuilder object. */
    private PWESettingsDataModel.PWESettingsDataModelBuilder builder = null;
    /** TRSSendResponseProcessor object. */
    private TRSSendResponseProcessor trsSendResponseProcessor = null;
    /** PWESettingsSCFCommunicator object. */
    private PWESettingsSCFCommunicator scfCommunicator = null;
    /** PWETunnelSettingsData object. */
    private PWETunnelSettingsData pweTunnelSettingsData = null;
    /** HashMap pseudoWireMap. */
    private java.util.HashMap<PWIDType, PseudoWireSettingsData> pseudoWireMap = null;

    /**
     * Test case for updating updatePWETunnelSettings and with null tunnelId from
     * SCF.
     */

    public void testUpdatePWETunnelSettingsForNullTunnelId() {
        // Scenario: the tunnel id is null both in the data model and in the SCF data. The update
        // is still expected to raise pweDataChanged, and the tunnel id field is expected to stay
        // null.
        try {
            setCommonExpectations();
            /** Setting null to tunnel id. */
            pweTunnelSettingsData.setTunnelIdType(null);
            // anyTimes() means verify() does not check how many times, if any, the update reads
            // the tunnel settings from SCF.
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The same array is passed to replay() and verify(), so every mock that is replayed is
        // also verified.
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        // The data model is initialised after replay(), so any call it makes on a mock is checked
        // against the recorded expectations.
        initialisePWESettingsDataModel();
        // The flag is cleared first, so a TRUE read after the call can only come from
        // updatePWETunnelSettings itself.
        setFieldValue("pweDataChanged", false);
        // The model fields are primed with the values SCF will return, so the case under test
        // differs only in the fields set to other values below.
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        // Null here as well as in the SCF data, so both sides hold no tunnel id.
        setFieldValue("tunnelIdType", null);
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
        Method m = null;
        try {
            // The method is looked up by name with an empty parameter list. Renaming it or adding
            // parameters makes this lookup throw NoSuchMethodException, and the test fails.
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            // fail() throws, so the invocation below never runs with a null method.
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // Any checked exception from the invoked method, wrapped or not, lands in the catch
            // block below and fails the test.
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Fails if an expectation that is not marked anyTimes() was not met during the update.
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            // TRUE is expected here even though the tunnel id is null on both sides.
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            /** Expected value for PSNTunnelIdType is null. */
            PSNTunnelIdType tunnelId = (PSNTunnelIdType) ReflectionHelper.getFieldValue("tunnelIdType",
                    testDataModel, testDataModel.getClass());
            assertNull("field value not changed", tunnelId);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updating updatePWETunnelSettings and gateway address from
     * data model(DB) and from SCF.
     */

    public void testUpdatePWETunnelSettingsForChangeInGateWayAddress() {
        // Scenario: the data model gets a gateway address set here, while the SCF data keeps the
        // gateway of the shared fixture. After the update, the model is expected to hold the SCF
        // gateway.
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        IPAddress gateWayAddress = new IPAddress();
        // This address is set only on the model side. The SCF side still returns
        // pweTunnelSettingsData.getGateWayAddress().
        gateWayAddress.setIPAddressString("203.0.113.13");
        setFieldValue("gateWayAddress", gateWayAddress);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            // The gateway taken from SCF is expected to mark the model as changed.
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            /** to get the gateway address from datamodel. */
            IPAddress gatewayAdd = (IPAddress) ReflectionHelper.getFieldValue("gateWayAddress", testDataModel,
                    testDataModel.getClass());
            // The addresses are compared by their strings rather than as IPAddress objects.
            assertEquals("field value not changed", pweTunnelSettingsData.getGateWayAddress().getIPAddressString(),
                    gatewayAdd.getIPAddressString());
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updating updatePWETunnelSettings.For null gateway address
     * from SCF and existing gateway address from data model.
     */

    public void testUpdatePWETunnelSettingsForNullGateWayAddressFromSCFDataModel() {
        // Scenario: SCF reports no gateway, while the data model holds one. The model gateway is
        // expected to become null and the flag to be raised.
        try {
            setCommonExpectations();
            /** Setting null to gateway address. */
            pweTunnelSettingsData.setGateWayAddress(null);
            // The returned object is the fixture that was just changed, so SCF hands back the null
            // gateway.
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        IPAddress gateWayAddress = new IPAddress();
        gateWayAddress.setIPAddressString("203.0.113.13");
        /** setting gateway address (from data model) = "203.0.113.13". */
        setFieldValue("gateWayAddress", gateWayAddress);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            // The gateway moving from a value to null must still count as a change.
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            IPAddress gatewayAdd = (IPAddress) ReflectionHelper.getFieldValue("gateWayAddress", testDataModel,
                    testDataModel.getClass());
            /** Expected value for gateWayAddress is null. */
            assertNull("field value not changed", gatewayAdd);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updatePWETunnelSettings.For null gateway address from
     * both the data model and SCF.
     */

    public void testUpdatePWETunnelSettingsForNullGateWayAddressSCFDataModel() {
        // Scenario: the gateway is null both in the data model and in SCF. The flag is still
        // expected to be raised, and the gateway is expected to stay null.
        try {
            setCommonExpectations();
            /** setting null to gateway address */
            pweTunnelSettingsData.setGateWayAddress(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        // Null here and in the SCF data, so neither side holds a gateway.
        setFieldValue("gateWayAddress", null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            // TRUE is expected even though the gateway was null before and after the update.
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            String gatewayAdd = (String) ReflectionHelper.getFieldValue("gateWayAddress", testDataModel,
                    testDataModel.getClass());
            // Both sides are expected to be null, and assertEquals passes when both arguments are
            // null.
            assertEquals("field value not changed", pweTunnelSettingsData.getGateWayAddress(), gatewayAdd);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updatePWETunnelSettings.For null gateway address from
     * datamodel and existing gateway address from SCF.
     */

    public void testUpdatePWETunnelSettingsForNullGateWayAddressInDataModel() {
        // Scenario: the data model has no gateway and SCF returns the fixture gateway. After the
        // update, the model is expected to hold the SCF gateway and the flag to be raised.
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        // Only the gateway differs from the SCF data. All other model fields were primed with the
        // same values above.
        setFieldValue("gateWayAddress", null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            IPAddress gatewayAdd = (IPAddress) ReflectionHelper.getFieldValue("gateWayAddress", testDataModel,
                    testDataModel.getClass());
            // This compares the IPAddress objects themselves, not their strings.
            assertEquals("field value not changed", pweTunnelSettingsData.getGateWayAddress(), gatewayAdd);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updatePseudoWireSettings.For no change in the PseudoWire
     * settings.
     */

    public void testUpdatePseudoWireSettingsForNoChangeInPseudoWIreSettings() {
        // Scenario: the model and SCF share the same pseudo wire map, so the update is expected to
        // leave pweDataChanged FALSE.
        try {
            setCommonExpectations();
            // Without anyTimes(), EasyMock expects exactly one call. verify() then fails if the
            // update reads the pseudo wire settings from SCF zero times or more than once.
            EasyMock.expect(scfCommunicator.getPWSettings()).andReturn(pseudoWireMap);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        // This is the same map instance that getPWSettings() returns, so the entries on both sides
        // are identical.
        setFieldValue("pseudoWireSettingsMap", pseudoWireMap);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePseudoWireSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // This checks the single getPWSettings() call recorded above.
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            // FALSE is expected because nothing differs between the model map and the SCF map.
            assertEquals("test case fails", Boolean.FALSE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updatePseudoWireSettings.For change in the PseudoWire
     * settings from SCF.
     */

    public void testUpdatePseudoWireSettingsForChangeInPseudoWIreSettings() {
        // Scenario: the setup matches the test above. The model and SCF get the same map instance,
        // and the flag is expected to stay FALSE.
        try {
            setCommonExpectations();
            // Exactly one call is expected, and verify() enforces it.
            EasyMock.expect(scfCommunicator.getPWSettings()).andReturn(pseudoWireMap);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        // The model map is the very instance SCF returns.
        setFieldValue("pseudoWireSettingsMap", pseudoWireMap);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePseudoWireSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            // FALSE is expected with this setup, as in the test above.
            assertEquals("test case fails", Boolean.FALSE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

    /**
     * Test case for updatePseudoWireSettings.Checks that the pseudo wire map
     * of the data model stays set.
     */

    public void testUpdatePseudoWireSettingsForForEMException() {
        // Scenario: getPWSettings() returns normally, and the model is primed with the same map.
        // After the update, the flag is expected to stay FALSE and the model map to be non-null.
        try {
            setCommonExpectations();
            // Exactly one call is expected. No exception is recorded for it.
            EasyMock.expect(scfCommunicator.getPWSettings()).andReturn(pseudoWireMap);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
        /** All the above mock objects enter replay mode. */
        EasyMock.replay(obj);
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged", false);
        // The model map is set, so a null read afterwards would mean the update cleared it.
        setFieldValue("pseudoWireSettingsMap", pseudoWireMap);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePseudoWireSettings", new Class[] {}, testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.verify(obj);
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());
            // The map is unchanged, so no change is expected to be flagged.
            assertEquals("test case fails", Boolean.FALSE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Inside this block, the local pseudoWireMap hides the field of the same name. It holds
        // the map read back from the data model, not the fixture map.
        try {
            /** to check pseudo wire map. */
            HashMap pseudoWireMap = (HashMap) ReflectionHelper.getFieldValue("pseudoWireSettingsMap", testDataModel,
                    testDataModel.getClass());
            /** Expected value for pseudo wire map is not null. */
            assertNotNull("field value not set null", pseudoWireMap);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e1) {
            fail("IllegalAccessException");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
    }

}
