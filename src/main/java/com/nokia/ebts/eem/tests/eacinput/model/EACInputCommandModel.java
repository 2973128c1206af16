package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.eacinput.controller.EACInputModelInfoInterface;
import com.nokia.ebts.eem.tests.testscommon.EACServices;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

import java.util.ArrayList;

/**
 * <p>
 * 
 * Description: This Class implements EAC Input Command sending and timer logic.
 * 
 * </p>
 * 
 */

public class EACInputCommandModel implements TimeOutHandlerInterface, EACInputCommandModelNotificationRegisterInterface, EACInputCommandModelQueryInterface {
  
    /**
     * The -1 task IDs match no timeout until a timer has been scheduled, so handleTimeOut logs
     * such calls as invalid.
     */
    private int myEACInputTestCommandTimerTaskID = -1; // Task ID of the timer to send EAC Test Commands
    private int myEACInputTraceCommandTimerTaskID = -1; // Task ID of the timer to send Trace Commands
    /**
     * This object is created once and never replaced. setLastCommandData copies fields into it, so
     * a reference obtained from getLastCommandData sees later updates.
     */
    private EACInputCommandData myLastCommandData;
    private boolean myIsTestStarted = false; // indicates if EAC test is already ongoing
    // List to store listeners to Command Model updates
    private ArrayList<EACInputCommandModelNotificationInterface> myRegisteredListeners = null;
    private TestsResponseData myResponseData; // Response data of the last sent test command
    /**
     * Read as milliseconds, 7140000 is 119 minutes, the same 1 hour 59 minutes as the default hour
     * and minute in EACInputCommandData.
     */
    private static final int TEST_COMMAND_INTERVAL = 7140000; // EAC Test command sending interval.
    /**
     * Read as milliseconds, this is every 10 seconds.
     */
    private static final int TRACE_COMMAND_INTERVAL = 10000; // EAC Trace command sending interval.
    private EACInputModelInfoInterface myInfoInterface = null; // Interface through which response is sent back to EACInputModel.
    private IBuilder myBuilder = null; // Interface for abstraction between dependent classes.

	
	/**
	 * Constructor EACInputCommandModel
	 * 
	 * This constructor uses the production builder.
	 * 
	 * @param infoInterface
	 *            Register interface of Model class to deliver info to Model.
	 */
	  public EACInputCommandModel(EACInputModelInfoInterface infoInterface)
	  {
		  myBuilder = new EACInputCommandModelBuilder();
		  myInfoInterface = infoInterface;
		  myLastCommandData = myBuilder.getCommandDataInstance();
		  myRegisteredListeners = new ArrayList<EACInputCommandModelNotificationInterface>();
	  }
	  
	  /**
	   * Constructor EACInputCommandModel
	   * 
	   * This constructor uses the given builder.
	   * 
	   * @param inBuilder
	   *            - Builder for timers and data instances
	   * @param infoInterface
	   *            - Register interface of Model class to deliver info to Model.
	   */
	  
	  private EACInputCommandModel(IBuilder inBuilder ,EACInputModelInfoInterface infoInterface)
	  {
		  myBuilder = inBuilder;
		  myInfoInterface = infoInterface;
		  myLastCommandData = myBuilder.getCommandDataInstance();
		  myRegisteredListeners = new ArrayList<EACInputCommandModelNotificationInterface>();
	  }
	  
	  /**
		 * Method startEACInputTestCommandTimer
		 *
		 * This method will start timer to send EAC Input Test START command.
		 *
		 */
		public void startEACInputTestCommandTimer() {
	         try {
	                 // The first send comes after one full interval, not immediately. If
	                 // scheduling fails, the error is logged and the task ID keeps its previous
	                 // value.
	                 myEACInputTestCommandTimerTaskID = myBuilder.scheduleTimer(this,
	                          TEST_COMMAND_INTERVAL, TEST_COMMAND_INTERVAL);
	         } catch (EMException e) {
	                 EMLogger.logError("Unable to start the EM Timer: "
	                                  + e.getMessage(), e);
	         }

		}
		
		/**
		 * Method startEACInputTraceCommandTimer
		 *
		 * This method will start timer to send EAC Input Trace command.
		 *
		 */	
		public void startEACInputTraceCommandTimer() {
	         try {
	                 myEACInputTraceCommandTimerTaskID = myBuilder.scheduleTimer(this,
	                          TRACE_COMMAND_INTERVAL, TRACE_COMMAND_INTERVAL);
	         } catch (EMException e) {
	                 EMLogger.logError("Unable to start the EM Timer: "
	                                  + e.getMessage(), e);
	         }

		}
		/**
		 * Method cancelAllTimers
		 *
		 * This method will cancel the timers of this model and mark the test
		 * as not started.
		 **/ 

	  public void cancelAllTimers()
      {
        // Task IDs are not reset here. Only the started flag changes.
        EMTimer.cancelAllTimers(this);
        myIsTestStarted = false;
      }


		/**
		 * Method cancelEACInputTraceTimer
		 *
		 * This method will cancel only Trace timer to stop the traces received.
		 **/ 

      public void cancelEACInputTraceTimer()
      {
        EMTimer.cancelTimerbyTaskID(myEACInputTraceCommandTimerTaskID);
      }
      
      
		/**
		 * Method handleTimeOut
		 *
		 * This method is called periodically on timeout, to send EAC Test and EAC Trace commands.
		 *          
		 * @param TimeOutData
		 * 
		 * @return void
		 * 
		 **/ 
      
        public void handleTimeOut(TimeOutData timeOutData) {
                if (timeOutData != null) {
                        /* check the timeoutHandler if it is ours */
                        if (timeOutData.getTaskID() == myEACInputTestCommandTimerTaskID) {
                                EMLogger.logInfo("timeout occured: sending EAC Input Test command");
                                sendEACInputTestCommand(2); // start mode
                        } else if (timeOutData.getTaskID() == myEACInputTraceCommandTimerTaskID) {
                                EMLogger.logInfo("timeout occured: sending EAC Input Trace command");
                                // Mode 24 is the trace command mode.
                                sendEACInputTraceCommand(24); // trace command mode
                        } else {
                                EMLogger.logError("Got invalid task id");
                        }

                } else {
                        EMLogger.logError("Got null TimeOutData");
                }

        }

		/**
		 * Method sendEACInputTestCommand 
		 * 
		 * This method will be called when user wants to start or stop EAC Input test,
		 * or to start command sending timer corresponding to EAC Input test. 
		 * This method will call services to send the command.
		 * 
		 * @param commandMode
		 *            Whether EAC Test to be started or stopped
		 **/
        public void sendEACInputTestCommand(int commandMode)
        {
                /*create and set EACInputTestCommandData and TestResponseData objects*/
                EACInputCommandData eacInputTestCommandData = myBuilder.getCommandDataInstance();
               
                eacInputTestCommandData.setTestType(TestType.EAC_INPUT_NAME);
                eacInputTestCommandData.setTimeStamp(TestsUtil.getCurrentDate());
    
                TestsResponseData responseData = myBuilder.getResponseDataInstance();
    
                /*If test is to be started, then use start test command to send EAC Input Test command*/
                if (commandMode == 2) {
                        EMLogger.logInfo("Sending Start Test command through EACServices");
                        EACServices.sendEACInputTestCommand(eacInputTestCommandData,
                             commandMode, myInfoInterface.getEACInputTestIndInterface());

                        EMLogger.logInfo("Updating responseData for ongoing test status");
                      
                        responseData.setStatus(TestStatusType.ONGOING_STATUS);
                        // Only a start command updates the last command data. Operational state is
                        // not copied into it.
                        setLastCommandData(eacInputTestCommandData);
                        // Set only after the send call returns. If EACServices throws, the flag
                        // and response data keep their old values.
                        myIsTestStarted = true;

                        /* If test is to be stopped, then use stop test command to send EAC Input Test command */
                } else if (commandMode == 3) {
                        EMLogger.logInfo("Sending Stop Test command through EACServices");
                        EACServices.sendEACInputTestCommand(eacInputTestCommandData,
                             commandMode, myInfoInterface.getEACInputTestIndInterface());

                        EMLogger.logInfo("Updating responseData for completed test status");
                        responseData.setStatus(TestStatusType.COMPLETED_STATUS);
                        myIsTestStarted = false;

                } else {
                        EMLogger.logError("Invalid command mode");
                }

                setResponseData(responseData);
                notifyCommandSent(commandMode);
                
        }


        /**
         * Method notifyCommandSent 
         * 
         * This method will notify all the listeners (objects dependent on the status of Command model)
         * about sending of Test Commands.
         * 
         * @param commandMode
         *            Whether EAC Test to be started or stopped.
         **/
        
        private void notifyCommandSent(int commandMode) {

                // The size is read once. A listener that registers or deregisters during this loop
                // changes the list while it is being indexed.
                int numberOfListeners = myRegisteredListeners.size();
                for (int i = 0; i < numberOfListeners; i++) {
                        try {
                                myRegisteredListeners.get(i).notifyEACInputCommandSent(
                                    commandMode);
                        } catch (NullPointerException e) {
                                EMLogger.logError("Null Pointer exception thrown by listener: "
                                        + e.getMessage(), e);
                        }
                }

        }
        /**
         * Method setLastCommandData
         * 
         * This method will set the last command data used to send EAC Input Command.     
         * @param commandData
         *            EACInputCommandData object used to send EAC Input test Command.
         **/
        
        private void setLastCommandData(EACInputCommandData commandData) {
                
                myLastCommandData.setTestType(commandData.getTestType());
                myLastCommandData.setTimeStamp(commandData.getTimeStamp());
                myLastCommandData.setTestTimeDay(commandData.getTestTimeDay());
                myLastCommandData.setTestTimeHour(commandData.getTestTimeHour());
                myLastCommandData.setTestTimeMilliSec(commandData.getTestTimeMilliSec());
                myLastCommandData.setTestTimeMin(commandData.getTestTimeMin());
                myLastCommandData.setTestTimeMonth(commandData.getTestTimeMonth());
                myLastCommandData.setTestTimeSec(commandData.getTestTimeSec());
                myLastCommandData.setTestTimeYear(commandData.getTestTimeYear());
        }

        /**
         * Method getLastCommandData
         * 
         * This method will provide the last command data used to send EAC Input test Command.
         *  
         *  @return EACInputCommandData last command data used to send EAC Input Command.  
         **/

        @Override
        public EACInputCommandData getLastCommandData()
        {
                return myLastCommandData;
        }
        
        /**
         * Method sendEACInputTraceCommand 
         * 
         * This method will call services to process the EAC Input trace command.
         * 
         * @param commandMode
         *            Mode of the trace command
         **/

        
        public void sendEACInputTraceCommand(int commandMode)
        {
                EACServices.processEACTraceCommand(commandMode, myInfoInterface.getEACTraceRespNotificationInterface());

        }
        
        
        /**
         * Method register 
         * 
         * This method will register different listeners to receive notifications about the status 
         * of Command Model.
         * 
         * @param listener
         *            object which wants notification about status of command model.
         **/
        @Override
        public void register(EACInputCommandModelNotificationInterface listener)
        {
                // There is no duplicate check, so a listener added twice is notified twice per
                // command.
                myRegisteredListeners.add(listener);

        }
        

        /**
         * Method deregister 
         * 
         * This method will deregister the listeners that were registered to receive notifications about the status 
         * of Command Model.
         * 
         * @param listener
         *            object which wants to remove registration for notification.
         **/

        @Override
        public void deregister(EACInputCommandModelNotificationInterface listener)
        {
                // ArrayList.remove removes only the first matching entry. An absent listener is
                // ignored.
                myRegisteredListeners.remove(listener);
        }

        
        /**
         * Method getResponseData
         * 
         * This method will return the response data of the last sent EAC Input test command.  
         *  
         *  @return TestsResponseData last eac input test response data.  
        **/        
        @Override
        public TestsResponseData getResponseData()
        {
                // This is null until the first call to sendEACInputTestCommand.
                return myResponseData;
        }

        /**
         * Method setResponseData 
         * 
         * This method will set the response data of the last sent EAC Input test
         * command.
         * 
         * @param responseData
         *            Response data of eac input test commands
         **/

        private void setResponseData(TestsResponseData responseData)
        {
                myResponseData = responseData;

        }

        /**
         * Method isTestStarted 
         * 
         * This method will be used by caller to know the status of test. 
         * 
         * @return boolean
         *            If test is started than true else false
         **/

        @Override
	    
    	public boolean isTestStarted() {
			return myIsTestStarted;
    	
    }
        
        /**
		 * Interface to decouple this model from the EM Timer (which uses
		 * static methods) and from the creation of command and response data.
		 */
		protected interface IBuilder {
			/**
			 * The returned ID is what handleTimeOut compares against.
			 */
			int scheduleTimer(TimeOutHandlerInterface handlerRef,
					int initialDelay, int periodicDelay) throws EMException;

			
			TestsResponseData getResponseDataInstance();

			EACInputCommandData getCommandDataInstance();

		}

		/**
		 * Class EACInputCommandModelBuilder
		 * 
		 * Implements IBuilder as a production class. This will invoke the 
		 * methods to implement the functionalities as defined in the interface. 
		 * And henceforth will be used in EACInputCommandModel class.
		 * 
		 * 
		 */
		private class EACInputCommandModelBuilder implements IBuilder {

			

			@Override
			public int scheduleTimer(TimeOutHandlerInterface handlerRef,
					int initialDelay, int periodicDelay) throws EMException {
				
				return EMTimer.scheduleTimer(handlerRef,
						initialDelay, periodicDelay);
			}

			

			/**
			 * This method will create a new response data instance.
			 * 
			 * @return TestsResponseData object.
			 */

			@Override
			public TestsResponseData getResponseDataInstance() {
				return new TestsResponseData();
			}

			
			@Override
			public EACInputCommandData getCommandDataInstance() {
				return new EACInputCommandData();
			}

		}

}
