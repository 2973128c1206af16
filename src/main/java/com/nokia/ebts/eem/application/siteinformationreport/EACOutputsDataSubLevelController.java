package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.tests.eacoutput.EACOutputResponseData;
import com.nokia.ebts.eem.tests.testscommon.EACServices;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * This abstract base class contains the generic logic to fetch the EAC Output Lines' 
 * state data and EAC Outputs details from BTS report.
 * 
 */
public abstract class EACOutputsDataSubLevelController extends SubLevelController implements EACTraceRespNotificationInterface {

    /**
     * These fields are static, so every subclass instance shares one fetched response, one flag
     * and one builder.
     */
    private static boolean hasEACOutput = false;
    private static EACOutputResponseData myEACOutputData = null;
    private static EACOutputsDataSubLevelControllerBuilder myBuilder = null;
    /**
     * Only the default constructor increments this, but dispose always decrements it.
     */
    private static int myChildsCounter = 0;
    
    
    EACOutputsDataSubLevelController() {
        // Every default construction replaces the shared builder, including one set through the
        // test constructor.
        myBuilder = new EACOutputsDataSubLevelControllerBuilder();
        myChildsCounter++;
    }
    
    /**
    * Constructor
    * 
    * This will be used for the JUnit testing of this class
    * @param inBuilder
    */
    EACOutputsDataSubLevelController(EACOutputsDataSubLevelControllerBuilder inBuilder)
    {
        // Installs the builder for all instances and does not count this instance as a child.
        myBuilder = inBuilder;
    }
    
    /**
     * Method to get the Builder object reference.
     * @return EACOutputDataSubLevelControllerBuilder object reference
     */
    protected EACOutputsDataSubLevelControllerBuilder getBuilder()
    {
        return myBuilder;
    }
    
    /**
     * Method to get the retrieved EAC OutPut Line status details
     * @return EACOutputResponseData object containing EAC Output Line's state and 
     * EAC out details response data
     */
    protected EACOutputResponseData getEACOutputData(){
        return myEACOutputData;
    }
    
    /**
     * Getter method for fetching the EAC Outputs Details.
     * @throws InterruptedException -
     * This exception is thrown if the calling thread has been interrupted.
     */
    protected synchronized void getData() throws InterruptedException {
        // The trace command is sent only while no response is cached; once any instance has data,
        // the others reuse it.
        if(myEACOutputData == null) {
            // 25 is the EAC trace command for the output line states
            EACServices.processEACTraceCommand(25, this);        

            // Skips waiting when the response has already been delivered. Because the monitor is
            // reentrant, a response delivered on this thread can set the flag before this check.
            if (!hasEACOutput)
            {
                try 
                {
                    // wait releases this instance's monitor so processEACTraceResponse can run and
                    // call notifyAll on the same instance.
                    wait();
                }
                catch (InterruptedException e) 
                {
                    EMLogger.logError("This thread is interrupted", e);
                    // Deregisters before rethrowing, so a late response is not delivered to a
                    // cancelled controller and the caller still sees the interruption.
                    handleInterrupt();
                    throw e;
                }
            }

            EMLogger.logInfo("EAC Outputs details have been received");
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * This method handles the behavior of populateView() when the processing 
     * thread is interrupted by the UI Thread by clicking "cancel" button in 
     * progress screen.
     */
    private void handleInterrupt(){
        // Uses the same command number that getData registered with.
        EACServices.removeControllerRef(25, this);         
    }
    
    /**
     * Method for processing the response for fetching EAC Outputs details.
     */
    public synchronized void processEACTraceResponse( TestsResponseData responseData) {
        EMLogger.logMethodEntry();
        
        // A response of any other type throws ClassCastException here.
        myEACOutputData = ( EACOutputResponseData)responseData;
        // Set before notifyAll so that later callers skip waiting.
        hasEACOutput = true;
        notifyAll();
        
        EMLogger.logMethodExit();
    }
 
    
    /**
     * Only when the last counted child is disposed is the shared cache cleared, so the next
     * getData sends the command again.
     */
    public void dispose(){
        myChildsCounter--;
        if ( 0 == myChildsCounter   ){
            myEACOutputData = null;
            hasEACOutput = false;
            myBuilder = null;
        }
    }

    public abstract void fetchHeader();
    public abstract String fetchFormattedData();
    public abstract String appendFormattedDataToHeader(String formattedData);
    
    
    /**
     * This class builds objects for the following classes,
     * 1. ReportFormatter.
     * 2. SiteInfoContentUI.
     * This is done for easily mocking / replacing objects for the sake of Unit Testing.
     *
     */
    protected class EACOutputsDataSubLevelControllerBuilder {
        
        /**
         * Constructor
         */
        EACOutputsDataSubLevelControllerBuilder(){
        }
        
        /**
         * Method returns instance to ReportFormatter class
         * @return ReportFormater object 
         */
        public ReportFormatter getReportFormatter() {
            return new ReportFormatter();
        }
        
        /**
         * Method returns instance to SiteInfoContentUI class
         * @param title
         * @param hasChild
         * @param icon
         * @return SiteInfoContentUI object 
         */
        public SiteInfoContentUI getSIRContentUI( String title, boolean hasChild, Icon icon) {
            // The icon argument is not forwarded; the content UI is always created with a null
            // icon.
            return new SiteInfoContentUI( title, hasChild, null);
        }
        
        /**
         * Method to get the matching string value of the message 
         * which matches the supplied message Id
         * 
         * This method just delegates the call to EMResourceBundle.
         * @param paramName - ResourceBundleType
         * @return String -
         * The localized message.
         */
        public String getMessage(ResourceBundleType paramName){
            return EMResourceBundle.getMessage(paramName);
        }
        
        /**
         * Method to push the {@link Runnable} object into the EventQueue
         * for execution. This method delegates the call to SwingUtilities.invokeLater().
         * @see javax.swing.SwingUtilities
         * @see javax.swing.SwingUtilities.invokeLater()
         */
        public void invokeLater( Runnable r ){
            SwingUtilities.invokeLater( r );
        }
        
    }
    
}
