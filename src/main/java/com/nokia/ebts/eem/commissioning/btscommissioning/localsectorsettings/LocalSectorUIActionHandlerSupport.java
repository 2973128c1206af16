/*
 * Creates fourteen listener objects, registers them on the components that a LocalSectorUIHelper
 * exposes, and pushes the same shared values to each of them. The constructor creates the
 * handlers, builds a separate launch handler bound to the controller, and registers every handler
 * on its component. launchUI then gives the SCFDataModel to every handler, sets the launch
 * handler's connection state, runs the launch and makes the helper visible. Controller, connection
 * state and data model each reach the handlers through their own fan-out method. Adding a handler
 * therefore means editing instantiate, register, deregister and all three fan-out methods.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Provides action listeners instances and set them
 * with appropriate component.
 * 
 */
public class LocalSectorUIActionHandlerSupport {
	
	/**
	 * The helper must already expose every component used by setAllComponentsActionHandlers,
	 * because registration happens inside this constructor. The fourteen handlers get no
	 * controller here; they get one only when provideControllerRefToHandlers is called.
	 */
	public LocalSectorUIActionHandlerSupport(LocalSectorUIHelper myLocalSectorUIHelper, LocalSectorUIControllerBase ctrl) {
		super();
		// Must be assigned before the launch handler is given the controller below, since that
		// call reads myCtrl.
		this.myCtrl = ctrl;
		this.myLocalSectorUIHelper = myLocalSectorUIHelper;
		// Handlers have to exist before setAllComponentsActionHandlers runs, or null would be
		// passed as every listener. This is an overridable call made from the constructor, so a
		// subclass override runs before that subclass's own field initializers.
		instantiateActionHandlers();
		// The launch handler is not one of the fourteen and is never attached to a component. In
		// this class it receives the connection state only inside launchUI.
		uiLaunchActionHandler = new LocalSectorUILaunchActionHandler(myLocalSectorUIHelper);
		uiLaunchActionHandler.setControllerRef(myCtrl);
		setAllComponentsActionHandlers();
	}

	/**
	 * Create the action handlers.
	 */	
	public void instantiateActionHandlers() {
		// Every handler shares the one helper passed to the constructor. Calling this again after
		// registration replaces the fields while the old instances stay attached, so
		// deregisterActionHandler must run first.
		myNewButtonActionHandler                              = new NewButtonActionHandler                              (myLocalSectorUIHelper);
		myDeleteButtonActionHandler                           = new DeleteButtonActionHandler                           (myLocalSectorUIHelper);
		myAddButtonActionHandler                              = new AddButtonActionHandler                              (myLocalSectorUIHelper);
		myRemoveButtonActionHandler                           = new RemoveButtonActionHandler                           (myLocalSectorUIHelper);
		myHelpButtonActionHandler                             = new HelpButtonActionHandler                             (myLocalSectorUIHelper);
		myLocalSectorIDActionHandler                          = new LocalSectorIDActionHandler                          (myLocalSectorUIHelper);
		myAssociatedAntennaActionHandler                      = new AssociatedAntennaActionHandler                      (myLocalSectorUIHelper);
		myAvailableAntennaActionHandler                       = new AvailableAntennaActionHandler                       (myLocalSectorUIHelper);
		myLocalSectorPerTRXComboBoxActionHandler              = new LocalSectorPerTRXComboBoxActionHandler              (myLocalSectorUIHelper);
		myLocalSectorRMTypeComboBoxActionHandler              = new LocalSectorRMTypeComboBoxActionHandler              (myLocalSectorUIHelper);
		myLocalSectorSelectPowerActionHandler                 = new LocalSectorSelectPowerActionHandler                 (myLocalSectorUIHelper);
		myLocalSectorAvailableBandwidthComboBoxActionHandler  = new LocalSectorAvailableBandwidthComboBoxActionHandler  (myLocalSectorUIHelper);
		myLocalSectorTxPowerPoolingActionHandler              = new LocalSectorTxPowerPoolingActionHandler              (myLocalSectorUIHelper);
		myLocalSectorTableCellTextFieldActionHandler	      = new LocalSectorTableCellTextFieldActionHandler	        (myLocalSectorUIHelper);
	}
	
	/**
	 * Sets the component instances with the appropriate
	 * action handlers.
	 */	
	public void setAllComponentsActionHandlers() {
		// Swing keeps duplicate listeners, so calling this method twice makes each handler fire
		// twice per event.
		myLocalSectorUIHelper.getNewButton()                                .addActionListener (myNewButtonActionHandler);
		myLocalSectorUIHelper.getDeleteButton()                             .addActionListener (myDeleteButtonActionHandler);
		myLocalSectorUIHelper.getAddButton()                                .addActionListener (myAddButtonActionHandler);
		myLocalSectorUIHelper.getRemoveButton()                             .addActionListener (myRemoveButtonActionHandler);
		myLocalSectorUIHelper.getMyHelpButton()                             .addActionListener (myHelpButtonActionHandler);
		                                                                    
		// The same handler object listens both to the table's current selection model and, on the
		// next line, to key presses on the table. If the table's selection model is replaced
		// later, this listener stays on the old model.
		myLocalSectorUIHelper.getLocalSectorTable()						    .getSelectionModel().addListSelectionListener (myLocalSectorIDActionHandler);
		myLocalSectorUIHelper.getLocalSectorTable()						    .addKeyListener     (myLocalSectorIDActionHandler);
		myLocalSectorUIHelper.getAssociatedAntennaTable()                   .getSelectionModel().addListSelectionListener (myAssociatedAntennaActionHandler);
		myLocalSectorUIHelper.getAvailableAntennaTable()                    .getSelectionModel().addListSelectionListener (myAvailableAntennaActionHandler);
		// The combo boxes and the pooling check box use item listeners, so their handlers react to
		// item state changes rather than to action events.
		myLocalSectorUIHelper.getTRXPwrComboBox()                           .addItemListener    (myLocalSectorPerTRXComboBoxActionHandler);
		myLocalSectorUIHelper.getRadioModuleTypeComboBox()                  .addItemListener    (myLocalSectorRMTypeComboBoxActionHandler);
		myLocalSectorUIHelper.getSelectPowerComboBox()                      .addItemListener    (myLocalSectorSelectPowerActionHandler);
		myLocalSectorUIHelper.getAvailableBandwidthComboBox()               .addItemListener    (myLocalSectorAvailableBandwidthComboBoxActionHandler);
		myLocalSectorUIHelper.getTXPowerPoolingCheckBox()                   .addItemListener    (myLocalSectorTxPowerPoolingActionHandler);
		// One handler object serves as both key listener and focus listener for the cell text
		// field, so it sees typing as well as focus loss.
		myLocalSectorUIHelper.getLocalSectorCellTextField() 				.addKeyListener		(myLocalSectorTableCellTextFieldActionHandler);
		myLocalSectorUIHelper.getLocalSectorCellTextField() 				.addFocusListener	(myLocalSectorTableCellTextFieldActionHandler);
	}

	/**
	 * De-register all the action handlers from the components.
	 */
	public void deregisterActionHandler() {
		// Listeners are removed by matching the current field instances, so this must run before
		// instantiateActionHandlers replaces them. Removing a listener that is not registered does
		// nothing. The launch handler is not touched here.
		myLocalSectorUIHelper.getNewButton()                                .removeActionListener (myNewButtonActionHandler);
		myLocalSectorUIHelper.getDeleteButton()                             .removeActionListener (myDeleteButtonActionHandler);
		myLocalSectorUIHelper.getAddButton()                                .removeActionListener (myAddButtonActionHandler);
		myLocalSectorUIHelper.getRemoveButton()                             .removeActionListener (myRemoveButtonActionHandler);
		myLocalSectorUIHelper.getMyHelpButton()                             .removeActionListener (myHelpButtonActionHandler);
		                                                                    
		myLocalSectorUIHelper.getLocalSectorTable()						    .getSelectionModel().removeListSelectionListener (myLocalSectorIDActionHandler);
		myLocalSectorUIHelper.getLocalSectorTable()						    .removeKeyListener   (myLocalSectorIDActionHandler);
		myLocalSectorUIHelper.getAssociatedAntennaTable()                   .getSelectionModel().removeListSelectionListener (myAssociatedAntennaActionHandler);
		myLocalSectorUIHelper.getAvailableAntennaTable()					.getSelectionModel().removeListSelectionListener (myAvailableAntennaActionHandler);
		myLocalSectorUIHelper.getTRXPwrComboBox()							.removeItemListener(myLocalSectorPerTRXComboBoxActionHandler);
		myLocalSectorUIHelper.getRadioModuleTypeComboBox()					.removeItemListener(myLocalSectorRMTypeComboBoxActionHandler);
		myLocalSectorUIHelper.getSelectPowerComboBox()						.removeItemListener(myLocalSectorSelectPowerActionHandler);
		myLocalSectorUIHelper.getAvailableBandwidthComboBox()				.removeItemListener(myLocalSectorAvailableBandwidthComboBoxActionHandler);
		myLocalSectorUIHelper.getTXPowerPoolingCheckBox()					.removeItemListener(myLocalSectorTxPowerPoolingActionHandler);
		myLocalSectorUIHelper.getLocalSectorCellTextField() 				.removeKeyListener	(myLocalSectorTableCellTextFieldActionHandler);
		myLocalSectorUIHelper.getLocalSectorCellTextField() 				.removeFocusListener(myLocalSectorTableCellTextFieldActionHandler);
	}
	
	/**
	 * This function is called when we want to launch the UI.
	 * 
	 * @param mySCFDataModel
	 * @param btsType 
	 */
	public void launchUI(SCFDataModel mySCFDataModel, BTSStateType btsType) {
		// These two fields are stored only as a record of the last launch; the handlers get their
		// values through the calls below.
		this.mySCFDataModel = mySCFDataModel;
		myBTSStateType = btsType;
		// Handlers receive the model before the launch handler runs, so any event they get during
		// launch already sees the model.
		setHandlersDataModel(mySCFDataModel);
		// Only the launch handler gets btsType here; the fourteen handlers are not updated by
		// launchUI and keep whatever setConnectionState last gave them.
		uiLaunchActionHandler.setConnectionState(btsType);
		// Passing this lets the launch handler call back into this support object, for example to
		// reach the fan-out methods.
		uiLaunchActionHandler.launch(mySCFDataModel, this);
		// The helper is made visible only after launch returns.
		myLocalSectorUIHelper.setVisible(true);
	}
	
	/**
	 * This function should be called to set the SCFDataModel instance
	 * of all the action handlers.
	 * @param mySCFDataModel
	 */
	public void setHandlersDataModel (SCFDataModel mySCFDataModel) {
		// The same model reference goes to all fourteen handlers with no null check, so passing
		// null clears it in every one of them.
		myNewButtonActionHandler                             .setSCFDataModelInstance (mySCFDataModel);
		myDeleteButtonActionHandler                          .setSCFDataModelInstance (mySCFDataModel);
		myAddButtonActionHandler                             .setSCFDataModelInstance (mySCFDataModel);
		myRemoveButtonActionHandler                          .setSCFDataModelInstance (mySCFDataModel);
		myHelpButtonActionHandler                            .setSCFDataModelInstance (mySCFDataModel);
		myLocalSectorIDActionHandler                         .setSCFDataModelInstance (mySCFDataModel);
		myAssociatedAntennaActionHandler                     .setSCFDataModelInstance (mySCFDataModel);
		myAvailableAntennaActionHandler                      .setSCFDataModelInstance (mySCFDataModel);
		myLocalSectorPerTRXComboBoxActionHandler             .setSCFDataModelInstance (mySCFDataModel);
		myLocalSectorRMTypeComboBoxActionHandler             .setSCFDataModelInstance (mySCFDataModel);
		myLocalSectorSelectPowerActionHandler                .setSCFDataModelInstance (mySCFDataModel);
		myLocalSectorAvailableBandwidthComboBoxActionHandler .setSCFDataModelInstance (mySCFDataModel);
		myLocalSectorTxPowerPoolingActionHandler  		     .setSCFDataModelInstance (mySCFDataModel);
		myLocalSectorTableCellTextFieldActionHandler		 .setSCFDataModelInstance (mySCFDataModel); 
	}
	
	/**
	 * This function should be called to set all the action handler's 
	 * controller references.
	 * 
	 * @param controller
	 */
	public void provideControllerRefToHandlers(LocalSectorUIControllerBase controller) {
		// This is the only path that gives the fourteen handlers a controller, so it must be
		// called before their events depend on one. The launch handler keeps the controller it got
		// in the constructor.
		myNewButtonActionHandler                             .setControllerRef (controller);
		myDeleteButtonActionHandler                          .setControllerRef (controller);
		myAddButtonActionHandler                             .setControllerRef (controller);
		myRemoveButtonActionHandler                          .setControllerRef (controller);
		myHelpButtonActionHandler                            .setControllerRef (controller);
		myLocalSectorIDActionHandler                         .setControllerRef (controller);
		myAssociatedAntennaActionHandler                     .setControllerRef (controller);
		myAvailableAntennaActionHandler                      .setControllerRef (controller);
		myLocalSectorPerTRXComboBoxActionHandler             .setControllerRef (controller);
		myLocalSectorRMTypeComboBoxActionHandler             .setControllerRef (controller);
		myLocalSectorSelectPowerActionHandler                .setControllerRef (controller);
		myLocalSectorAvailableBandwidthComboBoxActionHandler .setControllerRef (controller);
		myLocalSectorTxPowerPoolingActionHandler  		     .setControllerRef (controller);
		myLocalSectorTableCellTextFieldActionHandler		 .setControllerRef (controller); 	
	}
	
	/**
	 * Passes the BTS connection state to all the action handlers.
	 * 
	 * @param btsState
	 */
	public void setConnectionState ( BTSStateType btsState ) {
		// The state is stored first and then forwarded unchanged to each of the fourteen handlers.
		// The launch handler is not updated here; it gets a state only in launchUI.
		myBTSStateType = btsState;
		myNewButtonActionHandler                             .setConnectionState (myBTSStateType);
		myDeleteButtonActionHandler                          .setConnectionState (myBTSStateType);
		myAddButtonActionHandler                             .setConnectionState (myBTSStateType);
		myRemoveButtonActionHandler                          .setConnectionState (myBTSStateType);
		myHelpButtonActionHandler                            .setConnectionState (myBTSStateType);
		myLocalSectorIDActionHandler                         .setConnectionState (myBTSStateType);
		myAssociatedAntennaActionHandler                     .setConnectionState (myBTSStateType);
		myAvailableAntennaActionHandler                      .setConnectionState (myBTSStateType);
		myLocalSectorPerTRXComboBoxActionHandler             .setConnectionState (myBTSStateType);
		myLocalSectorRMTypeComboBoxActionHandler             .setConnectionState (myBTSStateType);
		myLocalSectorSelectPowerActionHandler                .setConnectionState (myBTSStateType);
		myLocalSectorAvailableBandwidthComboBoxActionHandler .setConnectionState (myBTSStateType);
		myLocalSectorTxPowerPoolingActionHandler  		     .setConnectionState (myBTSStateType);
		myLocalSectorTableCellTextFieldActionHandler		 .setConnectionState (myBTSStateType);
	}
	
	/**
	 * Protected so subclasses can reach the same helper whose components these handlers are
	 * registered on.
	 */
	protected LocalSectorUIHelper                                         myLocalSectorUIHelper;
	private   NewButtonActionHandler                                      myNewButtonActionHandler;
	private   DeleteButtonActionHandler                                   myDeleteButtonActionHandler;
	private   AddButtonActionHandler                                      myAddButtonActionHandler;
	private   RemoveButtonActionHandler                                   myRemoveButtonActionHandler;
	private   HelpButtonActionHandler                                     myHelpButtonActionHandler;
	private   LocalSectorIDActionHandler                                  myLocalSectorIDActionHandler;
	private   AssociatedAntennaActionHandler                              myAssociatedAntennaActionHandler;
	private   AvailableAntennaActionHandler                               myAvailableAntennaActionHandler;
	private   LocalSectorPerTRXComboBoxActionHandler                      myLocalSectorPerTRXComboBoxActionHandler;
	private   LocalSectorRMTypeComboBoxActionHandler                      myLocalSectorRMTypeComboBoxActionHandler;
	private   LocalSectorSelectPowerActionHandler                         myLocalSectorSelectPowerActionHandler;
	private   LocalSectorAvailableBandwidthComboBoxActionHandler          myLocalSectorAvailableBandwidthComboBoxActionHandler;
	private   LocalSectorTxPowerPoolingActionHandler                      myLocalSectorTxPowerPoolingActionHandler;
	private    LocalSectorTableCellTextFieldActionHandler				   myLocalSectorTableCellTextFieldActionHandler;
	/**
	 * Set once in the constructor; this field is not updated when provideControllerRefToHandlers
	 * receives a different controller.
	 */
	protected LocalSectorUIControllerBase					         	  myCtrl;
	private LocalSectorUILaunchActionHandler					   uiLaunchActionHandler;
	private SCFDataModel											     mySCFDataModel;
	/**
	 * Stays null until launchUI or setConnectionState is first called.
	 */
	private BTSStateType												myBTSStateType = null;
}
