/*
 * Plain holder for a title, a description and an enabled flag.
 */
package app.support2;

public final class ProjetoItem {

    public String description;
    public boolean enabled;
    public String title;
}
