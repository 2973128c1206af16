/*
 * Unit tests drive TrafficSchedulingSubLevelController through its XML save, UI launch, expand,
 * collapse and text-report methods for the EP and ME BTS types, with stubs replacing the Swing
 * content view, the XML framework and the XML generator. Each controller is built with an
 * SCTPParametersbuilder whose overrides return the generator stub and a template path. The shared
 * flag field decides whether the generator returns one record and whether the path lookup throws.
 * Tests set private controller fields by reflection through ReflectionHelper and read logged
 * errors back through VectorAppender.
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

public class TrafficSchedulingSubLevelControllerTest extends TestCase{
	private TrafficSchedulingSubLevelController classunderTestEP;	
	private TrafficSchedulingSubLevelController classunderTestME;	
	private SCTPParametersbuilder testBuilder;	
	private XMLFrameworkStub xmlFrameworkTest;	
	/**
	 * Read by XMLGeneratorHandlerStub and SCTPParametersbuilder: 0 gives a null template path and
	 * an empty generator list, 1 makes the generator return one record, and 2 makes getConfigPath
	 * throw EMException. JUnit 3 runs each test method on a fresh instance, so it starts at 0
	 * unless the test sets it.
	 */
	private int flag;
	
	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		// The builder's constructor uses classunderTestEP as its enclosing instance, so this field
		// must be non-null before the builder on the next line is created; otherwise the qualified
		// super call throws NullPointerException.
		classunderTestEP = new TrafficSchedulingSubLevelController();
		testBuilder = new SCTPParametersbuilder();
		classunderTestEP = new TrafficSchedulingSubLevelController("EP",testBuilder);
		classunderTestME = new TrafficSchedulingSubLevelController();
		testBuilder = new SCTPParametersbuilder();
		classunderTestME = new TrafficSchedulingSubLevelController("ME",testBuilder);
		// Non-null XMLFramework passed to saveDataInXML by the tests that expect a normal save.
		xmlFrameworkTest = new XMLFrameworkStub();
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		classunderTestEP = null;
		classunderTestME = null;
		testBuilder = null;
		xmlFrameworkTest = null;
	}
    
	/**
	 * testSaveDataInXMLFormatEPForNull
	 */
	public void testSaveDataInXMLFormatEPForNull() {
		// With a null XMLFramework, the test only requires that the call returns and that the
		// captured log list exists; it does not check which message was logged.
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(null);
		assertTrue(VectorAppender.getLogMessages() != null);
	}
	
	/**
	 * testSaveDataInXMLFormatMEForNull
	 */
	public void testSaveDataInXMLFormatMEForNull() {
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(null);
		assertTrue(VectorAppender.getLogMessages() != null);
	}
	
	 /**
	 * testSaveDataInXMLEP
	 */
    public void testSaveDataInXMLEP() {
    	classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
    	classunderTestEP.saveDataInXML(xmlFrameworkTest);
    	// Each expected string is the logging class and method name followed by the message text.
    	// With flag at 0, getConfigPath returns null without throwing, and neither the
    	// null-reference error nor the template-path error may appear at ERROR level.
    	assertFalse("error message logged" ,VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",Level.ERROR.toString()));
    	assertFalse("error message logged" ,VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.TrafficSchedulingSubLevelController.saveDataInXML Could not get template file path",Level.ERROR.toString()));
    }
    
    /**
	 * testSaveDataInXMLME
	 */
    public void testSaveDataInXMLME() {
    	classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
    	classunderTestME.saveDataInXML(xmlFrameworkTest);
    	assertFalse("error message logged" ,VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference",Level.ERROR.toString()));
    	assertFalse("error message logged" ,VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.TrafficSchedulingSubLevelController.saveDataInXML Could not get template file path",Level.ERROR.toString()));
      }
	
	/**
	 * testSaveDataInXMLFormatEPForException
	 *	
	 */
	public void testSaveDataInXMLFormatEPForException() {
		// Flag 1 makes the generator stub return a single XMLData whose map holds one "Bean"
		// entry, so the save works on a non-empty list; any exception that reaches the test fails
		// it.
		flag = 1;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestEP.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception)
		{	
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("exception thrown");
		}	
	}

	/**
	 * testSaveDataInXMLFormatMEForException
	 *	
	 */
	public void testSaveDataInXMLFormatMEForException() {
		flag = 1;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestME.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception)
		{	
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("exception thrown");
		}	
	}
    
	/**
	 * testSaveDataInXMLEPForException
	 */
   public void testSaveDataInXMLEPForException() {
		// Flag 2 makes getConfigPath throw EMException, so the controller has to handle the lookup
		// failure itself; the test fails if the exception propagates.
		flag = 2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestEP.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception)
		{	
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("exception thrown");
		}	
    	}
   
   /**
	 * testSaveDataInXMLMEForException
	 */
  public void testSaveDataInXMLMEForException() {
		flag = 2;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try{
			classunderTestME.saveDataInXML(xmlFrameworkTest);
		}catch(Exception exception)
		{	
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("exception thrown");
		}	
   	}
   
   /**
	 * testLaunchUI
	 */
   public void testLaunchUI() {
	   // A stub view is injected first; the assertion only requires that launchUI returns a
	   // non-null component.
	   setUI();
	   JComponent valueReceived = classunderTestEP.launchUI();
	   assertTrue(valueReceived!=null);
   }
   
   /**
	 * testLaunchUIforNULL
	 */
  public void testLaunchUIforNULL() {
	  Class cls = TrafficSchedulingSubLevelController.class;	
	  // Clearing the view field by reflection makes launchUI start with no view; the test passes
	  // as long as no exception escapes.
	  ReflectionHelper.setValueOfField("myTrafficSchedulingSublevelUI", null, cls, classunderTestEP);
	  try{
	  classunderTestEP.launchUI();
	  }catch(Exception exception)
	  {
		  EMLogger.logError(exception.getStackTrace().toString(),exception);
		  fail("Exception thrown");
	  }
	   
  }

   /**
	 * testExpandNode
	 */
   public void testExpandNode() {
	   setUI();
	   try{	
		classunderTestEP.expandNode();
   	   }catch(Exception exception)
	  {
		  EMLogger.logError(exception.getStackTrace().toString(),exception);
		  fail("Exception thrown");
	  }		
   }
  
   /**
	 * testCollapseNode
	 */
  public void testCollapseNode() {
	  setUI();
	  try{	
		  classunderTestEP.collapseNode();
	  }catch(Exception exception)
	  {
		  EMLogger.logError(exception.getStackTrace().toString(),exception);
		  fail("Exception thrown");
	  }
  }


   /**
	 * testGetPrintData
	 */
   public void testGetPrintData() {
	   setUI();
	   // "Traffic Scheduling" is 18 characters and the dash line is 18 dashes, so the expected
	   // text is the title underlined to its own length between CRLF breaks, followed by empty
	   // lines for the body.
	   String expectedValue = "\r\nTraffic Scheduling\r\n------------------\r\n\r\n\r\n";
	   String actualValue = classunderTestEP.getPrintData();
	   assertTrue(expectedValue.equals(actualValue));
   }
   
      
   /**
	 * testAppendFormattedDataToHeader
	 */
   public void testAppendFormattedDataToHeader() {
	   // The expected result is the input with one CRLF before and after it and no header text;
	   // myHeader is not set by this test.
	   String expectedValue = "\r\nmyheaderformatted\r\n";
	   String actualValue = classunderTestEP.appendFormattedDataToHeader("myheaderformatted");
	   assertTrue(expectedValue.equals(actualValue));
   }


   
   /**
	 * testFetchFormattedData
	 *
	 */
   public void testFetchFormattedData() {
	   Class cls = TrafficSchedulingSubLevelController.class;		
		ReflectionHelper.setValueOfField("myTrafficSchedulingSublevelUI", (new SiteInfoContentUIStub(
		        "EP", true,null)), cls, classunderTestEP);		
		// The view, column list and property list are all injected so the formatting path runs
		// with empty lists, which must yield an empty string.
		ReflectionHelper.setValueOfField("myColIndentifiers", new ArrayList(), cls, classunderTestEP);
		ReflectionHelper.setValueOfField("myPropertyData", new ArrayList(), cls, classunderTestEP);
	   String expectedValue = "";
	   String actualValue = classunderTestEP.fetchFormattedData();
	   assertTrue(expectedValue.equals(actualValue));
   }

   /**
	 * testFetchHeader
	 */
   public void testFetchHeader() {
	   Class cls = TrafficSchedulingSubLevelController.class;
	   // An empty header string is injected before fetchHeader so the call starts from a known
	   // value; the test checks only that no exception escapes.
	   ReflectionHelper.setValueOfField("myHeader","", cls, classunderTestEP);
	   try{
		   classunderTestEP.fetchHeader();
	   }catch(Exception exception)
	   {
		   EMLogger.logError(exception.getStackTrace().toString(),exception);
		   fail("exception thrown");
	   }
   }
   
   
   /**
    * Sets the EP controller's private view field to a stub titled "EP" with isParent true and no
    * icon; no ME test calls it.
    */
   private void setUI(){
	   Class cls = TrafficSchedulingSubLevelController.class;
		ReflectionHelper.setValueOfField("myTrafficSchedulingSublevelUI", (new SiteInfoContentUIStub(
		        "EP", true,null)), cls, classunderTestEP);
	}


   /**
    * Innerclass to stub the SiteInfoContentUI
    */ 
   public class SiteInfoContentUIStub  extends SiteInfoContentUI{
	   
	private static final long serialVersionUID = 1L;
	/**
	    * Instantiates a new site info content ui stub.
	    * 
	    * @param title the title
	    * @param isParent the is parent
	    * @param icon the icon
	    */
	   public SiteInfoContentUIStub(String title, boolean isParent, Icon icon) {
		   // Passes its arguments straight to SiteInfoContentUI; only addChild is overridden, as a
		   // no-op, so adding child components has no effect.
		   super(title, isParent, icon);
	   }
	   
	   /* (non-Javadoc)
		 * @see com.nokia.ebts.eem.application.siteinformationreport.SiteInfoContentUI#addChild(java.awt.Component)
		 */
	   @Override
	   public void addChild(Component inChildComp) {}
	   
   }
   
   /**
    * Empty subclass that gives saveDataInXML a non-null XMLFramework without overriding anything.
    */
   private class XMLFrameworkStub
   extends XMLFramework{};
   
   /**
    * Stub to test saveDataInXML
    *
    */
   private class XMLGeneratorHandlerStub extends XMLGeneratorHandler{
   	/**
   	 * init is a no-op, so any bean type given to this stub is ignored.
   	 */
   	@Override
   	public void init(BeanTypeEnum beanType){}
   	
   	@Override
   	public ArrayList<XMLData> generateXMLData(String inTemplateFilePath) {
   		// The template path argument is ignored; only flag picks the result.
   		if(flag==1){
   			ArrayList<XMLData> returnList =  new ArrayList<XMLData>();
               HashMap testMap1 = new HashMap();
               testMap1.put("Bean", "#test[i]");
               // The other constructor arguments are null or true; only the map carries data, so
               // the save sees exactly one record.
               XMLData myTestData1 = new XMLData(null,null,testMap1, true,null,null, true);
               returnList.add(myTestData1);
               return returnList;
   		}
   		else{
   			// Every flag value other than 1 yields an empty list, leaving the save no records to
   			// write.
   			return new ArrayList<XMLData>();
   		}
   	}
   }
   
   /**
    * Inner class is used to initialise the Builder
    */
   private class SCTPParametersbuilder extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder{
		  // The builder is an inner class, so it needs an enclosing controller instance
		  public SCTPParametersbuilder(){
			  // Binds the builder to whatever controller classunderTestEP holds at the moment this
			  // constructor runs.
			  classunderTestEP.super();
		  }
		  
		  /**
		   * Declared with the stub as a covariant return type, so controllers built with this
		   * builder use XMLGeneratorHandlerStub and its flag-driven output.
		   */
		  @Override
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst(){		  
			  return new XMLGeneratorHandlerStub();
		  }
		  
		  @Override
			public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException {
				// Flag 2 simulates a failing template lookup, exercising the controller's
				// EMException handling.
				if(flag==2)
				{
				  throw new EMException();
				}
				// For every other flag value the template path is null, so saveDataInXML receives
				// no real template file.
				return null;
			}
	  }
}
