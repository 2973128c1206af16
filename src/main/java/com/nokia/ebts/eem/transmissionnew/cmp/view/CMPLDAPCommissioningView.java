/*
 * Extends the commissioning view with a mode drop-down, its label and an error icon placed in one
 * row of the panel. The drop-down is filled from the two mode enum values and starts disabled;
 * updateCmpLdapMode enables or locks it from the bean's mode, CMP state and whether a child SA can
 * be configured. getUpdatedData copies the selection back into the bean, and the item listener is
 * attached only in setListeners, so setCmpAndLdapListener must be called first. A matching
 * validation handler is supplied in place of the parent's.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CmpAndLdapController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBean;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

import java.awt.Dimension;
import java.awt.Font;

public class CMPLDAPCommissioningView extends CMPCommissioningView
{
	private CmpAndLdapController.CMPandLDAPItemListner cmpAndLdapItemListener;
	protected EMComboBoxEDT                  cmpLdapModeDrpDown;
	private EMLabel                          cmpLdapLabel;
	protected EMLabel                        cmpLdapModeErrorIcon;
	protected CMPLDAPProtectionBean          cmpView;

	public CMPLDAPCommissioningView(CMPController controller, StateQuery<CMP> modelQuery)
	{
		super(controller, modelQuery);
	}

	@Override
	protected void addCMPandLDAPComponenet(EMPanel panel)
	{
		EMLogger.logMethodEntry();
		
		panel.add(getCAProtectedCertLabel());
		// The drop-down grows to fill its cell and the icon ends the row with "wrap".
		panel.add(getCmpLdapDropDown(), "grow");
		panel.add(getCmpLdapErrorIcon(), "wrap");
		
		EMLogger.logMethodExit();
	}

    public EMComboBoxEDT getCmpLdapDropDown() 
    {
        // Built once on first use; later calls return the same combo box with its two items.
        if(cmpLdapModeDrpDown==null) 
        {
        	cmpLdapModeDrpDown=EMComboBox.getInstance();
    		cmpLdapModeDrpDown.setForeground(EpsilonTheme.getSystemText());
    		cmpLdapModeDrpDown.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
    		cmpLdapModeDrpDown.setSize(114, 20);
    		cmpLdapModeDrpDown.addItem(CMPLDAPModeEnum.getCMPLDAPMode(0).toString());
    		cmpLdapModeDrpDown.addItem(CMPLDAPModeEnum.getCMPLDAPMode(1).toString());
    		// Stays disabled until cmpEnabled or updateCmpLdapMode turns it on.
    		cmpLdapModeDrpDown.setEnabled(false);
        }
        return cmpLdapModeDrpDown;
    }

	private EMLabel getCAProtectedCertLabel()
	{
		// A fresh label is built on each call and replaces the stored one.
		cmpLdapLabel = EMLabel.getInstance();
		cmpLdapLabel.setForeground(EpsilonTheme.getSystemText());
		cmpLdapLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
		cmpLdapLabel.setSize(180, 20);
		cmpLdapLabel.setLocation(34, 58);
		cmpLdapLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.CMAP_LDAP_MODE));
		return cmpLdapLabel;
	}
	
	public void updateCMPView(CMPLDAPProtectionBean cmpData)
	{
		super.updateCMPView(cmpData);
		// A null mode leaves the current selection unchanged.
		if(null != cmpData.getCmpAndLdapMode()){
			getCmpLdapDropDown().setSelectedItem(cmpData.getCmpAndLdapMode());
		}
	}
	
	@Override
	public CMP getUpdatedData(Field field)
	{
		// The parent's result must be a CMPLDAPProtectionBean, or the cast throws.
		CMPLDAPProtectionBean cmp = (CMPLDAPProtectionBean) super.getUpdatedData(field);
		
		// A bean with no mode takes the current selection. Example: a null mode with the first
		// item shown is set to that item's string.
		if (null == cmp.getCmpAndLdapMode())
		{
			cmp.setCmpAndLdapMode(getCmpLdapDropDown().getSelectedItem().toString());
		}
		switch (field.getId())
		{
			// Field id 25 always overwrites the mode with the drop-down's selection, even if one
			// was already set.
			case 25:
				cmp.setCmpAndLdapMode(getCmpLdapDropDown().getSelectedItem().toString());
				break;
			default:
				break;
		}
		return cmp;
	}
	
	public void setCmpAndLdapListener(
			CmpAndLdapController.CMPandLDAPItemListner cmpAndLdapItemListener) {
		this.cmpAndLdapItemListener = cmpAndLdapItemListener;
	}

	@Override
	public void setListeners() {
		super.setListeners();
		getCmpLdapDropDown().addItemListener(cmpAndLdapItemListener);
	}
	
	@Override
	public void cmpEnabled() {
		super.cmpEnabled();
		// The tooltip is cleared so a child-SA message from updateCmpLdapMode does not remain on
		// the enabled drop-down.
		cmpLdapModeDrpDown.setToolTipText(null);
		getCmpLdapDropDown().setEnabled(true);
	}
	
	@Override
	public void cmpDisabled() {
		super.cmpDisabled();
		getCmpLdapDropDown().setEnabled(false);
		// A disabled drop-down also hides its error icon.
		getCmpLdapErrorIcon().setVisible(false);
	}
	
	@Override
	public void updateCMPView(CMP cmpData)
	{
		super.updateCMPView(cmpData);
		updateCmpLdapMode(cmpData);
	}

	public void updateCmpLdapMode(CMP cmpData) 
	{
		// Data of another type leaves cmpView as it was, so an earlier bean must already be
		// stored.
		if(cmpData instanceof CMPLDAPProtectionBean)
		{
    		cmpView = (CMPLDAPProtectionBean)cmpData;
		}
		// Branches in order: an enabled state with a mode set; no mode and no configurable child
		// SA; no mode with one; an unprotected mode without one; any other mode set, which is
		// shown but locked. Example: a state other than enabled and a mode that is not unprotected
		// reach the last branch and the drop-down is disabled.
		if(null != cmpView.getCmpAndLdapMode() && 
				State.ENABLED.toString().equals(cmpView.getCmpState().toString())){
			cmpLdapModeDrpDown.setSelectedItem(cmpView.getCmpAndLdapMode()); 
			
			if(cmpView.getCmpAndLdapMode().equals(CMPLDAPModeEnum.UNPROTECTED.toString()) 
					&& !cmpView.isOneChildSAConfigurable()){
				cmpLdapModeDrpDown.setEnabled(false);
				cmpLdapModeDrpDown.setToolTipText(TransmissionUtilities.
    					getMessage(ResourceBundleType.CHILD_SA_NOT_CONFIGURED));
			}
			else {
    			cmpLdapModeDrpDown.setEnabled(true);
    			cmpLdapModeDrpDown.setToolTipText(null);
			}
		}
		else if(null == cmpView.getCmpAndLdapMode() && !cmpView.isOneChildSAConfigurable()) 
		{
			cmpLdapModeDrpDown.setEnabled(false);
			// Index 0 is shown when the drop-down is locked with the child-SA tooltip.
			cmpLdapModeDrpDown.setSelectedIndex(0);
			cmpLdapModeDrpDown.setToolTipText(TransmissionUtilities.
					getMessage(ResourceBundleType.CHILD_SA_NOT_CONFIGURED));
		}
		else if(null == cmpView.getCmpAndLdapMode() && cmpView.isOneChildSAConfigurable()) 
		{
			cmpLdapModeDrpDown.setEnabled(true);
			cmpLdapModeDrpDown.setToolTipText(null);
		}
		else if(null != cmpView.getCmpAndLdapMode() && !cmpView.isOneChildSAConfigurable() &&
				cmpView.getCmpAndLdapMode().equals(CMPLDAPModeEnum.UNPROTECTED.toString()))
		{
			cmpLdapModeDrpDown.setEnabled(false);
			cmpLdapModeDrpDown.setSelectedIndex(0);
			cmpLdapModeDrpDown.setToolTipText(TransmissionUtilities.
					getMessage(ResourceBundleType.CHILD_SA_NOT_CONFIGURED));
		}
		else if(null != cmpView.getCmpAndLdapMode())
		{
			cmpLdapModeDrpDown.setSelectedItem(cmpView.getCmpAndLdapMode()); 
			cmpLdapModeDrpDown.setEnabled(false);
		}
	}
    
    public EMLabel getCmpLdapErrorIcon()
	{
		// Built once and hidden; validation shows it, and cmpDisabled hides it again.
		if(null == cmpLdapModeErrorIcon)
		{
			cmpLdapModeErrorIcon = EMLabel.getInstance();
			cmpLdapModeErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			cmpLdapModeErrorIcon.setSize(new Dimension(20, 20));
			cmpLdapModeErrorIcon.setVisible(false);
		}
		return cmpLdapModeErrorIcon;
	}
	@Override
	protected CMPCommissioningValidationActionHandler getCMPValidationActionHandler()
	{
		// Passes this view so the handler reaches the mode controls through it.
		return new CMPLDAPValidationActionHandler(this);
	}
}
