package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.SwingConstants;

/**
 * This class is responsible to display the information about the EMUI along with product name, version and logo.
 * 
 */
public class AboutUI extends EMDialog implements ActionListener {
	/**
	 * Rebuilt on each getJContentPane call, so every initialize() gets a fresh content pane.
	 */
	private EMPanel myJContentPane = null;
	private EMLabel myPlatyAppIconLbl = null;
	private EMPanel myPlatyBottomPnl = null;
	private EMButton myPlatyCloseBtn = null;
	private EMLabel myPlatyCopyrightInfo1Lbl = null;
	private EMLabel myPlatyCopyrightInfo2Lbl = null;
	private EMLabel myPlatyCopyrightInfo3Lbl = null;
	private EMLabel myPlatyEditionLbl = null;
	private EMLabel myPlatyLogoIconLbl = null;
	private EMPanel myPlatyMainPnl = null;
	private EMLabel myPlatyProductNameLbl = null;
	private EMLabel myPlatyVersionLbl = null;
	/**
	 * Source of all message texts and the build string; set once by a constructor and read while
	 * the panels are built.
	 */
	private AboutUIBuilder myBuilder = null;
	private EMLabel myPlatyBuildLbl;
	private EMButton myLicenseAgreementBtn = null;

	/**
	 * Holds the license window opened from this dialog; a new one replaces it on every License
	 * Agreement click.
	 */
	private LicenseUI myLicenseUI = null;
	
	/**
	 * Uses the default builder, which reads texts straight from the resource bundle and version
	 * data from EMVersion.
	 */
	public AboutUI(EMUI emUIRef) {
		super(emUIRef, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
		myBuilder = new AboutUIBuilder();
	}
	
	/**
	 * Constructor with a given builder.
	 * 
	 * @param builder - AboutUIBuilder object.
	 */
	public AboutUI(AboutUIBuilder builder, EMUI emUIRef) {
		super(emUIRef, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
		myBuilder = builder;
	}
	
	/**
	 * Dispatches on the action commands set in getCloseBtn and getLicenseAgreementBtn; any other
	 * command is ignored. For License Agreement the About dialog is disposed first, and a new
	 * LicenseUI is then created and displayed.
	 */
	@Override
    public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("Close")){
			dispose();
		}
		else if (e.getActionCommand().equals("License Agreement")){
			dispose();
			myLicenseUI = new LicenseUI();
			myLicenseUI.display();
		}
	}

	/**
	 * The bottom panel is built only while the Close button does not exist yet; getCloseBtn
	 * creates it during that first build, so later calls return the same panel with both buttons
	 * already added.
	 */
	private EMPanel getBottomPnl() {
		if (null == myPlatyCloseBtn) {
			myPlatyBottomPnl = EMPanel.getInstance();
			myPlatyBottomPnl.setLayout(new EMRowAlignLayout());
			myPlatyBottomPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyBottomPnl.add(getCloseBtn(), BorderLayout.EAST);
			myPlatyBottomPnl.add(getLicenseAgreementBtn(), BorderLayout.WEST);
		}
		return myPlatyBottomPnl;
	}

	private EMButton getCloseBtn() {
		if (myPlatyCloseBtn == null) {
			myPlatyCloseBtn = EMButton.getInstance();
			String label = myBuilder.getMessage(ResourceBundleType.ABOUTUI_CLOSE_BTN);
			myPlatyCloseBtn.setText(label);
			// The mnemonic is the first character of the localized label, so the label must be
			// non-empty or charAt throws.
			myPlatyCloseBtn.setMnemonic(label.charAt(0));
			myPlatyCloseBtn.addActionListener(this);
			myPlatyCloseBtn.setActionCommand("Close");
		}
		return myPlatyCloseBtn;
	}
	
	private EMButton getLicenseAgreementBtn() {
		if(myLicenseAgreementBtn == null) {
			myLicenseAgreementBtn = EMButton.getInstance();
			String myLicenseAgreementBtnText = 
						EMResourceBundle.getMessage(ResourceBundleType.ABOUT_UI_LICENSE_BUTTON);
			myLicenseAgreementBtn.setText(myLicenseAgreementBtnText);
			myLicenseAgreementBtn.setActionCommand("License Agreement");
			myLicenseAgreementBtn.addActionListener(this);
			// The button cannot take keyboard focus but still fires its action when clicked.
			myLicenseAgreementBtn.setFocusable(false);
		}
		return myLicenseAgreementBtn;
	}

	/**
	 * The button row goes to the south edge and the main panel fills the centre.
	 */
	private EMPanel getJContentPane() {
		myJContentPane = EMPanel.getInstance();
		myJContentPane.setLayout(new BorderLayout());
		myJContentPane.add(getBottomPnl(), BorderLayout.SOUTH);
		myJContentPane.add(getMainPnl(), BorderLayout.CENTER);
		return myJContentPane;
	}

	/**
	 * Creates every label anew on each call, so nothing from an earlier build is reused.
	 */
	private EMPanel getMainPnl() {
		myPlatyBuildLbl = EMLabel.getInstance();
		myPlatyEditionLbl = EMLabel.getInstance();
		myPlatyMainPnl = EMPanel.getInstance();
		myPlatyAppIconLbl = EMLabel.getInstance();
		myPlatyLogoIconLbl = EMLabel.getInstance();
		myPlatyProductNameLbl = EMLabel.getInstance();
		myPlatyVersionLbl = EMLabel.getInstance();
		myPlatyCopyrightInfo1Lbl = EMLabel.getInstance();
		myPlatyCopyrightInfo2Lbl = EMLabel.getInstance();
		myPlatyCopyrightInfo3Lbl = EMLabel.getInstance();
		// With no layout manager, each label needs explicit bounds; a label left without a size
		// stays zero-sized and invisible.
		myPlatyMainPnl.setLayout(null);
		myPlatyMainPnl.setBackground(Color.white);
		
		myPlatyAppIconLbl.setBounds(0, 0, 348, 200);
		myPlatyAppIconLbl.setIcon(new EMImageIcon(ImagesPath.BTS_MANAGER_ABOX_IMG));
		myPlatyAppIconLbl.setBorder(EpsilonTheme.getEmptyBorder());
		myPlatyAppIconLbl.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		myPlatyAppIconLbl.setMaximumSize(new Dimension(349, 200));

		myPlatyLogoIconLbl.setIcon(new EMImageIcon(ImagesPath.LOGO_IMG));
		myPlatyLogoIconLbl.setSize(250, 33);
		myPlatyLogoIconLbl.setLocation(250, 20);

		myPlatyProductNameLbl.setText(myBuilder.getMessage(ResourceBundleType.EMUI_BTS_MANAGER));
		myPlatyProductNameLbl.setFont(EpsilonTheme.getFontA());
		myPlatyProductNameLbl.setForeground(new Color(0, 46, 163));
		myPlatyProductNameLbl.setHorizontalAlignment(SwingConstants.RIGHT);
		myPlatyProductNameLbl.setSize(151, 18);
		myPlatyProductNameLbl.setLocation(193, 55);

		myPlatyVersionLbl.setFont(EpsilonTheme.getFontA());
		myPlatyVersionLbl.setForeground(new Color(0, 46, 163));
		myPlatyVersionLbl.setHorizontalAlignment(SwingConstants.RIGHT);
		myPlatyVersionLbl.setSize(191, 14);
		myPlatyVersionLbl.setLocation(134, 76);

		myPlatyCopyrightInfo1Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
		myPlatyCopyrightInfo1Lbl.setForeground(new Color(0, 46, 163));
		myPlatyCopyrightInfo1Lbl.setHorizontalAlignment(SwingConstants.RIGHT);
		myPlatyCopyrightInfo1Lbl.setBounds(222, 134, 105, 14);
		myPlatyCopyrightInfo2Lbl.setSize(187, 14);
		myPlatyCopyrightInfo2Lbl.setLocation(150, 149);
		myPlatyCopyrightInfo3Lbl.setSize(83, 14);
		myPlatyCopyrightInfo3Lbl.setLocation(244, 164);
		myPlatyCopyrightInfo2Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
		myPlatyCopyrightInfo2Lbl.setForeground(new Color(0, 46, 163));
		myPlatyCopyrightInfo2Lbl.setHorizontalAlignment(SwingConstants.RIGHT);
		myPlatyCopyrightInfo3Lbl.setFont(EpsilonTheme.getTrafficUITableIndexFont());
		myPlatyCopyrightInfo3Lbl.setForeground(new Color(0, 46, 163));
		myPlatyCopyrightInfo3Lbl.setHorizontalAlignment(SwingConstants.RIGHT);
		
		myPlatyVersionLbl.setText(EMVersion.getMyLabel());
		myPlatyVersionLbl.setPreferredSize(new Dimension(191, 16));
		
		// The edition label gets text only for the RND_VERSION level; for other levels it is still
		// added to the panel below but stays empty.
		if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
			myPlatyEditionLbl.setText(myBuilder.getMessage(ResourceBundleType.DEVELOPER_EDITION_INFO));
		}
		
		myPlatyCopyrightInfo1Lbl.setText(myBuilder.getMessage(ResourceBundleType.COPYRIGHT) + " " 
				+ myBuilder.getMessage(ResourceBundleType.YEAR)
                                );
		myPlatyCopyrightInfo2Lbl.setText("Vendor           ");
		myPlatyCopyrightInfo3Lbl.setText(myBuilder.getMessage(ResourceBundleType.RIGHTS)
                               );
		myPlatyEditionLbl.setLocation(224, 92);
		myPlatyEditionLbl.setSize(101, 14);
		myPlatyEditionLbl.setHorizontalAlignment(SwingConstants.RIGHT);
		myPlatyEditionLbl.setFont(EpsilonTheme.getFontA());
		myPlatyEditionLbl.setForeground(new Color(0, 46, 163));
		
		
		myPlatyBuildLbl.setFont(EpsilonTheme.getFontA());
		myPlatyBuildLbl.setForeground(new Color(0, 46, 163));
		myPlatyBuildLbl.setHorizontalAlignment(SwingConstants.RIGHT);
		myPlatyBuildLbl.setSize(101, 14);
		myPlatyBuildLbl.setLocation(224, 108);

		String build =  myBuilder.getEMBuild();

		// For a build-title message M and build string B the label reads (M B).
		String buildStr  = "(" + myBuilder.getMessage(ResourceBundleType.EMUI_TITLE_BUILD) + " " + build +
		")";
		myPlatyBuildLbl.setText(buildStr);
		
		myPlatyMainPnl.add(myPlatyAppIconLbl, null);
		myPlatyMainPnl.add(myPlatyLogoIconLbl, null);
		myPlatyMainPnl.add(myPlatyProductNameLbl, null);
		// The version label is a child of the product image label, not of the main panel, so its
		// location is relative to that label; since the image label sits at 0,0, the coordinates
		// come out the same as in the panel.
		myPlatyAppIconLbl.add(myPlatyVersionLbl, null);
		myPlatyMainPnl.add(myPlatyCopyrightInfo1Lbl, null);
		myPlatyMainPnl.add(myPlatyCopyrightInfo2Lbl, null);
		myPlatyMainPnl.add(myPlatyCopyrightInfo3Lbl, null);
		myPlatyMainPnl.add(myPlatyEditionLbl, null);
		myPlatyMainPnl.add(myPlatyBuildLbl, null);
		return myPlatyMainPnl;
	}

	public void initialize() {
		
	    GUIServicesInterface appIf = null;
	    try {
		    appIf = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        } catch (EMException e) {
	        EMLogger.logError("Unable to get reference of EM Parent Frame", e);
        }
	    JFrame parent = appIf.getEMUIReference();
		Rectangle bounds = parent.getBounds();
		setContentPane(getJContentPane());
		setResizable(false);
		// The size is set before centring because the offsets below read it back through getWidth
		// and getHeight.
		setSize(354, 282);
		// Center the dialog over the parent frame
		int dialogWidth = this.getWidth();
		int dialogHeight = this.getHeight();
		// With parent bounds x=100, y=50, width 1000, height 800 and this 354 by 282 dialog, x =
		// 100 + 646/2 = 423 and y = 50 + 518/2 = 309; integer division drops an odd half pixel,
		// and a parent smaller than the dialog gives a negative offset, placing the dialog left of
		// or above it.
		this.setLocation(bounds.x + (bounds.width - dialogWidth) / 2, bounds.y
				+ (bounds.height - dialogHeight) / 2);
		setFont(EpsilonTheme.getFontC());
		setModal(true);
		setTitle(myBuilder.getMessage(ResourceBundleType.ABOUTUI_ABOUT) + " " + 
				myBuilder.getMessage(ResourceBundleType.EMUI_BTS_MANAGER));
		// Shown only after content, size, position and title are set, so the dialog first appears
		// fully laid out.
		setVisible(true);
	}
	
	/**
	 * Auxiliary class to handle Resource Bundle messages.
	 */
	protected class AboutUIBuilder {
		/**
		 * These lookups sit in an inner helper with overridable methods so a builder handed to the
		 * second constructor can supply its own texts and version data.
		 */
		public String getMessage(ResourceBundleType key) {
		    return EMResourceBundle.getMessage(key);
		}
		
		public EMVersionConstants getEMVersion() {
			return EMVersion.getMyLevel();
		}
		
		public String getEMBuild() {
			return EMVersion.getEMBuild();
		}
	}
}
