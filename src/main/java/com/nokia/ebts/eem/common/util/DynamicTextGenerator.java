package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.regex.Matcher;

/**
 * This class is used to generate context sensitive messages.
 * 
 */
public class DynamicTextGenerator {
	/**
	 * Source of the message text. The constructor taking a builder lets another source be used in
	 * place of EMResourceBundle.
	 */
	DynamicTextGeneratorBuilder myBuilder = null;

	/**
	 * Overwritten by every count and read only within the same call that set it.
	 */
	private int myOccurenceCount; // Data member for holding occurrence count
									// of a particular token in a String
	private static String emptyStr = "";

	public DynamicTextGenerator() {
		myBuilder = new DynamicTextGeneratorBuilder();
	}

	public DynamicTextGenerator(DynamicTextGeneratorBuilder builder) {
		myBuilder = builder;
	}

	/**
	 * It is used to generate the message by replacing token by the specified
	 * String. Returns unchanged String if such token not exists in message.
	 * 
	 * @param resourceBundle
	 *            : specified resourceBundle
	 * @param tokenToReplace
	 *            : specified TokenType
	 * @param replaceParam
	 *            : parameter to be replaced.
	 * @return message String
	 */
	public String generateText(ResourceBundleType resourceBundle,
			TokenType tokenToReplace, String replaceParam) {
		// Any null argument gives an empty string, not the stored message.
		if (resourceBundle != null && tokenToReplace != null
				&& replaceParam != null) {
			String messageStr = myBuilder
					.getMessageFromResourceBundle(resourceBundle);
			// The message is split on whitespace. See findCountOfToken for how a word is matched.
			StringTokenizer strToBeParsed = new StringTokenizer(messageStr);
			myOccurenceCount = findCountOfToken(tokenToReplace, strToBeParsed);
			// A message without the token is only logged and returned as stored.
			if (myOccurenceCount == 0) {
				EMLogger.logError(" Message Doesn't contains "
						+ tokenToReplace.getTokenStr());
				return messageStr;
			}

			// Replacing the word from current message

			String token = Matcher.quoteReplacement(tokenToReplace.getTokenStr());
			// Every occurrence gets the same value. The replacement is quoted, so $ and \ in
			// replaceParam appear literally.
			String tempMessage = messageStr.replaceAll(token,
					Matcher.quoteReplacement(replaceParam));
			return tempMessage;
		} else {
			EMLogger.logFatal("Got Null parameter");
			return emptyStr;
		}
	}

	/**
	 * It replaces the special token in the specified message with the contents
	 * of the specified list of Strings. The list is sorted first if the sorted
	 * state is ordered. In case the number of token occurrences is smaller than
	 * the size of the list, the token isn't replaced and the unchanged message
	 * is returned.
	 * 
	 * @param resourceBundle
	 *            : specified resourceBundle
	 * @param tokenToReplace
	 *            : specified TokenType
	 * @param replaceParamList
	 *            : parameters to be replaced for specified tokenType in
	 *            order in which list elements present in ArrayList.
	 * @param sortedState
	 *            : it is used to specify if list is sorted in order or not.
	 * @return message String
	 */

	// Function for generating text when list of words(String) to be seprated by
	// comma
	public String generateText(ResourceBundleType resourceBundle,
			TokenType tokenToReplace, ArrayList<String> replaceParamList,
			SortStateType sortedState) {
		
		if (resourceBundle != null && tokenToReplace != null
				&& replaceParamList != null && sortedState != null) {

			String messageStr = myBuilder
					.getMessageFromResourceBundle(resourceBundle);

			// Sorts the caller's list in place, so the caller sees the new order after this
			// returns.
			sortList(sortedState, replaceParamList);

			messageStr = processMessage(messageStr, tokenToReplace,
					replaceParamList);
			return messageStr;
		} else {
			EMLogger.logFatal("Got Null parameter");
			return emptyStr;
		}

	}

	/**
	 * Allows to replace more than one tokenType to be replaced in String of
	 * ResourceBundle ,replacing with the supplied ArrayList<String> for the
	 * token. It takes three lists as a input. Order of each list has to be
	 * matched for the proper replacement of their mapped token. ArrayList is
	 * sorted according to sortedState.Size of ArryList of TokenType \ List of
	 * ArrayList of String / SortedStateType List should be equal. If it will
	 * differ then this method will not replace any token and return unchanged
	 * message.
	 * 
	 * @param resourceBundle
	 *            : specified resourceBundle
	 * @param tokensToReplace
	 *            : Token types to be replaced
	 * @param arrofReplaceParamLists
	 *            : list of parameter lists to be replaced, one per token.
	 * @param sortedStates
	 *            : specified corresponded sorted state type of each interior
	 *            String type list present in the List of ArrayList<String>
	 * @return String : return message String after replacing.
	 */
	// Function to replace more than one token in a message in a specified order
	// with more than one parameters list
	public String generateText(ResourceBundleType resourceBundle,
			ArrayList<TokenType> tokensToReplace,
			ArrayList<ArrayList<String>> arrofReplaceParamLists,
			ArrayList<SortStateType> sortedStates) {
		// Any null argument gives an empty string, not the stored message.
		if (resourceBundle != null && tokensToReplace != null
				&& arrofReplaceParamLists != null && sortedStates != null) {

			String messageStr = myBuilder
					.getMessageFromResourceBundle(resourceBundle);
			Iterator<TokenType> tokensToReplaceItr = tokensToReplace.iterator();
			Iterator<ArrayList<String>> arrListItr = arrofReplaceParamLists
					.iterator();
			Iterator<SortStateType> sortedStatesItr = sortedStates.iterator();

			// checking if header - text arrays are of same length
			if (arrofReplaceParamLists.size() == tokensToReplace.size()) {
				// only in case there is one sorted state per token we
				// replace tokens
				if (tokensToReplace.size() == sortedStates.size()) {
					// All three lists have the same size here, so each token is paired with its
					// own list and sort state. Each token works on the text left by the previous
					// one, in list order.
					while (sortedStatesItr.hasNext()) {
						SortStateType sortedStateTemp = sortedStatesItr.next();
						TokenType tokenToReplaceTemp = tokensToReplaceItr
								.next();
						ArrayList<String> paramTempList = arrListItr.next();

						sortList(sortedStateTemp, paramTempList);
						messageStr = processMessage(messageStr,
								tokenToReplaceTemp, paramTempList);

					}
				} else {
					EMLogger.logError("Token list contains "
							+ tokensToReplace.size() + " element even "
							+ sortedStates.size()
							+ " no.of sorted state are in list");
				}

			} else {
				EMLogger.logError(" Token list contains "
						+ tokensToReplace.size() + " element even "
						+ arrofReplaceParamLists.size()
						+ " no.of word's list are in list");
			}
			// After a size mismatch this is the unmodified bundle text, not an empty string.
			return messageStr;
		} else {
			EMLogger.logFatal("Got Null parameter");
			return emptyStr;
		}
	}

	/**
	 * It finds Occurrence count of the specified TokenType in strToBeParsed.
	 * 
	 * @param pattern
	 *            : token whose occurrence has to be find.
	 * @param parser
	 *            : String in which we have to find occurrence.
	 * @return : no. of occurrence of pattern in String.
	 */
	private int findCountOfToken(TokenType pattern, StringTokenizer parser) {
		EMLogger.logMethodEntry();
		int count = 0;
		String currWordInMsg;
		String token;
		// -1 marks null input. Callers in this class never pass null, so they only see counts of 0
		// or more.
		if (pattern == null || parser == null) {
			count = -1;
			EMLogger.logFatal("Got Null parameter");
			EMLogger.logMethodExit();
			return count;
		}
		token = pattern.getTokenStr();
		while (parser.hasMoreTokens()) {
			// escape all , between each words
			currWordInMsg = parser.nextToken().replace(",", "");
			if (currWordInMsg.equals(token))
				++count;
		}
		EMLogger.logMethodExit();
		return count;
	}

	/**
	 * It finds Occurrence count of the specified button name String object in
	 * strToBeParsed.
	 * 
	 * @param pattern
	 *            : token String whose occurrence has to be find.
	 * @param parser
	 *            : String in which we have to find occurrence.
	 * @return : no. of occurrence of pattern in String.
	 */
	private int findCountOfButtonNameToken(String pattern, StringTokenizer parser) {
		// Same counting rule as findCountOfToken, but for a plain string.
		EMLogger.logMethodEntry();
		int count = 0;
		String currWordInMsg;
		String token;
		if (pattern == null || parser == null) {
			count = -1;
			EMLogger.logFatal("Got Null parameter");
			EMLogger.logMethodExit();
			return count;
		}
		token = pattern;
		while (parser.hasMoreTokens()) {
			// escape all , between each words
			currWordInMsg = parser.nextToken().replace(",", "");
			if (currWordInMsg.equals(token))
				++count;
		}
		EMLogger.logMethodExit();
		return count;

	}

	/**
	 * Sorts the list in place if the sorted state is ordered, otherwise leaves
	 * it unchanged.
	 * 
	 * @param sortedState
	 *            : for every list
	 */
	private void sortList(SortStateType sortedState, ArrayList<String> paramList) {
		// A null argument is only logged, and the list keeps its order.
		if(sortedState != null && paramList != null){
			if (sortedState == SortStateType.ORDERED) {
				// Natural String order is case-sensitive, so "B" sorts before "a".
				Collections.sort(paramList);
				EMLogger.logInfo(" Sorted ");
			} else {
				EMLogger.logInfo("Not sorted ");
			}
		}
		else{
			EMLogger.logFatal("Got Null parameter");
		}
	}

	/**
	 * It replaces the special token in the specified message with the contents
	 * of the specified list of Strings. In case the number of token occurrences
	 * is smaller than the size of the list, the token isn't replaced and the
	 * unchanged message is returned.
	 * 
	 * @param messageStr
	 *            : message to be processed
	 * @param tokenToReplace
	 *            : specified TokenType
	 * @param replaceParamList
	 *            : parameter to be replaced in order in which list elements
	 *            present in ArrayList.
	 * @return message String
	 */

	// Function for generating text when list of words(String) to be seprated by
	// comma
	private String processMessage(String messageStr, TokenType tokenToReplace,
			ArrayList<String> replaceParamList) {
		EMLogger.logMethodEntry();
		if (messageStr == null || tokenToReplace == null
				|| replaceParamList == null) {
			EMLogger.logFatal("Got Null parameter");
			EMLogger.logMethodExit();
			return emptyStr;
		}

		StringTokenizer strToBeParsed = new StringTokenizer(messageStr);
		myOccurenceCount = findCountOfToken(tokenToReplace, strToBeParsed);
		// Counting used up the first tokenizer. A fresh one restarts the walk at the first word.
		strToBeParsed = new StringTokenizer(messageStr);
		String currWordInMsg;
		int noOfParamInList = replaceParamList.size();
		// An empty list leaves the message unchanged.
		if (noOfParamInList == 0) {
			EMLogger.logError("Parameter list is empty");
		} else {
			// With more occurrences than parameters, only the first noOfParamInList occurrences
			// are filled. For example, 3 occurrences and 2 parameters leave the third token in
			// place. With fewer occurrences than parameters, nothing is replaced.
			if (myOccurenceCount >= noOfParamInList) {
				int check = 0;
				String tokenWord = tokenToReplace.getTokenStr();
				String tokenWordToReplace = Matcher.quoteReplacement(tokenToReplace.getTokenStr());
				Iterator<String> paramItrator = replaceParamList.iterator();
				do {
					if (strToBeParsed.hasMoreTokens()) {
						currWordInMsg = strToBeParsed.nextToken().replace(",",
								"");
						if (currWordInMsg.equals(tokenWord)) {
							check++;
							// The loop stops once check equals the list size, so next() is called
							// at most that many times.
							String wordToReplace = paramItrator.next();
							// Parameters fill occurrences left to right in list order. The value
							// is quoted, so $ and \ in a parameter appear literally.
							String msg = messageStr.replaceFirst(
									tokenWordToReplace,
									wordToReplace == null ? null
											: Matcher.quoteReplacement(wordToReplace));
							messageStr = msg;
						}
					} else {
						break;
					}
				} while (check != noOfParamInList);
			} else {
				EMLogger.logError(" Message contains " + myOccurenceCount + " "
						+ tokenToReplace.getTokenStr() + " even "
						+ replaceParamList.size()
						+ " no.of words are in list");
			}
		}
		EMLogger.logMethodExit();
		return messageStr;
	}
	
	/**
	 * It is used to generate the message by replacing all $BUTTONNAME by the
	 * specified String. Returns unchanged String if such token not exists in
	 * message.
	 * 
	 * @param resourceBundle
	 *            : specified resourceBundle
	 * @param replaceParam
	 *            : parameter to be replaced.
	 * @return message String
	 */
	public String generateText(ResourceBundleType resourceBundle,
			String replaceParam) {
		// Any null argument gives an empty string, not the stored message.
		if (resourceBundle != null && replaceParam != null) {
			String messageStr = myBuilder
					.getMessageFromResourceBundle(resourceBundle);
			StringTokenizer strToBeParsed = new StringTokenizer(messageStr);
			String buttonNameToken = "$BUTTONNAME";
			myOccurenceCount = findCountOfButtonNameToken(buttonNameToken, strToBeParsed);
			if (myOccurenceCount == 0) {
				EMLogger.logError(" Message Doesn't contains " + buttonNameToken);
				return messageStr;
			}

			// Replacing the word from current message

			String token = Matcher.quoteReplacement(buttonNameToken);
			String tempMessage = messageStr.replaceAll(token,
					Matcher.quoteReplacement(replaceParam));
			return tempMessage;
		} else {
			EMLogger.logFatal("Got Null parameter");
			return emptyStr;
		}
	}

	/**
	 * Inner class used as a builder for the DynamicTextGenerator class Object
	 * 
	 * 
	 */
	protected class DynamicTextGeneratorBuilder {
		/**
		 * Point where the message source can be overridden. The default reads EMResourceBundle,
		 * which throws unchecked exceptions for a missing key.
		 */
		public String getMessageFromResourceBundle(
				ResourceBundleType resourceBundle) {
			return EMResourceBundle.getMessage(resourceBundle);
		}

	}

}
