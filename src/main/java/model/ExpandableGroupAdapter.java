package model;

/**
 * A polo (study centre) of the user's company, one entry of "dados.polos" in the reply to
 * usuario/{email}/empresas. The name is kept as sent; the first polo's display name names the
 * company and its image replaces the company logo on the login screens.
 */
public final class ExpandableGroupAdapter {
    public String name;
    public String displayName;
    public String imageUrl;
}
