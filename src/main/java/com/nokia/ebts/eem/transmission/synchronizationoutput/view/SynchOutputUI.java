package com.nokia.ebts.eem.transmission.synchronizationoutput.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
    This UI has the Synchronization output radio button 
*/
public class SynchOutputUI 
{    
    /**Label for Synchronization source*/
    private EMLabel   mySynchSourceLabel               =   null;
    
    /** on / off radio buttons for synchronization source*/
    private EMRadioButton   mySynchSourceEnblRadioBtn           =   null;
    private EMRadioButton   mySynchSourceDisableRadioBtn           =   null;
    
    /** ButtonGroup for the Source radio button*/
    private EMButtonGroup   myRadioBtnGrp                    =   null;
    
    //Panel 
    private EMPanel mySynchOutputPnl = null;
    
    private EMLabel mySyncOutputFormatLabel = null;
    private EMComboBoxEDT mySyncOuputFormatComboBox = null;

    /**
     * Method initializing the gui controls
     * @return EMPanel having all the components
     */
    public EMPanel getMySynchOutputPnl() 
    {
        // The panel and its children are built once; later calls return the same panel without
        // touching the children.
        if(mySynchOutputPnl == null)
        {
            mySynchOutputPnl = EMPanel.getInstance();
            // With a null layout every child is placed only by its setBounds call, so each getter
            // below sets its own bounds.
            mySynchOutputPnl.setLayout(null);
            // 78 is the height needed to reach the bottom of the format combo box (y 58 + height
            // 20); 400 leaves room for its right edge at 180 + 180 = 360.
            mySynchOutputPnl.setPreferredSize(new Dimension(400, 78));   
            mySynchOutputPnl.add(getMySynchSourceLabel(), null);
            mySynchOutputPnl.add(getMySynchSourceEnblRadioBtn(),null);
            mySynchOutputPnl.add(getMySynchSourceDisableRadioBtn(),null);
            
            mySynchOutputPnl.add(getMySyncOutputFormatLabel(), null);
            mySynchOutputPnl.add(getMySyncOuputFormatComboBox(), null);
            //Added button into group 
            getMyRadioBtnGrp();
        }
        return mySynchOutputPnl;
    }
    
    /**
     * Method initializing the gui controls
     * @return EMRadioButton for enabling Synchronization source
     */ 
    public EMRadioButton getMySynchSourceEnblRadioBtn() 
    {
        if(mySynchSourceEnblRadioBtn == null)
        {
            mySynchSourceEnblRadioBtn = EMRadioButton.getInstance();
            mySynchSourceEnblRadioBtn.setText( EMResourceBundle.getMessage(ResourceBundleType.ENABLE_BTN));
            mySynchSourceEnblRadioBtn.setForeground(EpsilonTheme.getSystemText());
            mySynchSourceEnblRadioBtn.setBounds(new Rectangle(180, 8, 70, 24));
            // The action commands "Enabled" and "Disabled" identify the chosen button through the
            // button group's selection.
            mySynchSourceEnblRadioBtn.setActionCommand("Enabled"); 
        }
        return mySynchSourceEnblRadioBtn;
    }
    
     /**
     * Method initializing the gui controls
     * @return EMRadioButton for disabling Synchronization source
     */
    public EMRadioButton getMySynchSourceDisableRadioBtn() 
    {
        if(mySynchSourceDisableRadioBtn == null)
        {
            mySynchSourceDisableRadioBtn = EMRadioButton.getInstance();
            mySynchSourceDisableRadioBtn.setText(EMResourceBundle.getMessage(ResourceBundleType.DISABLE_BTN));
            mySynchSourceDisableRadioBtn.setForeground(EpsilonTheme.getSystemText());
            // Disabled is the selection when the panel is first shown.
            mySynchSourceDisableRadioBtn.setSelected(true);
            mySynchSourceDisableRadioBtn.setBounds(new Rectangle(180, 32, 70, 14));
            mySynchSourceDisableRadioBtn.setActionCommand("Disabled"); 
        }
        return mySynchSourceDisableRadioBtn;
    }   
    
    /**
     * Method initializing the gui controls
     * @return EMButtonGroup  of  synchronization source  radio buttons
     */
    public EMButtonGroup getMyRadioBtnGrp() 
    {
        if(myRadioBtnGrp == null)
        {
            myRadioBtnGrp = EMButtonGroup.getInstance();            
            // Both radio button fields must already be created; this getter does not create them.
            myRadioBtnGrp.add(mySynchSourceEnblRadioBtn);
            myRadioBtnGrp.add(mySynchSourceDisableRadioBtn);
        }
        return myRadioBtnGrp;
    }
    
    /**
     * Method initializing the gui controls
     * @return EMLabel  for Synchronization  source
     */
    public EMLabel getMySynchSourceLabel() 
    {
        if(mySynchSourceLabel == null)
        {
            mySynchSourceLabel = EMLabel.getInstance();
        }
        // Unlike the other getters, text, bounds and colour are reapplied on every call, not only
        // when the label is first created.
        mySynchSourceLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.SYNCHRONIZATION_2MHZ_LBL) +" :"); 
        mySynchSourceLabel.setBounds(new Rectangle(12, 11, 160, 16));
        mySynchSourceLabel.setForeground(EpsilonTheme.getSystemText());
        return mySynchSourceLabel;
    }
    
    /**
     * Setting the panel visible or invisible.
     * @param aIsVisible true to show the panel
     */
    public void setVisible(boolean aIsVisible)
    {
      // getMySynchOutputPnl must have been called first, since the panel is only created there.
      mySynchOutputPnl.setVisible(aIsVisible);
    }
    
    /**
     * Returns the label that represents the sync_output_format_label message in the instance
     * @return a label with the format information
     */
    public EMLabel getMySyncOutputFormatLabel()
    {
      if (null == mySyncOutputFormatLabel)
      {
        mySyncOutputFormatLabel = EMLabel.getInstance();
        mySyncOutputFormatLabel.setForeground(EpsilonTheme.getSystemText());
        mySyncOutputFormatLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.BTS_SYNC_OUTPUT_FORMAT_LABEL) + ":");
        mySyncOutputFormatLabel.setBounds(new Rectangle(12, 60, 136, 16));
        mySyncOutputFormatLabel.setVisible(true);
      }
      return mySyncOutputFormatLabel;
    }
    
    /**
     * This method creates a combobox with the two options to format the synchronization output:
     * the legacy FCLK or FN format and the BTSplus FCLK or MCN format.
     * @return the combobox with the formatting options.
     */
    public EMComboBoxEDT getMySyncOuputFormatComboBox()
    {
      if (mySyncOuputFormatComboBox == null)
      {
        String options1 = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_OUTPUT_LEGACY_FCLK_OR_FN_FORMAT);
        String options2 = TransmissionUtilities.getMessage(ResourceBundleType.SYNC_OUTPUT_BTSPLUS_FCLK_OR_MCN_FORMAT);
        mySyncOuputFormatComboBox = EMComboBox.getInstance();
        mySyncOuputFormatComboBox.setPreferredSize(new Dimension(180, 20));
        mySyncOuputFormatComboBox.setMinimumSize(new Dimension(180, 20));
        mySyncOuputFormatComboBox.setBounds(new Rectangle(180, 58, 180, 20));
        // Item order fixes the index: 0 is the legacy format and 1 is the BTSplus format.
        mySyncOuputFormatComboBox.addItem(options1);
        mySyncOuputFormatComboBox.addItem(options2);
        mySyncOuputFormatComboBox.setVisible(true);
      }
      return mySyncOuputFormatComboBox;
    }
}
