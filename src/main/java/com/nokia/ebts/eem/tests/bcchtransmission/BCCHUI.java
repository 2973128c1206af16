/*
 * Builds and caches the Swing form for the BCCH transmission test. The form has TRX, power, ARFN,
 * NCC and BCC inputs, Tx and Rx value labels, a warning and alert area, a progress row with a
 * countdown timer, and Start and Stop buttons. Each getter creates its component on first call,
 * stores it in a field and returns the same object after that. getPlatyBCCHPnl builds the whole
 * tree from the top down, and init clears most fields so the next build starts fresh. Order
 * matters: getPlatyParameterPnl creates the plain labels that the sub-panel getters read straight
 * from fields, and the progress setters need the progress panel to exist already.
 */
package com.nokia.ebts.eem.tests.bcchtransmission;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMTimerLabel;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.testscommon.TRXListRenderer;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class BCCHUI
{

    /**
     * Cached components. Each one stays null until its getter, or getPlatyParameterPnl for the
     * plain labels, creates it. init sets them back to null so they are rebuilt.
     */
    private EMPanel myPlatyBCCHPnl = null;
    private EMPanel myPlatyParameterPnl = null;
    private EMPanel myPlatyButtonPnl = null;
    private EMLabel myPlatyTRXLbl = null;
    private EMLabel myPlatyPowerLbl = null;
    private EMLabel myPlatyNCCLbl = null;
    private EMLabel myPlatyBCCLbl = null;
    private EMComboBoxEDT myJTRXCbBox = null;
    private EMComboBoxEDT myJPowerCbBox = null;
    private EMComboBoxEDT myJNCCCbBox = null;
    private EMComboBoxEDT myJBCCCbBox = null;
    private EMMultiLineLabel myMultiLineSuggestionLbl = null;
    private EMLabel myPlatyWarnIconLbl = null;
    private EMLabel myPlatyAlertLbl = null;
    private EMButton myPlatyStartBtn = null;
    private EMButton myPlatyStopBtn = null;
    private EMHelpButton myPlatyHelpBtn = null;
    private EMLabel myPlatyARFNLbl = null;
    private EMTextField myPlatyARFNTxtFld = null;
    private EMLabel myPlatyTxLbl = null;
    private EMLabel myPlatyRxLbl = null;
    private EMLabel myPlatyTxValLbl = null;
    private EMLabel myPlatyRxValLbl = null;
    
    /**
     * Created once and never reset by init. Every rebuilt progress panel therefore gets the same
     * bar object.
     */
    private EMProgressBar myIndeterminateProgressBar = null;
//  Progress bar fixed width
    private static final int myProgressBarWidth = 688; 
    private EMPanel myProgressPanel = null;
    private EMLabel myProgressBarLabel = null;
    /**
     * Holds the "current" timer label. setCurrentTimerLabel can swap in another label, and
     * setCountDownTimerSecLabel writes to whichever label is held here.
     */
    private EMTimerLabel myCountDownTimerSecLabel = null;
    private EMLabel myTestStatusLabel = null;
    
    /**
     * Container panels nested by the private getters. The components panel holds the first and
     * second panels, and the warning panel holds the alert and progress rows.
     */
    private EMPanel myPlatyComponentsPanel = null,
            myPlatyWarningPanel = null,
            myPlatyFirstComponentsPanel = null,
            myPlatySecondComponentsPanel = null,
        	myPlatyBCCHHeaderPanel = null;
    
    private EMLabel myPlatyBCCHHeaderLabel = null;

    /**
     * Clears the cached labels, combo boxes, buttons, text field and value labels, together with
     * the header, components, warning, second and first component panels and the progress panel,
     * then rebuilds the outer panel. The progress bar and the current timer label are kept and
     * placed in the rebuilt progress panel.
     */
    public EMPanel init()
    {
        // A getter only builds when its field is null, so any field left set here would be reused
        // as is. Because a Swing component can have only one parent, the kept progress bar and
        // timer label are moved out of the old tree when the new progress panel adds them.
        myPlatyBCCHPnl = null;
        myPlatyParameterPnl = null;
        myPlatyButtonPnl = null;
        myPlatyTRXLbl = null;
        myPlatyPowerLbl = null;
        myPlatyNCCLbl = null;
        myPlatyBCCLbl = null;
        myJTRXCbBox = null;
        myJPowerCbBox = null;
        myJNCCCbBox = null;
        myJBCCCbBox = null;
        myMultiLineSuggestionLbl = null;
        myPlatyWarnIconLbl = null;
        myPlatyAlertLbl = null;
        myPlatyStartBtn = null;
        myPlatyStopBtn = null;
        myPlatyHelpBtn = null;
        myPlatyARFNLbl = null;
        myPlatyARFNTxtFld = null;
        myPlatyTxLbl = null;
        myPlatyRxLbl = null;
        myPlatyTxValLbl = null;
        myPlatyRxValLbl = null;
        myPlatyBCCHHeaderPanel = null;
        myPlatyComponentsPanel = null;
        myPlatyWarningPanel = null;
        myPlatyFirstComponentsPanel = null;
        myPlatySecondComponentsPanel = null;
        myProgressPanel = null;

        // Returns the newly built root panel. Callers must swap it in for any panel an earlier
        // call returned.
        return getPlatyBCCHPnl();
    }

    /**
     * Builds 16 string entries, "0" through "15". They are strings, so getJPowerCbBox can select
     * "15" by equality.
     */
    private DefaultComboBoxModel getPowerListModel()
    {
        Vector powerList = new Vector();
        for (int i = 0; i <= 15; ++i)
            powerList.add("" + i);

        return new DefaultComboBoxModel(powerList);
    }
    
    /**
     * Builds eight string entries, "0" through "7". Each call returns a new model, so the NCC and
     * BCC boxes each get their own model and their selections stay independent.
     */
    private DefaultComboBoxModel getBSICListModel()
    {
    	Vector bsicList = new Vector();
        for (int i = 0; i <= 7; ++i)
        	bsicList.add("" + i);

        return new DefaultComboBoxModel(bsicList);
    }

    /**
     * Setting the preferred, minimum and maximum sizes all to 530x16 pins the label's size.
     * getWarningPanel calls this getter, so the label built here is the one shown in the warning
     * panel.
     */
    public EMLabel getPlatyAlertLbl()
    {
        if (null == myPlatyAlertLbl)
        {
            myPlatyAlertLbl = EMLabel.getInstance();
            myPlatyAlertLbl.setName("BCCH_PlatyAlertLbl");
            myPlatyAlertLbl.setPreferredSize(new Dimension(530, 16));
            myPlatyAlertLbl.setText(TestsConstants.BCCH_ALERT_LABEL);
            myPlatyAlertLbl.setFont(EpsilonTheme.getFontA());
			myPlatyAlertLbl.setForeground(EpsilonTheme.getErrorField());
            myPlatyAlertLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyAlertLbl.setVisible(true);
            myPlatyAlertLbl.setMinimumSize(new Dimension(530, 16));
            myPlatyAlertLbl.setMaximumSize(new Dimension(530, 16));
        }

        return myPlatyAlertLbl;
    }

    /**
     * Indeterminate mode makes the bar animate without any progress values. The empty string keeps
     * text off the bar.
     */
    private EMProgressBar getIndeterminateProgressBar() {
		if (myIndeterminateProgressBar == null)
		{
			myIndeterminateProgressBar = EMProgressBar.getInstance();
			myIndeterminateProgressBar.setBounds(new Rectangle(41, 44, myProgressBarWidth, 27));
			myIndeterminateProgressBar.setString("");
			myIndeterminateProgressBar.setIndeterminate(true);
			myIndeterminateProgressBar.setVisible(true);
		}
		return myIndeterminateProgressBar;
	}

	/**
	 * Lays out one row: test status label, request label, indeterminate bar, then the countdown
	 * timer. The row stays hidden until setVisbleProgressBar(true) is called.
	 */
	public EMPanel getMyProgressPanel()
	{
		if (null == myProgressPanel)
		{
			EMHorizontalLayout horizontalLayout = EMHorizontalLayout
					.getInstance();

			myProgressPanel = EMPanel.getInstance();
			// Light grey background set directly as RGB 230,230,230 rather than taken from the
			// theme.
			myProgressPanel.setBackground(new Color(230, 230, 230));
			myProgressPanel.setVisible(false);

			horizontalLayout.setHGap(6);
			horizontalLayout.setHMargin(0);
			horizontalLayout.setVMargin(0);
			horizontalLayout.setVerticalAlignment(0);
			myProgressPanel.setLayout(horizontalLayout);

			// The status and request labels are created whenever this panel is built. They are not
			// guarded by a null check like the other fields.
			myTestStatusLabel = EMLabel.getInstance();
			myTestStatusLabel.setForeground(EpsilonTheme.getSystemText());
			myTestStatusLabel.setFont(EpsilonTheme.getFontC());
			myTestStatusLabel
					.setText(TestsConstants.PROGRESS_BAR_TEST_STATUS_LABEL);

			myProgressBarLabel = EMLabel.getInstance();
			myProgressBarLabel.setForeground(EpsilonTheme.getSystemText());
			myProgressBarLabel.setFont(EpsilonTheme.getFontA());
			myProgressBarLabel
					.setText(TestsConstants.PROGRESS_BAR_TEST_REQUEST_PROCESS_LABEL);

			myProgressPanel.add(myTestStatusLabel);
			myProgressPanel.add(myProgressBarLabel);
			myProgressPanel.add(getIndeterminateProgressBar());
			// getCountDownTimerSecLabel returns the current field value. If a caller swapped in
			// another label earlier, that label is the one placed in a rebuilt panel.
			myProgressPanel.add(getCountDownTimerSecLabel());
			
			// Leaves the field pointing at the label that was just added, so later text updates
			// land on the visible label.
			setCurrentTimerLabel(getCountDownTimerSecLabel());
		}

		return myProgressPanel;
	}
    
	/**
	 * @param currentLabel EM timer label
	 */
	
	public void setCurrentTimerLabel(EMTimerLabel currentLabel)
	{
		// Only changes which label the timer setter writes to. It does not add the label to any
		// panel, so the caller must place a new label itself.
		myCountDownTimerSecLabel = currentLabel;
		
	}
	/**
	 * @return current EM timer label
	 */
	
	public EMTimerLabel getCurrentTimerLabel()
	{
		return myCountDownTimerSecLabel;		
	}
	/**
	 * myCountDownTimerSecLabel for seconds of the test
	 */
	private EMTimerLabel getCountDownTimerSecLabel()
	{
		// Creates a label only when none is current. Otherwise the current label, which may have
		// come from setCurrentTimerLabel, is returned.
		if (myCountDownTimerSecLabel == null)
		{
			myCountDownTimerSecLabel = EMTimerLabel.getInstance();
			myCountDownTimerSecLabel.setForeground(EpsilonTheme
					.getSystemText());
			myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
		}
		return myCountDownTimerSecLabel;
	}
	
	/**
	 * @return create a New Instance  myCountDownTimerSecLabel for seconds of the test
	 */
	public EMTimerLabel getNewCountDownTimerSecLabel()
	{
		// Neither stored nor added to a panel here. A caller usually places it and passes it to
		// setCurrentTimerLabel so text updates reach it.
		EMTimerLabel newCountDownTimerSecLabel = EMTimerLabel.getInstance();
		newCountDownTimerSecLabel.setForeground(EpsilonTheme.getSystemText());
		newCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
		return newCountDownTimerSecLabel;	
	}
	
	/**
	 * @param isVisible - Progress bar panel visible or invisible
	 */
	public void setVisbleProgressBar(final boolean isVisible)
	{
		// Throws NullPointerException if the progress panel has not been built yet. Call it only
		// after init or getPlatyBCCHPnl has run, and not between clearing and rebuilding.
		this.myProgressPanel.setVisible(isVisible);
	}
	
	/**
	 * @param timeInSec - Set String format of counting down in seconds
	 */

	public void setCountDownTimerSecLabel(final String timeInSec)
	{
		// Writes to the current timer label. If no label has been created or set, this throws
		// NullPointerException.
		this.myCountDownTimerSecLabel.setText(timeInSec);	
	}

	/**
	 * Formats a count of seconds as "MM : SS". For example, 75 gives minutes 75/60 = 1, written
	 * "01 : ", and remainder 15, so the result is "01 : 15".
	 */
	public String getTimerSecToString(int time)
	{
		String timeToString = null;
		
		// Values below 60 skip the division and use a fixed "00 : " minute part.
		if(time >= 60)
		{
			timeToString = "0" + Integer.toString(time/60) + " : ";
			// 1. integer division gives the minutes, e.g. if time is 150sec
			// then timeToString # 02 : 30;
			// 2. time % 60 so that remaining sec will be displayed after minute
			//# e.g. if time is 130 so timeToString # 02 : 10
			time = time % 60;
		}
		else
			timeToString = "00 : ";
			
		
		//Provide leading 0 if single digit
		if(time/10 == 0)
			timeToString += "0" + Integer.toString(time);
		else
			timeToString += Integer.toString(time);
		
		// When the remaining seconds are a single digit they get a leading zero. For example, 9
		// gives "00 : 09", while 59 gives "00 : 59".
		return timeToString;
	}
    
    
    
    
    
    
    /**
     * BCC selector, fixed at 60x21 by the preferred, maximum and minimum sizes. It offers "0" to
     * "7" from its own model.
     */
    public EMComboBoxEDT getJBCCCbBox() {
		if(null == myJBCCCbBox)
		{
			myJBCCCbBox = EMComboBoxEDT.getInstance();
			myJBCCCbBox.setName("BCCH_JBCCCbBox");
			myJBCCCbBox.setPreferredSize(new Dimension(60, 21));
			myJBCCCbBox.setMaximumSize(new Dimension(60, 21));
			myJBCCCbBox.setMinimumSize(new Dimension(60, 21));
			myJBCCCbBox.setFont(EpsilonTheme.getFontA());
			myJBCCCbBox.setModel(getBSICListModel());
		}
		return myJBCCCbBox;
	}

	/**
	 * NCC selector with the same size and choices as the BCC box, but a separate model, so picking
	 * one value does not change the other box.
	 */
	public EMComboBoxEDT getJNCCCbBox() {
		if(null == myJNCCCbBox)
		{
			myJNCCCbBox = EMComboBoxEDT.getInstance();
			myJNCCCbBox.setName("BCCH_JNCCCbBox");
			myJNCCCbBox.setPreferredSize(new Dimension(60, 21));
			myJNCCCbBox.setMaximumSize(new Dimension(60, 21));
			myJNCCCbBox.setMinimumSize(new Dimension(60, 21));
			myJNCCCbBox.setFont(EpsilonTheme.getFontA());
			myJNCCCbBox.setModel(getBSICListModel());
		}
		return myJNCCCbBox;
	}

	/**
	 * Power selector offering "0" to "15". Its default is the highest entry.
	 */
	public EMComboBoxEDT getJPowerCbBox()
    {
        if (null == myJPowerCbBox)
        {
            myJPowerCbBox = EMComboBoxEDT.getInstance();
            myJPowerCbBox.setName("BCCH_JPowerCbBox");
            myJPowerCbBox.setPreferredSize(new Dimension(105, 21));
            myJPowerCbBox.setMaximumSize(new Dimension(105, 21));
            myJPowerCbBox.setMinimumSize(new Dimension(105, 21));
            myJPowerCbBox.setFont(EpsilonTheme.getFontA());
            myJPowerCbBox.setModel(getPowerListModel());
            // Must come after setModel, because the selection is stored in the model. A string
            // matching an entry, "15", selects the last item.
            myJPowerCbBox.setSelectedItem("15");
        }

        return myJPowerCbBox;
    }

    /**
     * TRX selector. No model is assigned here, so it starts empty until a caller fills it.
     * TRXListRenderer draws its entries.
     */
    public EMComboBoxEDT getJTRXCbBox()
    {
		if (null == myJTRXCbBox)
		{
			myJTRXCbBox = EMComboBoxEDT.getInstance();
			myJTRXCbBox.setName("BCCH_JTRXCbBox");
			myJTRXCbBox.setPreferredSize(new Dimension(105, 21));
			myJTRXCbBox.setMaximumSize(new Dimension(105, 21));
			myJTRXCbBox.setMinimumSize(new Dimension(105, 21));
			myJTRXCbBox.setFont(EpsilonTheme.getFontA());
			myJTRXCbBox.setRenderer(new TRXListRenderer());
		}

		return myJTRXCbBox;
	}
    
    /**
     * Root of the form. Building it starts the whole lazy build: the header goes NORTH, the
     * parameters CENTER and the buttons SOUTH.
     */
    public EMPanel getPlatyBCCHPnl()
    {
        if (null == myPlatyBCCHPnl)
        {
            myPlatyBCCHPnl = EMPanel.getInstance();
            myPlatyBCCHPnl.setName("BCCH_PlatyBCCHPnl");
            myPlatyBCCHPnl.setPreferredSize(new Dimension(550, 400));
            myPlatyBCCHPnl.setLayout(new BorderLayout());
            myPlatyBCCHPnl.setBorder(EpsilonTheme.getEmptyBorder());
            // getPlatyParameterPnl in turn builds the components, warning and progress panels.
            // After this call, setVisbleProgressBar and setCountDownTimerSecLabel can be used.
            myPlatyBCCHPnl.add(getPlatyBCCHTransmissionHeaderPanel(), BorderLayout.NORTH);
            myPlatyBCCHPnl.add(getPlatyParameterPnl(),BorderLayout.CENTER);
            myPlatyBCCHPnl.add(getPlatyButtonPnl(),BorderLayout.SOUTH);
        }

        return myPlatyBCCHPnl;
    }
    
    /**
     * Header strip holding one title label in a vertical layout, with 12 px horizontal margin, 8
     * px vertical margin and 12 px gap.
     */
    private EMPanel getPlatyBCCHTransmissionHeaderPanel()
  	{
  		if(null == myPlatyBCCHHeaderPanel)
  		{
  			EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();

  			myPlatyBCCHHeaderPanel = EMPanel.getInstance();
  			myPlatyBCCHHeaderPanel.setName("BCCH_PlatyBCCHTransmissionHeaderPnl");
  			myPlatyBCCHHeaderPanel.setBackground(EpsilonTheme.getNewUserBackground());
  			myPlatyBCCHHeaderPanel.setBorder(EpsilonTheme.getEmptyBorder());
  			
  			verticalLayout.setHMargin(12);
  			verticalLayout.setVMargin(8);
  			verticalLayout.setVgap(12);
  			verticalLayout.setHorizontalAlignment(0);

  			myPlatyBCCHHeaderPanel.setLayout(verticalLayout);

  			myPlatyBCCHHeaderLabel = EMLabel.getInstance();
  			myPlatyBCCHHeaderLabel.setName("BCCH_PlatyTRXTestHeaderLbl");
  			myPlatyBCCHHeaderLabel.setText(TestsConstants.TESTS_BCCH_HEADER_LABEL);
  			myPlatyBCCHHeaderLabel.setFont(EpsilonTheme.getFontC());
  			myPlatyBCCHHeaderLabel.setForeground(EpsilonTheme.getSystemText());

  			myPlatyBCCHHeaderPanel.add(myPlatyBCCHHeaderLabel, null);
  		}
  		
  		return myPlatyBCCHHeaderPanel;
  	}
    
    /**
     * Uses no layout manager, so the buttons appear only at the positions and sizes they set with
     * setLocation and setSize. Their preferred sizes play no part here.
     */
    public EMPanel getPlatyButtonPnl()
    {
        if (null == myPlatyButtonPnl)
        {

            myPlatyButtonPnl = EMPanel.getInstance();
            myPlatyButtonPnl.setName("BCCH_PlatyButtonPnl");
            myPlatyButtonPnl.setPreferredSize(new Dimension(581, 41));
            myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyButtonPnl.setLayout(null);
            myPlatyButtonPnl.add(getPlatyStartBtn(), null);
            myPlatyButtonPnl.add(getPlatyStopBtn(), null);
        }

        return myPlatyButtonPnl;
    }

    /**
     * Fixed 24x24 size at position (543, 8). These take effect only in a parent container without
     * a layout manager.
     */
    public EMHelpButton getPlatyHelpBtn()
    {
        if (null == myPlatyHelpBtn)
        {
            myPlatyHelpBtn = EMHelpButton.getInstance();
            myPlatyHelpBtn.setName("BCCH_PlatyHelpBtn");
            myPlatyHelpBtn.setSize(24, 24);
            myPlatyHelpBtn.setLocation(543, 8);
            myPlatyHelpBtn.setToolTipText(TestsConstants.BCCH_TRANSMISSION_HELP_TOOLTIP);
        }

        return myPlatyHelpBtn;
    }

    /**
     * Creates the plain labels first, then the sub-panels. getFirstComponentsPanel,
     * getSecondComponentsPanel and getWarningPanel add these label fields directly instead of
     * calling getters.
     */
    public EMPanel getPlatyParameterPnl()
    {
        if (null == myPlatyParameterPnl)
        {
        	GridBagConstraints gridBagConstraints1 = new GridBagConstraints(),
        	gridBagConstraints2 = new GridBagConstraints();
        	
            myPlatyParameterPnl = EMPanel.getInstance();
            myPlatyParameterPnl.setName("BCCH_PlatyParameterPnl");
            myPlatyParameterPnl.setLayout(new GridBagLayout());
            myPlatyParameterPnl.setPreferredSize(new Dimension(581, 249));
            myPlatyParameterPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyParameterPnl.setBorder(EpsilonTheme.getEmptyBorder());

            // These labels have no getters of their own. If a sub-panel getter ran before this
            // block, it would pick up null fields.
            myPlatyTRXLbl = EMLabel.getInstance();
            myPlatyTRXLbl.setName("BCCH_PlatyTRXLbl");
            myPlatyTRXLbl.setText(TestsConstants.TRX_NUMBER_LABEL);
            myPlatyTRXLbl.setPreferredSize(new Dimension(75, 22));
            myPlatyTRXLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTRXLbl.setForeground(EpsilonTheme.getSystemText());
            // 10 is the SwingConstants LEADING value, so the text sits on the leading side of any
            // icon.
            myPlatyTRXLbl.setHorizontalTextPosition(10);

            myPlatyPowerLbl = EMLabel.getInstance();
            myPlatyPowerLbl.setName("BCCH_PlatyPowerLbl");
            myPlatyPowerLbl.setText(TestsConstants.POWER_LABEL);
            myPlatyPowerLbl.setPreferredSize(new Dimension(75, 22));
            myPlatyPowerLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPowerLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyNCCLbl = EMLabel.getInstance();
            myPlatyNCCLbl.setName("BCCH_PlatyNCCLbl");
            myPlatyNCCLbl.setText(TestsConstants.NCC_LABEL);
            myPlatyNCCLbl.setPreferredSize(new Dimension(132, 22));
            myPlatyNCCLbl.setFont(EpsilonTheme.getFontA());
            myPlatyNCCLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyNCCLbl.setHorizontalTextPosition(10);

            myPlatyBCCLbl = EMLabel.getInstance();
            myPlatyBCCLbl.setName("BCCH_PlatyBCCLbl");
            myPlatyBCCLbl.setText(TestsConstants.BCC_LABEL);
            myPlatyBCCLbl.setPreferredSize(new Dimension(140, 22));
            myPlatyBCCLbl.setFont(EpsilonTheme.getFontA());
            myPlatyBCCLbl.setForeground(EpsilonTheme.getSystemText());

            // Suggestion text at a fixed 500x35. getWarningPanel places it beside the 32x32
            // warning icon.
            myMultiLineSuggestionLbl = EMMultiLineLabel.getInstance();
            myMultiLineSuggestionLbl.setName("BCCH_MultiLineSuggestionLbl");
            myMultiLineSuggestionLbl.setPreferredSize(new Dimension(500, 35));
            myMultiLineSuggestionLbl.setText(TestsConstants.BCCH_SUGGESTION_LABEL);
            myMultiLineSuggestionLbl.setFont(EpsilonTheme.getFontA());
            myMultiLineSuggestionLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyWarnIconLbl = EMLabel.getInstance();
            myPlatyWarnIconLbl.setName("BCCH_PlatyWarnIconLbl");
            myPlatyWarnIconLbl.setPreferredSize(new Dimension(32, 32));
            myPlatyWarnIconLbl.setIcon(new EMImageIcon(ImagesPath.WARNING32_IMG));

            myPlatyARFNLbl = EMLabel.getInstance();
            myPlatyARFNLbl.setName("BCCH_PlatyARFNLbl");
            myPlatyARFNLbl.setText(TestsConstants.ARFN_LABEL);
            myPlatyARFNLbl.setFont(EpsilonTheme.getFontA());
            myPlatyARFNLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyARFNLbl.setPreferredSize(new Dimension(75, 22));
            // LEADING alignment (10) keeps the ARFN label text on the leading edge of its 75-wide
            // box.
            myPlatyARFNLbl.setHorizontalAlignment(10);

            myPlatyTxLbl = EMLabel.getInstance();
            myPlatyTxLbl.setName("BCCH_PlatyTxLbl");
            myPlatyTxLbl.setText(TestsConstants.TX_LABEL);
            myPlatyTxLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTxLbl.setForeground(EpsilonTheme.getSystemText());

            myPlatyTxLbl.setPreferredSize(new Dimension(75, 16));
            myPlatyTxLbl.setHorizontalAlignment(10);

            myPlatyRxLbl = EMLabel.getInstance();
            myPlatyRxLbl.setName("BCCH_PlatyRxLbl");
            myPlatyRxLbl.setText(TestsConstants.RX_LABEL);
            myPlatyRxLbl.setFont(EpsilonTheme.getFontA());
            myPlatyRxLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyRxLbl.setHorizontalTextPosition(10);

            myPlatyRxLbl.setPreferredSize(new Dimension(75, 16));

            // The components panel takes row 0 with both weights at 1.0, so it absorbs all spare
            // space and stays anchored top left.
            gridBagConstraints1.gridx = 0;
    		gridBagConstraints1.gridy = 0;
    		gridBagConstraints1.insets = new Insets(0,0,0,0);
    		gridBagConstraints1.anchor=GridBagConstraints.NORTHWEST;
    		gridBagConstraints1.weightx = 1.0;
    		gridBagConstraints1.weighty = 1.0;
    		
    		// The warning panel takes row 1 with zero weight, so it keeps its fixed 581x80 size,
    		// anchored bottom left.
    		gridBagConstraints2.gridx = 0;
    		gridBagConstraints2.gridy = 1;
    		gridBagConstraints2.insets = new Insets(0,0,0,0);
    		gridBagConstraints2.anchor = GridBagConstraints.SOUTHWEST;
    		
    		myPlatyParameterPnl.add(getComponentsPanel(), gridBagConstraints1);
    		myPlatyParameterPnl.add(getWarningPanel(), gridBagConstraints2);	
        }

        return myPlatyParameterPnl;
    }
    
    /**
     * Two rows in a grid bag: icon plus suggestion on row 0, and the alert and progress rows
     * sharing row 1.
     */
    private EMPanel getWarningPanel()
    {
        if(null == myPlatyWarningPanel)
        {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints(),
					gridBagConstraints2 = new GridBagConstraints();

			myPlatyWarningPanel = EMPanel.getInstance();

			// A horizontal layout with no gap or margin, so the warning icon sits right next to
			// the suggestion text.
			EMPanel tempPanel = EMPanel.getInstance();
			EMHorizontalLayout horizontalLayout = EMHorizontalLayout
					.getInstance();

			horizontalLayout.setVMargin(0);
			horizontalLayout.setHMargin(0);
			horizontalLayout.setHGap(0);
			horizontalLayout.setVerticalAlignment(0);

			myPlatyWarningPanel.setPreferredSize(new Dimension(581, 80));
			myPlatyWarningPanel.setMaximumSize(new Dimension(581, 80));
			myPlatyWarningPanel.setMinimumSize(new Dimension(581, 80));
			myPlatyWarningPanel.setLayout(new GridBagLayout());

			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			// Insets of 11 top, 12 left and 6 bottom indent the suggestion row from the panel
			// edges.
			gridBagConstraints1.insets = new Insets(11, 12, 6,
					0);
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.weighty = 1.0;

			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.insets = new Insets(0, 12, 12,
					0);
			gridBagConstraints2.weighty = 0.0;
			gridBagConstraints2.weightx = 0.0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;

			tempPanel.setLayout(horizontalLayout);
			tempPanel.add(myPlatyWarnIconLbl);
			tempPanel.add(myMultiLineSuggestionLbl);

			// The icon and suggestion row weights of 1.0 let it take spare space, pushing row 1
			// down.
			myPlatyWarningPanel.add(tempPanel, gridBagConstraints1);
			myPlatyWarningPanel.add(getPlatyAlertLbl(), gridBagConstraints2);
			// Uses the same constraints object as the alert label. GridBagLayout copies
			// constraints when a component is added, so both sit in cell (0,1). The progress panel
			// starts hidden, so the alert shows until the progress row is made visible.
			myPlatyWarningPanel.add(getMyProgressPanel(), gridBagConstraints2);
		}
        
        return myPlatyWarningPanel;   
    }
    
    /**
     * Places the first and second grids side by side with a 12 px gap, pinned at 500x140.
     */
    private EMPanel getComponentsPanel()
    {
    	if(null == myPlatyComponentsPanel)
        {
        	EMHorizontalLayout horizontalLayout = EMHorizontalLayout.getInstance();
        	
        	myPlatyComponentsPanel = EMPanel.getInstance();
    		
    		horizontalLayout.setHGap(12);
    		horizontalLayout.setHMargin(0);
    		horizontalLayout.setVMargin(0);
    		horizontalLayout.setVerticalAlignment(0);
    		
    		myPlatyComponentsPanel.setLayout(horizontalLayout);
    		myPlatyComponentsPanel.add(getFirstComponentsPanel());
    		myPlatyComponentsPanel.add(getSecondComponentsPanel());
    		
    		myPlatyComponentsPanel.setPreferredSize(new Dimension (500, 140));
    		myPlatyComponentsPanel.setMaximumSize(new Dimension (500, 140));
    		myPlatyComponentsPanel.setMinimumSize(new Dimension (500, 140));
        }
    	
    	return myPlatyComponentsPanel;
    }
    
    /**
     * Five-row, two-column grid: labels in column 0 with an 11 px right inset, and matching inputs
     * or values in column 1 on the same rows.
     */
    private EMPanel getFirstComponentsPanel()
    {
    	if(null == myPlatyFirstComponentsPanel)
    	{
    		
    		myPlatyFirstComponentsPanel = EMPanel.getInstance();
    		GridBagConstraints gridBagConstraints1 = new GridBagConstraints(),
					gridBagConstraints2 = new GridBagConstraints(),
					gridBagConstraints3 = new GridBagConstraints(),
					gridBagConstraints4 = new GridBagConstraints(),
					gridBagConstraints5 = new GridBagConstraints(),
					gridBagConstraints6 = new GridBagConstraints(),
					gridBagConstraints7 = new GridBagConstraints(),
					gridBagConstraints8 = new GridBagConstraints(),
					gridBagConstraints9 = new GridBagConstraints(),
					gridBagConstraints10 = new GridBagConstraints();

    		gridBagConstraints1.gridx = 0;
    		gridBagConstraints1.gridy = 0;
    		gridBagConstraints1.insets = new Insets(3, 0, 3, 11);
    		gridBagConstraints1.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints2.gridx = 0;
    		gridBagConstraints2.gridy = 1;
    		gridBagConstraints2.insets = new Insets(3, 0, 3, 11);
    		gridBagConstraints2.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints3.gridx = 0;
    		gridBagConstraints3.gridy = 2;
    		gridBagConstraints3.insets = new Insets(3, 0, 3, 11);
    		gridBagConstraints3.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints4.gridx = 0;
    		gridBagConstraints4.gridy = 3;
    		gridBagConstraints4.insets = new Insets(3, 0, 3, 11);
    		gridBagConstraints4.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints5.gridx = 0;
    		gridBagConstraints5.gridy = 4;
    		// The Rx label row uses a 2 px top and zero bottom inset, unlike the 3 px used by the
    		// rows above, to line it up with its value label.
    		gridBagConstraints5.insets = new Insets(2, 0, 0, 11);
    		gridBagConstraints5.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints6.gridx = 1;
    		gridBagConstraints6.gridy = 0;
    		gridBagConstraints6.insets = new Insets(3, 0, 3, 0);
    		gridBagConstraints6.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints7.gridx = 1;
    		gridBagConstraints7.gridy = 1;
    		gridBagConstraints7.insets = new Insets(3, 0, 3, 0);
    		gridBagConstraints7.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints8.gridx = 1;
    		gridBagConstraints8.gridy = 2;
    		gridBagConstraints8.insets = new Insets(3, 0, 3, 0);
    		gridBagConstraints8.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints9.gridx = 1;
    		gridBagConstraints9.gridy = 3;
    		gridBagConstraints9.insets = new Insets(3, 0, 3, 0);
    		gridBagConstraints9.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints10.gridx = 1;
    		gridBagConstraints10.gridy = 4;
    		gridBagConstraints10.insets = new Insets(3, 0, 3, 0);
    		gridBagConstraints10.anchor = GridBagConstraints.WEST;
    		
    		myPlatyFirstComponentsPanel.setLayout(new GridBagLayout());
    		
    		// Pinned at 212x131. Five rows of 21 to 22 px controls plus 6 px vertical insets fill
    		// about that height.
    		myPlatyFirstComponentsPanel.setPreferredSize(new Dimension(212, 131));
    		myPlatyFirstComponentsPanel.setMaximumSize(new Dimension(212, 131));
    		myPlatyFirstComponentsPanel.setMinimumSize(new Dimension(212, 131));
    		
    		myPlatyFirstComponentsPanel.add(myPlatyTRXLbl, gridBagConstraints1);
    		myPlatyFirstComponentsPanel.add(myPlatyPowerLbl, gridBagConstraints2);
    		myPlatyFirstComponentsPanel.add(myPlatyARFNLbl, gridBagConstraints3);
    		myPlatyFirstComponentsPanel.add(myPlatyTxLbl, gridBagConstraints4);
    		myPlatyFirstComponentsPanel.add(myPlatyRxLbl, gridBagConstraints5);
    		myPlatyFirstComponentsPanel.add(getJTRXCbBox(), gridBagConstraints6);
    		myPlatyFirstComponentsPanel.add(getJPowerCbBox(), gridBagConstraints7);
    		myPlatyFirstComponentsPanel.add(getPlatyARFNTxtFld(), gridBagConstraints8);
    		myPlatyFirstComponentsPanel.add(getPlatyTxValLbl(), gridBagConstraints9);
    		myPlatyFirstComponentsPanel.add(getPlatyRxValLbl(), gridBagConstraints10);
    	}
    	
    	return myPlatyFirstComponentsPanel;
    }
    
    /**
     * Two-by-two grid: NCC and BCC labels in column 0 with a 12 px right inset, and their combo
     * boxes in column 1.
     */
    private EMPanel getSecondComponentsPanel()
    {
        if (null == myPlatySecondComponentsPanel)
        {
        	myPlatySecondComponentsPanel = EMPanel.getInstance();
        	GridBagConstraints gridBagConstraints1 = new GridBagConstraints(),
					gridBagConstraints2 = new GridBagConstraints(),
					gridBagConstraints3 = new GridBagConstraints(),
					gridBagConstraints4 = new GridBagConstraints();
    	      
        	gridBagConstraints1.gridx = 0;
    		gridBagConstraints1.gridy = 0;
    		gridBagConstraints1.insets = new Insets(3, 0, 3, 12);
    		gridBagConstraints1.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints2.gridx = 0;
    		gridBagConstraints2.gridy = 1;
    		// A top inset of 0 tightens the BCC row against the NCC row above it.
    		gridBagConstraints2.insets = new Insets(0, 0, 3, 12);
    		gridBagConstraints2.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints3.gridx = 1;
    		gridBagConstraints3.gridy = 0;
    		gridBagConstraints3.insets = new Insets(3, 0, 3, 0);
    		gridBagConstraints3.anchor = GridBagConstraints.WEST;
    		
    		gridBagConstraints4.gridx = 1;
    		gridBagConstraints4.gridy = 1;
    		gridBagConstraints4.insets = new Insets(3, 0, 3, 0);
    		gridBagConstraints4.anchor = GridBagConstraints.WEST;
    		
    		myPlatySecondComponentsPanel.setPreferredSize(new Dimension (220, 50));
    		myPlatySecondComponentsPanel.setMaximumSize(new Dimension (220, 50));
    		myPlatySecondComponentsPanel.setMinimumSize(new Dimension (220, 50));
    		
    		myPlatySecondComponentsPanel.setLayout(new GridBagLayout());

    		myPlatySecondComponentsPanel.add(myPlatyNCCLbl, gridBagConstraints1);
    		myPlatySecondComponentsPanel.add(myPlatyBCCLbl, gridBagConstraints2);
    		myPlatySecondComponentsPanel.add(getJNCCCbBox(), gridBagConstraints3);
    		myPlatySecondComponentsPanel.add(getJBCCCbBox(), gridBagConstraints4);
        }
        return myPlatySecondComponentsPanel;
    }
    
    /**
     * In the null-layout button panel the button spans x 196 to 266 at y 8. With the Stop button
     * at x 271, that leaves a 5 px gap.
     */
    public EMButton getPlatyStartBtn()
    {
        if (null == myPlatyStartBtn)
        {
            myPlatyStartBtn = EMButton.getInstance();
            myPlatyStartBtn.setName("BCCH_PlatyStartBtn");
            myPlatyStartBtn.setPreferredSize(new Dimension(85, 25));
            myPlatyStartBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStartBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyStartBtn.setText(TestsConstants.START_LABEL);
            // Starts enabled, and so does Stop. Nothing in this class toggles the enabled state of
            // either button.
            myPlatyStartBtn.setEnabled(true);
            myPlatyStartBtn.setLocation(196, 8);
            myPlatyStartBtn.setSize(70, 25);
        }

        return myPlatyStartBtn;
    }

    /**
     * Placed at (271, 8) with the same 70x25 size as Start, directly to its right.
     */
    public EMButton getPlatyStopBtn()
    {
        if (null == myPlatyStopBtn)
        {
            myPlatyStopBtn = EMButton.getInstance();
            myPlatyStopBtn.setName("BCCH_PlatyStopBtn");
            myPlatyStopBtn.setPreferredSize(new Dimension(85, 25));
            myPlatyStopBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStopBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyStopBtn.setText(TestsConstants.STOP_LABEL);
            myPlatyStopBtn.setEnabled(true);
            myPlatyStopBtn.setSize(70, 25);
            myPlatyStopBtn.setLocation(271, 8);
        }

        return myPlatyStopBtn;
    }

    /**
     * ARFN entry box, empty at start and pinned at 105x21. It does no input checking itself, so
     * whatever reads it must check the text.
     */
    public EMTextField getPlatyARFNTxtFld()
    {
        if (myPlatyARFNTxtFld == null)
        {
            myPlatyARFNTxtFld = EMTextField.getInstance();
            myPlatyARFNTxtFld.setName("BCCH_PlatyARFNTxtFld");
            myPlatyARFNTxtFld.setText("");
            myPlatyARFNTxtFld.setPreferredSize(new Dimension(105, 21));
            myPlatyARFNTxtFld.setMaximumSize(new Dimension(105, 21));
            myPlatyARFNTxtFld.setMinimumSize(new Dimension(105, 21));
            // 11 is the TRAILING alignment constant, so typed text lines up on the trailing edge.
            myPlatyARFNTxtFld.setHorizontalAlignment(11);
            myPlatyARFNTxtFld.setFont(EpsilonTheme.getFontA());
        }

        return myPlatyARFNTxtFld;
    }

    /**
     * Tx value display, empty at start with TRAILING alignment (11), pinned at 105x21 to match the
     * other column 1 controls.
     */
    public EMLabel getPlatyTxValLbl()
    {
        if (null == myPlatyTxValLbl)
        {
            myPlatyTxValLbl = EMLabel.getInstance();
            myPlatyTxValLbl.setName("BCCH_PlatyTxValLbl");
            myPlatyTxValLbl.setText("");
            myPlatyTxValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTxValLbl.setHorizontalAlignment(11);
            myPlatyTxValLbl.setPreferredSize(new Dimension(105, 21));
            myPlatyTxValLbl.setMaximumSize(new Dimension(105, 21));
			myPlatyTxValLbl.setMinimumSize(new Dimension(105, 21));
        }

        return myPlatyTxValLbl;
    }

    /**
     * Rx value display, built the same way as the Tx value label, in the last grid row.
     */
    public EMLabel getPlatyRxValLbl()
    {
        if (null == myPlatyRxValLbl)
        {
            myPlatyRxValLbl = EMLabel.getInstance();
            myPlatyRxValLbl.setName("BCCH_PlatyRxValLbl");
            myPlatyRxValLbl.setText("");
            myPlatyRxValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyRxValLbl.setHorizontalAlignment(11);
            myPlatyRxValLbl.setPreferredSize(new Dimension(105, 21));
            myPlatyRxValLbl.setMaximumSize(new Dimension(105, 21));
			myPlatyRxValLbl.setMinimumSize(new Dimension(105, 21));
        }

        return myPlatyRxValLbl;
    }

    /**
     * Always returns the same constant from TestsConstants. It does not depend on any form input.
     */
    public String getDataPattern()
    {
    	return TestsConstants.DATA_PATTERN_VALUE_511_SEQ;
    }
}
