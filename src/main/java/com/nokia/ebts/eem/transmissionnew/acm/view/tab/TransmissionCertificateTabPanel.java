/*
 * Supplies the transmission variant of the certificate tab. The CMP state is shown as a read-only
 * label instead of a check box, and the install-certificates panel is left out. The CA, BTS and
 * peer trust chain reauth timer spinners are disabled right after the base class creates them. The
 * certificate tree table model and its buttons panel are built from the model's ACM, and
 * getComponentFromField maps no field to a component.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableButtonsPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableNode;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.Component;
import java.awt.Font;

public class TransmissionCertificateTabPanel extends AbstractCertificateTabPanel {

    private static final long serialVersionUID = 1495429206937023039L;

    public TransmissionCertificateTabPanel( final ACMController acmController, final StateQuery<CMP> model ) {
        super(acmController, model);
    }

    @Override
    protected void createCMPInUseCheckBoxOrCMPInUseLabel() {
    	//Creates a CMP label
    	EMLabel cmpLabel = EMLabel.getInstance();
    	cmpLabel.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
    	cmpLabel.setForeground(EpsilonTheme.getSystemText());
    	cmpLabel.setText("CMP:");
    	// The constraint keeps the caption and the value label in one layout cell, and the value
    	// is added below with "wrap".
    	treeTablePanel.add(cmpLabel, "split 2");
        EMLabel cmpInUseLabelField = EMLabel.getInstance();
        //Create a label containing the CMP state
        cmpInUseLabelField.setEnabled(false);
        setCmpInUseLabel(cmpInUseLabelField);
        
        treeTablePanel.add(cmpInUseLabelField,"wrap");
    }

    /**
     * The text is set once here, from the ACM's CMP state flag, and this method does not refresh
     * it later.
     */
    private void setCmpInUseLabel(EMLabel cmpInUseLabelField) {
      
    	//Varies the value of the CMPINUse label
       if (getACM().getCmpState().getBoolSate()) cmpInUseLabelField.setText("In use");
       else  cmpInUseLabelField.setText("Not in use");
        
    }

    @Override
    protected void createInstallCertificatesPanel() {
        // No install certificates panel in transmission
    }
    
    @Override
    public Component getComponentFromField(Field field) {
        // Returns null for every field.
        return null;
    }

    @Override
    protected void createCertificateTableButtonsPanel() {
        // The tree model wraps rootCertificate in a node together with the current ACM, and the
        // buttons panel is given that same model plus the controller.
        acmCertificateTableModel = new ACMCertificateTableModel( new ACMCertificateTableNode( rootCertificate ),
            (ACM) model.get() );
        
        certificateTableButtonsPanel = new ACMCertificateTableButtonsPanel( acmCertificateTableModel, model, acmController );
        
        treeTablePanel.add( certificateTableButtonsPanel, "growx" ); 
        // The tree is reset from the ACM only after the buttons panel has been added.
        resetTreeModel( (ACM) model.get() );        
    }

    @Override
    protected void createCaCertificateSpinner() {
    	// The base class creates the spinner first, so it exists to be disabled; it still shows
    	// its value.
    	super.createCaCertificateSpinner();
        caCertificateSpinner.setEnabled( false );
    }
    
    @Override
    protected void createBtsCertificateSpinner(){
    	super.createBtsCertificateSpinner();
        btsCertificateSpinner.setEnabled( false );
    } 
    
    @Override
    /**
     * In transmission "PeerTrustChainReauthTimer" can't be edited by the user.
     */
    protected void createPeerTrustChainReauthTimerSpinner(){
        super.createPeerTrustChainReauthTimerSpinner();
        peerTrustChainReauthTimerSpinner.setEnabled( false );
    }  
}
