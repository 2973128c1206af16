/*
 * Provides an abstract base panel for a commissioning screen, which sizes itself, applies a grey
 * background and fills its centre with a management panel that a subclass supplies. The base class
 * holds the shared state: the data model, five field listeners from the UI controller, a validity
 * flag and the current EM state. Each of these is set from outside through its setter. Subclasses
 * supply the text fields, browse buttons, view refresh and data readback. The base class only
 * stores the listeners; attaching them is left to the subclass's setListeners.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPSCFCommissioningUIController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

public abstract class CMPSCFCommissioningView extends EMPanel implements Observer {

	private static final long serialVersionUID = 4057147945040320228L;
	
	/**
	 * Stays null until setCurrentModel is called, so subclass code that reads it earlier sees
	 * null.
	 */
	protected CMPModel model=null;
	
	/**
	 * These five listener fields stay null until their setters run; nothing here attaches them to
	 * components.
	 */
	protected CMPSCFCommissioningUIController.PSKCAAndRefnumFieldListener pskCaAndRefnumFieldListener;
	protected CMPSCFCommissioningUIController.BTSCertificateFieldListener btsCertificateFieldListener;
	protected CMPSCFCommissioningUIController.BTSPrivateKeyFieldListener btsPrivateKeyFieldListener;
	protected CMPSCFCommissioningUIController.CAOldWithNewFieldListener caOldWithNewFieldListener;
	protected CMPSCFCommissioningUIController.CANewWithNewFieldListener caNewWithNewFieldListener;
	
	/**
	 * Starts true and changes only through setIPSecCMPValid, because no code here computes
	 * validity. The field has package access, so classes in this package can also read or write it
	 * directly.
	 */
	boolean isIPSecCMPValid = true;
	
	/**
	 * Null until setCurrentEMState is called.
	 */
	protected EMState currentEMState;
	
	public void initialize() {
		// Preferred size and actual size are both set to 709 by 409, so the panel has that size
		// whether or not a layout manager is used to place it.
		this.setPreferredSize(new java.awt.Dimension(709, 409));
		this.setSize(new Dimension(709, 409));
		this.setLayout(new BorderLayout());
		this.setBackground(new Color(230, 230, 230));
		
		// getManagementPanel runs inside initialize, so any subclass state it needs must already
		// exist when initialize is called. The panel goes in CENTER, so it takes the whole area
		// because no other border regions are filled.
		this.add(getManagementPanel(), java.awt.BorderLayout.CENTER);
	}
	
	/**
	 * @param pskCaAndRefnumFieldListener the pskCaAndRefnumFieldListener to set
	 */
	public void setPskCaAndRefnumFieldListener(CMPSCFCommissioningUIController.PSKCAAndRefnumFieldListener pskCaAndRefnumFieldListener) {
		this.pskCaAndRefnumFieldListener = pskCaAndRefnumFieldListener;
	}

	/**
	 * @param btsCertificateFieldListener the btsCertificateFieldListener to set
	 */
	public void setBtsCertificateFieldListener(CMPSCFCommissioningUIController.BTSCertificateFieldListener btsCertificateFieldListener) {
		this.btsCertificateFieldListener = btsCertificateFieldListener;
	}

	/**
	 * @param btsPrivateKeyFieldListener the btsPrivateKeyFieldListener to set
	 */
	public void setBtsPrivateKeyFieldListener(CMPSCFCommissioningUIController.BTSPrivateKeyFieldListener btsPrivateKeyFieldListener) {
		this.btsPrivateKeyFieldListener = btsPrivateKeyFieldListener;
	}

	/**
	 * @param caOldWithNewFieldListener the caOldWithNewFieldListener to set
	 */
	public void setCaOldWithNewFieldListener(CMPSCFCommissioningUIController.CAOldWithNewFieldListener caOldWithNewFieldListener) {
		this.caOldWithNewFieldListener = caOldWithNewFieldListener;
	}

	/**
	 * @param caNewWithNewFieldListener the caNewWithNewFieldListener to set
	 */
	public void setCaNewWithNewFieldListener(CMPSCFCommissioningUIController.CANewWithNewFieldListener caNewWithNewFieldListener) {
		this.caNewWithNewFieldListener = caNewWithNewFieldListener;
	}
	
	public void setCurrentModel(CMPModel model){
		this.model = model;
	}
	
	public boolean isIPSecCMPValid(){
		return isIPSecCMPValid;
	}

	public void setIPSecCMPValid(boolean isIPSecCMPValid){
		this.isIPSecCMPValid = isIPSecCMPValid;
	}

	/**
	 * @param currentEMState the currentEMState to set
	 */
	public void setCurrentEMState(EMState currentEMState) {
		this.currentEMState = currentEMState;
	}
	
	/**
	 * Subclasses copy the given CMP data into their components.
	 */
	protected abstract void updateView(CMP data);
	
	protected abstract EMPanel getManagementPanel();
	
	public abstract void refresh();
	
	public abstract EMTextField getOldWithNewText();
	public abstract EMTextField getNewWithNewText();
	
	public abstract EMButton getOldWithNewBrowseBtn();
	public abstract EMButton getNewWithNewBrowseBtn();

	public abstract void setListeners();
	
	/**
	 * Builds a CMP from the view's current contents. How the requiredField argument affects the
	 * result is left to each subclass.
	 */
	public abstract CMP getUpdatedData(CMPField requiredField);
	
	/**
	 * @return the pskCABrowseBtn
	 */
	public abstract EMButton getPskCABrowseBtn();
	
	/**
	 * @return the btsCertificateBrowseBtn
	 */
	public abstract EMButton getBtsCertificateBrowseBtn();
	
	/**
	 * @return the btsPrivateKeyBrowseBtn
	 */
	public abstract EMButton getBtsPrivateKeyBrowseBtn();
	
	/**
	 * @return the pskCAAndRefnumText
	 */
	public abstract EMTextField getPskCAAndRefnumText();
	
	/**
	 * @return the btsCertificateText
	 */
	public abstract EMTextField getBTSCertificateText();
	
	/**
	 * @return the btsPvtKeyText
	 */
	public abstract EMTextField getBtsPvtKeyText();
}
