/*
 * Builds the FRM EAC screen view when it is launched. The setters supply the controller, the SCF
 * model and the connection state before launch runs. launch blocks the wizard through its glass
 * pane, resets the zoom buttons and starts the graphic view. With listeners detached, it fills the
 * EAC line combo box and table, then reattaches them and restores the last selected module. The
 * table is editable only while a module is selected.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.LaunchListener;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class FRMEACUILaunchActionHandler implements LaunchListener {

	/**
	 * Static, so the remembered module selection is shared by every instance; an empty string
	 * means none has been remembered.
	 */
	static String moduleIdentifier = "";
	private SCFDataModel mySCFDataModel = null;
	private FRMEACViewFrameworkClient frameworkClient = null;
	private FRMEACUIDataProvider myFRMEACUIDataProvider = null;
	protected FRMEACUIHelper myUI;
	protected FRMEACUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	public FRMEACUILaunchActionHandler(FRMEACUIHelper myUI) {
		this.myUI = myUI;
		frameworkClient = new FRMEACViewFrameworkClient();
		// This handler owns its own data provider, separate from the one the controller creates.
		myFRMEACUIDataProvider = new FRMEACUIDataProvider();
	}

	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		this.mySCFDataModel = scfDataModel;
	}

	public void setControllerRef(FRMEACUIControllerBase ctrl) {
		myCtrl = ctrl;
	}

	public void setConnectionState(BTSStateType btsState) {
		myBTSStateType = btsState;
	}

	public void launch(SCFDataModel mySCFDataModel,
			FRMEACUIActionHandlerSupport myUIActionHandelSupport) {

		BlockingGlassPane blockingPane = myCtrl
				.getWizardControllerInterface().getWizardBlockingGlassPane();
		// The blocked pane is passed to launchGraphicView; this method never unblocks it.
		blockingPane.block(true);
		myCtrl.getMyZoomActionHandler().getZoomUI().activateFitToScreenButton();
		myCtrl.getMyZoomActionHandler().getZoomUI()
				.inactivateActualSizeButton();
		frameworkClient.launchGraphicView(myCtrl, myUI, blockingPane);

		// Without an RMOD list, only the zoom and graphic view setup and the selection restore
		// run. The parameter shadows the mySCFDataModel field.
		if (mySCFDataModel != null && mySCFDataModel.getRMODList() != null) {

			// Remove all action listeners from components/UI to avoid
			// receiving of
			// unwanted events. Later only add the required action listener for
			// corresponding component after display UI.
			myUIActionHandelSupport.deregisterActionHandler();
			
			myUI.setUIForCompositeCell(myCtrl.getMyFRMEACDataModel()
					.isCompositeCellEnable());

			// The combo box is filled first because the table update reads its selected item.
			myFRMEACUIDataProvider.provideFRMComboBoxData(myUI
					.getEACLinesComboBox().getModel(), mySCFDataModel);
			myFRMEACUIDataProvider.updateEACLineConfigurationTableData(
					myUI.getTableModel(), mySCFDataModel,
					myCtrl.getMyFRMEACDataModel(), myUI.getEACLinesComboBox()
							.getSelectedItem());            
			myFRMEACUIDataProvider.updateEACLineConfigurationTableDataCompositeCell(
					myCtrl.getMyFRMEACDataModel());
			// After the initial population of the table data alone add
			// listener to combo box
			myUIActionHandelSupport.setAllComponentsActionHandlers();
			myFRMEACUIDataProvider.updateInUsedForTable(myUI, myCtrl,
					mySCFDataModel);
		}
		// The remembered module is reapplied, then read back from the combo, so moduleIdentifier
		// follows whatever selection actually took effect.
		if (!moduleIdentifier.equals("")) {
			myUI.getEACLinesComboBox().setSelectedItem(moduleIdentifier);
			if (myUI.getEACLinesComboBox().getSelectedItem() != null)
				moduleIdentifier = myUI.getEACLinesComboBox().getSelectedItem()
						.toString();
		}
		// With no module selected, the table is made read-only.
		if (myUI.getEACLinesComboBox().getSelectedItem() == null) {
			((FRMEACUITableModel) myUI.getEACLinesUITable().getModel())
					.setEditable(false);
		} else {
			((FRMEACUITableModel) myUI.getEACLinesUITable().getModel())
					.setEditable(true);
		}

	}
}
