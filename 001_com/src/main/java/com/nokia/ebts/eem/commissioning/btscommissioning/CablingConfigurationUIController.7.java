package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.ReceiverConnectionRenderer;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

/**
 * Interacts with CablingConfiguration UI to provide the filtration of the data 
 * rendering the data into the UI
 */
public class CablingConfigurationUIController extends MouseAdapter implements WizardUIControllerInterface,
		FocusListener, TableModelListener, FileLoadNotificationInterface, ChangeListener, CablingServicesInterface, KeyListener,
		CommissioningEventInterface 
{
	private ReceiverConnectionRenderer myECxAConnectionRenderer = null;
	private BTSStateType  btsState = null;
	private WizardControllerInterface wizardController=null;
	private CablingConfigurationUI cablingConfigurationUI=null;
	/**
	 * Holds the cable-loss status of each receiver-connection row, keyed by row index. Every row
	 * that reaches refreshCableLossValue needs an entry here.
	 */
	private LinkedHashMap<Integer,FieldStatusData> cableLossFieldValue=  new LinkedHashMap<Integer,FieldStatusData>() ;
	private boolean errorPresent= false;
	private boolean mandLeftBlank=false;
	private boolean errorExistInCableLoss = false;
	
	/**
	 * Controller to set the next button state
	 */
	private void setNextState()
	{
		EMLogger.logMethodEntry();
		// Next is blocked by any general error, a blank mandatory field or a cable-loss error, but
		// in the EM_OFFLINE state it is always enabled whatever those flags hold.
		if((errorPresent==false && mandLeftBlank==false && errorExistInCableLoss == false) || (btsState == BTSStateType.EM_OFFLINE))
		{
			wizardController.setNextState(ButtonStateType.ENABLED);
		}
		else
		{
			wizardController.setNextState(ButtonStateType.DISABLED);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Method to refresh combiner name combo box list
	 */
	private void refreshCombinerComboList(int row, int col, Object selectedItem) 
	{
		EMLogger.logMethodEntry(); 
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateAntennaCombinerList(row);
		cablingConfigurationUI.getCombinerCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getCombinerCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getAntennaCablingTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to refresh combiner port combo box list
	 */
	private void refreshCombinerPortComboList(int row, int col, Object selectedItem) 
	{
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateAntennaComboPortList(cablingConfigurationUI.getCombinerPortList(),row, 1);
		cablingConfigurationUI.getCombinerPortCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getCombinerPortCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getAntennaCablingTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to refresh combiner antenna ID combo box list
	 */
	private void refreshCombinerAntennaIdComboList(int row, int col, Object selectedItem) 
	{
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateAntennaIDList(cablingConfigurationUI.getAntennaIDList(),row);
		cablingConfigurationUI.getAntennaIDCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getAntennaIDCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getAntennaCablingTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to refresh  source unit  name combo box list
	 */
	private void refreshReceiverSourceUnitList(int row, int col, Object selectedItem) 
	{
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateReceiverSourceUnitList(row,col);
		cablingConfigurationUI.getSourceUnitCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getSourceUnitCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getReceiverConnectionTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}

	/**
	 * Method to refresh  source unit  port name combo box list
	 */
	private void refreshReceiverSourcePortList(int row, int col, Object selectedItem) 
	{
		EMLogger.logMethodEntry(); 
		Vector cmbBxModelStr = null;
		
		cmbBxModelStr = updateSourcePortList(cablingConfigurationUI.getSourceUnitPortComboList(),row,col);
		cablingConfigurationUI.getSourceUnitPortCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getSourceUnitPortCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getReceiverConnectionTbl().editCellAt(row, col);
		EMLogger.logMethodExit(); 
	}
	
	private Vector updateSourcePortList(Vector sourcePortList,int row, int column){
		EMLogger.logMethodEntry();
		
		ReceiverConnectionModel receiverModel = cablingConfigurationUI.getReceiverConnectionModel();
		receiverModel.getRowCount();
		Vector updatedCombinerPortList = new Vector();
		String sourceUnitName =((CombinerWarningMapping)receiverModel.getValueAt(row,0)).getCombinerName(); 
		String destUnitName = ((CombinerWarningMapping)receiverModel.getValueAt(row,2)).getCombinerName(); 
		String destPortName = (String)((String)receiverModel.getValueAt(row,3));
		if (sourceUnitName != null)
		{ 
			// Both "" and a single space count as no source unit chosen and fall through to the
			// destination-driven rules.
			if (!"".equals(sourceUnitName) && !" ".equals(sourceUnitName))
			{
				// Only the first four characters of the unit name are compared with the ERxA and
				// ECxA names from the resource bundle, so the match is by prefix.
				if (sourceUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))
				{
					removeRXEXTOUTFromPortList(sourcePortList,updatedCombinerPortList, row, column, sourceUnitName);
				}
				else if (sourceUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME)))
				{
					removeEXTA_EXTBFromPortList(sourcePortList,updatedCombinerPortList);
				} 
				else if (sourceUnitName.equals("ExternalBTS"))
				{
				//Dont exclude any unit
				}
			} 
			else
			{	
				// With the source unit blank, filtering follows the destination side: an ECxA
				// destination or an RxExtIN destination port hides ExtA and ExtB.
				if((destUnitName !=null && !"".equals(destUnitName)  && !" ".equals(destUnitName) && destUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME))) || (destPortName!=null && destPortName.equals("RxExtIN")))
				{
					removeEXTA_EXTBFromPortList(sourcePortList,updatedCombinerPortList);
				}
				else if((destUnitName ==null || "".equals(destUnitName) || " ".equals(destUnitName)|| !(destUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))) && (destPortName == null || !destPortName.equals("RxAI")) )
				{
					if(destUnitName !=null && !"".equals(destUnitName)  && !" ".equals(destUnitName) && destUnitName.equals("ExternalBTS"))
					{
						// Both branches hand back the caller's Vector itself rather than a
						// filtered copy.
						updatedCombinerPortList = sourcePortList;
					}
					else 
						updatedCombinerPortList= sourcePortList;
				}
			}
		}
		EMLogger.logMethodExit();
		return updatedCombinerPortList;
	}
	private void removeRXEXTOUTFromPortList(Vector portList, Vector updatedCombinerPortList, int row, int column, String unitName){
		EMLogger.logMethodEntry();
		Vector updatedSourcePortList = new Vector();
		String combinerPortFromModel = null;

		ReceiverConnectionModel receiverModel = cablingConfigurationUI.getReceiverConnectionModel();
		int modelSize = receiverModel.getRowCount();
		for (int i =0; i< portList.size();i++)
		{ 
			updatedSourcePortList.add(portList.get(i));
		}
		// Vector.remove(Object) drops only the first equal element and does nothing if none is
		// present.
		updatedSourcePortList.remove("RxExtOUT");
		for (int i =0; i< modelSize;i++)
		{
			// The unit column sits just left of the port column, so column-1 holds the unit
			// mapping. The current row is skipped so its own port stays selectable, and only the
			// first other row with the same unit is looked at.
			if(((CombinerWarningMapping)receiverModel.getValueAt(i,column-1)).getCombinerName().equals(unitName) && i != row)
			{
				combinerPortFromModel = (String)receiverModel.getValueAt(i,column);
				break;
			}
		}
		// Only positions 1 and 2 of the reduced list can be hidden; on a match the result is
		// position 0 plus the other one. Example: [A, B, C] with B used by another row gives [A,
		// C].
		if(((String)updatedSourcePortList.get(1)).equals(combinerPortFromModel))
		{	
			updatedCombinerPortList.add(updatedSourcePortList.get(0));
			updatedCombinerPortList.add(updatedSourcePortList.get(2));
		}
		else if (((String)updatedSourcePortList.get(2)).equals(combinerPortFromModel))
		{
			updatedCombinerPortList.add(updatedSourcePortList.get(0));
			updatedCombinerPortList.add(updatedSourcePortList.get(1));
		}
		else for (int j =0; j<updatedSourcePortList.size();j++){
			updatedCombinerPortList.add(updatedSourcePortList.get(j));
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Copies the source port list into the updated list without the ExtA and ExtB ports
	 * @param sourcePortList
	 * @param updatedCombinerPortList
	 */
	private void removeEXTA_EXTBFromPortList(Vector sourcePortList, Vector updatedCombinerPortList){
		EMLogger.logMethodEntry();
		Vector updatedSourcePortList = new Vector();
		for (int i =0; i< sourcePortList.size();i++)
		{ 
			updatedSourcePortList.add(sourcePortList.get(i));
		}
		// ExtA and ExtB are removed independently, and an absent one is simply skipped.
		updatedSourcePortList.remove("ExtA");
		updatedSourcePortList.remove("ExtB");
		for (int j =0; j<updatedSourcePortList.size();j++){
			updatedCombinerPortList.add(updatedSourcePortList.get(j));
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Method to refresh  destination unit  port name combo box list
	 */
	private void refreshReceiverDestPortList(int row, int col, Object selectedItem) 
	{
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateDestPortList(cablingConfigurationUI.getDestUnitPortComboList(),row,col);
		cablingConfigurationUI.getDestUnitPortCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getDestUnitPortCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getReceiverConnectionTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}
	
	private Vector updateDestPortList(Vector destPortList,int row, int column){
		EMLogger.logMethodEntry();
		ReceiverConnectionModel receiverModel = cablingConfigurationUI.getReceiverConnectionModel();
		receiverModel.getRowCount();
		Vector updatedCombinerPortList = new Vector();
		// This follows updateSourcePortList with the source and destination roles swapped: columns
		// 2 and 3 hold the destination, and columns 0 and 1 the source.
		String destinationUnitName =((CombinerWarningMapping)receiverModel.getValueAt(row,2)).getCombinerName();
		String sourceUnitName = ((CombinerWarningMapping)receiverModel.getValueAt(row,0)).getCombinerName(); 
		String sourcePortName = (String)((String)receiverModel.getValueAt(row,1));
		
		if (destinationUnitName != null)
		{ 
			if (!"".equals(destinationUnitName) && !" ".equals(destinationUnitName))
			{
				if (destinationUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))
				{
					removeRXEXTINFromPortList(destPortList, updatedCombinerPortList); 
				}
				else if (destinationUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME)))
				{
					removeRXAIFromPortList(destPortList, updatedCombinerPortList);
				} 
				else if (destinationUnitName.equals("ExternalBTS"))
				{
					//Don't exculde any units
				}
			} 
			else
			{	
				// With the destination blank, this mirrors the source-port rules: an ECxA source
				// or an RxExtOUT source port hides RxAI.
				if((sourceUnitName !=null && !"".equals(sourceUnitName)  && !" ".equals(sourceUnitName) && sourceUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECxA_NAME)))|| (sourcePortName!=null && sourcePortName.equals("RxExtOUT")))
				{
					removeRXAIFromPortList(destPortList, updatedCombinerPortList);
				}
				else if((sourceUnitName ==null || "".equals(sourceUnitName) || " ".equals(sourceUnitName)|| !(sourceUnitName.substring(0, 4).equals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERxA_NAME)))) && (sourcePortName == null || !sourcePortName.equals("ExtA")) && (sourcePortName == null || !sourcePortName.equals("ExtB")))
				{
					if(sourceUnitName !=null && !"".equals(sourceUnitName) && !" ".equals(sourceUnitName) && sourceUnitName.equals("ExternalBTS"))
					{
						// As on the source side, the caller's list itself is returned, not a copy.
						updatedCombinerPortList = destPortList;
					}
					else 
						updatedCombinerPortList= destPortList;
				}
			}
		}
		EMLogger.logMethodExit();
		return updatedCombinerPortList;
	}

	
	private void removeRXEXTINFromPortList(Vector destPortList, Vector updatedCombinerPortList){
		EMLogger.logMethodEntry();
		Vector updatedDestPortList = new Vector();
		for (int i =0; i< destPortList.size();i++)
		{ 
			updatedDestPortList.add(destPortList.get(i));
		}
		// Only the first RxExtIN is removed; the rest keep their original order.
		updatedDestPortList.remove("RxExtIN");
		for (int i =0; i<updatedDestPortList.size();i++){
			updatedCombinerPortList.add(updatedDestPortList.get(i));
		}
		EMLogger.logMethodExit();
	}
	/**
	 *  Removing RxAI
	 * @param destPortList
	 * @param updatedCombinerPortList
	 */
	private void removeRXAIFromPortList(Vector destPortList, Vector updatedCombinerPortList){
	  Vector updatedDestPortList = new Vector();
		for (int i =0; i< destPortList.size();i++)
		{ 
			updatedDestPortList.add(destPortList.get(i));
		}
		updatedDestPortList.remove("RxAI");
		for (int i =0; i<updatedDestPortList.size();i++){
			updatedCombinerPortList.add(updatedDestPortList.get(i));
		}
	}
	
	/**
	 * Method to refresh  destination unit  name combo box list
	 */
	private void refreshReceiverDestUnitList(int row, int col, Object selectedItem)
	{
		EMLogger.logMethodEntry();
		Vector cmbBxModelStr = null;
		cmbBxModelStr = updateReceiverDestinationUnitList(row,col);
		cablingConfigurationUI.getDestUnitCombo().setModel(new DefaultComboBoxModel(cmbBxModelStr));
		cablingConfigurationUI.getDestUnitCombo().setSelectedItem(selectedItem);
		cablingConfigurationUI.getReceiverConnectionTbl().editCellAt(row, col);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to refresh cable loss value
	 */
	private void refreshCableLossValue(int row, int col)
	{
		EMLogger.logMethodEntry();
		
		boolean isValueCorrect = true;
		// An entry for this row is expected. Without one, fieldStatusData is null on every branch
		// below.
		FieldStatusData fieldStatusData = cableLossFieldValue.get(row);
		CombinerWarningMapping selSourceUnitObj = (CombinerWarningMapping) (cablingConfigurationUI.getReceiverConnectionModel()).getValueAt(row, 0);


		// Cable loss is editable only when the source unit is ExternalBTS. Any other source clears
		// the row's error.
		if (selSourceUnitObj.getCombinerName().equals("ExternalBTS"))
		{
			
			cablingConfigurationUI.getCableLossTextField().setEditable(true);
			cablingConfigurationUI.getCableLossTextField().setBorder(BorderFactory.createLineBorder(EpsilonTheme.getBorderColor()));
			String cableLossValue = (String) cablingConfigurationUI.getReceiverConnectionModel().getValueAt(row, 4);
			// An empty value is written back as "0" to both the model and the table, and is
			// treated as valid.
			if ("".equals(cableLossValue))
			{
				cablingConfigurationUI.getReceiverConnectionModel().setValueAt("0", row, 4);
				cablingConfigurationUI.getReceiverConnectionTbl().setValueAt("0", row, 4);
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 4, CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr());
				cablingConfigurationUI.getCableLossTextField().setBackground(Color.WHITE);
				cablingConfigurationUI.getCableLossTextField().setForeground(Color.BLACK);
				fieldStatusData.setError(false);
			}
			else
			{
				isValueCorrect = validateCableLossValue(cableLossValue);
				if (isValueCorrect)
				{
					myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, col, CablingRendererType.CABLING_REND_EMPTY.getCablingRendererStr());
					cablingConfigurationUI.getCableLossTextField().setBackground(Color.WHITE);
					cablingConfigurationUI.getCableLossTextField().setForeground(Color.BLACK);
					fieldStatusData.setError(false);
				}
				else
				{
					myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, col, CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr());
					cablingConfigurationUI.getCableLossTextField().setBackground(EpsilonTheme.getErrorField());
					cablingConfigurationUI.getCableLossTextField().setForeground(Color.WHITE);
					fieldStatusData.setError(true);

				}
			}
		}
		else
		{
			//If the source Unit is not EXT BTS then cable loss should be non-editable and greyed out
			cablingConfigurationUI.getCableLossTextField().setEditable(false);
			cablingConfigurationUI.getCableLossTextField().setBorder(BorderFactory.createLineBorder(cablingConfigurationUI.getReceiverConnectionTbl().getSelectionBackground()));
			
			// The read-only field is coloured to match the table striping: even rows use
			// background2 and odd rows use background1.
			if (row % 2 == 0)
				cablingConfigurationUI.getCableLossTextField().setBackground(EpsilonTheme.getTableBackground2());
			else
				cablingConfigurationUI.getCableLossTextField().setBackground(EpsilonTheme.getTableBackground1());
			
			fieldStatusData.setError(false);
		}
		// The order matters here: this recomputes errorExistInCableLoss over all rows, and
		// setNextState reads that flag next.
		displayErrorMessageForInvalidCableLoss();
		setNextState();
		EMLogger.logMethodExit();
	}
	
	private void displayErrorMessageForInvalidCableLoss() 
	{
		FieldStatusData fieldStatus = null;		
		// The flag is reset first so that a row corrected since the last check no longer counts;
		// one row still in error keeps the label visible and Next blocked.
		errorExistInCableLoss = false;
		
		for(Iterator it = cableLossFieldValue.keySet().iterator(); it.hasNext();)
		{
			Object key = it.next();
			fieldStatus = cableLossFieldValue.get(key);
			if(fieldStatus.isError()){
				errorExistInCableLoss = true;
				break;	
			}
		}
		
		if(errorExistInCableLoss) {
			cablingConfigurationUI.getReceiverConnErrorLabel().setVisible(true);			
		}else {
			cablingConfigurationUI.getReceiverConnErrorLabel().setVisible(false);
		}
	}
	
	/**
	 * Checks that the cable loss value has 1 to 4 characters and is a number from 0 to 7
	 * @param cableLossValue
	 */
	private boolean validateCableLossValue(String cableLossValue)
	{
		boolean isCableLossValueCorrect = false;
		int cableLossValueLength = cableLossValue.length();
		float f;
		// Length is measured before trimming, so spaces count towards the four-character limit.
		// Example: "7.00" passes, "7.001" fails on length, and "7.5" fails on range.
		if (cableLossValueLength > 0 && cableLossValueLength < 5) 
		{
			isCableLossValueCorrect = true;
		} 
		else 
		{
			isCableLossValueCorrect = false;
		}

		try {
			// Float.valueOf also accepts forms such as "1e0" or "2f", and they pass if within 0 to
			// 7. "NaN" parses but fails both comparisons.
			f = Float.valueOf(cableLossValue.trim()).floatValue();
							
			if (f >= 0 && f <= 7 && isCableLossValueCorrect)
			{
				isCableLossValueCorrect = true;
			} 
			else 
			{
				isCableLossValueCorrect = false;
			}
		} catch (NumberFormatException nfe)
		{

			// A non-numeric value is logged and rejected rather than thrown to the caller.
			EMLogger.logError(nfe.getMessage(),nfe);

			isCableLossValueCorrect = false;
		}
		
		return isCableLossValueCorrect;
	}
	
	private void updateCableLossTextField(int row, int col)
	{
		EMLogger.logMethodEntry();

		cablingConfigurationUI.getReceiverConnectionTbl().getValueAt(row, col);
		
		EMLogger.logMethodExit();
	}
}
