package com.nokia.ebts.eem.common.transform.transformer;

/**
 * XML Transformer Exception.
 * Any exception thrown by the custom xml tranformer will be encapsulated by this exception.
 * 
 */
public class XMLTransformerException extends Exception {

    public XMLTransformerException() {
        super();
    }

    public XMLTransformerException(String msg) {
        super(msg);
    }

    /**
     * Keeps the original failure as the cause. The transformers shown use the message-only form.
     */
    public XMLTransformerException(Throwable cause) {
        super(cause);
    }

    public XMLTransformerException(String msg, Throwable cause) {
        super(msg,cause);
    }
}
