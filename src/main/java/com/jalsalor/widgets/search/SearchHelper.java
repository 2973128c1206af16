/*
 * Adds find support to a text component. enableSearch(true) binds Ctrl+F to open or raise a single
 * SearchDialog and F3 to repeat the last search, both active whenever the component's window has
 * focus, and enableSearch(false) removes both bindings. searchText copies the text into myText,
 * lowercases text and query unless case must match, searches from the caret, wraps around once and
 * selects the match. The dialog must set the query first; with no query F3 does nothing.
 */
package com.jalsalor.widgets.search;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class SearchHelper
{
	private static final String STEP_KEY = "Step";
	private static final String SEARCH_KEY = "Search";

	private final JTextComponent myTextSource;
	
	private String mySearchQuery;
	
	/**
	 * Forward until the dialog changes it.
	 */
	private boolean myForward = true;
	
	private boolean myMatchCase;
	
	private SearchDialog mySearchDialog;
	
	/**
	 * Snapshot taken by searchText and read by the index helpers, so they must run after it is
	 * set.
	 */
	private String myText;
	
	public SearchHelper(final JTextComponent theTextSource)
	{
		myTextSource = theTextSource;
	}
	
	public void enableSearch(boolean theSearchVisible)
	{
		if (theSearchVisible)
		{
			myTextSource.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK), SEARCH_KEY);
			myTextSource.getActionMap().put(SEARCH_KEY, new AbstractAction()
			{
				public void actionPerformed(ActionEvent e) 
				{
					// A new dialog is built when none exists or the last one was closed; a visible
					// one is only brought to the front.
					if (mySearchDialog == null || !mySearchDialog.isVisible())
					{
						mySearchDialog = new SearchDialog(SearchHelper.this);
						mySearchDialog.setLocationRelativeTo(SwingUtilities.getWindowAncestor(myTextSource));
						mySearchDialog.setVisible(true);
					}
					else
					{
						mySearchDialog.toFront();
					}
				}
			});
			
			myTextSource.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), STEP_KEY);
			myTextSource.getActionMap().put(STEP_KEY, new AbstractAction()
			{
				public void actionPerformed(ActionEvent e) 
				{
					searchText();
				}
			});
		}
		else
		{
			myTextSource.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).remove(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK));
			myTextSource.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).remove(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
			myTextSource.getActionMap().remove(SEARCH_KEY);
			myTextSource.getActionMap().remove(STEP_KEY);
		}
	}
	
	public void setSearchQuery(String theQuery)
	{
		mySearchQuery = theQuery;
	}
	
	public String getSearchQuery()
	{
		return mySearchQuery;
	}
	
	public void setSearchDirection(boolean theForward)
	{
		myForward = theForward;
	}
	
	public boolean isSearchDirectionForward()
	{
		return myForward;
	}
	
	public void setMatchCase(boolean theMatchCase)
	{
		myMatchCase = theMatchCase;
	}
	
	public boolean getMatchCase()
	{
		return myMatchCase;
	}
	
	public void searchText()
	{
		// A null or empty query does nothing.
		if (mySearchQuery != null && mySearchQuery.length() > 0)
		{
			String query = mySearchQuery;

			myText = myTextSource.getText();
            
			if (!myMatchCase)
			{
				myText = myText.toLowerCase();
				query = query.toLowerCase();
			}
            
			int index = getIndex(myForward, query);
            
			if (index != -1)
			{
				// Setting and then moving the caret selects the match, leaving the mark at its
				// start and the caret at its end, where the next search starts.
				myTextSource.setCaretPosition(index);
				myTextSource.moveCaretPosition(index + query.length());
			}
		}
	}
        
	private int getIndex(boolean theForward, String theSearchPhrase)
	{
		int index = tryToGetIndex(theForward, theSearchPhrase);

			// With no match the caret jumps to the start or end of the text and the search runs
			// once more, wrapping around.
			if (index == -1)
			{
				if (theForward)
				{
					myTextSource.setCaretPosition(0);
				}
				else
				{
					myTextSource.setCaretPosition(myText.length());
				}
				index = tryToGetIndex(theForward, theSearchPhrase);
			}
        
			return index;
	}
	
	private int tryToGetIndex(boolean theForward, String theSearchPhrase)
	{
		if (theForward)
		{
			// Example: in "abcabc" with "abc" selected at 0 to 3 the caret is 3, so the next
			// forward match is at 3.
			return myText.indexOf(theSearchPhrase, myTextSource.getCaretPosition());
		}
		else
		{
			// Backward search starts one before the selection start, which is the mark; with "abc"
			// selected at 3 to 6 that finds 0. A mark at 0 gives no match here.
			if ((myTextSource.getCaret().getMark()-1) >= 0)
			{
				return myText.lastIndexOf(theSearchPhrase, myTextSource.getCaret().getMark()-1);
			}
			else
			{
				return -1;
			}
		}
        }
}
