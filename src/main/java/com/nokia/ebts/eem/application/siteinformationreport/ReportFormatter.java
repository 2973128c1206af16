package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 *
 * This class will provide generic methods or utility to format various types of
 * text for Report. eg Properties, Table, plain text.
 *
 */
public class ReportFormatter {

    /**
     * Widest text seen per column, which makeFormattedLine pads every cell to. Each formatting
     * call rebuilds it, so one instance must not format two texts at the same time.
     */
    private int[] myColumnsLen;
    /**
     * Platform line separator. Line splitting here uses its characters, so text built with another
     * line ending is not split where expected.
     */
    private static String separator = System.getProperty("line.separator");
    /**
     * Not final, so assigning it changes the default gap for every instance.
     */
    public static int DEFAULT_COL_GAP = 4;

    public ReportFormatter() {
    }

    /**
     * Returns Formatted Text for table construct.<br>
     *
     *
     * @param colIdentifiers - Table Headers;
     * @param rows - List of row data.
     * @see DEFAULT_COL_GAP
     * @return Formatted text.
     */
    public StringBuffer getTabularText(ArrayList colIdentifiers, ArrayList rows) {
        return getTabularText(colIdentifiers,rows, DEFAULT_COL_GAP);
    }

    /**
     * Returns Formatted Text for table construct with the provided column
     * gap<br>
     *
     * @param colIdentifiers - Table Headers;
     * @param rows - List of row data.
     * @param colGap - Column gap value.
     * @return Formatted text.
     */
    public StringBuffer getTabularText(ArrayList colIdentifiers,
            ArrayList rows, int colGap) {
        EMLogger.logMethodEntry();
        // With null or empty headers nothing is written, even when rows are given.
        StringBuffer formattedText = new StringBuffer();
        // adding formated header;
        if (colIdentifiers != null && colIdentifiers.size() > 0) {
            // getText measures every header and row before formatText pads anything, so all lines
            // share the same column widths.
            StringBuffer text = formatText(getText(colIdentifiers, rows), colGap);
            formattedText.append(text);
            // The first separator ends the padded header line. Its length, trailing padding
            // included, sets the dash count: with widths {2, 6} and gap 4 the header is 12
            // characters, and 12 dashes go right under it.
            int offset = formattedText.indexOf(separator);
            int lineLen = formattedText.substring(0, offset).length();
            formattedText.insert(offset, separator +
                    ReportFormatter.fillWith("-", lineLen));
        }
        EMLogger.logMethodExit();
        return formattedText;
    }

    /**
     * Returns the List as String, range the elements by putting them into
     * columns.eg
     * <p>Table Headers:</p>
     * <p>Type 1 type2</p>
     * <p>----------------</p>
     * <p>aaaa bbb ccc</p> where [aaa, bbb, ccc] is a row data which is an
     * ArrayList.
     *
     * @param colIdentifiers
     * Array of column headers
     * @param rows
     * List of ArrayList data.
     * @return StringBuffer with the formatted text.
     */
    private StringBuffer getText(ArrayList colIdentifiers, ArrayList rows) {
        EMLogger.logMethodEntry();
        StringBuffer text = new StringBuffer();
        initColsLen(colIdentifiers);
        // Appending the Column data;
        text.append(getRowData(colIdentifiers) + separator);
        // extracting every row data for forming the bounded strings.
        if (rows != null && rows.size() > 0) {
            text.append(generateRowsData(rows));
        }
        EMLogger.logMethodExit();
        return text;
    }

    /**
     * Returns the <b>Property</b> text formatted according to the column gap
     * provided.
     *
     * @param colGap
     * - Column gap as int.
     *
     * @param propMap
     * : Property map in which key is property names from
     * <code>PropertyConstants</code> class and values are there respective
     * values.
     * @return The Formatted text
     */
    public StringBuffer getFormattedPropText(HashMap propMap, int colGap) {
        EMLogger.logMethodEntry();
        StringBuffer text = getText(propMap, colGap);
        EMLogger.logMethodExit();
        return text;
    }

    /**
     * Returns the <b>Property</b> text formatted with the given column gap.
     *
     * @param propMap
     * HashMap containing property key and values
     * @param colGap
     * - Column gap as int.
     * @return The Formatted text
     */
    private StringBuffer getText(HashMap propMap, int colGap) {
        EMLogger.logMethodEntry();
        StringBuffer text = new StringBuffer();
        if (propMap != null) {
            Set set = propMap.keySet();
            Iterator iterator = set.iterator();
            String propName = null;
            String propValue = null;
            // Two columns: the name and the ": value" text. Both widths are set to the longest
            // name. The value column is last, so it is padded only when a value is shorter than
            // that name.
            myColumnsLen = new int[2];
            while (iterator.hasNext()) {
                // Keys must be Strings. A HashMap gives no fixed key order, while a LinkedHashMap
                // passed here keeps insertion order.
                propName = (String) iterator.next();
                Object propValueObj = propMap.get(propName);
                if (propValueObj != null) {
                    propValue = propValueObj.toString();
                } else {
                    propValue = " ";
                }
                text.append(propName);
                // A name or value holding a tab would add a third cell and run past the two-entry
                // width array in makeFormattedLine.
                text.append("\t");
                text.append(": "+ propValue);
                text.append(ReportFormatter.separator);
                // Example with names "Id" and "Serial" and gap 4: "Id" is followed by 4 + 4 spaces
                // and "Serial" by 4, so both ": " start at column 10.
                myColumnsLen[0] = getMaxColLenght(propName, myColumnsLen[0]);
                myColumnsLen[1] = myColumnsLen[0];
            }
            text = formatText(text, colGap);
        }
        EMLogger.logMethodExit();
        return text;
    }

    /**
     * Returns the formatted <b>Property</b> text according to the column gap
     * provided. eg
     * <p>propName1</p> <p>propValue1</p> <p>propName2</p> <p>propValue2</p>
     *
     * @param propNames
     * : Property names as ArrayList, which contains property names from
     *        <code>PropertyConstants</code> class and values are there respective
     * values. as ArrayList.
     * @param propValues
     * : Property values as ArrayList. The Method uses the index to get
     * the corresponding names from both the lists. <br>If the values are less
     * in number the remaining property will be empty.
     * @param colGap
     * - Column gap to be used in Formatted text.
     * @return StringBuffer containing the formatted text.
     */
    public StringBuffer getFormattedPropText(ArrayList propNames,
            ArrayList propValues, int colGap) {
        EMLogger.logMethodEntry();
        String propName = null;
        String propValue = null;
        StringBuffer text = new StringBuffer();
        // Checking for null and empty values;
        if (propNames != null && propNames.size() > 0) {
            myColumnsLen = new int[2];
            // Missing values become " ". Values must be Strings or null because of the cast below,
            // and a null name is written as the text "null".
            propValues = controlList(propValues, propNames.size());
            for (int index = 0; index < propNames.size(); index++) {
                propName = (String) propNames.get(index);
                propValue = (String) propValues.get(index);
                propValue = checkNullStr(propValue);
                text.append(propName);
                text.append("\t");
                text.append(": "+ propValue);
                text.append(ReportFormatter.separator);
                myColumnsLen[0] = getMaxColLenght(propName, myColumnsLen[0]);
                myColumnsLen[1] = myColumnsLen[0];
            }
            text = formatText(text, colGap);
        }
        EMLogger.logMethodExit();
        return text;
    }


    /**
     * Returns the formatted <b>Property</b> text according to the column gap
     * provided. eg
     * <p>propName1</p> <p>propValue1</p> <p>propName2</p> <p>propValue2</p>
     *
     * @param propNames
     * : Property names as ArrayList, which contains property names from
     *        <code>PropertyConstants</code> class and values are there respective
     * values. as ArrayList.
     * @param propValues
     * : Property values as ArrayList. The Method uses the index to get
     * the corresponding names from both the lists. <br>If the values are less
     * in number the remaining property will be empty.
     * @param colGap
     * - Column gap to be used in Formatted text.
     * @return StringBuffer containing the formatted text.
     */
    public StringBuffer getFormatPropText(ArrayList propNames,
                                           ArrayList propValues, int colGap) {
        EMLogger.logMethodEntry();
        String propName = null;
        String propValue = null;
        StringBuffer text = new StringBuffer();
        // Checking for null and empty values;
        if (propNames != null && propNames.size() > 0) {
            myColumnsLen = new int[2];
            propValues = controlList(propValues, propNames.size());
            for (int index = 0; index < propNames.size(); index++) {
                propName = (String) propNames.get(index);
                propValue = (String) propValues.get(index);
                propValue = checkNullStr(propValue);
                text.append(propName);
                text.append("\t");
                // An empty name leaves the line as a lone tab, which formatting turns into a blank
                // line. So "" entries act as spacer lines, and their values are not shown. A null
                // name throws NullPointerException here.
                if(!propName.equals(""))
                {
                 text.append(": "+ propValue);
                }
                text.append(ReportFormatter.separator);
                myColumnsLen[0] = getMaxColLenght(propName, myColumnsLen[0]);
                myColumnsLen[1] = myColumnsLen[0];
            }
            text = formatText(text, colGap);
        }
        EMLogger.logMethodExit();
        return text;
    }

    /**
     * Returns the formatted <b>Property</b> text according to the column gap
     * provided. eg
     * <p>propName1</p> <p>propValue1</p> <p>propName2</p> <p>propValue2</p>
     *
     * @param propNames
     * : Property names as ArrayList, which contains property names of two
     * properties from <code>PropertyConstants</code> class, say identifier and
     * value as an ArrayList, and values are there respective values of the Identifier given.
     * of the ArrayList The ArrayList associated to this contains the relative
     * values of the corresponding propName.
     * @param propValues
     * : Property values as ArrayList. The Method uses the index to get
     * the corresponding names from both the lists. <br>If the values are less
     * in number the remaining property will be empty.
     * @param colGap
     * - Column gap to be used in Formatted text.
     * @return StringBuffer containing the formatted text.
     */
    public StringBuffer getFormattedObjectPropText(ArrayList propNames,
            ArrayList propValues, int colGap) {
        EMLogger.logMethodEntry();
        String propName = null;
        ArrayList tempList = null;
        String propValue = null;
        StringBuffer text = new StringBuffer();
        // Checking for null and empty values;
        if (propNames != null && propNames.size() > 0) {
            myColumnsLen = new int[2];
            // Adding the Table header;
            text.append((String) propNames.get(0));
            text.append("\t");
            text.append((String) propNames.get(1));
            text.append(ReportFormatter.separator);
            // This 44-dash line is a single cell in column 0. It is wider than the column, so it
            // gets no padding and stays 44 characters.
            text.append("--------------------------------------------");
            text.append(ReportFormatter.separator);
            for (int index = 0; index < propValues.size(); index++) {
                tempList = (ArrayList) propValues.get(index);
                propName = (String) tempList.get(0);
                propValue = (String) tempList.get(1);
                propValue = checkNullStr(propValue);
                text.append(propName);
                text.append("\t");
                text.append(propValue);
                text.append(ReportFormatter.separator);
                // Widths come from the data keys only. The header cells are padded to that width
                // but are not measured.
                myColumnsLen[0] = getMaxColLenght(propName, myColumnsLen[0]);
                myColumnsLen[1] = myColumnsLen[0];
            }
            text = formatText(text, colGap);
        }
        EMLogger.logMethodExit();
        return text;
    }

    /**
     * Returns the formatted <b>Property</b> text according to the column gap
     * provided. eg
     * <p>propName1</p> <p>propValue1</p> <p>propName2</p> <p>propValue2</p>
     *
     * @param propNames
     * : Property names as ArrayList, which contains property names of two
     * properties from <code>PropertyConstants</code> class, say identifier and
     * value as an ArrayList, and values are there respective values of the Identifier given.
     * of the ArrayList The ArrayList associated to this contains the relative
     * values of the corresponding propName.
     * @param myHmap
     * : Map whose entries are turned into (key, value) pairs, one per row.
     * @param colGap
     * - Column gap to be used in Formatted text.
     * @return StringBuffer containing the formatted text.
     */
    public StringBuffer getFormattedObjectPropText(ArrayList propNames,
            LinkedHashMap myHmap, int colGap) {
        ArrayList<ArrayList> propertyValueList = new ArrayList<ArrayList>();
        Set viewOfMap = myHmap.entrySet();
        Iterator i = viewOfMap.iterator();
        // Entries are copied in the map's iteration order, which is insertion order for a
        // LinkedHashMap. A null key or value throws NullPointerException on toString().
        while (i.hasNext()) {
            ArrayList<String> tempList = new ArrayList<String>();
            Map.Entry mapElement = (Map.Entry) i.next();
            tempList.add(mapElement.getKey().toString());
            tempList.add(mapElement.getValue().toString());
            propertyValueList.add(tempList);
        }
        return getFormattedObjectPropText(propNames, propertyValueList, colGap);
    }


    /**
     * Returns the formatted <b>Property</b> text with the fixed column gap of
     * DEFAULT_COL_GAP. eg
     * <p>propName1</p> <p>propValue1</p> <p>propName2</p> <p>propValue2</p>
     *
     * @param propNames
     * : Property names as ArrayList, which contains property names from
     *        <code>PropertyConstants</code> class and values are there respective
     * values. as ArrayList.
     * @param propValues
     * : Property values as ArrayList. The Method uses the index to get
     * the corresponding names from both the lists. <br>If the values are less
     * in number the remaining property will be empty.
     * @return StringBuffer containing the formatted text.
     * @see DEFAULT_COL_GAP
     */
    public StringBuffer getFormattedPropText(ArrayList propNames,
            ArrayList propValues) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getFormattedPropText(propNames, propValues, DEFAULT_COL_GAP);
    }

    public static String fillWith(String ch, int count) {
        EMLogger.logMethodEntry();
        StringBuffer filledStr = new StringBuffer();
        // A zero or negative count yields "", which the padding code relies on when a cell is
        // wider than its column. ch may be several characters: fillWith("&nbsp", 2) gives
        // "&nbsp&nbsp".
        if (count > 0) {
            for (int index = 0; index < count; index++) {
                filledStr.append(ch);
            }
        }
        EMLogger.logMethodExit();
        return filledStr.toString();
    }

    private void initColsLen(ArrayList colIndentifiers) {
        EMLogger.logMethodEntry();
        int colSize = colIndentifiers.size();
        // The header count fixes the column count for every later row. A null header starts its
        // column at width 0. Header entries must be Strings or null because of the cast below.
        myColumnsLen = new int[colSize];
        String str = null;
        for (int col = 0; col < colSize; col++) {
            str = (String) colIndentifiers.get(col);
            if (str != null) {
                myColumnsLen[col] = str.length();
            }
        }
        EMLogger.logMethodExit();
    }

    private StringBuffer generateRowsData(ArrayList rowsData) {
        EMLogger.logMethodEntry();
        StringBuffer absoluteText = new StringBuffer();
        StringBuffer rowText = null;
        ArrayList row = null;
        Object object = null;
        for (int rowIndex = 0; rowIndex < rowsData.size(); rowIndex++) {
            object = rowsData.get(rowIndex);
            // Entries that are not ArrayLists produce no line at all.
            if (object instanceof ArrayList) {
                row = (ArrayList) object;
                rowText = getRowData(row);
                absoluteText.append(rowText);
                absoluteText.append(ReportFormatter.separator);
            }
        }
        EMLogger.logMethodExit();
        return absoluteText;
    }

    private StringBuffer getRowData(ArrayList rowData) {
        EMLogger.logMethodEntry();
        StringBuffer rowDataStr = new StringBuffer();
        // The return value is not kept because padding happens in place. Callers pass only
        // non-null lists here.
        controlList(rowData, myColumnsLen.length);
        String colStr = null;
        for (int colIndex = 0; colIndex < myColumnsLen.length; colIndex++) {
            Object colData = rowData.get(colIndex);
            if(null != colData)
            {
                colStr = rowData.get(colIndex).toString();
            }
            colStr = checkNullStr(colData);
            rowDataStr.append(colStr);
            rowDataStr.append("\t");
            int colLen = myColumnsLen[colIndex];
            myColumnsLen[colIndex] = getMaxColLenght(colStr, colLen);
        }
        EMLogger.logMethodExit();
        return rowDataStr;
    }

    private int getMaxColLenght(String str, int colLen) {
        if (str != null && colLen < str.length()) {
            return str.length();
        }
        return colLen;
    }

    /**
     * Formats the given text according to the <b>myColumnsLen</b> value and
     * the specified column gap.
     *
     * @param text
     * : which is to be formatted.
     * @param colGap
     * - Column gap as int.
     * @return StringBuffer - After the text formatting.
     */
    private StringBuffer formatText(StringBuffer text, int colGap) {
        EMLogger.logMethodEntry();
        // Each separator character is a delimiter and empty tokens are skipped, so blank lines
        // vanish. Every kept line, the last included, ends with one separator.
        StringTokenizer lineTokenizer = new StringTokenizer(text.toString(),
                ReportFormatter.separator);
        StringBuffer formattedText = new StringBuffer();
        StringBuffer formattedLineText = null;
        while (lineTokenizer.hasMoreTokens()) {
            formattedLineText = makeFormattedLine(lineTokenizer.nextToken(),
                    colGap);
            formattedText.append(formattedLineText);
            formattedText.append(ReportFormatter.separator);
        }
        EMLogger.logMethodExit();
        return formattedText;
    }

    private StringBuffer makeFormattedLine(String lineText, int colGap) {
        EMLogger.logMethodEntry();
        // StringTokenizer skips empty tokens, so two tabs in a row count as one break. Cells are
        // made at least " " by checkNullStr so that an empty cell still holds its column. A line
        // with more cells than myColumnsLen has entries throws ArrayIndexOutOfBoundsException.
        StringTokenizer tabTokenizer = new StringTokenizer(lineText, "\t");
        StringBuffer formattedLine = new StringBuffer();
        String tokenText = null;
        int colIndex = 0;
        int diff;
        // Index of the last cell, which gets no trailing gap.
        int tokenCount = tabTokenizer.countTokens() - 1;
        while (tabTokenizer.hasMoreTokens()) {
            tokenText = tabTokenizer.nextToken();
            formattedLine.append(tokenText);
            // diff is negative when a cell is wider than its column. fillWith then adds nothing,
            // and the rest of the line shifts right. Example with widths {2, 6} and gap 4: "Id"
            // gets 0 + 4 spaces and "Name" gets 2, giving a 12-character line.
            diff = myColumnsLen[colIndex] - tokenText.length();
            if (tokenCount == colIndex) {
                formattedLine.append(fillWith(" ", diff));
            } else {
                formattedLine.append(fillWith(" ", diff + colGap));
            }
            colIndex++;
        }
        EMLogger.logMethodExit();
        return formattedLine;
    }

    /**
     * A short list is padded with " " up to size in place, so the caller's list grows. A longer
     * list is left as it is, and the column loops never read its extra entries. A null list is
     * replaced by a new one that only the return value carries.
     */
    private ArrayList controlList(ArrayList rowData, int size) {
        EMLogger.logMethodEntry();
        if (rowData == null) {
            rowData = new ArrayList();
        }
        if (rowData.size() < size) {
            int diffSize = size - rowData.size();
            for (int i = 0; i < diffSize; i++) {
                rowData.add(" ");
            }
        }
        EMLogger.logMethodExit();
        return rowData;
    }

    /**
     * Trims the text and maps null or blank to a single space rather than "". The line and tab
     * tokenizers drop empty tokens, and the space keeps the cell present. Other objects are turned
     * into text through toString().
     */
    private String checkNullStr(Object str) {
        if (str != null && !"".equals(str.toString().trim())) {
            return str.toString().trim();
        }
        return " ";
    }

/**
 * ===========================================================================================
 * XML
 * Formatting code
 *===========================================================================================
 * Builds the formated XML text according to the following format.
 *
 * @param coreXML
 * : Actual XML String to be used.
 *
 * @return StringBuffer - Formatted String.
 *
 *  eg. for the below formatting like below.
 *
 * <?xml version = "1.0" ?>
 * <configuration>
 *    <EBTSCore>
 *        <maxAuthLoginAttempts>3</maxAuthLoginAttempts>.
 *        <userSummaryDataPollPeriod>5</userSummaryDataPollPeriod>
 *    </EBTSCore>
 *    <EBTSNetwork>
 *        <communicationInterfaces>
 *            <ethComm>0</ethComm>
 *            <serialComm>1</serialComm>
 *        </communicationInterfaces>
 *        <networkPortsURL>file://C:\properties</networkPortsURL>
 *    </EBTSNetwork>
 * </configuration>

 */
    public StringBuffer buildFormattedXMLString(String coreXML) {
        EMLogger.logMethodEntry();

        //element list holds every open start tag; its size gives the
        //indent level.
        ArrayList elementMap = new ArrayList();
        int offSet = 0;
        int endIndex = 0;
        StringBuffer element = null;
        StringBuffer xmlStr = new StringBuffer();
        // A null or blank input becomes " ", which holds no '<', so it runs into the fallback in
        // the catch below and comes back as " " with an error logged.
        coreXML = checkNullStr(coreXML);

        try {
            //get the index of '<' in the XML string
            while (offSet < coreXML.length()) {
                element = new StringBuffer();
                // When no further '<' follows, offSet becomes -1 and the substring below throws.
                // The whole input is then returned unformatted, so the input must end exactly at
                // the last tag's '>' for any formatting to happen.
                offSet = coreXML.indexOf('<', offSet);
                // Only the tag name is kept, so "<item id='1'>" is compared as "<item>". A '?' or
                // '!' right after '<' gives the empty name "<>". Output text is copied from
                // coreXML, so attributes still appear.
                endIndex = getElementEndIndex(coreXML, offSet);
                //Making the Tag name a standard Like <tagName>;
                element.append("<").append(
                        coreXML.substring(offSet + 1, endIndex).trim()).append(
                        ">");

                // endIndex now points just past this tag's own '>', and findTag starts its search
                // for a matching close tag from here.
                endIndex = coreXML.indexOf('>', endIndex) + 1;

                int foundIndex = offSet + 1;
                //get the index of '/' in the empty tag
                int index = element.indexOf("/");
                // Only a start tag is checked for a close tag right after it. A "<>" construct
                // (declaration or comment) keeps foundIndex at offSet + 1 and so goes to the else
                // branch. It is printed on its own line at the current indent without changing it.
                if (index == -1 && !element.toString().equals("<>")) {
                    foundIndex = findTag(coreXML, element.toString().intern(),
                            endIndex);
                } else if (index != -1) {
                    //removing '/' from the closing tag & '<+?' tag
                    element.deleteCharAt(index);
                }

                //foundIndex equals endIndex when a start tag is not closed
                //right after it, so it opens a new indent level
                if (foundIndex == endIndex) {
                    // The indent is taken before the push, so a start tag sits at its parent's
                    // depth and its children sit 4 spaces deeper.
                    xmlStr.append(fillWith(" ", elementMap.size() * 4));
                    elementMap.add(element.toString().intern());
                    xmlStr.append(coreXML.substring(offSet, endIndex).intern());
                    xmlStr.append(ReportFormatter.separator);
                } else {
                    // A close tag with its '/' removed equals the stored start tag, so it is
                    // removed before the indent is taken and prints level with its start tag.
                    // Example: "<a><b>1</b></a>" gives "<a>", "    <b>1</b>" and "</a>".
                    elementMap.remove(element.toString());
                    // For a leaf element foundIndex is the '>' of its close tag, so the start tag,
                    // its text and its close tag are copied as one line. For a close tag, an empty
                    // tag or "<>", this finds the tag's own '>'.
                    endIndex = coreXML.indexOf('>', foundIndex) + 1;
                    xmlStr.append(fillWith(" ", elementMap.size() * 4));
                    xmlStr.append(coreXML.substring(offSet, endIndex));
                    xmlStr.append(ReportFormatter.separator);
                }
                // The loop ends normally only when this lands exactly on coreXML.length().
                // Characters between tags outside a one-line leaf are never copied, so the input's
                // own line breaks and indentation are replaced.
                offSet = endIndex;
            }

        } catch (StringIndexOutOfBoundsException ex) {
            // Any partial output is discarded and the caller gets the input text unchanged.
            xmlStr = new StringBuffer(coreXML);
            EMLogger.logError("Could not able to format the given XML string", ex);
        }
        EMLogger.logMethodExit();
        return xmlStr;
    }

    /**
     * Returns the end index of the next tag after beginIndex if that tag
     * (ignoring '/') equals the given tag, otherwise beginIndex.
     */
    private int findTag(String xml, String tag, int beginIndex) {
        EMLogger.logMethodEntry();
        int startIndex = 0;
        int endIndex = 0;
        StringBuffer element = new StringBuffer();

        // extracting start tag like <name>
        startIndex = xml.indexOf('<', beginIndex);
        endIndex = xml.indexOf('>', startIndex + 1);
        element.append("<").append(xml.substring(startIndex + 1, endIndex).trim()).append(">");
        int index = element.indexOf("/");
        if (index != -1) {
            element.deleteCharAt(index);
        }
        if (tag.equals(element.toString())) {
            return endIndex;
        }
        EMLogger.logMethodExit();
        return beginIndex;
        
    }

              /*
               * Finds the end of the tag name starting at offset: once a
               * letter has been seen, the next space or '>' ends the name.
               * A '!' or '?' ends it at once. Returns -1 if nothing is found.
               */

    private int getElementEndIndex(String xml, int offset) {
        EMLogger.logMethodEntry();
        char ch;
        boolean endElementFlag = false;
        // The offset != -1 test lets a failed indexOf (-1) return -1 without reading a character.
        while (offset < xml.length() && offset != -1) {
            ch = xml.charAt(offset);
            // If ch is space or '>' and endelement flag is set it will return
            // the offset
            //or ch is '!' or '?' it will return the offset;
            if (((ch == ' ' || ch == '>') && endElementFlag) || ch == '!' ||
                ch == '?') {
                return offset;
            }
            //setting the letter flag, only if next letter came.
            if (Character.isLetter(ch)) {
                endElementFlag = true;
            }
            offset++;
        }
        EMLogger.logMethodExit();
        return -1;
    }

    /**
     * This Method will Generate a formatted text for the tabled Data whose
     * input is provided as StringBuffer. <b>IMPORTANT Note: Count of columnsNames should exactly be TWO not more
     * or less</b>

     * @param colIdentifiers - String Array containing column names in proper
     *        order. Not more than two values.
     * @param alignCols - The column names to be aligned in the given
     *        ReportFormaterConstraints.
     * @param leftTable -Table data on the left side. In form of StringBuffer.
     * @param rightTable -Table data on the right side. In form of StringBuffer.
     * @return StringBuffer after appending the Names and aligning the data to
     *         the proper positions.
     * @throws EMException
     */
    public StringBuffer formatDuelTabledText(String[] colIdentifiers,
            ReportFormatterConstraints alignCols, StringBuffer leftTable,
            StringBuffer rightTable) throws EMException {
        EMLogger.logMethodEntry();
        StringBuffer header;
        if (colIdentifiers != null && leftTable != null && rightTable != null) {
            StringTokenizer table1Tokenizer = new StringTokenizer(leftTable
                    .toString(), ReportFormatter.separator);
            StringTokenizer table2Tokenizer = new StringTokenizer(rightTable
                    .toString(), ReportFormatter.separator);
            StringBuffer formattedText = new StringBuffer();
            String text = null;
            int table1TokenCount = table1Tokenizer.countTokens();
            int table2TokenCount = table2Tokenizer.countTokens();

            // Both counts are non-negative, so the OR is zero only when both tables are used up.
            // The shorter table supplies empty text for the remaining lines.
            int flag = table1TokenCount | table2TokenCount;
            while (flag != 0) {
                text = "";
                if (table1Tokenizer.hasMoreTokens()) {
                    text = table1Tokenizer.nextToken().intern();
                    table1TokenCount--;
                }
                // Left lines are not padded, so right-hand text lines up only when all left lines
                // have the same length. Once the left table runs out, right lines start after the
                // 6 spaces alone.
                formattedText.append(text);
                formattedText.append(fillWith(" ", 6));

                text = "";
                if (table2Tokenizer.hasMoreTokens()) {
                    text = table2Tokenizer.nextToken().intern();
                    table2TokenCount--;
                }
                formattedText.append(text);

                formattedText.append(ReportFormatter.separator);
                flag = table1TokenCount | table2TokenCount;
            }

            //Setting the header;
            header = getAlignedHeader(formattedText
                    .indexOf(ReportFormatter.separator, 1), colIdentifiers,
                    alignCols);
            // The header width was taken from the first joined line, with the search starting at 1
            // to step over a separator at index 0. getAlignedHeader already ends with a separator,
            // so this adds a blank line between header and data.
            header.append(ReportFormatter.separator);
            header.append(formattedText);
            table1Tokenizer = null;
            table2Tokenizer = null;
        } else {
            EMLogger.logError("Could not able to format the given data, check any of the provided information is null");
            throw new EMException("Could not able to format the given data, check any of the provided information is null");
        }
        EMLogger.logMethodExit();
        return header;
    }

    /**
     * This Method will Generate a formatted text for the tabled Data whose
     * input is provided as StringBuffer. IMPORTANT NOTE: Count of Columns should exactly be THREE not more
     * or less
     *
     * @param colIdentifiers
     * - String Array containing column names in proper
     *        order.
     * @param alignCols
     * - The column names to be aligned in the given
     *        ReportFormaterConstraints.
     * @param leftTable
     * -Table data on the Left side. In form of StringBuffer.
     * @param midTable
     * -Table data on the middle side. In form of StringBuffer.
     * @param rightTable
     * -Table data on the right side. In form of StringBuffer.
     * @return StringBuffer after appending the Names and aligning the data to
     *         the proper positions.
     *
     * @throws EMException
     */
    public StringBuffer formatTripleTabledText(String[] colIdentifiers,
            ReportFormatterConstraints alignCols, StringBuffer leftTable,
            StringBuffer midTable, StringBuffer rightTable) throws EMException {
        EMLogger.logMethodEntry();
        StringBuffer header;
        if (colIdentifiers != null && leftTable != null && rightTable != null &&
            midTable != null) {
            StringTokenizer table1Tokenizer = new StringTokenizer(leftTable
                    .toString(), ReportFormatter.separator);
            StringTokenizer table2Tokenizer = new StringTokenizer(rightTable
                    .toString(), ReportFormatter.separator);
            // table3Tokenizer reads midTable, and its text is written between the left and right
            // tables.
            StringTokenizer table3Tokenizer = new StringTokenizer(midTable
                    .toString(), ReportFormatter.separator);
            StringBuffer formattedText = new StringBuffer();
            String text = null;
            int table1TokenCount = table1Tokenizer.countTokens();
            int table2TokenCount = table2Tokenizer.countTokens();
            int table3TokenCount = table3Tokenizer.countTokens();

            int flag = table1TokenCount | table2TokenCount | table3TokenCount;
            while (flag != 0) {
                text = "";
                if (table1Tokenizer.hasMoreTokens()) {
                    text = table1Tokenizer.nextToken().intern();
                    table1TokenCount--;
                }
                formattedText.append(text);
                formattedText.append(fillWith(" ", 6));

                text = "";
                if (table3Tokenizer.hasMoreTokens()) {
                    text = table3Tokenizer.nextToken().intern();
                    table3TokenCount--;
                }
                formattedText.append(text);
                formattedText.append(fillWith(" ", 6));

                text = "";
                if (table2Tokenizer.hasMoreTokens()) {
                    text = table2Tokenizer.nextToken().intern();
                    table2TokenCount--;
                }
                formattedText.append(text);
                formattedText.append(ReportFormatter.separator);
                flag = table1TokenCount | table2TokenCount | table3TokenCount;
            }

            //Setting the header;
            header = getAlignedHeader(formattedText
                    .indexOf(ReportFormatter.separator, 2), colIdentifiers,
                    alignCols);
            // As in the two-table form, the header already ends with a separator, so a blank line
            // follows it.
            header.append(ReportFormatter.separator);
            header.append(formattedText);
            table1Tokenizer = null;
            table2Tokenizer = null;
            table3Tokenizer = null;
        } else {
            EMLogger.logError("Could not able to format the given data, check any of the provided information is null");
            throw new EMException("Could not able to format the given data, check any of the provided information is null");
        }
        EMLogger.logMethodExit();
        return header;
    }

    /**
     * Builds and returns header according to the specified column text
     * alignment.<br>
     *
     * @param lineLen
     * int value for the line length of the data.
     * @param cols
     * string array containing the column headers.
     * @param colAlign
     * - ReportFormatterConstraints to align the column headers to
     *        Left, Right or Middle.
     * @return StringBuffer containg the column headers
     */
    private StringBuffer getAlignedHeader(int lineLen, String[] cols,
            ReportFormatterConstraints colAlign) {
        EMLogger.logMethodEntry();
        StringBuffer header = new StringBuffer();
        // An empty cols array gives a header holding only the separator. A null entry in cols
        // throws NullPointerException.
        if (cols.length > 0) {
            int colLen = cols.length;
            // Example: a 40-character line with two columns gives cells of 40 / 2 - 3 = 17, and 17
            // + 6 + 17 = 40 matches the data width. Math.abs keeps the width non-negative for
            // short lines: a 4-character line with two columns gives |2 - 3| = 1.
            int cellLen = Math.abs((lineLen / colLen) - 3);
            int fillLen = 0;
            for (int colIndex = 0; colIndex < colLen; colIndex++) {
                header.append(fillWith(" ", fillLen));
                int colTxtLen = cols[colIndex].length();
                // Any alignment other than left or right, null included, is treated as centre.
                if (colAlign == ReportFormatterConstraints.ALIGN_LEFT) {
                    EMLogger.logInfo("Adjusting Collumn header to left");
                    header.append(cols[colIndex]);
                    // A header longer than its cell gets no padding, since fillWith ignores
                    // negative counts.
                    header.append(fillWith(" ", cellLen - colTxtLen));
                } else if (colAlign == ReportFormatterConstraints.ALIGN_RIGHT) {
                    EMLogger.logInfo("Adjusting Collumn header to right");
                    header.append(fillWith(" ", cellLen - colTxtLen));
                    header.append(cols[colIndex]);
                } else {
                    EMLogger.logInfo("Adjusting Collumn header to center");
                    int diff = cellLen - colTxtLen;
                    header.append(fillWith(" ", diff / 2));
                    header.append(cols[colIndex]);
                    header.append(fillWith(" ", diff / 2));
                }
                // Cells after the first are preceded by 6 spaces, the same gap the table-joining
                // methods put between tables.
                fillLen = 6;
            }
        }
        EMLogger.logMethodExit();
        return header.append(ReportFormatter.separator);
    }

    /**
     * <p>Sets the header for the text of type StringBuffer. eg</p> <p>Mobile
     * Equipment Information</p> <p>--------------------------------</p>
     * <p>TelePhone Number: +1 NN NNN NNNN</p> <p>Manufacture Name: AU350</p>
     * <p>Serial Number: 14</p> where </p>Mobile Equipment Information</p>
     * is the header text provided through header parameter and the text
     *
     * @param header
     * Header String;
     * @param isUnderLined
     * if header is to be underlined. eg Sector Information
     *        ------------------ is True.
     * @param indent
     * int value for indent the data
     * @param data
     * text which has to be placed under the given header.
     *        TelePhone Number: +1 NN NNN NNNN Manufacture Name: AU350 Serial
     *        Number: 14 .
     * @return StringBUffer after appending the data below the header.
     */
    public StringBuffer setHeaderForData(String header, boolean isUnderLined,
            int indent, StringBuffer data) {
        EMLogger.logMethodEntry();
        int index = 0;
        if (data == null) {
            data = new StringBuffer();
            // With null data the index of -1 skips the indent loop, and only the header is
            // returned.
            index = -1;
        }
        StringBuffer headerText = new StringBuffer();
        if (isUnderLined && header != null) {
            headerText.append(header.intern());
            headerText.append(ReportFormatter.separator);
            // The underline has as many dashes as the header has characters, and a blank line
            // follows it.
            headerText.append(ReportFormatter.fillWith("-", header.length()));
            headerText.append(ReportFormatter.separator);
            headerText.append(ReportFormatter.separator);
        } else if (!isUnderLined && header != null) {
            headerText.append(header.intern());
            headerText.append(ReportFormatter.separator);
            headerText.append(ReportFormatter.separator);
        }

        String indentStr = ReportFormatter.fillWith(" ", indent);
        int pos = 0;
        // Inserts indentStr at the start of each line. data is changed in place, so the caller's
        // buffer gets the indent too. The loop stops after a line with no closing separator.
        // Example: indent 2 and "a" sep "b" sep give "  a" sep "  b" sep.
        while (index != -1 && indent > 0 && pos < data.length()) {
            data.insert(pos, indentStr);
            index = data.indexOf(ReportFormatter.separator, pos);
            pos = index + ReportFormatter.separator.length();
        }
        headerText.append(data);
        EMLogger.logMethodExit();
        return headerText;
    }

    /**
     * This Method will Generate a formatted HTML text with the specified column
     * text alignment for the tabled Data whose
     * input is provided as StringBuffer. <b>IMPORTANT Note: Count of column names should exactly be TWO not more
     * or less</b>
     *
     * @param colIdentifiers
     * - String Array containing column names in proper
     * order. Not more than two values.
     * @param alignCols
     * - The column names to be aligned in the given
     * ReportFormaterConstraints.
     * @param leftTable
     * -Table data on the Left side. In form of StringBuffer.
     * @param rightTable
     * -Table data on the right side. In form of StringBuffer.
     * @return StringBuffer after appending the Names and aligning the data to
     * the proper positions.
     * @throws EMException
     */
    public StringBuffer formatDuelTabledHtmlText(String[] colIdentifiers,
            ReportFormatterConstraints alignCols, StringBuffer leftTable,
            StringBuffer rightTable) throws EMException {
        EMLogger.logMethodEntry();
        StringBuffer text = new StringBuffer();

        if (colIdentifiers != null && leftTable != null && rightTable != null) {
            text.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
            text.append("<TR>");
            String alignStr;
            alignStr = "center";
            int size = colIdentifiers.length;
            // Any alignment other than left or right, null included, gives "center".
            if (alignCols == ReportFormatterConstraints.ALIGN_LEFT) {
                EMLogger.logInfo("Column headers are aligned to Left");
                alignStr = "left";
            } else if (alignCols == ReportFormatterConstraints.ALIGN_RIGHT) {
                EMLogger.logInfo("Column headers are aligned to Right");
                alignStr = "right";
            }
            for (int index = 0; index < size; index++) {
                text.append("<TD ALIGN=" + alignStr + ">");
                text.append("<font face='Nokia Sans Wide' size=-1>");
                text.append(colIdentifiers[index] + "</TD>");
                text.append("</font><TD>");
                text.append(fillWith("&nbsp", DEFAULT_COL_GAP));
                text.append("</TD>");
            }
            text.append("</TR><TR>");
            text.append("<TD>"); //Left Table Data
            text.append(leftTable);
            text.append("</TD><TD></TD>" + "<TD>"); //Right Table Data
            text.append(rightTable);
            text.append("</TD></TR></TABLE>");
        } else {
            EMLogger.logError("Could not able to format the given data, check any of the provided information is null");
            throw new EMException("Could not able to format the given data, check any of the provided information is null");
        }
        EMLogger.logMethodExit();
        return text;
    }

    /**
     * This Method will generate a formatted HTML text with the specified column
     * text alignment for the tabled Data whose
     * input is provided as StringBuffer. IMPORTANT NOTE: Count of Columns should exactly be THREE not more
     * or less.
     *
     * @param colIdentifiers
     * - String Array containing column names in proper
     * order.
     * @param alignCols
     * - The column names to be aligned in the given
     * ReportFormaterConstraints.
     * @param leftTable
     * -Table data on the Left side. In form of StringBuffer.
     * @param midTable
     * -Table data on the middle side. In form of StringBuffer.
     * @param rightTable
     * -Table data on the right side. In form of StringBuffer.
     * @return StringBuffer after appending the Names and aligning the data to
     * the proper positions.
     * @throws EMException
     */
    public StringBuffer formatTripleTabledHtmlText(String[] colIdentifiers,
            ReportFormatterConstraints alignCols, StringBuffer leftTable,
            StringBuffer midTable, StringBuffer rightTable) throws EMException {
        EMLogger.logMethodEntry();
        StringBuffer text = new StringBuffer();

        if (colIdentifiers != null && leftTable != null && rightTable != null) {
            text.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
            text.append("<TR>");
            String alignStr;
            alignStr = "center";
            int size = colIdentifiers.length;
            if (alignCols == ReportFormatterConstraints.ALIGN_LEFT) {
                EMLogger.logInfo("Column headers are aligned to Left");
                alignStr = "left";
            } else if (alignCols == ReportFormatterConstraints.ALIGN_RIGHT) {
                EMLogger.logInfo("Column headers are aligned to Right");
                alignStr = "right";
            }

            for (int index = 0; index < size; index++) {
                text.append("<TD ALIGN=" + alignStr + ">");
                text.append("<font face='Nokia Sans Wide' size=-1>");
                text.append(colIdentifiers[index] + "</TD>");
                text.append("</font><TD>");
                text.append(fillWith("&nbsp", DEFAULT_COL_GAP));
                text.append("</TD>");
            }

            text.append("</TR><TR>");
            text.append("<TD>"); //Left Table
            text.append(leftTable);
            text.append("</TD><TD></TD>"); // Mid table
            text.append("<TD>");
            text.append(midTable);
            text.append("</TD><TD></TD>" + "<TD>");//Right Table
            text.append(rightTable);
            text.append("</TD></TR></TABLE>");
        } else {
            EMLogger.logError("Could not able to format the given data, check any of the provided information is null");
            throw new EMException("Could not able to format the given data, check any of the provided information is null");
        }

        EMLogger.logMethodExit();
        return text;
    }

    /**
     * Returns the formatted HTML text for the provided propMap with the fixed
     * column gap of DEFAULT_COL_GAP.<br>
     *
     * @param propMap
     * - HashMap containing property as key and corresponding
     * value as data of the value.
     * @see DEFAULT_COL_GAP
     * @return StringBuffer containing the formatted text.
     */
    public StringBuffer getPropHtmlText(HashMap propMap) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getPropHtmlText(propMap, DEFAULT_COL_GAP);
    }

    /**
     * Returns the formatted HTML text for the provided propMap with the
     * specified column gap.<br>
     *
     * @param propMap: - HashMap containing property as key and corresponding
     * value as data of the value.
     * @param colGap:
     * - gap between the column headers.
     * @return StringBuffer containing the formatted text.
     */
    public StringBuffer getPropHtmlText(HashMap propMap, int colGap) {
        EMLogger.logMethodEntry();
        StringBuffer text = new StringBuffer();
        if (propMap != null) {
            Set set = propMap.keySet();
            Iterator iterator = set.iterator();
            String propName = null;
            String propValue = null;
            text.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
            while (iterator.hasNext()) {
                // The value is looked up with the trimmed text of the key, so a key with
                // surrounding spaces, or a null key, finds no entry and shows " ".
                propName = checkNullStr(iterator.next());
                propValue = checkNullStr(propMap.get(propName));
                text.append("<TR><TD><font face='Nokia Sans Wide' size=-1>");
                text.append(propName + "</font></TD><TD>");
                text.append(fillWith("&nbsp", colGap));
                text.append("</TD><TD><font face='Nokia Sans Wide' size=-1>");
                text.append(propValue);
                text.append("</font></TD></TR>");
            }
            text.append("</TABLE>");
        }
        EMLogger.logMethodExit();
        return text;
    }

     /**
     * Returns the formatted HTML text for the provided propMap with the
     * specified column gap.<br>
     *
     * @param propMap: - HashMap containing property as key and corresponding
     * value as data of the value.
     * @param colGap:
     * - gap between the column headers.
     * @return StringBuffer containing the formatted text.
     */
    public StringBuffer getPropHtmlText(HashMap propMap, int colGap, int maxLength) {
        EMLogger.logMethodEntry();
        StringBuffer text = new StringBuffer();
        if (propMap != null) {
            Set set = propMap.keySet();
            Iterator iterator = set.iterator();
            String propName = null;
            String propValue = null;
            text.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
            while (iterator.hasNext()) {
                propName = checkNullStr(iterator.next());
                propValue = checkNullStr(propMap.get(propName));
                text.append("<TR><TD><font face='Nokia Sans Wide' size=-1>");
                // Pads every name to maxLength plus colGap in "&nbsp" units. Example: maxLength
                // 10, name "Serial" and gap 4 give 4 + 4 = 8 repeats. A name longer than maxLength
                // + colGap gets none.
                text.append(propName + fillWith("&nbsp", (maxLength - propName.length()) + colGap) + "</font></TD><TD>");
                text.append("</TD><TD><font face='Nokia Sans Wide' size=-1>");
                text.append(propValue);
                text.append("</font></TD></TR>");
            }
            text.append("</TABLE>");
        }
        EMLogger.logMethodExit();
        return text;
    }

    /**
     * Returns the Formatted HTML text for the provided rowData.<br>
     *
     * @param rowData: ArrayList containing the row data in the proper column
     * order.
     * @return StringBuffer containing the formatted text.
     */
    protected StringBuffer getHtmlRowData(ArrayList rowData) {
        EMLogger.logMethodEntry();
        StringBuffer rowDataStr = new StringBuffer();

        if (rowData != null) {
            String colStr = null;
            for (int colIndex = 0; colIndex < rowData.size(); colIndex++) {
                rowDataStr.append("<TD><font face='Nokia Sans Wide' size=-1>");
                colStr = checkNullStr(rowData.get(colIndex));
                rowDataStr.append(colStr);
                rowDataStr.append("</font></TD><TD></TD>");
                // myColumnsLen must have at least as many entries as rowData. generateHtmlText
                // ensures this by sizing it from the same row.
                int colLen = myColumnsLen[colIndex];
                myColumnsLen[colIndex] = getMaxColLenght(colStr, colLen);
            }
        }

        EMLogger.logMethodExit();
        return rowDataStr;
    }

    /**
     * Returns the formatted HTML text for the provided rowData list.<br>
     *
     * @param rowData:
     * ArrayList containing the lists of row data.
     * @return StringBuffer containing the formatted text.
     */
    private StringBuffer generateHtmlText(ArrayList rowData) {
        EMLogger.logMethodEntry();
        StringBuffer htmlText = new StringBuffer();

        ArrayList row;
        ArrayList data;
        Object object;
        if (rowData != null) {
            StringBuffer rowText = new StringBuffer();

            for (int rowIdx = 0; rowIdx < rowData.size(); rowIdx++) {
                object = rowData.get(rowIdx);
                data = null;
                // Entries that are not ArrayLists are skipped.
                if (object instanceof ArrayList) {
                    row = (ArrayList) object;
                    // Widths are reset from each row itself, so after the loop myColumnsLen
                    // describes only the last list row. Row cells must be Strings or null because
                    // initColsLen casts them.
                    initColsLen(row);
                    data = controlList(row, myColumnsLen.length);
                    htmlText.append("<TR>");
                    rowText = getHtmlRowData(data);
                    htmlText.append(rowText);
                    htmlText.append("</TR>");
                }
            }
        }
        EMLogger.logMethodExit();
        return htmlText;
    }

    /**
     * Returns the formatted HTML text for the provided rowData list.<br>
     *
     * @param rows: ArrayList containing the row data.
     * @param noOfCols: total number of columns.
     * @param colGap: gap between the column headers for aligning
     * for any or none column.
     * @return StringBuffer containing the formatted text.
     */
    public StringBuffer generateHtmlTextWithoutColumnHeader(ArrayList rows,
            int noOfCols, int colGap) {
        EMLogger.logMethodEntry();
        StringBuffer htmlText = new StringBuffer();
        htmlText.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");

        // A null rows becomes a list of noOfCols blank strings. Non-list entries are skipped when
        // rows are written, so no data rows follow in that case. A shorter non-null list also
        // gains such entries in place.
        rows = controlList(rows, noOfCols);
        htmlText.append("<TR>");
        // The first row holds only blank cells, each followed by a gap cell of colGap "&nbsp"
        // repeats.
        for (int colIndex = 0; colIndex < noOfCols; colIndex++) {
            htmlText.append("<TD><font face='Nokia Sans Wide' size=-1>");
            htmlText.append(checkNullStr(null));
            htmlText.append("</font></TD><TD>");
            htmlText.append(fillWith("&nbsp", colGap));
            htmlText.append("</TD>");
        }
        htmlText.append("</TR>");

        StringBuffer rowData = generateHtmlText(rows);

        htmlText.append(rowData);
        htmlText.append("</TABLE>");
        EMLogger.logMethodExit();
        return htmlText;
    }

    /**
     * Returns the HTML tables for the column headers and the entries of the
     * given map, each key and value being added to the row list in turn.
     */
    public StringBuffer getTabularHtmlText(ArrayList columns, LinkedHashMap inMap, int colGap)
    {
        ArrayList alist = new ArrayList();
        Set set = inMap.entrySet();
        Iterator i = set.iterator();
        // Flattening the entries into keys and values
        while(i.hasNext()){
        Map.Entry me = (Map.Entry)i.next();
        // Keys and values become separate items of one flat list. generateHtmlText writes only
        // items that are themselves ArrayLists, so a key or value appears as a row only in that
        // case.
        alist.add(me.getKey());
        alist.add(me.getValue());
        }
        return getTabularHtmlText(columns, alist, colGap);
    }

    /**
     * Returns the HTML tables based on the column headers, rows list
     * with the proper column gap.<br>
     *
     * @param columns
     * ArrayList containing the column headers
     * @param rows
     * ArrayList containing the array list of row data. Which will be
     * aligned under respective column headers.
     * @param colGap: - gap between the column headers for aligning
     * any or none column.
     * @return StringBuffer containing the formatted text.
     */
    public StringBuffer getTabularHtmlText(ArrayList columns, ArrayList rows, int colGap) {
        EMLogger.logMethodEntry();
        StringBuffer htmlText = new StringBuffer();
        htmlText.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
        if (columns != null) {
            initColsLen(columns);
            htmlText.append("<TR>");

            //Tokenizing the column headers;
            for (int colIndex = 0; colIndex < columns.size(); colIndex++) {
                htmlText.append("<TD><font face='Nokia Sans Wide' size=-1>");
                htmlText.append(checkNullStr(columns.get(colIndex)));
                htmlText.append("</font></TD><TD>");
                htmlText.append(fillWith("&nbsp", colGap));
                htmlText.append("</TD>");
            }
            htmlText.append("</TR>");
            htmlText.append("<TR>");
            // The dash line spans two cells per column: the text cell and its gap cell.
            htmlText.append("<TD COLSPAN=" + columns.size() * 2 + ">");

            // Generating the row data
            StringBuffer rowData = generateHtmlText(rows);
            //Calculating the maximum possible hyphen for the given text.
            int sum = 0;
            // This runs after generateHtmlText, so the widths are those of the last list row, or
            // of the headers when there is none. Example: last row {"ab", "cdef"} with gap 4 gives
            // 2 + 4 + 2 * 4 = 14 dashes.
            for (int index = 0; index < myColumnsLen.length; index++) {
                sum += myColumnsLen[index];
            }
            sum += colGap * myColumnsLen.length;
            htmlText.append(fillWith("-", sum) + "</TD></TR>");
            htmlText.append(rowData);
            htmlText.append("</TABLE>");
        }
        EMLogger.logMethodExit();
        return htmlText;
    }

    /**
     * Returns the HTML tables based on the column headers, rows list
     * with the default column gap.<br>
     *
     * @param columns
     * ArrayList containing the column headers
     * @param rows
     * ArrayList containing the array list of row data. Which will be
     * aligned under respective column headers.
     * @return StringBuffer containing the formatted text.
     */
    public StringBuffer getTabularHtmlText(ArrayList columns, ArrayList rows) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getTabularHtmlText(columns, rows, DEFAULT_COL_GAP);
    }

    /**
     * <p>Sets the header for the html formatted text of type StringBuffer. eg</p>
     * <p><B>Mobile Equipment Information</B></p> <p>--------------------------------</p>
     * <p>TelePhone Number: +1 NN NNN NNNN</p> <p>Manufacture Name: AU350</p>
     * <p>Serial Number: 14</p> where <B>Mobile Equipment Information</B>
     * is the header text provided through header parameter and the text
     * <p>TelePhone Number: +1 NN NNN NNNN</p>
     * <p>Manufacture Name: AU350</p>
     * <p>Serial Number: 14</p>
     * is the text for the header
     *
     * @param header
     * Header String;
     * @param isUnderLined
     * if header is to be underlined. eg Sector Information
     * ------------------ is True.
     * @param indent
     * int value for indent the data
     * @param data
     * text which has to be placed under the given header.
     * @return StringBUffer after appending the data below the header.
     */
    public StringBuffer setHeaderForHtmlData(String header, boolean isUnderLined,
            int indent, StringBuffer data) {
        EMLogger.logMethodEntry();
        StringBuffer htmlStrBuf = new StringBuffer();

        htmlStrBuf.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
        htmlStrBuf.append("<tr><td colspan=2 >"); //Header;
        htmlStrBuf.append("<font face='Nokia Sans Wide' size=-1>");
        htmlStrBuf.append(checkNullStr(header));
        htmlStrBuf.append("</font></td></tr>");

        htmlStrBuf.append("<font face='Nokia Sans Wide' size=-1>");
        if (isUnderLined && header != null) {
            htmlStrBuf.append("<tr><td colspan = 2>");
            String str = ReportFormatter.fillWith("-", header.length());
            htmlStrBuf.append(str);
            htmlStrBuf.append("</td></tr>");
        }
        htmlStrBuf.append("<tr><td>");
        // The indent is a separate cell of indent "&nbsp;" repeats to the left of the data.
        htmlStrBuf.append(fillWith("&nbsp;", indent));
        htmlStrBuf.append("</td><td>");
        // data is written as its trimmed text, and null or blank data shows as a space.
        htmlStrBuf.append(checkNullStr(data));
        htmlStrBuf.append("</td></tr></font></table>");
        EMLogger.logMethodExit();
        return htmlStrBuf;
    }

    /**
     * Returns the formatted Html text for the properties with the provided
     * column gap between the corresponding row data.
     *
     * @param propNames
     * : Property names as ArrayList, which contains property names
     * from <code>PropertyConstants</code> class and values are there respective
     * values. as ArrayList.
     * @param propValues
     * : Property values as ArrayList. The Method uses the index to get
     * the corresponding names from both the lists. <br>If the values are less
     * in number the remaining property will be empty.
     * @param colGap
     * - column gap to be used between column headers and row data.
     * @return StringBuffer containing the formatted Html text.
     */
    public StringBuffer getPropHtmlText(ArrayList propNames,
            ArrayList propValues, int colGap) {
        EMLogger.logMethodEntry();
        String propName = null;
        String propValue = null;
        StringBuffer text = new StringBuffer();
        // Checking for null and empty values;
        if (propNames != null && propNames.size() > 0) {
            text.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
            myColumnsLen = new int[2];
            propValues = controlList(propValues, propNames.size());
            for (int index = 0; index < propNames.size(); index++) {
                // Unlike the text forms, names and values go through checkNullStr, so any objects
                // are accepted, and null or blank ones show as a space.
                propName = checkNullStr(propNames.get(index));
                propValue = checkNullStr(propValues.get(index));

                text.append("<TR><TD><font face='Nokia Sans Wide' size=-1>");
                text.append(propName + "</font></TD><TD>");
                text.append(fillWith("&nbsp", colGap));
                text.append("</TD><TD><font face='Nokia Sans Wide' size=-1>");
                text.append(propValue);
                text.append("</font></TD></TR>");
            }
            text.append("</TABLE>");
        }
        EMLogger.logMethodExit();
        return text;
    }

     /**
     * Returns the formatted Html text for the properties with the provided
     * column gap between the corresponding row data.
     *
     * @param propNames
     * : Property names as ArrayList, which contains property names
     * from <code>PropertyConstants</code> class and values are there respective
     * values. as ArrayList.
     * @param propValues
     * : Property values as ArrayList. The Method uses the index to get
     * the corresponding names from both the lists. <br>If the values are less
     * in number the remaining property will be empty.
     * @param colGap
     * - column gap to be used between column headers and row data.
     * @return StringBuffer containing the formatted Html text.
     */
    public StringBuffer getPropHtmlText(ArrayList propNames,
            ArrayList propValues, int colGap, int maxLength) {
        EMLogger.logMethodEntry();
        String propName = null;
        String propValue = null;
        StringBuffer text = new StringBuffer();
        // Checking for null and empty values;
        if (propNames != null && propNames.size() > 0) {
            text.append("<TABLE BORDER=0 cellpadding=0 cellspacing=0>");
            myColumnsLen = new int[2];
            propValues = controlList(propValues, propNames.size());
            for (int index = 0; index < propNames.size(); index++) {
                propName = checkNullStr(propNames.get(index));
                propValue = checkNullStr(propValues.get(index));
                text.append("<TR><TD><font face='Nokia Sans Wide' size=-1>");
                // Same padding as the map form: maxLength 10, name "Id" and gap 4 give 8 + 4 = 12
                // repeats.
                text.append(propName + fillWith("&nbsp", (maxLength - propName.length()) + colGap) + "</font></TD><TD>");
                text.append("</TD><TD><font face='Nokia Sans Wide' size=-1>");
                text.append(propValue);
                text.append("</font></TD></TR>");
            }
            text.append("</TABLE>");
        }
        EMLogger.logMethodExit();
        return text;
    }

    /**
     * Returns the formatted Html text for the properties with the default
     * column gap between the corresponding row data.
     *
     * @param propNames
     * : Property names as ArrayList, which contains property names
     * from <code>PropertyConstants</code> class and values are there respective
     * values. as ArrayList.
     * @param propValues
     * : Property values as ArrayList. The Method uses the index to get
     * the corresponding names from both the lists. <br>If the values are less
     * in number the remaining property will be empty.
     * @return StringBuffer containing the formatted Html text.
     */
    public StringBuffer getPropHtmlText(ArrayList propNames,
            ArrayList propValues) {
        return getPropHtmlText(propNames, propValues, DEFAULT_COL_GAP);
    }

}
