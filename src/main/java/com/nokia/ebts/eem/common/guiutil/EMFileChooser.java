/*
 * Save and open dialogs for the application, built as a JFileChooser subclass that lists hidden
 * files and, on Windows XP, first clears the read-only attribute of the My Documents folder. When
 * a save dialog is approved, approveSelection rejects any target under the configured temp
 * directory. It appends the first extension of the selected CommonFileFilter when the name lacks
 * it, and asks before overwriting an existing file. Dialog type, selected file, filter, resource
 * strings, popups, system properties and the default owner are all looked up through an
 * EMFileChooserBuilder. That builder sits in a static field that every constructor overwrites, so
 * the last chooser built sets the builder for all instances.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFileChooserEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * Extended File Chooser to add custom functionality
 * 1.This class give eem specific file chooser
 *  -it prevents user from saving trf logs in eem temp directory
 *  -it is used to avoid windows fix using setting my documents to read/write mode
 * 
 *
 */
public class EMFileChooser extends EMFileChooserEDT
{
	/**
	 * Shared by all instances because it is static; the most recently run constructor sets it, and
	 * showSaveDialog and approveSelection read it.
	 */
	private static EMFileChooserBuilder myBuilder = null;
	
	/**
	 * Target of the last save approval, possibly rewritten with an added extension; subclasses
	 * read it through getFile.
	 */
	private File file = null;
	/**
	 * Last chooser built by getInstance, which returns it.
	 */
	private static EMFileChooser fileChooser = null;
	/**
	 * Index into a filter's extension array; with 0, only the first extension is ever appended.
	 */
	int zeroIndex = 0;
	
    public EMFileChooser() {
    	 

        super();
        // The exact os.name match limits the My Documents attribute change to Windows XP; other
        // systems skip it.
        String osVersion = System.getProperty("os.name");
        if (osVersion.equals("Windows XP"))
        {
            fixMyDocumentsRights();
           
        }        
        super.setFileHidingEnabled(false);
        
        myBuilder = new EMFileChooserBuilder();

    }
    

    /**
     * Same setup as the default constructor, but the given builder replaces the static one, so its
     * lookups and popups serve every chooser from then on.
     */
    public EMFileChooser(EMFileChooserBuilder inBuilder) {
    	 

        super();
        String osVersion = System.getProperty("os.name");
        if (osVersion.equals("Windows XP"))
        {
            fixMyDocumentsRights();
           
        }        
        super.setFileHidingEnabled(false);
        
        myBuilder = inBuilder;

    }

    public static void fixMyDocumentsRights() 
    {
    	try
        {
        	// attrib -r clears the read-only attribute of the user's My Documents folder through
        	// the Windows shell; the process is started but not waited for, and only a failure to
        	// start it is logged.
        	Runtime.getRuntime().exec("cmd.exe /c attrib -r \"%USERPROFILE%/My Documents\"");	
        }
        catch (IOException e)
        {
        	EMLogger.logError(e.getStackTrace().toString(), e); 	
        	
        }
    }
    
   @Override  
	public int showSaveDialog(Component parent) 
	{
	   // A null parent is replaced by the builder's owner frame, so createDialog gets a frame to
	   // own the dialog and to centre it on.
	   if(null == parent)
	   {
		   parent = myBuilder.getOwner();
	   }
	   return super.showSaveDialog(parent);
	}

    /**
     * Builds a modal EMDialogEDT rather than a plain JDialog. A JFrame or JDialog parent owns it
     * directly; any other parent lends its enclosing frame or dialog as owner.
     */
    @Override
    protected  EMDialogEDT createDialog(Component parent) throws HeadlessException 
    {
        // The UI's title also serves as the accessible description and as the name of both the
        // dialog and its root pane.
        String title = getUI().getDialogTitle(this);
        getAccessibleContext().setAccessibleDescription(title);

		EMDialogEDT dialog = null;
		if (parent instanceof JFrame)
		{
			JFrame f = (JFrame) parent;
			dialog = EMDialogEDT.getInstance(f, title, true);
		}
		else
		{
			// A null parent or a JDialog is used as it is; any other component is replaced by its
			// window ancestor, which may itself be null and then gives an unowned dialog.
			Component owner = (null == parent || parent instanceof JDialog) ? parent : SwingUtilities.getWindowAncestor(parent);
			if (owner instanceof JFrame)
			{
				dialog = EMDialogEDT.getInstance((JFrame) owner, title, true);
			}
			else
			{
				JDialog f = (owner instanceof JDialog) ? (JDialog) owner : null;
				dialog = EMDialogEDT.getInstance(f, title, true);
			}
		}
				
		Container contentPane = dialog.getContentPane();
        contentPane.setLayout(new BorderLayout());
        // The chooser itself fills the centre of the dialog.
        contentPane.add(this, BorderLayout.CENTER);

        // Decorations are set only when both the dialog class and the current look and feel
        // support them.
        if (EMDialogEDT.isDefaultLookAndFeelDecorated()) 
        {
        	boolean supportsWindowDecorations = 
        		UIManager.getLookAndFeel().getSupportsWindowDecorations();
        	if (supportsWindowDecorations) 
        	{
        		dialog.getRootPane().setWindowDecorationStyle(JRootPane.FILE_CHOOSER_DIALOG);
        	}
        }
        if(null != dialog.getRootPane())
        {
        	dialog.getRootPane().setName(title);	
        	dialog.setName(title);
        }
        // Packed before positioning, so the size used for centring on the parent is final.
        dialog.pack();
        dialog.setLocationRelativeTo(parent);

        return dialog;
    }
    
    @Override
    public void approveSelection()
    {
    	// Any dialog type other than SAVE_DIALOG is approved at once, without the checks below.
    	if(myBuilder.getMyDialogType(this) != JFileChooser.SAVE_DIALOG )
		{
				super.approveSelection();
				EMLogger.logInfo("User input is to open dialog box, no checks required in this case.");
				//user is using open dialog no need to check file already exists
				return;
		}
    	file = myBuilder.getSelectedFile(this);
    	String dirPath = null;
		try
		{
			// The fixed relative suffix is concatenated directly onto the property value, so the
			// value must already end with a separator for the prefix test to match; if the
			// property cannot be read, approval is abandoned and the dialog stays open.
			dirPath = myBuilder.getSystemProperty("user_emhome.dir") + "SCF_From_BTS\\Temp\\";
		}
		catch (EMException e)
		{
			EMLogger.logError("Property is not avialable for the given Key", e);
			return;
		}
		// Both sides are lower-cased, so the prefix test ignores case; e.g. with a property of
		// C:\EM\, a target c:\em\scf_from_bts\temp\log.txt is rejected, a warning popup is shown
		// and the dialog stays open.
		String filePath = file.getAbsolutePath().toLowerCase();
		// Saving into the EM temp directory is not allowed
		if (filePath.startsWith(dirPath.toLowerCase()))
		{
			//EM Temp directory must not be allowed in SCF pick and logs export operations in file choose
			try
			{
				//taking popUp input
				myBuilder.showWarningPopup(myBuilder.getFromResourceBundle(ResourceBundleType.POPUP_WRITE_PERMISSION),myBuilder.getFromResourceBundle(ResourceBundleType.POPUP_TEMP_FOLDER_MESSAGE),
						myBuilder.getFromResourceBundle(ResourceBundleType.POPUP_ALERT_TITLE));		
			}
			catch(EMException e)
			{
				EMLogger.logError("Exception Occured While Accessing PopUp",e);
			}
			return;
		}
		
		//checks done if save dialog,no check for open dialog.
		//After the save dialog appears, check for the selected filter
       FileFilter filter=myBuilder.getFileFilter(this);
       // Only a CommonFileFilter carries extensions; with any other filter the name is left as
       // typed.
       if (filter instanceof CommonFileFilter)
		{
       		String[] ext = ((CommonFileFilter) filter).getExtension();
			// Example: filter extensions {csv} and path C:\out\report give C:\out\report.csv; a
			// path already ending in .csv is kept unchanged.
			if (ext.length > zeroIndex)
			{
				int firstIndexOfFilter =zeroIndex;
				String path = file.getPath();
				// Check for Existence of Extension in Path.If Extension is not present then This will append the suffix to the path.
				if (!path.endsWith('.' + ext[firstIndexOfFilter]))
				{
					// If Suffix is xml,csv or text AND user selects the file with the same extension then appending the extension twice has to be avoided.
					if (path.endsWith(ExtensionTypeEnum.XML_EXTN.toString()) 
							|| path.endsWith(ExtensionTypeEnum.CSV_EXTN.toString())
							|| path.endsWith(ExtensionTypeEnum.HTML_EXTN.toString()) 
							|| path.endsWith(ExtensionTypeEnum.TEXT_EXTN.toString()))
					{
						// update file filter
						updateFileFilter(path);
						// path already contains the extension so no need to
						// append the suffix.
					}
					else
					{
						// here we append the suffix.
						path += '.' + ext[firstIndexOfFilter];
					}
					// The rewritten file also becomes the chooser's selection, so getSelectedFile
					// after approval returns the path with the extension.
					file = new File(path);
					setSelectedFile(file);
				}
				else
				{
					EMLogger.logInfo("Selected file already with Extension");
				}
			}
			else
			{
				EMLogger.logInfo("Filter extension missing");
			}
		}
		else
		{
			EMLogger.logInfo("Filter: Allfiles(*)");
		}
       // The answer defaults to YES, so a failure while showing the confirmation is logged and the
       // save still proceeds; only an explicit NO keeps the dialog open.
       if(null != file && file.exists())
		{
    	   	String answer = myBuilder.getFromResourceBundle(ResourceBundleType.YES);
    	   	String message = null;
    	   	
			try
			{
				EMLogger.logInfo("File already exists");
				message = getWarningMessage();
				answer = myBuilder.showPopUp(myBuilder.getFromResourceBundle(ResourceBundleType.FILE_ALREADY_EXIST), message,
						myBuilder.getFromResourceBundle(ResourceBundleType.POPUP_ALERT_TITLE),
						myBuilder.getFromResourceBundle(ResourceBundleType.YES), 
						myBuilder.getFromResourceBundle(ResourceBundleType.NO));
				if(answer.equals(myBuilder.getFromResourceBundle(ResourceBundleType.NO)))
				{
					EMLogger.logInfo("User Input: Selects No on save alert popup");
					return;
				}
			
			}
			catch(EMException e)
			{
				EMLogger.logError("Exception Occured While Accessing PopUp",e);
			}
    	  
		}   	   
       else
       {
    	   EMLogger.logInfo("File do not exist: save should proceed without prompt");
        
       }
		// Reached for new files, confirmed overwrites and popup failures; the selection then goes
		// through the base class's approval.
		super.approveSelection();

    }
    
    /**
     * Switches to the first choosable filter whose first extension ends the path; it runs when the
     * name already carries a known suffix that does not match the current filter. Every choosable
     * filter is cast to CommonFileFilter, so all of them must be of that type.
     */
    private void updateFileFilter(String path)
	{
		int firstIndexOfFilter = 0;
		FileFilter[] supportedFilters = getChoosableFileFilters();
		for (FileFilter fileFilter : supportedFilters)
		{
			String[] location = ((CommonFileFilter) fileFilter).getExtension(); // getting extension type of each file filter
			if (path.endsWith(location[firstIndexOfFilter]))
			{
				setFileFilter(fileFilter);
				break; // the control will goto the next statement ,if extension is matched
			}
		}
	}
    
    
    /**
     * Builds the chooser on the event dispatch thread, waiting for it when called from another
     * thread; if invokeAndWait fails, the error is logged and the static field is returned as it
     * stood, holding an earlier chooser or null.
     */
    public static EMFileChooser getInstance()
    {    	
        if(SwingUtilities.isEventDispatchThread())
        {
        	fileChooser = new EMFileChooser();
        	 
        }
        else
        {
	        Runnable doRun = new Runnable()
	        {
	 
	            public void run()
	            {
	            	fileChooser = new EMFileChooser();
	            }
	        };
	 
	        try
	        {
	            SwingUtilities.invokeAndWait(doRun);
	        }
	        catch (Exception ex)
	        {
	        	EMLogger.logError("Exception in creating EM FileChooser",ex);
	        }
        }
        return  fileChooser;
    }

    
    @Override
    public  void setFileFilter(FileFilter filter)
    { 
    	super.setFileFilter(filter);
    	// Restoring the name needs BasicFileChooserUI's file name field; other UIs only get the
    	// filter change.
    	if(!(getUI() instanceof BasicFileChooserUI))
    	{
    		return;
    	}
    	
    	final BasicFileChooserUI ui = (BasicFileChooserUI)getUI();
    	final String fileName = ui.getFileName();
    	// A name of only whitespace counts as empty and is not restored.
    	final String name = (null == fileName) ? null : fileName.trim();
    	
    	if(null != name && name.length() != 0)
    	{
        	// The check runs after events already queued on the event dispatch thread and refills
        	// the field only if it is empty by then, so a name typed in the meantime is kept; e.g.
        	// report is put back if the field is blank after the filter switch.
        	SwingUtilities.invokeLater(new Thread()
        	{
        		public void run()
        		{
        			String currentName = ui.getFileName();
        			if(null == currentName || currentName.length() == 0)
        				ui.setFileName(name);
        		}
        	});
    	}
    }
    
    /**
     * Set the file filter in EMFileChooser
     *
     * @param fileChooserData
     */
    public void setFileFilters(FileChooserData fileChooserData)
    {
        
        ArrayList<CommonFileFilter> trafficFileFilters = fileChooserData.getFileFilterTypes();

        for (CommonFileFilter fileFilter : trafficFileFilters)
        {
            addChoosableFileFilter(fileFilter);
        }

        setFileFilter(fileChooserData
                .getDefaultFileFilterType());

        // Removes the accept-all entry, which is not a CommonFileFilter, from the choosable list.
        setAcceptAllFileFilterUsed(false);

    }
    /**
     * Text of the overwrite confirmation; protected so a subclass can supply its own.
     */
    protected String getWarningMessage()
    {
    	return myBuilder.getFromResourceBundle(ResourceBundleType.POPUP_ALERT_MESSAGE);
    }
    
    protected File getFile()
    {
    	return file;
    }
    
	/**
	 * Non-static inner class, so it can only be created through a chooser instance; each method
	 * forwards to the chooser, the resource bundle, Popup or SaveFileUtil, and passing another
	 * builder to the constructor replaces all of these at once.
	 */
	public class EMFileChooserBuilder
	{
		public File getSelectedFile(EMFileChooser fileChooser)
		{
			return fileChooser.getSelectedFile();
		}

		public int getMyDialogType(EMFileChooser fileChooser)
		{
		return 	fileChooser.getDialogType();	
		}
		
		public FileFilter getFileFilter(EMFileChooser FileChooserobj){
			return FileChooserobj.getFileFilter();
		}

		public String getMesssage(ResourceBundleType key) 
			throws EMRuntimeException
		{
			//Exception should be thrown from here.
			return EMResourceBundle.getMessage(key);
		}


	/**
	 * A missing key is logged and turned into an EMResourceBundleException, which must be
	 * unchecked because no throws clause declares it.
	 */
	public String  getFromResourceBundle(ResourceBundleType str)
    {
    	try 
    	{
			return getMesssage(str);
		} 
    	catch (EMRuntimeException e)
		{
    		EMLogger.logError(EMErrorCodes.INVALID_RESOURCE_BUNDLE_EXCEPTION + "String not found for" + str, e);
			throw new EMResourceBundleException(str);
		}   	
    }	
	/**
	 * Returns the label of the button the user chose, which approveSelection compares against the
	 * NO text.
	 */
	public String showPopUp(String FILE_ALREADY_EXIST,String POPUP_ALERT_MESSAGE,String POPUP_ALERT_TITLE,String YES,String NO ) throws EMException{
		String ans = Popup.confirmationDialog(FILE_ALREADY_EXIST,POPUP_ALERT_MESSAGE,POPUP_ALERT_TITLE,YES,NO);
		return ans;	
	}
	public void showWarningPopup(String alertTitle,String description,String dialogTitle) throws EMException{
		Popup.warningDialog(alertTitle, description, dialogTitle);
	
	}
	public String getSystemProperty(String propertyKey)throws EMException{
		return SaveFileUtil.getSystemProperty(propertyKey);
		
	}
		
	/**
	 * Owner that showSaveDialog uses when no parent is given.
	 */
	public EMFrame getOwner(){
		return Popup.getOwner();
	}
}
    

    
}
