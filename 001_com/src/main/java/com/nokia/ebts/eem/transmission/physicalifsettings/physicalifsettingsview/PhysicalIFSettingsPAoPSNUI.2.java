package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

/**
 * Each sub-panel is built the first time its getter is called and kept in a field. Later calls
 * return the same instance, so its components are created only once.
 */
public class PhysicalIFSettingsPAoPSNUI extends PISPanel implements PhysicalIFSettingsPAoPSNModelListenerInterface{
    
    protected EMPanel eif2Panel = null;
    private EMPanel eif3Panel = null;    
    private EMPanel eif3ExtendedPanel = null;
    
    // Parameters related to Ethernet Interface - EIF2
    protected EMCheckBox ethernetInterfaceEIF2CheckBox = null;        
    private EMLabel labelForEIF2CheckBox = null;   
    protected EMCheckBox eif2AutoNegotiationCheckBox = null;
    
    // Parameters related to Ethernet Interface - EIF3
    protected EMCheckBox ethernetInterfaceEIF3CheckBox = null;
    
    // Parameters for power measurement    
    protected EMCheckBox powerMeasurementAutoRefreshCheckBox = null;
    protected EMButton powerMeasurementRefreshButton = null;
    
    // Components related to informative message of EIF2 Panel
    private EMPanel infoIconPanelForEIF2 = null;
    private EMLabel infoIconLabelForEIF2 = null;    
    
    // Labels related to power measurement    
    private EMLabel powerMeasurementHeadingLabel = null;
    private EMLabel txPowerForPowerMeasurementHeadingLabel = null;    
    private EMLabel txPowerForPowerMeasurementTextLabel = null;
    private EMLabel rxPowerForPowerMeasurementHeadingLabel = null;    
    private EMLabel rxPowerForPowerMeasurementTextLabel = null;
   
    // Components related to informative message of EIF3 Panel
    protected EMPanel infoIconPanelForEIF3 = null;
    protected EMLabel infoIconLabelForEIF3 = null;
   
    // Components related to informative message of FSI0 non PIU3    
    private EMPanel infoIconPanelForFsiNoPiu3 = null; 
    private EMLabel infoIconLabelForFsiNoPiu3 = null; 
    
     /**
     * This method initializes eif2Panel	
     * 	
     * @return javax.swing.JPanel	
     */
    private EMPanel getEIF2Panel() {    	
        
        if (eif2Panel == null) {
            
            eif2Panel = EMPanel.getInstance();
            eif2Panel.setLayout(new GridBagLayout());
            eif2Panel.setBackground(EpsilonTheme.getBlack());
            
            labelForEIF2CheckBox = EMLabel.getInstance();
            
            labelForEIF2CheckBox.setForeground(EpsilonTheme.getBlack());
            labelForEIF2CheckBox.setFont(EpsilonTheme.getFontA());
            labelForEIF2CheckBox.setText(getString(ResourceBundleType.ETHERNET_INTERFACE) 
                    + " " + getString(ResourceBundleType.EIF2));  
            
            
            ethernetInterfaceEIF2CheckBox = EMCheckBox.getInstance();
            ethernetInterfaceEIF2CheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            ethernetInterfaceEIF2CheckBox.setForeground(EpsilonTheme.getBlack());
            ethernetInterfaceEIF2CheckBox.setFont(EpsilonTheme.getFontA());
            ethernetInterfaceEIF2CheckBox.setText(getString(ResourceBundleType.ETHERNET_INTERFACE) 
                    + " " + getString(ResourceBundleType.EIF2));
            // The name comes from PhysicalIFSettingsUIComponentsEnum, so the checkbox can be
            // identified by that string.
            ethernetInterfaceEIF2CheckBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF2.toString());
            
            GridBagConstraints label1 = new GridBagConstraints();
            label1.gridy = 0;
            label1.gridx = 0;
            label1.anchor = GridBagConstraints.WEST;
            label1.insets = new Insets(0, 0, 0, 0);
            
            eif2Panel.add(labelForEIF2CheckBox, label1);
            
            GridBagConstraints checkBoxConstraints1 = new GridBagConstraints();
            checkBoxConstraints1.gridy = 0;
            checkBoxConstraints1.anchor = GridBagConstraints.WEST;
            checkBoxConstraints1.gridx = 0;
            eif2Panel.add(ethernetInterfaceEIF2CheckBox, checkBoxConstraints1);            
            
            checkBoxConstraints1.insets = new Insets(0, 0, 0, 0);
            
            eif2AutoNegotiationCheckBox = EMCheckBox.getInstance();
            eif2AutoNegotiationCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            eif2AutoNegotiationCheckBox.setForeground(EpsilonTheme.getBlack());
            eif2AutoNegotiationCheckBox.setFont(EpsilonTheme.getFontA());
            eif2AutoNegotiationCheckBox.setText(getString(ResourceBundleType.AUTO_NEGOTIATION_USE));
            eif2AutoNegotiationCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.ANEIF2.toString());
            // The auto-negotiation checkbox starts disabled. Nothing here enables it.
            eif2AutoNegotiationCheckBox.setEnabled(false);
            
           
            GridBagConstraints autoNegotiationConstraits = new GridBagConstraints();            
            autoNegotiationConstraits.gridy = 1;
            autoNegotiationConstraits.gridx = 0;
            autoNegotiationConstraits.anchor = GridBagConstraints.WEST;
            // The left inset of 18 indents the auto-negotiation option under the EIF2 checkbox.
            autoNegotiationConstraits.insets = new Insets(0, 18, 5, 0);
            if(eif2AutoNegotiationCheckBox != null) {               
                eif2Panel.add(eif2AutoNegotiationCheckBox, autoNegotiationConstraits);
            } else {
                eif2Panel.add(getEIF2AutoNegotiationCheckBox(), autoNegotiationConstraits);
            } 
            
            GridBagConstraints gridConstraintsforinfoForEIF2 = new GridBagConstraints();
            gridConstraintsforinfoForEIF2.gridy = 2;
            gridConstraintsforinfoForEIF2.gridx = 0;
            gridConstraintsforinfoForEIF2.anchor = GridBagConstraints.WEST;
            gridConstraintsforinfoForEIF2.insets = new Insets(0, 12, 0, 0);
            // Left inset 12 lines the EIF2 info message up with the indented options above it.
            eif2Panel.add(getInfoTextForEIF2(),gridConstraintsforinfoForEIF2);            
          
            
            GridBagConstraints gridConstraintsInfoPanel = new GridBagConstraints();
            gridConstraintsInfoPanel.gridy = 3;
            gridConstraintsInfoPanel.gridx = 0;
            gridConstraintsInfoPanel.anchor = GridBagConstraints.WEST;
            gridConstraintsInfoPanel.insets = new Insets(0, 0, 0, 0);              
            
            // This runs after the black background set when the panel was created and replaces it,
            // so the finished panel shows the new-user background.
            eif2Panel.setBackground(EpsilonTheme.getNewUserBackground());                     
            
        }
        
        return eif2Panel;
    }
    
    /**
     * This method initializes infoIconPanelForEIF2
     *
     * @return the info icon panel of EIF2, hidden at first
     */
    
    private EMPanel getInfoTextForEIF2() {
        
        if(this.infoIconPanelForEIF2 == null) {
            this.infoIconPanelForEIF2 = EMPanel.getInstance();
            
            this.infoIconPanelForEIF2.setBackground(EpsilonTheme.getNewUserBackground());
            
            this.infoIconPanelForEIF2.setLayout(new GridBagLayout());
            this.infoIconLabelForEIF2 = EMLabel.getInstance();            
            this.infoIconLabelForEIF2.setForeground(EpsilonTheme.getSystemText());
            this.infoIconLabelForEIF2.setFont(EpsilonTheme.getFontA());         
            
            this.infoIconLabelForEIF2.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            
            // Null constraints mean the label is added with GridBagLayout's default constraints,
            // so it is centred in the panel.
            this.infoIconPanelForEIF2.add(infoIconLabelForEIF2, null);
            // The panel starts hidden and takes no space in the EIF2 layout until something makes
            // it visible.
            this.infoIconPanelForEIF2.setVisible(false);
        }
        return this.infoIconPanelForEIF2;
    } 
    
    /**
     * Unlike piuType, the variant is worked out again on every call from HwVariant.isOutdoor(), so
     * it always reflects the current state.
     */
    public HwVariant getSelectHwVariant(){
        
        return HwVariant.isOutdoor()?HwVariant.TYPE_OUTDOOR:HwVariant.TYPE_INDOOR;

    }

    /**
     * This initializer runs once when the panel object is created, so piuType keeps the PIU type
     * seen at that moment even if PIUType.isNoPiu() later changes.
     */
    public PIUType piuType = PIUType.isNoPiu()?PIUType.TYPE_NOPIU:PIUType.TYPE_ETH_E1T1;
    /**
     * There is no initializer, so this stays null until some other code assigns it.
     */
    public HwVariant hwvariant;
    
    /**
     * Gets SCF model from SCF model instance handler.
     * @return Scf data model.
     */
    public SCFDataModel getCurrentSCFDataModel(){
        TransmissionMainCommWizardUIController myController = null;
        try{
            myController = (TransmissionMainCommWizardUIController)
                    this.myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        // The latest SCF model held by the controller's instance handler wins; only when it is
        // null does this fall back to the static model from SCFModelInstanceHandler.
        return (myController.getSCFModelInstanceHandlerRef().getLatestScfModel() != null) ?
                (myController.getSCFModelInstanceHandlerRef().getLatestScfModel()) :
                    (SCFModelInstanceHandler.getScfModel());
    }
    
     /**
     * Returns the port interface settings items of the Ethernet port read from SCF.
     * @return List of port interface settings items, or null if there is none.
     */
    public ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemListFromSCF(){
        
        // Each getCurrentSCFDataModel() call looks up the controller again. A null model or a
        // missing Ethernet port object gives null, not an empty list, so callers must check for
        // null.
        if ((getCurrentSCFDataModel() != null) && 
                (getCurrentSCFDataModel().getMyTRScmData().getMyEthernetPortmo() != null))
            return getCurrentSCFDataModel().getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
        else return null;
    }
    
    /**
     * This method initializes	eif3Panel, EIF3
     * 	
     * @return javax.swing.JPanel	
     */
    private EMPanel getEIF3Panel() {        
        
        if (eif3Panel == null) {
            
            eif3Panel = EMPanel.getInstance();
            eif3Panel.setLayout(new GridBagLayout());
            eif3Panel.setBackground(EpsilonTheme.getNewUserBackground());
            
            ethernetInterfaceEIF3CheckBox = EMCheckBox.getInstance();
            ethernetInterfaceEIF3CheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            ethernetInterfaceEIF3CheckBox.setForeground(EpsilonTheme.getBlack());
            ethernetInterfaceEIF3CheckBox.setFont(EpsilonTheme.getFontA());
            ethernetInterfaceEIF3CheckBox.setText(getString(ResourceBundleType.ETHERNET_INTERFACE) 
                    + " " + getString(ResourceBundleType.EIF3));
            ethernetInterfaceEIF3CheckBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF3.toString());
            
          
            GridBagConstraints gridConstraintsForEIF3Panel = new GridBagConstraints();
            gridConstraintsForEIF3Panel.gridy = 0;
            gridConstraintsForEIF3Panel.gridx = 0;
            gridConstraintsForEIF3Panel.anchor = GridBagConstraints.WEST;
            
            gridConstraintsForEIF3Panel.insets = new Insets(5, 0, 5, 0);
            eif3Panel.add(ethernetInterfaceEIF3CheckBox, gridConstraintsForEIF3Panel);            
            
            GridBagConstraints gridForExtendedPanel = new GridBagConstraints();
            gridForExtendedPanel.gridy = 2;
            gridForExtendedPanel.gridx = 0;
            gridForExtendedPanel.anchor = GridBagConstraints.WEST;
            gridForExtendedPanel.insets = new Insets(0, 12, 0, 0);
            
            // The extended panel comes back hidden, so the power measurement controls do not show
            // until it is made visible.
            eif3Panel.add(getEIF3ExtendedPanel(), gridForExtendedPanel);
            
            GridBagConstraints gridConstraintsInfoPanel = new GridBagConstraints();
            gridConstraintsInfoPanel.gridy = 3;
            gridConstraintsInfoPanel.gridx = 0;
            gridConstraintsInfoPanel.anchor = GridBagConstraints.WEST;
            gridConstraintsInfoPanel.insets = new Insets(0, 0, 0, 0);
            
            eif3Panel.add(getInfoTextForEIF3(), gridConstraintsInfoPanel);
            
        }
        return eif3Panel;
    }

    /**
     * This method initializes eif3ExtendedPanel for power measurement
	 *
     * @return javax.swing.JPanel
     */
    private EMPanel getEIF3ExtendedPanel() {
        
        if(eif3ExtendedPanel == null) {
            eif3ExtendedPanel = EMPanel.getInstance();
            
            eif3ExtendedPanel.setBackground(EpsilonTheme.getNewUserBackground());
            
            eif3ExtendedPanel.setLayout(new GridBagLayout());
            
            powerMeasurementHeadingLabel = EMLabel.getInstance();
            powerMeasurementHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            powerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            powerMeasurementHeadingLabel.setText(getString(ResourceBundleType.POWER_MEASUREMENT));
            GridBagConstraints gridConstraintsPowerMeasurementHeading = new GridBagConstraints();
            gridConstraintsPowerMeasurementHeading.gridy = 0;
            gridConstraintsPowerMeasurementHeading.gridx = 0;
            gridConstraintsPowerMeasurementHeading.anchor = GridBagConstraints.WEST;          
            gridConstraintsPowerMeasurementHeading.insets = new Insets(0, 0, 0, 0);
            
            eif3ExtendedPanel.add(powerMeasurementHeadingLabel, gridConstraintsPowerMeasurementHeading);
            
            txPowerForPowerMeasurementHeadingLabel = EMLabel.getInstance();
            txPowerForPowerMeasurementHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            txPowerForPowerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            txPowerForPowerMeasurementHeadingLabel.setText(getString(ResourceBundleType.TX_POWER));
            GridBagConstraints gridConstraintsTXPowerHeading = new GridBagConstraints();
            gridConstraintsTXPowerHeading.gridy = 1;
            gridConstraintsTXPowerHeading.gridx = 0;
            gridConstraintsTXPowerHeading.anchor = GridBagConstraints.WEST;
            gridConstraintsTXPowerHeading.insets = new Insets(4, 12, 0, 0);
            eif3ExtendedPanel.add(txPowerForPowerMeasurementHeadingLabel, gridConstraintsTXPowerHeading);
            
            // No text is set here, so the Tx value label starts empty until a measurement is
            // shown.
            txPowerForPowerMeasurementTextLabel = EMLabel.getInstance();
            txPowerForPowerMeasurementTextLabel.setForeground(EpsilonTheme.getBlack());
            txPowerForPowerMeasurementTextLabel.setFont(EpsilonTheme.getFontA());
            GridBagConstraints gridConstraintsTXPowerValue = new GridBagConstraints();
            gridConstraintsTXPowerValue.gridy = 1;
            gridConstraintsTXPowerValue.gridx = 1;
            gridConstraintsTXPowerValue.anchor = GridBagConstraints.WEST;
            gridConstraintsTXPowerValue.insets = new Insets(0, 12, 0, 0);
            eif3ExtendedPanel.add(txPowerForPowerMeasurementTextLabel, gridConstraintsTXPowerValue);
            
            rxPowerForPowerMeasurementHeadingLabel = EMLabel.getInstance();
            rxPowerForPowerMeasurementHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            rxPowerForPowerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            rxPowerForPowerMeasurementHeadingLabel.setText(getString(ResourceBundleType.RX_POWER));
            GridBagConstraints gridConstraintsRXPowerHeading = new GridBagConstraints();
            gridConstraintsRXPowerHeading.gridy = 2;
            gridConstraintsRXPowerHeading.gridx = 0;
            gridConstraintsRXPowerHeading.anchor = GridBagConstraints.WEST;
            gridConstraintsRXPowerHeading.insets = new Insets(0, 12, 0, 0);
            eif3ExtendedPanel.add(rxPowerForPowerMeasurementHeadingLabel,gridConstraintsRXPowerHeading);
            
            // Like the Tx value, the Rx value label starts without text.
            rxPowerForPowerMeasurementTextLabel = EMLabel.getInstance();
            rxPowerForPowerMeasurementTextLabel.setForeground(EpsilonTheme.getBlack());
            rxPowerForPowerMeasurementTextLabel.setFont(EpsilonTheme.getFontA());
            GridBagConstraints gridConstraintsRXPowerValue = new GridBagConstraints();
            gridConstraintsRXPowerValue.gridy = 2;
            gridConstraintsRXPowerValue.gridx = 1;
            gridConstraintsRXPowerValue.anchor = GridBagConstraints.WEST;
            gridConstraintsRXPowerValue.insets = new Insets(4, 12, 0, 0);
            eif3ExtendedPanel.add(rxPowerForPowerMeasurementTextLabel, gridConstraintsRXPowerValue);
            
            // The name identifies the auto-refresh checkbox by its enum string. No action command
            // is set on it, unlike the refresh button.
            powerMeasurementAutoRefreshCheckBox = EMCheckBox.getInstance();
            powerMeasurementAutoRefreshCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH.toString());
            
            powerMeasurementAutoRefreshCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            powerMeasurementAutoRefreshCheckBox.setForeground(EpsilonTheme.getBlack());
            powerMeasurementAutoRefreshCheckBox.setFont(EpsilonTheme.getFontA());
            powerMeasurementAutoRefreshCheckBox.setText(getString(ResourceBundleType.AUTO_REFRESH));
            GridBagConstraints gridConstraintsAutoRefreshCheckBox = new GridBagConstraints();
            gridConstraintsAutoRefreshCheckBox.gridy = 3;
            gridConstraintsAutoRefreshCheckBox.gridx = 0;
            gridConstraintsAutoRefreshCheckBox.anchor = GridBagConstraints.WEST;
            gridConstraintsAutoRefreshCheckBox.insets = new Insets(4, 0, 0, 0);
            eif3ExtendedPanel.add(powerMeasurementAutoRefreshCheckBox, gridConstraintsAutoRefreshCheckBox);
            
            powerMeasurementRefreshButton = EMButton.getInstance();
            // The action command and the name both come from the REFRESH enum value, so action
            // handlers and name lookups use the same string.
            powerMeasurementRefreshButton.setActionCommand(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
            // Minimum, maximum and preferred size are all 90x25, so GridBagLayout keeps the button
            // at exactly that size.
            powerMeasurementRefreshButton.setMinimumSize(new Dimension(90, 25));
            powerMeasurementRefreshButton.setMaximumSize(new Dimension(90, 25));
            powerMeasurementRefreshButton.setPreferredSize(new Dimension(90, 25));
            powerMeasurementRefreshButton.setBackground(EpsilonTheme.getNewUserBackground());
            powerMeasurementRefreshButton.setFont(EpsilonTheme.getFontA());
            powerMeasurementRefreshButton.setName(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
            powerMeasurementRefreshButton.setText(getString(ResourceBundleType.REFRESH));
            GridBagConstraints gridConstraintsRefreshButton = new GridBagConstraints();
            gridConstraintsRefreshButton.gridy = 3;
            gridConstraintsRefreshButton.gridx = 1;
            gridConstraintsRefreshButton.anchor = GridBagConstraints.WEST;
            gridConstraintsRefreshButton.insets = new Insets(4, 0, 0, 0);
            eif3ExtendedPanel.add(powerMeasurementRefreshButton, gridConstraintsRefreshButton);
            
            // Hidden at creation, so the power measurement section is off until explicitly shown.
            eif3ExtendedPanel.setVisible(false);            
            
        }
        return eif3ExtendedPanel;
    }    
    
    /**
     * This method initializes infoIconPanelForEIF3
     *
     * @return the info icon panel of EIF3, hidden at first
     */
    protected EMPanel getInfoTextForEIF3() {        
        
        if(this.infoIconPanelForEIF3 == null) {
            this.infoIconPanelForEIF3 = EMPanel.getInstance();
            
            this.infoIconPanelForEIF3.setBackground(EpsilonTheme.getNewUserBackground());
            
            this.infoIconPanelForEIF3.setLayout(new GridBagLayout());
            this.infoIconLabelForEIF3 = EMLabel.getInstance();           
            this.infoIconLabelForEIF3.setForeground(EpsilonTheme.getSystemText());
            this.infoIconLabelForEIF3.setFont(EpsilonTheme.getFontA());           
            this.infoIconLabelForEIF3.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));            
            this.infoIconPanelForEIF3.add(infoIconLabelForEIF3, null);
            // Starts hidden like the EIF2 info panel, and takes no space in row 3 of the EIF3
            // panel until shown.
            this.infoIconPanelForEIF3.setVisible(false);
        }
        
        return this.infoIconPanelForEIF3;
    } 
    
    /**
     * This method initializes infoIconPanelForFsiNoPiu3
     *
     * @return the info icon panel of FSI0 non PIU3, hidden at first
     */
    private EMPanel getInfoTextForFsiNoPanel3() {
        
        if(this.infoIconPanelForFsiNoPiu3 == null) {
            this.infoIconPanelForFsiNoPiu3= EMPanel.getInstance();
            
            this.infoIconPanelForFsiNoPiu3.setBackground(EpsilonTheme.getNewUserBackground());
            
            this.infoIconPanelForFsiNoPiu3.setLayout(new GridBagLayout());
            this.infoIconLabelForFsiNoPiu3 = EMLabel.getInstance();
            this.infoIconLabelForFsiNoPiu3.setForeground(EpsilonTheme.getSystemText());
            this.infoIconLabelForFsiNoPiu3.setFont(EpsilonTheme.getFontA());

            this.infoIconLabelForFsiNoPiu3.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));            
            this.infoIconPanelForFsiNoPiu3.add(infoIconLabelForFsiNoPiu3, null);
            this.infoIconPanelForFsiNoPiu3.setVisible(false);
        }
        return this.infoIconPanelForFsiNoPiu3;
    }        
    
}
