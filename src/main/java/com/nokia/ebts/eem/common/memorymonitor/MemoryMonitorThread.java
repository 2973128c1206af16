package com.nokia.ebts.eem.common.memorymonitor;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.main.CloseCLEnum;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.MemoryMonitorConfigUtilType;
import com.nokia.ebts.eem.common.constants.MemoryMontorConfigUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * This class is a thread which can be started to monitor the memory.
 * 
 * It makes use of EMTimer to get polling ticks and monitors the memory. It has
 * a counter which is incremented when the memory crosses the threshold. If the
 * memory crosses the threshold for continuos counter number of times, a pop up
 * will be displayed to user letting him Kill and terminate the BTS Manager or
 * it will disable the BTS selection.
 * 
 * Eg: if the counter is 5 and it is incremented for 5 continuos polling ticks,
 * then a pop up will be displayed to the user.
 * 
 */
public class MemoryMonitorThread extends Thread implements
		TimeOutHandlerInterface {

	/**
	 * This variable keeps the count of no of times System/Runtime Memory has
	 * exceeded the threshold limit
	 */
	private static int MEM_COUNTER = 0;

	/**
	 * This variable keeps the value of polling time, the interval after which
	 * system/runtime memory is monitored again
	 * 
	 * Initialized from config file
	 */
	private static int POLL_TIME_INTERVAL;

	/**
	 * If the system/runtime memory exceeds threshold continuously for
	 * POLL_TIME_INTERVAL_COUNTER "times" then warning is popped up to user
	 *
	 * Initialized from config file
	 */
	private static int POLL_TIME_INTERVAL_COUNTER;

	/**
	 * This variable represents the threshold limit of system memory. If the
	 * amount of available free system memory falls below this limit then the
	 * warning pop up is shown to user.
	 * 
	 * Initialized from config file
	 */
	private static float SYS_MEM_TRESHOLD;

	/**
	 * This variable represents the threshold limit of runtime memory If the
	 * amount of used runtime physical memory rises above this limit then the
	 * warning pop up is shown to user.
	 * 
	 * Initialized from config file
	 */
	private static float APP_MEM_TRESHOLD;

	/**
	 * Instance variable used to store actual threshold value which is
	 * SYS_MEM_TRESHOLD percentage of total physical memory available in system
	 */
	private float mySysMemThreshold;

	/**
	 * Instance variable used to store actual threshold value which is
	 * APP_MEM_TRESHOLD percentage of total physical memory available in system
	 */
	private float myApplicationMemThreshold;

	/**
	 * Constant used for calculating threshold value
	 */
	private static final int VAL_HUNDRED = 100;

	/**
	 * Constant for storing "Yes" string
	 */
	private static final String STR_YES = EMResourceBundle
			.getMessage(ResourceBundleType.YES);

	/**
	 * Constant for storing "No" string
	 */
	private static final String STR_NO = EMResourceBundle
			.getMessage(ResourceBundleType.NO);

	/**
	 * Constant for storing the mega bytes value
	 */
	private static final int VAL_MB = (1024 * 1024);

	/**
	 * Initializes all the private static vars POLL_TIME_INTERVAL etc from the
	 * config file and computes the actual thresholds. An EMException from
	 * MemoryMontorConfigUtil is logged.
	 */
	private void init() {
		try {
			// Only EMException is caught here. A non-numeric config value throws
			// NumberFormatException out of init and run, and no tick is scheduled.
			POLL_TIME_INTERVAL = Integer.parseInt(MemoryMontorConfigUtil
					.getConfigValue(MemoryMonitorConfigUtilType.MEMORY_POLL_TIME_INTERVAL));
			
			POLL_TIME_INTERVAL_COUNTER = Integer.parseInt(MemoryMontorConfigUtil
					.getConfigValue(MemoryMonitorConfigUtilType.MEMORY_POLL_TIME_INTERVAL_COUNTER));
			
			SYS_MEM_TRESHOLD = Float.parseFloat(MemoryMontorConfigUtil
					.getConfigValue(MemoryMonitorConfigUtilType.SYSTEM_MEM_THRESHOLD));
			
			APP_MEM_TRESHOLD = Float.parseFloat(MemoryMontorConfigUtil
					.getConfigValue(MemoryMonitorConfigUtilType.APPLICATION_MEM_THRESHOLD));

			// getTotalSysMem returns 0 when systeminfo gives no total, and then both thresholds
			// below become 0.
			float mySysTotalPhyMem = getTotalSysMem();
			// The configured thresholds are percentages of total physical memory in MB. With a
			// total of 8192 MB and a setting of 10, the threshold is 819.2 MB.
			mySysMemThreshold = (mySysTotalPhyMem * SYS_MEM_TRESHOLD) / VAL_HUNDRED;
			myApplicationMemThreshold = (mySysTotalPhyMem * APP_MEM_TRESHOLD) / VAL_HUNDRED;

			EMLogger.logInfo("Sys Threshold: " +mySysMemThreshold);
			EMLogger.logInfo("App Threshold: " +myApplicationMemThreshold);
			
		} catch (EMException e) {
			EMLogger.logError("Exception while initializing thresholds ", e);
		}
	}

	/**
	 * Initializes the thresholds and schedules the first polling tick
	 */
	@Override
	public void run() {
		// init must run first, because scheduleTimer reads POLL_TIME_INTERVAL.
		init();
		try {
			// run ends after scheduling the first tick. Later polling happens in handleTimeOut,
			// which schedules the next tick itself.
			scheduleTimer();
		} catch (EMException e) {
			EMLogger.logError("Exception in scheduling the timer ", e);
		}
	}

	/**
	 * It calls EMTimer to schedule timer for the time interval given in config
	 * file
	 * 
	 * @throws EMException
	 */
	private void scheduleTimer() throws EMException {
		// handleTimeOut calls this after every tick, so polling continues only while each tick
		// reschedules the next.
		EMTimer.scheduleTimer(this, POLL_TIME_INTERVAL);
	}

	/**
	 * It monitors the runtime memory and system physical memory. Besides
	 * getting the value of runtime memory and System physical memory, it checks
	 * if the memory is exceeding the particular threshold limit and updates the
	 * counter
	 */
	private void monitorMemory() {
		try {
			int appMem = getApplicationUsedMem();
			int sysMem = getAvailableFreeMem();

			// Either condition counts as over the limit: heap in use at or above its threshold, or
			// free system memory at or below its threshold. All values are in MB.
			if ((appMem >= myApplicationMemThreshold)
					|| (sysMem <= mySysMemThreshold)) {
				MEM_COUNTER++;
				EMLogger.logInfo("Application Mem: " + appMem);
				EMLogger.logInfo("Available Sys Mem: " + sysMem);				
			} else {
				EMLogger.logInfo(" Else Application Mem: " + appMem);
				EMLogger.logInfo(" Else Available Sys Mem: " + sysMem);				
				// One tick within both limits restarts the count, so only consecutive ticks over
				// the limit lead to the popup.
				MEM_COUNTER = 0;
			}
		} catch (Exception e) {
			// This also catches the NumberFormatException that getAvailableFreeMem throws when no
			// "Available Physical Memory" line is found. The count is then left unchanged for this
			// tick.
			EMLogger.logWarning("Exception while monitoring memory", e);
		}
	}

	/**
	 * It gets the runtime memory of the application
	 * 
	 * @return used Runtime Memory in MB
	 */
	private int getApplicationUsedMem() {
		Runtime runtime = Runtime.getRuntime();

		// Each value is truncated to whole MB before subtracting. A total of 300.9 MB and free of
		// 100.2 MB give 300 - 100 = 200.
		int free = (int) (runtime.freeMemory() / VAL_MB);
		int total = (int) (runtime.totalMemory() / VAL_MB);

		// This is the JVM heap in use, not the memory used by the whole process.
		return total - free;
	}

	/**
	 * It executes "systeminfo" in cmd prompt and makes a list of all resources
	 * as output. From that list, it gets the "Available Physical Memory" info
	 * 
	 * NOTE: Use "Available Paging/Virtual Memory" if needed.
	 * 
	 * @return available physical system memory in MB
	 */
	private int getAvailableFreeMem() {
		String availableMem = "";
		int mem = 0;
		Process p = null;

		try {
			// This depends on the Windows cmd and systeminfo, and lines are matched by their
			// English labels. The output is read until the process closes its output.
			p = Runtime.getRuntime().exec("cmd /C systeminfo");
			BufferedReader stdInput = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String cmdOutput = null;
			StringBuffer os = new StringBuffer();

			while ((cmdOutput = stdInput.readLine()) != null) {
				// A line such as "Available Physical Memory: 1,234 MB" yields the pieces "1" and
				// "234", which are joined into "1234". Every matching line appends to the same
				// buffer.
				if (cmdOutput.startsWith("Available Physical Memory")) {
					String[] name = cmdOutput.split(":");
					String[] size = name[1].split("MB");
					String[] finalSize = size[0].trim().split(",");

					for (String splitedSize : finalSize) {
						os.append(splitedSize);
					}
				}
			}

			availableMem = os.toString();
			// If no line matched, the buffer is empty and parseInt throws NumberFormatException.
			// That exception is not caught here and reaches monitorMemory. On IOException the
			// method returns 0.
			mem = Integer.parseInt(availableMem);

		} catch (IOException e) {
			EMLogger.logError("Exception while getting available free memory", e);
		} finally {
			if (p != null) {
				try {
					p.getInputStream().close();
					p.getOutputStream().close();
					p.getErrorStream().close();
				} catch (IOException e) {
					EMLogger.logWarning("Exception while closing systeminfo streams", e);
				}
				p.destroy();
			}
		}
		return mem;

	}

	/**
	 * It executes "systeminfo" in cmd prompt and makes a list of all resources
	 * as output. From that list, it gets the "Total Physical Memory" info
	 * 
	 * @return total physical system memory in MB, 0 if not found
	 */
	private float getTotalSysMem() {
		String availableMem = "";
		float mem = 0;

		try {
			Process p = Runtime.getRuntime().exec("cmd /C systeminfo");
			BufferedReader stdInput = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String cmdOutput = null;
			StringBuffer os = new StringBuffer();

			while ((cmdOutput = stdInput.readLine()) != null) {
				if (cmdOutput.startsWith("Total Physical Memory")) {
					String[] name = cmdOutput.split(":");
					String[] size = name[1].split("MB");
					String[] finalSize = size[0].trim().split(",");

					for (String splitedSize : finalSize) {
						os.append(splitedSize);
					}
				}
			}

			availableMem = os.toString();
			// An empty result keeps 0 here, whereas getAvailableFreeMem throws when its line is
			// missing.
			if (!availableMem.equals("")) {
				mem = Float.parseFloat(availableMem);
			}

		} catch (IOException e) {
			EMLogger.logError("Exception while getting total physical memory", e);
		}
		return mem;
	}

	/**
	 * function in interface TimeOutHandlerInterface
	 * 
	 * This function is called whenever a timer event occurs
	 * 
	 * 1) Monitors system and runtime memory. Calls monitorMemory() 2) If the
	 * memory crosses the threshold limit for the number of times which is
	 * stored in POLL_TIME_INTERVAL_COUNTER, displays a warning message and
	 * resets the counter 3) Schedules the timer for next poll
	 * 
	 */
	@Override
	public void handleTimeOut(TimeOutData myTimeOutData) {
		try {
			monitorMemory();
			// The count is tested right after monitorMemory updates it, so it reaches the limit
			// exactly on the Nth consecutive tick over the threshold. The limit must be at least
			// 1; with 0, every tick that resets the count would also open the popup.
			if (MEM_COUNTER == POLL_TIME_INTERVAL_COUNTER) {
				// The answer is awaited inside the tick handler, and the next tick is scheduled
				// only after the popup returns.
				String res = showWarningPopup();
				// Any other result leads to neither action, but the count is still reset below.
				if (res.equals(STR_YES)) {
					notifyEMUIController();
				}
				else if (res.equals(STR_NO)) {
					notifyBaseStationController();
				}
				// After a popup, a full new run of consecutive ticks over the limit is needed
				// before the next one.
				MEM_COUNTER = 0;
			}
			// An EMException from the popup skips this call, and no further tick is scheduled.
			scheduleTimer();
		} catch (EMException e) {
			EMLogger.logError("Exception ", e);
		}

	}

	/**
	 * It gets singleton controller object of BaseStationController class based
	 * on the controller ID Calls notifyDisable interface of
	 * BaseStationController to disable the BTS Selection of the user.
	 * 
	 */
	private void notifyBaseStationController() {
		try {
			BaseStationController ctrl = (BaseStationController) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
			// The controller registered under this ID must be a BaseStationController, or the cast
			// fails.
			ctrl.notifyDisable();
		} catch (EMException e) {
			EMLogger.logError("Exception while getting reference of BaseStationController", e);
		}

	}

	/**
	 * 1) It gets singleton controller object of EMUIController class based on
	 * the controller ID 2) Calls handleExit interface of EMUIController
	 * to terminate the app
	 */
	private void notifyEMUIController() {
		try {
			EMUIController emUICtrl = (EMUIController) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrl.handleExit(CloseCLEnum.DO_NOT_CLOSE_CL);
		} catch (EMException e) {
			EMLogger.logError("Exception while getting reference of EMUIController", e);
		}
	}

	/**
	 * It pops up a warning message with Yes and No option. 
	 * 1) If the user selects "Yes", it 
	 * terminates the BTS Manager application 2) If the user selects "No" it 
	 * disables the BTS selection
	 * 
	 * @return user selected option
	 * @throws EMException
	 */
	private String showWarningPopup() throws EMException {
		EMLogger.logInfo("Memory Monitor thread warning popup is being displayed");
		String alertTitle = EMResourceBundle
				.getMessage(ResourceBundleType.APPLICATION_EXIT_HEADING);
		String popupText = EMResourceBundle
				.getMessage(ResourceBundleType.MEMORY_MONITOR_POPUP_TEXT);
		String dialogTitle = EMResourceBundle
				.getMessage(ResourceBundleType.BTS_MANAGER_WARNING);		

		return Popup.warningDialog(alertTitle, popupText, dialogTitle,
				STR_YES, STR_NO);
	}
}
