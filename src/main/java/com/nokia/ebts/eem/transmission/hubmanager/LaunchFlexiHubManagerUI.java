/*
 * Builds a fixed-layout panel that shows a heading, a multi-line info text and one launch button.
 * The controller must call init first, then setEventListener: the listener is attached only to a
 * button that init has already created. The boolean passed to init chooses the info text and
 * whether the button is enabled. Both child getters create their component once and then return
 * the same instance.
 */
package com.nokia.ebts.eem.transmission.hubmanager;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;

public class LaunchFlexiHubManagerUI extends EMPanel
{

	private EMLabel myPlatyHeadingLbl = null;

	private EMButton myPlatyLaunchButton = null;

	private EMMultiLineLabel myMultiLineInfoLbl = null;	



   public LaunchFlexiHubManagerUI()
   {
      super();
      EMLogger.logMethodEntry();
      
      EMLogger.logMethodExit();
   }
   
   // this method is called by controller
   public void init(boolean isFIFA)
   {
      EMLogger.logMethodEntry();
      
      setSize(758,409);
      setName("FlexiHubPnl");
      // With a null layout nothing is sized or placed automatically, so each child below is given
      // an explicit location and size; a child without a size would not show.
      setLayout(null);
      setBackground(EpsilonTheme.getNewUserBackground());
      
      myPlatyHeadingLbl = EMLabel.getInstance();
      myPlatyHeadingLbl.setName("FlexiHubHeadLbl");
      myPlatyHeadingLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANS_FLEX_HEAD_LBL));
      myPlatyHeadingLbl.setLocation(28,20);
      myPlatyHeadingLbl.setSize(167,15);
      myPlatyHeadingLbl.setForeground(new Color(0,0,102));
      myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
      this.add(myPlatyHeadingLbl, null);      
      // The same flag drives both children: it picks the info text and sets the button's enabled
      // state.
      this.add(getPlatyInfoLbl(isFIFA), null);
      this.add(getEMLaunchButton(isFIFA), null);
      
      EMLogger.logMethodExit();
   }  
   
   
   private EMButton getEMLaunchButton(boolean isEnabled)
   {
	   EMLogger.logMethodEntry();
	   
	   // The button is created only on the first call, so a later call returns it with its first
	   // enabled state and ignores the new argument.
	   if(myPlatyLaunchButton==null)
	   {
		   myPlatyLaunchButton = EMButton.getInstance();
		   myPlatyLaunchButton.setName("FlexiHubLaunchBtn");
		   myPlatyLaunchButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANS_FLEX_BTN_LBL));
		   myPlatyLaunchButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.EMUI_TRANS_FLEX_BTN_TOOLTIP));
		   // Listeners registered through setEventListener receive this string as the action
		   // command of the button's events.
		   myPlatyLaunchButton.setActionCommand("Launch FlexiHub Manager");
		   myPlatyLaunchButton.setBackground(new Color(230,230,230));
		   myPlatyLaunchButton.setLocation(259,240);
		   myPlatyLaunchButton.setSize(200,25);
		   myPlatyLaunchButton.setFont(EpsilonTheme.getFontA());
		   myPlatyLaunchButton.setEnabled(isEnabled);
	   }	   	   
	   EMLogger.logMethodExit();
	   return myPlatyLaunchButton;
   }   

   public void setEventListener(LaunchFlexiHubManagerUIController theController){
	   EMLogger.logMethodEntry();
	   
       // If init has not run yet, the button is null and the controller is silently never
       // registered.
       if (myPlatyLaunchButton != null) {
           myPlatyLaunchButton.addActionListener(theController);
       }
	   EMLogger.logMethodExit(); 
   }

    private EMMultiLineLabel getPlatyInfoLbl(boolean isFIFA)
    {
        if(myMultiLineInfoLbl == null)
        {
            myMultiLineInfoLbl = EMMultiLineLabel.getInstance();
            myMultiLineInfoLbl.setName("FlexiHubInfoLbl");
            myMultiLineInfoLbl.setForeground(EpsilonTheme.getSystemText());
            myMultiLineInfoLbl.setFont(EpsilonTheme.getFontA());
            myMultiLineInfoLbl.setSize(new Dimension(730, 161));
            // True selects the TRANS_FLEX_INFO_LBL1 message and false selects LBL2.
            if (isFIFA)
            	myMultiLineInfoLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANS_FLEX_INFO_LBL1));
            else
            	myMultiLineInfoLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANS_FLEX_INFO_LBL2));
            myMultiLineInfoLbl.setLocation(28, 40);
        }
        return myMultiLineInfoLbl;        
    }   	   
      
}
