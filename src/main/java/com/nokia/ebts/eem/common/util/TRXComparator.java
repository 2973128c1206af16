/*
 * Orders TRX labels such as "'TRX3(B)'" by stripping "TRX" and quotes, comparing the number before
 * "(" numerically and, on a tie, the text up to ")" as strings.
 */
package com.nokia.ebts.eem.common.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.StringTokenizer;

/**
 * Orders TRX labels by their number, then by the text inside parentheses.
 */
public class TRXComparator implements Comparator<String>{
		@Override
		public int compare(String tempStr1, String tempStr2) {

			String trx1 = tempStr1.replace("TRX", "").replace("'", "").trim();
			String trx2 = tempStr2.replace("TRX", "").replace("'", "").trim();

			ArrayList<String> list1 = tokenize(trx1,"(");
			ArrayList<String> list2 = tokenize(trx2,"(");

			// The difference of the two numbers gives the order; for "3(B)" the first token is
			// "3".
			int result = Integer.parseInt(list1.get(0)) - Integer.parseInt(list2.get(0));

			// If either label has no parenthesised part, labels with the same number compare
			// equal.
			if(result == 0 && list1.size() > 1 && list2.size() > 1){
				result = tokenize(list1.get(1),")").get(0).compareTo(tokenize(list2.get(1),")").get(0));
			}
			
			return result;
		}
		
		private ArrayList<String> tokenize(String string, final String token){
			StringTokenizer st = new StringTokenizer(string,token);
			ArrayList<String> returnArray = new ArrayList<String>();
			while(st.hasMoreTokens()){
		    	String s = st.nextToken();
		    	returnArray.add(s);
			}
			
			return returnArray;
		}

	}
