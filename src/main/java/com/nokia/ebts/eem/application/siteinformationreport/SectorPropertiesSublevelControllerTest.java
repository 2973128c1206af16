/*
 * Exercises saveDataInXML of the sector properties controller for the EP and ME BTS types by
 * plugging in a stub builder, XML framework and XML generator handler. A single int flag, set at
 * the start of each test, steers the stubs. With 2, getConfigPath throws EMException; with any
 * other value it returns null. generateXMLData returns an EP element for 2, an ME element for 3, a
 * nameless element for 1 and an empty list otherwise. Each test then uses VectorAppender to check
 * which error messages were logged, matching the text class name, dot, method name, space,
 * message.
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

public class SectorPropertiesSublevelControllerTest extends EMTest
{
	private SectorPropertiesSublevelController classunderTestEP;
	private SectorPropertiesSublevelController classunderTestME;
	private SectorPropertiestestbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest;
	/**
	 * Both stubs read this when they are called, so each test must set it before calling
	 * saveDataInXML.
	 */
	private int flag;
	private XMLData mySentDataEP;
	private XMLData mySentDataME;
	
	protected void setUp() throws Exception
    {
		classunderTestEP = new SectorPropertiesSublevelController();
		// The builder is an inner class of the controller, so its constructor binds it to whatever
		// classunderTestEP holds at this moment, here the no-argument controller; the builder made
		// again later is bound to the EP controller instead.
		testBuilder = new SectorPropertiestestbuilder();
		classunderTestEP = new SectorPropertiesSublevelController("EP",testBuilder);
		 
		classunderTestME = new SectorPropertiesSublevelController();
		testBuilder = new SectorPropertiestestbuilder();
		classunderTestME = new SectorPropertiesSublevelController("ME",testBuilder);
		 
		xmlFrameworkTest = new XMLFrameworkStub();
	    super.setUp();
    }
    
	protected void tearDown() throws Exception
    {
	    super.tearDown();
    }
	
	
	public void testSaveDataInXMLEP()
	{
		flag = 2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		// With flag 2 the EP path lookup throws, so saveDataInXMLFormat runs with an empty
		// template path; the test only requires that passing a non-null framework does not log the
		// null-reference error.
		assertFalse("error message ogged", VectorAppender.hasMessage(SectorPropertiesSublevelController.class.getName() + "." + "saveDataInXML Null received as XMLFramework reference",Level.ERROR.toString()));
	}
	
	public void testSaveDataInXMLME()
	{
		flag = 3;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		// With flag 3, getConfigPath returns null, so the template path handed on is null, and the
		// generator stub yields a single ME element.
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message logged", VectorAppender.hasMessage(SectorPropertiesSublevelController.class.getName() + "." + "saveDataInXML Null received as XMLFramework reference",Level.ERROR.toString()));
	}
	
	public void testSaveDataInXMLForExceptionEP()
	{
		flag = 2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		// Same setup as the EP test above, but this asserts that the catch block's EP message was
		// logged.
		assertTrue("error message not logged", VectorAppender.hasMessage(SectorPropertiesSublevelController.class.getName() + "." + "saveDataInXML Could not get EP template file path",Level.ERROR.toString()));
	}
	
	public void testSaveDataInXMLForExceptionME()
	{
		flag = 2;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);
		// The ME controller takes the ME/GF/FC branch, and since its type is not GF no " for GF"
		// suffix is appended to the logged text.
		assertTrue("error message not logged", VectorAppender.hasMessage(SectorPropertiesSublevelController.class.getName() + "." + "saveDataInXML Could not get ME template file path",Level.ERROR.toString()));
	}
    
    private class SectorPropertiestestbuilder extends ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder
    {
    	public SectorPropertiestestbuilder()
    	{
    		// A qualified superclass constructor call supplies the enclosing controller instance
    		// that the inner builder class requires.
    		classunderTestEP.super();
    	}
    	
    	public  XMLGeneratorHandlerStub getXMLGeneratorHandlerInst()
    	{
    		return new XMLGeneratorHandlerStub();
    	}
    	
    	public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException
    	{
    		// Flag 2 simulates a failed configuration lookup; any other value yields a null path
    		// rather than an exception.
    		if(flag ==2)
			{
				throw new EMException();
			}
    	
    		return null;
    	}
    }
    
	private class XMLFrameworkStub extends XMLFramework
	{
		public XMLData makeXMLDataObjectAndAddToList(String myName,String myValue,
				   String myParent, 
				   HashMap attributeMap, 
				   String myComment,
				   boolean isMyRoot,
				   boolean isMyCanIBeAParent) throws EMException
		{
			// Rejects a null tag name with an EMException; otherwise it only builds and returns
			// the XMLData.
			if(myName==null)
			{
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Tag name can't be null");
			}
			
			XMLData myTestData = new XMLData(myName, myValue, 
			                 attributeMap, 
			                 isMyCanIBeAParent, 
			                 myComment, 
			                 myParent, 
			                 isMyRoot);
			return myTestData;
		}
	}
	
    private class XMLGeneratorHandlerStub extends XMLGeneratorHandler
    {
    	public ArrayList<XMLData> generateXMLData(String fileName) 
    	{
    		// Flag 1 yields a nameless root element carrying a Bean attribute; no test here sets
    		// flag 1.
    		if(flag == 1)
    		{
    	        ArrayList<XMLData> returnList = new ArrayList<XMLData>();    	
    	        HashMap testMap1 = new HashMap();        
    	        testMap1.put("Bean", "#test[i]");
    	        XMLData myTestData1 = new XMLData(null,
    	    												null,                     
    	    												testMap1, 
    	    												true, 
    	    												null, 
    	    												null, 
    	    												true );
        		returnList.add(myTestData1);
        		
        		return returnList;
    		}
    		else if(flag == 2)
    		{
    			ArrayList<XMLData> dataListEP = new ArrayList<XMLData>();
    	       	 // Kept in a field so the element handed to the controller can be inspected after
    	       	 // the call.
    	       	 mySentDataEP = new XMLData("EP", 
    					  null,                     
    					  null, 
    			          true, 
    			          null, 
    			          null, 
    			          true ); 
    	       	dataListEP.add(mySentDataEP);
    	
    	       	return dataListEP;
    		}
    		else if(flag == 3)
    		{
    			ArrayList<XMLData> dataListME = new ArrayList<XMLData>();
    	       	 mySentDataME = new XMLData("ME", 
    					  null,                     
    					  null, 
    			          true, 
    			          null, 
    			          null, 
    			          true ); 
    	       	dataListME.add(mySentDataME);
    	
    	       	return dataListME;
    		}
    		
    		return new ArrayList<XMLData>();
    	}

    	/**
    	 * The bean type is ignored, so the stub's output depends only on flag.
    	 */
    	public void init(BeanTypeEnum beanType) 
    	{
    	}

    }
    
}
