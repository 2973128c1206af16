package com.nokia.ebts.eem.tests.looptest;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.NotificationParam;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.testscommon.LoopTestHelper;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import com.nokia.ebts.eem.tests.testsreport.ReportData;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

public class ExecuteLoopTestUIController extends TestsWithReportController 
implements ControllerInterface, ActionListener, ItemListener, FocusListener,
ChangeListener, SCFUpdateNotificationInterface, ListSelectionListener{

    private ExecuteLoopTestUI myExecuteLoopTestUIRef = null;
    private LoopTestBuilder   myBuilder = null;

    private LoopTestConfiguration myLoopTestConfigurationRef = null;

    private LoopTestConfigInterface myLoopTestConfigParserRef = null;
    private BTSParamInfoInterface btsParamInfoInterface;
    private MIVCheckUtility myMIVcheckUtil;
    ArrayList<LoopbackPointsEnum> loopbackPointsList = null;

    
    /**
     * Throws NullPointerException while myLoopTestConfigurationRef is still null.
     */
    private ArrayList<LoopedBitPatternsEnum> getLoopedBitPatternsList() {
        return myLoopTestConfigurationRef.getLoopedBitPatterns();
    }
    /**
     * While the field is null, every call returns a new parser from the builder and never stores
     * it. Callers therefore do not share one parser until the field is set elsewhere.
     */
    private LoopTestConfigInterface getLoopTestConfigParserInstance()
    {
        if (myLoopTestConfigParserRef == null)
        {
            return myBuilder.getLoopTestConfigParserInstance();
        }
        else
        {
            return myLoopTestConfigParserRef;
        }
    }
    
    /**
     * Only logs entry and exit; time is ignored.
     */
    public void setCountDownTimerSecLabel(final int time)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Only logs entry and exit; isVisible is ignored.
     */
    public void setVisbleProgressBar(final boolean isVisible)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
        /**
         * Factory for every object this controller creates and every controller it looks up in
         * ControllerRepository. Its UI accessors read the outer class fields, so they need
         * myExecuteLoopTestUIRef and btsParamInfoInterface set first.
         */
        protected class LoopTestBuilder 
        {
            /** Creates a new instance of LoopTestBuilder */
            public LoopTestBuilder() {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();

            }
            public void invokeHelp(final EMHelpConstants helpConst) throws EMException{
                EMLogger.logMethodEntry();
                // As in most builder methods, exit is logged before the delegated call runs. The
                // log therefore does not show whether the call returned or threw.
                EMLogger.logMethodExit();
                
                TheHelp.getTheHelp().invokeHelp(helpConst);
                
            }
            public TRXData [] getTRXDataArrayInstance(final int elements)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new TRXData [elements];

        }
            public TRXData  getTRXDataInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new TRXData( );

        }
            public TRXModuleData [] getTRXModuleDataInstance(final int elements)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new TRXModuleData [elements];

        }
            /**
             * Creates the tests main controller through the repository factory, whereas
             * getTestsMainUIController only looks up an existing one.
             */
            public TestsMainUIController getTestsMainUIControllerInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (TestsMainUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);

        }
           public TestsMainUIController getTestsMainUIController() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (TestsMainUIController) ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);

        }
            public ControllerInterface getBTSModelDispatcherInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);

        }


            public ExecuteLoopTestUI getExecuteLoopTestUIInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ExecuteLoopTestUI();

        }

            public TestsCommandSender getLoopTestCommandSenderInstance() 
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new TestsCommandSender();
        }

             public ControllerInterface getTestsMainControllerInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return  ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);

        }

          public ControllerInterface getEventUIControllerInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);

        }

           /**
            * Returns a raw Vector, so element type checks are left to callers.
            */
           public Vector getLoopTestCommandModelArrayListInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Vector<LoopTestCommandModel>();

        }

           protected int scheduleTimer(final TimeOutHandlerInterface handlerRef, final int initialDelay, final int periodicDelay)
            throws EMException {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
        }

          /**
           * Returns a raw Vector, so element type checks are left to callers.
           */
          public Vector getLoopTestCResponseModelArrayListInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Vector<LoopTestResponseModel>();

        }
           public ControllerInterface getBaseStationUIControllerInstance() throws EMException {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
            }
            public ControllerInterface getBaseStationModelControllerInstance() throws EMException
            {
                     EMLogger.logMethodEntry();
                     EMLogger.logMethodExit();
                return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            }
            public NotificationParam getNotificationInstance()

                  {
                      EMLogger.logMethodEntry();
                      EMLogger.logMethodExit();
                      return new NotificationParam();

                  }

            public ObjectIconStateMapping getObjectIconStateMappingInstance()
                    {
                        EMLogger.logMethodEntry();
                        EMLogger.logMethodExit();
                        return new ObjectIconStateMapping();

                    }
            public ReportData getReportDataInstance()

                {
                    EMLogger.logMethodEntry();
                    EMLogger.logMethodExit();
                    return new ReportData();

                }

     public LoopTestResponseModel getTestResponseDataInstance()

                {
                    EMLogger.logMethodEntry();
                    EMLogger.logMethodExit();
                    return new LoopTestResponseModel();

                }

    public Event getEventDataInstance(final EventType type,final String description) throws EMException

                {
                    EMLogger.logMethodEntry();
                    EMLogger.logMethodExit();
                    return new Event( type ,  description );

                }

    public Popup.EMErrorDialog showErrorDialog(final String alertString,final String messageDesc,final String dialogTitle) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return Popup.errorDlg(alertString, messageDesc, dialogTitle);
    }
    public Popup.EMInformationDialog showInfoDialog(final String alertString,final String messageDesc,final String dialogTitle) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return Popup.informationDlg(alertString, messageDesc, dialogTitle);
    }
     public boolean validate( final short arfn, final RangeType localRangeType) throws EMException
                 {
                     EMLogger.logMethodEntry();
                     EMLogger.logMethodExit();
                     return Validator.checkRange(arfn,localRangeType);

                 }
     public boolean rangeValidations(final byte trxBand, final String value)
     {
         EMLogger.logMethodEntry();
         EMLogger.logMethodExit();
         return LoopTestHelper.rangeValidations(trxBand, value);
     }
       public ControllerInterface getSCFHandlingControllerInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);

        }
       /**
        * Cancels every timer of the given handler, not a single timer; see cancelTimerbyRefNumber
        * for that.
        */
       public void cancelTimer(final TimeOutHandlerInterface timeOutHandlerObject) 
        {
            EMLogger.logMethodEntry();


            EMTimer.cancelAllTimers(timeOutHandlerObject);

            EMLogger.logMethodExit();
        }

       /**
        * Unlike most methods here, the exit log follows the cancel, so an EMException thrown by
        * EMTimer skips it.
        */
       public void cancelTimerbyRefNumber(final short inRefNumber) throws EMException
       {
                EMLogger.logMethodEntry();
                EMTimer.cancelTimerbyRefNumber(inRefNumber);
                EMLogger.logMethodExit();
       }
       
       public String getConfigValue (final ConfigUtilType keyValue) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(keyValue);
        }
       public int scheduleTimer(
                final TimeOutHandlerInterface handlerRef, final int inTimeDelay, final short refNumber,
                final String message) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
        }
       /**
        * Returns a new CmdHandler on each call.
        */
       public CmdHandler getCmdHandler()
        {
           EMLogger.logMethodEntry();
           EMLogger.logMethodExit();
           return new CmdHandler();
        }
      
        public void invokeLater(final Runnable runnableObj) 
        {
            EMLogger.logMethodEntry();
            TestsUtil.invokeLater(runnableObj);
            EMLogger.logMethodExit();
        }

        public void invokeAndWait(final Runnable runnableObj) 
        {
            EMLogger.logMethodEntry();
            TestsUtil.invokeAndWait(runnableObj);
            EMLogger.logMethodExit();
        }

        public EMVersionConstants getEMVersionLevel() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return EMVersion.getMyLevel();
        }
        public short validateARFN(final String myARFN,final byte inBand)throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return LoopTestHelper.validateARFN(myARFN, inBand);

        }
        public byte getCPSForChannelType(final short chnnlNumber)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return LoopTestHelper.getCPSForChannelType(chnnlNumber);
        }
        public boolean checkAir3Air4(final byte inBit)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return LoopTestHelper.checkAir3Air4(inBit);
        }
        public byte getAuxTS(final byte ts)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return LoopTestHelper.getAuxTS(ts);
        }
        public boolean checkAir2Air3(final byte inBit)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return LoopTestHelper.checkAir2Air3(inBit);
        }
        public LoopTestCommandModel getCommandDataInstance(final byte loopBackPoint)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new LoopTestCommandModel(loopBackPoint);
        }
        
        public ChannelSelector getChannelSelectorInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ChannelSelector();
        }
        
        /**
         * Returns a new parser on each call and, unlike the other builder methods, logs nothing.
         */
        public LoopTestConfigInterface getLoopTestConfigParserInstance() {
            return new LoopTestConfigParser();
        }
        
        /**
         * Throws NullPointerException when the UI has not been created yet.
         */
        public int getSelectedTRXNumberIndex()
        {
            return myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedIndex();
        }
        
        public String getSelectedLoopbackPoint()
        {
            String selectedValue = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            return selectedValue;
        }

        /**
         * Reads the outer btsParamInfoInterface, which is never assigned in this class.
         */
        public LaunchingModeBTSType getBTSType()
        {
            return btsParamInfoInterface.getLaunchingModeBTSType();
        }
        /**
         * Returns a new utility on each call, so no state is kept between checks.
         */
        public MIVCheckUtility getMIVUtilRef() 
        {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return new MIVCheckUtility();
        }
        public String getSelectedTxPath()
        {
            return (String)myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem();
        }
        public boolean isTxPathEnabled()
        {
            return myExecuteLoopTestUIRef.getJIDDTRXCbBox().isEnabled();
        }

        public Popup.ConfirmationDialog showConfirmationPopup(
            final String alertTitle,
            final String description,
            final String dialogTitle,
            final String yesButtonName,
            final String noButtonName) throws EMException {
        return Popup.confirmationDlg(alertTitle, description, dialogTitle, yesButtonName, noButtonName);
    }
        /**
         * Returns a new selector on each call.
         */
        public ReceiverBranchSelector getReceiverBranchSelectorRef()
        {
            return new ReceiverBranchSelector();
        }

    }


    /**
     * The null check allows this to be called before the UI has been created.
     */
    public void stopCountDownTimerSecLabel() {
        if(myExecuteLoopTestUIRef != null){
            myExecuteLoopTestUIRef.getCountDownTimerSecLabel().stop();
        }

    }

    /**
     * Requires loopbackPointsList to hold both LOOP_DSP_ABIS1_AIR4_STR and
     * LOOP_AIR_TESTER_ABIS1_AIR4_STR, with the DSP point first. add(1, ...) on an empty list, or
     * get(1) on a one-item list, throws IndexOutOfBoundsException. A null list leaves the combo
     * and the OSC widgets untouched.
     */
    private void oscCheckboxIsSelected()
    {  	
        myExecuteLoopTestUIRef.optimizeLocation(true);

        ArrayList<LoopbackPointsEnum> loopbackPointsListForOSC = new ArrayList<LoopbackPointsEnum>();
        int j = 0;

        loopbackPointsList = getLoopbackPointsList(); 
        if(loopbackPointsList != null)
        {             
           for(int i=0 ; i < loopbackPointsList.size(); i++)
           {
               /* Keep only the DSP and Air Tester loopback points for OSC */
              if(loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR))
              {
                  loopbackPointsListForOSC.add(0,LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR);
                  j++;
              }

               if(loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR))
               {
                   loopbackPointsListForOSC.add(1,LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR);
                   j++;
               }
            }
            // removeAllItems runs with this listener detached. The listener is attached again
            // before the new items are added, so any item events from those additions still reach
            // this controller.
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsListForOSC.get(0).toString()); 
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsListForOSC.get(1).toString());
            myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(false);
            myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(true);
            myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(false);
            myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(true);
            myExecuteLoopTestUIRef.getJOSCTestSeqLbl().setEnabled(true);
            myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().setEnabled(true);
            // In OSC mode the modulation combo is hidden, so the fixed OSC link label is passed as
            // the modulation type.
            String modulationType = TestsConstants.OSC_LINK_LABEL_CONST;
            // Read after the two additions, so this is whatever the combo selected while they were
            // being added.
            String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType, loopbackPoint);
        }
    }
    /**
     * Unlike the OSC case, the combo is cleared even when getLoopbackPointsList returns null. It
     * is then left empty, the modulation and receiver widgets are not switched back, and
     * showChannels is not called.
     */
    private void oscCheckboxIsNotSelected()
    {  	
            myExecuteLoopTestUIRef.optimizeLocation(false);

            // Here the listener is detached before the list is fetched and the combo cleared. It
            // is re-attached before the items are re-added.
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
            loopbackPointsList = getLoopbackPointsList(); 
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
            if(loopbackPointsList != null)
            {
               for(int i=0 ; i < loopbackPointsList.size(); i++)
               {
                myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsList.get(i).toString());						
               }
             myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(true);
             myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(false);	
             myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(true);
             myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(false);	
             myExecuteLoopTestUIRef.getJOSCTestSeqLbl().setEnabled(false);
             myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().setEnabled(false);
             // Outside OSC mode the modulation comes from the visible combo, not from the fixed
             // OSC label.
             String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
             String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
             showChannels(modulationType, loopbackPoint);
            }
    }
	
 	/**
	 *  check if MIV is Greater than EP3
        */
    private boolean isMIVGreaterThanEP3()
    {	
        EMLogger.logMethodEntry();
        boolean isMIVGreaterThanEP3=false;
        myMIVcheckUtil = myBuilder.getMIVUtilRef();
        isMIVGreaterThanEP3 = myMIVcheckUtil.isMIVGreaterThanEP3();
        EMLogger.logMethodExit();
        return isMIVGreaterThanEP3;
    }	  
	/**
	 * Node ID is written only when composite cell is supported: the selected node when the feature
	 * is enabled, otherwise the default value. When unsupported, the command keeps whatever node
	 * ID it already had. The enabled branch expects a node item to be selected, since a null
	 * selection fails on getValue.
	 */
	private void setNodeIdToTestCommandData(LoopTestCommandModel tempLoopTestCommandData ){
        if(isCompositeCellSupported()){
            if(CompositeCellEnum.ENABLED.equals(compositeCellStatus)) {
                ExecuteLoopTestUI.CellNodeIdCbBoxItem nodeIdItem = (ExecuteLoopTestUI.CellNodeIdCbBoxItem)myExecuteLoopTestUIRef.getNodeCbBox().getSelectedItem();
                tempLoopTestCommandData.setNodeID(nodeIdItem.getValue());                                    
            }
            else{
                tempLoopTestCommandData.setNodeID(TestsConstants.DEFAULT_NODE_ID_VALUE);
            }
        }
    }
    
    /**
     * Based on the Composite Cell Status (feature enabled, disabled, not supported) 
     * - set Node ID combo box Visible or not.
     * - fill Node ID combo box with data
     * - disable start and stop buttons when there are no node IDs.
     * 
     * Note: This does not fill the CompositeCellStatus members, they are only read.
     */
    private void fillDataAndSetNodeIdCboBoxVisible() {
        // Node combo and label are shown only when composite cell status is ENABLED; they are
        // hidden for disabled and unsupported alike.
        boolean visible = CompositeCellEnum.ENABLED.equals(compositeCellStatus);
        if(visible){

            EMComboBoxEDT nodeIdCbBox = myExecuteLoopTestUIRef.getNodeCbBox();
            nodeIdCbBox.removeAllItems();
            // With no node IDs the start and stop buttons are disabled and the method returns
            // early. The visibility updates at the end are then skipped, so the label and combo
            // keep whatever visibility they had.
            if(nodeIdValues.size() <= 0) {
                setStateOfStartAndStopButtons(false, false);
                return;
            }

            nodeIdCbBox.setEnabled(true);
            // The "All" entry always sits at index 0 and carries the byte value 7. Node entries
            // follow in nodeIdValues order, so for nodes {2, 3} the items are "All", "2", "3".
            nodeIdCbBox.addItem(myExecuteLoopTestUIRef.new CellNodeIdCbBoxItem(TestsConstants.NODE_ID_LABEL_ALL, (byte) 7));
            // Each Byte is unboxed, so a null element in nodeIdValues throws NullPointerException.
            for (Byte b : nodeIdValues) {
                byte v = b;
                nodeIdCbBox.addItem(myExecuteLoopTestUIRef.new CellNodeIdCbBoxItem(String.valueOf(v), v));
            }
            // Always true here because the empty case returned above. Index 1 selects the first
            // real node, e.g. "2" in {2, 3}.
            if( nodeIdValues.size() > 0 ) {
                // select the first node item instead of the "All" item (on index 0)
                nodeIdCbBox.setSelectedIndex(1);
            }

        }
        myExecuteLoopTestUIRef.getPlatyNodeLbl().setVisible(visible);
        myExecuteLoopTestUIRef.getNodeCbBox().setVisible(visible);
    }
}
