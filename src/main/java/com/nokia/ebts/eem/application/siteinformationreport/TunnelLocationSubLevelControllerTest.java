package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.siteinformationreport.TunnelLocationSubLevelController.TunnelLocationSubLevelControllerBuilder;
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
 * Unit Tests for TunnelLocationSubLevelController class
 * 
 * 
 */
public class TunnelLocationSubLevelControllerTest extends EMTest{

	/** Reference to the class under test */
	private TunnelLocationSubLevelController classUnderTest=null;
	
	/** Handle to the Builder class */	
	private TunnelLocationSubLevelControllerBuilder myBuilderStub=null;
	
	/** Flag to check whether Content is set visible or not in UI */
	private boolean ContentVisibleFlag=false;
	
	/** UI being set by TunnelLocationSubLevelController class */
	private String UIcontent="";
	
	/** Flag to check whether saveDataInXML is to be throw in Stub version of XMLFramework or not */
	private boolean saveDataInXMLFlag=false;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		// Each test sets up the ObjectModel singleton with EP3_MIV before any controller is built,
		// so every test starts from the same global model.
		ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
		ObjectModel objModel = ObjectModel.getReference();
		objModel.setMIVVersion(ObjectModel.EP3_MIV);   
		
		// This throwaway controller exists only to be the enclosing instance of the builder stub.
		// The controller under test is a separate object that receives the stub, so its factory
		// calls return the stubs defined below.
		myBuilderStub = new TunnelLocationSubLevelControllerBuilderStub(new TunnelLocationSubLevelController());
		classUnderTest = new TunnelLocationSubLevelController(myBuilderStub);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// The stubs write into these outer fields, so they are reset after each test to keep one
		// test's results out of the next.
		ContentVisibleFlag = false;
		UIcontent = "";
		myBuilderStub = null;
		classUnderTest = null;
		saveDataInXMLFlag = false;
	}

	/**
	 * <b>Method Name:</b>testsaveDataInXMLForNullXMLFramework
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>saveDataInXML</b> method in case Null is sent to its
	 * incoming parameter
	 * <p>
	 *
	 */
	public void testsaveDataInXMLForNullXMLFramework()
	{
		
		XMLFramework xmlRef = null;
		classUnderTest.saveDataInXML(xmlRef);
		
		// Passing a null framework must be reported at error level, not ignored or thrown.
		assertTrue("Not Received error level message" , VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * <b>Method Name:</b>testsaveDataInXMLForNonNullXMLFramework
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>saveDataInXML</b> method by sending non null value to
	 * its incoming parameter
	 * <p>
	 *
	 */
	public void testsaveDataInXMLForNonNullXMLFramework()
	{
		try
		{
			// The flag is checked only by XMLFrameworkStub, and this test passes a plain
			// XMLFramework.
			saveDataInXMLFlag = true;
			XMLFramework xmlRef = new XMLFramework();
			xmlRef.init("",0);
			classUnderTest.saveDataInXML(xmlRef);
			// The XMLData list of a framework set up with init("",0) is expected to be empty after
			// the call.
			assertEquals("XMLData Objects not added to the list properly", xmlRef.getMyXMLData().size(), 0);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception occured");
		}
	}
	
	/**
	 * <b>Method Name:</b>testsaveDataInXMLForExceptionThrown
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>saveDataInXML</b> method in case a spl Stub was used to
	 * throw an exception.This test makes sure that the code in this class works fine in case exception is
	 * thrown from the Framework class.
	 * <p>
	 *
	 */
	public void testsaveDataInXMLForExceptionThrown()
	{
		// false makes every makeXMLDataObjectAndAddToList call on XMLFrameworkStub throw.
		saveDataInXMLFlag = false;
		XMLFramework xmlRef = new XMLFrameworkStub();
		classUnderTest.saveDataInXML(xmlRef);
		// The EMException from XMLFrameworkStub must not reach the logger at error level with this
		// message. The call compiles without a try block, so saveDataInXML declares no checked
		// EMException and has to deal with the stub's exception itself.
		assertTrue( ! (VectorAppender.matchMessage("Exception thrown from XMLFramework",Level.ERROR.toString())));
	}
	
	/**
	 * <b>Method Name:</b>testfetchFormattedDataForNullSiteInfoContentUI
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>fetchFormattedData</b> method by sending null value
	 * to the reference of SiteInfoContentUI object
	 * <p>
	 *
	 */
	public void testfetchFormattedDataForNullSiteInfoContentUI()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI=null;
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		String retValueOfFormattedData = classUnderTest.fetchFormattedData();
		// A null UI field is expected to give an empty string, not a null or an exception.
		assertEquals("Empty string expected", retValueOfFormattedData, "");
		//reset operation is not required because member variable is null
	}
	
	/**
	 * <b>Method Name:</b>testfetchFormattedDataForNonNullSiteInfoContentUI
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>fetchFormattedData</b> method by sending non null value
	 * to the reference of SiteInfoContentUI object
	 * <p>
	 *
	 */
	public void testfetchFormattedDataForNonNullSiteInfoContentUI()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI= new SiteInfoContentUI(null,false,null);
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		String retValueOfFormattedData = classUnderTest.fetchFormattedData();
		// "FormattedPropText" is the fixed value from ReportFormatterStub.getFormattedPropText.
		// The controller's formatter therefore comes from the builder stub.
		assertEquals("Empty string expected", "FormattedPropText", retValueOfFormattedData);
	}
	
	/**
	 * <b>Method Name:</b>testAppendFormattedDataToHeaderForNullFormattedData
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>appendFormattedDataToHeader</b> method by sending
	 * null to its input and also null to the reference of member variable SiteInfoContentUI
	 * <p>
	 *
	 */
	public void testAppendFormattedDataToHeaderForNullFormattedData()
	{
		String formattedData= null;
		SiteInfoContentUI myTunnelLocationSublevelUI= null;
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		String retAppendFormattedDataToHeader = classUnderTest.appendFormattedDataToHeader(formattedData);
		// Both the input and the UI field are null here, and the result must still be an empty
		// string.
		assertEquals("FormattedData is not Empty String", retAppendFormattedDataToHeader, "");
		//reset operation is not required because member variable is null
	}

	/**
	 * <b>Method Name:</b>testAppendFormattedDataToHeaderForNonNullFormattedData
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>appendFormattedDataToHeader</b> method by sending
	 * non null to its input and also non null to the reference of member variable SiteInfoContentUI
	 * <p>
	 *
	 */
	public void testAppendFormattedDataToHeaderForNonNullFormattedData()
	{
		String formattedData= "";
		String myHeader = null;
		
		SiteInfoContentUI myTunnelLocationSublevelUI= new SiteInfoContentUI(null,false,null);
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		// The expected value is built from the platform separator, so it matches on any operating
		// system.
		String newLine = System.getProperty("line.separator");
		String retAppendFormattedDataToHeader = classUnderTest.appendFormattedDataToHeader(formattedData);		
		// Plain string concatenation turns the null header into the text "null". With a separator
		// of "\n" and empty data, the expected value is "\nnull\n\n".
		assertEquals("FormattedData is not Empty String", retAppendFormattedDataToHeader,newLine+myHeader+newLine+formattedData+newLine);
	}
	
	/**
	 * <b>Method Name:</b>testlaunchUIForNonNullSiteInfoContentUI
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>launchUI</b> method by sending non null value to
	 * the reference of member variable SiteInfoContentUI
	 * <p>
	 *
	 */
	public void testlaunchUIForNonNullSiteInfoContentUI()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI=  new SiteInfoContentUI(null,false,null);
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		classUnderTest.launchUI();
		myTunnelLocationSublevelUI = (SiteInfoContentUI) getValueOfField("myTunnelLocationSublevelUI", classUnderTest );
		assertNotNull("SiteInfoContentUI is null", myTunnelLocationSublevelUI);
	}
	
	/**
	 * <b>Method Name:</b>testlaunchUIForNullSiteInfoContentUI
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>launchUI</b> method by sending null value to
	 * the reference of member variable SiteInfoContentUI
	 * <p>
	 *
	 */
	public void testlaunchUIForNullSiteInfoContentUI()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI=  null;
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		classUnderTest.launchUI();
		myTunnelLocationSublevelUI = (SiteInfoContentUI) getValueOfField("myTunnelLocationSublevelUI", classUnderTest );
		// Starting from a null UI field, launchUI is expected to create the UI itself. Through the
		// builder stub this yields a SiteInfoContentUIStub.
		assertNotNull("SiteInfoContentUI is null", myTunnelLocationSublevelUI);
	}

	/**
	 * <b>Method Name:</b>testExpandNodeForNonNullSiteInfoContentUI
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>ExpandNode</b> method by sending non null to
	 * to the member variable myTunnelLocationSublevelUI of class TunnelLocationSubLevelController
	 * <p>
	 *
	 */
	public void testExpandNodeForNonNullSiteInfoContentUI()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI = new SiteInfoContentUIStub(null,false,null);
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		classUnderTest.expandNode();
		// The flag can only become true through SiteInfoContentUIStub.setContentVisible, so this
		// shows that expandNode reached the UI.
		assertTrue("ContentVisible not invoked",ContentVisibleFlag);
	}
	
	/**
	 * <b>Method Name:</b>testExpandNodeForNullSiteInfoContentUI
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>ExpandNode</b> method by sending null to
	 * to the member variable myTunnelLocationSublevelUI of class TunnelLocationSubLevelController
	 * <p>
	 *
	 */
	public void testExpandNodeForNullSiteInfoContentUI()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI = null;
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		classUnderTest.expandNode();
		// With a null UI no stub is present to set the flag, so it stays false. expandNode has to
		// tolerate the null field without throwing.
		assertFalse("ContentVisible invoked",ContentVisibleFlag);
	}
	
	/**
	 * <b>Method Name:</b>testcollapseNodeForNullSiteInfoContentUI
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>collapseNode</b> method by sending non null to
	 * to the member variable myTunnelLocationSublevelUI of class TunnelLocationSubLevelController
	 * <p>
	 *
	 */
	public void testcollapseNodeForNullSiteInfoContentUI()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI = new SiteInfoContentUIStub(null,false,null);
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		classUnderTest.expandNode();
		assertTrue("ContentVisible not invoked",ContentVisibleFlag);
	}
	
	/**
	 * <b>Method Name:</b>testcollapseNodeForNonNullSiteInfoContentUI
	 * <p>
	 * <b>Purpose:</b> This method is used to test <b>collapseNode</b> method by sending null to
	 * to the member variable myTunnelLocationSublevelUI of class TunnelLocationSubLevelController
	 * <p>
	 *
	 */
	public void testcollapseNodeForNonNullSiteInfoContentUI()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI = null;
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		classUnderTest.expandNode();
		assertFalse("ContentVisible invoked",ContentVisibleFlag);
	}
	
	/**
	 * <b>Method Name:</b>testpopulateView
	 * <p>
	 * <b>Purpose:</b> This method is used to check the functionality of the populateView method
	 * <p>
	 *
	 */
	public void testpopulateView()
	{	
		String myTunnelDetection =null;
		String retContent = "";
		HashMap<String,String> myTunnelLocationHashMap = null;
		SiteInfoContentUI myTunnelLocationSublevelUI = new SiteInfoContentUIStub(null,false,null);
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		
		try
		{
			// populateView declares InterruptedException, so the catch is required. Any
			// interruption fails the test.
			classUnderTest.populateView();
		}
		catch (InterruptedException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM exception has come");
		}
		myTunnelDetection=(String)getValueOfField("myTunnelDetection", classUnderTest);
		myTunnelLocationHashMap=(HashMap<String,String>)getValueOfField("myTunnelLocationHashMap", classUnderTest);
		// getContent on the stub reads the outer UIcontent field, not state held by the UI object.
		retContent = myTunnelLocationSublevelUI.getContent();
		
		// "myTunnelDetection" is the fixed value returned by
		// TunnelLocationDataSubLevelControllerStub.getTunnelDetection.
		assertEquals("Not received expected myTunnelDetection value", myTunnelDetection,"myTunnelDetection");
		assertEquals("Not received expected myTunnelLocationHashMap value", myTunnelLocationHashMap.size(),1);
		// "FormattedXMLString" comes from ReportFormatterStub.buildFormattedXMLString. It reaches
		// this test through SiteInfoContentUIStub.setContent, which stores it in UIcontent.
		assertEquals("Not received expected contents", retContent,"FormattedXMLString");
		
	}
	
	/**
	 * <b>Method Name:</b>testdisposeForNullSiteInfoContentUIAndNullHashMap
	 * <p>
	 * <b>Purpose:</b> This method is used to test dispose function when reference to SiteInfoContentUI
	 * class is null and also the reference to HashMap object myTunnelLocationHashMap is null
	 * <p>
	 *
	 */
	public void testdisposeForNullSiteInfoContentUIAndNullHashMap()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI = null;
		HashMap<String,String> myTunnelLocationHashMap = null;
		
		String myTunnelDetection = "";
		TunnelLocationDataSubLevelController myTunnelLocationDataSubLevelController=null;
		String myHeader = "";
		ReportFormatter myReportFormatter = null;
		TunnelLocationSubLevelControllerBuilder myBuilder = null;
		
		// dispose runs on the fields as the constructor left them. The locals set to "" above are
		// overwritten by the reflective reads below.
		classUnderTest.dispose();
		
		myTunnelDetection=(String)getValueOfField("myTunnelDetection", classUnderTest);
		myTunnelLocationDataSubLevelController=(TunnelLocationDataSubLevelController)getValueOfField("myTunnelLocationDataSubLevelController", classUnderTest);
		myHeader=(String)getValueOfField("myHeader", classUnderTest);
		myReportFormatter=(ReportFormatter)getValueOfField("myReportFormatter", classUnderTest);
		myBuilder=(TunnelLocationSubLevelControllerBuilder)getValueOfField("myBuilder", classUnderTest);
		
		assertNull("did not receive Null myTunnelDetection", myTunnelDetection);
		assertNull("did not receive Null myTunnelLocationDataSubLevelController", myTunnelLocationDataSubLevelController);
		assertNull("did not receive Null myHeader", myHeader);
		assertNull("did not receive Null myReportFormatter", myReportFormatter);
		assertNull("did not receive Null myBuilder", myBuilder);
	}
	
	/**
	 * <b>Method Name:</b>testdisposeForNonNullSiteInfoContentUIAndNullHashMap
	 * <p>
	 * <b>Purpose:</b> This method is used to test dispose function when reference to SiteInfoContentUI
	 * class is NON null and also the reference to HashMap object myTunnelLocationHashMap is null
	 * <p>
	 *
	 */
	public void testdisposeForNonNullSiteInfoContentUIAndNullHashMap()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI = new SiteInfoContentUIStub(null,false,null);
		HashMap<String,String> myTunnelLocationHashMap = null;
		
		String myTunnelDetection = "";
		TunnelLocationDataSubLevelController myTunnelLocationDataSubLevelController=null;
		String myHeader = "";
		ReportFormatter myReportFormatter = null;
		TunnelLocationSubLevelControllerBuilder myBuilder = null;
		
		// The UI and map fields are replaced directly to set up the null and non-null combination
		// being tested.
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		setValueOfField("myTunnelLocationHashMap", myTunnelLocationHashMap, TunnelLocationSubLevelController.class);
		
		classUnderTest.dispose();
		
		myTunnelDetection=(String)getValueOfField("myTunnelDetection", classUnderTest);
		myHeader=(String)getValueOfField("myHeader", classUnderTest);
		myReportFormatter=(ReportFormatter)getValueOfField("myReportFormatter", classUnderTest);
		myBuilder=(TunnelLocationSubLevelControllerBuilder)getValueOfField("myBuilder", classUnderTest);
		myTunnelLocationSublevelUI=(SiteInfoContentUI)getValueOfField("myTunnelLocationSublevelUI", classUnderTest);
		
		assertNull("did not receive Null myTunnelDetection", myTunnelDetection);
		assertNull("did not receive Null myTunnelLocationDataSubLevelController", myTunnelLocationDataSubLevelController);
		assertNull("did not receive Null myHeader", myHeader);
		assertNull("did not receive Null myReportFormatter", myReportFormatter);
		assertNull("did not receive Null myBuilder", myBuilder);
		assertNull("did not receive Null myTunnelLocationSublevelUI", myTunnelLocationSublevelUI);
		
	}
	
	/**
	 * <b>Method Name:</b>testdisposeForNullSiteInfoContentUIAndNonNullHashMap
	 * <p>
	 * <b>Purpose:</b> This method is used to test dispose function when reference to SiteInfoContentUI
	 * class is NULL and also the reference to HashMap object myTunnelLocationHashMap is NON null
	 * <p>
	 *
	 */
	public void testdisposeForNullSiteInfoContentUIAndNonNullHashMap()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI = null;
		HashMap<String,String> myTunnelLocationHashMap = new HashMap<String, String>();
		
		String myTunnelDetection = "";
		TunnelLocationDataSubLevelController myTunnelLocationDataSubLevelController=null;
		String myHeader = "";
		ReportFormatter myReportFormatter = null;
		TunnelLocationSubLevelControllerBuilder myBuilder = null;
		
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		setValueOfField("myTunnelLocationHashMap", myTunnelLocationHashMap, TunnelLocationSubLevelController.class);
		
		classUnderTest.dispose();
		
		myTunnelDetection=(String)getValueOfField("myTunnelDetection", classUnderTest);
		myTunnelLocationDataSubLevelController=(TunnelLocationDataSubLevelController)getValueOfField("myTunnelLocationDataSubLevelController", classUnderTest);
		myHeader=(String)getValueOfField("myHeader", classUnderTest);
		myReportFormatter=(ReportFormatter)getValueOfField("myReportFormatter", classUnderTest);
		myBuilder=(TunnelLocationSubLevelControllerBuilder)getValueOfField("myBuilder", classUnderTest);
		myTunnelLocationHashMap=(HashMap<String, String>)getValueOfField("myTunnelLocationHashMap", classUnderTest);
		
		assertNull("did not receive Null myTunnelDetection", myTunnelDetection);
		assertNull("did not receive Null myHeader", myHeader);
		assertNull("did not receive Null myReportFormatter", myReportFormatter);
		assertNull("did not receive Null myBuilder", myBuilder);
		assertNull("did not receive Null myTunnelLocationHashMap", myTunnelLocationHashMap);
	}
	
	/**
	 * <b>Method Name:</b>testdisposeForNonNullSiteInfoContentUIAndNonNullHashMap
	 * <p>
	 * <b>Purpose:</b> This method is used to test dispose function when reference to SiteInfoContentUI
	 * class is NON null and also the reference to HashMap object myTunnelLocationHashMap is NON null
	 * <p>
	 *
	 */
	public void testdisposeForNonNullSiteInfoContentUIAndNonNullHashMap()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI = new SiteInfoContentUIStub(null,false,null);
		HashMap<String,String> myTunnelLocationHashMap = new HashMap<String, String>();
		
		String myTunnelDetection = "";
		TunnelLocationDataSubLevelController myTunnelLocationDataSubLevelController=null;
		String myHeader = "";
		ReportFormatter myReportFormatter = null;
		TunnelLocationSubLevelControllerBuilder myBuilder = null;
		
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		setValueOfField("myTunnelLocationHashMap", myTunnelLocationHashMap, TunnelLocationSubLevelController.class);
		
		classUnderTest.dispose();
		
		myTunnelDetection=(String)getValueOfField("myTunnelDetection", classUnderTest);
		myTunnelLocationDataSubLevelController=(TunnelLocationDataSubLevelController)getValueOfField("myTunnelLocationDataSubLevelController", classUnderTest);
		myHeader=(String)getValueOfField("myHeader", classUnderTest);
		myReportFormatter=(ReportFormatter)getValueOfField("myReportFormatter", classUnderTest);
		myBuilder=(TunnelLocationSubLevelControllerBuilder)getValueOfField("myBuilder", classUnderTest);
		myTunnelLocationHashMap=(HashMap<String, String>)getValueOfField("myTunnelLocationHashMap", classUnderTest);
		myTunnelLocationSublevelUI=(SiteInfoContentUI)getValueOfField("myTunnelLocationSublevelUI", classUnderTest);
		
		assertNull("did not receive Null myTunnelDetection", myTunnelDetection);
		assertNull("did not receive Null myTunnelLocationDataSubLevelController", myTunnelLocationDataSubLevelController);
		assertNull("did not receive Null myHeader", myHeader);
		assertNull("did not receive Null myReportFormatter", myReportFormatter);
		assertNull("did not receive Null myBuilder", myBuilder);
		assertNull("did not receive Null myEthernetMonitoringHashMap", myTunnelLocationHashMap);
		assertNull("did not receive Null myEthernetMonitoringSublevelUI", myTunnelLocationSublevelUI);
		
	}
	
	/**
	 * <b>Method Name:</b>testgetPrintDataForContentVisibleSetToFalse
	 * <p>
	 * <b>Purpose:</b> This test is used to check the testgetPrintData function when ContentVisible flag returns false
	 * <p>
	 *
	 */
	public void testgetPrintDataForContentVisibleSetToFalse()
	{
		SiteInfoContentUI myTunnelLocationSublevelUI = new SiteInfoContentUIStub(null,false,null);
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		
		// Makes isContentVisible on the stub return false for this call.
		ContentVisibleFlag = false;
		String retGetPrintData = "";
		
		retGetPrintData = classUnderTest.getPrintData();
		
		// The expected text is the tunnel location title followed by the fixed text from
		// ReportFormatterStub, each wrapped in separators.
		assertEquals("ContentVisible not true" , retGetPrintData,"\r\n"+"Pseudowire Tunnel Location"+"\r\n"+"FormattedPropText"+"\r\n");
		
	}
	
	/**
	 * <b>Method Name:</b>testgetPrintDataForContentVisibleSetToTrue
	 * <p>
	 * <b>Purpose:</b> This test is used to test  getPrintData function when retContentVisibleFlag invokes true.
	 * <p>
	 *
	 */
	public void testgetPrintDataForContentVisibleSetToTrue()
	{
		String formattedData= "";
		String newLine = System.getProperty("line.separator");
		SiteInfoContentUI myTunnelLocationSublevelUI = new SiteInfoContentUIStub(null,false,null);
		setValueOfField("myTunnelLocationSublevelUI", myTunnelLocationSublevelUI, TunnelLocationSubLevelController.class);
		
		// Setting the flag directly makes the stub's isContentVisible return true without calling
		// setContentVisible.
		ContentVisibleFlag = true;
		String retGetPrintData = "";
		
		retGetPrintData = classUnderTest.getPrintData();
		
		assertEquals("PrintData is not as expected", retGetPrintData,newLine+"Pseudowire Tunnel Location"+newLine+"FormattedPropText"+newLine);
		
	}
	
	/**************************Utility Methods Start here***************************************/
	
	/**
	 * Method to get value of field
	 * @param fieldStr
	 * @param ObjectOfClassOfField
	 * @return value of the field
	 */
	public Object getValueOfField(String fieldStr,Object ObjectOfClassOfField)
	{
		Object valueOfField = null;
		try
		{
			// The lookup uses the runtime class of the object passed in, not a class named by the
			// caller.
			valueOfField =  ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised"+e.getMessage());
		}
		catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such field exists"+e.getMessage());
		}
		catch (SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown "+e.getMessage());
		}
		catch (IllegalArgumentException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal "+e.getMessage());
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured "+e.getMessage());
		}
		// Every catch calls fail, which throws, so a value is returned only when the read
		// succeeded.
		return valueOfField;
	}

	/**
	 * Method to set value of field
	 * @param field
	 * @param value
	 * @param classDeclaringField
	 */
	private void setValueOfField(String field, Object value, Class classDeclaringField)
	{
		try
		{
			Field fieldToSet = classDeclaringField.getDeclaredField(field);
			// Required because the controller fields written here are not otherwise reachable from
			// the test.
			fieldToSet.setAccessible(true);
			// The value is always written into classUnderTest. classDeclaringField is used only to
			// look up the field, and getDeclaredField finds only fields declared on that exact
			// class, not inherited ones.
			fieldToSet.set(classUnderTest, value);
		}
		catch (SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown "+e.getMessage());
		}
		catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist "+e.getMessage());
		}
		catch (IllegalArgumentException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal "+e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception "+e.getMessage());
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured "+e.getMessage());
		}
	}

	
	/************************************************Utility Stub Classes Begin here**********************************************/
	
	/**
	 * Stub class for report formatter class
	 *
	 */
	protected class ReportFormatterStub extends ReportFormatter
	{
		/**
		 * Constructor for ReportFormatterStub class
		 */
		public ReportFormatterStub()
		{
			super();
		}

		/**
		 * Stub method returned here
		 */
		@Override
		public StringBuffer getFormattedPropText(HashMap propMap, int colGap)
		{
			// A fixed marker string lets tests match exact output.
			StringBuffer text= new StringBuffer("FormattedPropText");
			return text;
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public StringBuffer getPropHtmlText(HashMap propMap, int colGap)
		{
			StringBuffer text= new StringBuffer("PropHtmlText");
			return text;
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public StringBuffer buildFormattedXMLString(String coreXML)
		{
			StringBuffer text= new StringBuffer("FormattedXMLString");
			return text;
		}
	}
	
	/**
	 * Stub class for TunnelLocationSubLevelControllerBuilder class
	 *
	 */
	protected class TunnelLocationSubLevelControllerBuilderStub extends TunnelLocationSubLevelControllerBuilder
	{
		/**
		 * Constructor for the TunnelLocationSubLevelControllerBuilderStub class
		 * @param controllerRef
		 */
		public TunnelLocationSubLevelControllerBuilderStub(TunnelLocationSubLevelController controllerRef)
		{
			// The builder is an inner class of TunnelLocationSubLevelController, so its
			// constructor needs an enclosing controller instance, and this qualified super call
			// supplies the one passed in.
			controllerRef.super();
		}

		/**
		 * Stub method returned here
		 */
		@Override
		public ReportFormatter getReportFormatterInstance()
		{
			// Every formatter the controller gets is the stub, so all formatted output is one of
			// its fixed marker strings.
			return new ReportFormatterStub();
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon)
		{
			// The arguments are ignored, and the UI is always created with the tunnel location
			// title and no children.
			return new SiteInfoContentUIStub(SiteInfoConstants.SIR_TUNNEL_LOCATION_TITLE,false,null);
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public TunnelLocationDataSubLevelController getTunnelLocationDataSubLevelController()
		{
			// The returned stub skips data loading and gives fixed values, so populateView needs
			// no real data source.
			return new TunnelLocationDataSubLevelControllerStub();
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public void invokeLater(Runnable run)
		{
			// Runs the task on a new thread and joins it, so the work has finished before
			// invokeLater returns. Assertions made right after populateView therefore see the
			// final field values and UI content.
			Thread threadObj= new Thread(run);
			threadObj.start();
			try
			{
				threadObj.join();
			}
			catch (InterruptedException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				// Assert.fail throws, so an interrupted join ends the calling test instead of
				// letting it go on with half-finished state.
				Assert.fail("Exceptionj occured in threads");
			}
		}
	}
	
	/**
	 * Stub class for TunnelLocationDataSubLevelController class
	 *
	 */
	protected class TunnelLocationDataSubLevelControllerStub extends TunnelLocationDataSubLevelController
	{
		/**
		 * Constructor for the TunnelLocationDataSubLevelControllerStub class
		 */
		public TunnelLocationDataSubLevelControllerStub()
		{
			super();
		}
		/**
		 * Stub method returned here
		 */
		@Override
		protected void getTunnelLocationData()
		{
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public String getTunnelDetection()
		{
			// Tests compare myTunnelDetection against this exact value.
			return "myTunnelDetection";
		}

		/**
		 * Stub method returned here
		 */
		@Override
		public String getProgressIndicationText()
		{
			// The progress text is null, so code reading it must handle a null value.
			return null;
		}
	}
	
	/**
	 * Stub class for SiteInfoContentUI class
	 *
	 */
	protected class SiteInfoContentUIStub extends SiteInfoContentUI
	{
		
		/**
		 * Constructor for the SiteInfoContentUIStub class
		 * @param title
		 * @param hasChild
		 * @param icon
		 */
		public SiteInfoContentUIStub(String title, boolean hasChild, Icon	icon)
		{
			super(title, hasChild, icon);
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public void setContentVisible(boolean visibleFlag)
		{
			// The argument is ignored and the flag is always set to true. The flag records that
			// setContentVisible was called, not which value was passed, and isContentVisible
			// reports it back.
			ContentVisibleFlag = true;
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public void setContent(String content)
		{
			// Content is kept in the outer test field so assertions can read it without going
			// through the UI.
			UIcontent = content;
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public String getContent()
		{
			return UIcontent;
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public boolean isContentVisible()
		{
			// Reports only the shared flag, which tests set directly or through setContentVisible.
			if(ContentVisibleFlag)
				return true;
			else
				return false;
		}
	}
	
	/**
	 * Stub class for XMLFramework class
	 *
	 */
	protected class XMLFrameworkStub extends XMLFramework
	{
		/**
		 * Constructor for the XMLFrameworkStub class
		 */
		public XMLFrameworkStub()
		{
			super();
		}
		
		/**
		 * Stub method returned here
		 */
		@Override
		public XMLData makeXMLDataObjectAndAddToList(String inTagName,String inTagValue,String inParentName,HashMap inAttrMap, String inComment,boolean inRootElement, boolean inCanIBeAParent) throws EMException
		{
			// The outer test's saveDataInXMLFlag picks the behaviour. When it is false every call
			// throws EMException, and when it is true the call goes to the real XMLFramework.
			if(!saveDataInXMLFlag)
			{
				throw new EMException("Exception thrown from XMLFramework");
			}
			else
			{
				// Passes through to the real framework so normal saving can run when the flag
				// allows it.
				return super.makeXMLDataObjectAndAddToList(inTagName, inTagValue, inParentName, inAttrMap, inComment, inRootElement, inCanIBeAParent);
			}
		}
	}
}
