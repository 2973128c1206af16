/*
 * JUnit 3 tests for IPAddressesSubLevelController that replace its collaborators with stubs.
 * IPAddressesbuilder returns an XMLGeneratorHandlerStub and answers getConfigPath according to the
 * shared flag field, which a test sets before calling saveDataInXML. A flag of 0 gives a null path
 * and an empty item list, 1 makes the generator return one item, and 2 makes the path lookup throw
 * EMException. ReflectionHelper injects the controller's private fields, chiefly the view, so the
 * UI methods run without the real builder creating a view. Log-based checks read the messages
 * captured by VectorAppender.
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

public class IPAddressesSubLevelControllerTest extends TestCase
{
	private IPAddressesSubLevelController classunderTestEP;
	private IPAddressesSubLevelController classunderTestME;
	private IPAddressesbuilder testBuilder;
	private XMLFrameworkStub xmlFrameworkTest ;
	/**
	 * Selector read by both stubs; JUnit 3 creates a new test instance for each test method, so it
	 * starts at 0 unless the test sets it.
	 */
	private int flag;
	
	@Override
	protected void setUp() throws Exception{
		// This throwaway controller makes classunderTestEP non-null when the IPAddressesbuilder
		// constructor runs classunderTestEP.super(); without it that call throws
		// NullPointerException. The builder stays bound to this first instance.
		classunderTestEP = new IPAddressesSubLevelController();
		testBuilder = new IPAddressesbuilder();
		// The controller under test replaces the throwaway one but uses the builder bound to it.
		classunderTestEP = new IPAddressesSubLevelController("EP",testBuilder);
		
		classunderTestME = new IPAddressesSubLevelController();
		// This builder is bound to the EP controller created on the line above, not to
		// classunderTestME.
		testBuilder = new IPAddressesbuilder();
		classunderTestME = new IPAddressesSubLevelController("ME",testBuilder);
		xmlFrameworkTest = new XMLFrameworkStub();
			     
    }

	@Override
	protected void tearDown() throws Exception {
		classunderTestEP = null;
		classunderTestME = null;
		testBuilder      = null;
		xmlFrameworkTest = null;
	}
	
	
	/**
	 * With a null XMLFramework the test checks only that the captured log list exists, so it
	 * passes as long as saveDataInXML returns without throwing.
	 */
	public void testSaveDataInXMLFormatEPForNull()
	{
			classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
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
		// flag is 0 here, so getConfigPath returns null and the generator stub returns no items.
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestEP.saveDataInXML(xmlFrameworkTest);
		assertFalse("error message logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference", Level.ERROR.toString()));
		assertFalse("error message logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.IPAddressesSubLevelController.saveDataInXML Could not get template file path", Level.ERROR.toString()));
	}

	public void testSaveDataInXMLME()
	{
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		classunderTestME.saveDataInXML(xmlFrameworkTest);

		assertFalse("error message logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataDataSublevelController.saveDataInXMLFormat Null received as XMLFramework reference", Level.ERROR.toString()));
		assertFalse("error message logged",VectorAppender.hasMessage("com.nokia.ebts.eem.application.siteinformationreport.IPAddressesSubLevelController.saveDataInXML Could not get template file path", Level.ERROR.toString()));
	}

	/**
	 * flag 1 makes the generator stub return one item. Exceptions are caught and logged, and the
	 * assertion in the catch holds for any caught exception.
	 */
	public void testSaveDataInXMLFormatEPForException()
	{
		flag = 1;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try
		{
			classunderTestEP.saveDataInXML(xmlFrameworkTest);
		}
		catch (Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}

	public void testSaveDataInXMLFormatMEForException()
	{
		flag =1;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try
		{
			classunderTestME.saveDataInXML(xmlFrameworkTest);
		}
		catch (Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}

	}
	
/**
 * An empty subclass, so items are added through XMLFramework's own makeXMLDataObjectAndAddToList.
 */
private class XMLFrameworkStub extends XMLFramework {
		
	}

	public void testSaveDataInXMLEPForException()
	{
		// flag 2 makes getConfigPath throw; the controller catches that itself and continues with
		// an empty template path, so no exception is expected to reach this catch.
		flag = 2;
		classunderTestEP.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try
		{
			classunderTestEP.saveDataInXML(xmlFrameworkTest);
		}
		catch (Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}
	
	public void testSaveDataInXMLMEForException()
	{
		flag = 2;
		classunderTestME.initXMLGeneratorHandler(BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS);
		try
		{
			classunderTestME.saveDataInXML(xmlFrameworkTest);
		}
		catch (Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);
		}
	}
	public void testLaunchUI()
	{
		
		setUI();
        // With a view injected, launchUI returns it without asking the builder.
        JComponent valueReceived = classunderTestEP.launchUI();
        
        assertTrue(valueReceived!=null);
	}

	public void testLaunchUIforNULL()
	{
		Class cls = IPAddressesSubLevelController.class;
		// A null view forces launchUI through the builder's getSIRContentUI; any exception fails
		// the test, since the assertion in the catch cannot hold.
		ReflectionHelper.setValueOfField("myIPAddressSublevelUI", null, cls, classunderTestEP);
		try 
		{
			classunderTestEP.launchUI();
		} 
		catch (Exception exception) 
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception == null);
		}
	}
	
	public void testExpandNode()
	{
		setUI();
		try
		{
			classunderTestEP.expandNode();
		}
		catch (Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception == null);
		}
	}

	
	public void testCollapseNode()
	{	
		setUI();
		try{
			classunderTestEP.collapseNode();
		}
		catch (Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception == null);
		}
	}
	
	public void testGetPrintData()
	{	
		setUI();
		// Expects the stub view to report itself visible and the line separator to be "\r\n"; the
		// dashed line has 12 characters, the length of "IP Addresses".
		String expectedValue = "\r\nIP Addresses\r\n------------\r\n\r\n\r\n";
		String actualValue = classunderTestEP.getPrintData();
		assertTrue(expectedValue.equals(actualValue));
		
	}

	public void testAppendFormattedDataToHeader()
	{	
		// fetchHeader is not called first, so myHeader is null and the expected text is the input
		// wrapped in line separators.
		String expectedValue = "\r\nmyheaderformatted\r\n";
		String actualValue = classunderTestEP.appendFormattedDataToHeader("myheaderformatted");
		assertTrue(expectedValue.equals(actualValue));
	}
	
	public void testFetchFormattedData()
	{	
		Class cls = IPAddressesSubLevelController.class;
		// The view and both lists are set so the formatter is reached; empty lists are expected to
		// give "".
		ReflectionHelper.setValueOfField("myIPAddressSublevelUI", new SiteInfoContentUIStub("EP",true,null), cls, classunderTestEP);
		ReflectionHelper.setValueOfField("myColIndentifiers", new ArrayList(), cls, classunderTestEP);
		ReflectionHelper.setValueOfField("myPropertyData", new ArrayList(), cls, classunderTestEP);
		
		String expectedValue = "";
		String actualValue = classunderTestEP.fetchFormattedData();
		assertTrue(expectedValue.equals(actualValue));
	}
	
	public void testFetchHeader()
	{	
		Class cls = IPAddressesSubLevelController.class;
		// Passes if fetchHeader completes without an exception; the header text it produces is not
		// checked.
		ReflectionHelper.setValueOfField("myHeader", "", cls, classunderTestEP);
		
		try
		{
			classunderTestEP.fetchHeader();
		}
		catch (Exception exception)
		{
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception == null);
		}
	}
	
	
	/**
	 * Subclass of the controller's inner builder that overrides only generator creation and config
	 * lookup; everything else, such as getSIRContentUI and getReportFormatter, comes from the
	 * inherited builder.
	 */
	private class IPAddressesbuilder extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder
    {
		// the builder is an inner class, so it is bound to the current EP controller
		public IPAddressesbuilder()
		{
			classunderTestEP.super();
		}

		@Override
		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst()
        {
                // The covariant return type lets the builder hand back the stub directly.
                return new XMLGeneratorHandlerStub();
        }
		
		@Override
	    public String getConfigPath(SIRConfigUtilType configUtilType) throws EMException
	    {	
			// flag 2 simulates a failed config lookup; any other value gives a null path, which
			// the generator stub ignores.
			if(flag==2)
			{
				throw new EMException();
			}
			else
			{
				return null;
			}
			
		}

    }
	
	
	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler
    {
        /**
         * Does nothing, so the bean type passed through initXMLGeneratorHandler has no effect.
         */
        @Override
        public void init(BeanTypeEnum inBeanType) 
        {
        }
        
        @Override
        public ArrayList<XMLData> generateXMLData(String inXMLFilePath) 
        {
			if(flag==1)
			{
				ArrayList<XMLData> returnList = new ArrayList<XMLData>();
				HashMap testMap1 = new HashMap();
				testMap1.put("Bean", "#test[i]");
				
				// Built with an attribute map holding one "Bean" entry; flag 1 is the only case in
				// which saveDataInXML receives an item.
				XMLData myTestData1 = new XMLData(null,null,testMap1,true,null,null,true);
				
				
				returnList.add(myTestData1);
				return returnList;
			}
			else
			{
				ArrayList<XMLData> returnList = new ArrayList<XMLData>();
				return returnList;
			}
        }
        
    }
	
	 /**
	  * Public view stub whose addChild does nothing, so the tests can build and use it without
	  * child components.
	  */
	 public class SiteInfoContentUIStub extends SiteInfoContentUI
	    {
	        private static final long serialVersionUID = 1L;
	        public SiteInfoContentUIStub(String title, boolean isParent, Icon icon)
	        {
				super(title,  isParent,  icon);
			}
			@Override
	        public void addChild(Component comp) {
	           
	        }
	        
	    }
	
	private void setUI()
	{
		Class cls = IPAddressesSubLevelController.class;
		// Only the EP controller gets a view; the ME controller's view stays null.
		ReflectionHelper.setValueOfField("myIPAddressSublevelUI", new SiteInfoContentUIStub("EP",true,null), cls, classunderTestEP);
	}
}
