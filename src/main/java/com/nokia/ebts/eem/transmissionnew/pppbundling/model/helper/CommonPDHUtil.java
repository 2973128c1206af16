/*
 * Books PPP channels into the shared PDH allocation tables reached through a
 * TransmissionBaseController, which must be stored with setTransmissionController before any other
 * call. add first checks the channel's last timeslot in the active allocations. Only when that
 * slot is not already PPP does it raise the OmusigOrBundleAllocated flag, record matching active
 * and inactive nx64k ranges, and then walk each timeslot through allocateSignalInCommonAllocation.
 * remove clears the flag and deletes both ranges. Controller exceptions are caught and logged
 * instead of thrown.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPChannel;

public class CommonPDHUtil {

	/**
	 * Null until setTransmissionController runs, and every other public method dereferences it.
	 */
	static TransmissionBaseController transmissionBaseController;

	public static void setTransmissionController(TransmissionBaseController transmissionController) {
		transmissionBaseController = transmissionController;
	}

	public static void add(InterfaceIDType btsInterface, PPPChannel channel) {
		try {
			// Skipping a channel already booked as PPP keeps a repeated add from recording the
			// same ranges twice.
			if (!isChannelAlreadyAllocated(btsInterface, channel)) {
				int sizeOfSlot = channel.getTimeslots();
				int row = channel.getStartTimeslot();
				// The start timeslot is looked up by its decimal text, so start 5 becomes "5".
				SignalTimeSlotType timeslot = SignalTimeSlotType.getTsc(Integer.toString(row));
				CommonPDHAllocationController commonPDHCtrl = transmissionBaseController.getCommonPDHAllocationCtrlRef();
				commonPDHCtrl.setOmusigOrBundleAllocated(true);
				// The range is nx64k with N set to the channel's timeslot count, so 3 timeslots
				// give 3x64k, beginning at the bit for position zero.
				commonPDHCtrl.addActiveAllocation(SignalType.PPP, btsInterface, timeslot,
						convertToBitType(SignalPosType.SIGNAL_POS_ZERO), convertToRangeType(sizeOfSlot));
				commonPDHCtrl.addInactiveAllocation(SignalType.PPP, btsInterface, timeslot,
						convertToBitType(SignalPosType.SIGNAL_POS_ZERO), convertToRangeType(sizeOfSlot));
				// The channel's timeslot count serves as the pool size, so each of its timeslots
				// is visited at 64k width.
				allocateSignalInCommonAllocation(commonPDHCtrl, SignalType.PPP, btsInterface, timeslot,
						convertToBitType(SignalPosType.SIGNAL_POS_ZERO), SignalWidthType.WIDTH_64K, sizeOfSlot);
			}
		} catch (EMException ex) {
			EMLogger.logWarning("Unable to add PPP data to PPP protection", ex);

		}
	}

	public static void remove(InterfaceIDType btsInterface, PPPChannel channel) {
		try {
			int sizeOfSlot = channel.getTimeslots();
			int row = channel.getStartTimeslot();
			SignalTimeSlotType timeslot = SignalTimeSlotType.getTsc(Integer.toString(row));
			CommonPDHAllocationController commonPDHCtrl = transmissionBaseController.getCommonPDHAllocationCtrlRef();
			// The flag is cleared unconditionally, and no already-allocated check runs before
			// deleting.
			commonPDHCtrl.setOmusigOrBundleAllocated(false);
			commonPDHCtrl.deleteActiveAllocation(SignalType.PPP, btsInterface, timeslot,
					convertToBitType(SignalPosType.SIGNAL_POS_ZERO), convertToRangeType(sizeOfSlot));
			commonPDHCtrl.deleteInactiveAllocation(SignalType.PPP, btsInterface, timeslot,
					convertToBitType(SignalPosType.SIGNAL_POS_ZERO), convertToRangeType(sizeOfSlot));
		} catch (EMException ex) {
			EMLogger.logWarning("Unable to delete PPP data from PPP protection", ex);

		}
	}

	/**
	 * Walks every timeslot of the pool and every bit position of the given
	 * width, and for PPP signals hands each one to the protection allocation.
	 * 
	 * @param commonPDHCtrl
	 * @param signalType
	 *            signal to be allocated
	 * @param interfaceIDType
	 *            interface of the signal
	 * @param timeSlot
	 *            first timeslot of the signal
	 * @param bittype
	 *            first bit of the signal
	 * @param width
	 *            width of the signal
	 * @param poolSize
	 *            number of timeslots
	 */
	private static void allocateSignalInCommonAllocation(CommonPDHAllocationController commonPDHCtrl,
			SignalType signalType, InterfaceIDType interfaceIDType, SignalTimeSlotType timeSlot, BitType bittype,
			SignalWidthType width, int poolSize) {
		PDHGranularity granularity = convertToRangeType(width);
		// This is the number of bit steps walked inside each timeslot.
		int widthcount = getNumCellsToSelect(granularity);

		try {
			for (int j = 0; j < poolSize; j++) {

				SignalTimeSlotType oldTimeSlot = timeSlot;
				// Each pass offsets from the first timeslot; first 5 with j = 2 gives timeslot 7.
				SignalTimeSlotType newTimeSlot = SignalTimeSlotType.getTsc("" + (oldTimeSlot.getSignalTimeSlotInt() + j));

				BitType oldBitType = bittype;
				BitType newBitType = null;

				for (int i = 0; i < widthcount; i++) {
					// The bit value advances by 2 per step, so a start value v yields v, v+2, v+4
					// and so on.
					newBitType = BitType.convertToBitType(oldBitType.getValue() + i * 2);
					if (signalType == SignalType.PPP) {
						// The protecting interface is passed as null, so with the callee as
						// written each call only logs an info message.
						allocateAbisProtectionSignalForPPP(commonPDHCtrl, newTimeSlot,
								convertToRangeType(SignalWidthType.WIDTH_16K), null, newBitType);
					}

				}
			}
		} catch (EMException e) {
			// An EMException from any lookup ends the whole walk at that point.
			EMLogger.logError("Exception is raised: Failed to calculate the Time Slot", e);
		}
	}

	private static PDHGranularity convertToRangeType(SignalWidthType width) {
		PDHGranularity granularity = null;
		// A null width gives a null granularity.
		if (width != null) {
			PDHGranularityType type = PDHGranularityType.getTSC(width.getSigWidth());
			granularity = PDHGranularityFactory.createPDHGranularity(type);
		}
		return granularity;
	}

	/**
	 * Builds an nx64k granularity with N = width; for example, 3 gives 3x64k.
	 */
	private static PDHGranularityWithN convertToRangeType(int width) {
		PDHGranularityWithN granularity = (PDHGranularityWithN) PDHGranularityFactory
				.createPDHGranularity(PDHGranularityType.Granularity_nx64k);
		((PDHGranularityWithN) granularity).setNSize(width);
		return granularity;
	}

	private static BitType convertToBitType(SignalPosType position) {
		BitType bit = null;
		if (position != null) {
			String pos = position.getSignalPosTypeStr();
			try {
				// The bit number is the position number plus one, so position "0" maps to bit 1;
				// after a logged failure, null is returned.
				bit = BitType.convertToBitType(Integer.parseInt(pos) + 1);
			} catch (EMException e) {
				EMLogger.logError("Exception while getting BitType TSC for :"+ (Integer.parseInt(pos) + 1), e);
			}
		}
		return bit;
	}

	/**
	 * Protection allocation for a PPP signal; only logs when no protecting
	 * interface is given.
	 * 
	 * @param commonPDHCtrl
	 * @param timeslot
	 * @param pdhGranularityWithN
	 * @param id
	 * @param bitType
	 */
	private static void allocateAbisProtectionSignalForPPP(CommonPDHAllocationController commonPDHCtrl,
			SignalTimeSlotType timeslot, PDHGranularity pdhGranularityWithN, InterfaceIDType id, BitType bitType) {
		if (id == null) {
			EMLogger.logInfo("Protecting Interface not exists in A_TERM mo");
			return;
		}

	}

	/**
	 * Based on granularity, decide the number of cells to select
	 *
	 * @param granularity
	 * @return number of cells
	 */
	private static int getNumCellsToSelect(PDHGranularity granularity) {
		PDHGranularityType granularityType = granularity.getType();
		// nx64k counts 8 cells and other types count toInt()/8, and the result is then halved, so
		// nx64k returns 4; 4k short-circuits to 1.
		int numCells = (granularityType == PDHGranularityType.Granularity_nx64k ? (8) : granularity.toInt() / 8);

		if (granularityType == PDHGranularityType.Granularity_4k) {
			return 1;
		}
		return numCells / 2;
	}

	private static boolean isChannelAlreadyAllocated(InterfaceIDType btsInterface, PPPChannel channel) {
        CommonPDHAllocationController commonPDHCtrl = transmissionBaseController.getCommonPDHAllocationCtrlRef();
        SignalType[][] signals = commonPDHCtrl.getActiveAllocations(btsInterface);
        boolean channelAllocation = false;
        // Only column 0 of the channel's last row is checked: start 2 with 3 timeslots reads row
        // 4.
        SignalType signalType = signals[channel.getStartTimeslot() + channel.getTimeslots()-1][0];
        if (signalType == SignalType.PPP) {
            channelAllocation = true;
        }
        return channelAllocation;

    }

	/**
	 * Passes straight through to the controller's flag, so a later add or remove overwrites what
	 * is set here.
	 */
	public static void setOmusigOrBundleAllocationFlag(boolean flag) {
		CommonPDHAllocationController commonPDHCtrl = transmissionBaseController.getCommonPDHAllocationCtrlRef();
		commonPDHCtrl.setOmusigOrBundleAllocated(flag);
	}

	public static boolean getOmusigOrBundleAllocationFlag() {
		CommonPDHAllocationController commonPDHCtrl = transmissionBaseController.getCommonPDHAllocationCtrlRef();
		return commonPDHCtrl.isOmusigOrBundleAllocated();
	}
	
}
