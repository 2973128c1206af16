/*
 * Type-safe set of table column names whose text comes from message lookups. Each constant is
 * built once, when the class is initialized, by passing its key to
 * TransmissionUtilities.getMessage. toString then returns that stored text, so a constant can be
 * used wherever the column name string is needed.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

public class ColumnNameType
{

	/**
	 * The lookup runs during static initialization, so each name is fixed for the life of the
	 * class and is never fetched again.
	 */
	public static final ColumnNameType LABEL = new ColumnNameType(
			TransmissionUtilities.getMessage(ResourceBundleType.LABEL));

	public static final ColumnNameType CLASS = new ColumnNameType(TransmissionUtilities.getMessage(ResourceBundleType.CLASS));

	public static final ColumnNameType GRANULARITY = new ColumnNameType(
			TransmissionUtilities.getMessage(ResourceBundleType.GRANULARITY));

	public static final ColumnNameType TYPE = new ColumnNameType(TransmissionUtilities.getMessage(ResourceBundleType.TYPE));

	public static final ColumnNameType TX1_RX1 = new ColumnNameType(
			TransmissionUtilities.getMessage(ResourceBundleType.TX1_RX1));

	public static final ColumnNameType TX2_RX2 = new ColumnNameType(
			TransmissionUtilities.getMessage(ResourceBundleType.TX2_RX2));

	public static final ColumnNameType PROTECTING_TX_RX = new ColumnNameType(TransmissionUtilities
			.getMessage(ResourceBundleType.PROTECTING_TX_RX));

	public static final ColumnNameType CONDITION_TYPE = new ColumnNameType(TransmissionUtilities
			.getMessage(ResourceBundleType.CONDITION_TYPE));

	public static final ColumnNameType CONDITION_1 = new ColumnNameType(TransmissionUtilities
			.getMessage(ResourceBundleType.CONDITION_1));

	public static final ColumnNameType CONDITION_2 = new ColumnNameType(TransmissionUtilities
			.getMessage(ResourceBundleType.CONDITION_2));

	public static final ColumnNameType FIXED_DATA_PATTERN = new ColumnNameType(TransmissionUtilities
			.getMessage(ResourceBundleType.FIXED_DATA_PATTERN));

	public static final ColumnNameType MASK    = new ColumnNameType(
			TransmissionUtilities.getMessage(ResourceBundleType.MASK));

	/**
	 * Final, so a constant's text cannot change after construction.
	 */
	private final String myColumnName;

	/**
	 * Private, so only the constants declared above exist and they can be compared by identity.
	 */
	private ColumnNameType(String columnName)
	{

		myColumnName = columnName;
	}

	
	/**
	 * Returns the looked-up message text rather than the constant's field name.
	 */
	@Override
	public String toString()
	{

		return myColumnName;
	}

}
