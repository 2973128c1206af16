package com.nokia.ebts.eem.sm.serviceaccountpasswordview;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.btspasswordview.NewBTSPasswordPnl;
import com.nokia.ebts.eem.sm.btspasswordview.OldBTSPasswordPnl;
import com.nokia.ebts.eem.sm.serviceaccountpasswordcontrol.ServiceAcPasswordUIListener;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;

/**
 * Builds the modify-service-account-password panel and sizes the dialog from it. getBTSPwdMainPnl
 * must run before setSize, register or the two panel getters, since they all read what it creates.
 */
public class ModifyServiceAcPasswordUI
{
    
    /**
     * Reference pointer of ServiceAcPasswordUI
     */
    private ServiceAcPasswordUI myBTSPasswordUIRef = null;
    
    /**
     * Represents the Panel of the Modify Password Dialog
     */
    private EMPanel myBTSPwdMainPnl = null;
    
    /**
     * Represents the instance of the NewBTSPasswordPnl
     */
    private NewBTSPasswordPnl myNewPwdPnl = null;
    
    /**
     * Represents the instance of the OldBTSPasswordPnl
     */
    private OldBTSPasswordPnl myOldPwdPnl = null;
    
    /**
     * The height of the main panel of the dialog
     */
    private int dimensionY = 0;

    /**
     * Constructor
     * 
     * @param inBTSPasswordUI
     *            (ServiceAcPasswordUI) - The reference of the ServiceAcPasswordUI object
     */
    public ModifyServiceAcPasswordUI(ServiceAcPasswordUI inBTSPasswordUI)
    {
        myBTSPasswordUIRef = inBTSPasswordUI;
    }

    /**
     * 
     * Sets the dimension of the JDialog and places the dialog in the centre
     * 
     * @param parent
     */
    public void setSize(JFrame parent)
    {
        // dimensionY stays 0 until getBTSPwdMainPnl has built the panel, so calling this first
        // gives the dialog zero height.
        myBTSPasswordUIRef.getPwdDlg().setSize(568, dimensionY);
        if (null == parent)
        {
            // Without an owner frame the dialog is centred on the screen.
            myBTSPasswordUIRef.getPwdDlg().setLocationRelativeTo(null);
            return;
        }
        Rectangle bounds = parent.getBounds();
        // Centres the 568-wide dialog on the parent. For example, a parent at x 100 and 1000 wide
        // puts the dialog at x 100 + (1000 - 568) / 2 = 316.
        myBTSPasswordUIRef.getPwdDlg().setLocation(bounds.x + (bounds.width - 568) / 2,
                bounds.y + (bounds.height - (dimensionY)) / 2);
    }

    /**
     * Method getBTSPwdMainPnl used to get the instance of the Modify BTS Password Panel.
     * 
     * @return myBTSPwdMainPnl
     * 
     */

    public EMPanel getBTSPwdMainPnl()
    {
        EMLogger.logMethodEntry();

        // The panel is built only once, so dimensionY grows only on the first call: 38 + 96 + 30 +
        // 50 = 214.
        if (myBTSPwdMainPnl == null )
        {
            /* BTS Password Main Panel */
            myBTSPwdMainPnl = EMPanel.getInstance();
            myBTSPwdMainPnl.setLayout(new GridBagLayout());
            int gridY = 0;
            myBTSPwdMainPnl.setBackground(EpsilonTheme.getNewUserBackground());

            /* The constraints of OldBTSPwd,NewBTSPwd */
            final GridBagConstraints gridOldPwdPnl = new GridBagConstraints();
            final GridBagConstraints gridNewPwdPnl = new GridBagConstraints();

            /* Constraints of OldBTSPwd in main panel */
            gridOldPwdPnl.gridx = 0;
            // Each gridY++ takes the next row, which stacks old password, new password, info and
            // buttons at rows 0 to 3 in that order.
            gridOldPwdPnl.gridy = gridY++;
            // Only the old password row gets a 10 top and 80 right inset. The other rows have
            // none.
            gridOldPwdPnl.insets = new Insets(10, 0, 0, 80);

            gridNewPwdPnl.insets = new Insets(0, 0, 0, 0);
            /* Constraints of NewBTSPwd in main panel */
            gridNewPwdPnl.gridx = 0;
            gridNewPwdPnl.gridy = gridY++;

            /* The constraints of Info Panel */
            final GridBagConstraints gridInfoPnl = new GridBagConstraints();

            /* Constraints of Info Panel in main panel */
            gridInfoPnl.gridx = 0;
            gridInfoPnl.gridy = gridY++;
            gridInfoPnl.insets = new Insets(0, 0, 0, 0);

            /* The constraints of Btn Panel */
            final GridBagConstraints gridBtnPnl = new GridBagConstraints();

            /* Constraints of Button panel in main panel */
            gridBtnPnl.gridx = 0;
            gridBtnPnl.gridy = gridY++;
            gridBtnPnl.insets = new Insets(0, 0, 0, 0);

            // Both panels are created with the same MODIFY_SERVICE_AC_PWD operation type.
            myNewPwdPnl = new NewBTSPasswordPnl(BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD);
            myOldPwdPnl = new OldBTSPasswordPnl(BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD);

            myBTSPwdMainPnl.add(myOldPwdPnl, gridOldPwdPnl);
            // Each add is followed by that row's fixed height, so dimensionY ends as the sum of
            // the row heights.
            dimensionY += 38;
            myBTSPwdMainPnl.add(myNewPwdPnl, gridNewPwdPnl);
            dimensionY += 96;
            myBTSPwdMainPnl.add(myBTSPasswordUIRef.getOngoingPnl(368, 30), gridInfoPnl);
            dimensionY += 30;
            myBTSPwdMainPnl.add(myBTSPasswordUIRef.getButtonPanel(), gridBtnPnl);
            dimensionY += 50;
            // Preferred, maximum and minimum are all set to the same size, which pins the panel at
            // 568 by dimensionY.
            myBTSPwdMainPnl.setPreferredSize(new Dimension(568, dimensionY));
            myBTSPwdMainPnl.setMaximumSize(new Dimension(568, dimensionY));
            myBTSPwdMainPnl.setMinimumSize(new Dimension(568, dimensionY));
        }

        EMLogger.logMethodExit();
        return myBTSPwdMainPnl;
    }

    /**
     * Method registers the Listener to the UI.
     * 
     * @param uil
     *            (ServiceAcPasswordUIListener)
     */
    public void register(ServiceAcPasswordUIListener uil)
    {
        /* Registration of Listener with the Old Password Text Field */
        myOldPwdPnl.getOldPwdFld().addKeyListener(uil);
        /* Registration of Listener with the New Password Text Field */
        myNewPwdPnl.getNewPwdFld().addKeyListener(uil);
        /* Registration of Listener with the Confirm Password Text Field */
        myNewPwdPnl.getConfirmNewPwdFld().addKeyListener(uil);
    }

    /**
     * Method getNewPwdPnl returns the instance of the new Password panel.
     * 
     * @return myNewPwdPnl (NewBTSPasswordPnl) - The reference of the NewBTSPasswordPnl instance
     */
    public NewBTSPasswordPnl getNewPwdPnl()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns null until getBTSPwdMainPnl has run.
        return myNewPwdPnl;
    }

    /**
     * Method getOldPwdPnl returns the instance of the Old Password panel.
     * 
     * @return myOldPwdPnl (OldBTSPasswordPnl) - The reference of the OldBTSPasswordPnl instance
     */
    public OldBTSPasswordPnl getOldPwdPnl()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myOldPwdPnl;
    }
}
