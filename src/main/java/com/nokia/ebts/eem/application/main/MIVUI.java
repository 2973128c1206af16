/*
 * Builds a Swing panel that shows the BTS software version next to the element manager's, with a
 * block below describing any version mismatch. A caller passes an MIVUIController to init, then
 * calls getMIVPnl with the version strings. That lays out a header row (a title plus save and
 * print buttons wired to the controller) above a scroll pane holding an absolutely positioned
 * details panel. The mismatch kind comes from the main application controller, which is reached
 * through MIVUIBuilder; the builder also supplies most localized texts. The header and scroll pane
 * are cached in fields and built only once per instance.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Panel showing the BTS and EM software versions (MIV) and any version mismatch.
 */
public class MIVUI extends EMPanel {
private EMLabel myPlatyMIVTitleLbl = null;

private EMPanel myPlatyHeaderPnl = null;
/**
 * Built once by getJGeneralPropScrPane; while it is set, later getMIVPnl calls reuse it together
 * with the version texts placed in it the first time.
 */
private EMScrollPane myJGeneralMivScrPane = null;
/**
 * Holds the null-layout details panel; it is assigned only when getMivInfoPnl runs, which happens
 * inside the scroll pane's one-time build.
 */
private EMPanel myPlatyMIVPnl = null;
private EMButton myPlatySaveBtn;
private EMButton myPlatyPrintBtn;


private EMTable myPlatyEmMivTbl;
private EMTable myPlatyBtsTbl;

private EMLabel myPlatyInUseColorField=null;
private EMLabel myPlatyInUseLbl=null;
private EMLabel myPlatyEmMivLbl=null;
private EMLabel myPlatyBtsMivLbl=null;
private EMLabel myMivWarningLbl=null;
//  MIV Controller Reference.
private MIVUIController myControllerRef = null;
/**
 * Supplies localized messages and the main controller; the no-argument constructor creates a fresh
 * inner builder here.
 */
private MIVUIBuilder myBuilder = null;
/**
 * The button name suffixes set in getSaveBtn and getPrintBtn are the same text as these two
 * constants.
 */
private static final String MIV_SAVE_BTN = "SaveButton";
private static final String MIV_PRINT_BTN = "PrintButton";




	/**
	 * Default Parameterless constructor
	 */
	public MIVUI() {
		myBuilder = new MIVUIBuilder();
	}

	/**
	 * @param builder supplies messages and the main controller
	 */
	public MIVUI(MIVUIBuilder builder) {
		this.myBuilder = builder;
	}

	/**
	 * Stores the controller that listens to the panel's buttons.
	 * 
	 * @param mivController
	 */
	public void init(MIVUIController mivController) {		
		// Must be called before the header is first built, because the save and print buttons
		// register this reference as their action listener when they are created.
		myControllerRef = mivController;
	}

	/**
	 * Returns MIV panel
	 * 
	 * @return the MIV details panel
	 */
	
	public EMPanel getMIVPnl(){
		// Returns null until the detailed getMIVPnl has run once, since the details panel is only
		// created there.
		return myPlatyMIVPnl;
	}

	/**
	 * Configures and returns this panel itself at a fixed 472 by 250 size; emMivStrings must hold
	 * at least one element, because only its first entry is shown.
	 */
	public EMPanel getMIVPnl(String btsMiv, String[] emMivStrings, String mivInUse) {
		
			this.setSize(472, 250);
			this.setLayout(new BorderLayout());
			this.setLocation(0, 0);
			this.setBackground(EpsilonTheme.getNewUserBackground());
			this.setBorder(EpsilonTheme.getEmptyBorder());
			this.setPreferredSize(new Dimension(472, 250));
			// The scroll pane and its contents are created only on the first call, so version
			// strings passed on later calls are not shown.
			this.add(getJGeneralPropScrPane(btsMiv, emMivStrings, mivInUse), BorderLayout.CENTER);
			this.add(getHeaderPnl(), BorderLayout.NORTH);
			this.setName("main_MIVPanel");
			this.validate();
		return this;
	}
	
	/**
	 *Forms the panel for Header Title and Buttons
	 *
	 * @return the header panel
	 */
	public EMPanel getHeaderPnl() {
						// Lazily built: the title label and both buttons are created only the
						// first time, so the title message and the controller reference are read
						// at that moment.
						if (myPlatyHeaderPnl == null) {
							myPlatyHeaderPnl = EMPanel.getInstance();


					GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
					GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
					GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
					GridBagConstraints gridBagConstraints8 = new GridBagConstraints();

					myPlatyHeaderPnl.setLayout(new GridBagLayout());
					myPlatyHeaderPnl.setPreferredSize(new Dimension(472, 35));
					myPlatyHeaderPnl.setBackground(EpsilonTheme.getNewUserBackground());						

					myPlatyHeaderPnl.setSize(472, 35);

					String label = "";
					label = myBuilder
							.getMessage(ResourceBundleType.EMUI_MIV);

					myPlatyMIVTitleLbl = EMLabel.getInstance();
					myPlatyMIVTitleLbl.setForeground(EpsilonTheme.getSystemText());
					myPlatyMIVTitleLbl.setText(label);
					myPlatyMIVTitleLbl.setFont(EpsilonTheme.getFontC());
					myPlatyMIVTitleLbl
							.setPreferredSize(new Dimension(300, 16));
					myPlatyMIVTitleLbl.setHorizontalAlignment(EMLabel.LEFT);
					myPlatyMIVTitleLbl.setHorizontalTextPosition(EMLabel.LEFT);

					// GridBagConstraints for the Title of MIV Label
					gridBagConstraints5.gridx = 0;
					gridBagConstraints5.gridy = 0;
					// Only the title column takes extra width, which pushes the save and print
					// buttons toward the right edge.
					gridBagConstraints5.weightx = 1.0;
					gridBagConstraints5.anchor = GridBagConstraints.LINE_START;
					gridBagConstraints5.insets = new Insets(12, 12, 7, 14);

					// GridBagConstraints for the save btn
					gridBagConstraints6.gridx = 1;
					gridBagConstraints6.gridy = 0;
					gridBagConstraints6.insets = new Insets(11, 14, 0, 3);
					// GridBagConstraints for the print btn
					gridBagConstraints7.gridx = 2;
					gridBagConstraints7.gridy = 0;
					gridBagConstraints7.insets = new Insets(11, 3, 0, 3);

					gridBagConstraints8.gridx = 3;
					gridBagConstraints8.gridy = 0;
					gridBagConstraints8.insets = new Insets(11, 3, 0, 48);

					// Add the the Title Label to the Header Panel
					myPlatyHeaderPnl.add(myPlatyMIVTitleLbl, gridBagConstraints5);

					// Add the the save button to the Header Panel
					myPlatyHeaderPnl.add(getSaveBtn(), gridBagConstraints6);
					// Add the the print button to the Header Panel
					myPlatyHeaderPnl.add(getPrintBtn(), gridBagConstraints7);
					
					myPlatyHeaderPnl.setName("main_" + "myPlatyHeaderPnl");
				}
		return myPlatyHeaderPnl;
	}
	
	/**
	 * Initializes the scroll pane holding the MIV details panel.
	 * 
	 * @return the scroll pane
	 */
	private EMScrollPane getJGeneralPropScrPane(String btsVersion, String[] emArray, String version) {

						if (myJGeneralMivScrPane == null) {
							myJGeneralMivScrPane = EMScrollPane.getInstance();
							// The details panel is built inside the same null check, so it too is
							// created once per instance.
							myJGeneralMivScrPane.setViewportView(getMivInfoPnl(btsVersion, emArray, version));
							myJGeneralMivScrPane.setBackground(EpsilonTheme.getNewUserBackground());
							myJGeneralMivScrPane.setBorder(EpsilonTheme.getEmptyBorder());
							myJGeneralMivScrPane.setLocation(0, 0);
							myJGeneralMivScrPane.setSize(
									472,
									210);
							myJGeneralMivScrPane.setPreferredSize(new Dimension(472,
									210));
							// The details panel is 260 high against a 210-high viewport, so its
							// lower rows, including the mismatch block, are reached by scrolling.
							myJGeneralMivScrPane
									.setHorizontalScrollBarPolicy(EMScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
							myJGeneralMivScrPane.setName("main_"
									+ "myJGeneralMivScrPane");
						}
						return myJGeneralMivScrPane;

					}

	
	/**
	 * Forms the panel holding the BTS and EM version details
	 * 
	 * @return the MIV details panel
	 */
	
	private EMPanel getMivInfoPnl(String btsVersion, String[] emArray, String version) {
		myPlatyMIVPnl = EMPanel.getInstance();
		myPlatyInUseLbl = EMLabel.getInstance();
		myPlatyEmMivLbl = EMLabel.getInstance();;
		myPlatyBtsMivLbl = EMLabel.getInstance();
		EMLabel myBTSswversionLbl = EMLabel.getInstance();;
		EMLabel myEMswversionLbl = EMLabel.getInstance();



	    // With a null layout every child is placed by explicit bounds, with captions at x 22 and
	    // values at x 155; the preferred height of 260 must cover the lowest child, the suggestion
	    // row at y 240 with height 20.
	    myPlatyMIVPnl.setLayout(null);

	    myPlatyMIVPnl.setBackground(EpsilonTheme.getNewUserBackground());
	    myPlatyMIVPnl.setBorder(EpsilonTheme.getEmptyBorder());
	    myPlatyMIVPnl.setPreferredSize(new Dimension(
	      450,
	      260));

	    myPlatyMIVPnl.setBounds(0, 0, 450, 260);
	    myPlatyMIVPnl.setMinimumSize(new Dimension(0, 0));
		String label = null;
		
	      label = myBuilder
	        .getMessage(ResourceBundleType.EMUI_BTS_MIV);
	      myPlatyBtsMivLbl.setBounds(
	        22,
	        19,
	        155,
	        21);
	      myPlatyBtsMivLbl.setText(label);
	      myPlatyBtsMivLbl.setForeground(EpsilonTheme.getSystemText());
	      myPlatyBtsMivLbl.setFont(EpsilonTheme.getFontA());



	      myBTSswversionLbl.setBounds(
	        155,
	        19,
	        350,
	        21);
	      myBTSswversionLbl.setText(btsVersion);
	      myBTSswversionLbl.setForeground(EpsilonTheme.getSystemText());
	      myBTSswversionLbl.setFont(EpsilonTheme.getFontA());

	      label = myBuilder
	        .getMessage(ResourceBundleType.EMUI_EM_MIV);
	      myPlatyEmMivLbl.setBounds(
	        22,
	        45,
	        155,
	        16);
	      myPlatyEmMivLbl.setText(label);
	      myPlatyEmMivLbl.setForeground(EpsilonTheme.getSystemText());
	      myPlatyEmMivLbl.setFont(EpsilonTheme.getFontA());

	      myEMswversionLbl.setBounds(
	        155,
	        45,
	        350,
	        16);
	      // Only the first element is shown; an empty array throws ArrayIndexOutOfBoundsException
	      // here.
	      myEMswversionLbl.setText(emArray[0]);
	      myEMswversionLbl.setForeground(EpsilonTheme.getSystemText());
	      myEMswversionLbl.setFont(EpsilonTheme.getFontA());
	      
	      
	      myPlatyMIVPnl.add(myPlatyBtsMivLbl, null);	      
	      myPlatyMIVPnl.add(myBTSswversionLbl, null);
	     
	      myPlatyMIVPnl.add(myPlatyEmMivLbl, null);
	      myPlatyMIVPnl.add(myEMswversionLbl, null);
	      	      

	      // The leading space separates the version from the suggestion text it is appended to, so
	      // a message M and version 4.1 produce "M 4.1".
	      getWarningForMismatchLabel(" " + btsVersion);
	      myPlatyMIVPnl.setName("main_"
	        + "myPlatyMIVPnl");
	      return myPlatyMIVPnl;
		
	}

	/**
	 * Adds three stacked labels to myPlatyMIVPnl at y 200, 220 and 240: the mismatch type with its
	 * icon, the disabled-functionality text, and a suggestion ending with the BTS version.
	 * myPlatyMIVPnl must already exist before this runs, and the texts depend on the main
	 * controller's MIV check result.
	 */
	private void getWarningForMismatchLabel(String btsVersion) {
		myMivWarningLbl = EMLabel.getInstance();
		
		
		EMLabel mivMismatchType = EMLabel.getInstance();
		EMLabel myMIvSuggestion = EMLabel.getInstance();;
		EMUIController myEMUIController = null;
		
		try {
			// The cast requires the registered main controller to be an EMUIController.
			myEMUIController = (EMUIController) myBuilder.getEMUIControllerInstance();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}

		String myMIVMatchInfo="";
		String suggestion="";
		String mismatchType="";
		
	 	VersionChecker.CheckResult myMIVCheck = myEMUIController.getMIVCheck();
	
	 		
	 	// In both mismatch branches the warning icon goes on the type label, not on
	 	// myMivWarningLbl.
	 	if(myMIVCheck == VersionChecker.CheckResult.MAJOR_MISMATCH){
	 		
	 		String disabledFunctionalityStr = myBuilder
	 				.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_AVOID);
	 		mismatchType = myBuilder
	 				.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_TYPE_MAJOR);
	 		
	 		
	 		myMIVMatchInfo = disabledFunctionalityStr;
	 		
	 		mivMismatchType.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
	 		// Suggestion texts are read from EMResourceBundle directly rather than through
	 		// myBuilder, so a substituted builder does not change them.
	 		suggestion = EMResourceBundle.
	 				getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_SUGGESTION_AVOID) + btsVersion;
	 		
	 		
	 	}else if(myMIVCheck== VersionChecker.CheckResult.MINOR_MATCH){
	 		// MINOR_MATCH gets the minor texts; its suggestion uses the warn-avoid key instead of
	 		// the disabled-functionality suggestion key used for a major mismatch.
	 		String disabledFunctionalityStr = myBuilder
	 				.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_MINOR);
	 		mismatchType = myBuilder
	 				.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_TYPE_MINOR);
	 		
	 		
	 		myMIVMatchInfo = disabledFunctionalityStr;
	 		
	 		mivMismatchType.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
	 		suggestion = EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_WARN_AVOID) + btsVersion;
	 		
	 	}
	 	else {
	 		// Any other result, including a full match, leaves all three labels with empty text,
	 		// so the rows stay blank but are still added at their bounds.
	 		myMIVMatchInfo="";
	 		suggestion="";
	 		myMivWarningLbl.setIcon(null);
	 	}

		
		mivMismatchType.setBounds(22,200,450,20);
		mivMismatchType.setText(mismatchType);
		mivMismatchType.setForeground(EpsilonTheme.getSystemText());
		mivMismatchType.setFont(EpsilonTheme.getFontA());
		
		myPlatyMIVPnl.add(mivMismatchType,null);
		myMivWarningLbl.setBounds(22,220,450,20);
		myMivWarningLbl.setText(myMIVMatchInfo);
		myMivWarningLbl.setForeground(EpsilonTheme.getSystemText());
		myMivWarningLbl.setFont(EpsilonTheme.getFontA());
		myPlatyMIVPnl.add(myMivWarningLbl,null);
		
		
		myMIvSuggestion.setBounds(22,240,450,20);
		myMIvSuggestion.setText(suggestion);
		myMIvSuggestion.setForeground(EpsilonTheme.getSystemText());
		myMIvSuggestion.setFont(EpsilonTheme.getFontA());
		myPlatyMIVPnl.add(myMIvSuggestion,null);
		
	}

	/**
	 * Initializes the print button and returns it
	 *
	 * @return returns print button
	 */
	private EMButton getPrintBtn() {
						String label = "";
						label = EMResourceBundle
								.getMessage(ResourceBundleType.TOOLTIP_PRINT);

						// A new button is created on every call; because the header is cached,
						// this runs once per instance in practice.
						myPlatyPrintBtn = EMButton.getInstance();
						myPlatyPrintBtn
								.setBackground(EpsilonTheme.getNewUserBackground());
						myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());
						myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
						myPlatyPrintBtn.setRolloverEnabled(true);
						myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
						myPlatyPrintBtn.setToolTipText(label);
						myPlatyPrintBtn
								.setName(EMDefaultConstants.NAME_PREFIX
										.getEMDefaultConstantsValStr()
										+ "PrintButton");
						myPlatyPrintBtn
								.setPreferredSize(new Dimension(24, 24));
						// Uses whatever myControllerRef holds at this moment, which is why init
						// must come before the header is built.
						myPlatyPrintBtn.addActionListener(myControllerRef);
						myPlatyPrintBtn.setOpaque(false);
						return myPlatyPrintBtn;					

					}
	
	/**
	 * Initializes the save button and returns it
	 *
	 * @return returns save button
	 */
	private EMButton getSaveBtn() {

						String label = "";
						label = EMResourceBundle
								.getMessage(ResourceBundleType.TOOLTIP_Save);
						myPlatySaveBtn = EMButton.getInstance();
						myPlatySaveBtn
								.setBackground(EpsilonTheme.getNewUserBackground());
						myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
						myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
						myPlatySaveBtn.setRolloverEnabled(true);
						myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
						myPlatySaveBtn.setToolTipText(label);
						myPlatySaveBtn
								.setName(EMDefaultConstants.NAME_PREFIX
										.getEMDefaultConstantsValStr()
										+ "SaveButton");
						myPlatySaveBtn
								.setPreferredSize(new Dimension(24, 24));

						myPlatySaveBtn.addActionListener(myControllerRef);
						myPlatySaveBtn.setOpaque(false);
					
		return myPlatySaveBtn;
	}
	
	/**
	 * Inner non-static helper that gathers the lookups this panel needs, so a caller can pass its
	 * own builder through the one-argument constructor.
	 */
	protected class MIVUIBuilder {
		
		public GUIServicesInterface getEMUIControllerInstance()
				throws EMException {
			GUIServicesInterface mainController;
			// Looks up the main controller in ControllerRepository by its id on every call; a
			// lookup failure reaches the caller as EMException, which getWarningForMismatchLabel
			// logs.
			mainController = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			return mainController;
		}
		public String getMessage(ResourceBundleType key){
			return EMResourceBundle.getMessage(key);
		}
	}

}
