package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import javax.swing.DefaultCellEditor;

/**
 * Controller for the tunnel IP table of the commissioning UI. It keeps per-cell validity flags for
 * three rows and publishes per-row tunnel state through static flags of PacketAbisSecurityBuilder.
 */
public class PacketAbisSecurityUIController implements
        com.nokia.ebts.eem.transmission.transmissioncommon.Observer,
        ControllerInterface,
        ActionListener,
        FocusListener,
        KeyListener,
        ItemListener {

	/**
	 * Mask validity per row (column 2).
	 */
	private boolean subRow0 = true;
	private boolean subRow1 = true;
	private boolean subRow2 = true;
	/**
	 * Validity of row r, column c, for columns 1, 3 and 4 only.
	 */
	private boolean row01 = true;
	private boolean row03 = true;
	private boolean row04 = true;
	private boolean row11 = true;
	private boolean row13 = true;
	private boolean row14 = true;
	private boolean row21 = true;
	private boolean row23 = true;
	private boolean row24 = true;
	/**
	 * Per-row flag written together with the builder's TUN flag of the same row.
	 */
	private boolean PLN1 = true;
	private boolean PLN2 = true;
	private boolean PLN3 = true;
	
	private PacketAbisSecurityCommissioningUI myPASCommissioningUI;

   
    
	
	
    /**
     * Checks whether the user specified Tunnel IP addresses are valid or not
     * And displays an error message on the panel if found errornous
     * @param componentData
     */
    private void validateIPAddress(String componentData, boolean isPairToMatch) {
        
        // Row and column are those of the cell currently being edited; the row/column flags change
        // only for rows 0 to 2.
        int rowIndex = -1;
    	int columnIndex = -1;
    	rowIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
    	columnIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingColumn();
    	
    	// An empty cell is accepted: its error mark and the bottom error labels are cleared and
    	// its row/column flag is set valid.
    	if(componentData.equals("")){
    		((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
            setInfo(rowIndex,columnIndex,"");
    		 
    		myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
 	        myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
    		
	    	//AN EMPTY CELL IS TREATED AS VALID.
 	        if(rowIndex == 0){
	        	validateRowForFirstRow(true, columnIndex);
	        }
	        else if(rowIndex == 1){
	        	validateRowForSecondRow(true, columnIndex);
	        }
	        else if(rowIndex == 2){
	        	validateRowForThirdRow(true, columnIndex);
	        }
	        
	        // For the source column the other row cells decide the tunnel state. Any filled cell
	        // marks the row as partly entered (plane flag true, tunnel flag false); an all-empty
	        // row clears the plane flag, sets the tunnel flag and sets TUNNELIP_CHECK. Later
	        // blocks overwrite earlier ones, so their order matters.
	        if(columnIndex == 1){
	        	if(! componentData.equals("")
	    	        	|| !((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,2)).getCellEditorValue().toString().trim().equals("")
	    	        	|| ! myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex,3).toString().trim().equals("")){
	        		
	        		validationForErrorCheckVariable(true,false,rowIndex);
	    	    }
    	        if(! componentData.equals("")
        	        	&& ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable()
        	        			.getCellEditor(rowIndex,2)).getCellEditorValue().toString().trim().equals("")
        	        	&& ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
        	        			getCellEditor(rowIndex,3)).getCellEditorValue().toString().trim().equals("")){
    	    		
    	    		validationForErrorCheckVariable(true,true,rowIndex);
        	    }
    	       
    	        if(componentData.equals("") &&
     	        	   ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,2)).getCellEditorValue().toString().trim().equals("")
     	        	   && ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
	        			getCellEditor(rowIndex,3)).getCellEditorValue().toString().trim().equals("")){

    	        	
    	        	validationForErrorCheckVariable(false, true,rowIndex);
    	        	
    	        	// Set only when the whole row is empty.
    	        	PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
    	        	
    	        }
    	        
	        }
	        
	        // Same rules as for the source column, with the destination being the edited value and
	        // columns 1 and 2 read from their editors.
	        if(columnIndex == 3){

	        	 if(	   ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,1))
	        			 .getCellEditorValue().toString().trim().equals("")
			        	   || ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
			        			   getCellEditor(rowIndex,2)).getCellEditorValue().toString().trim().equals("")
		        		   || ! componentData.equals("")){
			        	   
			        		 
			        		 validationForErrorCheckVariable(true,false, rowIndex);
		        	    }
	        	 if(
			        		   ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
			        				   getCellEditor(rowIndex,1)).getCellEditorValue().toString().trim().equals("")
			        		   && ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
			        				   getCellEditor(rowIndex,2)).getCellEditorValue().toString().trim().equals("")
			        		   && ! componentData.equals("")){
			        		
			        		
			        		validationForErrorCheckVariable(true,true, rowIndex);
		        	    }
		        	    
		        	    if(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,1))
		        	    		.getCellEditorValue().toString().trim().equals("") &&
			        		   ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,2))
					        		   .getCellEditorValue().toString().trim().equals("")
			        		   && componentData.equals("")){
		        	    		
			        			validationForErrorCheckVariable(false,true, rowIndex);
			        			
			        			PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
		        	    	}
	         }
	       
    	}
    	else{
    		//VALIDATE THE IP ADDRESS
	        ValidationResponse valRes = validateIPAddForNonEmpty(componentData,isPairToMatch,
    				rowIndex,columnIndex);
	        
	        //SET ERROR MESSAGE BASED ON THE ERROR RECEIVED.
	        handleIPAddrAndUpdateUI(valRes.getMyValidationesponseType(),rowIndex,columnIndex);
    	}
        
    }

	/**
	 * Builds the bottom error text for the edited cell. Columns 1 to 4 name the field; any other
	 * column leaves the name empty. Every error type marks the cell "Error"; any other type clears
	 * the mark and hides the labels.
	 */
	private void handleIPAddrAndUpdateUI(ValidationResponseType validationResponseType,int rowIndex,int columnIndex) {
		String field = "";
		if(columnIndex == 1){
			field = "Source";
		}else if(columnIndex == 2){
			field = "Subnet mask";
		}else if(columnIndex == 3){
			field = "Destination";
		}else if(columnIndex == 4){
			field = "Gateway";
		}
		
		
		// Range and format errors share one message.
		if(validationResponseType == ValidationResponseType.OUT_OF_RANGE_ERROR ||
				validationResponseType == ValidationResponseType.FORMAT_ERROR ){
			((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
			setInfo(rowIndex,columnIndex,"Error");
			
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " should be a valid IP address");
			
			
		} else if (validationResponseType == ValidationResponseType.LOOPBACK_IP) {
			((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
			setInfo(rowIndex,columnIndex,"Error");
			
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be a Loopback address");
			
		}
         else if(validationResponseType == ValidationResponseType.SUBNET_MASK_DEP_IP ||
				validationResponseType == ValidationResponseType.SUBNET_MASK_BROADCAST_IP){
			
        	 ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
			setInfo(rowIndex,columnIndex,"Error");
        	 
        	 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
        	 myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
        	 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be a IP broadcast address or IP subnet base address");
			
			
		}
		else if(validationResponseType == ValidationResponseType.SUBNET_RES_IP){
			((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
			setInfo(rowIndex,columnIndex,"Error");
			
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be an IP subnet reserved for BTS");
			
		}else{
			((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
			setInfo(rowIndex,columnIndex,"");
			
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
		}
	}
    /**
     * Runs every check on the raw text up front, then lets validateIPAddressTypeResponse pick one
     * response type.
     */
    private ValidationResponse validateIPAddForNonEmpty(String ipAddress,boolean isPairToMatch,
    		int rowIndex,int columnIndex) {
    
    	boolean subNetMaskIPDependency = false;
    	
    	boolean subNetMAskBroadCastIPDependency = false;
        ValidationResponse ret = validateIPAdd(ipAddress);
        
        boolean isIPloopBack = isIPLoopBack(ipAddress);
        
        boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(ipAddress);
        
        boolean isBTSNetIP = isIpBtsSubnetReserved(ipAddress);
        
        boolean isIPInvalidAllZeros = isIPInvalidAllZeros(ipAddress);

        boolean isSubNetMask = isSubNetMask(ipAddress);
        
        boolean isBroadCast = isBroadCast(ipAddress);
        
        ret.setMyValidationesponseType(validateIPAddressTypeResponse(ret,isPairToMatch, 
        		isIPloopBack, isSubNetMaskHaveAllOnes,
				isBTSNetIP, isIPInvalidAllZeros, isSubNetMask,isBroadCast,ipAddress,rowIndex));
            
            
            // Only these direct flags and FORMAT_ERROR decide the row flag; the two block below it
            // run on exactly opposite conditions, so each call sets the cell flag once.
            if( ! (isIPloopBack || isBTSNetIP || subNetMaskIPDependency || subNetMAskBroadCastIPDependency)
            		&& ret.getMyValidationesponseType() != ValidationResponseType.FORMAT_ERROR ) {
            	
            		if(rowIndex == 0){
			        	validateRowForFirstRow(true, columnIndex);
			        }
			        else if(rowIndex == 1){
			        	validateRowForSecondRow(true, columnIndex);
			        }
			        else if(rowIndex == 2){
			        	validateRowForThirdRow(true, columnIndex);
			        }
            }

            if(isIPloopBack || isBTSNetIP || subNetMaskIPDependency || subNetMAskBroadCastIPDependency
            		|| ret.getMyValidationesponseType() == ValidationResponseType.FORMAT_ERROR ){
            	
            	if(rowIndex == 0){
		        	validateRowForFirstRow(false, columnIndex);
		        }
		        else if(rowIndex == 1){
		        	validateRowForSecondRow(false, columnIndex);
		        }
		        else if(rowIndex == 2){
		        	validateRowForThirdRow(false, columnIndex);
		        }
            	
            	// Even for an invalid source, a row whose mask and destination are filled in is
            	// marked as fully entered for the builder.
            	if(columnIndex == 1 && ! ipAddress.equals("")
            			&& ! myPASCommissioningUI.getTunnelIPSettingsTable().getModel().
                		getValueAt(rowIndex, 2).toString().trim().equals("")
                		&& ! myPASCommissioningUI.getTunnelIPSettingsTable().getModel().
                		getValueAt(rowIndex, 3).toString().trim().equals("")){
				
            		validationForErrorCheckVariable(true,true, rowIndex);
            	}
            	
            	
            	if(columnIndex == 3 &&
            			! myPASCommissioningUI.getTunnelIPSettingsTable().getModel().
                		getValueAt(rowIndex, 1).toString().trim().equals("")
                		&& ! myPASCommissioningUI.getTunnelIPSettingsTable().getModel().
                		getValueAt(rowIndex, 2).toString().trim().equals("")
                		
                		&& ! ipAddress.equals("")){
            		validationForErrorCheckVariable(true,true, rowIndex);
            	}
            	
            }
  
        return ret;
    }

	

	private ValidationResponseType validateIPAddressTypeResponse(ValidationResponse ret,boolean isPairToMatch,
			boolean isIPloopBack, boolean isSubNetMaskHaveAllOnes,
			boolean isBTSNetIP, boolean isIPInvalidAllZeros,
			boolean isSubNetMask, boolean isBroadCast, String ipAddress, int rowIndex) {
		boolean subNetMaskIPDependency = false;
    	
    	boolean subNetMAskBroadCastIPDependency = false;
		if(isPairToMatch || isIPloopBack || isSubNetMaskHaveAllOnes ||
				isBTSNetIP || isIPInvalidAllZeros || isSubNetMask
				|| isBroadCast
				){
            ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
        } 
		
		// The mask-dependent checks run only when no flag above hit, so they never override
		// FULL_OCTET-less or already rejected input.
		if(ret.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET ){
		    	//CHECK FOR IP SUBNET MASK COMBINATION
				subNetMaskIPDependency = checkForSubNetMaskForIPHostAllZeros(ipAddress,rowIndex);
				subNetMAskBroadCastIPDependency = checkForSubNetMaskForIPHostBroadCast(ipAddress,rowIndex);
				if (subNetMaskIPDependency || subNetMAskBroadCastIPDependency) {
		            ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
		        }
			}
			
			
	    	//DEFINE AND CHANGE THE RETURN TYPE
	        if (isIPloopBack) {
	            ret.setMyValidationesponseType(ValidationResponseType.LOOPBACK_IP);
	        }  else  if (isBTSNetIP){
	            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_RES_IP);
	        } else if (subNetMaskIPDependency){
	            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_DEP_IP);
	        } else if (subNetMAskBroadCastIPDependency){
	            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_BROADCAST_IP);
	        }
	        return ret.getMyValidationesponseType();
	}

	/**
	 * b goes to this row's plane flag, c to the builder's tunnel flag. Rows other than 0 to 2 are
	 * ignored.
	 */
	private void validationForErrorCheckVariable(boolean b,boolean c,int rowIndex) {
		if(rowIndex == 0){
			
        	PLN1 =  b;
        	PacketAbisSecurityBuilder.TUN1 = c;
        }
        else if(rowIndex == 1){
        	
        	PLN2 =  b;
        	PacketAbisSecurityBuilder.TUN2 = c;
        }
        else if(rowIndex == 2){
        	
        	PLN3 =  b;
        	PacketAbisSecurityBuilder.TUN3 = c;
        }
		
	}

	/**
	 * Only columns 1, 3 and 4 are tracked; the mask column uses the subRow flags.
	 */
	private void validateRowForThirdRow(boolean b, int columnIndex) {
		if(columnIndex == 1){
        	
        	row21 = b;
        }
        else if(columnIndex == 3){
        	
        	row23 = b;
        }
        else if(columnIndex == 4){
        	
        	row24 = b;
        }
		
	}

	private void validateRowForSecondRow(boolean b, int columnIndex) {
		if(columnIndex == 1){
        	
        	row11 = b;
        }
        else if(columnIndex == 3){
        	
        	row13 = b;
        }
        else if(columnIndex == 4){
        	
        	row14 = b;
        }	
		
	}

	private void validateRowForFirstRow(boolean b, int columnIndex) {
		if(columnIndex == 1){
        	
        	row01 = b;
        }
        else if(columnIndex == 3){
        	
        	row03 = b;
        }
        else if(columnIndex == 4){
        	
        	row04 = b;
        }
		
	}

	
    /**
     * Validates the format of the IP address entered by the user.
     * The response is marked valid only when all octets are complete.
     * @param ipAdd
     * @return
     */
    public ValidationResponse validateIPAdd(String ipAdd) {
        // The response is valid only when the format check reports FULL_OCTET, i.e. all four
        // octets are present.
        ValidationResponse validationRes = com.nokia.ebts.eem.transmission.util.TransmissionUtilities.validateIP(ipAdd);
        
        if(validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET){
        	validationRes.setValid(true);
        	return validationRes;
        }
        
        validationRes.setValid(false);
        return validationRes;
        
    }

    private boolean isIPLoopBack(String IP) {
        // A plain text prefix test: any address whose first octet is 127 counts as loopback.
        if (IP.startsWith("127")) {
            return true;
        }

        return false;
    }
    
    private boolean isAllOnesInSubNetMask(String IP) {
        if (IP.equals("255.255.255.255")) {
            return true;
        }

        return false;
    }
    
    private boolean isSubNetMask(String IPAddress) {
    	boolean isValid = false;
    	
    	// An address that is itself a valid mask is rejected by validateIPAddressTypeResponse.
    	isValid = TransmissionUtilities.validateSubnetMask(IPAddress);

    	return isValid;
	}
    
    /**
     * This method validates broadcast Address
     * @param IPAddress
     * @return
     */
    public static boolean isBroadCast(String IPAddress) {
        boolean isBroadCast = false;
        // A plain text suffix test, so any address whose last octet is 255 counts as broadcast,
        // whatever the mask.
        if (IPAddress.endsWith("255")) {
            isBroadCast = true;
        }
        return isBroadCast;
    }

    private boolean isIpBtsSubnetReserved(String IP) {
        // A plain text prefix test on the first three octets.
        if (IP.startsWith("192.168.255")) {
            return true;
        }

        return false;
    }

    private boolean isIPInvalidAllZeros(String IP) {
        if (IP.equals("0.0.0.0")) {
            return true;
        }

        return false;
    }
    
    private boolean  checkForSubNetMaskForIPHostAllZeros(String IP,int rowIndex) {               
    	EMLogger.logMethodEntry();
		// The mask comes from the table model of column 2 of the same row, not from an open
		// editor, so an unconfirmed mask edit is not seen.
		String subnetMask =	(String) myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 2);
		
		int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(subnetMask);
		
		int IPgateWayHostBitsZeros=0;
		
		try{
			// An empty or all-zero address keeps the count at 0, so it is not reported here; a
			// parse failure also answers false.
			if(! IP.equals("") && !IP.equals("0.0.0.0"))
			IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingZeros(IP);
		
			}catch(java.lang.NumberFormatException e){
				return false;
			}		
		
		networkPart = 31 - networkPart;
		
		EMLogger.logMethodExit();
		
	    if(IPgateWayHostBitsZeros > networkPart){
			return true;
		}
		return false;
	}
    
private boolean  checkForSubNetMaskForIPHostBroadCast(String IP,int rowIndex) {               
    	EMLogger.logMethodEntry();
		String subnetMask =	(String) myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 2);
		
		int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(subnetMask);
		
		int IPgateWayHostBitsZeros=0;
		
		try{
			if(! IP.equals("") && !IP.equals("0.0.0.0"))
			IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingOnes(IP);
		
			}catch(java.lang.NumberFormatException e){
				return false;
			}		
		
		networkPart = 31 - networkPart;
		
		EMLogger.logMethodExit();
		
	    if(IPgateWayHostBitsZeros > networkPart){
			return true;
		}
		return false;
	}


	/**
	 * @param subNetMask
	 */
	private void validateSubNetMask(String subNetMask) {


		int rowIndex = -1;
    	int columnIndex = -1;
    	rowIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
    	columnIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingColumn();
    	
		// An empty mask is accepted: the error mark and labels are cleared and the row's mask flag
		// is set valid.
		if(subNetMask.equals("")){
			
			((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).
	        setInfo(rowIndex,columnIndex,"");
			
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
	        myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
			
			if(rowIndex == 0){
	        	subRow0 = true;
	        }
	        else if(rowIndex == 1){
	        	subRow1 = true;
	        }
	        else if(rowIndex == 2){
	        	subRow2 = true;
	        }
	       
	        
	        // An empty mask with source or destination filled leaves the row partly entered; with
	        // both filled the row counts as complete. With all three empty only the tunnel flag is
	        // set, and the plane flag keeps its value.
	        if(	! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,1))
	        		.getCellEditorValue().toString().trim().equals("")
	        		|| ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
	        				getCellEditor(rowIndex,3)).getCellEditorValue().toString().trim().equals("")){
	        	
	        	 if(rowIndex == 0){

		        	PLN1 =  true;
		        	PacketAbisSecurityBuilder.TUN1 = false;
		        }
		        else if(rowIndex == 1){
		        	
		        	PLN2 =  true;
		        	PacketAbisSecurityBuilder.TUN2 = false;
		        }
		        else if(rowIndex == 2){
		        	
		        	PLN3 =  true;
		        	PacketAbisSecurityBuilder.TUN3 = false;
		        }	        
		       
	        	
	    	}
	        if(
	        		! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
	        				getCellEditor(rowIndex,1)).getCellEditorValue().toString().trim().equals("")
	        		&& ! ((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().
	        				getCellEditor(rowIndex,3)).getCellEditorValue().toString().trim().equals("")){
	        	
	        	 if(rowIndex == 0){
		        	PLN1 =  true;
		        	PacketAbisSecurityBuilder.TUN1 = true;
		        }
		        else if(rowIndex == 1){
		        	
		        	PLN2 =  true;
		        	PacketAbisSecurityBuilder.TUN2 = true;
		        }
		        else if(rowIndex == 2){
		        	
		        	PLN3 =  true;
		        	PacketAbisSecurityBuilder.TUN3 = true;
		        }
	        	
	    	}else if(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex,1))
	        	    		.getCellEditorValue().toString().trim().equals("") &&
	        	    		myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 2)
	        	    		.toString().trim().equals("") && 
		        		myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 3)
		        		.toString().trim().equals("")){
	        	

						if(rowIndex == 0){
							
		        		
		        			PacketAbisSecurityBuilder.TUN1 = true;
						}
						else if(rowIndex == 1){
						
							PacketAbisSecurityBuilder.TUN2 = true;
						}
						else if(rowIndex == 2){
			
							PacketAbisSecurityBuilder.TUN3 = true;
						}   			
			}
		}else{
			
			//VALIDATE THE SUBNET MASK
	        ValidationResponse valRes = validateSubnetMaskForNonEmpty(subNetMask,rowIndex);
	        
	        
	        
	        //SET ERROR MESSAGE BASED ON THE ERROR RECEIVED.
	        handleIPAddrAndUpdateUI(valRes.getMyValidationesponseType(),rowIndex,columnIndex);
	       
		}
		
	}
}
