package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Controller for the PWE level of the PWE performance monitoring report. It builds the same three
 * child controllers as the G826 level, each set to PWEReportType.PWE instead.
 */
public class PWEPerformanceMonitoringPWESublevelController extends
		PWEPerformanceMonitoringSublevelController implements
		SubLevelControllerInterface {

  private SiteInfoContentUI myPWEPerformanceMonitoringPWESubLevelUI = null;
  private SubLevelControllerInterface[] mySubLevelCtrls = null;
  private PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;
  private String myHeader;

  public PWEPerformanceMonitoringPWESublevelController() {
    // The default constructor takes its builder from getBuilderInstance. The other constructor
    // passes the given builder to the superclass and keeps it.
    this.myBuilderRef = this.getBuilderInstance();
  }

  public PWEPerformanceMonitoringPWESublevelController(
      PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder inBuild) {
    super(inBuild);
    this.myBuilderRef = inBuild;
  }

  @Override
  public JComponent launchUI() {
    // The content UI is built lazily and reused, with PWE_HEADER as its title. setView can replace
    // it.
    if (null == this.myPWEPerformanceMonitoringPWESubLevelUI) {
      this.myPWEPerformanceMonitoringPWESubLevelUI = this.myBuilderRef
            .getSIRContentUI(this.myBuilderRef.getMessage(ResourceBundleType.PWE_HEADER),
                  true, null);
    }
    return myPWEPerformanceMonitoringPWESubLevelUI;
  }

  @Override
  public void setView(SiteInfoContentUI in) {
    this.myPWEPerformanceMonitoringPWESubLevelUI = in;
  }

  /**
   * This method is invoked to populate the UI with data It invokes the populate logic of its sublevels
   */
  @Override
  public void populateView() throws InterruptedException {
    EMLogger.logMethodEntry();
    EMLogger.logInfo("PopulatingPWE Performance Monitoring Data for PWE Properties");
    try {
      EMLogger.logMethodEntry();
      // A null PIU type leaves mySubLevelCtrls unset and shows the not-available message. Later
      // methods guard on thePIUType and mySubLevelCtrls before reading the children.
      this.thePIUType = this.getPIUTypeFromObjectData();
      if (null != this.thePIUType) {
        this.getData();
        // Three slots, matching the indexes written by initsublevel.
        this.mySubLevelCtrls = new SubLevelControllerInterface[3];
        this.initsublevel(); // initialize the sublevel
        this.invokeSublevelPopulateView(); // invoke the populate data logic on
        // sublevel
      } else {
        this.updateUI(this.myBuilderRef
              .getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
      }
    } catch (InterruptedException e) {
      // The report is being cancelled and the later PWE parts are not populated, so the shared
      // PIU type is cleared and none of them is printed or saved.
      this.thePIUType = null;
      throw e;
    } catch (Exception e) {
      // Other exceptions from data loading or from child population are logged, not rethrown.
      EMLogger.logError(e.getStackTrace().toString(), e);
      if (null != this.mySubLevelCtrls && null == this.mySubLevelCtrls[this.mySubLevelCtrls.length - 1]) {
        // The children were not all set up, so none of them is used.
        this.mySubLevelCtrls = null;
      }
    }
    EMLogger.logMethodExit();
  }

  /**
   * This method invoke the Builder to fetch the sub level controller object and
   * initialize them accordingly
   */
  private void initsublevel() {
    // Each child must be the concrete type cast to; otherwise ClassCastException is thrown and
    // caught in populateView.
    this.mySubLevelCtrls[0] = this.myBuilderRef
          .getPWEPerformanceMonitoring15minSubLevelRef();
    ((PWEPerformanceMonitoring15minSubLevel) this.mySubLevelCtrls[0])
          .setPWEReportType(PWEReportType.PWE);
    this.mySubLevelCtrls[1] = this.myBuilderRef
          .getPWEPerformanceMonitoring24hrsSubLevelRef();
    ((PWEPerformanceMonitoring24hrsSubLevel) this.mySubLevelCtrls[1])
          .setPWEReportType(PWEReportType.PWE);
    this.mySubLevelCtrls[2] = this.myBuilderRef
          .getPWEPerformanceMonitoringCounterRef();
    ((PWEPerformanceMonitoringCounterSubLevel) this.mySubLevelCtrls[2])
          .setPWEReportType(PWEReportType.PWE);
  }

  /**
   * This method invokes the populate data for sub level objects.
   * 
   * @throws InterruptedException
   */
  private void invokeSublevelPopulateView() throws InterruptedException {
    // Order is 15 min, 24 hrs, counter; the print, XML and text output follow the same order.
    for (SubLevelControllerInterface subLevelController : this.mySubLevelCtrls) {
      subLevelController.populateView();
    }
  }

  /**
   * This method is invoked to get the print data of the sublevels This method
   * invokes its sublevel's getPrintData for getting sublevels report
   */
  @Override
  public String getPrintData() {
    EMLogger.logMethodEntry();
    /* ...check if node expand or not for report details... */
    if (!this.myPWEPerformanceMonitoringPWESubLevelUI
          .isContentVisible()) {
      // A collapsed node prints nothing. The UI is dereferenced directly, so it must exist by now.
      EMLogger.logMethodExit();
      return "";
    }
    StringBuffer propReport = new StringBuffer();
    if (null != this.thePIUType && null != this.mySubLevelCtrls) {
      int num_of_sublevelControllers = this.mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        String str = this.mySubLevelCtrls[counter].getPrintData();
        // Blank child output is dropped, and each kept part ends with "\n". For example, "X", "",
        // "Y" gives "X\nY\n".
        if (!str.equals("")) {
          propReport.append(str);
          propReport.append("\n");
        }
      }
    }
    EMLogger.logMethodExit();
    return propReport.toString();
  }

  /**
   * This method is invoked to get the data in XML format of the sublevel
   * 
   * @param xmlRef
   *          This method invokes its sublevel's saveDataInXML to add the
   *          sublevel xml data to the main xml
   */
  @Override
  public void saveDataInXML(XMLFramework xmlRef) {
    EMLogger.logMethodEntry();
    try {
      // The PWE entry is added to the list ahead of the children's entries. A failure here is
      // logged and does not stop the children.
      xmlRef.makeXMLDataObjectAndAddToList("PWE", null,
            "PWE_Performance_Monitoring", null, null, false, true);
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }
    // Children are written only when populateView found a PIU type.
    if (null != this.thePIUType && null != this.mySubLevelCtrls) {
      int num_of_sublevelControllers = this.mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        this.mySubLevelCtrls[counter].saveDataInXML(xmlRef);
      }
    }
    EMLogger.logMethodExit();
  }

  /**
   * function to expand the node and sublevels node in tree mode
   */
  @Override
  public void expandNode() {
    // Does nothing until the UI exists. Children are expanded only after populateView has created
    // them.
    if (this.myPWEPerformanceMonitoringPWESubLevelUI != null) {
      this.myPWEPerformanceMonitoringPWESubLevelUI.setContentVisible(true);
      // Expand Node of Sub Levels
      if (null != this.mySubLevelCtrls) {
        int num_of_sublevelControllers = this.mySubLevelCtrls.length;
        for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
          this.mySubLevelCtrls[counter].expandNode();
        }
      }
    }
  }

  /**
   * function to collapse the node and sublevels node in tree mode
   */
  @Override
  public void collapseNode() {
    if (this.myPWEPerformanceMonitoringPWESubLevelUI != null) {
      this.myPWEPerformanceMonitoringPWESubLevelUI.setContentVisible(false);
      // Collapse Node of Sub Levels
      if (null != this.mySubLevelCtrls) {
        int num_of_sublevelControllers = this.mySubLevelCtrls.length;
        for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
          this.mySubLevelCtrls[counter].collapseNode();
        }
      }
    }
  }

  private void updateUI(final String content) {

    Runnable r = new Runnable() {
      @Override
      public void run() {
        // The UI field is read when the task runs.
        myPWEPerformanceMonitoringPWESubLevelUI.setContent(content);
      }
    };
    this.myBuilderRef.invokeLater(r);
  }

  @Override
  public void dispose() {
    // Children are released before the superclass and before this level's own UI.
    if (this.mySubLevelCtrls != null) {
      int num_of_sublevelControllers = this.mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        this.mySubLevelCtrls[counter].dispose();
      }
    }
    super.dispose();
    if (this.myPWEPerformanceMonitoringPWESubLevelUI != null) {
      Runnable r = new Runnable() {
        @Override
        public void run() {
          // The task clears the field after disposing the UI.
          myPWEPerformanceMonitoringPWESubLevelUI.removeAll();
          myPWEPerformanceMonitoringPWESubLevelUI.dispose();
          myPWEPerformanceMonitoringPWESubLevelUI = null;
        }
      };
      this.invokeLater(r);
    }
  }

  /**
   * Runs the task directly when already on the EDT, otherwise queues it on the
   * EDT through SwingUtilities.invokeLater.
   * 
   * @param runnableObj
   */
  @Override
  public void invokeLater(Runnable runnableObj) {
    // Called on the EDT, the task runs synchronously. From any other thread it is queued, and
    // dispose returns before the UI is torn down.
    if (SwingUtilities.isEventDispatchThread()) {
      runnableObj.run();
    } else {
      try {
        SwingUtilities.invokeLater(runnableObj);
      } catch (Exception e) {
        throw new EMRuntimeException(e, "Failed to invokeLater ");
      }
    }
  }

  /**
   * This method prepare the Header Data
   */
  @Override
  public void fetchHeader() {
    // The cached header is what appendFormattedDataToHeader places above the data. This must run
    // before that call.
    this.myHeader = this.myBuilderRef.getMessage(ResourceBundleType.PWE_HEADER);
  }

  /**
   * This method prepares the text data of this level.
   * Iterates over the sub level controllers and calls the getSaveDataInText()
   * to get data for each sublevel
   */
  @Override
  public String fetchFormattedData() {
    String formattedData = "";
    if (null != this.thePIUType && null != this.mySubLevelCtrls) {
      // The platform line separator is used here, unlike the "\n" in getPrintData.
      String newLine = System.getProperty("line.separator");
      StringBuffer propReport = new StringBuffer();
      int num_of_sublevelControllers = this.mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        String str = this.mySubLevelCtrls[counter].getSaveDataInText();
        if (!str.equals("")) {
          propReport.append(str);
          propReport.append(newLine);
        }
      }
      EMLogger.logMethodExit();
      return propReport.toString();
    }
    EMLogger.logMethodExit();
    return formattedData;

  }

  /**
   * This method append the Header to the formatted data
   */
  @Override
  public String appendFormattedDataToHeader(String formattedData) {
    String data = "";
    EMLogger.logMethodEntry();
    String newLine = System.getProperty("line.separator");
    // Nothing is returned when no UI was created. With header "H" and data "D" on "\n", the result
    // is "\nH\nD\n".
    if (null != this.myPWEPerformanceMonitoringPWESubLevelUI) {
      data = newLine + this.myHeader + newLine + formattedData + newLine;
    }
    EMLogger.logMethodExit();
    return data;
  }
}
