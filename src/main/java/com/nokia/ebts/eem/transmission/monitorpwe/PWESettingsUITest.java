package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.tree.DefaultMutableTreeNode;

import org.easymock.classextension.EasyMock;

/**
 * These tests drive PWESettingsUI through a stub data model and a stub builder. Private methods
 * and flags are reached by reflection, and JUnit 3 creates a fresh instance for each test method.
 */
public class PWESettingsUITest extends EMTest {

	/**
	 * The builder is kept so that each test can take the root node label from the same stub the UI
	 * uses.
	 */
	private PWESettingsUI.PWESettingsUIBuilder builder;
	private InstanceCreator myInstanceCreator;

	private PWESettingsDataModelQueryInterface pweSettingsDataModel;
	private PWESettingsUI myPWESettingsUI;
	/**
	 * These four strings are the only data the stub model reports. Each test sets them before
	 * invoking the UI. An empty string stands for a setting that was left blank.
	 */
	private String myIngressSourceSet; 
	private String myIngressDestSet;
	private String myEgressSourceSet;
	private String myEgressDestSet;
	/**
	 * This field is never assigned in this class, so it keeps its default of false. The stub
	 * therefore reports PWEMode in every test here.
	 */
	private boolean isModeTypeNull;
	
	
	@Override
	protected void setUp() throws Exception 
	{
		super.setUp();
		
		// Each test builds its objects in this order: platform first, then the data model stub,
		// then the builder, then the UI.
		myInstanceCreator = (InstanceCreator) EasyMock.createMock(InstanceCreator.class);
	    InstanceCreator.setPlatform("EP");
	    
		pweSettingsDataModel = new PWESettingsDataModelStub();
		// The builder must be built around some PWESettingsUI instance. This throwaway one shares
		// the stub model, but it is a different object from myPWESettingsUI, which is created on
		// the next line and is the one under test.
		builder = new PWESettingsUIBuilderStub(new PWESettingsUI(pweSettingsDataModel));
		// The UI under test gets the stub builder and the stub model, which keeps real resource
		// bundles and real settings out of these tests.
		myPWESettingsUI = new PWESettingsUI(builder, pweSettingsDataModel);
	}

	
	@Override
	protected void tearDown() throws Exception 
	{
		super.tearDown();
		// References are dropped after the base teardown so that no test object outlives its test.
		pweSettingsDataModel = null;
		builder = null;
		myPWESettingsUI = null;
		
	}

  /*******************
   * 
   * Pseducode: Method where most of the testing code is written. 
   * 			
   * UseCase covered: Complete set of Ethernet settings
   * 
   * 
   *  
   * ****************/		
	public void testpopulateEthernetMonitoringDataFor_Complete_Settings()
	{
		// Property Initialization
		String methodUnderTest = "populateEthernetMonitoringData";
		// This starting value is replaced by the field read below. If that read fails, fail throws
		// before any assertion runs.
		boolean ethernetSettingsComplete =  true;
		Method m = null;
		
		// This writes the stub straight into the private dataModel field. The method under test
		// then reads the stub's getters no matter how the constructor stored the model it was
		// given.
		setValueOfField("dataModel", pweSettingsDataModel);
		myIngressSourceSet =  "Ingress Source";
		myIngressDestSet =  "Ingress Destination";
		myEgressSourceSet = "Egress Source Set";
		myEgressDestSet = "Egress Destination Set";
		
		// Actual Execution of code
		try
		{
			// The method is found by name and by its exact parameter list of one
			// DefaultMutableTreeNode. Renaming it or changing its parameters in PWESettingsUI
			// still compiles, but the test then fails here at run time.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{DefaultMutableTreeNode.class},
					myPWESettingsUI.getClass());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: "+methodUnderTest);
		}
		try 
		{
			// The root node passed in is labelled "Ethernet Monitoring" by the builder stub.
			ReflectionHelper.invokeMethod(m, new Object[]{new DefaultMutableTreeNode(
					builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING))}, myPWESettingsUI);
		} 
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
	
		// Get the required flag to be tested -- Get the value of the global flag which is modified in populateEthernetMonitoringData
		 try
		 {
			 // The field name must match the UI's declaration exactly. The cast unboxes the
			 // result, so the field must yield a non-null Boolean. The flag is read only after the
			 // invocation, because populateEthernetMonitoringData is what sets it.
			 ethernetSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("ethernetSettingsComplete"
					 														,myPWESettingsUI,myPWESettingsUI.getClass());
		 }
		 catch (NoSuchFieldException e) 
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch (IllegalAccessException e)
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		
		// With all four settings non-empty and distinct, the flag is expected to be true.
		assertTrue("Ethernet Settings incomplete", ethernetSettingsComplete);

	}
	
	/*******************
	   * 
	   * Pseducode: Method where most of the testing code is written. 
	   * 			
	   * UseCase covered: No Source and port for Ingress
	   * 
	   *  
	   * ****************/		
	public void testpopulateEthernetMonitoringDataFor_InComplete_Settings_Dest_Without_Source_Ingress()
	{
		// Property Initialization
		String methodUnderTest = "populateEthernetMonitoringData";
		boolean ethernetSettingsComplete =  true;
		// A blank ingress source with an ingress destination set is still expected to leave the
		// flag true. Egress is fully set.
		myIngressSourceSet =  "";
		myIngressDestSet =  "Ingress Destination";
		myEgressSourceSet = "Egress Source Set";
		myEgressDestSet = "Egress Destination Set";
		Method m = null;
		
		setValueOfField("dataModel", pweSettingsDataModel);
		
		// Actual Execution of code
		try
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{DefaultMutableTreeNode.class},
					myPWESettingsUI.getClass());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: "+methodUnderTest);
		}
		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[]{new DefaultMutableTreeNode(
					builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING))}, myPWESettingsUI);
		} 
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
	
		// Get the required flag to be tested -- Get the value of the global flag which is modified in populateEthernetMonitoringData
		 try
		 {
			 ethernetSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("ethernetSettingsComplete"
					 														,myPWESettingsUI,myPWESettingsUI.getClass());
		 }
		 catch (NoSuchFieldException e) 
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch (IllegalAccessException e)
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		assertTrue("Ethernet Settings complete", ethernetSettingsComplete);

	}
	
	/*******************
	   * 
	   * Pseducode: Method where most of the testing code is written. 
	   * 			
	   * UseCase covered: No Destination and Source Port for Ingress
	   * 
	   *  
	   * ****************/		
	public void testpopulateEthernetMonitoringDataFor_InComplete_Settings_Source_Without_Dest_Ingress()
	{
		// Property Initialization
		String methodUnderTest = "populateEthernetMonitoringData";
		boolean ethernetSettingsComplete =  true;
		// A blank ingress destination with an ingress source set is also expected to leave the
		// flag true.
		myIngressSourceSet =  "Ingress Source";
		myIngressDestSet =  "";
		myEgressSourceSet = "Egress Source Set";
		myEgressDestSet = "Egress Destination Set";
		Method m = null;
		
		setValueOfField("dataModel", pweSettingsDataModel);
		
		// Actual Execution of code
		try
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{DefaultMutableTreeNode.class},
					myPWESettingsUI.getClass());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: "+methodUnderTest);
		}
		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[]{new DefaultMutableTreeNode(
					builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING))}, myPWESettingsUI);
		} 
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
	
		// Get the required flag to be tested -- Get the value of the global flag which is modified in populateEthernetMonitoringData
		 try
		 {
			 ethernetSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("ethernetSettingsComplete"
					 														,myPWESettingsUI,myPWESettingsUI.getClass());
		 }
		 catch (NoSuchFieldException e) 
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch (IllegalAccessException e)
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		assertTrue("Ethernet Settings complete", ethernetSettingsComplete);

	}
	
	
	
	/*******************
	   * 
	   * Pseducode: Method where most of the testing code is written. 
	   * 			
	   * UseCase covered: Empty Settings for all 4
	   * 
	   *  
	   * ****************/		
	public void testpopulateEthernetMonitoringDataFor_InComplete_SettingsEmpty()
	{
		// Property Initialization
		String methodUnderTest = "populateEthernetMonitoringData";
		boolean ethernetSettingsComplete =  true;
		// With all four settings blank, the flag is expected to be false.
		myIngressSourceSet =  "";
		myIngressDestSet =  "";
		myEgressSourceSet = "";
		myEgressDestSet = "";
		Method m = null;
		
		setValueOfField("dataModel", pweSettingsDataModel);
		
		// Actual Execution of code
		try
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{DefaultMutableTreeNode.class},
					myPWESettingsUI.getClass());
		}
		catch (NoSuchMethodException e)
		{
			e.getCause();
			fail("Method not found in class under test: "+methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[]{new DefaultMutableTreeNode(
					builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING))}, myPWESettingsUI);
		} 
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
	
		// Get the required flag to be tested -- Get the value of the global flag which is modified in populateEthernetMonitoringData
		 try
		 {
			 ethernetSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("ethernetSettingsComplete"
					 														,myPWESettingsUI,myPWESettingsUI.getClass());
		 }
		 catch (NoSuchFieldException e) 
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch (IllegalAccessException e)
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		assertFalse("Ethernet Settings incomplete", ethernetSettingsComplete);

	}
	

	/*******************
	   * 
	   * Pseducode: Method where most of the testing code is written. 
	   * 			
	   * UseCase covered: Same Source and Destination for Ingress, empty Egress
	   * 
	   *  
	   * ****************/		
	public void testpopulateEthernetMonitoringDataFor_InComplete_SettingsEqualIngressSettings()
	{
		// Property Initialization
		String methodUnderTest = "populateEthernetMonitoringData";
		boolean ethernetSettingsComplete =  true;
		// The ingress source equals the ingress destination and both egress settings are blank.
		// The expected flag is false.
		myIngressSourceSet =  "Ingress";
		myIngressDestSet =  "Ingress";
		myEgressSourceSet = "";
		myEgressDestSet = "";
		Method m = null;
		
		setValueOfField("dataModel", pweSettingsDataModel);
		
		// Actual Execution of code
		try
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{DefaultMutableTreeNode.class},
					myPWESettingsUI.getClass());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: "+methodUnderTest);
		}
		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[]{new DefaultMutableTreeNode(
					builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING))}, myPWESettingsUI);
		} 
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		}
		catch (IllegalAccessException e)
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	
		// Get the required flag to be tested -- Get the value of the global flag which is modified in populateEthernetMonitoringData
		 try
		 {
			 ethernetSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("ethernetSettingsComplete"
					 														,myPWESettingsUI,myPWESettingsUI.getClass());
		 }
		 catch (NoSuchFieldException e) 
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch (IllegalAccessException e)
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		assertFalse("Ethernet Settings complete", ethernetSettingsComplete);
		
	}
	
	/*******************
	   * 
	   * Pseducode: Method where most of the testing code is written. 
	   * 			
	   * UseCase covered: Same Source and Destination for Ingress, empty Egress
	   * 
	   *  
	   * ****************/		
	public void testpopulateEthernetMonitoringDataFor_InComplete_SettingsEqualEgressSettings()
	{
		// Property Initialization
		String methodUnderTest = "populateEthernetMonitoringData";
		boolean ethernetSettingsComplete =  true;
		// These are the same inputs as the previous test, ingress equal and egress blank, and the
		// expected flag is again false.
		myIngressSourceSet =  "Ingress";
		myIngressDestSet =  "Ingress";
		myEgressSourceSet = "";
		myEgressDestSet = "";
		Method m = null;
		
		setValueOfField("dataModel", pweSettingsDataModel);
		
		// Actual Execution of code
		try
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{DefaultMutableTreeNode.class},
					myPWESettingsUI.getClass());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: "+methodUnderTest);
		}
		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[]{new DefaultMutableTreeNode(
					builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING))}, myPWESettingsUI);
		} 
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
	
		// Get the required flag to be tested -- Get the value of the global flag which is modified in populateEthernetMonitoringData
		 try
		 {
			
			 ethernetSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("ethernetSettingsComplete"
					 														,myPWESettingsUI,myPWESettingsUI.getClass());
		 }
		 catch (NoSuchFieldException e) 
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch (IllegalAccessException e)
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		assertFalse("Ethernet Settings complete", ethernetSettingsComplete);
		
	}
	
	/*******************
	   * 
	   * Pseducode: Method where most of the testing code is written. 
	   * 			
	   * UseCase covered: No Source and port for Egress
	   * 
	   *  
	   * ****************/		
	public void testpopulateEthernetMonitoringDataFor_InComplete_Settings_Dest_Without_Source_Egress()
	{
		// Property Initialization
		String methodUnderTest = "populateEthernetMonitoringData";
		boolean ethernetSettingsComplete =  true;
		// Both sources are blank while both destinations are set. The flag is expected to stay
		// true.
		myIngressSourceSet =  "";
		myIngressDestSet =  "Ingress Destination";
		myEgressSourceSet = "";
		myEgressDestSet = "Egress Destination Set";
		Method m = null;
		
		setValueOfField("dataModel", pweSettingsDataModel);
		
		// Actual Execution of code
		try
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{DefaultMutableTreeNode.class},
					myPWESettingsUI.getClass());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: "+methodUnderTest);
		}
		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[]{new DefaultMutableTreeNode(
					builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING))}, myPWESettingsUI);
		} 
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
	
		// Get the required flag to be tested -- Get the value of the global flag which is modified in populateEthernetMonitoringData
		 try
		 {
			 ethernetSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("ethernetSettingsComplete"
					 														,myPWESettingsUI,myPWESettingsUI.getClass());
		 }
		 catch (NoSuchFieldException e) 
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 catch (IllegalAccessException e)
		 {
			 fail("Unknown exception occured"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		assertTrue("Ethernet Settings complete", ethernetSettingsComplete);

	}
	
	
	/*******************
	   * 
	   * Pseducode: Method where most of the testing code is written. 
	   * 			
	   * UseCase covered: No Destination and Source Port for Egress
	   * 
	   *  
	   * ****************/		
	public void testpopulateEthernetMonitoringDataFor_InComplete_Settings_Source_Without_Dest_Egress()
	{
		// Property Initialization
		String methodUnderTest = "populateEthernetMonitoringData";
		boolean ethernetSettingsComplete =  true;
		// The ingress source and the egress destination are blank. The flag is expected to stay
		// true.
		myIngressSourceSet =  "";
		myIngressDestSet =  "Ingress Destination";
		myEgressSourceSet = "Egress Source Set";
		myEgressDestSet = "";
		Method m = null;
		
		setValueOfField("dataModel", pweSettingsDataModel);
		
		// Actual Execution of code
		try
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{DefaultMutableTreeNode.class},
					myPWESettingsUI.getClass());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			e.getCause();
			fail("Method not found in class under test: "+methodUnderTest);
		}
		try 
		{
			ReflectionHelper.invokeMethod(m, new Object[]{new DefaultMutableTreeNode(
					builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING))}, myPWESettingsUI);
		} 
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			e.getCause();
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
	
		// Get the required flag to be tested -- Get the value of the global flag which is modified in populateEthernetMonitoringData
		 try
		 {
			 ethernetSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("ethernetSettingsComplete"
					 														,myPWESettingsUI,myPWESettingsUI.getClass());
		 }
		 catch (NoSuchFieldException e) 
		 {
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 fail("Unknown exception occured"+e.getMessage());
		 }
		 catch (IllegalAccessException e)
		 {
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 fail("Unknown exception occured"+e.getMessage());
		 }
		assertTrue("Ethernet Settings complete", ethernetSettingsComplete);

	}

  /** *************
   *  Tests for method isSrcAndDestSame
   *  **************/

   /**
	*******************
	*
	* Pseducode: Set valid values for ingressSourceSet & ingressDestSet. Set ingressSourceSet
	* 			as same as ingressDestSet. Check isSrcAndDestSame() to return true
	*
	*  			UseCase covered: Same settings of Source & Destination
	*
	* ****************/
  public void testisSrcAndDestSameFor_Same()
  {
	  //Set valid values for ingressSourceSet & ingressDestSet

	  myIngressSourceSet = "Ingress Destination";
	  myIngressDestSet = "Ingress Destination";
	  myEgressSourceSet = "Egress Source Set";
	  myEgressDestSet = "";

	  // isSrcAndDestSame is called directly, not by reflection, so it must stay visible to this
	  // package.
	  boolean isSrcandDesSame = myPWESettingsUI.isSrcAndDestSame(myIngressSourceSet, myIngressDestSet);
	  assertTrue("Comparison is not correct", isSrcandDesSame);
  }
  
	/**
	 *******************
	 *
	 * Pseducode: Set valid values for ingressSourceSet & ingressDestSet. Set ingressSourceSet
	 * 			as different as ingressDestSet. Check isSrcAndDestSame() to return false
	 *
	 *  			UseCase covered: different settings of Source & Destination
	 *
	 * ****************/
  public void testisSrcAndDestSameForNot_Same()
  {
	  //Set valid values for ingressSourceSet & ingressDestSet
	  myIngressSourceSet = "";
	  myIngressDestSet = "Ingress Destination";
	  myEgressSourceSet = "Egress Source Set";
	  myEgressDestSet = "";

	  boolean isSrcandDesSame = myPWESettingsUI.isSrcAndDestSame(myIngressSourceSet, myIngressDestSet);
	  assertFalse("Comparison is not correct", isSrcandDesSame);
  }

  
	/**
	 *******************
	 *
	 * Pseducode: Set empty values for
	 * 			ingressSourceSet and ingressDestSet. Check isSrcAndDestSame() to return true
	 *
	 *  			UseCase covered: Empty Settings of Source & Destination
	 *
	 * ****************/
   public void testisSrcAndDestSameForEmpty()
  {
	  myIngressSourceSet = "";
	  myIngressDestSet = "";
	  myEgressSourceSet = "Egress Source Set";
	  myEgressDestSet = "";

	  boolean isSrcandDesSame = myPWESettingsUI.isSrcAndDestSame(myIngressSourceSet, myIngressDestSet);
	  // Two empty strings count as the same setting, so the result is expected to be true.
	  assertTrue("Comparison is not correct", isSrcandDesSame);
  }

   /** *************
    *  Tests for method isSrcWithoutDestOrDestWithoutSrc
    *  **************/

	/**
	 *******************
	 *
	 * Pseducode: Set empty values for ingressSourceSet & ingressDestSet. Check isSrcWithoutDestOrDestWithoutSrc()
	 * 			to return false
	 *
	 *  			UseCase covered: Empty Source and Destination
	 *
	 * ****************/
   public void testisSrcWithoutDestOrDestWithoutSrcFor_False()
  {
	  myIngressSourceSet = "";
	  myIngressDestSet = "";
	  myEgressSourceSet = "Egress Source Set";
	  myEgressDestSet = "";

	  // When both settings are blank, neither is set without the other, and the result is expected
	  // to be false.
	  boolean isSrcWithoutDestOrDestWithoutSrc = myPWESettingsUI.isSrcWithoutDestOrDestWithoutSrc(myIngressSourceSet, myIngressDestSet);
	  assertFalse("Comparison is not correct", isSrcWithoutDestOrDestWithoutSrc);
  }
	// Method tested for other combinations of ingressSourceSet, ingressDestSet in method
    // -->  populateEthernetMonitoringData

	/**
	 *******************
	 *
	 * Pseducode: Set valid values for ingressSourceSet. Set empty values for
	 * 			ingressDestSet. Check isSrcWithoutDestOrDestWithoutSrc() to check
	 * 			SRC is set, Dest is not set.
	 *
	 *  			UseCase covered: Setting Source without Dest  Destination
	 *
	 * ****************/
   public void testisSrcWithoutDestOrDestWithoutSrcFor_Source_Without_Dest()
  {
	  //Set valid values for ingressSourceSet & ingressDestSet

	  myIngressSourceSet = "Ingress";
	  // The egress fields stay null in this test. The method takes its two arguments directly and
	  // never reaches the stub.
	  myIngressDestSet = "";

	  boolean isSrcWithoutDestOrDestWithoutSrc = myPWESettingsUI.isSrcWithoutDestOrDestWithoutSrc(myIngressSourceSet, myIngressDestSet);
	  // With "Ingress" as the source and a blank destination, the expected result is false.
	  assertFalse("Comparison is not correct", isSrcWithoutDestOrDestWithoutSrc);
  }

	/**
	 *******************
	 *
	 * Pseducode: Set valid values for ingressSourceSet. Set empty values for
	 * 			ingressDestSet. Check isSrcWithoutDestOrDestWithoutSrc() to check
	 * 			Dest is not set, SRC is set.
	 *
	 *  			UseCase covered: Setting Source without Dest  Destination
	 *
	 * ****************/
   public void testisSrcWithoutDestOrDestWithoutSrcFor_Dest_Without_Source()
  {
	  //Set valid values for ingressSourceSet & ingressDestSet

	  myIngressSourceSet = "Ingress";
	  myIngressDestSet = "";

	  boolean isSrcWithoutDestOrDestWithoutSrc = myPWESettingsUI.isSrcWithoutDestOrDestWithoutSrc(myIngressSourceSet, myIngressDestSet);
	  // The inputs and the expected false result are the same as in the test above.
	  assertFalse("Comparison is not correct", isSrcWithoutDestOrDestWithoutSrc);
  }


   /** *************
    *  Tests for method populatePhysicalInterfaceSettings
    *  **************/

	/**
	 *******************
	 *
	 * Pseducode: Initialize input to satisfy the requirements for
	 * 			populatePhysicalInterfaceSettings For Complete IF Flow. Set the global flag and
	 * 			compare it after execution. Global flags ethernetSettingsInComplete, physicalIfSettingsComplete
	 *
	 *  			UseCase covered: Complete Physical Interface settings
	 *
	 * ****************/

   public void testpopulatePhysicalInterfaceSettingsFor_Complete_IF_Settings()
  {
	  String methodUnderTest = "populatePhysicalInterfaceSettings";
	  boolean ethernetSettingsComplete =  true;
	  boolean physicalIFSettingsComplete = true;
	  boolean physicalIFSettingsStarted = false;
	  myIngressSourceSet =  "";
	  myIngressDestSet =  "Ingress Destination";
	  myEgressSourceSet = "Egress Source Set";
	  myEgressDestSet = "";
	  Method m = null;

	  setValueOfField("dataModel", pweSettingsDataModel);

	  // Actual Execution of code
	  try
	  {
		  // populatePhysicalInterfaceSettings is looked up with the same single
		  // DefaultMutableTreeNode parameter. It is given the same "Ethernet Monitoring" root
		  // node.
		  m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{DefaultMutableTreeNode.class},
				  myPWESettingsUI.getClass());
	  }
	  catch (NoSuchMethodException e)
	  {
		  EMLogger.logError(e.getStackTrace().toString(), e);
		  e.getCause();
		  fail("Method not found in class under test: "+methodUnderTest);
	  }
	  try
	  {
		  ReflectionHelper.invokeMethod(m, new Object[]{new DefaultMutableTreeNode(
				  builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING))}, myPWESettingsUI);
	  }
	  catch (InvocationTargetException e)
	  {
		  EMLogger.logError(e.getStackTrace().toString(), e);
		  fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		  e.getCause();
	  }
	  catch (IllegalAccessException e)
	  {
		  EMLogger.logError(e.getStackTrace().toString(), e);
		  fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
	  }

	  // Get the required flags to be tested -- Get the values of the global flags after populatePhysicalInterfaceSettings
	  try
	  {
		  // Both flags are read from the UI after the call. If the first field is missing, the
		  // test fails before the second is read.
		  ethernetSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("ethernetSettingsComplete"
				  ,myPWESettingsUI,myPWESettingsUI.getClass());
		  physicalIFSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("physicalIFSettingsComplete"
				  ,myPWESettingsUI,myPWESettingsUI.getClass());
	  }
	  catch (NoSuchFieldException e)
	  {
		  fail("Unknown exception occured"+e.getMessage());
		  EMLogger.logError(e.getStackTrace().toString(), e);
	  }
	  catch (IllegalAccessException e)
	  {
		  fail("Unknown exception occured"+e.getMessage());
		  EMLogger.logError(e.getStackTrace().toString(), e);
	  }
	  // After populatePhysicalInterfaceSettings, the ethernet flag is expected to be false and the
	  // physical interface flag true.
	  assertFalse("Ethernet Settings complete", ethernetSettingsComplete);
	  assertTrue("Physical IF Settings Incomplete", physicalIFSettingsComplete);
	  assertFalse("Phyiscal IF Setings Started", physicalIFSettingsStarted);
  }
   /**
	* *******************
	*
	* Pseducode: Initialize input to satisfy the requirements for
	* 			populatePhysicalInterfaceSettings For Incomplete IF Flow. Set the global flag and
	* 			compare it after execution. Global flags ethernetSettingsInComplete, physicalIfSettingsComplete
	*
	*
	*  			UseCase covered: Incomplete Physical Interface settings
	*
	* ****************/
   public void testpopulatePhysicalInterfaceSettingsFor_Incomplete_IF_Settings()
  {
	  String methodUnderTest = "populatePhysicalInterfaceSettings";
	  boolean ethernetSettingsComplete =  true;
	  boolean physicalIFSettingsComplete = true;
	  boolean physicalIFSettingsStarted = false;
	  myIngressSourceSet =  "";
	  myIngressDestSet =  "Ingress Destination";
	  myEgressSourceSet = "Egress Source Set";
	  myEgressDestSet = "";
	  Method m = null;

	  setValueOfField("dataModel", pweSettingsDataModel);

	  // Actual Execution of code
	  try
	  {
		  m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{DefaultMutableTreeNode.class},
				  myPWESettingsUI.getClass());
	  }
	  catch (NoSuchMethodException e)
	  {
		  EMLogger.logError(e.getStackTrace().toString(), e);
		  e.getCause();
		  fail("Method not found in class under test: "+methodUnderTest);
	  }
	  try
	  {
		  ReflectionHelper.invokeMethod(m, new Object[]{new DefaultMutableTreeNode(
				  builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING))}, myPWESettingsUI);
	  }
	  catch (InvocationTargetException e)
	  {
		  EMLogger.logError(e.getStackTrace().toString(), e);
		  fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		  e.getCause();
	  }
	  catch (IllegalAccessException e)
	  {
		  EMLogger.logError(e.getStackTrace().toString(), e);
		  fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
	  }

	  // Get the required flags to be tested -- Get the values of the global flags after populatePhysicalInterfaceSettings
	  try
	  {
		  // Here both flags are read back from the UI as well, in the same order as in the test
		  // above.
		  ethernetSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("ethernetSettingsComplete"
				  ,myPWESettingsUI,myPWESettingsUI.getClass());
		  physicalIFSettingsComplete =  (Boolean) ReflectionHelper.getFieldValue("physicalIFSettingsComplete"
				  ,myPWESettingsUI,myPWESettingsUI.getClass());
	  }
	  catch (NoSuchFieldException e)
	  {
		  fail("Unknown exception occured"+e.getMessage());
		  EMLogger.logError(e.getStackTrace().toString(), e);
	  }
	  catch (IllegalAccessException e)
	  {
		  fail("Unknown exception occured"+e.getMessage());
		  EMLogger.logError(e.getStackTrace().toString(), e);
	  }
	  // The expected values match the complete-settings case for the same inputs: ethernet false
	  // and physical interface true.
	  assertFalse("Ethernet Settings complete", ethernetSettingsComplete);
	  assertTrue("Physical IF Settings Incomplete", physicalIFSettingsComplete);
	  assertFalse("Phyiscal IF Setings Started", physicalIFSettingsStarted);

  }

	/**
	 * Sets a private field of the UI under test through reflection.
	 */
	private void setValueOfField(String field, Object value)
	{
		// getClass gives PWESettingsUI, the class in which the field is looked up.
		Class ctrlClass = myPWESettingsUI.getClass();
		try
		{
			// getDeclaredField sees only fields declared in PWESettingsUI itself, not inherited
			// ones. So "dataModel" has to be declared in that class.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible is required because the field is private. Without it, set throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myPWESettingsUI, value);
		}
		catch (SecurityException e)
		{
			fail("Security Exception thrown"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (NoSuchFieldException e)
		{
			fail("Such field does not exist"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalArgumentException e)
		{
			fail("Argument is Illegal"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			fail("Illegal Access Exception"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (Exception e)
		{
			fail("Unknown Exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}


	/**
	 *
	 * Stub for PWESettingsDataModel. This is done for unit testing the ethernet
	 * settings
	 *
	 */
	protected class PWESettingsDataModelStub extends PWESettingsDataModel
	{

		/**
		 * The real model's constructor can throw EMException. If it does, setUp fails, because
		 * setUp declares throws Exception.
		 */
		public PWESettingsDataModelStub() throws EMException
		{
			super();
		}

		@Override
		public String getIngressSourceSet()
		{
			// This is a non-static inner class, so each getter returns the enclosing test's field
			// at the moment it is called. A test can therefore assign the four strings after setUp
			// has built the stub, as long as it does so before the method under test runs.
			return myIngressSourceSet;
		}

		@Override
		public String getIngressDestPort()
		{
			return myIngressDestSet;
		}

		@Override
		public String getEgressSourceSet()
		{
			return myEgressSourceSet;
		}

		@Override
		public String getEgressDestPort()
		{
			return myEgressDestSet;
		}

		/**
		 * The mode depends only on isModeTypeNull. It is PWEMode unless that flag is true, in
		 * which case the result is null.
		 */
		@Override
		public ModeType getTransmissionMode() {
			if (isModeTypeNull) {
				return null;
			}
			else {
				return ModeType.PWEMode;
			}
		}
	}// End Class

	/**
	 * Stub for the PWESettingsUIBuilder. This stub provides an implementation of
	 * the getMessageFromResourceBundle() method. Rest of the methods are not
	 * overridden as they are not used for testing. This keeps the UI out of
	 * picture while unit testing is being done.
	 *
	 */
	protected class PWESettingsUIBuilderStub extends PWESettingsUI.PWESettingsUIBuilder
	{
		/**
		 * PWESettingsUIBuilder is an inner class of PWESettingsUI, so its constructor needs an
		 * enclosing instance. The qualified call pweSettingsUI.super() supplies the instance
		 * passed in.
		 */
		PWESettingsUIBuilderStub(PWESettingsUI pweSettingsUI)
		{
			pweSettingsUI.super();
		}

		@Override
		public String getMessageFromResourceBundle(ResourceBundleType bundleType)
		{
			// Entry and exit logging stay paired around the fixed return value.
			EMLogger.logMethodEntry();


			EMLogger.logMethodExit();
			// The same label is returned whatever bundleType is asked for. Tests build the root
			// node from it without loading any resource bundle.
			return "Ethernet Monitoring";
		}

	}// End Class
}
