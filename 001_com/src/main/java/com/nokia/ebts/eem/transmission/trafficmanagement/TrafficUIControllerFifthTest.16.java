package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLevel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;

/**
 * Tests of TrafficUIController.handleImport, called by reflection, with outcomes checked through
 * log messages in VectorAppender. Each test reads myTrafficCtrlRef, myBuilderInstance,
 * myTrafficModel and mySCFModelInstanceHandler directly, so these must be non-null before a test
 * runs.
 */
public class TrafficUIControllerFifthTest extends EMTest {

    private TrafficUIController myTrafficCtrlRef = null;
    private TrafficUIControllerBuilderStub myBuilderInstance = null;
    private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
    private TrafficModel myTrafficModel = null;

    private boolean myYesFlag = false;
    private boolean myNoFlag = false;
    private boolean myOMUSIGEquality_FailFlag = false;
    private boolean myNotEmptyFlag = false;
    private TRScmData mytrs = null;

    @SuppressWarnings("nls")
    public void testHandleImportCreateMoNotNullRemoteOMUSIGEqualFail() {
        // Reloads the MT access logging setup that VectorAppender records. The hasMessage
        // assertions in this test read only what that appender captured.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        Field stateField = null;
        Method m = null;
        String methodUnderTest = "handleImport";
        try {
            // myEMState is private, so it is reached by reflection. Renaming the field in
            // TrafficUIController makes this test fail here.
            stateField = TrafficUIController.class.getDeclaredField("myEMState");

        }
        catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such field 'myEMState' exists");
        }
        // Must come before set(), otherwise set() throws IllegalAccessException on the private
        // field.
        stateField.setAccessible(true);
        try {
            // Puts the controller in REMOTELY_ONLINE before handleImport runs, so the import takes
            // the remote-online path named in this test.
            stateField.set(myTrafficCtrlRef, EMState.REMOTELY_ONLINE);
        }
        catch (IllegalAccessException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            fail("No access to field 'myEMState'");
        }
        // With these stub flags, the file chooser yields a file and the write reports success, so
        // handleImport gets past file selection.
        myBuilderInstance.myFileChooserFlag = true;
        myBuilderInstance.myFileWriteSuccess = true;
        // Sets this flag so the OMUSIG equality check is made to fail.
        myOMUSIGEquality_FailFlag = true;

        AbisMappingmo mappingmo3 = new AbisMappingmo();
        mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        // Adds an EXIST mapping to the shared mytrs lists, so the import sees at least one mapping
        // that already exists.
        mytrs.getMyAbisMappingList().add(mappingmo3);

        // The display termination MO is changed in place, so its OMUSIG settings stay on
        // myTrafficModel after this test.
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);
        // Gives handleImport an empty reference timeslot list rather than whatever the MO held
        // before.
        abisMo.setMyReferenceTimeslotsList(new ArrayList<>());

        try {
            // Load the method to test.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable targetCause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
        	// An empty task passed to invokeAndWait returns only after the Swing event queue has
        	// handled every event queued before it, so pending UI work finishes before
        	// handleImport runs. It must run off the event thread, since invokeAndWait throws an
        	// Error when called from it. An interrupt fails the test, but an
        	// InvocationTargetException is only logged.
        	SwingUtilities.invokeAndWait(new Runnable() {

            public void run() {

            }
        	});
        }
        catch(InterruptedException ex) {
        	EMLogger.logError(ex.getStackTrace().toString(), ex);
        	fail("InterruptedException : " + ex.getMessage());
        }
        catch(InvocationTargetException ex) {
        	EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        
        try {
            // handleImport takes no arguments, which is why both the signature and the argument
            // array are empty.
            ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficCtrlRef);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable targetCause = e.getCause();
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // Passes only if no ERROR-level "Exception in reading the file." message was logged during
        // the import.
        assertFalse(" handleImport() Exception in reading the file", VectorAppender.hasMessage("Exception in reading the file.", Level.ERROR.toString()));

        abisMo = null;
        // myBuilderInstance is shared by every test here, so the chooser flag is cleared for the
        // next one.
        myBuilderInstance.myFileChooserFlag = false;
    }

    @SuppressWarnings("nls")
    public void testHandleImportCreateMoNotNullOptionNull() {
        // Only resets the chooser flag and never calls handleImport.
        myBuilderInstance.myFileChooserFlag = false;
    }

    @SuppressWarnings("nls")
    public void testHandleImportCreateMoNotNullOptionNo() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // These flags select the "No" answer for this case.
        myYesFlag = false;
        myNoFlag = true;
        Method method = null;

        myBuilderInstance.myFileChooserFlag = true;
        
        PlatformInterfaceSettingsItem interfaceItem = null;
        PlatformInterfaceSettingsItem interfaceItem1 = null;
        TRScmData trs = null;
        Unitmo unit = null;
        ArrayList ifList = null;
        
        // Builds a fresh SCF model with two in-use T1 interfaces, IF_1 and IF_2, both with CRC in
        // use.
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        trs = scfModel.getMyTRScmData();
        unit = trs.getMyUnitmo();
        ifList = unit.getInterfaceSettingItemList ();
        ifList.add(interfaceItem);
        ifList.add(interfaceItem1);
        // Here the model is registered before the MOs are added. The additions below go through
        // trs, which was taken from this same scfModel.
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);

        // Adds one termination and one mapping for each of CREATE, DELETE and EXIST, so all three
        // operation values appear in both lists.
        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        trs.getMyAbisTerminationList().add(terminationMo);
        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        trs.getMyAbisMappingList().add(mappingmo1);

        AbisTerminationmo terminationMo1 = new AbisTerminationmo();
        terminationMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisTerminationList().add(terminationMo1);
        AbisMappingmo mappingmo2 = new AbisMappingmo();
        mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisMappingList().add(mappingmo2);

        AbisTerminationmo terminationMo2 = new AbisTerminationmo();
        terminationMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisTerminationList().add(terminationMo2);
        AbisMappingmo mappingmo3 = new AbisMappingmo();
        mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisMappingList().add(mappingmo3);
        
        // Sets the PIU type to TYPE_E1T1 for the import to check.
        trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);

        String methodUnderTest = "handleImport";
        
        try {
            // Load the method to test.

            method = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable targetCause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(method, new Object[] {}, myTrafficCtrlRef);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable targetCause = e.getCause();
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        myBuilderInstance.myFileChooserFlag = false;
        interfaceItem = null;
        interfaceItem1 = null;
        ifList = null;
        unit = null;
        trs = null;
        scfModel = null;
    }

    @SuppressWarnings("nls")
    public void testHandleImportCreateMoNotNullNotOptionNo() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        Method method = null;

        myBuilderInstance.myFileChooserFlag = true;

        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        PlatformInterfaceSettingsItem interfaceItem = null;
        PlatformInterfaceSettingsItem interfaceItem1 = null;
        TRScmData trs = null;
        Unitmo unit = null;
        ArrayList ifList = null;
        
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        trs = scfModel.getMyTRScmData();
        unit = trs.getMyUnitmo();
        ifList = unit.getInterfaceSettingItemList ();
        ifList.add(interfaceItem);
        ifList.add(interfaceItem1);
        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        // The CREATE termination gets an empty reference timeslot list rather than its default.
        terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
        trs.getMyAbisTerminationList().add(terminationMo);
        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        trs.getMyAbisMappingList().add(mappingmo1);

        AbisTerminationmo terminationMo1 = new AbisTerminationmo();
        terminationMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisTerminationList().add(terminationMo1);
        AbisMappingmo mappingmo2 = new AbisMappingmo();
        mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisMappingList().add(mappingmo2);

        AbisTerminationmo terminationMo2 = new AbisTerminationmo();
        terminationMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisTerminationList().add(terminationMo2);
        AbisMappingmo mappingmo3 = new AbisMappingmo();
        mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisMappingList().add(mappingmo3);
        
        trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);
        // In this test the model is registered only after all MOs and the PIU type are in place.
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        
        String methodUnderTest = "handleImport";
        
        try {
            // Load the method to test.

            method = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable targetCause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        try {
            ReflectionHelper.invokeMethod(method, new Object[] {}, myTrafficCtrlRef);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            Throwable targetCause = e.getCause();
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
        }
        // The expected text is the fully qualified method name, a tab, then the message at INFO
        // level. A change to the logger layout silently turns this assertFalse into a pass.
        assertFalse("User canceled Import", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport" + "\t" + "User canceled Import", Level.INFO.toString()));
        myBuilderInstance.myFileChooserFlag = false;
        interfaceItem = null;
        interfaceItem1 = null;
        ifList = null;
        unit = null;
        trs = null;
        scfModel = null;
    }

    @SuppressWarnings("nls")
    public void testHandleImportCreateMoNotNullNotOptionNoConflictsExistsYesSelected() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);

        Method method = null;
        TRENEmo tre = null;

        myBuilderInstance.myFileChooserFlag = true;
        myNotEmptyFlag = true;

        // Clears all traffic edit flags first, so no pending edit state from earlier calls affects
        // the import decision.
        myTrafficCtrlRef.clearAllTrafficEditFlag();

        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        // These OMUSIG values (IF_2, position four, timeslot thirty, 16K) differ from the other
        // tests, which use IF_1, position zero, timeslot eight.
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_2);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
        abisMo.setMyOmusigTS(SignalTimeSlotType.THIRTY);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        PlatformInterfaceSettingsItem interfaceItem = null;
        PlatformInterfaceSettingsItem interfaceItem1 = null;
        TRScmData trs = null;
        Unitmo unit = null;
        ArrayList ifList = null;
        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();
        interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        trs = scfModel.getMyTRScmData();
        unit = trs.getMyUnitmo();
        tre = trs.getMyTRENEmo();
        // A null PIU type drives this case. It is set back to TYPE_E1T1 at the end, because the
        // other tests in this class use that value.
        tre.setPiuType(null);
        ifList = unit.getInterfaceSettingItemList ();
        ifList.add(interfaceItem);
        ifList.add(interfaceItem1);
        AbisTerminationmo terminationMo = new AbisTerminationmo();
        terminationMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        terminationMo.setMyReferenceTimeslotsList(new ArrayList<>());
        trs.getMyAbisTerminationList().add(terminationMo);

        AbisMappingmo mappingmo1 = new AbisMappingmo();
        mappingmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisMappingList().add(mappingmo1);
        AbisTerminationmo terminationMo1 = new AbisTerminationmo();
        terminationMo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisTerminationList().add(terminationMo1);
        AbisMappingmo mappingmo2 = new AbisMappingmo();
        mappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);
        trs.getMyAbisMappingList().add(mappingmo2);

        AbisTerminationmo terminationMo2 = new AbisTerminationmo();
        terminationMo2.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisTerminationList().add(terminationMo2);
        AbisMappingmo mappingmo3 = new AbisMappingmo();
        mappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);
        trs.getMyAbisMappingList().add(mappingmo3);

        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        
        String methodUnderTest = "handleImport";
        try {
            // Load the method to test.

            method = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myTrafficCtrlRef.getClass());
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable targetCause = e.getCause();
            fail("Method not found in class under test: " + methodUnderTest);
        }
        // Unlike the other tests, both catch blocks here only log and do not fail. The test passes
        // even when handleImport throws, so only the two log assertions below decide the outcome.
        try {
            ReflectionHelper.invokeMethod(method, new Object[] {}, myTrafficCtrlRef);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable targetCause = e.getCause();
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("User canceled Import", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport" + "\t" + "User canceled Import", Level.INFO.toString()));
        // The check matches the ACCESS-level entry line by its prefix up to "[", so any argument
        // list passes. assertFalse requires that showConfirmationPopup was never entered.
        assertFalse(" showConfirmationPopup() is not invoked", VectorAppender.hasMessage("Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.showConfirmationPopup [", EMLevel.ACCESS.toString()));

        // Restores TYPE_E1T1 on the same TRENEmo that was cleared above, through the trs reference
        // held by this test.
        tre = trs.getMyTRENEmo();
        tre.setPiuType(PIUType.TYPE_E1T1);
        myBuilderInstance.myFileChooserFlag = false;
        interfaceItem = null;
        interfaceItem1 = null;
        ifList = null;
        unit = null;
        trs = null;
        tre = null;
        scfModel = null;
    }
}
