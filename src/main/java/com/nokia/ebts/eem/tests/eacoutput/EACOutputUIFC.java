package com.nokia.ebts.eem.tests.eacoutput;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

/**
 * This class consists of overridden methods pertaining to factory bcf.
 * It extends EACOutputUI
 *
 */
public class EACOutputUIFC extends EACOutputUI {

   /**
    * Platy Assignment notes - Error message label.
    */
   private EMLabel myPlatyErrorMessageLabel = null;

   public EACOutputUIFC() {
      super();
   }
   
   /**
    * Platy Assignment notes - Constructor which takes builder instance as parameter.
    * @param inBuilder
    */
   protected EACOutputUIFC(IBuilder inBuilder) {
      super(inBuilder);
   }

   /**
    * Platy Assignment notes - This method initializes myPlatyEACOutputPnl
    * @return myPlatyEACOutputPnl
    */
   @Override
   public EMPanel getEACOutputPnl() {
      // The panel is built only on the first call and returned as-is afterwards, so the EAC check
      // below runs once and its outcome stays fixed for this instance.
      if (myPlatyEACOutputPnl == null) {
         myPlatyEACOutputPnl = EMPanel.getInstance();
         PVerticalLayout verticalLayout1 = new PVerticalLayout();
         myPlatyLeftDataPanelInfoLbl = EMLabel.getInstance();
         myPlatyRightDataPanelInfoLbl = EMLabel.getInstance();

         myPlatyEACOutputPnl.setLayout(new BorderLayout());
         myPlatyEACOutputPnl.setPreferredSize(new Dimension(581, 417));
         myPlatyEACOutputPnl.setForeground(new Color(0, 0, 102));
         myPlatyLeftDataPanelInfoLbl.setText(TestsConstants.EAC_OUTPUT_CURRENT_EAC_OUTPUT_LINE_LABEL);
         myPlatyLeftDataPanelInfoLbl.setFont(EpsilonTheme.getFontC());
         myPlatyLeftDataPanelInfoLbl.setForeground(new Color(0, 0, 102));
         myPlatyLeftDataPanelInfoLbl.setPreferredSize(new Dimension(210, 16));
         myPlatyRightDataPanelInfoLbl.setText(TestsConstants.EAC_OUTPUT_EAC_OUTPUT_TEST_PARAMETER_LABEL);
         myPlatyRightDataPanelInfoLbl.setFont(EpsilonTheme.getFontC());
         myPlatyRightDataPanelInfoLbl.setForeground(new Color(0, 0, 102));
         myPlatyRightDataPanelInfoLbl.setPreferredSize(new Dimension(172, 16));
         verticalLayout1.setHorizontalAlignment(0);
         verticalLayout1.setVgap(0);

         // The header goes in first because checkAllEACAreInInputState may add an error label to
         // myPlatyEACOutputHeaderPanel instead of filling the main panel.
         myPlatyEACOutputPnl.add(getPlatyEACOutputHeaderPanel(), java.awt.BorderLayout.NORTH);

         checkAllEACAreInInputState();
      }
      return myPlatyEACOutputPnl;
   }

   /**
    * This method adds an error message label if the system module has no EAC output
    * lines or invalid EAC output data, else adds the button group panel and
    * EAC output parameter panel.
    */
   private void checkAllEACAreInInputState() {
      BTSObject systemModule = myBaseStationModelDispatcherRef.getSystemModule();
      // Only FQxx modules have their EAC output lines validated; any other module always gets the
      // button group and parameter panels.
      if (systemModule instanceof FQxx) {
         FQxx fqxxModule = (FQxx) systemModule;
         // When an error label is shown, the button group and parameter panels are never added, so
         // the CENTER and SOUTH of the main panel stay empty.
         if (fqxxModule.getEACOutputLines().isEmpty()) {
            myPlatyEACOutputHeaderPanel.add(getErrorMessageLabel(TestsUtil.getMessage(ResourceBundleType.TESTS_EACOUTPUT_NO_EAC_OUTPUT_FOUND), EpsilonTheme.getSystemText()), java.awt.BorderLayout.CENTER);
         } else if (isInvalidEACData(fqxxModule)) {
            // Invalid data is shown in red, while the empty-list message above uses the theme's
            // system text colour.
            myPlatyEACOutputHeaderPanel.add(getErrorMessageLabel(TestsUtil.getMessage(ResourceBundleType.TESTS_EACOUTPUT_INVALID_EAC_OUTPUT_DATA), Color.RED), java.awt.BorderLayout.CENTER);
         } else {
            myPlatyEACOutputPnl.add(getEACOutputButtonGroupPnl(), java.awt.BorderLayout.SOUTH);
            myPlatyEACOutputPnl.add(getEACOutputParameterPnl(), java.awt.BorderLayout.CENTER);
         }
      } else {
         myPlatyEACOutputPnl.add(getEACOutputButtonGroupPnl(), java.awt.BorderLayout.SOUTH);
         myPlatyEACOutputPnl.add(getEACOutputParameterPnl(), java.awt.BorderLayout.CENTER);
      }
   }

   /**
    * Method to check whether the system module has more than two EAC outputs
    * or EAC outputs other than lines 7 and 8.
    * @param fqxxModule
    * @return true if the EAC output data is invalid
    */
   private boolean isInvalidEACData(FQxx fqxxModule) {
      boolean isInvalid = false;
      // More than two lines is invalid whatever their numbers, e.g. [7, 8, 7]. Two or fewer are
      // then checked one by one: [7, 8] and [7, 7] pass, [7, 9] fails.
      if(fqxxModule.getEACOutputLines().size() > 2){
         isInvalid = true;
      } else {
         for (Integer i : fqxxModule.getEACOutputLines()) {
            // Only lines 7 and 8 are accepted. The loop does not stop at the first bad line, but
            // the result is the same.
            if (i.intValue() < 7 || i.intValue() > 8) {
               isInvalid = true;
            }
         }
      }
      return isInvalid;
   }
   
   /**
    * Platy Assignment notes -  This method creates an instance of error message with given name
    * and returns.
    * 
    * @return EMLabel  
    */
   private EMLabel getErrorMessageLabel(String text, Color foregroundColor) {
      // The label is created only once, so its text and colour come from the first call; later
      // calls return that same label unchanged.
      if (myPlatyErrorMessageLabel == null) {
         myPlatyErrorMessageLabel = EMLabel.getInstance();
         myPlatyErrorMessageLabel.setName("TESTS_ErrorMessageLabel");// NOI18N
         myPlatyErrorMessageLabel.setForeground(foregroundColor);
         myPlatyErrorMessageLabel.setFont(EpsilonTheme.getFontA());
         myPlatyErrorMessageLabel.setText(text);
      }
      return myPlatyErrorMessageLabel;
   }

   /**
    * Platy Assignment notes - This Sets Current Output State Panel size.
    */
   @Override
   protected void setOutputStatePnlSize() {
      // Preferred, maximum, minimum and current size are all set to 250 x 110, so the layout can
      // neither stretch nor shrink this panel.
      myPlatyOutputStatePnl.setPreferredSize(new Dimension(250, 110));
      myPlatyOutputStatePnl.setMaximumSize(new Dimension(250, 110));
      myPlatyOutputStatePnl.setMinimumSize(new Dimension(250, 110));
      myPlatyOutputStatePnl.setSize(new Dimension(250, 110));
   }   

   /**
    * Platy Assignment notes - This Sets Output Test parameter panel Minimum And Maximum size.
    */
   @Override
   protected void setOutputTestParameterPnlSize() {
      // Same fixed 250 x 110 as the output state panel, so the two panels line up.
      myPlatyOutputTestParameterPnl.setPreferredSize(new Dimension(250, 110));
      myPlatyOutputTestParameterPnl.setSize(new Dimension(250, 110));
      myPlatyOutputTestParameterPnl.setMaximumSize(new Dimension(250, 110));
      myPlatyOutputTestParameterPnl.setMinimumSize(new Dimension(250, 110));
   }
}
