package com.nokia.em.poseidon.comm.ftp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * <p>
 * Represents information about file obtained from remote server through ftp transfer
 */

public class FileInfo {
    
    /** Array stores file rights */
    private char[] myRights;

    /** Number of links of file */
    private int myLinks;

    /** File owner */
    private String myOwner;

    /** Group which owns file */
    private String myGroup;

    /** Size of file */
    private long mySize;

    /** Date when file was last modified */
    private Date myDate;

    /** Name of the file */
    private String myName;

    /**
     * <p>
     * Creates FileInfo object with general data.
     */
    public FileInfo() {
        myRights = new char[10];
        myLinks = 0;
        myOwner = "XXX";
        myGroup = "XXX";
        mySize = 0;
        myDate = new Date();
        myName = "XXX";
    }

    /**
     * <p>
     * Creates FileInfo object from
     * information obtained from server and passed to the constructor as string.
     *
     * @param aInfoString   String with file information to be parsed
     * @throws Throwable    Occures when string is in invalid format
     */
    public static FileInfo getFileInfo(final String aInfoString)
        throws Throwable {

        // Parses an ls -l style line: rights, link count, owner, optional group, size, three date
        // tokens, then the name. For example, "-rw-r--r-- 1 own grp 1024 Jan 05 12:30 a b.txt".
        final FileInfo fileInfo = new FileInfo();
        String token = "";
        // Runs of spaces count as a single separator, so column padding is absorbed. Too few
        // tokens raise NoSuchElementException.
        final StringTokenizer st = new StringTokenizer(aInfoString, " ");
        boolean haveGroup = true;

        token = st.nextToken();
        fileInfo.setRights(token);

        token = st.nextToken();
        // A non-numeric link count throws NumberFormatException here, and this is not retried.
        fileInfo.setLink(Integer.parseInt(token));

        token = st.nextToken();
        fileInfo.setOwner(token);


        final String restOfStringToEnd = getRestOfTokenizer(st);


        // The first pass assumes a group column. Without one, "own 1024 Jan ..." makes "1024" the
        // group and "Jan" fails as a size, so the line is parsed again with the group left empty.
        try {
            parseDynamicPart(fileInfo, restOfStringToEnd, haveGroup);
        }
        catch (Throwable t) {
            haveGroup = false;
            fileInfo.setGroup(""); //then group is just ignored
        }

        // The second pass overwrites fields set by the failed first pass, except the group, which
        // was reset above to "".
        if (!haveGroup) {
            try {
                parseDynamicPart(fileInfo, restOfStringToEnd, haveGroup);
            }
            catch (Throwable t) {
                throw t;
            }
        }

        return fileInfo;
    }

    /**
     * <p>
     * Sets file access rights of the Owner.
     *
     * @param   aRights     String containing file access rights in directory flag 
     *                      style (e.g. "-rw-r--r--")
     * @throws  Exception   Occures if string does not represent the directory flag
     */
    public void setRights(final String aRights) throws Exception {

        // Exactly ten characters: one type flag followed by three rwx triplets.
        if (null == aRights || aRights.length() != 10) {
            throw new IllegalArgumentException("Given rights are not in correct format! Eg. eg. drw-r--r--");
        }

        // The type flag is stored without any check, so 'd', 'l' or any other character is
        // accepted.
        char flag = aRights.charAt(0);
        myRights[0] = flag;
        int length = aRights.length();

        for (int i = 1; i < length; i++) {
            flag = aRights.charAt(i);
            // Setuid, setgid and sticky letters ('s', 'S', 't', 'T') are accepted. An exception
            // part way through leaves the earlier characters already written into myRights.
            if (flag != 'r' && flag != 'w' && flag != 'x' && flag != '-'
                && flag != 's' && flag != 'S' && flag != 't' && flag != 'T') {
                 throw new IllegalArgumentException("Invalid directory flag!" +
                     " 'r', 'w', 'x', 's', 'S', 't', 'T' and '-' are allowed");
            }
            myRights[i] = flag;
        }
    }

    /**
     * <p>
     * Gets file access rights of the Owner.
     *
     * @return  String containing file access rights in directory flag style 
     *          (e.g. "-rw-r--r--")
     */
    public String getRights() {
        return String.valueOf(myRights);
    }

    /**
     * <p>
     * Sets number of file links.
     *
     * @param   aLink    Number of links
     */
    public void setLink(final int aLink) {
        myLinks = aLink;
    }

    /**
     * <p>
     * Gets number of file links.
     *
     * @return  Number of links
     */
    public int getLink() {
        return myLinks;
    }

    /**
     * <p>
     * Sets file Owner 
     *
     * @param   aOwner   String containing name of the Owner
     */
    public void setOwner(final String aOwner) {
        myOwner = aOwner;
    }

    /**
     * <p>
     * Gets file Owner 
     *
     * @return  String containing name of the Owner
     */
    public String getOwner() {
        return myOwner;
    }

    /**
     * <p>
     * Sets file Group 
     *
     * @param   aGroup   String containing name of the Group
     */
    public void setGroup(final String aGroup) {
        myGroup = aGroup;
    }

    /**
     * <p>
     * Gets file Group 
     *
     * @return  String containing name of the Group
     */
    public String getGroup() {
        return myGroup;
    }

    /**
     * <p>
     * Sets file Size 
     *
     * @param   aSize   Long representing the size of the file
     */
    public void setSize(final long aSize) {
        mySize = aSize;
    }

    /**
     * <p>
     * Gets file Size 
     *
     * @return  Long representing size of the file
     */
    public long getSize() {
        return mySize;
    }

    /**
     * <p>
     * Sets modification date
     *
     * @param   aDate   Date object representing modification date of the file
     */
    public void setDate(final Date aDate) {
        myDate = aDate;
    }

    /** 
     * <p>
     * Gets modification date
     *
     * @return  Date object representing modification date 
     * of the file 
     */
    public Date getDate() {
        return myDate;
    }

    /**
     * <p>
     * Sets file Name 
     *
     * @param   aName   String containing name of the file
     */
    public void setName(final String aName) {
        myName = aName;
    }

    /**
     * <p>
     * Gets file Name 
     *
     * @return  String containing name of the file
     */
    public String getName() {
        return myName;
    }

    /**
     * <p>
     * Gets information whether the file is a 
     * directory or not.
     *
     * @return  TRUE if it is directory,
     *          FALSE otherwise
     */
    public boolean isDirectory() {
        // isTrue counts every character except '-' as set, so any type flag other than '-' makes
        // this true, 'l' included.
        return isTrue(myRights[0]);
    }

    /**
     * <p>
     * Gets information whether the owner 
     * is permitted to read the file or not.
     *
     * @return  TRUE if permitted,
     *          FALSE otherwise
     */
    public boolean canOwnerRead() {
        return isTrue(myRights[1]);
    }

    /**
     * <p>
     * Gets information whether the owner 
     * is permitted to write the file or not.
     *
     * @return  TRUE if permitted,
     *          FALSE otherwise
     */
    public boolean canOwnerWrite() {
        return isTrue(myRights[2]);
    }

    /**
     * <p>
     * Gets information whether the owner 
     * is permitted to execute the file or not.
     *
     * @return  TRUE if permitted,
     *          FALSE otherwise
     */
    public boolean canOwnerExecute() {
        return isTrue(myRights[3]);
    }

    /**
     * <p>
     * Gets information whether the group 
     * is permitted to read the file or not.
     *
     * @return  TRUE if permitted,
     *          FALSE otherwise
     */
    public boolean canGroupRead() {
        return isTrue(myRights[4]);
    }

    /**
     * <p>
     * Gets information whether the group 
     * is permitted to write the file or not.
     *
     * @return  TRUE if permitted,
     *          FALSE otherwise
     */
    public boolean canGroupWrite() {
        return isTrue(myRights[5]);
    }

    /**
     * <p>
     * Gets information whether the group
     * is permitted to execute the file or not.
     *
     * @return  TRUE if permitted,
     *          FALSE otherwise
     */
    public boolean canGroupExecute() {
        return isTrue(myRights[6]);
    }

    /**
     * <p>
     * Gets information whether anybody
     * is permitted to read the file or not.
     *
     * @return  TRUE if permitted,
     *          FALSE otherwise
     */
    public boolean canAllRead() {
        return isTrue(myRights[7]);
    }

    /**
     * <p>
     * Gets information whether anybody
     * is permitted to write the file or not.
     *
     * @return  TRUE if permitted,
     *          FALSE otherwise
     */
    public boolean canAllWrite() {
        return isTrue(myRights[8]);
    }

    /**
     * <p>
     * Gets information whether anybody
     * is permitted to execute the file or not.
     *
     * @return  TRUE if permitted,
     *          FALSE otherwise
     */
    public boolean canAllExecute() {
        return isTrue(myRights[9]);
    }

    /**
     * <p>
     * Gets information whether access rights 
     * are permitted or not.
     *
     * @return  TRUE if permitted,
     *          FALSE otherwise
     */
    private boolean isTrue(final char aRight) {
        return (aRight != '-') ? true : false;
    }


    /**
     * <p>
     * Gets String representation of the FilInfo.
     *
     * @return  the fields of the FileInfo concatenated
     */
    @Override
    public String toString() {
        // Fields are appended with a separator only before the size and before the name, so this
        // text cannot be parsed back.
        final StringBuffer sb = new StringBuffer();
        sb.append(myRights);
        sb.append(myLinks);
        sb.append(myOwner);
        sb.append(myGroup);
        sb.append(" ");
        sb.append(mySize);
        sb.append(myDate);
        sb.append(" ");
        sb.append(myName);
        return sb.toString();
    }

        private static String getRestOfTokenizer(final StringTokenizer st) {
        // Each remaining token gets a trailing space; the tokenizer in parseDynamicPart ignores
        // it.
        final StringBuffer remainingTokens = new StringBuffer(st.countTokens() * 2 - 1);
        while (st.hasMoreTokens()) {
            remainingTokens.append(st.nextToken());
            remainingTokens.append(" ");
        }
        return remainingTokens.toString();
        }

    /**
     * Consumes the group (only when haveGroup is true), then the size as a long, then hands the
     * rest on. Any parse error propagates to getFileInfo.
     */
    private static void parseDynamicPart(final FileInfo fileInfo, final String restOfStringToEnd, final boolean haveGroup) throws Throwable {
        final StringTokenizer st = new StringTokenizer(restOfStringToEnd, " ");
        String token;

        if (haveGroup) {
            token = st.nextToken();
            fileInfo.setGroup(token);
        }

        token = st.nextToken();
        fileInfo.setSize(Long.parseLong(token));

        parseRestOf(fileInfo, st);
    }

    private static void parseRestOf(final FileInfo fileInfo, final StringTokenizer st) throws Throwable {
        final StringBuffer sb = new StringBuffer();
        String token;
        SimpleDateFormat dateFrm = null;
        Date date = null;

        sb.append(st.nextToken());
        sb.append(" ");
        token = st.nextToken();
        sb.append(token);
        sb.append(" ");
        token = st.nextToken();
        sb.append(token);

        // the third date token is either a year or a time of day
        if (token.indexOf(":") == -1) {
            dateFrm = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        }
        else {
            dateFrm = new SimpleDateFormat("MMM dd HH:mm", Locale.ENGLISH);
        }

        // Month names parse in English regardless of the default locale. The "MMM dd HH:mm"
        // pattern has no year, so SimpleDateFormat fills in 1970: "Jan 05 12:30" becomes 5 January
        // 1970, 12:30 local time.
        date = dateFrm.parse(sb.toString());
        fileInfo.setDate(date);

        sb.setLength(0);
        // Name tokens are rejoined with single spaces, so "a  b.txt" becomes "a b.txt". An empty
        // remainder gives an empty name.
        while (st.hasMoreTokens()) {
            sb.append(st.nextToken());
            sb.append(" ");
        }
        fileInfo.setName(sb.toString().trim());
    }

}
