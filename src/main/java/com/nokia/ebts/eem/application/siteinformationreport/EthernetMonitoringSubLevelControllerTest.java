/*
 * Unit tests for an Ethernet monitoring sub-level controller, built so that every collaborator the
 * controller gets from its builder is a stub defined here: the report formatter, the content UI,
 * the data controller and the UI-thread dispatch. Before each test, setUp prepares the ObjectModel
 * singleton and wires a fresh controller to the stub builder. Each test puts a value into one of
 * the controller's private fields by reflection, calls one public method, and then checks the
 * return value, the captured log messages or the fields read back by reflection. The stubs are
 * non-static inner classes because they share three instance fields with the tests: a visibility
 * flag, the last UI text and a switch that makes the XML stub throw.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.siteinformationreport.EthernetMonitoringSubLevelController.EthernetMonitoringSubLevelControllerBuilder;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.lang.reflect.Field;
import java.util.HashMap;

import javax.swing.Icon;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

/**
 * Error-path tests check output through VectorAppender, which is queried for messages logged at a
 * given level.
 */
public class EthernetMonitoringSubLevelControllerTest extends EMTest{
    
    /**
     * Rebuilt in every setUp, so no test sees fields another test injected or that dispose
     * cleared.
     */
    private EthernetMonitoringSubLevelController classUnderTest = null;
    /**
     * The builder handed to the controller's constructor; its factory methods decide which objects
     * the controller works with.
     */
    private EthernetMonitoringSubLevelControllerBuilder myBuilderStub = null;
    
    /**
     * Set to true by SiteInfoContentUIStub.setContentVisible whatever its argument, and returned
     * by the stub's isContentVisible; tests read it to learn whether the controller asked the UI
     * to show its content.
     */
    private boolean ContentVisibleFlag = false;
    /**
     * Holds the last text passed to SiteInfoContentUIStub.setContent and is what the stub's
     * getContent returns, so tests can read what the controller wrote into the view.
     */
    private String UIcontent = "";
    /**
     * Read by XMLFrameworkStub: false makes makeXMLDataObjectAndAddToList throw an EMException,
     * true passes the call on to the real XMLFramework.
     */
    private boolean saveDataInXMLFlag = false;
    
    //***************************************************************************
    // Tests for the main classes
    //***************************************************************************
    
    @Override
    protected void setUp() throws Exception {
        // The base fixture setup runs first, before any ObjectModel state is created.
        super.setUp();
        // createInstance must run before getReference on the next line; the model is created in ME
        // launch mode with a null first argument.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        ObjectModel objModel = ObjectModel.getReference();
        // The MIV version is set before the controller is constructed, so the controller is built
        // against an EP3 model.
        objModel.setMIVVersion(ObjectModel.EP3_MIV);
        // The builder stub is an inner class of the controller's builder and needs an enclosing
        // controller; a separate controller from the no-argument constructor fills that role, not
        // the one under test.
        this.myBuilderStub = new EthernetMonitoringSubLevelControllerBuilderStub(new EthernetMonitoringSubLevelController());
        this.classUnderTest = new EthernetMonitoringSubLevelController(myBuilderStub);
    }
    
    @Override
    protected void tearDown() throws Exception {
        // Runs the base teardown first, then puts the shared flags and references back to their
        // initial values.
        super.tearDown();
        ContentVisibleFlag = false;
        UIcontent = "";
        myBuilderStub = null;
        classUnderTest = null;
        saveDataInXMLFlag = false;        
    }    
    
    /*
     * BC Input partition 1- XMLFramework is null
     * Test case to simulate BC-1 
     */
    public void testsaveDataInXMLForNullXMLFramework(){
        
        // A null framework must not throw out of saveDataInXML; the test passes only if an
        // ERROR-level message was logged.
        XMLFramework xmlRef = null;
        //Method Under test
        classUnderTest.saveDataInXML(xmlRef);
         
        assertTrue ("Not Received error level message", VectorAppender.hasMessage(Level.ERROR));      
    }
    
    
    /*
     * BC Input partition 2- XMLFramework is not null
     * Test case to simulate BC-2 
     */
    public void testsaveDataInXMLForNonNullXMLFramework(){
        try{
            saveDataInXMLFlag = true;
            XMLFramework xmlRef = new XMLFramework();
            // The framework is initialised with an empty string and 0 before use; an EMException
            // from init or from the save ends the test through fail.
            xmlRef.init("",0);
            //Method Under test
            classUnderTest.saveDataInXML(xmlRef);
             
            // A real XMLFramework is used, so the check is that saveDataInXML added exactly seven
            // XMLData entries to its list.
            assertEquals("XMLData Objects not added to the list properly",xmlRef.getMyXMLData().size(),7); 
        }catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured");
        }
        
    }
    
    /*
     * BC Input partition  -XMLFramework is not null and exception is thrown
     * Test case to simulate BC-non null 
     */
    public void testsaveDataInXMLForExceptionThrown(){
        // With the flag false, the stub throws on the first makeXMLDataObjectAndAddToList call;
        // the controller is expected to catch it and log the exception's message at ERROR level.
        saveDataInXMLFlag = false;
        //Method Under test
        XMLFramework xmlRef = new XMLFrameworkStub();
        classUnderTest.saveDataInXML(xmlRef); 
        // matchMessage looks for this exact text, which is the message the XMLFrameworkStub puts
        // into its EMException.
        assertTrue (VectorAppender.matchMessage("Exception thrown from XMLFramework",Level.ERROR.toString()));        
    }
    
    /*
     * BC Input partition 1- mySiteInfoContent is null
     * Test case to simulate BC-1
     */
    public void testfetchFormattedDataForNullSiteInfoContentUI(){
        SiteInfoContentUI myEthernetMonitoringSublevelUI = null;
        // Writes null straight into the private UI field of classUnderTest; with no UI,
        // fetchFormattedData must return an empty string, not throw.
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        //Method Under test
        String retValueOfFormattedData = classUnderTest.fetchFormattedData();
        assertEquals("Empty string expected",retValueOfFormattedData,"");  
    }
    
    /*
     * BC Input partition 2- mySiteInfoContent is not null
     * Test case to simulate BC-2
     */
    public void testfetchFormattedDataForNonNullSiteInfoContentUI(){
        // A real SiteInfoContentUI with null title and icon is enough to get past the null check.
        SiteInfoContentUI myEthernetMonitoringSublevelUI = new SiteInfoContentUI(null, false, null);
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        //Method Under test
        String retValueOfFormattedData = classUnderTest.fetchFormattedData();
        // The expected text is the constant returned by ReportFormatterStub.getFormattedPropText,
        // so the result comes from the formatter the stub builder supplies.
        assertEquals("Empty string expected","FormattedPropText",retValueOfFormattedData);         
    }
    
    
    /*
     * BC Input partition 1- formattedData is null
     * Test case to simulate BC-1
     */
    public void testAppendFormattedDataToHeaderForNullFormattedData(){
        String formattedData = null;
        SiteInfoContentUI myEthernetMonitoringSublevelUI = null;
        // Both the input and the UI are null; the method must return an empty string.
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        //Method under test
        String retAppendFormattedDataToHeader = classUnderTest.appendFormattedDataToHeader(formattedData);
        assertEquals("FormattedData is not Empty String",retAppendFormattedDataToHeader,"");
    }
    
    /*
     * BC Input partition 2- formattedData is not null
     * Test case to simulate BC-2
     */
    public void testAppendFormattedDataToHeaderForNonNullFormattedData(){
        String formattedData = "";
        SiteInfoContentUI myEthernetMonitoringSublevelUI = new SiteInfoContentUI(null, false, null);
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        // Uses the platform separator so the expected value matches on any operating system.
        String newLine = System.getProperty("line.separator");
        //Method under test
        String retAppendFormattedDataToHeader = classUnderTest.appendFormattedDataToHeader(formattedData);
        // Casting null to Object makes the concatenation write the four letters null; with empty
        // formattedData and a "\n" separator the expected string is "\nnull\n\n".
        assertEquals("FormattedData is not Empty String",retAppendFormattedDataToHeader,newLine+(Object)null+
                newLine+formattedData+newLine);
    } 
    
    
    /*
     * BC Input partition  - mySiteInfoContentUI is not null
     * Test case to simulate BC-non null
     */
    public void testlaunchUIForNonNullSiteInfoContentUI(){
        SiteInfoContentUI myEthernetMonitoringSublevelUI = new SiteInfoContentUI(null, false, null);
        // A UI that already exists is injected; after launchUI the field must still hold a UI.
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        //Method Under test
        classUnderTest.launchUI();
        myEthernetMonitoringSublevelUI =  (SiteInfoContentUI) getValueOfField("myEthernetMonitoringSublevelUI", classUnderTest);
        assertNotNull("SiteInfoContentUI is null",myEthernetMonitoringSublevelUI); 
    }
    
    /*
     * BC Input partition  - mySiteInfoContentUI is null
     * Test case to simulate BC-null
     */
    public void testlaunchUIForNullSiteInfoContentUI(){
        SiteInfoContentUI myEthernetMonitoringSublevelUI = null;
        // The field starts null, and the test expects launchUI to fill it, which would come from
        // the stub builder's getSIRContentUI.
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        //Method Under test
        classUnderTest.launchUI();
        myEthernetMonitoringSublevelUI =  (SiteInfoContentUI) getValueOfField("myEthernetMonitoringSublevelUI", classUnderTest);
        assertNotNull("SiteInfoContentUI is null",myEthernetMonitoringSublevelUI); 
        
    }
    
    /*
     * BC Input partition  - mySiteInfoContentUI is not null
     * Test case to simulate BC-non null
     */
    public void testExpandNodeForNonNullSiteInfoContentUI(){
        // The stub UI records setContentVisible calls in ContentVisibleFlag instead of changing a
        // real component.
        SiteInfoContentUI myEthernetMonitoringSublevelUI = new SiteInfoContentUIStub(null, false, null);
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        //Method Under test
        classUnderTest.expandNode();
        // A true flag shows that expandNode called setContentVisible on the UI it holds.
        assertTrue("ContentVisible not invoked", ContentVisibleFlag ); 
        
    }
    
    /*
     * BC Input partition  - mySiteInfoContentUI is null
     * Test case to simulate BC-null
     */
    public void testExpandNodeForNullSiteInfoContentUI(){
        SiteInfoContentUI myEthernetMonitoringSublevelUI = null;
        // With no UI, expandNode must return quietly without touching the flag.
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        //Method Under test
        classUnderTest.expandNode();
        assertFalse("ContentVisible invoked", ContentVisibleFlag ); 
        
    }
    
    /*
     * BC Input partition  - mySiteInfoContentUI is not null
     * Test case to simulate BC-non null
     */
    public void testcollapseNodeForNullSiteInfoContentUI(){
        SiteInfoContentUI myEthernetMonitoringSublevelUI = new SiteInfoContentUIStub(null, false, null);
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        //Method Under test
        classUnderTest.expandNode();
        // The flag records any setContentVisible call, so it cannot tell a show request from a
        // hide request.
        assertTrue("ContentVisible not invoked", ContentVisibleFlag ); 
        
    }
    
    /*
     * BC Input partition  - mySiteInfoContentUI is null
     * Test case to simulate BC-null
     */
    public void testcollapseNodeForNonNullSiteInfoContentUI(){
        SiteInfoContentUI myEthernetMonitoringSublevelUI = null;
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        //Method Under test
        classUnderTest.expandNode();
        // With a null UI the flag must stay false, showing no UI method was called.
        assertFalse("ContentVisible invoked", ContentVisibleFlag ); 
        
    }
    /**
     * The data controller stub returns each value as its own field name, so each assertion below
     * shows that populateView copied the matching getter's result into the matching field.
     */
    public void testpopulateView() {
        String myMonitoringState = null; 
        String myEgressMonitoringSrcPort = null;
        String myIngressMonitoringSrcPort = null; 
        String myEgressMonitoringDestPort = null;
        String myIngressMonitoringDestPort = null; 
        String retContent = "";
        HashMap <String, String> myEthernetMonitoringHashMap = null;
        //The private fields mySiteInfoContentUI not initialized yet in the classUnderTest
        SiteInfoContentUI myEthernetMonitoringSublevelUI = new SiteInfoContentUIStub(null, false, null);          
        // The UI is injected as a stub so the content populateView writes is captured in
        // UIcontent.
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        //Method Under test
        try {
            // populateView declares InterruptedException; if it is thrown, the test logs it and
            // fails.
            classUnderTest.populateView();
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Populate View:Exception occured"+e.getMessage());
        }
        myMonitoringState = (String) getValueOfField("myMonitoringState", classUnderTest);
        myEgressMonitoringSrcPort = (String)getValueOfField("myEgressMonitoringSrcPort", classUnderTest);
        myIngressMonitoringSrcPort = (String)getValueOfField("myIngressMonitoringSrcPort", classUnderTest);
        myEgressMonitoringDestPort = (String)getValueOfField("myEgressMonitoringDestPort", classUnderTest);
        myIngressMonitoringDestPort = (String)getValueOfField("myIngressMonitoringDestPort", classUnderTest);
        // Unchecked cast; the field is read back as a HashMap of strings.
        myEthernetMonitoringHashMap = (HashMap <String, String>)getValueOfField("myEthernetMonitoringHashMap", classUnderTest);
        retContent = myEthernetMonitoringSublevelUI.getContent();
        assertEquals("Not received expected myMonitoringState value" ,myMonitoringState,"myMonitoringState");
        assertEquals("Not received expected myEgressMonitoringSrcPort value" ,myEgressMonitoringSrcPort,"myEgressMonitoringSrcPort");
        assertEquals("Not received expected myIngressMonitoringSrcPort value" ,myIngressMonitoringSrcPort,"myIngressMonitoringSrcPort");
        assertEquals("Not received expected myEgressMonitoringDestPort value" ,myEgressMonitoringDestPort,"myEgressMonitoringDestPort");
        assertEquals("Not received expected myIngressMonitoringDestPort value" ,myIngressMonitoringDestPort,"myIngressMonitoringDestPort");
        // The map must hold five entries after populateView.
        assertEquals("Not received expected myEthernetMonitoringHashMap value",myEthernetMonitoringHashMap.size(),5);
        // FormattedXMLString is the marker returned by
        // ReportFormatterStub.buildFormattedXMLString, so this checks that the formatter's XML
        // output is what reached setContent.
        assertEquals("Not received expected contents",retContent,"FormattedXMLString");    
    }
    
    /*
     * BC Input partition  - mySiteInfoContentUI is null and myEthernetMonitoringHashMap 
     * is null 
     * Test case to simulate BC-null
     */
    public void testdisposeForNullSiteInfoContentUIAndNullHashMap(){
        
        // The locals are only placeholders; each is overwritten by the reflective reads after
        // dispose.
        SiteInfoContentUI myEthernetMonitoringSublevelUI = null;
        HashMap <String, String> myEthernetMonitoringHashMap = null;
        String myMonitoringState = "";
        String myEgressMonitoringSrcPort = "";
        String myIngressMonitoringSrcPort = ""; 
        String myEgressMonitoringDestPort = "";
        String myIngressMonitoringDestPort = "";
        EthernetMonitoringDataSubLevelController myEthernetMonitoringDataSubLevelController = null;
        String myHeader = "";
        ReportFormatter myReportFormatter = null;
        EthernetMonitoringSubLevelControllerBuilder myBuilder = null;
        // Nothing is injected first, so dispose runs on the controller as its constructor left it.
        classUnderTest.dispose();
        myMonitoringState = (String) getValueOfField("myMonitoringState", classUnderTest);
        myEgressMonitoringSrcPort = (String)getValueOfField("myEgressMonitoringSrcPort", classUnderTest);
        myIngressMonitoringSrcPort = (String)getValueOfField("myIngressMonitoringSrcPort", classUnderTest);
        myEgressMonitoringDestPort = (String)getValueOfField("myEgressMonitoringDestPort", classUnderTest);
        myIngressMonitoringDestPort = (String)getValueOfField("myIngressMonitoringDestPort", classUnderTest);
        myEthernetMonitoringDataSubLevelController = (EthernetMonitoringDataSubLevelController)getValueOfField("myEthernetMonitoringDataSubLevelController", classUnderTest);
        myHeader = (String)getValueOfField("myHeader", classUnderTest);
        myReportFormatter = (ReportFormatter)getValueOfField("myReportFormatter", classUnderTest);
        myBuilder = (EthernetMonitoringSubLevelControllerBuilder)getValueOfField("myBuilder", classUnderTest);
        // dispose must leave every reference below null, including the builder the controller was
        // created with.
        assertNull("did not receive Null myMonitoringState" ,myMonitoringState);
        assertNull("did not receive Null myEgressMonitoringSrcPort" ,myEgressMonitoringSrcPort);
        assertNull("did not receive Null myIngressMonitoringSrcPort" ,myIngressMonitoringSrcPort);
        assertNull("did not receive Null myEgressMonitoringDestPort" ,myEgressMonitoringDestPort);
        assertNull("did not receive Null myIngressMonitoringDestPort" ,myIngressMonitoringDestPort);
        assertNull("did not receive Null myEthernetMonitoringDataSubLevelController" ,myEthernetMonitoringDataSubLevelController);
        assertNull("did not receive Null myHeader" ,myHeader);
        assertNull("did not receive Null myReportFormatter" ,myReportFormatter);
        assertNull("did not receive Null myBuilder" ,myBuilder);
        
           
    }
    
    /*
     * BC Input partition  - mySiteInfoContentUI is not null and myEthernetMonitoringHashMap 
     * is null
     * Test case to simulate BC-non null
     */
    
    public void testdisposeForNonNullSiteInfoContentUIAndNullHashMap(){
        SiteInfoContentUI myEthernetMonitoringSublevelUI = new SiteInfoContentUIStub(null, false, null);
        HashMap <String, String> myEthernetMonitoringHashMap = null;
        String myMonitoringState = "";
        String myEgressMonitoringSrcPort = "";
        String myIngressMonitoringSrcPort = ""; 
        String myEgressMonitoringDestPort = "";
        String myIngressMonitoringDestPort = "";
        EthernetMonitoringDataSubLevelController myEthernetMonitoringDataSubLevelController = null;
        String myHeader = "";
        ReportFormatter myReportFormatter = null;
        EthernetMonitoringSubLevelControllerBuilder myBuilder = null;
        // A stub UI and a null map are injected before dispose, so the path taken when only the UI
        // is present is run.
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        setValueOfField("myEthernetMonitoringHashMap", myEthernetMonitoringHashMap, EthernetMonitoringSubLevelController.class);
        classUnderTest.dispose();
        myMonitoringState = (String) getValueOfField("myMonitoringState", classUnderTest);
        myEgressMonitoringSrcPort = (String)getValueOfField("myEgressMonitoringSrcPort", classUnderTest);
        myIngressMonitoringSrcPort = (String)getValueOfField("myIngressMonitoringSrcPort", classUnderTest);
        myEgressMonitoringDestPort = (String)getValueOfField("myEgressMonitoringDestPort", classUnderTest);
        myIngressMonitoringDestPort = (String)getValueOfField("myIngressMonitoringDestPort", classUnderTest);
        myEthernetMonitoringDataSubLevelController = (EthernetMonitoringDataSubLevelController)getValueOfField("myEthernetMonitoringDataSubLevelController", classUnderTest);
        myHeader = (String)getValueOfField("myHeader", classUnderTest);
        myReportFormatter = (ReportFormatter)getValueOfField("myReportFormatter", classUnderTest);
        myBuilder = (EthernetMonitoringSubLevelControllerBuilder)getValueOfField("myBuilder", classUnderTest);
        myEthernetMonitoringSublevelUI = (SiteInfoContentUI)getValueOfField("myEthernetMonitoringSublevelUI", classUnderTest);
        assertNull("did not receive Null myMonitoringState" ,myMonitoringState);
        assertNull("did not receive Null myEgressMonitoringSrcPort" ,myEgressMonitoringSrcPort);
        assertNull("did not receive Null myIngressMonitoringSrcPort" ,myIngressMonitoringSrcPort);
        assertNull("did not receive Null myEgressMonitoringDestPort" ,myEgressMonitoringDestPort);
        assertNull("did not receive Null myIngressMonitoringDestPort" ,myIngressMonitoringDestPort);
        assertNull("did not receive Null myEthernetMonitoringDataSubLevelController" ,myEthernetMonitoringDataSubLevelController);
        assertNull("did not receive Null myHeader" ,myHeader);
        assertNull("did not receive Null myReportFormatter" ,myReportFormatter);
        assertNull("did not receive Null myBuilder" ,myBuilder);
        // The UI field is checked as well, because dispose received a live UI.
        assertNull("did not receive Null myEthernetMonitoringSublevelUI" ,myEthernetMonitoringSublevelUI);
           
    }    
    /*
     * BC Input partition  - mySiteInfoContentUI is null and myEthernetMonitoringHashMap 
     * is not null
     * Test case to simulate BC-non null
     */
    public void testdisposeForNullSiteInfoContentUIAndNonNullHashMap(){
        SiteInfoContentUI myEthernetMonitoringSublevelUI = null;
        // An empty but non-null map exercises the path where the map exists and the UI does not.
        HashMap <String, String> myEthernetMonitoringHashMap = new HashMap <String, String>();
        String myMonitoringState = "";
        String myEgressMonitoringSrcPort = "";
        String myIngressMonitoringSrcPort = ""; 
        String myEgressMonitoringDestPort = "";
        String myIngressMonitoringDestPort = "";
        EthernetMonitoringDataSubLevelController myEthernetMonitoringDataSubLevelController = null;
        String myHeader = "";
        ReportFormatter myReportFormatter = null;
        EthernetMonitoringSubLevelControllerBuilder myBuilder = null;
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        setValueOfField("myEthernetMonitoringHashMap", myEthernetMonitoringHashMap, EthernetMonitoringSubLevelController.class);
        classUnderTest.dispose();
        myMonitoringState = (String) getValueOfField("myMonitoringState", classUnderTest);
        myEgressMonitoringSrcPort = (String)getValueOfField("myEgressMonitoringSrcPort", classUnderTest);
        myIngressMonitoringSrcPort = (String)getValueOfField("myIngressMonitoringSrcPort", classUnderTest);
        myEgressMonitoringDestPort = (String)getValueOfField("myEgressMonitoringDestPort", classUnderTest);
        myIngressMonitoringDestPort = (String)getValueOfField("myIngressMonitoringDestPort", classUnderTest);
        myEthernetMonitoringDataSubLevelController = (EthernetMonitoringDataSubLevelController)getValueOfField("myEthernetMonitoringDataSubLevelController", classUnderTest);
        myHeader = (String)getValueOfField("myHeader", classUnderTest);
        myReportFormatter = (ReportFormatter)getValueOfField("myReportFormatter", classUnderTest);
        myBuilder = (EthernetMonitoringSubLevelControllerBuilder)getValueOfField("myBuilder", classUnderTest);
        myEthernetMonitoringHashMap = (HashMap <String, String>)getValueOfField("myEthernetMonitoringHashMap", classUnderTest);
        assertNull("did not receive Null myMonitoringState" ,myMonitoringState);
        assertNull("did not receive Null myEgressMonitoringSrcPort" ,myEgressMonitoringSrcPort);
        assertNull("did not receive Null myIngressMonitoringSrcPort" ,myIngressMonitoringSrcPort);
        assertNull("did not receive Null myEgressMonitoringDestPort" ,myEgressMonitoringDestPort);
        assertNull("did not receive Null myIngressMonitoringDestPort" ,myIngressMonitoringDestPort);
        assertNull("did not receive Null myEthernetMonitoringDataSubLevelController" ,myEthernetMonitoringDataSubLevelController);
        assertNull("did not receive Null myHeader" ,myHeader);
        assertNull("did not receive Null myReportFormatter" ,myReportFormatter);
        assertNull("did not receive Null myBuilder" ,myBuilder);
        // The map reference itself must be cleared, not just emptied.
        assertNull("did not receive Null myEthernetMonitoringHashMap" ,myEthernetMonitoringHashMap);  
           
    }
    
    /*
     * BC Input partition  - mySiteInfoContentUI and myEthernetMonitoringHashMap 
     * are not null
     * Test case to simulate BC-non null
     */

    public void testdisposeForNonNullSiteInfoContentUIAndNonNullHashMap(){
        SiteInfoContentUI myEthernetMonitoringSublevelUI = new SiteInfoContentUIStub(null, false, null);
        HashMap <String, String> myEthernetMonitoringHashMap = new HashMap <String, String>();
        String myMonitoringState = "";
        String myEgressMonitoringSrcPort = "";
        String myIngressMonitoringSrcPort = ""; 
        String myEgressMonitoringDestPort = "";
        String myIngressMonitoringDestPort = "";
        EthernetMonitoringDataSubLevelController myEthernetMonitoringDataSubLevelController = null;
        String myHeader = "";
        ReportFormatter myReportFormatter = null;
        EthernetMonitoringSubLevelControllerBuilder myBuilder = null;
        // Both the UI and the map are injected, so both cleanup paths run in one dispose call.
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        setValueOfField("myEthernetMonitoringHashMap", myEthernetMonitoringHashMap, EthernetMonitoringSubLevelController.class);
        classUnderTest.dispose();
        myMonitoringState = (String) getValueOfField("myMonitoringState", classUnderTest);
        myEgressMonitoringSrcPort = (String)getValueOfField("myEgressMonitoringSrcPort", classUnderTest);
        myIngressMonitoringSrcPort = (String)getValueOfField("myIngressMonitoringSrcPort", classUnderTest);
        myEgressMonitoringDestPort = (String)getValueOfField("myEgressMonitoringDestPort", classUnderTest);
        myIngressMonitoringDestPort = (String)getValueOfField("myIngressMonitoringDestPort", classUnderTest);
        myEthernetMonitoringDataSubLevelController = (EthernetMonitoringDataSubLevelController)getValueOfField("myEthernetMonitoringDataSubLevelController", classUnderTest);
        myHeader = (String)getValueOfField("myHeader", classUnderTest);
        myReportFormatter = (ReportFormatter)getValueOfField("myReportFormatter", classUnderTest);
        myBuilder = (EthernetMonitoringSubLevelControllerBuilder)getValueOfField("myBuilder", classUnderTest);
        myEthernetMonitoringHashMap = (HashMap <String, String>)getValueOfField("myEthernetMonitoringHashMap", classUnderTest);
        myEthernetMonitoringSublevelUI = (SiteInfoContentUI)getValueOfField("myEthernetMonitoringSublevelUI", classUnderTest);
        assertNull("did not receive Null myMonitoringState" ,myMonitoringState);
        assertNull("did not receive Null myEgressMonitoringSrcPort" ,myEgressMonitoringSrcPort);
        assertNull("did not receive Null myIngressMonitoringSrcPort" ,myIngressMonitoringSrcPort);
        assertNull("did not receive Null myEgressMonitoringDestPort" ,myEgressMonitoringDestPort);
        assertNull("did not receive Null myIngressMonitoringDestPort" ,myIngressMonitoringDestPort);
        assertNull("did not receive Null myEthernetMonitoringDataSubLevelController" ,myEthernetMonitoringDataSubLevelController);
        assertNull("did not receive Null myHeader" ,myHeader);
        assertNull("did not receive Null myReportFormatter" ,myReportFormatter);
        assertNull("did not receive Null myBuilder" ,myBuilder);
        assertNull("did not receive Null myEthernetMonitoringHashMap" ,myEthernetMonitoringHashMap);
        assertNull("did not receive Null myEthernetMonitoringSublevelUI" ,myEthernetMonitoringSublevelUI); 
    }
    
    /*
     * BC Input partition  -ContentVisible Set to false
     * Test case to simulate BC-Nonnull
     */

    public void testgetPrintDataForContentVisibleSetToFalse(){
        // Nothing is injected here; with the flag false, getPrintData must return an empty string.
        SiteInfoContentUI myEthernetMonitoringSublevelUI = new SiteInfoContentUIStub(null, false, null);        
        ContentVisibleFlag = false;
        String retGetPrintData = "";
        //Method Under test
        retGetPrintData = classUnderTest.getPrintData();
        assertEquals("ContentVisible not true",retGetPrintData, "");          
    }
    
    /*
     * BC Input partition  -ContentVisible Set to true
     * Test case to simulate BC-null
     */

    public void testgetPrintDataForContentVisibleSetToTrue(){
        String formattedData = ""; 
        String newLine = System.getProperty("line.separator");
        SiteInfoContentUI myEthernetMonitoringSublevelUI = new SiteInfoContentUIStub(null, false, null); 
        // The stub UI is injected so that getPrintData asks it, through isContentVisible, whether
        // to print.
        setValueOfField("myEthernetMonitoringSublevelUI", myEthernetMonitoringSublevelUI, EthernetMonitoringSubLevelController.class);
        // Setting the shared flag makes the stub's isContentVisible return true.
        ContentVisibleFlag = true;
        String retGetPrintData = "";
        //Method Under test
        retGetPrintData = classUnderTest.getPrintData();
        // With a "\n" separator, the expected value is "\nEthernet
        // Monitoring\nFormattedPropText\n": the section title, then the formatter stub's marker
        // text.
        assertEquals("PrintData is not as expected",retGetPrintData, newLine+"Ethernet Monitoring"+newLine+
                "FormattedPropText"+newLine);          
    }
    

    
    /**
     * Reads a field through ReflectionHelper, giving it the object's runtime class; every
     * reflective failure is logged and turned into a test failure through fail, which throws, so
     * the final return is reached only on success.
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField){
        Object valueOfField = null;
        try {
            valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised"+e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("No such field exists"+e.getMessage());
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown "+e.getMessage());
        } catch( IllegalArgumentException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal "+e.getMessage());
        }catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured "+e.getMessage());
        }
        return valueOfField;
    }
    /**
     * Writes to this.classUnderTest every time, whatever object the caller has in mind; the field
     * must be declared directly on classDeclaringField, since getDeclaredField does not search
     * superclasses.
     */
    private void setValueOfField(String field, Object value, Class classDeclaringField){
        Field fieldToSet;
        try {
            fieldToSet = classDeclaringField.getDeclaredField(field);
            // Needed because the controller's fields are private; without it, set throws
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            fieldToSet.set(this.classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown "+e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist "+e.getMessage());
        } catch( IllegalArgumentException e){
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception "+e.getMessage());
        }catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured "+e.getMessage());
        }    
     }
    
    /**
     * Replaces the builder's factory methods so the controller under test only receives stubs.
     */
    protected class EthernetMonitoringSubLevelControllerBuilderStub extends EthernetMonitoringSubLevelControllerBuilder{
        public EthernetMonitoringSubLevelControllerBuilderStub(EthernetMonitoringSubLevelController controllerRef) {
            // Qualified superclass constructor call: the builder is an inner class of the
            // controller, so its constructor needs the controller passed in as the enclosing
            // instance.
            controllerRef.super();
        }

        @Override
        public ReportFormatter getReportFormatterInstance() {
            // Returns a new formatter on each call, so every formatting method returns fixed
            // marker text.
            return new ReportFormatterStub();
        }

        @Override
        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
            // Ignores its arguments and always returns a stub UI with the Ethernet monitoring
            // title, no child and no icon.
            return new SiteInfoContentUIStub(SiteInfoConstants.SIR_ETHERNET_MONITORING_TITLE, false, null);
        }

        @Override
        public EthernetMonitoringDataSubLevelController getEthernetMonitoringDataSubLevelController() {
            // Gives the controller a data source with fixed answers and no real data fetch.
            return new EthernetMonitoringDataSubLevelControllerStub();
        }

        @Override
        public void invokeLater(Runnable run) {
            // Runs the task on a new thread and joins it, so the caller blocks until the task is
            // done and its effects are visible when invokeLater returns.
            Thread threadObj = new Thread(run);
            threadObj.start();
            try {
                // An exception thrown inside run ends only that thread; join still returns
                // normally and the caller does not see it.
                threadObj.join();
            } catch (InterruptedException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // An interrupt while waiting is logged and fails the test.
                Assert.fail("Exceptionj occured in threads");
            } 
        }
         
    }
    
    /**
     * Every overridden method returns a fixed marker, so an assertion can tell which formatting
     * call produced a given output.
     */
    protected class ReportFormatterStub extends ReportFormatter{
      
        public ReportFormatterStub() {
            
        }
     // Methods to be stubbed  starts 
         @Override
         public StringBuffer getFormattedPropText(HashMap propMap, int colGap) {
             // The marker that the fetchFormattedData and getPrintData tests expect.
             StringBuffer text = new StringBuffer("FormattedPropText");
             return text;
         }
         @Override
         public StringBuffer getPropHtmlText(HashMap propMap, int colGap) {
             StringBuffer text = new StringBuffer("PropHtmlText");
             return text;
         }
         @Override
         public StringBuffer buildFormattedXMLString(String coreXML) {
             // The marker that testpopulateView expects to find in the UI content.
             StringBuffer text = new StringBuffer("FormattedXMLString");
             return text;
         }
         // Methods to be stubbed ends
    }
    
    /**
     * Replaces the data controller with one that returns constant values and never fetches
     * anything.
     */
    protected class EthernetMonitoringDataSubLevelControllerStub extends EthernetMonitoringDataSubLevelController{
        
        public EthernetMonitoringDataSubLevelControllerStub() {
        }
     // Methods to be stubbed  starts 
        @Override
        public String getMonitoringState() {
                // Returns the field's own name so testpopulateView can match value to field.
                return "myMonitoringState";
        }
        @Override
        public String getEgressMonitoringSrcPort() {
            return "myEgressMonitoringSrcPort";
        }
        @Override
        public String getIngressMonitoringSrcPort() {
            return "myIngressMonitoringSrcPort";
        }
        @Override
        public String getEgressMonitoringDestPort() {
            return "myEgressMonitoringDestPort";    
        }
        @Override
        public String getIngressMonitoringDestPort() {
            return "myIngressMonitoringDestPort";
        }
        /**
         * Left empty so populateView does no data fetching and does not block.
         */
        @Override
        protected void getEthernetMonitoringData() throws InterruptedException {
           
        }
        @Override
        public String getProgressIndicationText() {
            // Returns null, so any progress text shown from this stub is null.
            return null;
        }    
        // Methods to be stubbed ends
    } 
    
    /**
     * Sends UI state into the enclosing test's fields so tests can see what the controller did to
     * the view.
     */
    protected class SiteInfoContentUIStub extends SiteInfoContentUI{
        public SiteInfoContentUIStub(String title, boolean hasChild, Icon icon){
            // The title, child flag and icon are passed unchanged to the real UI constructor.
            super(title,hasChild, icon);
        }
     // Methods to be stubbed starts 
        @Override
        public void setContentVisible(boolean visibleFlag) {
            // Sets the flag to true even when visibleFlag is false, so the flag means "was
            // called", not "is visible".
            ContentVisibleFlag = true;
        }
        @Override
        public void setContent(String content) {
            // Captures the text instead of showing it; getContent returns it.
            UIcontent = content;
        }
        @Override
        public String getContent() {
            return UIcontent; 
        }
        @Override
        public boolean isContentVisible() {
            // Visibility is controlled only by the test through ContentVisibleFlag, not by earlier
            // setContentVisible arguments beyond the flag they set.
            if(ContentVisibleFlag){
                return true;
            }
            return false;
        }
        // Methods to be stubbed ends
    }
    /**
     * XMLFramework whose add-data method fails or delegates depending on saveDataInXMLFlag, so the
     * error path of saveDataInXML can be forced.
     */
    protected class XMLFrameworkStub extends XMLFramework{

        public XMLFrameworkStub() {
        }

        @Override
        public XMLData makeXMLDataObjectAndAddToList(String inTagName, String inTagValue, String inParentName, HashMap inAttrMap,
                String inComment, boolean inRootElement, boolean inCanIBeAParent) throws EMException {            
            
            // With the flag false, every call throws, so the controller fails on its first add and
            // must log the failure.
            if(!saveDataInXMLFlag){            
                throw new EMException("Exception thrown from XMLFramework");
            }else{
            // With the flag true, the call goes to the real XMLFramework and adds to its list as
            // normal.
            return super.makeXMLDataObjectAndAddToList(inTagName, inTagValue, inParentName, inAttrMap, inComment,
                    inRootElement, inCanIBeAParent);
            }
        }
        
    }

}
