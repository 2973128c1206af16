/*
 * Builds the EAC input test's main panel, which holds a parameter panel in the center and a button
 * row below it with a details button and a state-change history button. It also shows a balloon
 * anchored on the history button whenever the model reports changed line states. init must run
 * before notifications arrive: it stores the two model interfaces, registers this object with the
 * model and drops the cached panels so the lazy getters rebuild them. A model update flows from
 * notifyModelUpdate through showStateChangeInfoBalloon to getBalloonData, which reads the selected
 * module from the UI model and the input data list from the model.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModelInfoInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.jalsalor.widgets.balloon.Balloon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class EACInputUI implements EACInputModelNotificationInterface
{
    /**
     * Variable used to hold EMPanel for EACInputTest.
     */
    private EMPanel myPlatyEACInputMainPnl = null;

    /**
     * Variable used to hold EMPanel for EACInputTest.
     */
    private EMPanel myPlatyEACInputParameterPnl = null;

    /**
     * Variable used to hold EMPanel for EACInputTest.
     */
    private EMPanel myPlatyEACInputButtonGroupPnl = null;

    /**
     * Variable used to hold EMButton for EACInputTest.
     */
    private EMButton myPlatyEACInputBtn = null;
    
     /**
     * Button used to show the state change history
     */
    private EMButton myEACInputStateChangeHistoryBtn = null;
    
    /**
     * Balloon Object
     */
    private Balloon myStateChangeInfoBalloon = null;

    /**
     * Used to query the UI model. Set in the init() method.
     */
    private EACInputUIModelInfoInterface myEACInputUIModelInfoInterface = null;

    /**
     * This attribute contains a reference to the EACInputModel object used to query the model.
     */
    private EACInputModelInfoInterface myEACInputModelInfoInterface = null;

    /**
     * Default Constructor.
     */
    public EACInputUI()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Stores the model interfaces, registers this UI for model notifications
     * and builds the main panel anew.
     * @return EMPanel.
     */
    public EMPanel init(final EACInputModelInfoInterface eacInputModelInfoInterface, final EACInputUIModelInfoInterface eacInputUIModelInfoInterface)
    {
        myEACInputModelInfoInterface = eacInputModelInfoInterface;
        myEACInputUIModelInfoInterface = eacInputUIModelInfoInterface;

        // Register for model notifications
        if (myEACInputModelInfoInterface != null && myEACInputModelInfoInterface.getEACInputModelRegisterInterface() != null)
        {
            // Once registered, the model calls notifyModelUpdate and
            // notifyInvalidEACInputTestIndication on this object.
            myEACInputModelInfoInterface.getEACInputModelRegisterInterface().register(this);
        }
        else
        {
            EMLogger.logError("myEACInputModelInfoInterface instance is null");
        }

        // Clearing these fields makes the getter below build a fresh panel tree. The history
        // button is not cleared, so the same instance, with any listeners already added, is placed
        // in the new button row.
        myPlatyEACInputBtn = null;
        myPlatyEACInputButtonGroupPnl = null;
        myPlatyEACInputMainPnl = null;
        myPlatyEACInputParameterPnl = null;

        return getPlatyEACInputMainPnl();
    }

    /**
     * This method returns EMPanel for EACInputTest.
     * @return EMPanel.
     */
    public EMPanel getPlatyEACInputMainPnl()
    {
        EMLogger.logMethodEntry();
        
        if (myPlatyEACInputMainPnl == null)
        {
            // Created only once and then cached until the next init.
            myPlatyEACInputMainPnl = EMPanel.getInstance();
            myPlatyEACInputMainPnl.setName("EACInputTest_PlatyEACInputTestPnl");
            myPlatyEACInputMainPnl.setPreferredSize(new Dimension(581, 450));
            // Parameter panel in the center, buttons at the bottom
            myPlatyEACInputMainPnl.setLayout(new BorderLayout());
            
            // The child getters are called here, so building the main panel also builds the
            // parameter panel, the button row and both buttons.
            myPlatyEACInputMainPnl.add(getPlatyEACInputParameterPnl(), BorderLayout.CENTER);
            myPlatyEACInputMainPnl.add(getPlatyEACInputButtonGroupPnl(), BorderLayout.SOUTH);
        }

        EMLogger.logMethodExit();
        return myPlatyEACInputMainPnl;
    }
    
    /**
     * Shows a balloon only when getBalloonData returns both a title and a message, which happens
     * only when one or more line changes were found. Any earlier balloon is hidden first, so at
     * most one created here stays visible.
     */
    private void showStateChangeInfoBalloon() {
        String[] balloonData = getBalloonData();
        if((balloonData[0] != null) && (balloonData[1] != null)) {
            if (myStateChangeInfoBalloon != null) {
                myStateChangeInfoBalloon.hide();
            }
            
            // The message (balloonData[1]) is passed before the title (balloonData[0]), the
            // reverse of their order in the array.
            myStateChangeInfoBalloon = new Balloon(getEACInputStateChangeHistoryBtn(),getPlatyEACInputMainPnl(),balloonData[1],balloonData[0],0);
            // Name lets the balloon instance be identified
            myStateChangeInfoBalloon.setName("EACInput_StateChangeInfoBalloon");
            
            // The runnable reads the field when it runs on the Swing event thread. If a newer
            // balloon has replaced it in the meantime, the newer one is shown.
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    myStateChangeInfoBalloon.showBalloon();
                }
                
            };
            SwingUtilities.invokeLater(doRun);  
        }
    }
    
    /**
     * Returns the balloon shown most recently, or null until the first one is created.
     */
    public Balloon getStateChangeInfoBalloon() {
        return myStateChangeInfoBalloon;
    }
      
    /**
     * Returns {title, message}, both left null when no module is selected or no line has changed.
     * It compares current and previous states line by line across the data objects of every other
     * module. The first differing line sets the single flag and records its index. A second
     * differing line, in the same object or a later one, switches to the multiple case and stops
     * the scan.
     */
    private String[] getBalloonData(){
        String [] balloonData = new String[2];
        String title = null;
        String message = null;
        
        boolean singleStateChangeFlag = false;
        boolean multipleStateChangeFlag = false;
        
        BTSObject selectedModule = myEACInputUIModelInfoInterface.getEACInputUIModelQueryInterface().getSelectedModule();
        // Balloon data is built only when a module is selected
        if(null != selectedModule){
                        
            ArrayList<EACInputData> dataObjList = myEACInputModelInfoInterface.getEACInputModelQueryInterface().getEACInputDataList();
            
            int dataObjIndex = -1;
            int lineIndex = -1;
            int length = dataObjList.size();
            for (int i = 0; i < length; i++) {
                EACInputData dataObj = dataObjList.get(i);
                // Changes of the selected module itself are skipped
                if(dataObj.getModule().getName().equals(selectedModule.getName())){
                    continue;
                }
                
                // The start line number is 1-based. For example, a start of 5 with 4 total lines
                // scans indexes 4 to 7.
                int startLine = dataObj.getStartLineNum()-1;
                int endLine = startLine + dataObj.getTotalLines();
                            
                for(int j=startLine; j<endLine; j++){
                    // The single flag is carried across data objects, so one change in each of two
                    // modules also counts as multiple.
                    if(singleStateChangeFlag && dataObj.getInputLineStates()[j] != dataObj.getInputLinePrevStates()[j]){
                        multipleStateChangeFlag = true;
                        singleStateChangeFlag = false;
                        lineIndex = -1;
                        break;
                    }else if((!singleStateChangeFlag) && dataObj.getInputLineStates()[j] != dataObj.getInputLinePrevStates()[j]){
                        multipleStateChangeFlag = false;
                        singleStateChangeFlag = true;
                        lineIndex = j;
                    }
                }
                
                if(multipleStateChangeFlag){
                    break;
                }else if(singleStateChangeFlag && dataObjIndex == -1){
                    dataObjIndex = i;
                }   
            }
            
            if(multipleStateChangeFlag){
                EMLogger.logInfo("Multiple line states changed");
                title = TestsConstants.EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_TITLE;
                message = TestsConstants.EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_MESSAGE; 
            }else if(singleStateChangeFlag){
                EMLogger.logInfo("Single line state changed");
                EACInputData dataObj = dataObjList.get(dataObjIndex);
                title = TestsUtil.getMessage(ResourceBundleType.EAC_INPUT_SINGLE_LINE_STATE_CHANGE_TITLE, dataObj.getModule().getName(), Integer.toString(lineIndex+1));
                message = TestsUtil.getMessage(ResourceBundleType.EAC_INPUT_SINGLE_LINE_STATE_CHANGE_MESSAGE, Integer.toString(lineIndex+1), dataObj.getInputLineStatesStr()[lineIndex], dataObj.getModule().getName());
            }else{
                EMLogger.logInfo("No change in line state");
            }
        } else {
            EMLogger.logInfo("Selected Module is not a BTSObject so sending blank balloon message");    
        }
        
        // The callers read slot 0 as the title and slot 1 as the message.
        balloonData[0] = title;
        balloonData[1] = message;
       
        return balloonData;
    }


    /**
     * This method returns EMPanel for EACInputParameterTest.
     * @return EMPanel.
     */
    public EMPanel getPlatyEACInputParameterPnl()
    {
        EMLogger.logMethodEntry();
        if (myPlatyEACInputParameterPnl == null)
        {
            // Empty placeholder. setEACInputUIModePnl can replace it with a mode-specific panel.
            myPlatyEACInputParameterPnl = EMPanel.getInstance();
            myPlatyEACInputParameterPnl.setName("EACInputTest_PlatyEACInputParameterPnl");
            myPlatyEACInputParameterPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyEACInputParameterPnl.setPreferredSize(new Dimension(581, 400));
        }
        EMLogger.logMethodExit();
        return myPlatyEACInputParameterPnl;
    }

    /**
     * This method returns EMPanel for EACInputButton.
     * @return EMPanel.
     */
    public EMPanel getPlatyEACInputButtonGroupPnl()
    {
        EMLogger.logMethodEntry();
        if (myPlatyEACInputButtonGroupPnl == null)
        {
            myPlatyEACInputButtonGroupPnl = EMPanel.getInstance();
            EMRowAlignLayout buttonLayout = EMRowAlignLayout.getInstance();
            buttonLayout.setVMargin(12);
            buttonLayout.setHMargin(18);
            buttonLayout.setGap(12);
            buttonLayout.setComponentScaled(true);
            myPlatyEACInputButtonGroupPnl.setName("EACInputTest_PlatyButtonPnl");
            myPlatyEACInputButtonGroupPnl.setPreferredSize(new Dimension(581, 50));
            myPlatyEACInputButtonGroupPnl.setLayout(buttonLayout);
            myPlatyEACInputButtonGroupPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            // The details button is added before the history button, which sets their order in the
            // row.
            myPlatyEACInputButtonGroupPnl.add(getPlatyEACInputBtn(), BorderLayout.WEST);
            myPlatyEACInputButtonGroupPnl.add(getEACInputStateChangeHistoryBtn(), BorderLayout.WEST);
        }
        EMLogger.logMethodExit();
        return myPlatyEACInputButtonGroupPnl;
    }

    /**
     * This method returns EMButton for EACInputDetails.
     * @return EMButton.
     */
    public EMButton getPlatyEACInputBtn()
    {
        EMLogger.logMethodEntry();
        if (myPlatyEACInputBtn == null)
        {
            // Starts with the show caption, which changeDetailsButtonCaption relies on to
            // alternate the text.
            myPlatyEACInputBtn = EMButton.getInstance();
            myPlatyEACInputBtn.setName("EACInputTest_PlatyEACInputBtn");
            myPlatyEACInputBtn.setFont(EpsilonTheme.getFontA());
            myPlatyEACInputBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyEACInputBtn.setText(TestsConstants.SHOW_EAC_PARAM_LABEL);
            myPlatyEACInputBtn.setEnabled(true);
            myPlatyEACInputBtn.setSelected(true);
        }
        EMLogger.logMethodExit();
        return myPlatyEACInputBtn;
    }

    /**
     * @param eacInputUIPanel
     */
    public void setEACInputUIModePnl(final EMPanel eacInputUIPanel)
    {
        // The main panel must already exist, because its field is used directly here. The old
        // center panel is removed before the new one is stored, so later getter calls return the
        // replacement.
        myPlatyEACInputMainPnl.remove(myPlatyEACInputParameterPnl);
        myPlatyEACInputParameterPnl = eacInputUIPanel;
        myPlatyEACInputMainPnl.add(myPlatyEACInputParameterPnl, BorderLayout.CENTER);
    }
    
    /**
     * This method returns EMButton for for EACInputStateHistory.
     * @return EMButton.
     */
    private EMButton getEACInputStateChangeHistoryBtn() {
        // Built lazily and, unlike the other components, never reset by init.
        if (myEACInputStateChangeHistoryBtn == null) {
            myEACInputStateChangeHistoryBtn = EMButton.getInstance();
            myEACInputStateChangeHistoryBtn.setName("EACInputTest_StateChangeHistoryBtn");
            myEACInputStateChangeHistoryBtn.setFont(EpsilonTheme.getFontA());
            myEACInputStateChangeHistoryBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myEACInputStateChangeHistoryBtn.setText(TestsConstants.EAC_INPUT_SHOW_HISTORY);
            myEACInputStateChangeHistoryBtn.setEnabled(true);
        }     
        return myEACInputStateChangeHistoryBtn;
    }

    /**
     * Set the action listener for button: myPlatyEACInputBtn
     * @param detailButtonListener button listener
     */
    public void setDetailButtonListener(final ActionListener detailButtonListener)
    {
        // Each call adds another listener, so calling it twice fires the listener twice per click.
        getPlatyEACInputBtn().addActionListener(detailButtonListener);
    }

    /**
     * Toggles the caption of button myPlatyEACInputBtn between show and hide
     */
    public void changeDetailsButtonCaption()
    {
        // Any caption other than the show label, including the hide label, is switched back to the
        // show label.
        if (getPlatyEACInputBtn().getText().equals(TestsConstants.SHOW_EAC_PARAM_LABEL))
        {
            getPlatyEACInputBtn().setText(TestsConstants.HIDE_EAC_PARAM_LABEL);
        }
        else
        {
            getPlatyEACInputBtn().setText(TestsConstants.SHOW_EAC_PARAM_LABEL);
        }
    }

    /**
     * Implements EACInputModelNotificationInterface
     */
    @Override
    public void notifyModelUpdate() throws NullPointerException
    {
        // Requires init to have stored the model interface. No balloon appears unless the model
        // reports that line states changed.
        if (myEACInputModelInfoInterface.getEACInputModelQueryInterface().isLineStatesChanged())
        {
            showStateChangeInfoBalloon();
        }
    }

    public void setHistoryButtonListener(ActionListener historyButtonListener){
        getEACInputStateChangeHistoryBtn().addActionListener(historyButtonListener);
    }     

    /**
     * Implements EACInputModelNotificationInterface
     */
    @Override
    public void notifyInvalidEACInputTestIndication(final short refNo) throws NullPointerException
    {
        // Nothing to do in this method
    }
    
}
