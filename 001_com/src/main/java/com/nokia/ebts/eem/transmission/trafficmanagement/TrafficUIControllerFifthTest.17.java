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

import org.apache.logging.log4j.Level;

/**
 * Tests of TrafficUIController.handleImport. Each test installs a prepared SCF model, calls the
 * method by reflection and judges the outcome only from messages captured by VectorAppender, so
 * the logged text and levels are part of what is checked.
 */
public class TrafficUIControllerFifthTest extends EMTest {

    private TrafficUIController myTrafficCtrlRef = null;
    private TrafficUIControllerBuilderStub myBuilderInstance = null;
    private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
    private TrafficModel myTrafficModel = null;
    /**
     * These flags are set by individual tests before handleImport is called. None of them is reset
     * inside a test.
     */
    private boolean myNoFlag1 = false;
    private boolean myEDAP_FailFlag = false;
    private boolean myIgnoredMOListFlag = false;
    private boolean myNotEmptyFlag = false;

    /**
     * when create MO list is not empty and not "option not supported" and no
     * conflicts exist
     */
    public void testHandleImportCreateMoNotNullNotOptionNoConflictsExistsNoSelected() {
        // The assertion below looks for an ACCESS-level entry message, so the access-logging
        // configuration is loaded before anything is called.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        // Set before handleImport runs and reset to false at the end of the test.
        myBuilderInstance.myFileChooserFlag = true;
        myNotEmptyFlag = true;
        myNoFlag1 = true;
        // Create three MOs of each type
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        // The displayed termination MO uses IF_1, the first interface added to the model below,
        // with timeslot EIGHT and 16K width.
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();

        PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        // Same name, CRC usage and mode as the first interface; only the ID differs (IF_2 instead
        // of IF_1).
        PlatformInterfaceSettingsItem interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        TRScmData trs = scfModel.getMyTRScmData();
        Unitmo scmUnitmo = trs.getMyUnitmo();
        ArrayList<PlatformInterfaceSettingsItem> scfInterfaceSettingsList = scmUnitmo.getInterfaceSettingItemList();
        scfInterfaceSettingsList.add(interfaceItem);
        scfInterfaceSettingsList.add(interfaceItem1);

        // One termination MO and one mapping MO per operation (CREATE, DELETE, EXIST), so each
        // list gets three entries.
        AbisTerminationmo abisTerminationmo = new AbisTerminationmo();
        abisTerminationmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisTerminationList().add(abisTerminationmo);

        AbisMappingmo abisMappingmo = new AbisMappingmo();
        abisMappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisMappingList().add(abisMappingmo);

        AbisTerminationmo abisTerminationmo1 = new AbisTerminationmo();
        abisTerminationmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisTerminationList().add(abisTerminationmo1);

        AbisMappingmo abisMappingmo2 = new AbisMappingmo();
        abisMappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisMappingList().add(abisMappingmo2);

        AbisTerminationmo abisTerminationmo3 = new AbisTerminationmo();
        abisTerminationmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisTerminationList().add(abisTerminationmo3);

        AbisMappingmo abisMappingmo3 = new AbisMappingmo();
        abisMappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisMappingList().add(abisMappingmo3);

        // PIU type E1T1 is set alongside the T1-mode interfaces.
        trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);

        // handleImport takes no arguments; the data it works on is what is installed here before
        // the call.
        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);

        String methodUnderTest1 = "handleImport";
        Method m1 = null;
        try {
            // Looked up by name with an empty parameter list. Renaming handleImport or giving it
            // parameters makes the lookup throw NoSuchMethodException, and the test fails.
            m1 = ReflectionHelper.getMethod(methodUnderTest1, new Class<?>[]{}, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
            fail("Method not found in class under test: " + methodUnderTest1);
        }
        try {
            ReflectionHelper.invokeMethod(m1, new Object[]{}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest1 + ", " + e.getMessage());
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest1 + ", " + e.getMessage());
        }
        // The expected text must match the logged entry message exactly, including the
        // class-qualified method name and the trailing bracket. Only entry into crossCheckIFMode
        // is checked, not its result.
        assertTrue(" crossCheckIFMode() is not invoked",
                VectorAppender.hasMessage(
                        "Entering com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.crossCheckIFMode [",
                        EMLevel.ACCESS.toString()));
        // Restores the stub flag. It is not reached when an assertion or fail() above throws.
        myBuilderInstance.myFileChooserFlag = false;

        interfaceItem = null;
        interfaceItem1 = null;
        scfInterfaceSettingsList = null;
        scmUnitmo = null;
        trs = null;
        scfModel = null;
    }

    /**
     * Same model as the first test, but the CREATE termination MO has an empty reference timeslot
     * list, and myIgnoredMOListFlag is set instead of myNotEmptyFlag and myNoFlag1. The import
     * must not log the user-cancel message.
     */
    public void testHandleImportCreateMoNotNullNotOptionNoIgnored() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myBuilderInstance.myFileChooserFlag = true;
        // Create three MOs of each type
        myIgnoredMOListFlag = true;
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();

        PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        PlatformInterfaceSettingsItem interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        TRScmData trs = scfModel.getMyTRScmData();
        Unitmo scmUnitmo = trs.getMyUnitmo();
        ArrayList<PlatformInterfaceSettingsItem> scfInterfaceSettingsList = scmUnitmo.getInterfaceSettingItemList();
        scfInterfaceSettingsList.add(interfaceItem);
        scfInterfaceSettingsList.add(interfaceItem1);

        AbisTerminationmo abisTerminationmo = new AbisTerminationmo();
        abisTerminationmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        // The only change from the first test's model: the CREATE termination MO gets an empty,
        // non-null reference timeslot list.
        abisTerminationmo.setMyReferenceTimeslotsList(new ArrayList<>());

        trs.getMyAbisTerminationList().add(abisTerminationmo);

        AbisMappingmo abisMappingmo = new AbisMappingmo();
        abisMappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisMappingList().add(abisMappingmo);

        AbisTerminationmo abisTerminationmo1 = new AbisTerminationmo();
        abisTerminationmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisTerminationList().add(abisTerminationmo1);

        AbisMappingmo abisMappingmo2 = new AbisMappingmo();
        abisMappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisMappingList().add(abisMappingmo2);

        AbisTerminationmo abisTerminationmo3 = new AbisTerminationmo();
        abisTerminationmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisTerminationList().add(abisTerminationmo3);

        AbisMappingmo abisMappingmo3 = new AbisMappingmo();
        abisMappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisMappingList().add(abisMappingmo3);
        trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);

        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);

        String methodUnderTest1 = "handleImport";
        Method m1 = null;
        try {
            m1 = ReflectionHelper.getMethod(methodUnderTest1, new Class<?>[]{}, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        }
        try {
            ReflectionHelper.invokeMethod(m1, new Object[]{}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The message given to assertFalse is what gets reported when the cancel message was
        // found. The searched text joins the qualified method name and the message with a tab and
        // must match the logged line exactly, at INFO level.
        assertFalse("User canceled Import", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport\tUser canceled Import",
                Level.INFO.toString()));
        myBuilderInstance.myFileChooserFlag = false;
        interfaceItem = null;
        interfaceItem1 = null;
        scfInterfaceSettingsList = null;
        scmUnitmo = null;
        trs = null;
        scfModel = null;
    }

    /**
     * Same model as the first test, with the controller forced to OFFLINE and myEDAP_FailFlag set.
     * The import must not log the user-cancel message.
     */
    public void testHandleImportCreateMoNotNullNotOptionNoOffline() {
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myBuilderInstance.myFileChooserFlag = true;
        Field fld1 = null;

        // Force the controller into the offline state
        try {
            // The field is looked up by its declared name, so renaming myEMState in
            // TrafficUIController breaks this setup.
            fld1 = TrafficUIController.class.getDeclaredField("myEMState");
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // setAccessible lifts the language access check so the field can be written from outside
        // the class.
        fld1.setAccessible(true);
        try {
            // Setting OFFLINE here, before the model is built and handleImport is called, means
            // the whole import runs in the offline state.
            fld1.set(myTrafficCtrlRef, EMState.OFFLINE);
        } catch (IllegalAccessException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Create three MOs of each type
        AbisTerminationmo abisMo = myTrafficModel.getDisplayAbisTerminationMo();
        abisMo.setMyOmusigInterface(InterfaceIDType.IF_1);
        abisMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_ZERO);
        abisMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        abisMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        SCFDataModel scfModel = SCFModelInstanceHandler.createNewSCFModel();

        PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
        interfaceItem.setInterfaceID(InterfaceIDType.IF_1);
        interfaceItem.setInterfaceName("T1");
        interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem.setInterfaceType(InterfaceModeType.MODE_T1_100);

        PlatformInterfaceSettingsItem interfaceItem1 = new PlatformInterfaceSettingsItem();
        interfaceItem1.setInterfaceID(InterfaceIDType.IF_2);
        interfaceItem1.setInterfaceName("T1");
        interfaceItem1.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        interfaceItem1.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
        interfaceItem1.setInterfaceType(InterfaceModeType.MODE_T1_100);

        TRScmData trs = scfModel.getMyTRScmData();
        Unitmo scmUnitmo = trs.getMyUnitmo();
        ArrayList<PlatformInterfaceSettingsItem> scfInterfaceSettingsList = scmUnitmo.getInterfaceSettingItemList();
        scfInterfaceSettingsList.add(interfaceItem);
        scfInterfaceSettingsList.add(interfaceItem1);

        AbisTerminationmo abisTerminationmo = new AbisTerminationmo();
        abisTerminationmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisTerminationList().add(abisTerminationmo);

        AbisMappingmo abisMappingmo = new AbisMappingmo();
        abisMappingmo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

        trs.getMyAbisMappingList().add(abisMappingmo);

        AbisTerminationmo abisTerminationmo1 = new AbisTerminationmo();
        abisTerminationmo1.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisTerminationList().add(abisTerminationmo1);

        AbisMappingmo abisMappingmo2 = new AbisMappingmo();
        abisMappingmo2.setMyOperationAtrb(MoAttributeTagOperationValueType.DELETE);

        trs.getMyAbisMappingList().add(abisMappingmo2);

        AbisTerminationmo abisTerminationmo3 = new AbisTerminationmo();
        abisTerminationmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisTerminationList().add(abisTerminationmo3);

        AbisMappingmo abisMappingmo3 = new AbisMappingmo();
        abisMappingmo3.setMyOperationAtrb(MoAttributeTagOperationValueType.EXIST);

        trs.getMyAbisMappingList().add(abisMappingmo3);

        trs.getMyTRENEmo().setPiuType(PIUType.TYPE_E1T1);

        mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);

        // Set after the model is installed, immediately before handleImport runs.
        myEDAP_FailFlag = true;
        String methodUnderTest1 = "handleImport";
        Method m1 = null;
        try {
            m1 = ReflectionHelper.getMethod(methodUnderTest1, new Class<?>[]{}, myTrafficCtrlRef.getClass());
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        }
        try {
            ReflectionHelper.invokeMethod(m1, new Object[]{}, myTrafficCtrlRef);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            e.getCause();
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse("User canceled Import", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.handleImport\tUser canceled Import",
                Level.INFO.toString()));
        myBuilderInstance.myFileChooserFlag = false;
        interfaceItem = null;
        interfaceItem1 = null;
        scfInterfaceSettingsList = null;
        scmUnitmo = null;
        trs = null;
        scfModel = null;
    }

}
