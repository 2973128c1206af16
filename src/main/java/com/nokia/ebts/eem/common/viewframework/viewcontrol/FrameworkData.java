/*
 * Bundles the collaborators a view framework needs: UI type, model trigger registrations, view UI
 * listener, object model adapter, UI model listener creator, config file type and model query
 * registrations. It is a plain mutable holder with a getter and setter per field and no checks.
 * The constructor sets every field except the query register list, which stays null until its
 * setter is called.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.application.btsdisplay.UIModelQueryRegisterInterface;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;

import java.util.ArrayList;

public class FrameworkData {
	private UITypeEnum myUIType ;
	private ArrayList<ModelTriggerRegisterInterface> myModelTriggerRegisterList ;
	private ViewUIListenerInterface myViewUIListener ;
	private ObjectModelAdapterInterface myObjectModelAdapter ;
	private UIModelListenerCreator myUIModelListenerCreator ;
	private ConfigUtilType myConfigFile ;
	/**
	 * Not set by the constructor, so getModelQueryRegisterList returns null until
	 * setModelQueryRegisterList is called.
	 */
	private ArrayList<UIModelQueryRegisterInterface> myModelQueryRegisterList ;
	
	public FrameworkData(UITypeEnum uiType,
			ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterList,
			ViewUIListenerInterface viewUIListener,
			ObjectModelAdapterInterface objectModelAdapter,
			UIModelListenerCreator uiModelListenerCreator,
			ConfigUtilType configFile) {
		super();
		this.myUIType = uiType;
		// Lists are stored by reference, so later changes the caller makes to the list are visible
		// through the getter.
		this.myModelTriggerRegisterList = modelTriggerRegisterList;
		this.myViewUIListener = viewUIListener;
		this.myObjectModelAdapter = objectModelAdapter;
		this.myUIModelListenerCreator = uiModelListenerCreator;
		this.myConfigFile = configFile;
	}
	
	/**
	 * Getters and setters store and return values as given, with no null checks, copies or
	 * validation.
	 */
	public UITypeEnum getUiType() {
		return myUIType;
	}
	public void setUiType(UITypeEnum uiType) {
		this.myUIType = uiType;
	}
	public ArrayList<ModelTriggerRegisterInterface> getModelTriggerRegisterList() {
		return myModelTriggerRegisterList;
	}
	public void setModelTriggerRegisterList(
			ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterList) {
		this.myModelTriggerRegisterList = modelTriggerRegisterList;
	}
	public ViewUIListenerInterface getViewUIListener() {
		return myViewUIListener;
	}
	public void setViewUIListener(ViewUIListenerInterface viewUIListener) {
		this.myViewUIListener = viewUIListener;
	}
	public ObjectModelAdapterInterface getObjectModelAdapter() {
		return myObjectModelAdapter;
	}
	public void setObjectModelAdapter(ObjectModelAdapterInterface objectModelAdapter) {
		this.myObjectModelAdapter = objectModelAdapter;
	}
	public UIModelListenerCreator getUiModelListenerCreator() {
		return myUIModelListenerCreator;
	}
	public void setUiModelListenerCreator(UIModelListenerCreator uiModelListenerCreator) {
		this.myUIModelListenerCreator = uiModelListenerCreator;
	}
	public ConfigUtilType getConfigFile() {
		return myConfigFile;
	}

	public void setConfigFile(ConfigUtilType configFile) {
		this.myConfigFile = configFile;
	}

	/**
	 * May return null when no query register list was ever set, so callers must handle that case.
	 */
	public ArrayList<UIModelQueryRegisterInterface> getModelQueryRegisterList() {
		return myModelQueryRegisterList;
	}

	public void setModelQueryRegisterList(
			ArrayList<UIModelQueryRegisterInterface> modelQueryRegisterList) {
		this.myModelQueryRegisterList = modelQueryRegisterList;
	}
	
}
