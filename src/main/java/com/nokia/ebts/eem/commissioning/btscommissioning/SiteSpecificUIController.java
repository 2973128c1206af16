/*
 * Drives one wizard screen for site-specific BTS data. It keeps a local BTSNEmo (mySSIModel),
 * fills the Swing fields of a SiteSpecificUI from it, and copies the fields back into it on key,
 * focus, action, property and spinner events. Every revalidation records error flags, descriptions
 * and one visible error icon in myFieldStatusMap. updateScreen and updateErrorIcons paint that
 * map, and enableWizardNextButton turns it into the wizard's Next state.
 * init(BTSParamInfoInterface, SCFDataModel) must run before launchWizardUI, because the update
 * model, class name and default site name it sets are used there, and updateDataModel writes the
 * screen back through the same update model.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ComponentNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ConfigParamFactoryCreator;
import com.nokia.ebts.eem.commissioning.commissioningframework.ConfigParamFactoryInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SiteSpecificSCFDataUpdateModel;
import com.nokia.ebts.eem.commissioning.commissioningframework.SiteSpecificSCFDataUpdateModelFactory;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.BTSNECardinality;
import com.nokia.ebts.eem.scfhandling.validation.BTSNERangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * SiteSpecificUIController is the class for Site Specific screen controller object.
 */
public class SiteSpecificUIController  implements WizardUIControllerInterface,KeyListener , FocusListener , ActionListener , PropertyChangeListener ,ItemListener,ChangeListener  {      
        
    /**
     * Built lazily by getSiteSpecificUIReference. suspendUIController empties and nulls it later
     * on the Swing event thread, so the next launch builds a new screen.
     */
    protected SiteSpecificUI mySiteSpecificUI = null;
    protected SiteSpecificUIControllerBuilder myBuilder = null;
    /**
     * Per-field status keyed by the strings "1" to "12". The validators and paint methods use "1"
     * BCF id, "6" BSC id, "8" BSC name, "7" site id, "2" site name, "3" location, "4" installed by
     * and "5" notes. placeErrorIcon looks keys up as the numbers 1 to size(), so the keys must
     * stay contiguous.
     */
    protected HashMap myFieldStatusMap = null;
    /**
     * Local model that validation reads. populateSSIModelfromScreen stores -9999 in the BCF and
     * BSC id when the field is blank or not an integer, and the presence checks treat -9999 as
     * missing.
     */
    protected BTSNEmo mySSIModel = null;
    protected WizardControllerInterface myWizInterface = null;
    /**
     * Static, so it is shared by every instance. propertyChange marks the screen edited only when
     * this is already true, which lets the first date event after a reset pass without flagging an
     * edit.
     */
    protected static boolean myDateEditFlag = false;
    /**
     * Decides which blank fields count as errors. It is fetched in launchWizardUI and fetched
     * again in isDataValid from the file type of the given wizard mode.
     */
    protected BTSNECardinality myMoCardinality =null;
    /**
     * Set on each launch and returned by getSelectedMode.
     */
    protected WizardModeType mywizardMode = WizardModeType.UnknownMode ;    
    private String btsNeMoVersion = TagAttributeTSC.MoVersionValueForBtsNeMo.getTagAttributeTSC();
    private static float BTS_MIV_FOR_CLIMATE_PROFILE = 1.3f;
    /**
     * Taken from the wizard config factory in init and handed to the update model whenever the
     * local model is rebuilt.
     */
    private String myDefaultSiteName ;
    private ConfigParamFactoryInterface myConfigParamFactoryInterface = null;
    private MOClassName myMOClassName= null;
    /**
     * Chosen by launching mode in init. It does the actual copying between an SCFDataModel and the
     * local BTSNEmo, in both directions.
     */
    protected SiteSpecificSCFDataUpdateModel mySiteSpecificSCFDataUpdateModel= null;
    /**
     * Set in init. validateSiteLocationField reads its launching mode to pick which location range
     * check to run.
     */
    private BTSParamInfoInterface btsParamInfoInt = null;    
    /**
     * Connection state read from the main controller. Only EMState.SNAPSHOT changes behaviour, in
     * populateSSIScreenInSnapshot.
     */
    protected EMState myEMState=null;
    protected SCFDataModel mySCFDataModel = null ;
	private boolean isFirstPush=false;
    
    
    /**
     * Constructor for SiteSpecificUIController.
     * 
     */
    public SiteSpecificUIController() {
        EMLogger.logMethodEntry();
        // The default builder creates real screens, models, result objects and popup contexts. The
        // other constructor accepts any builder, so those creations can be replaced.
        myBuilder = new SiteSpecificUIControllerBuilder ();        
        EMLogger.logMethodExit();                
    }
    
    public void init(BTSParamInfoInterface btsParamInfoInterface,SCFDataModel scfDataModel){        
    	mySCFDataModel = scfDataModel;
    	btsParamInfoInt = btsParamInfoInterface;
    	// All four mode-dependent helpers come from the same launching mode type, so the update
    	// model, class name and default site name stay consistent with each other.
    	myConfigParamFactoryInterface = ConfigParamFactoryCreator.getWizardConfigParamFactory(btsParamInfoInterface.getLaunchingModeBTSType());
    	myDefaultSiteName = myConfigParamFactoryInterface.getSiteName().getDefaultSiteName();
    	myMOClassName = MOClassNameFactory.createMOClassName(btsParamInfoInterface.getLaunchingModeBTSType());		 
    	mySiteSpecificSCFDataUpdateModel= SiteSpecificSCFDataUpdateModelFactory.getSiteSpecifcSCFDataUpdateModelFactory(btsParamInfoInterface.getLaunchingModeBTSType());
    	// The no-argument init then fetches the connection state, which decides snapshot filling
    	// at launch.
    	init();
    }
    /**
     * Protected method that reads the current connection state from the main controller.
     * 
     */
    protected void init(){
        try{
        	// Any exception from the repository lookup or the cast is logged and leaves myEMState
        	// unchanged. When the state was never set, snapshot filling is therefore skipped.
        	EMUIController emUICtrl = (EMUIController)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        	EMState emState = emUICtrl.getEMMainModelRef().getConnectionState();
        	setConnectionState(emState);
        }catch(Exception e){
            EMLogger.logError("Exception occured while initing "+e.toString(),e);
        }        
    }
    
    /**
     * Protected method for initializing HashMap.
     * 
     */
    protected void initializeHashMap(){
        EMLogger.logMethodEntry();
        // A new map replaces any previous one, and each key gets its own fresh FieldStatusData. As
        // a result, all error, icon and focus flags start cleared after every launch or
        // updateLocalDataModel.
        myFieldStatusMap = new HashMap();
        myFieldStatusMap.put("1",myBuilder.getFieldStatusDataReference());
        myFieldStatusMap.put("6",myBuilder.getFieldStatusDataReference());
        myFieldStatusMap.put("8",myBuilder.getFieldStatusDataReference());
        myFieldStatusMap.put("7",myBuilder.getFieldStatusDataReference());
        myFieldStatusMap.put("2",myBuilder.getFieldStatusDataReference()); 
        myFieldStatusMap.put("4",myBuilder.getFieldStatusDataReference());
        myFieldStatusMap.put("3",myBuilder.getFieldStatusDataReference());
        myFieldStatusMap.put("5",myBuilder.getFieldStatusDataReference());
        myFieldStatusMap.put("9",myBuilder.getFieldStatusDataReference());
        myFieldStatusMap.put("10",myBuilder.getFieldStatusDataReference());
        myFieldStatusMap.put("11",myBuilder.getFieldStatusDataReference());
        myFieldStatusMap.put("12",myBuilder.getFieldStatusDataReference());        
        EMLogger.logMethodExit();
    }
    
    /**
     * Constructor for SiteSpecificUIController.
     * 
     * @param inBuilder an object of SiteSpecificUIControllerBuilder.
     */
    public SiteSpecificUIController (SiteSpecificUIControllerBuilder inBuilder){
        EMLogger.logMethodEntry();
        // Used when the caller supplies the builder instead of letting the controller create the
        // default one.
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
        
    }
    
    public void setConnectionState(EMState state) {
    	EMLogger.logMethodEntry();
    	myEMState=state;
    	EMLogger.logMethodExit();
    }
    
    public void suspendUIController(){
        EMLogger.logMethodEntry();
        if (null != mySiteSpecificUI) {            
            // The date flag is reset at once. removeAll and the nulling run later through the
            // builder's invokeLater, so they happen on the Swing event thread after events already
            // queued there.
            myDateEditFlag = false;
            Runnable r = new Runnable()
            {
                public void run()
                {
                    mySiteSpecificUI.removeAll();
                    mySiteSpecificUI = null;
                }
            };
            
            myBuilder.invokeLater(r);
        }
        EMLogger.logMethodExit();
    }
    
    public JComponent launchWizardUI(ScreenNameType screenName,SCFDataModel scfDataModel,WizardControllerInterface wizardController,
    								 BTSStateType btsState,WizardModeType wizardMode,LaunchContext launchedFromContext) throws EMException{
        EMLogger.logMethodEntry();
        // The wizard interface and mode are stored first because the validation and Next-button
        // calls later in this launch go through myWizInterface.
        myWizInterface = wizardController;
        mywizardMode = wizardMode;
        // The screen is fetched before the null check, so even a null SCF model leaves a screen
        // instance cached for the next call.
        mySiteSpecificUI = getSiteSpecificUIReference();   
        if( null == scfDataModel ){
            EMLogger.logError("Null parameter passed.");
            throw new EMException( EMErrorCodes.NULL_PARAM_ERROR_CODE );
        }        
        // Cardinality comes from the file type mapped from the wizard mode. Without it no field
        // could be judged mandatory, so launching stops with an EMException.
        myMoCardinality = myBuilder.getCardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
        if(myMoCardinality == null) {
        	EMLogger.logFatal("Cardinality Reference Not Found ");
        	throw new  EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        mySiteSpecificUI.initialize();
        // Rebuilds the local model from the SCF data, starting from a copy of the previous local
        // model when there was one.
        populateSiteSpecificDataModel(scfDataModel);
        // The SCF model is handed the result of copy() rather than the mySSIModel reference.
        // Screen edits reach it through updateDataModel.
        if( scfDataModel != null && scfDataModel.getMyBTScmData() != null ){
        	scfDataModel.getMyBTScmData().setMyBTSNEmo( mySSIModel.copy() );
        }
        // Listeners are attached before setScreenData, which is why setScreenData detaches this
        // controller from the combos and the date chooser while it sets them. Otherwise its own
        // selections would run actionPerformed or propertyChange and mark the screen edited.
        registerListeners();
        // The status map must exist before validateScreenData below, which reads and writes every
        // key.
        initializeHashMap();        
        setScreenData();
        // Validating right after filling shows errors and mandatory themes at once, and sets the
        // Next button before the user types anything.
        validateScreenData();
        // Reset after filling so that the first later date event only arms the flag instead of
        // marking the screen edited.
        myDateEditFlag =false;
        // Runs last so that, in snapshot state, values read from the snapshot SCF file overwrite
        // what setScreenData wrote.
        populateSSIScreenInSnapshot();
        EMLogger.logMethodExit();            
        return mySiteSpecificUI;
    }
    
    protected void populateSSIScreenInSnapshot(){
    	// Acts only in SNAPSHOT state. It loads an SCF model from the file path the wizard
    	// controller reports and writes its BTSNE values straight into the fields, bypassing
    	// mySSIModel. It then enables Next without validating. A NullPointerException inside the
    	// try, for example when getBTSNE() returns null, is logged and leaves the remaining fields
    	// as they were.
    	if(EMState.SNAPSHOT.equals(myEMState)) {
    		String filePath = ((WizardController)myWizInterface).getSCFFilePathForSnapshot();
       		SCFDataModel scfDataModel = ((WizardController)myWizInterface).getSCFDataModelFromSCFFile(filePath);
       		try{
       		BTSNEmo btsneMO = scfDataModel.getBTSNE();
       		String bcfID = Integer.toString(btsneMO.getBcfId());
       		String bscID = Integer.toString(btsneMO.getBscId());
       		Date instDate = btsneMO.getInstallationDate();
       		String insDateStr= DateUtility.formatDate(instDate, "MMM dd, yyyy").toString();
       		mySiteSpecificUI.getMyPlatyBCFIdTextField().setText(bcfID);
       		// A BSC id of -9999 is shown as an empty field, matching setScreenData. The BCF id is
       		// written as it is.
       		if (btsneMO.getBscId() == -9999) {
       			bscID ="";
       		}
       		mySiteSpecificUI.getMyPlatyBSCIdTextField().setText(bscID);
       		mySiteSpecificUI.getMyPlatyBSCNameTextField().setText(btsneMO.getBscName());
       		mySiteSpecificUI.getMyPlatySiteIdTextField().setText(btsneMO.getSiteId());
       		mySiteSpecificUI.getMyInstallationDateChooser().getModel().setSelectedItem(insDateStr);
       		mySiteSpecificUI.getMyPlatyInstalledByTxtArea().setText(btsneMO.getInstallationPerson());
       		mySiteSpecificUI.getMyPlatyNotesTxtArea().setText(btsneMO.getInstallationNotes());
       		mySiteSpecificUI.getJClimateControlComboBox().setSelectedItem(btsneMO.getClimateControlProfiling().getSCFClimateControlProfilingTypeViewStr());
       		mySiteSpecificUI.getAmbientAirTempOffsetCombo().setSelectedItem(btsneMO.getAmbientAirTempOffset().getAmbientAirTempOffsetTypeViewStr());
       		mySiteSpecificUI.getMyPlatyLocationTxtArea().setText(btsneMO.getSiteLocation());
       		mySiteSpecificUI.getMyPlatySiteNameTxtArea().setText(btsneMO.getSiteName());
       		// The sync source getter is reached through a cast to SiteSpecificUIEX5. A non-null
       		// sync source therefore needs that screen type.
       		if(btsneMO.getBtsSyncSource()!=null){
       		((SiteSpecificUIEX5)mySiteSpecificUI).getJBTSSyncSourceComboBox().setSelectedItem(btsneMO.getBtsSyncSource().getSCFBtsSyncSourceTypeViewStr());
       		}
       		// Phase-sync and LMU controls are filled only when their feature is supported,
       		// matching setScreenData and populateSSIModelfromScreen.
       		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
	      		mySiteSpecificUI.getMyLoosePhaseSyncMode().setSelected(btsneMO.getLoosePhaseSyncMode());
				mySiteSpecificUI.getMyMultiBSCMode().setSelected(btsneMO.getMultiBscMode());
	      		mySiteSpecificUI.getMyMaxBSCtimeErrorSpinner().setValue(btsneMO.getMaxBscTimeError());
	      		mySiteSpecificUI.getMyMaxBTSTimeErrorSpinner().setValue(btsneMO.getMaxBtsTimeError());
       		}
       		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)){
       			mySiteSpecificUI.getMyLmuPhaseSync().setSelected(btsneMO.getLmuPhaseSync());
       		}
       		myWizInterface.setNextState(ButtonStateType.ENABLED);
       		}catch (NullPointerException e) {
       			EMLogger.logError("An exception occurs",e);
       		}      
       	}
    }
    
    /**
     * Registers this controller as the listener of the screen.
     * 
     * @throws EMException
     */
    public void registerListeners()throws EMException{
    	EMLogger.logMethodEntry();
    	mySiteSpecificUI.registerListener(this);
    	EMLogger.logMethodExit();
    }
    
    protected void populateSiteSpecificDataModel(SCFDataModel scfDataModel){
        EMLogger.logMethodEntry();
        BTSNEmo currentSSIModel = null ;
        if(mySSIModel !=null){
            currentSSIModel = mySSIModel.copy();
        }
        // The update model builds the returned local model from the SCF data, the previous local
        // copy (null on the first call), the class name and the default site name. init must have
        // set all of these.
        mySSIModel = mySiteSpecificSCFDataUpdateModel.populateSiteSpecificDataModel(scfDataModel,currentSSIModel,myMOClassName,myDefaultSiteName);
        EMLogger.logMethodExit();        
        
    }
    
    /**
     * Protected method to set the local site specific model on the screen.
     */
    protected void setScreenData(){
        EMLogger.logMethodEntry();
        // Ids holding -9999 are shown as empty text, so a blank field round-trips: blank text
        // becomes -9999 in populateSSIModelfromScreen, and -9999 becomes blank here. Example: BCF
        // id 12 shows "12", and -9999 shows "".
        if(mySSIModel.getBcfId() == -9999){
            mySiteSpecificUI.getMyPlatyBCFIdTextField().setText("");
        }else{
            mySiteSpecificUI.getMyPlatyBCFIdTextField().setText(""+mySSIModel.getBcfId());
        }
        if(mySSIModel.getBscId() == -9999){
            mySiteSpecificUI.getMyPlatyBSCIdTextField().setText("");
        }else{
            mySiteSpecificUI.getMyPlatyBSCIdTextField().setText(""+mySSIModel.getBscId());
        }
        // A blank or whitespace-only BSC name is shown as an empty field rather than as the spaces
        // themselves.
        if(mySSIModel.getBscName().trim().length()==0){
            mySiteSpecificUI.getMyPlatyBSCNameTextField().setText("");
        }else{
            mySiteSpecificUI.getMyPlatyBSCNameTextField().setText(""+mySSIModel.getBscName());
        }
        mySiteSpecificUI.getMyPlatySiteIdTextField().setText(mySSIModel.getSiteId());
        mySiteSpecificUI.getMyPlatyInstalledByTxtArea().setText(mySSIModel.getInstallationPerson());        
        mySiteSpecificUI.getMyPlatyLocationTxtArea().setText(mySSIModel.getSiteLocation());
        mySiteSpecificUI.getMyPlatySiteNameTxtArea().setText(mySSIModel.getSiteName());
        mySiteSpecificUI.getMyPlatyNotesTxtArea().setText(mySSIModel.getInstallationNotes());
        
        // Detaching first keeps this programmatic selection from reaching actionPerformed, which
        // would mark the screen edited and convert the value back into the model.
        mySiteSpecificUI.getJClimateControlComboBox().removeActionListener(this);
        // NO_FANS is displayed as the OPTIMIZED_COOLING view string. The model keeps NO_FANS until
        // the user picks a value in the combo, which goes through actionPerformed.
        if (ClimateControlProfilingType.NO_FANS.equals(mySSIModel.getClimateControlProfiling())){
        	mySiteSpecificUI.getJClimateControlComboBox().setSelectedItem(ClimateControlProfilingType.OPTIMIZED_COOLING.getSCFClimateControlProfilingTypeViewStr());
        } else {
        	mySiteSpecificUI.getJClimateControlComboBox().setSelectedItem(mySSIModel.getClimateControlProfiling().getSCFClimateControlProfilingTypeViewStr());
        }
        mySiteSpecificUI.getJClimateControlComboBox().addActionListener(this);
        mySiteSpecificUI.getAmbientAirTempOffsetCombo().removeActionListener(this);        
        mySiteSpecificUI.getAmbientAirTempOffsetCombo().setSelectedItem(mySSIModel.getAmbientAirTempOffset().getAmbientAirTempOffsetTypeViewStr());
        mySiteSpecificUI.getAmbientAirTempOffsetCombo().addActionListener(this);
        // The chooser shows the model's date, or today's date when the model has none, with the
        // property listener detached meanwhile. Today's date reaches the model only when
        // populateSSIModelfromScreen reads the chooser back.
        if (mySSIModel.getInstallationDate() != null) {
			mySiteSpecificUI.getMyInstallationDateChooser().removePropertyChangeListener(this);
			String dateStr = mySiteSpecificUI.getMyInstallationDateChooser().getDateFormat().format(
					mySSIModel.getInstallationDate());
			mySiteSpecificUI.getMyInstallationDateChooser().getModel().setSelectedItem(dateStr);
			mySiteSpecificUI.getMyInstallationDateChooser().setSelectedItem(dateStr);
			mySiteSpecificUI.getMyInstallationDateChooser().addPropertyChangeListener(this);
		} else {
			mySiteSpecificUI.getMyInstallationDateChooser().removePropertyChangeListener(this);
			String dateStr = mySiteSpecificUI.getMyInstallationDateChooser().getDateFormat().format(new Date());
			mySiteSpecificUI.getMyInstallationDateChooser().getModel().setSelectedItem(dateStr);
			mySiteSpecificUI.getMyInstallationDateChooser().setSelectedItem(dateStr);
			mySiteSpecificUI.getMyInstallationDateChooser().addPropertyChangeListener(this);		
		}
        // The notes counter is computed from the model, whose notes were just written to the notes
        // area.
        setNotesCharCount();
        // Phase-sync controls are filled only when loose phase sync is supported.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
        	setLoosePhaseSyncScreenData();
       }
        // A null LMU flag leaves the checkbox in whatever state the screen built it with.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)){
        	if(mySSIModel.getLmuPhaseSync() != null){
        		mySiteSpecificUI.getMyLmuPhaseSync().setSelected(mySSIModel.getLmuPhaseSync());
        	}
        }
        EMLogger.logMethodExit();
    }
    
    private void setLoosePhaseSyncScreenData(){
    	// Null and -9999 values are skipped so each spinner keeps its own initial value. Each of
    	// the four controls is handled independently.
    	if(mySSIModel.getMaxBscTimeError()!=null &&mySSIModel.getMaxBscTimeError() !=-9999){
    		mySiteSpecificUI.getMyMaxBSCtimeErrorSpinner().setValue(mySSIModel.getMaxBscTimeError());
    	}        
    	if (mySSIModel.getMaxBtsTimeError()!=null &&mySSIModel.getMaxBtsTimeError()!=-9999){
    		 mySiteSpecificUI.getMyMaxBTSTimeErrorSpinner().setValue(mySSIModel.getMaxBtsTimeError());
    	}
    	if(mySSIModel.getLoosePhaseSyncMode()!= null){
    		mySiteSpecificUI.getMyLoosePhaseSyncMode().setSelected(mySSIModel.getLoosePhaseSyncMode());
    	}
    	if(mySSIModel.getMultiBscMode()!= null){
    		mySiteSpecificUI.getMyMultiBSCMode().setSelected(mySSIModel.getMultiBscMode());
    	}
    }
    /**
     * Copies the screen values into the local model and updates the given
     * SCF data model with them.
     * 
     * @param scfModelforUpdation the SCF data model to update.
     */
    public void updateDataModel(SCFDataModel scfModelforUpdation){
        EMLogger.logMethodEntry();
        // The screen is read into the local model first, so the update covers typed values even
        // when no validation has run since. Blank or non-integer ids reach the update model as
        // -9999.
        populateSSIModelfromScreen();
        mySiteSpecificSCFDataUpdateModel.updateDataModel(scfModelforUpdation,mySSIModel);        
        EMLogger.logMethodExit();        
    }
    
    
    /**
     * Returns the selected option on the screen.
     * 
     * @return an int value that specifies the corresponding selected option on the screen.
     * 
     */
    public int getSelectedOption(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Always returns 1, whatever the screen state.
        return 1;
    }
    
    /**
     * Method checks the validity of Data on the Screen.
     * 
     * @return a boolean value that specifies the validity of data on the screen.
     * 
     */
    public boolean isDataValid(ScreenNameType screenName,WizardModeType wizardmode) {
        EMLogger.logMethodEntry();
        FileType filetype = WizardModeToFileTypeMap.getFileType(wizardmode);
        // Cardinality is re-read for the mode passed in here, replacing the one set at launch, so
        // the mandatory checks follow that mode.
        myMoCardinality = BTSNECardinality.getBTSNECardinality(filetype);
        // Clearing also drops the icon flags. The validators below set an icon flag again for each
        // field that fails, but nothing repaints here; the screen reflects it only after the next
        // validateScreenData or updateErrorIcons.
        clearHashTable();
        // A -9999 BCF id fails at once, whatever the cardinality says, mirroring
        // enableWizardNextButton. The validators then check mySSIModel as it stands; the screen is
        // not read again here.
        if(mySSIModel.getBcfId() == -9999){
            return false;
        }
        validateBCFIdField();
        validateBSCIdField();
        validateBSCNameField();
        validateSiteIdField();
        validateInstalledByField();
        validateNotesField();            
        validateSiteLocationField();
        validateSiteNameField();
        // Any key with its error flag set makes the whole screen invalid.
        for (Iterator it = myFieldStatusMap.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            if (((FieldStatusData) myFieldStatusMap.get(key)).isError() == true){
                EMLogger.logMethodExit();
                return false;
            }
        }
        EMLogger.logMethodExit();
        return true;
    }
    
    public void actionPerformed(ActionEvent ae){
        EMLogger.logMethodEntry();
        
        // A combo change marks the screen edited and converts the selected view string back to its
        // enum through getTsc. A string that getTsc rejects is logged, and the model keeps its old
        // value because the setter is never reached.
        if( ae.getSource() == mySiteSpecificUI.getJClimateControlComboBox()) {
        	myWizInterface.setEditState(EditStateType.EDITED);
            try{
                mySSIModel.setClimateControlProfiling(ClimateControlProfilingType.getTsc((String)mySiteSpecificUI.getJClimateControlComboBox().getSelectedItem()));
            } catch  (EMException e) {
                EMLogger.logError("Invalid value passed in Climate Control Profile" + e.getMessage(),e);
            }
        }else if (ae.getSource() == mySiteSpecificUI.getAmbientAirTempOffsetCombo()) {
        	myWizInterface.setEditState(EditStateType.EDITED);
            try{
                mySSIModel.setAmbientAirTempOffset(AmbientAirTempOffsetType.getTsc((String)mySiteSpecificUI.getAmbientAirTempOffsetCombo().getSelectedItem()));
            } catch  (EMException e) {
                EMLogger.logError("Invalid value passed in Ambient Air Temprature" + e.getMessage(),e);
            }
        }else if (ae.getSource() == mySiteSpecificUI.getPlatyBtnAmbientTempHelpBtn()) {
        	showHelp(CommissioningUtil.getHelpConstant(ComponentNameType.AMBIENT_AIR_TEMPERATURE));        	
        } else if( InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT) && ((ae.getSource().equals(mySiteSpecificUI.getMyMaxBSCtimeErrorSpinner().getComponent(0)))||
        		(ae.getSource().equals(mySiteSpecificUI.getMyMaxBSCtimeErrorSpinner().getComponent(1))))){
        	EMSpinner maxBscTimeSpinner = mySiteSpecificUI.getMyMaxBSCtimeErrorSpinner();
        	try{
        		// The editor text is parsed, and only when it is even is the spinner's current
        		// value stored. Example: text "6" stores the spinner value, while "7" leaves the
        		// model unchanged. "abc" also leaves it unchanged, through the logged exception.
        		// The BTS branch below follows the same rule.
        		Integer maxBscTime=Integer.parseInt(( (JSpinner.DefaultEditor)maxBscTimeSpinner.getEditor()).getTextField().getText());
        		if (maxBscTime%2==0)
        			mySSIModel.setMaxBscTimeError((Integer)maxBscTimeSpinner.getValue());
        		
            } catch (Exception e){
            	EMLogger.logError("Invalid value passed in MaxBSCTimeError "+e.getMessage() , e);
            }
        }else if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT) && 
        		((ae.getSource().equals(mySiteSpecificUI.getMyMaxBTSTimeErrorSpinner().getComponent(0)))||
        		(ae.getSource().equals(mySiteSpecificUI.getMyMaxBTSTimeErrorSpinner().getComponent(1))))){        	
        	EMSpinner maxBtsTimeSpinner = mySiteSpecificUI.getMyMaxBTSTimeErrorSpinner();
        	try{        		
        		Integer maxBtsTime=Integer.parseInt(((JSpinner.DefaultEditor)maxBtsTimeSpinner.getEditor()).getTextField().getText());
        		if(maxBtsTime%2==0){
        		mySSIModel.setMaxBtsTimeError((Integer)maxBtsTimeSpinner.getValue());
        		}
        	} catch(Exception e){
        		EMLogger.logError("Invalid value passed in MaxBTSTimeError"+e.getMessage() , e);
        	}
        }else {
        	EMLogger.logError("actionPerformed called for Unidentified Source");
        }        
        EMLogger.logMethodExit();        
    }    
    
    private void showHelp(EMHelpConstants help_const){
        EMLogger.logMethodEntry();
        // A null help constant is logged and nothing opens. An EMException from the builder's help
        // call is logged, so that failure does not reach the event handler's caller.
        if (null == help_const) {
            EMLogger.logError("null help string received");           
        } else {
            try {
                myBuilder.showHelp(help_const);
            } catch (EMException e) {
                EMLogger.logError("Help not invoked",e);
            }
        }
        EMLogger.logMethodExit();
    }
    
    public void keyPressed(KeyEvent e){
        EMLogger.logInfo("this is an empty method");
    }
    
    public void keyReleased(KeyEvent e){
        EMLogger.logMethodEntry();
        // Shift alone skips revalidation and does not mark the screen edited.
        if(e.getKeyCode()==KeyEvent.VK_SHIFT){
            return;
        }
        // Every other key release re-reads the whole screen and revalidates all fields. The field
        // that fired then gets the error icon if it is in error, overriding placeErrorIcon's
        // choice.
        validateScreenData();
        if(e.getSource()==mySiteSpecificUI.getMyPlatyBCFIdTextField()){
            if(((FieldStatusData)myFieldStatusMap.get("1")).isError() == true){
                updateHashErrorIconVisibility("1");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_BCF_ID  Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatyBSCIdTextField()){
            if(((FieldStatusData)myFieldStatusMap.get("6")).isError() == true){
                updateHashErrorIconVisibility("6");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_BSC_ID  Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatyBSCNameTextField()){
            if(((FieldStatusData)myFieldStatusMap.get("8")).isError() == true){
                updateHashErrorIconVisibility("8");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_BSC_NAME  Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatySiteIdTextField()){
            if(((FieldStatusData)myFieldStatusMap.get("7")).isError() == true){
                updateHashErrorIconVisibility("7");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_SITE_ID  Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatyLocationTxtArea()){
            if(((FieldStatusData)myFieldStatusMap.get("3")).isError() == true){
                updateHashErrorIconVisibility("3");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_LOCATION Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatyInstalledByTxtArea()){
            if(((FieldStatusData)myFieldStatusMap.get("4")).isError() == true){
                updateHashErrorIconVisibility("4");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_INSTALLED_BY Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatyNotesTxtArea()){
            if(((FieldStatusData)myFieldStatusMap.get("5")).isError() == true){
                updateHashErrorIconVisibility("5");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_DESCR Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatySiteNameTxtArea()){
            if(((FieldStatusData)myFieldStatusMap.get("2")).isError() == true){
                updateHashErrorIconVisibility("2");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_SITE_NAME Key is not set with error");
            }
            
        }
        else{
            EMLogger.logInfo("The source of event is not valid");
        }
        // Icons are repainted after the icon move. Every non-Shift key release marks the screen
        // edited, including keys such as arrows that change no text.
        updateErrorIcons();
        myWizInterface.setEditState(EditStateType.EDITED);
        setNotesCharCount();        
        EMLogger.logMethodExit();
    }
    private void setNotesCharCount(){
        String ctrCount;
        int ctr;
        // Counts down from 250 by the notes length held in the model, not in the text area. It
        // therefore reflects the text area only after the model was refreshed, as keyReleased and
        // setScreenData ensure. Example: 40 characters show "210", and 250 or more show "0".
        ctr = 250 - mySSIModel.getInstallationNotes().length();
        if(ctr>0){
            ctrCount = Integer.toString(ctr);
            mySiteSpecificUI.getMyPlatyCharCtrLbl().setText(ctrCount);
        }else{
            mySiteSpecificUI.getMyPlatyCharCtrLbl().setText("0");
        }
        ctr = 0;
        
    }
    
    public void keyTyped(KeyEvent e){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    public void focusGained(FocusEvent e){
        EMLogger.logMethodEntry();
        
        // Focus on one of the eight validated fields moves the focus flag to its key and, if that
        // field is in error, moves the single error icon to it. placeErrorIcon later uses the
        // focus flag.
        if(e.getSource()==mySiteSpecificUI.getMyPlatyBCFIdTextField()){
            updateFocusPresent("1");
            if(((FieldStatusData)myFieldStatusMap.get("1")).isError() == true){
                updateHashErrorIconVisibility("1");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_BCF_ID  Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatyBSCIdTextField()){
            updateFocusPresent("6");
            if(((FieldStatusData)myFieldStatusMap.get("6")).isError() == true){
                updateHashErrorIconVisibility("6");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_BSC_ID  Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatyBSCNameTextField()){
            updateFocusPresent("8");
            if(((FieldStatusData)myFieldStatusMap.get("8")).isError() == true){
                updateHashErrorIconVisibility("8");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_BSC_NAME  Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatySiteIdTextField()){
            updateFocusPresent("7");
            if(((FieldStatusData)myFieldStatusMap.get("7")).isError() == true){
                updateHashErrorIconVisibility("7");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_SITE_ID  Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatyLocationTxtArea()){
            updateFocusPresent("3");
            if(((FieldStatusData)myFieldStatusMap.get("3")).isError() == true){
                updateHashErrorIconVisibility("3");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_LOCATION Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatyInstalledByTxtArea()){
            updateFocusPresent("4");
            if(((FieldStatusData)myFieldStatusMap.get("4")).isError() == true){
                updateHashErrorIconVisibility("4");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_INSTALLED_BY Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatyNotesTxtArea()){
            updateFocusPresent("5");
            if(((FieldStatusData)myFieldStatusMap.get("5")).isError() == true){
                updateHashErrorIconVisibility("5");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_DESCR Key is not set with error");
            }
        }
        else if(e.getSource() == mySiteSpecificUI.getMyPlatySiteNameTxtArea()){
            updateFocusPresent("2");
            if(((FieldStatusData)myFieldStatusMap.get("2")).isError() == true){
                updateHashErrorIconVisibility("2");
            }
            else{
                EMLogger.logInfo("CommissioningConstants .SSI_SITE_NAME Key is not set with error");
            }
        }
        else{
            EMLogger.logInfo("The source of event is not valid");
        }
        // Repainting here makes the icon follow focus without revalidating anything.
        updateErrorIcons();
        EMLogger.logMethodExit();
        
    }
    
    /**
     * Private method called after getting focus on any component in the map.
     * 
     * @param no in String format which is a key.
     */
    private void updateFocusPresent(String no){
        EMLogger.logMethodEntry();
        // Only the first key found with focus is cleared before the loop stops, so this keeps at
        // most one focused key as long as callers always come through here. The given key must
        // exist in the map.
        for (Iterator it = myFieldStatusMap.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            if(((FieldStatusData)myFieldStatusMap.get(key)).isFocusPresent()==true){
                ((FieldStatusData)myFieldStatusMap.get(key)).setFocusPresent(false);
                break;
            }
            
        }
        ((FieldStatusData)myFieldStatusMap.get(no)).setFocusPresent(true);
    }
    
    
    /**
     * Private method called for placing the error icon on any component in the map.
     * 
     * @param initialErrorCount is the initial error count.
     * @param currentErrorCount is the current error count.
     * @param errorIconVisibleKey is the key which is already in error.
     */
    private void placeErrorIcon(int initialErrorCount ,int currentErrorCount,String errorIconVisibleKey){
        EMLogger.logMethodEntry();
        // When the error count is the same as before revalidation, the icon goes back to the key
        // that showed it before clearHashTable. Typing in a field whose error is unchanged
        // therefore does not make the icon jump to the last field the validators flagged.
        if(initialErrorCount == currentErrorCount){
            if(errorIconVisibleKey != null){
                updateHashErrorIconVisibility(errorIconVisibleKey);
            }
        }else{
            // When the error count changed, a focused field that is itself in error and already
            // shows the icon keeps it.
            for (Iterator it = myFieldStatusMap.keySet().iterator(); it.hasNext();) {
                Object key = it.next();
                if((((FieldStatusData)myFieldStatusMap.get(key)).isFocusPresent() == true)&&(((FieldStatusData)myFieldStatusMap.get(key)).isLabelVisible() == true)&&(((FieldStatusData)myFieldStatusMap.get(key)).isError() == true)){
                    return;
                }
            }
            // If the focused key is not in error, search for the next key in error and put the error icon there.
            for (Iterator it = myFieldStatusMap.keySet().iterator(); it.hasNext();) {
                Object key = it.next();
                if((((FieldStatusData)myFieldStatusMap.get(key)).isFocusPresent() == true)&&(((FieldStatusData)myFieldStatusMap.get(key)).isError() != true)){
                    // Worked case: focus on "3" with errors on "2" and "6". Keys 4, 5 and 6 are
                    // tried, and "6" gets the icon; with errors only on "2" the upward search
                    // fails and "2" is found from below. If the focused field is in error without
                    // the icon, or nothing has focus, the icon stays where the validators left it.
                    int keyValue = Integer.parseInt((String)key);
                    for(int i=(keyValue+1); i<(myFieldStatusMap.size()+1);i++){
                        if(((FieldStatusData)myFieldStatusMap.get(""+i)).isError()==true){
                            updateHashErrorIconVisibility(""+i);
                            return;
                        }
                    }
                    
                    // Otherwise search the keys before the focused one.
                    for(int i=1; i<keyValue;i++){
                        if(((FieldStatusData)myFieldStatusMap.get(""+i)).isError()==true){
                            updateHashErrorIconVisibility(""+i);
                            return;
                        }
                    }
                }
            }
            
        }
        EMLogger.logMethodExit();
        
    }
    
    public void focusLost(FocusEvent e){
    	EMLogger.logMethodEntry();
    	// Only the two spinner editor text fields are handled, and only when loose phase sync is
    	// supported.
    	if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)){
    		if(e.getSource().equals(((JSpinner.DefaultEditor)mySiteSpecificUI.getMyMaxBSCtimeErrorSpinner().getEditor()).getTextField())){
    			 EMSpinner maxBscTimeSpinner = mySiteSpecificUI.getMyMaxBSCtimeErrorSpinner();
            	try{
            		// On leaving the BSC editor, an even number is stored in the model and an odd
            		// one is replaced by the model's current value. Example: with model 4, typing
            		// 5 and leaving puts "4" back. Text that does not parse is logged and left as
            		// typed.
            		Integer maxBscTime=Integer.parseInt(((JSpinner.DefaultEditor)maxBscTimeSpinner.getEditor()).getTextField().getText());
            		if (maxBscTime%2==0){
            			mySSIModel.setMaxBscTimeError(maxBscTime);
            		} else{
            			((JSpinner.DefaultEditor)maxBscTimeSpinner.getEditor()).getTextField().setText(mySSIModel.getMaxBscTimeError().toString());
            		}
            } catch (Exception ex) {
            	EMLogger.logError("Invalid value passed in MaxBSCTimeError "+ex.getMessage() , ex);
            }
    		} else if(e.getSource().equals(((JSpinner.DefaultEditor)mySiteSpecificUI.getMyMaxBTSTimeErrorSpinner().getEditor()).getTextField())){
    			EMSpinner maxBtsTimeSpinner = mySiteSpecificUI.getMyMaxBTSTimeErrorSpinner();
    			try{        		
            		// Grouping commas are removed before parsing, so "1,000" becomes 1000 and is
            		// stored as even. The BSC branch above parses without removing them.
            		Integer maxBtsTime=Integer.parseInt((((JSpinner.DefaultEditor) maxBtsTimeSpinner
            				.getEditor()).getTextField().getText().toString()).replace(",", ""));
            		if(maxBtsTime%2==0){
            		mySSIModel.setMaxBtsTimeError(maxBtsTime);
            		} else {
            			((JSpinner.DefaultEditor)maxBtsTimeSpinner.getEditor()).getTextField().setText(mySSIModel.getMaxBtsTimeError().toString());
            		}
    			} catch(Exception ex){
    				EMLogger.logError("Invalid value passed in maxBtsTimeSpinner "+ex.getMessage(), ex );
    			}
    		}
    	}  
    	EMLogger.logMethodExit();
    }    
            
    public void propertyChange(PropertyChangeEvent evt){
        EMLogger.logMethodEntry();
        // Only a date event arriving while the shared flag is already set marks the screen edited;
        // the first event after a reset merely sets the flag. Every event copies the chooser's
        // selected date into the model.
        if(myDateEditFlag == true ){
        	myWizInterface.setEditState(EditStateType.EDITED);
        }
        myDateEditFlag = true;
        mySSIModel.setInstallationDate(mySiteSpecificUI.getMyInstallationDateChooser().getSelectedDate());
        EMLogger.logMethodExit();
    }
    
    /**
     * Protected method for validating all the screen's fields and updating the screen.
     * 
     */
    protected  void validateScreenData(){
        EMLogger.logMethodEntry();
        // Before clearing, the error count and the key holding the icon are recorded so
        // placeErrorIcon can compare before and after. If several keys had the icon flag, the last
        // one iterated is kept.
        int initialErrorCount = 0;
        String errorIconVisibleKey = null;
        for (Iterator it = myFieldStatusMap.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            if(((FieldStatusData)myFieldStatusMap.get(key)).isError() == true){
                initialErrorCount ++;
            }
            if(((FieldStatusData)myFieldStatusMap.get(key)).isLabelVisible() == true){
                errorIconVisibleKey = (String)key;
            }
            
        }
        // Clearing must come before populateSSIModelfromScreen, because a non-integer BCF or BSC
        // id sets its error while the screen is read; clearing afterwards would lose that error.
        clearHashTable();
        populateSSIModelfromScreen();
        // Each failing validator moves the icon to its own field. After these calls the icon sits
        // on the last failing field in this order, until placeErrorIcon adjusts it.
        validateNotesField();
        validateInstalledByField();
        validateSiteLocationField();
        validateSiteNameField();
        validateBCFIdField();
        validateBSCIdField();
        validateBSCNameField();
        validateSiteIdField();
        int currentErrorCount = 0;
        for (Iterator it = myFieldStatusMap.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            if(((FieldStatusData)myFieldStatusMap.get(key)).isError() == true){
                currentErrorCount ++;
            }
        }
        // The order matters: first the icon is placed, then themes and icons are painted from the
        // map, and then the Next button follows the same flags.
        placeErrorIcon(initialErrorCount ,currentErrorCount,errorIconVisibleKey);    
        updateScreen();
        enableWizardNextButton();
        EMLogger.logMethodExit();
        
    }
    
    /**
     * Protected method that enables next button or disables depending upon whether any error is present or not.
     * 
     */
    protected void enableWizardNextButton(){
        EMLogger.logMethodEntry();
        // A -9999 BCF id disables Next even when the BCF id is not mandatory. Otherwise any field
        // error disables Next, and a screen with no errors enables it.
        if(mySSIModel.getBcfId() == -9999){
            myWizInterface.setNextState(ButtonStateType.DISABLED);
            return;
        }
        for (Iterator it = myFieldStatusMap.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            if(((FieldStatusData)myFieldStatusMap.get(key)).isError() == true){
                myWizInterface.setNextState(ButtonStateType.DISABLED);
                EMLogger.logInfo("The key is in error");
                return;
            }
        }
        myWizInterface.setNextState(ButtonStateType.ENABLED);        
    }
    
    
    
    
    protected void populateSSIModelfromScreen(){
        EMLogger.logMethodEntry();
        
        // Blank text stores -9999. Non-integer text also stores -9999 but additionally flags key
        // "1" with the out-of-range text. Example: "12a" gives -9999 and an error, while "" gives
        // -9999 alone, leaving validateBCFIdField to treat it as missing.
        if(mySiteSpecificUI.getMyPlatyBCFIdTextField().getText().trim().length() == 0){
            mySSIModel.setBcfId(-9999);
        }else{
            try{
                mySSIModel.setBcfId(Integer.parseInt(mySiteSpecificUI.getMyPlatyBCFIdTextField().getText().trim()));
            }
            catch(NumberFormatException e){
                EMLogger.logError(e.getMessage(),e);
                mySSIModel.setBcfId(-9999);
                ((FieldStatusData)myFieldStatusMap.get("1")).setErrorDescription(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_BCFID_OUT_OF_RANGE));
                updateHashBCFIdError();
            }
        }
         // Phase-sync values are copied only when the feature is supported. Each group sits in its
         // own try, so an exception in one group is logged and does not skip the others.
         if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT))
         {
        try{
        		mySSIModel.setLoosePhaseSyncMode(mySiteSpecificUI.getMyLoosePhaseSyncMode().isSelected());
        	}
        	catch(Exception e){
        		EMLogger.logError(e.getMessage(),e);
        	}
        	try{
        		mySSIModel.setMaxBscTimeError((Integer)mySiteSpecificUI.getMyMaxBSCtimeErrorSpinner().getValue());
                mySSIModel.setMaxBtsTimeError((Integer)mySiteSpecificUI.getMyMaxBTSTimeErrorSpinner().getValue());
        	}
        	catch(NumberFormatException e){
        		EMLogger.logError(e.getMessage(),e);
        	}        	
        	try{
        		mySSIModel.setMultiBscMode(mySiteSpecificUI.getMyMultiBSCMode().isSelected());
        	}
        	catch(Exception e){
        		EMLogger.logError(e.getMessage(),e);
        	}        	
        	
         }
         // The LMU flag is copied only when its feature is supported.
         if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)){
        	 try{        		
         		mySSIModel.setLmuPhaseSync(mySiteSpecificUI.getMyLmuPhaseSync().isSelected());
         	}
         	catch(Exception e){
         		EMLogger.logError(e.getMessage(),e);
         	}        	
        	}
             
        // The BSC id follows the BCF rule, flagging key "6" with the non-integer text when parsing
        // fails.
        if(mySiteSpecificUI.getMyPlatyBSCIdTextField().getText().trim().length() == 0){
            mySSIModel.setBscId(-9999);
        }else{
            try{
                mySSIModel.setBscId(Integer.parseInt(mySiteSpecificUI.getMyPlatyBSCIdTextField().getText().trim()));
            }
            catch(NumberFormatException e){
                EMLogger.logError(e.getMessage(),e);
                mySSIModel.setBscId(-9999);
                ((FieldStatusData)myFieldStatusMap.get("6")).setErrorDescription(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_BSCID_NONINT));
                updateHashBSCIdError();
            }
        }
        // Text fields are copied untrimmed. The presence checks trim when testing for blanks,
        // except the location check.
        mySSIModel.setBscName(mySiteSpecificUI.getMyPlatyBSCNameTextField().getText());
        mySSIModel.setSiteId(mySiteSpecificUI.getMyPlatySiteIdTextField().getText());
        mySSIModel.setInstallationNotes(mySiteSpecificUI.getMyPlatyNotesTxtArea().getText());
        mySSIModel.setInstallationPerson(mySiteSpecificUI.getMyPlatyInstalledByTxtArea().getText());
        mySSIModel.setSiteLocation(mySiteSpecificUI.getMyPlatyLocationTxtArea().getText());
        mySSIModel.setSiteName(mySiteSpecificUI.getMyPlatySiteNameTxtArea().getText());
        // Reading the date back here is what brings a date shown by default in setScreenData into
        // the model on the first revalidation.
        mySSIModel.setInstallationDate(mySiteSpecificUI.getMyInstallationDateChooser().getSelectedDate());
        EMLogger.logMethodExit();        
    }
    
    protected void validateBCFIdField(){
        // A -9999 BCF id counts as missing, and when the id is mandatory its reason is stored as
        // the field's description. A present id is range-checked, and a failure sets the error and
        // moves the icon to key "1".
        ValRes isBCFID = isBCFIDPresent();
        if(ResultType.VALRES_FAILURE.equals(isBCFID.getValidationResult())){
        	if(myMoCardinality.isBcfIdMandatory()) {
        		((FieldStatusData)myFieldStatusMap.get("1")).setErrorDescription(isBCFID.getReason());
        	}        	
        }else{
            ValRes myValResult = BTSNERangeChecks.validateBCFId(mySSIModel.getBcfId());
            if (myValResult.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
                ((FieldStatusData)myFieldStatusMap.get("1")).setErrorDescription(myValResult.getReason());
                updateHashBCFIdError();
            } else {
                EMLogger.logInfo("The Id range is within limits");
            }
        }
    }
    
    protected void validateBSCIdField(){
        // Same pattern as the BCF id, applied to key "6" with the BSC id range check.
        ValRes isBSCID = isBSCIDPresent();
        if(ResultType.VALRES_FAILURE.equals(isBSCID.getValidationResult())){
        	if(myMoCardinality.isBscIdMandatory()) {
        		((FieldStatusData)myFieldStatusMap.get("6")).setErrorDescription(isBSCID.getReason());
        	}
        }else{
            ValRes myValResult = BTSNERangeChecks.validateBSCId(mySSIModel.getBscId());
            if (myValResult.getValidationResult().equals( ResultType.VALRES_FAILURE)) {
                ((FieldStatusData)myFieldStatusMap.get("6")).setErrorDescription(myValResult.getReason());
                updateHashBSCIdError();
            } else {
                EMLogger.logInfo("The BCS Id range is within limits");
            }
        }
    }
    
    protected void validateBSCNameField(){
        // Same pattern for the BSC name on key "8". A blank or whitespace-only name counts as
        // missing.
        ValRes isBSCName = isBSCNamePresent();
        if(ResultType.VALRES_FAILURE.equals(isBSCName.getValidationResult())){
        	if(myMoCardinality.isBscNameMandatory()) {
        		((FieldStatusData)myFieldStatusMap.get("8")).setErrorDescription(isBSCName.getReason());
        	}
        }else{
            ValRes myValResult = BTSNERangeChecks.validateBSCName(mySSIModel.getBscName());
            if (myValResult.getValidationResult().equals( ResultType.VALRES_FAILURE)) {
                ((FieldStatusData)myFieldStatusMap.get("8")).setErrorDescription(myValResult.getReason());
                updateHashBSCNameError();
            } else {
                EMLogger.logInfo("The BCSName range is within limits");
            }
        }
    }
    
    protected void validateSiteIdField(){
        // A blank site id is an error only when mandatory. A present one gets both a range check
        // and an ASCII check with argument 8; when both fail, the range reason is the one shown.
        ValRes isSiteID = isSiteIDPresent();
        if(ResultType.VALRES_FAILURE.equals(isSiteID.getValidationResult())){
        	if(myMoCardinality.isSiteIdMandatory()) {
        		((FieldStatusData)myFieldStatusMap.get("7")).setErrorDescription(isSiteID.getReason());
        		updateHashSiteIdError();
        	}
        }else{
        	ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mySSIModel.getSiteId(), 8);
            ValRes myValResult = BTSNERangeChecks.validateSiteId(mySSIModel.getSiteId());
            if (myValResult.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
                ((FieldStatusData)myFieldStatusMap.get("7")).setErrorDescription(myValResult.getReason());
                updateHashSiteIdError();
            }else if (myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
            	 ((FieldStatusData)myFieldStatusMap.get("7")).setErrorDescription(myValResultASCII.getReason());
                 updateHashSiteIdError();
            } else {
                EMLogger.logInfo("The Site Id range is within limits");
            }
        }       
    }
    
    protected void validateSiteNameField(){
        // A missing, mandatory site name is an error. Otherwise three checks run, and the first to
        // fail supplies the description, in this order: range, ASCII with argument 7, then
        // unsupported FTM characters.
        ValRes isSiteName = isSiteNamePresent();
        if(ResultType.VALRES_FAILURE.equals(isSiteName.getValidationResult())){
        	if(myMoCardinality.isSiteNameMandatory()) {
        		((FieldStatusData)myFieldStatusMap.get("2")).setErrorDescription(isSiteName.getReason());
        		updateHashSiteNameError();
        	}
        }else{
            ValRes myValResult = BTSNERangeChecks.validateSiteName(mySSIModel.getSiteName());  
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mySSIModel.getSiteName(), 7);
            ValRes myValResultFTM = BTSElementsASCIIRangecheck.validateStringWithNonSupportedFTMCharacters(mySSIModel.getSiteName());
            if (myValResult.getValidationResult().equals( ResultType.VALRES_FAILURE)) {
                ((FieldStatusData)myFieldStatusMap.get("2")).setErrorDescription(myValResult.getReason());
                updateHashSiteNameError();
            } else if(myValResultASCII.getValidationResult().equals( ResultType.VALRES_FAILURE)) {
            		((FieldStatusData)myFieldStatusMap.get("2")).setErrorDescription(myValResultASCII.getReason());
                    updateHashSiteNameError();
            } else if(myValResultFTM.getValidationResult().equals( ResultType.VALRES_FAILURE)) {
                    ((FieldStatusData)myFieldStatusMap.get("2")).setErrorDescription(myValResultFTM.getReason());
                    updateHashSiteNameError();
            }else {
                    EMLogger.logInfo("The site Name is already within limits");
            } 
        }       
    }
    
    protected void validateSiteLocationField(){
    	// Only an exactly empty location counts as missing. A location made only of spaces goes on
    	// to the range checks.
    	ValRes isSiteLoc = isSSILocPresent();
        if(ResultType.VALRES_FAILURE.equals(isSiteLoc.getValidationResult())){
        	if(myMoCardinality.isSiteLocationMandatory()) {
        		((FieldStatusData)myFieldStatusMap.get("3")).setErrorDescription(isSiteLoc.getReason());
        		updateHashLocationError();
        	}
        }else{
        	ValRes myValResult = null ;
        	// Launching modes ME, FC and GF use validateSiteLocationForME, and every other mode
        	// uses validateSiteLocation. Both results are then backed by an ASCII check with
        	// argument 8.
        	if( (!btsParamInfoInt.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)) && (!btsParamInfoInt.getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC)) && (!btsParamInfoInt.getLaunchingModeBTSType().equals(LaunchingModeBTSType.GF))){
        		myValResult = BTSNERangeChecks.validateSiteLocation(mySSIModel.getSiteLocation());   
        	} else{
        		myValResult = BTSNERangeChecks.validateSiteLocationForME(mySSIModel.getSiteLocation());   
        	}      
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mySSIModel.getSiteLocation(), 8);       
            if (myValResult.getValidationResult().equals( ResultType.VALRES_FAILURE)) {
                ((FieldStatusData)myFieldStatusMap.get("3")).setErrorDescription(myValResult.getReason());
                updateHashLocationError();
            } else if(myValResultASCII.getValidationResult().equals( ResultType.VALRES_FAILURE)) {
            		((FieldStatusData)myFieldStatusMap.get("3")).setErrorDescription(myValResultASCII.getReason());
                    updateHashLocationError();
            } else {
                EMLogger.logInfo("The Site Location is within limits");
            }    
        }         
    }
    
    protected void validateInstalledByField(){
    	// A blank installer name is an error only when mandatory. Otherwise a range failure takes
    	// precedence over an ASCII failure for the description.
    	ValRes isSiteInstalledBy = isSSIInstalledByPresent();
        if(ResultType.VALRES_FAILURE.equals(isSiteInstalledBy.getValidationResult())){
        	if(myMoCardinality.isInstallationPersonMandatory()) {
        		((FieldStatusData)myFieldStatusMap.get("4")).setErrorDescription(isSiteInstalledBy.getReason());
        		updateHashInstalledByError();
        	}
        }else{
            ValRes myValResult = BTSNERangeChecks.validateInstalledBy(mySSIModel.getInstallationPerson());
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mySSIModel.getInstallationPerson(), 8);
            if (myValResult.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
                ((FieldStatusData)myFieldStatusMap.get("4")).setErrorDescription(myValResult.getReason());
                updateHashInstalledByError();
            } else if(myValResultASCII.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
            	((FieldStatusData)myFieldStatusMap.get("4")).setErrorDescription(myValResultASCII.getReason());
            	updateHashInstalledByError();
            } else {
                EMLogger.logInfo("The name of the person who installed is within limits");
            }
        }          
    }
    
    protected void validateNotesField(){
        // Notes follow the same rule as the installer name, on key "5". The description shown is
        // the range failure first, then the ASCII failure.
        ValRes isSiteDescription = isSSIDescPresent();
        if(ResultType.VALRES_FAILURE.equals(isSiteDescription.getValidationResult())){
        	if(myMoCardinality.isInstallationNotesMandatory()) {
        		((FieldStatusData)myFieldStatusMap.get("5")).setErrorDescription(isSiteDescription.getReason());
        		updateHashNotesError();
        	}
        }else{
            ValRes myValResult = BTSNERangeChecks.validateInstallationNotes(mySSIModel.getInstallationNotes());
            ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(mySSIModel.getInstallationNotes(), 8);
            if (myValResult.getValidationResult().equals(ResultType.VALRES_FAILURE)) {
                ((FieldStatusData)myFieldStatusMap.get("5")).setErrorDescription(myValResult.getReason());
                updateHashNotesError();
            } else if(myValResultASCII.getValidationResult().equals( ResultType.VALRES_FAILURE)) {
            		((FieldStatusData)myFieldStatusMap.get("5")).setErrorDescription(myValResultASCII.getReason());
            		updateHashNotesError();
            } else{
                EMLogger.logInfo("Length of Installation Notes is within limits");
            }
        }
    }            
    
    /**
     * Each updateHash...Error helper marks one key in error and moves the single error icon to it.
     * Callers set the description beforehand so updateErrorIcons can show it.
     */
    private void updateHashBCFIdError(){
        EMLogger.logMethodEntry();
        ((FieldStatusData)myFieldStatusMap.get("1")).setError(true);
        updateHashErrorIconVisibility("1");
        EMLogger.logMethodExit() ;
    }
    
    private void updateHashBSCIdError(){
        EMLogger.logMethodEntry();
        ((FieldStatusData)myFieldStatusMap.get("6")).setError(true);
        updateHashErrorIconVisibility("6");
        EMLogger.logMethodExit() ;
    }
    
    private void updateHashBSCNameError(){
        EMLogger.logMethodEntry();
        ((FieldStatusData)myFieldStatusMap.get("8")).setError(true);
        updateHashErrorIconVisibility("8");
        EMLogger.logMethodExit() ;
    }
    
    private void updateHashSiteIdError(){
        EMLogger.logMethodEntry();
        ((FieldStatusData)myFieldStatusMap.get("7")).setError(true);
        updateHashErrorIconVisibility("7");
        EMLogger.logMethodExit() ;
    }
    
    private void updateHashSiteNameError(){
        EMLogger.logMethodEntry();
        ((FieldStatusData)myFieldStatusMap.get("2")).setError(true);
        updateHashErrorIconVisibility("2");
        EMLogger.logMethodExit() ;
    }
    
    private void updateHashLocationError(){
        EMLogger.logMethodEntry();
        ((FieldStatusData)myFieldStatusMap.get("3")).setError(true);
        updateHashErrorIconVisibility("3");
        EMLogger.logMethodExit() ;
    }
    
    private void updateHashNotesError(){
        EMLogger.logMethodEntry();
        ((FieldStatusData)myFieldStatusMap.get("5")).setError(true);
        updateHashErrorIconVisibility("5");
        EMLogger.logMethodExit() ;
    }
    
    private void updateHashInstalledByError(){
        EMLogger.logMethodEntry();
        ((FieldStatusData)myFieldStatusMap.get("4")).setError(true);
        updateHashErrorIconVisibility("4");
        EMLogger.logMethodExit() ;
    }
    
    /**
     * Protected method to clear the errors in the Map.
     * 
     */
    protected void clearHashTable(){
        // Error flag, description and icon flag are reset, while the focus flag is kept. This lets
        // placeErrorIcon still know the focused field after revalidation.
        EMLogger.logMethodEntry();
        for (Iterator it = myFieldStatusMap.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            ((FieldStatusData)myFieldStatusMap.get(key)).setError(false);
            ((FieldStatusData)myFieldStatusMap.get(key)).setErrorDescription(null);
            ((FieldStatusData)myFieldStatusMap.get(key)).setLabelVisible(false);
        }
        
        EMLogger.logMethodExit() ;
    }
    
    /**
     * Protected method for making error icon visible in the Map.
     * 
     * @param no in String format which is a key.
     */
    protected void updateHashErrorIconVisibility(String no){
        // Keeps at most one icon flag set: the first key found showing it is cleared, and the
        // given key takes it. The given key must be present in the map.
        EMLogger.logMethodEntry();
        for (Iterator it = myFieldStatusMap.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            if(((FieldStatusData)myFieldStatusMap.get(key)).isLabelVisible()==true){
                ((FieldStatusData)myFieldStatusMap.get(key)).setLabelVisible(false);
                break;
            }
            
        }
        ((FieldStatusData)myFieldStatusMap.get(no)).setLabelVisible(true);
        EMLogger.logMethodExit() ;
    }
    
    /**
     * Private method for updating the screen.
     * 
     */
    private void updateScreen(){
        // Themes are layered. The default theme goes on all eight fields, then the mandatory theme
        // on missing mandatory id and name fields, then the error theme on fields in error, which
        // overrides the colours set before.
        EMLogger.logMethodEntry();
        applyDefaultTheme();
        renderMandatoryFields();
        if(((FieldStatusData)myFieldStatusMap.get("1")).isError() == true){
            setErrorTheme(mySiteSpecificUI.getMyPlatyBCFIdTextField());
        }
        if(((FieldStatusData)myFieldStatusMap.get("6")).isError() == true){
            setErrorTheme(mySiteSpecificUI.getMyPlatyBSCIdTextField());
        }
        if(((FieldStatusData)myFieldStatusMap.get("8")).isError() == true){
            setErrorTheme(mySiteSpecificUI.getMyPlatyBSCNameTextField());
        }
        if(((FieldStatusData)myFieldStatusMap.get("7")).isError() == true){
            setErrorTheme(mySiteSpecificUI.getMyPlatySiteIdTextField());
        }
        if(((FieldStatusData)myFieldStatusMap.get("2")).isError() == true){
            setErrorTheme(mySiteSpecificUI.getMyPlatySiteNameTxtArea());
        }
        if(((FieldStatusData)myFieldStatusMap.get("3")).isError() == true){
            setErrorTheme(mySiteSpecificUI.getMyPlatyLocationTxtArea());
        }
        if(((FieldStatusData)myFieldStatusMap.get("4")).isError() == true){
            setErrorTheme(mySiteSpecificUI.getMyPlatyInstalledByTxtArea());
        }
        if(((FieldStatusData)myFieldStatusMap.get("5")).isError() == true){
            setErrorTheme(mySiteSpecificUI.getMyPlatyNotesTxtArea());
        }        
        updateErrorIcons();
        EMLogger.logMethodExit();
        
    }
    
    protected void updateErrorIcons(){
        EMLogger.logMethodEntry();
        // All labels are hidden first. Then the first key whose icon flag is set, in the order 1,
        // 6, 8, 7, 2, 3, 4, 5, shows its own label plus its description in the shared result
        // label. With no flag set, the result label stays hidden.
        mySiteSpecificUI.getMyPlatyBCFIdErrLbl().setVisible(false);
        mySiteSpecificUI.getMyPlatyBSCIdErrLbl().setVisible(false);
        mySiteSpecificUI.getMyPlatyBSCNameErrLbl().setVisible(false);
        mySiteSpecificUI.getMyPlatySiteIdErrLbl().setVisible(false);
        mySiteSpecificUI.getMyPlatyDescrErrLbl().setVisible(false);
        mySiteSpecificUI.getMyPlatySiteNameErrLbl().setVisible(false);
        mySiteSpecificUI.getMyPlatyLocationErrLbl().setVisible(false);
        mySiteSpecificUI.getMyPlatyInstalledByErrLbl().setVisible(false);
        mySiteSpecificUI.getMyPlatyResultErrLbl().setVisible(false);
        
        if(((FieldStatusData)myFieldStatusMap.get("1")).isLabelVisible() == true){
            mySiteSpecificUI.getMyPlatyBCFIdErrLbl().setVisible(true);
            mySiteSpecificUI.getMyPlatyResultErrLbl().setText(((FieldStatusData)myFieldStatusMap.get("1")).getErrorDescription());
            mySiteSpecificUI.getMyPlatyResultErrLbl().setVisible(true);
        }else if(((FieldStatusData)myFieldStatusMap.get("6")).isLabelVisible() == true){
            mySiteSpecificUI.getMyPlatyBSCIdErrLbl().setVisible(true);
            mySiteSpecificUI.getMyPlatyResultErrLbl().setText(((FieldStatusData)myFieldStatusMap.get("6")).getErrorDescription());
            mySiteSpecificUI.getMyPlatyResultErrLbl().setVisible(true);
        }else if(((FieldStatusData)myFieldStatusMap.get("8")).isLabelVisible() == true){
            mySiteSpecificUI.getMyPlatyBSCNameErrLbl().setVisible(true);
            mySiteSpecificUI.getMyPlatyResultErrLbl().setText(((FieldStatusData)myFieldStatusMap.get("8")).getErrorDescription());
            mySiteSpecificUI.getMyPlatyResultErrLbl().setVisible(true);
        }else if(((FieldStatusData)myFieldStatusMap.get("7")).isLabelVisible() == true){
            mySiteSpecificUI.getMyPlatySiteIdErrLbl().setVisible(true);
            mySiteSpecificUI.getMyPlatyResultErrLbl().setText(((FieldStatusData)myFieldStatusMap.get("7")).getErrorDescription());
            mySiteSpecificUI.getMyPlatyResultErrLbl().setVisible(true);
        }else if(((FieldStatusData)myFieldStatusMap.get("2")).isLabelVisible() == true){
            mySiteSpecificUI.getMyPlatySiteNameErrLbl().setVisible(true);
            mySiteSpecificUI.getMyPlatyResultErrLbl().setText(((FieldStatusData)myFieldStatusMap.get("2")).getErrorDescription());
            mySiteSpecificUI.getMyPlatyResultErrLbl().setVisible(true);
        }else if(((FieldStatusData)myFieldStatusMap.get("3")).isLabelVisible() == true){
            mySiteSpecificUI.getMyPlatyLocationErrLbl().setVisible(true);
            mySiteSpecificUI.getMyPlatyResultErrLbl().setText(((FieldStatusData)myFieldStatusMap.get("3")).getErrorDescription());
            mySiteSpecificUI.getMyPlatyResultErrLbl().setVisible(true);
        }else if(((FieldStatusData)myFieldStatusMap.get("4")).isLabelVisible() == true){
            mySiteSpecificUI.getMyPlatyInstalledByErrLbl().setVisible(true);
            mySiteSpecificUI.getMyPlatyResultErrLbl().setText(((FieldStatusData)myFieldStatusMap.get("4")).getErrorDescription());
            mySiteSpecificUI.getMyPlatyResultErrLbl().setVisible(true);
        }else if(((FieldStatusData)myFieldStatusMap.get("5")).isLabelVisible() == true){
            mySiteSpecificUI.getMyPlatyDescrErrLbl().setVisible(true);
            mySiteSpecificUI.getMyPlatyResultErrLbl().setText(((FieldStatusData)myFieldStatusMap.get("5")).getErrorDescription());
            mySiteSpecificUI.getMyPlatyResultErrLbl().setVisible(true);
        }else{
            EMLogger.logInfo("None of the keys has its label visible");
        }
        EMLogger.logMethodExit() ;
    }
    
    /**
     * Private method for applying the default theme for all the screen's components.
     * 
     */
    private void applyDefaultTheme(){
        EMLogger.logMethodEntry() ;
        setDefaultTheme(mySiteSpecificUI.getMyPlatyBCFIdTextField());
        setDefaultTheme(mySiteSpecificUI.getMyPlatyBSCIdTextField());
        setDefaultTheme(mySiteSpecificUI.getMyPlatyBSCNameTextField());
        setDefaultTheme(mySiteSpecificUI.getMyPlatySiteIdTextField());
        setDefaultTheme(mySiteSpecificUI.getMyPlatySiteNameTxtArea());
        setDefaultTheme(mySiteSpecificUI.getMyPlatyLocationTxtArea());
        setDefaultTheme(mySiteSpecificUI.getMyPlatyInstalledByTxtArea());
        setDefaultTheme(mySiteSpecificUI.getMyPlatyNotesTxtArea());        
        EMLogger.logMethodExit() ;
    }
    protected void renderMandatoryFields(){
        // Only BCF id, BSC id, BSC name and site id can get the mandatory theme: when cardinality
        // makes them mandatory and the same presence checks used by validation report them
        // missing.
        EMLogger.logMethodEntry() ;
        ValRes isBCFID = isBCFIDPresent();
        if(myMoCardinality.isBcfIdMandatory() && ResultType.VALRES_FAILURE.equals(isBCFID.getValidationResult())){
           setMandatoryTheme(mySiteSpecificUI.getMyPlatyBCFIdTextField());
        }
        
        ValRes isBSCID = isBSCIDPresent();
        if(myMoCardinality.isBscIdMandatory() && ResultType.VALRES_FAILURE.equals(isBSCID.getValidationResult())){
        	setMandatoryTheme(mySiteSpecificUI.getMyPlatyBSCIdTextField());
        }
        ValRes isBSCName = isBSCNamePresent();
        if(myMoCardinality.isBscNameMandatory() && ResultType.VALRES_FAILURE.equals(isBSCName.getValidationResult())){
        	setMandatoryTheme(mySiteSpecificUI.getMyPlatyBSCNameTextField());
        }
        ValRes isSiteID = isSiteIDPresent();
        if(myMoCardinality.isSiteIdMandatory() && ResultType.VALRES_FAILURE.equals(isSiteID.getValidationResult())){
        	setMandatoryTheme(mySiteSpecificUI.getMyPlatySiteIdTextField());
        }   
        EMLogger.logMethodExit() ;
    }
    
    /**
     * Each presence check returns a new ValRes from the builder and sets a reason only on failure.
     * For the BCF and BSC ids, -9999 is the missing marker.
     */
    private ValRes isBCFIDPresent(){
        EMLogger.logMethodEntry();
        ValRes valResponse = myBuilder.getValResRefernce();
        if(mySSIModel.getBcfId() == -9999){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_BCFID_OUT_OF_RANGE));
            EMLogger.logMethodExit();
            return valResponse;
        }
        valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        EMLogger.logMethodExit();
        return valResponse;
    }
    
    private ValRes isBSCIDPresent(){
        EMLogger.logMethodEntry();
        ValRes valResponse = myBuilder.getValResRefernce();
        if(mySSIModel.getBscId() == -9999){
            valResponse.setValidationResult( ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_BSCID_NONINT));
            EMLogger.logMethodExit();
            return valResponse;
        }
        valResponse.setValidationResult( ResultType.VALRES_SUCCESS);
        EMLogger.logMethodExit();
        return valResponse;
    }
    
    private ValRes isBSCNamePresent(){
        EMLogger.logMethodEntry();
        ValRes valResponse = myBuilder.getValResRefernce();
        if(mySSIModel.getBscName().trim().length() == 0 ){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_BSCNAME));
            EMLogger.logMethodExit();
            return valResponse;
        }
        valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        EMLogger.logMethodExit();
        return valResponse;
    }
    
    private ValRes isSiteIDPresent(){
        EMLogger.logMethodEntry();
        ValRes valResponse = myBuilder.getValResRefernce();
        if(mySSIModel.getSiteId().trim().length() == 0){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_SITEID_MISSING));
            EMLogger.logMethodExit();
            return valResponse;
        }
        valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        EMLogger.logMethodExit();
        return valResponse;
    }
    
    private ValRes isSiteNamePresent(){
        EMLogger.logMethodEntry();
        ValRes valResponse = myBuilder.getValResRefernce();
        if(mySSIModel.getSiteName().trim().length() == 0){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_SITENAME_MISSING));
            EMLogger.logMethodExit();
            return valResponse;
        }
        valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        EMLogger.logMethodExit();
        return valResponse;
    }
    
    /**
     * Uses an exact empty-string test instead of the trimmed length test the other presence checks
     * use.
     */
    private ValRes isSSILocPresent(){
        EMLogger.logMethodEntry();
        ValRes valResponse = myBuilder.getValResRefernce();
        if( "".equals(mySSIModel.getSiteLocation())){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_SITELOC_MISSING));
            EMLogger.logMethodExit();
            return valResponse;
        }
        valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        EMLogger.logMethodExit();
        return valResponse;
    }
    
    private ValRes isSSIInstalledByPresent(){
        EMLogger.logMethodEntry();
        ValRes valResponse = myBuilder.getValResRefernce();
        if(mySSIModel.getInstallationPerson().trim().length() == 0){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_INSTALLEDBY_MISING));
            EMLogger.logMethodExit();
            return valResponse;
        }
        valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        EMLogger.logMethodExit();
        return valResponse;
    }
    
    private ValRes isSSIDescPresent(){
        
        EMLogger.logMethodEntry();
        ValRes valResponse = myBuilder.getValResRefernce();
        if(mySSIModel.getInstallationNotes().trim().length() == 0){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_DESC_MISSING));
            EMLogger.logMethodExit();
            return valResponse;
        }
        valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        EMLogger.logMethodExit();
        return valResponse;
    }
    
    /**
     * Private method for setting the mandatory theme for a screen component.
     * 
     * @param component is an instance of a TextFIeld that has to be given the theme.
     */
    private void setMandatoryTheme(EMTextField component){
        
        EMLogger.logMethodEntry() ;
        component.setMandatoryEntry(true);
        component.setForeground(EpsilonTheme.getBlack());
        EMLogger.logMethodExit() ;
        
    }
    
    /**
     * Protected method for applying the default theme to a screen component.
     * 
     * @param component is an instance of a JComponent to which the theme is to be applied.
     */
    protected void setDefaultTheme(JComponent component) {
        EMLogger.logMethodEntry() ;
        component.setBackground(EpsilonTheme.getWhite());
        component.setForeground(EpsilonTheme.getBlack());
        EMLogger.logMethodExit() ;
    }
    
    /**
     * Protected method for setting the error theme for the component.
     * 
     * @param component is an instance of JComponent to which the theme is to be applied.
     */
    protected void setErrorTheme(JComponent component){
        EMLogger.logMethodEntry() ;
        component.setBackground(EpsilonTheme.getErrorField());
        component.setForeground(EpsilonTheme.getWhite());
        EMLogger.logMethodExit() ;
    }
    public void updateLocalDataModel(SCFDataModel  mySCFDataModel){
        EMLogger.logMethodEntry();
        // Rebuilds the local model and a fresh status map without touching the screen. Fields and
        // themes change only on the next setScreenData or validateScreenData. A null model is
        // logged, and nothing changes.
        if(mySCFDataModel!=null)
        {
        populateSiteSpecificDataModel(mySCFDataModel);
        initializeHashMap();     
        }else{
        	EMLogger.logError(" SCFData Model Received is NULL");
        }
        EMLogger.logMethodExit();
    }
    	
    public WizardModeType getSelectedMode(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mywizardMode;
        
    }
    
    public  PopupContext getPopupContext(){
        PopupContext popUpContext = myBuilder.getPopupContextInstance();
        popUpContext.setPopupAllowed(true);
        // Popups are always allowed. PWE_SETTINGS_SENT is chosen when the wizard reports PWE
        // settings sent and the fallback mode is not PWEMode, which includes a null mode from a
        // failed lookup; otherwise SCF_NOT_SENT is chosen.
        if(myWizInterface.getPWESettingsSentFlag()&&(getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode)){
            popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);    
        }else{
            popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        }
        return popUpContext ;
    }
    
    public BTSNEmo getBTSNEmoReference(){
        // Creates an empty model through the builder when none exists yet, so callers get a model
        // even before any launch. Later calls return the same instance.
        if (mySSIModel == null){
            mySSIModel= myBuilder.getBTSNEmoReference();
        }
        return mySSIModel;
        
    }
    
    private SiteSpecificUI getSiteSpecificUIReference(){
        // Lazily creates the screen through the builder. suspendUIController's deferred nulling is
        // what makes a later call build a new one.
        if (mySiteSpecificUI == null){
            mySiteSpecificUI = myBuilder.getSiteSpecificUIReference();
        }
        return mySiteSpecificUI;
    }
    
    /**
     * Protected class SiteSpecificUIController builder.
     * 
     */
    protected class SiteSpecificUIControllerBuilder{
        public SiteSpecificUIControllerBuilder (){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            
        }
        
        public void showHelp(EMHelpConstants help_const) throws EMException{
            TheHelp.getTheHelp().invokeHelp(help_const);
        }
             
        public SiteSpecificUI getSiteSpecificUIReference(){
            return new SiteSpecificUI();
        }
        
        public ControllerInterface getEMUIControllerReference() throws EMException{
            return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }
        
        /**
         * Each status-map key gets its own object from here, so flags set on one field do not show
         * on another.
         */
        public FieldStatusData getFieldStatusDataReference(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new FieldStatusData();
        }
       
        /**
         * Returns a new BTSNEmo object.
         * 
         * @return a new BTSNEmo object.
         */
        public BTSNEmo getBTSNEmoReference(){
            return new BTSNEmo() ;
        }
        
        /**
         * Returns the cardinality for the given file type.
         * 
         * @return the BTSNECardinality for the file type.
         */
        public BTSNECardinality getCardinalityRef(FileType fileType) throws EMException{
        	BTSNECardinality cardinality = BTSNECardinality.getBTSNECardinality(fileType);
            return cardinality;
        }
        
        /**
         * Returns an object of ValRes class.
         * 
         * @return an object of ValRes class.
         */
        public ValRes getValResRefernce(){
            // A new ValRes per presence check means results from different checks never overwrite
            // each other.
            return new ValRes();
        }
        
        public PopupContext getPopupContextInstance(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new PopupContext();
        }
        
        public void invokeLater(Runnable r) 
        {
            EMLogger.logMethodEntry();
            // SwingUtilities.invokeLater queues the runnable on the event dispatch thread and
            // returns at once.
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }
        
    }
      
    private ModeType getPIUModeTypeFromFallBackDataModel(){
    	
        // Walks from the fallback data through getMyTRScmData and getMyTRENEmo to the mode type. A
        // null anywhere along that chain, including missing fallback data, is logged and yields
        // null.
        SCFDataModel fallbackdata = myWizInterface.getFallBackData();
        try{
        return (fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType());
        }catch(NullPointerException e){
        	EMLogger.logError(e.getMessage(),e);
        	return null;
        }
    }
    
    public void stateChanged(ChangeEvent e){
    	// Copies both spinner values straight into the model on any spinner change, without the
    	// even-number rule that actionPerformed and focusLost apply.
    	mySSIModel.setMaxBscTimeError((Integer) mySiteSpecificUI.getMyMaxBSCtimeErrorSpinner().getValue());
        mySSIModel.setMaxBtsTimeError((Integer) mySiteSpecificUI.getMyMaxBTSTimeErrorSpinner().getValue());
    }

	@Override
	public void itemStateChanged(ItemEvent arg0) {
		// Item state changes are not handled on this screen.
	}
	public void setSSIModel(BTSNEmo mySSIModel){
		// Replaces the local model reference only. The screen and status map are not refreshed
		// until setScreenData or validateScreenData runs.
		this.mySSIModel=mySSIModel;
	}
           
}
