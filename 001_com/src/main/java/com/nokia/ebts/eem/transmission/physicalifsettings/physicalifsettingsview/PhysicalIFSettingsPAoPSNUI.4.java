package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNModelListenerInterface;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import javax.swing.event.TableModelListener;

/**
 * Panel for the Ethernet interface, auto-negotiation, power-measurement and port-role controls.
 * Every widget field starts null, and most setters skip a null widget, so one class can serve
 * layouts that build only some controls. Most query methods do not check for null and fail on a
 * layout that lacks the widget.
 */
public class PhysicalIFSettingsPAoPSNUI extends PISPanel implements PhysicalIFSettingsPAoPSNModelListenerInterface {

    protected EMCheckBox ethernetInterfaceEIF1CheckBox = null;
    private EMCheckBox ethernetInterfaceFsiNoPiuCheckBox1 = null;
    private EMCheckBox ethernetInterfaceFsiNoPiuCheckBox2 = null;
    protected EMCheckBox eif1AutoNegotiationCheckBox = null;

    protected EMCheckBox ethernetInterfaceEIF2CheckBox = null;
    private EMCheckBox ethernetInterfaceFTIF2CheckBox = null;
    private EMComboBoxEDT ethernetInterfaceEIF2ComboBoxEDT = null;
    private EMComboBoxEDT ethernetInterfaceEIF3ComboBoxEDT = null;
    private EMComboBoxEDT ethernetInterfaceFsiNoPiuComboBoxEDT1 = null;
    private EMComboBoxEDT ethernetInterfaceFsiNoPiuComboBoxEDT2 = null;
    protected EMCheckBox eif2AutoNegotiationCheckBox = null;
    private EMCheckBox eif3AutoNegotiationCheckBox = null;
    private EMCheckBox fsiNoPiuAutoNegotiationCheckBox1 = null;
    private EMCheckBox fsiNoPiuAutoNegotiationCheckBox2 = null;
    private EMCheckBox fsiNoPiuAutoNegotiationCheckBox3 = null;

    protected EMCheckBox ethernetInterfaceEIF3CheckBox = null;
    private EMCheckBox ethernetInterfaceeif5CheckBox = null;

    protected EMCheckBox powerMeasurementAutoRefreshCheckBox = null;
    protected EMButton powerMeasurementRefreshButton = null;

    private EMPanel infoIconPanelForEIF1 = null;
    private EMLabel infoIconLabelForEIF1 = null;
    private EMPanel infoIconPanelForEIF2 = null;
    private EMLabel infoIconLabelForEIF2 = null;

    private EMLabel txPowerForPowerMeasurementTextLabel = null;

    private EMLabel rxPowerForPowerMeasurementTextLabel = null;

    protected ActionListener actionlistener;

    protected FocusListener focusListener;

    protected MouseListener mouseListener;

    protected KeyListener keyListener;

    protected TableModelListener tableModelListener;

    protected PIUType localPiuType;
    protected EMTable myPlatyPortRoleTbl = null;
    protected EMComboBoxEDT myJPortRoleCmbBox = null;
    protected EMComboBoxEDT myJPortTypeCmbBox = null;
    protected EMCheckBox myIngressUsageChkBox = null;
    private EMComboBoxEDT egressShaperRate = null;
    private EMComboBoxEDT ingressRateLimiting = null;
    protected PortRoleTableModel portRoleTblModel;
    protected EMButton myPlatyPortDetailsButton = null;
    protected EMComboBoxEDT myJIngressCIRCmbBox = null;

    /**
     * Worked out once, when the instance is created. It picks the "EIF1" or "EIF2" label that
     * setControlComboBoxFTIF2 compares against.
     */
    public PIUType piuType = PIUType.isNoPiu() ? PIUType.TYPE_NOPIU : PIUType.TYPE_ETH_E1T1;

   /**
     * @return piuType LocalPiuType
     */
    public PIUType getLocalPiuType() {
        return localPiuType;
    }

    /**
     * A single listener object fills all five listener roles. Calling this twice adds every
     * listener twice. Each AN checkbox is assumed to exist whenever its interface checkbox does,
     * because only the interface checkbox is null-checked.
     */
    public void registerListeners(PhysicalIFSettingsUIListener pifListener) {
        EMLogger.logMethodEntry();
        actionlistener = pifListener;
        focusListener = pifListener;
        keyListener = pifListener;
        mouseListener = pifListener;
        tableModelListener = pifListener;

        // Register the listener on the components that exist
        if(ethernetInterfaceEIF1CheckBox != null) {
            ethernetInterfaceEIF1CheckBox.addActionListener(actionlistener);
            eif1AutoNegotiationCheckBox.addActionListener(actionlistener);
        }

        if(ethernetInterfaceEIF2CheckBox != null) {
            ethernetInterfaceEIF2CheckBox.addActionListener(actionlistener);
            eif2AutoNegotiationCheckBox.addActionListener(actionlistener);
        }

        if(ethernetInterfaceEIF3CheckBox != null) {
            ethernetInterfaceEIF3CheckBox.addActionListener(actionlistener);
        }

        if(powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.addActionListener(actionlistener);
        }

        if(powerMeasurementRefreshButton != null) powerMeasurementRefreshButton.addActionListener(actionlistener);
        if(egressShaperRate != null){
            egressShaperRate.addFocusListener(focusListener);
        }
        if(ingressRateLimiting != null){
            ingressRateLimiting.addFocusListener(focusListener);
        }
        if(myPlatyPortRoleTbl!=null){
            myPlatyPortRoleTbl.addKeyListener(keyListener);
            myPlatyPortRoleTbl.addMouseListener(mouseListener);
        }

        if(myJPortRoleCmbBox != null) myJPortRoleCmbBox.addFocusListener(focusListener);
        if(myJPortTypeCmbBox != null) myJPortTypeCmbBox.addFocusListener(focusListener);

        if(myJIngressCIRCmbBox != null) myJIngressCIRCmbBox.addFocusListener(focusListener);
        if(portRoleTblModel != null) portRoleTblModel.addTableModelListener(tableModelListener);
        
        if(myIngressUsageChkBox!= null) myIngressUsageChkBox.addActionListener(actionlistener);
        if(myPlatyPortDetailsButton != null){
        	 myPlatyPortDetailsButton.addActionListener(actionlistener);
        }

        // Runs after all the component registrations above.
        registerUIListener(pifListener);

        EMLogger.logMethodExit();
    }

    public void setANUsageForEthernetInterfaceEIF1(boolean status) {
        if(eif1AutoNegotiationCheckBox != null) {
            eif1AutoNegotiationCheckBox.setSelected(status);
        }
    }

    public void setEthernetInterfaceEIF1(boolean status) {
        if(ethernetInterfaceEIF1CheckBox != null) {
            ethernetInterfaceEIF1CheckBox.setSelected(status);
        }
    }

    /**
     * Selects s2 when status is true and s1 when it is false, without the combo's own action
     * listeners reacting to that selection. The listeners are detached, and a one-shot listener
     * takes the action event from setSelectedItem, removes itself and puts the originals back in
     * their old order. If no action event follows, the originals stay detached until the next one.
     * A combo with no listeners simply gets the item set.
     */
    private static void changeComboStatus(final EMComboBoxEDT combo, boolean status, String s1, String s2) {
        if(combo != null) {
            final ActionListener[] al = combo.getActionListeners();
            if(al.length > 0) {
                for(int i = 0; i < al.length; i++) {
                    combo.removeActionListener(al[i]);
                }
                // Must be added before setSelectedItem below, or the original listeners would
                // still be detached when the event fires.
                combo.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        combo.removeActionListener(this);
                        for(int i = 0; i < al.length; i++) {
                            combo.addActionListener(al[i]);
                        }

                    }
                });

            }

            combo.setSelectedItem(status ? s2 : s1);

        }
    }

    public void setEthernetInterfaceEIF2(boolean status) {
        if(ethernetInterfaceEIF2CheckBox != null) {
            ethernetInterfaceEIF2CheckBox.setSelected(status);
        }
    }

    public void setComboBoxFTIF5(boolean isEIF3ComboItem) {

        // true selects "EIF1", false selects "EIF3".
        changeComboStatus(ethernetInterfaceEIF2ComboBoxEDT, isEIF3ComboItem, "EIF3", "EIF1");
        if(eif2AutoNegotiationCheckBox != null) {
            // Reads back the item the combo now shows, so AN is enabled only when "EIF3" ended up
            // selected. This fails if the combo has no selection.
            boolean isSelectedEIF3 = getEthernetInterfaceEIF2ComboBoxEDT().getSelectedItem().equals("EIF3");
            eif2AutoNegotiationCheckBox.setEnabled(isSelectedEIF3);

        }

    }



    public void setComboBoxFTIF6(boolean isEIF4ComboItem) {
        // This combo is shared with setComboBoxFIIF, which uses "EIF1" and "EIF2" instead. Here
        // true selects "EIF2" and false selects "EIF4".
        changeComboStatus(ethernetInterfaceEIF3ComboBoxEDT, isEIF4ComboItem, "EIF4", "EIF2");
        if(eif3AutoNegotiationCheckBox != null) {
            eif3AutoNegotiationCheckBox.setEnabled(!isEIF4ComboItem);
        }
    }

    public void setComboBoxFIIF(boolean isEIF2ComboItem) {
        // true selects "EIF2", false selects "EIF1".
        changeComboStatus(ethernetInterfaceEIF3ComboBoxEDT, isEIF2ComboItem, "EIF1", "EIF2");
        if(eif3AutoNegotiationCheckBox != null) {
            eif3AutoNegotiationCheckBox.setEnabled(!isEIF2ComboItem);
        }
    }
    
    /**
     * AN for EIF2 is enabled only while FTIF1 is ticked and the combo shows "EIF1". Otherwise it
     * is disabled, with its selection left as it is.
     */
    public void setControlComboBoxFTIF1() {
        boolean comboUsage = getEthernetInterfaceFTIF1CheckBox().isSelected();
        getEthernetInterfaceEIF2ComboBoxEDT().setEnabled(comboUsage);

         // Enable/disable EIF2 AN CheckBox on the basis of  FTIF 1 CheckBox and EIF2 ComboBox selections
        if(comboUsage){
            if(getEthernetInterfaceEIF2ComboBoxEDT().getSelectedItem().equals("EIF1")){
                eif2AutoNegotiationCheckBox.setEnabled(true);
            } else{
                eif2AutoNegotiationCheckBox.setEnabled(false);
            }
        }else{
            eif2AutoNegotiationCheckBox.setEnabled(false);
        }
    }

    public void setControlComboBoxFTIF2() {
        boolean comboUsage = ethernetInterfaceFTIF2CheckBox.isSelected();
        ethernetInterfaceEIF3ComboBoxEDT.setEnabled(comboUsage);

        if(!comboUsage){
            // FTIF2 CheckBox not selected: the AN CheckBox is disabled
            eif3AutoNegotiationCheckBox.setEnabled(comboUsage);
        }else{
            // Indoor hardware with an Ethernet/E1T1 PIU compares against "EIF1"; every other
            // combination compares against "EIF2".
            String comboLabel = (getSelectHwVariant() == HwVariant.TYPE_INDOOR && piuType==PIUType.TYPE_ETH_E1T1)?"EIF1":"EIF2";
            if(ethernetInterfaceEIF3ComboBoxEDT.getSelectedItem().equals(comboLabel)){
                eif3AutoNegotiationCheckBox.setEnabled(true);
            } else{
                eif3AutoNegotiationCheckBox.setEnabled(false);
            }
        }
    }


    /**
     * AN 1 is enabled only while checkbox 1 is ticked and combo 1 shows "EIF1". Unlike the
     * setters, this method does not check for null widgets.
     */
    public void setControlComboBoxFsiNoPiu1() {

        boolean comboUsage = ethernetInterfaceFsiNoPiuCheckBox1.isSelected();
        ethernetInterfaceFsiNoPiuComboBoxEDT1.setEnabled(comboUsage);

        // Enable/disable EIF1 AN CheckBox on the basis of FSI RP3-01 CheckBox and Combobox1 selections
        if(comboUsage){
            if(ethernetInterfaceFsiNoPiuComboBoxEDT1.getSelectedItem().equals("EIF1")){
                fsiNoPiuAutoNegotiationCheckBox1.setEnabled(true);
            }else{
                fsiNoPiuAutoNegotiationCheckBox1.setEnabled(false);
            }
        }else{
            fsiNoPiuAutoNegotiationCheckBox1.setEnabled(false);
        }
    }


    /**
     * Same rule as the first FSI method, but combo 2 must show "EIF2".
     */
    public void setControlComboBoxFsiNoPiu2() {

        boolean comboUsage = ethernetInterfaceFsiNoPiuCheckBox2.isSelected();
        ethernetInterfaceFsiNoPiuComboBoxEDT2.setEnabled(comboUsage);

        // Enable/disable EIF2 AN CheckBox on the basis of FSI RP3-01 CheckBox2 and Combobox2 selections
        if(comboUsage){
            if(ethernetInterfaceFsiNoPiuComboBoxEDT2.getSelectedItem().equals("EIF2")){
                fsiNoPiuAutoNegotiationCheckBox2.setEnabled(true);
            }else{
                fsiNoPiuAutoNegotiationCheckBox2.setEnabled(false);
            }
        }else{
            fsiNoPiuAutoNegotiationCheckBox2.setEnabled(false);
        }
    }

    public void setANUsageForFsiNoPiu1(boolean status) {
        if(fsiNoPiuAutoNegotiationCheckBox1 != null) {
            fsiNoPiuAutoNegotiationCheckBox1.setSelected(status);
        }
    }

    /**
     * Inverted flag: true disables the checkbox and false enables it. The same holds for the other
     * disable methods.
     */
    public void disableFsiNoPiuAutoNegotiationCheckBox1(boolean status) {
        if(fsiNoPiuAutoNegotiationCheckBox1 != null) {
            fsiNoPiuAutoNegotiationCheckBox1.setEnabled(!status);
        }
    }

    public void setANUsageForFsiNoPiu2(boolean status) {
        if(fsiNoPiuAutoNegotiationCheckBox2 != null) {
            fsiNoPiuAutoNegotiationCheckBox2.setSelected(status);
        }
    }

    public void disableFsiNoPiuAutoNegotiationCheckBox2(boolean status) {
        if(fsiNoPiuAutoNegotiationCheckBox2 != null) {
            fsiNoPiuAutoNegotiationCheckBox2.setEnabled(!status);
        }
    }

    public void setANUsageForFsiNoPiu3(boolean status) {
        if(fsiNoPiuAutoNegotiationCheckBox3 != null) {
            fsiNoPiuAutoNegotiationCheckBox3.setSelected(status);
        }
    }

    public void setANUsageForEthernetInterfaceEIF2(boolean status) {
        if(eif2AutoNegotiationCheckBox != null) {
            eif2AutoNegotiationCheckBox.setSelected(status);
        }
    }

    public void disableEif2AutoNegotiationCheckBox(boolean status) {
        if(eif2AutoNegotiationCheckBox != null) {
            eif2AutoNegotiationCheckBox.setEnabled(!status);
        }
    }

    public void setANUsageForEthernetInterfaceEIF3(boolean status) {
        if(eif3AutoNegotiationCheckBox != null) {
            eif3AutoNegotiationCheckBox.setSelected(status);
        }
    }

    public void disableEif3AutoNegotiationCheckBox(boolean status) {
        if(eif3AutoNegotiationCheckBox != null) {
            eif3AutoNegotiationCheckBox.setEnabled(!status);
        }
    }

    public void setEthernetInterfaceEIF3(boolean status) {
        if(ethernetInterfaceEIF3CheckBox != null) {
            ethernetInterfaceEIF3CheckBox.setSelected(status);
        }
    }

    public void setPowerMeasurementAutoRefresh(boolean status) {
        if(powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.setSelected(status);
        }
    }

    public void setPowerMeasurementRefreshButton(boolean status) {
        if(powerMeasurementRefreshButton != null) {
            powerMeasurementRefreshButton.setEnabled(status);
        }
    }

    /**
     * This is not a pure query. Unticking EIF1 also disables the AN checkbox and clears its
     * selection, so the value that AN reports afterwards depends on calling this first.
     */
    public boolean isEthernetInterfaceEIF1Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        if (ethernetInterfaceEIF1CheckBox.isSelected()) {
            eif1AutoNegotiationCheckBox.setEnabled(true);
        }
        else {
            eif1AutoNegotiationCheckBox.setEnabled(false);
            eif1AutoNegotiationCheckBox.setSelected(false);
        }
        return ethernetInterfaceEIF1CheckBox.isSelected();

    }

    public boolean isANForEIF1Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return eif1AutoNegotiationCheckBox.isSelected();
    }

    /**
     * Same side effect as the EIF1 query, applied to the EIF2 AN checkbox.
     */
    public boolean isEthernetInterfaceEIF2Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        if (ethernetInterfaceEIF2CheckBox.isSelected()) {
            eif2AutoNegotiationCheckBox.setEnabled(true);
        }
        else {
            eif2AutoNegotiationCheckBox.setEnabled(false);
            eif2AutoNegotiationCheckBox.setSelected(false);
        }
        return ethernetInterfaceEIF2CheckBox.isSelected();
    }
    /**
     * true for any item other than "As RP3-01 Interface", including one that only differs in case.
     * This fails if the combo has no selection.
     */
    public boolean isEthernetInterfaceFsiNoPiuEIF5Selected(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return !getEthernetInterfaceFsiNoPiuComboBoxEDT3().getSelectedItem().equals("As RP3-01 Interface");
    }

    public boolean isANForEIF2Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return eif2AutoNegotiationCheckBox.isSelected();
    }

    public boolean isANForEIF3Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return eif3AutoNegotiationCheckBox.isSelected();
    }

    public boolean isANForFsiNoPiu1Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return fsiNoPiuAutoNegotiationCheckBox1.isSelected();
    }

    public boolean isANForFsiNoPiu2Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return fsiNoPiuAutoNegotiationCheckBox2.isSelected();
    }

    public boolean isANForFsiNoPiu3Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return fsiNoPiuAutoNegotiationCheckBox3.isSelected();
    }

    public boolean isEthernetInterfaceEIF3Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethernetInterfaceEIF3CheckBox.isSelected();
    }
    
    public boolean isEthernetInterfaceEIF5Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethernetInterfaceeif5CheckBox.isSelected();
    }

    public boolean isEthernetInterfaceFTIF1CheckBoxSelected(){
        return getEthernetInterfaceFTIF1CheckBox().isSelected();
    }

    public boolean isEthernetInterfaceFTIF2CheckBoxSelected(){
        return ethernetInterfaceFTIF2CheckBox.isSelected();
    }

    public boolean isEthernetInterfaceFsiNoPiuCheckBox1Selected(){
        return ethernetInterfaceFsiNoPiuCheckBox1.isSelected();
    }

    public boolean isEthernetInterfaceFsiNoPiuCheckBox2Selected(){
        return ethernetInterfaceFsiNoPiuCheckBox2.isSelected();
    }

    public boolean isPowerMeasurementAutoRefreshSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return powerMeasurementAutoRefreshCheckBox.isSelected();
    }

    /**
     * Reads the button's pressed state, which for a plain push button is normally false outside a
     * click.
     */
    public boolean isPowerMeasurementRefreshButtonSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return powerMeasurementRefreshButton.isSelected();
    }

    /**
     * true hides the panel and false shows it. A null text leaves the label's old text in place.
     */
    private static void setRemoveInfoText(EMLabel label, EMPanel panel ,String text, boolean status) {
        if(label != null && text != null) {
            label.setText(text);
        }
        if(panel != null) {
            panel.setVisible(!status);
        }
    }

    /**
     * Passes the text through even when it is null, unlike setRemoveInfoText. The panel is shown
     * whatever text is given.
     */
    public void setInfoTextForEIF1(String infoTextForEIF1) {
        if(infoIconLabelForEIF1 != null) {
            infoIconLabelForEIF1.setText(infoTextForEIF1);
        }
        if(infoIconPanelForEIF1 != null) {
            infoIconPanelForEIF1.setVisible(true);
        }
    }

    public void removeInfoTextForEIF1() {
        if(infoIconPanelForEIF1 != null) {
            infoIconPanelForEIF1.setVisible(false);
        }
    }

    public void setInfoTextForEIF2(String infoTextForEIF2) {
        if(infoIconLabelForEIF2 != null) {
            infoIconLabelForEIF2.setText(infoTextForEIF2);
        }
        if(infoIconPanelForEIF2 != null) {
            infoIconPanelForEIF2.setVisible(true);
        }
    }

    public void removeInfoTextForEIF2() {
        if(infoIconPanelForEIF2 != null) {
            infoIconPanelForEIF2.setVisible(false);
        }
    }

    /**
     * Tx for EIF3 and EIF2 write the same label, so whichever call comes last is the one shown.
     * The Rx pair below shares one label in the same way.
     */
    public void setTxPowerMeasurementForEIF3(String txPowerForPowerMeasurementText) {
        if(txPowerForPowerMeasurementTextLabel != null) {
            txPowerForPowerMeasurementTextLabel.setText(txPowerForPowerMeasurementText);
        }

    }

    public void setTxPowerMeasurementForEIF2(String txPowerForPowerMeasurementText) {
        if(txPowerForPowerMeasurementTextLabel != null) {
            txPowerForPowerMeasurementTextLabel.setText(txPowerForPowerMeasurementText);
        }
    }

    public void setRxPowerMeasurementForEIF3(String rxPowerForPowerMeasurementText) {
        if(rxPowerForPowerMeasurementTextLabel != null) {
            rxPowerForPowerMeasurementTextLabel.setText(rxPowerForPowerMeasurementText);
        }
    }

    public void setRxPowerMeasurementForEIF2(String rxPowerForPowerMeasurementText) {
        if(rxPowerForPowerMeasurementTextLabel != null) {
            rxPowerForPowerMeasurementTextLabel.setText(rxPowerForPowerMeasurementText);
        }
    }

}
