package com.nokia.ebts.eem.common.ie;

import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.constants.EMCommonIEConstants;
import com.nokia.ebts.eem.common.constants.EML3HeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;

/**
 * This class is to handle all the requirements of Message for
 * Conversion
 * Manipulation
 * Validation
 *
 */
public class MessageUtil {
	
	/**
	 * Bitwise AND value to select only octet value
	 */
	private final static int	 		ONE_BYTE_MASK			 	= 0xFF;
	
	/**
	 * Total bits in a byte, used to shift bits
	 */
	private final static int			NUM_BIT_IN_BYTE				= 8;
	
	/**
	 * Total bytes in Short Value
	 */
	private final static int			NUM_BYTES_IN_SHORT			= 2;
	
	/**
	 * Total bytes in Int Value
	 */
	private final static int			NUM_BYTES_IN_INT			= 4;
	
	/**
	 * Total bytes in Long Value
	 */
	private final static int			NUM_BYTES_IN_LONG			= 8;
	
	/**
	 * Converts Octets[] to INT ,Depending upon the INT Limit
	 * @param 	theMsgBuffer
	 * @return 	Converted Integer Value
	 * @throws  EMException
	 */
	public static int byteArrayTOInt(byte[] theMsgBuffer) throws EMException
	{
		EMLogger.logMethodEntry();
		
		if (checkByteArrayForNullAndZeroLength(theMsgBuffer) == false)
		{
			EMLogger.logError(" Byte[] is either null or it's length is zero");
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE, 
					" Byte[] is either null or it's length is zero");
		}
		
		// Only the first four bytes are read, most significant first, and longer arrays are cut
		// short rather than rejected. For {0x01, 0x02} the result is 0x0102 = 258, and four bytes
		// with the top bit set give a negative int.
		int returnVal		 	= 0;
		int length	=	0;
		
		if (theMsgBuffer.length > NUM_BYTES_IN_INT)
		{
			length	=	NUM_BYTES_IN_INT;
		}
		else
		{
			length	=	theMsgBuffer.length;
		}
		returnVal = convertBytesToInt(theMsgBuffer, length);
		
		EMLogger.logMethodExit();
		return returnVal;
	}
	
	/**
	 * Converts Octets[] to long ,Depending upon the long Limit
	 * @param 	theMsgBuffer
	 * @return 	Converted long Value
	 * @throws  EMException
	 */
	public static long byteArrayTOLong(byte[] theMsgBuffer) throws EMException
	{
		
		EMLogger.logMethodEntry();
		
		if (checkByteArrayForNullAndZeroLength(theMsgBuffer) == false)
		{
			EMLogger.logError(" Byte[] is either null or it's length is zero");
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE, 
					" Byte[] is either null or it's length is zero");
		}
		
		long toRet		 	= 0;
		int length	=	0;
			
		// At most eight bytes are read, most significant first, and any bytes after them are
		// ignored.
		if (theMsgBuffer.length >= NUM_BYTES_IN_LONG)
		{
			length	=	NUM_BYTES_IN_LONG;
		}
		else
		{
			length	=	theMsgBuffer.length;
		}
		
		for (int iCount = 0; iCount < length; iCount++)
		{	
			// g is a long so shifts of up to 56 bits keep their value; an int shifted by 32 or
			// more would have its shift count taken modulo 32.
			long g 			= 	theMsgBuffer[iCount] & ONE_BYTE_MASK;
			int bitShifter	=	(length  - 1 - iCount)	<<	3;
			toRet			|= 	g << bitShifter;	
		}
		
		EMLogger.logMethodExit();
		
		return toRet;
		
	}
	
	/**
	 * Converts Octets[] to short ,Depending upon the short Limit
	 * @param 	theMsgBuffer
	 * @return 	Converted Short Value
	 * @throws 	EMException
	 */
	public static short byteArrayTOShort(byte[] theMsgBuffer) throws EMException
	{
		EMLogger.logMethodEntry();
		if (checkByteArrayForNullAndZeroLength(theMsgBuffer) == false)
		{
			EMLogger.logError(" Byte[] is either null or it's length is zero");
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE, 
					" Byte[] is either null or it's length is zero");
		}
		
		short	returnVal		=	0;
		int		length			=	0;
				
		// Only the first two bytes are used, and the cast keeps the low 16 bits, so {0xFF, 0xFF}
		// gives -1.
		if (theMsgBuffer.length > NUM_BYTES_IN_SHORT)
		{
			length	=	NUM_BYTES_IN_SHORT;
		}
		else
		{
			length	=	theMsgBuffer.length;
		}
		
		returnVal	=	(short)	(convertBytesToInt(theMsgBuffer, length));		
			
		EMLogger.logMethodExit();
		return returnVal;
	}
	
	/**
	 * Converts Integer to Octets
	 * @param intVal
	 * @return byte[]
	 */
	public static byte[] convertToByteArray(int intVal)
	{
		EMLogger.logMethodEntry();
		// The most significant byte goes to index 0, so 0x01020304 becomes {01, 02, 03, 04}. The
		// long and short overloads below use the same order.
		byte[] arr			=	new byte[NUM_BYTES_IN_INT];
		int	endIndex		=	NUM_BYTES_IN_INT - 1;
		for (int localCounter		=	endIndex;  
			localCounter >= 0 ;
			localCounter--)
		{
		   arr[endIndex - localCounter]	=	(byte)(intVal >> (localCounter)*8);
		}
		
		EMLogger.logMethodExit();
		return arr;
	}
	
	/**
	 * Converts Long to Octets
	 * @param longVal
	 * @return byte[]
	 */
	public static byte[] convertToByteArray(long longVal)
	{
		EMLogger.logMethodEntry();
		byte[] arr			=	new byte[NUM_BYTES_IN_LONG];
		int	endIndex		=	NUM_BYTES_IN_LONG - 1;
		for (int localCounter		=	endIndex;  
			localCounter >= 0 ;
			localCounter--)
		{
		   arr[endIndex - localCounter]	=	(byte)(longVal >> (localCounter)*8);
		}
		
		EMLogger.logMethodExit();
		return arr;
	}
	
	/**
	 * Converts short to Octets
	 * @param shortVal
	 * @return byte[]
	 */
	public static byte[] convertToByteArray(short shortVal)
	{
		EMLogger.logMethodEntry();
		byte[] arr			=	new byte[NUM_BYTES_IN_SHORT];
		for (int localCounter		=	NUM_BYTES_IN_SHORT - 1;  
			localCounter >= 0 ;
			localCounter--)
		{
		   arr[NUM_BYTES_IN_SHORT - 1 - localCounter]	=	(byte)(shortVal >> (localCounter)*8);
		}
		
		EMLogger.logMethodExit();
		return arr;
	}
		
	
	/**
	 * Converts short to Octets of Length four
	 * @param shortVal
	 * @return byte[]
	 */
	public static byte[] convertToByteArrayForFourBytes(short shortVal)
	{
		EMLogger.logMethodEntry();
		// The result is a four-byte big-endian field with the short in the last two bytes. The
		// short is not sign-extended: -1 gives {00, 00, FF, FF} and 0x1234 gives {00, 00, 12, 34}.
		byte[] arr			=	new byte[NUM_BYTES_IN_INT];
		for (int localCounter		=	NUM_BYTES_IN_SHORT - 1;  
			localCounter >= 0 ;
			localCounter--)
		{
		   arr[NUM_BYTES_IN_SHORT - 1 - localCounter]	=	(byte)(shortVal >> (localCounter)*8);
		}
		// Each byte is copied up before its old slot is zeroed, so reordering these four lines
		// would lose the value.
		arr[3] = arr[1];
		arr[2] = arr[0];
		arr[1] = 0;
		arr[0] = 0;
		
		EMLogger.logMethodExit();
		return arr;
	}
	
	/**
	 * Converts int to Octets of Length four
	 * @param value
	 * @return byte[]	 
	 */
	public static byte[] convertToByteArrayForFourBytes(int value)
	{
		EMLogger.logMethodEntry();
		byte[] arr			=	new byte[NUM_BYTES_IN_INT];
		// Same layout as convertToByteArray(int): 0x01020304 gives {01, 02, 03, 04}.
		arr[3] = (byte) (value & 0xFF);
		arr[2] = (byte) ((value >> 8) & 0xFF);
		arr[1] = (byte) ((value >> 16) & 0xFF);
		arr[0] = (byte) ((value >> 24) & 0xFF);
		
		return arr;
	}
	/**
	 * method to get from the TLV representation
	 * @param myByteArray
	 * @return Information Element
	 * @throws EMException
	 */
	public static InformationElement getIEFromByteArray(byte[] myByteArray) throws EMException
	{
		EMLogger.logMethodEntry();
		
		if (checkByteArrayForNullAndZeroLength(myByteArray) == false)
		{
			EMLogger.logError("Byte[] is either null or it's length is zero");
			EMLogger.logMethodExit();
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE, 
								" Byte[] is either null or it's length is zero");
		}
		// The first byte must carry all SIMPLE_APP_CLASS bits and have its top bit clear
		// (non-negative as a Java byte). Anything else is rejected as a non-application
		// identifier.
		if ((myByteArray[0] & EMCommonIEConstants.SIMPLE_APP_CLASS.
				getEMCommonIEByteConstantsVal()) ==
				EMCommonIEConstants.SIMPLE_APP_CLASS.
				getEMCommonIEByteConstantsVal() && myByteArray[0] >= 0)
		{
			InformationElement ie = new InformationElement();
			int localCounter = 0;
			// When all CHECK_FOR_ONE_BYTE_TAG bits are set, the tag continues in the following
			// bytes. Negative bytes continue the tag, and it ends at the first non-negative byte,
			// which is part of the identifier.
			if ((myByteArray[0] &
					EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.
					getEMCommonIEIntConstantsVal()) ==
						EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.
						getEMCommonIEIntConstantsVal())
			{
//				 localCounter will indicate the end of Tag
				try
				{
					localCounter++;
					// Running past the end while every byte is still negative is reported as
					// NON_TERMINATED_TAG_VALUE rather than as an index error.
					while(	myByteArray[localCounter] < 0 ) 
					{
						localCounter++;							
					}
				}
				catch (ArrayIndexOutOfBoundsException e)
				{
					EMLogger.logError(" Tag Value is non terminating",
							e );
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.NON_TERMINATED_TAG_VALUE,
											"Tag Value is non terminating");
				}
				EMLogger.logInfo("LocalCounter value: " + localCounter);
			}
			// localCounter is the index of the last identifier byte and the end index of subArray
			// is inclusive, so a one-byte tag gives a one-byte identifier. The length field starts
			// at the next index.
			ie.setIdentifier(subArray(myByteArray, 0, localCounter));
			localCounter++;
			ie = setLengthAndContentArray(myByteArray, ie, localCounter, 0);
			return ie;
		}
		else
		{
			EMLogger.logError("Non Application Class Identifier");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NON_APPLICATION_CLASS_IDENTIFIER,
									"Non Application Class Identifier");
		}
	}

	/**
	 * Method for get IE TLV 
	 * @param tag
	 * @param content
	 * @param isIEConstructed
	 * @return
	 * @throws EMException
	 */
	public static InformationElement getIEFromData(int tag, 
													byte[] content,
													boolean isIEConstructed)
													throws EMException
	{
		EMLogger.logMethodEntry();
		InformationElement returnValue	=	null;		
		if (checkByteArrayForNullAndZeroLength(content) == false)
		{
			EMLogger.logError("Byte[] is either null or it's length is zero");
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE, 
									" Byte[] is either null or it's length is zero");
		}

		if (tag < 0 )
		{
			EMLogger.logError(" passed tag value is negative ");
			throw new EMException(	EMErrorCodes.NEGATIVE_TAG_VALUE, 
									" passed tag value is negative ");
		}
		
		// One of four encodings is chosen. Comparing the content length with
		// CHECK_FOR_ONE_BYTE_LENGTH picks the short or long length form, and comparing the tag
		// with CHECK_FOR_ONE_BYTE_TAG picks a single or multi-byte tag. The encoded bytes are then
		// parsed back so the caller gets a filled-in InformationElement.
		if (content.length	<	EMCommonIEConstants.CHECK_FOR_ONE_BYTE_LENGTH.
								getEMCommonIEIntConstantsVal())
		{
			if (tag	<	EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.
						getEMCommonIEIntConstantsVal())
			{
				returnValue	=	
					getIEFromByteArray(oneByteTagOneByteLength(tag, content, isIEConstructed));
			}
			else
			{
				returnValue	=	
					getIEFromByteArray(multipleByteTagOneByteLength(tag, content, isIEConstructed));
			}
		}
		else 
		{
			if (tag < EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.
				getEMCommonIEIntConstantsVal())
			{
				EMLogger.logInfo("Content Length: " + content.length);
				returnValue	= 
					getIEFromByteArray(oneByteTagMultipleByteLength(tag, content, isIEConstructed));
			}
			else
			{
				returnValue	=	
					getIEFromByteArray(multipleByteTagMultipleByteLength(	tag
																		, content
																		, isIEConstructed));
			}
		}
		EMLogger.logMethodExit();
		return returnValue;
	}
	
	/**
	 * method to get Information Element from the InformationElement list
	 * @param tag
	 * @param contentList
	 * @return
	 * @throws EMException
	 */
	public static InformationElement getIEFromData(	int tag,
													InformationElement []	contentList)
													throws EMException
	{
		int lengthCount	=	0;
		if (contentList == null || contentList.length == 0)
		{
			EMLogger.logError("InformationElement []  is either null or it's length is zero ");
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE, 
					" InformationElement []  is either null or it's length is zero");
		}
		if (tag < 0)
		{
			EMLogger.logError(" passed tag value is negative ");
			throw new EMException(EMErrorCodes.NEGATIVE_TAG_VALUE, " passed tag value is negative ");
		}
		
		// The buffer is sized from getTotalLength and each write advances by it. Each element's
		// ieToByteArray must therefore be exactly getTotalLength bytes; otherwise appendBytes
		// throws, or bytes overlap or stay zero.
		for (int iCounter = 0; iCounter < contentList.length; iCounter++)
		{
			lengthCount	=	lengthCount	+	contentList[iCounter].getTotalLength();
		}
	
		byte[] byteArray	=	new byte[lengthCount];
		int index			=	0;
		int iCount			=	0;
		
		for (; iCount < contentList.length; iCount++)
		{
			byteArray	= appendBytes(	byteArray,
										contentList[iCount].ieToByteArray(),
										index);
			index	=	index	+	contentList[iCount].getTotalLength();
		}
		
		// The joined children become the content of a constructed element.
		return getIEFromData(tag, byteArray, true);
	}

	/**
	 * method to get IE list
	 * @param myByteArray Bye[] received
	 * @return InformationElement[]
	 * @throws EMException
	 */
	public static InformationElement[] getIEListFromByteArray(byte[] myByteArray) throws EMException
	{		
		EMLogger.logMethodEntry();
		
		if (checkByteArrayForNullAndZeroLength(myByteArray) == false)
		{
			EMLogger.logError("InformationElement []  is either null or it's length is zero ");
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE, 
										 " InformationElement []  is either null or it's length is zero");
		}
		int lengthOfByteArray	= 0;
		lengthOfByteArray	= myByteArray.length;
		int lengthToCheck	=	0;
		
		ArrayList	iEListArray	=	new ArrayList();
		// Elements are taken off the front one at a time. The loop ends when the consumed lengths
		// add up to the input length.
		while	(	lengthOfByteArray 
					!= lengthToCheck	)
		{
			InformationElement localReference = null;
			try
			{
				localReference = getIEFromByteArray(myByteArray);
			}
			catch(Exception ex)
			{
				// A parse failure ends the loop without rethrowing, so the caller gets the
				// elements decoded so far, possibly an empty array.
				EMLogger.logWarning("Exception",ex);
				break;
			}
			iEListArray.add(localReference);
			lengthToCheck	+=	localReference.getTotalLength();
			// After the last element this yields an empty array. That is harmless because the loop
			// condition is checked before another parse.
			myByteArray 		= subArray(	myByteArray, 
												localReference.getTotalLength());
		}
		
		Object[] objectArray = iEListArray.toArray();
		final InformationElement[] iEList = new InformationElement[objectArray.length];
		
		for (int counter	=	0;
			counter	<	objectArray.length;
			counter++)
		{
			iEList[counter] = (InformationElement)objectArray[counter];
		}
		
		return iEList;	
	}
	
	
	/**
	 * This is proper substring method for byte[]
	 * @param byteArray
	 * @param startIndex
	 * @return byte[]
	 * @throws EMException
	 */
	public static byte[] subArray(	byte[] byteArray, 
									int startIndex) 
									throws EMException
	{
		EMLogger.logMethodEntry();
		
		if (checkByteArrayForNullAndZeroLength(byteArray) == false)
		{
			EMLogger.logError("Byte[] is either null or it's length is zero ");
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE, 
										 " Byte[] is either null or it's length is zero");
		}
		
		if (startIndex < 0)
		{
			EMLogger.logError("array Index is negative");
			throw new EMException(EMErrorCodes.NEGATIVE_ARRAY_INDEX, "array Index is negative");
		}

		// startIndex equal to the length gives an empty array. Anything larger makes the size
		// negative and is reported as NEGATIVE_ARRAY_INDEX.
		int lengthOfSubArray  = byteArray.length - startIndex;
		try
		{
			byte[] subByteArray	   	= 	new byte[lengthOfSubArray];
			System.arraycopy(byteArray, startIndex, subByteArray, 0, lengthOfSubArray);		
			EMLogger.logMethodEntry();
			return subByteArray;
		}
		catch(NegativeArraySizeException e)
		{
			EMLogger.logError("Improper byte[]",e);
			throw new EMException(	EMErrorCodes.NEGATIVE_ARRAY_INDEX, 
										"length Of byte[] or startindex not valid ");
		}
	}
	
	/**
	 * This is proper substring method for byte[]
	 * @param byteArray
	 * @param startIndex
	 * @param endIndex
	 * @return byte[]
	 * @throws EMException
	 */
	public static byte[] subArray(	byte[] byteArray, 
								int startIndex, 
								int endIndex) 
								throws EMException
	{
		EMLogger.logMethodEntry();
		
		if (checkByteArrayForNullAndZeroLength(byteArray) == false)
		{
			EMLogger.logError("Byte[] is either null or it's length is zero ");
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE, 
										 " Byte[] is either null or it's length is zero");
		}
		
		if ((startIndex < 0) || (endIndex < 0) || (startIndex > endIndex))
		{
			EMLogger.logError("array Index is negative");
			throw new EMException(EMErrorCodes.NEGATIVE_ARRAY_INDEX, "array Index is negative");
		}

		// endIndex is inclusive, so subArray(a, 2, 4) returns three bytes. An end past the array
		// is reported as ARRAY_LENGTH_MISMATCH.
		int lengthOfSubArray  = endIndex - startIndex + 1;
		EMLogger.logInfo("lengthOfSubArray: "+ lengthOfSubArray);
		try
		{
			byte[] subByteArray	   	= 	new byte[lengthOfSubArray];
			System.arraycopy(byteArray, startIndex, subByteArray, 0, lengthOfSubArray);
			EMLogger.logMethodExit();
			return subByteArray;
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			EMLogger.logWarning("This exception is expected incase response is sent is multiple segments");
			EMLogger.logWarning("could not return IE for received message",e);
			throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH, "Improper byte[] ");
		}

	}
	
	/**
	 * This is proper append method for byte[]
	 * @param mainByteArray
	 * @param byteArrayToAppend
	 * @param startIndex
	 * @return byte[]
	 * @throws EMException
	 */
	public static byte[] appendBytes(	byte[] mainByteArray, 
										byte[] byteArrayToAppend,
										int startIndex )
										throws EMException
	{
		EMLogger.logMethodEntry();
		
		if ((checkByteArrayForNullAndZeroLength(mainByteArray) == false) ||
			(checkByteArrayForNullAndZeroLength(byteArrayToAppend) == false))
		{
			EMLogger.logError("Byte[] is either null or it's length is zero ");
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE, 
										 " Byte[] is either null or it's length is zero");
		}
		
		if (startIndex < 0)
		{
			EMLogger.logError("array Index is negative");
			throw new EMException(EMErrorCodes.NEGATIVE_ARRAY_INDEX, "array Index is negative");
		}

		// This writes into mainByteArray in place and returns that same array without growing it.
		// The caller must size it to hold startIndex + byteArrayToAppend.length bytes.
		try
		{
			System.arraycopy(	byteArrayToAppend, 
								0,
								mainByteArray, 
								startIndex,
								byteArrayToAppend.length	);
			EMLogger.logMethodExit();
			return mainByteArray;
		}
		
		catch(Exception e)
		{
			EMLogger.logFatal(e.getMessage(), e);
			throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH,e.getMessage());
		}

	}
	
	//~~Private Methods////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Shifts the bits and AND's it with the AND value supplied
	 * @param data
	 * @param shiftBy
	 * @param shiftModifier
	 * @param andValue
	 * @return
	 */
	private static byte bitShifter(int data, int shiftBy, int shiftModifier, int andValue)
	{
		// The shift is shiftBy * shiftModifier bits, so shiftBy 8 with modifier 2 takes the third
		// byte from the right. The cast keeps only the low eight bits after the mask.
		return ((byte)(((data)>> ((shiftBy) * 	(shiftModifier)))	& (andValue)));
	}
	
	/**
	 * Shifts the bits, ANDs it with the AND value supplied and ORs it with the OR value supplied
	 * @param data
	 * @param shiftBy
	 * @param shiftModifier
	 * @param andValue
	 * @param orValue
	 * @return
	 */
	private static byte bitShifter(	int data
									, int shiftBy
									, int shiftModifier
									, int andValue
									, int orValue)
	{
		// The OR is applied after the shift and mask, so the orValue bits are always set in the
		// result.
		return ((byte)(((data)>> ((shiftBy) * 	(shiftModifier))& (andValue)) | (orValue)));
	}
	
	/**
	 * Provides the first byte based on whether IE is construted or simple
	 * @param tag
	 * @param isIEConstructed
	 * @return first byte of Information Element
	 */
	private static byte firstByteValue(int tag, boolean isIEConstructed)
	{
		EMLogger.logMethodEntry();
		// For multi-byte tags the callers pass CHECK_FOR_ONE_BYTE_TAG instead of the real tag, so
		// this byte then only signals that the tag bytes follow.
		if (isIEConstructed)
		{
			EMLogger.logMethodExit();
			return (byte)(tag	
					| EMCommonIEConstants.CONS_APP_CLASS.getEMCommonIEByteConstantsVal());
		}
		EMLogger.logMethodExit();
		return (byte)(tag	
				| EMCommonIEConstants.SIMPLE_APP_CLASS.getEMCommonIEByteConstantsVal());
	}
	
	/**
	 * method to get multiple byte Tag multiple byte length TLV 
	 * @param tag
	 * @param content
	 * @param isIEConstructed
	 * @return byte[]
	 * @throws EMException
	 */
	private static byte[] multipleByteTagMultipleByteLength(int tag, byte[] content, boolean isIEConstructed)
	throws EMException
	{
		EMLogger.logMethodEntry();
		byte [] tagArray	=	tlvEncoder(tag, true); 
		byte [] lengthArray	=	tlvEncoder(content.length, false);
		// The layout is: first byte, tag bytes, a count byte holding the number of length bytes
		// with the CHECK_FOR_ONE_BYTE_LENGTH bits set, the length bytes, then the content. The 2
		// counts the first byte and the count byte.
		byte [] bytesToReturn	=	new byte[2 + tagArray.length + lengthArray.length + content.length];
		
		bytesToReturn[0]	=	firstByteValue(	EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.
												getEMCommonIEIntConstantsVal()
												, isIEConstructed);
				
		for (int localCounter 	=	1;
			localCounter	<=	tagArray.length;
			localCounter++)
		{
			bytesToReturn[localCounter]	=	tagArray[localCounter -1];
		}
		
		bytesToReturn[tagArray.length + 1]	=	(byte)	( 
									lengthArray.length	
									|	EMCommonIEConstants.CHECK_FOR_ONE_BYTE_LENGTH.
										getEMCommonIEIntConstantsVal());
		
		int indexTracker	= tagArray.length	+	2;
		int localCounter	=	indexTracker;
		
		for (	localCounter 	=	indexTracker;
			localCounter	<	lengthArray.length + indexTracker;
			localCounter++)
		{
			bytesToReturn[localCounter]	=	lengthArray[localCounter - indexTracker];
		}
		
		return appendBytes	(bytesToReturn, content, localCounter);
	}
	
	/**
	 * method to get multiple byte Tag one byte length TLV
	 * @param tag
	 * @param content
	 * @param isIEConstructed
	 * @return byte[]
	 * @throws EMException
	 */
	private static byte[]  multipleByteTagOneByteLength(int tag, byte[] content, boolean isIEConstructed) 
	throws EMException
	{
		EMLogger.logMethodEntry();
		byte[] byteArray	=	tlvEncoder(tag, true);
		// The layout is: first byte, tag bytes, a single length byte, then the content. This
		// single-byte form is used only when content.length is below CHECK_FOR_ONE_BYTE_LENGTH.
		byte[] bytesToReturn	=	new byte[2	+ byteArray.length + content.length];
//		Add the Identifier
		bytesToReturn[0]	=	firstByteValue(										
										EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.
										getEMCommonIEIntConstantsVal(),
										isIEConstructed );
		
		for (int localCounter 	=	1;
			localCounter	<=	byteArray.length;
			localCounter++)
		{
			bytesToReturn[localCounter]	=	byteArray[localCounter - 1];
		}

		bytesToReturn[byteArray.length	+	1]	=	(byte)(content.length);
		return appendBytes(bytesToReturn, content, (byteArray.length	+	2) );
	}
	
	/**
	 * method to get one Byte Tag multiple byte length TLV
	 * @param tag
	 * @param content
	 * @param isIEConstructed
	 * @return byte[]
	 * @throws EMException
	 */
	private static byte[] oneByteTagMultipleByteLength(int tag, byte[] content, boolean isIEConstructed)
	throws EMException
	{
		EMLogger.logMethodEntry();
		int lengthOfContent	=	content.length;
		byte [] lengthByte	=	tlvEncoder	(lengthOfContent, false);
		// The layout is: first byte carrying the tag, a count byte with the
		// CHECK_FOR_ONE_BYTE_LENGTH bits set, the length bytes, then the content.
		byte [] bytesToReturn	=	new byte[2	+	lengthByte.length 	+ 	content.length];
		
		bytesToReturn[0]	=	firstByteValue(tag, isIEConstructed);
		
		bytesToReturn[1]	=	(byte)	(lengthByte.length
									|	EMCommonIEConstants.CHECK_FOR_ONE_BYTE_LENGTH.
										getEMCommonIEIntConstantsVal());
		
		for (int localCounter 	=	2;
			localCounter	<=	lengthByte.length	+	1;
			localCounter++)
		{
			bytesToReturn[localCounter]	=	lengthByte[localCounter - 2];
		}
		
		byte[] returnBytes	=	appendBytes(bytesToReturn, content, (lengthByte.length	+	2));
		EMLogger.logMethodExit();
		return returnBytes;
	}
	
	/**
	 * method to get one Byte Tag One Byte length TLV
	 * @param tag
	 * @param content
	 * @param isIEConstructed
	 * @return byte[]
	 * @throws EMException
	 */
	private static byte[] oneByteTagOneByteLength(int tag, byte[] content, boolean isIEConstructed) 
	throws EMException
	{
		EMLogger.logMethodEntry();
		// The layout is: first byte carrying the tag, one length byte, then the content.
		byte[] byteArray	=	new byte[content.length + 2];
//		Add the Identifier
		byteArray[0]	=	firstByteValue(tag, isIEConstructed);
		
		byteArray[1]	=	(byte)(content.length);
		return appendBytes(byteArray, content, 2);
	}
	
	/**
	 * method to set Length and Content array
	 * @param myByteArray	 byte[] to be represented in TLV
	 * @param ie			Information Element identifier
	 * @param localCounter	Counter
	 * @param lengthModifier  length modifier
	 * @return Information Element
	 * @throws EMException
	 */
	private static InformationElement setLengthAndContentArray(	byte[] myByteArray,
																InformationElement ie,
																int localCounter,
																int lengthModifier )
																throws EMException
	{
		try
		{
//			 SET THE LENGTH AND CONTENT ARRAY
			if (myByteArray[localCounter]	>	0)
			{
				byte[] lengthBytes 	=	subArray(myByteArray, localCounter, localCounter);
				ie.setLengthArray(lengthBytes);
				
				ie.setContentArray(subArray(myByteArray	, localCounter 		+ 1
								, localCounter 	+ ie.getLengthValue()));
			}
			else
			{
				// Otherwise the bits under the CHECK_FOR_ONE_BYTE_LENGTH - 1 mask count the length
				// bytes that follow. The length array also keeps this count byte, so it spans len
				// + 1 bytes.
				int len	=	(myByteArray[localCounter] & (EMCommonIEConstants.CHECK_FOR_ONE_BYTE_LENGTH.
						getEMCommonIEIntConstantsVal()	-	1));
				byte[] lengthBytes		=	subArray(	myByteArray,
															localCounter, 
															localCounter + len	);
				ie.setLengthArray(lengthBytes);
				
				// A declared length larger than the whole buffer is rejected before any content is
				// copied.
				if(ie.getLengthValue()>myByteArray.length)
				{
					EMLogger.logError("INVALID LENGTH: length calculated is greater than byte array length:"+ie.getLengthValue());
					throw new EMException (	EMErrorCodes.INVALID_LENGTH_ARRAY, "Invalid Length Array");
				}
				
				// lengthModifier shortens the content from the end; this class always passes 0.
				ie.setContentArray(subArray(myByteArray, localCounter 		+ 	len
											+ 1, 
											localCounter 	+ 	len 		+ 	
											ie.getLengthValue()	-	lengthModifier)	);
			}
		}			
		catch(ArrayIndexOutOfBoundsException aie)
		{
			EMLogger.logError( " myByteArray = " 
						+		myByteArray 
						+		", myByteArray Length = "
						+		myByteArray.length
			 			+		", and localCounter = " + localCounter, aie);		 
  		 	throw new EMException(" myByteArray size is not sufficient : " + aie);
		}
		return ie;
	}
	
	/**
	 * method to get TLV encoding
	 * @param data
	 * @param isCallForTag
	 * @return byte[]
	 */
	private static byte[] tlvEncoder(int data, boolean isCallForTag)
	{
		EMLogger.logMethodEntry();
		// The scan starts at the bit numbered CHECK_FOR_ONE_BYTE_TAG and moves down to the highest
		// set bit, so bits above that start are not counted. data needs a set bit at or below that
		// position for the scan to stop.
		int localCounter		=	EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.
									getEMCommonIEIntConstantsVal();
		
		int shiftModifier	=	00;
		
		while(	(data & (1 << localCounter)	)	
					== 	0	)
		{
			localCounter--;
		}

		// Encoding for Tag
		if (isCallForTag)
		{
			shiftModifier++;
			// Tags use seven bits per byte, so a highest set bit at position 9 gives two bytes.
			int lengthOfBytes	=	(localCounter/7) + 1;
			byte[] byteArray	=	new byte[lengthOfBytes];
			
			// For the first byte
			byteArray[lengthOfBytes - 1]	=	
				(byte)	( (data 
							& 	(ONE_BYTE_MASK))
								& (	(
										EMCommonIEConstants.CHECK_FOR_ONE_BYTE_LENGTH.
											getEMCommonIEIntConstantsVal())
											- 1));
									
			// The last byte holds the lowest bits masked with CHECK_FOR_ONE_BYTE_LENGTH - 1. Each
			// earlier byte holds the next seven bits up, with the CHECK_FOR_ONE_BYTE_LENGTH bits
			// OR'd in.
			int loopCounter	=	lengthOfBytes - 2;
			
			while ( loopCounter >= 0 )
			{
				byteArray[loopCounter]	=	bitShifter(
												data, 
												7, 
												shiftModifier, 
												ONE_BYTE_MASK, 
												EMCommonIEConstants.CHECK_FOR_ONE_BYTE_LENGTH.
												getEMCommonIEIntConstantsVal());		
				loopCounter--;
				shiftModifier++;
			}
			
			EMLogger.logMethodExit();
			return byteArray;
		}
		else
		{
			// Lengths use eight bits per byte, with the least significant byte last. When the
			// highest set bit is found at position 8, as for 300, this gives {0x01, 0x2C}.
			int lengthOfBytes	=	(localCounter/8) + 1;
			byte[] byteArray	=	new byte[lengthOfBytes];
			
			int loopCounter	=	lengthOfBytes - 1;
			
			while ( loopCounter >= 0 )
			{
				byteArray[loopCounter]	=	
					(byte)(bitShifter(	data, 
									NUM_BIT_IN_BYTE,
									shiftModifier,
									ONE_BYTE_MASK		));
						
				loopCounter--;
				shiftModifier++;
			}
			
			EMLogger.logMethodExit();
			return byteArray;
		}
	}
	

	/**
	 * method for checking zero and null
	 * @param byteArray
	 * @return true or false
	 */
	public static boolean checkByteArrayForNullAndZeroLength(byte[] byteArray)
	{
		// Returns true only for a non-null, non-empty array; the public methods here throw when it
		// returns false.
		if ((byteArray == null) || (byteArray.length == 0))
			return false;
		else
			return true; 
	}

	/**
	 * Converts the first length bytes of the array, most significant first, to an int
	 * @param byteArray
	 * @param length
	 * @return int value
	 */
	private static int convertBytesToInt(byte[] byteArray, int length)
	{
		int returnVal = 0;
		
		for (int iCount = 0; iCount < length; iCount++)
		{		
			// The byte lanes never overlap, so adding is the same as OR-ing. The 0xFF mask stops a
			// negative byte from sign-extending into the higher lanes.
			returnVal += ( byteArray[iCount]
			           & ONE_BYTE_MASK ) <<  ((length - 1 - iCount) * NUM_BIT_IN_BYTE);
		}
		
		return returnVal;
	}
	
	
	public static String byteToHexString(byte in) {
		EMLogger.logMethodEntry();
		
		byte ch = 0x00;
	    String[] pseudo = { "0", "1", "2",
	    		"3", "4", "5", "6", "7", "8",
	    		"9", "A", "B", "C", "D", "E",
	    		"F" };
	    StringBuffer out = new StringBuffer(2);
	 
	    // The result is always two uppercase digits: (byte) 0xA5 gives "A5", and 0x05 gives "05".
	    ch = (byte) (in & 0xF0); // Strip off high nibble
	    ch = (byte) (ch >>> 4); // shift the bits down
	    ch = (byte) (ch & 0x0F); // must do this is high order bit is on!
	    out.append(pseudo[ch]);
	    ch = (byte) (in & 0x0F); // Strip off low nibble
	    
	    out.append(pseudo[ch]);
	    String rslt = new String(out).intern();
	 
	    EMLogger.logInfo("The hexadecimal code is = " + rslt);

	    EMLogger.logMethodExit();
	    return rslt;
	}
	
	 /**
	 * Function to return file size in bytes
	 * @param fileSizeData Response
	 */
	public static long getTotalFileSize(byte[] fileSizeData)
	{
	
		long  totalFileSize					=	0;
		try
		{
			// The eight bytes right after the L3 header are parsed as a list of elements, and the
			// content of the last element is read as the size.
			int  noOfBytesForFileSizeIndication	=	8;
			byte[] actualFileSizeContent		=	new byte[noOfBytesForFileSizeIndication];
			
			System.arraycopy(	fileSizeData,
								EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal(),
								actualFileSizeContent,
								0,
								noOfBytesForFileSizeIndication);
			
			
			InformationElement[]	informationElemnetArray 	=	getIEListFromByteArray(actualFileSizeContent);

				
			for (int index	=	0; index	<	informationElemnetArray.length; index++)
			{
				InformationElement	informationElement	=	informationElemnetArray[index];
				byte[]				sizeArray			=	informationElement.getContentArray();
				totalFileSize							=	byteArrayTOLong(sizeArray);
				
			}
		}
		catch	(Exception exception)
		{
			// Any failure, including a buffer shorter than the header plus eight bytes, is logged
			// and the method returns 0.
			EMLogger.logError("Exception in calculating size of file",	exception);
		}
		return	totalFileSize;	
	}
	
	/**Converts a given byte to a short number
	 * 
	 * @param b to be converted
	 * @return short
	 */
	public static short byteToUnsignedShort(byte b)
	{
		// Going through the hex string yields the unsigned value 0..255, so (byte) 0xFF gives 255.
		String hexStr = byteToHexString(b);
		return Short.parseShort(hexStr, 16);
	}
	
	/**
	 * This method will return the current MIV version deppending upon platform FC or GF
	 * 
	 * @return float Current MIV version 
	 */
	public static float getCurrentEMMiv()
	{
		// Any platform other than FC or GF, compared ignoring case, including a null platform,
		// falls back to getMIVfromM_bts.
		if( "FC".equalsIgnoreCase(InstanceCreator.getAppPlatform()))
		{
			return getCurrentFCMiv();
		}
		else if ( "GF".equalsIgnoreCase(InstanceCreator.getAppPlatform()))
		{
			return getCurrentGFMiv();
		}
		else
		{
			return getMIVfromM_bts();
		}
	}
	
	/**
	 * This method will return the current FC MIV version
	 * 
	 * @return float Current FC MIV version 
	 */
	public static float getCurrentFCMiv()
	{
		// The FC and GF methods compute the same value from the same two constants.
		return ApplicationUtil.getFloatMIVVersion(sack_conditions_em.EM_IF_VER_1, sack_conditions_em.EM_IF_VER_2);		 
	}
	
	/**
	 * This method will return the current GF MIV version
	 * 
	 * @return float Current GF MIV version 
	 */
	public static float getCurrentGFMiv()
	{
		return ApplicationUtil.getFloatMIVVersion(sack_conditions_em.EM_IF_VER_1, sack_conditions_em.EM_IF_VER_2);				
	}
	
	public static float getMIVfromM_bts()
	{
		// The minor part is divided by ten until it is below 1 and then added to the major part.
		// Major 3 with minor 12 gives about 3.12 as a float, and minor 1 and minor 10 both give
		// about 3.1.
		float minorPart,em_if_ver;
		// scale the minor version down until it is a fraction below 1
		for(minorPart = sack_conditions_em.EM_IF_VER_2;minorPart>=1;minorPart*=0.1);
		
		em_if_ver = (float)sack_conditions_em.EM_IF_VER_1+minorPart;
		return em_if_ver;
	}

}
