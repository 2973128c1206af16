package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUI;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * This class is the action listener class for the detail button in the EAC Input UI.
 * The action performed method of this class manages the panel to be displayed based on 
 * the caption of the detail button, switching between the normal and the detailed view.
 *
 */
public class DetailButtonListener implements ActionListener {

  private EACInputUIModeController myEACInputUIModeControllerRef = null;

  private EACInputUI myEACInputUIRef = null;

  private EACInputCommandModel myEACInputCommandModel;
  
  private IBuilder myBuilder = null;

  /**
    * Constructor of DetailButtonListener class
    * 
    * @param eacInputUIModeControllerRef
    *         reference of EACInputUIModeController 
    * @param eacInputUIRef
    *          reference of EACInputUI
    * 
    * @param eacInputCommandModel
    *         reference of EACInputCommandModel
    */
  public DetailButtonListener(EACInputUIModeController eacInputUIModeControllerRef,
                                                       EACInputUI eacInputUIRef,
                                                       EACInputCommandModel eacInputCommandModel) {
    this.myEACInputUIModeControllerRef = eacInputUIModeControllerRef;
    this.myEACInputUIRef = eacInputUIRef;
    this.myEACInputCommandModel = eacInputCommandModel;
    this.myBuilder = new DetailButtonListenerBuilder();
  }
  
  // Allows a custom builder to be supplied, e.g. by tests via reflection
  private DetailButtonListener(IBuilder inBuilder){
	  // The UI, controller and model fields stay null with this constructor. They must be set
	  // before actionPerformed is called.
	  this.myBuilder=inBuilder;
  }
  
  
  /** (non-Javadoc)
	 * 
	 * @param e
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
  @Override
  public void actionPerformed(ActionEvent e) {
	 
	  
    // The caption is toggled before the mode is read, so findEACInputScreenMode sees the new
    // caption. The chosen mode is therefore the one being switched to.
    myEACInputUIRef.changeDetailsButtonCaption();
    EACInputScreenModeEnum screenMode = findEACInputScreenMode();
    // Normal view stops the periodic trace. Detailed view sends the trace command with mode 24 and
    // then starts its timer.
    if(screenMode == EACInputScreenModeEnum.NORMALMODE){
    	EMLogger.logInfo("Currently in EAC input normal view");
    	myEACInputCommandModel.cancelEACInputTraceTimer();
    }
    else{
    	EMLogger.logInfo("Currently in EAC input detail view");
    	myEACInputCommandModel.sendEACInputTraceCommand(24);
    	myEACInputCommandModel.startEACInputTraceCommandTimer();
    }
    
    // The balloon may not exist, so it is hidden only when present.
    if(null != myEACInputUIRef.getStateChangeInfoBalloon()){
    	myEACInputUIRef.getStateChangeInfoBalloon().hide();
    }
   
    updateModePanelOnUI(screenMode);
  }

  
  /**
   * This method updates the UI with the mode panel.
   * 
   * @param screenMode screen mode which could take following two values:
   *               EACInputScreenModeEnum.DETAILEDMODE or EACInputScreenModeEnum.NORMALMODE
   *               
   * @return void
   */
  private void updateModePanelOnUI(EACInputScreenModeEnum screenMode){
	  
	  EMPanel panel = getEACInputModeUIPanel(screenMode);
	  // The old parameter panel is removed before the new mode panel is set. validate followed by
	  // repaint makes Swing lay out and redraw the changed container.
	  myEACInputUIRef.getPlatyEACInputMainPnl().remove(myEACInputUIRef.getPlatyEACInputParameterPnl());
      myEACInputUIRef.setEACInputUIModePnl(panel);
      myEACInputUIRef.getPlatyEACInputMainPnl().validate();
      myEACInputUIRef.getPlatyEACInputMainPnl().repaint();
  }
  
  /**
   * This method gets the UI panel from EACInputUIModeController 
   * @param screenMode enum value to set whether normal or detail mode
   * @return mode panel
   */
  private EMPanel getEACInputModeUIPanel (EACInputScreenModeEnum screenMode)
  {
        // The controller is suspended before its mode changes and its UI is relaunched. launchUI
        // must return at least one element, and the first must be an EMPanel. Otherwise an
        // ArrayIndexOutOfBoundsException or ClassCastException is thrown.
        myEACInputUIModeControllerRef.suspendController();
       myEACInputUIModeControllerRef.setScreenMode(screenMode);
       JComponent[] panel =myEACInputUIModeControllerRef.launchUI(MenuItemIdTSC.EAC_INPUT);
       return (EMPanel) panel[0];
     
  }
  
  /**
   * This method is to find the screen mode based on current caption on the Eac input button
   * 
   * @return screen mode detailed/normal values from Enum
   */
  private EACInputScreenModeEnum findEACInputScreenMode(){
	  
	 // Only the exact SHOW_EAC_PARAM_LABEL caption means normal mode, and any other text means
	 // detailed mode. A null caption throws NullPointerException.
	 if(myBuilder.getEACInputBtnText().equals(TestsConstants.SHOW_EAC_PARAM_LABEL)){
		 return EACInputScreenModeEnum.NORMALMODE;
	 }else{
		 return EACInputScreenModeEnum.DETAILEDMODE;
	 }
  }
  
  
  
  /**
   * This seam isolates reading the button caption so that a test can replace it.
   */
  protected interface IBuilder {
	  public String getEACInputBtnText();
  }
  
  private class DetailButtonListenerBuilder implements IBuilder{
	  

      @Override
      public String getEACInputBtnText() {
		return myEACInputUIRef.getPlatyEACInputBtn().getText();
	  }
  }
  
}
