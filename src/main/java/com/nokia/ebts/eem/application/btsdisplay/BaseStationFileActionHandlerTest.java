/*
 * Unit tests drive BaseStationFileActionHandler through stubs, so its file-action UI, save-dialog,
 * BCF lookup and error-dialog paths run without a real UI or back end. setUp builds the handler by
 * reflection from a stub builder and a stub button controller. Each stub either sets one of this
 * test's boolean fields when called, or reads this test's int and boolean fields to decide what to
 * return or throw. Each test therefore sets those fields, calls the handler, then asserts on the
 * flags. Private fields and methods of the handler are reached through ReflectionHelper.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.viewframework.util.FileActionUI;
import com.nokia.ebts.eem.common.viewframework.util.FileActionUIListener;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.SimpleDoc;
import javax.print.attribute.Attribute;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.apache.logging.log4j.Level;

public class BaseStationFileActionHandlerTest extends EMTest {
  
  /** The Class Under Test */
  private BaseStationFileActionHandler classUnderTest = null;
  
  /** Basestationfileactionhandler builder object */
  private  BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface myBuilder = null;
  
  /** boolean for add listener method flag */
  private boolean addListenerFlag = false;
 
  /** boolean for setFileFilter flag */
  private boolean setFileFilterFlag = false;
  

  /**
   * Set by EMFileChooserStub.setAcceptAllFileFilterUsed, so a test can tell whether the handler
   * configured the chooser's accept-all filter.
   */
  private boolean setAcceptAllFileFilterUsedFlag = false;
  
  /** boolean for setCurrentDirectory flag */
  private boolean setCurrentDirectoryFlag = false;
  
  /** boolean for setDefaultSavePath flag */
  private boolean setDefaultSavePathFlag = false;
  
  /** boolean for performSave flag */
  private boolean performSaveFlag = false;
  
  /**
   * Chooses the description FileFilterStub returns: 1 gives the PNG text, 2 the SVG text, and any
   * other value (including the initial -1) gives null.
   */
  private int filterSelection = -1;
  
  /**
   * Set when the handler calls setSelectedFile on the chooser stub; no test in this class asserts
   * on it.
   */
  private boolean setSelectedFileFlag = false;
  
  /**
   * Set when the handler calls setDialogTitle on the chooser stub; no test here asserts on it.
   */
  private boolean setDialogTitleFlag = false;
  
  /**
   * Chooses what EMFileChooserStub.showSaveDialog returns: 1 maps to 0
   * (JFileChooser.APPROVE_OPTION), 2 maps to 1 (CANCEL_OPTION), and anything else, including -1,
   * maps to -1.
   */
  private int showSaveDialogRetVal = -1;
  
  /**
   * Drives the builder stub with opposite meanings: when true, getEMUIControllerInstance returns a
   * stub but getBTSModelDispatcher throws EMException. When false, the reverse holds.
   * HashPrintRequestAttributeSetStub.add also returns this value.
   */
  private boolean NoExceptionFlag = false;
  
  /**
   * Set by the builder stub's errorDialog, which records the call instead of showing a dialog.
   */
  private boolean errorDialogFlag = false;
  
  private boolean fileStreamCreated = false;
  
  /**
   * Consulted only when the builder stub does not create a real stream: true makes
   * getFileInputStreamInstance throw FileNotFoundException, false makes it throw a plain
   * IOException.
   */
  private boolean fileNotFoundException = false;
  
  /**
   * Set by the builder stub's invokeLater, which records the call but never runs the given
   * Runnable.
   */
  private boolean invokeLaterFlag = false;
  
  @Override
  protected void setUp() throws Exception {
      // The superclass setup runs first so that EMTest's own preparation is in place before the
      // appender is cleared and the handler is built.
      super.setUp();
      // Clears previously captured log messages, so the ERROR-level check in
      // testGetBcfIdForCatchBlock sees only what the current test logged.
      VectorAppender.clearAppender();
      
      myBuilder = new BaseStationFileActionHandlerBuilderStub();
      // A null key is passed through to both controller stubs and later to the dispatcher stub, so
      // these tests depend on the superclass constructors accepting null.
      ControllerRepository.ControllerKey key = null;
      BaseStationControllerStub  baseStationControllerStub = new BaseStationControllerStub(key);
      BaseStationViewButtonControllerStub  baseStationViewButtonControllerStub = 
          new  BaseStationViewButtonControllerStub (baseStationControllerStub);
      // Reflection locates the handler constructor taking a button controller and a builder,
      // wiring the handler to the stubs so every object it asks the builder for is a stub from
      // this class.
      Class[] argTypes = {BaseStationViewButtonController.class, 
          BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface.class };
      Constructor cons = ReflectionHelper.getConstructor(argTypes, BaseStationFileActionHandler.class);
      Object[] args = { baseStationViewButtonControllerStub, myBuilder };
      classUnderTest = (BaseStationFileActionHandler) cons.newInstance(args);
  }
  
  /** Test getFileActionUI method for null.
   */
  public void testGetFileActionUIForNullUI()
  {
    // The call comes before the private fields are read, so the assertions below describe the
    // handler's state after it has lazily built its UI through the builder stub.
    FileActionUI fileActionUI = classUnderTest.getFileActionUI();
    
    FileActionUI myFileActionUI = null;
    FileActionUIListener myFileActionUIListener = null;
    
    try {
      // Reads the private field by name; renaming the field in the handler makes this lookup throw
      // NoSuchFieldException and fail the test.
      myFileActionUI = (FileActionUI) ReflectionHelper.getFieldValue("myFileActionUI", classUnderTest, BaseStationFileActionHandler.class);
    } catch (NoSuchFieldException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("the field myFileActionUI does not exists");
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("access to the field myFileActionUI is illegal");
    }
    
    try {
      myFileActionUIListener = (FileActionUIListener) ReflectionHelper.getFieldValue("myFileActionUIListener", classUnderTest, BaseStationFileActionHandler.class);    
    } catch (NoSuchFieldException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("the field myFileActionUIListener does not exists");
    } catch (IllegalAccessException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("access to the field myFileActionUIListener is illegal");
    }   
    
    assertNotNull("The field myFileActionUI is not instantiated", myFileActionUI);
    assertNotNull("The field myFileActionUIListener is not instantiated", myFileActionUIListener);
    // The builder returns a FileActionUIStub whose addListener sets this flag, so a true value
    // shows the handler registered its listener on the UI it created.
    assertTrue(" Add listener method is not called ", addListenerFlag);
    assertNotNull("Returned fileActionUI is not null", fileActionUI);
  }
  
  /** Test getFileActionUI for non null.
   */
  public void testGetFileActionUIForNonNullUI()
  {
    // Both private fields are filled before the call, so getFileActionUI takes its already-built
    // path instead of asking the builder for a new UI.
    FileActionUIStub fileActionUIStub = new FileActionUIStub();
    ReflectionHelper.setValueOfField("myFileActionUI", fileActionUIStub, BaseStationFileActionHandler.class, classUnderTest);
    
    // The listener comes from the same builder stub the handler uses and is bound to
    // classUnderTest, matching what the handler would build itself.
    FileActionUIListener fileActionUIListener = myBuilder.getFileActionUIListener(classUnderTest);
    ReflectionHelper.setValueOfField("myFileActionUIListener", fileActionUIListener, BaseStationFileActionHandler.class, classUnderTest);
    
    FileActionUI fileActionUI = classUnderTest.getFileActionUI();
    assertNotNull("Returned fileActionUI is not null", fileActionUI);
  }
  
 
  /** case chk try block and pngfilter
   * 
   */
  public void testSaveViewForTryBlockAndPNGFilter()
  {
    // With 1, FileFilterStub reports "PNG Files (.png)", which is the builder's PNG label and PNG
    // extension text joined by a space. Save-dialog code 1 maps to APPROVE_OPTION, and a true
    // NoExceptionFlag lets getEMUIControllerInstance return the controller stub.
    filterSelection = 1;
    showSaveDialogRetVal = 1;
    NoExceptionFlag = true;
    try {
      // invokeAndWait runs saveView on the Swing event thread and blocks until it finishes.
      // Anything saveView throws arrives wrapped in InvocationTargetException, which is only
      // logged, so these tests pass or fail on the flag assertions alone.
      SwingUtilities.invokeAndWait(new Runnable() {          
        @Override
        public void run() {
          classUnderTest.saveView();
        }     
        });
    } catch (InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // The assertions expect neither the chooser stub's setFileFilter nor the button controller
    // stub's performSave to have been recorded for this set-up.
    assertFalse("FileFilter is not set", setFileFilterFlag); 
    assertFalse("Perform save is not called", performSaveFlag);

  }
  
  /** case chk try block and svgfilter
   * 
   */
  public void testSaveViewForTryBlockAndSVGFilter()
  {
    // With 2, FileFilterStub reports "SVG Files (.svg)"; the dialog still approves and the
    // controller stub is still returned.
    filterSelection = 2;
    showSaveDialogRetVal = 1;
    NoExceptionFlag = true;
    try {
      SwingUtilities.invokeAndWait(new Runnable() {          
        @Override
        public void run() {
          classUnderTest.saveView();
        }     
        });
    } catch (InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    assertFalse("FileFilter is not set", setFileFilterFlag); 
    assertFalse("Perform save is not called", performSaveFlag);
  }
  
  
  /** case chk try block with a filter other than svg and png
   * Check if setFileFilterFlag is not set
   */
  public void testSaveViewForTryBlockAndFilterOtherThanSVGAndPNG()
  {
    // With 3, FileFilterStub's getDescription returns null, so the handler sees a filter that
    // matches neither the PNG nor the SVG text.
    filterSelection = 3;
    showSaveDialogRetVal = 1;
    NoExceptionFlag = true;
    try {
      SwingUtilities.invokeAndWait(new Runnable() {          
        @Override
        public void run() {
          classUnderTest.saveView();
        }     
        });
    } catch (InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    assertFalse("FileFilter is not set", setFileFilterFlag);       

  }
  
  
  public void testSaveViewForTryBlockAndApproveOptionIs1()
  {
    // Code 2 makes showSaveDialog return 1 (CANCEL_OPTION) while the SVG description is active.
    // Unlike the tests above, saveView runs on the test thread here.
    filterSelection = 2;
    showSaveDialogRetVal = 2;
    NoExceptionFlag = true;
    try {
      // A RuntimeException from saveView is caught and logged below, skipping the assertions that
      // follow it. JUnit assertion failures are Errors, not RuntimeExceptions, so they still fail
      // the test.
      classUnderTest.saveView();
    
      assertTrue("FileFilter is not set", setFileFilterFlag);       
      assertTrue("setAcceptAllFileFilterUsed method is not called ", setAcceptAllFileFilterUsedFlag);
      assertTrue("Current directory flag is set", setCurrentDirectoryFlag);
    } catch(RuntimeException e){
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

  }
  
  /** simple case to chk catch part
   * Check if setFileFilterFlag is not set
   * Check if setAcceptAllFileFilterUsedFlag is not called
   */
  public void testSaveViewForCatchBlock()
  {
    // False makes getEMUIControllerInstance throw EMException. filterSelection and
    // showSaveDialogRetVal keep their initial -1, so the chooser stub would report no description
    // and a -1 result.
    NoExceptionFlag = false;
    try {
      SwingUtilities.invokeAndWait(new Runnable() {          
        @Override
        public void run() {
          classUnderTest.saveView();
        }     
        });
    } catch (InterruptedException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    } catch (InvocationTargetException e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    // The assertions expect that neither setFileFilter nor setAcceptAllFileFilterUsed was called
    // on the chooser stub.
    assertFalse("FileFilter is not set", setFileFilterFlag);       
    assertFalse("setAcceptAllFileFilterUsed method is not called ", setAcceptAllFileFilterUsedFlag);    

  }
  
  /** Tries the get bcf id for try part
   */
  public void testGetBcfIdForTryBlock()
  {
    // NoExceptionFlag stays false, so getBTSModelDispatcher returns
    // BaseStationModelDispatcherStub. Its findBTSObject yields a BCF with ID 45, giving the
    // private getBcfId something to turn into a non-null result.
    Method mt = null;
    String bcfId = null;
    try {
      Class[] argTypes = new Class[0];
      Object[] mtArgTypes = new Object[0];
      // getBcfId is private and takes no arguments, hence the empty type and value arrays passed
      // to ReflectionHelper.
      mt = ReflectionHelper.getMethod("getBcfId", argTypes, BaseStationFileActionHandler.class);
      bcfId = (String) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
      assertNotNull("bcfId is not null", bcfId);
    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("An Exception raised" + e.getMessage());
    } 
    
  }
  
  /** Tries the get bcf id for catch part
   */
  public void testGetBcfIdForCatchBlock()
  {
    // True makes getBTSModelDispatcher throw EMException. The test expects getBcfId to handle it
    // by logging at ERROR level, which VectorAppender captured after setUp cleared it.
    NoExceptionFlag = true;
    Method mt = null;
    String bcfId = null;
    try {
      Class[] argTypes = new Class[0];
      Object[] mtArgTypes = new Object[0];
      mt = ReflectionHelper.getMethod("getBcfId", argTypes, BaseStationFileActionHandler.class);
      bcfId = (String) ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
      assertTrue("No error message is logged ", VectorAppender.hasMessage(Level.ERROR));
    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("An Exception raised" + e.getMessage());
    } 
    
  }
  
  
  /** Tries the error dialog 
   */

  public void testErrorDialogForTryBlock()
  {
    String title = "title";
    String msg = "msg";
    String titleBarStr = "titleBarStr";
    Method mt = null;
    try {
      Class[] argTypes = { String.class, String.class, String.class };
      Object[] mtArgTypes = { title, msg, titleBarStr };
      // errorDialog is private and takes three Strings. The test passes placeholder values because
      // only the hand-off to invokeLater is checked.
      mt = ReflectionHelper.getMethod("errorDialog", argTypes, BaseStationFileActionHandler.class);
      ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
      // The builder's invokeLater sets the flag without running the Runnable, so the check shows
      // errorDialog queued its work through the builder rather than showing a dialog directly.
      assertTrue("Invoke later is called", invokeLaterFlag);
    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("An Exception raised" + e.getMessage());
    } 
    
  }
  /** Stub class for BaseStationFileActionHandlerBuilderInterface used for testing
   *
   */
  protected class BaseStationFileActionHandlerBuilderStub implements BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface
  {
    
    /**
     * This stub's own flag, separate from the test's field of the same name, decides whether
     * getFileInputStreamInstance opens a real file. Its value starts as false.
     */
    private boolean fileStreamCreated;

    /* (non-Javadoc)
     * @see 
     * com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#errorDialog(java.lang.String, 
     * java.lang.String, java.lang.String)
     */
    @Override
    public void errorDialog(String alertTitle, String description,
        String dialogTitle) throws EMException {
      // Only records the call; no dialog is built.
      errorDialogFlag = true;
      
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getEMUIControllerInstance()
     */
    @Override
    public ControllerInterface getEMUIControllerInstance() throws EMException
    {
      // True returns EMUIControllerStub, whose save-path methods are stubbed; false throws, which
      // is how testSaveViewForCatchBlock reaches the failure path.
      if(NoExceptionFlag)
        return new EMUIControllerStub();
      else
        throw new EMException();
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getFileActionUI()
     */
    @Override
    public FileActionUI getFileActionUI() {
      // A new stub is returned on each call, and its addListener reports back through
      // addListenerFlag.
      return new FileActionUIStub();
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getFileActionUIListener(com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler)
     */
    @Override
    public FileActionUIListener getFileActionUIListener(BaseStationFileActionHandler btsViewFileActionHandler) {
      // A real FileActionUIListener is created, bound to the handler passed in.
      return new FileActionUIListener(btsViewFileActionHandler);
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getFileChooserInstance()
     */
    @Override
    public EMFileChooser getFileChooserInstance() {
     // A new chooser stub is returned on each call, so every save dialog the handler opens uses
     // stubbed dialog results, filters and paths.
     return new EMFileChooserStub();
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getMessage(com.nokia.ebts.eem.common.constants.ResourceBundleType)
     */

    @Override
    public String getMessage(ResourceBundleType key) 
    {
      // Maps each resource key the handler asks for to fixed English text. Any key not listed
      // returns null.
      String fileFilter = null;
      if(key == ResourceBundleType.PNG_FILE_FILTER)
      {
         fileFilter = "PNG Files";
      }
      else if(key == ResourceBundleType.SVG_FILE_FILTER)
      {
        fileFilter = "SVG Files";
      }
      else if(key == ResourceBundleType.BTS_VIEW_STRING)
      { 
        fileFilter = "BTSView";
      }
      else if (key == ResourceBundleType.PNG_FILE_FILTER_EXTN)
      {
        fileFilter = "(.png)";
      }
      else if (key == ResourceBundleType.SVG_FILE_FILTER_EXTN)
      {
        fileFilter = "(.svg)";
      }
      else if (key == ResourceBundleType.SAVE_PROPERTIES)
      {
        fileFilter =  "Save";
      }
      else if (key == ResourceBundleType.BTS_VIEW)
      {
        fileFilter = "BTS View";
      }
      else if (key == ResourceBundleType.SAVE_ERROR_MSG)
      {
        fileFilter = "Save Operation Failed";
      }
      return fileFilter;
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#invokeLater(java.lang.Runnable)
     */
    @Override
    public void invokeLater(Runnable r) {
      invokeLaterFlag = true;
      
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getCommonFileFilterInstance(java.lang.String[], java.lang.String)
     */
    @Override
    public CommonFileFilter getCommonFileFilterInstance(String[] filterFormatStrings,
        String description) {
      // A real CommonFileFilter is built from the given formats and description.
      return new CommonFileFilter(filterFormatStrings, description);
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getFileInstance(java.lang.String)
     */
    @Override
    public File getFileInstance(String parent) {
      // Wraps the path in FileStub, which behaves as a plain java.io.File.
      return new FileStub(parent);
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getBTSModelDispatcher()
     */
    @Override
    public BTSModelInterface getBTSModelDispatcher() throws EMException {
      
      // The polarity is the reverse of getEMUIControllerInstance: true throws here and false
      // returns the dispatcher stub.
      if(NoExceptionFlag)
      {
        throw new EMException();
      }
      else
      {
        ControllerRepository.ControllerKey key = null;
        return new BaseStationModelDispatcherStub(key);
      }
      
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getHashPrintRequestAttributeSet()
     */
    @Override
    public PrintRequestAttributeSet getHashPrintRequestAttributeSet() {
     // The returned set's add reports NoExceptionFlag instead of adding anything.
     return new HashPrintRequestAttributeSetStub();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getSimpleDocInstance(java.io.FileInputStream, javax.print.DocFlavor.INPUT_STREAM, java.lang.Object)
     */
    @Override
    public Doc getSimpleDocInstance(FileInputStream fin, 
        javax.print.DocFlavor.INPUT_STREAM png, Object object) {
      // The flavor and attribute arguments are ignored; the document is always built with the PNG
      // input-stream flavor and no attributes.
      return new SimpleDoc (fin, DocFlavor.INPUT_STREAM.PNG, null );
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationFileActionHandler.BaseStationFileActionHandlerBuilderInterface#getFileInputStreamInstance(java.lang.String)
     */
    @Override
    public FileInputStream getFileInputStreamInstance(String fileStr)
        throws IOException {
      // Opens the named file for real only when this stub's own fileStreamCreated is true.
      // Otherwise the test's fileNotFoundException field picks between FileNotFoundException and a
      // general IOException.
      if(fileStreamCreated)
      {
        return new FileInputStream(fileStr); 
      }
      else if (fileNotFoundException)
      {
        throw new FileNotFoundException();
      }
      else
      {
        throw new IOException();
      }
    }
    
  }
  
  /** Stub class for BaseStationViewButtonController  used for testing
   *
   */
  private class BaseStationViewButtonControllerStub extends BaseStationViewButtonController
  {

    /**
     * @param theModelController
     */
    public BaseStationViewButtonControllerStub(
        BaseStationController theModelController) {
      // Passes the model controller through unchanged so the real superclass constructor runs.
      super(theModelController);
    }
    
    /* (non-Javadoc)
     * @see 
     * com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController#performSave
     * (java.lang.String, com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum)
     */
    @Override
    public void performSave(String fileName,
        FileFilterFormatEnum selectedFilterEnum) {
      // Records the call instead of saving, so the save tests can check whether the handler
      // reached this point.
      performSaveFlag = true;
    }
    
  }
  /** Stub class for BaseStationController  used for testing
   *
   */
  private class BaseStationControllerStub extends BaseStationController
  {
   public BaseStationControllerStub(ControllerRepository.ControllerKey key) {
        // Delegates to the real controller constructor with the given key, which is null in setUp.
        super(key);
    }
  }
    /** Stub class for FileActionUI  used for testing
     *
     */
    private class FileActionUIStub extends FileActionUI
    {
      /**
       * The empty constructor calls FileActionUI's no-argument constructor implicitly.
       */
      public FileActionUIStub() {
        
      }
      
      /*
       * (non-Javadoc)
       * @see 
       * com.nokia.ebts.eem.common.viewframework.util.FileActionUI#addListener
       * (com.nokia.ebts.eem.common.viewframework.util.FileActionUIListener)
       */
      @Override
      public void addListener(FileActionUIListener listener) {
        // Records that the handler registered a listener; the listener itself is discarded.
        addListenerFlag = true;
      } 
    }

    /** Stub class for EMFilechooser  used for testing
     *
     */
    private class EMFileChooserStub extends EMFileChooser
    {
      
      /**
       * Instantiates a new eM file chooser stub.
       */
      public EMFileChooserStub() {
        super();
      }

      /* (non-Javadoc)
       * @see javax.swing.JFileChooser#showSaveDialog(java.awt.Component)
       */
      @Override
      public int showSaveDialog(Component parent) {
        // Translates the test's showSaveDialogRetVal code into a JFileChooser result without
        // opening a window: 1 gives 0, 2 gives 1, and anything else gives -1.
        int retVal = -1;
        switch (showSaveDialogRetVal) {
        case 1:
          retVal = 0;
          break;
        case 2:
          retVal = 1;
          break;
        default:
          break;
        }
        return retVal;
      }
      
      /* (non-Javadoc)
       * @see javax.swing.JFileChooser#setFileFilter(javax.swing.filechooser.FileFilter)
       */
      @Override
      public void setFileFilter(FileFilter filter) {
        // Records the call and ignores the filter, so getFileFilter keeps returning a fresh
        // FileFilterStub.
        setFileFilterFlag = true;
      }
      
      /* (non-Javadoc)
       * @see javax.swing.JFileChooser#setAcceptAllFileFilterUsed(boolean)
       */
      @Override
      public void setAcceptAllFileFilterUsed(boolean bool) {
        setAcceptAllFileFilterUsedFlag = true;
      }
      
      /* (non-Javadoc)
       * @see javax.swing.JFileChooser#setCurrentDirectory(java.io.File)
       */
      @Override
      public void setCurrentDirectory(File dir) {
        setCurrentDirectoryFlag = true;
      }
      
      @Override
      public File getCurrentDirectory()
      {
        // A fixed path is returned regardless of any earlier setCurrentDirectory call, which only
        // sets a flag.
        return new File("c:\\filechooser");
      }

      /* (non-Javadoc)
       * @see javax.swing.JFileChooser#getFileFilter()
       */
      @Override
      public FileFilter getFileFilter() {
        // A new stub is returned on every call; its description depends on filterSelection at the
        // moment it is read.
        return new FileFilterStub();
      }
      /*
       * (non-Javadoc)
       * @see javax.swing.JFileChooser#setSelectedFile(java.io.File)
       */
      @Override
      public void setSelectedFile(File file) {
        setSelectedFileFlag = true;
      }

      /*
       * (non-Javadoc)
       * @see javax.swing.JFileChooser#setDialogTitle(java.lang.String)
       */
      @Override
      public void setDialogTitle(String dialogTitle) {
        setDialogTitleFlag = true;
      }

      /*
       * (non-Javadoc)
       * @see javax.swing.JFileChooser#getSelectedFile()
       */
      @Override
      public File getSelectedFile() {
        // Always reports the same chosen file, a path under the fixed current directory, whatever
        // was set before.
        return new FileStub("c:\\filechooser\\btsView");
      }
      
    }
      /** Stub class for FileFilter  used for testing
       *
       */
      private class FileFilterStub extends FileFilter
      {

        /*
         * (non-Javadoc)
         * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
         */
        @Override
        public boolean accept(File file) {
          // Rejects every file; only the description matters to these tests.
          return false;
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.filechooser.FileFilter#getDescription()
         */
        @Override
        public String getDescription() {
          String filterString = null;
          // 1 yields "PNG Files (.png)" and 2 yields "SVG Files (.svg)", matching the builder's
          // label plus extension texts. Other values yield null.
          switch(filterSelection)
            {
            case 1:
              filterString = "PNG Files (.png)";
              break;
            case 2:
              filterString = "SVG Files (.svg)";
              break;
            default:
              break;
            }
          return filterString;
        }
      }
  /** Stub class for File  used for testing
   *
   */
      private  class FileStub extends File
      {
        
        /**
         * Instantiates a new file stub.
         * 
         * @param pathname
         *          the pathname
         */
        public FileStub(String pathname) {
          // No behaviour is overridden, so a FileStub acts as a File for the same path.
          super(pathname);
        }
      }
     
      /** Stub class for EMUIControler  used for testing
       *
       */
      private class EMUIControllerStub extends EMUIController{
        
        @Override
        public String getDefaultSavePath() {
          // System.getProperty returns null when the property is unset, and string concatenation
          // then gives "nullReports".
          String myDefaultSavepath =  System.getProperty("user_emhome.dir") + "Reports";
          return myDefaultSavepath;
          }
        
        @Override
        public void setDefaultSavePath(String path) {
          // Records the call and discards the path.
          setDefaultSavePathFlag = true;
          return;
        }

      }

      /**
       * Dispatcher stub returned by the builder when NoExceptionFlag is false; only findBTSObject
       * is replaced, and it feeds getBcfId.
       */
      private class BaseStationModelDispatcherStub extends BaseStationModelDispatcher
      {

        /**
         * @param key
         */
        public BaseStationModelDispatcherStub(ControllerRepository.ControllerKey key) {
          super(key);
        }
        
        @Override
        public BTSObject findBTSObject(final String unitID) {
          // The unit ID is ignored; every lookup returns a new BCF named "BCF" with ID 45.
          BCF bcfObj = new BCF();
          bcfObj.setName("BCF");
          bcfObj.setBcfID(45);
          return bcfObj;
        }
        
      }

      /** Stub class for HashPrintRequestAttributeSet  used for testing
       *
       */
      private class HashPrintRequestAttributeSetStub extends HashPrintRequestAttributeSet
      {
        @Override
        public boolean add(Attribute attribute) {
          // Returns NoExceptionFlag instead of whether the attribute was added; the attribute is
          // never stored.
          return NoExceptionFlag;
        }
      }

      /**
       * FileInputStream subclass whose constructor opens the named file through the superclass and
       * throws FileNotFoundException when that fails.
       */
      private class FileInputStreamStub extends FileInputStream
      {

        /**
         * @param name
         * @throws FileNotFoundException
         */
        public FileInputStreamStub(String name)
            throws FileNotFoundException {
          super(name);
        }
        
      }

}
