package app.browser;

import app.tokens.Holder;

/**
 * A link in the chain of pages opened in the LTI browser: the page opened before it and the holder
 * of its URL (DispatchTask 8 reloads the previous page's URL).
 */
public class BrowserFragment {
    public BrowserFragment previous;
    public Holder holder;
}
