/*
 * Orders strings by the number formed from all their digits, so "TRX9" comes before "TRX10" and
 * "T1R2" counts as 12.
 */
package com.nokia.ebts.eem.btsperformance.util;

import java.util.Comparator;

public class TrxIdComparator implements Comparator<String> {
    @Override
    public int compare(String str1, String str2) {
        return extractInt(str1) - extractInt(str2);
    }
    
    int extractInt(String str) {
        String num = str.replaceAll("\\D", "");
        // return 0 if no digits found
        System.out.println("num -->" + num);
        // A string with no digits counts as 0 and so sorts first.
        return num.isEmpty() ? 0 : Integer.parseInt(num);
    }
}
