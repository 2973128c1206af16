/*
 * Abstract Swing panel for CMP views that keeps a model query and stores controller listeners
 * handed in through setters. It forwards validation results to a
 * CMPTransmissionValidationActionHandler built in its constructor. Subclasses build their
 * components in initialize and supply the download timer field, its error icon and the shared
 * error message label, which the handler reads. The online initializer adds a refresh and
 * apply-all panel built from the listener fields at that moment. The offline initializer adds
 * none, so the apply-all enable and disable calls then do nothing.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

/**
 * Base class of all CMP Transmission views.
 */
public abstract class NewCMPTransmissionView extends EMPanel implements Observer, ViewQuery<CMP> {

    /**
     * Model query.
     */
    StateQuery<CMP> modelQuery;

    /**
     * Cache of the configuration data.
     */
    CMP cmpData;

    /**
     * Panel containing the refresh and apply all buttons.
     */
    RefreshAndApplyAllActionPanel actionPanel;

    /**
     * Action listener associated with the refresh button.
     */
    ActionListener refreshActionListener = null;

    /**
     * Action listener associated with the apply all button.
     */
    ActionListener applyAllActionListener = null;

    /**
     * The base class only stores these controller listeners through the setters below and never
     * attaches them to any component itself.
     */
    protected CMPController.RenewCertChkBoxListener existingBTSCertRadioBtnListener;

    protected CMPController.FetchCertChkListener refnumPSKCARadioBtnListener;

    protected CMPController.CACertDownLoadChkBoxListener onlyCACertRadioBtnListener;

    protected CMPController.CertRevListChkBoxListener certRevDownloadRadioBtnistener;

    protected CMPController.UpdateCertActionListner updateCertActionListner;

    protected CMPController.DeleteCertActionListner deleteCertActionListner;

    protected CMPController.NoUpdateDeleteCertActionListner noUpdateDeleteCertActionListner;

    protected CMPController.CRLTimerFieldListener crlTimerFieldListener;

    /**
     * Holds a BTSCertRadioBtnListener even though the field is named for a delete check box.
     */
    protected CMPController.BTSCertRadioBtnListener btsCertDeleteCheckBoxListener;

    protected CMPController.OldCACertCheckBoxListener oldCACertCheckBoxListener;

    protected CMPController.NewCACertCheckBoxListener newCACertCheckBoxListener;

    protected CMPController.ViewCertificateBtnActionListener viewCertificateBtnActionListener;

    /**
     * Action Handler for Validator
     */
    protected CMPTransmissionValidationActionHandler actionHandler = null;

    /**
     * To show in GUI not installed
     */
    public static final String NOT_INSTALLED = "Not installed";

    /**
     * Default constructor.
     * <p>
     * 
     * @param modelQuery reference to the model associated with this GUI view.
     */
    public NewCMPTransmissionView(StateQuery<CMP> modelQuery) {
        // The handler's constructor only stores this reference, so none of the abstract getters
        // run while subclass construction is still in progress.
        this.modelQuery = modelQuery;
        actionHandler = new CMPTransmissionValidationActionHandler(
            this);
    }

    /**
     * Triggers the call to be initialize for the GUI components for the transmission online usecase.
     */
    public void initializeForTransmissionOnline() {
        // initialize runs first, then the panel is created from the current listener values.
        // Setting the refresh or apply-all listener afterwards changes only the field, not the
        // value already passed to the panel.
        initialize();
        actionPanel = new RefreshAndApplyAllActionPanel(refreshActionListener, applyAllActionListener);
        add(actionPanel, BorderLayout.SOUTH);
    }

    /**         
     * Triggers the call to be initialize for the GUI components.
     */
    public void initializeForTransmissionOffline() {
        // No action panel is created, so actionPanel stays null and enableApplyAll and
        // disableApplyAll have no effect.
        initialize();
    }

    /**
     * Sets the refresh button action listener.
     * <p>
     * 
     * @param refreshActionListener action listener associated with the refresh button.
     */
    public void setRefreshActionListener(ActionListener refreshActionListener) {
        // Call this before initializeForTransmissionOnline for the listener to reach the refresh
        // button.
        this.refreshActionListener = refreshActionListener;
    }

    /**
     * Sets the apply all button action listener.
     * <p>
     * 
     * @param applyAllActionListener action listener associated with the apply all button.
     */
    public void setApplyAllActionListener(ActionListener applyAllActionListener) {
        // Call this before initializeForTransmissionOnline for the listener to reach the apply all
        // button.
        this.applyAllActionListener = applyAllActionListener;
    }

    /**
     * Disables the apply all button.
     */
    public void disableApplyAll() {
        // actionPanel is null until initializeForTransmissionOnline has run, so earlier calls, or
        // calls in offline mode, are ignored.
        if(actionPanel != null) {
            actionPanel.setApplyAllButtonState(false);
        }
    }

    /**
     * Enables the apply all button.
     */
    public void enableApplyAll() {
        if(actionPanel != null) {
            actionPanel.setApplyAllButtonState(true);
        }
    }

    public void setExistingBTSRadoiBtnListener(CMPController.RenewCertChkBoxListener renewCertRadioBtnListener) {
        this.existingBTSCertRadioBtnListener = renewCertRadioBtnListener;
    }

    public void setRefnumPSKCARadioBtnListener(CMPController.FetchCertChkListener refnumPSKCARadioBtnListener) {
        this.refnumPSKCARadioBtnListener = refnumPSKCARadioBtnListener;
    }

    public void setOnlyCACertRadioBtnListener(CMPController.CACertDownLoadChkBoxListener onlyCACertRadioBtnListener) {
        this.onlyCACertRadioBtnListener = onlyCACertRadioBtnListener;
    }

    public void setCertRevDownloadRadioBtnistener(CMPController.CertRevListChkBoxListener certRevDownloadRadioBtnistener) {
        this.certRevDownloadRadioBtnistener = certRevDownloadRadioBtnistener;
    }

    public void setUpdateCertActionListner(CMPController.UpdateCertActionListner updateCertActionListner) {
        this.updateCertActionListner = updateCertActionListner;
    }

    public void setDeleteCertActionListner(CMPController.DeleteCertActionListner deleteCertActionListner) {
        this.deleteCertActionListner = deleteCertActionListner;
    }

    public void setNoUpdateDeleteCertActionListner(CMPController.NoUpdateDeleteCertActionListner noUpdateDeleteCertActionListner) {
        this.noUpdateDeleteCertActionListner = noUpdateDeleteCertActionListner;
    }

    public void setCrlTimerFieldListener(CMPController.CRLTimerFieldListener timerFieldListener) {
        this.crlTimerFieldListener = timerFieldListener;
    }

    public void setBtsCertDeleteCheckBoxListener(CMPController.BTSCertRadioBtnListener btsCertDeleteCheckBoxListener) {
        this.btsCertDeleteCheckBoxListener = btsCertDeleteCheckBoxListener;
    }

    public void setOldCACertCheckBoxListener(CMPController.OldCACertCheckBoxListener oldCACertCheckBoxListener) {
        this.oldCACertCheckBoxListener = oldCACertCheckBoxListener;
    }

    public void setNewCACertCheckBoxListener(CMPController.NewCACertCheckBoxListener newCACertCheckBoxListener) {
        this.newCACertCheckBoxListener = newCACertCheckBoxListener;
    }

    public void setViewCertificateBtnActionListener(CMPController.ViewCertificateBtnActionListener viewCertificateBtnActionListener) {
        this.viewCertificateBtnActionListener = viewCertificateBtnActionListener;
    }

    public abstract void updateView();

    /**
     * Initializes the various GUI components.
     */
    protected abstract void initialize();

    public abstract void certficateAction(CMPField button);

    /**
     * Hands results to the handler's inherited takeValidationAction. The handler locates the
     * affected components through the three abstract getters below.
     */
    public void updateDataValidityView(ValidationResults data) {
        actionHandler.takeValidationAction(data);
    }
    
    /**
     * The handler uses this for field id 19; a null return makes it skip that field's background
     * colour.
     */
    public abstract EMTextField getDownloadTimerTextField();

    /**
     * A null return means actOnActiveActionField shows or hides no icon, and handleValidation
     * skips the field completely.
     */
    public abstract EMLabel getTimerErrorIcon();

    /**
     * A single label shared by every field, so each update overwrites the text left by the
     * previous one.
     */
    public abstract EMLabel getErrorMessageLbl();

	/**
	 * Empty default that subclasses may override.
	 */
	public void updateComponentState() {
	}
}
