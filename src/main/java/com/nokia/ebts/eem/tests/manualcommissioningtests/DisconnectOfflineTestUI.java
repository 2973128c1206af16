package com.nokia.ebts.eem.tests.manualcommissioningtests;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;

/**
 * The purpose of this class is to provide the UI shown in place of the 
 * manual commissioning tests when the connection is lost.
 */
public class DisconnectOfflineTestUI
{
	/**
	 * This main panel for the disconnect UI.
	 */
	private EMPanel myPlatyManualTestMainPnl;

	/**
	 * This platy label for manual commissioning test 
	 */
	private EMLabel myPlatyDisconnectLbl; 


	/**
	 * Default constructor  - Creates an instance DisconnectOfflineTestUI
	 */
	public DisconnectOfflineTestUI()
	{  
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}


	/**
	 * This method creates the main panel which holds the disconnect label.
	 * 
	 * @return panel object
	 */
	public EMPanel getPlatyDisconnectOfflineTestPnl()
	{
		EMLogger.logMethodEntry();
		// The panel is built only on the first call, and later calls return the same instance.
		// This keeps the label from being added a second time.
		if(myPlatyManualTestMainPnl == null)
		{
			myPlatyManualTestMainPnl = EMPanel.getInstance();
			myPlatyManualTestMainPnl.setName("Tests_PlatyManualTestMainPnl"); 
			myPlatyManualTestMainPnl.setLayout(new BorderLayout());
			myPlatyManualTestMainPnl.setPreferredSize(new Dimension(935,430));
			myPlatyManualTestMainPnl.setBackground(EpsilonTheme.getNewUserBackground());
			// This call also creates the label if it does not exist yet. The label sits in the
			// west region of the border layout.
			myPlatyManualTestMainPnl.add(getPlatyDisconnectLbl(),BorderLayout.WEST);
		}
		EMLogger.logMethodExit();
		return myPlatyManualTestMainPnl;
	}

	/**
	 * This method creates the label in the platy panel which displays the
	 * disconnect message to the user.
	 * 
	 * @return label object
	 */
	public EMLabel getPlatyDisconnectLbl() 
	{
		EMLogger.logMethodEntry();
		// The label is created and styled only once, and repeated calls return the same instance
		// with those settings. A caller that changes its text or icon therefore changes it for
		// every holder of the panel.
		if(myPlatyDisconnectLbl == null)
		{    
			myPlatyDisconnectLbl = EMLabel.getInstance();
			myPlatyDisconnectLbl.setName("Tests_PlatyDisconnectLbl");
			myPlatyDisconnectLbl.setPreferredSize(new Dimension(700, 22));
			myPlatyDisconnectLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyDisconnectLbl.setFont(EpsilonTheme.getFontC());
			myPlatyDisconnectLbl.setIcon(new EMImageIcon(ImagesPath.DISCONNECT_SHADOW20));
			myPlatyDisconnectLbl.setText(TestsConstants.MANUAL_COMM_DISCONNECT_MSG);
			myPlatyDisconnectLbl.setHorizontalAlignment(EMLabel.CENTER);
		}
		EMLogger.logMethodExit();
		return myPlatyDisconnectLbl;
	}
}
