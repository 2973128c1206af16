/*
 * Exercises a BFD parameters sub-level controller for two BTS types, EP and ME. Each controller is
 * built around a test builder whose overridden methods return a stub XML handler and a canned
 * config path. The shared flag field steers those stubs: at 1 the stub handler returns one XMLData
 * entry, at 2 the builder's config-path lookup throws, and otherwise they return an empty list and
 * a null path. Private UI and data fields are planted through ReflectionHelper before UI-related
 * calls, and results are checked against the messages VectorAppender has recorded.
 */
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

import junit.framework.TestCase;

import org.apache.logging.log4j.Level;

public class BFDParametersSubLevelControllerTest extends TestCase {

	private BFDParametersSubLevelController classunderTestEP;
	private BFDParametersSubLevelController classunderTestME;
	private BFDParametersbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * Read by both stubs. JUnit 3 runs each test on a fresh instance, so it starts at 0 unless the
	 * test itself sets it.
	 */
	private int flag;
	@Override
	protected void setUp() throws Exception {
		// the builder needs an enclosing controller instance, so one is created first
		classunderTestEP = new BFDParametersSubLevelController();
		// This builder is created while classunderTestEP still holds the placeholder controller,
		// so the placeholder becomes its enclosing instance.
		testBuilder = new BFDParametersbuilder();
		classunderTestEP = new BFDParametersSubLevelController("EP",testBuilder);
		classunderTestME = new BFDParametersSubLevelController();
		// Here classunderTestEP already holds the EP controller, so this builder's enclosing
		// instance is that controller rather than the ME placeholder created just above.
		testBuilder = new BFDParametersbuilder();
		classunderTestME= new BFDParametersSubLevelController("ME",testBuilder);
		xmlFrameworkTest = new XMLFrameworkStub();
	}

	@Override
	protected void tearDown() throws Exception {
		classunderTestEP = null;
		classunderTestME = null;
		testBuilder = null;
		xmlFrameworkTest = null;
	}


	/**
	 * Test method for {@link com.nokia.ebts.eem.application.siteinformationreport.BFDParametersSubLevelController#saveDataInXML(com.nokia.ebts.eem.common.util.XMLFramework)}.
	 */
	public void testSaveDataInXMLFormatEPForNull() {
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		// A null framework reference is passed, and the test only checks that the log message list
		// exists afterwards.
		classunderTestEP.saveDataInXML(null);
		assertTrue (VectorAppender.getLogMessages() != null);
	}
	public void testSaveDataInXMLFormatMEForNull() {
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(null);
		assertTrue (VectorAppender.getLogMessages() != null);
	}
	public void testSaveDataInXMLEP(){
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		// Passes only if neither error text below was recorded at ERROR level while saving with
		// the stub framework and the null config path from the builder.
		assertFalse("error message logged",
				VectorAppender.hasMessage(
						"com.nokia.ebts.eem.application.siteinformationreport."
						+ "PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",
						Level.ERROR.toString()));
		assertFalse("error message logged",
				VectorAppender.hasMessage(
						"com.nokia.ebts.eem.application.siteinformationreport."
						+ "BFDParametersSubLevelController.saveDataInXML Could not get template file path",
						Level.ERROR.toString()));
	}
	public void testSaveDataInXMLME(){
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message logged",
				VectorAppender.hasMessage(
						"com.nokia.ebts.eem.application.siteinformationreport."
						+ "PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",
						Level.ERROR.toString()));
		assertFalse("error message logged",
				VectorAppender.hasMessage(
						"com.nokia.ebts.eem.application.siteinformationreport."
						+ "BFDParametersSubLevelController.saveDataInXML Could not get template file path",
						Level.ERROR.toString()));
	}

	public void testSaveDataInXMLFormatEPForException() {
		// Flag 1 makes the stub handler's generateXMLData return a one-entry list instead of an
		// empty one.
		flag=1;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		assertTrue (VectorAppender.getLogMessages() != null);
	}

	public void testSaveDataInXMLFormatMEForException() {
		flag=1;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertTrue (VectorAppender.getLogMessages() != null);
	}
	
	public void testSaveDataInXMLEPForException(){
		// Flag 2 makes getConfigPath throw EMException. If that escapes saveDataInXML it is logged
		// and caught here; otherwise the test passes without running an assertion.
		flag=2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
	    try{
    	classunderTestEP.saveDataInXML(xmlFrameworkTest);
    } catch (Exception exception){
        EMLogger.logError(exception.getStackTrace().toString(), exception);
        assertTrue (exception != null);
    }
	}
	
	public void testSaveDataInXMLMEForException(){
		flag=2;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
	    try{
    	classunderTestME.saveDataInXML(xmlFrameworkTest);
    } catch (Exception exception){
        EMLogger.logError(exception.getStackTrace().toString(), exception);
        assertTrue (exception != null);
    }
	}
	
	



	/**
	 * Test method for {@link com.nokia.ebts.eem.application.siteinformationreport.BFDParametersSubLevelController#launchUI()}.
	 */
	public void testLaunchUI() {
		setUI();
		classunderTestEP.launchUI();
		assertTrue (VectorAppender.getLogMessages() != null);
	}
	public void testLaunchUIforNULL() {
		// Clears the UI field so launchUI runs with no existing view.
		Class cls = BFDParametersSubLevelController.class;
		ReflectionHelper.setValueOfField(
				"myBFDParamSublevelUI", null, cls, classunderTestEP);
		classunderTestEP.launchUI();
		assertTrue (VectorAppender.getLogMessages() != null);
	}
	
	
	
	public void testExpandNode(){
		setUI();
		classunderTestEP.expandNode();
		assertTrue (VectorAppender.getLogMessages() != null);
	}
	
	public void testCollapseNode(){
		setUI();
	    classunderTestEP.collapseNode();
		assertTrue (VectorAppender.getLogMessages() != null);
	}
	
	public void testGetPrintData(){
		setUI();
	    classunderTestEP.getPrintData();
		assertTrue (VectorAppender.getLogMessages() != null);
	}	
	
	
	public void testAppendFormattedDataToHeader(){
	    classunderTestEP.appendFormattedDataToHeader(" ");
		assertTrue (VectorAppender.getLogMessages() != null);		
	}
	
	public void testFetchFormattedData(){
		Class cls = BFDParametersSubLevelController.class;
		// Plants a stub UI and empty column and property lists so fetchFormattedData has non-null
		// inputs.
		ReflectionHelper.setValueOfField(
				"myBFDParamSublevelUI", new SiteInfoContentUIStub("EP",true,null), cls, classunderTestEP);
		ReflectionHelper.setValueOfField(
				"myColIndentifiers", new ArrayList(), cls, classunderTestEP);
		ReflectionHelper.setValueOfField(
				"myPropertyData", new ArrayList(), cls, classunderTestEP);
		classunderTestEP.fetchFormattedData();
		assertTrue (VectorAppender.getLogMessages() != null);
	}
	
	public void testFetchHeader() {
		Class cls = BFDParametersSubLevelController.class;
		// An empty header is planted first. Any exception from fetchHeader reaches the catch,
		// where the assertion that the exception is null fails the test.
		ReflectionHelper.setValueOfField(
				"myHeader", "", cls, classunderTestEP);
		try{
    	classunderTestEP.fetchHeader();
		}
		 catch (Exception exception)
	        {
	            EMLogger.logError(exception.getStackTrace().toString(), exception);
	            assertTrue (exception == null);
	    }
	}
	
	
	/**
	 * Injects a stub content UI titled EP into the private UI field, for tests whose target
	 * methods act on an existing view.
	 */
	private void setUI()  {
		Class cls = BFDParametersSubLevelController.class;
		ReflectionHelper.setValueOfField(
				"myBFDParamSublevelUI", new SiteInfoContentUIStub("EP",true,null), cls, classunderTestEP);
	}
	
	/**
	 * A plain XMLFramework subclass, passed wherever a non-null framework reference is needed.
	 */
	private class XMLFrameworkStub extends XMLFramework{
		
	}
	
	/**
	 * Content UI whose addChild ignores the component, so no child is ever attached to the stubbed
	 * view.
	 */
	public class SiteInfoContentUIStub extends SiteInfoContentUI {

		private static final long serialVersionUID = 1L;

		public SiteInfoContentUIStub(String title, boolean hasChild, Icon icon) {
			super(title, hasChild, icon);
		}

		@Override
		public void addChild(Component comp) {

		}
	}
	
	/**
	 * Builder for both controllers under test. Its base is an inner class of the controller's
	 * base, so each instance must be tied to a controller object, which the qualified super call
	 * supplies.
	 */
	private class BFDParametersbuilder
	extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder {

		public BFDParametersbuilder() {
			classunderTestEP.super();
		}

		@Override
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst(){
			return new XMLGeneratorHandlerStub();
		}

		@Override
		public String getConfigPath(SIRConfigUtilType configUtilType)throws EMException{
			if(flag==2){
				throw new EMException();
			}
			return null;
		}
	}
	
	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler{
		
	    @Override
	    public void init(BeanTypeEnum beanType){ 
		}
	
	    @Override
		public ArrayList<XMLData> generateXMLData(String fileName){
	    	if(flag == 1){
	    		ArrayList<XMLData> returnList = new ArrayList<XMLData>();
	    		
	    		// test data set 1
	    		HashMap testMap1 = new HashMap<String, Object>();
	    		testMap1.put("Bean", "#test[i]");
	    		// Builds the single entry from a one-key map; the other constructor arguments are
	    		// null or true.
	    		XMLData myTestData1 = new XMLData(null, null, testMap1, true, null, null, true);
	    		returnList.add(myTestData1);
	    		
	    		return returnList;
	    	}
			return new ArrayList<XMLData>();
		}
	}

}
