package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.LaunchListener;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class LocalSectorUILaunchActionHandler implements LaunchListener{

	/**
	 * Static, so the last selected row is shared by all instances and kept across launches. A
	 * value of -1 means the table was empty.
	 */
	static int selectedRow = 0;
	private MIVCheckUtility myMIVcheck = new MIVCheckUtility();
	private SCFDataModel mySCFDataModel = null;
	private LocalSectorUIDataProvider myLocalSectorUIDataProvider = null;
	protected LocalSectorUIHelper myUI;
	protected LocalSectorUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	public LocalSectorUILaunchActionHandler(LocalSectorUIHelper myUI){
		this.myUI = myUI;
		myLocalSectorUIDataProvider = new LocalSectorUIDataProvider(myUI);
	}

	public void setSCFDataModelInstance(SCFDataModel scfDataModel){
		this.mySCFDataModel = scfDataModel;
	}

	public void setControllerRef(LocalSectorUIControllerBase ctrl)
	{
		myCtrl = ctrl;
	}
	
	public void setConnectionState(BTSStateType btsState)
	{
		myBTSStateType = btsState;
	}
	
	/**
	 * The parameter shadows the field set by setSCFDataModelInstance, so every check below uses
	 * the model passed in. When it is null, population is skipped and only row selection and
	 * enabling run, against the table model already on the UI.
	 */
	public void launch(SCFDataModel mySCFDataModel, LocalSectorUIActionHandlerSupport myUIActionHandelSupport)
	{
		if(mySCFDataModel != null)
		{
			//Set the reference in data model
			myCtrl.getLocalSectorDataModel().setSCFDataModel(mySCFDataModel);
			
			myLocalSectorUIDataProvider.setLocalSectorDataModel(myCtrl.getLocalSectorDataModel());

			// Clears the local data model after the SCF reference is set and before
			// updateLocalDataModel refills it.
			myUIActionHandelSupport.myCtrl.getLocalSectorDataModel().resetDataModel();

			myLocalSectorUIDataProvider.populatePerTRXpowerComboElements(myUI, mySCFDataModel);

			myLocalSectorUIDataProvider.updateLocalDataModel(myUIActionHandelSupport.myCtrl, mySCFDataModel);

			myLocalSectorUIDataProvider.createLocalSectorTableModels();

			//Deregister all the action handler for specific components of the UI which are common across data population
			//and action handler assignment.
			myUIActionHandelSupport.deregisterActionHandler();

			//Set the data in UI from data model
			myLocalSectorUIDataProvider.setTableModelToUI(myUI, myCtrl);

			//Assign the GUI ActionHandlers to specific component of the Dialog which are common for data population
			myUIActionHandelSupport.setAllComponentsActionHandlers();
			
			//Initialize for UI Composite Cell Action Perform
			myCtrl.getLocalSectorActionPerform().initUICompositeCellActionPerform(myUI);
			myCtrl.getLocalSectorActionPerform().initUIForLeanGSMActionPerform(myUI);
			
		}
		//Keep the previously selected row if still valid, otherwise select the first row
		if(((LocalSectorTableModel)myUI.getLocalSectorTable().getModel()).getRowCount() <= 0) {
			selectedRow = -1;
		}else if((((LocalSectorTableModel)myUI.getLocalSectorTable().getModel()).getRowCount() > selectedRow) && (selectedRow != -1)){
			// Keeps the stored row only if it still exists. With 3 rows, row 2 is kept, while row
			// 3 or -1 falls through to row 0.
			myUI.getLocalSectorTable().setRowSelectionInterval(selectedRow,selectedRow);
		}else{
			selectedRow = 0;
			myUI.getLocalSectorTable().setRowSelectionInterval(selectedRow,selectedRow);
		}
		
		//Disable the LocalSector Dialog components if there is no row in local sector table
		if(myUI.getLocalSectorTabelModel().getRowCount() <= 0){
			myUI.disableAllComponemtsExceptNewButton();
		}else{
			//Enable components on UI
			myUI.enableAllComponemts();
			//Enable DPP when MORAN is supported and dual LTE carriers are present
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.MORAN_SUPPORT)
					&& MEManagedObjectUtil.isDualLTECarriersPresent(mySCFDataModel))
			{
				MEManagedObjectUtil.setDPPEnabled();
			}
			//If offline or MIV 4.2 is supported enable Tx Power Pooling check box
			if(myBTSStateType == BTSStateType.EM_OFFLINE
					|| myMIVcheck.isMIV_4_2_Supported()){
				myUI.enableTxPowerPoolingChkBox();
			}
		}
		//If Rmod sharing or Lean GSM is enabled disable Tx Power check box
		if((InstanceCreator.isFeatureSupported(FeatureTypeEnum.RF_SHARING_IN_GFC) && 
				MEManagedObjectUtil.isSharedRmodExist(mySCFDataModel)) || 
				(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) &&
						MEManagedObjectUtil.isLeanGSMEnabled(mySCFDataModel))){
			// Runs after the enabling above, so it disables the check box even when offline or MIV
			// 4.2 enabled it, and also when the table is empty.
			myUI.getTXPowerPoolingCheckBox().setEnabled(false);
		}
	}
}
