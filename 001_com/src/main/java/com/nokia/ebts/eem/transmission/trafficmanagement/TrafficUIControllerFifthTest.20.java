package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.constants.EMLoggerConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionDataHandler;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.Component;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import org.apache.logging.log4j.Level;

/**
 * Module tests for TrafficUIController. Private methods are invoked through ReflectionHelper, and
 * collaborators come from the builder stub below.
 */
public class TrafficUIControllerFifthTest extends EMTest
{
    private TrafficUIController     myTrafficCtrlRef    = null;
    private TrafficModel            myTrafficModel      = null;
    
    /**
     * These flags steer the answers of the stubbed confirmationDialog, and myCount counts its
     * calls within a test.
     */
    private boolean myYesFlag = false;
    private boolean myNoFlag = false;
    private boolean myNoFlag1 = false;
    private int myCount = 0;
    private boolean myNullReturnFlag = false;
    
    protected class TrafficModelStub extends TrafficModel{
        
        @Override
        public AbisMappingmo getDisplayAbisMappingMo()
        {
            // Behaves exactly as TrafficModel and only delegates to it.
            return super.getDisplayAbisMappingMo();
        }
    }
    

    protected class TransmissionMainAssociationsStub extends TransmissionMainAssociations{

        
            public TransmissionMainAssociationsStub(
                    SCFDataModel currentScfModel) {
    
                super(currentScfModel);
            }
    }
    
    protected class LineInterfaceAssociationsStub extends LineInterfaceAssociations{

        
            public LineInterfaceAssociationsStub(
                    SCFDataModel currentScfModel) {
    
                super(currentScfModel);
            }
    }
    
    protected class TransmissionMainCommWizardUIControllerStub extends TransmissionMainCommWizardUIController{

        
    }
    
    protected class TRSSendResponseProcessorStub extends TRSSendResponseProcessor{
        
        @Override
        public void fetchTrafficAlloc(int[] trxNumberList, ControllerInterface handlingController) throws EMException{   
            // With myBTSExceptionFlag set, fetch and send both fail with EMException. Otherwise
            // they return without doing anything.
            if(myBTSExceptionFlag){
                throw new EMException("ERROR");
            }
        }
        
        public void sendTrafficAlloc(AbisTerminationmo deleteList, AbisTerminationmo createList, ControllerInterface handlingController) throws EMException{
            if(myBTSExceptionFlag){
                throw new EMException("ERROR");
            }      
        }
    }
    
    protected class LicensingUtilityStub extends LicensingUtility{

        public LicensingUtilityStub(TransmissionBaseController trsMainController)
        {
            super(trsMainController);
        }
        
        @Override
        public String checkForLicenceViolation(TRSFeatureName featureName) throws EMException
        {
            EMLogger.logMethodEntry();
            // A null feature fails as the signature allows. Any other feature returns its own
            // name, so the result is never null.
            if (featureName == null)
            {
                throw new EMException("Null feature name received");
            }
            return featureName.getFeatureName();
        }
        
    }
    
    public void testSearchAndAddSignalToDeleteResultFalseAddSignalException(){
        // Logging is reloaded with the test configuration before the call so that VectorAppender
        // collects the INFO and ERROR lines asserted below.
        EMLogger.reloadConfigFile(EMLoggerConstants.DEFAULT_LOG4J_CONFIG_FILE_FOR_MT_ACCESS);
        myNullReturnFlag = true;
        AbisSignalAllocationsItem item1 = new AbisSignalAllocationsItem();
        item1.setMyAbisSigID(SignalTrxIDType.ONE);
        AbisSignal sig = new AbisSignal();
        sig.setAbisItem(item1);
        sig.setInterfaceID(InterfaceIDType.IF_1);
        try
        {
            String methodUnderTest = "searchAndAddSignalToDelete";
            Method m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{AbisSignal.class}, myTrafficCtrlRef.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{sig}, myTrafficCtrlRef);
            // The expected text is the logger name plus the message. The first check joins them
            // with a tab, the second with a space, and the "TRX :1" suffix comes from
            // SignalTrxIDType.ONE.
            assertTrue("signal not found", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToDelete" +
                    "\tSignal with same TRX info not found in list",Level.INFO.toString()));
            assertTrue("No Exception while adding signal", VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController.searchAndAddSignalToDelete" +
            " Exception while adding abis signal for TRX :1",Level.ERROR.toString()));

            
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(e.getMessage());
        }
        item1 = null;
        
    }
    
    public void testCheckOMUSIGExistenceNotSuccess(){
        String methodUnderTest = "checkOMUSIGExistence";
        try
        {
            Method m = ReflectionHelper.getMethod(methodUnderTest,new Class[0], myTrafficCtrlRef.getClass());
            Object result = ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
            Boolean val = false;
            assertEquals("returned true", val, result);
                
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: "+ methodUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "+ e.getMessage());
            Throwable cause = e.getCause();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", "+ e.getMessage());
        }

        
    }
    public void testCheckOMUSIGExistenceSuccess(){
        AbisTerminationmo displayMo = myTrafficModel.getDisplayAbisTerminationMo();
        // All four OMUSIG settings are filled on the display termination MO, so the check finds a
        // configured OMUSIG and returns true. The NotSuccess test leaves them at their defaults.
        displayMo.setMyOmusigInterface(InterfaceIDType.IF_2);
        displayMo.setMyOmusigPos(SignalPosType.SIGNAL_POS_FOUR);
        displayMo.setMyOmusigTS(SignalTimeSlotType.EIGHT);
        displayMo.setMyOmusigWidth(SignalWidthType.WIDTH_16K);

        String methodUnderTest = "checkOMUSIGExistence";
        try
        {
            Method m = ReflectionHelper.getMethod(methodUnderTest,new Class[0], myTrafficCtrlRef.getClass());
            Object result = ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
            Boolean val = true;
            assertEquals("returned true", val, result);
                
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: "+ methodUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "+ e.getMessage());
            Throwable cause = e.getCause();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", "+ e.getMessage());
        }

    }
    
    public void testIsTrafficEditedFalse(){
        // Interface flags are initialised before the check, so no interface reads as edited.
        myTrafficCtrlRef.initializeInterfaceFlags(8);
        
        String methodUnderTest = "isTrafficEdited";
        try
        {
            Method m = ReflectionHelper.getMethod(methodUnderTest,new Class[0], myTrafficCtrlRef.getClass());
            Object result = ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
            Boolean val = false;
            assertEquals("returned true", val, result);
                
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: "+ methodUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "+ e.getMessage());
            Throwable cause = e.getCause();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", "+ e.getMessage());
        }

    }
    
    public void testIsTrafficEditedTrue(){
        // Flags are initialised, then IF_1 is marked edited through setEditFlag. The
        // isTrafficEdited call below must see that one flag.
        myTrafficCtrlRef.initializeInterfaceFlags(8);
        
        String methodUnderTest = "setEditFlag";
        try
        {
            // ReflectionHelper looks the method up by its parameter types; an empty array selects
            // the no-argument form.
            Method m = ReflectionHelper.getMethod(methodUnderTest,new Class[]{InterfaceIDType.class}, myTrafficCtrlRef.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{InterfaceIDType.IF_1}, myTrafficCtrlRef);
            
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: "+ methodUnderTest);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest + ", "+ e.getMessage());
            Throwable cause = e.getCause();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest + ", "+ e.getMessage());
        }

        
        String methodUnderTest1 = "isTrafficEdited";
        try
        {
            Method m = ReflectionHelper.getMethod(methodUnderTest1,new Class[0], myTrafficCtrlRef.getClass());
            Object result = ReflectionHelper.invokeMethod(m, new Object[0], myTrafficCtrlRef);
            Boolean val = true;
            assertEquals("returned true", val, result);
                
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Throwable cause = e.getCause();
            fail("Method not found in class under test: "+ methodUnderTest1);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + methodUnderTest1 + ", "+ e.getMessage());
            Throwable cause = e.getCause();
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + methodUnderTest1 + ", "+ e.getMessage());
        }

    }
    /**TrafficUIController.TrafficUIControllerBuilder Stub class
     */
    protected class TrafficUIControllerBuilderStub extends TrafficUIController.TrafficUIControllerBuilder
    {
        private class FileChooserStub extends EMFileChooser
        {
            @Override
            public int showSaveDialog(Component parent)
            {
                // Save and open both answer from myFileChooserFlag, so either path can be driven
                // without a window: 0 when the flag is set, 1 otherwise.
                if (myFileChooserFlag)
                    return 0;
                else
                    return 1;
            }
            
            @Override
            public int showOpenDialog(Component parent)
            {
                if (myFileChooserFlag)
                    return 0;
                else
                    return 1;
            }
            
            @Override
            public File getSelectedFile()
            {
                // The same path is returned whether or not the dialog was approved. The File
                // object is only a path and nothing is created on disk.
                File file = new File("C:/a.tmn");
                return file;
            }
            
        }
        
        private class CommonFileFilterStub extends CommonFileFilter
        {
            public CommonFileFilterStub(String[] a, String b)
            {
                super(a,b);
            }
            
            @Override
            public String getDescription()
            {
                // The description is fixed whatever extensions and text the constructor received.
                return "XML Files (.xml)";
            }
        }
        
        
        
        private class AbisProtectionUIControllerStub extends AbisProtectionUIController
        {

            AbisProtectionUIControllerStub()
            {
                // Built as launched standalone. It overrides only the steps the traffic controller
                // reaches.
                super(ContextType.LAUNCHED_STANDALONE);
            }

            @Override
            public boolean compareModel(SCFDataModel tempModel)
            {
                // Every model compares as equal, and the create/delete list step below does
                // nothing.
                return true;
            }

            @Override
            public void makeCreateDeleteListsForOpen(SCFDataModel tempScfModel)
            {

            }
            
            @Override
            public AbisProtectionDataHandler getAbisProtectionDataHandler()
            {
                // A new handler is built on every call, with an empty table and the builder's
                // mySCFModelInstanceHandlerStub, which is null unless a test assigns it.
                return new AbisProtectionDataHandler(new Hashtable<>(), mySCFModelInstanceHandlerStub);
            }
            
            @Override
            public void nodeOpenSuccess()
            {
                //nothing to do
            }
        }
        
        private class SCFModelInstanceHandlerStub extends SCFModelInstanceHandler
        {

            @Override
            public SCFDataModel getLatestScfModel()
            {
                EMLogger.logMethodEntry();
                
                EMLogger.logMethodExit();
                // This getter and updateCurrentScfModel share the builder's
                // mySCFDataModelInstance, so a model stored by an update is what later reads
                // return. It is null until something stores one.
                return mySCFDataModelInstance;
            }

            @Override
            public void updateCurrentScfModel(SCFDataModel newScfModel)
            {
                EMLogger.logMethodEntry();
                mySCFDataModelInstance = newScfModel;
                
                EMLogger.logMethodExit();
            }
        }
        
        /**
         * These fields are public so tests and the nested stubs can read and replace them
         * directly.
         */
        public SCFModelInstanceHandlerStub mySCFModelInstanceHandlerStub = null;
        public CommonPDHAllocationControllerStub myCommonPDHAllocationControllerStub = null;
        public SCFDataModel mySCFDataModelInstance = null;
        private TransmissionMainUIControllerStub myTransmissionMainUIControllerStub = null;
        private TransmissionMainCommWizardUIController myTransmissionMainCommWizardUIController = null;
        private TrafficUIStub myTrafficUIStub = null;
        private LineInterfaceAssociationsStub myLineInterfaceAssociationsStub = null;
        private TrafficAssociationsStub myTrafficAssociationsStub = null;
        private TransmissionMainAssociationsStub myTransmissionMainAssociationsStub = null;
        private SCFHandlingControllerStub mySCFHandlingStub = null;
        private TrafficModelStub myTrafficModelStub = null;
        private TrafficValidationStub myTrafficValidationStub = null;
        private TRSSendResponseProcessorStub myTRSProcessorStub = null;
        private AbisProtectionUIControllerStub myAbisProtCtrlStub = null;
        private LicensingUtilityStub myLicensingUtilityStub = null;
        public boolean myFileWriteSuccess = true;
        public boolean myIOExceptionFlag = false;
        public boolean myCreateMoNull = false;
        /**
         * myFileChooserFlag is read by FileChooserStub at dialog time, so it can be changed after
         * the chooser is created.
         */
        public boolean myFileChooserFlag = false;
        public FileChooserStub myFileChooserStub = null;
        private GUIServicesInterfaceStub myGUIServicesInterfaceStub = null;
        
        public TrafficUIControllerBuilderStub(TrafficUIController inRef)
        {
            // TrafficUIControllerBuilder is an inner class of TrafficUIController, so its
            // constructor must be bound to an enclosing controller instance with this qualified
            // super call.
            inRef.super();
        }
        
        @Override
        public String getMessage(ResourceBundleType key)
        {
            // Every key yields "No", the same text confirmationDialog returns in its "No" branch.
            String label = "No";

            return label;
        }
        
        @Override
        public TrafficValidation getTrafficValidation()
        {
            EMLogger.logMethodEntry();
            
            if(myTrafficValidationStub == null)
            {
                myTrafficValidationStub = new TrafficValidationStub();
            }
            
            EMLogger.logMethodExit();
            return myTrafficValidationStub;
        }
        
        public GUIServicesInterfaceStub getGUIServicesInterface()
        {
            if (myGUIServicesInterfaceStub == null)
            {
                myGUIServicesInterfaceStub = new GUIServicesInterfaceStub();
            }
            return myGUIServicesInterfaceStub;
        }
        
        @Override
        public ControllerInterface getController(ControllerId ctrlId) throws EMException
        {
            ControllerInterface ctrl = null;
            // The SCF handling and application main IDs get local stubs. Any other ID is looked up
            // in ControllerRepository.
            if (ctrlId == ControllerId.SCFHANDLING_CONTROLLER_ID)
            {
                ctrl = getSCFHandlingController();
            }
            else if (ctrlId == ControllerId.APPLICATION_MAIN_CONTROLLER_ID)
            {
                ctrl = getGUIServicesInterface();
            }
            else
            {
                ctrl = ControllerRepository.getController(ctrlId);
            }
            return ctrl;
        }
        
        public SCFHandlingControllerStub getSCFHandlingController()
        {
            if (mySCFHandlingStub == null)
                mySCFHandlingStub = new SCFHandlingControllerStub();
            return mySCFHandlingStub;
        }
        
        @Override
        public TrafficUI getTrafficUI(TrafficUIController ctrlRef)
        {
            if (myTrafficUIStub == null)
                    myTrafficUIStub = new TrafficUIStub();
            return myTrafficUIStub;
        }
        
        
        
        public TransmissionMainUIController getTransmissionMainUIController()
        {
            if(myTransmissionMainUIControllerStub == null)
                myTransmissionMainUIControllerStub = new TransmissionMainUIControllerStub(null);
            return myTransmissionMainUIControllerStub;
        }
        
        
        @Override
        public LineInterfaceAssociations getLineInterfaceAssociations(
                SCFDataModel scfData)
        {
            // Built once from the first scfData passed. Later calls return that same instance and
            // ignore their argument, and the same holds for the other association getters.
            if(myLineInterfaceAssociationsStub == null)
                myLineInterfaceAssociationsStub = new LineInterfaceAssociationsStub(scfData);
            return myLineInterfaceAssociationsStub;
        }

        @Override
        public TrafficAssociations getTrafficAssociations(SCFDataModel scfData)
        {
            if(myTrafficAssociationsStub == null)
                myTrafficAssociationsStub = new TrafficAssociationsStub(scfData);
            return myTrafficAssociationsStub;
        }
        
        public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfData)
        {
            if(myTransmissionMainAssociationsStub == null)
                myTransmissionMainAssociationsStub = new TransmissionMainAssociationsStub(scfData);
            return myTransmissionMainAssociationsStub;
        }
        
        @Override
        public TRSSendResponseProcessor getTRSProcessor(){
            EMLogger.logMethodEntry();
            
            if(myTRSProcessorStub == null)
                myTRSProcessorStub = new TRSSendResponseProcessorStub();
            EMLogger.logMethodExit();
            return myTRSProcessorStub;
        }
        
     
       /**
        * Dialogs are no-ops, so the code under test runs on without any user interaction.
        */
       @Override
       public void infoDialog(String alertTitle, String message,
            String dialogTitle) throws EMException {
        

    }
                 
        
        public TransmissionMainCommWizardUIController getTransmissionMainCommWizardUIController(){
            if(myTransmissionMainCommWizardUIController == null)
                myTransmissionMainCommWizardUIController = new TransmissionMainCommWizardUIControllerStub();
            return myTransmissionMainCommWizardUIController;
        }
        
        @Override
        public String confirmationDialog(String alertTitle, String message, String dialogTitle, String yesBtnName, String noBtnName){
            
            EMLogger.logMethodEntry();
            if(myYesFlag){
                EMLogger.logMethodExit();
                myCount++;
                return ResourceBundleType.DELETE_ALL_CONFIRMATION_DELETE_BTN.getKey();
            }
            else if(myNoFlag || (myNoFlag1 && (myCount > 0))){
                EMLogger.logMethodExit();
                myCount++;
                return "No";
            }
            EMLogger.logMethodExit();
            myCount++; 
            return ResourceBundleType.CANCEL_BTN.getKey();
        }
        
        @Override
        public void errorDialog(String alertTitle, String message, String dialogTitle){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }   
        
        @Override
        public void warningDialog(String alertTitle, String message, String dialogTitle){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }
        
        @Override
        public void invokeLater(Runnable runnableObj)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }
        
        @Override
        public EMFileChooser getFileChooser()
        {
            EMLogger.logMethodEntry();

                // A fresh chooser replaces myFileChooserStub on every call, unlike the other
                // getters, so nothing set on an earlier chooser carries over. Only
                // myFileChooserFlag, read when a dialog is shown, steers the outcome.
                myFileChooserStub = new FileChooserStub();
                CommonFileFilter filter = new CommonFileFilterStub(new String[] { "xml" }, "XML Files");
                myFileChooserStub.setFileFilter(filter);

            
            EMLogger.logMethodExit();
            return myFileChooserStub;
        }   
    }
}
