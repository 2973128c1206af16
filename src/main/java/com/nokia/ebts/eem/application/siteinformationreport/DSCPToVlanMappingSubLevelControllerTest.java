/*
 * Unit tests for the DSCP to VLAN sub-level controller that replace the builder, XML generator
 * handler, content UI and XMLFramework with stubs and set private fields by reflection. The shared
 * flag field steers the stubs: 2 makes getConfigPath throw EMException, 1 makes generateXMLData
 * return a single entry, and any other value gives empty output. setUp builds one controller for
 * BTS type "EP" and one for "ME", each with its own stub builder. Most UI tests first inject a
 * stub content UI into the EP controller through setUI.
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

public class DSCPToVlanMappingSubLevelControllerTest extends TestCase {
	private DSCPToVlanMappingSubLevelController classunderTestEP;
	private DSCPToVlanMappingSubLevelController classunderTestME;
	private DSCPToVlanMappingbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * This is an inner class of the controller, so each instance needs an enclosing controller;
	 * its constructor uses classunderTestEP, which must be non-null when it runs.
	 */
	private class DSCPToVlanMappingbuilder extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder
	{
		

		public DSCPToVlanMappingbuilder() {
			classunderTestEP.super();
		}
		
		@Override
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst()
		{
			return new XMLGeneratorHandlerStub();
			
		}
		/**
		 * Returns null normally, so saveDataInXML passes a null template path on; with flag 2 it
		 * throws and the controller logs the error instead.
		 */
		public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException{
			if(flag == 2)
			{
				throw new EMException();
				
			}
			return null;
			
		}
		
	}
	
	public class SiteInfoContentUIStub extends SiteInfoContentUI{
		
		private static final long serialVersionUID = 1L;
		
		public SiteInfoContentUIStub(String title, boolean isParent, Icon icon) {
			super(title, isParent, icon);
			
		}
		public void addChild(Component comp){
		}
	}
	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {
		
		public void init(BeanTypeEnum beanType) {
			
		}
		@Override
		public ArrayList<XMLData> generateXMLData(String fileName) {
			ArrayList<XMLData> returnList = new ArrayList<XMLData>();
			// Flag 1 returns one XMLData built around a single map entry; any other flag value
			// returns an empty list.
			if(flag == 1)
			{
				ArrayList<XMLData> xmldataList = new ArrayList<XMLData>();
				HashMap testMap1 = new HashMap();
				testMap1.put("Bean", "#test[i]");
				XMLData myTestData1 = new XMLData(null, null, testMap1,
						true, null, null,
						true);
				xmldataList.add(myTestData1);
				return xmldataList;
			}
			else {
				return returnList;
			}
		}
	}
	private class XMLFrameworkStub extends XMLFramework
	{
		
	}
	
	/**
	 * JUnit creates a new test instance per test method, so this starts at 0 in each test; only
	 * tests that set 1 or 2 change the stubs.
	 */
	private int flag;
	protected void setUp() throws Exception {
		// A throwaway controller is made first because the builder's constructor needs a non-null
		// classunderTestEP as its enclosing instance; it is then replaced by the EP controller.
		classunderTestEP = new DSCPToVlanMappingSubLevelController();
		testBuilder = new DSCPToVlanMappingbuilder();
		classunderTestEP = new DSCPToVlanMappingSubLevelController("EP", testBuilder);
		classunderTestME = new DSCPToVlanMappingSubLevelController();
		// The second builder also uses the EP controller as its enclosing instance, but only the
		// ME controller holds a reference to it.
		testBuilder = new DSCPToVlanMappingbuilder();
		classunderTestME = new DSCPToVlanMappingSubLevelController("ME", testBuilder);
		xmlFrameworkTest = new XMLFrameworkStub();
	}
	

	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	public void testSaveDataInXMLFormatEPForNull()
	{
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		// Passes a null XMLFramework reference; the assertion only checks that the captured log
		// message list exists.
		classunderTestEP.saveDataInXML(null);
		assertTrue(VectorAppender.getLogMessages() != null);
	}
	
	public void testSaveDataInXMLFormatMEForNull()
	{
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(null);
		assertTrue(VectorAppender.getLogMessages() != null);
	}
	
	public void testSaveDataInXMLEP()
	{
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		// With flag 0, neither the null-reference error nor the template error text may appear
		// among the logged ERROR messages.
		assertFalse("error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",
								Level.ERROR.toString()));

		assertFalse("error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.DSCPToVlanMappingSubLevelController.saveDataInXML Could not get template file path",
								Level.ERROR.toString()));
	}
	public void testSaveDataInXMLME()
	{
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",
								Level.ERROR.toString()));

		assertFalse("error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.DSCPToVlanMappingSubLevelController.saveDataInXML Could not get template file path",
								Level.ERROR.toString()));
	}
	
	public void testSaveDataInXMLFormatEPForException() {
		// Flag 1 makes the handler stub return one entry; any exception is caught and only checked
		// to be non-null.
		flag = 1;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try
		{
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		}
		catch(Exception exception)
		{
		EMLogger.logError(exception.getStackTrace().toString(), exception);
		assertTrue(exception != null);
		}
	}
	
	public void testSaveDataInXMLFormatMEForException() {
		flag = 1;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try
		{
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		}
		catch(Exception exception)
		{
		EMLogger.logError(exception.getStackTrace().toString(), exception);
		assertTrue(exception != null);
		}
	}
	
	public void testSaveDataInXMLEPForException() {
		// Flag 2 makes getConfigPath throw; the controller catches and logs it, then saves with
		// the empty path.
		flag = 2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try
		{
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		}
		catch(Exception exception)
		{
		EMLogger.logError(exception.getStackTrace().toString(), exception);
		assertTrue(exception != null);
		}
	}
	
	public void testSaveDataInXMLMEForException() {
		flag = 2;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try
		{
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		}
		catch(Exception exception)
		{
		EMLogger.logError(exception.getStackTrace().toString(), exception);
		assertTrue(exception != null);
		}
	}
	
	public void testLaunchUI() {
		// With a stub UI already injected, launchUI returns it without asking the builder.
		setUI();
		JComponent valueReceived = classunderTestEP.launchUI();
		assertTrue(valueReceived != null);
	}
	
	public void testLaunchUIforNULL()
	{
		Class cls = DSCPToVlanMappingSubLevelController.class;
		// Forcing the field to null makes launchUI ask the stub builder for a new content UI; any
		// exception fails the assertion in the catch block.
		ReflectionHelper.setValueOfField("myDSCPtoVLANSublevelUI", null, cls, classunderTestEP);
		try
		{
		classunderTestEP.launchUI();
		}
		catch(Exception exception)
		{
		EMLogger.logError(exception.getStackTrace().toString(), exception);
		assertTrue(exception == null);
		}
		
	}
	
	public void testExpandNode() {
		setUI();
		try
		{
		classunderTestEP.expandNode();
		}
		catch(Exception exception)
		{
		EMLogger.logError(exception.getStackTrace().toString(), exception);
		assertTrue(exception == null);
		}
	}
	
	public void testCollapseNode() {
		setUI();
		try
		{
		classunderTestEP.collapseNode();
		}
		catch(Exception exception)
		{
		EMLogger.logError(exception.getStackTrace().toString(), exception);
		assertTrue(exception == null);
		}
	}
	
	public void testGetPrintData() {
		setUI();
		// Expects the header title, a dashed underline and empty lines, all joined with \r\n as
		// the line separator.
		String expectedValue = "\r\nDSCP To VLAN Priority Mapping\r\n-----------------------------\r\n\r\n\r\n";
		String actualValue = classunderTestEP.getPrintData();
		assertTrue(expectedValue.equals(actualValue));
	}
	
	public void testAppendFormattedDataToHeader() {
		// fetchHeader has not run, so myHeader is null; the expected value is just the input
		// wrapped in \r\n separators.
		String expectedValue = "\r\nmyheaderformatted\r\n";
		String actualValue = classunderTestEP.appendFormattedDataToHeader("myheaderformatted");
		assertTrue(expectedValue.equals(actualValue));
	}
	
	
	public void testFetchFormattedData() {
		Class cls = DSCPToVlanMappingSubLevelController.class;
		// Injecting the UI and empty lists makes fetchFormattedData take the formatter branch;
		// empty columns and data are expected to give an empty string.
		ReflectionHelper.setValueOfField("myDSCPtoVLANSublevelUI", new SiteInfoContentUIStub("EP", true, null), cls, classunderTestEP);
		ReflectionHelper.setValueOfField("myColIndentifiers", new ArrayList(), cls, classunderTestEP);
		ReflectionHelper.setValueOfField("myPropertyData", new ArrayList(), cls, classunderTestEP);
		String expectedValue = "";
		String actualValue = classunderTestEP.fetchFormattedData();
		assertTrue(expectedValue.equals(actualValue));
	}
	
	
	public void testFetchHeader() {
		Class cls = DSCPToVlanMappingSubLevelController.class;
		// The test only checks that reading the header from the resource bundle throws nothing.
		ReflectionHelper.setValueOfField("myHeader", "", cls, classunderTestEP);
		try
		{
		classunderTestEP.fetchHeader();
		}
		catch(Exception exception)
		{
		EMLogger.logError(exception.getStackTrace().toString(), exception);
		assertTrue(exception == null);
		}
	}
	

	private void setUI()
	{
		Class cls = DSCPToVlanMappingSubLevelController.class;
		// Only the EP controller receives the stub UI; the ME controller keeps none.
		ReflectionHelper.setValueOfField("myDSCPtoVLANSublevelUI", new SiteInfoContentUIStub("EP", true, null), cls, classunderTestEP);
	}

}
