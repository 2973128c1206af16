/*
 * JUnit 3 tests for UDPSubLevelController, run against one EP instance and one ME instance that
 * share a stub builder type. The shared flag field steers the stubs: 2 makes getConfigPath throw
 * EMException, 1 makes the stub XML generator return one XMLData entry, and any other value gives
 * a null path and an empty list. Private controller fields are set through ReflectionHelper so the
 * UI methods run against a stub panel instead of one from the builder. Most tests pass as long as
 * no exception escapes, and several assert only that VectorAppender's log list is non-null.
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
import javax.swing.JComponent;

import junit.framework.TestCase;

import org.apache.logging.log4j.Level;

/**
 * This is a test class to test the functionalities of UDPSubLevelController class
 */
public class UDPSubLevelControllerTest extends TestCase {

	/**
	 * Exercises the EP branch of saveDataInXML; classunderTestME covers the shared ME/FC/GF
	 * branch.
	 */
	private UDPSubLevelController classunderTestEP;
	private UDPSubLevelController classunderTestME;
	private UDPParametersbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest;	
	/**
	 * JUnit 3 makes a new test instance for each test method, so flag starts at 0 unless a test
	 * sets it.
	 */
	private int flag;	
	protected void setUp() throws Exception {
		
		// The builder stub needs an existing controller as its enclosing instance
		classunderTestEP = new UDPSubLevelController();
		// The builder's constructor runs classunderTestEP.super(), so the placeholder controller
		// from the line above must already exist and becomes its enclosing instance.
		testBuilder = new UDPParametersbuilder();
		// Replacing classunderTestEP does not change the enclosing instance of the builder that
		// was already constructed.
		classunderTestEP = new UDPSubLevelController("EP", testBuilder);
		classunderTestME = new UDPSubLevelController();
		// The enclosing instance of this second builder is the EP controller created just above,
		// not the ME controller.
		testBuilder = new UDPParametersbuilder();
		classunderTestME = new UDPSubLevelController("ME", testBuilder);
		xmlFrameworkTest = new XMLFrameworkStub();
	}

	
	/**
	 * Drops the references so each test starts from the objects built in setUp.
	 */
	protected void tearDown() throws Exception {
		
		classunderTestEP =  null;	
		classunderTestME = null;
		testBuilder = null;
		xmlFrameworkTest = null;
	}

	
	
	/**
	 * With flag 0, getConfigPath returns null and no XMLFramework is supplied; only the log list
	 * is checked to be non-null.
	 */
	public void testSaveDataInXMLFormatEPForNull() {
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(null);
		assertTrue(VectorAppender.getLogMessages()!=null);
	}
	
	public void testSaveDataInXMLFormatMEForNull() {
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);	
		classunderTestME.saveDataInXML(null);
		assertTrue(VectorAppender.getLogMessages()!=null);
	}
	
	/**
	 * Passes when neither of the two given error texts has been logged at ERROR level.
	 */
	public void testSaveDataInXMLEP() {
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);	
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message logged",
				VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",
				Level.ERROR.toString()));	
		assertFalse("error message logged",
				VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.UDPSubLevelController.saveDataInXML Could not get template file path",
						Level.ERROR.toString()));

	}
	
	public void testSaveDataInXMLME() {
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message logged",
				VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",
				Level.ERROR.toString()));		
		assertFalse("error message logged",
				VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.UDPSubLevelController.saveDataInXML Could not get template file path",
						Level.ERROR.toString()));	
	}
	


	//----------------- Test Cases for Report generation in XML format with exception cases ----------------------------//
	public void testSaveDataInXMLFormatEPForException() {
		// With flag 1, the stub generator returns one XMLData whose map holds "Bean" ->
		// "#test[i]"; the test fails only if an exception escapes.
		flag = 1;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);			
		try {
			classunderTestEP.saveDataInXML(xmlFrameworkTest);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("exception thrown");
		}
	}
	public void testSaveDataInXMLFormatMEForException() {
		flag = 1;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);			
		try {
			classunderTestME.saveDataInXML(xmlFrameworkTest);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("exception thrown");
		}
	 }

	public void testSaveDataInXMLEPForException() {
		// With flag 2, getConfigPath throws EMException; saveDataInXML catches and logs it and
		// continues with an empty path, so nothing should reach the catch here.
		flag = 2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);			
		try {
			classunderTestEP.saveDataInXML(xmlFrameworkTest);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("exception thrown");
		}
	}
	public void testSaveDataInXMLMEForException() {
		flag = 2;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);			
		try {
			classunderTestME.saveDataInXML(xmlFrameworkTest);
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("exception thrown");
		}
	}

	
	/**
	 * setUI injects a panel, so launchUI returns it without calling the builder.
	 */
	public void testLaunchUI() {
		setUI();
		JComponent valueReceived = classunderTestEP.launchUI();
		assertTrue(valueReceived!=null);	
	}
	
	/**
	 * Nulling the field makes launchUI take its creation branch through the stub builder's
	 * getSIRContentUI.
	 */
	public void testLaunchUIforNULL() {
		Class<UDPSubLevelController> classRef = UDPSubLevelController.class;
		ReflectionHelper.setValueOfField("myUDPSublevelUI", null, classRef, classunderTestEP);
		try {
			classunderTestEP.launchUI();
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Exception thrown");
		}
	}
	
	
	/**
	 * The panel must be injected first, or expandNode has nothing to change.
	 */
	public void testExpandNode() {
		setUI();
		classunderTestEP.expandNode();
		assertTrue(VectorAppender.getLogMessages()!=null);	
	}
	
	public void testCollapseNode() {
		setUI();
		classunderTestEP.collapseNode();
		assertTrue(VectorAppender.getLogMessages()!=null);	
	}
	
	/**
	 * getPrintData reads the panel directly, so setUI has to run first.
	 */
	public void testGetPrintData() {
		setUI();
		classunderTestEP.getPrintData();
		assertTrue(VectorAppender.getLogMessages()!=null);
	}
	
	/**
	 * The header is preset to "" and then overwritten from the resource bundle; there is no
	 * assertion, so the test passes unless an exception is thrown.
	 */
	public void testFetchHeader(){
		Class<UDPSubLevelController>classRef = UDPSubLevelController.class;
		ReflectionHelper.setValueOfField("myHeader", "", classRef, classunderTestEP);
		classunderTestEP.fetchHeader();
	}
	/**
	 * Setting all three fields satisfies the null checks, so the formatter runs on two empty
	 * lists.
	 */
	public void testFetchFormattedData() {
		Class<UDPSubLevelController> classRef = UDPSubLevelController.class;  
		ReflectionHelper.setValueOfField("myUDPSublevelUI", new SiteInfoContentUIStub("EP", true, null), classRef,classunderTestEP);		
		ReflectionHelper.setValueOfField("myColIndentifiers", new ArrayList(), classRef,classunderTestEP);
		ReflectionHelper.setValueOfField("myPropertyData", new ArrayList(), classRef,classunderTestEP);
		classunderTestEP.fetchFormattedData();
		assertTrue(VectorAppender.getLogMessages()!=null);
	}
		
	public void testAppendFormattedDataToHeader(){
		// fetchHeader is not called here, so the header handed to setHeaderForData is still null.
		classunderTestEP.appendFormattedDataToHeader(" ");
		assertTrue(VectorAppender.getLogMessages()!=null);	
	}
	
	//----------------   Private functions ----------------
	
	private void setUI() {
		// Puts a stub panel titled "EP", flagged as parent and without an icon, into the EP
		// controller's private field.
		Class<UDPSubLevelController> classRef = UDPSubLevelController.class;
		ReflectionHelper.setValueOfField("myUDPSublevelUI", new SiteInfoContentUIStub("EP", true, null), classRef, classunderTestEP);
	}
	
	//----------- Stubs
	
	
	private class XMLFrameworkStub extends XMLFramework{
	
	}
	
	/**
	 * Handed out by the stub builder; init ignores the bean type, and generateXMLData ignores the
	 * file name and reads only flag.
	 */
	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler{

		public void init(BeanTypeEnum beanType) {
		}

		public ArrayList<XMLData> generateXMLData(String fileName) {
			// flag 1 gives one entry and any other value gives an empty list.
			if(flag == 1){
				ArrayList<XMLData>returnList = new ArrayList();
				HashMap testMap1 = new HashMap();
				testMap1.put("Bean","#test[i]");
				XMLData myTestData1 = new XMLData(null,null,testMap1,true,null,null,true);
				returnList.add(myTestData1);
				return returnList;
			}else{
				return new ArrayList();
			}
		}
	
	}
	
	/**
	 * The builder is an inner class of the controller, so every instance needs an enclosing
	 * controller, which the constructor takes from classunderTestEP.
	 */
	private class UDPParametersbuilder extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder{

		public UDPParametersbuilder() {
			classunderTestEP.super();
		}

		/**
		 * Narrows the return type to the stub so the controller gets the flag-driven generator.
		 */
		@Override
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {
			return new XMLGeneratorHandlerStub();
		}
		
		@Override
		public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
			// flag 2 simulates a failed lookup; otherwise the template path is null.
			if(flag == 2){
				throw new EMException();
			}else{
			return null;
			}
		}
	}
	
	
	/**
	 * addChild is overridden to do nothing, so no child components are attached to the stub panel.
	 */
	public class SiteInfoContentUIStub extends SiteInfoContentUI{

		private static final long serialVersionUID = 1L;

		public SiteInfoContentUIStub(String title, boolean isParent, Icon icon) {
			super(title, isParent, icon);			
		}
		public void addChild(Component comp) {
			//Do Nothing			
		}
	}
}
