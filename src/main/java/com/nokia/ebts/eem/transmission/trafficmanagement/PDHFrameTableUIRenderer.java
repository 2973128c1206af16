/*
 * Colours each cell of the PDH frame table from the raw signal string stored at the same position
 * in the model's static array, not from the text being displayed. TRXSIG, TRXSIG_TCH and OMUSIG
 * cells can also get the reference-signal foreground. That choice depends on the transmission UI
 * controller taken from the wizard repository, the commissioning context and the Abis mapping
 * reference-signal setting. One component serves every cell, and the superclass call at the end
 * applies the text and the selection state.
 */
package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * PDHFrameTableUIRenderer class is used to render the PDHFrame table 
 */
public class PDHFrameTableUIRenderer extends DefaultTableCellRenderer implements TableCellRenderer
{

    /**
     * Refreshed from the model on every render call, so it always matches the current static frame
     * data.
     */
    private String[][] myPDHFrameData = null;  

    /**
     * PDHFrameTableUIRenderer class constructor to set the opaque.
     */
    public PDHFrameTableUIRenderer() {
            setOpaque(true);
    }

    /**
     * The method is to render the cell, colouring it by the signal stored at that position.
     * @param table - Instance of the table.
     * @param value - Object value to be rendered
     * @param isSelected - true, if selected
     * @param hasFocus - true, if it has focus
     * @param row - Row cord of the cell.
     * @param col - column cord of the cell
     * @return this renderer
     */

    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus,
            int row, int col){

        // The value argument is display text built by the model, such as the TRX label followed by
        // an id. The raw string, such as "TRXSIG-3", is needed here to pick the colour.
        myPDHFrameData =  PDHFrameTableUIModel.getPDHFrameData();
        setHorizontalAlignment(SwingConstants.CENTER);
        // One component draws every cell, so the background and foreground are reset first; otherwise
        // the colours of the previous cell would carry over.
        setBackground(Color.WHITE);
        // DefaultTableCellRenderer's setters also store the colour as the unselected colour.
        // Setting the foreground to null lets the superclass fall back to the table's foreground.
        setForeground(null);

        //Condition will be satisfied only for E1 and not for T1    
        if((table.getRowCount() == 32) && (row == 0)){
            // A signal stored in row 0 still overrides this colour in the branches below.
            setBackground(TransmissionConstants.UNAVAILABLE_COLOR_ABIS_MAPPING);
        }
        
        
        if (myPDHFrameData != null)
        {
            // Null cells keep white, or the unavailable colour in row 0.
            if(null!= myPDHFrameData[row][col])
            {
            // Only the first matching prefix applies. "TRXSIG-" and "TRXSIG_TCH" cannot both match
            // because they differ in the seventh character. A string that matches no prefix stays
            // white.
            if (myPDHFrameData[row][col].startsWith("OMUSIG")) 
            {
                getCellRendererComponentForOMUSIG(value);
            }
            else if (myPDHFrameData[row][col].startsWith("TCH-")) 
            {
                setBackground(TransmissionConstants.TCH_COLOR);
            }
            else if( myPDHFrameData[row][col].startsWith("TRXSIG-")) 
            {
                getCellRendererComponentForTRXSIG(value) ;  
            }
            else if( myPDHFrameData[row][col].startsWith("TRXSIG_TCH")) 
            {
                getCellRendererComponentForTRXSIGOnTCH(value);  
            }
            else if(myPDHFrameData[row][col].startsWith("EDAP-"))
            {
                setBackground(TransmissionConstants.EDAP_COLOR_ABIS_MAPPING);
            }
            else if(myPDHFrameData[row][col].startsWith("CSDAP-"))
            {
                setBackground(TransmissionConstants.CSDAP_COLOR_ABIS_MAPPING);
            }
            else if(myPDHFrameData[row][col].startsWith("E2E"))
            {
                setBackground(TransmissionConstants.E2E_COLOR);
            }

            else if(myPDHFrameData[row][col].startsWith("BI_DIRECTIONAL_XC") ||
                    myPDHFrameData[row][col].startsWith("MASKED_XC") ||                    
                    myPDHFrameData[row][col].startsWith("UNI_DIRECTIONAL_XC") ||                    
                    myPDHFrameData[row][col].startsWith("Q1EOC") ||
                    myPDHFrameData[row][col].startsWith(SignalType.CONDITION.toString()) ||
                    myPDHFrameData[row][col].startsWith(SignalType.PROTECTED_TRAFFIC.toString()) ||
                    myPDHFrameData[row][col].startsWith(SignalType.PB2_XC.toString()) ||
                    myPDHFrameData[row][col].startsWith(SignalType.MCB_LCB.toString()))
            {
                setBackground(TransmissionConstants.RESERVED_COLOR);
            }

            else if (myPDHFrameData[row][col].startsWith("NO_PWE_PAYLOAD"))
            {
                setBackground(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
            }
        
        }
       
        }
   
        // This must come last. For an unselected cell it paints the colours stored by the setters
        // above. For a selected cell the table's selection colours replace them.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
        return this;
    }
    
    /**
     * The method is to render the TRXSIG cell, highlighting reference signals.
     * @param value - Object value to be rendered
     */
    public void getCellRendererComponentForTRXSIG( Object value){
        // Sets the TRXSIG background first, so the cell keeps it even if the lookup below throws
        // an EMException.
        setBackground(TransmissionConstants.TRXSIG_COLOR);
        try  
        {
            final TransmissionBaseController myCtrl = (TransmissionMainCommWizardUIController) WizardControllerRepository.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            // Drops the first three characters of the displayed text and passes the rest, taken
            // from after the first '-' of the raw string, to SignalTrxIDType.getTsc.
            final SignalTrxIDType trxID = SignalTrxIDType.getTsc(((String) value).substring(3));
            if (null != myCtrl && null != myCtrl.getTrafficCtrlRef())
            {
                // Highlighting only happens when the traffic controller was launched in
                // commissioning. In any other context the default foreground stays.
                if (myCtrl.getTrafficCtrlRef().getContextType().equals(ContextType.LAUNCHED_IN_COMMISSIONING))
                {
                    // In signal-mapping mode every TRXSIG cell gets the reference colour, with no
                    // reference-list check.
                    if (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ABIS_SIGNAL_MAPPING")
                    {
                        setForeground(TransmissionConstants.REFSIG_COLOR);
                    }
                    else if (TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER")
                    {
                        // In allow-allocations mode the cell is highlighted only when the selected
                        // interface carries no OMUSIG and the reference signal map holds this TRX
                        // id among its values.
                        if (!myCtrl.getTrafficCtrlRef().isOMUSIGAllocatedOnInterface(myCtrl.getTrafficCtrlRef().getSelectedInterface())
                                && null != myCtrl.getTrafficCtrlRef().getReferenceSignalsList() &&
                                myCtrl.getTrafficCtrlRef().getReferenceSignalsList().containsValue(trxID))
                        {
                            setForeground(TransmissionConstants.REFSIG_COLOR);
                        }
                    }
                }
            }
        }
        catch (EMException exp)
        {
            EMLogger.logError("Exception raised while changing the color for Reference Signal.", exp);
        }

    }
    /**
     * The method is to render the TRXSIG On TCH cell, highlighting reference signals.
     * @param value - Object value to be rendered
     */

    public void getCellRendererComponentForTRXSIGOnTCH(Object value)
    {
        // Unlike the TRXSIG case, this does not consult the Abis mapping setting. Only the
        // commissioning context, the OMUSIG check and the reference map decide the highlight.
        setBackground(TransmissionConstants.TRXSIGonTCH_COLOR);
        try {            
            final TransmissionBaseController myCtrl = (TransmissionMainCommWizardUIController) WizardControllerRepository.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            // Same id extraction as for TRXSIG. The model's display text for these strings comes
            // from the "TRXSIG" branch, which takes what follows the first '-'.
            final SignalTrxIDType trxID = SignalTrxIDType.getTsc(((String) value).substring(3));
            if (null != myCtrl && null != myCtrl.getTrafficCtrlRef())
            {
                if (myCtrl.getTrafficCtrlRef().getContextType().equals(ContextType.LAUNCHED_IN_COMMISSIONING))
                {
                    if (!myCtrl.getTrafficCtrlRef().isOMUSIGAllocatedOnInterface(myCtrl.getTrafficCtrlRef().getSelectedInterface())
                            && null != myCtrl.getTrafficCtrlRef().getReferenceSignalsList() &&
                            myCtrl.getTrafficCtrlRef().getReferenceSignalsList().containsValue(trxID))
                    {
                        setForeground(TransmissionConstants.REFSIG_COLOR);
                    }
                }
            }
        } catch (EMException exp) 
        {
            EMLogger.logError("Exception raised while changing the color for Reference Signal.", exp);
        }
    }
    /**
     * The method is to render the OMUSIG cell, highlighting it as a reference signal.
     * @param value - Object value to be rendered
     */

    public void getCellRendererComponentForOMUSIG(Object value)
    {
        setBackground(TransmissionConstants.OMUSIG_COLOR);
        // OMUSIG is highlighted in either mapping mode with no reference-list check. Any other
        // setting leaves the default foreground.
        if(TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ABIS_SIGNAL_MAPPING" ||
                TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER"){
            // This block catches every Exception, not only EMException, so any failure in the
            // controller lookup is logged and the cell keeps its background.
            try
            {
                final TransmissionBaseController myCtrl = (TransmissionMainCommWizardUIController) WizardControllerRepository.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                if (null != myCtrl && null != myCtrl.getTrafficCtrlRef())
                {
                    if (myCtrl.getTrafficCtrlRef().getContextType().equals(ContextType.LAUNCHED_IN_COMMISSIONING)){
                        setForeground(TransmissionConstants.REFSIG_COLOR);

                    }                    
                }
            }
            catch (Exception exp)
            {
                EMLogger.logError("Exception raised while changing the color for Reference Signal.", exp);
            }
        }
    }

}
