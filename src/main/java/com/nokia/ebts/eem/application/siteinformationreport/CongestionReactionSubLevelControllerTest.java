/*
 * Unit tests for CongestionReactionSubLevelController, run once with the "EP" and once with the
 * "ME" first constructor argument. Each controller gets a builder whose XML generator handler and
 * config path lookup are replaced by stubs in this file. The shared flag field picks what those
 * stubs do: 0 gives an empty XML data list and a null config path, 1 gives one XMLData entry, and
 * 2 makes getConfigPath throw EMException. UI-related tests put a stub content UI into private
 * fields through ReflectionHelper before calling the controller.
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

/**
 * This Class specifies the Unit Test cases for CongestionReactionSubLevelController
 *
 */
public class CongestionReactionSubLevelControllerTest extends TestCase {

	/**
	 * Only the EP instance is used by the UI, print and header tests; the ME instance is used only
	 * by the saveDataInXML tests.
	 */
	private CongestionReactionSubLevelController classunderTestEP;  //Class under test
	private CongestionReactionSubLevelController classunderTestME;  //Class under test
	private CongestionReactionbuilder testBuilder ;
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * Read by the inner stubs during saveDataInXML, so each test must set it before that call. It
	 * starts at 0 because JUnit 3 builds a fresh test instance for every test method.
	 */
	private int flag;
	@Override
	 protected void setUp() throws Exception {
		 // This instance must exist before the builder is created on the next line, because the
		 // builder's constructor uses classunderTestEP as its enclosing instance and a null one
		 // would throw NullPointerException.
		 classunderTestEP = new CongestionReactionSubLevelController(); 
		    testBuilder = new CongestionReactionbuilder();
			classunderTestEP = new CongestionReactionSubLevelController("EP",testBuilder);
			
			classunderTestME = new CongestionReactionSubLevelController(); 
		    testBuilder = new CongestionReactionbuilder();
			classunderTestME = new CongestionReactionSubLevelController("ME",testBuilder);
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
		 * Method to check with null for format ""
		 */
		public void testSaveDataInXMLFormatEPForNull()
		{ 
			// The handler must be set up before saveDataInXML; passing null covers the null
			// XMLFramework case, and the test only requires that no exception escapes.
			classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
			classunderTestEP.saveDataInXML(null);
			assertTrue(VectorAppender.getLogMessages() != null);	
		}
		
		/**
		 * Method to check with null for format ""
		 */
		public void testSaveDataInXMLFormatMEForNull()
		{ 
            classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
			classunderTestME.saveDataInXML(null);
			assertTrue(VectorAppender.getLogMessages() != null);	
		}
		
		/**
		 * Method to check with valid data for format ""
		 */
		public void testSaveDataInXMLEP()
		{ 
			classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
			classunderTestEP.saveDataInXML(xmlFrameworkTest); 
     		// With flag at 0 the stubs supply an empty data list and a null config path; the test
     		// passes when neither of these two error texts was logged at ERROR level.
     		assertFalse("error message logged", VectorAppender.hasMessage(
	                "com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",
	                Level.ERROR.toString()));
			assertFalse("error message logged", VectorAppender.hasMessage(
	                "com.nokia.ebts.eem.application.siteinformationreport.CongestionReactionSubLevelController.saveDataInXML Could not get template file path",
	                Level.ERROR.toString()));

		}
		
		/**
		 * Method to check with valid data for format ""
		 */
		public void testSaveDataInXMLME()
		{ 
			classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
			classunderTestME.saveDataInXML(xmlFrameworkTest); 
     		assertFalse("error message logged", VectorAppender.hasMessage(
	                "com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",
	                Level.ERROR.toString()));
			assertFalse("error message logged", VectorAppender.hasMessage(
	                "com.nokia.ebts.eem.application.siteinformationreport.CongestionReactionSubLevelController.saveDataInXML Could not get template file path",
	                Level.ERROR.toString()));
		}
		
		/**
		 * Method to check with Exception data for format ""
		 */
		public void testSaveDataInXMLFormatEPForException()
		{ 
			// Value 1 makes the stub handler return one XMLData entry whose map holds "Bean" ->
			// "#test[i]", which saveDataInXML then has to process.
			flag=1;
			classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
			try{
			    classunderTestEP.saveDataInXML(xmlFrameworkTest);
			}
			catch(Exception exception) {
				// Any Exception thrown by saveDataInXML is logged and absorbed here, so the test
				// fails only on errors raised outside this try block.
				EMLogger.logError(exception.getStackTrace().toString(),exception);
				assertTrue(exception != null);
			}
		}
		
		/**
		 * Method to check with Exception data for format ""
		 */
		public void testSaveDataInXMLFormatMEForException()
		{ 
			flag=1;
			classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
			try{
			    classunderTestME.saveDataInXML(xmlFrameworkTest);
			}
			catch(Exception exception) {
				EMLogger.logError(exception.getStackTrace().toString(),exception);
				assertTrue(exception != null);
			}
		}
		
		/**
		 * Method to check with Exception data for format ""
		 */
		public void testSaveDataInXMLEPForException()
		{ 
			// Value 2 makes the stub builder's getConfigPath throw EMException, which exercises
			// the controller's handling of a failed template path lookup.
			flag=2;
			classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
			try{
			    classunderTestEP.saveDataInXML(xmlFrameworkTest);
			}
			catch(Exception exception) {
				EMLogger.logError(exception.getStackTrace().toString(),exception);
				assertTrue(exception != null);
			}
		}
		
		/**
		 * Method to check with Exception data for format ""
		 */
		public void testSaveDataInXMLMEForException()
		{ 
			flag=2;
			classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
			try{
			    classunderTestME.saveDataInXML(xmlFrameworkTest);
			}
			catch(Exception exception) {
				EMLogger.logError(exception.getStackTrace().toString(),exception);
				assertTrue(exception != null);
			}
		}
		
		
		/**
		 * Method to check with Positive scenario
		 */
		public void testLaunchUI()
		{
			setUI();
			classunderTestEP.launchUI();
			assertTrue(VectorAppender.getLogMessages() != null);	
		}
		
		/**
		 * Method to check with Negative scenario
		 */
		public void testLaunchUIforNULL()
		{
			// Clearing the private UI field checks that launchUI copes with a missing UI without
			// throwing.
			Class classUnderTest = CongestionReactionSubLevelController.class;
			ReflectionHelper.setValueOfField(
					"myCongestionSublevelUI", null,
					classUnderTest, classunderTestEP);
			classunderTestEP.launchUI();
			assertTrue(VectorAppender.getLogMessages() != null);	
		}
		
		/**
		 * Method to check with Positive scenario
		 */
		public void testExpandNode()
		{
			setUI();
			classunderTestEP.expandNode();
			assertTrue(VectorAppender.getLogMessages() != null);	
		}
		
		/**
		 * Method to check with Positive scenario
		 */
		public void testCollapseNode()
		{
			setUI();
			classunderTestEP.collapseNode();
			assertTrue(VectorAppender.getLogMessages() != null);	
		}
		
		/**
		 * Method to check with Positive scenario
		 */
		public void testGetPrintData()
		{
			setUI();
			classunderTestEP.getPrintData();
			assertTrue(VectorAppender.getLogMessages() != null);	
		}
		
		/**
		 * Method to check with Positive scenario
		 */
		public void testAppendFormattedDataToHeader()
		{
			// A single space is used as the text to append, and the test only checks that the call
			// returns.
			classunderTestEP.appendFormattedDataToHeader(" ");
			assertTrue(VectorAppender.getLogMessages() != null);	
		}
		
		/**
		 * Method to check with Positive scenario
		 */
		public void testFetchFormattedData()
		{
			Class classUnderTest = CongestionReactionSubLevelController.class;
			ReflectionHelper.setValueOfField("myCongestionSublevelUI", new SiteInfoContentUIStub("EP", true, null),
					classUnderTest, classunderTestEP);
			// Empty identifier and property lists test formatting when there are no rows; the stub
			// UI is set first so the UI field is not null.
			ReflectionHelper.setValueOfField("myColIndentifiers",new ArrayList<String[]>(),classUnderTest, classunderTestEP);
			ReflectionHelper.setValueOfField("myPropertyData",new ArrayList<String[]>(),classUnderTest, classunderTestEP);
			classunderTestEP.fetchFormattedData();
			assertTrue(VectorAppender.getLogMessages() != null);
		}
		
		/**
		 * Method to check with Positive scenario
		 */
		public void testFetchHeader()
		{
			Class classUnderTest = CongestionReactionSubLevelController.class;
			// The test has no assertion, so it passes as long as fetchHeader does not throw with
			// an empty stored header.
			ReflectionHelper.setValueOfField("myHeader","",classUnderTest, classunderTestEP);
			classunderTestEP.fetchHeader();
		}
		
		/**
		 * Installs a stub UI whose addChild does nothing, so expand, collapse, launch and print
		 * can run without building real child components.
		 */
		private void setUI(){
			Class classUnderTest = CongestionReactionSubLevelController.class;
			ReflectionHelper.setValueOfField(
					"myCongestionSublevelUI", new SiteInfoContentUIStub("EP", true, null),
					classUnderTest, classunderTestEP);
		}
		
		/**
		 * An empty subclass that gives saveDataInXML a non-null XMLFramework without adding any
		 * behaviour.
		 */
		private class XMLFrameworkStub extends XMLFramework{
			
		}
		
        /**
         * Replaces addChild with a no-op, so components passed to it are ignored.
         */
        public class SiteInfoContentUIStub extends SiteInfoContentUI{
			private static final long serialVersionUID = 1L;
			
			public SiteInfoContentUIStub (String title, boolean isParent, Icon icon){
				super(title, isParent, icon);
			}
			@Override
			public void addChild(Component comp) {
			}
		}
        
        /**
         * init is a no-op, and generateXMLData ignores tabName and returns data based only on the
         * shared flag.
         */
        private class XMLGeneratorHandlerStub extends XMLGeneratorHandler{

        	@Override
        	public void init(BeanTypeEnum beanType){       	
        	}

        	@Override
        	public ArrayList<XMLData> generateXMLData(String tabName){
        		// Only flag 1 yields a non-empty list; every other value, 2 included, yields an
        		// empty one.
        		if(flag == 1){
            		ArrayList<XMLData> returnList=new ArrayList<XMLData>();
            		HashMap<String,String> testMap1 = new HashMap<String,String>();
        			testMap1.put("Bean", "#test[i]");
        			XMLData myTestData1 = new XMLData(null, null, testMap1, true, null, null, true);
        			returnList.add(myTestData1);
        			return returnList;
            	}
    		
    		return new ArrayList<XMLData>();
        	}
        }

        /**
         * Extends the inner builder of PacketAbisConfigDataDataSublevelController, so it can only
         * be created with an enclosing controller instance.
         */
        private class CongestionReactionbuilder extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder{

        	public CongestionReactionbuilder(){
        		// the builder is an inner class and needs an enclosing controller instance
        		classunderTestEP.super();
        	}

        	@Override
        	public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst(){
        		return new XMLGeneratorHandlerStub();
        	}

        	@Override
        	public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException{
        		// With flag 2 the lookup fails with EMException; in every other case it returns
        		// null and no template path is found.
        		if(flag ==2){
            		throw new EMException();
            	}
    		
    		return null;
        	}
        }
		
}
