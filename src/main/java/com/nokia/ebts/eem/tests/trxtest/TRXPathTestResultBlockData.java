/*
 * Decodes one 16-byte per-node record of a TRX path test result and turns each measured value into
 * display text. TRXPathTestResultBlock creates one of these for each slot it reads, passing the
 * slot bytes, a node id and itself. The String getters map sentinel byte values to "not tested",
 * "not applicable" or "measured higher" texts and format the other values. getBERDivStr and
 * getRXSensitivityDivStr also need the owning block's response data to be set, because they read
 * the BTS launching mode through it. The setters overwrite decoded values after construction.
 */
package com.nokia.ebts.eem.tests.trxtest;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

import java.text.DecimalFormat;

public class TRXPathTestResultBlockData
{
   /**
    * The constructor decodes only arrays of exactly this length. The offsets in readBytes add up
    * to it: 4 single bytes, 4 BER bytes, 1, 4 BER bytes, 3.
    */
   public static final int BLOCK_DATA_SIZE = 16;

   /**
    * When compared with a byte, -1 matches a raw 0xFF. When compared with an int BER value, it
    * also matches the -1 that convertBytesToInt returns after a conversion error.
    */
   private static final int FF_BYTE = -1;
   /**
    * Math.pow gives exactly 1.0E7, so the cast yields 10000000, the scale the BER fields are
    * stored in.
    */
   private static final int PERCENTAGE_VALUE = (int) Math.pow(10, 7);

   private int myNodeId = -1;
   
   //Byte 0: TRX path test state
   //(1 – Pass, 2 – Partially Passed, 3 – Fail,4 –Completed)
   private byte myTestState;
   
   //Byte 1: Failure reason code
   private byte myFailureReason;
   
   //Byte 2: SWR
   private byte mySWRValue;
   
   //Byte 3: Power
   private byte myTXPower;
   
   //Byte 4-7: BER main * 10^7
   private int myBERMain;
   
   //Byte 8: RX Sensitivity main
   private byte myRXSensitivityMain;
   
   //Byte 9-12: BER Div * 10^7
   private int myBERDiv;
   
   //Byte 13: RX Sensitivity Div
   private byte myRXSensitivityDiv;
   
   //Byte 14: RX Sensitivity Div2
   private byte myRXSensitivityDiv2;
   
   //Byte 15: RX Sensitivity Div3
   private byte myRXSensitivityDiv3;
   

   private TRXPathTestResultBlock myTRXPathTestResultBlock;

   public TRXPathTestResultBlockData(byte[] data_bytes, int nodeId, TRXPathTestResultBlock trxPathTestResultBlock)
   {
      // On null or wrong-length input, every measured field keeps its default of 0. The node id
      // and the owning block are still recorded.
      if(null != data_bytes
      && BLOCK_DATA_SIZE == data_bytes.length)
      {
         readBytes(data_bytes);
      }

      myNodeId = nodeId;
      myTRXPathTestResultBlock = trxPathTestResultBlock;
   }

   private void readBytes(byte[] bytes)
   {
      // A byte index is wide enough, because the highest offset used is 15.
      byte index = 0;
      myTestState = bytes[index++];
      myFailureReason = bytes[index++];
      mySWRValue = bytes[index++];
      myTXPower = bytes[index++];

      byte[] berMainBytes = new byte[4];
      System.arraycopy(bytes, index, berMainBytes, 0, berMainBytes.length);
      myBERMain = convertBytesToInt(berMainBytes);
      index+= berMainBytes.length;

      myRXSensitivityMain = bytes[index++];

      byte[] berDivBytes = new byte[4];
      System.arraycopy(bytes, index, berDivBytes, 0, berDivBytes.length);
      myBERDiv = convertBytesToInt(berDivBytes);
      index+= berDivBytes.length;

      myRXSensitivityDiv = bytes[index++];
      myRXSensitivityDiv2 = bytes[index++];
      myRXSensitivityDiv3 = bytes[index++];
   }

   private int convertBytesToInt(byte[] berMainBytes)
   {
      // -1 stays the result if MessageUtil throws, so the BER getters then show their "not tested"
      // or "not applicable" text.
      int result = -1;
      try
      {
         result = MessageUtil.byteArrayTOInt(berMainBytes);
      }
      catch(EMException e)
      {
         EMLogger.logError("convertBytesToBerMain throws Exception",e);
      }
      return result;
   }


   public int getNodeId()
   {
      return myNodeId;
   }

   /**
    * This method populates the label based on the nodeID received
    *
    * @return NODE_ID_LABEL_ALL for nodeID= 4, otherwise same as nodeID
    */
   public String getLeanGSmBeamID()
   {
      // The node id is the one supplied by TRXPathTestResultBlock, which counts slots from 1. Node
      // 4 is shown with the "all" label, and any other id is shown as its number.
      return (getNodeId() == 4) ? TestsConstants.NODE_ID_LABEL_ALL : String.valueOf(getNodeId());
   }

   public byte getTestResult()
   {
      return myTestState;
   }

   public String getTestResultStr()
   {
       String testResultStr = TestStatusType.UNKNOWN_STATUS.toString();

       // Codes 1 to 4 match the state byte layout listed on the field. Any other value is logged
       // and reported as unknown.
       switch(myTestState)
       {
       case(1):
           testResultStr = TestStatusType.PASS_STATUS.toString();
           break;

       case(2):
           testResultStr = TestStatusType.PARTIALLY_PASS_STATUS.toString();
           break;

       case(3):
           testResultStr = TestStatusType.FAIL_STATUS.toString();
           break;

       case(4):
           testResultStr = TestStatusType.COMPLETED_STATUS.toString();
           break;

           default:
               EMLogger.logError("Trace State is not among the permissible values");
       }

       return testResultStr;
   }

   public byte getFailureReason()
   {
      return myFailureReason;
   }

   public String getFailureReasonStr()
   {
      EMLogger.logMethodEntry();
      // Masking with 0xFF turns the signed byte into 0..255 before the lookup. For example, byte
      // -56 (0xC8) becomes 200, not -56.
      short failReason = (short) (myFailureReason & 0x000000FF);
      NackReasonType reason = TestsUtil.getNackReasonFromId(failReason);
      String reasonText = "Unknown";
      if(reason != null) 
      {
         // The reason text may contain a dollar placeholder, which is filled with the TRX test
         // name.
         reasonText = TestsUtil.getMessageAfterDollarReplacement(reason.getText(), TestType.TRX_TEST_NAME.toString());
      }
      EMLogger.logMethodExit();
      return reasonText;
   }

   public void setSWRValue(byte swrValue)
   {
      mySWRValue = swrValue;
   }

   public byte getSWRValue()
   {
      return mySWRValue;
   }

   public void setTXPower(byte txPower)
   {
      myTXPower = txPower;
   }

   public byte getTXPower()
   {
      return myTXPower;
   }

   public String getTXPowerStr()
   {
        try
        {
            // The finally block logs the exit for both return paths. For example, a byte of 43
            // gives "43 " followed by the dBm unit.
            if(getTXPower() == FF_BYTE)
            {
                return TestsConstants.NOT_TESTED;
            }
            else
            {
                return getTXPower() + " " + TestsConstants.DBM;
            }
        }
        finally
        {
            EMLogger.logMethodExit();
        }
   }

   public void setBERMain(int berMain)
   {
      myBERMain = berMain;

   }

   public int getBERMain()
   {
      return myBERMain;
   }

   public String getBERMainStr()
   {
      EMLogger.logMethodEntry();
        try
        {
            if(getBERMain() == FF_BYTE)
            {
                 return TestsConstants.NOT_TESTED;
            }
            else
            {
                 DecimalFormat decimalFormatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN_7_DIGIT);
                 // The stored value is BER × 10^7, so dividing restores it. For example, 12345
                 // becomes 0.0012345 before formatting, and the percent sign is appended.
                 return decimalFormatter.format((float)getBERMain()/PERCENTAGE_VALUE) + TestsConstants.PERCENTAGE_SIGN;
            }
        }
        finally
        {
            EMLogger.logMethodExit();
        }
   }

   public void setRXSensitivityMain(byte rxSensitivityMain)
   {
      myRXSensitivityMain = rxSensitivityMain;
   }

   public byte getRXSensitivityMain()
   {
      return myRXSensitivityMain;
   }

   public String getRXSensitivityMainStr()
   {
      EMLogger.logMethodEntry();
        try
        {
            // Both 0xFF and 0 mean the receiver measured beyond its range. 0xFE (-2) means the
            // path was not tested.
            if(getRXSensitivityMain() == FF_BYTE
            || getRXSensitivityMain() == 0)
            {
               return TestsConstants.TESTS_MEASURED_HIGHER_RX_RESULT;
            }
           else if(getRXSensitivityMain() == -2)
            {
                return TestsConstants.NOT_TESTED ;
            }
            else
            {
                byte byteVal = getRXSensitivityMain();
                // The byte holds the magnitude of a negative level. For example, 110 is shown as
                // -110 followed by the dBm unit.
                return (-1 * (int)byteVal) + " " + TestsConstants.DBM;
            }
        }
        finally
        {
            EMLogger.logMethodExit();
        }
   }

  
   public void setBERDiv(int berDiv)
   {
      myBERDiv = berDiv;
   }

   public String getBERDivStr()
   {
        EMLogger.logMethodEntry();
        try
        {
            // This follows the owning block to its response data, so both must be non-null when
            // this method is called.
            BTSParamInfoInterface myBTSParamInfoInterface = myTRXPathTestResultBlock.getTRXTestResponseData().getBTSParamInfoInterface();
            if(getBERDiv() == -1)
            {
                // Outside EP launching mode, an 0xFF diversity sensitivity byte marks the
                // diversity path as absent ("not applicable"). Any other byte means the path
                // exists but was not tested.
                if(LaunchingModeBTSType.EP != myBTSParamInfoInterface.getLaunchingModeBTSType())
                {
                    if(getRXSensitivityDiv() == -1)
                    {
                         return TestsConstants.TRX_TEST_NOT_APPLICABLE;
                    }
                    else
                    {
                         return TestsConstants.NOT_TESTED;
                    }
                }
                else
                {
                    return TestsConstants.NOT_TESTED;
                }
            }
            else
            {
                 DecimalFormat decimalFormatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN_7_DIGIT);
                 return decimalFormatter.format((float)getBERDiv()/PERCENTAGE_VALUE) + TestsConstants.PERCENTAGE_SIGN;
            }
        }
        finally
        {
            EMLogger.logMethodExit();
        }
   }

   public int getBERDiv()
   {
      return myBERDiv;
   }

   public void setRXSensitivityDiv(byte rxSensitivityDiv)
   {
      myRXSensitivityDiv = rxSensitivityDiv;
   }

   public byte getRXSensitivityDiv()
   {
      return myRXSensitivityDiv;
   }

   public String getRXSensitivityDivStr()
   {
        EMLogger.logMethodEntry();
        try
        {
            BTSParamInfoInterface myBTSParamInfoInterface = myTRXPathTestResultBlock.getTRXTestResponseData().getBTSParamInfoInterface();
            // As in the main path, 0xFF or 0 means no reading. Outside EP mode this is shown as
            // "not applicable", and in EP mode as the higher-than-measured text.
            if(getRXSensitivityDiv() == FF_BYTE
            || getRXSensitivityDiv() == 0)
            {
                if(LaunchingModeBTSType.EP != myBTSParamInfoInterface.getLaunchingModeBTSType())
                {
                     return TestsConstants.TRX_TEST_NOT_APPLICABLE;
                }
                else
                {
                    return TestsConstants.TESTS_MEASURED_HIGHER_RX_RESULT;
                }
            }
            else if(getRXSensitivityDiv() == -2)
            {
                return TestsConstants.NOT_TESTED ;
            }
            else
            {
                short shortValue = (short)getRXSensitivityDiv();
                // Casting to short keeps the sign, so a byte of 105 is shown as -105 followed by
                // the dBm unit.
                return (-1 * shortValue) + " " + TestsConstants.DBM;
            }
        }
        finally
        {
            EMLogger.logMethodExit();
        }
   }

   public void setRXSensitivityDiv2(byte rxSensitivityDiv2)
   {
      myRXSensitivityDiv2 = rxSensitivityDiv2;
   }

   public byte getRXSensitivityDiv2()
   {
      return myRXSensitivityDiv2;
   }

   public String getRXSensitivityDiv2Str()
   {
        EMLogger.logMethodEntry();
        try
        {
          // The second and third diversity paths use the same sentinels as the main path and do
          // not depend on the launching mode.
          if(getRXSensitivityDiv2() == FF_BYTE
          || getRXSensitivityDiv2() == 0)
          {
            return TestsConstants.TESTS_MEASURED_HIGHER_RX_RESULT;
          }
          else if(getRXSensitivityDiv2() == -2)
            {
                return TestsConstants.NOT_TESTED ;
            }
            else
            {
                short shortValue = (short)getRXSensitivityDiv2();
                return (-1 * shortValue) + " " + TestsConstants.DBM;
            }
        }
        finally
        {
            EMLogger.logMethodExit();
        }
   }

   public void setRXSensitivityDiv3(byte rxSensitivityDiv3)
   {
      myRXSensitivityDiv3 = rxSensitivityDiv3;
   }

   public byte getRXSensitivityDiv3()
   {
      return myRXSensitivityDiv3;
   }

   public String getRXSensitivityDiv3Str()
   {
        EMLogger.logMethodEntry();
        try
        {
          if(getRXSensitivityDiv3() == FF_BYTE
          || getRXSensitivityDiv3() == 0)
          {
            return TestsConstants.TESTS_MEASURED_HIGHER_RX_RESULT;
          }
          else if(getRXSensitivityDiv3() == -2)
            {
                return TestsConstants.NOT_TESTED ;
            }
            else
            {
                short shortValue = (short)getRXSensitivityDiv3();
                // The value is negated the same way as for the other diversity paths.
                return (-1 * shortValue) + " " + TestsConstants.DBM;
            }
        }
        finally
        {
            EMLogger.logMethodExit();
        }
   }


}
