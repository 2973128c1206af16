package com.nokia.em.poseidon.comm.common;

import java.io.File;

/**
 * <p>TransferInfo contains all needed information for current data transfer.
 */
public class TransferInfo {

    /** transferred bytes */
    private long myDataLenght;
    
    /** transferred percentage of data */
    private double myTransferredPercentage;
    
    /**
     * Nothing here enforces a status; it is null when a caller passes null.
     */
    private TransferStatus myTransferStatus;
    
    /** information containes target of file transfer */
    private Object myTransferTarget;
    
    /** information contains name of a client who started the data transfer */
    private String myUserName;
    
    /** reponse code of data transfer which is defiened at specific implementation of protocol */
    private Object myProtocolResponseCode;
    
    /**
     * Neither constructor sets this field. It stays null until setErrorData is called, which per
     * its own contract happens only for error events.
     */
    private Object myErrorData;

    /**
     * Status of data transfer 
     *
     */
    public enum TransferStatus {

        /** when data transfer object  was created */
        TRANSFER_INITIALIZING,

        /** when data is read by server or send to client which on   */
        TRANSFER_ONGOING,

        /**  when all bytes from stream are read by server or send to client */
        TRANSFER_COMPLETED,

        /** When transfer was cancelled because user logout or when client do not do anything in specified time  */
        TRANSFER_CANCELLED,

        /** when error occurred */
        TRANSFER_ERROR
    }
    
    /**
     * Although declared after the enum, this is an ordinary instance field, and the five-argument
     * constructor leaves it null.
     */
    private  String myInfoMessage;
    
    /**
     * @param dataLength
     * @param percentage
     * @param transferStatus
     * @param transferTarget
     * @param userName
     * @param protocolResponseCode
     * @param infoMessage
     */
    public TransferInfo(        
            final long dataLength,
            final double percentage,
            final TransferStatus transferStatus,
            final Object transferTarget,
            final String userName,
            final Object protocolResponseCode,
            final String infoMessage) {
        // Values are stored as given: the percentage is not checked against 0..100, and the length
        // may be zero or negative.
        myDataLenght           = dataLength;
        myTransferredPercentage = percentage;
        myTransferStatus       = transferStatus;
        myTransferTarget       = transferTarget;
        myUserName             = userName;
        myProtocolResponseCode = protocolResponseCode;
        myInfoMessage          = infoMessage;
    }
    
    
    /**
     * @param dataLength
     * @param percentage
     * @param transferStatus
     * @param transferTarget
     * @param userName
     */
    public TransferInfo(        
            final long dataLength,
            final double percentage,
            final TransferStatus transferStatus,
            final Object transferTarget,
            final String userName) {
        // Protocol response code and info message stay null, so their getters return null for
        // objects built this way.
        this (dataLength, percentage, transferStatus, transferTarget, userName, null, null);
    } 


    /**
     * Data transfer status 
     * 
     * @return  -  status of current transfer
     */
    public TransferStatus getTransferStatus() {
        return myTransferStatus;
    }

    /**
     * @return length of data which is already transferred (in bytes)
     */
    public long getContentLength() {
        return myDataLenght;
    }
    
    /**
     * @return the transferredPercentage
     */
    public double getTransferPercentage() {
        return myTransferredPercentage;
    }

    /**
     * 
     * @return -   file which is subject of file transfer or null
     */
    public File getFile() {
        // On the server side the target is a destination path rather than a File, so this returns
        // null there; use getTransferTarget for the raw value.
        if (myTransferTarget instanceof File) {
            return (File)myTransferTarget;
        }
        return null;
    }

    /**
     * 
     * @return in case of client is the object of type File, else if in case of server 
     * it is destination path 
     */
    public Object getTransferTarget () {
        return myTransferTarget;
    }

    /**
     * @return the myUser
     */
    public String getUserName() {
        return myUserName;
    }

    /**
     * @return the protocolResponseCode
     */
    public Object getProtocolResponseCode() {
        return myProtocolResponseCode;
    }
    
    /**
     * @return the myInfoMessage
     */
    public String getInfoMessage() {
        return myInfoMessage;
    }

    /**
     * The output covers user, file name, response code, status, percentage and error data; the
     * byte count and the info message are left out.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(" UserName: ");
        sb.append(getUserName());
        sb.append("/n");
        sb.append(" FileName: ");
        // the transfer target is not always a file
        final File file = getFile();
        // A missing file prints as the text "null", the same as any other null field appended
        // here.
        sb.append(file == null ? null : file.getName());
        sb.append("/n");
        sb.append(" ResponseCode: ");
        sb.append(getProtocolResponseCode());
        sb.append("/n");               
        sb.append(" TransferStatus: ");
        sb.append(getTransferStatus());
        sb.append("/n");
        sb.append(" TransferPercentage: ");
        sb.append(getTransferPercentage());
        sb.append("/n");               
        sb.append(" ErrorData: ");
        sb.append(getErrorData());
        sb.append("/n");
        return sb.toString();
    }

    /**
     * This method returns the data related to error.
     * @return reason how error can be resolved (for example, Throwable or similar)
     */
    public Object getErrorData() {
        return myErrorData;
    }


    /**
     * It sets the error data. The data is used in case of error. In case of other events, errorData will be null.
     * 
     * @param errorData is a data related to error. 
     * It can be something like exception (conflict, file is in use,...).
     */
    public void setErrorData(final Object errorData) {
        myErrorData = errorData;
    }
}
