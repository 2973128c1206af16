/*
 * Unit tests drive ModuleConfigGraphicViewController through hand-built stubs instead of a real UI
 * framework. setUp builds the controller with a BuilderStub, which supplies a no-op graphic view
 * listener, an object model adapter and a UIFrameworkInitializer stub. That stub's framework
 * detail returns a new EMPanel as the view. Tests put collaborators into the controller's private
 * fields by reflection before calling it. They then check the returned panel, the field contents,
 * or that an ERROR was logged through VectorAppender. Each test gets a fresh controller, so fields
 * injected by one test never reach another.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkDetail;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkInitializer;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewDataInterface;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;

/**
 * Test class for ModuleConfigGraphicViewController
 */
public class ModuleConfigGraphicViewControllerTest extends EMTest
{

	/**
	 * Rebuilt for every test in setUp; tests read and write its private fields only through
	 * setValueOfField and getValueOfField.
	 */
	ModuleConfigGraphicViewController classUnderTest = null;

	/**
	 * The controller receives the BuilderStub, so every collaborator it gets from the builder is
	 * one of the stubs below, and its UI controller base is null.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		ModuleConfigDataModel moduleConfigDataModel = new ModuleConfigDataModel();
		BuilderStub builderStub = new BuilderStub();
		classUnderTest = new ModuleConfigGraphicViewController(moduleConfigDataModel,builderStub);
	}
	
	@Override
	protected void tearDown() throws Exception {
		// Dropped so the next setUp starts from a new controller.
		classUnderTest=null;
		super.tearDown();		
	}
	
	
	/**
	 * No fields are injected, so the view is built through the builder stubs; the panel comes from
	 * ViewData.getViewUI, and the test expects its height to be 0.
	 */
	public void testgetGraphicViewNull(){
		
		EMPanel returngraphicView = classUnderTest.getGraphicView();
		assertEquals(0, returngraphicView.getHeight());
		
	}
	
	/**
	 * Setting graphicView beforehand does not change the expected result: the test still expects a
	 * panel of height 0.
	 */
	public void testgetGraphicViewNotNull(){
		EMPanel graphicView = new EMPanel();
		setValueOfField("graphicView", graphicView);
		EMPanel returngraphicView = classUnderTest.getGraphicView();
		assertEquals(0, returngraphicView.getHeight());
		
	}
	
	/**
	 * With no listener injected, the controller is expected to log an ERROR, which VectorAppender
	 * captures for the assertion.
	 */
	public void testupdateGraphicViewNull(){
		
		classUnderTest.updateGraphicView();
		assertTrue(VectorAppender.hasMessage(Level.ERROR));
		
	}
	
	/**
	 * The injected stub's updateGraphicView has an empty body; the assertion only checks that the
	 * field still holds a listener whose string form contains the listener name.
	 */
	public void testupdateGraphicViewNotNull(){
		ModuleConfigGraphicViewListenerStub moduleConfigGraphicViewListener = new ModuleConfigGraphicViewListenerStub();
		setValueOfField("moduleConfigGraphicViewListener", moduleConfigGraphicViewListener);
		
		classUnderTest.updateGraphicView();
		assertTrue(getValueOfField("moduleConfigGraphicViewListener", classUnderTest).toString().contains("ModuleConfigGraphicViewListener"));
		
	}
	
	/**
	 * Without a listener, handling SYNC_MASTER_UPDATED with a null second argument is expected to
	 * log an ERROR.
	 */
	public void testdataModelUpdatedNull(){
		ModuleConfigDataModelUpdateEventTypeEnum e=null;
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.SYNC_MASTER_UPDATED,null);
		assertTrue(VectorAppender.hasMessage(Level.ERROR));
	}
	
	/**
	 * This test and each one down to LOCATION_FIELD_FOCUS_STATUS_CHANGED inject the no-op listener
	 * stub and send one event type with a null second argument. Each passes if the call returns
	 * without throwing and the listener field is still set.
	 */
	public void testdataModelUpdatedSYNC_MASTER_UPDATED(){
		ModuleConfigGraphicViewListenerStub moduleConfigGraphicViewListener = new ModuleConfigGraphicViewListenerStub();
		setValueOfField("moduleConfigGraphicViewListener", moduleConfigGraphicViewListener);
		
		ModuleConfigDataModelUpdateEventTypeEnum e=null;
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.SYNC_MASTER_UPDATED,null);
		assertTrue(getValueOfField("moduleConfigGraphicViewListener", classUnderTest).toString().contains("ModuleConfigGraphicViewListener"));
	}
	
	public void testdataModelUpdatedRFCHAIN_SHARED_STATUS_UPDATED(){
		ModuleConfigGraphicViewListenerStub moduleConfigGraphicViewListener = new ModuleConfigGraphicViewListenerStub();
		setValueOfField("moduleConfigGraphicViewListener", moduleConfigGraphicViewListener);
		ModuleConfigDataModelUpdateEventTypeEnum e=null;
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_SHARED_STATUS_UPDATED,null);
		assertTrue(getValueOfField("moduleConfigGraphicViewListener", classUnderTest).toString().contains("ModuleConfigGraphicViewListener"));
	}
	
	
	public void testdataModelUpdatedRF_CHAIN_COLLAPSED_STATUS_CHANGED(){
		ModuleConfigGraphicViewListenerStub moduleConfigGraphicViewListener = new ModuleConfigGraphicViewListenerStub();
		setValueOfField("moduleConfigGraphicViewListener", moduleConfigGraphicViewListener);
		ModuleConfigDataModelUpdateEventTypeEnum e=null;
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.RF_CHAIN_COLLAPSED_STATUS_CHANGED,null);
		assertTrue(getValueOfField("moduleConfigGraphicViewListener", classUnderTest).toString().contains("ModuleConfigGraphicViewListener"));
	}
	
	public void testdataModelUpdatedFRM_ADDED(){
		ModuleConfigGraphicViewListenerStub moduleConfigGraphicViewListener = new ModuleConfigGraphicViewListenerStub();
		setValueOfField("moduleConfigGraphicViewListener", moduleConfigGraphicViewListener);
		ModuleConfigDataModelUpdateEventTypeEnum e=null;
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.FRM_ADDED,null);
		assertTrue(getValueOfField("moduleConfigGraphicViewListener", classUnderTest).toString().contains("ModuleConfigGraphicViewListener"));
	}
	
	public void testdataModelUpdatedFRM_REMOVED(){
		ModuleConfigGraphicViewListenerStub moduleConfigGraphicViewListener = new ModuleConfigGraphicViewListenerStub();
		setValueOfField("moduleConfigGraphicViewListener", moduleConfigGraphicViewListener);
		ModuleConfigDataModelUpdateEventTypeEnum e=null;
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.FRM_REMOVED,null);
		assertTrue(getValueOfField("moduleConfigGraphicViewListener", classUnderTest).toString().contains("ModuleConfigGraphicViewListener"));
	}
	
	public void testdataModelUpdatedRFCHAIN_ADDED(){
		ModuleConfigGraphicViewListenerStub moduleConfigGraphicViewListener = new ModuleConfigGraphicViewListenerStub();
		setValueOfField("moduleConfigGraphicViewListener", moduleConfigGraphicViewListener);
		ModuleConfigDataModelUpdateEventTypeEnum e=null;
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_ADDED,null);
		assertTrue(getValueOfField("moduleConfigGraphicViewListener", classUnderTest).toString().contains("ModuleConfigGraphicViewListener"));
	}
	
	public void testdataModelUpdatedRFCHAIN_REMOVED(){
		ModuleConfigGraphicViewListenerStub moduleConfigGraphicViewListener = new ModuleConfigGraphicViewListenerStub();
		setValueOfField("moduleConfigGraphicViewListener", moduleConfigGraphicViewListener);
		ModuleConfigDataModelUpdateEventTypeEnum e=null;
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_REMOVED,null);
		assertTrue(getValueOfField("moduleConfigGraphicViewListener", classUnderTest).toString().contains("ModuleConfigGraphicViewListener"));
	}
	
	public void testdataModelUpdatedLOCATION_FIELD_FOCUS_STATUS_CHANGED(){
		ModuleConfigGraphicViewListenerStub moduleConfigGraphicViewListener = new ModuleConfigGraphicViewListenerStub();
		setValueOfField("moduleConfigGraphicViewListener", moduleConfigGraphicViewListener);
		ModuleConfigDataModelUpdateEventTypeEnum e=null;
		classUnderTest.dataModelUpdated(ModuleConfigDataModelUpdateEventTypeEnum.LOCATION_FIELD_FOCUS_STATUS_CHANGED,null);
		assertTrue(getValueOfField("moduleConfigGraphicViewListener", classUnderTest).toString().contains("ModuleConfigGraphicViewListener"));
	}
	
	
	/**
	 * A freshly constructed data model is expected to pass MCPA power validation.
	 */
	public void testdataValidateMcpaPower(){
		ModuleConfigDataModel moduleConfigDataModel = new ModuleConfigDataModel();
		setValueOfField("moduleConfigDataModel", moduleConfigDataModel);
		boolean result = classUnderTest.validateMcpaPower();
		assertTrue(result);
	}
	
	/**
	 * Listener whose updateGraphicView does nothing, so tests can trigger refreshes of the graphic
	 * view without a real SVG view.
	 */
	public class ModuleConfigGraphicViewListenerStub extends ModuleConfigGraphicViewListener{

		@Override
		public void updateGraphicView() {
			
		}
		
	}
	
	/**
	 * Builder handed to the controller in setUp; each make method returns a new stub on every
	 * call.
	 */
	private class BuilderStub implements ModuleConfigGraphicViewController.IBuilder {

		/**
		 * {@inheritDoc}
		 */
		@Override
		public ModuleConfigGraphicViewListener makeNewModuleConfigGraphicViewListener(
				ModuleConfigGraphicViewController classUnderTest) {
			return new ModuleConfigGraphicViewListenerStub();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public ModuleConfigObjectModelAdapter makeNewModuleConfigObjectModelAdapter(
				ModuleConfigDataModel dataModel) {
			// The passed data model is ignored, and the adapter wraps a separate new model.
			ModuleConfigDataModel moduleConfigDataModel = new ModuleConfigDataModel();
			return new ModuleConfigObjectModelAdapterStub(moduleConfigDataModel);
		}

		@Override
		public UIFrameworkInitializer makeNewUIFrameworkInitializer() {
			return new UIFrameworkInitializerStub();
		}

		@Override
		public ModuleConfigUIControllerBase getModuleConfigUIControllerBase() {
			// Returns null, so these tests run without a UI controller base.
			return null;
		}

	}
	
	public class ModuleConfigObjectModelAdapterStub extends ModuleConfigObjectModelAdapter{
		
		public ModuleConfigObjectModelAdapterStub(ModuleConfigDataModel dataModel){
			super(dataModel);
		}
		
	}
	
	/**
	 * Ignores the given FrameworkData and always returns a new FrameworkDetailStub.
	 */
	public class UIFrameworkInitializerStub extends UIFrameworkInitializer{

		@Override
		public FrameworkDetail makeUIFramework(
				FrameworkData moduleConfigMakeFrameworkData) {
			FrameworkDetailStub frameworkDetail = new FrameworkDetailStub();
			return frameworkDetail;
		}
		
	}
	
	public class FrameworkDetailStub extends FrameworkDetail{

		@Override
		public ViewDataInterface getMyViewData() {
			// Each call returns a new ViewData, and through it a new panel, so repeated calls
			// never share a panel.
			ViewData myViewData = new ViewData();
			return myViewData;
		}
		
	}
	
	public class ViewData implements ViewDataInterface{

		/**
		 * {@inheritDoc}
		 */
		@Override
		public EMPanel getViewUI() {
			EMPanel panel = new EMPanel();
			return panel;
		}

		/**
		 * Does nothing, because no test here exercises SVG export.
		 */
		public void writeSVGData(String fileName, FileFilterFormatEnum fileFilterFormatEnum) {
			
		}

		public boolean isFitToScreen() {
			return false;
		}
		
	}

	
	private Object invokeMethod(String methodName,Class[] classArray,Object[] objectArray) throws EMException
	{
		Class classType = classUnderTest.getClass();
		Object obj= null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
			return obj;
		}
		catch(NoSuchMethodException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
			throw new EMException("Method not found :"+methodName);
		}
		catch(InvocationTargetException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
			throw new EMException("Method not invoked properly : "+methodName);
		}
		catch(IllegalAccessException e){
			EMLogger.logError(e.getStackTrace().toString(),e);
			throw new EMException("IllegalAccessException in : "+methodName);
		}
	}
	
	/**
	 * Uses getDeclaredField on the runtime class, which setUp makes exactly
	 * ModuleConfigGraphicViewController, so only fields declared in that class are found. An
	 * inherited field name fails the test with the NoSuchFieldException message.
	 */
	private void setValueOfField(String field,Object value) {
		Class ctrlClass = this.classUnderTest.getClass();		
		Field fieldToSet;
		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(this.classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Security Exception thrown "+e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Such field does not exist "+e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal "+e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal Access Exception "+e.getMessage());
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured "+e.getMessage());
		}
	}
	
	
	/**
	 * Reads the field through ReflectionHelper using the given object's own class; any exception
	 * is logged and fails the test.
	 */
	public Object getValueOfField(String fieldStr,Object ObjectOfClassOfField){
		Object valueOfField = null;
		try{
			valueOfField=ReflectionHelper.getFieldValue(fieldStr,ObjectOfClassOfField,ObjectOfClassOfField.getClass());
		}catch(Exception e){
		EMLogger.logError(e.getStackTrace().toString(),e);
		fail("Exception : "+e.getMessage());
		}
		return valueOfField;
	}
}
