package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CrlSourceStateEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateFileSelectorPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableButtonsPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableNode;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationAction;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

/**
 * Commissioning Certificate Tab Panel contains two panels
 * {@link ACMCertificateTableButtonsPanel} and
 * {@link ACMCertificateFileSelectorPanel}.<br>
 * <code>ACMCertificateFileSelectorPanel</code>
 * contains <code>EMTextField</code> in which user input path to Trust chain
 * package and Additional CA Anchors package. There are also certificate files
 * chooser button by which user can choose those <code>EMTextField</code>'s
 * values. {@link ACMCertificateTableButtonsPanel} contains tables which contain
 * information of the certificates specified.
 */

public class CommissioningCertificateTabPanel extends AbstractCertificateTabPanel 
{


    /**
     * Tab panel for the commissioning view: a CMP-in-use checkbox, the certificate table with its
     * buttons, and the install-certificates file selector.
     */
    private static final long serialVersionUID = 253948748006980669L;
    
    /** FileSelectorPanel  **/
    private ACMCertificateFileSelectorPanel certificateFileSelectorPanel;
    
      
    /**
     * Instantiates a new Commissioning certificate tab panel
     * 
     * @param acmController
     *            the {@link ACMController}
     * @param model
     *            The {@link StateQuery} of the model
     */  
    public CommissioningCertificateTabPanel(ACMController acmController, StateQuery<CMP> model) 
    {
        super(acmController, model);

    }
    
 

    /**
     * Method for Creating <code>CMP IN USE</code> {@link EMCheckBox} for
     * selecting the check box which depicts CMP in use or not.
     */
    @Override
    protected void createCMPInUseCheckBoxOrCMPInUseLabel() 
    {
        // Create the CMP in use checkbox
        cmpInUseCheckBox = EMCheckBox.getInstance("CMP in use");
        cmpInUseCheckBox.setForeground(EpsilonTheme.getSystemText());
        cmpInUseCheckBox.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
        treeTablePanel.add(cmpInUseCheckBox,"wrap");
        // The listener is attached before the initial state is applied, so that state reaches the
        // tabs and the controller through the listener.
        getCmpInUseCheckBox().addItemListener(new CmpInUseCheckBoxListener());
        
     // Set status of component
     if(model instanceof ACMModel){
         ACMModel acmModel = (ACMModel)model;
        ACM acm = (ACM)acmModel.get();
         if(acm != null && acm.getCmpState()!=null){
             if(!acm.getCmpState().getBoolSate()){
                 // Exactly one DESELECTED event always reaches the listener, even if the box
                 // was already clear, so the listener disables the other tabs. A plain
                 // setSelected(false) on a clear box fires nothing.
                 deselectCmpInUseCheckBox();
             }
             else{
                 // A new checkbox starts clear, so selecting it here fires SELECTED and the
                 // listener enables the other tabs.
                 updateCmpInUseCheckBoxFromModel(acm);
             }
         }
     }
   

    }
    
    private void updateCmpInUseCheckBoxFromModel(ACM acm) 
    {
        cmpInUseCheckBox.setSelected(acm.getCmpState().getBoolSate());
    }

    private void deselectCmpInUseCheckBox()
    {
        if (cmpInUseCheckBox.isSelected()) {
            cmpInUseCheckBox.setSelected(false);
        } else {
            ItemEvent event = new ItemEvent(cmpInUseCheckBox, ItemEvent.ITEM_STATE_CHANGED,
                    cmpInUseCheckBox, ItemEvent.DESELECTED);
            for (ItemListener listener : cmpInUseCheckBox.getItemListeners()) {
                listener.itemStateChanged(event);
            }
        }
    }

    @Override
    protected void createCertificateTableButtonsPanel() 
    {
     // Create the certificate table and its buttons panel
        acmCertificateTableModel = new ACMCertificateTableModel(
                new ACMCertificateTableNode(rootCertificate),(ACM)model.get());
        certificateTableButtonsPanel = new ACMCertificateTableButtonsPanel(acmCertificateTableModel,false);
        treeTablePanel.add(certificateTableButtonsPanel,"growx");
        // Loads the table tree from the model's current ACM after the table model has been built
        // from it.
        resetTreeModel((ACM)model.get());
        
    }
    
    @Override
    protected void createInstallCertificatesPanel(){
        EMPanel installCertificatesPanel = EMPanel.getInstance();
        // Zero gaps at the edges keep this panel flush with the tab's own layout.
        installCertificatesPanel.setLayout(new MigLayout("", "0[][][]0", "0[][][]0"));
        EMLabel installCertificatesLabel = EMLabel.getInstance();
        installCertificatesLabel.setForeground(EpsilonTheme.getSystemText());
        installCertificatesLabel.setFont(new Font("Nokia Sans Wide Regular",Font.PLAIN,12));
        installCertificatesLabel.setHorizontalAlignment(SwingConstants.LEFT);
        installCertificatesLabel.setText("Install Certificates:");        
        installCertificatesPanel.add(installCertificatesLabel,"wrap");
       
        //create CA File Selector panel here and add it to this panel
        certificateFileSelectorPanel = new ACMCertificateFileSelectorPanel(null,true, acmController, model); 
        installCertificatesPanel.add(certificateFileSelectorPanel);
        
        this.add(installCertificatesPanel, "wrap");
    }
     

    /**
     * Gets the certificate file selector panel.
     * 
     * @return the certificate file selector panel
     */
    public ACMCertificateFileSelectorPanel getCertificateFileSelectorPanel() 
    {
        return certificateFileSelectorPanel;
    }

    /**
     * Keeps the tabbed pane in step with the checkbox. Cleared disables tabs 1 and 2 with
     * explanatory tooltips. Selected enables them, clears the tooltips and resets the LDAP mode.
     * Either way it fires CMP_ENABLE_FIELD afterwards.
     */
    private final class CmpInUseCheckBoxListener implements ItemListener 
    {
        @Override
        public void itemStateChanged(ItemEvent e) 
        {
            if (e.getStateChange() == ItemEvent.DESELECTED) 
            {
                changeTabStatusAndToolTip(false, "Automatic management disabled as CMP is not in use", "Certificate revocation list disabled as CMP is not in use");                        
            } 
            else // selected
            {
                changeTabStatusAndToolTip(true, null, null);
                setLdapModeToDefaultValueInAutomaticManagementTab(); 
            }
            acmController.fireStateChange(CMPField.CMP_ENABLE_FIELD);
        }
        
        private void changeTabStatusAndToolTip(boolean tabStatus, String automaticMgmtToolTip, String  crlToolTip)
        {
            // Does nothing until this panel sits directly inside an EMTabbedPane. Index 1 gets the
            // automatic-management tooltip and index 2 the CRL one.
            Container emTabbedPane = CommissioningCertificateTabPanel.this.getParent();
            if(emTabbedPane instanceof EMTabbedPane)
            {                                
                EMTabbedPane mainTabbedPane = (EMTabbedPane)emTabbedPane;                        
                mainTabbedPane.setEnabledAt(1, tabStatus);
                mainTabbedPane.setEnabledAt(2, tabStatus);         
                mainTabbedPane.setToolTipTextAt(1, automaticMgmtToolTip);
                mainTabbedPane.setToolTipTextAt(2, crlToolTip);
            }                    
        }

        private void setLdapModeToDefaultValueInAutomaticManagementTab() 
        {
            Container emTabbedPane = CommissioningCertificateTabPanel.this.getParent();
            if(emTabbedPane instanceof EMTabbedPane){
                EMTabbedPane mainTabbedPane = (EMTabbedPane)emTabbedPane;                        
                Component automaticTab = mainTabbedPane.getComponent(1);
                // The reset applies only when the component at index 1 is an automatic-management
                // tab panel.
                if(automaticTab instanceof AbstractAutomaticManagementTabPanel){
                    ((AbstractAutomaticManagementTabPanel)automaticTab).setDefaultLdapMode(getACM());
                }
            }
        }

        
    }

    /**
     * Listener's method calls this method to update the GUI of the 
     * AuthenticationCertificateManagerGUI in this tab panel.
     * 
     * @param acm
     *          the Authentication Certificate Manager
     */
    @Override
    public void updateView(final ACM acm) 
    {
        // A null ACM is ignored, including the superclass update.
        if(acm != null){
            super.updateView(acm);
            // Deferred to the event thread. The IPsec rule runs first, and the CMP state from the
            // model is applied last, so the CMP state decides the final selection.
            SwingUtilities.invokeLater( new Runnable()
            {
                @Override
                public void run()
                {
                    changeTabStateOnIpsecChange(acm);
                    changeCmpChkBoxStateOnCmpChange(acm);
                }
            } );
        }
    }

    /**
     * Enables the CMP in use checkbox only while IPsec is enabled; otherwise
     * disables and deselects it.
     */
    private void changeTabStateOnIpsecChange(ACM acm)
    {
        if(cmpInUseCheckBox != null){
            if(State.ENABLED.equals(acm.getIpSecState())){
                cmpInUseCheckBox.setEnabled(true);                    
            } else{
                cmpInUseCheckBox.setEnabled(false);
                // Same deselection as at creation, so a DESELECTED event always
                // reaches the listener.
                deselectCmpInUseCheckBox();
            }
        }             
    }
    
    private void changeCmpChkBoxStateOnCmpChange(ACM acm)
    {
        
        // Set status of component
        if(cmpInUseCheckBox != null && null != acm.getCmpState()){
            if(!acm.getCmpState().getBoolSate()){
                deselectCmpInUseCheckBox();
            }
            else{
                updateCmpInUseCheckBoxFromModel(acm);
            }
        }
    }





    
    @Override
    public Component getComponentFromField(Field field) 
    {
        return null;
    }

@Override
    public void updateGuiFromModel(ValidationResults results) {
        super.updateGuiFromModel(results);
        ValidationAction action = results.getAction();
        if (action != null) {
            List<Field> actionFields = action.getActionFields();

            for (Field field : actionFields) {
                switch (field.getId()) {
                case 16:
                    // Field id 16 is the one getUpdatedField writes from this checkbox, so the
                    // checkbox is refreshed from the model.
                    updateCmpInUseCheckBoxFromModel(getACM());
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * Writes the value of the component belonging to the given field into the
     * {@link ACM} of the model.
     * 
     * @param field
     *            the field whose value is updated
     * @return the {@link ACM} of the model
     */
    @Override
    public ACM getUpdatedField(Field field)
    {
        if (model instanceof ACMModel) {
            ACMModel acmModel = (ACMModel) model;
            ACM acm = (ACM) acmModel.get();
            // With no ACM nothing is written, but the model's value is still returned.
            if (acm != null) {

                switch (field.getId()) {
                case 16:
                    // CMP state and CRL usage always move together with the checkbox.
                    if (cmpInUseCheckBox.isSelected()) {
                        acm.setCmpState(State.ENABLED);
                        acm.setCrlUsageEnabled(CrlSourceStateEnum.ENABLED);
                    } else {
                        acm.setCmpState(State.DISABLED);
                        acm.setCrlUsageEnabled(CrlSourceStateEnum.DISABLED);
                    }
                    break;

                case 35:
                    // Ids 35 to 37 belong to the file selector panel, which writes them itself.
                    certificateFileSelectorPanel.getUpdatedField(field);
                    break;

                case 36:
                    certificateFileSelectorPanel.getUpdatedField(field);
                    break;

                case 37:
                    certificateFileSelectorPanel.getUpdatedField(field);
                    break;   
                case 38:
                    // The spinner values must be Integer, or the cast fails.
                    acm.setCaCertificateUpdateTime((Integer)caCertificateSpinner.getValue());
                    break;
                case 39:
                    acm.setBtsCertificateUpdateTime((Integer)btsCertificateSpinner.getValue());
                    break;
                case 51:
                    acm.setPeerTrustChainReauthTimer((Integer)peerTrustChainReauthTimerSpinner.getValue());
                    break;
                default:
                    break;
                }
            }
        }
        // Returns the model's current value even when it is not an ACMModel.
        return (ACM) model.get();
    }
    
    public EMLabel getbtsTrustChainFileSelectorErrorIcon(){
        return certificateFileSelectorPanel.getbtsTrustChainFileSelectorErrorIcon();
    }
    
    public EMLabel getAdditionalCaAnchorsFileSelectorErrorIcon(){
        return certificateFileSelectorPanel.getAdditionalCaAnchorsFileSelectorErrorIcon();
    }

    public EMLabel getcrlDpFileSelectorErrorIcon(){
        return certificateFileSelectorPanel.getcrlDpFileSelectorErrorIcon();
    }    
}
