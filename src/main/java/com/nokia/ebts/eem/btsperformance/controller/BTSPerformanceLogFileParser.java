/*
 * Reads a binary trace log from disk and splits it using a two-byte header: byte 0 gives the trace
 * item the file holds, and byte 1 gives the fixed size of each record after it. read returns the
 * file as a byte array, which extractFileType and extractRecord each take as input.
 */
package com.nokia.ebts.eem.btsperformance.controller;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * This class parses the binary log files and extract record according to
 * selected tracing type file
 */
public final class BTSPerformanceLogFileParser {

    /** 
     * to read a binary file from file system
     * 
     * @param selectedFileName : file name to read
     */
    public byte[] read(String selectedFileName) {
        EMLogger.logMethodEntry();
        EMLogger.logError("Reading in binary file named : " + selectedFileName);
        File file = new File(selectedFileName);
        EMLogger.logError("File size: " + file.length());
        // The buffer is sized from the file length first. For a missing file that length is 0 and
        // the FileNotFoundException is only logged, so an empty array comes back rather than null.
        byte[] result = new byte[(int) file.length()];
        try {
            InputStream input = null;
            try {
                int totalBytesRead = 0;
                input = new BufferedInputStream(new FileInputStream(file));
                // One read may return fewer bytes than asked, so the loop keeps reading from the
                // offset reached. An end of stream (-1) stops it early and leaves the rest of the
                // buffer zero.
                while (totalBytesRead < result.length) {
                    int bytesRemaining = result.length - totalBytesRead;
                    //input.read() returns -1, 0, or more :
                    int bytesRead = input.read(result, totalBytesRead, bytesRemaining);
                    if (bytesRead > 0) {
                        totalBytesRead = totalBytesRead + bytesRead;
                    } else if (bytesRead < 0) {
                        break;
                    }
                }
                EMLogger.logError("Num bytes read: " + totalBytesRead);
            } finally {
                EMLogger.logError("Closing input stream.");
                // The null check covers FileInputStream failing before input is assigned.
                if (input != null) {
                    input.close();
                }
            }
        } catch (FileNotFoundException ex) {
            EMLogger.logError("File not found.");
        } catch (IOException ex) {
            EMLogger.logError("Input Output Exception");
        }
        EMLogger.logMethodExit();
        return result;
    }

    
    /**
     * To retrieve Selected File Type
     * 
     * @param traceFileByte : byte array of log file
     *  
     * @return the Trace File Type Enum
     */
    public BTSPerformanceTraceItemEnum extractFileType(byte[] traceFileByte) {
        EMLogger.logMethodEntry();
        BTSPerformanceTraceItemEnum selectedFileType = null;
        if (traceFileByte != null) {
            // Byte 0 is the type code, and codes 1 to 6 map as listed. No code yields
            // ANTENNA_BOOSTING, and any other value is logged and returns null. An empty array
            // throws ArrayIndexOutOfBoundsException here.
            switch (traceFileByte[0]) {
                case 1:
                    selectedFileType = BTSPerformanceTraceItemEnum.RSSI;
                    break;
                case 2:
                    selectedFileType = BTSPerformanceTraceItemEnum.VSWR;
                    break;
                case 3:
                    selectedFileType = BTSPerformanceTraceItemEnum.CURRENT_MHA;
                    break;
                case 4:
                    selectedFileType = BTSPerformanceTraceItemEnum.TX_LOW_POWER_ALARM;
                    break;
                case 5:
                    selectedFileType = BTSPerformanceTraceItemEnum.MODULE_TEMPERATURE;
                    break;
                case 6:
                    selectedFileType = BTSPerformanceTraceItemEnum.DAC;
                    break;
                default:
                    EMLogger.logError("Invalid FileType");
                    break;
            }
        }
        EMLogger.logMethodExit();
        return selectedFileType;
    }

    
    /**
     * To retrieve Records from byte array
     * 
     * @param traceFileByte : byte array of log file
     * 
     * @return array list of records
     */
    public ArrayList<byte[]> extractRecord(byte[] traceFileByte) {
        // Null input returns null; otherwise a list is always returned, possibly empty.
        ArrayList<byte[]> records = null;
        if (traceFileByte != null) {
            records = new ArrayList<byte[]>();
            // Byte 1 is the record size and records start at offset 2. Example: 15 bytes with size
            // 4 give (15 - 2) / 4 = 3 records, at offsets 2-5, 6-9 and 10-13, and the trailing
            // byte is dropped. The size byte is signed, so values above 127 give a negative count
            // and an empty list. A size of 0 throws ArithmeticException.
            int numberOfRecords = (traceFileByte.length - 2) / traceFileByte[1];
            int sizeOfOneRecord = traceFileByte[1];
            int count = 2;
            byte[] record;

            for (int i = 1; i <= numberOfRecords; i++) {
                record = new byte[sizeOfOneRecord];

                for (int j = 0; j < sizeOfOneRecord; j++) {
                    record[j] = traceFileByte[count];
                    count++;
                }
                records.add(record);
            }
        }
        return records;
    }
}
