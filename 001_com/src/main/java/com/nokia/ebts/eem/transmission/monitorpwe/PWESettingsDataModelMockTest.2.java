package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Drives private methods of PWESettingsDataModel through reflection against EasyMock mocks. It
 * then reads the private pweDataChanged flag and address fields back out to check the result.
 */
public class PWESettingsDataModelMockTest extends EMTest {

    /**
     * These are filled in during each test. The settings object and the port interface are used
     * only after setCommonExpectations has run.
     */
    private PWESettingsDataModel testDataModel = null;
    private PWESettingsDataModel.PWESettingsDataModelBuilder builder = null;
    private TRSSendResponseProcessor trsSendResponseProcessor = null;
    private PWESettingsSCFCommunicator scfCommunicator = null;
    private PWETunnelSettingsData pweTunnelSettingsData = null;
    private EthernetPortServiceHandlerImmutableInterface ethernetPortImmutableInterface = null;
    
    
    /**
     * One FE1 port change check: identical usage state on old and new must leave the model
     * unchanged.
     */
    public void testUpdatePhysicalIFSettingsForNoChangeInSettings(){
        EthernetPort fe1PortNew = EasyMock.createMock(EthernetPort.class);
        EthernetPort fe1PortOld = EasyMock.createMock(EthernetPort.class);
        EthernetPort fe2PortNew = EasyMock.createMock(EthernetPort.class);
        EthernetPort fe2PortOld = EasyMock.createMock(EthernetPort.class);
        EthernetPort sfpPortNew = EasyMock.createMock(EthernetPort.class);
        EthernetPort sfpPortOld = EasyMock.createMock(EthernetPort.class);
        
        HashMap<PortIDType,EthernetPort> ethernetPortDataMap = new HashMap<PortIDType, EthernetPort>();
        ethernetPortDataMap.put(PortIDType.Port_FE1,fe1PortOld);
        ethernetPortDataMap.put(PortIDType.Port_FE2,fe2PortOld);
        ethernetPortDataMap.put(PortIDType.Port_SFP,sfpPortOld);
        
        try {
            setCommonExpectations();
            // Only FE1 is looked up, and both its old and new usage state are INTERFACE_USAGE_YES.
            // Nothing differs, so pweDataChanged must stay false.
            EasyMock.expect(ethernetPortImmutableInterface.getPort(PortIDType.Port_FE1)).andReturn(fe1PortNew);
            EasyMock.expect(fe1PortNew.getPortID()).andReturn(PortIDType.Port_FE1);
            EasyMock.expect(fe1PortNew.getUsageState()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
            EasyMock.expect(fe1PortOld.getUsageState()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Every mock with recorded expectations must be listed here, because replay and verify act
        // only on the mocks passed in. The FE2 and SFP mocks get no expectations, so any call the
        // method makes on them fails the test. This pins the method to looking at FE1 only in this
        // scenario.
        Object[] obj = {builder,sfpPortNew,sfpPortOld,fe1PortNew,fe1PortOld,fe2PortNew,fe2PortOld, scfCommunicator, trsSendResponseProcessor,ethernetPortImmutableInterface};

        // This switches the listed mocks from recording to playback, so every expectation must be
        // recorded above it. The model is initialised only after this line, so any calls made
        // during initialisation get the recorded answers.
        EasyMock.replay(obj);

        initialisePWESettingsDataModel();
        // The flag is reset to false so the final assertion reflects only what
        // updatePhysicalIFSettings did. The map holds the old ports, which the method compares
        // with the new ones returned by ethernetPortImmutableInterface.
        setFieldValue("pweDataChanged",false);
        setFieldValue("ethernetPortDataMap",ethernetPortDataMap);
        
        Method m = null;
        try {
            // The empty parameter-type array selects the no-argument overload.
            m = ReflectionHelper.getMethod("updatePhysicalIFSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e); 
        }
        
        try {
            // Unlike the tunnel tests, an exception from the invoked method is only logged here.
            // The verify and the flag check below decide the outcome.
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // This fails if an expectation recorded without anyTimes was never met, for example if FE1
        // was not queried.
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.FALSE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    public void testUpdatePWETunnelSettingsForNoChangeInTunnelSettings() {
        
        try {
            setCommonExpectations();
            // anyTimes lets the method read the settings any number of times, including zero,
            // without verify objecting.
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Only the builder, communicator and response processor take part in tunnel updates, so
        // only they are replayed and verified.
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};

        EasyMock.replay(obj);
        
        initialisePWESettingsDataModel();
        // The model's current tunnel fields are seeded from the same settings object the
        // communicator returns, so old and new values match field for field.
        setFieldValue("pweDataChanged",false);
        setFieldValue("peerIPAddress",pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress",pweTunnelSettingsData.getLocalIPAddress());
        setFieldValue("sourceSubnetMask",pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService",pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType",pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress",pweTunnelSettingsData.getGateWayAddress());
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
        
        
    }
    
    /**
     * Only the local address differs from the returned settings; the model must take the new one
     * and mark itself changed.
     */
    public void testUpdatePWETunnelSettingsForChangeInLocalIPAddress() {
        
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};

        EasyMock.replay(obj);
        
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged",false);
        setFieldValue("peerIPAddress",pweTunnelSettingsData.getPeerIPAddress());
        // The old local address differs from the returned settings. The update must replace it, as
        // checked after verify.
        IPAddress ipAddress = new IPAddress();
        ipAddress.setIPAddressString("128.12.12.13");
        setFieldValue("sourceIPAddress",ipAddress);
        setFieldValue("sourceSubnetMask",pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService",pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType",pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress",pweTunnelSettingsData.getGateWayAddress());
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
        
        IPAddress sourceAdd;
        try {
            sourceAdd = (IPAddress)ReflectionHelper.getFieldValue("sourceIPAddress",testDataModel,testDataModel.getClass());
            // Address strings are compared rather than objects, so the check holds whether the
            // model keeps the returned IPAddress or another one with the same string.
            assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddress().getIPAddressString(), sourceAdd.getIPAddressString());
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e); 
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * The peer address is null in both the returned settings and the model, while the local
     * address differs.
     */
    public void testUpdatePWETunnelSettingsForNewLocalIPAddressNull() {
        try {
            setCommonExpectations();
            // The peer address is cleared on the shared settings object before the communicator is
            // told to return it. Line 230 then seeds the model with that same null, so the peer
            // side matches and only the local address differs.
            pweTunnelSettingsData.setPeerIPAddress(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};

        EasyMock.replay(obj);
        
        
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged",false);
        setFieldValue("peerIPAddress",pweTunnelSettingsData.getPeerIPAddress());
        IPAddress sourceIPAddress = new IPAddress();
        sourceIPAddress.setIPAddressString("128.12.12.13");
        setFieldValue("sourceIPAddress",sourceIPAddress);
        setFieldValue("sourceSubnetMask",pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService",pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType",pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress",pweTunnelSettingsData.getGateWayAddress());
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        IPAddress sourceAdd;
        try {
            sourceAdd = (IPAddress)ReflectionHelper.getFieldValue("sourceIPAddress",testDataModel,testDataModel.getClass());
            assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddress().getIPAddressString(), sourceAdd.getIPAddressString());    
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e); 
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
    }
    
    /**
     * An old local address that is not a dotted address must still be replaced by the returned
     * one.
     */
    public void testUpdatePWETunnelSettingsForErroneousOldLocalIPAddress() {
        try {
            setCommonExpectations();
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};

        EasyMock.replay(obj);
          
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged",false);
        setFieldValue("peerIPAddress",pweTunnelSettingsData.getPeerIPAddress());
        IPAddress sourceIPAddress = new IPAddress();
        // The old local address holds a string that is not a dotted address. The update is still
        // expected to overwrite it with the returned one, as checked after verify.
        sourceIPAddress.setIPAddressString("-999");
        setFieldValue("sourceIPAddress",sourceIPAddress);
        setFieldValue("sourceSubnetMask",pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService",pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType",pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress",pweTunnelSettingsData.getGateWayAddress());
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);  
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        IPAddress sourceAdd;
        try {
            sourceAdd = (IPAddress)ReflectionHelper.getFieldValue("sourceIPAddress",testDataModel,testDataModel.getClass());
            assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddress().getIPAddressString(), sourceAdd.getIPAddressString());
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e); 
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Null local address on both sides: the update must not throw and must leave the field null.
     */
    public void testUpdatePWETunnelSettingsForLocalIPAddressesNull() {
        try {
            setCommonExpectations();
            // The returned local address is null, and line 365 seeds the model with null as well.
            // updatePWETunnelSettings must handle null on both sides without throwing, since any
            // exception fails the test at the invoke step.
            pweTunnelSettingsData.setLocalIPAddress(null);
            EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
        } catch (EMException e) {
            fail("test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        Object[] obj = {builder, scfCommunicator, trsSendResponseProcessor};

        EasyMock.replay(obj);
        
        initialisePWESettingsDataModel();
        setFieldValue("pweDataChanged",false);
        setFieldValue("peerIPAddress",pweTunnelSettingsData.getPeerIPAddress());
        setFieldValue("sourceIPAddress", null);
        setFieldValue("sourceSubnetMask",pweTunnelSettingsData.getLocalIPAddSubnetMask());
        setFieldValue("typeOfService",pweTunnelSettingsData.getTypeOfService());
        setFieldValue("tunnelIdType",pweTunnelSettingsData.getTunnelIdType());
        setFieldValue("gateWayAddress",pweTunnelSettingsData.getGateWayAddress());
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {},testDataModel.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);  
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
        } catch (Exception e) {
            fail("The test case fails");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EasyMock.verify(obj);
        
        Boolean dataModelChanged;
        try {
            dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged",testDataModel,testDataModel.getClass());
            assertEquals("test case fails", Boolean.TRUE, dataModelChanged);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        IPAddress sourceAdd;
        try {
            sourceAdd = (IPAddress)ReflectionHelper.getFieldValue("sourceIPAddress",testDataModel,testDataModel.getClass());
            // With null on both sides, the local address must remain null after the update.
            assertNull("field value not changed", sourceAdd);    
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e); 
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

}
