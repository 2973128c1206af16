/*
 * Holds the data for one password command: a short reference number, one of five command types and
 * an optional new password, each kept in a field and read or written through accessors that log
 * entry and exit. The nested type is a closed set of constants compared by identity.
 */
package com.nokia.ebts.eem.sm.btspasswordmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

public class BTSPasswordCommandData {

	/**
	 * Stored as a Java short, so only -32768 to 32767 fit; an int cast into it keeps its low 16
	 * bits, so 32768 becomes -32768.
	 */
	private short myReferenceNumber;

	private BTSPasswordCommandType myCommandType;

	private String myNewPassword;

	/**
	 * The private constructor allows no instances beyond the five constants, so command types can
	 * be compared with ==. Codes don't follow declaration order: the third constant has code 5 and
	 * the fourth has code 3.
	 */
	public static class BTSPasswordCommandType {

		public static final BTSPasswordCommandType SET_PWD_CMD = new BTSPasswordCommandType(
				1, "SET_PWD_CMD");

		public static final BTSPasswordCommandType MODIFY_PWD_CMD = new BTSPasswordCommandType(
				2, "MODIFY_PWD_CMD");

		public static final BTSPasswordCommandType MODIFY_SERVICE_AC_PWD_CMD = new BTSPasswordCommandType(
				5, "MODIFY_SERVICE_AC_PWD_CMD");

		public static final BTSPasswordCommandType DELETE_PWD_CMD = new BTSPasswordCommandType(
				3, "DELETE_PWD_CMD");

		public static final BTSPasswordCommandType PWD_EXISTENCE_CMD = new BTSPasswordCommandType(
				4, "PWD_EXISTENCE_CMD");

		private int myType = -1;

		private String myTypeString;

		private BTSPasswordCommandType(int type, String strVal) {
			this.myType = type;
			this.myTypeString = strVal;
		}

		@Override
		public String toString() {
			return myTypeString;
		}
	}

	/**
	 * @return the referenceNumber
	 */
	public short getReferenceNumber() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myReferenceNumber;
	}

	/**
	 * @param referenceNumber
	 *            the referenceNumber to set
	 */
	public void setReferenceNumber(short referenceNumber) {
		EMLogger.logMethodEntry();
		this.myReferenceNumber = referenceNumber;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the commandType
	 */
	public BTSPasswordCommandType getCommandType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCommandType;
	}

	/**
	 * @param commandType
	 *            the commandType to set
	 */
	public void setCommandType(BTSPasswordCommandType commandType) {
		EMLogger.logMethodEntry();
		this.myCommandType = commandType;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the newPassword
	 */
	public String getNewPassword() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myNewPassword;
	}

	/**
	 * @param newPassword
	 *            the newPassword to set
	 */
	public void setNewPassword(String newPassword) {
		EMLogger.logMethodEntry();
		// The password is stored as given, with no null or format check.
		this.myNewPassword = newPassword;
		EMLogger.logMethodExit();
	}

}
