package com.nokia.ebts.eem.transmission.lineinterface;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;

/**
 * This class holds Time slot related parameters for 16 interfaces
 * with 32 time slots each.
 */
public class TimeslotData {

	TimeSlotDataType[][][] myTimeslotData;
	private static final int COLUMN_COUNT = 8;

	/**
	 * Constructor will initialize the time slot data buffers area for
	 * 16 interfaces and 32 time slots.
	 */
	public TimeslotData() {
		EMLogger.logMethodEntry();

		// The store is 16 interfaces by 32 time slots by 8 columns, and every entry starts as
		// null.
		myTimeslotData = new TimeSlotDataType[16][32][COLUMN_COUNT];
		EMLogger.logMethodExit();
	}



	/**
	 * This method will read the timeslot data for the specified timeslot.
	 * @param interfaceID
	 * @param timeSlot
	 * @return timeslot record with time slot data type array.
	 */
	public TimeSlotDataType[] getTimeslot(InterfaceIDType interfaceID, SignalTimeSlotType timeSlot){

		EMLogger.logMethodEntry();

		// A fresh array is returned, so callers can't replace stored entries, though the elements
		// are shared. Null arguments give 8 nulls.
		TimeSlotDataType[] timeslotData = new TimeSlotDataType[COLUMN_COUNT];


		if ((interfaceID != null) && (timeSlot != null)){

			// Interface ids are 1 based and time slots 0 based, e.g. interface 1, slot 0 is
			// [0][0]. Values outside 1..16 or 0..31 throw ArrayIndexOutOfBoundsException.
			int interfaceNo = interfaceID.getInt()-1;
			int timeslotNo = timeSlot.getSignalTimeSlotInt();

			for (int i = 0; i < COLUMN_COUNT; i++){
				timeslotData[i] = myTimeslotData[interfaceNo][timeslotNo][i];
			}
		}

		EMLogger.logMethodExit();
		return timeslotData;
	}


	/**
	 * This method stores the timeslot data for the specified timeslot.
	 * InterfaceIDType is 1 based.
	 *
	 * @param interfaceID
	 * @param timeSlot
	 * @param timeslotData
	 */
	public void setTimeslot(InterfaceIDType interfaceID, SignalTimeSlotType timeSlot, TimeSlotDataType[] timeslotData){

		EMLogger.logMethodEntry();

		// timeslotData needs at least 8 entries, and extra ones are ignored. A null argument
		// leaves the store unchanged.
		if ((interfaceID != null) && (timeSlot != null) && (timeslotData != null)){

			int interfaceNo = interfaceID.getInt()-1;
			int timeslotNo = timeSlot.getSignalTimeSlotInt();

			for (int i = 0; i < COLUMN_COUNT; i++){
				myTimeslotData[interfaceNo][timeslotNo][i] = timeslotData[i];
			}
		}
		EMLogger.logMethodExit();

	}

}
