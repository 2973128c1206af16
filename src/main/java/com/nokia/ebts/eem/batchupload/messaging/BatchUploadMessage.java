/*
 * Carries one batch-upload notification: a message type fixed at construction, plus optional text,
 * an upload log and a connection state that callers attach through setters. Fields left unset stay
 * null, so a reader should only rely on those relevant to the message type.
 */
package com.nokia.ebts.eem.batchupload.messaging;

import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.common.controller.EMState;

public class BatchUploadMessage
{
   /**
    * These fields have package access, so classes in this package can read or write them without
    * the accessors.
    */
   BatchUploadMessageType messageType;
   String message;
   UploadLog uploadLog;
   EMState connectionState;
   public BatchUploadMessage( BatchUploadMessageType messageType )
   {
      this.messageType = messageType;
   }
   public BatchUploadMessageType getMessageType()
   {
      return this.messageType;
   }   
   public void setMessageType( BatchUploadMessageType messageType )
   {
      this.messageType = messageType;
   }   
   public String getMessage()
   {
      return this.message;
   }   
   public void setMessage( String message )
   {
      this.message = message;
   }
   public UploadLog getUploadLog()
   {
      return this.uploadLog;
   }   
   public void setUploadLog( UploadLog uploadLog )
   {
      this.uploadLog = uploadLog;
   }   
   public EMState getConnectionState()
   {
      return this.connectionState;
   }   
   public void setConnectionState( EMState connectionState )
   {
      this.connectionState = connectionState;
   }   
}
