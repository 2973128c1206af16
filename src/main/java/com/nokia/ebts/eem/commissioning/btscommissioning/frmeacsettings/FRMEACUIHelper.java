package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;

public class FRMEACUIHelper extends FRMEACUI
{
	
	/**
	 * Decides whether the description error label is hidden or shows a message.
	 */
	private FRMEACUITruthTables myTruthTable = null;
	
	public FRMEACUIHelper(FRMEACUIControllerBase ctrl)
	{
		super(ctrl);
		
		/* Instantiating FRMEACUITruthTables */
		this.myTruthTable = new FRMEACUITruthTables();
	}

	/** 
	 * Placeholder for default control properties; currently sets nothing
	 */
	private void setDefaultProperties()
	{
	   
	}

	@Override
	public EMComboBoxEDT getEACLinesComboBox()
	{
		return super.getEACLinesComboBox();
	}
	
	@Override
	public EMTable getEACLinesUITable()
	{
		return super.getEACLinesUITable();
	}
	
	@Override
	public EMTextField getDescriptionTextField()
	{
		return super.getDescriptionTextField();
	}
	
	@Override
	public EMLabel getErrorLabel()
	{
		return super.getErrorLabel();
		
	}
	
	/**
	 * Updates the error label on the UI
	 * @param componentName - component Name
	 * @param componentState - state of the component
	 * @param errorMessage - Error message
	 */
	public void updateErrorLabel(String componentName,Boolean componentState, String errorMessage)
	{
		// A true result hides the label. The colour and icon are reset on every call.
		boolean result = this.myTruthTable.validateErrorLabel(componentName, componentState, errorMessage);
		
		getErrorLabel().setVisible(!result);
		getErrorLabel().setForeground(Color.RED);
		getErrorLabel().setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
		
		// A failed component shows the message passed in.
		if(false == componentState)
		{
			getErrorLabel().setText(errorMessage);
		}
		
		// A passing component can still show an error when the truth table reports one, using the
		// table's own message.
		if(true == componentState && false == result)
		{
			getErrorLabel().setText(this.myTruthTable.getErrorMessageForErrorLabel());
		}
	}
	
	@Override
	public void setVisible(boolean aFlag)
	{
    super.setVisible(aFlag);
	}
	
	/**
	 * Returns the truth table for description error label
	 * 
	 * @return myTruthTable
	 */
	public FRMEACUITruthTables getMyTruthTable() {
		return myTruthTable;
	}
}
