package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.application.btsdisplay.UIModelQueryRegisterInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewUIPopulator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewUpdator;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UIModel;

import java.util.ArrayList;

/**
 * 
 * United Controller for the UI Framework to Instantiate Model, Query, Triggerer
 * List, UIListener and UIType
 * 
 */
public class UIFrameworkInitializer {

	/**
	 * These fields keep their values between calls. A makeUIFramework call with null data returns
	 * whatever populator an earlier call left here, which is null on a fresh instance.
	 */
	private ViewUIPopulator myViewUIPopulator = null;

	private ModelTriggerInterface myUIModel = null;

	private ViewUpdator myViewUpdator = null;

	private UIFrameworkInitializerBuilderInterface myBuilder = null;

	private UIFrameworkConfigUtil myUIFrameworkConfigUtil = null;

	private FrameworkData myData = null;

	/**
	 * This is interface for the UI Framework builder instance
	 * UIFrameworkBuilder will implement this interface
	 */
	public interface UIFrameworkInitializerBuilderInterface {

		public UIModel getUIModelRef(
				ObjectModelAdapterInterface objectModelAdapterRef,
				UIModelListenerCreator uiModelListenerCreator)
				throws EMException;

		public ViewUIPopulator getViewUIPopulatorRef(
				ViewUIListenerInterface viewUIListenerRef, UITypeEnum uiTypeEnum,
				UIFrameworkConfigUtil uiFrameworkConfigUtil)
				throws EMException;

		public ViewUpdator getViewUpdatorRef(ViewUIPopulator viewUIPopulator,
				UIModelListenerRegisterInterface myUIModel);

		public UIFrameworkConfigUtil getUIFrameworkConfigUtilRef();
	}

	/**
	 * Framework Initializer initialized with this builder object
	 */
	public UIFrameworkInitializer() {
		// The other constructor accepts any builder, such as a stub. This one always uses the
		// default builder.
		myBuilder = new UIFrameworkInitializerBuilder();
	}

	/**
	 * @param builderRef
	 *            The Created Builder reference to be used for initializing
	 *            entire UI Framework
	 */
	public UIFrameworkInitializer(UIFrameworkInitializerBuilderInterface builderRef) {
		myBuilder = builderRef;
	}

	/**
	 * This method to be called from outside to create the entire UI Framework.
	 * 
	 * @param data
	 *            The FrameworkData to be passed for initializing the UI
	 *            Framework.
	 */
	public synchronized FrameworkDetail makeUIFramework(FrameworkData data) {
		// A detail with a new id is always returned. When data or the config util is null, the
		// error is only logged and nothing is built.
		if (null != data) {
			myData = data;
			myUIFrameworkConfigUtil = myBuilder
					.getUIFrameworkConfigUtilRef();

			if (null != myUIFrameworkConfigUtil) {
				try {
					// A failure to load the config is only logged. The populator below still
					// receives this util.
					myUIFrameworkConfigUtil.init(myData.getConfigFile());
				} catch (EMException UIFrameworkConfigNotInitiliazed) {
					EMLogger
							.logError(
									"UIFrameworkConfigUtil is not iniialized, View Framework would not work due to this",
									UIFrameworkConfigNotInitiliazed);
				}

				try {
					// If this throws, no model is registered with the triggerers and queriers and
					// no updator is built, but the populator below is still created.
					myUIModel = myBuilder.getUIModelRef(
							myData.getObjectModelAdapter(), myData.getUiModelListenerCreator());
				} catch (EMException UIModelNotInitialiseException) {
					EMLogger.logError("UIModel not initialized of UI Framework",
							UIModelNotInitialiseException);
					myUIModel = null;
				}

				if (null != myUIModel) {
					for (ModelTriggerRegisterInterface interestedTriggerer : myData
							.getModelTriggerRegisterList()) {
						interestedTriggerer
								.registerUIModel(myUIModel);
					}
				}
				ArrayList<UIModelQueryRegisterInterface> modelQueryRegisterList = myData
						.getModelQueryRegisterList();

				// The query list may be null, and then no querier is registered.
				if (null != myUIModel && null != modelQueryRegisterList) {
					for (UIModelQueryRegisterInterface interestedQuerer : modelQueryRegisterList) {
						interestedQuerer
								.registerUIModel((UIModelQueryInterface) myUIModel);
					}
				}

				try {
					myViewUIPopulator = myBuilder.getViewUIPopulatorRef(
							myData.getViewUIListener(), myData.getUiType(), myUIFrameworkConfigUtil);
				} catch (EMException ViewUIPopulatorNotInitialiseException) {
					EMLogger.logError(
							"ViewUIPopulator of UI Framework not initialized",
							ViewUIPopulatorNotInitialiseException);
					myViewUIPopulator = null;
				}
				// The updator is built from the populator and the model, so it must come after
				// both, and only when both exist.
				if (null != myUIModel && null != myViewUIPopulator) {
					myViewUpdator = myBuilder.getViewUpdatorRef(myViewUIPopulator,
							(UIModelListenerRegisterInterface) myUIModel);
				}

			} else {
				EMLogger
						.logError("Not able to initialise config util for view Framework");
			}
		} else{
			EMLogger.logError("Data received for framework creation is null");
		}
		FrameworkDetail frameWorkDetail = new FrameworkDetail();
		frameWorkDetail.setMyViewData(myViewUIPopulator);
		frameWorkDetail.setMyFrameworkId(new UIFrameworkId());
		return frameWorkDetail;
	}

	/**
	 * Default builder. Each call creates a new instance and nothing is cached.
	 */
	protected class UIFrameworkInitializerBuilder implements
			UIFrameworkInitializerBuilderInterface {

		@Override
		public UIModel getUIModelRef(
				ObjectModelAdapterInterface objectModelAdapterRef, UIModelListenerCreator uiModelListenerCreator)
				throws EMException {
			return new UIModel(objectModelAdapterRef, uiModelListenerCreator);
		}

		@Override
		public ViewUIPopulator getViewUIPopulatorRef(
				ViewUIListenerInterface viewUIListenerRef, UITypeEnum uiTypeEnum,
				UIFrameworkConfigUtil UIFrameworkConfigUtil) throws EMException {
			return new ViewUIPopulator(viewUIListenerRef, uiTypeEnum,
					UIFrameworkConfigUtil);
		}

		@Override
		public ViewUpdator getViewUpdatorRef(ViewUIPopulator viewUIPopulator,
				UIModelListenerRegisterInterface uiModel) {
			return new ViewUpdator(viewUIPopulator, uiModel);
		}

		@Override
		public UIFrameworkConfigUtil getUIFrameworkConfigUtilRef() {
			return new UIFrameworkConfigUtil();
		}

	}

	/**
	 * This method will be called from outside when Framework to be disposed
	 */
	public synchronized void dispose() {

		// After this the instance holds no builder, so it must not be reused for makeUIFramework.
		myUIFrameworkConfigUtil = null;
		myData = null;

		// The cast holds because myUIModel is only ever assigned from getUIModelRef, which returns
		// UIModel.
		if(myUIModel != null)
		{
			((UIModel)myUIModel).dispose();
		}
		
		myUIModel = null;
		if(myViewUIPopulator != null)
		{
			myViewUIPopulator.dispose();
		}
		myViewUIPopulator = null;
		myViewUpdator = null;
		myBuilder = null;
	}
}
