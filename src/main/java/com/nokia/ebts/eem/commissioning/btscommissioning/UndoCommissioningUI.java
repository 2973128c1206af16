/*
 * Panel shown while commissioning is undone, holding a visible message label plus a progress bar
 * and progress label that start hidden. Each child is created lazily by its getter and then
 * reused, with texts taken from the commissioning resource bundle. The message text comes through
 * the builder, so a builder passed to the constructor changes that text. initialize places the
 * children at fixed bounds, while getMyPlatyUndoCommissioningPnl arranges them with a FlowLayout
 * instead.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

public class UndoCommissioningUI extends EMPanel
{
	private EMPanel myPlatyUndoCommissioningPnl = null;
	private EMLabel myPlatyUndoCommLbl = null;
	private EMProgressBar myJUndoCommProgressBar = null;
	private EMLabel myPlatyProgressLbl = null;
	/**
	 * Source of the message label text; the no-argument constructor creates the default inner
	 * builder, which as an inner class needs this enclosing instance.
	 */
	private UndoCommissioningUIBuilder myBuilder = null;

	public UndoCommissioningUI()
	{
		EMLogger.logMethodEntry();
		myBuilder = new UndoCommissioningUIBuilder();
		EMLogger.logMethodExit();
	}

	public UndoCommissioningUI(UndoCommissioningUIBuilder builder)
	{
		EMLogger.logMethodEntry();
		myBuilder = builder;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns this panel itself after setting a FlowLayout and adding the progress bar, progress
	 * label and message label in that order; under FlowLayout the children's fixed bounds give way
	 * to the layout's own placement.
	 */
	public EMPanel getMyPlatyUndoCommissioningPnl()
	{
		if (myPlatyUndoCommissioningPnl == null)
		{
			setLayout(new FlowLayout());
			setBounds(0, 0, 758, 409);
			add(getmyJUndoCommProgressBar(), null);
			add(getmyPlatyProgressLbl(), null);
			add(getMyPlatyUndoCommLbl(), null);
		}
		return this;
	}

	public EMLabel getMyPlatyUndoCommLbl()
	{
		if (myPlatyUndoCommLbl == null)
		{
			myPlatyUndoCommLbl = EMLabel.getInstance();
			myPlatyUndoCommLbl.setText(myBuilder
					.getMessageFromResBundle(ResourceBundleType.COMM_UNDO_COMMISSIONING_ONGOING_LABEL));

			myPlatyUndoCommLbl.setForeground(new Color(0, 0, 102));
			myPlatyUndoCommLbl.setFont(EpsilonTheme.getFontC());
			myPlatyUndoCommLbl.setBounds(44, 152, 470, 72);
			myPlatyUndoCommLbl.setVisible(true);
		}
		return myPlatyUndoCommLbl;
	}

	/**
	 * @return myJUndoCommProgressBar
	 */
	public EMProgressBar getmyJUndoCommProgressBar()
	{
		EMLogger.logMethodEntry();

		if (myJUndoCommProgressBar == null)
		{
			myJUndoCommProgressBar = EMProgressBar.getInstance();
			myJUndoCommProgressBar.setBounds(44, 62, 175, 16);
			myJUndoCommProgressBar.setString("");
			myJUndoCommProgressBar.setStringPainted(true);
			// Hidden at creation, like the progress label, so both must be made visible before
			// progress shows.
			myJUndoCommProgressBar.setVisible(false);

		}

		EMLogger.logMethodExit();

		return myJUndoCommProgressBar;
	}

	/**
	 * @return myPlatyProgressLbl
	 */
	public EMLabel getmyPlatyProgressLbl()
	{
		EMLogger.logMethodEntry();
		if (myPlatyProgressLbl == null)
		{
			myPlatyProgressLbl = EMLabel.getInstance();
			myPlatyProgressLbl.setBounds(44, 36, 175, 16);
			myPlatyProgressLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_UNDO_PROGRESS_LBL));
			
			myPlatyProgressLbl.setFont(new Font("Nokia Sans Wide", Font.PLAIN, 12));
			myPlatyProgressLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyProgressLbl.setVisible(false);

		}
		EMLogger.logMethodExit();
		return myPlatyProgressLbl;
	}

	/**
	 * Lays out the panel with the undo label, progress bar and progress label.
	 */
	public void initialize()
	{
		EMLogger.logMethodEntry();
		this.setPreferredSize(new Dimension(758, 409));
		// With a null layout, the children keep the setBounds positions given in their getters.
		this.setLayout(null);
		this.setBackground(new Color(230, 230, 230));
		this.add(getMyPlatyUndoCommLbl(), null);
		this.add(getmyJUndoCommProgressBar(), null);
		this.add(getmyPlatyProgressLbl(), null);
		EMLogger.logMethodExit();

	}

	/**
	 * UndoCommissioningUIBuilder Inner class of UndoCommissioningUI class.
	 * Supplies the texts shown during commissioning undo.
	 */
	protected class UndoCommissioningUIBuilder
	{

		/**
		 * This method returns the resource bundle text for the given key
		 * which is to be displayed on the UI
		 */

		public String getMessageFromResBundle(ResourceBundleType key)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Uses the same lookup that getmyPlatyProgressLbl calls directly; the entry and exit
			// logs are both written before it runs.
			return CommissioningUtil.getFromResourceBundle(key);
		}
	}
}
