/*
 * Builds the panel of an EAC input mode screen and keeps its module combo box in step with the
 * base station model. init registers the instance with the EAC input model, the EAC input UI model
 * and the base station model controller. It then either returns a panel that shows only an
 * invalid-data warning, or lets the subclass build its widgets, picks a default selected module
 * and assembles heading, module selector and subclass parameter panel into one grid. Afterwards,
 * notify rebuilds the module list when EAC, FRM or RRH units change, and model updates go to the
 * subclass's updateUI. Controller lookup and combo box reads go through the IBuilder in myBuilder,
 * which must be set before init; cleanUpReferences undoes the registrations.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.SwingUtilities;

public abstract class EACInputModeUI implements ObjectNotificationInterface, EACInputModelNotificationInterface,
		EACInputUIModelNotificationInterface {
	/**
	 * Base station model controller that delivers AppModelNotification callbacks to notify;
	 * assigned in init and used again by cleanUpReferences to remove the listener.
	 */
	private AppNotificationServicesInterface myBaseStationModelControllerRef;
	/**
	 * Dispatcher queried for the system module, the connected BTS objects and per-unit-type
	 * configuration lists; null until init has run.
	 */
	protected BTSModelInterface myBaseStationModelDispatcherRef;
	private EMComboBoxEDT myModuleComboBox = null;
	protected EMLabel myPlatyHeadingLbl = null, myPlatyInvalidHeadingLbl = null, mySelectModuleHeadingLbl = null;
	/**
	 * Root panel returned by init and shared by both layouts, so whichever of the invalid-data
	 * panel or the normal grid panel is built first is the one kept for this instance.
	 */
	protected EMPanel myEACInputModePanel = null;
	private EMPanel myEACInputModeHeadingPnl = null, myEACInputModeInvalidHeadingPnl = null;
	private EMPanel myModuleSelectionPnl = null;
	protected EACInputModelInfoInterface myEACInputModelInfoInterface;
	protected EACInputUIModelInfoInterface myEACInputUIModelInfoInterface;
	protected EACInputData myEACInputData = null;
	/**
	 * Must be assigned by the subclass before init, which dereferences it to look up controllers;
	 * getSelectedModule also reads the combo box text through it.
	 */
	protected IBuilder myBuilder = null;

	/**
	 * Supplied by the subclass; the same label goes into both the normal heading panel and the
	 * invalid-data heading panel.
	 */
	protected abstract EMLabel getPlatyHeadingLbl();

	/**
	 * Created once on first call; later calls return the same label.
	 */
	private EMLabel getSelectModuleHeadingLbl() {
		if (mySelectModuleHeadingLbl == null) {
			mySelectModuleHeadingLbl = EMLabel.getInstance();
			mySelectModuleHeadingLbl.setName("EACInput_SelectModuleHeadingLbl");
			mySelectModuleHeadingLbl.setText(TestsConstants.EAC_INPUT_SELECT_MODULE_LBL);
			mySelectModuleHeadingLbl.setForeground(EpsilonTheme.getSystemText());
			mySelectModuleHeadingLbl.setFont(EpsilonTheme.getFontA());
		}
		return mySelectModuleHeadingLbl;
	}

	/**
	 * Created once and reused, so listeners added through setModuleListListener stay on the same
	 * instance that updateModuleList clears and refills.
	 */
	public EMComboBoxEDT getModuleComboBox() {
		if (myModuleComboBox == null) {
			myModuleComboBox = EMComboBoxEDT.getInstance();
			myModuleComboBox.setFont(EpsilonTheme.getFontA());
			myModuleComboBox.setPreferredSize(new Dimension(120, 20));
			myModuleComboBox.setName("EACInput_ModuleListComboBox");
			myModuleComboBox.setEditable(false);
			myModuleComboBox.setMaximumRowCount(15);
		}
		return myModuleComboBox;
	}

	/**
	 * Places the prompt label and the module combo box side by side with a 12-pixel gap and no
	 * horizontal margin.
	 */
	protected EMPanel getModuleSelectionPnl() {
		if (myModuleSelectionPnl == null) {
			myModuleSelectionPnl = EMPanel.getInstance();
			EMHorizontalLayout pLayout = EMHorizontalLayout.getInstance();
			pLayout.setVerticalAlignment(2);
			pLayout.setHMargin(0);
			pLayout.setHGap(12);
			myModuleSelectionPnl.setLayout(pLayout);
			myModuleSelectionPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myModuleSelectionPnl.add(getSelectModuleHeadingLbl());
			myModuleSelectionPnl.add(getModuleComboBox());
		}
		return myModuleSelectionPnl;
	}

	/**
	 * Wraps the subclass heading label in a margin-free horizontal panel; getEACInputModePnl puts
	 * it in the first grid row.
	 */
	protected EMPanel getPlatyHeadingPnl() {
		if (myEACInputModeHeadingPnl == null) {
			myEACInputModeHeadingPnl = EMPanel.getInstance();

			EMHorizontalLayout pLayout = EMHorizontalLayout.getInstance();
			pLayout.setHMargin(0);
			pLayout.setVMargin(0);
			pLayout.setVerticalAlignment(2);
			myEACInputModeHeadingPnl.setLayout(pLayout);
			myEACInputModeHeadingPnl.setBackground(EpsilonTheme.getNewUserBackground());

			myEACInputModeHeadingPnl.add(getPlatyHeadingLbl());
		}
		return myEACInputModeHeadingPnl;
	}

	/**
	 * Sets the module list listener
	 */
	public void setModuleListListener(ItemListener moduleListListener) {
		// Each call adds another listener; earlier ones are not removed.
		getModuleComboBox().addItemListener(moduleListListener);
	}

	/**
	 * Initialize the eac input simulator ui
	 */
	public EMPanel init(EACInputModelInfoInterface eacInputModelInfoInterface,
			EACInputUIModelInfoInterface eacInputUIModelInfoInterface) throws EMException {

		myEACInputModelInfoInterface = eacInputModelInfoInterface;
		myEACInputUIModelInfoInterface = eacInputUIModelInfoInterface;

		// Registration with the two models happens only when both info interfaces and both
		// register interfaces exist; otherwise an error is logged and init carries on.
		if (myEACInputModelInfoInterface != null
				&& myEACInputModelInfoInterface.getEACInputModelRegisterInterface() != null
				&& myEACInputUIModelInfoInterface != null
				&& myEACInputUIModelInfoInterface.getEACInputUIModelRegisterInterface() != null) {
			myEACInputModelInfoInterface.getEACInputModelRegisterInterface().register(this);
			myEACInputUIModelInfoInterface.getEACInputUIModelRegisterInterface().register(this);
		} else {
			EMLogger.logError("myEACInputModelInfoInterface instance is null");
		}

		// Requires myBuilder to be set; the controller found for this id is cast to
		// AppNotificationServicesInterface, so a controller of another type fails here with
		// ClassCastException.
		myBaseStationModelControllerRef = (AppNotificationServicesInterface) myBuilder
				.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		myBaseStationModelControllerRef.addObjectNotificationListener(this);
		EMLogger.logInfo("Sucessfully got the reference of BaseStationModelController");

		myBaseStationModelDispatcherRef = (BTSModelInterface) myBuilder
				.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		EMLogger.logInfo("Sucessfully got the reference of BaseStationModelDispatcher");

		// Fetched before the validity check and reused below as the default selection.
		BTSObject systemModule = myBaseStationModelDispatcherRef.getSystemModule();

		// On invalid data init returns early: initializeModeUI is not called, no default module is
		// set, the combo box is never filled, and myEACInputModePanel now holds the warning panel.
		if (isInvalidEACDataFC(systemModule)) {
			return getInvalidEACDataModePnl();
		}

		initializeModeUI();

		boolean isAllModuleSelected = myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface()
				.isAllModuleSelected();
		BTSObject selectedModule = myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface()
				.getSelectedModule();
		// A null selection, or an "all modules" selection in the UI model, is replaced by the
		// system module.
		if ((null == selectedModule) || isAllModuleSelected) {
			myEACInputUIModelInfoInterface.getEACInputUIModelChangeInterface().setSelectedModule(systemModule);
		}

		// Built before updateModuleList, which calls validate and repaint on myEACInputModePanel
		// and would fail while that field is still null; initializeModeUI has already run before
		// getEACInputModeParamPnl is called inside.
		getEACInputModePnl();
		updateModuleList();
		updateUI();
		return getEACInputModePnl();
	}

	/**
	 * Checked only when BTSName.isFC() is true; otherwise the result is false. Data is invalid
	 * when the system module has more than 2 EAC output lines, or, when an IRM module exists, when
	 * any line number 1 to 6 is missing from both the system module's and the IRM module's EAC
	 * lines. Example: system lines {1,2,3} and IRM lines {4,5} leave 6 uncovered, so the result is
	 * true; with no IRM module only the output-line count matters.
	 */
	private boolean isInvalidEACDataFC(BTSObject systemModule) {
		boolean isInvalid = false;

		if (BTSName.isFC()) {
			if (systemModule.getEACOutputLines().size() > 2) {
				isInvalid = true;
			} else {
				ArrayList<Integer> fqxxInputEAC = systemModule.getEACLines();
				if (BTSViewIRMHandler.getIRMModule() != null) {
					ArrayList<Integer> irmInputEAC = BTSViewIRMHandler.getIRMModule().getEACLines();
					// The loop stops at the first uncovered line number because isInvalid is part
					// of its condition.
					for (int i = 1; i <= 6 && !isInvalid; i++) {
						if (!(fqxxInputEAC.contains(i)) && !(irmInputEAC.contains(i))) {
							isInvalid = true;
						}
					}
				}
			}
		}

		return isInvalid;
	}

	/**
	 * BorderLayout panel holding only the warning heading at the top; stored in
	 * myEACInputModePanel, so getEACInputModePnl returns this same panel afterwards.
	 */
	private EMPanel getInvalidEACDataModePnl() {
		if (myEACInputModePanel == null) {
			myEACInputModePanel = EMPanel.getInstance();
			myEACInputModePanel.setLayout(new BorderLayout());
			myEACInputModePanel.setBackground(EpsilonTheme.getNewUserBackground());
			myEACInputModePanel.add(getPlatyInvalidHeadingPnl(), BorderLayout.NORTH);
		}
		return myEACInputModePanel;
	}

	/**
	 * Stacks the subclass heading above the red invalid-data label with 12-pixel horizontal margin
	 * and gap and an 8-pixel vertical margin.
	 */
	private EMPanel getPlatyInvalidHeadingPnl() {
		if (myEACInputModeInvalidHeadingPnl == null) {
			myEACInputModeInvalidHeadingPnl = EMPanel.getInstance();
			EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
			verticalLayout.setHMargin(12);
			verticalLayout.setVMargin(8);
			verticalLayout.setVgap(12);
			verticalLayout.setHorizontalAlignment(0);
			myEACInputModeInvalidHeadingPnl.setLayout(verticalLayout);
			myEACInputModeInvalidHeadingPnl.setBackground(EpsilonTheme.getNewUserBackground());

			myEACInputModeInvalidHeadingPnl.add(getPlatyHeadingLbl());
			myEACInputModeInvalidHeadingPnl.add(getPlatyInvalidHeadingLbl());
		}
		return myEACInputModeInvalidHeadingPnl;
	}

	private EMLabel getPlatyInvalidHeadingLbl() {
		EMLogger.logMethodEntry();

		if (null == myPlatyInvalidHeadingLbl) {
			myPlatyInvalidHeadingLbl = EMLabel.getInstance();
			myPlatyInvalidHeadingLbl.setName("EACInput_InvalidHeadingLbl");
			myPlatyInvalidHeadingLbl.setForeground(Color.RED);
			myPlatyInvalidHeadingLbl.setFont(EpsilonTheme.getFontA());
			myPlatyInvalidHeadingLbl.setText(TestsConstants.INVALID_DATA_LABEL);
		}
		EMLogger.logMethodExit();
		return myPlatyInvalidHeadingLbl;
	}

	/**
	 * Creates the eac input mode panel
	 *
	 * @return EMPanel eac input mode panel
	 */
	private EMPanel getEACInputModePnl() {
		// Three-row grid: heading in row 0 with an 8-pixel top inset, module selector in row 1,
		// subclass parameter panel in row 2. Only row 2 has weight 1.0 and BOTH fill, so it takes
		// all extra space while the first two rows keep their preferred size at the west edge.
		if (myEACInputModePanel == null) {
			myEACInputModePanel = EMPanel.getInstance();
			myEACInputModePanel.setLayout(new GridBagLayout());
			myEACInputModePanel.setBackground(EpsilonTheme.getNewUserBackground());

			GridBagConstraints gbc1 = new GridBagConstraints();
			GridBagConstraints gbc2 = new GridBagConstraints();
			GridBagConstraints gbc3 = new GridBagConstraints();

			gbc1.gridx = 0;
			gbc1.gridy = 0;
			gbc1.weightx = 0.0;
			gbc1.weighty = 0.0;
			gbc1.fill = GridBagConstraints.NONE;
			gbc1.anchor = GridBagConstraints.WEST;
			gbc1.insets = new Insets(8, 12, 0, 0);

			gbc2.gridx = 0;
			gbc2.gridy = 1;
			gbc2.weightx = 0.0;
			gbc2.weighty = 0.0;
			gbc2.anchor = GridBagConstraints.WEST;
			gbc2.fill = GridBagConstraints.NONE;
			gbc2.insets = new Insets(0, 12, 0, 0);

			gbc3.gridx = 0;
			gbc3.gridy = 2;
			gbc3.weightx = 1.0;
			gbc3.weighty = 1.0;
			gbc3.anchor = GridBagConstraints.WEST;
			gbc3.fill = GridBagConstraints.BOTH;
			gbc3.insets = new Insets(0, 12, 0, 0);

			myEACInputModePanel.add(getPlatyHeadingPnl(), gbc1);
			myEACInputModePanel.add(getModuleSelectionPnl(), gbc2);
			myEACInputModePanel.add(getEACInputModeParamPnl(), gbc3);
		}
		return myEACInputModePanel;
	}

	/**
	 * abstract method to update data on eac input panel.
	 */
	public abstract void updateUI();

	/**
	 * Method to initialize mode UI
	 */
	protected abstract void initializeModeUI();

	/**
	 * Gets the eac input mode panel. Abstract method.
	 *
	 * @return EMPanel
	 */
	protected abstract EMPanel getEACInputModeParamPnl();

	/**
	 * Called when notification comes from BaseStationModelController. If new
	 * module is added or old module is removed then this method will be
	 * called.
	 *
	 *
	 * @param ref
	 *            Notification object from Application Model
	 */
	public void notify(AppModelNotification ref) {
		// A null notification, or one without a BTSObject, is logged and ignored.
		if (null == ref) {
			EMLogger.logError("Notification parameter recieved as null");
			return;
		}

		BTSObject unitType = ref.getBTSObject();
		if (unitType == null) {
			EMLogger.logInfo("Unit type is null");
			return;
		}

		// Only EAC, FRM and RRH unit changes rebuild the list; unit types are compared by their
		// numeric values.
		if (UnitTypeTSC.EAC.getUnitTypeVal() == unitType.getUnitType().getUnitTypeVal()
				|| UnitTypeTSC.FRM.getUnitTypeVal() == unitType.getUnitType().getUnitTypeVal()
				|| UnitTypeTSC.RRH.getUnitTypeVal() == unitType.getUnitType().getUnitTypeVal()) {
			updateModuleList();
			// When the selected module is no longer among the connected BTS objects, the combo box
			// falls back to the system module's name; this changes the combo box selection only,
			// not the UI model directly.
			if (!isSelectedModulePresent()) {
				EMLogger.logInfo("Selected Module is no longer connected, so setting module selected to system module.");
				getModuleComboBox().setSelectedItem(myBaseStationModelDispatcherRef.getSystemModule().getName());
			}
		} else {
			EMLogger.logInfo("Notification type is not correct.");
		}
	}

	/**
	 * Matches by exact name against the dispatcher's BTS objects; expects the UI model to have a
	 * selected module, since its name is read without a null check.
	 */
	protected boolean isSelectedModulePresent() {
		BTSObject selectedModule = myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface()
				.getSelectedModule();
		Vector<BTSObject> connModules = myBaseStationModelDispatcherRef.getBTSObjects();
		int size = connModules.size();
		for (int i = 0; i < size; i++) {
			if (selectedModule.getName().equals(connModules.get(i).getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * update eac input ui model
	 */
	public void notifyModelUpdate() throws NullPointerException {
		// Model changes reuse the same subclass refresh that ends init.
		updateUI();
	}

	/**
	 * update eac input ui.
	 */
	public abstract void notifyUIModelUpdate() throws NullPointerException;

	/**
	 * update eac input ui model test indications
	 */
	public void notifyInvalidEACInputTestIndication(short refNo) throws NullPointerException {
	}

	/**
	 * Removes references of objects
	 */
	public void cleanUpReferences() {
		// Mirrors the guard in init; when any reference is missing, only an error is logged and
		// the base station controller listener is not removed either.
		if (myEACInputModelInfoInterface != null
				&& myEACInputModelInfoInterface.getEACInputModelRegisterInterface() != null
				&& myEACInputUIModelInfoInterface != null
				&& myEACInputUIModelInfoInterface.getEACInputUIModelRegisterInterface() != null) {
			myEACInputModelInfoInterface.getEACInputModelRegisterInterface().deregister(this);
			myEACInputUIModelInfoInterface.getEACInputUIModelRegisterInterface().deregister(this);
			myBaseStationModelControllerRef.removeObjectNotificationListener(this);
		} else {
			EMLogger.logError("myEACInputModelInfoInterface instance is null");
		}
	}

	/**
	 * This function will update moduleList according the input provided by the
	 * controller.
	 */
	protected void updateModuleList() {
		// Rebuild order: system module first, then at most one EAC module, then FRM entries, then
		// every RRH, then the selection is restored.
		EMComboBoxEDT cboModule = getModuleComboBox();
		cboModule.removeAllItems();
		BTSObject systemModule = myBaseStationModelDispatcherRef.getSystemModule();
		cboModule.addItem(systemModule.getName());
		ArrayList<BTSObject> moduleList = myBaseStationModelDispatcherRef
				.getUnitConfigurationData(UnitTypeTSC.EAC);

		// Only index 0 of the EAC list is used; an empty list or a null first entry adds nothing.
		if (moduleList != null && moduleList.size() != 0 && moduleList.get(0) != null) {
			BTSObject eacModule = myBaseStationModelDispatcherRef
					.getUnitConfigurationData(UnitTypeTSC.EAC).get(0);
			cboModule.addItem(eacModule.getName());
		}

		ArrayList<BTSObject> frmModules = myBaseStationModelDispatcherRef
				.getUnitConfigurationData(UnitTypeTSC.FRM);
		int length = frmModules.size();
		for (int i = 0; i < length; i++) {
			// With the IRM feature on, each FRM is listed under its IRM name unless its RP port
			// number is 4, in which case it is left out; with IRM off, every FRM is listed under
			// its own name. Example: IRM on, FRMs on ports 1 and 4 gives one entry, the IRM name
			// of the port-1 FRM.
			if (((FRM) frmModules.get(i)).getRPPortNo() != 4
					&& InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)) {
				cboModule.addItem(((FRM) frmModules.get(i)).getIRMName());
			} else if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)) {
				getModuleComboBox().addItem(frmModules.get(i).getName());
			}
		}

		ArrayList<BTSObject> rrhModules = myBaseStationModelDispatcherRef
				.getUnitConfigurationData(UnitTypeTSC.RRH);
		int length_rrh = rrhModules.size();
		for (int i = 0; i < length_rrh; i++) {
			cboModule.addItem(rrhModules.get(i).getName());
		}
		// The selection uses the same naming as the list: with IRM on, a selected FRM is shown by
		// its IRM name via getSelectedModuleName; otherwise the plain module name is used.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)) {
			cboModule.setSelectedItem(getSelectedModuleName());
		} else {
			getModuleComboBox().setSelectedItem(
					myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface().getSelectedModule().getName());
		}
		// Needs the root panel already built, which init ensures by calling getEACInputModePnl
		// first.
		myEACInputModePanel.validate();
		myEACInputModePanel.repaint();
		myEACInputModePanel.updateUI();
	}

	/**
	 * Returns null when the UI model has no selected module; for an FRM returns its IRM name so it
	 * matches the entry updateModuleList added.
	 */
	private String getSelectedModuleName() {
		String name = null;
		BTSObject selectedModule = myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface()
				.getSelectedModule();
		if (selectedModule != null) {
			if (selectedModule instanceof FRM) {
				name = ((FRM) selectedModule).getIRMName();
			} else {
				name = selectedModule.getName();
			}
		}
		return name;
	}

	/**
	 * This method will return corresponding ModuleComboBox, which is selected
	 * by end-user.
	 *
	 * @return BTSObject, corresponding ModuleComboBox, which is selected by
	 *         end-user.
	 * @throws EMException
	 */
	public BTSObject getSelectedModule() throws EMException {
		// Text of the current combo box entry, read through myBuilder.
		String selectedModuleName = myBuilder.getSelectedItemFromComboBox();
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)) {
			// With IRM on, the literal "(Integ.)" is removed from the entry text before the name
			// comparison.
			selectedModuleName = selectedModuleName.replace("(Integ.)", "");
		}
		Vector<BTSObject> connectedModules = myBaseStationModelDispatcherRef.getBTSObjects();
		int totalConnModules = connectedModules.size();

		// The first connected BTS object with an exactly equal name is returned; no match raises
		// EMException.
		for (int i = 0; i < totalConnModules; i++) {
			BTSObject module = connectedModules.get(i);
			if (module.getName().equals(selectedModuleName)) {
				return module;
			}
		}
		throw new EMException("No BTSObject present for selected module.");
	}

	/**
	 * Indirection for the three outside services this class uses: reading the combo box, looking
	 * up controllers and posting work to the Swing event thread.
	 */
	protected interface IBuilder {
		String getSelectedItemFromComboBox();
		ControllerInterface getController(ControllerId cntrlID) throws EMException;
		void invokeLater(Runnable doRun);
	}

	/**
	 * Default IBuilder; as an inner class it reads the combo box of its enclosing EACInputModeUI,
	 * takes controllers from ControllerRepository and passes invokeLater to SwingUtilities.
	 */
	protected class EACInputModeUIBuilder implements IBuilder {
		public String getSelectedItemFromComboBox() {
			return (String) getModuleComboBox().getSelectedItem();
		}

		public ControllerInterface getController(ControllerId cntrlId) throws EMException {
			return ControllerRepository.getController(cntrlId);
		}

		public void invokeLater(Runnable doRun) {
			SwingUtilities.invokeLater(doRun);
		}
	}
}
