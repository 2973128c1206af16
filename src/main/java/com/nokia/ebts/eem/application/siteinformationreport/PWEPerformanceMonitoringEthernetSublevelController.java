/*
 * Builds and drives the Ethernet part of the PWE performance monitoring report, owning a panel
 * titled with the Ethernet message and, after a successful populateView, three child sub levels
 * (15 min, 24 hrs, counter) tagged with the Ethernet report type. populateView decides from the
 * PIU type whether the children exist or the panel instead shows the not-available text. The
 * print, XML and text export paths need both a PIU type and the child array before visiting the
 * children; expand, collapse and dispose need only the array. The header read by fetchHeader is
 * what appendFormattedDataToHeader later wraps around the children's formatted text.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PWEPerformanceMonitoringEthernetSublevelController extends PWEPerformanceMonitoringSublevelController
    implements
      SubLevelControllerInterface {

  /**
   * Lazily created panel, or the one given to setView; cleared by the task that dispose queues.
   */
  private SiteInfoContentUI myPWEPerformanceMonitoringEthernetSubLevelUI = null;
  /**
   * Three children, slot 0 for 15 min, 1 for 24 hrs, 2 for the counter; stays null when no PIU
   * type is found.
   */
  private SubLevelControllerInterface[] mySubLevelCtrls = null;
  /**
   * Supplies the panel, message texts, the child controllers and the runner for updateUI.
   */
  private PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;

  /**
   * Filled only by fetchHeader; before that the header part of appendFormattedDataToHeader is the
   * text "null".
   */
  private String myHeader;

  /**
   * Gets its builder from the inherited getBuilderInstance.
   */
  public PWEPerformanceMonitoringEthernetSublevelController() {
    myBuilderRef = getBuilderInstance();
  }

  /**
   * The same builder is passed to the parent class and kept here.
   */
  public PWEPerformanceMonitoringEthernetSublevelController(
      PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder inBuild) {
    super(inBuild);
    myBuilderRef = inBuild;
  }

  @Override
  public JComponent launchUI() {
    // A panel already present, from an earlier call or setView, is reused.
    if (myPWEPerformanceMonitoringEthernetSubLevelUI == null) {
      myPWEPerformanceMonitoringEthernetSubLevelUI = myBuilderRef.getSIRContentUI(
          myBuilderRef.getMessage(ResourceBundleType.ETHERNET_HEADER), true, null);
    }
    return myPWEPerformanceMonitoringEthernetSubLevelUI;
  }

  /**
   * Lets a caller supply the panel that launchUI will then return.
   */
  @Override
  public void setView(SiteInfoContentUI pwePerformanceMonitoringG826SubLevelUI) {
    myPWEPerformanceMonitoringEthernetSubLevelUI = pwePerformanceMonitoringG826SubLevelUI;
  }

  /**
   * Any exception, including InterruptedException from a child, is caught and logged so callers
   * never see it; an array already created is kept as it is.
   */
  @Override
  public void populateView() throws InterruptedException {
    EMLogger.logMethodEntry();
    EMLogger.logInfo("PopulatingPWE Performance Monitoring Data for Ethernet Properties");
    try {
      EMLogger.logMethodEntry();
      thePIUType = getPIUTypeFromObjectData();
      if (null != thePIUType) {
        getData();
        // Created after getData succeeds, so a getData failure creates no new array.
        mySubLevelCtrls = new SubLevelControllerInterface[3];
        initsublevel();
        /* update the SubLevel Controllers with View Details */
        invokeSublevelPopulateView();
      } else {
        updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
      }
    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Sets up the 15 min, 24 hrs and counter sub levels for the Ethernet report.
   */
  private void initsublevel() {
    // Slots are filled in order, and each cast fails with a ClassCastException if the builder
    // returns another class, leaving later slots null.
    mySubLevelCtrls[0] = myBuilderRef.getPWEPerformanceMonitoring15minSubLevelRef();
    ((PWEPerformanceMonitoring15minSubLevel) mySubLevelCtrls[0]).setPWEReportType(PWEReportType.ETHERNET);
    mySubLevelCtrls[1] = myBuilderRef.getPWEPerformanceMonitoring24hrsSubLevelRef();
    ((PWEPerformanceMonitoring24hrsSubLevel) mySubLevelCtrls[1]).setPWEReportType(PWEReportType.ETHERNET);
    mySubLevelCtrls[2] = myBuilderRef.getPWEPerformanceMonitoringCounterRef();
    ((PWEPerformanceMonitoringCounterSubLevel) mySubLevelCtrls[2]).setPWEReportType(PWEReportType.ETHERNET);
  }

  /**
   * invoke call for populating each sublevel with data for respective view.
   * 
   * @throws InterruptedException
   */
  private void invokeSublevelPopulateView() throws InterruptedException {

    // Children populate in slot order; the first exception stops the loop and goes to
    // populateView's catch.
    for (SubLevelControllerInterface subLevelController : mySubLevelCtrls) {
      subLevelController.populateView();
    }
  }

  /**
   * Collects the print data of the sub levels.
   * 
   * @return the print text, empty if the content is not visible
   */
  @Override
  public String getPrintData() {
    EMLogger.logMethodEntry();
    // Needs the panel from launchUI or setView; when its content is hidden the children are not
    // asked and the result is empty.
    if (!myPWEPerformanceMonitoringEthernetSubLevelUI.isContentVisible()) {
      EMLogger.logMethodExit();
      return "";
    }
    StringBuffer propReport = new StringBuffer();
    // Without a PIU type or children the result is empty even for a visible panel.
    if (null != thePIUType && null != mySubLevelCtrls) {
      int num_of_sublevelControllers = mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        String sublevelText = mySubLevelCtrls[counter].getPrintData();
        // Parts that are empty are dropped; child texts "A", "" and "C" give "A\nC\n".
        if (!sublevelText.equals("")) {
          propReport.append(sublevelText);
          propReport.append("\n");
        }
      }
    }
    EMLogger.logMethodExit();
    return propReport.toString();
  }

  @Override
  public void saveDataInXML(XMLFramework xmlRef) {
    EMLogger.logMethodEntry();
    try {
      // Writes the Ethernet data object ahead of the children; an EMException is logged and the
      // children are still saved.
      xmlRef.makeXMLDataObjectAndAddToList("Ethernet", null, "PWE_Performance_Monitoring", null, null, false, true);
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }

    if (null != thePIUType && null != mySubLevelCtrls) {
      int num_of_sublevelControllers = mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        mySubLevelCtrls[counter].saveDataInXML(xmlRef);
      }
    }
    EMLogger.logMethodExit();
  }

  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.application.siteinformationreport.
   * SubLevelControllerInterface#expandNode()
   */
  @Override
  public void expandNode() {
    EMLogger.logMethodEntry();
    // No panel means no change at all, the children included; otherwise this panel is shown first
    // and then each child expands.
    if (myPWEPerformanceMonitoringEthernetSubLevelUI != null) {
      myPWEPerformanceMonitoringEthernetSubLevelUI.setContentVisible(true);
      if (null != mySubLevelCtrls) {
        int num_of_sublevelControllers = mySubLevelCtrls.length;
        for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
          mySubLevelCtrls[counter].expandNode();
        }
      }
    }
    EMLogger.logMethodExit();
  }

  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.application.siteinformationreport.
   * SubLevelControllerInterface#collapseNode()
   */
  @Override
  public void collapseNode() {
    // Hides this panel and collapses each child, doing nothing when there is no panel.
    if (myPWEPerformanceMonitoringEthernetSubLevelUI != null) {
      myPWEPerformanceMonitoringEthernetSubLevelUI.setContentVisible(false);
      if (null != mySubLevelCtrls) {
        int num_of_sublevelControllers = mySubLevelCtrls.length;
        for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
          mySubLevelCtrls[counter].collapseNode();
        }
      }
    }
  }

  /**
   * The text change runs through the builder's invokeLater, not this class's.
   */
  private void updateUI(final String content) {
    Runnable r = new Runnable() {
      @Override
      public void run() {
        myPWEPerformanceMonitoringEthernetSubLevelUI.setContent(content);

      }
    };
    myBuilderRef.invokeLater(r);
  }

  @Override
  public void dispose() {
    // Order is children, then the parent class, then the panel through invokeLater.
    if (mySubLevelCtrls != null) {
      int num_of_sublevelControllers = mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        mySubLevelCtrls[counter].dispose();
      }
    }
    super.dispose();
    if (myPWEPerformanceMonitoringEthernetSubLevelUI != null) {
      Runnable r = new Runnable() {
        @Override
        public void run() {
          // The field is read again when the task runs, because an earlier queued dispose may
          // already have set it to null.
          if (myPWEPerformanceMonitoringEthernetSubLevelUI != null) {
            myPWEPerformanceMonitoringEthernetSubLevelUI.removeAll();
            myPWEPerformanceMonitoringEthernetSubLevelUI.dispose();
            myPWEPerformanceMonitoringEthernetSubLevelUI = null;
          }

        }
      };
      invokeLater(r);
    }
    EMLogger.logMethodExit();
  }

  @Override
  public void invokeLater(Runnable runnableObj) {
    EMLogger.logMethodEntry();
    // Runs the task synchronously on the event dispatch thread; elsewhere it is only queued, so
    // the caller may return before it runs.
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

  @Override
  public void fetchHeader() {
    // Uses the same message that titles the panel in launchUI.
    myHeader = myBuilderRef.getMessage(ResourceBundleType.ETHERNET_HEADER);
  }

  @Override
  public String fetchFormattedData() {
    EMLogger.logMethodEntry();
    // Visibility is not checked here; each non-empty getSaveDataInText part is followed by the
    // platform line separator.
    if (null != thePIUType && null != mySubLevelCtrls) {
      String newLine = System.getProperty("line.separator");
      StringBuffer propReport = new StringBuffer();
      int num_of_sublevelControllers = mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        String sublevelText = mySubLevelCtrls[counter].getSaveDataInText();
        if (!sublevelText.equals("")) {
          propReport.append(sublevelText);
          propReport.append(newLine);
        }
      }
      EMLogger.logMethodExit();
      return propReport.toString();
    }
    EMLogger.logMethodExit();
    return "";
  }

  @Override
  public String appendFormattedDataToHeader(String formattedData) {
    EMLogger.logMethodEntry();
    String newLine = System.getProperty("line.separator");
    // Returns an empty string once the panel is gone; otherwise header H and data D come out as
    // separator, H, separator, D, separator.
    if (myPWEPerformanceMonitoringEthernetSubLevelUI != null) {
      EMLogger.logMethodExit();
      return (newLine + myHeader + newLine + formattedData + newLine);
    } else {
      EMLogger.logMethodExit();
      return "";
    }
  }
}
