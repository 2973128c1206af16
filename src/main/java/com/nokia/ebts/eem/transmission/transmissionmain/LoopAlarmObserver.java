package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;

/**
 * Every Loop should have an alarm associated with it. If TRS is running in
 * local mode i.e. O&M is not present, alarm is raised to let location engineer
 * know that this loop is configured and the test is going on at remote end. So
 * he should not perform any test for this loop or should be aware that his test
 * will include the network. Four loop types are supported and they are
 * listed below. <br>
 * 1. NO_LOOP <br>
 * 2. LOOP_TO_EQUIPMENT <br>
 * 3. LOOP_TO_INTERFACE_PAYLOAD <br>
 * 4. LOOP_TO_INTERFACE_LINE<br>
 * Observers register with a LoopAlarmNotifier.
 */
public interface LoopAlarmObserver {

	/**
	 * This method is used by observer implementer to notify the cancellation of
	 * active loop alarm as a result of loop removal.
	 * 
	 * @param loopAlarm
	 *            Alarm to be removed from the UI.
	 */
	public void notifyLoopAlarmCancel(Alarm loopAlarm);

	/**
	 * This method is exposed to the observer implementer class to check whether
	 * there are any loops configured or not. Also, this method will be used to
	 * get the loop type.
	 * 
	 * @param
	 *            portType: whether trans or PWE
	 * @return
	 *         InterfaceLoopType: Interface Loop Type
	 */
	public InterfaceLoopType[] getAllActiveLoopType(int portType);

	/**
	 * This interface method is used by its implementer to stop the control
	 * timer.
	 */
	public void stopControlTimer();

	/**
	 * This interface method is specifically used by trans mode or PWE mode to
	 * remove all loops for specific interface which is out of usage
	 */
	public void removeLoopForOutOfUseInterface();
}
