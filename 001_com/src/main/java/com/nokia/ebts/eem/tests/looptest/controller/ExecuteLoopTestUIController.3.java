package com.nokia.ebts.eem.tests.looptest.controller;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import java.awt.event.ItemEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Stack;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class ExecuteLoopTestUIController extends ExecuteLoopTestBaseUIController{
	

	/**
	 * Indexes of timeslot rows whose ARFN last failed validation. The top entry is the row that
	 * gets revalidated when another row is unchecked, so the alert label keeps showing an
	 * outstanding error.
	 */
	private Stack myLastInValidARFNIndex = null;
	

	/**
	 * True while the duration spinners are locked at zero for an AIR tester ABIS*_AIR4 loopback
	 * point. It makes sure the duration is saved once on entry and restored once on leaving.
	 */
	boolean myTimeDurationflag = false;
	
	
	@Override
	protected boolean isSelectedTRXSameAsLastSelection(String trxName) {
		/* Returns true if the currently selected TRX has the given name. */
		ObjectIconStateMapping selectedObject = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
		String currentTRXSelected = selectedObject.getObjectName();
		// The name comparison ignores case.
		if(currentTRXSelected.equalsIgnoreCase(trxName)){
			return true;
		}
		return false;
	}

	
	/**
	 * Returns "Node of Reno" only when the first RRH with this node id reports isRRHReno. It
	 * returns an empty string for a null or empty list or when no node matches.
	 */
	private String getErrStrForNodeID(byte nodeID){
		EMLogger.logMethodEntry();
		String errorText = "";
		boolean isRRHReno = false;
		if(rrhList != null && rrhList.size() > 0){
			for(int i = 0; i < rrhList.size(); i++){
				RRH rrh = rrhList.get(i);
				if(rrh.getNodeId() == nodeID){
					isRRHReno = rrh.isRRHReno();
					break;
				}
			}		
		}
		
		if(isRRHReno){
			errorText = "Node of Reno";
		}
		EMLogger.logMethodExit();
		return errorText;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent itemEvent) {

		EMLogger.logMethodEntry();
		if(itemEvent == null){
			EMLogger.logError("Item Event comming is null");
			return;
		}
		if(itemEvent.getSource() == (Object)myExecuteLoopTestUIRef.getJLoopbackPointCbBox()) {
			EMLogger.logInfo("item state changed::Loopback Point Selected");
			String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
			String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			validateAndUpdateUI();
			showChannels(modulationType, loopbackPoint);
			showReceiverBranch();
			// A combo box change fires a DESELECTED event for the old item as well as a SELECTED
			// one, so the duration handling runs only for the new item.
			if (itemEvent.getStateChange() == ItemEvent.SELECTED)
			itemstateSelected(loopbackPoint);
			if(!isLoopTestAllowedForETRX()){
				EMLogger.logError("item state changed::Loopback not allowed for ETRX ");
				return;
			}
			// The invalid-row stack is rebuilt from scratch for every checked row under the new
			// loopback point.
			myLastInValidARFNIndex.removeAllElements();
			for(int i = 0; i < 8; i++) {
				if(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected()){
					if(!validate(i)) 
						myLastInValidARFNIndex.push(i);
				}
			}
		}else if((itemEvent.getSource() == (Object)myExecuteLoopTestUIRef.getJModulationCbBox())){
			// Only GMSK and 8PSK refresh the channels. Any other modulation leaves the current
			// channel list in place.
			if(myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(TestsConstants.MODULATION_GMSK)){
				String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
				String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
				showChannels(modulationType, loopbackPoint);
			}if(myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(TestsConstants.MODULATION_8PSK)){
				String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
				String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
				showChannels(modulationType, loopbackPoint);
			}
		}else if(itemEvent.getSource() == (Object)myExecuteLoopTestUIRef.getJTimeSlotCbBox()){
			// The timeslot chosen in the combo is checked and then disabled so it cannot be
			// unchecked. Every other row is unlocked first. Nothing changes if that row is
			// currently disabled.
			int index = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
			if(myExecuteLoopTestUIRef.getJTimeSlot(index).isEnabled()){
				for(int i= 0; i < 8; i++){
					myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
				}
				myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(true);
				myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(false);
			}
		}else if(itemEvent.getSource() == (Object)myExecuteLoopTestUIRef.getJIDDTRXCbBox() || itemEvent.getSource() == (Object)myExecuteLoopTestUIRef.getJBeamTRXCbBox()){
			showReceiverBranch();
		}else if(!(CompositeCellEnum.ENABLED.equals(compositeCellStatus) && itemEvent.getSource().equals((Object)myExecuteLoopTestUIRef.getNodeCbBox()) && myExecuteLoopTestUIRef.getNodeCbBox().getSelectedItem() == null)){
			for(int i=0;i<8;i++){
				if(itemEvent.getSource() == (Object)myExecuteLoopTestUIRef.getJTimeSlot(i)){
					if(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected()){
						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(true);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(true);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(true);
						
						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);
						
						ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
						if(null == selectedObj){
							EMLogger.logError("ExecuteLoopTestUIController -> itemStateChanged():: TRX corresponding to selected Timeslot doen't exists");
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
							myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
							myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
						}else {
							String trxNo = selectedObj.getObjectName();
							byte trxNumber =  TestsUtil.getTRXNumberByteValue(trxNo);
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);
							byte trxBand = getTRXBandForTRXNumber(trxNumber);
							// The ARFN field is prefilled with the band's base ARFN, and the
							// labels show its Tx and Rx frequencies formatted with
							// DECIMALFORMAT_PATTERN.
							short baseARFNval = ARFNValidator.getBaseARFNValue(trxBand);
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText((new StringBuilder()).append(baseARFNval).toString());
							float txVal = ARFNValidator.getTxValFromARFN(trxBand,baseARFNval);
							float rxVal = ARFNValidator.getRxValFromARFN(trxBand,baseARFNval);
							DecimalFormat formatter  = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
							myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(formatter.format(txVal));
							myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(formatter.format(rxVal));
						}
						
						if(!validate(i)) 
							myLastInValidARFNIndex.push(i);
					}else{
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
						myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
						myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(false);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(false);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(false);
						
						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
						// Boxing the index makes this remove the element equal to i.
						// Stack.remove(int) would instead remove by position.
						myLastInValidARFNIndex.remove(Integer.valueOf(i));
						
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
						// Another row is still invalid, so revalidate the most recently pushed one
						// to show its alert. Otherwise Start is re-enabled, but only if all ARFN
						// fields are filled and no test is requested.
						if(!myLastInValidARFNIndex.isEmpty()){
							int top = (Integer)myLastInValidARFNIndex.peek();
							validate(top);
						}else if(allARFNTextFieldsFilled() && !isTestRequested)
							 setStateOfStartAndStopButtons(true, false);
					}
					// An event source matches at most one timeslot row.
					break;
				}
			}
			if(itemEvent.getSource() == (Object)myExecuteLoopTestUIRef.getJOSCUplinkCheckBox()){
				if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
					oscCheckboxIsSelected();
				}
				// Two separate checks rather than an else, each reading the checkbox state again.
				if(!myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
					oscCheckboxIsNotSelected();
				}
			}
		}else{
			validateAndUpdateUI();
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected void itemstateSelected(String loopbackPoint) {
		// A null loopback point is treated like any non-AIR4 point and restores the saved
		// duration.
		if (loopbackPoint != null && (loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR) ||
				loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR) || 
				loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR))) {
			// Without this guard, reselecting an AIR4 point would save the zeroed spinners over
			// the user's duration.
			if (!myTimeDurationflag) {
				setTimeDurationInStateData();
				myExecuteLoopTestUIRef.getJHourSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJMinSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJSecSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJMsSpin().setEnabled(false);
				
				myExecuteLoopTestUIRef.getJHourSpin().setValue(0);
				myExecuteLoopTestUIRef.getJMinSpin().setValue(0);
				myExecuteLoopTestUIRef.getJSecSpin().setValue(0);
				myExecuteLoopTestUIRef.getJMsSpin().setValue(0);
				myTimeDurationflag = true;
			}				
		} else {
			if (myTimeDurationflag) {				
				setSavedTimeDuration();
				myExecuteLoopTestUIRef.getJHourSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJMinSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJSecSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJMsSpin().setEnabled(true);
			}
			myTimeDurationflag = false;
		}
	}
	
	@Override
	protected void showChannels(String modulationType, String loopbackPoint){
		
		// The UI reference is fetched from the builder on first use.
		if((myExecuteLoopTestUIRef == null)){
			myExecuteLoopTestUIRef = myBuilder.getExecuteLoopTestUIInstance();
		}
		ArrayList<ChannelsEnum> channelsList = null;
		LoopbackPointsEnum loopbackPointConstant = null; 
		ModulationTypesEnum modulationTypeConstant = null;
		
		try {
			
			// If either name is null or unrecognised, the matching constant stays null and is
			// passed on as null.
			if(modulationType != null && loopbackPoint != null){
				
				loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint);
				modulationTypeConstant = ModulationTypesEnum.getModulationTypesEnum(modulationType);
			}else{
				EMLogger.logError("Got null values for loopbackpoint or modulation type.");
			}
		} catch (EMException e) {
			EMLogger.logError("Got invalid values for loopbackpoint or modulation type.", e);
		}
		
		if(myLoopTestConfigurationRef != null){						
			
			channelsList = myLoopTestConfigurationRef.getChannels(loopbackPointConstant, modulationTypeConstant);					
		}
		
		// When the OSC uplink box is checked, its channel list replaces the one fetched above.
		if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
			channelsList = myLoopTestConfigurationRef.getChannelsForOSC(loopbackPointConstant, modulationTypeConstant);	
		}
		
		myExecuteLoopTestUIRef.setChannels(channelsList);
		validateAndUpdateUI();
		
	}
	
	@Override
	protected void updateUIAsPerChannelType(boolean retValidate){
		EMLogger.logMethodEntry();
		// This only ever adjusts a Start button that is already enabled, after validation passed
		// and with no test requested.
		if(retValidate && !isTestRequested && myExecuteLoopTestUIRef.getPlatyStartBtn().isEnabled()) {
			String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();	
			if(loopbackPoint != null) {
				if(loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR) ||
						loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR) ||
						loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR) ||
						loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR) ||
						loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR) ||
						loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR)) {
					// For these loopback points, 8PSK keeps Start disabled and any other
					// modulation enables it.
					if(modulationType.equals(TestsConstants.MODULATION_8PSK))
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
					else 
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);
				}else  {
					myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	protected void setTSControlData(){
		EMLogger.logMethodEntry();
		int index = 0;
		// Stays -1 and the panel is left untouched when the selected TRX is not in myTRXDataList.
		byte trxState = -1;
		ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
		if(null != selectedObj){
			
			String trxValue = selectedObj.getObjectName();
			byte trx = TestsUtil.getTRXNumberByteValue(trxValue);
			for(index = 0; index< myTRXDataList.length; index++){
				if(trx == myTRXDataList[index].getTRXNumber()){
					trxState = myTRXDataList[index].getOperationalState();
					setTSControlPanelAsPerTRXIndex(index, trxState);
					break;
				}
			}			
		}else{
			EMLogger.logError("Getting the TRX Value no TRX found");
		}
		
		EMLogger.logMethodExit();
		
	}
	@Override
	protected void setTsPanelCompVisible(boolean flag){
		EMLogger.logMethodEntry();
		for(int i=0; i<8; i++){
			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setVisible(flag);
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setVisible(flag);
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setVisible(flag);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setVisible(flag);
		}
		EMLogger.logMethodExit();
		
	}
	
	@Override
	protected void setTSControlPanelAsPerTRXIndex(int index, byte trxState){
		
		EMLogger.logMethodEntry();
		// With myBCFMode 0, every row is hidden and disabled, the from-site label is shown and TRX
		// data fills the panel. Any other mode shows the rows and prepares the selected timeslot.
		if (myBCFMode == 0)
			{
			for(int i = 0; i < 8; i++){
				setTsPanelCompVisible(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
                
            }        
            myExecuteLoopTestUIRef.getJFromSiteLbl().setText(TestsConstants.FROM_SITE_LABEL);   
            myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);
            setTRXDataToUI(index);
        } else {
        	setTsPanelCompVisible(true);
    		setDataToUI(index);
			setTSControlPanelAsPerOperationalState(index);
        } 
		EMLogger.logMethodExit();
	}
	
	
	@Override
	protected void setTSControlPanelAsPerOperationalState(int index){
		EMLogger.logMethodEntry();
    	for(int i=0;i<8;i++){
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(JTextField.LEFT);
		}
    	for(int i=0; i<8; i++){
    		myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
    		myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
    	}
    	// Assumes the timeslot combo has a selection in 0..7, since the value indexes the per-row
    	// arrays directly.
    	int tsIndex = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
    	myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setSelected(true);
    	myExecuteLoopTestUIRef.getJPowerCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getJAGCMainCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getJAGCDivCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(true);
		
		ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
		if(null == selectedObj){
			EMLogger.logInfo("TRX corresponding to selected Timeslot doen't exists");
    		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(false);
    		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setText("");
    		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[tsIndex].setText("");
    		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[tsIndex].setText("");
		}else {
			String trxNo = selectedObj.getObjectName();
			byte trxNumber =  TestsUtil.getTRXNumberByteValue(trxNo);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(true);
			byte trxBand = getTRXBandForTRXNumber(trxNumber);
			short baseARFNval = ARFNValidator.getBaseARFNValue(trxBand);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setText((new StringBuilder()).append(baseARFNval).toString());
			float txVal = ARFNValidator.getTxValFromARFN(trxBand,baseARFNval);
			float rxVal = ARFNValidator.getRxValFromARFN(trxBand,baseARFNval);
			DecimalFormat formatter  = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[tsIndex].setText(formatter.format(txVal));
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[tsIndex].setText(formatter.format(rxVal));
		}
		
		// Disabled only after it is checked, so the chosen timeslot stays selected.
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setEnabled(false);
		myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
		myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(true);
		EMLogger.logMethodExit();
	}
	
	

	
}
