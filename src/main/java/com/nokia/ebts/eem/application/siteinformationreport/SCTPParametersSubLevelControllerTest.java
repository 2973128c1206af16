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
 * Covers the EP and ME template paths with a stub builder. flag picks the stub behaviour: 1 makes
 * the generator return one entry, and 2 makes getConfigPath throw.
 */
public class SCTPParametersSubLevelControllerTest extends TestCase {

	private SCTPParametersSubLevelController classunderTestEP;
	private SCTPParametersSubLevelController classunderTestME;
	private SCTPParametersbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * Zero by default: the generator returns an empty list and getConfigPath returns null.
	 */
	private int flag;

	@Override
	protected void setUp() throws Exception {
		// Needed before the builder is built. SCTPParametersbuilder calls
		// classunderTestEP.super(), which throws NullPointerException on a null outer instance.
		classunderTestEP = new SCTPParametersSubLevelController();
		testBuilder = new SCTPParametersbuilder();
		classunderTestEP = new SCTPParametersSubLevelController("EP", testBuilder);

		classunderTestME = new SCTPParametersSubLevelController();
		// This builder's enclosing controller is still classunderTestEP, not the ME instance.
		testBuilder = new SCTPParametersbuilder();
		classunderTestME = new SCTPParametersSubLevelController("ME", testBuilder);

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
	 * Description : JUNIT for testing SaveDataInXMLFormat method for EP with given inputs and checking if it is successful with the expected
	 * result or not with help of assert eclipse feature.
	 */

	public void testSaveDataInXMLFormatEPForNull() {
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(null);
		// Only checks that the log list exists, not which message was logged.
		assertTrue(VectorAppender.getLogMessages() != null);
	}

	/**
	 * Description : JUNIT for testing SaveDataInXMLFormat method for ME with given inputs and checking if it is successful with the expected
	 * result or not with help of assert eclipse feature.
	 */
	
	
	public void testSaveDataInXMLFormatMEForNull() {
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(null);
		assertTrue(VectorAppender.getLogMessages() != null);
	}

	/**
	 * Description : JUNIT for testing SaveDataInXMLFormat method for EP with given inputs and checking if it is successful with the expected
	 * result or not with help of assert eclipse feature.
	 */

	public void testSaveDataInXMLEP() {
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		assertFalse(
				"error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController"
										+ ".saveDataInXMLFormat Null received as XMLFramework reference",
								Level.ERROR.toString()));
		assertFalse(
				"error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.SCTPParametersSubLevelController.saveDataInXML Could not get template file path",
								Level.ERROR.toString()));
	}

	/**
	 * Description : JUNIT for testing SaveDataInXMLFormat method for ME with given inputs and checking if it is successful with the expected
	 * result or not with help of assert eclipse feature.
	 */

	public void testSaveDataInXMLME() {
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertFalse(
				"error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController"
										+ ".saveDataInXMLFormat Null received as XMLFramework reference",
								Level.ERROR.toString()));
		assertFalse(
				"error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.SCTPParametersSubLevelController.saveDataInXML Could not get template file path",
								Level.ERROR.toString()));
	}

	/**
	 * Description : JUNIT for testing SaveDataInXMLFormat method for EP with given inputs and checking if it is successful with the expected
	 * result or not with help of assert eclipse feature.
	 */

	public void testSaveDataInXMLFormatEPForException() {
		// The generator returns one XMLData whose map holds a "Bean" entry. Exceptions are caught,
		// so the test passes either way.
		flag = 1;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try {
			classunderTestEP.saveDataInXML(xmlFrameworkTest);

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}

	/**
	 * Description : JUNIT for testing SaveDataInXMLFormat method for ME with given inputs and checking if it is successful with the expected
	 * result or not with help of assert eclipse feature.
	 */
	
	
	public void testSaveDataInXMLFormatMEForException() {
		flag = 1;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try {
			classunderTestME.saveDataInXML(xmlFrameworkTest);

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}

	/**
	 * Description : JUNIT for testing SaveDataInXMLFormat method for EP with given inputs and checking if it is successful with the expected
	 * result or not with help of assert eclipse feature.
	 */

	public void testSaveDataInXMLEPForException() {
		// getConfigPath throws EMException. saveDataInXML logs it and continues with an empty
		// template path.
		flag = 2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try {
			classunderTestEP.saveDataInXML(xmlFrameworkTest);

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}

	/**
	 * Description : JUNIT for testing SaveDataInXMLFormat method for ME with given inputs and checking if it is successful with the expected
	 * result or not with help of assert eclipse feature.
	 */
	
	
	
	public void testSaveDataInXMLMEForException() {
		flag = 2;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try {
			classunderTestME.saveDataInXML(xmlFrameworkTest);

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}

	/**
	 * Description : JUNIT for testing launchUI method with given inputs and checking if it is successful with the expected result or not with
	 * help of assert eclipse feature.
	 */

	public void testLaunchUI() {
		setUI();
		JComponent valueReceived = classunderTestEP.launchUI();
		assertTrue((valueReceived) != null);
	}

	public void testLaunchUIforNULL() {
		
		Class cls = SCTPParametersSubLevelController.class;
		// Forces launchUI to build the UI through the builder instead of reusing one.
		ReflectionHelper.setValueOfField("mySCTPParamSublevelUI", null, cls, classunderTestEP);
		try {
			classunderTestEP.launchUI();

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Exception thrown");
		}

	}

	/**
	 * Description : JUNIT for testing expandNode method with given inputs and checking if it is successful with the expected result or not
	 * with help of assert eclipse feature.
	 */

	public void testExpandNode() {
		setUI();
		try {
			classunderTestEP.expandNode();
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Exception thrown");
		}
	}

	/**
	 * Description : JUNIT for testing collapseNode method with given inputs and checking if it is successful with the expected result or not
	 * with help of assert eclipse feature.
	 */

	public void testCollapseNode() {
		setUI();
		try {
			classunderTestEP.collapseNode();
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Exception thrown");
		}
	}

	/**
	 * Description : JUNIT for testing getPrintData method with given inputs and checking if it is successful with the expected result or not
	 * with help of assert eclipse feature.
	 */

	public void testGetPrintData() {
		setUI();
		// The expected text uses \r\n, so it matches only where line.separator is "\r\n".
		String expectedValue = "\r\nSCTP Parameters\r\n---------------\r\n\r\n\r\n";
		String actualValue = classunderTestEP.getPrintData();
		assertTrue((expectedValue.equals(actualValue)));
	}

	/**
	 * Description : JUNIT for testing appendFormattedDataToHeader method with given inputs and checking if it is successful with the expected
	 * result or not with help of assert eclipse feature.
	 */

	public void testAppendFormattedDataToHeader() {
		// Built from line.separator, so this only matches on a "\r\n" platform.
		String expectedValue = "\r\nmyheaderformatted\r\n";
		String actualValue = classunderTestEP.appendFormattedDataToHeader("myheaderformatted");
		assertTrue((expectedValue.equals(actualValue)));
	}

	/**
	 * Description : JUNIT for testing fetchFormattedData method with given inputs and checking if it is successful with the expected result
	 * or not with help of assert eclipse feature.
	 */

	public void testFetchFormattedData() {

		Class cls = SCTPParametersSubLevelController.class;
		// The UI and both lists are set by reflection because the class has no setters. Empty
		// lists are expected to format to "".
		ReflectionHelper.setValueOfField("mySCTPParamSublevelUI",
				new SiteInfoContentUIStub("EP", true, null), cls, classunderTestEP);
		ReflectionHelper.setValueOfField("myColIndentifiers", new ArrayList(), cls, classunderTestEP);
		ReflectionHelper.setValueOfField("myPropertyData", new ArrayList(), cls, classunderTestEP);
		String expectedValue = "";
		String actualValue = classunderTestEP.fetchFormattedData();
		assertTrue((expectedValue.equals(actualValue)));
	}

	/**
	 * Description : JUNIT for testing fetchHeader method with given inputs and checking if it is successful with the expected result or not
	 * with help of assert eclipse feature.
	 */

	public void testFetchHeader() {

		Class cls = SCTPParametersSubLevelController.class;
		ReflectionHelper.setValueOfField("myHeader", "", cls, classunderTestEP);
		try {
			classunderTestEP.fetchHeader();
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Exception thrown");
		}
	}

	private void setUI() {
		Class cls = SCTPParametersSubLevelController.class;
		ReflectionHelper.setValueOfField("mySCTPParamSublevelUI",
				new SiteInfoContentUIStub("EP", true, null), cls, classunderTestEP);
	}

	/**
	 * This is stub class for XMLFramework.
	 * 
	 */
	private class XMLFrameworkStub extends XMLFramework {

	}

	/**
	 * addChild is a no-op, so tests do not depend on child component handling.
	 */
	public class SiteInfoContentUIStub extends SiteInfoContentUI {

		private static final long serialVersionUID = 1L;

		/**
		 * @param title
		 * @param isParent
		 * @param icon
		 */
		public SiteInfoContentUIStub(String title, boolean isParent, Icon icon) {
			super(title, isParent, icon);
		}

		public void addChild(Component comp) {

		}

	}

	/**
	 * * This is stub class for XMLGeneratorHandler.
	 */
	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {

		@Override
		public void init(BeanTypeEnum beanType) {
			// override the parent class method
		}

		@Override
		public ArrayList<XMLData> generateXMLData(String nodeTagName) {
			// flag 1 yields a single entry. Otherwise the list is empty.
			if (flag == 1) {
				ArrayList<XMLData> returnList = new ArrayList<XMLData>();
				HashMap testMap1 = new HashMap();
				testMap1.put("Bean", "#test[i]");
				XMLData myTestData1 = new XMLData(null, null, testMap1, true, null, null, true);
				returnList.add(myTestData1);
				return returnList;
			}
			return new ArrayList<XMLData>();

		}
	}

	private class SCTPParametersbuilder
			extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder {

		public SCTPParametersbuilder() {
			// The builder is an inner class of the controller, so it needs an enclosing instance.
			classunderTestEP.super();
		}

		@Override
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {

			return new XMLGeneratorHandlerStub();
		}

		@Override
		public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
			// With flag 2 it throws. Otherwise it returns a null path.
			if (flag == 2) {
				throw new EMException();
			}
			return null;

		}

	}

}
