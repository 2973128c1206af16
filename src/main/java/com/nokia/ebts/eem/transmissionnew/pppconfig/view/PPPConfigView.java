/*
 * Swing panel for the PPP mode setting: it shows a title, a mode label, a mode combo with four
 * localized choices, and error labels, and it registers itself with the model as an observer.
 * Model notifications carrying PPPAllocations refill the combo from the stored mode. Notifications
 * carrying ValidationResults go to a PPPConfigValidatorActionHandler built around this view.
 * getUpdatedData is the reverse path, copying the combo selection into the model's allocations for
 * a given field. Listeners for refresh, apply-all and the mode combo must be set before the
 * matching initialize or getter call, because they are read only at that point.
 */
package com.nokia.ebts.eem.transmissionnew.pppconfig.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.ActionPanelFactory;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPAllocations;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

public class PPPConfigView extends EMPanel implements Observer, ViewQuery<PPPAllocations>
{
    /**
     * Source of the current allocations, and the observable this view registers with in the
     * constructor.
     */
    StateQuery<PPPAllocations> model = null;
    /**
     * Turns validation results into visible error state on this view.
     */
    ValidatorActionHandler actionHandler = null;

    private EMPanel mainPnl = null;
    private EMLabel titleLbl = null;
    private EMLabel errorMessageLbl = null;
    private EMLabel errorIconLbl = null;
    /**
     * Read only by initializeForTransmissionOnline when it builds the action panel; changing it
     * afterwards does not reach a panel that already exists.
     */
    private ActionListener refreshActionListener = null;
    private ActionListener applyAllActionListener = null;
    /**
     * Set only by initializeForTransmissionOnline; the offline and commissioning variants leave it
     * null, which is why setApplyallButtonState checks it.
     */
    private RefreshAndApplyAllActionPanel actionPanel;

    private static final long serialVersionUID = 1L;
    private EMLabel pppModeLbl = null;
    private EMComboBoxEDT pppModeCombo = null;
    private ActionListener pppModeFieldListener;

    private EMLabel errorIcon;

    public PPPConfigView(StateQuery<PPPAllocations> modelQuery)
    {
        model = modelQuery;
        actionHandler = new PPPConfigValidatorActionHandler(this);
        // Registering here means update may run before any initialize method; in that case the
        // lazy getters create the combo on demand.
        model.register(this);
    }

    public void initializeForTransmissionOnline()
    {
        initialize();
        // The panel is built from the listeners stored at this moment, so setRefreshActionListener
        // and setApplyAllActionListener must be called first.
        actionPanel = (RefreshAndApplyAllActionPanel) ActionPanelFactory.getRefreshAndApplyAllPanel(refreshActionListener,
                applyAllActionListener);
        add(actionPanel, BorderLayout.SOUTH);
    }

    public void initializeForTransmissionOffline()
    {
        initialize();
    }

    public void initializeForCommissioning()
    {
        initialize();
    }

    public void setRefreshActionListener(ActionListener refreshActionListener)
    {
        this.refreshActionListener = refreshActionListener;
    }

    public void setApplyAllActionListener(ActionListener applyAllActionListener)
    {
        this.applyAllActionListener = applyAllActionListener;
    }

    public void setApplyallButtonState(boolean state)
    {
        if (actionPanel != null)
        {
            actionPanel.setApplyAllButtonState(state);
        }
    }

    @Override
    public PPPAllocations getUpdatedData(Field field)
    {
        PPPAllocations pppAlloc = model.get();

        switch (field.getId())
        {

        case 0:
        {
            pppAlloc.setPppMode((String) getPppModeCombo().getSelectedItem());
            break;
        }
        }

        return pppAlloc;
    }

    private void updateDataView()
    {
        PPPAllocations pppAlloc = model.get();
       // A missing or empty stored mode falls back to the localized MC4 entry, which is the same
       // default the combo gets when built.
       String pppMode = pppAlloc.getPppMode();
       if(pppMode == null || pppMode.length() == 0 )
       {
           getPppModeCombo().setSelectedItem(TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_MC4));
       }
       else{
           getPppModeCombo().setSelectedItem(pppMode);
       }
    }

    private void updateDataValidityView(ValidationResults results)
    {
        // Called from update for results pushed by the model; the focus-gain variant below is
        // called from outside instead.
        actionHandler.takeValidationAction(results);
    }

    public void updateContextChangeInDataValidityView(ValidationResults results)
    {
        actionHandler.takeValidationActionForFocusGain(results);
    }

    private void initialize()
    {
        // The panel itself uses BorderLayout: the absolutely positioned main panel goes in the
        // centre and, when online, the action panel goes at the south.
        this.setPreferredSize(new java.awt.Dimension(512, 450));
        this.setLayout(new BorderLayout());
        this.setBackground(new Color(230, 230, 230));
        this.setSize(new java.awt.Dimension(512, 580));
        this.add(getMainPanel(), java.awt.BorderLayout.CENTER);

        // Runs after the main panel is added, which has already built the combo, so the stored
        // mode shows at once.
        updateDataView();
    }

    private EMPanel getMainPanel()
    {
        if (mainPnl == null)
        {
            mainPnl = EMPanel.getInstance();
            // With a null layout, every child is placed by its own setBounds or setLocation and
            // size, so moving a component means editing those rectangles.
            mainPnl.setLayout(null);
            mainPnl.setSize(new java.awt.Dimension(512, 507));
            mainPnl.setMinimumSize(new java.awt.Dimension(4, 20));
            mainPnl.add(getTitleLbl());
            mainPnl.add(getErrorMessageLbl());
            mainPnl.add(getErrorIconLbl());
            mainPnl.add(getPppModeLbl(), null);
            mainPnl.add(getPppModeCombo(), null);
            mainPnl.add(getErrorIcon(), null);
        }

        return mainPnl;
    }

    private EMLabel getTitleLbl()
    {
        if (null == titleLbl)
        {
            titleLbl = EMLabel.getInstance();
            titleLbl.setMaximumSize(new java.awt.Dimension(154, 16));
            titleLbl.setMinimumSize(new java.awt.Dimension(154, 16));
            titleLbl.setPreferredSize(new java.awt.Dimension(154, 16));
            titleLbl.setBounds(new Rectangle(12, 8, 191, 20));
            titleLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_CONFIG));
            titleLbl.setBackground(EpsilonTheme.getNewUserBackground());
            titleLbl.setFont(EpsilonTheme.getFontC());
            titleLbl.setForeground(EpsilonTheme.getSystemText());
        }

        return titleLbl;
    }

    private EMLabel getPppModeLbl()
    {
        if (null == pppModeLbl)
        {
            pppModeLbl = EMLabel.getInstance();
            pppModeLbl.setBounds(new Rectangle(11, 41, 72, 16));
            pppModeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_LABEL));
            pppModeLbl.setBackground(EpsilonTheme.getNewUserBackground());
            pppModeLbl.setFont(EpsilonTheme.getFontA());
            pppModeLbl.setForeground(EpsilonTheme.getSystemText());

        }
        return pppModeLbl;
    }

    public EMLabel getErrorMessageLbl()
    {
        if (errorMessageLbl == null)
        {
            errorMessageLbl = EMLabel.getInstance();
            // Sits at the bottom of the main panel, right of errorIconLbl at x 11, y 417, and
            // starts with empty text.
            errorMessageLbl.setLocation(new Point(38, 417));
            errorMessageLbl.setBackground(EpsilonTheme.getNewUserBackground());
            errorMessageLbl.setFont(EpsilonTheme.getFontA());
            errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
            errorMessageLbl.setSize(new java.awt.Dimension(435, 25));
            errorMessageLbl.setText("");
            errorMessageLbl.setVisible(true);
        }
        return errorMessageLbl;
    }

    public EMLabel getErrorIconLbl()
    {
        if (null == errorIconLbl)
        {
            errorIconLbl = EMLabel.getInstance();
            errorIconLbl.setBounds(new Rectangle(11, 417, 20, 20));
            errorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorIconLbl.setVisible(false);
        }
        return errorIconLbl;
    }
    public EMLabel getErrorIcon()
    {
        if (null == errorIcon)
        {
            errorIcon = EMLabel.getInstance();
            // Placed just right of the mode combo, which spans x 86 to 142, and hidden at start.
            errorIcon.setBounds(new Rectangle(150, 39, 20, 20));
            errorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorIcon.setVisible(false);
        }
        return errorIcon;
    }

    @Override
    public void update(Observable observable, Object arg)
    {
        // Any other argument type is ignored.
        if (arg instanceof PPPAllocations)
        {
            updateDataView();
        }
        else if (arg instanceof ValidationResults)
        {
            updateDataValidityView((ValidationResults) arg);
        }
    }

    public EMComboBoxEDT getPppModeCombo()
    {
        if (pppModeCombo == null)
        {
            pppModeCombo = EMComboBoxEDT.getInstance();
             
            pppModeCombo.setBounds(new Rectangle(86, 39, 56, 20));
            pppModeCombo.setBackground(EpsilonTheme.getNewUserBackground());
            pppModeCombo.setFont(EpsilonTheme.getFontA());
            pppModeCombo.setForeground(EpsilonTheme.getSystemText());
            
            // Items are added in the order MC4, MC2, ML, PPP; the listener is attached after these
            // calls, so it sees none of the selection changes they cause.
            pppModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_MC4));
            pppModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_MC2));
            pppModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_ML));
            pppModeCombo.addItem(TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_PPP));
            pppModeCombo.setSelectedItem(TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_MC4));
            // The listener is added only here, at creation; a listener passed to
            // setPppModeFieldListener later is stored but never added to an existing combo.
            pppModeCombo.addActionListener(pppModeFieldListener);
        }
        return pppModeCombo;
    }

    public ActionListener getPppModeFieldListener()
    {
        return pppModeFieldListener;
    }

    public void setPppModeFieldListener(ActionListener pppModeFieldListener)
    {
        this.pppModeFieldListener = pppModeFieldListener;
    }
}
