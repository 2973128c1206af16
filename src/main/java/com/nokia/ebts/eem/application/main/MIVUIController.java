package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * This class controls the Management Interface Version view.
 * It is responsible for<br>
 * 1. Creating the panel showing the MIV information. <br>
 * 2. Performing the Save as text or XML from the panel to a user specified file.
 */
public class MIVUIController implements ControllerInterface, ActionListener {
   
   private MIVUI myUIRef = null;
   private EMMainModel myMainModel = null;
   private XMLFramework myXMLFramework = null;
   private MIVUIControllerBuilder myBuilder = null;
   private static final int MAP_SIZE = 3;
   
   private static final String MIV_SAVE_BTN = "SaveButton";
   private static final String MIV_PRINT_BTN = "PrintButton";
   private static final String MIV_HELP_BTN = "HelpButton";
   
   private String btsMiv = "";
   private String emMIV = "";
   
   /**
    * Builds its own builder, XML framework and view; getMIVUIRef creates the view here because
    * myUIRef is still null. myMainModel stays null until launchUI fetches it, so launchUI must run
    * before saveAsTxt or saveAsXML.
    */
   public MIVUIController(ControllerRepository.ControllerKey key) {
        myBuilder = new MIVUIControllerBuilder();
        myXMLFramework = myBuilder.getXMLFrameWork();
        myUIRef = getMIVUIRef();
        myUIRef.init( this );
   }
   
   /**
    * This contructor is called with a builder object, which
    * is a protected inner class of this class.
    * @param mainModel:           MainModel object of the Application
    * @param builder:             Builder of this class which helps in the
    *        creation of the UI and other public methods required
    *        by this controller.
    */
   public MIVUIController( 
            EMMainModel mainModel, MIVUIControllerBuilder builder ) {
        myMainModel = mainModel;
        myBuilder = builder;
        myUIRef = myBuilder.getMIVUI();
        myXMLFramework = myBuilder.getXMLFrameWork();
   }

   public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) {
   }

   /**
    * Creates the view through the builder only when none exists yet.
    */
   private MIVUI getMIVUIRef() {
      if (myUIRef == null)
         myUIRef = myBuilder.getMIVUI();
      return myUIRef;
   }

   /**
    * Fetches the main controller and reads the BTS and EM versions into fields that the save
    * methods later write out. A save before this call writes empty version strings. Returns null
    * if the main controller cannot be found.
    */
   public JComponent[] launchUI( MenuItemIdTSC menuName ){
      ControllerInterface emUIcontRef = null;
     
      try {
          emUIcontRef = myBuilder.getEMUIControllerRef();
      } catch (EMException e) {
            EMLogger.logError( 
                  "could not retrieved EMUIController Instance From Controller Repository", e );
            return null;
      }
     
        // The main controller must implement both EMMainModelInterface and EMUIController. A
        // ClassCastException here is not caught in this method.
        EMMainModelInterface mainModelRef = ( EMMainModelInterface ) emUIcontRef;
        myMainModel = mainModelRef.getEMMainModelRef();
        EMPanel mivPnl = null;
        
        // Create an array of panels to be shown on UI. 
        JComponent[] jComp = new JComponent[1];
        String mivInUse = "";
        
        emMIV = ( ( EMUIController ) emUIcontRef ).getEMSWVersion();
        String [] emMIVArray = new String[1];
        btsMiv = ( ( EMUIController) emUIcontRef ).getBtsSWVersion();
        emMIVArray[0] = emMIV.substring( 0, emMIV.length() );
        mivPnl = myUIRef.getMIVPnl( btsMiv, emMIVArray, emMIV );
        jComp[0] = mivPnl;
        return jComp;
   }

   /**
    * Launching with a context is not handled here; callers always get null.
    */
   public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
	return null;
   }
   
   /**
    * Clears both panels and drops the view. After this, launchUI or another dispose call would
    * fail on the null reference.
    */
   public EMGeneralConstants disposeController() {
       
       myUIRef.getMIVPnl().removeAll();
       myUIRef.getHeaderPnl().removeAll();
       myUIRef = null;
       return EMGeneralConstants.SUCCESS;
   }
   
   public void suspendController() {
       // This method does not need to be implemented here.
   }
   
   public ControllerId getControllerID() {
      return ControllerId.APPLICATION_MIV_CONTROLLER_ID;
   }
   
   /**
    * Listens for all the Action Events on UI elements on the MIV Panel by 
    * registering itself with those objects which can trigger the Event.
    * This also includes the computation done on every event.
    * @param e     ActionEvent which is to be acted upon.
    */
   public void actionPerformed( ActionEvent e ) {
       // sourceName is set only for EMButton and EMHelpButton sources. For any other source it
       // stays null, and the exception from the comparisons below ends in the catch-all handler.
       String sourceName = null;
       String tempStr = null;
       
       try {
           
       if ( e.getSource( ) instanceof EMButton ) {
            tempStr = ( ( EMButton ) e.getSource( ) ).getName( );
            // Button names are NAME_PREFIX followed by one of the MIV_*_BTN constants. Stripping
            // the prefix leaves the constant to compare against.
            sourceName = tempStr.substring( 
                  EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr( )
                  .length( ) );
       }
       
       if ( e.getSource( ) instanceof EMHelpButton ) {
            tempStr = ( ( EMHelpButton ) e.getSource( ) ).getName( );
            sourceName = tempStr.substring( 
                  EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr( )
                  .length( ) );
       }
       
       if( sourceName.equals( MIV_PRINT_BTN ) ) {
           // Printing gets a new thread, so the caller does not wait while the temp file is
           // written and printed.
           Thread doPrintThread = new Thread( ) {
               public void run( ) {
                   doPrint( );
               }
           };
           doPrintThread.start( );
       }
       
       if( sourceName.equals( MIV_SAVE_BTN ) ) {
           Runnable runObj = new Runnable( ) {
               public void run( ) {
                   doSave( );
               }
           };
           // Saving shows a file dialog, so it is passed to TransmissionUtilities.invokeLater
           // rather than a bare thread.
           TransmissionUtilities.invokeLater( runObj );
       }
       
       if( sourceName.equals( MIV_HELP_BTN ) ) {
           myBuilder.invokeHelp( );
       }
       
       } catch ( Exception ex ) {
           EMLogger.logError( "UNKNOWN EXCEPTION: ", ex );
       }
       EMLogger.logMethodExit( );
   }
    
    /**
     * Prints the current mivReport into text file and sends 
     * that file to the printer setup by the User.
     */
   private synchronized void doPrint() {
      EMLogger.logMethodEntry(); 
      String tempFile = myBuilder.getTempFile();
      
      try {
         saveAsTxt( tempFile );
      } catch (EMException ex) {
         EMLogger.logError("FILENAME NULL OR EMPTY", ex);
      }

      PrintFile pf = myBuilder.getPrintFile();
      EMLogger.logInfo("sending file: " + tempFile + " for printing");
      pf.print(tempFile);

      File f = new File(tempFile);
      f.delete();

      EMLogger.logMethodExit();
   }
    
    /**
     * This method performs the Save Function of the current MIV Data to a 
     * text file or a XML file depending on the selection made by the User.
     */
    private synchronized void doSave() {
        EMLogger.logMethodEntry();
        // Default directory chooser
        EMFileChooser chooser = myBuilder.getFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        String currDir = "";
        BTSObject btsObj;
        String bcfIdStr = null;
        
        btsObj = myBuilder.getBTSObject();
        if (btsObj != null) {
            int bcfId = ( ( BCF ) btsObj ).getBcfID();
            bcfIdStr = Mapping.getBCFIdStr( bcfId );
        } else {
            bcfIdStr = "_UNKNOWN";
        }
        EMLogger.logInfo( "Default directory for saving MIV info: " + currDir );
        
        // Retrieve the current directory from config and create the default name for the file
        String defaultFilename = "";
        // If the config lookup fails, currDir and defaultFilename both stay empty. The chooser
        // then gets a File built from an empty path.
        try {
            currDir = SaveFileUtil.getCurrentDirectory( ConfigUtilType.REPORT_SAVE_PATH_MIV );
            chooser.setCurrentDirectory( new File( currDir ) );
            defaultFilename = myBuilder.generateFileName(bcfIdStr, "SW_Compatibility");
        } catch ( EMException e ) {
            EMLogger.logError( "ERROR CREATING DEFAULT FILENAME", e );
        }
        EMLogger.logInfo( "Default file name: " + defaultFilename );
        // Set again outside the try, so the chooser directory is applied even when the lookup
        // above failed.
        chooser.setCurrentDirectory( new File( currDir ) );
        chooser.setSelectedFile( new File( defaultFilename.trim() ) );
        
        String label = myBuilder.getMessage( ResourceBundleType.EMUI_SAVE_MIV );
        chooser.setDialogTitle( label );
        
        // Ask the user to give the filename and select the path from the Dialog
        int retval = chooser.showSaveDialog(Popup.getOwner());
        EMLogger.logInfo( "Value returned by save MIV dialog: " + retval );
        
        // The extension follows the chosen filter. With the XML filter, ".xml" is appended if
        // missing; otherwise ".txt" is appended if missing, for example "report" becomes
        // "report.txt". The trimmed description must match the text exactly.
        if (retval == JFileChooser.APPROVE_OPTION) {
            String selectedFile = chooser.getSelectedFile().getPath();
            EMLogger.logInfo( "Selected file to save: " + selectedFile );
            String desc = chooser.getFileFilter().getDescription().trim();
            if ( desc.equals( "XML Files (.xml)" ) ) {
                if ( !selectedFile.endsWith( ".xml" ) ) {
                    selectedFile += ".xml";
                }
            } else if ( !selectedFile.endsWith( ".txt" ) ) {
                selectedFile += ".txt";
            }
            // Save as Text or XML.
            try {
                // After the step above every name ends in ".xml" or ".txt", so this test picks the
                // writer.
                if ( selectedFile.endsWith( "xml" ) ) {
                    saveAsXML(selectedFile);
                } else {
                    saveAsTxt( selectedFile );
                }

                // Store the selected directory as the default path for saving the file.
                File selectedDir = chooser.getCurrentDirectory();
                String absPath = selectedDir.getAbsolutePath();
                try {
                    myBuilder.setConfigValueOfReportFile( ConfigUtilType.REPORT_SAVE_PATH_MIV, absPath );
                } catch ( EMException e ) {
                    EMLogger.logError( e.getMessage(), e );
                }
            } catch( EMException em ) {
                EMLogger.logError( "ERROR IN SAVING FILE: ex:" 
                        + em.getCode( ), em );
            }
        }
        EMLogger.logMethodExit();
    }
    /**
     * This method is responsible for creating a Text file for the MIV
     * panel. Errors while saving are shown to the user in an error dialog.
     * @param filename:      String denoting the Fully Qualified Path 
     *                       of the File.
     * @throws EMException if the filename is null or empty.
     */
    public void saveAsTxt( String filename ) throws EMException {
        EMLogger.logMethodEntry();
        if ( filename == null || filename.equals( "" ) ) {
            EMLogger.logError( "FILENAME NULL OR EMPTY: THROWING EXCEPTION" );
            throw new EMException( EMErrorCodes.NULL_PARAM_ERROR_CODE );
        }
        EMLogger.logInfo( "Text file path Received: " + filename );
        String mivList = "";
        // mivList is only logged. For versions {6.26, 7.01} it reads "6.26, 7.01"; an empty array
        // gives "".
        float[] mivVerlist = myMainModel.getAllMIVVersions();
        for ( int i = 0; i < mivVerlist.length; i++ ) {
        mivList = mivList + mivVerlist[i] + 
        ( i != mivVerlist.length - 1 ? ", " : "" );
        }
        EMLogger.logInfo( "EM MIV versions: " + mivList );
        StringBuffer textData = new StringBuffer();
                
        // Two-digit day, abbreviated month, four-digit year and 24-hour time, in the default
        // locale.
        DateFormat df = 
            new SimpleDateFormat( "dd MMM yyyy HH:mm:ss" );
        String currTime = df.format( new java.util.Date() );
        
        textData.append( "   " + myBuilder.getMessage( ResourceBundleType.MIV_REPORT) );
        textData.append( System.getProperty( "line.separator" ) );
        
        // Get Time stamp
        textData.append( "   " + myBuilder.getMessage( 
                  ResourceBundleType.TIMESTAMP_REPORT_TXT ) +
                  myBuilder.getMessage( 
                  ResourceBundleType.TAB ) + myBuilder.getMessage( 
                  ResourceBundleType.TAB ) + currTime );
        textData.append( System.getProperty( "line.separator" ) );
        
        textData.append( "   " + myBuilder.getMessage( ResourceBundleType.BTS_MIV ) +
                  myBuilder.getMessage( ResourceBundleType.TAB ) +
                  myBuilder.getMessage( ResourceBundleType.TAB ) +
                  btsMiv );
        
        textData.append( System.getProperty( "line.separator" ) );
        
        textData.append( "   " + myBuilder.getMessage( ResourceBundleType.EM_MIV) +
                  myBuilder.getMessage( ResourceBundleType.TAB ) +
                  myBuilder.getMessage( ResourceBundleType.TAB ) +
                  emMIV.substring(0, emMIV.length() )  );
        
        textData.append( System.getProperty( "line.separator" ) );
        textData.append( System.getProperty( "line.separator" ) );
        // Save the file through the builder
        try {
            myBuilder.saveTxtFile( filename, textData );
        } catch( EMException e ) {
            EMLogger.logError( "ERROR SAVING MIV TEXT FILE: ", e );
            String saveMIVlabel = myBuilder.getMessage( ResourceBundleType.EMUI_SAVE_MIV );
            String fileSaveErr = myBuilder.getMessage( ResourceBundleType.EMUI_FILE_SAVE_ERROR );
            String mivNotSave = filename + " " + e.getMessage();
            myBuilder.errorDialog( fileSaveErr, mivNotSave, saveMIVlabel );
        }
        EMLogger.logMethodExit();
    }
    /**
     * Creates the XML file and saves the MIV information to that file.
     * @param filePath  Fully Qualified Path of the File.
     * @throws EMException if the file path is null or empty.
     */
    public void saveAsXML(String filePath) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo( "XML file path Received :" + filePath );
        if ( filePath == null || filePath.equals( "" ) ) {
            EMLogger.logError( "FILENAME NULL OR EMPTY: THROWING EXCEPTION" );
            throw new EMException( EMErrorCodes.NULL_PARAM_ERROR_CODE );
        }
        myMainModel.getAllMIVVersions();
        
        DateFormat df = 
            new SimpleDateFormat( "dd MMM yyyy HH:mm:ss" );
        String currTime = df.format( new java.util.Date() );
        
        try {
            // The framework must be initialised with the target path before any node is added.
            myXMLFramework.init( filePath, MAP_SIZE );
            // Now start filling up the data arrays by first 
            // inserting the Root Node
            myXMLFramework.makeXMLDataObjectAndAddToList( 
                     "SW_Comatibility_Report", null, null, 
                     null, null, true, true ); 
            // Now Adding the Time Stamp
            myXMLFramework.makeXMLDataObjectAndAddToList( 
                     "Timestamp", currTime, "SW_Comatibility_Report", 
                     null, null, false, false );

            myXMLFramework.makeXMLDataObjectAndAddToList( 
                     "Report", null, "SW_Comatibility_Report", 
                     null, null, false, true );

            myXMLFramework.makeXMLDataObjectAndAddToList( 
                     myBuilder.getMessage(ResourceBundleType.BTS_MIV_REPORT_XML), btsMiv, "Report", 
                     null, null, false, false );

            myXMLFramework.makeXMLDataObjectAndAddToList( 
                     myBuilder.getMessage(ResourceBundleType.EM_MIV_REPORT_XML), emMIV.substring(0, emMIV.length() ) , "Report", 
                     null, null, false, false );
            
            // Written only after all nodes are added; any EMException is shown in a dialog and not
            // rethrown.
            myXMLFramework.writeDataToXML();
        } catch ( EMException xmlException ) {
            EMLogger.logError( "ERROR IN XML PROCESSING", xmlException );
            String saveMIVlabel = myBuilder.getMessage( ResourceBundleType.EMUI_SAVE_MIV );
            String fileSaveErr = myBuilder.getMessage( ResourceBundleType.EMUI_FILE_SAVE_ERROR );
            String mivNotSave = filePath + " " + xmlException.getMessage();
            myBuilder.errorDialog( fileSaveErr, mivNotSave, saveMIVlabel );
        }
        EMLogger.logMethodExit();
    } 
    
    /**
     * Builder class of MIV UI controller for helping in the
     * creation of the UI objects and other methods of the 
     * MIV UI controller.
     *
     */
   protected class MIVUIControllerBuilder {
	   
      public MIVUIControllerBuilder() {
      }
      public void saveTxtFile( String selectedFile, StringBuffer textData) throws EMException {
          SaveFileUtil.saveTxtFile( selectedFile, textData );
      }
      
      public XMLFramework getXMLFrameWork() {
    	  return new XMLFramework();
      }
      
      public MIVUI getMIVUI() {
    	  return new MIVUI();
      }
      
      public PrintFile getPrintFile() {
    	  return new PrintFile();
      }

      /**
       * JFileChooser.setFileFilter adds a filter and selects it. The TXT filter is set last, so it
       * is preselected, and the accept-all filter is removed. The chooser is reconfigured on every
       * call.
       */
      public EMFileChooser getFileChooser() {
    	  EMFileChooser chooser = EMFileChooser.getInstance();
    	  CommonFileFilter filter = new CommonFileFilter( 
          		new String[] { "xml" }, "XML Files" );
          chooser.setFileFilter( filter );
                
          CommonFileFilter txtFilter = new CommonFileFilter( 
          		new String[] { "txt" }, "TXT Files" );
          chooser.setFileFilter( txtFilter );
                
          chooser.setAcceptAllFileFilterUsed( false );
          return chooser;
      }
      
      public String getTempFile() {
    	  return new Print().TempFile();
      }
      
      public ControllerInterface getEMUIControllerRef() throws EMException { 
    	  return ControllerRepository.
      		  getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
      }
      
      public String getMessage( ResourceBundleType type ) {
    	  String label = "";
    	  label = EMResourceBundle.getMessage(type );
    	  return label;
      }

      /**
       * May return null; doSave handles that with its "_UNKNOWN" fallback.
       */
      public BTSObject getBTSObject() {
          return ObjectModel.getReference( ).findObject( UnitTypeTSC.BCF, 1, 0 );
      }
      
	  public String generateFileName(String bcfId, String funcs) throws EMException {
		  return SaveFileUtil.generateFileName( bcfId, funcs);
	  }
	  public void errorDialog( String alertTitle, String description,
				String dialogTitle ) throws EMException{
		  Popup.errorDialog( alertTitle, description, dialogTitle );
	  }
		/**
		 * this method will invoke the help for MIV view
		 */ 
		  public void invokeHelp() throws EMException {
			  TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_MIV_VIEW);
		  }

		  public void setConfigValueOfReportFile( ConfigUtilType key, String value) 
		  throws EMException {
			  ConfigUtil.setConfigValueOfReportFile( key, value );
		  }
   }
   
   /*
    * Retrieve the state transition for the next state from the current state.
    * Always returns DO_NOT_CARE.
    * @param nextState:     EMState contanining the state the user wants to invoke.
    * @param trigger:       EMTrigger which caused the state change.
    * @return returns the enum value for the state transition.
    */
   @Override
   public EMStateTransition isStateAllowed(EMState nextState, 
                                           EMTrigger trigger) {
        // Never vetoes a state change.
        return EMStateTransition.DO_NOT_CARE;
   }
   
    @Override
	public void setState(EMState state) {
	   
    }
    
    public boolean isBlockingAllowed() {
    	return false;
    }
	
	@Override
	public void showF1Help() {
		try {
			myBuilder.invokeHelp();
		} catch( EMException e ) {
			EMLogger.logError("ERROR LAUNCHING HELP FROM F1 key", e );
		}
	}
		
}
