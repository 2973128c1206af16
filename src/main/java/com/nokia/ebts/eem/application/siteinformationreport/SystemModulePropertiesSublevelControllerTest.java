/*
 * Unit tests for how SystemModulePropertiesSublevelController writes XML in EP and ME launching
 * modes, using stubbed collaborators. Each test sets the shared flag, selects a launching mode
 * through EMMain, and calls saveDataInXML with an XMLFramework stub. The controller reaches the
 * stubs through the test builder. Its getConfigPath and the handler's generateXMLData both read
 * the flag, so the flag chooses between a config failure and one root node. Results are checked by
 * searching the messages captured by VectorAppender.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class SystemModulePropertiesSublevelControllerTest extends EMTest {

	private SystemModulePropertiesSublevelController classunderTestEP;
	private SystemModulePropertiesSublevelController classunderTestME;
	private SystemModulePropertiestestbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * Scenario switch read by both builder and handler stubs: 2 makes getConfigPath throw and
	 * yields an "EP" node, 3 returns a null path and an "ME" node, 1 yields a nameless node,
	 * anything else an empty list.
	 */
	private int flag;
	private XMLData mySentDataEP;
	private XMLData mySentDataME;

	@Override
	protected void setUp() throws Exception {
		// The builder is an inner class of the controller type and needs an enclosing instance
		// (see classunderTestEP.super()), so classunderTestEP must be non-null before the builder
		// is constructed.
		classunderTestEP = new SystemModulePropertiesSublevelController();
		testBuilder = new SystemModulePropertiestestbuilder();
		classunderTestEP = new SystemModulePropertiesSublevelController(
				"EP", testBuilder);

		classunderTestME = new SystemModulePropertiesSublevelController();
		testBuilder = new SystemModulePropertiestestbuilder();
		// The second builder's enclosing instance is still the EP controller built above, because
		// its constructor always binds to classunderTestEP.
		classunderTestME = new SystemModulePropertiesSublevelController(
				"ME", testBuilder);

		xmlFrameworkTest = new XMLFrameworkStub();
		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	// Testing for proting an element in XML format which has children, case:1
	public void testSaveDataInXMLEP() {
		// With flag 2 the config path lookup throws, yet a non-null framework is passed, so the
		// null-reference error must not appear.
		flag = 2;
		classunderTestEP
				.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.EP));
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		assertFalse(
				"error message ogged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.SystemModulePropertiesSublevelController.saveDataInXML Null received as XMLFramework reference",
								Level.ERROR.toString()));

	}

	// Testing for proting an element in XML format which has children, case:2
	public void testSaveDataInXMLME() {
		// Flag 3 lets getConfigPath return null instead of throwing, and the handler stub returns
		// a single "ME" root node.
		flag = 3;
		classunderTestME
				.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.ME));
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertFalse(
				"error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.SystemModulePropertiesSublevelController.saveDataInXML Null received as XMLFramework reference",
								Level.ERROR.toString()));
	}

	// Testing for proting an element in XML format which has children, case:3
	public void testSaveDataInXMLForExceptionEP() {
		flag = 2;
		classunderTestEP
				.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.EP));
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		// The EMException thrown by getConfigPath under flag 2 is expected to be caught by the
		// controller and logged at ERROR with this text, rather than propagated.
		assertTrue(
				"error message not logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.SystemModulePropertiesSublevelController.saveDataInXML Could not get EP template file path",
								Level.ERROR.toString()));
	}

	// Testing for proting an element in XML format which has children, case:3
	public void testSaveDataInXMLForExceptionME() {
		flag = 2;
		classunderTestME
				.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.ME));
		// Runs the ME mode with the throwing config lookup; the test passes as long as no
		// exception escapes saveDataInXML.
		classunderTestME.saveDataInXML(xmlFrameworkTest);
	}

	private class SystemModulePropertiestestbuilder extends
			ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder {

		public SystemModulePropertiestestbuilder() {
			// Qualified superclass constructor call: binds this builder to classunderTestEP as its
			// outer controller instance.
			classunderTestEP.super();
		}

		@Override
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {
			return new XMLGeneratorHandlerStub();
		}

		@Override
		public String getConfigPath(SIRConfigUtilType configUtilType)
				throws EMException {
			if (flag == 2) {
				throw new EMException();
			}
			return null;
		}

	}

	private class XMLFrameworkStub extends XMLFramework {

		@Override
		public XMLData makeXMLDataObjectAndAddToList(String myName,
				String myValue, String myParent, HashMap attributeMap,
				String myComment, boolean isMyRoot, boolean isMyCanIBeAParent)
				throws EMException {
			// Mirrors a null-name check by throwing EMException with NULL_PARAM_ERROR_CODE. Other
			// calls build an XMLData from the arguments and return it without invoking the
			// superclass method.
			if (myName == null) {
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
						"Tag name can't be null");
			}
			XMLData myTestData = new XMLData(myName, myValue, attributeMap,
					isMyCanIBeAParent, myComment, myParent, isMyRoot);
			return myTestData;
		}

	}

	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {

		/**
		 * Empty override, so any nodes the controller receives come only from generateXMLData
		 * below.
		 */
		@Override
		public void init(BeanTypeEnum beanType) {

		}

		@Override
		public ArrayList<XMLData> generateXMLData(String fileName) {
			if (flag == 1) {
				ArrayList<XMLData> returnList = new ArrayList<XMLData>();
				HashMap testMap1 = new HashMap();
				testMap1.put("Bean", "#test[i]");
				XMLData myTestData1 = new XMLData(null, null, testMap1, true,
						null, null, true);
				returnList.add(myTestData1);
				return returnList;
			}
			// Keeps the built node in mySentDataEP, so a test can compare it with what the
			// controller passes on; flag 3 does the same with mySentDataME.
			if (flag == 2) {
				ArrayList<XMLData> dataListEP = new ArrayList<XMLData>();
				mySentDataEP = new XMLData("EP",
						null, null, true, null, null, true);
				dataListEP.add(mySentDataEP);
				return dataListEP;
			}
			if (flag == 3) {
				ArrayList<XMLData> dataListME = new ArrayList<XMLData>();
				mySentDataME = new XMLData("ME",
						null, null, true, null, null, true);
				dataListME.add(mySentDataME);
				return dataListME;
			} else {
				return new ArrayList<XMLData>();
			}

		}

	}
}
