package com.nokia.ebts.eem.batchupload.messaging;

/**
 * toString() returns the readable label, not the constant name, so logs show "Upload ongoing" for
 * UPLOAD_ONGOING. Use name() where the identifier itself is needed.
 */
public enum BatchUploadMessageType
{
   // an upload is started
   BATCH_UPLOAD_STARTED( "Batch upload started" ),
   // a batch upload is completed
   BATCH_UPLOAD_COMPLETED( "Batch upload completed" ),
   // batch upload message
   BATCH_UPLOAD_INFO( "Batch upload information" ),
   // batch upload stopped
   BATCH_UPLOAD_STOPPED( "Batch upload stopped" ),
   // batch upload error
   BATCH_UPLOAD_ERROR( "Batch upload error" ),
   // upload message
   UPLOAD_ONGOING( "Upload ongoing" ),
   // upload passed message
   UPLOAD_PASSED( "Upload passed" ),
   // upload failed message
   UPLOAD_FAILED( "Upload failed" ),
   // commissioning report time stamp
   UPLOAD_COMMISSIONING_REPORT_TIMESTAMP( "Commissioning report time stamp" ),
   // schedule started
   SCHEDULE_START( "A schedule started" ),
   // all schedules over
   ALL_SCHEDULES_OVER( "All schedules over" ),

   /**
    * CONNECTION_STATE_CHANGE messages can carry the new EMState through setConnectionState.
    */
   CONNECTION_FAILED( "Connection failed" ),
   CONNECTION_STATE_CHANGE( "Connection state changed" ),
   // SCF file upload completed
   SCF_FILE_UPLOAD_COMPLETE( "SCF File upload is complete" ),
   BTS_LIST_FILE_UPDATED( "Bts List file modified" );


   String messageTypeString;
   
   BatchUploadMessageType(String messageTypeString)
   {
      this.messageTypeString = messageTypeString;
   }

   public String toString()
   {
      return  messageTypeString;
   }
}
