/*
 * Keeps the module configuration data in step with edits made in the RRH climate control table.
 * For each change event it reads the edited row's module name from column 0. It resolves that name
 * to a link id and chain position and stores the new cell value for that module in the
 * controller's data model. Ambient alarm edits also refresh the SCF model and the warning banner.
 * The controller and SCF model come in through setters and must be in place before the first event
 * arrives.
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
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * 
 * Handles Table level Model change events for the Climate Control RRH Table
 */
public class ModuleConfigClimateControlRRHTableActionHandler implements TableModelListener
{
	private SCFDataModel mySCFDataModel = null;
	private ModuleConfigUIDataProvider myDataProvider = null;
	protected ModuleConfigUIHelper myUI;
	
	/**
	 * Used on every event, both for lookups and for the final screen validation, so
	 * setControllerRef has to be called before the table fires.
	 */
	protected ModuleConfigUIControllerBase myCtrl = null;
	
	private BTSStateType myBTSStateType = null;
	
	public ModuleConfigClimateControlRRHTableActionHandler(ModuleConfigUIHelper myUI)
	{
    	this.myUI = myUI;
    	myDataProvider = new ModuleConfigUIDataProvider();
	}
	
	public void setSCFDataModelInstance(SCFDataModel scfDataModel)
	{
		this.mySCFDataModel = scfDataModel;
	}
	
	public void setControllerRef(ModuleConfigUIControllerBase ctrl)
	{
		myCtrl = ctrl;
	}
	
	public void setConnectionState(BTSStateType btsState)
	{
		myBTSStateType = btsState;
	}
	
	/**
	 * Screen validation runs after the cell is stored, so it sees the new value. It also runs when
	 * the event column matches neither branch, such as column 3 or a whole-table change.
	 */
	@Override
	public void tableChanged(TableModelEvent tme) 
	{
		validateThroughTableModelListener(tme);
		myCtrl.validateScreenData();
	}
	
	public void validateThroughTableModelListener(TableModelEvent tme)
	{
		LinkIdEnum linkId = null;
		PositionInChainEnum posInChain = null;
		ClimateControlProfilingType climateProfile = null;
		String moduleNameStr = new String();
		String climateProfileStr = new String();
		String ambientAlarm = null;
		Boolean isWarningCase = null;
		TemperaturePowerControlType temperaturePowerControlType = null;
		String tempPowerControl = null;
		
		int firstRow = -1;
		int col = -1;

		if(null != tme)
		{
			col = tme.getColumn();
			firstRow = tme.getFirstRow();
			
			// Ambient alarm column
			if(1 == col)
			{
				// Only the event's first row is read, which matches the single-cell events that a
				// cell edit produces.
				moduleNameStr = String.valueOf(myUI.getClimateControlRRHTable().getValueAt(firstRow, 0));
				linkId = myCtrl.getMyModuleConfigUIDataProvider().getLinkIdEnumFromFRMIdendifier(moduleNameStr);
				posInChain = myCtrl.getMyModuleConfigUIDataProvider().getPositionInChainEnumFromFRMIdendifier(moduleNameStr);
				
				ambientAlarm = String.valueOf(myUI.getClimateControlRRHTable().getValueAt(firstRow, col));
				myCtrl.getMyModuleConfigDataModel().setAmbientAlarm(linkId, posInChain, ambientAlarm);
				
				// Must run before isWarningCase, which checks the SCF model rather than the screen
				// data model.
				myCtrl.scfUpdator.updateSCFModel(mySCFDataModel);
				
				isWarningCase = myCtrl.getMyModuleConfigUIDataProvider().isWarningCase(mySCFDataModel); 
				if(!isWarningCase)
				{
					myCtrl.getMyModuleConfigUIDataProvider().setWarningMessage(myUI, false, null, null);
				}
				else
				{
						// The warning text is the module reported by getFRMUnderWarning followed
						// by the localized ambient alarm message.
						myCtrl.getMyModuleConfigUIDataProvider().setWarningMessage(myUI, true, ImagesPath.WARNING16_IMG, myCtrl.getMyModuleConfigUIDataProvider().getFRMUnderWarning() + EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_AMBIENT_ALRAM_WARNING_MSG));
				}
				
			}
			
			// Temperature power control column
			if(2 == col)
			{
				moduleNameStr = String.valueOf(myUI.getClimateControlRRHTable().getValueAt(firstRow, 0));
				linkId = myCtrl.getMyModuleConfigUIDataProvider().getLinkIdEnumFromFRMIdendifier(moduleNameStr);
				posInChain = myCtrl.getMyModuleConfigUIDataProvider().getPositionInChainEnumFromFRMIdendifier(moduleNameStr);
				
				// The cell text is mapped to its TSC value. This column changes only the screen
				// data model, with no SCF update and no warning refresh.
				tempPowerControl = String.valueOf(myUI.getClimateControlRRHTable().getValueAt(firstRow, col));
				temperaturePowerControlType = myCtrl.getMyModuleConfigUIDataProvider().getTemperaturePowerControlTSC(tempPowerControl);
				//set new temperature power control value in screen data model
				myCtrl.getMyModuleConfigDataModel().setTemperaturePowerControl(linkId, posInChain, temperaturePowerControlType);
			}
	    }
	}
}
