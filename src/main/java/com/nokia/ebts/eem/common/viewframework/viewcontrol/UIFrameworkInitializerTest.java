/*
 * Tests UIFrameworkInitializer.makeUIFramework by handing it a builder stub whose behaviour is
 * switched by two boolean fields that each test sets before the call: flag makes model creation
 * succeed or throw, and uiFrameworkConfigUtilFlag makes the config util present or null. Each test
 * builds a FrameworkData, runs makeUIFramework, and checks which parts of the returned
 * FrameworkDetail are filled. The two reflection helpers reach into the ControllerRepository
 * instance: one takes its controller key and the other replaces its controller table, so that a
 * BaseStationModelController can be built and found during the positive and negative flows.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationNotificationAdapter;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationViewUIListener;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.MEObjectModelAdapter;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewUIPopulator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewUpdator;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UIModel;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObjectsHierarchy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.apache.logging.log4j.Level;
import org.junit.Ignore;

@Ignore
public class UIFrameworkInitializerTest extends EMTest
{
	private UIFrameworkInitializer classUnderTest = null;

	private UIFrameworkInitializerBuilderStub myBuilderStub = null;

	/**
	 * Read by the stub on every builder call rather than captured at construction, so a test can
	 * change it after setUp has already handed the stub to the initializer.
	 */
	private boolean flag = true;

	/**
	 * When false, the stub returns no config util, and makeUIFramework skips every other builder
	 * call.
	 */
	private boolean uiFrameworkConfigUtilFlag = true;

	/**
	 * This method is called before a test is executed.
	 */
	@Override
	protected void setUp() throws Exception
	{
		super.setUp();

		myBuilderStub = new UIFrameworkInitializerBuilderStub();

		// The stub is the only builder this initializer uses, so the flag fields fully decide what
		// each test's makeUIFramework call can build.
		classUnderTest = new UIFrameworkInitializer(myBuilderStub);

	}

	/**
	 * Use this method to bundle all test cases to a test suite.
	 * 
	 * @return a test suite that includes all test methods of this class
	 */
	public static Test suite()
	{

		return new JUnit4TestAdapter(UIFrameworkInitializerTest.class);
	}

	/**
	 * This method is called after a test is executed.
	 */
	@Override
	protected void tearDown() throws Exception
	{
		classUnderTest = null;
		super.tearDown();
	}

	/*
	 * Class to test for FrameworkDetail makeUIFramework(FrameworkData)
	 */
	public void testmakeUIFramework_PositiveFlow()
	{
		UITypeEnum uiType = UITypeEnum.SVG;
		// used to register to the controller repository
		BaseStationModelController bsMdlCtrl = new BaseStationModelController(
				getControllerKey());
		// Installs a table holding just this controller, so whatever the repository held before is
		// gone for the rest of the test.
		registerToRepository(
				ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID,
				bsMdlCtrl);

		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterList = new ArrayList<ModelTriggerRegisterInterface>();

		ViewObjectsHierarchy viewObjectsHierarchyRef = null;
		try
		{
			viewObjectsHierarchyRef = new ViewObjectsHierarchy();
		} catch (EMException e)
		{
			EMLogger.logError("Error in creating ViewObjectsHierarchy", e);
		}
		BaseStationNotificationAdapter baseStationNotificationAdapter = null;
		try
		{
			baseStationNotificationAdapter = new BaseStationNotificationAdapter(
					null);
		} catch (EMException e)
		{
			EMLogger.logError("Error in creating ViewObjectsHierarchy", e);
		}
		// This adapter is the one triggerer in the list, so it is the only object that gets
		// registerUIModel when the model is built.
		modelTriggerRegisterList.add(baseStationNotificationAdapter);

		ViewUIListenerInterface viewUiListsner = new BaseStationViewUIListener(
				null);

		ObjectModelAdapterInterface objectModelAdaptor = new MEObjectModelAdapter();

		// With both flags true the stub builds a real model, populator and updator, so every
		// branch of makeUIFramework that needs the model runs.
		flag = true;

		uiFrameworkConfigUtilFlag = true;
		FrameworkData myMakeFrameworkData = new FrameworkData(uiType,
				modelTriggerRegisterList, viewUiListsner, objectModelAdaptor, 
				new UIModelListenerCreatorStub(), ConfigUtilType.UIFrameworkXMLFileMapping);

		FrameworkDetail tobecheckedDetail = classUnderTest
				.makeUIFramework(myMakeFrameworkData);

		assertNotNull("ViewData should not be null",
				tobecheckedDetail.getMyViewData());
		assertNotNull("UIFrameworkID should not be null",
				tobecheckedDetail.getMyFrameworkId());

	}

	/*
	 * Class to test for FrameworkDetail makeUIFramework(FrameworkData)
	 */
	public void testmakeUIFramework_NegativeFlow()
	{
		UITypeEnum uiType = UITypeEnum.SVG;
		// used to register to the controller repository
		BaseStationModelController bsMdlCtrl = new BaseStationModelController(
				getControllerKey());
		registerToRepository(
				ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID,
				bsMdlCtrl);

		ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterList = new ArrayList<ModelTriggerRegisterInterface>();

		ViewObjectsHierarchy viewObjectsHierarchyRef = null;
		try
		{
			viewObjectsHierarchyRef = new ViewObjectsHierarchy();
		} catch (EMException e)
		{
			EMLogger.logError("Error in creating ViewObjectsHierarchy", e);
		}
		BaseStationNotificationAdapter baseStationNotificationAdapter = null;
		try
		{
			baseStationNotificationAdapter = new BaseStationNotificationAdapter(
					null);
		} catch (EMException e)
		{
			EMLogger.logError("Error in creating ViewObjectsHierarchy", e);
		}
		modelTriggerRegisterList.add(baseStationNotificationAdapter);

		ViewUIListenerInterface viewUiListsner = new BaseStationViewUIListener(
				null);

		ObjectModelAdapterInterface objectModelAdaptor = new MEObjectModelAdapter();

		// Makes getUIModelRef throw, so the initializer logs the error, keeps the model null, and
		// registers no triggerers and builds no updator.
		flag = false;

		uiFrameworkConfigUtilFlag = true;
		FrameworkData myMakeFrameworkData = new FrameworkData(uiType,
				modelTriggerRegisterList, viewUiListsner, objectModelAdaptor, null, null);

		FrameworkDetail tobecheckedDetail = classUnderTest
				.makeUIFramework(myMakeFrameworkData);

		// Still non-null even though flag is false: the four-argument getViewUIPopulatorRef, which
		// is the one the initializer calls, does not look at flag.
		assertNotNull("ViewData should not be null",
				tobecheckedDetail.getMyViewData());
		assertNotNull("UIFrameworkID should not be null",
				tobecheckedDetail.getMyFrameworkId());

	}

	public void testmakeUIFramework_MakeFrameworkDataNull()
	{

		FrameworkDetail tobecheckedDetail = classUnderTest
				.makeUIFramework(null);

		// makeUIFramework logs an error for null data and builds nothing, but it always returns a
		// detail with a new UIFrameworkId, which is why only the id is expected here.
		assertTrue("No error message is logged ",
				VectorAppender.hasMessage(Level.ERROR));
		assertNull("ViewData should be null", tobecheckedDetail.getMyViewData());
		assertNotNull("UIFrameworkID should not be null",
				tobecheckedDetail.getMyFrameworkId());

	}

	public void testmakeUIFramework_UIFrameworkConfigUtilNull()
	{

		// flag keeps its default of true here; it has no effect, because a null config util stops
		// makeUIFramework before the model or the populator is requested.
		uiFrameworkConfigUtilFlag = false;
		// All-null fields are enough here, because nothing in the data is read once the config
		// util is null.
		FrameworkData myMakeFrameworkData = new FrameworkData(null, null, null,
				null, null, null);
		FrameworkDetail tobecheckedDetail = classUnderTest
				.makeUIFramework(myMakeFrameworkData);

		assertTrue("No error message is logged ",
				VectorAppender.hasMessage(Level.ERROR));
		assertNull("ViewData should be null", tobecheckedDetail.getMyViewData());
		assertNotNull("UIFrameworkID should not be null",
				tobecheckedDetail.getMyFrameworkId());
	}

	/**
	 * This class id responsible for creating all beans
	 */
	protected class UIFrameworkInitializerBuilderStub implements
			UIFrameworkInitializer.UIFrameworkInitializerBuilderInterface
	{

		@Override
		public UIModel getUIModelRef(
				ObjectModelAdapterInterface objectModelAdapterRef, UIModelListenerCreator uiModelListenerCreator)
				throws EMException
		{
			if (flag)
			{

				// Real model built from the test's adapter and listener creator; in the negative
				// flow the creator passed in is null, but this branch is never reached then.
				return new UIModel(objectModelAdapterRef, uiModelListenerCreator);
			} else
			{
				throw new EMException(
						"UIModel not initialized of UI Framework");
			}
		}

		public ViewObjectsHierarchy getViewObjectsHierarchyRef()
				throws EMException
		{

			if (flag)
			{
				return new ViewObjectsHierarchy();
			} else
			{
				throw new EMException(
						"ViewObjectsHeirarchy not initialised of UI Fremawork");
			}

		}

		public ViewUIPopulator getViewUIPopulatorRef(
				ViewUIListenerInterface viewUIListenerRef, UITypeEnum uiTypeEnum)
				throws EMException
		{

			if (flag)
			{

				return new ViewUIPopulator(viewUIListenerRef, uiTypeEnum, null);
			} else
			{
				throw new EMException(
						"ViewUIPopulator of UI Framework not initialized");
			}
		}

		@Override
		public ViewUpdator getViewUpdatorRef(ViewUIPopulator viewUIPopulator,
				UIModelListenerRegisterInterface myUIModel)
		{
			if (flag)
			{
				// Only reached when the initializer already has both a model and a populator, so
				// neither argument is null here.
				return new ViewUpdator(viewUIPopulator, myUIModel);
			} else
			{
				return null;
			}
		}

		@Override
		public UIFrameworkConfigUtil getUIFrameworkConfigUtilRef()
		{
			if (uiFrameworkConfigUtilFlag)
			{
				return new UIFrameworkConfigUtil();
			} else
			{
				return null;
			}
		}

		/**
		 * This overload ignores flag and always builds a populator with the config util it is
		 * given, which is why ViewData can be set in the negative flow.
		 */
		@Override
		public ViewUIPopulator getViewUIPopulatorRef(
				ViewUIListenerInterface viewUIListenerRef, UITypeEnum uiTypeEnum,
				UIFrameworkConfigUtil uiFrameworkConfigUtil) throws EMException
		{

			return new ViewUIPopulator(viewUIListenerRef, uiTypeEnum,
					uiFrameworkConfigUtil);

		}

	}

	private void registerToRepository(ControllerId ctrlId,
			ControllerInterface ctrl)
	{
		// used to register to the controller repository
		CreateControllerInterface createControllerInterface = ControllerRepository
				.getCreateControllerInstance();

		// A fresh table with one entry, written over the repository's field as a whole instead of
		// being merged into it.
		Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
		table.put(ctrlId, ctrl);

		Field f = null;
		try
		{
			f = createControllerInterface.getClass().getDeclaredField(
					"theControllers");
			f.setAccessible(true);
			// Reflection failures are only logged, so a test keeps running with whatever table the
			// repository already had.
			f.set(createControllerInterface, table);
		} catch (NoSuchFieldException nsfe)
		{
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		} catch (IllegalAccessException iae)
		{
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
	}

	private ControllerRepository.ControllerKey getControllerKey()
	{
		CreateControllerInterface createControllerInterface = ControllerRepository
				.getCreateControllerInstance();

		ControllerRepository.ControllerKey key = null;

		Field f = null;
		try
		{
			f = createControllerInterface.getClass().getDeclaredField(
					"controllerKey");
			f.setAccessible(true);
			// Reads the repository's own key, which BaseStationModelController needs in its
			// constructor; if reflection fails, null is returned and passed on unchanged.
			key = (ControllerRepository.ControllerKey) f.get(createControllerInterface);
		} catch (NoSuchFieldException nsfe)
		{
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		} catch (IllegalAccessException iae)
		{
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
		return key;
	}
	/**
	 * Listener creator handed to UIModel in the positive flow, so that any call from the model to
	 * create listeners does nothing.
	 */
	class UIModelListenerCreatorStub extends UIModelListenerCreator {

		@Override
		public void createUIModelListeners(UIModelQueryInterface uimodeQueryInterface) {
						
		}
		
	}	
}
