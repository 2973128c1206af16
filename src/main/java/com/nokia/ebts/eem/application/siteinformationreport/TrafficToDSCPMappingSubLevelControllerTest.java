package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JComponent;

import junit.framework.TestCase;

import org.apache.logging.log4j.Level;

/**
 * Tests the Traffic To DSCP Mapping controller in its "EP" and "ME" forms, using stubs for the UI,
 * the XML framework, the XML generator and the builder.
 */
public class TrafficToDSCPMappingSubLevelControllerTest extends TestCase {
	// class under test
	private TrafficToDSCPMappingSubLevelController classunderTestEP;
	private TrafficToDSCPMappingSubLevelController classunderTestME;
	private TrafficToDSCPMappingbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * Selects the stub behaviour. 1 makes generateXMLData return one entry, 2 makes getConfigPath
	 * throw EMException, and any other value gives an empty list and a null path. JUnit 3 runs
	 * each test method on a fresh instance, so the flag starts at 0 unless a test sets it.
	 */
	private int flag;

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		// The test builder's constructor uses classunderTestEP as its enclosing instance, so this
		// field must be non-null before the first builder is created.
		classunderTestEP = new TrafficToDSCPMappingSubLevelController();
		testBuilder = new TrafficToDSCPMappingbuilder();
		// This replaces the controller built above with one bound to the "EP" type and the test
		// builder.
		classunderTestEP = new TrafficToDSCPMappingSubLevelController("EP", testBuilder);
		classunderTestME = new TrafficToDSCPMappingSubLevelController();
		// The second builder's enclosing instance is the "EP" controller built just above, not the
		// "ME" one.
		testBuilder = new TrafficToDSCPMappingbuilder();
		classunderTestME = new TrafficToDSCPMappingSubLevelController("ME", testBuilder);
		xmlFrameworkTest = new XMLFrameworkStub();
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		classunderTestEP = null;
		classunderTestME = null;
		testBuilder  = null;
		xmlFrameworkTest = null;
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: saveDataInXML() is a method under test
	 * @@Expected Result: make sure when null is passed as refernce no NPE comes and messages are logged.
	 */
	public void testSaveDataInXMLFormatEPForNull() {
		// The stub handler's init ignores the bean type, so any BeanTypeEnum value serves here.
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(null);
		// The test passes as long as no exception escapes. The assertion only requires the
		// captured log list to exist, not any particular message.
		assertTrue( VectorAppender.getLogMessages() != null);
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: saveDataInXML() is a method under test
	 * @@Expected Result: make sure when null is passed as refernce no NPE comes and messages are logged.
	 */
	public void testSaveDataInXMLFormatMEForNull() {
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(null);
		assertTrue( VectorAppender.getLogMessages() != null);
	}


	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: saveDataInXML() is a method under test
	 * @@Expected Result: make sure no Error messages are logged
	 * */
	public void testSaveDataInXMLEP() {
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		// The text is matched exactly, class and method prefix included. If the logged text
		// changes, this assertFalse passes whatever happens.
		assertFalse("error message logged", VectorAppender.hasMessage
						("com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference", Level.ERROR.toString()));
		assertFalse("error message logged", VectorAppender.hasMessage
						("com.nokia.ebts.eem.application.siteinformationreport.TrafficToDSCPMappingSubLevelController.saveDataInXML Could not get template file path", Level.ERROR.toString()));
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: saveDataInXML() is a method under test
	 * @@Expected Result: make sure no Error messages are logged 
	 * */
	public void testSaveDataInXMLME() {
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message logged", VectorAppender.hasMessage
				("com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference", Level.ERROR.toString()));
		assertFalse("error message logged", VectorAppender.hasMessage
				("com.nokia.ebts.eem.application.siteinformationreport.TrafficToDSCPMappingSubLevelController.saveDataInXML Could not get template file path", Level.ERROR.toString()));

	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: saveDataInXML() is a method under test
	 * @@Expected Result: make sure no exception comes when generated XML data is returned.
	 * */
	public void testSaveDataInXMLFormatEPForException() {
		// With flag 1 the generator stub returns one XMLData entry, so the controller's handling
		// of generated data is exercised.
		flag=1;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestEP.saveDataInXML(xmlFrameworkTest);
			}catch(Exception exception){
				EMLogger.logError(exception.getStackTrace().toString(),exception);
				fail("exception thrown");
			}
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: saveDataInXML() is a method under test
	 * @@Expected Result: make sure no exception comes when generated XML data is returned.
	 * */
	public void testSaveDataInXMLFormatMEForException() {
		// Same as the EP case: the generator stub returns one entry.
		flag=1;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestME.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception){
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("exception thrown");
		}
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: saveDataInXML() is a method under test
	 * @@Expected Result: make sure no exception comes when EMException is thrown 
	 * */
	public void testSaveDataInXMLEPForException() {
		// With flag 2 the builder stub throws EMException from getConfigPath. saveDataInXML must
		// absorb it rather than pass it on.
		flag=2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestEP.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception){
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("exception thrown");
		}
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: saveDataInXML() is a method under test
	 * @@Expected Result: make sure no exception comes when EMException is thrown
	 * */
	public void testSaveDataInXMLMEForException() {
		// Same as the EP case: getConfigPath throws EMException.
		flag=2;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestME.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception){
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("exception thrown");
		}
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: launchUI() is a method under test
	 * @@Expected Result: make sure no exception comes and not null Jcompoent is returned 
	 * */
	public void testLaunchUI(){
		// The stub UI must be in place first, or launchUI has no panel to return.
		setUI();				
		JComponent valueReceived = classunderTestEP.launchUI();
		assertTrue(valueReceived != null);
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: launchUI() is a method under test
	 * @@Expected Result: make sure no exception comes if UI is not initialized 
	 * */
	public void testLaunchUIforNULL(){
		Class myCls= TrafficToDSCPMappingSubLevelController.class;
		// The field is located by this exact name, so renaming the field breaks the test at run
		// time, not at compile time.
		ReflectionHelper.setValueOfField("myTraffictoDSCPSublevelUI", null, myCls, classunderTestEP);
		try{
			classunderTestEP.launchUI();
		}catch(Exception exception){
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("Exception thrown");
		}

	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: expandNode() is a method under test
	 * @@Expected Result: make sure no exception comes if expandNode is successful of not
	 * */
	public void testExpandNode(){
		setUI();
		try{
			classunderTestEP.expandNode();
		}catch(Exception exception){
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("Exception thrown");
		}
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: collapseNode() is a method under test
	 * @@Expected Result: make sure no exception comes if collapseNode is successful of not
	 * */
	public void testCollapseNode(){
		setUI();
		try{
			classunderTestEP.collapseNode();
		}catch(Exception exception){
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("Exception thrown");
		}

	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: getPrintData() is a method under test
	 * @@Expected Result: check the returned value by the disired output
	 * */
	public void testGetPrintData(){
		setUI();
		// The expected text is the title, a dashed underline and blank lines, joined with "\r\n".
		// The comparison is exact, characters included.
		String expectedValue ="\r\nTraffic To DSCP Mapping\r\n-----------------------\r\n\r\n\r\n";
		String actualValue = classunderTestEP.getPrintData();
		assertTrue(expectedValue.equals(actualValue));
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: appendFormattedDataToHeader() is a method under test
	 * @@Expected Result: check the returned value by the disired output
	 * */
	public void testAppendFormattedDataToHeader() {
		// For input "myheaderformatted" the result is "\r\n" + "myheaderformatted" + "\r\n".
		String expectedValue = "\r\nmyheaderformatted\r\n";
		String actualValue = classunderTestEP.appendFormattedDataToHeader("myheaderformatted");
		assertTrue(expectedValue.equals(actualValue));
	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: fetchFormattedData() is a method under test
	 * @@Expected Result: check the returned value by the disired output
	 * */
	public void testFetchFormattedData() {
		Class myClass=TrafficToDSCPMappingSubLevelController.class;
		ReflectionHelper.setValueOfField("myTraffictoDSCPSublevelUI", new SiteInfoContentUIStub("EP", true, null), myClass, classunderTestEP);
		// With empty column and property lists, the formatted data must come out as the empty
		// string.
		ReflectionHelper.setValueOfField("myColIndentifiers", new ArrayList(), myClass, classunderTestEP);
		ReflectionHelper.setValueOfField("myPropertyData", new ArrayList(), myClass, classunderTestEP);
		String expectedValue = "";
		String actualValue = classunderTestEP.fetchFormattedData();
		assertTrue(expectedValue.equals(actualValue));

	}

	/**
	 * @@Test Parameter: TrafficToDSCPMappingSubLevelController
	 * @ is a class under test
	 * @@Test Condition: fetchHeader() is a method under test
	 * @@Expected Result: make sure no exception comes
	 * */
	public void testFetchHeader() {
		Class myClass=TrafficToDSCPMappingSubLevelController.class;
		// An empty header must not make fetchHeader throw.
		ReflectionHelper.setValueOfField("myHeader", "", myClass, classunderTestEP);
		try{
			classunderTestEP.fetchHeader();
		}catch(Exception exception){
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("exception thrown");
		}
	}

	/**
	 * Sets a stub content UI on the EP controller under test.
	 * */
	private void setUI() {
		Class myClass=TrafficToDSCPMappingSubLevelController.class;
		ReflectionHelper.setValueOfField("myTraffictoDSCPSublevelUI", new SiteInfoContentUIStub("EP", true, null), myClass, classunderTestEP);
	}   


	/**
	 * Stub of SiteInfoContentUI that ignores added children.
	 * */
	public class SiteInfoContentUIStub extends com.nokia.ebts.eem.application.siteinformationreport.SiteInfoContentUI
	{
		
		private static final long serialVersionUID = 1L;

		/**
		 * The flag passed on to the parent decides whether the panel acts as a parent node; the
		 * icon may be null.
		 */
		public  SiteInfoContentUIStub(String title,boolean isParent,Icon icon)
		{
			super(title,isParent,icon);
		}

		/**
		 * Children are dropped, so tests do not depend on real child layout.
		 */
		public void addChild(Component comp) {
		}
	}

	/**
	 * Adds nothing; it only gives saveDataInXML a non-null framework to work with.
	 */
	private class XMLFrameworkStub extends XMLFramework {
	}

	/**
	 * init does nothing, and generateXMLData ignores the file path it is given.
	 */
	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {
		@Override
		public void init(BeanTypeEnum beanTypeEnum) {
		}
		@Override
		public ArrayList<XMLData> generateXMLData(String filePath){
			if(flag == 1){
				ArrayList<XMLData> returnList=new ArrayList<XMLData>();
				HashMap testMap1 = new HashMap();
				testMap1.put("Bean", "#test[i]");
				// One entry whose map holds "Bean" -> "#test[i]"; the other arguments are null or
				// true as shown.
				XMLData myTestData1 = new XMLData(null, null,  testMap1,true,null,null,true);
				returnList.add(myTestData1);
				return returnList;
			}
			// Any flag other than 1 yields an empty list, not null.
			return new ArrayList<XMLData>();
		}

	}
	
	private class TrafficToDSCPMappingbuilder extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder{

		public TrafficToDSCPMappingbuilder() {
			// the builder is an inner class of the controller and needs an enclosing instance
			classunderTestEP.super();
		}
		
		/**
		 * Returns a new generator stub on every call.
		 */
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst(){
			return new XMLGeneratorHandlerStub();
		}
		
		@Override
		public String getConfigPath(SIRConfigUtilType templateType)
				throws EMException {
			// Flag 2 simulates a failure to resolve the template path.
			if(flag == 2){
				throw new EMException();
			}
			// In every other case the controller receives null as the template path, not an empty
			// string.
			return null;
		}
		
		
	}

}
