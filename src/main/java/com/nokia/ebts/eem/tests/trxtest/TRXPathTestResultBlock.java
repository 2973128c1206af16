package com.nokia.ebts.eem.tests.trxtest;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Parses a TRX path test result into fixed 16-byte per-node records and derives the overall test
 * status from them.
 */
public class TRXPathTestResultBlock
{
   public static final int MAX_REPLICAS = 12;
   public static final int MAX_REPLICAS_OTHER = 6;

   /**
    * 12 * 16 = 192 bytes for the full layout and 6 * 16 = 96 bytes for the reduced one. No other
    * length is parsed.
    */
   public static final int SIZE = (MAX_REPLICAS * TRXPathTestResultBlockData.BLOCK_DATA_SIZE);
   public static final int SIZE_OTHER = (MAX_REPLICAS_OTHER * TRXPathTestResultBlockData.BLOCK_DATA_SIZE);

   private TRXTestResponseData myTRXTestResponseData;

   private Vector<TRXPathTestResultBlockData> myResultBlockDataList = new Vector<TRXPathTestResultBlockData>();

   private ObjectModel myObjectModelRef = null;

   /**
    * Returns the Active trxList
    * @return trxList
    */
   private ArrayList<TRX> getTrxData()
   {
       return myObjectModelRef.getTrxData();
   }


   /**
    * Get TRX object for TRX Id
    * @param  objectId TRX id
    * @return        trx object
    */
   private TRX getTRXObject(int objectId)
   {
       return (TRX)myObjectModelRef.findObject(objectId);

   }
   public TRXPathTestResultBlock(byte[] bytes, TRXTestResponseData respData)
   {
       myObjectModelRef = ObjectModel.getReference();
      myTRXTestResponseData = respData;

      // Null or any other length leaves the list empty and the response status untouched.
      if(null != bytes
      && (SIZE == bytes.length
      ||  SIZE_OTHER == bytes.length ))
      {
         readBytes(bytes);
      }
   }

   private void readBytes(byte[] bytes)
   {
      byte[] block_data_bytes = new byte[TRXPathTestResultBlockData.BLOCK_DATA_SIZE];
      TRXPathTestResultBlockData trxResult = null;
      int passCount = 0;
      int sizeCurent = 0;

      if(SIZE == bytes.length)
      {
        sizeCurent = SIZE;
      }
      else
      {
        sizeCurent = SIZE_OTHER;
      }
      // The counter advances for every slot, skipped ones included, so without remapping a node id
      // is the slot position + 1.
      int nodeId = 1;
      for(int i = 0; i < sizeCurent; i += TRXPathTestResultBlockData.BLOCK_DATA_SIZE)
      {
         //Results may not be present for all sectors:
         //a block whose first byte is FF is not added to the list

         if(bytes[i] != (byte)0xFF)
         {
           System.arraycopy(bytes, i, block_data_bytes, 0, block_data_bytes.length);

           if(TestsWithReportController.isleanGSMEnabled())
           {
             // The remapped value overwrites the running counter itself. Following slots therefore
             // count on from it; for example 4 becomes 1, and the next slot is 2.
             nodeId = nodeIdFormationForAuxillaryTRX(nodeId);
           }

           trxResult = new TRXPathTestResultBlockData(block_data_bytes, nodeId, this);
           myResultBlockDataList.add(trxResult);
           // Only state 1 counts as passed. Partially passed (2) and completed (4) do not.
           if(1 == trxResult.getTestResult()) // checks if Test result is Passed
           {
             passCount++;
           }
         }
         nodeId++;
      }

        /* passCount is used to indicate overall status of TRX test
         *     all results passed   ->    PASS
         *     some results passed  ->    PARTIALLY PASSED
         *     none passed          ->    FAIL*/

         if(null != myTRXTestResponseData)
         {
          // Counts are taken against added records only. When every slot starts with FF, nothing
          // is added, passCount is 0 and the status is FAIL.
          if(0 == passCount)
          {
           myTRXTestResponseData.setStatus(TestStatusType.FAIL_STATUS);
          }
          else if(passCount < myResultBlockDataList.size())
          {
           myTRXTestResponseData.setStatus(TestStatusType.PARTIALLY_PASS_STATUS);
          }
          else
          {
           myTRXTestResponseData.setStatus(TestStatusType.PASS_STATUS);
          }
         }
   }


  /**
   * Description: This method forms the nodeID for Auxillary TRX based on the not-existing replicatedTRXID and existing trxID, nodeID combination
   *
   */
  protected int nodeIdFormationForAuxillaryTRX(int nodeId)
  {
      ArrayList<TRX> listAllTRX = getTrxData();
      TRX trx;

      if(listAllTRX != null)
      {
         Iterator<TRX>  iteratorTRX = listAllTRX.iterator();

         //Check each TRX known to the object model
          while(iteratorTRX.hasNext())
          {
              TRX tempTRX = (TRX)iteratorTRX.next();

              // TRXs that the object model cannot resolve by id are skipped.
              if(getTRXObject(tempTRX.getID()) != null)
              {
                  trx=getTRXObject(tempTRX.getID());

                  //Check whether current trx is Replicated TRX
                  if(!trx.isReplicatedTRX())
                  {
                     //Check whether Current TRX is Auxiliary TRX
                     if(trx.getIdentifierEnum().getTRXIdentifierEnumTypeValue() == 2)
                     {
                        if(nodeId > 3 && nodeId < 7)
                        {
                           nodeId = ((nodeId %4) + 1);
                        }
                     }
                  }
              }
          }
      }
      return nodeId;
  }

   public void setTRXTestResponseData(TRXTestResponseData trxTestResponseData)
   {
      myTRXTestResponseData = trxTestResponseData;
   }

   public TRXTestResponseData getTRXTestResponseData()
   {
      return myTRXTestResponseData;
   }

   public List<TRXPathTestResultBlockData> getResultBlockDataList()
   {
      // Returns the internal vector itself, so caller changes show up in this block.
      return myResultBlockDataList;
   }

   public void setResultBlockDataList(Vector<TRXPathTestResultBlockData> trxPathTestBlockDataList)
   {
      myResultBlockDataList = trxPathTestBlockDataList;
   }
}
