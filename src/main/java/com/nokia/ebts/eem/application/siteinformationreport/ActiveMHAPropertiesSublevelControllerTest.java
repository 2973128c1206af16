/*
 * Unit tests for the active MHA controller, run with a stub builder, a stub generator and an empty
 * XMLFramework subclass. Assertions check error messages captured by VectorAppender, each given as
 * the class-qualified method name followed by the text. The flag field picks the failure: 1 makes
 * the generator return one entry built from nulls, and 2 makes the config lookup throw. Each test
 * calls initXMLGeneratorHandler before saveDataInXML, so the stub generator is in place.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class ActiveMHAPropertiesSublevelControllerTest extends EMTest {
	private ActiveMHAPropertiesSublevelController classunderTest;
	private ActiveMHAPropertiestestbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * Failure selector read by the stubs; 0 means the normal path.
	 */
	private int flag;

	protected void setUp() throws Exception {
		// This first instance is needed only so that the builder's inner-class constructor has an
		// enclosing controller; it is replaced two lines below.
		classunderTest = new ActiveMHAPropertiesSublevelController();
		testBuilder = new ActiveMHAPropertiestestbuilder();
		classunderTest = new ActiveMHAPropertiesSublevelController(testBuilder);
		xmlFrameworkTest = new XMLFrameworkStub();

		super.setUp();
	}
	
	
	/**
	 * A null framework should make the base class log its null-reference error.
	 */
	public void testSaveDataInXMLFormatForNull() {
		classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		classunderTest.saveDataInXML(null);
		assertTrue(
				"error message not logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Null received as XMLFramework reference",
								Level.ERROR.toString()));		
	}

	/**
	 * Normal path: the empty generated list means nothing is added and neither error appears.
	 */
	public void testSaveDataInXML() {

		classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		classunderTest.saveDataInXML(xmlFrameworkTest);
		assertFalse(
				"error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Null received as XMLFramework reference",
								Level.ERROR.toString()));
		assertFalse(
				"error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.ActiveMHAPropertiesSublevelController.saveDataInXML Could not get template file path",
								Level.ERROR.toString()));
	}
	
	/**
	 * With flag 1 the single entry built from null arguments should be rejected by the base class
	 * with the null tag name error.
	 */
	public void testSaveDataInXMLFormatForException() {

		flag = 1;
		
		classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);		
	
		classunderTest.saveDataInXML(xmlFrameworkTest);
		
		assertTrue(
				"error message not logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController.saveDataInXMLFormat Tag name can't be null",
								Level.ERROR.toString()));

	}

	/**
	 * With flag 2 getConfigPath throws, so the controller logs the template path error and still
	 * calls the base save.
	 */
	public void testSaveDataInXMLForException() {

		flag = 2;
		
		classunderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);		
		classunderTest.saveDataInXML(xmlFrameworkTest);
		
		assertTrue(
				"error message not logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.ActiveMHAPropertiesSublevelController.saveDataInXML Could not get template file path",
								Level.ERROR.toString()));

	}
	

	private class ActiveMHAPropertiestestbuilder extends
			ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder {

		public ActiveMHAPropertiestestbuilder() {
			// the builder is an inner class, so it needs an enclosing controller
			classunderTest.super();
		}

		@Override
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {
			return new XMLGeneratorHandlerStub();
		}

		public String getConfigPath(SIRConfigUtilType configUtilType)
				throws EMException {
			if (flag == 2) {
				throw new EMException();
			}
			// Returns a null path; the generator stub ignores it.
			return null;
		}
	}

	private class XMLFrameworkStub extends XMLFramework {
	}

	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {
		/**
		 * Returns an empty list unless flag is 1.
		 */
		public ArrayList<XMLData> generateXMLData(String xmlTemplateFile) {
			if (flag == 1) {
				ArrayList<XMLData> returnList = new ArrayList<XMLData>();

				HashMap testMap1 = new HashMap();
				testMap1.put("Bean", "#test[i]");

				XMLData myTestData1 = new XMLData(null, null, testMap1, true,
						null, null, true);
				returnList.add(myTestData1);
				return returnList;
			}

			return new ArrayList<XMLData>();
		}
		
		/**
		 * A no-op, so no real bean setup takes place.
		 */
		public void init(BeanTypeEnum beanName){}
	}
}
