package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * <pre>
 * 
 *           SiteSpecificUIEX5
 * 
 * This Class is the EX5 specific customised UI for commissioning.
 * </pre>
 */
public class SiteSpecificUIEX5 extends SiteSpecificUI
{
	/**
	 * All three widgets are created lazily by their getters and stay null until first requested.
	 */
	private EMLabel myPlatyBtsSyncSourceLbl = null;
	protected EMComboBoxEDT myJBTSSyncSourceComboBox = null;
	private EMLabel myBTSSyncSourceErrorMsgLabel = null;

	/**
	 * Default Constructor
	 */
	public SiteSpecificUIEX5()
	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used for set component properties and bounds. No
	 * parameters. returns nothing.
	 */
	@Override
	public void initialize()
	{
		EMLogger.logMethodEntry();
		setPreferredSize(new Dimension(758, 409));
		setLayout(new BorderLayout());
		setBounds(0, 0, 752, 494);
		EMPanel emPanel1 = getEMPanel1();
		emPanel1.setBorder(null);
		// The content panel is wrapped in a scroll pane, so content larger than the viewport
		// scrolls instead of being clipped.
		EMScrollPane scrollPane = EMScrollPane.getInstance(emPanel1);
		scrollPane.setViewportBorder(null);
		add(scrollPane, BorderLayout.CENTER);

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to generate a panel which includes the widgets for
	 * top panel of the commissioning parameter.
	 * <p>
	 * In EX5 specific, adding widget for selecting BTS Sync source.
	 * </p>
	 * 
	 * @return the myTopPanel : which contains all the components of GUI.
	 */
	@Override
	public EMPanel getTopPanel()
	{
		// super builds myTopPanel and must run first, since the sync-source row is added to it.
		// The sync-source row is added only when GFX EP2 is not supported. Without that row the
		// combo box is still created and given listeners by registerListener, but it is never
		// shown.
		super.getTopPanel();
		/* Check for GFXEP2 feature */
		if (!InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.FEATURE_SUPPORTED_GFX_EP2))
		{
			/* Adding BTS Sync Source label to myTopPanel */
			myTopPanel.add(getBtsSyncSourceLbl(), "cell 0 8, span 2");

			/* Adding BTS Sync Source Combobox to myTopPanel */
			myTopPanel.add(getJBTSSyncSourceComboBox(), "cell 1 8, span 2");
		}

		return myTopPanel;
	}

	/**
	 * Adds the BTS Sync Source warning label to the bottom panel.
	 * 
	 * @return the myBottomPanel
	 */
	@Override
	public EMPanel getBottomPanel()
	{
		EMLogger.logMethodEntry();

		// super fills myBottomPanel first; the warning label then takes row 9 across all columns.
		super.getBottomPanel();

		// The label is created hidden, so adding it here shows nothing until other code makes it
		// visible.
		myBottomPanel.add(getBTSSyncSourceWarningMsgLabel(), "cell 0 9,span");

		return myBottomPanel;
	}

	/**
	 * This method is used to create EMLabel
	 * 
	 * @return EMLabel myPlatyBtsSyncSourceLbl
	 */
	private EMLabel getBtsSyncSourceLbl()
	{
		// Lazy creation returns the same label on every call, so text, font and bounds are set
		// only once.
		if (myPlatyBtsSyncSourceLbl == null)
		{
			myPlatyBtsSyncSourceLbl = EMLabel.getInstance();
			myPlatyBtsSyncSourceLbl
					.setText(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_BTS_SYNC_SOURCE));
			myPlatyBtsSyncSourceLbl.setFont(EpsilonTheme.getFontA());
			myPlatyBtsSyncSourceLbl.setForeground(new Color(0, 0, 102));
			myPlatyBtsSyncSourceLbl.setBounds(12, 219, 100, 20);
		}

		return myPlatyBtsSyncSourceLbl;
	}

	/**
	 * This method is used to create EMComboBoxEDT
	 * 
	 * @return EMComboBoxEDT myJBTSSyncSourceComboBox
	 */
	public EMComboBoxEDT getJBTSSyncSourceComboBox()
	{
		if (myJBTSSyncSourceComboBox == null)
		{
			// Only two choices, in this order: index 0 is BSC_DEFINED and index 1 is
			// PPS_TOD_NODEB.
			Object[] SyncSources =
			{ BtsSyncSourceTypeEnum.BSC_DEFINED.getSCFBtsSyncSourceTypeViewStr(),
					BtsSyncSourceTypeEnum.PPS_TOD_NODEB
							.getSCFBtsSyncSourceTypeViewStr() };

			myJBTSSyncSourceComboBox = EMComboBoxEDT.getInstance(SyncSources);
			myJBTSSyncSourceComboBox.setForeground(Color.black);
			myJBTSSyncSourceComboBox.setFont(EpsilonTheme.getFontA());
			myJBTSSyncSourceComboBox.setVisible(true);
			// Lookups by name such as "btsSyncSourceComboBox" depend on this exact string.
			myJBTSSyncSourceComboBox.setName("btsSyncSourceComboBox");
		}

		return myJBTSSyncSourceComboBox;
	}

	/**
	 * This method is used to create EMLabel for warning message for BTS Source
	 * selection
	 * 
	 * @return EMLabel myBTSSyncSourceErrorMsgLabel
	 */
	public EMLabel getBTSSyncSourceWarningMsgLabel()
	{
		if (myBTSSyncSourceErrorMsgLabel == null)
		{
			myBTSSyncSourceErrorMsgLabel = EMLabel.getInstance();
			myBTSSyncSourceErrorMsgLabel.setPreferredSize(new Dimension(340,
					40));
			myBTSSyncSourceErrorMsgLabel.setSize(new Dimension(655, 27));

			myBTSSyncSourceErrorMsgLabel.setFont(EpsilonTheme.getFontA());
			myBTSSyncSourceErrorMsgLabel.setForeground(new Color(0, 0, 102));
			// Starts hidden; it carries a warning icon and message meant to appear only for some
			// selections.
			myBTSSyncSourceErrorMsgLabel.setVisible(false);
			myBTSSyncSourceErrorMsgLabel.setLocation(new Point(11,
					502));
			myBTSSyncSourceErrorMsgLabel
					.setText(EMResourceBundle
							.getMessage(ResourceBundleType.BTS_SYNC_SCR_TOP_PHASE_WARNING));

			myBTSSyncSourceErrorMsgLabel.setIcon(new EMImageIcon(
					ImagesPath.WARNING16_IMG));
		}
		return myBTSSyncSourceErrorMsgLabel;
	}

	/**
	 * This method is used to add Action listeners for the components.
	 * 
	 * @param siteSpecificUIController
	 *            : the siteSpecificUIController
	 */
	@Override
	public void registerListener(
			SiteSpecificUIController siteSpecificUIController)
	{
		// The base listeners are registered first, then the EX5 combo box is wired to the same
		// controller.
		super.registerListener(siteSpecificUIController);

		/* Register for BTSSyncSourceComboBox */
		EMComboBoxEDT btsSyncSourceComboBox = getJBTSSyncSourceComboBox();
		// The controller must implement both ActionListener and ItemListener. Each call adds them
		// again, so calling registerListener twice delivers every event twice.
		btsSyncSourceComboBox.addActionListener(siteSpecificUIController);
		btsSyncSourceComboBox.addItemListener(siteSpecificUIController);
		btsSyncSourceComboBox.setName("btsSyncSourceComboBox");

	}
}
