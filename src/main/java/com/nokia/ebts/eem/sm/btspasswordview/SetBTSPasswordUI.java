/*
 * Builds and places the content of the set-password dialog at a fixed 368 by 198 pixels, using the
 * BTSPasswordUI reference for the dialog, the progress panel and the button panel.
 * getBTSPwdMainPnl creates the panel once and caches it, stacking a new-password panel for
 * SET_PWD, the progress panel and the buttons in rows 0 to 2. register attaches the listener to
 * both the new-password and confirm fields, so the panel must be built first. There is no
 * old-password panel here, so getOldPwdPnl returns null.
 */
package com.nokia.ebts.eem.sm.btspasswordview;

import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordUIListener;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;

public class SetBTSPasswordUI implements IBTSPasswordUI {

    private BTSPasswordUI myBTSPasswordUIRef = null;
    private EMPanel myBTSPwdMainPnl = null;
    /**
     * Created in getBTSPwdMainPnl and null until then; register and getNewPwdPnl depend on it.
     */
    private NewBTSPasswordPnl myNewPwdPnl = null;

    public SetBTSPasswordUI(BTSPasswordUI inBTSPasswordUI, EMVersionConstants emVersion) {
        EMLogger.logMethodEntry();
        this.myBTSPasswordUIRef = inBTSPasswordUI;
        EMLogger.logMethodExit();
    }

    @Override
    public void setSize(JFrame parent) {
        EMLogger.logMethodEntry();
        myBTSPasswordUIRef.getBTSPwdDlg().setSize(368, 198);
        if (null == parent) {
            // Without an owner frame the dialog is centred on the screen.
            myBTSPasswordUIRef.getBTSPwdDlg().setLocationRelativeTo(null);
            EMLogger.logMethodExit();
            return;
        }
        Rectangle bounds = parent.getBounds();
        // Centres the 368 by 198 dialog on the parent; e.g. a parent at 0,0 sized 800 by 600 gives
        // a location of (800 - 368) / 2 = 216 and (600 - 198) / 2 = 201.
        myBTSPasswordUIRef.getBTSPwdDlg().setLocation(bounds.x + (bounds.width - 368) / 2, bounds.y + (bounds.height - 198) / 2);
        EMLogger.logMethodExit();
    }

    @Override
    public EMPanel getBTSPwdMainPnl() {
        EMLogger.logMethodEntry();
        // Built only on the first call and cached; the size is fixed, so no row heights are
        // summed.
        if (myBTSPwdMainPnl == null) {
            myBTSPwdMainPnl = EMPanel.getInstance();
            myBTSPwdMainPnl.setLayout(new GridBagLayout());
            myBTSPwdMainPnl.setPreferredSize(new Dimension(368, 198));
            myBTSPwdMainPnl.setMaximumSize(new Dimension(368, 198));
            myBTSPwdMainPnl.setMinimumSize(new Dimension(368, 198));
            myBTSPwdMainPnl.setBackground(EpsilonTheme.getNewUserBackground());

            GridBagConstraints gridmyNewPwdPnl = new GridBagConstraints();
            gridmyNewPwdPnl.gridx = 0;
            gridmyNewPwdPnl.gridy = 0;
            // The top inset of 22 and left inset of 10 offset only the new-password row; the rows
            // below it sit flush.
            gridmyNewPwdPnl.insets = new Insets(22, 10, 0, 0);

            GridBagConstraints gridInfoPnl = new GridBagConstraints();
            gridInfoPnl.gridx = 0;
            gridInfoPnl.gridy = 1;
            gridInfoPnl.insets = new Insets(0, 0, 0, 0);

            GridBagConstraints gridBtnPnl = new GridBagConstraints();
            gridBtnPnl.gridx = 0;
            gridBtnPnl.gridy = 2;
            gridBtnPnl.insets = new Insets(0, 0, 0, 0);

            myNewPwdPnl = new NewBTSPasswordPnl(BTSPasswordOperationType.SET_PWD);
            myBTSPwdMainPnl.add(myNewPwdPnl, gridmyNewPwdPnl);
            myBTSPwdMainPnl.add(myBTSPasswordUIRef.getOngoingPnl(368, 30), gridInfoPnl);
            myBTSPwdMainPnl.add(myBTSPasswordUIRef.getButtonPanel(), gridBtnPnl);
        }
        EMLogger.logMethodExit();
        return myBTSPwdMainPnl;
    }

    @Override
    public void register(BTSPasswordUIListener uil) {
        EMLogger.logMethodEntry();
        // myNewPwdPnl is set only by getBTSPwdMainPnl, so register must run after the panel is
        // built; both entry fields report their keys to the same listener.
        myNewPwdPnl.getNewPwdFld().addKeyListener(uil);
        myNewPwdPnl.getConfirmNewPwdFld().addKeyListener(uil);
        EMLogger.logMethodExit();
    }

    @Override
    public NewBTSPasswordPnl getNewPwdPnl() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myNewPwdPnl;
    }

    @Override
    public OldBTSPasswordPnl getOldPwdPnl() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }
}
