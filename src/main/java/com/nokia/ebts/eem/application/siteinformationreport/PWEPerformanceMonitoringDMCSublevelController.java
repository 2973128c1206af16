/*
 * Builds and drives the DMC part of the PWE performance monitoring report: a panel headed by the
 * DMC message that, once populated, holds three child sub levels (15 min, 24 hrs, counter), each
 * set to the DMC report type. populateView reads the PIU type; only a non-null type leads to data
 * fetching and creation of the children, otherwise the panel shows the not-available text. Print,
 * XML, text export, expand, collapse and dispose then walk the children in slot order, and the
 * export paths skip them while the PIU type or the child array is null. fetchHeader has to run
 * before appendFormattedDataToHeader so the stored header is set.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PWEPerformanceMonitoringDMCSublevelController extends PWEPerformanceMonitoringSublevelController implements
    SubLevelControllerInterface {

  /**
   * Panel for this level, created on the first launchUI or supplied through setView; dispose
   * clears it on the event dispatch thread.
   */
  private SiteInfoContentUI myPWEPerformanceMonitoringDMCSubLevelUI = null;
  /**
   * Children at fixed slots 0 to 2, null until populateView finds a PIU type.
   */
  private SubLevelControllerInterface[] mySubLevelCtrls = null;
  /**
   * Source of the panel, messages, child controllers and the UI-thread runner used by updateUI.
   */
  private PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;

  /**
   * Set only by fetchHeader; until then appendFormattedDataToHeader concatenates null, which Java
   * renders as the text "null".
   */
  private String myHeader;

  /**
   * Takes the builder from the inherited getBuilderInstance instead of receiving one.
   */
  public PWEPerformanceMonitoringDMCSublevelController() {
    myBuilderRef = getBuilderInstance();
  }

  /**
   * Hands the builder to the parent class and keeps the same reference for this level's own calls.
   */
  public PWEPerformanceMonitoringDMCSublevelController(
      PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder inBuild) {
    super(inBuild);
    myBuilderRef = inBuild;
  }

  @Override
  public JComponent launchUI() {
    // Builds the panel once; later calls, and calls after setView, return the same instance.
    if (myPWEPerformanceMonitoringDMCSubLevelUI == null) {
      myPWEPerformanceMonitoringDMCSubLevelUI =
          myBuilderRef.getSIRContentUI(myBuilderRef.getMessage(ResourceBundleType.DMC_HEADER), true, null);
    }
    return myPWEPerformanceMonitoringDMCSubLevelUI;
  }

  /**
   * Replacing the panel here makes launchUI return it without building a new one.
   */
  @Override
  public void setView(SiteInfoContentUI pwePerformanceMonitoringG826SubLevelUI) {
    myPWEPerformanceMonitoringDMCSubLevelUI = pwePerformanceMonitoringG826SubLevelUI;
  }

  /**
   * Every exception, including a cast error in initsublevel or an InterruptedException from a
   * child, is caught and logged, so the method always returns normally.
   */
  @Override
  public void populateView() throws InterruptedException {
    EMLogger.logMethodEntry();
    EMLogger.logInfo("PopulatingPWE Performance Monitoring Data for DMC Properties");
    try {
      EMLogger.logMethodEntry();
      // The PIU type decides whether sub levels exist. When it is null the array is not built and
      // only the not-available text is shown, so later uses of mySubLevelCtrls check this field
      // and the array first.
      thePIUType = getPIUTypeFromObjectData();
      if (null != thePIUType) {
        getData();
        // The array is created only after getData returns, so if getData throws, no new array is
        // made.
        mySubLevelCtrls = new SubLevelControllerInterface[3];
        initsublevel();
        /* update the SubLevel Controllers with View Details */
        invokeSublevelPopulateView();
      } else {
        updateUI(myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
      }
    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      // Slots are filled in order 0, 1, 2, so a null last slot means setup stopped early; if setup
      // finished and only a child's populateView failed, the full array is kept.
      if (null != mySubLevelCtrls && null == mySubLevelCtrls[mySubLevelCtrls.length - 1]) {
        // The sub levels were not fully set up, so none of them is used.
        mySubLevelCtrls = null;
      }
    }
    EMLogger.logMethodExit();
  }

  /**
   * Sets up the 15 min, 24 hrs and counter sub levels for the DMC report.
   */
  private void initsublevel() {
    // Each cast needs the builder to return that concrete class; otherwise a ClassCastException
    // leaves the later slots null and reaches the catch in populateView.
    mySubLevelCtrls[0] = myBuilderRef.getPWEPerformanceMonitoring15minSubLevelRef();
    ((PWEPerformanceMonitoring15minSubLevel) mySubLevelCtrls[0]).setPWEReportType(PWEReportType.DMC);
    mySubLevelCtrls[1] = myBuilderRef.getPWEPerformanceMonitoring24hrsSubLevelRef();
    ((PWEPerformanceMonitoring24hrsSubLevel) mySubLevelCtrls[1]).setPWEReportType(PWEReportType.DMC);
    mySubLevelCtrls[2] = myBuilderRef.getPWEPerformanceMonitoringCounterRef();
    ((PWEPerformanceMonitoringCounterSubLevel) mySubLevelCtrls[2]).setPWEReportType(PWEReportType.DMC);
  }

  /**
   * invoke call for populating each sublevel with data for respective view.
   * 
   * @throws InterruptedException
   */
  private void invokeSublevelPopulateView() throws InterruptedException {

    // Runs in slot order; an exception from one child skips the rest and propagates to
    // populateView.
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
    // Relies on the panel having been set by launchUI or setView; a collapsed panel yields an
    // empty string without asking the children.
    if (!myPWEPerformanceMonitoringDMCSubLevelUI.isContentVisible()) {
      EMLogger.logMethodExit();
      return "";
    }
    StringBuffer propReport = new StringBuffer();
    if (null != thePIUType && null != mySubLevelCtrls) {
      int num_of_sublevelControllers = mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        String sublevelText = mySubLevelCtrls[counter].getPrintData();
        // Empty child texts are skipped, so children returning "A", "" and "C" give "A\nC\n".
        if (!sublevelText.equals("")) {
          propReport.append(sublevelText);
          propReport.append("\n");
        }
      }
    }
    return propReport.toString();
  }

  @Override
  public void saveDataInXML(XMLFramework xmlRef) {
    try {
      // Adds the DMC data object before the children write theirs; an EMException here is only
      // logged, so the children are still saved.
      xmlRef.makeXMLDataObjectAndAddToList("DMC", null, "PWE_Performance_Monitoring", null, null, false, true);
    } catch (EMException e) {
      EMLogger.logError(e.getMessage(), e);
    }

    if (null != thePIUType && null != mySubLevelCtrls) {
      int num_of_sublevelControllers = mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        mySubLevelCtrls[counter].saveDataInXML(xmlRef);
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#expandNode()
   */
  @Override
  public void expandNode() {
    // Without a panel nothing happens, not even on the children; otherwise the panel is shown and
    // each child expands in turn.
    if (myPWEPerformanceMonitoringDMCSubLevelUI != null) {
      myPWEPerformanceMonitoringDMCSubLevelUI.setContentVisible(true);
      if (null != mySubLevelCtrls) {
        int num_of_sublevelControllers = mySubLevelCtrls.length;
        for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
          mySubLevelCtrls[counter].expandNode();
        }
      }
    }

  }

  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelControllerInterface#collapseNode()
   */
  @Override
  public void collapseNode() {
    // Mirrors expandNode, hiding this panel and then collapsing each child.
    if (myPWEPerformanceMonitoringDMCSubLevelUI != null) {
      myPWEPerformanceMonitoringDMCSubLevelUI.setContentVisible(false);
      if (null != mySubLevelCtrls) {
        int num_of_sublevelControllers = mySubLevelCtrls.length;
        for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
          mySubLevelCtrls[counter].collapseNode();
        }
      }
    }
  }

  /**
   * Sets the panel text through the builder's invokeLater rather than through this class's own
   * invokeLater.
   */
  private void updateUI(final String content) {
    Runnable runnable = new Runnable() {

      @Override
      public void run() {
        myPWEPerformanceMonitoringDMCSubLevelUI.setContent(content);

      }
    };
    myBuilderRef.invokeLater(runnable);
  }

  @Override
  public void dispose() {
    // Children are disposed first, then the parent class state, and last the panel, whose teardown
    // is handed to invokeLater.
    if (mySubLevelCtrls != null) {
      int num_of_sublevelControllers = mySubLevelCtrls.length;
      for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
        mySubLevelCtrls[counter].dispose();
      }
    }
    super.dispose();
    if (myPWEPerformanceMonitoringDMCSubLevelUI != null) {
      Runnable runnable = new Runnable() {
        @Override
        public void run() {
          // Checked again inside the task because it may run later, after an earlier queued
          // dispose has already cleared the field.
          if (myPWEPerformanceMonitoringDMCSubLevelUI != null) {
            myPWEPerformanceMonitoringDMCSubLevelUI.removeAll();
            myPWEPerformanceMonitoringDMCSubLevelUI.dispose();
            myPWEPerformanceMonitoringDMCSubLevelUI = null;
          }
        }
      };

      invokeLater(runnable);
    }
  }

  @Override
  public void invokeLater(Runnable runnableObj) {
    // On the event dispatch thread the task runs at once; from any other thread it is queued and
    // this call returns before it runs.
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
    // Looks up the same message that launchUI uses as the panel title.
    myHeader = myBuilderRef.getMessage(ResourceBundleType.DMC_HEADER);
  }

  @Override
  public String fetchFormattedData() {
    // Unlike getPrintData, this ignores panel visibility, asks each child for getSaveDataInText,
    // and ends each non-empty part with the platform line separator.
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
    // With no panel, for example after dispose's teardown ran, the section is left out; otherwise
    // header H and data D give separator, H, separator, D, separator.
    if (myPWEPerformanceMonitoringDMCSubLevelUI != null) {
      EMLogger.logMethodExit();
      return (newLine + myHeader + newLine + formattedData + newLine);
    } else {
      EMLogger.logMethodExit();
      return "";
    }
  }

}
