/*
 * Unit tests for MEAntennaUIDataProvider: they check how it builds the antenna settings table and
 * resolves antenna, radio module and MHA identifiers from an SCF data model. setUp first puts an
 * SCF handling stub into the ControllerRepository by overwriting its private controller table.
 * Each test then builds a model with fillSCFModel, or injects private fields of the provider
 * through reflection, before calling one provider method. Stub subclasses of the antenna UI
 * controller and view let a real MEAntennaSettingTableModel be built without a running
 * application.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LnaNumberEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaAlarmDetectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * Juinut Test Class to test the functionalities of MEAntennaUIDataProvider
 * class.
 *
 */
public class MEAntennaUIDataProviderTest extends EMTest {
    /**
     * Provider under test, rebuilt in every setUp, so private fields injected by one test never
     * reach the next.
     */
    private MEAntennaUIDataProvider classUnderTest = null;
    /**
     * Assigned in the testProvideAntennaTableDataModel tests, not in setUp.
     */
    private MEAntennaUIControllerBaseStub controllerStub = null;
    /**
     * View stub paired with controllerStub; only the table model tests create it.
     */
    private MEAntennaAutoUIStub myUIStub = null;

    /**
     * This is the override method. The initialization of the attributes which
     * are used in the Test methods are done here.
     * 
     * @throws Exception
     */
    @Override
    protected void setUp() throws Exception {
        // EMTest setup must run before this class registers its own stubs.
        super.setUp();
        // The SCF handling stub returns ME as its launching mode and null, 0 or false from every
        // other query.
        ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();
        // This replaces the repository's whole controller table, so after this call the SCF
        // handling stub is the only registered controller.
        registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface);

        // Created after the stub is registered, in case the provider looks up the SCF controller
        // while it is constructed.
        classUnderTest = new MEAntennaUIDataProvider();

        // Clears messages captured by the log appender during earlier tests.
        VectorAppender.clearAppender();
    }

    /**
     * This is the override method.The SCFControllerId is removed from
     * ControllerRepository once the Test execution is done.The attributes set
     * to their default values.
     * 
     * @throws Exception
     */
    @Override
    protected void tearDown() throws Exception {
        // Removes the stub registered in setUp, so a later test cannot resolve it by accident.
        ControllerRepository.deregister(ControllerId.SCFHANDLING_CONTROLLER_ID);
        classUnderTest = null;
    }

    /**
     * This method tests the functionality of updateAntennaTableDataModel with
     * a local sector holding a single resource index.
     * 
     */
    public void testProvideAntennaTableDataModel_DistNameIndx_Null() {
        // The controller stub gives out a new provider on every call, so the table model never
        // shares state with classUnderTest.
        controllerStub = new MEAntennaUIControllerBaseStub();
        myUIStub = new MEAntennaAutoUIStub(controllerStub);

        MEAntennaSettingTableModel tableDataModel = new MEAntennaSettingTableModel(controllerStub, myUIStub);
        SCFDataModel scfDataModel = new SCFDataModel();
        // Must run before setLSECTList below, because fillSCFModel installs its own sector list
        // and would overwrite the one built here.
        fillSCFModel(scfDataModel);
        ArrayList<LSECTmo> tempLSECTList = new ArrayList<LSECTmo>();
        LSECTmo lSectmo = new LSECTmo();
        ArrayList<Integer> resourceList = new ArrayList<Integer>();
        resourceList.add(1);
        // The sector holds only resource index 1, where fillSCFModel's sector holds 1, 2 and 3.
        lSectmo.setResourceItemList(resourceList);
        tempLSECTList.add(lSectmo);
        scfDataModel.setLSECTList(tempLSECTList);
        try {

            classUnderTest.updateAntennaTableDataModel(tableDataModel, scfDataModel);

        } catch (Exception nfe) {
            EMLogger.logError(nfe.getMessage(), nfe);
            assertTrue("Exception not thrown", nfe instanceof NumberFormatException);
        }

        // Column 1 of row 0 is expected to hold Boolean true.
        Object data = tableDataModel.getValueAt(0, 1);
        assertEquals("Table model data not set correctly", true, data);

    }

    /**
     * This method tests the functionality of updateAntennaTableDataModel with
     * the filled SCF model.
     * 
     */
    public void testProvideAntennaTableDataModel_DistNameIndx_NotNull() {
        controllerStub = new MEAntennaUIControllerBaseStub();
        myUIStub = new MEAntennaAutoUIStub(controllerStub);

        MEAntennaSettingTableModel tableDataModel = new MEAntennaSettingTableModel(controllerStub, myUIStub);
        SCFDataModel scfDataModel = new SCFDataModel();
        fillSCFModel(scfDataModel);
        // With the full model there is no exception handling, so any throw fails the test.
        classUnderTest.updateAntennaTableDataModel(tableDataModel, scfDataModel);

        Object data = tableDataModel.getValueAt(0, 1);
        assertEquals("Table model data not set correctly", true, data);
        data = tableDataModel.getValueAt(0, 2);
        // Column 2 holds the identifier string that the provider built for antenna 1 of the first
        // radio module.
        assertEquals("Table model data not set correctly", "FXJB.1.1-ANT1", data);

    }

    /**
     * This method tests the functionality of getAntennaColumnInfoFromANTLmo with
     * Positive scenario.
     * 
     */
    public void testGetAntennaColumnInfoFromRMODmo() {

        SCFDataModel scfDataModel = new SCFDataModel();
        fillSCFModel(scfDataModel);
        // The resulting map is keyed by antenna identifier strings built from the model's radio
        // modules and antenna lines.
        HashMap<String, Integer> frList = classUnderTest.getAntennaColumnInfoFromANTLmo(scfDataModel);
        assertTrue(frList.containsKey("FXJB.1.1-ANT1"));

    }

    /**
     * This method tests the functionality of getAntennaColumnInfoFromANTLmo
     * using a null scf model.
     * 
     */
    public void testGetAntennaColumnInfoFromRMODmo1() {

        SCFDataModel scfDataModel = null;

        // A null model must give an empty map rather than null, or the size check would throw.
        HashMap<String, Integer> frList = classUnderTest.getAntennaColumnInfoFromANTLmo(scfDataModel);
        assertEquals("", 0, frList.size());
    }

    public void testGetAntennaColumnInfoFromANTLmo() {
        SCFDataModel scfDataModel = new SCFDataModel();
        fillSCFModel(scfDataModel);
        HashMap<String, Integer> antennaTableInfo = classUnderTest
                .getAntennaColumnInfoFromANTLmo(scfDataModel);
        // The key for antenna 2 on the second radio module, FR-2, is expected to map to 2.
        assertEquals("", Integer.valueOf(2), antennaTableInfo.get("FXEB.2.1-ANT2"));
    }

    public void testGetRMModuleIdentifier() {

        SCFDataModel scfDataModel = new SCFDataModel();
        fillSCFModel(scfDataModel);
        // invoke positive scenario
        String temp = classUnderTest.getRMModuleIdentifier(1, scfDataModel, "2");
        assertEquals("Wrong value returned", "FXJB.1.1-ANT2", temp);
    }

    public void testGetRMModuleIdentifier_Null() {

        SCFDataModel scfDataModel = null;
        // invoke the Negative scenario
        String temp = classUnderTest.getRMModuleIdentifier(1, scfDataModel, "ANT2");
        assertEquals("Wrong value returned", "", temp);
    }

    public void testGetLocalSectorConfiguredAntennaDistIndexList() {

        SCFDataModel scfDataModel = new SCFDataModel();
        fillSCFModel(scfDataModel);
        // The indices come from the sector's resource item list, so their order is the order set
        // in fillSCFModel: 1, 2, 3.
        ArrayList<Integer> temp = classUnderTest.getLocalSectorConfiguredAntennaDistIndexList(scfDataModel
                .getLSECTList());
        assertEquals("Wrong value returned", Integer.valueOf(1), temp.get(0));
        assertEquals("Wrong value returned", Integer.valueOf(2), temp.get(1));
        assertEquals("Wrong value returned", Integer.valueOf(3), temp.get(2));
    }

    public void testGetMHAAntId() {

        // No antennaTableInfo has been injected, so the lookup finds nothing and an empty string
        // is expected.
        String temp = classUnderTest.getMHAAntId("ANT2");
        assertEquals("Wrong value returned", "", temp);
    }

    public void testGetMHAAntId1() {

        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("FXxx.1.1.1", 1);
        // Injected straight into the provider's private map, which skips the model update that
        // would normally fill it.
        setValueOfField("antennaTableInfo", map);
        String temp = classUnderTest.getMHAAntId("FXxx.1.1.1");
        // The integer 1 stored for the key comes back as the string "1".
        assertEquals("Wrong value returned", "1", temp);
    }

    private Object invokeMethod(String methodName, @SuppressWarnings("rawtypes") Class[] classArray, Object[] objectArray) {

        // Looks up the method on the runtime class of classUnderTest and makes it accessible, so
        // private methods can be called.
        Class classType = classUnderTest.getClass();
        Method method;
        Object obj = null;
        try {
            method = ReflectionHelper.getMethod(methodName, classArray, classType);
            method.setAccessible(true);
            obj = ReflectionHelper.invokeMethod(method, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getMessage(), e);
            fail("Method not found : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getMessage(), e);
            fail("IllegalAccessException in : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return obj;
    }

    public void testGetAntId() {

        // "FXxx.1.1-ANT1" gives "1", the text after the ANT marker at the end of the identifier.
        String temp = classUnderTest.getAntId("FXxx.1.1-ANT1");
        assertEquals("Wrong value returned", "1", temp);
    }

    public void testGetAntId1() {

        String temp = classUnderTest.getAntId("FXxx.1.1-ANT1");
        // The trimmed result must be one character long, which would catch stray padding around
        // the antenna number.
        assertEquals("Wrong value returned", 1, temp.trim().length());

    }

    public void testGetRModId() {

        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("FXxx.1.1.1", 1);
        // The map holds an entry, but mySCfDataModel is never injected, so the expected result is
        // an empty string.
        setValueOfField("antennaTableInfo", map);

        String temp = classUnderTest.getRModId("FXxx.1.1.1");

        assertEquals("Wrong value returned", "", temp);
    }

    public void testGetRModId1() {

        SCFDataModel scfdataModel = new SCFDataModel();
        fillSCFModel(scfdataModel);
        // The provider's private model reference is injected, so the test does not depend on the
        // provider having been loaded.
        setValueOfField("mySCfDataModel", scfdataModel);

        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("FXxx.1.1.1", 1);
        setValueOfField("antennaTableInfo", map);

        String temp = classUnderTest.getRModId("FXxx.1.1.1");

        // Value 1 from the map is resolved against the injected model and gives radio module id
        // "1".
        assertEquals("Wrong value returned", "1", temp);
    }

    public void testGetRModId2() {
        SCFDataModel scfdataModel = new SCFDataModel();
        fillSCFModel(scfdataModel);
        setValueOfField("mySCfDataModel", scfdataModel);

        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // A key that maps to null must give an empty string rather than a NullPointerException.
        map.put("FXxx.1.1.1", null);
        setValueOfField("antennaTableInfo", map);

        String temp = classUnderTest.getRModId("FXxx.1.1.1");

        assertEquals("Wrong value returned", "", temp);
    }

    public void testGetRModId3() {
        SCFDataModel scfdataModel = new SCFDataModel();
        fillSCFModel(scfdataModel);
        setValueOfField("mySCfDataModel", scfdataModel);

        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("FXxx.1.1.1", 1);
        setValueOfField("antennaTableInfo", map);

        ((ANTLmo) scfdataModel.getANTLList().get(0)).setMyDistNameAtrb("WBTS-1/BTSSC-1/FR-1111");
        String temp = classUnderTest.getRModId("FXxx.1.1.1");

        assertEquals("Wrong value returned", "", temp);
    }

    /**
     * A method to set the private data member of the class under test with the particular value.
     * 
     * @param field
     *            name of the field.
     * @param value
     *            value of the filed.
     */
    private void setValueOfField(String field, Object value) {
        // getDeclaredField searches only the runtime class itself, so the field must be declared
        // directly in MEAntennaUIDataProvider and not inherited.
        Class ctrlClass = classUnderTest.getClass();
        Field fieldToSet;
        try {
            fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed because the target fields are private.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
            fail("Exception thrown " + e.getMessage());
        }
    }

    /**
     * This method uses reflection API to get private fields of a class
     * 
     * @param fieldStr
     *            String representing field name
     * @param ObjectOfClassOfField
     *            Object of the class to which fieldStr belongs to.
     * 
     * @return Returns Value of the field.
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {
        Object valueOfField = null;
        try {
            // Reads through ReflectionHelper on the object's own runtime class; any failure is
            // logged and fails the test.
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,
                    ObjectOfClassOfField.getClass());
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
            fail("Exception : " + e.getMessage());
        }

        return valueOfField;
    }

    /**
     * The method is invoked before executing the test methods to fill the
     * SCFDataModel.
     * 
     * @param mySCFDataModel
     *            SCFDataModel object which is to be filled
     */
    public void fillSCFModel(SCFDataModel mySCFDataModel) {

        // The condition i == 1 lets the body run once: i starts at 1 and the increment makes it 2.
        for (int i = 1; i == 1; i++) {
            SMODmo mySMODmo = new SMODmo();
            // The single system module is sync master; its one link, RP3_1, is radio master, and
            // the radio module connections below point to this module as SMod id 1.
            mySMODmo.setMyDistNameAtrb("WBTS-1/BTSSC-1/SOM-1");
            mySMODmo.setSyncMaster(SyncMasterEnum.TRUE);
            mySMODmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
            ArrayList<LinkItem> linkItemList = new ArrayList<LinkItem>();
            LinkItem item = new LinkItem();
            item.setLinkId(LinkIdEnum.RP3_1);
            item.setRadioMaster(RadioMasterEnum.TRUE);
            linkItemList.add(item);
            mySMODmo.setLinkItemList(linkItemList);

            LSECTmo myLSECTmo = new LSECTmo();
            ArrayList<Integer> myIndexList = new ArrayList<Integer>();
            // The local sector holds resource indices 1, 2 and 3, which
            // testGetLocalSectorConfiguredAntennaDistIndexList expects back in that order.
            myIndexList.add(1);
            myIndexList.add(2);
            myIndexList.add(3);

            myLSECTmo.setResourceItemList(myIndexList);

            ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
            myLSECTList.add(myLSECTmo);

            RMODmo myRMODmo = new RMODmo();
            myRMODmo.setMyDistNameAtrb("WBTS-1/BTSSC-1/FR-1");
            // Sets static parser state shared by every test in the JVM. The radio module table
            // must be loaded before the provider can turn product codes into identifiers.
            RadioTypesParser.setAppMiv(7.2F);
            RadioTypesParser.setPlatform("GF");
            RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
            myRMODmo.setProdCode("472574A");
            myRMODmo.setModuleLocation("");
            ConnectionItem conItem = new ConnectionItem();
            ArrayList<ConnectionItem> connItemList = new ArrayList<ConnectionItem>();
            // FR-1 sits at position 1 on link RP3_1 of system module 1.
            conItem.setSModId(1);
            conItem.setLinkId(LinkIdEnum.RP3_1);
            conItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
            connItemList.add(conItem);
            myRMODmo.setConnectionList(connItemList);
            RMODmo myRMODmo1 = new RMODmo();
            myRMODmo1.setMyDistNameAtrb("WBTS-1/BTSSC-1/FR-2");
            myRMODmo1.setProdCode("472501A");
            ConnectionItem conItem1 = new ConnectionItem();
            ArrayList<ConnectionItem> connItemList1 = new ArrayList<ConnectionItem>();
            // FR-2 hangs on a separate link, RP3_2, also at position 1.
            conItem1.setSModId(1);
            conItem1.setLinkId(LinkIdEnum.RP3_2);
            conItem1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
            connItemList1.add(conItem1);
            myRMODmo1.setConnectionList(connItemList1);

            RMODmo myRMODmo2 = new RMODmo();
            ArrayList<ConnectionItem> connItemList2 = new ArrayList<ConnectionItem>();
            myRMODmo2.setMyDistNameAtrb("WBTS-1/BTSSC-1/FR-3");
            myRMODmo2.setProdCode("472678A");
            ConnectionItem conItem2 = new ConnectionItem();
            // FR-3 shares link RP3_1 with FR-1 but at position 2, so it is chained behind FR-1.
            conItem2.setSModId(1);
            conItem2.setLinkId(LinkIdEnum.RP3_1);
            conItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
            connItemList2.add(conItem2);
            myRMODmo2.setConnectionList(connItemList2);
            ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
            myRMODList.add(myRMODmo);
            myRMODList.add(myRMODmo1);
            myRMODList.add(myRMODmo2);
            MHAmo myMHAmo = new MHAmo();
            myMHAmo.setActive(ActiveEnum.NON_AISG_MHA);
            // -9999 is set for threshold and gain on this non-AISG MHA; the threshold is set again
            // below with the same value.
            myMHAmo.setAlarmThresholdLevel(-9999);
            myMHAmo.setAntlId(1);
            myMHAmo.setLnaNumber(LnaNumberEnum.NOT_DEFINED);
            myMHAmo.setMhaGain(-9999);
            myMHAmo.setMhaType(MhaTypeEnum.MHA_TYPE_DTMADV1.toString());
            myMHAmo.setProdCode("");
            myMHAmo.setSerNum("");
            myMHAmo.setMhaAlarmDetection(MhaAlarmDetectionEnum.FALSE);
            myMHAmo.setAlarmThresholdLevel(-9999);

            MHAmo myMHAmo1 = new MHAmo();
            myMHAmo1.setActive(ActiveEnum.AISG_MHA);
            // The threshold is set twice on this MHA, and the later call wins, so it ends at 140,
            // not 41.
            myMHAmo1.setAlarmThresholdLevel(41);
            myMHAmo1.setAntlId(2);
            myMHAmo1.setLnaNumber(LnaNumberEnum.LNA_2);
            myMHAmo1.setMhaGain(35);
            myMHAmo1.setMhaType(MhaTypeEnum.MHA_TYPE_DTMADV1.toString());
            myMHAmo1.setProdCode("13");
            myMHAmo1.setSerNum("124");
            myMHAmo1.setMhaAlarmDetection(MhaAlarmDetectionEnum.TRUE);
            myMHAmo1.setAlarmThresholdLevel(140);

            MHAmo myMHAmo2 = new MHAmo();
            myMHAmo2.setActive(ActiveEnum.NON_AISG_MHA);
            // As above, the final threshold for this MHA is 150, not 42.
            myMHAmo2.setAlarmThresholdLevel(42);
            myMHAmo2.setAntlId(3);
            myMHAmo2.setLnaNumber(LnaNumberEnum.LNA_1);
            myMHAmo2.setMhaGain(36);
            myMHAmo2.setMhaType(MhaTypeEnum.MHA_TYPE_DTMADV1.toString());
            myMHAmo2.setProdCode("14");
            myMHAmo2.setSerNum("125");
            myMHAmo2.setMhaAlarmDetection(MhaAlarmDetectionEnum.FALSE);
            myMHAmo2.setAlarmThresholdLevel(150);

            ANTLmo myANTLmo = new ANTLmo();
            myANTLmo.setMyDistNameAtrb("WBTS-1/BTSSC-1/ANTL-1");
            myANTLmo.setAntId(1);
            myANTLmo.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);
            myANTLmo.setVswrMajorAlarm(29);
            myANTLmo.setVswrMinorAlarm(21);
            myANTLmo.setRModId(1);

            ANTLmo myANTLmo1 = new ANTLmo();
            myANTLmo1.setMyDistNameAtrb("WBTS-1/BTSSC-1/ANTL-2");
            myANTLmo1.setAntId(2);
            myANTLmo1.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);
            myANTLmo1.setVswrMajorAlarm(31);
            myANTLmo1.setVswrMinorAlarm(23);
            myANTLmo1.setRModId(2);

            ANTLmo myANTLmo2 = new ANTLmo();
            myANTLmo2.setMyDistNameAtrb("WBTS-1/BTSSC-1/ANTL-3");
            myANTLmo2.setAntId(3);
            myANTLmo2.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_12);
            myANTLmo2.setVswrMajorAlarm(35);
            myANTLmo2.setVswrMinorAlarm(19);
            myANTLmo2.setRModId(3);

            BTSOMcmData btsOMcmData = new BTSOMcmData();

            ArrayList<Antennamo> antennaList = new ArrayList<Antennamo>();
            ArrayList<MHAmo> mhaMO = new ArrayList<MHAmo>();

            ArrayList<ANTLmo> myANTLmoList = new ArrayList<ANTLmo>();

            ArrayList<SMODmo> mySmodMOList = new ArrayList<SMODmo>();
            mySmodMOList.add(mySMODmo);
            mhaMO.add(myMHAmo);
            mhaMO.add(myMHAmo1);
            mhaMO.add(myMHAmo2);

            myANTLmoList.add(myANTLmo);
            myANTLmoList.add(myANTLmo1);
            myANTLmoList.add(myANTLmo2);
            // The BTS data gets an empty antenna list, so lookups go through the antenna line list
            // and not through antenna objects.
            btsOMcmData.setMyAntennaList(antennaList);
            // Each setter replaces the model's list as a whole, so lists the caller set earlier
            // are lost.
            mySCFDataModel.setMyBTScmData(btsOMcmData);
            mySCFDataModel.setMHAList(mhaMO);
            mySCFDataModel.setANTLList(myANTLmoList);

            mySCFDataModel.setLSECTList(myLSECTList);
            mySCFDataModel.setRMODList(myRMODList);
            mySCFDataModel.setSMODList(mySmodMOList);

        }

    }

    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt) {
        // A new table holding only the given entry; installing it drops every controller
        // registered before.
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        CreateControllerInterface tmp = ControllerRepository.getCreateControllerInstance();
        Field field = null;
        try {
            // Depends on the repository's private field being named exactly theControllers; a
            // rename makes the test fail with NoSuchFieldException.
            field = tmp.getClass().getDeclaredField("theControllers");

            field.setAccessible(true);
            table.put(id, ctrlInt);
            field.set(tmp, table);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getMessage(), nsfe);
            fail("NoSuchFieldException");
        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getMessage(), iae);
            fail("IllegalAccessException");
        }
    }

    // Stub Classes
    private class MEAntennaUIControllerBaseStub extends MEAntennaUIControllerBase {
        @Override
        public MEAntennaUIDataProvider getMyMEAntennaUIDataProvider() {
            // Returns a new provider on each call instead of the test's classUnderTest.
            return new MEAntennaUIDataProvider();
        }
    }

    private class MEAntennaAutoUIStub extends MEAntennaAutoUI {
        public MEAntennaAutoUIStub(MEAntennaUIControllerBaseStub ctrl) {
            // Built on the controller stub, so the real view wiring runs without a live
            // application.
            super(ctrl);
        }

        @Override
        protected EMTable getAntennaSettingTable() {
            // Returns the AntennaSettingTable field as it stands, without any of the table setup
            // the overridden method might do.
            return AntennaSettingTable;
        }
    }

    /**
     * Only getLaunchingMode returns a real value, ME. Every other method returns null, 0 or false,
     * or does nothing, so provider code that relies on real SCF handling gets no data here.
     */
    public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface {

        @Override
        public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
            return null;
        }

        @Override
        public LaunchingModeBTSType getLaunchingMode() {

            // ME is the only launching mode this stub reports.
            return LaunchingModeBTSType.ME;
        }

        @Override
        public MetaData getMetaData() {
            return null;
        }

        @Override
        public String getSCFStr() {
            return null;
        }

        @Override
        public float getSCFVersion() {
            return 0;
        }

        @Override
        public boolean isAllMosPresent() {
            return false;
        }

        @Override
        public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException {
            return null;
        }

        @Override
        public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType)
                throws EMException {
            // Returns null, so provider code under test must not load its model through this stub.
            return null;
        }

        @Override
        public void removeControllerRef(SCFNotificationInterface ref) {

        }

        @Override
        public short sendSCF(String scf, ControllerId controllerID) throws EMException {
            // Returns 0 and sends nothing, so no SCF transfer happens during these tests.
            return 0;
        }

        @Override
        public void sendStopFileUploadCmd(FileUploadType fileUploadType) {

        }

        @Override
        public short uploadSCF(SCFNotificationInterface ref) throws EMException {
            return 0;
        }

        @Override
        public void writeToSCF(String fileName, SCFDataModel scfModel, FileType myFileType)
                throws EMException {

        }

        @Override
        public EMGeneralConstants disposeController() {
            return null;
        }

        @Override
        public ControllerId getControllerID() {
            // Returns null, so the stub does not report its own controller id even though it is
            // registered under the SCF handling id.
            return null;
        }

        @Override
        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

        }

        @Override
        public boolean isBlockingAllowed() {
            return false;
        }

        @Override
        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
            return null;
        }

        @Override
        public  JComponent[] launchUI(MenuItemIdTSC param) {
            // Both launchUI overloads return null, so no components are created.
            return null;
        }

        @Override
        public  JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
            return null;
        }

        @Override
        public void setState(EMState state) {

        }

        @Override
        public void showF1Help() {
            
        }

        @Override
        public void suspendController() {
            
        }

    }

}
