/*
 * Unit tests for the BB bus controller, run with a stub builder, generator and framework. The flag
 * field drives failures: 1 makes the framework's makeXMLDataObjectAndAddToList throw and the
 * generator return one entry, and 2 makes the config lookup throw. Each test calls populateView
 * first, so the stub generator is obtained through the test builder before saving.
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

/**
 * Unit Test class for class {@link BBBusPropertiesSubLevelController}
 *
 */
public class BBBusPropertiesSubLevelControllerTest extends EMTest 
{
	/**
	 *  Member variable for class under Test
	 */
	private BBBusPropertiesSubLevelController classunderTest;

	private BBBusPropertiesTestBuilder testBuilder;

	/**
	 * The framework stub returns an empty XMLDataStub, or throws when flag is 1.
	 */
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * Flag for JUNit test cases 
	 */	
	private int flag = 0;

	/**
	 * set up method
	 */
	protected void setUp() throws Exception 
	{
		// Built only to act as the enclosing controller for the builder constructor, then replaced
		// by the instance that uses the stub builder.
		classunderTest = new BBBusPropertiesSubLevelController();		
		testBuilder = new BBBusPropertiesTestBuilder();
		classunderTest = new BBBusPropertiesSubLevelController(testBuilder);
		xmlFrameworkTest = new XMLFrameworkStub();

		super.setUp();
	}


	protected void tearDown() throws Exception {
		super.tearDown();
	}


	/**
	 * Normal path: both stubs succeed and the generated list is empty, so neither of the listed
	 * error messages should be logged.
	 */
	public void testSaveDataInXML() throws InterruptedException
	{

		classunderTest.populateView();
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
	 * With flag 1 the first framework call, which adds the section element, throws; the controller
	 * catches the error and logs it, and any ERROR-level message passes the check.
	 */
	public void testSaveDataInXMLFormatForException() throws InterruptedException {

		flag = 1;
		classunderTest.populateView();
		classunderTest.saveDataInXML(xmlFrameworkTest);
		assertTrue(
				"error message not logged",
				VectorAppender
						.hasMessage(Level.ERROR));
	
	}
	

	private class BBBusPropertiesTestBuilder extends ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder 
	{
		public BBBusPropertiesTestBuilder()
		{
			// the builder is an inner class, so it needs an enclosing controller
			classunderTest.super();
		}

		public XMLGeneratorHandler getXMLGeneratorHandlerInst() 
		{
			return new XMLGeneratorHandlerStub();
		}

		public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException
		{
			if( flag == 2 )
			{
			throw new EMException();
			}
			// Returns a null path, which the generator stub ignores.
			return null;
		}
	}
	
	private class XMLFrameworkStub extends XMLFramework 
	{
	
		/**
		 * Replaces the real list-building behavior so that the test controls success or failure.
		 */
		public XMLData makeXMLDataObjectAndAddToList(String inTagName,
				String inTagValue, String inParentName, HashMap inAttrMap,
				String inComment, boolean inRootElement, boolean inCanIbeAParent)throws EMException
		{
			if(flag == 1)
			{
				throw new EMException("");
			}
			else
			{
				return new XMLDataStub();
			}
		}

		
	}
	
	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {
		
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
		
			
				
			// With flag other than 1 nothing is generated, so saveDataInXMLFormat has no entries
			// to add.
			return new ArrayList<XMLData>();
		
		}
		
		/**
		 * A no-op, so populateView's bean initialization does nothing in these tests.
		 */
		public void init(BeanTypeEnum beanName){}
	}
	
	public class XMLDataStub extends XMLData
	{
	
	}
	
	
}
