package com.nokia.ebts.eem.transmission.monitorpwe;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/**
 * Each test seeds the data model fields by reflection and runs updatePWETunnelSettings against a
 * mocked SCF communicator. It then checks that pweDataChanged became TRUE and that one field now
 * matches the settings the communicator returned.
 */
public class PWESettingsDataModelMockTest extends EMTest {

    private PWESettingsDataModel testDataModel = null;
    private PWESettingsDataModel.PWESettingsDataModelBuilder builder = null;
    private TRSSendResponseProcessor trsSendResponseProcessor = null;
    private PWESettingsSCFCommunicator scfCommunicator = null;
    private PWETunnelSettingsData pweTunnelSettingsData = null;

    /**
     * test method for update PWETunnelSettings(),null field
     */
    public void testUpdatePWETunnelSettingsForNullPeerIPAddressInDataModel() {
        // An EMException while recording expectations fails the test before the mocks are
        // replayed.
        try {
            // setting common expectation
            setCommonExpectations();
            // anyTimes accepts any number of calls, including none, so verify does not fail on how
            // often updatePWETunnelSettings reads the settings.
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        // Replay comes before the data model is initialised. Any call on these mocks from then on
        // is answered from the recorded expectations instead of being recorded.
        EasyMock.replay(obj);

        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value to null
        setFieldValue("peerIPAddress", null);
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        // The remaining fields are copied from the SCF data, so peerIPAddress is the one field
        // seeded to differ.
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            // The empty parameter array selects the no-argument updatePWETunnelSettings. A failed
            // lookup ends the test at fail(), so m is never null when it is invoked.
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            // Any exception from the reflective call fails the test, including one raised inside
            // updatePWETunnelSettings itself.
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Checks that the expectations on all three mocks were met. Because the communicator call
        // uses anyTimes, it cannot be the cause of a failure here.
        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            // TRUE shows the update noticed the difference in peerIPAddress, since the flag was
            // reset to false before the call.
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // peer IP Address field
        try {
            IPAddress peerAdd = (IPAddress) ReflectionHelper.getFieldValue("peerIPAddress", testDataModel,
                    testDataModel.getClass());

            // peerIPAddress was null before the update, so it must now be non-null and hold the
            // SCF peer address. The two are compared by address string, not by reference. A field
            // still null gives a NullPointerException here instead of an assertion failure.
            assertEquals("field value not changed", pweTunnelSettingsData.getPeerIPAddress().getIPAddressString(),
                    peerAdd.getIPAddressString());

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * testUpdatePWETunnelSettingsForChangeInTypeOfService()
     */
    public void testUpdatePWETunnelSettingsForChangeInTypeOfService(){
        try {
            // setting common expectation
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);

        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        TypeOfService serviceType = new TypeOfService();
        // The model starts with a locally built type of service. The assertion after the update
        // expects it to be replaced by the SCF string.
        serviceType.setTypeOfServiceString("101001");
        setFieldValue("typeOfService", serviceType);
        // setting tunnelIdtype
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // ServiceType field
        try {
            TypeOfService service = (TypeOfService) ReflectionHelper.getFieldValue("typeOfService", testDataModel,
                    testDataModel.getClass());

            // Compares by string content. This throws a NullPointerException if either type of
            // service is null.
            assertTrue("field value not changed", pweTunnelSettingsData.getTypeOfService().getTypeOfServiceString()
                    .equals(service.getTypeOfServiceString()));

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * testUpdatePWETunnelSettingsForNullTypeOfServiceFromSCFDataModel() method
     */
    public void testUpdatePWETunnelSettingsForNullTypeOfServiceFromSCFDataModel(){
        try {
            // setting common expectation
            setCommonExpectations();
            // setting type of service as null
            pweTunnelSettingsData.setTypeOfService(null);
            // The type of service is cleared on the same object the mock will return, so the field
            // values seeded from it below also see the null.
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);
        // Setting default values to data model
        initialisePWESettingsDataModel();
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        TypeOfService serviceType = new TypeOfService();
        // The model holds a non-null type of service, so the null from the SCF data is a real
        // change.
        serviceType.setTypeOfServiceString("101001");
        setFieldValue("typeOfService", serviceType);
        // setting tunnelIdtype
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // ServiceType field
        try {
            TypeOfService service = (TypeOfService) ReflectionHelper.getFieldValue("typeOfService", testDataModel,
                    testDataModel.getClass());

            // The SCF data carries a null type of service and the model held "101001", so the
            // update must overwrite a non-null value with null and not keep the old one.
            assertNull("field value not changed", service);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * testUpdatePWETunnelSettingsForNullTypeOfServiceInDataModel(),null field
     */
    public void testUpdatePWETunnelSettingsForNullTypeOfServiceInDataModel() {
        try {
            // setting common expectation
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);

        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        setFieldValue("typeOfService", null);
        // setting tunnelIdtype
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // ServiceType field
        try {
            TypeOfService serviceType = (TypeOfService) ReflectionHelper.getFieldValue("typeOfService", testDataModel,
                    testDataModel.getClass());

            // The model field was null before the update, so this checks that a null type of
            // service is filled from the SCF data. The field must be non-null after the update,
            // otherwise this line throws a NullPointerException.
            assertEquals("field value not changed", pweTunnelSettingsData.getTypeOfService().getTypeOfServiceString(),
                    serviceType.getTypeOfServiceString());

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * method testUpdatePWETunnelSettingsForNullTypeOfService()
     */
    public void testUpdatePWETunnelSettingsForNullTypeOfService() {
        try {
            // setting common expectation
            setCommonExpectations();
            //setting type of service null
            pweTunnelSettingsData.setTypeOfService(null);
            // The type of service is cleared on the same object the mock will return, so the field
            // values seeded from it below also see the null.
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);

        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        setFieldValue("typeOfService", null);
        // setting tunnelIdtype
        setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            // Both the SCF value and the model value of typeOfService are null in this test, yet
            // the flag is still expected to be TRUE after the update.
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // ServiceType field
        try {
            // Both sides are expected to be null here, because the SCF data and the model field
            // were both set to null. The String cast only succeeds when the field holds null, so a
            // TypeOfService left in the field ends the test with a ClassCastException.
            String serviceType = (String) ReflectionHelper.getFieldValue("typeOfService", testDataModel,
                    testDataModel.getClass());

            assertEquals("field value not changed", pweTunnelSettingsData.getTypeOfService(), serviceType);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * method testUpdatePWETunnelSettingsForNullTunnelIdFromSCFDataModel()
     */
    public void testUpdatePWETunnelSettingsForNullTunnelIdFromSCFDataModel() {
        try {
            // setting common expectation
            setCommonExpectations();
            //Setting null value to PSNTunnelIdType
            pweTunnelSettingsData.setTunnelIdType(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);
        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        // setting tunnelIdtype
        setFieldValue("tunnelIdType", PSNTunnelIdType.TUNNEL_IDENTIFIER);
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // tunnel identifier type field
        try {
            PSNTunnelIdType tunnelId = (PSNTunnelIdType) ReflectionHelper.getFieldValue("tunnelIdType", testDataModel,
                    testDataModel.getClass());

            // The SCF data carries a null tunnel id type here, so this expects the
            // TUNNEL_IDENTIFIER seeded into the model to be replaced by null.
            assertEquals("field value not changed", pweTunnelSettingsData.getTunnelIdType(), tunnelId);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * method testUpdatePWETunnelSettingsForNullTunnelIdWithDataModel()
     */
    public void testUpdatePWETunnelSettingsForNullTunnelIdWithDataModel() {
        try {
            // setting common expectation
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        Object obj[] = { builder, scfCommunicator, trsSendResponseProcessor };
        EasyMock.replay(obj);
        // Setting default values to data model
        initialisePWESettingsDataModel();
        // Setting Field value
        // setting field pweDataChanged value to false
        setFieldValue("pweDataChanged", false);
        // setting field peerIPAddress value
        setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
        // setting field sourceIPAddress value
        setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
        //setting field source subnet mask
        setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
        //setting typeOfService
        setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
        // setting tunnelIdType to null
        setFieldValue("tunnelIdType", null);
        setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());

        // Invoking the updatePWETunnelSettings() method
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class[] {}, testDataModel.getClass());

        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Invoke method
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EasyMock.verify(obj);

        // verifying the data model field changed
        // verifying the boolean variable
        try {
            Boolean dataModelChanged = (Boolean) ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
                    testDataModel.getClass());

            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Verifying the field value
        // tunnel identifier type field
        try {
            PSNTunnelIdType tunnelId = (PSNTunnelIdType) ReflectionHelper.getFieldValue("tunnelIdType", testDataModel,
                    testDataModel.getClass());

            // The model field was null and the SCF data keeps its own tunnel id type, so this
            // expects that value to be copied in.
            assertEquals("field value not changed", pweTunnelSettingsData.getTunnelIdType(), tunnelId);

        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

}
