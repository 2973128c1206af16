/*
 * Tests REOCAPropertiesSublevelController by driving its public calls and checking the effects
 * through stubs that write the name of the last call into a string field. A builder stub, bound to
 * a controller, creates its report formatter, command sender and content UI stubs lazily. A stub
 * field that is still null therefore proves the controller never asked for that object, and a
 * non-null one can be inspected after the call. Object data is shared state: setUp and several
 * tests overwrite the private myObjectData of ObjectDataSubLevelController by reflection.
 * ObjectModel is created in setUp and emptied in tearDown. Error paths are checked by looking for
 * exact messages that VectorAppender captured at ERROR level.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.swing.Icon;
import javax.swing.JComponent;

import org.apache.logging.log4j.Level;

public class REOCAPropertiesSublevelControllerTest extends EMTest {
    /*-------------------------------------------------------------------------
     * Class Member Variables
     *-----------------------------------------------------------------------*/
    //setup mock objects
    private REOCAPropertiesSublevelController myREOCAModPropSubCtrl = null;
    private BaseStationModelControllerStub myBaseStationModelStub = null;
    /**
     * When true, XMLFrameworkStub.makeXMLDataObjectAndAddToList throws an EMException instead of
     * delegating. setUp and tearDown reset it to false, so only a test that sets it sees the
     * failure.
     */
    private boolean myXMLDataObjectFlag = false;
    /**
     * Builder stub bound to the controller made in setUp. Tests pass it to the controllers they
     * build, and its stub fields then record what those controllers requested.
     */
    private ObjectDataSubLevelControllerBuilderStub builderInstance = null;//builder instance
    /**
     * Object data that setUp installs as the shared myObjectData before each test.
     */
    private BTSObject[] btsObjects = null;
    /**
     * Counts every getSIRContentUI call on the builder stub, including calls that get back the UI
     * stub already created, so it measures requests rather than instances.
     */
    private int sirContentUICounter = 0;

    /**
     * Setup method
     * 
     */
    protected void setUp() throws Exception {
        super.setUp();

        // The controller, the builder stub and the base station stub are made only while the
        // controller field is still null. The builder stub needs an existing controller to act as
        // its enclosing instance.
        if (myREOCAModPropSubCtrl == null) {
            int dupId = 123;
            this.myREOCAModPropSubCtrl = new REOCAPropertiesSublevelController(dupId);//actual object
            this.builderInstance = new ObjectDataSubLevelControllerBuilderStub(this.myREOCAModPropSubCtrl);//creating stub object of childbuilder
            this.myBaseStationModelStub = new BaseStationModelControllerStub();
        }
        // Holds one REOCA with index 123, the same number every test passes to the controller
        // constructor. The error text checked in testSaveDataInXMLwithBTSObjectNull also carries
        // 123.
        this.btsObjects = new BTSObject[1];
        REOCA obj = new REOCA();
        obj.setUnitType(UnitTypeTSC.REOCA);
        obj.setIndex(123);
        obj.setProductCode("My product code");
        obj.setName("REOCA Name");
        obj.setSerialNumber("123");
        obj.setVersion("ver1");
        obj.setUnitStatus(123);
        obj.setDeviceState(1);
        btsObjects[0] = obj;
        try {
            // For a static field, Field.set ignores its target argument. Handing it the Class
            // object therefore replaces the one array seen by all controllers, not just the field
            // of a single instance.
            Field pvtDataFld = ObjectDataSubLevelController.class.getDeclaredField("myObjectData");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(ObjectDataSubLevelController.class, this.btsObjects);
        }
        catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Clears any failure switch left by an earlier test, so saveDataInXML tests start with the
        // XML stub delegating normally.
        myXMLDataObjectFlag = false;
        // Creates the ObjectModel singleton with a null first argument and the ME launch mode;
        // tearDown reaches the same instance through getReference to empty it.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
    }

    /**
     * Tear down method
     * 
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        // Empties the model so the next test starts from what setUp builds, not from contents a
        // previous test left behind.
        ObjectModel.getReference().deleteContents();
        this.myXMLDataObjectFlag = false;
        // Removes any controller registered under the base station model id, so a later
        // getController lookup does not find one left by this test.
        ControllerRepository.deregister(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
    }

    /**
     * Populate view sublevel UI -NON NULL
     * 
     */
    public void testPopulateViewSubLevelUINonNull() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        // launchUI comes first so the controller already holds the content UI stub from the
        // builder when data is populated and the notification arrives.
        controller.launchUI();
        // populateView and the HW_REP_UPDATED notification each run on their own thread, in that
        // order. The two fixed sleeps are the only thing that orders them and gives them time to
        // finish before the assertion reads the stub.
        GetDataThread t = new GetDataThread(controller);
        t.start();
        try {
            Thread.sleep(2000);
        }
        catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        NotifyThread t1 = new NotifyThread(controller);
        t1.start();
        try {
            Thread.sleep(2000);
        }
        catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The formatter stub keeps only the name of its last call, so this passes when
        // getTabularHtmlText was the last formatter call made. The stub is non-null only because
        // the controller asked the builder for a formatter.
        assertEquals("getTabularHtmlText API not invoked", "getTabularHtmlText API invoked",
                this.builderInstance.myReportFormatterStub.str);
    }

    /**
     * populateViewBTSObjNull
     * 
     */
    public void testPopulateViewBTSObjNull() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        controller.launchUI();

        //Stubbing actual obj
        BTSObject[] btsObjects1 = new BTSObject[0];
        try {
            Field pvtDataFld = ObjectDataSubLevelController.class.getDeclaredField("myObjectData");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(ObjectDataSubLevelController.class, btsObjects1);
        }
        catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        controller.populateView();
        assertNull("getTabularText API not invoked", this.builderInstance.myReportFormatterStub);
    }

    /**
     * Get save data in text UI ref non null
     * 
     */
    public void testGetSaveDataInTextUIRefNonNull() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        controller.launchUI();
        // Written straight into the controller's private myReportFormatter, so the save text is
        // produced by this stub rather than by one obtained from the builder.
        ReportFormatter formatterStub = new ReportFormatterStub();
        try {
            Field pvtDataFld = REOCAPropertiesSublevelController.class.getDeclaredField("myReportFormatter");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(controller, formatterStub);
        }
        catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The expected text is built in this order: a separator, the header, a separator, a dashed
        // underline, a separator, an empty line, the stub's fixed getFormattedObjectPropText
        // output and a closing separator.
        String newLine = System.getProperty("line.separator");
        String str = controller.getSaveDataInText();
        assertEquals(newLine + "Remote EOCA Module Properties" + newLine + "-----------------------------" + newLine
                + newLine + "getFormattedObjectPropText API invoked" + newLine, str);
    }

    /**
     * Get save data in text UI ref Null
     * 
     */
    public void testGetSaveDataInTextUIRefNull() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        // launchUI is not called here, so the controller holds no content UI while the save text
        // is built.
        ReportFormatter formatterStub = new ReportFormatterStub();

        try {
            Field pvtDataFld = REOCAPropertiesSublevelController.class.getDeclaredField("myReportFormatter");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(controller, formatterStub);
        }
        catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // With no UI the body is empty, so the expected text has three separators straight after
        // the dashes. The header comes from the resource bundle rather than from a literal.
        String str = controller.getSaveDataInText();
        String newLine = System.getProperty("line.separator");
        String expectedReturnString = newLine
                + EMResourceBundle.getMessage(ResourceBundleType.HEADER_REMOTE_EOCA_MODULE_PROPERTIES) + newLine
                + "-----------------------------" + newLine + newLine + newLine;
        assertEquals("GetContent API invoked", expectedReturnString, str);

    }

    /**
     * Get print data in text UI ref Null
     * 
     */
    public void testGetPrintDataInTextUIRefNull() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        controller.launchUI();
        // Setting this flag makes the UI stub's isContentVisible return false, and getPrintData
        // must then return an empty string instead of the save text.
        this.builderInstance.mySiteInfoContentUIStub.myIsContentVisible = true;
        String str = controller.getPrintData();
        assertEquals("getSaveDataInText() API invoked from within getPrintData()", "", str);
    }

    /**
     * Print Data in Text
     * 
     */
    public void testPrintDataInText() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        ReportFormatter formatterStub = new ReportFormatterStub();
        try {
            Field pvtDataFld = REOCAPropertiesSublevelController.class.getDeclaredField("myReportFormatter");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(controller, formatterStub);
        }
        catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // launchUI runs after the formatter is injected. Because the UI stub still defers to
        // SiteInfoContentUI.isContentVisible, getPrintData must give the same text that the UI
        // case of getSaveDataInText produces.
        controller.launchUI();
        String newLine = System.getProperty("line.separator");
        String str = controller.getPrintData();
        assertEquals(newLine + "Remote EOCA Module Properties" + newLine + "-----------------------------" + newLine
                + newLine + "getFormattedObjectPropText API invoked" + newLine, str);
    }

    /**
     * expandNode
     * 
     */
    public void testExpandNode() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        controller.launchUI();
        // expandNode must call setContentVisible(true) on the UI stub: str proves the call was
        // made and visibleFlag holds the argument passed.
        controller.expandNode();

        assertEquals("GetContent API not invoked", "setContentVisible() Invoked", this.builderInstance.mySiteInfoContentUIStub.str);
        assertTrue("Node not expanded", this.builderInstance.mySiteInfoContentUIStub.visibleFlag);
    }

    /**
     * Expand node UI ref Null
     * 
     */
    public void testExpandNodeUIRefNull() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        // Without launchUI, expandNode must not ask the builder for a UI, so the builder's UI stub
        // field stays null.
        controller.expandNode();
        assertNull("GetContent API not invoked", this.builderInstance.mySiteInfoContentUIStub);
    }

    /**
     * collapse Node UI ref Null
     * 
     */
    public void testCollapseNodeUIRefNull() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);

        // As with expandNode, collapsing before launchUI must not make the builder create a UI
        // stub.
        controller.collapseNode();
        assertNull("GetContent API not invoked", this.builderInstance.mySiteInfoContentUIStub);

    }

    /** Invoke LaunchUI UI ref not Null
     * 
     */
    public void testInvokeLaunchUI_UIRefNotNull() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        controller.launchUI();
        // The second launchUI must reuse the UI the controller already holds. Since the counter
        // rises on every builder call, a count of 1 means the builder was asked only once.
        controller.launchUI();
        assertEquals("SIRContentUI is instantialted more than once", 1, this.sirContentUICounter);
    }

    /**
     * collapseNode
     * 
     */
    public void testCollapseNode() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        controller.launchUI();
        // collapseNode must reach the same stub method with false, so visibleFlag ends up false.
        controller.collapseNode();
        assertEquals("GetContent API not invoked", "setContentVisible() Invoked", this.builderInstance.mySiteInfoContentUIStub.str);
        assertFalse("Node not collapsed", this.builderInstance.mySiteInfoContentUIStub.visibleFlag);
    }

    /**
     * Save data in XML-Exception
     * 
     */
    public void testSaveDataInXMLException() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        // The stub extends the real XMLFramework; its init forwards the path and map size
        // unchanged to the superclass.
        XMLFramework xmlRef = new XMLFrameworkStub();
        try {
            xmlRef.init("c:/", 2);
        }
        catch (EMException e1) {
            fail("Exception in XMLFramework's init");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // Makes the stub throw on the next element it is asked to add. The controller must not let
        // the exception escape: it has to log its qualified class name, ".saveDataInXML" and the
        // exception message at ERROR.
        this.myXMLDataObjectFlag = true;
        controller.saveDataInXML(xmlRef);
        assertTrue(
                "No EMException generated by makeXMLDataObjectAndAddToList API",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.REOCAPropertiesSublevelController.saveDataInXML makeXMLDataObjectAndAddToList thrown EMException",
                                Level.ERROR.toString()));
    }

    /**
     * Save data in XMLNo exception case
     * 
     */
    public void testSaveDataInXMLNoExceptionCase() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        XMLFramework xmlRef = new XMLFrameworkStub();
        try {
            xmlRef.init("c:/", 2);
        }
        catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // With the flag false, the stub records the call and then delegates, so str shows that
        // saveDataInXML tried to add at least one XML element.
        controller.saveDataInXML(xmlRef);
        assertEquals("makeXMLDataObjectAndAddToList() API not invoked", "makeXMLDataObjectAndAddToList() API invoked",
                ((XMLFrameworkStub) xmlRef).str);
    }

    /**
     * Test get REOCA Module Object from Object Data with wrong BTS object
     * 
     */
    public void testGetREOCAModObjectFromObjectDataWithWrongBTSObject() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);

        // A BCF with index 123 replaces the REOCA, so the index matches but the object type does
        // not.
        BTSObject[] btsObjects1 = new BTSObject[1];
        BCF obj = new BCF();
        obj.setUnitType(UnitTypeTSC.BCF);
        obj.setIndex(123);
        obj.setName("BCF Name");

        btsObjects1[0] = obj;
        try {
            Field pvtDataFld = ObjectDataSubLevelController.class.getDeclaredField("myObjectData");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(ObjectDataSubLevelController.class, btsObjects1);
        }
        catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        String methodUnderTest = "getREOCAModObjectFromObjectData";

        Object retVal = null;
        try {
            Method m = null;
            // getREOCAModObjectFromObjectData takes no arguments and is reached by reflection. It
            // must return null when the object data holds no REOCA, even if an object of another
            // type has the matching index.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, controller.getClass());
            //invoke method
            retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, controller);
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found in class under test: " + methodUnderTest);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        }

        catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail(" IllegalAccess Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertNull("BTSObject is not set to null", retVal);
    }

    /**
     * Save data in XML with BTSObject Null-Check
     * 
     */
    public void testSaveDataInXMLwithBTSObjectNull() {

        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);

        // The same BCF-only data as the previous test, this time to see how saveDataInXML handles
        // the missing REOCA.
        BTSObject[] btsObjects1 = new BTSObject[1];
        BCF obj = new BCF();
        obj.setUnitType(UnitTypeTSC.BCF);
        obj.setIndex(123);
        obj.setName("REOCA Name");
        btsObjects1[0] = obj;
        try {
            Field pvtDataFld = ObjectDataSubLevelController.class.getDeclaredField("myObjectData");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(ObjectDataSubLevelController.class, btsObjects1);
        }
        catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        XMLFramework xmlRef = new XMLFrameworkStub();
        try {
            xmlRef.init("c:/", 2);
        }
        catch (EMException e1) {
            fail(" EMException ");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        // saveDataInXML must abort and log that REOCA123 was not found; the number in the message
        // is the 123 given to the constructor.
        controller.saveDataInXML(xmlRef);
        assertTrue(
                "Error message not loged",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.REOCAPropertiesSublevelController.saveDataInXML REOCA123 object not found , save xml operation aborted",
                                Level.ERROR.toString()));
    }

    /**
     * Save data in XML ref null
     * 
     */
    public void testSaveDataInXMLForNullParam() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        // A null XMLFramework must be answered with a logged error, not with an exception that
        // reaches the test.
        controller.saveDataInXML(null);
        assertTrue(
                "Error message not loged",
                VectorAppender
                        .hasMessage(
                                "com.nokia.ebts.eem.application.siteinformationreport.REOCAPropertiesSublevelController.saveDataInXML Null received as XMLFramework reference",
                                Level.ERROR.toString()));

    }

    /**
     * Dispose
     * 
     */
    public void testDispose() {
        REOCAPropertiesSublevelController controller = new REOCAPropertiesSublevelController(this.builderInstance, 123);
        Integer retval = null;
        try {
            // Reads ObjectDataSubLevelController's myChildsCounter so that dispose can be called
            // once for each child that counter records.
            retval = (Integer) ReflectionHelper.getFieldValue("myChildsCounter", ObjectDataSubLevelController.class, ObjectDataSubLevelController.class);
        }
        catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        int num_of_childs = retval.intValue();

        for (; num_of_childs > 0; num_of_childs--) {
            controller.dispose();
        }
        SiteInfoContentUI uiRef = null;
        try {
            // After the dispose calls, the controller's private myREOCASublevelUI must be null.
            uiRef = (SiteInfoContentUI) ReflectionHelper.getFieldValue("myREOCASublevelUI", controller, REOCAPropertiesSublevelController.class);
        }
        catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertNull(" Ui ref is not set to null", uiRef);

    }

    /**
     * ObjectDataSubLevelControllerBuilderStub is a child builder of ObjectDataSubLevelController.
     * 
     */
    protected class ObjectDataSubLevelControllerBuilderStub extends ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder {
        /**
         * Null until the controller first asks for a formatter; tests read its str to see which
         * formatting call happened last.
         */
        ReportFormatterStub myReportFormatterStub = null;
        EMAppCommandSenderStub myCommandSenderRef = null;
        /**
         * Null until getSIRContentUI is first called, so a null here proves the controller never
         * requested a UI.
         */
        SiteInfoContentUIStub mySiteInfoContentUIStub = null;

        /**
         * Contructor
         * 
         */
        ObjectDataSubLevelControllerBuilderStub(ObjectDataSubLevelController inRef) {
            // inRef.super() runs the inner superclass constructor with inRef as its enclosing
            // instance. This is what binds the builder to that particular controller.
            inRef.super();
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * Get the EMAppCommandSender Instance
         * 
         */
        public EMAppCommandSender getEMAppCommandSenderInstance() {
            EMLogger.logMethodEntry();
            // Created on first request and then reused, so every caller gets the same sender.
            if (this.myCommandSenderRef == null) {
                this.myCommandSenderRef = new EMAppCommandSenderStub();
            }
            EMLogger.logMethodExit();
            return this.myCommandSenderRef;
        }

        /**
         * Get the REPORT Formatter Instance
         * 
         */
        public ReportFormatter getReportFormatterInstance() {
            EMLogger.logMethodEntry();
            // Created on first request and reused, so a test can read the exact formatter instance
            // the controller used.
            if (this.myReportFormatterStub == null) {
                this.myReportFormatterStub = new ReportFormatterStub();
            }
            EMLogger.logMethodExit();
            return this.myReportFormatterStub;
        }

        /**
         * Forwards to ControllerRepository, so it returns whatever is registered under the id at
         * the moment of the call.
         */
        public ControllerInterface getController(ControllerId controller_id) throws EMException {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();
            return ControllerRepository.getController(controller_id);

        }

        /**
         * This and the next three methods pass straight through to the real resource bundle,
         * message utilities and information element. Only the UI, the formatter and the sender are
         * replaced by stubs.
         */
        public String getMessage(ResourceBundleType inKey) {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(inKey);
        }

        public InformationElement[] getIEListFromByteArray(byte[] inProAttrByteArray) throws EMException {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();
            return MessageUtil.getIEListFromByteArray(inProAttrByteArray);
        }

        public byte[] getContentArray(InformationElement inRef) {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();
            return inRef.getContentArray();
        }

        public int byteArrayTOInt(byte[] inProductCodeByteArray) throws EMException {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();
            return MessageUtil.byteArrayTOInt(inProductCodeByteArray);
        }

        public SiteInfoContentUI getSIRContentUI(String inTitle, boolean hasChild, Icon inNodeImage) {
            EMLogger.logMethodEntry();
            // Incremented before the null check, so each call counts, including calls that return
            // the existing stub.
            sirContentUICounter++;
            if (this.mySiteInfoContentUIStub == null) {
                this.mySiteInfoContentUIStub = new SiteInfoContentUIStub(inTitle, hasChild, inNodeImage);
            }

            EMLogger.logMethodExit();
            return this.mySiteInfoContentUIStub;
        }

        public EventUIController getEventControllerRef() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Casts whatever is registered under the event controller id, so a controller of
            // another type there would raise ClassCastException.
            return (EventUIController) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }

        /**
         * An empty subclass, so the controller gets a sender with the inherited behaviour only.
         */
        private class EMAppCommandSenderStub extends EMAppCommandSender {

        }

        /**
         * SiteInfoContentUI stub
         * 
         */
        private class SiteInfoContentUIStub extends SiteInfoContentUI {
            /**
             * Name of the last recorded call, either setContentVisible or getContent.
             */
            String str = null;
            boolean visibleFlag = false;

            /**
             * When true, isContentVisible reports false whatever the superclass says; when false,
             * the call defers to SiteInfoContentUI.
             */
            boolean myIsContentVisible = false;

            public boolean isContentVisible() {
                if (this.myIsContentVisible) {
                    return false;
                }
                else
                    return super.isContentVisible();

            }

            public SiteInfoContentUIStub(String inTitle, boolean isParent, Icon nodeImage) {
                super(inTitle, isParent, nodeImage);

            }

            /**
             * Records the call and its argument instead of passing them on to the superclass.
             */
            public void setContentVisible(boolean visibleFlag) {
                this.str = "setContentVisible() Invoked";
                this.visibleFlag = visibleFlag;

            }

            /**
             * Records the call and returns the recorded text itself as the content.
             */
            public String getContent() {
                this.str = "GetContent() Invoked";
                return this.str;
            }
        }
    }

    /**
     * BaseStationModelControllerStub
     * 
     */
    private class BaseStationModelControllerStub implements ControllerInterface, AppNotificationServicesInterface {

        /**
         * Every method is empty or returns null or false; the class only satisfies
         * ControllerInterface and AppNotificationServicesInterface.
         */
        public void init(EMState inCurrState, BTSParamInfoInterface inGUIAppPortRef) throws EMException {
        }

        public JComponent[] launchUI(MenuItemIdTSC inMenuItemId) {
            return null;
        }

        public EMGeneralConstants disposeController() {
            return null;
        }

        public void suspendController() {
        }

        public ControllerId getControllerID() {
            return null;
        }

        public EMStateTransition isStateAllowed(EMState inRequestedState, EMTrigger inTrigger) {
            return null;
        }

        public void setState(EMState inCurrState) {
        }

        public boolean isBlockingAllowed() {
            return false;
        }

        public void showF1Help() {
        }

        public void addAlarmNotificationListener(AlarmNotificationInterface inAlarmNotificationRef) {
        }

        public void addObjectNotificationListener(ObjectNotificationInterface inObjectNotificationRef) {
        }

        public void addGenericNotificationListener(GenericNotificationInterface inGenericNotificationRef) {
        }

        public void removeAlarmNotificationListener(AlarmNotificationInterface inAlarmNotificationRef) {
        }

        public void removeObjectNotificationListener(ObjectNotificationInterface inObjectNotificationRef) {
        }

        public void removeGenericNotificationListener(GenericNotificationInterface inGenericNotificationRef) {
        }

        public JComponent[] launchUI(MenuItemIdTSC inMenuItemId, LaunchContext inLaunchContext) {
            return null;
        }

    }

    /**
     * ReportFormatterStub
     * 
     */
    class ReportFormatterStub extends ReportFormatter {
        /**
         * Each stub method overwrites this with its own name, so it shows only the most recent
         * formatter call.
         */
        String str = null;

        /**
         * getTabularText and getPropHtmlText return empty buffers. The other methods return their
         * own name, which is why expected strings contain texts such as
         * "getFormattedObjectPropText API invoked".
         */
        public StringBuffer getTabularText(ArrayList inColIdentifiers, ArrayList inRowData, int inColGap) {
            this.str = "getTabularText API invoked";
            return new StringBuffer();
        }

        /**
         * Both overloads of getFormattedObjectPropText, the LinkedHashMap one and the ArrayList
         * one, produce the same text. Expected output therefore does not depend on which one the
         * controller calls.
         */
        public StringBuffer getFormattedObjectPropText(ArrayList inPropNames, LinkedHashMap myHmap, int inColGap) {
            this.str = "getFormattedObjectPropText API invoked";
            return new StringBuffer(this.str);
        }

        public StringBuffer getFormattedPropText(ArrayList inPropNames, ArrayList inPropValues, int inColGap) {
            this.str = "getFormattedPropText API invoked";
            return new StringBuffer(this.str);
        }

        public StringBuffer getFormattedObjectPropText(ArrayList inPropNames, ArrayList inPropValues, int inColGap) {
            this.str = "getFormattedObjectPropText API invoked";
            return new StringBuffer(this.str);
        }

        public StringBuffer getTabularHtmlText(ArrayList inColIdentifiers, ArrayList inRowData, int inColGap) {
            this.str = "getTabularHtmlText API invoked";
            return new StringBuffer(this.str);
        }

        public StringBuffer getPropHtmlText(ArrayList inPropNames, ArrayList inPropValues, int inColGap) {
            this.str = "getPropHtmlText API invoked";
            return new StringBuffer();
        }

    }

    /**
     * NotifyThread
     * 
     */
    private class NotifyThread extends Thread {
        private REOCAPropertiesSublevelController myREOCAPropRef = null;

        public NotifyThread(REOCAPropertiesSublevelController inRef) {
            this.myREOCAPropRef = inRef;
        }

        public void run() {
            try {
                // Any exception from notify is only logged, so a failure here shows up as a failed
                // assertion in the test, not as an error on this thread.
                this.myREOCAPropRef.notify(EMControllerNotificationsConstants.HW_REP_UPDATED);
            }
            catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    /**
     * GetDataThread
     * 
     */
    private class GetDataThread extends Thread {
        private REOCAPropertiesSublevelController myREOCAPropRef = null;

        public GetDataThread(REOCAPropertiesSublevelController inRef) {
            this.myREOCAPropRef = inRef;
        }

        public void run() {
            // Runs populateView off the test thread, so the test can go on to send the
            // notification.
            this.myREOCAPropRef.populateView();
        }
    }

    /**
     * XMLFrameworkStub
     * 
     */
    private class XMLFrameworkStub extends XMLFramework {
        String str = null;

        public XMLFrameworkStub() {
            super();
        }

        public void init(String inFileName, int inSizeOfMap) throws EMException {
            super.init(inFileName, inSizeOfMap);
        }

        public XMLData makeXMLDataObjectAndAddToList(String inTagName, String inTagValue, String inParentName, HashMap inAttrMap, String inComment,
                boolean inRootElement, boolean inCanIBeAParent) throws EMException {
            // Reads the outer test's flag at call time, so a test can switch the failure on after
            // the stub is built.
            if (REOCAPropertiesSublevelControllerTest.this.myXMLDataObjectFlag) {
                // This message is the text the controller's ERROR log entry must end with in
                // testSaveDataInXMLException.
                throw new EMException("makeXMLDataObjectAndAddToList thrown EMException");
            }
            else {
                this.str = "makeXMLDataObjectAndAddToList() API invoked";
                // Delegates after recording the call, so the real framework still builds and
                // stores the element.
                return super.makeXMLDataObjectAndAddToList(inTagName, inTagValue, inParentName, inAttrMap, inComment, inRootElement, inCanIBeAParent);
            }
        }
    }
}
