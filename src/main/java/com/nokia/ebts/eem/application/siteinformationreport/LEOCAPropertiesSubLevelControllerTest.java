/*
 * Exercises LEOCAPropertiesSublevelController in JUnit 3 style through its populate, save, print,
 * expand and collapse, XML, lookup and dispose paths. setUp uses reflection to put a single LEOCA
 * object into the static myObjectData of ObjectDataSubLevelController. Each test then builds a
 * fresh controller around builderInstance, a builder stub whose factory methods hand out recording
 * stubs. The formatter, content UI and XML framework stubs write a marker into a str field when
 * one of their methods runs. Tests assert on those markers, on stub fields that stay null, or on
 * ERROR messages captured by VectorAppender. myXMLDataObjectFlag switches the XML stub into
 * throwing mode, and tearDown resets it, empties ObjectModel and deregisters the base station
 * model controller.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.MessageContext;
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

/**
 * LEOCAPropertiesSubLevelControllerTest is the JUnit for the testing of
 * LEOCAPropertiesSubLevelController. It test all the functionalties of
 * LEOCAPropertiesSubLevelController.
 * 
 * 
 */
@SuppressWarnings("all")
public class LEOCAPropertiesSubLevelControllerTest extends EMTest {

    /**
     * Built in setUp only to serve as the enclosing ObjectDataSubLevelController that
     * builderInstance is bound to; every test creates its own controller with the builder instead
     * of using this one.
     */
    private LEOCAPropertiesSublevelController myLEOCAModPropSubCtrl = null;

    /**
     * Created in setUp next to the controller; every method of this stub does nothing or returns
     * null or false.
     */
    private BaseStationModelControllerStub myBaseStationModelStub = null;

    /**
     * Read by XMLFrameworkStub through the outer instance: when true,
     * makeXMLDataObjectAndAddToList throws EMException instead of building XML data. setUp and
     * tearDown both reset it to false, so only the test that sets it sees the failure.
     */
    private boolean myXMLDataObjectFlag = false;

    /**
     * Builder handed to every controller under test. Its lazily created formatter, content UI and
     * command sender stubs are how tests observe what the controller asked for, and a field still
     * null afterwards proves that collaborator was never requested.
     */
    private ObjectDataSubLevelControllerBuilderStub builderInstance = null;

    /**
     * The one-element object data that setUp installs; tests that need other data overwrite the
     * shared static field themselves, and the next setUp restores this one.
     */
    private BTSObject[] btsObjects = null;

    /**
     * Raised on every getSIRContentUI call, including calls that return the cached stub, so it
     * counts requests, not UI objects created; it starts at zero for each test instance.
     */
    private int sirContentUICounter = 0;

    /**
     * Setup
     * 
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();

        // initializing the LEOCAPropertiesSubLevelController instance.
        if (null == myLEOCAModPropSubCtrl) {
            // The null check means this block runs once per test instance. The builder must be
            // created from this controller, because its constructor binds the controller as the
            // builder's enclosing instance.
            int dupId = 123;
            myLEOCAModPropSubCtrl = new LEOCAPropertiesSublevelController(dupId);
            builderInstance = new ObjectDataSubLevelControllerBuilderStub(myLEOCAModPropSubCtrl);            
            myBaseStationModelStub = new BaseStationModelControllerStub();
        }

        // A fresh array is built before every test because several tests overwrite the shared
        // static object data; this puts a known LEOCA entry back.
        btsObjects = new BTSObject[1];
        LEOCA obj = new LEOCA();

        // The LEOCA unit type is what the controller's lookup matches on; the BCF-based tests show
        // the lookup returns null when no LEOCA-typed entry is present, even for an object named
        // like one.
        obj.setUnitType(UnitTypeTSC.LEOCA);
        obj.setIndex(123);
        obj.setProductCode("My product code");
        obj.setName("LEOCA Name");
        obj.setSerialNumber("123");
        obj.setVersion("ver1");
        obj.setUnitStatus(123);
        obj.setDeviceState(1);
        // Inserts one entry into the port-to-EOCA mapping, keyed by port 1, so the mapping the
        // controller reads is not empty.
        obj.insertIntoEOCAPortToEOCAMapping(1, new EOCAMapping(3, 1));

        btsObjects[0] = obj;

        // setting private field myObjectData with btsObjects
        Field pvtDataFld;
        try {
            // Field.set ignores its target argument for a static field, so passing the Class
            // object works only while myObjectData stays static; for an instance field the call
            // throws IllegalArgumentException and the test fails here.
            pvtDataFld = ObjectDataSubLevelController.class.getDeclaredField("myObjectData");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(ObjectDataSubLevelController.class, btsObjects);

        } catch (SecurityException e) {
            // Any reflection failure stops the test at once through fail(), with a message naming
            // the kind of exception.
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Cleared here as well as in tearDown, so a test always starts with the XML stub in its
        // non-throwing mode.
        myXMLDataObjectFlag = false;

        // creating ObjectModel instance
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);

    }

    /**
     * tearDown method.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();

        // deleting the contents of objectModel.
        ObjectModel.getReference().deleteContents();
        // The flag reset and the cleanup of shared singletons keep ObjectModel content and
        // repository entries from carrying into the next test.
        myXMLDataObjectFlag = false;

        // Deregistering by id clears this entry from the static ControllerRepository; nothing in
        // this file registers it again in setUp.
        ControllerRepository.deregister(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
    }

    /**
     * This testcase checks the function of populateView when obj and myUIRef
     * both are not null.
     * 
     */
    public void testPopulateViewSubLevelUINonNull() {

        // creating LEOCAPropertiesSubLevelController Instance
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        // launching the GUI
        controller.launchUI();

        // populating the view
        GetDataThread t = new GetDataThread(controller);
        // populateView runs on a separate thread. The test only sleeps two seconds rather than
        // joining, so the check assumes the work finishes within that pause. The notification
        // thread starts only after the pause, so in the expected run the two do not overlap.
        t.start();
        try {
            // waiting until thread returns
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Sends HW_REP_UPDATED to the already populated controller. The final assertion reads str
        // of the builder's formatter, which every stub method overwrites, so it passes only if
        // getTabularHtmlText was the last formatter method called across both threads.
        NotifyThread t1 = new NotifyThread(controller);
        t1.start();
        try {
            // waiting until thread returns
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Compare the expected and Actual result
        assertEquals("getTabularHtmlText API not invoked", "getTabularHtmlText API invoked", builderInstance.myReportFormatterStub.str);
    }

    /**
     * This testcase checks the function of populateView when obj is null.
     * 
     */
    public void testPopulateViewBTSObjNull() {

        // creating LEOCAPropertiesSubLevelController Instance
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        // launching the GUI
        controller.launchUI();

        // An empty array models object data with no LEOCA entry at all; setUp restores the
        // one-element array before the next test.
        BTSObject[] btsObjects1 = new BTSObject[0];

        // setting private field myObjectData with btsObjects
        Field pvtDataFld ;
        try {
            pvtDataFld = ObjectDataSubLevelController.class.getDeclaredField("myObjectData");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(ObjectDataSubLevelController.class, btsObjects1);

        } catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // populateView has to cope with empty data without asking the builder for a formatter.
        controller.populateView();

        // builderInstance.myReportFormatterStub is created lazily, so it is still null only if
        // neither launchUI nor populateView requested a formatter from the builder.
        assertNull("getTabularText API not invoked",
                builderInstance.myReportFormatterStub);

    }

    /**
     * This testcase checks the function of getSaveDataInText when myReportFormat
     * is not null.
     * 
     */
    public void testGetSaveDataInTextUIRefNonNull() {
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        // launchUI obtains the content UI from the builder; once that UI exists, the expected text
        // below includes the formatted body.
        controller.launchUI();
        // A separate formatter stub is injected straight into the controller's private
        // myReportFormatter. This bypasses the builder's lazy formatter, so the output does not
        // depend on when the controller would normally request one.
        ReportFormatter formatterStub = new ReportFormatterStub();

        Field pvtDataFld;
        try {
            pvtDataFld = LEOCAPropertiesSublevelController.class
                    .getDeclaredField("myReportFormatter");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(controller, formatterStub);

        } catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The platform line separator is used because the expected text is compared character for
        // character.
        String newLine = System.getProperty("line.separator");

        String str = controller.getSaveDataInText();

        // Expected layout: separator, header, separator, dashed underline, two separators, the
        // formatter's marker text, separator. The header is hard-coded here while the UIRefNull
        // test reads it from EMResourceBundle, so a changed header text must be updated here too.
        assertEquals("getFormattedObjectPropText API not invoked", newLine
                + "Local EOCA Module Properties" + newLine
                + "----------------------------" + newLine + newLine
                + "getFormattedObjectPropText API invoked" + newLine, str);
    }

    /**
     * This testcase checks the function of getSaveDataInText when the UI
     * has not been launched.
     * 
     */
    public void testGetSaveDataInTextUIRefNull() {
        // No launchUI call in this test, so the controller has no content UI when it saves.
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        ReportFormatter formatterStub = new ReportFormatterStub();

        Field pvtDataFld;
        try {
            pvtDataFld = LEOCAPropertiesSublevelController.class.getDeclaredField("myReportFormatter");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(controller, formatterStub);

        } catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Even with a formatter injected, the body is empty when the UI was never launched. Trace:
        // separator, header, separator, dashes, then three separators in a row, where the launched
        // case has separator, separator, marker, separator.
        String str = controller.getSaveDataInText();
        String newLine = System.getProperty("line.separator");

        String expectedReturnString = newLine 
            + EMResourceBundle.getMessage(ResourceBundleType.HEADER_LOCAL_EOCA_MODULE_PROPERTIES) 
            + newLine + "----------------------------" 
            + newLine + newLine + newLine;

        assertEquals("GetContent API invoked", expectedReturnString, str);
    }

    /**
     * This testcase checks the function of getPrintData when the content
     * is not visible.
     * 
     */
    public void testGetPrintDataInTextUIRefNull() {
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);
        controller.launchUI();
        // Setting this flag makes the stub's isContentVisible return false, which models a
        // collapsed node; the expected empty string shows that getPrintData returns nothing for
        // collapsed content.
        builderInstance.mySiteInfoContentUIStub.myIsContentVisible = true;

        String str = controller.getPrintData();

        assertEquals("getSaveDataInText() API invoked from within getPrintData()",
                "", str);

    }

    /**
     * This testcase checks the function of getPrintData when myReportFormatter
     * is not null.
     * 
     */
    public void testPrintDataInText() {
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        // Injected before launchUI, the reverse of the save test's order, yet the expected result
        // is the same text, so the injection order relative to launch does not matter here.
        ReportFormatter formatterStub = new ReportFormatterStub();

        // setting private field myReportFormatter with formatterStub
        Field pvtDataFld;
        try {
            pvtDataFld = LEOCAPropertiesSublevelController.class.getDeclaredField("myReportFormatter");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(controller, formatterStub);

        } catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The content UI stub keeps myIsContentVisible false here, so visibility comes from
        // SiteInfoContentUI itself; the print text is then expected to equal the save text
        // exactly.
        controller.launchUI();
        String str = controller.getPrintData();

        String newLine = System.getProperty("line.separator");

        // Same expected string as the launched save test, so printing a visible node yields the
        // same header, underline and formatted body as saving.
        assertEquals("getFormattedObjectPropText API not invoked", newLine
                + "Local EOCA Module Properties" + newLine
                + "----------------------------" + newLine + newLine
                + "getFormattedObjectPropText API invoked" + newLine, str);

    }

    /**
     * This testcase checks the function of expandNode when myLEOCASublevelUI is
     * not null.
     * 
     */
    public void testExpandNode() {
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        controller.launchUI();
        // expandNode is expected to call setContentVisible(true) on the launched UI; the stub
        // records both the call marker and the flag value.
        controller.expandNode();

        assertEquals("GetContent API not invoked", "setContentVisible() Invoked",
                builderInstance.mySiteInfoContentUIStub.str);
        assertTrue("Node not expanded",
                builderInstance.mySiteInfoContentUIStub.visibleFlag);
    }

    /**
     * This testcase checks the function of expandNode when myLEOCASublevelUI is
     * null.
     * 
     */
    public void testExpandNodeUIRefNull() {
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);
        // Without launchUI the builder never creates a content UI stub, so a null field afterwards
        // proves expandNode did not request one, and reaching the assertion shows it did not
        // throw.
        controller.expandNode();

        assertNull("GetContent API not invoked",
                builderInstance.mySiteInfoContentUIStub);
    }

    /**
     * This testcase checks the function of collapseNode when myLEOCASublevelUI
     * is null.
     * 
     */
    public void testCollapseNodeUIRefNull() {
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);
        // Same check as for expandNode: collapsing before launch must not request a content UI.
        controller.collapseNode();

        assertNull("GetContent API not invoked",
                builderInstance.mySiteInfoContentUIStub);
    }

    /**
     * This test case check the function of LaunchUI when myUIREF is not Null
     * 
     */
    public void testInvokeLaunchUI_UIRefNotNull() {
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        // A single launch must ask the builder for the content UI exactly once, so the counter has
        // to read 1.
        controller.launchUI();

        assertEquals("SIRContentUI is instantialted more than once", 1,
                sirContentUICounter);
    }

    /**
     * This testcase checks the function of collapseNode when myLEOCASublevelUI
     * is not null.
     * 
     */
    public void testCollapseNode() {
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        controller.launchUI();
        // collapseNode should pass false to setContentVisible. The marker is what confirms the
        // call happened, since visibleFlag is already false by default and the assertFalse alone
        // would also pass without any call.
        controller.collapseNode();

        assertEquals("GetContent API not invoked", "setContentVisible() Invoked", builderInstance.mySiteInfoContentUIStub.str);
        assertFalse("Node not collapsed", builderInstance.mySiteInfoContentUIStub.visibleFlag);
    }

    /**
     * This test case checks the functionality of saveDataInXML when
     * EMException generated by makeXMLDataObjectAndAddToList
     * 
     */
    public void testSaveDataInXMLException() {        
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);
        XMLFramework xmlRef = new XMLFrameworkStub();
        // The expected ERROR text is the controller's fully qualified class name, the method name
        // and the stub's exception message joined by a space, so changing the message thrown by
        // the stub breaks this assertion.
        try {
            // XMLFrameworkStub.init just calls the real init with this file name and map size, so
            // the test relies on XMLFramework accepting them.
            xmlRef.init("c:/", 2);
        } catch (EMException e1) {
            fail("Exception in XMLFramework's init");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // making the XMLFramework stub throw EMException
        myXMLDataObjectFlag = true;

        // calling saveDataInXML
        controller.saveDataInXML(xmlRef);

        // Compare the expected and Actual result
        assertTrue("No EMException generated by makeXMLDataObjectAndAddToList API",
                VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.LEOCAPropertiesSublevelController.saveDataInXML "
                + "makeXMLDataObjectAndAddToList thrown EMException", Level.ERROR.toString()));
    }

    /**
     * This test case checks the functionality of saveDataInXML when
     * EMException does not generated by makeXMLDataObjectAndAddToList
     * 
     */
    public void testSaveDataInXMLNoExceptionCase() {
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);
        // In normal mode the stub records its marker and then delegates, so the assertion only
        // proves that the controller made at least one makeXMLDataObjectAndAddToList call.
        XMLFramework xmlRef = new XMLFrameworkStub();
        try {
            xmlRef.init("c:/", 2);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // calling saveDataInXML
        controller.saveDataInXML(xmlRef);

        // Compare the expected and Actual result
        assertEquals("makeXMLDataObjectAndAddToList() API not invoked",
                "makeXMLDataObjectAndAddToList() API invoked",
                ((XMLFrameworkStub) xmlRef).str);
    }

    /**
     * This testcase checks the function of getLEOCAObjectFromObjectData method
     * when wrong BCF Object is passed in objectData.
     * 
     */
    public void testGetLEOCAModObjectFromObjectDataWithWrongBTSObject() {

        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        // This local array shadows the field and holds only a BCF, so no entry has the LEOCA unit
        // type.
        BTSObject[] btsObjects = new BTSObject[1];

        BCF obj = new BCF();
        obj.setUnitType(UnitTypeTSC.BCF);
        obj.setIndex(123);
        obj.setName("BCF Name");
        btsObjects[0] = obj;

        // setting private field myObjectData with btsObjects
        Field pvtDataFld;
        try {
            pvtDataFld = ObjectDataSubLevelController.class.getDeclaredField("myObjectData");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(ObjectDataSubLevelController.class, btsObjects);

        } catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // getLEOCAObjectFromObjectData is private, so it is looked up and invoked through
        // ReflectionHelper with no arguments.
        String methodUnderTest = "getLEOCAObjectFromObjectData";

        Object retVal = null;
        try {
            Method m = null;

            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {},
                    controller.getClass());

            retVal = ReflectionHelper.invokeMethod(m, new Object[] {}, controller);

        } catch (NoSuchMethodException e) {
            // A renamed or re-parameterised method shows up as NoSuchMethodException and fails the
            // test with the method's name.
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", "
                    + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail(" IllegalAccess Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // null means the lookup found no LEOCA-typed object among the object data.
        assertNull("BTSObject is not set to null", retVal);

    }

    /**
     * This testcase checks the function of saveDataInXML when EOCA Object is
     * not present in object data.
     * 
     */
    public void testSaveDataInXMLwithBTSObjectNull() {

        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        BTSObject[] btsObjects = new BTSObject[1];

        BCF obj = new BCF();
        obj.setUnitType(UnitTypeTSC.BCF);
        obj.setIndex(123);
        // The BCF carries a LEOCA-like name, and the save still reports the object as not found,
        // which shows the lookup does not go by name.
        obj.setName("LEOCA Name");
        btsObjects[0] = obj;

        // setting private field myObjectData with btsObjects
        Field pvtDataFld;
        try {
            pvtDataFld = ObjectDataSubLevelController.class
                    .getDeclaredField("myObjectData");
            pvtDataFld.setAccessible(true);
            pvtDataFld.set(ObjectDataSubLevelController.class, btsObjects);

        } catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The expected ERROR message contains EOCA123. Both the id passed to the constructor and
        // the BCF index are 123, so this test cannot tell which of the two the message carries.
        XMLFramework xmlRef = new XMLFrameworkStub();

        try {
            xmlRef.init("c:/", 2);
        } catch (EMException e1) {
            fail(" EMException ");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // calling saveDataInXML
        controller.saveDataInXML(xmlRef);

        // Compare the expected and Actual result
        assertTrue("Error message not loged", VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.LEOCAPropertiesSublevelController."
                + "saveDataInXML EOCA123 object not found , save xml operation aborted", Level.ERROR.toString()));

    }

    /**
     * This testcase checks the function of saveDataInXML for null parameter XMLFramework.
     */
    public void testSaveDataInXMLForNullParam() {
        // A null XMLFramework must be handled by logging an ERROR rather than throwing; the
        // assertion checks the exact text logged under the controller's class-qualified name.
        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);
        // calling savedatainXML
        controller.saveDataInXML(null);

        // Compare the expected and Actual result
        assertTrue("Error message not loged", VectorAppender.hasMessage(
                "com.nokia.ebts.eem.application.siteinformationreport.LEOCAPropertiesSublevelController."
                + "saveDataInXML Null received as XMLFramework reference", Level.ERROR.toString()));
    }

    /**
     * This test-case tests dispose() until no childs of ObjectDataSubLevelController remain
     * 
     */
    public void testDispose() {

        LEOCAPropertiesSublevelController controller = new LEOCAPropertiesSublevelController(
                builderInstance, 123);

        // getting myChildsCounter
        Integer retVal = null;
        try {
            // myChildsCounter is read as a static value of ObjectDataSubLevelController and
            // decides how many dispose calls the test makes.
            retVal = (Integer) ReflectionHelper.getFieldValue("myChildsCounter",
                    ObjectDataSubLevelController.class,
                    ObjectDataSubLevelController.class);
        } catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        int num_of_childs = retVal;
        // dispose is called once per counted child; for example, a counter reading of 3 gives
        // three calls before the UI field is checked.
        while (num_of_childs > 0) {
            controller.dispose();
            num_of_childs--;
        }

        // Checking whether myLEOCASublevelUI is set to null after all childs are disposed
        SiteInfoContentUI uiRef = null;

        try {
            // myLEOCASublevelUI is read from the controller itself and must be null once dispose
            // has run for every counted child.
            uiRef = (SiteInfoContentUI) ReflectionHelper.getFieldValue(
                    "myLEOCASublevelUI", controller,
                    LEOCAPropertiesSublevelController.class);
        } catch (SecurityException e) {
            fail(" Security Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail(" No Such Field Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail(" Illegal Argument Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail(" IIllegal Access Exception ");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertNull(" Ui ref is not set to null", uiRef);

    }

    /**
     * 
     * NotifyThread
     * 
     */
    private class NotifyThread extends Thread {

        /**
         * Controller that receives the notification; it is set once in the constructor, before the
         * thread starts.
         */
        private LEOCAPropertiesSublevelController myLEOCAPropRef = null;

        /**
         * Constructor
         * 
         * @param controller 
         */
        public NotifyThread(LEOCAPropertiesSublevelController controller) {
            myLEOCAPropRef = controller;
        }

        /**
         * run method
         * 
         */
        @Override
        public void run() {
            try {
                // This is the controller's own notify taking a notification constant, not the
                // no-argument Object.notify, so no monitor is held; any exception is logged so it
                // does not end the thread as an uncaught error.
                myLEOCAPropRef.notify(EMControllerNotificationsConstants.HW_REP_UPDATED);
            } catch (Exception e) {
            	EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    /**
     * 
     * GetDataThread
     * 
     */
    private class GetDataThread extends Thread {

        /**
         * Controller whose populateView runs on this thread, so the test thread can pause and then
         * send a notification.
         */
        private LEOCAPropertiesSublevelController myLEOCAPropRef = null;

        /**
         * 
         * @param controller 
         */
        public GetDataThread(LEOCAPropertiesSublevelController controller) {
            myLEOCAPropRef = controller;
        }

        /**
         * this method is used to populating Table UI
         * 
         */
        @Override
        public void run() {
            myLEOCAPropRef.populateView();
        }
    }

    /**
     * This is the ReportFormatter stub class.
     */
    private class ReportFormatterStub extends ReportFormatter {
        /**
         * Marker of the most recent call; every override overwrites it, so only the last formatter
         * method called can be seen afterwards.
         */
        String str = null;

        @Override
        public StringBuffer getTabularText(ArrayList colIdentifiers,
                ArrayList rowData, int colGap) {
            str = "getTabularText API invoked";
            // Each override returns its marker as the formatted text, which is why expected report
            // strings contain the "API invoked" wording.
            return new StringBuffer(str);
        }

        @Override
        public StringBuffer getFormattedObjectPropText(ArrayList propNames,
                LinkedHashMap myHmap, int colGap) {
            // Both getFormattedObjectPropText overloads record the same marker, so a test cannot
            // tell whether the map or the list version ran.
            str = "getFormattedObjectPropText API invoked";
            return new StringBuffer(str);
        }

        @Override
        public StringBuffer getFormattedPropText(ArrayList propNames,
                ArrayList propValues, int colGap) {
            str = "getFormattedPropText API invoked";
            return new StringBuffer(str);
        }
        
        @Override
        public StringBuffer getFormattedObjectPropText(ArrayList propNames,
                ArrayList propValues, int colGap) {
            str = "getFormattedObjectPropText API invoked";
            return new StringBuffer(str);
        }

        @Override
        public StringBuffer getTabularHtmlText(ArrayList columns, ArrayList rows, int colGap) {
            // The populate-view test asserts that this marker is the last one written to the
            // builder's formatter.
            str = "getTabularHtmlText API invoked";
            return new StringBuffer(str);
        }

        @Override
        public StringBuffer getPropHtmlText(ArrayList propNames, ArrayList propValues, int colGap) {
            str = "getPropHtmlText API invoked";
            return new StringBuffer(str);
        }
    }

    /**
     * This is XMLFramework stub class.
     */
    private class XMLFrameworkStub extends XMLFramework {

        /**
         * init method
         * 
         * @param inFileName
         * @param inSizeOfMap 
         * @throws EMException 
         */
        @Override
        public void init(String inFileName, int inSizeOfMap)
                throws EMException {
            // Delegates unchanged so the real framework is initialised before
            // makeXMLDataObjectAndAddToList builds data.
            super.init(inFileName, inSizeOfMap);
        }

        /**
         * Set on every non-throwing call of makeXMLDataObjectAndAddToList; stays null if no such
         * call happened.
         */
        String str = null;

        /**
         * @param inTagName
         * @param inTagValue 
         * @param inParentName
         * @param inAttrMap
         * @param inComment 
         * @param inRootElement
         * @param inCanIBeAParent 
         * @return XMLData
         * @throws EMException
         */
        @SuppressWarnings("rawtypes")
        @Override
        public XMLData makeXMLDataObjectAndAddToList(String inTagName,
                String inTagValue, String inParentName, HashMap inAttrMap,
                String inComment, boolean inRootElement, boolean inCanIBeAParent) throws EMException {
            // The check comes before the marker is set, so in throwing mode str stays null and no
            // data is added.
            if (LEOCAPropertiesSubLevelControllerTest.this.myXMLDataObjectFlag) {
                throw new EMException(
                "makeXMLDataObjectAndAddToList thrown EMException");
            }
            str = "makeXMLDataObjectAndAddToList() API invoked";
            // Delegating means callers receive a real XMLData object, so the rest of saveDataInXML
            // sees the same return values as with the real framework.
            return super.makeXMLDataObjectAndAddToList(inTagName, inTagValue,
                    inParentName, inAttrMap, inComment, inRootElement, inCanIBeAParent);
        }

    }

    /**
     * This is the EMAppCommandSender stab class.
     */
    private class EMAppCommandSenderStub extends EMAppCommandSender {

        /**
         * This is sendToBTS method implementation
         * 
         * @param cmdParam 
         */
        public void sendToBTS(MessageContext cmdParam) {
        	// Only logs entry and exit, so no command message is sent during tests.
        	EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * This is HWVersionReqCommand method implementation
         * 
         * @param isCalledFromLaunchInfrom 
         */
        public void hwVersionReqCommand(boolean isCalledFromLaunchInfrom) {
        	// Likewise only logs; no hardware version request is sent.
        	EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }
    }

    /**
     * BaseStationModelControllerStub
     *
     */
    private class BaseStationModelControllerStub implements
            ControllerInterface, AppNotificationServicesInterface {

        /**
         * init
         * 
         * @param currState
         * @param btsParamInfoInterface 
         * @throws EMException 
         * 
         */
        public void init(EMState currState,
                BTSParamInfoInterface btsParamInfoInterface) throws EMException {
            // do nothing
        }


        /**
         * launchUI
         * 
         * @param myment 
         */
        public JComponent[] launchUI(MenuItemIdTSC myment) {
            // Each method of this stub does nothing or returns null or false; it fills the
            // ControllerInterface and AppNotificationServicesInterface contracts without any
            // behaviour.
            return null;
        }


        /**
         * disposeController.
         */
        public EMGeneralConstants disposeController() {
            return null;
        }


        /**
         * suspendController.
         */
        public void suspendController() {
            // do nothing
        }


        /**
         * getControllerID
         */
        public ControllerId getControllerID() {
            return null;
        }

        /**
         * isStateAllowed.
         * 
         * @param nextState
         * @param trigger
         */
        public EMStateTransition isStateAllowed(EMState nextState,
                EMTrigger trigger) {
            return null;
        }

        /**
         * setState.
         * 
         * @param state
         */
        public void setState(EMState state) {
            // do nothing
        }

        /**
         * isBlockingAllowed.
         * 
         * @return isBlockingAllowed
         */
        public boolean isBlockingAllowed() {
            return false;
        }

        /**
         * showF1Help.
         */
        public void showF1Help() {
            // do nothing
        }


        /**
         * addAlarmNotificationListener.
         * 
         * @param obj
         */
        public void addAlarmNotificationListener(
                AlarmNotificationInterface obj) {
            // do nothing
        }

        /**
         * addObjectNotificationListener.
         * 
         * @param obj
         */
        public void addObjectNotificationListener(
                ObjectNotificationInterface obj) {
            // do nothing
        }


        /**
         * addGenericNotificationListener.
         * 
         * @param obj
         */
        public void addGenericNotificationListener(
                GenericNotificationInterface obj) {
            // do nothing
        }


        /**
         * removeAlarmNotificationListener.
         * 
         * @param obj
         */
        public void removeAlarmNotificationListener(
                AlarmNotificationInterface obj) {
            // do nothing
        }


        /**
         * removeObjectNotificationListener.
         * 
         * @param obj
         */
        public void removeObjectNotificationListener(
                ObjectNotificationInterface obj) {
            // do nothing
        }


        /**
         * removeGenericNotificationListener.
         * 
         * @param obj
         */
        public void removeGenericNotificationListener(
                GenericNotificationInterface obj) {
            // do nothing
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC myment, LaunchContext launchContext) {
            return null;
        }
    }
 

    /**
     * This is the ObjectDataSubLevelControllerBuilder stub class.
     */
    protected class ObjectDataSubLevelControllerBuilderStub extends
            ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder {
        /**
         * Created on first request and then reused, so tests read these fields to see what the
         * controller did; a field still null means the controller never requested that object.
         */
        ReportFormatterStub myReportFormatterStub = null;
        EMAppCommandSenderStub myCommandSenderRef = null;
        /**
         * Read directly by the expand, collapse and print tests to inspect the markers and flags
         * the controller produced.
         */
        SiteInfoContentUIStub mySiteInfoContentUIStub = null;

        /**
         * Constructor
         * 
         */
        ObjectDataSubLevelControllerBuilderStub(
                ObjectDataSubLevelController inRef) {
            // Qualified superclass constructor call: the builder is an inner class of
            // ObjectDataSubLevelController, so it needs an enclosing instance, here the controller
            // passed in.
            inRef.super();
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * getEMAppCommandSenderInstance.
         * 
         * @return EMAppCommandSender
         */
        @Override
        public EMAppCommandSender getEMAppCommandSenderInstance() {
            EMLogger.logMethodEntry();
            // Lazy creation means the same command sender stub is returned on every call.
            if (null == myCommandSenderRef) {
                myCommandSenderRef = new EMAppCommandSenderStub();
            }
            EMLogger.logMethodExit();
            return myCommandSenderRef;
        }

        /**
         * getReportFormatterInstance.
         * 
         * @return ReportFormatter
         */
        @Override
        public ReportFormatter getReportFormatterInstance() {
            EMLogger.logMethodEntry();
            // The same formatter stub is returned on every call, so all formatter calls made
            // through the builder write to one str field.
            if (null == myReportFormatterStub) {
                myReportFormatterStub = new ReportFormatterStub();
            }
            EMLogger.logMethodExit();
            return myReportFormatterStub;
        }


        /**
         * get the controller with the given id from the Controller
         * Repository
         * 
         * @return ControllerInterface
         * @throws EMException 
         */
        @Override
        public ControllerInterface getController(ControllerId controllerId)
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Goes to the real static ControllerRepository, so whatever is registered there when
            // the test runs is returned.
            return ControllerRepository.getController(controllerId);
        }

        /**
         * get the message from the Resource Bundle
         * 
         * @return String
         */
        @Override
        public String getMessage(ResourceBundleType messageKey) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Real resource bundle lookup, which is why a test can build its expected header from
            // EMResourceBundle.
            return EMResourceBundle.getMessage(messageKey);
        }

        @Override
        public InformationElement[] getIEListFromByteArray(byte[] messageBytes) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The byte and element helpers delegate to MessageUtil and InformationElement
            // unchanged; only the content UI, formatter and command sender are replaced by stubs.
            return MessageUtil.getIEListFromByteArray(messageBytes);
        }

        @Override
        public byte[] getContentArray(InformationElement inInfoElement) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Calls getContentArray on the element itself, so a null element raises
            // NullPointerException here.
            return inInfoElement.getContentArray();
        }
        

        @Override
        public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.byteArrayTOInt(inputByteArray);
        }

        @Override
        public SiteInfoContentUI getSIRContentUI(String labelText,boolean showExpandCollapseImages, Icon imageIcon) {
            EMLogger.logMethodEntry();
            // Counted before the cache check, so repeated requests raise the counter even though
            // one stub is returned; the label, image flag and icon of later calls are ignored.
            sirContentUICounter++;
            if (null == mySiteInfoContentUIStub) {
                mySiteInfoContentUIStub = new SiteInfoContentUIStub(labelText,showExpandCollapseImages, imageIcon);
            }
            EMLogger.logMethodExit();
            return mySiteInfoContentUIStub;
        }

        @Override
        public EventUIController getEventControllerRef() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Casts the repository lookup, so a controller of another type registered under that
            // id would raise ClassCastException.
            return (EventUIController) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }
        
        /**
         * This is SiteInfoContentUIStub stab class.
         */
        private class SiteInfoContentUIStub extends SiteInfoContentUI {
            // when set, isContentVisible() returns false
            boolean myIsContentVisible = false;
            /**
             * Constructor
             * 
             * @param labelText
             */
            public SiteInfoContentUIStub(String labelText,boolean showExpandCollapseImages, Icon imageIcon) {
                // Passes the label, expand/collapse image flag and icon to the real
                // SiteInfoContentUI constructor.
                super(labelText,showExpandCollapseImages, imageIcon);
            }

            /**
             * Marker of the last recorded call; setContentVisible and getContent each overwrite
             * it.
             */
            String str = null;
            /**
             * Last value given to setContentVisible; it is false until then, so a collapse test
             * also needs the marker to prove a call happened.
             */
            boolean visibleFlag = false;

            /**
             * This method returns false if myIsContentVisible is set by user, else calls super
             *
             */
            @Override
            public boolean isContentVisible() {
            	if(myIsContentVisible)
            		return false;
            	else
            		return super.isContentVisible();
            }
            
            /**
             * setSIRContentVisible.
             * 
             * @param visibleFlag
             */
            @Override
            public void setContentVisible(boolean visibleFlag) {
                // Records the call and flag without calling super, so expanding or collapsing
                // never changes the real component's visibility.
                str = "setContentVisible() Invoked";
                this.visibleFlag = visibleFlag;
            }

            /**
             * getContent.
             * 
             * @return String
             */
            @Override
            public String getContent() {
                // Returns the marker as the content instead of any real UI text.
                str = "GetContent() Invoked";
                return str;
            }
        }
    }
}
