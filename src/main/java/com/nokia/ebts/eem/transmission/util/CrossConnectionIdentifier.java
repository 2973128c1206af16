/*
 * Holds one 4-byte cross-connection point made of unit, interface number, timeslot and bit. It is
 * built either by reading those bytes at an offset inside a larger record or from the model's
 * interface, timeslot and bit types, and getBytes writes the same four bytes back in index order.
 * An extra short is read across the timeslot and bit bytes but is not written back.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

/**
 * This class represents a Cross Connection Identifier object. This is the object used to communicate with current
 * configuration of the BTS modules.
 *
 */
public class CrossConnectionIdentifier {
	private byte myUnit;
	private byte myInterfaceNum;
	private byte myTimeslot;
	private byte myBit;
	/**
	 * Decoded from the timeslot and bit bytes together by the byte constructor or set by its
	 * setter; getBytes does not emit it.
	 */
	private short myE1Interface;
	/* --------------- offsets and sizes-------- */
	private static final int UNIT_INDEX = 0;
	private static final int INTERFACE_INDEX = 1;
	private static final int TIMESLOT_INDEX = 2;
	private static final int BIT_INDEX = 3;
	/**
	 * Unit value given to every point built from model types.
	 */
	private static final byte UNIT = 1;
	private static final int DATA_SIZE = 4;
	/* --------------------------------------------- */

	public CrossConnectionIdentifier(byte[] data, int dataOffset) {
		myUnit = data[UNIT_INDEX + dataOffset];
		myInterfaceNum = data[INTERFACE_INDEX + dataOffset];
		myTimeslot = data[TIMESLOT_INDEX + dataOffset];
		myBit = data[BIT_INDEX + dataOffset];
		myE1Interface = TransmissionUtilities.getShort(data, TIMESLOT_INDEX + dataOffset);
	}

	/**
	 * The unit is always 1; a null argument leaves its byte at 0.
	 */
	public CrossConnectionIdentifier(InterfaceIDType interfaceNum, SignalTimeSlotType timeslot, BitType bit) {
		myUnit = UNIT;

		if (null != interfaceNum)
			myInterfaceNum = (byte) interfaceNum.getInt();
		if (null != timeslot)
			myTimeslot = (byte) timeslot.getSignalTimeSlotInt();
		if (null != bit) {
			myBit = (byte) bit.getValue();
		}

	}

	public byte getBit() {
		return myBit;
	}

	public void setBit(byte bit) {
		this.myBit = bit;
	}

	public short getE1Interface() {
		return myE1Interface;
	}

	public void setE1Interface(short e1Interface) {
		this.myE1Interface = e1Interface;
	}

	public byte getInterfaceNum() {
		return myInterfaceNum;
	}

	public void setInterfaceNum(byte interfaceNum) {
		this.myInterfaceNum = interfaceNum;
	}

	public byte getTimeslot() {
		return myTimeslot;
	}

	public void setTimeslot(byte timeslot) {
		this.myTimeslot = timeslot;
	}

	public byte getUnit() {
		return myUnit;
	}

	public void setUnit(byte unit) {
		this.myUnit = unit;
	}

	public int getCCIdIntValue() {
		int value = 0;

		return value;
	}

	@Override
	public String toString() {
		String myString = "";
		myString += "IF:" + myInterfaceNum + " TS:" + myTimeslot + " Bit:" + myBit;
		return myString;
	}

	/**
	 * Always returns 4 bytes in index order unit, interface, timeslot, bit, whatever order they
	 * are assigned in; the E1 interface value is not included.
	 */
	public byte[] getBytes() {
		byte[] ccIdBytes = new byte[DATA_SIZE];
		ccIdBytes[BIT_INDEX] = myBit;
		ccIdBytes[INTERFACE_INDEX] = myInterfaceNum;
		ccIdBytes[TIMESLOT_INDEX] = myTimeslot;
		ccIdBytes[UNIT_INDEX] = myUnit;
		return ccIdBytes;
	}
}
