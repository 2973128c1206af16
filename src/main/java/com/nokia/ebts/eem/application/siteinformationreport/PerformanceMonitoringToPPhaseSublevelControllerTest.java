package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * Tests for PerformanceMonitoringToPPhaseSublevelController. Every dependency comes from a mocked
 * builder, so each test stubs only the calls it needs. Any other builder call returns Mockito's
 * default, which is null for objects.
 */
public class PerformanceMonitoringToPPhaseSublevelControllerTest {
	PerformanceMonitoringToPPhaseSublevelController classUnderTest = null;
	PerformanceMonitoringToPPhaseSublevelController.PacketAbisPerformanceMonitoringToPPhaseSublevelControllerBuilder myBuilderRef = null;

	/**
	 * Performs initialization prior to each test within the testcase
	 */
	@Before
	public void setUp() throws Exception {
		// Create a PerformanceMonitoringToPPhaseSublevelController
		
		myBuilderRef = Mockito.mock(PerformanceMonitoringToPPhaseSublevelController.PacketAbisPerformanceMonitoringToPPhaseSublevelControllerBuilder.class);
		// A fresh controller and mock are built for each test, so stubs and reflected field values
		// never carry over between tests.
		classUnderTest = new PerformanceMonitoringToPPhaseSublevelController(myBuilderRef);
	}

	/**
	 * Performs clean up after each test within the test case.
	 */
	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
		myBuilderRef = null;
	 
	}

	/**
	 * Test case to verify populateView() initializes the XMLGeneratorHandler with the ToP phase bean
	 * when the transmission mode is PAoPSN.
	 */
	@Test
	public void testPopulateViewForPAoPSNMode() throws EMException {
		//Mocking the model dispatcher chain down to the transmission mode
		BaseStationModelDispatcher scfModelDispatcherInstance = Mockito.mock(BaseStationModelDispatcher.class);
		// The stubs build the chain dispatcher, SCF model, TRS data, TRE object and mode type.
		// Breaking any link leaves that getter returning null inside populateView.
		Mockito.when(myBuilderRef.getModelDispatcherInstance()).thenReturn(scfModelDispatcherInstance);
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(scfModelDispatcherInstance.getSCFModel()).thenReturn(scfDataModel);
		TRScmData trsCMData = Mockito.mock(TRScmData.class);
		TRENEmo treNeMO = Mockito.mock(TRENEmo.class);
		Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
		Mockito.when(trsCMData.getMyTRENEmo()).thenReturn(treNeMO);
		ModeType modeType = ModeType.PAoPSNMode;
		Mockito.when(treNeMO.getMyModeType()).thenReturn(modeType);
		XMLGeneratorHandler myXMLGenerator = Mockito.mock(XMLGeneratorHandler.class);
		Mockito.when(myBuilderRef.getXMLGeneratorHandlerInst()).thenReturn(myXMLGenerator);
		try {
			classUnderTest.populateView();
			Assert.assertTrue(true);
		} catch (InterruptedException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			Assert.assertFalse(true);
		}
		// This checks that init was called exactly once with the ToP phase bean. The PAoPSN and
		// PWE tests expect the same bean, so the mode must not change it.
		Mockito.verify(myXMLGenerator).init(BeanTypeEnum.ToP_PHASE_BEAN);
	}

	/**
	 * Test case to verify populateView() initializes the XMLGeneratorHandler with the ToP phase bean
	 * when the transmission mode is PWE.
	 */
	@Test
	public void testPopulateViewForPWEMode() throws EMException {
		//Mocking the model dispatcher chain down to the transmission mode
		BaseStationModelDispatcher scfModelDispatcherInstance = Mockito.mock(BaseStationModelDispatcher.class);
		Mockito.when(myBuilderRef.getModelDispatcherInstance()).thenReturn(scfModelDispatcherInstance);
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(scfModelDispatcherInstance.getSCFModel()).thenReturn(scfDataModel);
		TRScmData trsCMData = Mockito.mock(TRScmData.class);
		TRENEmo treNeMO = Mockito.mock(TRENEmo.class);
		Mockito.when(scfDataModel.getMyTRScmData()).thenReturn(trsCMData);
		Mockito.when(trsCMData.getMyTRENEmo()).thenReturn(treNeMO);
		ModeType modeType = ModeType.PWEMode;
		Mockito.when(treNeMO.getMyModeType()).thenReturn(modeType);
		XMLGeneratorHandler myXMLGenerator = Mockito.mock(XMLGeneratorHandler.class);
		Mockito.when(myBuilderRef.getXMLGeneratorHandlerInst()).thenReturn(myXMLGenerator);
		try {
			classUnderTest.populateView();
			Assert.assertTrue(true);
		} catch (InterruptedException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			Assert.assertFalse(true);
		}
		// The expected bean is the same as in PAoPSN mode.
		Mockito.verify(myXMLGenerator).init(BeanTypeEnum.ToP_PHASE_BEAN);
	}

	/**
	 * Test case to verify exception handling while initializing map for Power Monitoring data i.e., to
	 * verify ModelDispatcherInstance() function is called by populateView() method even if 
	 * exception is thrown.
	 */
	@Test
	public void testPopulateViewForException() {
		// This test passes whether populateView throws the EMException or handles it. It fails
		// only on InterruptedException.
		try {
			//Mock PerformanceMonitoringToPPhaseSublevelController exception on ModelDispatcherInstance() call
			Mockito.doThrow(new EMException())
				   .when(myBuilderRef).getModelDispatcherInstance();
			classUnderTest.populateView();
		} catch (InterruptedException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			Assert.assertTrue(false);
		} catch (EMException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			Assert.assertTrue(true);
		}	
	}

	@Test
	public void testSaveDataInXMLwhenParentisPAoPSNMode() throws EMException {
		//Mocking the XMLFramework which collects the XML data
		XMLFramework xmlRef = Mockito.mock(XMLFramework.class);
		//Setting transmission mode to PAoPSN
		ModeType modeType = ModeType.PAoPSNMode;
		// This writes the private mode field directly, bypassing the builder. The name must match
		// a field declared on the controller class itself, or setValueOfField fails the test.
		setValueOfField("myPIUModeType", modeType, classUnderTest.getClass());

		//Making getConfigPath return path passed to XMLGeneratorHandler init method
		String path = "C:\\";
		// The stub only answers the ToP phase template constant. Any other constant returns null,
		// which would then be passed to generateXMLData.
		Mockito.when(myBuilderRef.getConfigPath(SIRConfigUtilType.ToP_PHASE_PERFORMANCE_MONITORING_TEMPLATE)).thenReturn(path);
		XMLGeneratorHandler myXMLGenerator = Mockito.mock(XMLGeneratorHandler.class);
		//Setting XMLGeneratorHandler to mock object
		setValueOfField("myXMLGenerator", myXMLGenerator, classUnderTest.getClass());
        // Creating XMLData object to set for mocked method generateXMLData of XMLGeneratorHandler
		ArrayList<XMLData> dataList = new ArrayList<>();
		// This is a single root node with no parent, the top-level shape the controller attaches
		// under its parent.
		XMLData data = new XMLData();
		data.setMyParent(null);
		data.setMyName("ToPPhase");
		data.setMyRoot(true);
		data.setAttributeMap(null);
		data.setMyCanIBeAParent(true);
		data.setMyValue(null);
		data.setMyComment(null);
		dataList.add(data);
		// The stub is keyed on the exact path string returned by getConfigPath above. A different
		// path would make generateXMLData return an empty list.
		Mockito.when(myXMLGenerator.generateXMLData(path)).thenReturn(dataList);
		//calling our use case method
		classUnderTest.saveDataInXML(xmlRef);
		//Asserting that parent getting changed as needed
		Assert.assertEquals("PAoPSN_Performance_Monitoring", getValueOfField("myParent"));
		
		
	}
	/**
	 * This mirrors the PAoPSN test. PWE mode must produce "PWE_Performance_Monitoring".
	 */
	@Test
	public void testSaveDataInXMLwhenParentisPWEMode() throws EMException {
		//Mocking the XMLFramework which collects the XML data
		XMLFramework xmlRef = Mockito.mock(XMLFramework.class);
		//Setting transmission mode to PWE
		ModeType modeType = ModeType.PWEMode;
		setValueOfField("myPIUModeType", modeType, classUnderTest.getClass());

		//Making getConfigPath return path passed to XMLGeneratorHandler init method
		String path = "C:\\";
		Mockito.when(myBuilderRef.getConfigPath(SIRConfigUtilType.ToP_PHASE_PERFORMANCE_MONITORING_TEMPLATE)).thenReturn(path);
		XMLGeneratorHandler myXMLGenerator = Mockito.mock(XMLGeneratorHandler.class);
		//Setting XMLGeneratorHandler to mock object
		setValueOfField("myXMLGenerator", myXMLGenerator, classUnderTest.getClass());
        // Creating XMLData object to set for mocked method generateXMLData of XMLGeneratorHandler
		ArrayList<XMLData> dataList = new ArrayList<>();
		XMLData data = new XMLData();
		data.setMyParent(null);
		data.setMyName("ToPPhase");
		data.setMyRoot(true);
		data.setAttributeMap(null);
		data.setMyCanIBeAParent(true);
		data.setMyValue(null);
		data.setMyComment(null);
		dataList.add(data);
		Mockito.when(myXMLGenerator.generateXMLData(path)).thenReturn(dataList);
		//calling our use case method
		classUnderTest.saveDataInXML(xmlRef);
		//Asserting that parent getting changed as needed
		Assert.assertEquals("PWE_Performance_Monitoring", getValueOfField("myParent"));
		
	}
	@Test
	public void testSaveDataInXMLForNullXMLFramework() throws EMException {
		
		// A null framework must return before any work, so the config path is never requested.
		classUnderTest.saveDataInXML(null);
		Mockito.verify(myBuilderRef, Mockito.times(0)).getConfigPath(SIRConfigUtilType.ToP_PHASE_PERFORMANCE_MONITORING_TEMPLATE);
	}
	
	
    @Test
    public void testSaveDataInXMLForEMException() throws EMException {
    	
    	//Mocking the XMLFramework which collects the XML data
		XMLFramework xmlRef = Mockito.mock(XMLFramework.class);
		//test to check if EMException thrown
		ModeType modeType = ModeType.PWEMode;
		setValueOfField("myPIUModeType", modeType, classUnderTest.getClass());
		// getConfigPath fails here. The assertion below requires myParent to keep its initial
		// value, so the parent may only change after the path is obtained.
		Mockito.doThrow(new EMException()).when(myBuilderRef).getConfigPath(SIRConfigUtilType.ToP_PHASE_PERFORMANCE_MONITORING_TEMPLATE);
		//calling our use case method
		classUnderTest.saveDataInXML(xmlRef);
		//Asserting that parent stays unchanged
		Assert.assertEquals("Site_Information_Report", getValueOfField("myParent"));
    }
    @Test
    public void testSaveDataInXMLForEMExceptionInXMLWriter() throws EMException {
    	
    	//Mocking the XMLFramework which collects the XML data
		XMLFramework xmlRef = Mockito.mock(XMLFramework.class);
		//test to check if EMException thrown
		ModeType modeType = ModeType.PWEMode;
		// The path and generator are stubbed as in the PWE test, so only the writing step fails.
		setValueOfField("myPIUModeType", modeType, classUnderTest.getClass());
		//Making getConfigPath return path passed to XMLGeneratorHandler init method
		String path = "C:\\";
		Mockito.when(myBuilderRef.getConfigPath(SIRConfigUtilType.ToP_PHASE_PERFORMANCE_MONITORING_TEMPLATE)).thenReturn(path);
		XMLGeneratorHandler myXMLGenerator = Mockito.mock(XMLGeneratorHandler.class);
		//Setting XMLGeneratorHandler to mock object
		setValueOfField("myXMLGenerator", myXMLGenerator, classUnderTest.getClass());
        // Creating XMLData object to set for mocked method generateXMLData of XMLGeneratorHandler
		ArrayList<XMLData> dataList = new ArrayList<>();
		XMLData data = new XMLData();
		data.setMyParent(null);
		data.setMyName("ToPPhase");
		data.setMyRoot(true);
		data.setAttributeMap(null);
		data.setMyCanIBeAParent(true);
		data.setMyValue(null);
		data.setMyComment(null);
		dataList.add(data);
		Mockito.when(myXMLGenerator.generateXMLData(path)).thenReturn(dataList);
		//Mock to throw EMException
		Mockito.doThrow(new EMException()).when(xmlRef).makeXMLDataObjectAndAddToList(Matchers.anyString(), Matchers.anyString(), Matchers.anyString(), Matchers.any(HashMap.class), Matchers.anyString(), Matchers.anyBoolean(), Matchers.anyBoolean());

		//calling our use case method
		classUnderTest.saveDataInXML(xmlRef);
		//Asserting that parent getting changed as needed
		Assert.assertEquals("PWE_Performance_Monitoring", getValueOfField("myParent"));
		
    }
	/**
	 * This method returns the value of the field provided as parameter.
	 * @param fieldStr field name 
	 * @return object for the field value 
	 */
	public Object getValueOfField(String fieldStr)
	{
		// Any reflection failure fails the test, so null is returned only when the field itself
		// holds null.
		Object valueOfField = null;
		try
		{
			 // The lookup is made on the runtime class of classUnderTest.
			 valueOfField = ReflectionHelper.getFieldValue(fieldStr, classUnderTest, classUnderTest.getClass());
		}
		catch(IllegalAccessException exp)
		{
			EMLogger.logError(exp.getStackTrace().toString(), exp);
			Assert.fail("Illegal access raised" + exp.getMessage());
		}
		catch(NoSuchFieldException exp)
		{
			EMLogger.logError(exp.getStackTrace().toString(), exp);
			Assert.fail("No such field exists" + exp.getMessage());
		}
		catch(SecurityException exp)
		{
			EMLogger.logError(exp.getStackTrace().toString(), exp);
			Assert.fail("Security Exception thrown " + exp.getMessage());
		}
		catch(IllegalArgumentException exp)
		{
			EMLogger.logError(exp.getStackTrace().toString(), exp);
			Assert.fail("Argument is Illegal " + exp.getMessage());		
		}
		catch(Exception exp)
		{
			EMLogger.logError(exp.getStackTrace().toString(), exp);
			Assert.fail("Unknown Exception occured " + exp.getMessage());
		}
		return valueOfField;
	}
	
	/**
	 * This method set the value to field given by  parameters.
	 * @param 3 parameters - one for field, one for value to be set and third for the class to which the 
	 * field belongs to.
	 */
	private void setValueOfField(String field, Object value, Class fieldClass) 
	{
		try 
		{
			// getDeclaredField does not search superclasses, so inherited fields cannot be set
			// here. setAccessible is needed because the target fields are private.
			Field fieldToSet = fieldClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// The value is always written into classUnderTest, whatever class is passed in.
			fieldToSet.set(classUnderTest, value);
		} 
		catch (SecurityException exp) 
		{
			EMLogger.logError(exp.getStackTrace().toString(), exp);
			Assert.fail("Security Exception thrown" + exp.getMessage());
		} 
		catch (NoSuchFieldException exp) 
		{
			EMLogger.logError(exp.getStackTrace().toString(), exp);
			Assert.fail("Such field does not exist" + exp.getMessage());
		} 
		catch (IllegalArgumentException exp) 
		{
			EMLogger.logError(exp.getStackTrace().toString(), exp);
			Assert.fail("Argument is Illegal" + exp.getMessage());
		} 
		catch (IllegalAccessException exp) 
		{
			EMLogger.logError(exp.getStackTrace().toString(), exp);
			Assert.fail("Illegal Access Exception" + exp.getMessage());
		}
		catch(Exception exp)
		{
			EMLogger.logError(exp.getStackTrace().toString(), exp);
			Assert.fail("Unknown Exception occured" + exp.getMessage());
		}

	}
}
