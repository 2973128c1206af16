/*
 * Unit tests drive the EP and ME variants of CongestionControlSubLevelController through XML
 * saving, UI launching, node expand and collapse, print data and report formatting. Each
 * controller gets a stub builder whose XML generator handler and config path lookup are steered by
 * the shared flag field: at 0 both are harmless, at 1 the handler returns one XMLData entry, and
 * at 2 the config path lookup throws EMException. Tests that need a UI first plant a
 * SiteInfoContentUIStub into the controller's private field through ReflectionHelper. Most checks
 * inspect the log messages held by VectorAppender.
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

public class CongestionControlSubLevelControllerTest extends TestCase {

	private CongestionControlSubLevelController classunderTestEP;
	private CongestionControlSubLevelController classunderTestME;
	private CongestionControlbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * Selects the stub behaviour; JUnit 3 runs each test method on a fresh TestCase instance, so
	 * it starts at 0 unless a test sets it before calling saveDataInXML.
	 */
	private int flag;

	@Override
	protected void setUp() throws Exception {
		// The builder is an inner class whose enclosing instance is classunderTestEP, so this
		// field must be non-null before the builder is created, or the qualified super call throws
		// NullPointerException.
		classunderTestEP = new CongestionControlSubLevelController();
		testBuilder = new CongestionControlbuilder();
		classunderTestEP = new CongestionControlSubLevelController("EP", testBuilder);
		classunderTestME = new CongestionControlSubLevelController();
		testBuilder = new CongestionControlbuilder();
		// Both builders use the EP controller as enclosing instance; the ME controller differs
		// only by its BTS type string.
		classunderTestME = new CongestionControlSubLevelController("ME",testBuilder);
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
	 * Passes null as the XMLFramework reference; the test only requires that the logged message
	 * list exists afterwards.
	 */
	public void testSaveDataInXMLFormatEPForNull() {
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(null);
		assertTrue(VectorAppender.getLogMessages() != null);

	}

	public void testSaveDataInXMLFormatMEForNull() {
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(null);
		assertTrue(VectorAppender.getLogMessages() != null);
	}

	/**
	 * With flag at 0 the config path lookup returns null and the handler yields an empty list; the
	 * test requires that neither the null-reference error nor the template-path error was logged.
	 */
	public void testSaveDataInXMLEP() {
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message logged", VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference", Level.ERROR.toString()));
		assertFalse("error message logged", VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.CongestionControlSubLevelController.saveDataInXML Could not get template file path", Level.ERROR.toString()));

	}

	public void testSaveDataInXMLME() {

		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message logged", VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference", Level.ERROR.toString()));
		assertFalse("error message logged", VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.CongestionControlSubLevelController.saveDataInXML Could not get template file path", Level.ERROR.toString()));

	}

	/**
	 * Flag 1 makes the stub handler return one XMLData whose map holds "Bean" mapped to
	 * "#test[i]". The test passes whether or not saveDataInXML throws; a thrown exception is
	 * logged before the assertion.
	 */
	public void testSaveDataInXMLFormatEPForException() {
		flag = 1;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestEP.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}

	public void testSaveDataInXMLFormatMEForException() {

		flag = 1;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestME.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}



	/**
	 * Flag 2 makes getConfigPath throw EMException during saveDataInXML; the same catch-and-log
	 * pattern applies.
	 */
	public void testSaveDataInXMLEPForException() {
		flag = 2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestEP.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}

	public void testSaveDataInXMLMEForException() {
		flag = 2;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestME.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}

	public void testLaunchUI() {
		setUI();
		classunderTestEP.launchUI();
		assertTrue(VectorAppender.getLogMessages() != null);
	}

	/**
	 * Clears the UI field by reflection so launchUI runs with no UI already present.
	 */
	public void testLaunchUIforNULL() {
		Class cls = CongestionControlSubLevelController.class;
		ReflectionHelper.setValueOfField("myCongestionSublevelUI",null, cls, classunderTestEP);
		classunderTestEP.launchUI();
		assertTrue(VectorAppender.getLogMessages() != null);
	}

	public void testExpandNode() {
		setUI();
		classunderTestEP.expandNode();
		assertTrue(VectorAppender.getLogMessages() != null);
	}


	public void testCollapseNode() {
		setUI();
		classunderTestEP.collapseNode();
		assertTrue(VectorAppender.getLogMessages() != null);
	}

	public void testGetPrintData() {

		setUI();
		classunderTestEP.getPrintData();
		assertTrue(VectorAppender.getLogMessages() != null);
	}

	public void testAppendFormattedDataToHeader() {
		classunderTestEP.appendFormattedDataToHeader(" ");
		assertTrue(VectorAppender.getLogMessages() != null);
	}


	/**
	 * Plants a UI stub and empty identifier and property lists, so fetchFormattedData sees
	 * non-null inputs with no rows.
	 */
	public void testFetchFormattedData() {
		Class cls = CongestionControlSubLevelController.class;
		ReflectionHelper.setValueOfField("myCongestionSublevelUI",new SiteInfoContentUIStub("EP",true,null), cls, classunderTestEP);
		ReflectionHelper.setValueOfField("myColIndentifiers",new ArrayList<>(),cls,classunderTestEP);
		ReflectionHelper.setValueOfField("myPropertyData",new ArrayList<>(),cls,classunderTestEP);
		classunderTestEP.fetchFormattedData();
		assertTrue(VectorAppender.getLogMessages() != null);
	}


	/**
	 * Sets an empty header first; there is no assertion, so the test passes unless fetchHeader
	 * throws.
	 */
	public void testFetchHeader() {
		Class cls = CongestionControlSubLevelController.class;
		ReflectionHelper.setValueOfField("myHeader","", cls, classunderTestEP);
		classunderTestEP.fetchHeader();
	}

	/**
	 * Injects a UI stub into the EP controller's private field, so the UI tests do not depend on
	 * launchUI.
	 */
	private void setUI(){
		Class cls = CongestionControlSubLevelController.class;
		ReflectionHelper.setValueOfField("myCongestionSublevelUI",new SiteInfoContentUIStub("EP",true,null), cls, classunderTestEP);

	}

	/**
	 * Adds no overrides; it serves only as a non-null XMLFramework argument.
	 */
	private class XMLFrameworkStub extends XMLFramework{

	}

	public class SiteInfoContentUIStub extends SiteInfoContentUI {
		private static final long serialVersionUID = 1L;

		public SiteInfoContentUIStub(String title, boolean isParent,Icon icon) {
			super(title,isParent,icon);
		}

		/**
		 * Does nothing, so adding children never touches a real Swing container.
		 */
		@Override
		public void addChild(Component comp){

		}
	}

	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler{

		/**
		 * Ignores the bean type and does nothing.
		 */
		@Override
		public void init(BeanTypeEnum beanType) {

		}

		@SuppressWarnings("unchecked")
		@Override
		public ArrayList<XMLData> generateXMLData(String fileName) {

			// Only flag 1 yields data; for 0 and 2 the list is empty.
			if(flag == 1){
				ArrayList<XMLData> returnList = new ArrayList<>();
				HashMap testMap1 = new HashMap<String, String>();
				testMap1.put("Bean", "#test[i]");
				XMLData myTestData1 = new XMLData(null, null, testMap1, true, null, null, true);
				returnList.add(myTestData1);
				return returnList;
			}else{
				return new ArrayList<>();
			}

		}

	}

	/**
	 * Overrides the builder's handler factory and config path lookup so the controller under test
	 * receives the stubs.
	 */
	private class CongestionControlbuilder extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder {

		public CongestionControlbuilder() {
			// Qualified superclass constructor call: the parent builder is an inner class, so it
			// needs an enclosing controller instance, here the EP controller.
			classunderTestEP.super();
		}

		@Override
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {

			return new  XMLGeneratorHandlerStub();
		}

		/**
		 * Returns null unless flag is 2, in which case it throws EMException and no path is
		 * produced.
		 */
		@Override
		public String getConfigPath(SIRConfigUtilType configUtilType)throws EMException{
			if (flag == 2){
				throw new EMException();
			}
			return null;

		}

	}

}
