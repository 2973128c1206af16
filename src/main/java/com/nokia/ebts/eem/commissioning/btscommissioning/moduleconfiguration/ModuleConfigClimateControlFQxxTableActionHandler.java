/*
 * Listens to the FQxx climate control table model: each change is first applied to the data model,
 * then the controller revalidates the screen. A change in column 1 reads the module name from
 * column 0 of the same row and maps it to a link id and position in chain. It maps the profile
 * text to a profile type and stores the profile for that module. A change in column 2 pushes the
 * SCF data model through the controller's updater, then sets or clears the ambient alarm warning.
 * setControllerRef must be called before any event arrives; column 2 also needs
 * setSCFDataModelInstance.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class ModuleConfigClimateControlFQxxTableActionHandler implements
		TableModelListener {

	private SCFDataModel mySCFDataModel = null;
	private ModuleConfigUIDataProvider myDataProvider = null;
	protected ModuleConfigUIHelper myUI;
	protected ModuleConfigUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	public ModuleConfigClimateControlFQxxTableActionHandler(
			ModuleConfigUIHelper myUI) {
		this.myUI = myUI;
		this.myDataProvider = new ModuleConfigUIDataProvider();
	}

	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		this.mySCFDataModel = scfDataModel;
	}

	public void setControllerRef(ModuleConfigUIControllerBase ctrl) {
		this.myCtrl = ctrl;
	}

	public void setConnectionState(BTSStateType btsState) {
		this.myBTSStateType = btsState;
	}

	/**
	 * Applies the change before validateScreenData so validation sees the updated model; a null
	 * myCtrl makes this throw.
	 */
	@Override
	public void tableChanged(TableModelEvent tme) {
		validateThroughTableModelListener(tme);
		myCtrl.validateScreenData();
	}

	/**
	 * A null event leaves col at -1, so nothing is done. Whole-table events report
	 * TableModelEvent.ALL_COLUMNS (-1) and are also ignored. Only the event's first row is read,
	 * so in a multi-row change only that row is handled.
	 */
	public void validateThroughTableModelListener(TableModelEvent tme) {
		LinkIdEnum linkId = null;
		PositionInChainEnum posInChain = null;
		ClimateControlProfilingType climateProfile = null;
		String moduleNameStr = new String();
		String climateProfileStr = new String();
		Boolean isWarningCase = null;
		int firstRow = -1;
		int col = -1;

		if (null != tme) {
			col = tme.getColumn();
			firstRow = tme.getFirstRow();
		}

		// Example: editing row 2, column 1 reads the module name at (2, 0) and the profile text at
		// (2, 1), then stores that profile for the module's link id and chain position.
		if (1 == col) {
			moduleNameStr = String.valueOf(this.myUI
					.getClimateControlFQxxConfigTable().getValueAt(firstRow, 0));
			linkId = this.myCtrl.getMyModuleConfigUIDataProvider()
					.getLinkIdEnumFromFRMIdendifier(moduleNameStr);
			posInChain = this.myCtrl.getMyModuleConfigUIDataProvider()
					.getPositionInChainEnumFromFRMIdendifier(moduleNameStr);

			climateProfileStr = String.valueOf(myUI
					.getClimateControlFQxxConfigTable().getValueAt(firstRow,
							col));
			climateProfile = this.myCtrl.getMyModuleConfigUIDataProvider()
					.getClimateControlProfileTSC(climateProfileStr);

			this.myCtrl.getMyModuleConfigDataModel().setClimateControlProfile(
					linkId, posInChain, climateProfile);
		}

		// isWarningCase is unboxed in the test below, so the provider must return a non-null
		// value.
		if (2 == col) {
			moduleNameStr = String.valueOf(this.myUI
					.getClimateControlFQxxConfigTable().getValueAt(firstRow, 0));
			linkId = this.myCtrl.getMyModuleConfigUIDataProvider()
					.getLinkIdEnumFromFRMIdendifier(moduleNameStr);
			posInChain = this.myCtrl.getMyModuleConfigUIDataProvider()
					.getPositionInChainEnumFromFRMIdendifier(moduleNameStr);

			myCtrl.scfUpdator.updateSCFModel(mySCFDataModel);

			isWarningCase = this.myCtrl.getMyModuleConfigUIDataProvider()
					.isWarningCase(mySCFDataModel);
			if (!isWarningCase) {
				this.myCtrl.getMyModuleConfigUIDataProvider()
						.setWarningMessage(myUI, false, null, null);

			} else {
				// The warning text is the FRM name reported under warning followed by the ambient
				// alarm message, shown with the 16-pixel warning icon.
				this.myCtrl
						.getMyModuleConfigUIDataProvider()
						.setWarningMessage(
								myUI,
								true,
								ImagesPath.WARNING16_IMG,
								this.myCtrl.getMyModuleConfigUIDataProvider()
										.getFRMUnderWarning()
										+ EMResourceBundle
												.getMessage(ResourceBundleType.MODULE_CONFIG_AMBIENT_ALRAM_WARNING_MSG));

			}
		}

	}

}
