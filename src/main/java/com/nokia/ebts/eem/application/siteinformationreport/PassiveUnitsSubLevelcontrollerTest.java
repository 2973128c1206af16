/*
 * JUnit tests that drive PassiveUnitsSubLevelcontroller's saveDataInXML and two of its private
 * tag-appending methods against stubbed collaborators instead of real base-station data. setUp
 * swaps a stub SCF handling controller into ControllerRepository's private table, and each test
 * then uses reflection to inject an SCFDataModelStub into the controller's mySCFData field and an
 * ApplicationModelAdapterStub into the AdapterRepository singleton. The stubs are non-static inner
 * classes that read the shared flag field, so each test must set flag before it triggers any stub
 * call. The private methods are reached through invokeMethod, which first rebuilds the ObjectModel
 * singleton in GF mode.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.beangenerationframework.AdapterRepository;
import com.nokia.ebts.eem.common.beangenerationframework.ApplicationModelAdapter;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.communication.MHAProperty;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * Most tests pass as long as no exception escapes, because they make no assertions on the XML
 * produced.
 */
public class PassiveUnitsSubLevelcontrollerTest extends EMTest {
    /**
     * Built with "ME" in setUp; setSCFData and invokeMethod act only on this instance.
     */
    private PassiveUnitsSubLevelcontroller classUnderTest;
    /**
     * Built with "EP" in setUp; only setEPSCFData injects data into this instance.
     */
    private PassiveUnitsSubLevelcontroller classUnderTestEP;
    /**
     * Recreated in every setUp, so a test starts with fresh stubs whose only shared state is the
     * flag field of this test object.
     */
    private SCFDataModelStub scfModelStubTest;
    private XMLFrameworkStub xmlFrameworkTest;
    private ApplicationModelAdapterStub adapterTest;
    // Stub behaviour: 0 = normal data, 1 = no ANTL list, 2 = XML framework throws
    private int flag;

    /**
     * Order matters: the SCF handling controller is created first, then registerToCtrlRepository
     * replaces the repository's whole controller table so that this id maps to the stub. The two
     * controllers under test are constructed after that, and super.setUp runs last.
     */
    protected void setUp() throws Exception {
        ControllerRepository.getCreateControllerInstance().create(
                ControllerId.SCFHANDLING_CONTROLLER_ID);
        ControllerInterfaceStub ctrlInt = new ControllerInterfaceStub();
        registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID,
                ctrlInt);
        scfModelStubTest = new SCFDataModelStub();
        xmlFrameworkTest = new XMLFrameworkStub();
        adapterTest = new ApplicationModelAdapterStub();

        classUnderTest = new PassiveUnitsSubLevelcontroller("ME");
        classUnderTestEP = new PassiveUnitsSubLevelcontroller("EP");
        super.setUp();
    }

    /**
     * Only the SCF handling id is deregistered; the adapter injected into AdapterRepository by
     * setAdapter is not reset here.
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        ControllerRepository
                .deregister(ControllerId.SCFHANDLING_CONTROLLER_ID);
        xmlFrameworkTest = null;
    }

    /**
     * Any Exception from the null argument is caught and logged, so this test fails only if an
     * Error escapes.
     */
    public void testSaveDataInXMLForNullXMLRef() {
        try
        {
            classUnderTest.saveDataInXML(null);
        }
        catch (Exception e)
        {
           EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Covers the "EP" instance with normal stub data (flag 0); the adapter stub supplies one radio
     * module through fetchRadioModuleData.
     */
    public void testSaveDataInXMLForEP() {
        flag = 0;
        setEPSCFData();
        setAdapter();

        try
        {
            classUnderTestEP.saveDataInXML(xmlFrameworkTest);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * With flag 1 the SCF stub's getANTLList returns null, and there is no try/catch here, so any
     * exception thrown for the missing antenna list fails the test.
     */
    public void testSaveDataInXMLForNullANTLmo() {
        flag = 1;
        setSCFData();
        // A null key with ME mode creates the ObjectModel singleton that saveDataInXML may read
        // during this call.
        ObjectModel.createInstance(null,
                LaunchingModeBTSType.ME);
        classUnderTest.saveDataInXML(xmlFrameworkTest);
    }

    /**
     * Normal data (flag 0) through the "ME" instance with a fresh XML framework stub.
     */
    public void testSaveDataInXMLForAntmo() {
        flag = 0;
        setSCFData();
        setAdapter();
        int noofMHA = 1;
        MHAProperty[] myMHAPropertyArray = new MHAProperty[noofMHA];
        ObjectModel.createInstance(null,
                LaunchingModeBTSType.ME);
        xmlFrameworkTest = new XMLFrameworkStub();
        classUnderTest.saveDataInXML(xmlFrameworkTest);
    }

    /**
     * Same setup as the antenna case; the MHA stub returns a non-AISG MHA linked to antenna 1.
     */
    public void testSaveDataInXMLForMHAmo() {
        flag = 0;
        setSCFData();
        setAdapter();
        int noofMHA = 1;
        MHAProperty[] myMHAPropertyArray = new MHAProperty[noofMHA];
        ObjectModel.createInstance(null,
                LaunchingModeBTSType.ME);
        classUnderTest.saveDataInXML(xmlFrameworkTest);
    }

    /**
     * With flag 2 every makeXMLDataObjectAndAddToList call throws EMException; because
     * invokeMethod fails on InvocationTargetException, this passes only if appendMHAmoTagsforME
     * handles the exception itself.
     */
    public void testappendMHAmoTagsforMEForException() {
        flag = 2;
        setSCFData();
        setAdapter();
        Class[] clsArray = { XMLFramework.class };
        Object[] objectArray = { xmlFrameworkTest };
        this.invokeMethod("appendMHAmoTagsforME", clsArray, objectArray);

    }
    
    /**
     * Same exception path as the MHA case, applied to appendAntennamoTagsforME.
     */
    public void testappendAntennamoTagsforMEForException() {
        flag = 2;
        setSCFData();
        setAdapter();
        Class[] clsArray = { XMLFramework.class };
        Object[] objectArray = { xmlFrameworkTest };
        this.invokeMethod("appendAntennamoTagsforME", clsArray, objectArray);

    } 
    
    /**
     * flag 2 through the public method, without setAdapter; any exception that escapes is only
     * logged.
     */
    public void testSaveDataInXMLForException(){
        flag = 2;
        setSCFData();
        try
        {
            classUnderTest.saveDataInXML(xmlFrameworkTest);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Looks up the method by name and parameter types on the runtime class of classUnderTest and
     * invokes it on that "ME" instance, returning its result or null. Every reflective failure,
     * including an exception thrown inside the target method, becomes a test failure naming the
     * method.
     */
    private Object invokeMethod(String methodName, Class[] classArray,
            Object[] objectArray) {
        Class classType = classUnderTest.getClass();
        Method m = null;
        Object obj = null;

        try {
            // Runs before each invocation, so it replaces any ObjectModel a test created earlier
            // with a GF-mode one.
            createObjectModel();
            m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }

        return obj;
    }

    /**
     * Builds a BaseStationModelController with the repository's private controller key and reads
     * that controller's private objModelKey. It then creates the ObjectModel singleton with that
     * key in GF mode and returns the singleton reference.
     */
    private ObjectModel createObjectModel() {
        ObjectModel objectModelRef = null;
        BaseStationModelController baseStationModelControllerRef = new BaseStationModelController(
                getCtrlKey());
        BaseStationModelController.ObjectModelKey myObjectmodelKey = null;

        try {
            // The field is looked up on BaseStationModelController.class itself, so a rename of
            // objModelKey there breaks this helper at run time, not at compile time.
            myObjectmodelKey = (BaseStationModelController.ObjectModelKey) ReflectionHelper
                    .getFieldValue("objModelKey",
                            baseStationModelControllerRef,
                            BaseStationModelController.class);

        }
        catch (Exception e) {
            fail("Exception : " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ObjectModel.createInstance(myObjectmodelKey,
                LaunchingModeBTSType.GF);
        objectModelRef = ObjectModel.getReference();
        return objectModelRef;
    }

    /**
     * Reads the private controllerKey field declared on the runtime class of the create-controller
     * instance; a missing field or denied access fails the test.
     */
    private ControllerRepository.ControllerKey getCtrlKey() {
        Field myField = null;
        ControllerRepository.ControllerKey myControllerKey = null;
        CreateControllerInterface myCreateControllerInterface = ControllerRepository
                .getCreateControllerInstance();
        try {
            myField = myCreateControllerInterface.getClass().getDeclaredField(
                    "controllerKey");
            myField.setAccessible(true);
            myControllerKey = (ControllerRepository.ControllerKey) myField
                    .get(myCreateControllerInterface);
        }
        catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        }
        catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
        return myControllerKey;
    }

    /**
     * Overwrites the AdapterRepository singleton's myApplicationModelAdapter field, so any code
     * that fetches radio modules through the repository gets a list with one FRMStub.
     */
    private void setAdapter() {
        AdapterRepository myRep = AdapterRepository.getAdapterRepository();
        Class cls = AdapterRepository.class;
        ReflectionHelper.setValueOfField("myApplicationModelAdapter",
                adapterTest, cls, myRep);
    }

    /**
     * The field is looked up on SCFDataSubLevelController but set on the "ME" instance, so the
     * controller reads the stub model instead of parsed SCF data.
     */
    private void setSCFData() {
        Class cls = SCFDataSubLevelController.class;
        ReflectionHelper
                .setValueOfField("mySCFData", scfModelStubTest, cls, classUnderTest);
    }
    /**
     * Same injection as setSCFData, aimed at the "EP" instance; each instance needs its own call.
     */
    private void setEPSCFData() {
        Class cls = SCFDataSubLevelController.class;
        ReflectionHelper
                .setValueOfField("mySCFData", scfModelStubTest, cls, classUnderTestEP);
    }


    /**
     * Each list getter builds a new one-element list on every call, so the controller never sees
     * changes carried over from an earlier call; only the antenna list depends on flag.
     */
    public class SCFDataModelStub extends SCFDataModel {
        private ArrayList<ANTLmo> myANTLList = null;
        private ArrayList<MHAmo> myMHAlist = null;
        private ArrayList<RMODmo> myRMODList = null;
        private ArrayList<SMODmo> mySMODList = null;
        
        public ArrayList<SMODmo> getSMODList() {

            mySMODList = new ArrayList<SMODmo>();
            mySMODList.add(new SMODmoStub());
            return mySMODList;
        }

        /**
         * flag 0 or 2 yields one ANTLmoStub. With flag 1 it returns the field, which only the
         * first branch ever assigns, so it stays null for that test.
         */
        public ArrayList<ANTLmo> getANTLList() {
            if (flag==0||flag==2)
            {
                myANTLList = new ArrayList<ANTLmo>();
                myANTLList.add(new ANTLmoStub());
                return myANTLList;
            }
            else
            {
                return myANTLList;
            }
        }

        public ArrayList<MHAmo> getMHAList() {
            myMHAlist = new ArrayList<MHAmo>();
            myMHAlist.add(new MHAmoStub());
            return myMHAlist;
        }

        public ArrayList<RMODmo> getRMODList() {
            myRMODList = new ArrayList<RMODmo>();
            myRMODList.add(new RMODmoStub());
            return myRMODList;
        }

    }

    /**
     * Returns an XMLData built from the arguments without calling the superclass method, so the
     * tests can check only that the calls complete, not which tags were produced.
     */
    public class XMLFrameworkStub extends XMLFramework {

        public XMLData makeXMLDataObjectAndAddToList(String myName,
                String myValue, String myParent, HashMap attributeMap,
                String myComment, boolean isMyRoot, boolean isMyCanIBeAParent)
                throws EMException {
            // flag 2 makes every tag request fail. The exit log is written before the throw so
            // that the logger's method-exit record still pairs with the entry.
            if (flag == 2){
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Tag name can't be null");
            }
            XMLData myTestData = new XMLData(myName, myValue, attributeMap,
                    isMyCanIBeAParent, myComment, myParent, isMyRoot);
            return myTestData;
        }

    }

    /**
     * Fixed antenna values: id 1, product code "1234", VSWR major 25 and minor 10, radio module id
     * 1 and feeder loss 12. The ids agree with the other stubs: MHA antlId 1 and RMOD-1.
     */
    public class ANTLmoStub extends ANTLmo {
        private Integer antId = 1;

        private String prodCode = "1234";

        private int vswrMajorAlarm = 25;

        private int vswrMinorAlarm = 10;

        private int rModId = 1;

        public Integer getAntId() {
            return antId;
        }

        public String getProdCode() {
            return prodCode;
        }

        public int getVswrMajorAlarm() {
            return vswrMajorAlarm;
        }

        public int getVswrMinorAlarm() {
            return vswrMinorAlarm;
        }

        public int getRModId() {
            return rModId;
        }

        /**
         * Returns a literal rather than a field, so the value is 12 on every call.
         */
        public int getFeederLoss() {
            return 12;
        }
    }

    /**
     * One MHA on antenna 1 with threshold 25, product code "123" and serial "222".
     */
    public class MHAmoStub extends MHAmo {
        private int antlId = 1;

        public int getAntlId() {
            return antlId;
        }

        public String getProdCode() {
            return "123";
        }

        public String getSerNum() {
            return "222";
        }

        public int getAlarmThresholdLevel() {
            return 25;
        }

        /**
         * NON_AISG_MHA is the only active type these tests exercise.
         */
        public ActiveEnum getActive() {
            return ActiveEnum.NON_AISG_MHA;
        }
    }

    /**
     * One radio module named "xyz/RMOD-1" at chain position 1 on link RP3_1.
     */
    public class RMODmoStub extends RMODmo {

        private String myDistNameAtrb = "xyz/RMOD-1";
        private PositionInChainEnum positionInChain = PositionInChainEnum.POS_IN_CHAIN_1;
        private LinkIdEnum linkId = LinkIdEnum.RP3_1;

        /**
         * Builds a new list on each call holding one connection to system module id 1 with this
         * stub's chain position and link.
         */
        public ArrayList<ConnectionItem> getConnectionList() {

            ConnectionItem connItem = new ConnectionItem();
            connItem.setSModId(1);
            connItem.setPositionInChain(positionInChain);
            connItem.setLinkId(linkId);
            ArrayList<ConnectionItem> connItemList = new ArrayList<ConnectionItem>();
            connItemList.add(connItem);
            return connItemList;

        }

        public String getMyDistNameAtrb() {
            return myDistNameAtrb;
        }

        public PositionInChainEnum getPositionInChain() {
            return positionInChain;
        }

        public LinkIdEnum getLinkId() {
            return linkId;
        }

    }

    /**
     * One system module named "xyz/SMOD-1" using 2G technology, matching the sModId 1 in the RMOD
     * connection.
     */
    public class SMODmoStub extends SMODmo {

        private String myDistNameAtrb = "xyz/SMOD-1";
        private TechnologyEnum myTechnology = TechnologyEnum.TECHNOLOGY_2G;

        public TechnologyEnum getTechnology() {

            return myTechnology;
        }

        public String getMyDistNameAtrb() {
            return myDistNameAtrb;
        }
    }

    /**
     * Overrides only radio-module fetching; any other adapter method the controller calls falls
     * through to ApplicationModelAdapter.
     */
    public class ApplicationModelAdapterStub extends ApplicationModelAdapter {
        public ArrayList<BTSObject> fetchRadioModuleData() {
            ArrayList<BTSObject> frmList = new ArrayList<BTSObject>();
            FRMStub frm = new FRMStub();
            frmList.add(frm);
            return frmList;
        }

    }

    /**
     * Radio module values are given as strings: port "1", chain position "1" and module identifier
     * "FXDA.1.1.1".
     */
    public class FRMStub extends FRM {

        public String getRPPortNoStr() {
            return "1";
        }

        public String getPositionInChainStr() {
            return "1";
        }

        public String getModuleIdentifierStr() {
            return "FXDA.1.1.1";
        }
    }
    /**
     * Replaces the repository's private theControllers table with a new Hashtable holding only
     * this id, so any controller registered earlier, including the one setUp has just created, is
     * no longer in the table. Reflection failures are logged and then fail the test.
     */
    private void registerToCtrlRepository(ControllerId id,
            ControllerInterface ctrlInt) {
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        Field field = null;
        try {
            field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            table.put(id,ctrlInt);
            field.set(controllerInterface,table);
        }
        catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
            fail("NoSuchFieldException");
        }
        catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalAccessException");
        }
    }
    /**
     * Serves as both the generic controller and the SCF handling interface for the repository
     * lookup. Every method does nothing or returns null, false or 0, except getLaunchingMode.
     */
    public class ControllerInterfaceStub implements ControllerInterface,SCFHandlingInterface{

        public EMGeneralConstants disposeController() {
            return null;
        }

        public ControllerId getControllerID() {
            return null;
        }

        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)throws EMException {
        }

        public boolean isBlockingAllowed() {
            return false;
        }

        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC param) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
            return null;
        }

        public void setState(EMState state) {
        }

        public void showF1Help() {
        }

        public void suspendController() {
        }

        public String convertToXMLString(SCFDataModel scfModel,
                FileType myFileType) throws EMException {
            return null;
        }

        /**
         * Reports ME mode, matching the "ME" instance that most tests drive.
         */
        public LaunchingModeBTSType getLaunchingMode() {
            return LaunchingModeBTSType.ME;
        }

        public MetaData getMetaData() {
            return null;
        }

        public String getSCFStr() {
            return null;
        }

        public float getSCFVersion() {
            return 0;
        }

        public boolean isAllMosPresent() {
            return false;
        }

        public CablingModel populateCablingModel(SCFDataModel scfModel)
                throws EMException {
            return null;
        }

        public SCFDataModel populateDataModelFromFilePath(
                String fileName, FileType myFileType) throws EMException {
            return null;
        }

        public void removeControllerRef(SCFNotificationInterface ref) {
        }

        public short sendSCF(String scf, ControllerId controllerID)
                throws EMException {
            return 0;
        }

        public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
        }

        public short uploadSCF(SCFNotificationInterface ref) throws EMException {
            return 0;
        }

        public void writeToSCF(String fileName, SCFDataModel scfModel,
                FileType myFileType) throws EMException {
        }
        
    }
    
}
