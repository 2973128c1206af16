package com.nokia.ebts.eem.scfhandling.scfwriter;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

/**
 * Writes the parameters of a cross-connection model item into a RAML item. Every setter adds its
 * parameter under a fixed name, using an empty value when no model value is set.
 */
public class SCFWriterEP extends SCFWriter
{

	/**
	 * Stays null until it is assigned. Only a comparison with TDMMode changes any output, by
	 * offsetting the SB interface IDs.
	 */
	private ModeType modeType = null;

	/**
	 * 
	 * Function to set the FirstTPConnectionUnit_E0_Bit Parameter
	 * 
	 */

	private void setFirstTPConnectionUnit_E0_Bit(CrossConn8kItem modelItem,
			RAMLItem item)
	{
		// The parameter is added even when the model value is null, with an empty value, so the
		// item always carries this name.
		if (null != modelItem.getFirstTPConnectionUnit_E0_Bit())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							Integer.toString(modelItem.getFirstTPConnectionUnit_E0_Bit().getValue())));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the FirstTPConnectionUnit_E0_TS Parameter
	 * 
	 */
	private void setFirstTPConnectionUnit_E0_TS(CrossConn8kItem modelItem,
			RAMLItem item)
	{
		if (null != modelItem.getFirstTPConnectionUnit_E0_TS())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getFirstTPConnectionUnit_E0_TS().getSignalTimeSlotStr()));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
	}

	/**
	 * 
	 * Function to set the FirstTPSB Parameter
	 * 
	 */
	private void setFirstTPSB(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getFirstTPSB())
		{

			String interfaceIdStr = modelItem.getFirstTPSB().getInterfaceID();

			// Only in TDM mode is the interface ID shifted up by 8, so "3" is written as "11". In
			// that mode the ID must parse as an integer, or NumberFormatException is thrown. In
			// any other mode, or while modeType is null, the ID is written unchanged.
			if(modeType == ModeType.TDMMode)
			{
				interfaceIdStr =
						String.valueOf(Integer.valueOf(modelItem.getFirstTPSB().getInterfaceID())+8);
			}

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TPSB
							.getCrossConnectionMoPnameValueTypeStr(), interfaceIdStr));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.FIRST_TPSB
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
	}


	/**
	 * Function to set the SecondTPConnectionUnit_E0_Bit Parameter
	 * 
	 */

	private void setSecondTPConnectionUnit_E0_Bit(CrossConn8kItem modelItem,
			RAMLItem item)
	{
		if (null != modelItem.getSecondTPConnectionUnit_E0_Bit())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							Integer.toString(modelItem.getSecondTPConnectionUnit_E0_Bit().getValue())));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the SecondTPConnectionUnit_E0_TS Parameter
	 * 
	 */
	private void setSecondTPConnectionUnit_E0_TS(CrossConn8kItem modelItem,
			RAMLItem item)
	{
		if (null != modelItem.getSecondTPConnectionUnit_E0_TS())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getSecondTPConnectionUnit_E0_TS().getSignalTimeSlotStr()));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
	}

	/**
	 * 
	 * Function to set the SecondTPSB Parameter
	 * 
	 */
	private void setSecondTPSB(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getSecondTPSB())
		{
			String interfaceIdStr = modelItem.getSecondTPSB().getInterfaceID();

			if(modeType == ModeType.TDMMode)
			{
				interfaceIdStr =
						String.valueOf(Integer.valueOf(modelItem.getSecondTPSB().getInterfaceID())+8);
			}

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TPSB
							.getCrossConnectionMoPnameValueTypeStr(), interfaceIdStr));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.SECOND_TPSB
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the MaskingBit Parameter
	 * 
	 */
	private void setMaskingBit(CrossConn8kItem modelItem, RAMLItem item)
	{
		// MaskingBit takes precedence over MaskingType. Both are converted and written under the
		// same MASKING_BIT name. Only an empty string counts as unset here, so a null value is
		// passed on to convertToHexValue.
		if (!"".equals(modelItem.getMaskingBit()))
		{
			String hexValue = convertToHexValue(modelItem.getMaskingBit());
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							hexValue));
		}
		else if (!"".equals(modelItem.getMaskingType()))
		{
			String hexValue = convertToHexValue(modelItem.getMaskingType());
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							hexValue));
		}
		else
		{

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the MaskigType Parameter
	 * 
	 */
	private void setMaskigType(CrossConn8kItem modelItem, RAMLItem item)
	{

		// Only a masked bidirectional connection gets masking type "0x01". Every other type gets
		// an empty value.
		if (modelItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL)
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_TYPE
							.getCrossConnectionMoPnameValueTypeStr(),
							"0x01"));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.MASKING_TYPE
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * Function to set the ConditionType Parameter
	 * 
	 */
	private void setConditionType(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionType())
		{
			// The key is appended after "0x0", so the result has two hex digits only while the key
			// is a single character. For example, key 2 gives "0x02".
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_TYPE
							.getCrossConnectionMoPnameValueTypeStr(),
							"0x0" + modelItem.getConditionType().getSCFKey()));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_TYPE
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
	}


	/**
	 * 
	 * Function to set the ConditionFirstTPBit Parameter
	 * 
	 */
	private void setConditionFirstTPBit(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionFirstTPBit())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							Integer.toString(modelItem.getConditionFirstTPBit().getValue())));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
	}

	/**
	 * 
	 * Function to set the ConditionFirstTPTS Parameter
	 * 
	 */
	private void setConditionFirstTPTS(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionFirstTPTS())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getConditionFirstTPTS().getSignalTimeSlotStr()));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}


	}

	/**
	 * 
	 * Function to set the ConditionFirstTPSB Parameter
	 * 
	 */
	private void setConditionFirstTPSB(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionFirstTPSB())
		{
			String interfaceIdStr = modelItem.getConditionFirstTPSB().getInterfaceID();

			if(modeType == ModeType.TDMMode)
			{
				interfaceIdStr =
						String.valueOf(Integer.valueOf(modelItem.getConditionFirstTPSB().getInterfaceID())+8);
			}

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB
							.getCrossConnectionMoPnameValueTypeStr(), interfaceIdStr));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the ConditionSecondTPBit Parameter
	 * 
	 */
	private void setConditionSecondTPBit(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionSecondTPBit())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							Integer.toString(modelItem.getConditionSecondTPBit().getValue())));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * 
	 * Function to set the ConditionSecondTPTS Parameter
	 * 
	 */
	private void setConditionSecondTPTS(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionSecondTPTS())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getConditionSecondTPTS().getSignalTimeSlotStr()));

		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}


	}

	/**
	 * 
	 * Function to set the ConditionSecondTPSB Parameter
	 * 
	 */
	private void setConditionSecondTPSB(CrossConn8kItem modelItem, RAMLItem item)
	{
		if (null != modelItem.getConditionSecondTPSB())
		{
			String interfaceIdStr = modelItem.getConditionSecondTPSB().getInterfaceID();

			if(modeType == ModeType.TDMMode)
			{
				interfaceIdStr =
						String.valueOf(Integer.valueOf(modelItem.getConditionSecondTPSB().getInterfaceID())+8);
			}

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB
							.getCrossConnectionMoPnameValueTypeStr(), interfaceIdStr));

		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

	}

	/**
	 * This method is for validating the length of Cross Connection label
	 * parameter input as String
	 * 
	 */
	private boolean isCCLableValid(String ccLabel)
	{
		EMLogger.logMethodEntry();
		// A null label throws NullPointerException. Since a length is never negative, only the
		// upper bound of 80 characters can reject a label.
		if (ccLabel.length() <= 80 && ccLabel.length() >= 0)
		{
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Cross connection label length invalid" + ";" + "length = " + ccLabel.length());
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Function to populate Protection Cross connection item
	 * 
	 * @param item
	 * @param modelItem
	 * 
	 */
	private void populateProtectingCrossConnection(RAMLItem item, CrossConn8kItem modelItem)
	{
		EMLogger.logMethodEntry();
		// Adds the protecting bit, time slot and SB parameters in that order. Each one is always
		// present and is empty when its model value is null.
		if (null != modelItem.getProtectingTPConnectionUnit_E0_Bit())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							Integer.toString(modelItem.getProtectingTPConnectionUnit_E0_Bit().getValue())));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

		if (null != modelItem.getProtectingTPConnectionUnit_E0_TS())
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							modelItem.getProtectingTPConnectionUnit_E0_TS().getSignalTimeSlotStr()));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}

		if (null != modelItem.getProtectingTPSB())
		{

			String interfaceIdStr = modelItem.getProtectingTPSB().getInterfaceID();

			// Applies the same TDM offset of 8 as the first and second SB interface IDs.
			if(modeType == ModeType.TDMMode)
			{
				interfaceIdStr =
						String.valueOf(Integer.valueOf(modelItem.getProtectingTPSB().getInterfaceID())+8);
			}

			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TPSB
							.getCrossConnectionMoPnameValueTypeStr(), interfaceIdStr));
		}
		else
		{
			item.addParameter(
					new RAMLParameter(CrossConnectionMoPnameValueType.PROTECTING_TPSB
							.getCrossConnectionMoPnameValueTypeStr(),
							""));
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to handle granularity for time slot zero.
	 * 
	 * @param granu
	 * @param modelItem
	 * @return granularityType
	 */
	private PDHGranularityType getGranularityForTimeSlotZero(PDHGranularityType granu,
			CrossConn8kItem modelItem)
	{
		EMLogger.logMethodEntry();
		// Stays null, and null is returned, when time slot zero is used with a granularity other
		// than 4k, 8k or 16k.
		PDHGranularityType granuForSCFWriter = null;

		// Validating cross connection type
		if (modelItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA)
		{
			// Validating time slot zero or not
			if (modelItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO)
			{
				// When time slot zero is used, the written granularity is doubled: 4k becomes 8k,
				// 8k becomes 16k, and 16k becomes 32k.
				granu = modelItem.getCcGranularity().getType();

				// Validating granularity
				if (granu == PDHGranularityType.Granularity_4k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_8k;
				}
				else if (granu == PDHGranularityType.Granularity_8k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_16k;
				}
				else if (granu == PDHGranularityType.Granularity_16k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_32k;
				}
				else
				{
					EMLogger.logInfo("Granularity is not valid for TS0 ");
				}

			}
			else
			{
				granuForSCFWriter = modelItem.getCcGranularity()
						.getType();
			}
		}
		else if (modelItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL
				|| modelItem.getCcType() == CrossConnectionType.BI_DIRECTIONAL)
		{
			// Validating time slot zero or not
			if (modelItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO
					&& modelItem.getSecondTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO)
			{
				granu = modelItem.getCcGranularity().getType();

				// Validating granularity
				if (granu == PDHGranularityType.Granularity_4k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_8k;
				}
				else if (granu == PDHGranularityType.Granularity_8k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_16k;
				}
				else if (granu == PDHGranularityType.Granularity_16k)
				{
					granuForSCFWriter = PDHGranularityType.Granularity_32k;
				}
				else
				{
					EMLogger.logInfo("Granularity is not valid for TS0 ");
				}

			}
			else
			{
				granuForSCFWriter = modelItem.getCcGranularity()
						.getType();
			}
		}
		else
		{
			// Cross-connection types other than fixed-data unidirectional, bidirectional and
			// masked bidirectional always keep their granularity.
			granuForSCFWriter = modelItem.getCcGranularity().getType();
		}
		EMLogger.logMethodExit();
		return granuForSCFWriter;

	}

	/**
	 * convert to hex value of input string
	 * 
	 * @param maskingString
	 * @return string
	 */

	private String convertToHexValue(String maskingString)
	{
		EMLogger.logMethodEntry();
		/**
		 * initializing hex value
		 */
		String hexValue = "";

		/**
		 * calculating the length of input string.
		 */
		int length = maskingString.length();
		// The input is left-padded with zeros to eight characters and read as an 8-bit binary
		// number, most significant bit first. For example, "101" becomes "00000101", which is 5
		// and is written as "0x05". An empty string pads to "00000000" and gives "0x00".
		String[] temp = new String[8];
		// This loop and the next together produce (8 - length) zeros. When the input already has
		// eight or more characters, neither loop runs and no padding is added.
		for (int i = 7; i > length - 1; i--)
		{
			temp[i] = "0";
		}
		String bin = "";
		for (int j = 7; j > maskingString.length() - 1; j--)
		{
			bin = bin + temp[j];
		}
		String binary = bin + maskingString;
		int num = 0;
		String[] arr = new String[8];
		/**
		 * assigning the bit value for each position of the input string.
		 */
		for (int j = 7; j >= 0; j--)
		{
			// Only the first eight characters of the padded string are read, so any characters
			// after the eighth in a longer input are ignored.
			arr[j] = binary.substring(j, j + 1);

		}
		/**
		 * calculating the value of input string.
		 */
		for (int i = 7; i >= 0; i--)
		{
			// Each character is parsed as a decimal digit and weighted by its bit position.
			// "11111111" gives 255, or "FF". A non-digit character throws NumberFormatException.
			num = (int) (num + (Integer.parseInt(arr[i]) * Math.pow(2, 7 - i)));

		}
		/**
		 * calculating the hexadecimal value for input string.
		 */
		hexValue = Integer.toHexString(num).toUpperCase();
		/* adding leading zero if length of hexvalue is 1 */
		int len = hexValue.length();
		if (len == 1)
		{
			hexValue = "0x0" + hexValue;
		}
		/* adding only the prefix if length of hexvalue is 2 */
		else if (len == 2)
		{
			hexValue = "0x" + hexValue;
		}
		/* if length is other than 1 or 2 then we are assigning hexvalue to 0x00 */
		else
		{
			// A result that is not one or two hex digits long is written as "0x00" rather than its
			// real value.
			hexValue = "0x00";
		}
		
		return hexValue;
	}

	/**
	 * This method is used to convert String to add error String
	 * 
	 * @param inputStr
	 * @return <String>
	 */
	protected String addErrorString(String inputStr)
	{
		// The tags are prepended and appended as plain text with no separator, so
		// removeErrorString can strip them again.
		String strErrorInput = "Start_Error" + inputStr + "End_Error";
		EMLogger.logInfo("String updated with error tag." + "New String:" + strErrorInput);
		return strErrorInput;
	}

	/**
	 * This method is used to convert String to remove error String
	 * 
	 * @param inputStr
	 * @return <String>
	 */
	protected String removeErrorString(String inputStr)
	{
		// replaceAll treats its pattern as a regular expression. These markers contain no special
		// characters, so they match literally. Every occurrence is removed, not only the outer
		// pair.
		inputStr = inputStr.replaceAll("Start_Error", "");
		inputStr = inputStr.replaceAll("End_Error", "");
		EMLogger.logInfo("Input string after error tag removal:" + inputStr);
		return inputStr;
	}


}
