/*
 * Unit tests for SWEnquiryUIController that build the controller through a builder subclass whose
 * factory methods return local stubs, then drive launchUI, processResponse,
 * processRadioModuleList, init, disposeController and a reflectively invoked
 * sendSWVersionPackageDetail. Before each call, private controller fields such as btsType,
 * mySWEnquiryModel, mySWEnquiryUI and myControllersList are overwritten through ReflectionHelper
 * so that a chosen branch is reached. The stubs share state with the tests through the boolean
 * fields of the enclosing instance. Some of those fields are inputs that steer what a stub
 * returns; others are set by a stub when the controller calls it and are then asserted. Checks on
 * logging rely on VectorAppender, which setUp clears so that only messages from the current test
 * are seen.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.SWEnquiryResponse;
import com.nokia.ebts.eem.common.communication.SWPkgDetail;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.CellMap;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo;
import com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModelUpdator;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryDetailTypeListPopulator;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryErrorHandler;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModelUpdator;
import com.nokia.ebts.eem.swmgmnt.swmodel.SubUnitTypeList;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCommandSender;

import java.awt.Cursor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;

public class SWEnquiryUIControllerTest extends EMTest {
    /**
     * The controller under test. setUp replaces the first instance with one built from
     * myBuilderStub, so every collaborator the controller asks its builder for comes from the
     * stubs in this class.
     */
    private SWEnquiryUIController classUnderTest = null;
    /**
     * Builder whose overrides return stubs. SWEnquiryUIListenerStub also calls back into this
     * field to build its own collaborators, so it must be set before a listener stub is created.
     */
    private SWEnquiryUIControllerBuilderStub myBuilderStub = null;
    /**
     * Created again in each setUp. The BTS type it reports is read from btsTypeSet when init asks
     * for it, not when the stub is created.
     */
    private BTSParamInfoInterface btsParamInfoInterface = null;

    /**
     * Input for getFileFilterInstance: true yields an html filter and false a csv filter.
     */
    private boolean fileHTMLSave = false;
    /**
     * Result flags from here on are set to true by a stub method when the controller calls that
     * method; tearDown puts them back to false.
     */
    private boolean tableModelCreate = false;
    private boolean setTableModelToUI = false;
    private boolean swEnquiryUIInitialize=false;
    private boolean componentsRegister = false;
    private boolean swVersionCommandSend=false;
    private boolean unitDetailsGot = false;
    private boolean subUnitDetailsUpdate = false;
    private boolean uiInvoked=false;
    private boolean refNoDeleted=false;
    private boolean errorPopupDisplayed=false;
    private boolean modelUpdated=false;
    private boolean modelValidated=false;
    private boolean tableModelUpdated=false;
    private boolean errorHandled=false;
    private boolean busyCursor=false;
    /**
     * Input flag: when true, the builder's getBTSModelDispatcher throws EMException instead of
     * returning a dispatcher.
     */
    private boolean btsModelInterfaceThrowException = false;
    /**
     * Set by SWEnquiryDetailTypeListPopulatorStub when the controller asks it to fill the combo
     * box.
     */
    private boolean populateComboBoxFlag = false;
    /**
     * Input flag: when true, SubUnitTypeListStub.getSubUnitTypeList returns null, and that
     * instance's list stays null afterwards.
     */
    private boolean nullSubUnitList = false;
    /**
     * Input flags for MESWEnquiryModelStub: the values its isFrmDetected2GSWMaster and
     * isFrmDetected3GSWMaster answer.
     */
    private boolean isFrmDetected2GSWMasterFlag = false;
    private boolean isFrmDetected3GSWMasterFlag = false;
    /**
     * Set by EMComboBoxEDTStub when removeItemAt or addItem is called on it.
     */
    private boolean removeItemAt = false;
    private boolean addItem = false;
    /**
     * Written by MESWEnquiryModelStub to mirror the last answer of each FRM check.
     */
    private boolean isFrmDetected2GSWMaster = false;
    private boolean isFrmDetected3GSWMaster = false;
    /**
     * Input flag for EMComboBoxEDTStub.getItemAt: false makes it return null and true makes it
     * return 5, whatever index is asked for.
     */
    private boolean itemAtThree = false;
    /**
     * Input flag for BTSParamInfoInterfaceStub: true makes it report ME and false makes it report
     * null.
     */
    private boolean btsTypeSet = false;
    /**
     * Set when SWVersionNotificationInterfaceStub.processSWVersionsResponse is called.
     */
    private boolean swVersionResponse = false;
    /**
     * Three slots, filled by createIEArray and wrapped in an SWEnquiryResponse by the
     * processResponse tests. The slots are null until createIEArray runs.
     */
    private InformationElement[] swPkgDetailArray = new InformationElement[3];
	 
    /**
     * Created lazily on the Swing event thread by SWEnquiryUIStub.getComboBox and shared by every
     * UI stub until tearDown sets it back to null.
     */
    private EMComboBoxEDTStub emComboBoxEDTStub = null;

    /**
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        // Clears the messages captured by VectorAppender, so hasMessage checks in a test see only
        // entries logged while that test ran.
        VectorAppender.clearAppender();
        ControllerRepository.ControllerKey key = null;
        // SWEnquiryUIControllerBuilder is an inner class of SWEnquiryUIController, so the builder
        // stub needs an enclosing controller instance. This first controller, built from a null
        // key, serves only as that outer instance.
        classUnderTest = new SWEnquiryUIController(key);
        myBuilderStub = new SWEnquiryUIControllerBuilderStub(classUnderTest);
        // The controller that is actually tested is built from the builder. The stubs the builder
        // returns take the place of the UI, models, handlers, command sender and dispatcher.
        classUnderTest = new SWEnquiryUIController(myBuilderStub);
        fileHTMLSave = false;
        btsParamInfoInterface = new BTSParamInfoInterfaceStub();
    }

    /**
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    protected void tearDown() throws Exception {
        // Runs the base teardown first, then drops the controller, builder and shared combo box
        // and resets the flags listed below to false.
        super.tearDown();
        myBuilderStub = null;
        fileHTMLSave = false;
        classUnderTest = null;
        tableModelCreate =false;
        setTableModelToUI =false;
        swEnquiryUIInitialize=false;
        componentsRegister = false;
        swVersionCommandSend=false;
        unitDetailsGot = false;
        subUnitDetailsUpdate=false;
        uiInvoked=false;
        refNoDeleted=false;
        errorPopupDisplayed=false;
        modelUpdated=false;
        modelValidated=false;
        tableModelUpdated=false;
        errorHandled=false; 
        busyCursor=false;
        btsModelInterfaceThrowException = false;	
        removeItemAt = false;
        addItem=false;
        isFrmDetected2GSWMaster=false;
        isFrmDetected3GSWMaster=false;
        itemAtThree=false;
        btsTypeSet=false;
        emComboBoxEDTStub=null;
    }

    /**
     * ME mode with an updater stub placed in mySWEnquiryModelUpdator and also passed as the
     * argument. The builder supplies an empty-list dispatcher and a sub-unit list holding one FRM
     * entry. The test expects processRadioModuleList to reach updateSubUnitDetails, which sets
     * subUnitDetailsUpdate.
     */
    public void testProcessRadioModuleListTestSubUnitTypeListNotNull(){
        btsModelInterfaceThrowException = false;
        SWEnquiryModelUpdator swEnquiryModelUpdator = new SWEnquiryModelUpdatorStub(LaunchingModeBTSType.ME);
        SWEnquiryModel enquiryModel  = new MESWEnquiryModel();
        ReflectionHelper.setValueOfField("mySWEnquiryModelUpdator", swEnquiryModelUpdator, SWEnquiryUIController.class, classUnderTest);
        ReflectionHelper.setValueOfField("btsType", LaunchingModeBTSType.ME, SWEnquiryUIController.class, classUnderTest);
        classUnderTest.processRadioModuleList(enquiryModel,swEnquiryModelUpdator);
        assertTrue("Could not reach updateSubUnitSWVersionDetails method",subUnitDetailsUpdate);
    }

    /**
     * With btsModelInterfaceThrowException true, the builder's getBTSModelDispatcher throws
     * EMException. The call is made outside any try block, so the test expects the controller to
     * catch that failure and log it at ERROR level.
     */
    public void testProcessRadioModuleListGotException(){
        btsModelInterfaceThrowException = true;
        ReflectionHelper.setValueOfField("btsType", LaunchingModeBTSType.ME, SWEnquiryUIController.class, classUnderTest);
        SWEnquiryModelUpdator swEnquiryModelUpdator = new SWEnquiryModelUpdatorStub(LaunchingModeBTSType.ME);
        SWEnquiryModel enquiryModel  = new MESWEnquiryModel();
        classUnderTest.processRadioModuleList(enquiryModel,swEnquiryModelUpdator);
        assertTrue("EMException doesn't throw",VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * nullSubUnitList makes SubUnitTypeListStub return null in place of the one-entry list. The
     * test expects the controller to log at ERROR level rather than throw.
     */
    public void testProcessRadioModuleListForSubUnitTypeListNull(){
        btsModelInterfaceThrowException = false;
        nullSubUnitList = true;
        ReflectionHelper.setValueOfField("btsType", LaunchingModeBTSType.ME, SWEnquiryUIController.class, classUnderTest);
        SWEnquiryModelUpdator swEnquiryModelUpdator = new SWEnquiryModelUpdatorStub(LaunchingModeBTSType.ME);
        SWEnquiryModel enquiryModel  = new MESWEnquiryModel();
        classUnderTest.processRadioModuleList(enquiryModel,swEnquiryModelUpdator);
        assertTrue("Sub Unit type list is not null",VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * launchUI is given ALARM_UI, and the test passes only if EMRuntimeException is thrown. The
     * catch block's own logError call writes an ERROR entry into VectorAppender, and the assertion
     * that follows checks for that entry.
     */
    public void testLaunchUIPassedInvalidArgumentGotException(){
        try{
            classUnderTest.launchUI(MenuItemIdTSC.ALARM_UI);
            fail("Could not throw exception");
        }catch(EMRuntimeException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            assertTrue("EMRuntimeException has thrown",VectorAppender.hasMessage(Level.ERROR));
        }
    }

    /**
     * Case where neither FRM check answers true. The UI is launched in ME mode first; then
     * MESWEnquiryModelStub is swapped in so processResponse sees an MESWEnquiryModel. The test
     * expects removeItemAt on the combo box, together with the model update, the table update and
     * binding, the error handler and the busy cursor.
     */
    public void testProcessResponseForRemoveItemAt3rdPosition(){
        isFrmDetected2GSWMasterFlag = false;
        isFrmDetected3GSWMasterFlag = false;
        ReflectionHelper.setValueOfField("btsType", LaunchingModeBTSType.ME, SWEnquiryUIController.class, classUnderTest);
        classUnderTest.launchUI(MenuItemIdTSC.BTSSW_SW_VERSIONS);
        // Must run before the response is built, because SWEnquiryResponse receives
        // swPkgDetailArray and its slots are null until this call.
        createIEArray();
        SWEnquiryResponse swEnquiryResponse = new SWEnquiryResponse(swPkgDetailArray);
        MESWEnquiryModelStub meSWEnquiryModel = new MESWEnquiryModelStub();
        // mySWEnquiryModel is replaced after launchUI, so processResponse works on this stub and
        // not on the model created during launch.
        ReflectionHelper.setValueOfField("mySWEnquiryModel", meSWEnquiryModel, SWEnquiryUIController.class, classUnderTest);
        try{
            classUnderTest.processResponse(swEnquiryResponse);
        }catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception thrown");
        }
        assertTrue("Model is not updated for SWEnquiryModelUpdator",modelUpdated);
        assertTrue("Model is not updated for TableModelHandler", tableModelUpdated);
        assertFalse("isFrmDetected2GSWMaster is not called ", isFrmDetected2GSWMasterFlag);
        assertFalse("isFrmDetected3GSWMaster is not called", isFrmDetected3GSWMasterFlag);
        assertTrue("Item at 3rd position is not removed", removeItemAt);
        assertTrue("setTableModelToUI of TableModelHandler is not called ",setTableModelToUI);
        assertTrue("handleError of SWEnquiryErrorHandler is not called", errorHandled);
        assertTrue("setCursor is not called", busyCursor);
    }

    /**
     * Same inputs as the removal case, plus isSWVersionUIVisible set to true and a notification
     * stub registered under APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID. The expected calls
     * are the same as in the removal case.
     */
    public void testProcessResponseisSWVersionUIVisibleFalse(){
        isFrmDetected2GSWMasterFlag = false;
        isFrmDetected3GSWMasterFlag = false;
        ReflectionHelper.setValueOfField("btsType", LaunchingModeBTSType.ME, SWEnquiryUIController.class, classUnderTest);
        classUnderTest.launchUI(MenuItemIdTSC.BTSSW_SW_VERSIONS);
        createIEArray();
        SWEnquiryResponse swEnquiryResponse = new SWEnquiryResponse(swPkgDetailArray);
        MESWEnquiryModelStub meSWEnquiryModel = new MESWEnquiryModelStub();
        ReflectionHelper.setValueOfField("mySWEnquiryModel", meSWEnquiryModel, SWEnquiryUIController.class, classUnderTest);
        ReflectionHelper.setValueOfField("isSWVersionUIVisible", true, SWEnquiryUIController.class, classUnderTest);
        // myControllersList is replaced as a whole, so this single listener is the only entry the
        // controller can find.
        Hashtable<Object,Object> myControllersList = new Hashtable<Object,Object>();
        ControllerId controllerId = ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID;
        SWVersionNotificationInterface refSWVersionSubLevelController = new SWVersionNotificationInterfaceStub();
        myControllersList.put(controllerId,refSWVersionSubLevelController);
        ReflectionHelper.setValueOfField("myControllersList", myControllersList, SWEnquiryUIController.class, classUnderTest);
        try{
            classUnderTest.processResponse(swEnquiryResponse);
        }catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception thrown");
        }
        assertTrue("Model is not updated for SWEnquiryModelUpdator",modelUpdated);
        assertTrue("Model is not updated for TableModelHandler", tableModelUpdated);
        assertFalse("isFrmDetected2GSWMaster is not called ", isFrmDetected2GSWMasterFlag);
        assertFalse("isFrmDetected3GSWMaster is not called", isFrmDetected3GSWMasterFlag);
        assertTrue("Item at 3rd position is not removed", removeItemAt);
        assertTrue("setTableModelToUI of TableModelHandler is not called ",setTableModelToUI);
        assertTrue("handleError of SWEnquiryErrorHandler is not called", errorHandled);
        assertTrue("setCursor is not called", busyCursor);
    }

    /**
     * Both FRM checks answer true and getItemAt returns null, so the test expects addItem to be
     * called on the combo box.
     */
    public void testProcessResponseForAddingItemAt3rdPosition(){
        isFrmDetected2GSWMasterFlag = true;
        isFrmDetected3GSWMasterFlag = true;
        itemAtThree = false;
        ReflectionHelper.setValueOfField("btsType", LaunchingModeBTSType.ME, SWEnquiryUIController.class, classUnderTest);
        classUnderTest.launchUI(MenuItemIdTSC.BTSSW_SW_VERSIONS);
        createIEArray();
        SWEnquiryResponse swEnquiryResponse = new SWEnquiryResponse(swPkgDetailArray);
        MESWEnquiryModelStub meSWEnquiryModel = new MESWEnquiryModelStub();
        ReflectionHelper.setValueOfField("mySWEnquiryModel", meSWEnquiryModel, SWEnquiryUIController.class, classUnderTest);
        try{
            classUnderTest.processResponse(swEnquiryResponse);
        }catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception thrown");
        }
        assertTrue("Model is not updated for SWEnquiryModelUpdator",modelUpdated);
        assertTrue("Model is not updated for TableModelHandler", tableModelUpdated);
        assertTrue("isFrmDetected2GSWMaster is not called ", isFrmDetected2GSWMasterFlag);
        assertTrue("isFrmDetected3GSWMaster is not called", isFrmDetected3GSWMasterFlag);
        assertTrue("Item is not added at 3rd position", addItem);
        assertTrue("setTableModelToUI of TableModelHandler is not called ",setTableModelToUI);
        assertTrue("handleError of SWEnquiryErrorHandler is not called", errorHandled);
        assertTrue("setCursor is not called", busyCursor);
    }

    /**
     * Both FRM checks answer true, but getItemAt returns 5, a non-null item. The test therefore
     * expects addItem not to be called.
     */
    public void testProcessResponseForAddingItemAt3rdPositionNotNull(){
        isFrmDetected2GSWMasterFlag = true;
        isFrmDetected3GSWMasterFlag = true;
        itemAtThree = true;
        ReflectionHelper.setValueOfField("btsType", LaunchingModeBTSType.ME, SWEnquiryUIController.class, classUnderTest);
        classUnderTest.launchUI(MenuItemIdTSC.BTSSW_SW_VERSIONS);
        createIEArray();
        SWEnquiryResponse swEnquiryResponse = new SWEnquiryResponse(swPkgDetailArray);
        MESWEnquiryModelStub meSWEnquiryModel = new MESWEnquiryModelStub();
        ReflectionHelper.setValueOfField("mySWEnquiryModel", meSWEnquiryModel, SWEnquiryUIController.class, classUnderTest);
        try{
            classUnderTest.processResponse(swEnquiryResponse);
        }catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception thrown");
        }
        assertTrue("Model is not updated for SWEnquiryModelUpdator",modelUpdated);
        assertTrue("Model is not updated for TableModelHandler", tableModelUpdated);
        assertTrue("isFrmDetected2GSWMaster is not called ", isFrmDetected2GSWMasterFlag);
        assertTrue("isFrmDetected3GSWMaster is not called", isFrmDetected3GSWMasterFlag);
        assertTrue("Couldn't execute else part", !addItem);
        assertTrue("setTableModelToUI of TableModelHandler is not called ",setTableModelToUI);
        assertTrue("handleError of SWEnquiryErrorHandler is not called", errorHandled);
        assertTrue("setCursor is not called", busyCursor);
    }

    /**
     * Builds three InformationElements with identical identifier, length and content bytes and
     * stores them in slots 0 to 2 of swPkgDetailArray. An EMException from any setter fails the
     * test.
     */
    private void createIEArray(){
        InformationElement ie1 = new InformationElement();
        byte[] contentArray1 = new byte[]{0x5F,0x27,0x14,0x5F,0x25,0x0B,'A','C','T','I','V','E',
                'P','K','F','B','O','_','x',0x3,0x1,0x2,0x3,0x5F,0x27,0x14,0x5F,0x25,0x0B,
                'A','C','T','I','V','E','P','2','F','B','O','_','x',0x3,0x1,0x2,0x3};
        byte[] identifier1 = new byte[]{0x5F,(byte)0x82,0x16};
        byte[] length1 = new byte[]{0x2E};
        try{
            // For each element, content, identifier and length are set in this order.
            ie1.setContentArray(contentArray1);
            ie1.setIdentifier(identifier1);
            ie1.setLengthArray(length1);
        }catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception thrown");
        }
        InformationElement ie2 = new InformationElement();
        byte[] contentArray2 = new byte[]{0x5F,0x27,0x14,0x5F,0x25,0x0B,'A','C','T','I','V','E',
                'P','K','F','B','O','_','x',0x3,0x1,0x2,0x3,0x5F,0x27,0x14,0x5F,0x25,0x0B,
                'A','C','T','I','V','E','P','2','F','B','O','_','x',0x3,0x1,0x2,0x3};
        byte[] identifier2 = new byte[]{0x5F,(byte)0x82,0x16};
        byte[] length2 = new byte[]{0x2E};
        try{
            ie2.setContentArray(contentArray2);
            ie2.setIdentifier(identifier2);
            ie2.setLengthArray(length2);
        }catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception thrown");
        }
        InformationElement ie3 = new InformationElement();
        byte[] contentArray3 = new byte[]{0x5F,0x27,0x14,0x5F,0x25,0x0B,'A','C','T','I','V','E',
                'P','K','F','B','O','_','x',0x3,0x1,0x2,0x3,0x5F,0x27,0x14,0x5F,0x25,0x0B,
                'A','C','T','I','V','E','P','2','F','B','O','_','x',0x3,0x1,0x2,0x3};
        byte[] identifier3 = new byte[]{0x5F,(byte)0x82,0x16};
        byte[] length3 = new byte[]{0x2E};
        try{
            ie3.setContentArray(contentArray3);
            ie3.setIdentifier(identifier3);
            ie3.setLengthArray(length3);
        }catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception thrown");
        }
        // fail throws, so the slots are assigned only after all three elements were built without
        // error.
        swPkgDetailArray[0] = ie1;
        swPkgDetailArray[1] = ie2;
        swPkgDetailArray[2] = ie3;

    }

    /**
     * SWEnquiryModelStub is not an MESWEnquiryModel, so no FRM checks or combo box changes are
     * asserted. The test expects only the model update, the table update and binding, the error
     * handler and the busy cursor.
     */
    public void testProcessResponseSWEnquiryModelNotInstanceofMESWEnquiryModel(){
        ReflectionHelper.setValueOfField("btsType", LaunchingModeBTSType.ME, SWEnquiryUIController.class, classUnderTest);
        classUnderTest.launchUI(MenuItemIdTSC.BTSSW_SW_VERSIONS);
        createIEArray();
        SWEnquiryResponse swEnquiryResponse = new SWEnquiryResponse(swPkgDetailArray);
        SWEnquiryModelStub meSWEnquiryModel = new SWEnquiryModelStub();
        ReflectionHelper.setValueOfField("mySWEnquiryModel", meSWEnquiryModel, SWEnquiryUIController.class, classUnderTest);
        try{
            classUnderTest.processResponse(swEnquiryResponse);
        }catch(EMException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception thrown");
        }
        assertTrue("Model is not updated for SWEnquiryModelUpdator",modelUpdated);
        assertTrue("Model is not updated for TableModelHandler", tableModelUpdated);
        assertTrue("setTableModelToUI of TableModelHandler is not called ",setTableModelToUI);
        assertTrue("handleError of SWEnquiryErrorHandler is not called", errorHandled);
        assertTrue("setCursor is not called", busyCursor);
    }

    /**
     * After disposeController, the test reads the UI, model, updater, table handler and populator
     * fields by reflection and expects each to be null. The catch takes Exception, so a failure in
     * reflection is logged rather than rethrown.
     */
    public void testDisposeController(){
        ReflectionHelper.setValueOfField("btsType", LaunchingModeBTSType.ME, SWEnquiryUIController.class, classUnderTest);
        ReflectionHelper.setValueOfField("mySWEnquiryUI", new SWEnquiryUIStub() , SWEnquiryUIController.class, classUnderTest);
        classUnderTest.disposeController();
        try{
            Object swEnquiryUI = ReflectionHelper.getFieldValue("mySWEnquiryUI", classUnderTest, SWEnquiryUIController.class);
            Object swEnquiryModel = ReflectionHelper.getFieldValue("mySWEnquiryModel", classUnderTest, SWEnquiryUIController.class);
            Object mySWEnquiryModelUpdator = ReflectionHelper.getFieldValue("mySWEnquiryModelUpdator", classUnderTest, SWEnquiryUIController.class);
            Object myTableModelHandler = ReflectionHelper.getFieldValue("myTableModelHandler", classUnderTest, SWEnquiryUIController.class);
            Object swEnquiryDetailTypeListPopulator = ReflectionHelper.getFieldValue("swEnquiryDetailTypeListPopulator", classUnderTest, SWEnquiryUIController.class);
            ReflectionHelper.getFieldValue("btsType", classUnderTest, SWEnquiryUIController.class);
            assertEquals("SWEnquiryUI not null", null, swEnquiryUI);
            assertEquals("SWEnquiryModel not null", null, swEnquiryModel);
            assertEquals("SWEnquiryModelUpdator not null", null, mySWEnquiryModelUpdator);
            assertEquals("TableModelHandler not null", null, myTableModelHandler);
            assertEquals("EnquiryDetailTypeListPopulator not null", null, swEnquiryDetailTypeListPopulator);
        }catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
    }

    /**
     * With mySWEnquiryUI set to null, the test expects disposeController to log at INFO level
     * instead of failing.
     */
    public void testDisposeControllerSWEnquiryUINull(){
        ReflectionHelper.setValueOfField("mySWEnquiryUI", null , SWEnquiryUIController.class, classUnderTest);
        classUnderTest.disposeController();
        assertTrue("SWEnquiryUI not null",VectorAppender.hasMessage(Level.INFO));
    }


    /**
     * Places table handler, populator, UI and updater stubs in the controller and launches
     * BTSSW_SW_VERSIONS. The test expects each of these steps: table creation and binding, combo
     * population, UI initialise, listener registration, busy cursor, the version command,
     * invokeLater and the sub-unit update.
     */
    public void testLaunchUIForMenuItemIdTSCBTSSW_SW_VERSIONS(){
        btsModelInterfaceThrowException = false;
        TableModelHandlerStub tableModelHandlerStub = new TableModelHandlerStub(LaunchingModeBTSType.ME);
        ReflectionHelper.setValueOfField("myTableModelHandler", tableModelHandlerStub, SWEnquiryUIController.class, classUnderTest);
        SWEnquiryDetailTypeListPopulatorStub swEnquiryDetailTypeListPopulatorStub = new SWEnquiryDetailTypeListPopulatorStub();
        ReflectionHelper.setValueOfField("swEnquiryDetailTypeListPopulator", swEnquiryDetailTypeListPopulatorStub, SWEnquiryUIController.class, classUnderTest);
        SWEnquiryUIStub swEnquiryUI = new SWEnquiryUIStub();
        ReflectionHelper.setValueOfField("mySWEnquiryUI", swEnquiryUI, SWEnquiryUIController.class, classUnderTest);
        SWEnquiryModelUpdatorStub swEnquiryModelUpdatorStub = new SWEnquiryModelUpdatorStub(LaunchingModeBTSType.ME);
        ReflectionHelper.setValueOfField("mySWEnquiryModelUpdator", swEnquiryModelUpdatorStub, SWEnquiryUIController.class, classUnderTest);
        // The test expects a null result, and null passes the JComponent[] cast unchanged.
        JComponent[] jcomp = (JComponent [])classUnderTest.launchUI(MenuItemIdTSC.BTSSW_SW_VERSIONS);
        assertTrue("Table model is not created",tableModelCreate);
        assertTrue("Table model is not set to UI", setTableModelToUI);
        assertTrue("Combo box is not populated", populateComboBoxFlag);
        assertTrue("swEnquiryUI is not initialize", swEnquiryUIInitialize);
        assertTrue("components are not registered ", componentsRegister);
        assertTrue("Busy cursor is not set", busyCursor);
        assertTrue("SW Version Command is not sent",swVersionCommandSend);
        assertTrue("UI is not invoked",uiInvoked);
        assertTrue("Sub unit details is not updated", subUnitDetailsUpdate);
        assertNull("Jcomponent is returned null", jcomp);
    }

    /**
     * init must reject a null BTSParamInfoInterface with EMRuntimeException.
     */
    public void testInitBTSParamInfoInterfaceNull(){
        try{
            classUnderTest.init(EMState.ATTEMPTING_LOCAL_CONNECTION,null);
            fail("Couldn't throw EMRuntimeException");
        }catch(EMRuntimeException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }

    /**
     * btsTypeSet is false, so the interface stub reports a null BTS type, and init must throw
     * EMRuntimeException.
     */
    public void testInitBTSParamInfoInterfaceNotNullBTSTypeNULL(){
        try{
            btsTypeSet = false;
            classUnderTest.init(EMState.ATTEMPTING_LOCAL_CONNECTION,btsParamInfoInterface);
            fail("Couldn't throw EMRuntimeException");
        }catch(EMRuntimeException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }

    /**
     * With btsTypeSet true, the stub reports ME, and init must store it in btsType. Checked
     * exceptions from the reflective read fall into the second catch and are only logged.
     */
    public void testInitBTSParamInfoInterfaceNotNullBTSTypeNotNULL(){
        try{
            btsTypeSet = true;
            classUnderTest.init(EMState.ATTEMPTING_LOCAL_CONNECTION,btsParamInfoInterface);
            LaunchingModeBTSType btsType = (LaunchingModeBTSType)ReflectionHelper.getFieldValue("btsType", classUnderTest, SWEnquiryUIController.class);
            assertTrue("BTS Type are not equal",btsType==LaunchingModeBTSType.ME);
        }catch(EMRuntimeException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Throw EMRuntimeException");
        }catch(Exception ns){
            EMLogger.logError(ns.getStackTrace().toString(),ns);
        }
    }

    /**
     * Registers a listener stub under APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID and calls
     * sendSWVersionPackageDetail by reflection. The test expects the listener's
     * processSWVersionsResponse to run. The model argument is a separate SWEnquiryModelStub from
     * the one placed in mySWEnquiryModel.
     */
    public void testSendSWVersionPackageDetail(){
        Hashtable<Object,Object> myControllersList = new Hashtable<Object,Object>();
        ControllerId controllerId = ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID;
        SWVersionNotificationInterface refSWVersionSubLevelController = new SWVersionNotificationInterfaceStub();
        myControllersList.put(controllerId,refSWVersionSubLevelController);
        ReflectionHelper.setValueOfField("mySWEnquiryModel", new SWEnquiryModelStub(), SWEnquiryUIController.class, classUnderTest);
        ReflectionHelper.setValueOfField("myControllersList", myControllersList, SWEnquiryUIController.class, classUnderTest);
        // The lookup uses the declared parameter type SWEnquiryModel, not the stub's class.
        Class[] classArray = {SWEnquiryModel.class}; 
        Object[] obj={new SWEnquiryModelStub()};
        try {
            Method mt = ReflectionHelper.getMethod("sendSWVersionPackageDetail", classArray, SWEnquiryUIController.class);
            ReflectionHelper.invokeMethod(mt,obj,classUnderTest);
            assertTrue(swVersionResponse);
        }catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception thrown");
        }
    }
    /**
     * Stub class for test.
     *
     */
    protected class SWEnquiryUIControllerBuilderStub extends SWEnquiryUIController.SWEnquiryUIControllerBuilder {

        /**
         *Constructor
         * @param outerClassRef Object
         */
        public SWEnquiryUIControllerBuilderStub(SWEnquiryUIController outerClassRef) {
            // The superclass is an inner class of SWEnquiryUIController, so this qualified super
            // call binds the builder to the given controller instance.
            outerClassRef.super();
        }

        /**
         * Ignores paramName and returns the RAW_ALARM_SAVE_DIALOG_BOX_TITLE message for every
         * request.
         */
        public String getMessageFromResBundle(ResourceBundleType paramName) {
            return EMResourceBundle.getMessage(ResourceBundleType.RAW_ALARM_SAVE_DIALOG_BOX_TITLE);
        }

        /**
         * Ignores both arguments; the extension and description depend only on fileHTMLSave.
         */
        public CommonFileFilter getFileFilterInstance(String[] filter, String desc) {
            if (fileHTMLSave) {
                return new CommonFileFilter( new String[]{"html"}, "HTML Files");
            }
            else {
                return new CommonFileFilter( new String[]{"csv"}, "CSV Files");
            }
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#getSWEnquiryDetailTypeListPopulator(com.nokia.ebts.eem.common.controller.LaunchingModeBTSType)
         */
        @Override
        public SWEnquiryDetailTypeListPopulator getSWEnquiryDetailTypeListPopulator(LaunchingModeBTSType btsType) {
            // Returns a new populator stub on each call, so only its populatComboBox call is
            // recorded.
            return new SWEnquiryDetailTypeListPopulatorStub();
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#getSWEnquiryUI(com.nokia.ebts.eem.common.controller.LaunchingModeBTSType)
         */
        @Override
        public SWEnquiryUI getSWEnquiryUI(LaunchingModeBTSType type) {
            // Each call returns a new UI stub with its own dialog. All of them share the one combo
            // box held in emComboBoxEDTStub.
            return new SWEnquiryUIStub();
        }

        /**
         * No-argument variant, used by SWEnquiryUIListenerStub's constructor; it returns the ME
         * updater subclass, which has no overrides.
         */
        public SWEnquiryModelUpdator getSWEnquiryModelUpdator() {
            return new MESWEnquiryModelUpdatorStub();
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#getSWEnquiryModel(com.nokia.ebts.eem.common.controller.LaunchingModeBTSType)
         */
        @Override
        public SWEnquiryModel getSWEnquiryModel(LaunchingModeBTSType btsType) {
            // Returns SWEnquiryModelStub, which is not an MESWEnquiryModel, so tests that need the
            // FRM checks inject MESWEnquiryModelStub themselves.
            return new SWEnquiryModelStub();
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#getTableModelHandler(com.nokia.ebts.eem.common.controller.LaunchingModeBTSType)
         */
        @Override
        public TableModelHandler getTableModelHandler(LaunchingModeBTSType btsType) {
            // The stub ignores btsType; ME and any other mode get the same recording handler.
            return new TableModelHandlerStub(btsType);
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#getSWEnquiryUIListener(com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController)
         */
        @Override
        public SWEnquiryUIListener getSWEnquiryUIListener(SWEnquiryUIController stub) {
            // Passes the controller on, but the listener stub's constructor uses the
            // classUnderTest field instead of it.
            return new SWEnquiryUIListenerStub(stub);
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#getSWCommandSender()
         */
        @Override
        public SWCommandSender getSWCommandSender() {
            // The returned sender records sendSWVersionCommand in swVersionCommandSend instead of
            // sending anything.
            return new SWCommandSenderStub();
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#getSubUnitTypeListObject(com.nokia.ebts.eem.common.controller.LaunchingModeBTSType)
         */
        @Override
        public SubUnitTypeList getSubUnitTypeListObject(LaunchingModeBTSType btsType) {
            // The returned list holds one FRM entry unless nullSubUnitList is set.
            return new SubUnitTypeListStub();
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#getSWEnquiryModelUpdator(com.nokia.ebts.eem.common.controller.LaunchingModeBTSType)
         */
        @Override
        public SWEnquiryModelUpdator getSWEnquiryModelUpdator(LaunchingModeBTSType btsType) {
            // Returns a new recording updater for each call; btsType is accepted but not used by
            // the stub.
            return new SWEnquiryModelUpdatorStub(btsType);
        }

        /**
         * @throws EMException 
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#getBTSModelDispatcher()
         */
        @Override
        public BTSModelInterface getBTSModelDispatcher() throws EMException {
            // When btsModelInterfaceThrowException is true, this throws before anything is built.
            // Otherwise it returns a dispatcher stub built from a null key, whose unit queries
            // return empty lists.
            BTSModelInterface btsModelInterface = null; 
            if(btsModelInterfaceThrowException){
                throw new EMException();
            }
            ControllerRepository.ControllerKey key = null;
            btsModelInterface = new BaseStationModelDispatcherStub(key);
            return btsModelInterface;
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#invokeLater(java.lang.Runnable)
         */
        @Override
        public void invokeLater(Runnable r) {
            // Records the call but never runs r, so work the controller schedules this way does
            // not happen in these tests.
            uiInvoked=true;
        }

        @Override
        public String getMessage(ResourceBundleType bundleType) {
            // Returns the same fixed text for every bundle type.
            return "detailMessage";
        }

        /**
         * Builds timeout data from a null message, a null processor and task id 0; the stub's own
         * getters supply the values the controller reads.
         */
        public TimeOutData getTimeOutDataObject() {
            String inMsg=null;
            TimeOutHandlerInterface inProcessor=null;
            int inTaskID=0;
            return new TimeOutDataStub(inMsg,inProcessor,inTaskID);
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#showErrorPopup(java.lang.String, java.lang.String, java.lang.String)
         */
        @Override
        public void showErrorPopup(String title, String msg, String titlebarMsg) {
            // Records that a popup was requested instead of showing a window.
            errorPopupDisplayed=true;
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController.SWEnquiryUIControllerBuilder#getSWEnquiryErrorHandler()
         */
        @Override
        public SWEnquiryErrorHandler getSWEnquiryErrorHandler() {
            // The returned handler records handleError in errorHandled and shows nothing.
            return new SWEnquiryErrorHandlerStub();
        }

        @Override
        public SWVersionNotificationInterface getSWVersionSubLevelController(ControllerId controllerId) {
            // Ignores controllerId and returns a new listener stub on each call.
            return new SWVersionNotificationInterfaceStub();
        }
    }

    /**
     * Error handler whose handleError only sets errorHandled, so no dialog is shown for the UI or
     * model it receives.
     */
    private class SWEnquiryErrorHandlerStub extends SWEnquiryErrorHandler{

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryErrorHandler#handleError(com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI, com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel)
         */
        public void handleError(SWEnquiryUI mySWEnquiryUI,
                SWEnquiryModel mySWEnquiryModel) {
            errorHandled=true;
        }

    }

    /**
     * Timeout data with fixed values: reference number 5 and message "testTimedOut".
     */
    private class TimeOutDataStub extends TimeOutData{

        TimeOutDataStub(String inMsg, TimeOutHandlerInterface inProcessor, int inTaskID) {
            super(inMsg, inProcessor, inTaskID);
        }

        /**
         * Ignores refNumber and only records the call in refNoDeleted.
         */
        public void deleteFromRefTable(short refNumber) {
            refNoDeleted=true;
        }

        /**
         * @see com.nokia.ebts.eem.common.communication.TimeOutData#getRefNumber()
         */
        @Override
        public short getRefNumber() {
            return 5;
        }

        /**
         * @see com.nokia.ebts.eem.common.communication.TimeOutData#getTimeOutMessage()
         */
        @Override
        public String getTimeOutMessage() {
            return "testTimedOut";
        }

    }

    /**
     * Dispatcher built from the given key whose unit queries return new empty lists. Callers
     * therefore get zero units and zero configuration entries for every unit type.
     */
    private class BaseStationModelDispatcherStub extends BaseStationModelDispatcher{

        ControllerRepository.ControllerKey key=null;
        public BaseStationModelDispatcherStub(ControllerRepository.ControllerKey key) {
            super(key);
        }

        /**
         * Returns a new empty list for any unitType.
         */
        public ArrayList<HWUnit> getUnitDetails(UnitTypeTSC unitType) {
            return new ArrayList<HWUnit>();
        }

        /**
         * @see com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher#getUnitConfigurationData(com.nokia.ebts.eem.common.btsdata.UnitTypeTSC)
         */
        @Override
        public ArrayList<BTSObject> getUnitConfigurationData(UnitTypeTSC unitType) {
            // Returns a new empty list for any unitType.
            return new ArrayList<BTSObject>();
        }

    }

    private class SubUnitTypeListStub extends SubUnitTypeList{

        ArrayList<UnitTypeTSC> unitTypeList=null;

        /**
         * The list starts with exactly one entry, FRM.
         */
        public SubUnitTypeListStub() {
            unitTypeList = new ArrayList<UnitTypeTSC>();
            unitTypeList.add(UnitTypeTSC.FRM);
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SubUnitTypeList#getSubUnitTypeList()
         */
        @Override
        public ArrayList<UnitTypeTSC> getSubUnitTypeList() {
            // Once nullSubUnitList has been seen true, the field itself becomes null, so later
            // calls on this instance return null even after the flag is cleared.
            if (nullSubUnitList){
                unitTypeList = null;
            }
            return unitTypeList;
        }

    }

    private class SWCommandSenderStub extends SWCommandSender{

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swprocessor.SWCommandSender#sendSWVersionCommand()
         */
        @Override
        public void sendSWVersionCommand() {
            // Records the request instead of sending a command.
            swVersionCommandSend= true;
        }

    }

    private class SWEnquiryUIListenerStub extends SWEnquiryUIListener{

        public SWEnquiryUIListenerStub(SWEnquiryUIController stub) {
            // Builds the UI, model, table handler and updater through myBuilderStub in ME mode
            // with state REMOTELY_ONLINE, and passes the classUnderTest field as the controller.
            // myBuilderStub must be non-null when this runs.
            super(myBuilderStub.getSWEnquiryUI(LaunchingModeBTSType.ME),myBuilderStub.getSWEnquiryModel(LaunchingModeBTSType.ME),classUnderTest, EMState.REMOTELY_ONLINE, myBuilderStub.getTableModelHandler(LaunchingModeBTSType.ME), myBuilderStub.getSWEnquiryModelUpdator());
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIListener#registerUIComponents()
         */
        @Override
        public void registerUIComponents() {
            // Records registration without attaching any listeners to UI components.
            componentsRegister = true;
        }

    }

    /**
     * ME updater subclass with no overrides, so the inherited update logic runs wherever it is
     * used.
     */
    protected class MESWEnquiryModelUpdatorStub extends MESWEnquiryModelUpdator{

    }

    protected class SWEnquiryUIStub extends MESWEnquiryUI {
        public SWEnquiryUIStub() {
            // Built on a zero-by-zero cell map.
            super(new CellMap(0,0));
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.MESWEnquiryUI#getMyJSWVersionDlg()
         */
        public EMDialog getMyJSWVersionDlg()
        {
            // Returns a new dialog stub with a new JFrame on every call. That dialog's setCursor
            // sets busyCursor.
            return new EMDialogStub(new JFrame(), "abs", true);
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.MESWEnquiryUI#initialize()
         */
        public void initialize(){
            // Records initialisation without building any components.
            swEnquiryUIInitialize = true;
        }

        /**
         * On the first call, creates the combo box on the Swing event thread through
         * invokeAndWait; later calls return that same instance. invokeAndWait throws an Error when
         * called from the event thread itself, so this must be called from another thread. If the
         * wait is interrupted or creation throws, the error is logged and null can be returned.
         */
        public EMComboBoxEDT getComboBox(){

            if (emComboBoxEDTStub == null){
                try{
                    SwingUtilities.invokeAndWait(new Runnable(){
                        public void run(){
                            emComboBoxEDTStub = new EMComboBoxEDTStub();
                        }
                    });
                }catch(InterruptedException e){
                    EMLogger.logError("Interrupted Exception", e);
                }catch(InvocationTargetException e){
                    EMLogger.logError("Invocation Target Exception", e);
                }
            }

            return emComboBoxEDTStub;
        }

        

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.MESWEnquiryUI#setBusyCursor()
         */
        public void setBusyCursor() {
            // One of two places that set busyCursor; the dialog stub's setCursor is the other, and
            // the assertions do not tell them apart.
            busyCursor = true;
        }

        /**
         * Does nothing, so busyCursor stays true once it has been set.
         */
        public void removeBusyCursor() {
        }

        /**
         * Column widths are left unchanged.
         */
        public void setApplicationFileMinWidthColmn() {
        }

    }

    /**
     * Combo box whose removeItemAt and addItem only record the call, so its item list never
     * changes during a test.
     */
    protected class EMComboBoxEDTStub extends EMComboBoxEDT{
        String str = null;
        public EMComboBoxEDTStub(){
        }
        /**
         * @see javax.swing.JComboBox#getSelectedItem()
         */
        public Object getSelectedItem() {
            // Always returns "BTS Running Package", whatever items the box holds.
            str = "BTS Running Package";
            return str;
        }
        
        public void removeItemAt(int num){
            removeItemAt = true;
        }
        
        public void addItem(Object item){
            addItem = true;
        }
        
        /**
         * Ignores index. The result is null or the Integer 5, chosen by itemAtThree, and the tests
         * above use it to pick between adding an item and leaving the box unchanged.
         */
        public Object getItemAt(int index){
            if (!itemAtThree){
                return null;
            }else{
                return 5;
            }
        }
    }

    /**
     * Dialog stub whose setCursor records busyCursor for any cursor given and whose dispose does
     * nothing.
     */
    protected class EMDialogStub extends EMDialog {
        EMDialogStub(JFrame jframe, String str, boolean flag) {
            super(jframe, str, flag);
        }

        public void setCursor(Cursor cursor) {
            busyCursor = true;
        }
        
        /**
         * Does nothing, so no window is released when the controller disposes the dialog.
         */
        public void dispose(){
        }
    }

    /**
     * Model with fixed version strings "Hello", "Active" and "Standby"; each package getter
     * returns a new empty table on every call.
     */
    protected class SWEnquiryModelStub extends SWEnquiryModel{

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel#validate()
         */
        public void validate() {
            // Records that validate was called in modelValidated.
            modelValidated=true;
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel#getRunningPkgVersion()
         */
        public String getRunningPkgVersion() {
            return "Hello";
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel#getRunningPackage()
         */
        public Hashtable<String, String> getRunningPackage() {
            return new Hashtable<String, String>();
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel#getActivePkgVersion()
         */
        public String getActivePkgVersion() {
            return "Active";
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel#getActivePackage()
         */
        public Hashtable<String, String> getActivePackage() {
            return new Hashtable<String, String>();
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel#getStandbyPkgVersion()
         */
        public String getStandbyPkgVersion() {
            return "Standby";
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel#getStandbyPackage()
         */
        public Hashtable<String, String> getStandbyPackage() {
            return new Hashtable<String, String>();
        }

    }

    /**
     * Records table creation, update and binding in their flags. The BTS-specific and sub-unit
     * hooks do nothing, and btsType is ignored.
     */
    private class TableModelHandlerStub extends TableModelHandler{

        public TableModelHandlerStub(LaunchingModeBTSType btsType) {
            super();
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#updateTableModel(com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel, com.nokia.ebts.eem.swmgmnt.swenquiry.DetailTypeTSC, com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI)
         */
        public void updateTableModel(SWEnquiryModel mySWEnquiryModel,
                DetailTypeTSC tsc, SWEnquiryUI enquiryUI) {
            tableModelUpdated=true;
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#createTableModel(com.nokia.ebts.eem.swmgmnt.swenquiry.DetailTypeTSC)
         */
        public void createTableModel(DetailTypeTSC detailTypeTSC) {
            tableModelCreate=true;
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swenquiry.TableModelHandler#setTableModelToUI(com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI)
         */
        public void setTableModelToUI(SWEnquiryUI mySWEnquiryUI) {
            setTableModelToUI=true;
        } 

        public void updateSummaryTableModelBTSSpecificDetail(SWEnquiryModel swEnquiryModel, SWEnquiryUI enquiryUI) {
        }

        public void addSummaryTableModelBTSSpecificHeader() {
        }

        public void createSubUnitDetailTableModel(DetailTypeTSC detailType) {
        }

        public void updateSubUnitDetailTableModel(SWEnquiryModel swEnquiryModel, DetailTypeTSC detailType) {
        }
    }

    /**
     * Updater that records updateModel and updateSubUnitDetails; its SW master hooks do nothing,
     * and btsType is ignored.
     */
    private class SWEnquiryModelUpdatorStub extends SWEnquiryModelUpdator{

        public SWEnquiryModelUpdatorStub(LaunchingModeBTSType btsType) {
            super();
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModelUpdator#updateModel(com.nokia.ebts.eem.common.communication.SWEnquiryResponse, com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel)
         */
        public void updateModel(SWEnquiryResponse swEnquiryResponse, SWEnquiryModel mySWEnquiryModel) {
            modelUpdated=true;
        }

        /**
         * Leaves the sub-unit list and model untouched.
         */
        protected void updateSubUnitListWRTSWMaster(ArrayList<BTSObject> subUnitList, SWEnquiryModel enquiryModel){

        }

        /**
         * Does nothing.
         */
        protected void updateSWVersionForSWMaster(){

        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModelUpdator#updateSubUnitDetails(java.util.ArrayList, com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel)
         */
        public void updateSubUnitDetails(ArrayList<BTSObject> detailedSubUnitList, SWEnquiryModel model) {
            // Records the call; detailedSubUnitList and model are not read.
            subUnitDetailsUpdate=true;
        }
    }

    /**
     * Populator whose BTS-specific step adds nothing and whose combo fill only records the call.
     */
    private class SWEnquiryDetailTypeListPopulatorStub extends SWEnquiryDetailTypeListPopulator{

        protected void populateBTSSpecificItem(EMComboBoxEDT emComboBoxEDT){

        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryDetailTypeListPopulator#populatComboBox(com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUI)
         */
        public void populatComboBox(SWEnquiryUI swEnquiryUI) {
            // Records the call without adding any items to the UI's combo box.
            populateComboBoxFlag=true;
        }

    }
    /*****************************************************************************************
     *  Inner classes for Interfaces used in test cases.
     *****************************************************************************************/

    private class SWPkgDetailStub extends SWPkgDetail{
        /**
         * @param swDescriptionIEs
         * @throws EMException
         */
        public SWPkgDetailStub(InformationElement[] swDescriptionIEs) throws EMException {
        }
    }

    /**
     * MESWEnquiryModel whose two FRM checks answer from the test's input flags instead of from
     * detected units.
     */
    private class MESWEnquiryModelStub extends MESWEnquiryModel{

        public MESWEnquiryModelStub() {
            super();
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModel#isFrmDetected2GSWMaster()
         */
        public boolean isFrmDetected2GSWMaster() {
            // Copies the input flag into the isFrmDetected2GSWMaster field and returns that field,
            // e.g. a flag of true gives true.
            if (isFrmDetected2GSWMasterFlag){
                isFrmDetected2GSWMaster = true;
            }else{
                isFrmDetected2GSWMaster = false;
            }
            return isFrmDetected2GSWMaster;
        }

        /**
         * @see com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModel#isFrmDetected3GSWMaster()
         */
        public boolean isFrmDetected3GSWMaster() {
            // Updates the mirror field in the same way, but returns the input flag directly; both
            // hold the same value.
            if(isFrmDetected3GSWMasterFlag){
                isFrmDetected3GSWMaster = true;
            }else{
                isFrmDetected3GSWMaster = false;
            }
            return isFrmDetected3GSWMasterFlag;
        }

    }

    /**
     * Parameter source whose BTS type depends on btsTypeSet at the time of the call.
     */
    private class BTSParamInfoInterfaceStub implements BTSParamInfoInterface{

        /**
         * @see com.nokia.ebts.eem.common.controller.BTSParamInfoInterface#getLaunchingModeBTSType()
         */
        public LaunchingModeBTSType getLaunchingModeBTSType() {
            // true reports ME; otherwise null is returned, which init is expected to reject.
            if(btsTypeSet){
                return LaunchingModeBTSType.ME;
            }
            return null;
        }

        /**
         * @see com.nokia.ebts.eem.common.controller.BTSParamInfoInterface#getAllMIVVersions()
         */
        public float[] getAllMIVVersions() {
            // Reports no versions at all.
            return null;
        }

    }

    /**
     * Listener stub that ignores timeouts and records successful version responses.
     */
    private class SWVersionNotificationInterfaceStub implements SWVersionNotificationInterface{

        /**
         * @see com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface#processSWVersionsTimeoutResponse()
         */
        public void processSWVersionsTimeoutResponse() {
        }

        /**
         * @see com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface#processSWVersionsResponse(com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo, com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel)
         */
        public void processSWVersionsResponse( BTSSoftwareInfo btsSoftwareInfo, SWEnquiryModel swenquiryModel) {
            // Records the call; btsSoftwareInfo and swenquiryModel are not read.
            swVersionResponse = true;
        }
    }
}
