/*
 * Tests TRXPropertiesSublevelController.saveDataInXML for the EP and ME BTS types by wiring each
 * controller to a stub builder. The stub builder hands out a generator stub, and its getConfigPath
 * either throws or returns null. The shared flag field selects how the builder and generator stubs
 * behave, so each test sets flag before calling initXMLGeneratorHandler and saveDataInXML. Results
 * are checked through VectorAppender.hasMessage against the exact ERROR text the controller logs.
 * A framework stub that only builds XMLData objects stands in for XMLFramework.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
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

/**
 * The class is test class for TRXPropertiesSublevelController
 */
public class TRXPropertiesSublevelControllerTest extends EMTest
{

	private TRXPropertiesSublevelController classunderTestEP;
	private TRXPropertiesSublevelController classunderTestME;
	private TRXPropertiestestbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * Read by both inner stubs: 2 makes getConfigPath throw and the generator return an EP root, 3
	 * returns an ME root with a null config path, 1 a nameless element carrying a Bean attribute,
	 * and any other value an empty list.
	 */
	private int flag;
	/**
	 * The generator stub assigns these each time it runs with flag 2 or 3, replacing any earlier
	 * value with the element it returned.
	 */
	private XMLData mySentDataEP;
	private XMLData mySentDataME;
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	protected void setUp() throws Exception
	{
		// Must run before the builder is created, because the builder's constructor calls
		// classunderTestEP.super(), and a null enclosing instance there would throw
		// NullPointerException.
		classunderTestEP = new TRXPropertiesSublevelController();
		testBuilder =new TRXPropertiestestbuilder();
		classunderTestEP = new TRXPropertiesSublevelController("EP",testBuilder);
		
		classunderTestME = new TRXPropertiesSublevelController();
		// This builder's constructor also binds to classunderTestEP, the EP controller created
		// just above, not to the ME controller.
		testBuilder =new TRXPropertiestestbuilder();
		classunderTestME = new TRXPropertiesSublevelController("ME",testBuilder);
		
		xmlFrameworkTest = new XMLFrameworkStub();
		super.setUp();
	}
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	protected void tearDown() throws Exception
	{
		super.tearDown();
	}
	
	/**
	 * This method tests saveDataInXML Method for EP
	 */
	public void testSaveDataInXMLEP()
	{
		// Flag 2 makes getConfigPath throw, so this run takes the error branch; the assertion
		// checks only that the null-framework error is absent, since a non-null stub framework is
		// passed.
		flag=2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message ogged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.TRXPropertiesSublevelController.saveDataInXML Null received as XMLFramework reference",
								Level.ERROR.toString()));
		
	}
	/**
	 * This method tests saveDataInXML Method for ME
	 */
	public void testSaveDataInXMLME()
	{
		// Flag 3 lets getConfigPath return null without throwing, and the generator yields a
		// single root element named ME.
		flag=3;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message logged",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.application.siteinformationreport.TRXPropertiesSublevelController.saveDataInXML Null received as XMLFramework reference",
								Level.ERROR.toString()));
		
	}
	/**
	 * This method tests saveDataInXML Method for EP for exception
	 */
	public void testSaveDataInXMLForExceptionEP()
	{
		flag=2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		// Passes only if the controller caught the stub's EMException in its EP branch and logged
		// this message.
		assertTrue("error message not logged",
				VectorAppender
						.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.TRXPropertiesSublevelController.saveDataInXML Could not get EP template file path",
								Level.ERROR.toString()));
				
	}
	/**
	 * This method tests saveDataInXML Method for ME for exception
	 */
	public void testSaveDataInXMLForExceptionME()
	{
		// Flag 2 again, so getConfigPath throws and the ME controller must log the ME-specific
		// message.
		flag=2;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertTrue("error message not logged",
				VectorAppender
						.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.TRXPropertiesSublevelController.saveDataInXML Could not get ME template file path",
								Level.ERROR.toString()));
				
	}
	/**
	 * This class is stub for the XMLFramework
	 *
	 */
	private class XMLFrameworkStub extends XMLFramework
	{
		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.common.util.XMLFramework#makeXMLDataObjectAndAddToList(java.lang.String, java.lang.String, java.lang.String, java.util.HashMap, java.lang.String, boolean, boolean)
		 */
		public XMLData makeXMLDataObjectAndAddToList(
				String myName,
				String myValue,
				String myParent,
				HashMap attributeMap,
				String myComment,
				boolean isMyRoot,
				boolean isMyCanIBeAParent) throws EMException
		{
			
			// A null tag name is rejected with NULL_PARAM_ERROR_CODE after logging method exit;
			// any other name yields a new XMLData that the stub returns without storing it
			// anywhere.
			if (null == myName)
			{
				EMLogger.logMethodExit();

				throw new EMException(
						EMErrorCodes.NULL_PARAM_ERROR_CODE,
						"Tag name can't be null");
			}
			XMLData myTestData = new XMLData(myName, myValue, attributeMap,
					isMyCanIBeAParent, myComment, myParent, isMyRoot);
			return myTestData;
		}

	}
	
	/**
	 * This class is a stub for XMLGeneratorHandler  
	 *
	 */
	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler
	{

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler#generateXMLData(java.lang.String)
		 */
		public ArrayList<XMLData> generateXMLData(String fileName) 
		{
			if(flag==1)
			{
				ArrayList<XMLData> returnList=new ArrayList<XMLData>();
				HashMap testMap1 = new HashMap();
				testMap1.put("Bean", "#test[i]");
				// Name, value, comment and parent are null; the map supplies only a Bean
				// attribute, passed as the literal text.
				XMLData myTestData1 = new XMLData(null,	null, testMap1,	true, null,	null, true);
				returnList.add(myTestData1);
				return returnList;
			}
			else if(flag==2)
				{
					ArrayList<XMLData> dataListEP = new ArrayList<XMLData>();
					 mySentDataEP = new XMLData("EP", null, null,true, null, null, true);
					dataListEP.add(mySentDataEP);
					return dataListEP;
				}
			else if(flag==3)
			{
					ArrayList<XMLData> dataListME = new ArrayList<XMLData>();
					 mySentDataME = new XMLData("ME", null, null,true, null, null, true);
					dataListME.add(mySentDataME);
					return dataListME;
			}
			 else
			{
	
				// Any other flag, including the default 0, yields an empty list.
				return new ArrayList<XMLData>();
			}
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler#init(com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum)
		 */
		public void init(BeanTypeEnum beanType) 
		{
			
		}

	}
	/**
	 * This class is a stub  for  ObjectDataSubLevelControllerBuilder
	 *
	 */
	private class TRXPropertiestestbuilder extends ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder
	{
		public TRXPropertiestestbuilder() 
		{
			// The qualified super call shows that ObjectDataSubLevelControllerBuilder is an inner
			// class that needs an enclosing controller; classunderTestEP supplies it and must
			// already be set.
			classunderTestEP.super();
		}
		
		/**
		 * Returns a fresh stub on every call, so no generator state carries over between calls.
		 */
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {
			return new XMLGeneratorHandlerStub();
		}
		
		public String getConfigPath(SIRConfigUtilType configUtilType)
				throws EMException {
			// Simulates a failed template lookup; every other flag value returns null as the path.
			if(flag == 2){
			 throw new EMException();
			}
			return null;
		}

	}

}
