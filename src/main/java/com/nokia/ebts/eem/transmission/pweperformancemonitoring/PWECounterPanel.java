/*
 * Builds an absolutely positioned panel of four PWE counter rows. Each row has a caption label on
 * the left at x=50 and a value label on the right at x=390, and the rows sit 25 pixels apart from
 * y=0 to y=75. The constructor runs init, which sizes this panel and adds the inner panel from
 * getCounterPanel; that method pulls every label through its lazy getter. Each getter creates its
 * label once and caches it in a field, so later calls return the same object. Caption text comes
 * from the transmission message bundle, while the value labels are exposed through public getters.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;

/**
 * The <code>PWECounterPanel</code> shows the labels and values of the
 * PWE Performance Monitoring counters
 * 
 * 
 */
public class PWECounterPanel extends EMPanel
{

	/**
	 * myPlatyCounterPanel
	 */
	private EMPanel myPlatyCounterPanel = null;

	/**
	 * myPlatyPWPLLabel
	 */
	private EMLabel myPlatyPWPLLabel = null;

	/**
	 * myPlatyRPWLSLabel
	 */
	private EMLabel myPlatyRPWLSLabel = null;

	/**
	 * myPlatyEPWPLabel
	 */
	private EMLabel myPlatyEPWPLabel = null;

	/**
	 * myPlatyLPWPLabel
	 */
	private EMLabel myPlatyLPWPLabel = null;

	/**
	 * myPlatyPWPLValueLabel
	 */
	private EMLabel myPlatyPWPLValueLabel = null;

	/**
	 * myPlatyRPWLSValueLabel
	 */
	private EMLabel myPlatyRPWLSValueLabel = null;

	/**
	 * myPlatyTPKTValueLabel
	 */
	private EMLabel myPlatyTPKTValueLabel = null;

	/**
	 * myPlatyRPKTValueLabel
	 */
	private EMLabel myPlatyRPKTValueLabel = null;

	/**
	 * myPlatyEPWPValueLabel
	 */
	private EMLabel myPlatyEPWPValueLabel = null;

	/**
	 * myPlatyLPWPValueLabel
	 */
	private EMLabel myPlatyLPWPValueLabel = null;

	/**
	 * Constructs and initialises the object
	 */
	public PWECounterPanel()
	{

		// All sizing and child creation happen in this single call, so the panel is complete once
		// construction returns.
		init();
	}

	/**
	 * Initialization method for the class.
	 */
	private void init()
	{

		EMLogger.logMethodEntry();

		// With no layout manager, nothing positions the children; each one added below must carry
		// its own bounds or it stays at zero size.
		this.setLayout(null);
		this.setSize(500, 390);
		// The current width is 500 while the preferred and minimum widths are 512, so a parent
		// that honours the preferred size leaves 12 pixels to the right of the 500-wide inner
		// panel.
		this.setPreferredSize(new Dimension(512, 390));
		this.setMinimumSize(new Dimension(512, 390));

		this.setBackground(EpsilonTheme.getNewUserBackground());

		// Because getCounterPanel is lazy, this first call is what creates the inner panel and all
		// eight labels.
		this.add(getCounterPanel());

		EMLogger.logMethodExit();

	}
	
	/**
	 * Creates the Panel that contains the counter labels
	 * 
	 * 
	 * @return myPlatyCounterPanel
	 */
	private EMPanel getCounterPanel()
	{

		EMLogger.logMethodEntry();

		// Building only when the field is null means a repeated call returns the cached panel
		// without adding the labels a second time.
		if (myPlatyCounterPanel == null)
		{

			myPlatyCounterPanel = EMPanel.getInstance();

			myPlatyCounterPanel.setLayout(null);
			// These bounds decide where the panel appears, because the outer panel uses a null
			// layout; the 555x320 sizes set next do not move or resize it there.
			myPlatyCounterPanel.setBounds(0, 0, 500, 390);
			myPlatyCounterPanel.setPreferredSize(new Dimension(555, 320));
			myPlatyCounterPanel.setMaximumSize(new Dimension(555, 320));
			myPlatyCounterPanel.setMinimumSize(new Dimension(555, 320));

			myPlatyCounterPanel.setBackground(EpsilonTheme.getNewUserBackground());

			// The null constraint is ignored under the null layout, so each label's position comes
			// only from its own bounds, not from the order of these add calls.
			myPlatyCounterPanel.add(getmyPlatyPWPLLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyRPWLSLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyEPWPLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyLPWPLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyPWPLValueLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyRPWLSValueLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyEPWPValueLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyLPWPValueLabel(), null);

			myPlatyCounterPanel.setVisible(true);
		}

		EMLogger.logMethodExit();

		return myPlatyCounterPanel;
	}

	/**
	 * Creates the label that displays the RPWLS counter value
	 * 
	 * 
	 * @return myPlatyRPWLSValueLabel
	 */
	public EMLabel getmyPlatyRPWLSValueLabel()
	{

		EMLogger.logMethodEntry();

		if (myPlatyRPWLSValueLabel == null)
		{
			// Only font, size and location are set, with no text, so any counter value has to be
			// written into the label this public getter returns.
			myPlatyRPWLSValueLabel = EMLabel.getInstance();
			myPlatyRPWLSValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyRPWLSValueLabel.setSize(115, 18);
			// All value labels share the column at x=390; y=25 puts this one on the RPWLS caption
			// row.
			myPlatyRPWLSValueLabel.setLocation(390, 25);

		}

		EMLogger.logMethodExit();

		return myPlatyRPWLSValueLabel;
	}

	/**
	 * Creates the label that displays the PWPL counter value
	 * 
	 * @return myPlatyPWPLValueLabel
	 */
	public EMLabel getmyPlatyPWPLValueLabel()
	{

		EMLogger.logMethodEntry();

		if (myPlatyPWPLValueLabel == null)
		{
			myPlatyPWPLValueLabel = EMLabel.getInstance();
			myPlatyPWPLValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyPWPLValueLabel.setSize(114, 18);
			myPlatyPWPLValueLabel.setLocation(390, 0);

		}

		EMLogger.logMethodExit();

		return myPlatyPWPLValueLabel;
	}

	/**
	 * Creates the caption label of the RPWLS counter
	 * 
	 * @return myPlatyRPWLSLabel
	 */
	private EMLabel getmyPlatyRPWLSLabel()
	{

		EMLogger.logMethodEntry();

		if (myPlatyRPWLSLabel == null)
		{

			myPlatyRPWLSLabel = EMLabel.getInstance();
			// The caption text is looked up in the transmission message bundle with this
			// ResourceBundleType key rather than written into the code.
			myPlatyRPWLSLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.RPWLS_LABEL_COUNTER_PANEL));
			myPlatyRPWLSLabel.setForeground(new Color(0, 0, 102));
			myPlatyRPWLSLabel.setFont(EpsilonTheme.getFontA());
			// This second setForeground replaces the dark blue set two lines above, so the theme's
			// system text color is the one shown.
			myPlatyRPWLSLabel.setForeground(EpsilonTheme.getSystemText());
			// The caption spans x=50 to 375, which leaves 15 pixels before the value column at
			// 390.
			myPlatyRPWLSLabel.setBounds(50, 25, 325, 18);

		}

		EMLogger.logMethodExit();

		return myPlatyRPWLSLabel;
	}

	/**
	 * Creates the caption label of the PWPL counter
	 * 
	 * 
	 * @return myPlatyPWPLLabel
	 */
	private EMLabel getmyPlatyPWPLLabel()
	{

		EMLogger.logMethodEntry();

		if (myPlatyPWPLLabel == null)
		{

			myPlatyPWPLLabel = EMLabel.getInstance();
			myPlatyPWPLLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PWPL_LABEL_COUNTER_PANEL));
			myPlatyPWPLLabel.setForeground(new Color(0, 0, 102));
			myPlatyPWPLLabel.setFont(EpsilonTheme.getFontA());
			myPlatyPWPLLabel.setForeground(EpsilonTheme.getSystemText());
			// Row y=0 pairs this caption with the PWPL value label at the same height.
			myPlatyPWPLLabel.setBounds(50, 0, 325, 19);

		}

		EMLogger.logMethodExit();

		return myPlatyPWPLLabel;
	}

	/**
	 * Creates the caption label of the EPWP counter
	 * 
	 * @return myPlatyEPWPLabel
	 */
	private EMLabel getmyPlatyEPWPLabel()
	{

		EMLogger.logMethodEntry();

		if (myPlatyEPWPLabel == null)
		{

			myPlatyEPWPLabel = EMLabel.getInstance();
			myPlatyEPWPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.EPWP_LABEL_COUNTER_PANEL));
			myPlatyEPWPLabel.setForeground(new Color(0, 0, 102));
			myPlatyEPWPLabel.setFont(EpsilonTheme.getFontA());
			myPlatyEPWPLabel.setForeground(EpsilonTheme.getSystemText());
			// Row y=50 lines up with the EPWP value label.
			myPlatyEPWPLabel.setBounds(50, 50, 325, 19);
		}
		EMLogger.logMethodExit();

		return myPlatyEPWPLabel;
	}
	
	/**
	 * Creates the caption label of the LPWP counter
	 * 
	 * @return myPlatyLPWPLabel
	 */
	private EMLabel getmyPlatyLPWPLabel()
	{

		EMLogger.logMethodEntry();

		if (myPlatyLPWPLabel == null)
		{

			myPlatyLPWPLabel = EMLabel.getInstance();
			myPlatyLPWPLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.LPWP_LABEL_COUNTER_PANEL));
			myPlatyLPWPLabel.setForeground(new Color(0, 0, 102));
			myPlatyLPWPLabel.setFont(EpsilonTheme.getFontA());
			myPlatyLPWPLabel.setForeground(EpsilonTheme.getSystemText());
			// Row y=75 is the last row and lines up with the LPWP value label.
			myPlatyLPWPLabel.setBounds(50, 75, 325, 19);

		}

		EMLogger.logMethodExit();

		return myPlatyLPWPLabel;
	}

	/**
	 * Creates the label that displays the LPWP counter value
	 * 
	 * @return myPlatyLPWPValueLabel
	 */
	public EMLabel getmyPlatyLPWPValueLabel()
	{

		EMLogger.logMethodEntry();

		if (myPlatyLPWPValueLabel == null)
		{
			myPlatyLPWPValueLabel = EMLabel.getInstance();
			myPlatyLPWPValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyLPWPValueLabel.setSize(112, 18);
			// y=75 places this value beside the LPWP caption.
			myPlatyLPWPValueLabel.setLocation(390, 75);

		}

		EMLogger.logMethodExit();

		return myPlatyLPWPValueLabel;
	}
	
	/**
	 * Creates the label that displays the EPWP counter value
	 * 
	 * @return myPlatyEPWPValueLabel
	 */
	public EMLabel getmyPlatyEPWPValueLabel()
	{

		EMLogger.logMethodEntry();

		if (myPlatyEPWPValueLabel == null)
		{
			myPlatyEPWPValueLabel = EMLabel.getInstance();
			myPlatyEPWPValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyEPWPValueLabel.setSize(116, 18);
			// y=50 places this value beside the EPWP caption.
			myPlatyEPWPValueLabel.setLocation(390, 50);

		}

		EMLogger.logMethodExit();

		return myPlatyEPWPValueLabel;
	}
}
