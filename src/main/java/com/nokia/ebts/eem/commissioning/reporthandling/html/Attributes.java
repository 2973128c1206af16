/*
 * Parses an attribute string such as a=1 b="x y" into a list of Attribute objects and prints the
 * list back as space-separated text. The string constructor and setAttributes run a
 * character-driven state machine that adds each name/value pair to this list as soon as it is
 * complete. Pairs read before a syntax error therefore stay in the list when the
 * IllegalArgumentException is thrown. toString joins the elements' own string forms.
 */
package com.nokia.ebts.eem.commissioning.reporthandling.html;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.LinkedList;
import java.util.ListIterator;

public class Attributes extends LinkedList
{
    public Attributes()
    {
    }

    /**
     * Delegates to setAttributes, so malformed text throws IllegalArgumentException out of the
     * constructor.
     */
    public Attributes(String attr) throws IllegalArgumentException
    {
        setAttributes(attr);
    }

    /**
     * Adds the array's elements in order; a null array makes s.length throw NullPointerException.
     */
    public Attributes(Attribute[] s)
    {
        int i;
        for(i = 0; i < s.length; i++)
        {
            add(s[i]);
        }
    }

    public Attributes(Attribute s)
    {
        add(s);
    }
    public void setAttributes(String str) throws IllegalArgumentException
    {
        // START waits for a name, Attr collects a name, and Val0 has seen a name then a space.
        // Val1 has seen = and waits for the value, Value collects an unquoted value and QVal a
        // quoted one; ERR ends the loop.
        final int START = 0,
            ERR = -1,
            Attr = 2,
            Val0 = 3,
            Val1 = 4,
            Value = 5,
            QVal = 6;
        int state = 0,
            prev = -1;
        int i = 0;
        char chr;
        Attribute attribute = new Attribute();
        StringBuffer token = new StringBuffer();

        // Runs one step past the end of str so the sentinel space below finishes a trailing
        // unquoted value; for a=1 the final step moves Value to START and adds the pair.
        while( i <= str.length() && state != ERR )
        {
            if( i < str.length() )
            {
                chr = str.charAt(i);
            }
            else
            {
                chr = ' ';
            }
            i++;
            // Kept so the exception can report the state in which the offending character was
            // read.
            prev = state;
            switch (state) {
                case START:
                    switch (chr) {
                        case ' ':
                            break;
                        case '=':
                        case '"':
                            state = ERR;
                            break;
                        default:
                            token.append(chr);
                            state = Attr;
                            break;
                    }
                    break;
                case Attr:
                    switch (chr) {
                        case ' ':
                            attribute = new Attribute(token.toString());
                            state = Val0;
                            break;
                        case '=':
                            attribute = new Attribute(token.toString());
                            state = Val1;
                            break;
                        case '"':
                            state = ERR;
                            break;
                        default:
                            token.append(chr);
                            break;
                    }
                    break;
                // After a name and a space, more spaces are skipped and = leads to the value; any
                // other character adds the name without setting a value and starts the next name
                // with that character.
                case Val0:
                    switch (chr) {
                        case ' ':
                            break;
                        case '=':
                            state = Val1;
                            break;
                        default:
                            add(attribute);
                            token = new StringBuffer();
                            token.append(chr);
                            state = Attr;
                            break;
                    }
                    break;
                case Val1:
                    token = new StringBuffer();
                    switch (chr) {
                        case '=':
                            state = ERR;
                            break;
                        case ' ':
                            break;
                        case '\"':
                            state = QVal;
                            break;
                        default:
                            token.append(chr);
                            state = Value;
                            break;
                    }
                    break;
                case Value:
                    switch (chr) {
                        case '=':
                            state = ERR;
                            break;
                        case ' ':
                            attribute.setValue(token.toString());
                            add(attribute);
                            token = new StringBuffer();
                            state = START;
                            break;
                        default:
                            token.append(chr);
                            break;
                    }
                    break;
                // Everything up to the closing quote, spaces and = included, belongs to the value;
                // for b="x y" the value is x y.
                case QVal:
                    switch (chr) {
                        case '"':
                            attribute.setValue(token.toString());
                            add(attribute);
                            token = new StringBuffer();
                            state = START;
                            break;
                        default:
                            token.append(chr);
                            break;
                    }
                    break;
            }
        }
        // Without an error the loop ends with i = length + 1, so i <= length holds only when ERR
        // cut the loop short.
        if(i <= str.length() || state == ERR)
        {
            EMLogger.logError("Parse error:");
            EMLogger.logError(str);
            for (int j = 0; j < i; j++)
                EMLogger.logError(" ");
            EMLogger.logError((new Character('^').toString()));
            throw new IllegalArgumentException("Parse error in state " + Integer.toString(prev));
        }
    }
    /**
     * The buffer starts with a space and each element adds its text plus a space, then the last
     * space is removed. An empty list therefore yields "", and a non-empty list yields one leading
     * space followed by the elements separated by spaces.
     */
    public String toString() {
        StringBuffer out = new StringBuffer(" ");
        ListIterator i = listIterator();

        while (i.hasNext()) {
            out.append(i.next().toString());
            out.append(' ');
        }
        out.deleteCharAt(out.length() - 1);
        return out.toString();
    }
}
