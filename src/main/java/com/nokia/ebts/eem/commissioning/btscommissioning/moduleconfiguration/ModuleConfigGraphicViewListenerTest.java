/*
 * Unit tests for ModuleConfigGraphicViewListener that drive updateGraphicView and handleEvent and
 * judge the result by whether an ERROR message reached the VectorAppender or an exception escaped.
 * setUp builds a fresh listener around a controller stub whose getViewObject answers according to
 * the caseId field, so each handleEvent test sets caseId before calling it. Three tests replace
 * the listener's private controller field by reflection: one with null, two with a Mockito mock.
 * In the mocked tests the chain from adapter to data model to addRFChain and addIRM hands back
 * mocks instead of touching real configuration.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.lang.reflect.Field;

import org.apache.logging.log4j.Level;
import org.mockito.Mockito;

/**
 * Tests rely on setUp running before each test method, so every test starts with a new listener, a
 * new UI-model stub and an empty appender.
 */
public class ModuleConfigGraphicViewListenerTest extends EMTest {

	private ModuleConfigGraphicViewListener classUnderTest = null;
	/**
	 * Has empty method bodies, so registering it lets updateGraphicView reach the UI model without
	 * any side effects.
	 */
	private ModelTriggerInterfaceStub modelTriggerInterfaceStub;
	/**
	 * Built around a real ModuleConfigDataModel because the controller's constructor needs one,
	 * but the tests only exercise its overridden getViewObject.
	 */
	private ModuleConfigGraphicViewControllerStub moduleConfigGraphicViewControllerStub;
	
	// Selects which view object the controller stub hands out
	private int caseId = 0;

	@Override
	protected void setUp() throws Exception {
		// The base fixture is set up first so that logging and appender state exist before the
		// listener is built.
		super.setUp();
		moduleConfigGraphicViewControllerStub = new ModuleConfigGraphicViewControllerStub(new ModuleConfigDataModel());
		classUnderTest = new ModuleConfigGraphicViewListener(moduleConfigGraphicViewControllerStub);
		modelTriggerInterfaceStub = new ModelTriggerInterfaceStub();
		// Clears messages left by earlier tests or by construction, so the ERROR checks below see
		// only what the current test logged.
		VectorAppender.clearAppender();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();		
		classUnderTest = null;
	}

    public void testUpdateGraphicViewInterfaceNull()
    {
        try
        {
            // A null UI model must be handled by logging an error, not by throwing; any exception
            // here fails the test.
            classUnderTest.registerUIModel(null);
            classUnderTest.updateGraphicView();
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("unexpected exception" + e);
        }
    }

    public void testUpdateGraphicViewInterfaceNotNull()
    {
        try
        {
            // With the no-op stub registered, the same call is expected to finish without logging
            // any ERROR.
            classUnderTest.registerUIModel(modelTriggerInterfaceStub);
            classUnderTest.updateGraphicView();
            assertFalse("Some error logged", VectorAppender.hasMessage(Level.ERROR));
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected exception" + e);
        }
    }

	public void testUpdateGraphicViewControllerNull()
	{
		ActionTypeEnum event = ActionTypeEnum.ITEM_STATE_CHANGED;
		String unitID = null;
		String data = null;
		caseId = 1;
		try
		{
            // Uses ReflectionHelper to null the private controller field, so handleEvent has no
            // controller to ask for the view object.
            ReflectionHelper.setValueOfField("controller", null, ModuleConfigGraphicViewListener.class, classUnderTest);
            classUnderTest.handleEvent(unitID, event, data);
            // The listener is rebuilt with the stub on both the success path and the failure path,
            // so the instance is not left with a null controller.
            classUnderTest = new ModuleConfigGraphicViewListener(moduleConfigGraphicViewControllerStub);
			assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));	
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			classUnderTest = new ModuleConfigGraphicViewListener(moduleConfigGraphicViewControllerStub);
			fail("Unexpected exception" + e);
		}
	}
	
	public void testHandleEventForItemChangeSourceNull()
	{
		ActionTypeEnum event = ActionTypeEnum.ITEM_STATE_CHANGED;
		String unitID = null;
		String data = null;
		// caseId 1 makes the stub return a null source for the item-state change, and the listener
		// is expected to log an error for it.
		caseId = 1;
		try
		{
      		classUnderTest.handleEvent(unitID, event, data);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
	}
	
	public void testHandleEventForItemChangeSourceNotNullDataNull()
	{
		ActionTypeEnum event = ActionTypeEnum.ITEM_STATE_CHANGED;
		String unitID = null;
		String data = null;
		// caseId 2 supplies a combobox source, but the data string is null, which must still end
		// in a logged error rather than an exception.
		caseId = 2;
		try
		{
      		classUnderTest.handleEvent(unitID, event, data);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
	}
	
	public void testHandleEventForItemStateChangeSourceNotNull()
	{
        // Sets the compatibility state that handleEvent runs under; the test at the end of the
        // class repeats this setup with "GF" and keeps every other part the same.
        CompatibilityChecker.initialize("FC", 7.1f);
        ActionTypeEnum event = ActionTypeEnum.ITEM_STATE_CHANGED;
		// The unit id and the data are the enum names as strings, so they match the exact
		// arguments stubbed on the mock below.
		String unitId = ObjectTypeEnum.COMBOBOX_OBJ.toString();
		String data = LinkIdEnum.RP3_4.toString();
		ModuleConfigObjectModelAdapter moduleConfigObjectModelAdapter = Mockito.mock(ModuleConfigObjectModelAdapter.class);
		ModuleConfigGraphicViewController controller = Mockito.mock(ModuleConfigGraphicViewController.class);
		ModuleConfigDataModel moduleConfigDataModel = Mockito.mock(ModuleConfigDataModel.class);
		RFChain rfChain = Mockito.mock(RFChain.class);
		RFUnit frm = Mockito.mock(RFUnit.class);
		ViewObject source = Mockito.mock(ViewObject.class);
		Mockito.when(controller.getViewObject(unitId)).thenReturn(source);
		Mockito.when(source.getObjectType()).thenReturn(ObjectTypeEnum.COMBOBOX_OBJ);
		Mockito.when(controller.getModuleConfigObjectModelAdapter()).thenReturn(
				moduleConfigObjectModelAdapter);
		// Chained stubbing works because the inner calls already return the mocks stubbed just
		// above, so this stubs the mocked adapter, not a real one.
		Mockito.when(controller.getModuleConfigObjectModelAdapter().getModuleConfigDataModel()).thenReturn(
				moduleConfigDataModel);
		Mockito.when(controller.getModuleConfigObjectModelAdapter().getModuleConfigDataModel().addRFChain(
				LinkIdEnum.RP3_4)).thenReturn(rfChain);
		// Mockito matches by equal arguments, so this returns the mocked unit only for RP3_4,
		// position 1 and exactly this resource-bundle message; any other call returns null.
		Mockito.when(controller.getModuleConfigObjectModelAdapter().getModuleConfigDataModel().addIRM(
				LinkIdEnum.RP3_4, PositionInChainEnum.POS_IN_CHAIN_1, EMResourceBundle.getMessage(
                        ResourceBundleType.SCF_TYPE_RM_FC))).thenReturn(frm);
		// Swaps the mock in as the listener's controller, so handleEvent gets its view object and
		// data model only from the stubs above.
		setValueOfField("controller", controller);
		try
		{
			// Success means only that no exception escapes; no interaction with the mocks is
			// verified.
			classUnderTest.handleEvent(unitId, event, data);
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(false);
		}
        assertTrue(true);
	}

	public void testHandleEventForClickSourceNull()
	{
		// The CLICK, FOCUS_GAINED, FOCUS_LOST and TEXT_UPDATED tests all use a null source (caseId
		// 1) and each expects an error to be logged.
		ActionTypeEnum event = ActionTypeEnum.CLICK;
		String unitID = null;
		String data = null;
		caseId = 1;
		try
		{
      		classUnderTest.handleEvent(unitID, event, data);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
	}

	public void testHandleEventForFocusGainedSourceNull()
	{
		ActionTypeEnum event = ActionTypeEnum.FOCUS_GAINED;
		String unitID = null;
		String data = null;
		caseId = 1;
		try
		{
      		classUnderTest.handleEvent(unitID, event, data);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
	}
	
	public void testHandleEventForFocusLostSourceNull()
	{
		ActionTypeEnum event = ActionTypeEnum.FOCUS_LOST;
		String unitID = null;
		String data = null;
		caseId = 1;
		try
		{
      		classUnderTest.handleEvent(unitID, event, data);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
	}
	public void testHandleEventForTextUpdatedSourceNull()
	{
		ActionTypeEnum event = ActionTypeEnum.TEXT_UPDATED;
		String unitID = null;
		String data = null;
		caseId = 1;
		try
		{
      		classUnderTest.handleEvent(unitID, event, data);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception" + e);
		}
	}

	public void testHandleEventForItemStateChangeSourceNotNull2()
	{
		// Same mocks and assertions as the earlier combobox test, run under a different
		// compatibility setting so that both settings are exercised.
		CompatibilityChecker.initialize("GF", 7.1f);
		ActionTypeEnum event = ActionTypeEnum.ITEM_STATE_CHANGED;
		String unitId = ObjectTypeEnum.COMBOBOX_OBJ.toString();
		String data = LinkIdEnum.RP3_4.toString();
		ModuleConfigObjectModelAdapter moduleConfigObjectModelAdapter = Mockito.mock(ModuleConfigObjectModelAdapter.class);
		ModuleConfigGraphicViewController controller = Mockito.mock(ModuleConfigGraphicViewController.class);
		ModuleConfigDataModel moduleConfigDataModel = Mockito.mock(ModuleConfigDataModel.class);
		RFChain rfChain = Mockito.mock(RFChain.class);
		RFUnit frm = Mockito.mock(RFUnit.class);
		ViewObject source = Mockito.mock(ViewObject.class);
		Mockito.when(controller.getViewObject(unitId)).thenReturn(source);
		Mockito.when(source.getObjectType()).thenReturn(ObjectTypeEnum.COMBOBOX_OBJ);
		Mockito.when(controller.getModuleConfigObjectModelAdapter()).thenReturn(
				moduleConfigObjectModelAdapter);
		Mockito.when(controller.getModuleConfigObjectModelAdapter().getModuleConfigDataModel()).thenReturn(
				moduleConfigDataModel);
		Mockito.when(controller.getModuleConfigObjectModelAdapter().getModuleConfigDataModel().addRFChain(
				LinkIdEnum.RP3_4)).thenReturn(rfChain);
		Mockito.when(controller.getModuleConfigObjectModelAdapter().getModuleConfigDataModel().addIRM(
				LinkIdEnum.RP3_4, PositionInChainEnum.POS_IN_CHAIN_1, EMResourceBundle.getMessage(
						ResourceBundleType.SCF_TYPE_RM_FC))).thenReturn(frm);
		setValueOfField("controller", controller);
		try
		{
			classUnderTest.handleEvent(unitId, event, data);
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(false);
		}
		assertTrue(true);
	}

	/**
	 * A non-static inner class, so getViewObject reads the caseId of the running test instance
	 * each time it is called.
	 */
	protected class ModuleConfigGraphicViewControllerStub extends ModuleConfigGraphicViewController
	{

		public ModuleConfigGraphicViewControllerStub(ModuleConfigDataModel moduleConfigDataModel)
		{
			super(moduleConfigDataModel);
		}

        /**
         * Ignores unitId completely; the returned object depends only on caseId, and a new
         * ViewObject is created on every call.
         */
        public ViewObject getViewObject(String unitId)
        {
            ViewObject viewObject = null;
            switch (caseId)
            {
                case 1:
                viewObject = null;
                break;

                case 2:
                viewObject = new ViewObject();
                viewObject.setObjectType(ObjectTypeEnum.COMBOBOX_OBJ);
                break;

                case 3:
                viewObject = new ViewObject();
                viewObject.setObjectType(ObjectTypeEnum.ADD_FRM_BUTTON_OBJ);
                break;

                case 4:
                viewObject = new ViewObject();
                viewObject.setObjectType(ObjectTypeEnum.TWISTER_BUTTON_OBJ);
                break;

                case 5:
                viewObject = new ViewObject();
                viewObject.setObjectType(ObjectTypeEnum.FRM_REMOVE_BUTTON_OBJ);
                break;

                case 6:
                viewObject = new ViewObject();
                viewObject.setObjectType(ObjectTypeEnum.FRM_DETAIL_OBJ);
                break;

                // Unknown ids, including the initial 0, leave viewObject null, the same as case 1.
                default:
                break;
            }
            return viewObject;
        }
	}

	/**
	 * Every method is empty, so updates triggered through this model have no effect and cannot
	 * throw.
	 */
	protected class ModelTriggerInterfaceStub implements ModelTriggerInterface
	{
		public void updateModel(ModelEvent modelEvent) throws EMException {}

		public void updateView(ViewEvent viewEvent) throws EMException {}

		public void updateZoom(ZoomAction zoomAction) {}

		public void unclickSelectedObject() {}
	}

	/**
	 * Reflection helper used by the mocked tests to write a private field of classUnderTest; any
	 * lookup or access error fails the test instead of propagating.
	 */
	private void setValueOfField(String field, Object value)
	{
		// getDeclaredField searches only the runtime class itself, so a field inherited from a
		// superclass would not be found and would end in fail.
		Class ctrlClass = classUnderTest.getClass();
		try
		{
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Needed because the field is private; without it set would throw
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown " + e.getMessage());
		}
	}
}
