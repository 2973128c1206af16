/*
 * Two named constants, SCF and COMM_REPORT, each made through the private constructor with its own
 * name as its string.
 */
package com.nokia.ebts.eem.commissioning.util;

public class FileUploadType
{
    private String myFileUploadType = null;
          
    private FileUploadType(String fileType)
    {
        myFileUploadType = fileType;        
    }

    public static FileUploadType SCF  = new    FileUploadType("SCF");
    
    public static FileUploadType COMM_REPORT  = new    FileUploadType("COMM_REPORT");
    
    public static String getFileType() {
        return null;
    }

}
