package com.nokia.em.poseidon.comm.ftp;

/**
 * This class represents a response to FTP commands sent to a server connection.
 * A valid FTP reply is a three-digit number followed by text message. A valid return
 * sequence (CRLF) might be to be added to the textual part.<p>
 * 
 * Most of the FTP client commands are collected here, although all other are 
 * not (yet) in use.
 */
public class FtpReply 
{
	/** 150 Opening data connection */
	public static final String OPEN_DATA_CONN_150 = "150";
	/** 200 Command OK */
	public static final String COMMAND_OK_200 = "200";
	/** 214 Help message */
	public static final String HELP_MESSAGE_214 = "214";
	/** 215 System type */
	public static final String SYSTEM_TYPE_215 = "215";
	/** 220 Service ready */
	public static final String SERVICE_READY_220 = "220";
	/** 221 Service closing */
	public static final String SERVICE_CLOSING_221 = "221";
	/** 226 Closing data connection */
	public static final String CLOSE_DATA_CONN_226 = "226";
	/** 227 Entering passive mode */	
	public static final String PASSIVE_MODE_227 = "227";
	/** 230 User logged id. */
	public static final String USER_LOGGED_IN_230 = "230";
	/** 250 File action OK. */
	public static final String FILE_ACTION_OK_250 = "250";
	/** 257 Path name */
	public static final String PATH_NAME_257 = "257";
	/** 331 User OK, password needed. */
	public static final String USER_OK_NEED_PASS_331 = "331";
	/** 425 Can't open data connection */
	public static final String CANNOT_OPEN_DATA_CONN_425 = "425";
	/** 426 Connection closed */
	public static final String CONNECTION_CLOSED_426 = "426";
	/** 450 File not available */
	public static final String FILE_NOT_AVAILABLE_450 = "450";
	/** 452 There is not enough space to execute command. */
	public static final String NOT_ENOUGH_SPACE_452 = "452";
	/** 501 Invalid parameters */
	public static final String INVALID_PARAMS_501 = "501";
	/** 502 Command not implemented */
	public static final String COMMAND_NOT_IMPL_502 = "502";
	/** 503 Bad sequence */
	public static final String BAD_SEQUENCE_503 = "503";
	/** 504 Parameter not supported */
	public static final String PARAM_NOT_SUPPORTED_504 = "504";
	/** 521 File already exists */
	public static final String FILE_ALREADY_EXIST_521 = "521";
	/** 530 Not logged in */
	public static final String NOT_LOGGED_IN_530 = "530";
	/** 550 File not available */
	public static final String FILE_NOT_AVAILABLE_550 = "550";
	/** 213 File size*/
	public static final String FILE_SIZE_213 = "213";
		
	/**
	 * The is* checks read charAt(0) and charAt(1), so the code must have at least two characters.
	 */
	private String myCode; // The code is needed
	private String myMessage; // Message may be null
	private String myFullReply;
	
	/**
	 * Constructs new reply with given values.
	 * @param code		Command code
	 * @param message	Text for reply
	 */
	public FtpReply(String code, String message) 
	{
		myCode = code;
		myMessage = message;
		// The full reply text is built once, here. The fields have no setters, so it cannot go
		// stale.
		myFullReply = getReplyString(myCode, myMessage);
	}

	/**
	 * Gets the three digit reply string.
	 * @return	Reply string.
	 */
	public String getCode() 
	{
		return myCode;
	}
	
	/**
	 * Gets the optional text message. Might be <code>null</code>
	 * @return	Text message.
	 */
	public String getMessage()
	{
		return myMessage;
	}
	
	/*
	 * From a client point of view each reply falls into one of the following groups:
	 * 
	 *  1yz  Positive Preliminary reply
	 *	2yz  Positive Completion reply
	 *	3yz  Positive Intermediate reply
	 *	
	 *	4yz  Transient Negative Completion reply
	 *	5yz  Permanent Negative Completion reply
	 *
	 * Second, there is another sequence of various error categories:
	 *
	 * x0z  Syntax - These replies refer to syntax errors.
	 * x1z  Information - These are replies to requests for information, such
	 *    as status or help.
	 * x2z  Connections - Replies referring to the control and data
	 *    connections.
	 * x3z  Authentication and accounting - Replies for the login process and
	 *   accounting procedures.
	 * x4z  Unspecified as yet. 
	 * x5z  File system - These replies indicate the status of the Server
	 *    file system vis-a-vis the requested transfer or other file system
	 *    action.
	 */
	
	/**
	 * Checks if the reply code matches:<br>
	 * <code>1yz  Positive Preliminary reply</code><br> The client expects more replies
	 * from the server before any action.
	 * @return	Boolean result
	 */
	public boolean isPositivePreliminary() 
	{
		// Only the first digit is tested. For example, "150" and "125" both count as preliminary.
		return myCode.charAt(0) == '1';
	}
	
	/**
	 * Checks if the reply code matches:<br> 
	 * <code>2yz  Positive Completion reply</code><br> The client may send new commnad.
	 * @return	Boolean result
	 */
	public boolean isPositiveCompletion() 
	{
		return myCode.charAt(0) == '2';
	}

	/**
	 * Checks if the reply code matches:<br> 
	 * <code>3yz  Positive Intermediate reply</code><br> The command has been accepted but
	 * further action will be required.
	 * @return	Boolean result
	 */
	public boolean isPositiveIntermediate() 
	{
		return myCode.charAt(0) == '3';
	}
	
	/**
	 * Checks if any positive return code was available
	 * @return		Boolean result
	 */
	public boolean isPositive()
	{
		// 1yz preliminary replies are deliberately not counted as positive here.
		return isPositiveCompletion() || isPositiveIntermediate();
	}
	
	/**
	 * Checks if the reply code matches:<br> 
	 * <code>4yz  Transient Negative Completion reply</code><br> The command was not accepted 
	 * and the requested action did not take place. The error request may be reissued later.
	 * @return	Boolean result
	 */
	public boolean isTransientNegativeCompletion() 
	{
		return myCode.charAt(0) == '4';
	}

	/**
	 * Checks if the reply code matches:<br>
	 * <code>5yz  Permanent Negative Completion reply</code><br> The command was not accepted 
	 * and the requested action did not take place.
	 * @return	Boolean result
	 */
	public boolean isPermanentNegativeCompletion() 
	{
		return myCode.charAt(0) == '5';
		
	}
	
	public boolean isNegative()
	{
		// True for any 4yz or 5yz code.
		return isTransientNegativeCompletion() || isPermanentNegativeCompletion();
	}
	/**
	 * Checks if Syntax reply is received.
	 * @return		Boolean result
	 */
	public boolean isSyntaxReply()
	{
		// Only the 0, 1, 3 and 5 categories have checks. A x2z connection reply matches none of
		// them.
		return (myCode.charAt(1) == '0');
	}
	
	/**
	 * Checks if Information reply is received.
	 * @return		Boolean result
	 */
	public boolean isInformationReply()
	{
		return (myCode.charAt(1) == '1');
	}
	
	/**
	 * Checks if Authentication reply is received.
	 * @return		Boolean result
	 */
	public boolean isAuthenticationReply()
	{
		return (myCode.charAt(1) == '3');
	}
	
	/**
	 * Checks if File System reply is received.
	 * @return		Boolean result
	 */
	public boolean isFileSystemReply()
	{
		return (myCode.charAt(1) == '5');
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return myFullReply;
	}
	
	/**
	 * Returns the whole reply string.
	 * The reply string consists of the three-digit number followed by optional
	 * text message part. The message part might be multiline.
	 * @return	Reply string.
	 */
	public String getReply()
	{
		return myFullReply;
	}
	
	/**
	 * If msg is already a formatted reply such as "250 Done", it is used unchanged and code is
	 * ignored. Otherwise a single-line message becomes "code msg", so ("200", "OK") gives "200
	 * OK". A message containing the platform line separator becomes multiline: the first line
	 * starts with "code-" and the last with "code ".
	 */
	private String getReplyString(String code, String msg)
	{
		StringBuffer reply = null;
		String lineBreak = System.getProperty("line.separator");
		// The length check guards checkMessage(), which reads charAt(3).
		if (msg != null && msg.length() >= 4 && checkMessage(msg) != null)
		{
			reply = new StringBuffer(checkMessage(msg));
		}
		
		if (null == reply) // Not a valid message yet.
		{
			reply = new StringBuffer();
			
			reply.append(code); // Add reply code to the 1st line
			if (null == msg) // No message text
			{
				// Only the reply code
			}
			else if (-1 == msg.indexOf(lineBreak)) // Not a multiline message
			{
				reply.append(' ');
				reply.append(msg); //1xx textSimple 
			}
			else // A multiline message
			{
				reply.append('-'); //1xx-text1
				
				int pos = msg.lastIndexOf(lineBreak); //End of last line
				reply.append(msg.substring(0, pos + lineBreak.length()));//1xx-text1LN 
												
				reply.append(code); //1xx
				reply.append(' '); //1xx
				
				if (msg.length() > pos + lineBreak.length()) 
				{
					reply.append(msg.substring(pos + lineBreak.length()));//1xx-text1LNtext2
				}
			}
		}
		
		return reply.toString();
	}
	
	
	/**
	 * Precondition: msg has at least four characters. Only "ddd " counts as ready, so "250 Done"
	 * passes through. "250-Done", the opening line of a multiline reply, returns null and gets
	 * wrapped by the caller.
	 */
	private String checkMessage(String msg)
	{
		if (Character.isDigit(msg.charAt(0)) &&
			Character.isDigit(msg.charAt(1)) &&
			Character.isDigit(msg.charAt(2)) &&
			msg.charAt(3) == ' ')
		{
			// Begins with 3 digits and a space => assume a ready reply 
			return msg;
		}
		else
		{
			return null;
		}
	}
}
