/*
 * Reads the Windows registry by running the reg query command and parsing its text output. query
 * builds the command and reads the process's standard output on a StreamReaderThread while waiting
 * for the process to end, then returns the lines. readSubkeyNames and readValue both build on
 * query. readSubkeyNames keeps the key-path lines of a recursive listing, and readValue finds the
 * line after the key path and splits out the data column. ROOTKEY supplies short root names for
 * building key paths.
 */
package com.nokia.em.launcher.util;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

public class WinRegistry {
    
    private static final char QUOTATION_MARK = '\"';
    private static final char SPACE = ' ';
    private static final char TAB = '\t';
    /**
     * Key lines in reg query output start with the full root name, and readSubkeyNames uses this
     * prefix to tell key paths from value lines.
     */
    private static final String HKEY = "HKEY_";   
    
    /**
     * toString returns the short form, so concatenating a constant into a path, as RegUtil does,
     * gives a path such as HKLM followed by the rest.
     */
    public enum ROOTKEY{
        HKEY_CLASSES_ROOT("HKCR"), 
        HKEY_CURRENT_USER("HKCU"), 
        HKEY_LOCAL_MACHINE("HKLM"), 
        HKEY_USERS("HKU"), 
        HKEY_CURRENT_CONFIG("HKCC");
        
        private final String value;
        
        private ROOTKEY(String in_value){
            value = in_value;
        }
        
        public final String value(){
            return value;
        }
        
        @Override
        public String toString(){
            return value;
        }
    }
    
    /**
     * Returns the data of one named value. It throws an Exception carrying the raw output if the
     * output has two lines or fewer, if no line contains keyName, or if the line after the key
     * line lacks valueName. If the key line is the last line, it returns an empty string.
     */
    public static String readValue(String keyName, String valueName) throws Exception {
        String result = "";
        final int INVALID_IDX = -1;
        
        // Produces the /v parameter, for example /v Publisher for a valueName of Publisher.
        StringBuilder paramStr = new StringBuilder("/v");
        paramStr.append(SPACE).append(valueName);
        
        List<String> lines = query(keyName, paramStr.toString());
        
        //first line is empty line, second is key name
        boolean foundResultLine = false;
        if(lines.size() > 2) {
            for (String line : lines) {
                if(foundResultLine) {
                    int i = line.indexOf(valueName);
                    String[] columns = null;
                    if(i > INVALID_IDX) {
                        int valColIdx = 2;
                        // The character after the name picks the separator. With a space, a line
                        // such as '    Publisher    REG_SZ    abc' splits on four spaces into
                        // empty, name, type and data, so the data is column 3; with a tab, column
                        // 2 is taken. Any other character leaves columns null, so the lookup
                        // throws NullPointerException, and a name at the very end of the line
                        // makes charAt throw.
                        char c = line.charAt(i + valueName.length());
                        switch(c) {
                            case SPACE:
                                    columns = line.split("    ", -1);
                                    valColIdx = 3;
                                    break;
                            case TAB:
                                    columns = line.split(String.valueOf(TAB), -1);
                                    break;
                            default:
                                 break;
                            }
                        result = columns[valColIdx];
                        break;
                    }
                    // The line after the key line did not contain the name, so the flag is cleared
                    // and the exception below is thrown.
                    foundResultLine = false;
                    break;
                }
                
                if(line.indexOf(keyName) > INVALID_IDX) {
                    foundResultLine = true;
                }
            }
        }
        if(!foundResultLine) {
            // lines is a LinkedList from query, so inserting the context header at the front
            // works. The header and the raw output then form the exception message.
            lines.add(0, "Unknown exception while processing output of the query: ");
            lines.add(1, String.format("key = %s;"
                    + "    valueName= %s;"
                    + "    parameter = %s", keyName, valueName, paramStr));
            lines.add(2, "Output:");
            throwsException(lines);
        }
        
        return result;
    }
    
    /**
     * Always throws. The message starts with a newline and holds one line per entry.
     */
    private static void throwsException(List<String> lines) throws Exception {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("\n");
        for(String line : lines) {
            strBuilder.append(line).append("\n");
        }
        throw new Exception(strBuilder.toString());
    }
    
    /**
     * The /s switch lists the key recursively, so the result holds nested subkeys at every depth,
     * not only direct children. If no key line comes back, for example after a failed query,
     * removeFirst throws NoSuchElementException.
     */
    public static List<String> readSubkeyNames(String keyName) {
        LinkedList<String> result = new LinkedList<>();
        
        List<String> lines = query(keyName, "/s");
        
        for(String line : lines) {
            if(line != "" && 0 == line.indexOf(HKEY)) {
                result.add(line);
            }
        }
        
        //remove first item - corresponding to input key name
        result.removeFirst();
        
        return result;
    }
    
    /**
     * Any exception while starting or waiting for the process is logged, and the empty list is
     * returned.
     */
    public final static List<String> query(String keyName, String paramStr){
        List<String> result = new LinkedList<>();
        
        try {
            StringBuilder cmdStr = new StringBuilder("reg query");
            cmdStr.append(SPACE).append(QUOTATION_MARK).append(keyName).append(QUOTATION_MARK);
            cmdStr.append(SPACE).append(paramStr);
            
            Process process = Runtime.getRuntime().exec(cmdStr.toString());

            // Output is drained on a separate thread while waitFor blocks, so the process cannot
            // stall on a full output pipe. join then ensures every line has been read before
            // getResult.
            StreamReaderThread streamReader = new StreamReaderThread(process.getInputStream());
            streamReader.start();          
            
            process.waitFor();

            streamReader.join();
            
            result = streamReader.getResult();
        }catch (Exception e) {
            EMLogger.logError(e.getMessage());
        }
        
      return result;
    }
    
    private static class StreamReaderThread extends Thread {
        private InputStream inputStream;
        private List<String> result = new LinkedList<>();

        public StreamReaderThread(InputStream in) {
            inputStream  = in;
        }

        @Override
        public void run() {
            InputStreamReader sr = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(sr);
            String line;
            try {
                // Reads until end of stream, which comes when the process closes its output. An
                // IOException is logged, and the lines read so far are kept.
                while(null != (line = reader.readLine())){               
                    result.add(line);
                }
            } catch (IOException e) {
                EMLogger.logError(e.getMessage());
            }
        }

        public List<String> getResult() {
            return result;
        }
    }
}
