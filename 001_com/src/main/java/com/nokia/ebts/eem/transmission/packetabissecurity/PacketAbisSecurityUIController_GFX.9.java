package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmission.validation.ValidationResponseType;
import javax.swing.DefaultCellEditor;

/**
 * Tunnel IP table controller that records per-cell validity for rows 0 to 2. Fields named rowRC
 * hold row R, column C (1 Source, 3 Destination, 4 Gateway), subRowR holds the Subnet mask column
 * (2), and PLN1 to PLN3 hold one flag per row.
 */
public class PacketAbisSecurityUIController_GFX extends PacketAbisSecurityUIController {
    private boolean subRow0 = true;
    private boolean subRow1 = true;
    private boolean subRow2 = true;
    private boolean row01 = true;
    private boolean row03 = true;
    private boolean row04 = true;

    private boolean row11 = true;
    private boolean row13 = true;
    private boolean row14 = true;

    private boolean row21 = true;
    private boolean row23 = true;
    private boolean row24 = true;

    private boolean PLN1 = true;
    private boolean PLN2 = true;
    private boolean PLN3 = true;

    private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;

    /**
     * Row and column are read from the table's current edit, so this must run while a cell of the
     * table is being edited. An empty value clears the cell's error and marks the cell valid; a
     * non-empty one goes through full validation.
     */
    private void validateIPAddress(final String componentData,
            final boolean isPairToMatch) {
        int rowIndex = -1;
        int columnIndex = -1;
        rowIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        columnIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingColumn();
        if(componentData.equals("")) {
            ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);

            if(rowIndex == 0){
                validateRowForFirstRow(true, columnIndex);
            } else if(rowIndex == 1){
                validateRowForSecondRow(true, columnIndex);
            } else if(rowIndex == 2){
                validateRowForThirdRow(true, columnIndex);
            }

            // Later checks overwrite earlier ones. Any filled field in the row gives PLN true and
            // TUN false, and a fully filled row gives TUN true.
            if(columnIndex == 1){
                if(! "".equals(componentData) || ! "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim()) || ! ""
                        .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                                .getValueAt(rowIndex, 3).toString().trim())) {
                    validationForErrorCheckVariable(true, false, rowIndex);
                    }
                if(!"".equals(componentData) && !"".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim()) && !""
                        .equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 3)).getCellEditorValue().toString().trim())) {
                    validationForErrorCheckVariable(true, true, rowIndex);
                    }
                 // Source, Subnet mask and Destination all empty: the row counts as unused, so PLN
                 // becomes false, TUN true, and the builder's shared TUNNELIP_CHECK is raised.
                 if("".equals(componentData) && "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim())
                         && "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 3)).getCellEditorValue().toString().trim())) {
                    validationForErrorCheckVariable(false, true, rowIndex);
                    PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
                 }
            }
                // Same rules as for Source, with Destination as the edited value.
                if(columnIndex == 3){
                if(! "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim())
                        || ! "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim())|| !"".equals(componentData)) {
                    validationForErrorCheckVariable(true, false, rowIndex);
                    }
                if(!"".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim()) && !""
                        .equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim()) && !""
                            .equals(componentData)) {
                    validationForErrorCheckVariable(true, true, rowIndex);
                    }
                if("".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim()) && "".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 2)).getCellEditorValue().toString().trim())
                        && "".equals(componentData)) {
                    validationForErrorCheckVariable(false, true, rowIndex);
                    PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;
                }

                }
        }else{

            ValidationResponse valRes = validateIPAddForNonEmpty(componentData, isPairToMatch, rowIndex, columnIndex);
            handleIPAddrAndUpdateUI(valRes.getMyValidationesponseType(),rowIndex, columnIndex);
        }
    }

    /**
     * Column index only picks the field name for the message. Any other column leaves it empty,
     * and the text then reads "The  should be ...".
     */
    private void handleIPAddrAndUpdateUI(final ValidationResponseType validationResponseType, final int rowIndex, final int columnIndex) {
        String field = "";
        if(columnIndex == 1) {
            field = "Source";
        } else if(columnIndex == 2) {
            field = "Subnet mask";
        } else if(columnIndex == 3) {
            field = "Destination";
        }
        else if(columnIndex == 4) {
            field = "Gateway";
        }


        // Each error type marks the cell and shows its own message, then returns. Every other
        // type, FULL_OCTET included, clears the cell and hides the error labels.
        if(validationResponseType == ValidationResponseType.OUT_OF_RANGE_ERROR || validationResponseType == ValidationResponseType.FORMAT_ERROR) {
            // Update UI.
            ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "Error");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " should be a valid IP address");
            return;
        } else if(validationResponseType == ValidationResponseType.LOOPBACK_IP) {

            // Loop Back IP isn't allowed for tunnel IP.
            ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "Error");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be a Loopback address");
            return;
        } else if(validationResponseType == ValidationResponseType.SUBNET_MASK_DEP_IP || validationResponseType == ValidationResponseType.SUBNET_MASK_BROADCAST_IP) {

            // Update UI.
            // Subnet base IP (Host part bits are set to zero) or broadcast IP (Host part bits are set to one, determined by subnet mask) shouldn't be allowed.

            ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "Error");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be a IP broadcast address or IP subnet base address");

            return;
        } else if(validationResponseType == ValidationResponseType.SUBNET_RES_IP) {

            // Update UI.
            // IPs in the subnet reserved for the BTS shouldn't be allowed.

            ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "Error");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("The " + field + " cannot be an IP subnet reserved for BTS");

            return;
        } else {
            // Valid value: clear the error indication.

            ((TunnelIPRenderer)myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");

        }

    }
  
    /**
     * Every predicate is computed before the response type is decided, so each one must accept any
     * non-empty string.
     */
    private ValidationResponse validateIPAddForNonEmpty(final String ipAddress, final boolean isPairToMatch, final int rowIndex, final int columnIndex) {
        boolean subNetMaskIPDependency = false;
        boolean subNetMAskBroadCastIPDependency = false;


        final ValidationResponse ret = validateIPAdd(ipAddress);

        final boolean isIPloopBack = isIPLoopBack(ipAddress);

        final boolean isSubNetMaskHaveAllOnes = isAllOnesInSubNetMask(ipAddress);

        final boolean isBTSNetIP = isIpBtsSubnetReserved(ipAddress);

        // 0.0.0.0 validation.
        final boolean isIPInvalidAllZeros = isIPInvalidAllZeros(ipAddress);

        final boolean isSubNetMask = isSubNetMask(ipAddress);

        final boolean isBroadCast = isBroadCast(ipAddress);


        // Validate
        ret.setMyValidationesponseType(validateIPAddressTypeResponse(ret, isPairToMatch, isIPloopBack, isSubNetMaskHaveAllOnes, isBTSNetIP, isIPInvalidAllZeros, isSubNetMask, isBroadCast, ipAddress, rowIndex));
        // Update UI.
        if(!isIPloopBack && !isBTSNetIP && !subNetMaskIPDependency && !subNetMAskBroadCastIPDependency && ret.getMyValidationesponseType() != ValidationResponseType.FORMAT_ERROR){

            if(rowIndex == 0){
                validateRowForFirstRow(true, columnIndex);
            } else if(rowIndex == 1){
                validateRowForSecondRow(true, columnIndex);
            } else if(rowIndex == 2){
                validateRowForThirdRow(true, columnIndex);
            }
        }
       if(isIPloopBack || isBTSNetIP || subNetMaskIPDependency || subNetMAskBroadCastIPDependency || ret.getMyValidationesponseType() ==ValidationResponseType.FORMAT_ERROR ){
           if(rowIndex == 0){
               validateRowForFirstRow(false, columnIndex);
           } else if(rowIndex == 1){
               validateRowForSecondRow(false, columnIndex);
           } else if(rowIndex == 2){
               validateRowForThirdRow(false, columnIndex);
           }
           // A rejected value still sets PLN and TUN to true when the row's other two fields are
           // filled in the model.
           if(columnIndex == 1 && ! "".equals(ipAddress) && ! ""
          .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
          .getValueAt(rowIndex, 2).toString().trim()) && !""
          .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
          .getValueAt(rowIndex, 3).toString().trim())) {
               validationForErrorCheckVariable(true, true, rowIndex);
           }
           if(columnIndex == 3 && ! "".equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                  .getValueAt(rowIndex, 1).toString().trim()) && ! ""
                  .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(rowIndex, 2).toString().trim())
                  && ! "".equals(ipAddress)) {
               validationForErrorCheckVariable(true, true, rowIndex);
           }
       }

        return ret;
    }

    /**
     * Priority: loopback, then BTS-reserved, then host-all-zeros, then host-broadcast. Anything
     * else the flags reject is left as FORMAT_ERROR.
     */
    private ValidationResponseType validateIPAddressTypeResponse(final ValidationResponse ret, final boolean isPairToMatch,
            final boolean isIPloopBack, final boolean isSubNetMaskHaveAllOnes, final boolean isBTSNetIP,
            final boolean isIPInvalidAllZeros, final boolean isSubNetMask, final boolean isBroadCast, 
            final String ipAddress, final int rowIndex) {
        boolean subNetMaskIPDependency = false;
        boolean subNetMAskBroadCastIPDependency = false;
        // Being FORMAT_ERROR after this step keeps the subnet-dependency checks below from
        // running.
        if(isPairToMatch || isIPloopBack || isSubNetMaskHaveAllOnes || isBTSNetIP || isIPInvalidAllZeros || isSubNetMask || isBroadCast) {
            ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
        }

        // The host-part checks only run on a complete four-octet address, because they read bits
        // from it and from the row's Subnet mask.
        if(ret.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET) {
            subNetMaskIPDependency = checkForSubNetMaskForIPHostAllZeros(ipAddress, rowIndex);
            subNetMAskBroadCastIPDependency = checkForSubNetMaskForIPHostBroadCast(ipAddress, rowIndex);
               if(subNetMaskIPDependency || subNetMAskBroadCastIPDependency) {
                   ret.setMyValidationesponseType(ValidationResponseType.FORMAT_ERROR);
               }
        }
        if(isIPloopBack) {
            ret.setMyValidationesponseType(ValidationResponseType.LOOPBACK_IP);
        }else if(isBTSNetIP) {
            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_RES_IP);
        }else if(subNetMaskIPDependency) {
            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_DEP_IP);
        }else if(subNetMAskBroadCastIPDependency) {
            ret.setMyValidationesponseType(ValidationResponseType.SUBNET_MASK_BROADCAST_IP);
        }
        return ret.getMyValidationesponseType();
    }

 /**
  * b goes to this controller's PLN flag for the row, and c goes to the builder's static TUN flag,
  * which is shared by every instance. Rows other than 0 to 2 are ignored.
  */
 private void validationForErrorCheckVariable(final boolean b, final boolean c, final int rowIndex) {
     if(rowIndex == 0) {
         PLN1 = b;
         PacketAbisSecurityBuilder.TUN1 = c;
     }else if(rowIndex == 1) {
         PLN2 = b;
         PacketAbisSecurityBuilder.TUN2 = c;
     } else if(rowIndex == 2) {
         PLN3 = b;
         PacketAbisSecurityBuilder.TUN3 = c;
     }

 }

/**
 * Column 2 is not tracked here; the Subnet mask column uses subRow2 instead.
 */
private void validateRowForThirdRow(final boolean b, final int columnIndex) {
     if(columnIndex == 1){
         row21 = b;
     } else if(columnIndex == 3){
         row23 = b;
     } else if(columnIndex == 4){
         row24 = b;
     }
}

    private void validateRowForSecondRow(final boolean b, final int columnIndex) {
        if(columnIndex == 1){
            row11 = b;
        } else if(columnIndex == 3){
            row13 = b;
        } else if(columnIndex == 4){
            row14 = b;
        }

    }

    private void validateRowForFirstRow(final boolean b, final int columnIndex) {

        if(columnIndex == 1){
            row01 = b;
        } else if(columnIndex == 3){
            row03 = b;
        } else if(columnIndex == 4){
            row04 = b;
        }
    }

    // Marks the response valid only when the IP has four complete octets.
    @Override
    public ValidationResponse validateIPAdd(final String ipAdd) {
        // Valid only when the utility reports FULL_OCTET; any partial or malformed address is
        // invalid.
        final ValidationResponse validationRes = TransmissionUtilities.validateIP(ipAdd);
        if(validationRes.getMyValidationesponseType() == ValidationResponseType.FULL_OCTET){
            validationRes.setValid(true);
        }else{
            validationRes.setValid(false);
        }
        return validationRes;
    }
    
    private boolean isIPLoopBack(final String IP) {
        // Prefix match on text, so every address whose first octet is 127 is caught.
        if(IP.startsWith("127")) {
            return true;
        }
        return false;
    }
    
    private boolean isAllOnesInSubNetMask(final String IP) {
        if(IP.equals("255.255.255.255")) {
            return true;
        }
        return false;
    }
    
    private boolean isSubNetMask(final String IPAddress) {
        boolean isValid = false;
        isValid = TransmissionUtilities.validateSubnetMask(IPAddress);
        return isValid;
    }
    
    public static boolean isBroadCast(final String IPAddress) {
        boolean isBroadCast = false;
        if(IPAddress.endsWith("255")) {
            isBroadCast = true;
        }
        return isBroadCast;
    }
    
    private boolean isIpBtsSubnetReserved(final String IP) {
        if(IP.startsWith("192.168.255")) {
            return true;
        }
        return false;
    }
    
    private boolean isIPInvalidAllZeros(final String IP) {
        if(IP.equals("0.0.0.0")) {
            return true;
        }
        return false;
    }
    
    private boolean checkForSubNetMaskForIPHostAllZeros(final String IP, final int rowIndex) {
        EMLogger.logMethodEntry();
        final String subnetMask = (String)myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                .getValueAt(rowIndex, 2);
        
        int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(subnetMask);

        int IPgateWayHostBitsZeros = 0;
        try {
            if (!IP.equals("") && !IP.equals("0.0.0.0")) IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingZeros(IP);
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return false;
        }
        networkPart = 31 - networkPart;

        EMLogger.logMethodExit();
        if (IPgateWayHostBitsZeros > networkPart) return true;
        return false;
    }

    /**
     * Mirror of the all-zeros check, counting trailing ones to detect an address whose host bits
     * are all one.
     */
    private boolean checkForSubNetMaskForIPHostBroadCast(final String IP, final int rowIndex) {
        EMLogger.logMethodEntry();
        final String subnetMask = (String)myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                .getValueAt(rowIndex, 2);
        
        int networkPart = TransmissionUtilities.findNumberOfBitsInNetWorkPart(subnetMask);

        int IPgateWayHostBitsZeros = 0;
        try {
            if (!IP.equals("") && !IP.equals("0.0.0.0")) IPgateWayHostBitsZeros = TransmissionUtilities.findNumberOfTrailingOnes(IP);
        } catch (NumberFormatException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return false;
        }
        networkPart = 31 - networkPart;

        EMLogger.logMethodExit();
        if (IPgateWayHostBitsZeros > networkPart) return true;
        return false;
    }
    
    /**
     * Like validateIPAddress, this depends on the table's current edit for row and column. An
     * empty mask clears the error and marks subRowN valid.
     */
    private void validateSubNetMask(final String subNetMask) {
        
        int rowIndex = -1;
        int columnIndex = -1;
        rowIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
        columnIndex = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingColumn();
        if(subNetMask.equals("")) {
            ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(rowIndex, columnIndex)).setInfo(rowIndex, columnIndex, "");
            myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
            myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(false);

            if(rowIndex == 0){
                subRow0 = true;
            } else if(rowIndex == 1){
                subRow1= true;
            } else if(rowIndex == 2){
                subRow2 = true;
            }

            // A filled Source or Destination with an empty mask leaves the row incomplete: PLN
            // true, TUN false.
            if(!"".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim())
                    || !""
                    .equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 3)).getCellEditorValue().toString().trim())) {
                if(rowIndex == 0){
                     PLN1 = true;
                     PacketAbisSecurityBuilder.TUN1 = false;
                }else if(rowIndex == 1){
                     PLN2 = true;
                     PacketAbisSecurityBuilder.TUN2 = false;
                }else if(rowIndex == 2) {
                    PLN3 = true;
                    PacketAbisSecurityBuilder.TUN3 = false;
                }
            }
            // Source and Destination both filled: TUN is true even though the mask is empty.
            if(!"".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim())
                    && !""
                    .equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 3)).getCellEditorValue().toString().trim())) {
                if(rowIndex== 0) {
                     PLN1 = true;
                     PacketAbisSecurityBuilder.TUN1 = true;
                }else if(rowIndex == 1){
                     PLN2 = true;
                     PacketAbisSecurityBuilder.TUN2 = true;
                }else if(rowIndex == 2) {
                    PLN3 = true;
                    PacketAbisSecurityBuilder.TUN3 = true;
                }
            } else if("".equals(((DefaultCellEditor)myPASCommissioningUI.getTunnelIPSettingsTable().getCellEditor(rowIndex, 1)).getCellEditorValue().toString().trim()) && ""
                    .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                    .getValueAt(rowIndex, 2).toString().trim())
                    && ""
                    .equals(myPASCommissioningUI.getTunnelIPSettingsTable().getModel()
                    .getValueAt(rowIndex, 3).toString().trim())) {
                if(rowIndex == 0){
                    PacketAbisSecurityBuilder.TUN1 = true;
                }else if(rowIndex == 1){
                    PacketAbisSecurityBuilder.TUN2 = true;
                }else if(rowIndex == 2) {
                    PacketAbisSecurityBuilder.TUN3 = true;
                }
            }
        }
        else{
            // The non-empty mask result goes through the same message handler, which labels column
            // 2 "Subnet mask".
            final ValidationResponse valRes = validateSubnetMaskForNonEmpty(subNetMask, rowIndex);
            handleIPAddrAndUpdateUI(valRes.getMyValidationesponseType(),rowIndex, columnIndex);

        }

    }

    
}
