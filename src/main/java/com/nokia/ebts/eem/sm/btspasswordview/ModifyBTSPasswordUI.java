/*
 * Builds the content of the dialog for changing a BTS password, and sizes and places that dialog.
 * getBTSPwdMainPnl builds the panel once: it stacks the password rows, the ongoing panel and the
 * button panel from BTSPasswordUI into one column of fixed width, and adds each row's height to
 * dimensionY. setSize then reads that total, and register attaches a key listener to the password
 * fields the build created, so both need getBTSPwdMainPnl to have run first.
 * EMVersion.getMyLevel() decides whether the current-password row appears.
 */
package com.nokia.ebts.eem.sm.btspasswordview;

import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordUIListener;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;

/**
 * Implements IBTSPasswordUI for the modify operation, taking the dialog, ongoing panel and button
 * panel from the BTSPasswordUI it is given.
 */
public class ModifyBTSPasswordUI implements IBTSPasswordUI {

	/**
	 * Supplies the dialog that setSize sizes, plus the shared ongoing and button panels placed in
	 * rows of the main panel.
	 */
	private BTSPasswordUI myBTSPasswordUIRef = null;

	private EMPanel myBTSPwdMainPnl = null;

	private NewBTSPasswordPnl myNewPwdPnl = null;

	private OldBTSPasswordPnl myOldPwdPnl = null;

	private EMVersionConstants myEMVersion = null;

	/**
	 * Total height of the main panel in pixels, summed while it is built: 38 + 96 + 30 + 50 = 214
	 * in the customer version, and 96 + 30 + 50 = 176 otherwise.
	 */
	private int dimensionY = 0;

	private ModifyBTSPasswordUIBuilder myBuilder = null;

	public ModifyBTSPasswordUI(
			final ModifyBTSPasswordUIBuilder builder,
			final BTSPasswordUI inBTSPasswordUI,
			final EMVersionConstants emVersion) {
		EMLogger.logMethodEntry();
		myBTSPasswordUIRef = inBTSPasswordUI;
		myEMVersion = emVersion;
		myBuilder = builder;
		EMLogger.logMethodExit();
	}

	public ModifyBTSPasswordUI(final BTSPasswordUI inBTSPasswordUI,
			final EMVersionConstants emVersion) {
		EMLogger.logMethodEntry();
		myBTSPasswordUIRef = inBTSPasswordUI;
		myEMVersion = emVersion;
		EMLogger.logMethodExit();
	}

	@Override
	public void setSize(final JFrame parent) {

		EMLogger.logMethodEntry();
		// Width is fixed at 568 and height comes from dimensionY, so getBTSPwdMainPnl must run
		// first or the dialog gets height 0.
		myBTSPasswordUIRef.getBTSPwdDlg().setSize(568, dimensionY);
		if (null == parent) {
			// Without an owner frame the dialog is centred on the screen.
			myBTSPasswordUIRef.getBTSPwdDlg().setLocationRelativeTo(null);
			EMLogger.logMethodExit();
			return;
		}
		Rectangle bounds = parent.getBounds();
		// Centres the dialog over parent: a parent at x 100 with width 1000 gives x = 100 + (1000
		// - 568) / 2 = 316.
		myBTSPasswordUIRef
				.getBTSPwdDlg()
				.setLocation(bounds.x + (bounds.width - 568) / 2,
						bounds.y + (bounds.height - dimensionY) / 2);
		EMLogger.logMethodExit();
	}

	@Override
	public EMPanel getBTSPwdMainPnl() {
		EMLogger.logMethodEntry();

		// The panel is built on the first call only, so dimensionY is summed once and later calls
		// return the same panel.
		if (myBTSPwdMainPnl == null) {
			myBTSPwdMainPnl = EMPanel.getInstance();
			myBTSPwdMainPnl.setLayout(new GridBagLayout());
			int gridY = 0;

			myBTSPwdMainPnl.setBackground(EpsilonTheme.getNewUserBackground());

			GridBagConstraints gridOldPwdPnl = new GridBagConstraints();
			GridBagConstraints gridNewPwdPnl = new GridBagConstraints();

			// The current-password row is only shown in the customer version
			if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {
				// Taking row 0 here pushes the new-password, info and button rows to 1, 2 and 3;
				// without it they use 0, 1 and 2.
				gridOldPwdPnl.gridx = 0;
				gridOldPwdPnl.gridy = gridY;
				gridY++;
				gridOldPwdPnl.insets = new Insets(20, 0, 0, 80);
				gridNewPwdPnl.insets = new Insets(0, 0, 0, 0);

			} else {
				// With no current-password row above it, a 10-pixel top gap separates the
				// new-password row from the panel edge instead.
				gridNewPwdPnl.insets = new Insets(10, 0, 0, 0);
			}
			gridNewPwdPnl.gridx = 0;
			gridNewPwdPnl.gridy = gridY;
			gridY++;

			GridBagConstraints gridInfoPnl = new GridBagConstraints();
			gridInfoPnl.gridx = 0;
			gridInfoPnl.gridy = gridY;
			gridY++;
			gridInfoPnl.insets = new Insets(0, 0, 0, 0);

			GridBagConstraints gridBtnPnl = new GridBagConstraints();
			gridBtnPnl.gridx = 0;
			gridBtnPnl.gridy = gridY;
			gridY++;
			gridBtnPnl.insets = new Insets(0, 0, 0, 0);

			myNewPwdPnl = new NewBTSPasswordPnl(
					BTSPasswordOperationType.MODIFY_PWD);
			// Created in every version, so getOldPwdPnl returns a panel after the build even when
			// this row is not added.
			myOldPwdPnl = new OldBTSPasswordPnl(
					BTSPasswordOperationType.MODIFY_PWD);

			// dimensionY accumulates the heights of the added rows
			if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {
				myBTSPwdMainPnl.add(myOldPwdPnl, gridOldPwdPnl);
				dimensionY += 38;
			}

			myBTSPwdMainPnl.add(myNewPwdPnl, gridNewPwdPnl);
			dimensionY += 96;

			myBTSPwdMainPnl.add(
					myBTSPasswordUIRef.getOngoingPnl(368, 30), gridInfoPnl);

			// The 30 added here matches the height passed to getOngoingPnl.
			dimensionY += 30;
			myBTSPwdMainPnl.add(myBTSPasswordUIRef.getButtonPanel(),
					gridBtnPnl);
			dimensionY += 50;

			// All three size hints are pinned to 568 by the summed height so the layout neither
			// stretches nor shrinks the panel; setSize uses the same width.
			myBTSPwdMainPnl.setPreferredSize(new Dimension(568, dimensionY));
			myBTSPwdMainPnl.setMaximumSize(new Dimension(568, dimensionY));
			myBTSPwdMainPnl.setMinimumSize(new Dimension(568, dimensionY));

		}
		EMLogger.logMethodExit();
		return myBTSPwdMainPnl;
	}

	@Override
	public void register(final BTSPasswordUIListener uil) {

		EMLogger.logMethodEntry();
		// Uses the same level check as the build, so the current-password field gets a listener
		// only when its row was shown; both panels must already exist.
		if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {
			myOldPwdPnl.getOldPwdFld().addKeyListener(uil);
		}

		myNewPwdPnl.getNewPwdFld().addKeyListener(uil);
		myNewPwdPnl.getConfirmNewPwdFld().addKeyListener(uil);

		EMLogger.logMethodExit();
	}

	/**
	 * Null until getBTSPwdMainPnl has built the panel.
	 */
	@Override
	public NewBTSPasswordPnl getNewPwdPnl() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myNewPwdPnl;

	}

	/**
	 * Null until getBTSPwdMainPnl has built the panel, and non-null afterwards in every version.
	 */
	@Override
	public OldBTSPasswordPnl getOldPwdPnl() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myOldPwdPnl;

	}

	private class ModifyBTSPasswordUIBuilder {

	}

}
