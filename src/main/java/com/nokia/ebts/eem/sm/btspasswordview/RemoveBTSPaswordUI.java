/*
 * Builds, sizes and positions the content of the password-removal dialog. The BTSPasswordUI
 * reference supplies the dialog, the progress panel and the button panel. getBTSPwdMainPnl builds
 * the panel once and caches it, choosing the layout by version: the customer version gets a
 * heading and an old-password panel for DELETE_PWD, and any other version gets a question icon
 * with a multi-line prompt. While building, it adds each row's height into dimensionY, and setSize
 * uses that total as the dialog height, so the panel must be built before setSize is called.
 * register attaches the listener to the old-password field only in the customer version.
 */
package com.nokia.ebts.eem.sm.btspasswordview;

import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordUIListener;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class RemoveBTSPaswordUI implements IBTSPasswordUI {

    private BTSPasswordUI btsPasswordUIRef = null;
    private EMVersionConstants emVersion = null;
    /**
     * Created only in the customer-version branch of getBTSPwdMainPnl, so it stays null in other
     * versions and before the panel is built; getOldPwdPnl returns it as it is.
     */
    private OldBTSPasswordPnl oldBTSPswdPnl = null;
    private EMPanel btsPwdMainPnl = null;
    /**
     * Running total of row heights in pixels, filled in by getBTSPwdMainPnl and read by setSize as
     * the dialog height; it stays 0 until the panel has been built.
     */
    private int dimensionY = 0;

    private class RemoveBTSPaswordUIBuilder {

    }
    private RemoveBTSPaswordUIBuilder myBuilder = null;

    public RemoveBTSPaswordUI(RemoveBTSPaswordUIBuilder builder, BTSPasswordUI inBTSPasswordUI, EMVersionConstants emVersion) {
        EMLogger.logMethodEntry();
        this.btsPasswordUIRef = inBTSPasswordUI;
        this.emVersion = emVersion;
        this.myBuilder = builder;
        EMLogger.logMethodExit();
    }

    public RemoveBTSPaswordUI(BTSPasswordUI inBTSPasswordUI, EMVersionConstants emVersion) {
        this.btsPasswordUIRef = inBTSPasswordUI;
        this.emVersion = emVersion;
    }

    @Override
    public void setSize(JFrame parent) {
        // Width 368 matches the panel width; the height is the total in dimensionY, which is still
        // 0 if getBTSPwdMainPnl has not yet run.
        btsPasswordUIRef.getBTSPwdDlg().setSize(368, dimensionY);
        if (null == parent) {
            // Without an owner frame the dialog is centred on the screen.
            btsPasswordUIRef.getBTSPwdDlg().setLocationRelativeTo(null);
            return;
        }
        Rectangle bounds = parent.getBounds();
        // Centres the dialog on the parent, taking 20 more off the height; e.g. a parent at x=100,
        // y=50 sized 800 by 600 with dimensionY 167 gives x = 100 + 432/2 = 316 and y = 50 + 413/2
        // = 256 after integer division.
        btsPasswordUIRef.getBTSPwdDlg().setLocation(bounds.x + (bounds.width - 368) / 2, bounds.y + (bounds.height - dimensionY - 20) / 2);
    }

    @Override
    public EMPanel getBTSPwdMainPnl() {
        // The panel is built only on the first call; later calls return the cached panel and leave
        // dimensionY unchanged.
        if (btsPwdMainPnl == null) {
            dimensionY = 0;
            btsPwdMainPnl = EMPanel.getInstance();
            btsPwdMainPnl.setLayout(new GridBagLayout());
            // y is the next free grid row, and each row takes y++, so rows stack downward in the
            // order they are added.
            int y = 0;
            btsPwdMainPnl.setBackground(EpsilonTheme.getNewUserBackground());
            if (emVersion == EMVersionConstants.CUSTOMER_VERSION) {
                GridBagConstraints gridmyHeadingPnl = new GridBagConstraints();
                gridmyHeadingPnl.gridx = 0;
                gridmyHeadingPnl.gridy = y++;
                gridmyHeadingPnl.gridwidth = 1;
                gridmyHeadingPnl.insets = new Insets(15, 60, 3, 50);
                EMPanel headingPnl = EMPanel.getInstance();
                headingPnl.setPreferredSize(new Dimension(258, 26));
                headingPnl.setMaximumSize(new Dimension(258, 26));
                headingPnl.setMinimumSize(new Dimension(258, 26));
                headingPnl.setBackground(EpsilonTheme.getNewUserBackground());
                EMLabel headingLbl = EMLabel.getInstance();
                headingLbl.setText(getMessage(ResourceBundleType.BTS_PASSWORD_CONF_DLG_MSG_PWD));
                headingLbl.setPreferredSize(new Dimension(258, 26));
                headingLbl.setMaximumSize(new Dimension(258, 26));
                headingLbl.setMinimumSize(new Dimension(258, 26));
                headingLbl.setBackground(EpsilonTheme.getNewUserBackground());
                headingLbl.setForeground(EpsilonTheme.getSystemText());
                headingLbl.setFont(EpsilonTheme.getFontA());
                headingPnl.add(headingLbl);
                btsPwdMainPnl.add(headingPnl, gridmyHeadingPnl);
                // The 26-pixel heading plus its top and bottom insets of 15 and 3 gives 44.
                dimensionY += 44;

                GridBagConstraints gridmyOldPwdPnl = new GridBagConstraints();
                gridmyOldPwdPnl.gridx = 0;
                gridmyOldPwdPnl.gridy = y++;
                gridmyOldPwdPnl.insets = new Insets(3, 30, 6, 50);
                oldBTSPswdPnl = new OldBTSPasswordPnl(BTSPasswordOperationType.DELETE_PWD);
                btsPwdMainPnl.add(oldBTSPswdPnl, gridmyOldPwdPnl);
                // 43 is the height counted for the old-password row together with its insets of 3
                // and 6.
                dimensionY += 43;
            } else {
                // Heading label pannel
                GridBagConstraints gridmyMainPnl = new GridBagConstraints();
                gridmyMainPnl.gridx = 0;
                gridmyMainPnl.gridy = y++;
                gridmyMainPnl.insets = new Insets(0, 0, 0, 0);

                // The heading panel has its own grid: the icon sits in column 0 anchored
                // top-right, and the label spans columns 1 and 2 of row 0.
                GridBagConstraints gridHeadingIcon = new GridBagConstraints();
                gridHeadingIcon.gridx = 0;
                gridHeadingIcon.gridy = 0;
                gridHeadingIcon.gridwidth = 1;
                gridHeadingIcon.anchor = GridBagConstraints.NORTHEAST;
                gridHeadingIcon.insets = new Insets(18, 6, 10, 6);

                GridBagConstraints gridHeadingLbl = new GridBagConstraints();
                gridHeadingLbl.gridx = 1;
                gridHeadingLbl.gridy = 0;
                gridHeadingLbl.gridwidth = 2;
                gridHeadingLbl.insets = new Insets(18, 4, 6, 4);

                EMPanel headingPnl = EMPanel.getInstance(new GridBagLayout());
                headingPnl.setPreferredSize(new Dimension(368, 74));
                headingPnl.setMaximumSize(new Dimension(368, 74));
                headingPnl.setMinimumSize(new Dimension(368, 74));
                headingPnl.setBackground(EpsilonTheme.getNewUserBackground());

                EMLabel myQMarkIconLbl = EMLabel.getInstance();
                myQMarkIconLbl.setIcon(new ImageIcon(ImagesPath.QUESTION_32_IMG));
                myQMarkIconLbl.setPreferredSize(new Dimension(50, 70));
                myQMarkIconLbl.setMaximumSize(new Dimension(50, 70));
                myQMarkIconLbl.setMinimumSize(new Dimension(50, 70));
                headingPnl.add(myQMarkIconLbl, gridHeadingIcon);

                EMMultiLineLabel headingLbl = EMMultiLineLabel.getInstance();
                headingLbl.setForeground(EpsilonTheme.getSystemText());
                headingLbl.setFont(EpsilonTheme.getFontA());
                headingLbl.setText(getMessage(ResourceBundleType.BTS_PASSWORD_CONF_DLG_MSG_PWD_DEV_VER));
                headingLbl.setPreferredSize(new Dimension(238, 60));
                headingLbl.setMaximumSize(new Dimension(238, 60));
                headingLbl.setMinimumSize(new Dimension(238, 60));

                headingPnl.add(headingLbl, gridHeadingLbl);
                btsPwdMainPnl.add(headingPnl, gridmyMainPnl);
                dimensionY += 98;
                // This branch shows no password field, so the operation button is enabled here.
                btsPasswordUIRef.getPwdOperationBtn().setEnabled(true);
            }

            GridBagConstraints gridInfoPnl = new GridBagConstraints();
            gridInfoPnl.gridx = 0;
            gridInfoPnl.gridy = y++;
            gridInfoPnl.insets = new Insets(0, 0, 0, 0);
            // The shared progress panel, requested at 368 by 30, fills the next row, and its 30
            // pixels are added to the total.
            btsPwdMainPnl.add(btsPasswordUIRef.getOngoingPnl(368, 30), gridInfoPnl);
            dimensionY += 30;

            GridBagConstraints gridBtnPnl = new GridBagConstraints();
            gridBtnPnl.gridx = 0;
            gridBtnPnl.gridy = y++;
            gridBtnPnl.insets = new Insets(0, 0, 0, 0);
            btsPwdMainPnl.add(btsPasswordUIRef.getButtonPanel(), gridBtnPnl);
            dimensionY += 50;
            // Totals are 44 + 43 + 30 + 50 = 167 for the customer version and 98 + 30 + 50 = 178
            // otherwise; the panel is fixed 20 pixels shorter (147 or 158), while setSize uses the
            // full total for the dialog.
            btsPwdMainPnl.setPreferredSize(new Dimension(368, (dimensionY - 20)));
            btsPwdMainPnl.setMaximumSize(new Dimension(368, (dimensionY - 20)));
            btsPwdMainPnl.setMinimumSize(new Dimension(368, (dimensionY - 20)));
        }
        return btsPwdMainPnl;
    }

    @Override
    public void register(BTSPasswordUIListener uil) {
        // In the customer version oldBTSPswdPnl exists only after getBTSPwdMainPnl has run, so the
        // panel must be built before register is called.
        if (emVersion == EMVersionConstants.CUSTOMER_VERSION) {
            this.oldBTSPswdPnl.getOldPwdFld().addKeyListener(uil);
        }
    }

    @Override
    public NewBTSPasswordPnl getNewPwdPnl() {
        EMLogger.logFatal("Unimplemented method called");
        return null;
    }

    @Override
    public OldBTSPasswordPnl getOldPwdPnl() {
        return oldBTSPswdPnl;
    }

    /**
     * Looks up the display text for the given key through EMResourceBundle; the entry and exit are
     * logged before the lookup happens.
     */
    private String getMessage(ResourceBundleType string) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMResourceBundle.getMessage(string);
    }
}
