package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.interfaces.CommissReportNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.reporthandling.ReportUploadInterface;
import com.nokia.ebts.eem.common.constants.CommissReportStatus;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * This class processes the data required to show 
 * Commissioning report sub-level.
 */

abstract public class CommReportDataSublevelController extends SubLevelController implements CommissReportNotificationInterface {

	/**
	 * Builder class reference
	 */
	private static CommReportDataSublevelControllerBuilder myBuilder = null;
	/**
	 * Reference to Controller Interface to activate the Commissioning Report Upload Controller
	 */
	private ReportUploadInterface myReportCtrlIf = null;
	/**
	 * Store Commissioning Report received from Commissioning Report Upload Controller
	 */
	private static String myCommissReport = null;
	/**
	 * Store Status of Commissioning Report received from Commissioning Report Upload Controller
	 */
	private static CommissReportStatus myReportStatus = null;
	/**
	 * Flag to check whether report has been received from Commissioning Report Upload Controller
	 */
	protected static boolean hasReceivedReport = false;
	/**
	 * Counter of the number of children for this sub level
	 */
	private static int myChildsCounter = 0;

	/**
	 * Default constructor
	 */
	CommReportDataSublevelController() {
		// The builder is static, so each new instance replaces the builder all instances use. The
		// counter tracks live instances so that dispose can clear the shared state when the last
		// one goes.
		myBuilder = new CommReportDataSublevelControllerBuilder();
		myChildsCounter++;
	}

	/**
	 * Constructor to inject reference for Builder class
	 * @param inBuilder Builder class reference
	 */
	CommReportDataSublevelController(CommReportDataSublevelControllerBuilder inBuilder) {
		// An injected builder also becomes the shared builder for every instance, and this
		// instance is counted like any other.
		myBuilder = inBuilder;
		myChildsCounter++;
	}

	/**
	 * Method to return Commissioning Report
	 * @return Commissioning Report
	 */
	protected String getCommissReport() {
		return myCommissReport;
	}

	/**
	 * Method to return Commissioning Report status
	 * @return Commissioning Report status
	 */
	protected CommissReportStatus getReportStatus() {
		return myReportStatus;
	}

	/**
	 * Method to return Builder class reference
	 * @return Builder class reference
	 */
	protected CommReportDataSublevelControllerBuilder getBuilder() {
		return myBuilder; 
	}
	/**
	 * Method to get data from Commissioning Report Upload Controller
	 * @throws InterruptedException Thread interrupted exception
	 */
	protected synchronized void getData() throws InterruptedException {
		EMLogger.logMethodEntry();
		// The report is cached in static fields. Once it is held, later calls return at once
		// without asking the upload controller again.
		if (myCommissReport == null) {
			try {
				// Use the registered upload controller if there is one. Otherwise the catch block
				// creates one and initialises it before use.
				myReportCtrlIf = (ReportUploadInterface)myBuilder.getController(ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID);
			} catch (EMException e) {
				EMLogger.logWarning("CommissioningReportUIController not found in Controller Repository.",e);
				try {
					// The new controller is initialised with the main controller's connection
					// status and parameter info. Any failure marks the report unsuccessful and
					// returns without waiting, so callers must check the status.
					GUIServicesInterface ctrl = (GUIServicesInterface)(myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID));
					myReportCtrlIf = (ReportUploadInterface) myBuilder.getCommissioningReportUIController();
					((ControllerInterface)myReportCtrlIf).init(ctrl.getConnectionStatus(),ctrl.getBTSParamInfoInterface());
				} catch (EMException e1) {
					EMLogger.logError("init() of CommissioningReportUIController throws exception." , e1);
					myReportStatus = CommissReportStatus.REPORT_UNSUCCESSFUL;
					EMLogger.logMethodExit();
					return;
				}
			}
			try {
				// This object registers itself as the callback. processCommissReport later fills
				// the shared fields and wakes the waiting thread.
				myReportCtrlIf.uploadReport(this);
			} catch (EMException e1) {
				EMLogger.logError("Exception thrown by uploadReport() method.",e1);
				myReportStatus = CommissReportStatus.REPORT_UNSUCCESSFUL;
				EMLogger.logMethodExit();
				return;
			}
			// The callback is synchronized on this object, so another thread can only run it once
			// wait releases the lock. A reply given on this thread during uploadReport has already
			// set the flag, so no wait is needed then.
			if (!hasReceivedReport) {
				EMLogger.logInfo("Waiting for Commissioning report response");
				try {
					wait();
				} catch (InterruptedException e) {
					// Before rethrowing, this instance is handed to removeControllerRef so the
					// upload controller can drop it as a callback target.
					EMLogger.logError("Thread has been interrupted.", e);
					handleInterrupt();
					throw e;
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * method to handle if thread was interrupted
	 */
	private void handleInterrupt() {
		EMLogger.logMethodEntry();
		myReportCtrlIf.removeControllerRef(this);
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.interfaces.CommissReportNotificationInterface#processCommissReport(java.lang.String, com.nokia.ebts.eem.common.constants.CommissReportStatus)
	 */
	public synchronized void processCommissReport(String commissReport,	CommissReportStatus reportStatus) {
		EMLogger.logMethodEntry();
		// The values go to static fields, so every sibling controller sees the same report and
		// status. notifyAll wakes every waiter.
		myCommissReport = commissReport;
		myReportStatus = reportStatus; 
		hasReceivedReport = true;
		notifyAll();
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.siteinformationreport.SubLevelController#dispose()
	 */
	public void dispose() {
		// Shared state is cleared only when the last counted instance is disposed; earlier calls
		// just decrement. Each instance should be disposed once, or the count drops too early.
		myChildsCounter--;
		if (myChildsCounter == 0) {
			myCommissReport = null;
			myReportStatus = null;
			hasReceivedReport = false;
			myBuilder = null;
		}
	}

	/**
	 * Abstract method to fetch Header
	 */
	public abstract void fetchHeader();
	/**
	 * Abstract method to fetch formatted data
	 * @return formatted data
	 */ 
	public abstract String fetchFormattedData();
	/**
	 * Abstract method to append header to formatted data
	 * @param formattedData formatted data
	 * @return formatted data after appending header
	 */
	public abstract String appendFormattedDataToHeader(String formattedData);

	/**
	 * Builder class for CommReportDataSublevelController
	 */
	protected class CommReportDataSublevelControllerBuilder{

		/**
		 * Default constructor
		 */
		CommReportDataSublevelControllerBuilder() {
		}

		/**
		 * Method to return the controller instance based on controller_id
		 * @param controller_id	Id of the controller to be returned
		 * @return instance of the controller requested
		 * @throws EMException is thrown on getting an error in method call to 
		 * get controller instance
		 */
		public ControllerInterface getController(ControllerId controller_id) throws EMException {
			return ControllerRepository.getController(controller_id);
		}

		/**
		 * Method to return the Commissioning Report Upload Controller instance 
		 * @return Commissioning Report Upload Controller instance 
		 * @throws EMException	Exception
		 */
		public ControllerInterface getCommissioningReportUIController() throws EMException {
			// This creates a controller instance rather than looking up a registered one.
			return ControllerRepository.getCreateControllerInstance().create( ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID);
		}
		
		/**
		 * Method to run the given object later on the event dispatch thread
		 * @param r object for Runnable
		 */
		public void invokeLater(Runnable r)
		{
			// r runs on the Swing event dispatch thread after pending events, so threads other
			// than that one can hand UI updates here.
			SwingUtilities.invokeLater(r);
		}

		/**
		 * Method to return the sub-level UI instance
		 * @param title Sub-level title
		 * @param hasChild Flag indicating whether the sub-level has children or leaf node
		 * @param icon Icon for node
		 * @return sub-level UI instance
		 */
		public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon)
		{
			return new SiteInfoContentUI(title,hasChild,icon);
		}
	}
}
