/*
 * Exercises the device status handling of BaseStationModelController in isolation by swapping its
 * private collaborators for EasyMock mocks through reflection. Each test builds the controller
 * with a real builder and then overwrites the builder, object model and related fields with mocks.
 * It records expectations, switches the mocks to replay, calls a non-public method reflectively,
 * and finally verifies the mocks and reads private fields such as mySFPExistence. The six
 * deviceStatusReport tests feed a hand-built IE byte stream and differ in a few bytes, the stored
 * SFP's existence and state, preset fields and which model calls are recorded. The two
 * deviceStatusForModule tests vary which lookups and setters the model and logical object accept.
 * setUp plants mock event and licensing controllers into the shared ControllerRepository, and
 * tearDown clears that repository and a static processor instance so state does not leak between
 * tests.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.DeviceStatus;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.SFP;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.DeviceStatusReport;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.licensing.control.LicensingController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import org.easymock.classextension.EasyMock;

/**
 * Holds one controller under test plus the mocks wired into it. Every mock field is created afresh
 * in setUp and nulled in tearDown, so no test sees expectations or replay state left over from
 * another.
 */
public class BaseStationModelControllerEasyMockTest extends EMTest {

    /**
     * Mock builder that is written into the controller's private myBuilder field after
     * construction. Once it is replayed, every builder call made by the method under test must
     * match an expectation recorded on it; any other call throws.
     */
    private BaseStationModelControlBuilder myBuilder = null;
    /**
     * Real builder, used only as the constructor argument. Whatever the constructor does with its
     * builder therefore runs against real code and never touches the mocks' recorded expectations.
     */
    private BaseStationModelControlBuilder myBuilder1 = null;
    /**
     * Instance under test. setValueOfField and getFieldValue both read this field, so each test
     * must assign it before calling either helper.
     */
    private BaseStationModelController myBaseStationModelController = null;
    private DeviceStatus myDeviceStatus = null;
    /**
     * Stands in for the controller's object model. Its findObject and addObject expectations
     * return the SFP and SITE objects built inside each test, so the test decides what the
     * controller finds.
     */
    private ObjectModel myObjectModel = null;
    /**
     * Injected as theEventController but never passed to replay or verify. It stays in record
     * state, so the tests neither restrict nor check the calls the controller makes on it.
     */
    private EventUIController myEventUIController = null;
    /**
     * Index pair (1, 0) under which the SITE object is found or added. INDEX0 is also the second
     * index for the TRX lookups in the module tests.
     */
    private static final int INDEX1 = 1;
    private static final int INDEX0 = 0;
    private BCF myBCFObject = null;
    
    /**
     * Mock injected into the controller's btsParamInfoInterface field. In the report tests it
     * returns LaunchingModeBTSType.GF, even though the controller is constructed with EP, so any
     * code that reads the launching mode through this interface sees GF.
     */
    private BTSParamInfoInterface btsParamInfoInterface;
    
    /**
     * Map that registerToCtrlRepository installs as the repository's controller table. Each
     * registration adds to this same map and installs it again, so both setUp entries end up in it
     * together.
     */
    Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
    
    /**
     * Fetched once when the test object is created. registerToCtrlRepository writes into the
     * private field of this instance, so it must be the same object the controller later asks for
     * controllers.
     */
    CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

    /**
     * Runs super.setUp first, then registers mock event and licensing controllers. Registration
     * comes before any controller is built, so a constructor that looks up those ids finds the
     * mocks. It then creates the remaining mocks fresh for each test.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        
       EventUIController  evtController  =  (EventUIController) EasyMock.createMock(EventUIController.class);
       LicensingController  licController = (LicensingController) EasyMock.createMock(LicensingController.class);
       
       // Both ids are added to the shared table and the table replaces the repository's own map.
       // Only these two controllers are registered after this point.
       registerToCtrlRepository(ControllerId.APPLICATION_EVENT_CONTROLLER_ID, evtController);
       registerToCtrlRepository(ControllerId.LICENSING_CONTROLLER_ID, licController);
       
        myBuilder1 = new BaseStationModelControlBuilder();
        // Created through the class-extension createMock because BaseStationModelControlBuilder is
        // a class, not an interface. The same applies to the other class mocks below.
        myBuilder = (BaseStationModelControlBuilder) EasyMock.createMock(BaseStationModelControlBuilder.class);
        myDeviceStatus = (DeviceStatus) EasyMock.createMock(DeviceStatus.class);
        myObjectModel = (ObjectModel) EasyMock.createMock(ObjectModel.class);
        myEventUIController = (EventUIController) EasyMock.createMock(EventUIController.class);
        myBCFObject = (BCF) EasyMock.createMock(BCF.class);
        btsParamInfoInterface = (BTSParamInfoInterface) EasyMock.createMock(BTSParamInfoInterface.class);

    }

    /**
     * Drops every reference after super.tearDown. It also resets the two pieces of static state
     * the tests touch: the composite cell processor instance and the controller repository.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myBuilder = null;
        myBuilder1 = null;
        myBaseStationModelController = null;
        myDeviceStatus = null;
        myObjectModel = null;
        myEventUIController = null;
        myBCFObject = null;
        // Clears the static instance held by ApplicationCompositeCellProcessor, so a value created
        // while one test ran is not reused by the next.
        ApplicationCompositeCellProcessor.myCompositeCellProcessorInstance=null;
        // Removes the mock controllers planted in setUp, so later tests start with an empty
        // repository.
        ControllerRepository.deregisterAll();
    }

    /**
     * Baseline report case. The model's SFP has existence 1 and state 99, the report bytes at
     * offsets 1 and 2 are 0, and mySFPExistence is expected to be false afterwards.
     */
    public void testdeviceStatusReport_Exsistence_changed() throws EMException, Exception {
       byte[] deviceParam = null;
       InformationElement devStatusIE = null;
       InformationElement commissionIE = null;
       InformationElement[] tempIEArray = new InformationElement[1];
       InformationElement[] tempIEArray2 = new InformationElement[1];
       byte[] commissParam = new byte[1];
       byte[] devStatusIEArray = null;
       byte[] tempIEData = null; 
       // Object that the mocked model hands back for SFP (0, 0). Its existence and state are the
       // "previous" values the controller compares the report against.
       SFP mySFP = new SFP();
       mySFP.setDeviceExistence(1);
       mySFP.setDeviceState(99);
       mySFP.setIndex(0);
       mySFP.setUnitType(UnitTypeTSC.SFP);
       commissParam[0] = (byte) 1;
        try {
            // Builds a one-byte IE with id 273 and value 1, then serialises it. The result is
            // appended to the device report payload and also parsed on its own below.
            commissionIE = MessageUtil.getIEFromData(273,commissParam , false);
            byte[] commissbyteArray = commissionIE.ieToByteArray();
            // The payload is four fixed bytes followed by the encoded IE. If the encoded IE is n
            // bytes long, deviceParam is n + 4 bytes and the IE starts at offset 4.
            deviceParam = new byte[4+commissbyteArray.length];
            // The four leading bytes are 12, 0, 0 and 99. The other report tests change only byte
            // 0 or byte 2, which makes their differences easy to trace.
            deviceParam[0] = (byte)12;
            deviceParam[1] = (byte)0x00;
            deviceParam[2] = (byte) 0x00;
            deviceParam[3] = (byte) 99;
            System.arraycopy(commissbyteArray, 0, deviceParam, 4, commissbyteArray.length);
            
          // Five-byte buffer holding the encoded IE with zeros after it. The arraycopy below
          // requires the encoded IE to fit in five bytes, otherwise it throws
          // IndexOutOfBoundsException.
          tempIEData =new byte[5];
           System.arraycopy(commissbyteArray, 0, tempIEData, 0, commissbyteArray.length);
            // Wraps the payload in an IE with id 256 and serialises it. devStatusIEArray is the
            // exact array later passed to deviceStatusReport and matched by the builder
            // expectations.
            devStatusIE = MessageUtil.getIEFromData(256,deviceParam,false);
            devStatusIEArray = devStatusIE.ieToByteArray();
            tempIEArray[0] = devStatusIE;
            // Parses the padded buffer directly with MessageUtil, so the mocked builder returns
            // the same list the real parser would produce for those bytes.
            tempIEArray2 = MessageUtil.getIEListFromByteArray(tempIEData);
        }catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // Returned by the builder mock but never replayed, so calls on the command sender are
        // neither checked nor verified.
        EMAppCommandSender myEMAppCommandSender = (EMAppCommandSender) EasyMock.createMock(EMAppCommandSender.class);
        // The controller must exist before the three setValueOfField calls. Those calls replace
        // the constructor-time builder, model and parameter-info collaborators with mocks, so only
        // the method under test talks to the mocks.
        myBaseStationModelController = new BaseStationModelController(myBuilder1, LaunchingModeBTSType.EP);
        setValueOfField("myBuilder", myBuilder);
        setValueOfField("myObjectModel", myObjectModel);
        setValueOfField("btsParamInfoInterface", btsParamInfoInterface);
        
        // anyTimes allows zero or more calls, so verify at the end cannot fail because a recorded
        // call did not happen. These tests catch unexpected calls, not missing ones.
        EasyMock.expect(myBuilder.getCommandSenderInstance()).andReturn(myEMAppCommandSender).anyTimes();
        DeviceStatusReport devStatusRep  = (DeviceStatusReport) EasyMock.createMock(DeviceStatusReport.class);
        byte [] array = new byte[0];
        // aryEq compares array contents. The controller may therefore pass a copy of the report
        // bytes and still receive the mocked DeviceStatusReport.
        EasyMock.expect(myBuilder.getDeviceStatusReportInstance((byte[]) EasyMock.aryEq(devStatusIEArray))).andReturn(devStatusRep).anyTimes();
        // An empty device list, so any loop over the parsed report entries has nothing to process.
        EasyMock.expect(devStatusRep.getDeviceReport()).andReturn(new ArrayList()).anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_DEV_STATUS)).andReturn("Received: Device Status Report message").anyTimes();
        try{
             // Without a matcher the argument is compared with equals, which for arrays is
             // identity. This matches only the very array instance passed in, unlike the aryEq
             // form on the next line.
             EasyMock.expect(myBuilder.getIEListFromByteArray(devStatusIEArray)).andReturn(tempIEArray).anyTimes();
             // Serves a parse of the padded five-byte buffer by content, returning the list
             // MessageUtil produced for it above.
             EasyMock.expect(myBuilder.getIEListFromByteArray((byte[]) EasyMock.aryEq(tempIEData))).andReturn(tempIEArray2).anyTimes();
        }catch(EMException e) {
            fail("Exception in getiing IEList from Array");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // eq compares with equals against the IE created above, and the stub answers with the raw
        // payload bytes used to build it.
        EasyMock.expect(myBuilder.getContentArray((InformationElement) EasyMock.eq(devStatusIE))).andReturn(deviceParam).anyTimes();
        EasyMock.expect(myDeviceStatus.getNumber()).andReturn(0).anyTimes();
        EasyMock.expect(myDeviceStatus.getUnitType()).andReturn(UnitTypeTSC.SFP).anyTimes();
        EasyMock.expect(myDeviceStatus.getExistence()).andReturn(0).anyTimes();
        // Find and add for SFP (0, 0) return the same object, so either path the controller takes
        // ends up working on mySFP.
        EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SFP,0,0)).andReturn(mySFP).anyTimes();
        EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SFP,0,0)).andReturn(mySFP).anyTimes();
        SITE mySite= new SITE();
        // The SITE at (1, 0) is likewise returned by both find and add.
        EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
        EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
        int myBCFState = 1;
        // BCF state 1 is returned for every query in this test.
        EasyMock.expect(myObjectModel.getBCFState()).andReturn(myBCFState).anyTimes();
        EasyMock.expect(btsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.GF).anyTimes(); 
        // Void methods are recorded by calling them while the mock is still in record state and
        // then marking the last call with expectLastCall. This lets the controller set these flags
        // to true any number of times.
        myObjectModel.setDeviceStatusPresence(true);
        EasyMock.expectLastCall().anyTimes();
        myObjectModel.setCompleteDeviceStatusReceived(true);
        EasyMock.expectLastCall().anyTimes();
        // Canned text for the busy NACK resource key, returned whenever the controller asks the
        // builder for it.
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BUSY_STR)).andReturn("Try again later").anyTimes();
        try{
            // Every wizard controller lookup throws EMException. The try block exists only because
            // the signature declares the checked exception during recording.
            EasyMock.expect(myBuilder.getWizardControllerInstance()).andThrow(new EMException("Controller Not Found")).anyTimes();
        }catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // A one-element array whose only slot is null, returned as the RTC configuration data.
        ECxx[] myECxx = new ECxx[1];
        EasyMock.expect(myObjectModel.getRTCConfigurationData()).andReturn(myECxx).anyTimes();
        
        // Only these five mocks change to replay. Unexpected calls on them throw, while the
        // command sender and event controller mocks stay in record state.
        Object[] obj1 = new Object[]{myBuilder,myObjectModel,myDeviceStatus,devStatusRep,btsParamInfoInterface};
        EasyMock.replay(obj1);
        // Field writes after replay are fine because reflection does not touch the mocks. The flag
        // is set to true before the call.
        setValueOfField("theDevStatusReportAgainFlag", true);
        setValueOfField("theEventController", myEventUIController);
        // deviceStatusReport is not public, so it is looked up by name and a byte[] parameter and
        // invoked through ReflectionHelper.
        String methodUnderTest = "deviceStatusReport";
        try {
            Method m = null;
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { byte[].class },
                    myBaseStationModelController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {devStatusIEArray}, myBaseStationModelController);

        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Checks the five replayed mocks. Because every expectation is anyTimes, this only
        // confirms that no unexpected call was reported.
        EasyMock.verify(obj1);
        // The model field is still the replayed mock, so this findObject returns the canned mySFP.
        // The call is allowed after verify because its expectation is anyTimes.
        Object myModel=getFieldValue("myObjectModel");
        BTSObject mySFPObject = ((ObjectModel)myModel).findObject(UnitTypeTSC.SFP,0,0);
        assertNotNull(mySFPObject);
        // mySFPExistence is read back as a boxed Boolean and must be false after this report.
        assertEquals(getFieldValue("mySFPExistence"), Boolean.valueOf(false));
    }
    /**
     * Differs from the first test only in report byte 2 (1 instead of 0) and the model SFP's
     * existence (0 instead of 1). The expected mySFPExistence is still false.
     */
    public void testdeviceStatusReport_Exsistence_changed_DETECTED_TO_REMOVED() {
        byte[] deviceParam = null;
        InformationElement devStatusIE = null;
        InformationElement commissionIE = null;
        InformationElement[] tempIEArray = new InformationElement[1];
        InformationElement[] tempIEArray2 = new InformationElement[1];
        byte[] commissParam = new byte[1];
        byte[] devStatusIEArray = null;
        byte[] tempIEData = null; 
        SFP mySFP = new SFP();
        // Existence 0 here, against 1 in the first test.
        mySFP.setDeviceExistence(0);
        mySFP.setDeviceState(99);
        mySFP.setIndex(0);
        mySFP.setUnitType(UnitTypeTSC.SFP);
        commissParam[0] = (byte) 1;
        try {
            commissionIE = MessageUtil.getIEFromData(273,commissParam , false);
            byte[] commissbyteArray = commissionIE.ieToByteArray();
            deviceParam = new byte[4+commissbyteArray.length];
            deviceParam[0] = (byte)12;
            deviceParam[1] = (byte)0x00;
            // Byte 2 is 1 in this payload, against 0 in the baseline.
            deviceParam[2] = (byte) 0x01;
            deviceParam[3] = (byte) 99;
            System.arraycopy(commissbyteArray, 0, deviceParam, 4, commissbyteArray.length);
            
          tempIEData =new byte[5];
           System.arraycopy(commissbyteArray, 0, tempIEData, 0, commissbyteArray.length);
            devStatusIE = MessageUtil.getIEFromData(256,deviceParam,false);
            devStatusIEArray = devStatusIE.ieToByteArray();
            tempIEArray[0] = devStatusIE;
            tempIEArray2 = MessageUtil.getIEListFromByteArray(tempIEData);
        }catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EMAppCommandSender myEMAppCommandSender = (EMAppCommandSender) EasyMock.createMock(EMAppCommandSender.class);
        myBaseStationModelController = new BaseStationModelController(myBuilder1, LaunchingModeBTSType.EP);
        setValueOfField("myBuilder", myBuilder);
        setValueOfField("myObjectModel", myObjectModel);
        setValueOfField("btsParamInfoInterface", btsParamInfoInterface);
        
        EasyMock.expect(myBuilder.getCommandSenderInstance()).andReturn(myEMAppCommandSender).anyTimes();
        DeviceStatusReport devStatusRep  = (DeviceStatusReport) EasyMock.createMock(DeviceStatusReport.class);
        byte [] array = new byte[0];
        EasyMock.expect(myBuilder.getDeviceStatusReportInstance((byte[]) EasyMock.aryEq(devStatusIEArray))).andReturn(devStatusRep).anyTimes();
        EasyMock.expect(devStatusRep.getDeviceReport()).andReturn(new ArrayList()).anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_DEV_STATUS)).andReturn("Received: Device Status Report message").anyTimes();
        try{
             EasyMock.expect(myBuilder.getIEListFromByteArray(devStatusIEArray)).andReturn(tempIEArray).anyTimes();
             EasyMock.expect(myBuilder.getIEListFromByteArray((byte[]) EasyMock.aryEq(tempIEData))).andReturn(tempIEArray2).anyTimes();
        }catch(EMException e) {
            fail("Exception in getiing IEList from Array");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.expect(myBuilder.getContentArray((InformationElement) EasyMock.eq(devStatusIE))).andReturn(deviceParam).anyTimes();
        EasyMock.expect(myDeviceStatus.getNumber()).andReturn(0).anyTimes();
        EasyMock.expect(myDeviceStatus.getUnitType()).andReturn(UnitTypeTSC.SFP).anyTimes();
        EasyMock.expect(myDeviceStatus.getExistence()).andReturn(0).anyTimes();
        EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SFP,0,0)).andReturn(mySFP).anyTimes();
        EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SFP,0,0)).andReturn(mySFP).anyTimes();
        SITE mySite= new SITE();
        EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
        EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
        int myBCFState = 1;
        EasyMock.expect(myObjectModel.getBCFState()).andReturn(myBCFState).anyTimes();
        EasyMock.expect(btsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.GF).anyTimes(); 
        myObjectModel.setDeviceStatusPresence(true);
        EasyMock.expectLastCall().anyTimes();
        myObjectModel.setCompleteDeviceStatusReceived(true);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BUSY_STR)).andReturn("Try again later").anyTimes();
        try{
            EasyMock.expect(myBuilder.getWizardControllerInstance()).andThrow(new EMException("Controller Not Found")).anyTimes();
        }catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
         
        ECxx[] myECxx = new ECxx[1];
        EasyMock.expect(myObjectModel.getRTCConfigurationData()).andReturn(myECxx).anyTimes();
        
        Object[] obj1 = new Object[]{myBuilder,myObjectModel,myDeviceStatus,devStatusRep,btsParamInfoInterface};
        EasyMock.replay(obj1);
        setValueOfField("theDevStatusReportAgainFlag", true);
        setValueOfField("theEventController", myEventUIController);
        String methodUnderTest = "deviceStatusReport";
        try {
            Method m = null;
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { byte[].class },
                    myBaseStationModelController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {devStatusIEArray}, myBaseStationModelController);

        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj1);
        Object myModel=getFieldValue("myObjectModel");
        BTSObject mySFPObject = ((ObjectModel)myModel).findObject(UnitTypeTSC.SFP,0,0);
        assertNotNull(mySFPObject);
        // Same outcome as the baseline, false, with mySFPExistence never preset in this test.
        assertEquals(getFieldValue("mySFPExistence"), Boolean.valueOf(false));
    }

 /**
  * Keeps the baseline payload and existence 1 but gives the stored SFP state 98, while the
  * report's byte 3 stays 99. The expected mySFPExistence remains false.
  */
 public void testdeviceStatusReport_State_changed() {
       byte[] deviceParam = null;
       InformationElement devStatusIE = null;
       InformationElement commissionIE = null;
       InformationElement[] tempIEArray = new InformationElement[1];
       InformationElement[] tempIEArray2 = new InformationElement[1];
       byte[] commissParam = new byte[1];
       byte[] devStatusIEArray = null;
       byte[] tempIEData = null; 
       SFP mySFP = new SFP();
       mySFP.setDeviceExistence(1);
       // State 98 differs from the 99 carried in byte 3 of the payload, which is the only change
       // from the baseline inputs.
       mySFP.setDeviceState(98);
       mySFP.setIndex(0);
       mySFP.setUnitType(UnitTypeTSC.SFP);
       commissParam[0] = (byte) 1;
        try {
            commissionIE = MessageUtil.getIEFromData(273,commissParam , false);
            byte[] commissbyteArray = commissionIE.ieToByteArray();
            deviceParam = new byte[4+commissbyteArray.length];
            deviceParam[0] = (byte)12;
            deviceParam[1] = (byte)0x00;
            deviceParam[2] = (byte) 0x00;
            deviceParam[3] = (byte) 99;
            System.arraycopy(commissbyteArray, 0, deviceParam, 4, commissbyteArray.length);
            
          tempIEData =new byte[5];
           System.arraycopy(commissbyteArray, 0, tempIEData, 0, commissbyteArray.length);
            devStatusIE = MessageUtil.getIEFromData(256,deviceParam,false);
            devStatusIEArray = devStatusIE.ieToByteArray();
            tempIEArray[0] = devStatusIE;
            tempIEArray2 = MessageUtil.getIEListFromByteArray(tempIEData);
        }catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        EMAppCommandSender myEMAppCommandSender = (EMAppCommandSender) EasyMock.createMock(EMAppCommandSender.class);
        myBaseStationModelController = new BaseStationModelController(myBuilder1, LaunchingModeBTSType.EP);
        setValueOfField("myBuilder", myBuilder);
        setValueOfField("myObjectModel", myObjectModel);
        setValueOfField("btsParamInfoInterface", btsParamInfoInterface);
        
        EasyMock.expect(myBuilder.getCommandSenderInstance()).andReturn(myEMAppCommandSender).anyTimes();
        DeviceStatusReport devStatusRep  = (DeviceStatusReport) EasyMock.createMock(DeviceStatusReport.class);
        byte [] array = new byte[0];
        EasyMock.expect(myBuilder.getDeviceStatusReportInstance((byte[]) EasyMock.aryEq(devStatusIEArray))).andReturn(devStatusRep).anyTimes();
        EasyMock.expect(devStatusRep.getDeviceReport()).andReturn(new ArrayList()).anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_DEV_STATUS)).andReturn("Received: Device Status Report message").anyTimes();
        try{
             EasyMock.expect(myBuilder.getIEListFromByteArray(devStatusIEArray)).andReturn(tempIEArray).anyTimes();
             EasyMock.expect(myBuilder.getIEListFromByteArray((byte[]) EasyMock.aryEq(tempIEData))).andReturn(tempIEArray2).anyTimes();
        }catch(EMException e) {
            fail("Exception in getiing IEList from Array");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.expect(myBuilder.getContentArray((InformationElement) EasyMock.eq(devStatusIE))).andReturn(deviceParam).anyTimes();
        EasyMock.expect(myDeviceStatus.getNumber()).andReturn(0).anyTimes();
        EasyMock.expect(myDeviceStatus.getUnitType()).andReturn(UnitTypeTSC.SFP).anyTimes();
        EasyMock.expect(myDeviceStatus.getExistence()).andReturn(0).anyTimes();
        EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SFP,0,0)).andReturn(mySFP).anyTimes();
        EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SFP,0,0)).andReturn(mySFP).anyTimes();
        SITE mySite= new SITE();
        EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
        EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
        int myBCFState = 1;
        EasyMock.expect(myObjectModel.getBCFState()).andReturn(myBCFState).anyTimes();
        EasyMock.expect(btsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.GF).anyTimes(); 
        myObjectModel.setDeviceStatusPresence(true);
        EasyMock.expectLastCall().anyTimes();
        myObjectModel.setCompleteDeviceStatusReceived(true);
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BUSY_STR)).andReturn("Try again later").anyTimes();
        try{
            EasyMock.expect(myBuilder.getWizardControllerInstance()).andThrow(new EMException("Controller Not Found")).anyTimes();
        }catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
         
        ECxx[] myECxx = new ECxx[1];
        EasyMock.expect(myObjectModel.getRTCConfigurationData()).andReturn(myECxx).anyTimes();
        
        Object[] obj1 = new Object[]{myBuilder,myObjectModel,myDeviceStatus,devStatusRep,btsParamInfoInterface};
        EasyMock.replay(obj1);
        setValueOfField("theDevStatusReportAgainFlag", true);
        setValueOfField("theEventController", myEventUIController);
        String methodUnderTest = "deviceStatusReport";
        try {
            Method m = null;
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { byte[].class },
                    myBaseStationModelController.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {devStatusIEArray}, myBaseStationModelController);

        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.verify(obj1);
        Object myModel=getFieldValue("myObjectModel");
        BTSObject mySFPObject = ((ObjectModel)myModel).findObject(UnitTypeTSC.SFP,0,0);
        assertNotNull(mySFPObject);
        // Expects false here too; this test changes the state but not the preset of
        // mySFPExistence.
        assertEquals(getFieldValue("mySFPExistence"), Boolean.valueOf(false));
    }
 /**
  * Uses the baseline payload with a stored SFP of existence 0 and state 99. It presets
  * mySFPExistence to true and expects it to remain true after the report.
  */
 public void testdeviceStatusReport_Same_SFP_Present() {
     
     byte[] deviceParam = null;
     InformationElement devStatusIE = null;
     InformationElement commissionIE = null;
     InformationElement[] tempIEArray = new InformationElement[1];
     InformationElement[] tempIEArray2 = new InformationElement[1];
     byte[] commissParam = new byte[1];
     byte[] devStatusIEArray = null;
     byte[] tempIEData = null; 
     SFP mySFP = new SFP();
     // Existence 0 and state 99, with payload bytes 1 and 2 both 0.
     mySFP.setDeviceExistence(0);
     mySFP.setDeviceState(99);
     mySFP.setIndex(0);
     mySFP.setUnitType(UnitTypeTSC.SFP);
     commissParam[0] = (byte) 1;
      try {
          commissionIE = MessageUtil.getIEFromData(273,commissParam , false);
          byte[] commissbyteArray = commissionIE.ieToByteArray();
          deviceParam = new byte[4+commissbyteArray.length];
          deviceParam[0] = (byte)12;
          deviceParam[1] = (byte)0x00;
          deviceParam[2] = (byte) 0x00;
          deviceParam[3] = (byte) 99;
          System.arraycopy(commissbyteArray, 0, deviceParam, 4, commissbyteArray.length);
          
        tempIEData =new byte[5];
         System.arraycopy(commissbyteArray, 0, tempIEData, 0, commissbyteArray.length);
          devStatusIE = MessageUtil.getIEFromData(256,deviceParam,false);
          devStatusIEArray = devStatusIE.ieToByteArray();
          tempIEArray[0] = devStatusIE;
          tempIEArray2 = MessageUtil.getIEListFromByteArray(tempIEData);
      }catch (EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
          EMLogger.logError(e.getStackTrace().toString(), e);
      }
      
      EMAppCommandSender myEMAppCommandSender = (EMAppCommandSender) EasyMock.createMock(EMAppCommandSender.class);
      myBaseStationModelController = new BaseStationModelController(myBuilder1, LaunchingModeBTSType.EP);
      setValueOfField("myBuilder", myBuilder);
      setValueOfField("myObjectModel", myObjectModel);
      setValueOfField("btsParamInfoInterface", btsParamInfoInterface);
      
      EasyMock.expect(myBuilder.getCommandSenderInstance()).andReturn(myEMAppCommandSender).anyTimes();
      DeviceStatusReport devStatusRep  = (DeviceStatusReport) EasyMock.createMock(DeviceStatusReport.class);
      byte [] array = new byte[0];
      EasyMock.expect(myBuilder.getDeviceStatusReportInstance((byte[]) EasyMock.aryEq(devStatusIEArray))).andReturn(devStatusRep).anyTimes();
      EasyMock.expect(devStatusRep.getDeviceReport()).andReturn(new ArrayList()).anyTimes();
      EasyMock.expect(myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_DEV_STATUS)).andReturn("Received: Device Status Report message").anyTimes();
      try{
           EasyMock.expect(myBuilder.getIEListFromByteArray(devStatusIEArray)).andReturn(tempIEArray).anyTimes();
           EasyMock.expect(myBuilder.getIEListFromByteArray((byte[]) EasyMock.aryEq(tempIEData))).andReturn(tempIEArray2).anyTimes();
      }catch(EMException e) {
          fail("Exception in getiing IEList from Array");
          EMLogger.logError(e.getStackTrace().toString(), e);
      }
      EasyMock.expect(myBuilder.getContentArray((InformationElement) EasyMock.eq(devStatusIE))).andReturn(deviceParam).anyTimes();
      EasyMock.expect(myDeviceStatus.getNumber()).andReturn(0).anyTimes();
      EasyMock.expect(myDeviceStatus.getUnitType()).andReturn(UnitTypeTSC.SFP).anyTimes();
      EasyMock.expect(myDeviceStatus.getExistence()).andReturn(0).anyTimes();
      EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SFP,0,0)).andReturn(mySFP).anyTimes();
      EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SFP,0,0)).andReturn(mySFP).anyTimes();
      SITE mySite= new SITE();
      EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
      EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
      int myBCFState = 1;
      EasyMock.expect(myObjectModel.getBCFState()).andReturn(myBCFState).anyTimes();
      EasyMock.expect(btsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.GF).anyTimes(); 
      myObjectModel.setDeviceStatusPresence(true);
      EasyMock.expectLastCall().anyTimes();
      myObjectModel.setCompleteDeviceStatusReceived(true);
      EasyMock.expectLastCall().anyTimes();
      EasyMock.expect(myBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BUSY_STR)).andReturn("Try again later").anyTimes();
      try{
          EasyMock.expect(myBuilder.getWizardControllerInstance()).andThrow(new EMException("Controller Not Found")).anyTimes();
      }catch(EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
      }
       
      ECxx[] myECxx = new ECxx[1];
      EasyMock.expect(myObjectModel.getRTCConfigurationData()).andReturn(myECxx).anyTimes();
      
      Object[] obj1 = new Object[]{myBuilder,myObjectModel,myDeviceStatus,devStatusRep,btsParamInfoInterface};
      EasyMock.replay(obj1);
      setValueOfField("theDevStatusReportAgainFlag", true);
      setValueOfField("theEventController", myEventUIController);
      // The preset is written after replay and before the invocation, so the controller starts
      // with mySFPExistence already true.
      setValueOfField("mySFPExistence", true);
      String methodUnderTest = "deviceStatusReport";
      try {
          Method m = null;
          m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { byte[].class },
                  myBaseStationModelController.getClass());
          ReflectionHelper.invokeMethod(m, new Object[] {devStatusIEArray}, myBaseStationModelController);

      } catch (NoSuchMethodException e) {
          fail("Method not found in class under test: " + methodUnderTest);
          EMLogger.logError(e.getStackTrace().toString(), e);
      } catch (InvocationTargetException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
          fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      } catch (IllegalAccessException e) {
          fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
          EMLogger.logError(e.getStackTrace().toString(), e);
      }
      EasyMock.verify(obj1);
      Object myModel=getFieldValue("myObjectModel");
      BTSObject mySFPObject = ((ObjectModel)myModel).findObject(UnitTypeTSC.SFP,0,0);
      assertNotNull(mySFPObject);
      // Expects the preset true to survive the call unchanged.
      assertEquals(getFieldValue("mySFPExistence"), Boolean.valueOf(true));
 }
/**
 * Combines payload byte 2 set to 1 with a stored SFP of existence 0 and a preset mySFPExistence of
 * true. It expects true afterwards.
 */
public void testdeviceStatusReport_SFP_Not_Present() {
    
    byte[] deviceParam = null;
    InformationElement devStatusIE = null;
    InformationElement commissionIE = null;
    InformationElement[] tempIEArray = new InformationElement[1];
    InformationElement[] tempIEArray2 = new InformationElement[1];
    byte[] commissParam = new byte[1];
    byte[] devStatusIEArray = null;
    byte[] tempIEData = null; 
    SFP mySFP = new SFP();
    mySFP.setDeviceExistence(0);
    mySFP.setDeviceState(99);
    mySFP.setIndex(0);
    mySFP.setUnitType(UnitTypeTSC.SFP);
    commissParam[0] = (byte) 1;
     try {
         commissionIE = MessageUtil.getIEFromData(273,commissParam , false);
         byte[] commissbyteArray = commissionIE.ieToByteArray();
         deviceParam = new byte[4+commissbyteArray.length];
         deviceParam[0] = (byte)12;
         deviceParam[1] = (byte)0x00;
         // Byte 2 is 1, as in the DETECTED_TO_REMOVED case.
         deviceParam[2] = (byte) 0x01;
         deviceParam[3] = (byte) 99;
         System.arraycopy(commissbyteArray, 0, deviceParam, 4, commissbyteArray.length);
         
       tempIEData =new byte[5];
        System.arraycopy(commissbyteArray, 0, tempIEData, 0, commissbyteArray.length);
         devStatusIE = MessageUtil.getIEFromData(256,deviceParam,false);
         devStatusIEArray = devStatusIE.ieToByteArray();
         tempIEArray[0] = devStatusIE;
         tempIEArray2 = MessageUtil.getIEListFromByteArray(tempIEData);
     }catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
     }
     
     EMAppCommandSender myEMAppCommandSender = (EMAppCommandSender) EasyMock.createMock(EMAppCommandSender.class);
     myBaseStationModelController = new BaseStationModelController(myBuilder1, LaunchingModeBTSType.EP);
     setValueOfField("myBuilder", myBuilder);
     setValueOfField("myObjectModel", myObjectModel);
     setValueOfField("btsParamInfoInterface", btsParamInfoInterface);
     
     EasyMock.expect(myBuilder.getCommandSenderInstance()).andReturn(myEMAppCommandSender).anyTimes();
     DeviceStatusReport devStatusRep  = (DeviceStatusReport) EasyMock.createMock(DeviceStatusReport.class);
     byte [] array = new byte[0];
     EasyMock.expect(myBuilder.getDeviceStatusReportInstance((byte[]) EasyMock.aryEq(devStatusIEArray))).andReturn(devStatusRep).anyTimes();
     EasyMock.expect(devStatusRep.getDeviceReport()).andReturn(new ArrayList()).anyTimes();
     EasyMock.expect(myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_DEV_STATUS)).andReturn("Received: Device Status Report message").anyTimes();
     try{
          EasyMock.expect(myBuilder.getIEListFromByteArray(devStatusIEArray)).andReturn(tempIEArray).anyTimes();
          EasyMock.expect(myBuilder.getIEListFromByteArray((byte[]) EasyMock.aryEq(tempIEData))).andReturn(tempIEArray2).anyTimes();
     }catch(EMException e) {
         fail("Exception in getiing IEList from Array");
         EMLogger.logError(e.getStackTrace().toString(), e);
     }
     EasyMock.expect(myBuilder.getContentArray((InformationElement) EasyMock.eq(devStatusIE))).andReturn(deviceParam).anyTimes();
     EasyMock.expect(myDeviceStatus.getNumber()).andReturn(0).anyTimes();
     EasyMock.expect(myDeviceStatus.getUnitType()).andReturn(UnitTypeTSC.SFP).anyTimes();
     EasyMock.expect(myDeviceStatus.getExistence()).andReturn(0).anyTimes();
     EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SFP,0,0)).andReturn(mySFP).anyTimes();
     EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SFP,0,0)).andReturn(mySFP).anyTimes();
     SITE mySite= new SITE();
     EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
     EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
     int myBCFState = 1;
     EasyMock.expect(myObjectModel.getBCFState()).andReturn(myBCFState).anyTimes();
     EasyMock.expect(btsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.GF).anyTimes(); 
     myObjectModel.setDeviceStatusPresence(true);
     EasyMock.expectLastCall().anyTimes();
     myObjectModel.setCompleteDeviceStatusReceived(true);
     EasyMock.expectLastCall().anyTimes();
     EasyMock.expect(myBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BUSY_STR)).andReturn("Try again later").anyTimes();
     try{
         EasyMock.expect(myBuilder.getWizardControllerInstance()).andThrow(new EMException("Controller Not Found")).anyTimes();
     }catch(EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
     }
      
     ECxx[] myECxx = new ECxx[1];
     EasyMock.expect(myObjectModel.getRTCConfigurationData()).andReturn(myECxx).anyTimes();
     
     Object[] obj1 = new Object[]{myBuilder,myObjectModel,myDeviceStatus,devStatusRep,btsParamInfoInterface};
     EasyMock.replay(obj1);
     setValueOfField("theDevStatusReportAgainFlag", true);
     setValueOfField("theEventController", myEventUIController);
     // Preset true before invoking, as in the previous test.
     setValueOfField("mySFPExistence", true);
     String methodUnderTest = "deviceStatusReport";
     try {
         Method m = null;
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { byte[].class },
                 myBaseStationModelController.getClass());
         ReflectionHelper.invokeMethod(m, new Object[] {devStatusIEArray}, myBaseStationModelController);

     } catch (NoSuchMethodException e) {
         fail("Method not found in class under test: " + methodUnderTest);
         EMLogger.logError(e.getStackTrace().toString(), e);
     } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
     } catch (IllegalAccessException e) {
         fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
         EMLogger.logError(e.getStackTrace().toString(), e);
     }
     EasyMock.verify(obj1);
     Object myModel=getFieldValue("myObjectModel");
     BTSObject mySFPObject = ((ObjectModel)myModel).findObject(UnitTypeTSC.SFP,0,0);
     assertNotNull(mySFPObject);
     // Expects true, the same as the preset.
     assertEquals(getFieldValue("mySFPExistence"), Boolean.valueOf(true));
}
/**
 * Changes payload byte 0 from 12 to 5. It records no SFP find/add and no setDeviceStatusPresence,
 * so if the controller made any of those calls on the replayed model, they would throw. It only
 * checks that mySFPExistence ends up false.
 */
public void testdeviceStatusReport_DEVICENumber_Zero_Device_Not_SFP() {
    
    byte[] deviceParam = null;
    InformationElement devStatusIE = null;
    InformationElement commissionIE = null;
    InformationElement[] tempIEArray = new InformationElement[1];
    InformationElement[] tempIEArray2 = new InformationElement[1];
    byte[] commissParam = new byte[1];
    byte[] devStatusIEArray = null;
    byte[] tempIEData = null; 
    SFP mySFP = new SFP();
    mySFP.setDeviceExistence(0);
    mySFP.setDeviceState(99);
    mySFP.setIndex(0);
    mySFP.setUnitType(UnitTypeTSC.SFP);
    commissParam[0] = (byte) 1;
     try {
         commissionIE = MessageUtil.getIEFromData(273,commissParam , false);
         byte[] commissbyteArray = commissionIE.ieToByteArray();
         deviceParam = new byte[4+commissbyteArray.length];
         // 5 replaces the 12 used by every other report test.
         deviceParam[0] = (byte)0x05;
         deviceParam[1] = (byte)0x00;
         deviceParam[2] = (byte) 0x00;
         deviceParam[3] = (byte) 99;
         System.arraycopy(commissbyteArray, 0, deviceParam, 4, commissbyteArray.length);
         
       tempIEData =new byte[5];
        System.arraycopy(commissbyteArray, 0, tempIEData, 0, commissbyteArray.length);
         devStatusIE = MessageUtil.getIEFromData(256,deviceParam,false);
         devStatusIEArray = devStatusIE.ieToByteArray();
         tempIEArray[0] = devStatusIE;
         tempIEArray2 = MessageUtil.getIEListFromByteArray(tempIEData);
     }catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         EMLogger.logError(e.getStackTrace().toString(), e);
     }
     
     EMAppCommandSender myEMAppCommandSender = (EMAppCommandSender) EasyMock.createMock(EMAppCommandSender.class);
     myBaseStationModelController = new BaseStationModelController(myBuilder1, LaunchingModeBTSType.EP);
     setValueOfField("myBuilder", myBuilder);
     setValueOfField("myObjectModel", myObjectModel);
     setValueOfField("btsParamInfoInterface", btsParamInfoInterface);
     
     EasyMock.expect(myBuilder.getCommandSenderInstance()).andReturn(myEMAppCommandSender).anyTimes();
     DeviceStatusReport devStatusRep  = (DeviceStatusReport) EasyMock.createMock(DeviceStatusReport.class);
     byte [] array = new byte[0];
     EasyMock.expect(myBuilder.getDeviceStatusReportInstance((byte[]) EasyMock.aryEq(devStatusIEArray))).andReturn(devStatusRep).anyTimes();
     EasyMock.expect(devStatusRep.getDeviceReport()).andReturn(new ArrayList()).anyTimes();
     EasyMock.expect(myBuilder.getMessage(ResourceBundleType.BSMC_RECVDMSG_DEV_STATUS)).andReturn("Received: Device Status Report message").anyTimes();
     try{
          EasyMock.expect(myBuilder.getIEListFromByteArray(devStatusIEArray)).andReturn(tempIEArray).anyTimes();
          EasyMock.expect(myBuilder.getIEListFromByteArray((byte[]) EasyMock.aryEq(tempIEData))).andReturn(tempIEArray2).anyTimes();
     }catch(EMException e) {
         fail("Exception in getiing IEList from Array");
         EMLogger.logError(e.getStackTrace().toString(), e);
     }
     EasyMock.expect(myBuilder.getContentArray((InformationElement) EasyMock.eq(devStatusIE))).andReturn(deviceParam).anyTimes();
     EasyMock.expect(myDeviceStatus.getNumber()).andReturn(0).anyTimes();
     EasyMock.expect(myDeviceStatus.getUnitType()).andReturn(UnitTypeTSC.SFP).anyTimes();
     EasyMock.expect(myDeviceStatus.getExistence()).andReturn(0).anyTimes();
     // Only SITE lookups are recorded on the model here, unlike the earlier tests that also stub
     // SFP (0, 0).
     SITE mySite= new SITE();
     EasyMock.expect(myObjectModel.addObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
     EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.SITE,INDEX1,INDEX0)).andReturn(mySite).anyTimes();
     int myBCFState = 1;
     EasyMock.expect(myObjectModel.getBCFState()).andReturn(myBCFState).anyTimes();
     EasyMock.expect(btsParamInfoInterface.getLaunchingModeBTSType()).andReturn(LaunchingModeBTSType.GF).anyTimes(); 
     // setDeviceStatusPresence is deliberately not recorded in this test; only the complete-status
     // flag is accepted.
     myObjectModel.setCompleteDeviceStatusReceived(true);
     EasyMock.expectLastCall().anyTimes();
     EasyMock.expect(myBuilder.getMessage(ResourceBundleType.EMGEN_BTS_NACK_BUSY_STR)).andReturn("Try again later").anyTimes();
     try{
         EasyMock.expect(myBuilder.getWizardControllerInstance()).andThrow(new EMException("Controller Not Found")).anyTimes();
     }catch(EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
     }
     ECxx[] myECxx = new ECxx[1];
     EasyMock.expect(myObjectModel.getRTCConfigurationData()).andReturn(myECxx).anyTimes();
     
     Object[] obj1 = new Object[]{myBuilder,myObjectModel,myDeviceStatus,devStatusRep,btsParamInfoInterface};
     EasyMock.replay(obj1);
     setValueOfField("theDevStatusReportAgainFlag", true);
     setValueOfField("theEventController", myEventUIController);
     String methodUnderTest = "deviceStatusReport";
     try {
         Method m = null;
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { byte[].class },
                 myBaseStationModelController.getClass());
         ReflectionHelper.invokeMethod(m, new Object[] {devStatusIEArray}, myBaseStationModelController);

     } catch (NoSuchMethodException e) {
         fail("Method not found in class under test: " + methodUnderTest);
         EMLogger.logError(e.getStackTrace().toString(), e);
     } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
     } catch (IllegalAccessException e) {
         fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
         EMLogger.logError(e.getStackTrace().toString(), e);
     }
     EasyMock.verify(obj1);
     // No SFP lookup follows because none is recorded; only the existence field is asserted.
     assertEquals(getFieldValue("mySFPExistence"), Boolean.valueOf(false));
}
/**
 * Calls deviceStatusForModule for module 1 with existence 0 and previous state 0. The mocked unit
 * reports state 1 and is not dumb, and both TRX lookups are allowed, each returning the same
 * logical object. Success means no unexpected mock call and a clean verify.
 */
public void testDeviceStatusForModuleForTRX_Not_in_DumbShutdownOrPowerState() {
    
    int existence = 0;
    int modNumber = 1;
    int preDevState = 0;
    // For module m the TRX numbers are 2m-1 and 2m. With modNumber 1 this gives TRX 1 and TRX 2,
    // and these are the indexes the model expectations use.
    int trx1Num = (2*modNumber)-1;
    int trx2Num = (2*modNumber);
    // HWUnit is mocked so its index, state and dumb-unit flag are fixed values rather than real
    // hardware data.
    HWUnit hwunit = (HWUnit) EasyMock.createMock(HWUnit.class);
    LogicalObject myLogicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
    myBaseStationModelController = new BaseStationModelController(myBuilder1, LaunchingModeBTSType.EP);
    // Only the builder and model are swapped here; btsParamInfoInterface keeps whatever the
    // constructor set.
    setValueOfField("myBuilder", myBuilder);
    
    setValueOfField("myObjectModel", myObjectModel);
    // The builder returns null as its command sender.
    EasyMock.expect(myBuilder.getCommandSenderInstance()).andReturn(null).anyTimes();
    // Accepts any number of calls that set existence 0 on the unit, matching the existence
    // argument passed in.
    hwunit.setDeviceExistence(existence);
    EasyMock.expectLastCall().anyTimes();
    // Reported current state is 1, while the previous state passed in is 0.
    EasyMock.expect(hwunit.getDeviceState()).andReturn(1).anyTimes();
    EasyMock.expect(hwunit.getIndex()).andReturn(modNumber).anyTimes();
    // TRX 1 at index 0 returns the logical object. Its setVirtual(false) is accepted, but
    // setVirtual(true) is not recorded in this test.
    EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.TRX,trx1Num,INDEX0)).andReturn(myLogicalObject).anyTimes();
    myLogicalObject.setVirtual(false);
    EasyMock.expectLastCall().anyTimes();
    EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.TRX,trx2Num,INDEX0)).andReturn(myLogicalObject).anyTimes();
    // isDumbUnit is false, so the same answer is given however often it is asked.
    EasyMock.expect(hwunit.isDumbUnit()).andReturn(false).anyTimes();
    // All four mocks are replayed together, so any call not recorded above fails the invocation.
    Object[] obj = new Object[]{myBuilder,hwunit,myObjectModel,myLogicalObject};
    EasyMock.replay(obj);
    // The report-again flag is set to true before the call.
    setValueOfField("theDevStatusReportAgainFlag", true);
    String methodUnderTest = "deviceStatusForModule";
    try {
        Method m = null;
        // The parameter list is BTSObject, int and int. The HWUnit mock is accepted as a
        // BTSObject, and the boxed ints in the argument array are unboxed by reflection.
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { BTSObject.class,int.class,int.class },
                myBaseStationModelController.getClass());
        ReflectionHelper.invokeMethod(m, new Object[] {hwunit,existence,preDevState}, myBaseStationModelController);

    } catch (NoSuchMethodException e) {
        fail("Method not found in class under test: " + methodUnderTest);
        EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
    } catch (IllegalAccessException e) {
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // With only anyTimes expectations, verify passes unless an unexpected call was made.
    EasyMock.verify(obj);
}
/**
 * Same inputs as the previous test, but with different calls permitted. TRX 1 has no recorded
 * lookup, so a findObject for it would throw. setObjDefaults on the unit and the logical object,
 * and setVirtual(true), are also accepted.
 */
public void testDeviceStatusForModuleForTRX_in_DumbShutdownOrPowerState() {
    
    int existence = 0;
    int modNumber = 1;
    int preDevState = 0;
    int trx1Num = (2*modNumber)-1;
    int trx2Num = (2*modNumber);
    HWUnit hwunit = (HWUnit) EasyMock.createMock(HWUnit.class);
    LogicalObject myLogicalObject = (LogicalObject) EasyMock.createMock(LogicalObject.class);
    myBaseStationModelController = new BaseStationModelController(myBuilder1, LaunchingModeBTSType.EP);
    setValueOfField("myBuilder", myBuilder);
    
    setValueOfField("myObjectModel", myObjectModel);
    EasyMock.expect(myBuilder.getCommandSenderInstance()).andReturn(null).anyTimes();
    hwunit.setDeviceExistence(existence);
    EasyMock.expectLastCall().anyTimes();
    EasyMock.expect(hwunit.getDeviceState()).andReturn(1).anyTimes();
    EasyMock.expect(hwunit.getIndex()).andReturn(modNumber).anyTimes();
    // Both setVirtual(false) and, further down, setVirtual(true) are allowed in this test.
    myLogicalObject.setVirtual(false);
    EasyMock.expectLastCall().anyTimes();
    // Only TRX 2 (2 × modNumber) is stubbed; the TRX 1 stub from the previous test is absent.
    EasyMock.expect(myObjectModel.findObject(UnitTypeTSC.TRX,trx2Num,INDEX0)).andReturn(myLogicalObject).anyTimes();
    EasyMock.expect(hwunit.isDumbUnit()).andReturn(false).anyTimes();
    // Permits the model to reset the hardware unit to defaults any number of times.
    myObjectModel.setObjDefaults(hwunit);
    EasyMock.expectLastCall().anyTimes();
    // Recording setVirtual(true) as well lets the controller mark the TRX virtual without an
    // unexpected-call failure.
    myLogicalObject.setVirtual(true);
    EasyMock.expectLastCall().anyTimes();
    myObjectModel.setObjDefaults(myLogicalObject);
    EasyMock.expectLastCall().anyTimes();
    // Same four mocks as the previous test; only the recorded expectations differ.
    Object[] obj = new Object[]{myBuilder,hwunit,myObjectModel,myLogicalObject};
    EasyMock.replay(obj);
    setValueOfField("theDevStatusReportAgainFlag", true);
    String methodUnderTest = "deviceStatusForModule";
    try {
        Method m = null;
        m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { BTSObject.class,int.class,int.class },
                myBaseStationModelController.getClass());
        ReflectionHelper.invokeMethod(m, new Object[] {hwunit,existence,preDevState}, myBaseStationModelController);

    } catch (NoSuchMethodException e) {
        fail("Method not found in class under test: " + methodUnderTest);
        EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
    } catch (IllegalAccessException e) {
        fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // Passes as long as the controller stays within the calls recorded above.
    EasyMock.verify(obj);
}



    /**
     * Puts the given controller into the repository's private controller table via reflection.
     */
    private void registerToCtrlRepository(ControllerId theControllerId,ControllerInterface ctrlInterface){
        // Replaces the repository's private theControllers map with the test's table. Controllers
        // registered there before this call are therefore no longer reachable through it.
        Field field = null;
        
        try{
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there and not in a superclass.
        field = controllerInterface.getClass().getDeclaredField("theControllers");
        field.setAccessible(true);
        table.put(theControllerId, ctrlInterface);
        field.set(controllerInterface, table);
        }catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
    }
    /**
     * set Field value of given member variable
     *
     */
    private void setValueOfField(String field, Object value) {
        Field fieldToSet;

        // getClass is called outside the try block, so calling this helper before the controller
        // is assigned throws NullPointerException instead of a descriptive fail.
        Class ctrlClass = myBaseStationModelController.getClass();
        try {
            // Like the lookup above, this only finds fields declared directly on
            // BaseStationModelController's runtime class.
            fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            // Writes the value into the current controller instance. A value of the wrong type
            // triggers the IllegalArgumentException branch.
            fieldToSet.set(myBaseStationModelController, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Reads a private field of the current controller through ReflectionHelper, naming
     * BaseStationModelController.class as the declaring class. Lookup or access errors fail the
     * test, and primitive fields come back boxed, such as Boolean for mySFPExistence.
     */
    private Object getFieldValue(String fieldName) {
        Object fieldValue = null;
        try {

            fieldValue = ReflectionHelper.getFieldValue(fieldName, myBaseStationModelController,
                    BaseStationModelController.class);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException.." + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException.." + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return fieldValue;
    }


}
